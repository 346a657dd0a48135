/*
 * Runs the verbs quiz: questions come from VerbsMeaningHelper, one is shown at a time, and each
 * tap on an option is scored against the stored answer before the next question appears.
 * questionIndex and score are the only progress state and live in this activity, so every new
 * start begins at the first question with a score of zero. The four buttons share one listener
 * that passes the tapped button's text.
 */
package com.example.learnenglish.VerbsQuiz;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.learnenglish.R;

import java.util.List;

/**
 * Verbs quiz. Each question gives a meaning and four verbs; after the last question VerbsGameWon
 * opens.
 */
public class VerbsMainActivity extends AppCompatActivity {
    VerbsMeaningHelper verbsMeaningHelper;
    List<VerbsTriviaQuestion> questionsList;
    VerbsTriviaQuestion currentQuestion;
    /**
     * Index into questionsList of the question on screen; advanced only in checkAnswer.
     */
    int questionIndex = 0;
    int score = 0;
    TextView tv_question, tv_score, tv_question_number;
    Button btn_opt_a, btn_opt_b, btn_opt_c, btn_opt_d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verbs_main);

        tv_question = (TextView) findViewById(R.id.tv_question);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_question_number = (TextView) findViewById(R.id.tv_question_number);
        btn_opt_a = (Button) findViewById(R.id.btn_opt_a);
        btn_opt_b = (Button) findViewById(R.id.btn_opt_b);
        btn_opt_c = (Button) findViewById(R.id.btn_opt_c);
        btn_opt_d = (Button) findViewById(R.id.btn_opt_d);

        verbsMeaningHelper = new VerbsMeaningHelper(this);
        questionsList = verbsMeaningHelper.getAllOfTheQuestions();
        // The table starts empty, so the questions are inserted on the first run only.
        if (questionsList.isEmpty()) {
            verbsMeaningHelper.allQuestion();
            questionsList = verbsMeaningHelper.getAllOfTheQuestions();
        }

        View.OnClickListener optionListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label itself is the answer given, so no mapping from button to option
                // letter is needed.
                checkAnswer(((Button) v).getText().toString());
            }
        };
        btn_opt_a.setOnClickListener(optionListener);
        btn_opt_b.setOnClickListener(optionListener);
        btn_opt_c.setOnClickListener(optionListener);
        btn_opt_d.setOnClickListener(optionListener);

        showQuestion();
    }

    private void showQuestion() {
        currentQuestion = questionsList.get(questionIndex);
        // Questions hold <br> tags, which fromHtml turns into line breaks.
        tv_question.setText(Html.fromHtml(currentQuestion.getQuestion()));
        btn_opt_a.setText(currentQuestion.getOptA());
        btn_opt_b.setText(currentQuestion.getOptB());
        btn_opt_c.setText(currentQuestion.getOptC());
        btn_opt_d.setText(currentQuestion.getOptD());
        // Counts from 1 for display: index 0 of ten questions shows "Question 1/10".
        tv_question_number.setText("Question " + (questionIndex + 1) + "/" + questionsList.size());
        tv_score.setText("Score: " + score);
    }

    private void checkAnswer(String option) {
        // Exact, case-sensitive string match of the label against the stored answer.
        if (option.equals(currentQuestion.getAnswer())) {
            score++;
            Toast.makeText(this, "Correct", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Wrong, the answer is " + currentQuestion.getAnswer(), Toast.LENGTH_SHORT).show();
        }
        tv_score.setText("Score: " + score);

        // Moves on whether the answer was right or wrong; after the last question the index equals
        // the list size and the quiz ends.
        questionIndex++;
        if (questionIndex < questionsList.size()) {
            showQuestion();
        } else {
            startActivity(new Intent(VerbsMainActivity.this, VerbsGameWon.class));
            // finish() keeps Back on the won screen from returning to a finished quiz.
            finish();
        }
    }
}
