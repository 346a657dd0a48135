/*
 * Exercises the data layer behind the screens on the databases bundled as assets. It covers the
 * dictionary's DBHelper (copy, search, history, bookmarks), the list adapters' text filters, and
 * the vocabulary DBManager with its version-controlled copy. It also checks preference defaults
 * and a RecyclerView adapter content swap. Each test builds its own helpers on the Robolectric
 * application, and the dictionary tests call createDatabase before openDataBase. The expected
 * words, ids and counts are those of the bundled data.
 */
package com.example.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.learnenglish.englishDictionary.CustomHistoryListAdapter;
import com.example.learnenglish.englishDictionary.CustomListAdapter;
import com.example.learnenglish.englishDictionary.DBHelper;
import com.example.learnenglish.englishDictionary.HistoryUtils;
import com.example.learnenglish.englishDictionary.Utility;
import com.example.learnenglish.englishDictionary.WordsUtils;
import com.example.learnenglish.pronunciation.data_model.Item2;
import com.example.learnenglish.pronunciation.data_model.WondersModelClass;
import com.example.learnenglish.pronunciation.dbhelper.DBManager;
import com.example.learnenglish.pronunciation.preference.PrefManager;
import com.example.learnenglish.pronunciation.preference.SettingsSharedPref;
import com.example.learnenglish.speaktranslate.Adapter.RecyclerViewAdapter;
import com.example.learnenglish.speaktranslate.Pojo.ModelClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 15: the data calls the screens use, on the bundled databases.
 */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Joins the words of dictionary or history rows with single spaces, giving "" for an empty
     * list. Any row that is not a WordsUtils is cast to HistoryUtils, so a list of another type
     * throws.
     */
    private static String words(List<?> rows) {
        StringBuilder s = new StringBuilder();
        for (Object row : rows) {
            s.append(row instanceof WordsUtils ? ((WordsUtils) row).getWord() : ((HistoryUtils) row).getWord()).append(' ');
        }
        return s.toString().trim();
    }

    /**
     * Concatenates the category letter of each row. A word with a noun sense and a verb sense
     * gives "nv".
     */
    private static String categories(List<Utility> rows) {
        StringBuilder s = new StringBuilder();
        for (Utility row : rows) {
            s.append(row.getCategory());
        }
        return s.toString();
    }

    @Test
    public void dictionaryIsCopiedOnceAndSearchesDescribesRecordsAndBookmarks() throws Exception {
        DBHelper db = new DBHelper(context);
        // The return value tells whether the database file already existed. The first call copies
        // the asset and returns false; the later call returns true.
        assertFalse(db.createDatabase());
        db.openDataBase();
        assertEquals(47, db.getAllWords().size());
        // Key-word search matches from the start of the word. "app" finds apple and apply, while
        // "pple" finds nothing.
        assertEquals("apple apply", words(db.getSearchedKeyWord("app")));
        assertEquals("", words(db.getSearchedKeyWord("pple")));

        assertTrue(db.getSearchedWord(2).get(0).getDefinition().startsWith("the round fruit"));
        // Word 7 has a noun and a verb sense. Each per-category query returns only its own sense,
        // and the adverb query returns no rows.
        assertEquals("nv", categories(db.getSearchedWord(7)));
        assertEquals("n", categories(db.getSearchedWordNoun(7)));
        assertEquals("v", categories(db.getSearchedWordVerb(7)));
        assertEquals("a", categories(db.getSearchedWordAdjective(20)));
        assertEquals("r", categories(db.getSearchedWordAdverb(19)));
        assertEquals("", categories(db.getSearchedWordAdverb(7)));

        WordsUtils apply = db.getSearchedKeyWord("apply").get(0);
        db.insertHistory(apply);
        // The inserted history row carries the word's id as its code: 3 for apply.
        assertEquals(3, db.getHistoryList().get(0).getCode());
        assertTrue(db.clearHistory());
        assertTrue(db.getHistoryList().isEmpty());

        // These are the words bookmarked in the bundled data, listed in alphabetical order.
        assertEquals("apple book happy learn water", words(db.getBookMarksList()));
        // updateBookMark(id, flag) writes the flag and returns the number of rows changed. Here
        // apply (3) is bookmarked and apple (2) is cleared.
        assertEquals(1, db.updateBookMark(3, 1));
        db.updateBookMark(2, 0);
        assertEquals(1, db.checkBookMark(3));
        assertEquals(0, db.checkBookMark(2));

        // A later start finds the file and keeps what was saved in it.
        DBHelper again = new DBHelper(context);
        assertTrue(again.createDatabase());
        again.openDataBase();
        // Apple is gone and apply has joined the list, so the second helper opened the modified
        // file rather than a fresh copy.
        assertEquals("apply book happy learn water", words(again.getBookMarksList()));
    }

    @Test
    public void aQueryClosesItsCursorOnceItsRowsAreRead() throws Exception {
        DBHelper db = new DBHelper(context);
        db.createDatabase();
        db.openDataBase();
        db.getSearchedKeyWord("app");
        // The cursor is only reachable through the private field c, so it is read by reflection.
        Field cursor = DBHelper.class.getDeclaredField("c");
        cursor.setAccessible(true);
        assertTrue(((Cursor) cursor.get(db)).isClosed());
    }

    @Test
    public void wordListFiltersByPrefixHistoryBySubstringAndEmptyTextRestoresAll() throws Exception {
        DBHelper db = new DBHelper(context);
        db.createDatabase();
        db.openDataBase();
        List<WordsUtils> shown = db.getAllWords();
        CustomListAdapter list = new CustomListAdapter(context, shown);
        // The filter ignores case and edits the list it was given, so shown itself shrinks to the
        // two prefix matches. Empty text refills it to all 47 words.
        list.filter("APP");
        assertEquals("apple apply", words(shown));
        list.filter("");
        assertEquals(47, list.getCount());

        db.insertHistory(db.getSearchedKeyWord("apple").get(0));
        db.insertHistory(db.getSearchedKeyWord("happy").get(0));
        db.insertHistory(db.getSearchedKeyWord("run").get(0));
        CustomHistoryListAdapter history = new CustomHistoryListAdapter(context, db.getHistoryList());
        // The history filter matches anywhere in the word. "APP" keeps apple and happy but drops
        // run, and empty text brings back all three.
        history.filter("APP");
        assertEquals("apple happy", words(history.resultList));
        history.filter("");
        assertEquals(3, history.getCount());
    }

    @Test
    public void vocabularyDatabaseIsCopiedByVersionAndAnswersLanguagesDefinitionsAndTopics() throws Exception {
        DBManager db = new DBManager(context);
        db.createDataBase();
        // After the copy, the stored database version is 2.
        assertEquals(2, SettingsSharedPref.chkDbVersion());
        ArrayList<WondersModelClass> languages = db.getLanuagesName();
        assertEquals(15, languages.size());
        // Entry 3 has the display name French and the id french. The id is the key passed to
        // getKeyName_And_Def below.
        assertEquals("French french", languages.get(3).getCategories_name() + " "
                + languages.get(3).getCategories_description());
        Item2 book = db.getKeyName_And_Def("french").get(3);
        assertEquals("book livre", book.getTitle() + " " + book.getDescription());
        assertTrue(db.getIntroduction("Introduction").get(0).getDescription().startsWith("Dengue fever is"));
        // getHindiRecipes takes a string key and getRecipeDetail an int. Both yield rows whose
        // getwonders gives a section title.
        assertEquals("Precautions", db.getHindiRecipes("7").get(0).getwonders());
        assertEquals("Symptoms", db.getRecipeDetail(3).getwonders());

        // Version 2 keeps a changed file; a stored version of 1 brings the asset back.
        SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath("learnvocab.db").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        // Deletes the urdu row straight in the copied file, so the next createDataBase shows
        // whether the file is replaced.
        file.delete("languages", "lang_id = ?", new String[]{"urdu"});
        file.close();
        db.createDataBase();
        // The stored version is still 2, so the changed file is kept and only 14 languages remain.
        assertEquals(14, db.getLanuagesName().size());
        // Lowering the stored version to 1 makes the next call copy the asset again. That restores
        // 15 languages and stores version 2 once more.
        SettingsSharedPref.setDbVersion(1);
        db.createDataBase();
        assertEquals(15, db.getLanuagesName().size());
        assertEquals(2, SettingsSharedPref.chkDbVersion());
    }

    @Test
    public void preferencesStartFromTheirDefaults() {
        PrefManager pref = new PrefManager(context);
        // Defaults on fresh preferences: the lock reads "Null", the chosen PIN is four spaces, and
        // the confirm PIN is 0.
        assertEquals("Null|    |0", pref.Check_ActiveLock() + "|" + pref.Get_ChoosePinPassword() + "|"
                + pref.Get_ConfirmPinPassword());
        assertEquals(1, new SettingsSharedPref(context).getUserCounter());
        // A version of 0 means no database copy has been recorded in this test's fresh
        // preferences.
        assertEquals(0, SettingsSharedPref.chkDbVersion());
    }

    @Test
    public void newListContentIsWhatTheCardsShow() {
        ArrayList<ModelClass> cards = new ArrayList<>();
        cards.add(new ModelClass("one", "un", "English", "French", null, null));
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(context, cards, null);
        RecyclerView view = new RecyclerView(context);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);
        // Lays the list out once with the first card, so the adapter has shown its single row
        // before the content is swapped.
        PronunciationTest.holder(view, 0);

        ArrayList<ModelClass> next = new ArrayList<>();
        next.add(new ModelClass("two", "deux", "English", "French", null, null));
        next.add(new ModelClass("three", "trois", "English", "French", null, null));
        // Replaces the adapter's data. Position 1 is then the second new card, three/trois.
        adapter.setListContent(next);
        View row = PronunciationTest.holder(view, 1);
        assertEquals(2, adapter.getItemCount());
        // tv_output shows the card's translated text.
        assertEquals("trois", PronunciationTest.text(row, R.id.tv_output));
    }
}
