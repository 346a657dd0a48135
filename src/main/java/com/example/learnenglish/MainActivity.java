/*
 * Runs the Speak & Translate screen: two spinners pick the source and target language, the typed
 * text goes to TranslateAsync on a background thread, and each answer that comes back is appended
 * to cards, which RecyclerViewAdapter shows. The adapter reports taps through the
 * ControlsAdapterlistener callbacks with a card position, and those callbacks read the same cards
 * list, so the list and the adapter must stay in step. Spinner positions are written to
 * PreferenceClass on every change and restored on the next start. One TextToSpeech engine is
 * created in onCreate, used for every card, and shut down in onDestroy.
 */
package com.example.learnenglish;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.learnenglish.ListeningList.ListeningListMainActivity;
import com.example.learnenglish.VerbsQuiz.VerbsMainActivity;
import com.example.learnenglish.ads.InterstitialAdsSingleton;
import com.example.learnenglish.completeSentences.MainGameActivity;
import com.example.learnenglish.englishDictionary.DictionaryActivity;
import com.example.learnenglish.englishDictionary.FlashCardsActivity;
import com.example.learnenglish.englishDictionary.PlayTutorialScreenActivity;
import com.example.learnenglish.englishDictionary.Screen1Activity;
import com.example.learnenglish.englishDictionary.WordsActivity;
import com.example.learnenglish.pronunciation.PronunciationMainActivity;
import com.example.learnenglish.speaktranslate.Adapter.RecyclerViewAdapter;
import com.example.learnenglish.speaktranslate.Pojo.Languages;
import com.example.learnenglish.speaktranslate.Pojo.ModelClass;
import com.example.learnenglish.speaktranslate.classes.Constants;
import com.example.learnenglish.speaktranslate.preferences.PreferenceClass;
import com.example.learnenglish.speaktranslate.utils.LanguagesHelper;
import com.example.speaktranslate.utils.LanguagesExtension;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The launcher. A first-time user is sent through the tutorial; afterwards it is the Speak &
 * Translate screen, and its menu opens every other part.
 */
