/*
 * Reads a bundled SQLite database, learnvocab.db, which is copied from the app's assets into the
 * app's database directory. createDataBase must run before any query. It checks whether the file
 * exists, reads a version number stored in SettingsSharedPref, and copies the asset over the file
 * when needed. Each query method then takes the nested helper's shared connection, runs one
 * SELECT, maps each row into a WondersModelClass or Item2, closes the cursor and the connection,
 * and returns the result. Most methods differ only in the table they read: seven Category lookups
 * for each language table, plus lookups for languages, word definitions, topics and a single-row
 * detail.
 */
package com.example.learnenglish.pronunciation.dbhelper;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.learnenglish.pronunciation.data_model.Item2;
import com.example.learnenglish.pronunciation.data_model.WondersModelClass;
import com.example.learnenglish.pronunciation.preference.SettingsSharedPref;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Each instance owns one DatabaseHelper built from the given context. Every method on the instance
 * goes through that helper, so all of them open and close the same cached connection, and
 * copyDataBase resolves the asset and the target path through the same context.
 */
public class DBManager {
	/**
	 * Column names in the def_ tables read by getKeyName_And_Def: word becomes an Item2 title and
	 * def becomes its description.
	 */
	public static final String Key_Name = "word";
	public static final String Key_Description = "def";

	/**
	 * These hold the same strings as FLD_Description and FLD_Wonders. The query methods in this
	 * class use the FLD_ constants instead.
	 */
	public static final String Description_Dengue = "Description";
	public static final String Categories_Dengue = "Category";

	/**
	 * Columns of the languages table. getLanuagesName reads both of them into WondersModelClass.
	 */
	public static final String Language_ID = "lang_id";
	public static final String Language_Name = "language";

	/**
	 * Category is the column that every per-language lookup filters on. topic is read by the
	 * recipe-style methods, including getRecipes, which reads it from fever_english.
	 */
	public static final String FLD_Wonders = "Category";
	public static final String FLD_topics = "topic";
	public static final String FLD_Description = "Description";

	public static final String Key_Category = "Command_Category";
	/**
	 * The same name is used for the asset that copyDataBase reads and for the file under the app's
	 * database directory. This is why the copied file lands exactly where the helper opens it.
	 */
	private static final String DATABASE_NAME = "learnvocab.db";
	/**
	 * This version is passed to SQLiteOpenHelper, and while it stays 1 the empty onUpgrade never
	 * runs. It is separate from the version number kept in SettingsSharedPref, which controls
	 * copying.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * Table names are concatenated directly into the SQL text, so each one must exactly match a
	 * table inside the copied asset.
	 */
	private String Languages_table = "languages";
	/**
	 * This holds fever_english, the same table as Table_English_DengueFever. getRecipes and
	 * getRecipeDetail therefore read the same rows as the English Category lookups.
	 */
	private String Table_English_Wonders = "fever_english";
	/**
	 * getHindiRecipes, getChineseRecipes, getSpanishRecipes and getUrduRecipes read these tables
	 * and filter on the topic column rather than on Category.
	 */
	private String Table_Hindi_Wonders = "Hindi";
	private String Table_Chinese_Wonders = "Chinese";
	private String Table_Spanish_Wonders = "Spanish";
	private String Table_Urdu_Wonders = "Urdu";

	/**
	 * One table per language. Each table is read by seven methods that share the same SQL and the
	 * same mapping; only the method names differ.
	 */
	private String Table_English_DengueFever ="fever_english";
	private String Table_African_DengueFever ="fever_african";
	private String Table_Arabic_DengueFever ="fever_arabic";
	private String Table_Bengali_DengueFever ="fever_bengali";
	private String Table_Chinese_DengueFever ="fever_chinese";
	private String Table_Hindi_DengueFever ="fever_hindi";
	private String Table_Indonesia_DengueFever ="fever_indonesia";
	private String Table_Malay_DengueFever ="fever_malay";
	private String Table_Tamil_DengueFever ="fever_tamil";
	private String Table_Thai_DengueFever ="fever_thai";
	private String Table_Categories_Name_Description ="Categories_Name_Description";
	private String Table_Key_Name_Description ="Shortcut_Keys_Database";

