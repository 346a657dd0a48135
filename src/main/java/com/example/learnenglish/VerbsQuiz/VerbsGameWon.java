package com.example.learnenglish.VerbsQuiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.learnenglish.R;

/**
 * Class for alerting user that game has been finished
 * and provides a method for playing another game.
 */
public class VerbsGameWon extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_won);   //refers to layout file
        }

    /**
     * Method for playing the game again
     *
     * @param v app screen
     */
    public void PlayAgain (View v) {
        // Starts a fresh VerbsMainActivity, then finish() drops this screen from the back stack so
        // Back from the new game never returns here.
        startActivity(new Intent(VerbsGameWon.this, VerbsMainActivity.class));
        finish();
    }
}