public class MainActivity extends AppCompatActivity implements RecyclerViewAdapter.ControlsAdapterlistener {
    Spinner sp_inputLanguage, sp_outputLanguage;
    EditText ed_input;
    Button btn_translate;
    RecyclerView recyclerView;
    RecyclerViewAdapter adapter;
    /**
     * Owned by this activity and handed to the adapter; TranslateAsync appends to it and every
     * card callback reads it by the position the adapter reports.
     */
    ArrayList<ModelClass> cards = new ArrayList<>();
    /**
     * Parallel to names: names.get(i) is the spinner label for languages.get(i), and the same
     * index also picks Constants.flags[i], so all three must keep one order.
     */
    List<Languages> languages;
    List<String> names;
    /**
     * Created in onCreate, used only by speakText, released in onDestroy.
     */
    TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the tutorial check, so the ad starts loading even on a launch that
        // redirects; loadAd does nothing once the ad exists.
        InterstitialAdsSingleton.getInstance().loadAd(getApplicationContext());
        // The tutorial ends in Screen4Activity, which opens this screen again.
        if (!PreferenceClass.getTutorialScreenPreference(this)) {
            startActivity(new Intent(this, Screen1Activity.class));
            // finish() takes this screen off the back stack, so Back from the tutorial does not
            // return here, and return skips all the view setup below.
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        sp_inputLanguage = (Spinner) findViewById(R.id.sp_input_language);
        sp_outputLanguage = (Spinner) findViewById(R.id.sp_output_language);
        ed_input = (EditText) findViewById(R.id.ed_input);
        btn_translate = (Button) findViewById(R.id.btn_translate);
        recyclerView = (RecyclerView) findViewById(R.id.rv_translations);

        // Must run before setupSpinner, because both spinner adapters are built from names.
        languages = new LanguagesHelper(this).getAndParseLanguaues();
        names = LanguagesExtension.Companion.getStringsArray(languages);
        // Restores the saved positions; the boolean tells the listener which of the two
        // preferences to write.
        setupSpinner(sp_inputLanguage, PreferenceClass.getInputLangPosition(this), true);
        setupSpinner(sp_outputLanguage, PreferenceClass.getOutputLangPosition(this), false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passing this as the listener routes the card buttons to the callbacks below.
        adapter = new RecyclerViewAdapter(this, cards, this);
        recyclerView.setAdapter(adapter);

        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
            }
        });

        btn_translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that input of only spaces counts as empty and is rejected below.
                String text = ed_input.getText().toString().trim();
                if (text.length() == 0) {
                    Toast.makeText(MainActivity.this, "Type something to translate", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Positions are read at click time and copied into the task, so a later spinner
                // change does not affect a request already running.
                new TranslateAsync(text, sp_inputLanguage.getSelectedItemPosition(),
                        sp_outputLanguage.getSelectedItemPosition()).execute();
            }
        });
    }

    /**
     * Both spinners show the same names list through separate ArrayAdapters; the listener may also
     * fire once for the initial setSelection, which only writes the same position back.
     */
    private void setupSpinner(Spinner spinner, int position, final boolean input) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, names);
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        spinner.setSelection(position);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (input) {
                    PreferenceClass.setInputLangPosition(getApplicationContext(), position);
                } else {
                    PreferenceClass.setOutputLangPosition(getApplicationContext(), position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Sends the text and both language codes to the translation service named by the
     * translate_url setting; the answer becomes a new card. A failed request adds no card.
     */
    public class TranslateAsync extends AsyncTask<Void, Void, String> {
        /**
         * Kept so onPostExecute builds the card from the same text and positions that were sent.
         */
        String text;
        int from, to;

        TranslateAsync(String text, int from, int to) {
            this.text = text;
            this.from = from;
            this.to = to;
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                // Every part is URL-encoded; for example the text "how are you" goes out as
                // how+are+you.
                URL url = new URL(getString(R.string.translate_url)
                        + "?text=" + URLEncoder.encode(text, "UTF-8")
                        + "&from=" + URLEncoder.encode(languages.get(from).getCode(), "UTF-8")
                        + "&to=" + URLEncoder.encode(languages.get(to).getCode(), "UTF-8"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    // Any status other than 200 returns null, which onPostExecute reports as a
                    // failure toast.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return null;
                    }
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    StringBuilder answer = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Rejoins the body lines with newlines: lines "a" and "b" become "a", a
                        // newline, then "b", with no trailing newline.
                        answer.append(answer.length() > 0 ? "\n" : "").append(line);
                    }
                    reader.close();
                    return answer.toString();
                } finally {
                    // Runs after either return above, so the connection is closed on success and
                    // on a non-200 status.
                    connection.disconnect();
                }
            } catch (IOException e) {
                // Covers a malformed URL, which is an IOException, as well as network and read
                // errors.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String translation) {
            if (translation == null) {
                Toast.makeText(MainActivity.this, "Translation failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // from and to index names and Constants.flags exactly as they indexed languages in the
            // request, so the card labels match the languages that were sent.
            cards.add(new ModelClass(text, translation, names.get(from), names.get(to),
                    ContextCompat.getDrawable(MainActivity.this, Constants.flags[from]),
                    ContextCompat.getDrawable(MainActivity.this, Constants.flags[to])));
            // The new card is always last, so only that row is inserted and then scrolled into
            // view.
            adapter.notifyItemInserted(cards.size() - 1);
            recyclerView.scrollToPosition(cards.size() - 1);
        }
    }

    @Override
    public void onCardTapped(int position) {
        // Puts the card's source text back into the input box; the spinners keep their current
        // selection.
        ed_input.setText(cards.get(position).getTranslationFrom());
    }

    @Override
    public void shareText(View v, int pos) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, cards.get(pos).getTranslationTo());
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public void speakText(View v, int pos) {
        ModelClass card = cards.get(pos);
        // The card stores only the language name, so its index in names is looked up and then used
        // to read the code from languages.
        String code = languages.get(names.indexOf(card.getLanguageTo())).getCode();
        textToSpeech.setLanguage(Locale.forLanguageTag(code));
        // QUEUE_FLUSH cuts off any speech in progress; the utterance id is "card" plus the
        // position, such as card3.
        textToSpeech.speak(card.getTranslationTo(), TextToSpeech.QUEUE_FLUSH, null, "card" + pos);
    }

    @Override
    public void deleteitem(View v, int pos) {
        adapter.removeAt(pos);
    }

    @Override
    public void copyText(View v, int pos) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("translation", cards.get(pos).getTranslationTo()));
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void scrollToBottom(int position) {
        // The value goes to scrollBy, so it is read as a vertical pixel offset, not as an item
        // index.
        recyclerView.scrollBy(0, position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item sets part and reaches the single startActivity call below; unknown ids
        // go to the superclass.
        Class<?> part;
        switch (item.getItemId()) {
            case R.id.menu_pronunciation:
                part = PronunciationMainActivity.class;
                break;
            case R.id.menu_listening:
                part = ListeningListMainActivity.class;
                break;
            case R.id.menu_dictionary:
                part = DictionaryActivity.class;
                break;
            case R.id.menu_flash_cards:
                part = FlashCardsActivity.class;
                break;
            case R.id.menu_word_game:
                // The game's GIF tutorial plays until it has been seen once.
                part = PreferenceClass.getTutorialScreen2Preference(this) ? WordsActivity.class : PlayTutorialScreenActivity.class;
                break;
            case R.id.menu_verbs_quiz:
                part = VerbsMainActivity.class;
                break;
            case R.id.menu_complete_sentence:
                part = MainGameActivity.class;
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(this, part));
        return true;
    }

    @Override
    protected void onDestroy() {
        // onCreate returns early on the tutorial path before the engine is made, so it can be null
        // here.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