	/**
	 * Created once in the constructor and reused by every method. SQLiteOpenHelper caches a single
	 * database instance, so closing it in one method closes it for every caller of this object.
	 */
	private DatabaseHelper DBHelper;

	/**
	 * Assigned only by open(). Each query method declares its own local db, which shadows this
	 * field.
	 */
	private SQLiteDatabase db;
	private final Context context;

	public DBManager(Context context) {

		this.context = context;
		DBHelper = new DatabaseHelper(this.context);
	}

	/**
	 * Opens learnvocab.db by name in the app database directory. Both callbacks are empty, so no
	 * tables are created or migrated here. The content comes only from the asset file that
	 * copyDataBase writes over the database file.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			// A null factory selects the default cursor factory.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}

	}

	/**
	 * Opens or reuses the helper's writable connection, stores it in db, and returns this so the
	 * call can be chained onto the constructor. The helper hands the same cached instance to the
	 * query methods, and each of them closes it when it finishes.
	 */
	public DBManager open() throws SQLException {
		db = DBHelper.getWritableDatabase();
		return this;
	}

	/**
	 * Closes the helper's cached connection. A later getReadableDatabase call opens a new one, so
	 * queries may still follow a close().
	 */
	public void close() {
		DBHelper.close();
	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 */
	public void createDataBase() throws IOException {

		// A preference helper is constructed here, ahead of the static chkDbVersion and
		// setDbVersion calls below. The instance itself is not stored.
		new SettingsSharedPref(context);
		// Existence is probed before this method opens any helper connection, so the probe sees
		// the file as it is on disk.
		boolean dbExist = checkDataBase();
		int Dbversion = SettingsSharedPref.chkDbVersion();

		// When the file exists, the stored version decides what happens. A value of 1 or lower
		// copies the asset over the file and records 2, so the next launch, seeing 2, skips
		// copying. An IOException on this path reaches the caller unchanged.
		if (dbExist) {
			if (Dbversion <= 1) {
				this.copyDataBase();
				SettingsSharedPref.setDbVersion(2);
			} else if (1 > Dbversion) {
				SettingsSharedPref.setDbVersion(2);
			}

		} else {
			// Opening through the helper creates the database directory and an empty file at the
			// target path. Closing it right away releases that file before copyDataBase truncates
			// and rewrites it.
			this.DBHelper.getReadableDatabase();
			this.close();
			// On this first-install path a copy failure is rethrown as an Error. Ordinary catch
			// (Exception) blocks in callers do not catch an Error.
			try {
				this.copyDataBase();
				SettingsSharedPref.setDbVersion(2);
			} catch (IOException e) {

				throw new Error("Error copying database");
			}
		}

	}

	/**
	 * Check if the database already exist to avoid re-copying the file each time
	 * you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {

		// Stays null when openDatabase throws, which is how a missing or unreadable file is
		// detected.
		SQLiteDatabase checkDB = null;

		try {
			String myPath = context.getDatabasePath(DATABASE_NAME).getAbsolutePath();
			// OPEN_READONLY without a create flag never creates the file. A missing database
			// therefore raises SQLiteException rather than leaving an empty file behind.
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// database does't exist yet.
		}

		// The probe connection is closed at once; only the fact that it opened is kept.
		if (checkDB != null) {
			checkDB.close();
		}
		if (checkDB == null) {
			return false;
		}
		return true;
	}

	/**
	 * Streams the asset byte for byte into the database path. Any existing file is replaced,
	 * because FileOutputStream truncates it when opened.
	 */
	public void copyDataBase() throws IOException {

		String databasePath = context.getDatabasePath(DATABASE_NAME).getPath();
		// The asset is opened first, so if it is missing the IOException is thrown before the
		// target file is touched.
		InputStream myInput = context.getAssets().open(DATABASE_NAME);

		OutputStream myOutput = new FileOutputStream(databasePath);

		try {
			// Copies in 1024-byte chunks. For example, a 2500-byte asset is written as 1024, 1024
			// and 452 bytes, after which read returns -1 and the loop ends.
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
		} finally {
			// Both streams are closed on the error path too.
			myOutput.close();
			myInput.close();
		}
	}

	/////// featching of Languages

	public ArrayList<WondersModelClass> getLanuagesName() {

		// Reads every row of the languages table with no WHERE or ORDER BY clause, so the list
		// order is whatever SQLite returns.
		String query = "select " + Language_Name + ", " + Language_ID + " from " + Languages_table + " ";

		// This is the helper's shared connection, reopened here if an earlier call closed it.
		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, null);

		ArrayList<WondersModelClass> LanuagesNameList = new ArrayList<WondersModelClass>();

		// An empty table skips the loop and yields an empty list, never null.
		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				// The language name goes into categories_name and its lang_id into
				// categories_description, so callers get the id from the description field.
				temp.setCategories_name(c.getString(c.getColumnIndex(Language_Name)));
				temp.setCategories_description(c.getString(c.getColumnIndex(Language_ID)));
				LanuagesNameList.add(temp);

			} while (c.moveToNext());
		}
		// The cursor is closed before the connection. Closing the connection also closes any
		// database obtained earlier through open().
		c.close();
		db.close();
		return LanuagesNameList;
	}


	////// featching of Language
	public ArrayList<Item2> getKeyName_And_Def(String language) {

		// The table name is the argument prefixed with def_; for example, the argument spanish
		// reads def_spanish. The argument is spliced into the SQL text rather than bound, so it
		// must name an existing table exactly.
		String query = "select " + Key_Name + ", " + Key_Description + " from " + "def_" + language;

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		// No bind arguments are passed because the query has no placeholders.
		Cursor c = db.rawQuery(query, null);

		ArrayList<Item2> KeyNameAndDefList = new ArrayList<Item2>();

		if (c != null && c.moveToFirst()) {

			do {
				Item2 temp = new Item2();

				// If either column is missing, getColumnIndex returns -1 and the getString call
				// fails instead of returning a value.
				temp.setTitle(c.getString(c.getColumnIndex(Key_Name)));
				temp.setDescription(c.getString(c.getColumnIndex(Key_Description)));
				KeyNameAndDefList.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return KeyNameAndDefList;
	}






	///////English DengueFever

	public ArrayList<WondersModelClass> getIntroduction(String topic) {

		// Selects every column of fever_english whose Category equals topic. The value is bound to
		// the ? placeholder, so quotes inside topic are compared literally and cannot change the
		// SQL.
		String query = "select * from " + Table_English_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		// Android rejects a null entry in the bind array with IllegalArgumentException, so topic
		// must be non-null.
		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		// moveToFirst returns false when nothing matches, which leaves the list empty.
		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				// Rows are filtered on this same column, so every item's wonders value equals
				// topic. For example, topic Symptoms with three matching rows gives three items
				// that all carry Symptoms, each with its own Description.
				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				// Only Category and Description are copied. Any other column returned by select *
				// is ignored.
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		// Closes the helper's shared connection; the next query reopens it through
		// getReadableDatabase.
		db.close();
		return Wonders_List;
	}

	/**
	 * Same query and mapping as getIntroduction on fever_english. The rows returned depend only on
	 * the topic argument, not on the method name.
	 */
	public ArrayList<WondersModelClass> getCauses(String topic) {

		String query = "select * from " + Table_English_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}

	/**
	 * Same as getCauses: a Category match on fever_english, mapped to wonders and Description.
	 */
	public ArrayList<WondersModelClass> getSymptoms(String topic) {

		String query = "select * from " + Table_English_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}

	/**
	 * Returns exactly what getIntroduction returns for the same topic, because the caller's
	 * Category value alone selects the rows.
	 */
	public ArrayList<WondersModelClass> getDiagnoseDengue(String topic) {

		String query = "select * from " + Table_English_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}

	/**
	 * Category equality lookup on fever_english. If no rows match, it returns an empty list.
	 */
	public ArrayList<WondersModelClass> getLifeThreatning(String topic) {

		String query = "select * from " + Table_English_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}

	/**
	 * Same fever_english lookup. Each matched row yields one WondersModelClass, in cursor order.
	 */
	public ArrayList<WondersModelClass> getTreatment(String topic) {

		String query = "select * from " + Table_English_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}

	/**
	 * Last method of the English group. The SQL is identical, so any topic string behaves here
	 * exactly as in the six methods above.
	 */
	public ArrayList<WondersModelClass> getPrecautions(String topic) {

		String query = "select * from " + Table_English_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}

	///////   ////////////////  ///////////////  ///////////////////African DengueFever /////// //////////////  /////////////////////  ////////////////////////////

	public ArrayList<WondersModelClass> getIntroductionAfrican(String topic) {

		// Same pattern against fever_african: Category must equal topic, and each match becomes a
		// WondersModelClass with wonders and Description set.
		String query = "select * from " + Table_African_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Causes variant for fever_african. The SQL and row mapping match getIntroductionAfrican, so
	 * only the topic argument changes the result.
	 */
	public ArrayList<WondersModelClass> getCausesAfrican(String topic) {

		String query = "select * from " + Table_African_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same fever_african lookup. A topic with no rows in that table returns an empty list rather
	 * than null.
	 */
	public ArrayList<WondersModelClass> getSymptomsAfrican(String topic) {

		String query = "select * from " + Table_African_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same bound Category filter on fever_african. Each row contributes only its Category and
	 * Description.
	 */
	public ArrayList<WondersModelClass> getDiagnoseDengueAfrican(String topic) {

		String query = "select * from " + Table_African_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same fever_african SQL. The list holds one model per matching row, in the order SQLite
	 * returns them.
	 */
	public ArrayList<WondersModelClass> getLifeThreatningAfrican(String topic) {

		String query = "select * from " + Table_African_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same lookup on fever_african. Like the others, it closes the shared connection before
	 * returning.
	 */
	public ArrayList<WondersModelClass> getTreatmentAfrican(String topic) {

		String query = "select * from " + Table_African_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Last African method; it has the same SQL and mapping as the six above.
	 */
	public ArrayList<WondersModelClass> getPrecautionsAfrican(String topic) {

		String query = "select * from " + Table_African_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}




	///////   ////////////////  ///////////////  ///////////////////Arabic DengueFever /////// //////////////  ////////////////////  ///////////////////////////
	public ArrayList<WondersModelClass> getIntroductionArabic(String topic) {

		// Category lookup on fever_arabic with topic bound to the placeholder. Rows map to wonders
		// and Description as in the English group.
		String query = "select * from " + Table_Arabic_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same fever_arabic query; the method name has no effect on the filter.
	 */
	public ArrayList<WondersModelClass> getCausesArabic(String topic) {

		String query = "select * from " + Table_Arabic_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same as getCausesArabic. Zero matches give an empty list.
	 */
	public ArrayList<WondersModelClass> getSymptomsArabic(String topic) {

		String query = "select * from " + Table_Arabic_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_arabic Category lookup. Every returned item's wonders value equals the topic passed
	 * in.
	 */
	public ArrayList<WondersModelClass> getDiagnoseDengueArabic(String topic) {

		String query = "select * from " + Table_Arabic_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same SQL on fever_arabic. Other columns fetched by select * are not copied into the models.
	 */
	public ArrayList<WondersModelClass> getLifeThreatningArabic(String topic) {

		String query = "select * from " + Table_Arabic_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_arabic again. topic must be non-null because Android rejects null bind values.
	 */
	public ArrayList<WondersModelClass> getTreatmentArabic(String topic) {

		String query = "select * from " + Table_Arabic_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Last Arabic lookup, with the same query and mapping as the rest of the group.
	 */
	public ArrayList<WondersModelClass> getPrecautionsArabic(String topic) {

		String query = "select * from " + Table_Arabic_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}


	///////   ////////////////  ///////////////  ///////////////////Bengali DengueFever ///////  //////////////////////  ////////////////////////////
	public ArrayList<WondersModelClass> getIntroductionBengali(String topic) {

		// Per-language copy of getIntroduction pointed at fever_bengali. That table needs Category
		// and Description columns, or the column-index lookup returns -1 and the read fails.
		String query = "select * from " + Table_Bengali_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same fever_bengali lookup; the returned rows depend only on topic.
	 */
	public ArrayList<WondersModelClass> getCausesBengali(String topic) {

		String query = "select * from " + Table_Bengali_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_bengali Category match, mapped row by row into WondersModelClass.
	 */
	public ArrayList<WondersModelClass> getSymptomsBengali(String topic) {

		String query = "select * from " + Table_Bengali_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same as the other Bengali methods: a bound Category filter with an empty list when nothing
	 * matches.
	 */
	public ArrayList<WondersModelClass> getDiagnoseDengueBengali(String topic) {

		String query = "select * from " + Table_Bengali_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_bengali again. Each result item carries the topic as wonders plus that row's
	 * Description.
	 */
	public ArrayList<WondersModelClass> getLifeThreatningBengali(String topic) {

		String query = "select * from " + Table_Bengali_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same SQL on fever_bengali; the shared connection is closed before the list is returned.
	 */
	public ArrayList<WondersModelClass> getTreatmentBengali(String topic) {

		String query = "select * from " + Table_Bengali_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Last Bengali lookup; its query and mapping match the six methods above.
	 */
	public ArrayList<WondersModelClass> getPrecautionsBengali(String topic) {

		String query = "select * from " + Table_Bengali_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}




	///////   ////////////////  ///////////////  ///////////////////Chinese DengueFever ///////  //////////////////////  ////////////////////////////

	public ArrayList<WondersModelClass> getIntroductionChinese(String topic) {

		// Looks up fever_chinese by Category. This is separate from getChineseRecipes, which reads
		// the Chinese table and filters on topic.
		String query = "select * from " + Table_Chinese_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same fever_chinese Category lookup; the method name does not change the query.
	 */
	public ArrayList<WondersModelClass> getCausesChinese(String topic) {

		String query = "select * from " + Table_Chinese_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_chinese lookup with topic bound as the Category value. No rows means an empty list.
	 */
	public ArrayList<WondersModelClass> getSymptomsChinese(String topic) {

		String query = "select * from " + Table_Chinese_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same as getIntroductionChinese for any given topic.
	 */
	public ArrayList<WondersModelClass> getDiagnoseDengueChinese(String topic) {

		String query = "select * from " + Table_Chinese_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_chinese again; only Category and Description reach the models.
	 */
	public ArrayList<WondersModelClass> getLifeThreatningChinese(String topic) {

		String query = "select * from " + Table_Chinese_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same query on fever_chinese, returning one model per matching row.
	 */
	public ArrayList<WondersModelClass> getTreatmentChinese(String topic) {

		String query = "select * from " + Table_Chinese_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Last Chinese lookup, with the same SQL and mapping as the rest of this group.
	 */
	public ArrayList<WondersModelClass> getPrecautionsChinese(String topic) {

		String query = "select * from " + Table_Chinese_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}


	///////   ////////////////  ///////////////  ///////////////////Hindi DengueFever ///////  //////////////////////  ////////////////////////////

	public ArrayList<WondersModelClass> getIntroductionHindi(String topic) {

		// Looks up fever_hindi by Category. The separate Hindi table used by getHindiRecipes is
		// not involved.
		String query = "select * from " + Table_Hindi_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same fever_hindi query; the result depends only on the topic value.
	 */
	public ArrayList<WondersModelClass> getCausesHindi(String topic) {

		String query = "select * from " + Table_Hindi_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_hindi Category match. A null topic is rejected when the argument is bound.
	 */
	public ArrayList<WondersModelClass> getSymptomsHindi(String topic) {

		String query = "select * from " + Table_Hindi_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same as getIntroductionHindi. Every item's wonders equals the topic argument.
	 */
	public ArrayList<WondersModelClass> getDiagnoseDengueHindi(String topic) {

		String query = "select * from " + Table_Hindi_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_hindi again; zero matches yield an empty list, not null.
	 */
	public ArrayList<WondersModelClass> getLifeThreatningHindi(String topic) {

		String query = "select * from " + Table_Hindi_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same SQL and mapping on fever_hindi. The connection is closed before returning.
	 */
	public ArrayList<WondersModelClass> getTreatmentHindi(String topic) {

		String query = "select * from " + Table_Hindi_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Last Hindi lookup, matching the six methods above in query and mapping.
	 */
	public ArrayList<WondersModelClass> getPrecautionsHindi(String topic) {

		String query = "select * from " + Table_Hindi_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}


	///////   ////////////////  ///////////////  ///////////////////Indonesia DengueFever ///////  //////////////////////  ////////////////////////////
	public ArrayList<WondersModelClass> getIntroductionIndonesian(String topic) {

		// Category lookup on fever_indonesia with topic bound to the placeholder. Each match
		// becomes a model holding its Category and Description.
		String query = "select * from " + Table_Indonesia_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same fever_indonesia lookup; only the topic argument selects the rows.
	 */
	public ArrayList<WondersModelClass> getCausesIndonesian(String topic) {

		String query = "select * from " + Table_Indonesia_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_indonesia Category match. The list is empty when the topic is absent from the table.
	 */
	public ArrayList<WondersModelClass> getSymptomsIndonesian(String topic) {

		String query = "select * from " + Table_Indonesia_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same query as getIntroductionIndonesian and gives the same result for the same topic.
	 */
	public ArrayList<WondersModelClass> getDiagnoseDengueIndonesian(String topic) {

		String query = "select * from " + Table_Indonesia_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_indonesia again; extra columns from select * are ignored.
	 */
	public ArrayList<WondersModelClass> getLifeThreatningIndonesian(String topic) {

		String query = "select * from " + Table_Indonesia_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same SQL on fever_indonesia, producing one model per row in cursor order.
	 */
	public ArrayList<WondersModelClass> getTreatmentIndonesian(String topic) {

		String query = "select * from " + Table_Indonesia_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Last Indonesian lookup, with the same query and mapping as the group.
	 */
	public ArrayList<WondersModelClass> getPrecautionsIndonesian(String topic) {

		String query = "select * from " + Table_Indonesia_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}


	///////   ////////////////  ///////////////  ///////////////////Malay DengueFever ///////  //////////////////////  ////////////////////////////
	public ArrayList<WondersModelClass> getIntroductionMalay(String topic) {

		// Category lookup on fever_malay. The SQL and mapping are the same as in the other
		// language groups.
		String query = "select * from " + Table_Malay_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same fever_malay query; the method name does not affect the filter.
	 */
	public ArrayList<WondersModelClass> getCausesMalay(String topic) {

		String query = "select * from " + Table_Malay_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_malay Category match with a bound parameter, so topic text cannot alter the SQL.
	 */
	public ArrayList<WondersModelClass> getSymptomsMalay(String topic) {

		String query = "select * from " + Table_Malay_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same as getIntroductionMalay for any topic. No matches give an empty list.
	 */
	public ArrayList<WondersModelClass> getDiagnoseDengueMalay(String topic) {

		String query = "select * from " + Table_Malay_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_malay again. Every item's wonders equals the topic passed in.
	 */
	public ArrayList<WondersModelClass> getLifeThreatningMalay(String topic) {

		String query = "select * from " + Table_Malay_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same SQL on fever_malay; the shared connection is closed afterwards.
	 */
	public ArrayList<WondersModelClass> getTreatmentMalay(String topic) {

		String query = "select * from " + Table_Malay_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Last Malay lookup; its query and mapping match the rest of the group.
	 */
	public ArrayList<WondersModelClass> getPrecautionsMalay(String topic) {

		String query = "select * from " + Table_Malay_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}


	///////   ////////////////  ///////////////  ///////////////////Tamil DengueFever ///////  //////////////////////  ////////////////////////////
	public ArrayList<WondersModelClass> getIntroductionTamil(String topic) {

		// Category lookup on fever_tamil. Each matching row becomes one WondersModelClass with
		// wonders and Description.
		String query = "select * from " + Table_Tamil_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same fever_tamil lookup; only topic changes which rows come back.
	 */
	public ArrayList<WondersModelClass> getCausesTamil(String topic) {

		String query = "select * from " + Table_Tamil_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_tamil Category match. topic must be non-null for the bind to succeed.
	 */
	public ArrayList<WondersModelClass> getSymptomsTamil(String topic) {

		String query = "select * from " + Table_Tamil_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same as getIntroductionTamil. An unknown topic returns an empty list.
	 */
	public ArrayList<WondersModelClass> getDiagnoseDengueTamil(String topic) {

		String query = "select * from " + Table_Tamil_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_tamil again; columns other than Category and Description are not read.
	 */
	public ArrayList<WondersModelClass> getLifeThreatningTamil(String topic) {

		String query = "select * from " + Table_Tamil_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same SQL on fever_tamil, returning models in cursor order.
	 */
	public ArrayList<WondersModelClass> getTreatmentTamil(String topic) {

		String query = "select * from " + Table_Tamil_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Last Tamil lookup, with the same query and mapping as the group.
	 */
	public ArrayList<WondersModelClass> getPrecautionsTamil(String topic) {

		String query = "select * from " + Table_Tamil_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}


	///////   ////////////////  ///////////////  ///////////////////Thai DengueFever ///////  /////////////////////  ////////////////////////////
	public ArrayList<WondersModelClass> getIntroductionThai(String topic) {

		// Category lookup on fever_thai with topic bound to the placeholder. Rows are mapped as in
		// every other language group.
		String query = "select * from " + Table_Thai_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same fever_thai query; the result depends only on the topic value.
	 */
	public ArrayList<WondersModelClass> getCausesThai(String topic) {

		String query = "select * from " + Table_Thai_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_thai Category match. No rows leaves the list empty.
	 */
	public ArrayList<WondersModelClass> getSymptomsThai(String topic) {

		String query = "select * from " + Table_Thai_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same as getIntroductionThai. Each item's wonders equals the topic argument.
	 */
	public ArrayList<WondersModelClass> getDiagnoseDengueThai(String topic) {

		String query = "select * from " + Table_Thai_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * fever_thai again; only Category and Description reach the models.
	 */
	public ArrayList<WondersModelClass> getLifeThreatningThai(String topic) {

		String query = "select * from " + Table_Thai_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Same SQL on fever_thai; the connection is closed before the list is returned.
	 */
	public ArrayList<WondersModelClass> getTreatmentThai(String topic) {

		String query = "select * from " + Table_Thai_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}
	/**
	 * Last Thai lookup, with the same query and mapping as the six above.
	 */
	public ArrayList<WondersModelClass> getPrecautionsThai(String topic) {

		String query = "select * from " + Table_Thai_DengueFever +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}









	///////// fetching of wonders

	public ArrayList<WondersModelClass> getRecipes(String Wonders) {

		// Reads fever_english, the same table as the English lookups, filtered on Category. Unlike
		// those lookups, it also copies the topic column, so that table must have a topic column
		// or the read fails.
		String query = "select * from " + Table_English_Wonders +  " where " + FLD_Wonders + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		// The argument is bound as the Category value; a null argument is rejected during binding.
		Cursor c = db.rawQuery(query, new String[]{Wonders});

		ArrayList<WondersModelClass> Wonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				// Copies three fields per row: topic, Description and the Category value. The
				// Category value always equals the argument because of the WHERE clause.
				temp.settopics(c.getString(c.getColumnIndex(FLD_topics)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				Wonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}

	/// getting HindiWonders

	public ArrayList<WondersModelClass> getHindiRecipes(String topic) {

		// Unlike getRecipes, this filters on the topic column of the Hindi table. The argument is
		// therefore a topic value, and the returned items may carry differing Category values.
		String query = "select * from " + Table_Hindi_Wonders +  " where " + FLD_topics + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> HindiWonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				// Same three-field mapping as getRecipes; the table must have topic, Description
				// and Category columns.
				temp.settopics(c.getString(c.getColumnIndex(FLD_topics)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				HindiWonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return HindiWonders_List;
	}

	/// getting ChineseWonders

	public ArrayList<WondersModelClass> getChineseRecipes(String topic) {

		// Reads the Chinese table with the same topic filter and three-field mapping as
		// getHindiRecipes.
		String query = "select * from " + Table_Chinese_Wonders +  " where " + FLD_topics + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> ChineseWonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.settopics(c.getString(c.getColumnIndex(FLD_topics)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				ChineseWonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return ChineseWonders_List;
	}

	/// getting SpanishWonders

	public ArrayList<WondersModelClass> getSpanishRecipes(String topic) {

		// Reads the Spanish table, filtered on topic; zero matches return an empty list.
		String query = "select * from " + Table_Spanish_Wonders +  " where " + FLD_topics + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> SpanishWonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.settopics(c.getString(c.getColumnIndex(FLD_topics)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				SpanishWonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return SpanishWonders_List;
	}

	/// getting UrduWonders

	public ArrayList<WondersModelClass> getUrduRecipes(String topic) {

		// Reads the Urdu table, filtered on topic, with the same mapping as the other recipe
		// methods.
		String query = "select * from " + Table_Urdu_Wonders +  " where " + FLD_topics + " =?";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, new String[]{topic});

		ArrayList<WondersModelClass> UrduWonders_List = new ArrayList<WondersModelClass>();

		if (c != null && c.moveToFirst()) {

			do {
				WondersModelClass temp = new WondersModelClass();

				temp.settopics(c.getString(c.getColumnIndex(FLD_topics)));
				temp.setDescription(c.getString(c.getColumnIndex(FLD_Description)));
				temp.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				UrduWonders_List.add(temp);

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return UrduWonders_List;
	}

	/// detail

	public WondersModelClass getRecipeDetail(int TopicId) {

		// Matches fever_english rows whose topic equals the decimal text of TopicId in quotes; for
		// example, TopicId 7 gives topic = '7'. An int cannot add SQL to the text, so no bind
		// argument is used.
		String query = "select * from " + Table_English_Wonders +  " where " + FLD_topics + " = '" + TopicId + "'";

		SQLiteDatabase db = this.DBHelper.getReadableDatabase();

		Cursor c = db.rawQuery(query, null);

		// One model is created up front and returned even when nothing matches; in that case none
		// of its setters has run.
		WondersModelClass Wonders_List = new WondersModelClass();

		if (c != null && c.moveToFirst()) {

			// Each row overwrites the same object. With several matching rows, the caller gets the
			// last one the cursor yields.
			do {

				Wonders_List.settopics(c.getString(c.getColumnIndex(FLD_topics)));
				Wonders_List.setwonders(c.getString(c.getColumnIndex(FLD_Wonders)));
				Wonders_List.setDescription(c.getString(c.getColumnIndex(FLD_Description)));

			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Wonders_List;
	}

}
