/*
 * Gives the dictionary screens reads and writes on a bundled SQLite word list. The keys table
 * holds each word with its fav flag, and description holds senses whose _id is a word's id from
 * keys. The history table records looked-up words by their keys id and text. Callers run
 * createDatabase and then openDataBase, because the read methods and clearHistory use db, which
 * only openDataBase and the three write-side methods assign. Each read runs one query and copies
 * every row into new model objects, so callers get plain lists and never a cursor. Bookmarks are
 * the fav column of keys: updateBookMark writes it, and checkBookMark and getBookMarksList read
 * it.
 */
package com.example.learnenglish.englishDictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Works on a prebuilt SQLite file shipped in assets. createDatabase copies it on first run, and
 * openDataBase opens it. The query methods then read through db, one shared cursor field c that
 * each query replaces and closes once its rows are read.
 */
public class DBHelper {

    /**
     * checkDataBase and copyDataBase build the file path from DB_PATH and DB_NAME, and the helper
     * that openDataBase uses opens DB_NAME in the same folder, so all three refer to the same file.
     */
    private static String DB_PATH = "/data/data/com.learnenglish.vocabulary.speaktopronounce/databases/";
    /**
     * Also the asset name that copyDataBase opens, so the shipped file and the installed database
     * must share this name.
     */
    private static String DB_NAME = "dictionary.sqlite";
    /**
     * Queries also spell keys and history out literally, so renaming a table here alone would not
     * update every query.
     */
    private static final String HISTORY = "history";
    private static final String KEYS = "keys";
    private static final String DESCRIPTION = "description";

    public static final String ID = "_id";
    /**
     * Column names used with ContentValues and getColumnIndex; getBookMarksList treats fav=1 as
     * bookmarked.
     */
    private String BOOKMARKED = "fav";
    private String CODE = "code";
    private String WORDKEY = "string";
    OpenHelper helper;
    private SQLiteDatabase db;
    private final Context myContext;
    Cursor c;

    public DBHelper(Context context) {

        helper = new OpenHelper(context);
        this.myContext = context;
        // Replaces the hardcoded default with the platform's database folder for DB_NAME. Because
        // the field is static, every instance uses the value set by the latest constructor.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }

    /**
     * onCreate and onUpgrade are empty, so this helper never builds or alters tables; they must
     * already exist in the copied file.
     */
    public class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context) {
            // A file whose stored version is 0 runs the empty onCreate, and a lower one runs the
            // empty onUpgrade; both are then stamped 48 with their data untouched. A higher stored
            // version reaches the default onDowngrade, which throws.
            super(context, DB_NAME, null, 48);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    /**
     * Returns true only if a file at DB_PATH + DB_NAME opens read-write. A missing or unopenable
     * file throws SQLiteException, which is swallowed, so the result is false. The handle is
     * closed at once because only the outcome is needed.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DB_PATH + DB_NAME;
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READWRITE);

        } catch (SQLiteException e) {
        }
        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null ? true : false;
    }

    /**
     * Streams the asset in 1024-byte chunks and overwrites any file already at the target path.
     * read returns -1 at the end of the stream, which stops the loop. Both streams are closed
     * even when a read or write fails.
     */
    private void copyDataBase() throws IOException {
        InputStream myInput = myContext.getAssets().open(DB_NAME);
        String outFileName = DB_PATH + DB_NAME;
        FileOutputStream myOutput = new FileOutputStream(outFileName);

        try {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
        } finally {
            myOutput.close();
            myInput.close();
        }
    }

