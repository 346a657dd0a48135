/*
 * Runs the complete-the-sentence game: the resource array is loaded once, each entry is split on
 * the pipe character when it is shown, and the three option buttons share one listener that
 * compares the tapped label with the fifth part. sentenceIndex and score are the only progress
 * state, kept in the activity and starting from zero on every launch.
 */
package com.example.learnenglish.completeSentences;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.learnenglish.R;

/**
 * Complete-the-sentence game. Each item of R.array.complete_sentences reads
 * "sentence|option1|option2|option3|answer"; after the last sentence GameWon opens.
 */
public class MainGameActivity extends AppCompatActivity {
    String[] sentences;
    /**
     * Parts of the sentence on screen, kept so checkAnswer can read the answer at index 4.
     */
    String[] currentParts;
    int sentenceIndex = 0;
    int score = 0;
    TextView tv_sentence, tv_score;
    Button btn_option1, btn_option2, btn_option3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_game);

        tv_sentence = (TextView) findViewById(R.id.tv_sentence);
        tv_score = (TextView) findViewById(R.id.tv_score);
        btn_option1 = (Button) findViewById(R.id.btn_option1);
        btn_option2 = (Button) findViewById(R.id.btn_option2);
        btn_option3 = (Button) findViewById(R.id.btn_option3);

        sentences = getResources().getStringArray(R.array.complete_sentences);

        View.OnClickListener optionListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(((Button) v).getText().toString());
            }
        };
        btn_option1.setOnClickListener(optionListener);
        btn_option2.setOnClickListener(optionListener);
        btn_option3.setOnClickListener(optionListener);

        showSentence();
    }

    private void showSentence() {
        // split takes a regex, so the pipe is escaped; "I ___ tea|drink|drinks|drank|drink" gives
        // five parts with the answer at index 4.
        currentParts = sentences[sentenceIndex].split("\\|");
        tv_sentence.setText(currentParts[0]);
        btn_option1.setText(currentParts[1]);
        btn_option2.setText(currentParts[2]);
        btn_option3.setText(currentParts[3]);
        tv_score.setText("Score: " + score);
    }

    private void checkAnswer(String option) {
        // Exact string compare, so the answer part must match one option's text character for
        // character.
        if (option.equals(currentParts[4])) {
            score++;
            Toast.makeText(this, "Correct", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Wrong, the answer is " + currentParts[4], Toast.LENGTH_SHORT).show();
        }
        tv_score.setText("Score: " + score);

        // Advances after every tap, right or wrong, until the array runs out.
        sentenceIndex++;
        if (sentenceIndex < sentences.length) {
            showSentence();
        } else {
            startActivity(new Intent(MainGameActivity.this, GameWon.class));
            // finish() keeps Back on the won screen from returning to a finished game.
            finish();
        }
    }
}
