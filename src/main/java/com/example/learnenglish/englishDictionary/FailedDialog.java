/*
 * Shows the dialog_failed layout without a title bar, and its OK button only dismisses the dialog.
 */
package com.example.learnenglish.englishDictionary;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.example.learnenglish.R;

public class FailedDialog extends Dialog {

    public FailedDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android throws an AndroidRuntimeException if the feature
        // is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_failed);

        findViewById(R.id.btn_failed_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