    /**
     * Returns true when the file already existed and nothing was copied, and false after a fresh
     * copy. An IOException from the copy comes back as an Error, not as the declared IOException.
     */
    public boolean createDatabase() throws IOException {
        boolean dbExist = checkDataBase();
        if (dbExist) {
        } else {
            // Opening through the helper first creates the app's database directory and file; it
            // is closed again so that no handle points at the empty file the copy overwrites.
            helper.getReadableDatabase();
            helper.close();

            try {
                copyDataBase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
        return dbExist;
    }

    /**
     * Must run before the read methods, which use db directly. It is the helper's writable handle,
     * the same one that insertHistory, updateBookMark and checkBookMark take, so close() releases
     * the only connection.
     */
    public void openDataBase() throws SQLException {
        db = helper.getWritableDatabase();
    }

    /**
     * db is not set to null, so read methods on this instance fail on the closed handle until
     * openDataBase runs again.
     */
    public void close() {
        db.close();
    }

    /**
     * SELECT * is mapped by position: column 0 is the id, 1 the word and 2 the fav flag, so keys
     * must keep that column order. No matching rows gives an empty list.
     */
    public List<WordsUtils> getBookMarksList() {
        List<WordsUtils> hismodel = new ArrayList<WordsUtils>();
        String DescQuery = "SELECT  * FROM  keys where fav=1";
        c = db.rawQuery(DescQuery, null);
        if (c.moveToFirst()) {
            do {
                WordsUtils obj = new WordsUtils();
                obj.setId(c.getLong(0));
                obj.setWord(c.getString(1));
                obj.setFav(c.getInt(2));
                hismodel.add(obj);
            } while (c.moveToNext());
        }
        c.close();
        return hismodel;
    }

    /**
     * Same query and mapping as getAllWords. Both return every row of keys with no ORDER BY, so
     * the order is whatever SQLite returns.
     */
    public List<WordsUtils> getAllKeyWord() {
        List<WordsUtils> hismodel = new ArrayList<WordsUtils>();
        String DescQuery = "SELECT  * FROM  keys";
        c = db.rawQuery(DescQuery, null);
        if (c.moveToFirst()) {
            do {
                WordsUtils obj = new WordsUtils();
                obj.setId(c.getLong(0));
                obj.setWord(c.getString(1));
                obj.setFav(c.getInt(2));
                hismodel.add(obj);
            } while (c.moveToNext());
        }
        c.close();
        return hismodel;
    }

    /**
     * The int id is joined into the SQL text. With no match, the result is a fresh WordsUtils
     * whose setters were never called, never null. If several rows matched, the last row's values
     * would remain.
     */
    public WordsUtils getKeyWord(int id) {
        WordsUtils obj = new WordsUtils();
        String DescQuery = "SELECT  * FROM  keys WHERE keys._id=" + id;
        c = db.rawQuery(DescQuery, null);
        if (c.moveToFirst()) {
            do {
                obj.setId(c.getLong(0));
                obj.setWord(c.getString(1));
                obj.setFav(c.getInt(2));
            } while (c.moveToNext());
        }
        c.close();
        return obj;
    }

    public List<WordsUtils> getAllWords() {
        List<WordsUtils> hismodel = new ArrayList<WordsUtils>();
        String DescQuery = "SELECT  * FROM  keys";
        c = db.rawQuery(DescQuery, null);
        if (c.moveToFirst()) {
            do {
                WordsUtils obj = new WordsUtils();
                obj.setId(c.getLong(0));
                obj.setWord(c.getString(1));
                obj.setFav(c.getInt(2));
                hismodel.add(obj);
            } while (c.moveToNext());
        }
        c.close();
        return hismodel;
    }

    /**
     * Prefix search: strsearch is bound as a parameter with % appended, so "ca" matches "cat" and
     * "car". SQLite's LIKE ignores case for ASCII letters by default. An empty string becomes "%"
     * and returns every word, and a % or _ inside strsearch still acts as a wildcard.
     */
    public List<WordsUtils> getSearchedKeyWord(String strsearch) {

        List<WordsUtils> hismodel = new ArrayList<WordsUtils>();
        String DescQuery = "SELECT  * FROM  keys WHERE keys.string LIKE ?";

        c = db.rawQuery(DescQuery, new String[]{strsearch + "%"});

        if (c.moveToFirst()) {
            do {
                WordsUtils ut = new WordsUtils();
                ut.setId(c.getLong(0));
                ut.setWord(c.getString(1));
                ut.setFav(c.getInt(2));
                hismodel.add(ut);
            } while (c.moveToNext());
        }
        c.close();
        return hismodel;
    }

    /**
     * Returns every description row for the word id, sorted by category code. The 19 columns are
     * mapped by position, 0 through 18, so the table's column order must match these setters. The
     * four methods below use the same mapping and add only a category filter.
     */
    public List<Utility> getSearchedWord(long id) {
        List<Utility> hismodel = new ArrayList<Utility>();
        String DescQuery = "SELECT  * FROM description WHERE description._id="
                + id + " ORDER BY category";
        c = db.rawQuery(DescQuery, null);

        if (c.moveToFirst()) {
            do {
                Utility obj = new Utility();
                obj.setId(c.getLong(0));
                obj.setDefinition(c.getString(1));
                obj.setCategory(c.getString(2));
                obj.setSynonym(c.getString(3));
                obj.setHyponym(c.getString(4));
                obj.setInstanceHyponym(c.getString(5));
                obj.setHypernym(c.getString(6));
                obj.setInstanceHypernym(c.getString(7));
                obj.setPartHolonyms(c.getString(8));
                obj.setMemberHoloNyms(c.getString(9));
                obj.setSubstanceHolonyms(c.getString(10));
                obj.setPartMeronyms(c.getString(11));
                obj.setMemberMeronym(c.getString(12));
                obj.setSubstanceMeronyms(c.getString(13));
                obj.setExamples(c.getString(14));
                obj.setAntoNyms(c.getString(15));
                obj.setSimilar(c.getString(16));
                obj.setAlso(c.getString(17));
                obj.setMembers(c.getString(18));
                hismodel.add(obj);
            } while (c.moveToNext());
        }
        c.close();
        return hismodel;
    }

    /**
     * Keeps only rows whose category is 'v'.
     */
    public List<Utility> getSearchedWordVerb(long id) {

        List<Utility> hismodel = new ArrayList<Utility>();
        String DescQuery = "SELECT  * FROM description WHERE description._id="
                + id + " And description.category='v'  ORDER BY category";
        c = db.rawQuery(DescQuery, null);
        if (c.moveToFirst()) {
            do {
                Utility obj = new Utility();
                obj.setId(c.getLong(0));
                obj.setDefinition(c.getString(1));
                obj.setCategory(c.getString(2));
                obj.setSynonym(c.getString(3));
                obj.setHyponym(c.getString(4));
                obj.setInstanceHyponym(c.getString(5));
                obj.setHypernym(c.getString(6));
                obj.setInstanceHypernym(c.getString(7));
                obj.setPartHolonyms(c.getString(8));
                obj.setMemberHoloNyms(c.getString(9));
                obj.setSubstanceHolonyms(c.getString(10));
                obj.setPartMeronyms(c.getString(11));
                obj.setMemberMeronym(c.getString(12));
                obj.setSubstanceMeronyms(c.getString(13));
                obj.setExamples(c.getString(14));
                obj.setAntoNyms(c.getString(15));
                obj.setSimilar(c.getString(16));
                obj.setAlso(c.getString(17));
                obj.setMembers(c.getString(18));
                hismodel.add(obj);
            } while (c.moveToNext());
        }
        c.close();
        return hismodel;
    }

    /**
     * Keeps only rows whose category is 'n'.
     */
    public List<Utility> getSearchedWordNoun(long id) {
        List<Utility> hismodel = new ArrayList<Utility>();
        String DescQuery = "SELECT  * FROM description WHERE description._id="
                + id + " And description.category='n'  ORDER BY category";

        c = db.rawQuery(DescQuery, null);

        if (c.moveToFirst()) {
            do {

                Utility obj = new Utility();
                obj.setId(c.getLong(0));
                obj.setDefinition(c.getString(1));
                obj.setCategory(c.getString(2));
                obj.setSynonym(c.getString(3));
                obj.setHyponym(c.getString(4));
                obj.setInstanceHyponym(c.getString(5));
                obj.setHypernym(c.getString(6));
                obj.setInstanceHypernym(c.getString(7));
                obj.setPartHolonyms(c.getString(8));
                obj.setMemberHoloNyms(c.getString(9));
                obj.setSubstanceHolonyms(c.getString(10));
                obj.setPartMeronyms(c.getString(11));
                obj.setMemberMeronym(c.getString(12));
                obj.setSubstanceMeronyms(c.getString(13));
                obj.setExamples(c.getString(14));
                obj.setAntoNyms(c.getString(15));
                obj.setSimilar(c.getString(16));
                obj.setAlso(c.getString(17));
                obj.setMembers(c.getString(18));
                hismodel.add(obj);
            } while (c.moveToNext());
        }
        c.close();
        return hismodel;
    }

    /**
     * Keeps only rows whose category is 'r'.
     */
    public List<Utility> getSearchedWordAdverb(long id) {
        List<Utility> hismodel = new ArrayList<Utility>();
        String DescQuery = "SELECT  * FROM description WHERE description._id="
                + id + " And description.category='r'  ORDER BY category";
        c = db.rawQuery(DescQuery, null);
        if (c.moveToFirst()) {
            do {

                Utility obj = new Utility();
                obj.setId(c.getLong(0));
                obj.setDefinition(c.getString(1));
                obj.setCategory(c.getString(2));
                obj.setSynonym(c.getString(3));
                obj.setHyponym(c.getString(4));
                obj.setInstanceHyponym(c.getString(5));
                obj.setHypernym(c.getString(6));
                obj.setInstanceHypernym(c.getString(7));
                obj.setPartHolonyms(c.getString(8));
                obj.setMemberHoloNyms(c.getString(9));
                obj.setSubstanceHolonyms(c.getString(10));
                obj.setPartMeronyms(c.getString(11));
                obj.setMemberMeronym(c.getString(12));
                obj.setSubstanceMeronyms(c.getString(13));
                obj.setExamples(c.getString(14));
                obj.setAntoNyms(c.getString(15));
                obj.setSimilar(c.getString(16));
                obj.setAlso(c.getString(17));
                obj.setMembers(c.getString(18));
                hismodel.add(obj);
            } while (c.moveToNext());
        }
        c.close();
        return hismodel;
    }

    /**
     * Keeps only rows whose category is 'a'.
     */
    public List<Utility> getSearchedWordAdjective(long id) {
        List<Utility> hismodel = new ArrayList<Utility>();
        String DescQuery = "SELECT  * FROM description WHERE description._id="
                + id + " And description.category='a'  ORDER BY category";

        c = db.rawQuery(DescQuery, null);

        if (c.moveToFirst()) {
            do {

                Utility obj = new Utility();
                obj.setId(c.getLong(0));
                obj.setDefinition(c.getString(1));
                obj.setCategory(c.getString(2));
                obj.setSynonym(c.getString(3));
                obj.setHyponym(c.getString(4));
                obj.setInstanceHyponym(c.getString(5));
                obj.setHypernym(c.getString(6));
                obj.setInstanceHypernym(c.getString(7));
                obj.setPartHolonyms(c.getString(8));
                obj.setMemberHoloNyms(c.getString(9));
                obj.setSubstanceHolonyms(c.getString(10));
                obj.setPartMeronyms(c.getString(11));
                obj.setMemberMeronym(c.getString(12));
                obj.setSubstanceMeronyms(c.getString(13));
                obj.setExamples(c.getString(14));
                obj.setAntoNyms(c.getString(15));
                obj.setSimilar(c.getString(16));
                obj.setAlso(c.getString(17));
                obj.setMembers(c.getString(18));
                hismodel.add(obj);
            } while (c.moveToNext());
        }
        c.close();
        return hismodel;
    }

    /**
     * History rows are read by position as id, code and word, where code is the keys id saved by
     * insertHistory. No ORDER BY is applied.
     */
    public List<HistoryUtils> getHistoryList() {
        List<HistoryUtils> hismodel = new ArrayList<HistoryUtils>();
        String DescQuery = "SELECT  * FROM  " + HISTORY;

        c = db.rawQuery(DescQuery, null);

        if (c.moveToFirst()) {
            do {
                HistoryUtils obj = new HistoryUtils();
                obj.setId(c.getLong(0));
                obj.setCode(c.getInt(1));
                obj.setWord(c.getString(2));
                hismodel.add(obj);
            } while (c.moveToNext());
        }
        c.close();
        return hismodel;
    }

    /**
     * Takes db from the helper, so it works even before openDataBase. It stores the word's keys id
     * under code and its text under string. As with SQLiteDatabase.insert, it returns the new row
     * id, or -1 if the insert fails. Nothing here checks for a word already in history.
     */
    public long insertHistory(WordsUtils wordsUtils) {

        db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(CODE, wordsUtils.getId());
        cv.put(WORDKEY, wordsUtils.getWord());

        return db.insert(HISTORY, null, cv);
    }

    /**
     * Deletes every history row; it returns false only when execSQL throws SQLException. db must
     * already be set by openDataBase or one of the write methods.
     */
    public boolean clearHistory() {
        try {
            db.execSQL("delete from history");
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * status is stored as given, so 1 marks a bookmark for getBookMarksList and any other value
     * drops it from that list. Returns the number of rows changed, which is 0 when no row has that
     * id.
     */
    public int updateBookMark(long id, int status) {
        db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(BOOKMARKED, status);
        return db.update(KEYS, cv, "_id ='" + id + "'", null);
    }

    /**
     * Returns the fav value of the row with this id. It returns 0 when there is no such row or
     * when moveToFirst throws. Unlike the other reads, it finds the column by name rather than by
     * position.
     */
    public int checkBookMark(long id) {
        db = helper.getWritableDatabase();
        String DescQuery = "SELECT * FROM keys where _id=" + id;
        c = db.rawQuery(DescQuery, null);
        int count = 0;
        boolean hasRows;
        try {
            hasRows = c.moveToFirst();
        } catch (Exception e) {
            return 0;
        }
        if (hasRows) {
            do {
                count = (c.getInt(c.getColumnIndex(BOOKMARKED)));
            } while (c.moveToNext());
        }
        c.close();
        return count;
    }
}
