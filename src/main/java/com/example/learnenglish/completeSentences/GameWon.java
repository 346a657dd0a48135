/*
 * Shows the won screen; its one action starts the game activity again.
 */
package com.example.learnenglish.completeSentences;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.learnenglish.R;

public class GameWon extends AppCompatActivity {

    public GameWon() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.game_won);
    }

    /**
     * Has the public void method(View) shape that a layout onClick attribute needs; finish()
     * removes this screen so Back does not return to it.
     */
    public void PlayAgain(View view)
    {
        Intent intent = new Intent(this, MainGameActivity.class);
        startActivity(intent);
        finish();
    }
}
