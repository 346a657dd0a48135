/*
 * Stores a fixed set of verb-meaning quiz questions in a local SQLite database and reads them
 * back. The constructor names the database file and schema version. SQLiteOpenHelper calls
 * onCreate to build the single question table the first time the database is opened, and onUpgrade
 * to drop and rebuild it when the stored version is older. allQuestion builds an in-memory list of
 * question objects and passes it to addAllQuestions, which writes each one as a row inside one
 * transaction. getAllOfTheQuestions later turns each row back into a question object, reading
 * columns in the order set by its projection.
 */
package com.example.learnenglish.VerbsQuiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that contains questions and answers to them
 * as well as methods for getting and adding question to database.
 */
public class VerbsMeaningHelper extends SQLiteOpenHelper  {
    //version of database
    private static final int DB_VERSION = 2;

    //name of database
    private static final String DB_NAME = "VQuiz.db";
    /**
     * The table holds one row per question. The column constants below are used in CREATE_TABLE
     * and again in the insert and query calls, so changing a name here changes it in all three
     * places at once.
     */
    private static final String TABLE_NAME = "TQ";
    /**
     * This integer key is filled in by SQLite on insert. The inserts in this class never supply
     * it, so ids come only from AUTOINCREMENT.
     */
    private static final String UID = "_UID";
    /**
     * Holds the definition text exactly as given, including any literal <br> markup in it.
     */
    private static final String QUESTION = "QUESTION";
    /**
     * OPTA to OPTD keep the options in the order they were given to the question object. Reading
     * back restores that same order, so position is preserved between insert and query.
     */
    private static final String OPTA = "OPTA";
    private static final String OPTB = "OPTB";
    private static final String OPTC = "OPTC";
    private static final String OPTD = "OPTD";
    /**
     * Stores the correct verb as its own text value, not as an index into OPTA to OPTD.
     */
    private static final String ANSWER = "ANSWER";

    private Context context;

    /**
     * SQL Query to create a table for quiz question through which interface will communicate to SQLite DB.
     * Primary key - ID
     * Other fields for creating a question
     */

    private static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + " ( " + // generate table with as many fields indicated in the query;
                    UID + " INTEGER PRIMARY KEY AUTOINCREMENT , " + // primary key indicated as id,ready to store ints
                    QUESTION + " VARCHAR(255), " + // name of our table column according to the format we want
                    OPTA + " VARCHAR(255), " +
                    OPTB + " VARCHAR(255), " +
                    OPTC + " VARCHAR(255), " +
                    OPTD + " VARCHAR(255), " +
                    ANSWER + " VARCHAR(255));";

    /**
     * SQL Query to delete existing table.
     */
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME; // drop table in existence

    // initialize database helper;
    VerbsMeaningHelper(Context context) {
        // The null factory selects the default cursor. DB_VERSION 2 is compared with the version
        // stored in the file, so opening a file with an older version runs onUpgrade before any
        // query.
        super(context,DB_NAME, null , DB_VERSION);
        this.context = context;
    }

    // execute create_table query;
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet, on the first getReadable or
        // getWritable call. The table it creates is empty, so questions appear only after
        // allQuestion has run.
        db.execSQL(CREATE_TABLE);
    }

    // execute drop query;
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every stored row is discarded here. After a version bump the table stays empty until
        // allQuestion inserts the questions again.
        db.execSQL(DROP_TABLE);
        // Reuses the creation step so the rebuilt table has exactly the current schema.
        onCreate(db);
    }

    /**
     * Creates a list of questions with alternative answer options and
     * adds them all to database.
     */
    void allQuestion()
    {
        /**
         * Single question class object corresponds to SQL table row;
         * set question by adding question text to the constructor.
         */

        ArrayList<VerbsTriviaQuestion> allquestions = new ArrayList<>();

        // add possible answers for first quiz question
        allquestions.add(new VerbsTriviaQuestion("To wait; to pause; to delay; To stay; to continue in a place; to have one's abode; to dwell; to sojourn.",
                "Abide","Arise","Alight","Awake","Abide"));

        // add possible answers for second quiz question
        allquestions.add(new VerbsTriviaQuestion("To coat or cover something with a layer of zinc",
                "Wont","Wit","Write","Zinc","Zinc"));

        // add possible answers for third quiz question
        allquestions.add(new VerbsTriviaQuestion("To put words onto paper using a pen or pencil",
                "Wreak","Wrap","Wring","Write","Write"));

        // Each entry has the same shape: a definition, four candidate verbs, then one of those
        // verbs repeated as the last argument, e.g. Wring as both third option and last value.
        allquestions.add(new VerbsTriviaQuestion("To put a lot of pressure on something to remove liquids",
                "Wreak","Wrap","Wring","Write","Wring"));

        allquestions.add(new VerbsTriviaQuestion("To cause or make something happen",
                "Wring","Wreak","Write","Wrap","Wreak"));

        // Several definitions join more than one sense with literal <br> tags. They are stored
        // unchanged in the QUESTION column.
        allquestions.add(new VerbsTriviaQuestion("To cover<br><br>To transport emotionally",
                "Wit","Wrap","Wring","Wreak","Wrap"));

        allquestions.add(new VerbsTriviaQuestion("To make physical or mental effort to produce or achieve something",
                "Wont","Wit","Write","Work","Work"));

        allquestions.add(new VerbsTriviaQuestion("To be accustomed", "Wont","Wit","Write","Wrap","Wont"));

        allquestions.add(new VerbsTriviaQuestion("To resist successfully",
                "Withstand","Wiredraw","Withhold","Withdraw","Withstand"));

        allquestions.add(new VerbsTriviaQuestion("Not to let somebody have something",
                "Wiredraw","Withhold","Withdraw","Withstand","Withhold"));

        allquestions.add(new VerbsTriviaQuestion("To remove money from a bank<br>To remove something from a place",
                "Withdraw","Withhold","Wiredraw","Winterfeed","Withdraw"));

        allquestions.add(new VerbsTriviaQuestion("To know",
                "Wont","Wit","Write","Wrap","Wit"));

        allquestions.add(new VerbsTriviaQuestion("To make wire<br>To make something last a long time, especially speech",
                "Withstand","Wiredraw","Withdraw","Withhold","Wiredraw"));

        allquestions.add(new VerbsTriviaQuestion("To feed cattle in the winter when they can't graze",
                "Wreak","Wet","Winterfeed","Wend","Winterfeed"));

        allquestions.add(new VerbsTriviaQuestion("To turn something round to make a mechanical process operate",
                "Withstand","Wind","Wend","Wet","Wind"));

        allquestions.add(new VerbsTriviaQuestion("To be the best in a competition, game, election, etc.",
                "Win","Withdraw","Withstand","Wreak","Win"));

        allquestions.add(new VerbsTriviaQuestion("To cut with whipsaw (a saw for two people)<br>To victimise",
                "Winterfeed","Whipsaw","Wend","Wrap","Whipsaw"));

        allquestions.add(new VerbsTriviaQuestion("To make something wet by applying a liquid to it",
                "Wet","Wont","Wend","Wrap","Wet"));

        allquestions.add(new VerbsTriviaQuestion("To go, make your way",
                "Wreak","Wont","Wend","Wrap","Wend"));

        allquestions.add(new VerbsTriviaQuestion("To cry heavily",
                "Withhold","Weep","Wend","Wreak","Weep"));

        allquestions.add(new VerbsTriviaQuestion("To marry",
                "Wend","Weep","victimise","Wed","Wed"));

        allquestions.add(new VerbsTriviaQuestion("To make material",
                "Wed","Weave","Weep","Wend","Weave"));

        allquestions.add(new VerbsTriviaQuestion("To have clothes on your body",
                "Winterfeed","Whipsaw","Waylay","Wear","Wear"));

        allquestions.add(new VerbsTriviaQuestion("To wait for or to stop somebody to rob them",
                "Winterfeed","Whipsaw","Waylay","Wet","Waylay"));

        allquestions.add(new VerbsTriviaQuestion("To stop sleeping and become conscious<br>To make somebody stop sleeping",
                "Wake","Vex","Wed","Wend","Wake"));

        allquestions.add(new VerbsTriviaQuestion("To trouble or annoy",
                "Vex","Wake","Wed","Wend","Vex"));

        allquestions.add(new VerbsTriviaQuestion("To tear into pieces",
                "Uptear","Upset","Upsweep","Uprise","Uptear"));

        allquestions.add(new VerbsTriviaQuestion("To sweep or brush upwards",
                "Upset","Upsweep","Uprise","Wear","Upsweep"));

        allquestions.add(new VerbsTriviaQuestion("To jump or spring up",
                "Upspring","Upset","Upbuild","Unwind","Upspring"));

        allquestions.add(new VerbsTriviaQuestion("To make somebody unhappy or disturbed",
                "Upset","Upbuild","Unwind","Unweave","Upset"));

        allquestions.add(new VerbsTriviaQuestion("To get up, stand up,  move up<br>To return from the dead",
                "Uprise","Unweave","Uphold","Uppercut","Uprise"));

        allquestions.add(new VerbsTriviaQuestion("To punch upwards towards someone's chin",
                "Upspring","Upset","Uprise","Uppercut","Uppercut"));

        allquestions.add(new VerbsTriviaQuestion("To support or confirm a decision",
                "Upbuild","Unwind","Unweave","Uphold","Uphold"));

        allquestions.add(new VerbsTriviaQuestion("To build up, develop on a large scale",
                "Unwrite","Upbuild","Unwind","Unweave","Upbuild"));

        allquestions.add(new VerbsTriviaQuestion("To delete writing or not to write",
                "Unwrite","Unthink","Unwind","Unweave","Unwrite"));

        allquestions.add(new VerbsTriviaQuestion("To relax",
                "Unstring","Unthink","Unwind","Unweave","Unwind"));

        allquestions.add(new VerbsTriviaQuestion("To undo things that have been woven together",
                "Unweave","Unswear","Unthink","Untread","Unweave"));

        allquestions.add(new VerbsTriviaQuestion("To tread back, retrace your steps",
                "Unwrite","Unswear","Unthink","Untread","Untread"));

        allquestions.add(new VerbsTriviaQuestion("To remove something from your mind",
                "Unwrite","Unswear","Unthink","Unteach","Unthink"));

        allquestions.add(new VerbsTriviaQuestion("To make someone forget something they have learned",
                "Unstring","Unthink","Unteach","Unswear","Unteach"));

        allquestions.add(new VerbsTriviaQuestion("To take back an oath",
                "Unspeak","Unswear","Unspin","Unthink","Unswear"));

        allquestions.add(new VerbsTriviaQuestion("To open something secured with string",
                "Backbite","Unswear","Unthink","Unstring","Unstring"));


        allquestions.add(new VerbsTriviaQuestion("To seperate things that have been stuck together<br>To take off",
                "Backbite","Unswear","Unstick","Unspin","Unstick"));

        allquestions.add(new VerbsTriviaQuestion("To untwist or unravel",
                "Unspin","Unthink","Unswear","Unstick","Unspin"));

        allquestions.add(new VerbsTriviaQuestion("To take back what has been said or not to say something",
                "Unthink","Unswear","Unstick","Unspeak","Unspeak"));

        // VARCHAR(255) is only a declared type in SQLite, and the length is not enforced, so long
        // definitions like this one are kept in full.
        allquestions.add(new VerbsTriviaQuestion("To come up from a lower to a higher position; to come above the horizon; to come up from one's bed or place of repose; to mount; to ascend; to rise.",
                "Begin","Awake","Alight","Arise","Arise"));

        allquestions.add(new VerbsTriviaQuestion("To speak badly about someone",
                "Backbite","Behight","Beat","Backslide","Backbite"));

        allquestions.add(new VerbsTriviaQuestion("To fit new parts into an older machine that weren't available when the machine was made",
                "Backfit","Backlit","Become","Backslide","Backfit"));

        allquestions.add(new VerbsTriviaQuestion("To stop making progress and start regressing",
                "Bedight","Beget","Backlight","Backslide","Backslide"));

        allquestions.add(new VerbsTriviaQuestion("To come into existence",
                "Begird","Beget","Befall","Become","Become"));

        allquestions.add(new VerbsTriviaQuestion("To adorn, decorate",
                "Begin","Behight","Befall","Bedight","Bedight"));

        allquestions.add(new VerbsTriviaQuestion("To happen<br>To happen to somebody or something",
                "Behight","Befall","Become","Bend","Befall"));

        allquestions.add(new VerbsTriviaQuestion("To cause something to happen<br>To procreate",
                "Befall","Begin","Beget","Behight","Beget"));

        allquestions.add(new VerbsTriviaQuestion("To start something",
                "Begird","Befall","Beget","Begin","Begin"));

        allquestions.add(new VerbsTriviaQuestion("To encircle",
                "Begird","Begin","Befall","Become ","Begird"));

        allquestions.add(new VerbsTriviaQuestion("To promise or vow<br>To order",
                "Begird","Behight","Bereave","Beget","Behight"));

        allquestions.add(new VerbsTriviaQuestion("To become conscious of by seeing",
                "Behold","Bethink","Begin","Bestride","Behold"));

        allquestions.add(new VerbsTriviaQuestion("To secure a boat with a rope<br>To tie up",
                "Beset","Belay","Bend","Betake","Belay"));

        allquestions.add(new VerbsTriviaQuestion("To curve something by distorting its shape",
                "Beset","Bethink","Bend","Betake","Bend"));

        allquestions.add(new VerbsTriviaQuestion("To lose a relative through their death<br>To deprive",
                "Beseech","Betake","Beset","Bereave","Bereave"));

        allquestions.add(new VerbsTriviaQuestion("To ask someone very insistently to do something",
                "Betake","Bespeak","Cleek","Beseech","Beseech"));

        allquestions.add(new VerbsTriviaQuestion("To be restricted and occupied by difficulties",
                "Beset","Bethink","Betake","Behold","Beset"));

        allquestions.add(new VerbsTriviaQuestion("To be a signal or symbol of something<br><br>To set aside or reserve something<br><br>To ask for",
                "Bespeak","Bestrew","Bethink","Bestride","Bespeak"));

        allquestions.add(new VerbsTriviaQuestion("To cover a surface by throwing things about randomly",
                "Bethink","Bestrew","Bespeak","Bend","Bestrew"));

        allquestions.add(new VerbsTriviaQuestion("To sit or stand with one leg on either side of something",
                "Betake","Bethink","Bestride","Bespeak","Bestride"));

        allquestions.add(new VerbsTriviaQuestion("To risk money against the result of a future event",
                "Betake","Bespeak","Bestride","Bet","Bet"));

        allquestions.add(new VerbsTriviaQuestion("To go to a place",
                "Bespeak","Betake","Bethink","Behold","Betake"));

        allquestions.add(new VerbsTriviaQuestion("To think about something<br>To remind yourself",
                "Bespeak","Bestrew","Bethink","Betake","Bethink"));



        allquestions.add(new VerbsTriviaQuestion("To throw or project something",
                "Clap","Behold","Cleek","Cast","Cast"));

        allquestions.add(new VerbsTriviaQuestion("To receive<br>To stop and hold a moving object, usually with your hands<br>To make something unable to escape",
                "Bet","Catch","Beset","Bend","Catch"));

        allquestions.add(new VerbsTriviaQuestion("To cheer and support a team in an organised group",
                "Choose","Clepe","Cheerlead","Beseech","Cheerlead"));

        allquestions.add(new VerbsTriviaQuestion("To tell somebody off when they have done something wrong",
                "Behold","Cleek","Cast","Chide","Chide"));

        allquestions.add(new VerbsTriviaQuestion("To select",
                "Cast","Choose","Behold","Cleek","Choose"));

        allquestions.add(new VerbsTriviaQuestion("To hit your hands together to make a sound to show approval<br>To make a loud noise, like thunder",
                "Clap","lot","Clepe","Beseech","Clap"));

        allquestions.add(new VerbsTriviaQuestion("To cut down all trees in an area",
                "Clear-cut","lot","Clepe","Beseech","Clear-cut"));

        allquestions.add(new VerbsTriviaQuestion("To separate or divide something, often with force<br>To stick or hold together",
                "Cheerlead","Chide","Cling","Cleave","Cleave"));

        allquestions.add(new VerbsTriviaQuestion("To grasp or take hold of",
                "Behold","Cleek","Cast","Choose","Cleek"));

        allquestions.add(new VerbsTriviaQuestion("To call or name",
                "lots","lot","Clepe","Beseech","Clepe"));

        allquestions.add(new VerbsTriviaQuestion("To hold on to or to stick to",
                "Choose","Cleek","Clepe","Cling","Cling"));

        allquestions.add(new VerbsTriviaQuestion("To dress someone or provide them with clothes",
                "Cling","Clothe","Colorcast","Cleave","Clothe"));

        allquestions.add(new VerbsTriviaQuestion("To breed an animal to be of a particular color",
                "Colorbreed","Colorcast","Cling","Clear-cut","Colorbreed"));

        allquestions.add(new VerbsTriviaQuestion("To broadcast in color",
                "Cleave","Clothe","Colorbreed","Colorcast","Colorcast"));

        allquestions.add(new VerbsTriviaQuestion("To move towards or to arrive at a specified place, time or situation",
                "Cost","Come","Clepe","Fall","Come"));

        allquestions.add(new VerbsTriviaQuestion("The amount of money required to buy something; it costs five dollars.",
                "Cost","Come","Cost-cut","Fast-cut","Cost"));

        allquestions.add(new VerbsTriviaQuestion("To redcuce costs or expenditure",
                "Cleek","Colorbreed","Counterdraw","Cost-cut","Cost-cut"));

        allquestions.add(new VerbsTriviaQuestion("To copy by tracing",
                "Cling","Fall","Counterdraw","Cost","Counterdraw"));

        allquestions.add(new VerbsTriviaQuestion("To move downwards or to the ground",
                "Clothe","Cost","Farebeat","Fall","Fall"));

        allquestions.add(new VerbsTriviaQuestion("To avoid paying fares when using public transport",
                "Fall","Farebeat","Feed","Fast-cut","Farebeat"));

        allquestions.add(new VerbsTriviaQuestion("To cut quickly from one scene to another in a film",
                "Feed","Fast-cut","Colorbreed","Farebeat","Fast-cut"));

        allquestions.add(new VerbsTriviaQuestion("To give or supply food",
                "Fast-cut","Farebeat","Feed","Fall","Feed"));

        // The list is passed on only after every entry is built, so a single call writes them all
        // in one batch. Nothing here checks for rows already present, so each call adds another
        // full set with fresh _UID values.
        addAllQuestions(allquestions);
    }

    /**
     * Adds all questions to database.
     * @param list ArrayList containing questions to be added
     */
    private void addAllQuestions(ArrayList<VerbsTriviaQuestion> list) {
        /* opening writable database access */
        SQLiteDatabase tq = this.getWritableDatabase();
        // All inserts go into one transaction, so the rows are committed together at
        // endTransaction instead of each row being committed on its own.
        tq.beginTransaction();
        /* insert
        filling every column of each row so that the database receives data related to each quiz question */
        try
        {

            // A single ContentValues is reused for every row. Each pass puts all six keys, so
            // every key is overwritten with the current question's data and nothing carries over
            // from the previous question.
            ContentValues values = new ContentValues();
            for (VerbsTriviaQuestion q : list)
            {
                // Keys are the column names from CREATE_TABLE. _UID is left out, so SQLite assigns
                // it.
                values.put(QUESTION, q.getQuestion());
                values.put(OPTA, q.getOptA());
                values.put(OPTB, q.getOptB());
                values.put(OPTC, q.getOptC());
                values.put(OPTD, q.getOptD());
                values.put(ANSWER, q.getAnswer());
                // nullColumnHack can be null here because values always holds six entries by this
                // point.
                tq.insert(TABLE_NAME,null,values);

            }
            // Marks the batch for commit. If any step above throws, this line is skipped and
            // endTransaction rolls back every row of the batch.
            tq.setTransactionSuccessful();
        }
        finally
        {
            // endTransaction commits or rolls back depending on whether setTransactionSuccessful
            // was reached. Because it sits in finally, it runs on every path out of the try.
            tq.endTransaction();
            // Closed once the transaction has ended. The next getWritableDatabase call reopens the
            // database.
            tq.close();
        }
    }

    /**
     * Retrieves all quiz questions from database
     *
     * @return List of Question objects.
     */
    List<VerbsTriviaQuestion> getAllOfTheQuestions(){
        // The list starts empty, so an empty table gives back an empty list, not null.
        List<VerbsTriviaQuestion> result = new ArrayList<>();

        // Opening here also triggers onCreate or onUpgrade when needed. On a fresh install the
        // table is then empty and the method returns an empty list.
        SQLiteDatabase tq = getWritableDatabase();
        tq.beginTransaction();
            // The projection order fixes the indexes read below: 0 is _UID, 1 is QUESTION, 2 to 5
            // are OPTA to OPTD, and 6 is ANSWER. No selection or ordering is given, so every row
            // comes back in whatever order SQLite produces.
            Cursor cursor = tq.query(TABLE_NAME,new String[] {UID, QUESTION,OPTA,OPTB,OPTC, OPTD, ANSWER},
                    null,null,null,null,null);
        // The cursor starts before the first row and moveToNext returns false once past the last.
        // The loop therefore runs once per row, and not at all for an empty table.
        while (cursor.moveToNext()){
            // A fresh object is made for each row with the no-argument constructor and filled
            // through setters. allQuestion, by contrast, uses the six-string constructor.
            VerbsTriviaQuestion question = new VerbsTriviaQuestion();
            // In a freshly created table, the first question inserted by allQuestion, the Abide
            // entry, reads back with id 1.
            question.setId(cursor.getInt(0));           //Creates single question
            question.setQuestion(cursor.getString(1));
            question.setOptA(cursor.getString(2));
            question.setOptB(cursor.getString(3));
            question.setOptC(cursor.getString(4));
            question.setOptD(cursor.getString(5));
            // The answer is read back as text, the same way addAllQuestions stored it.
            question.setAnswer(cursor.getString(6));

            result.add(question);
        }
        // Ends the transaction as successful. No rows were changed inside it, so the commit leaves
        // the table as it was.
        tq.setTransactionSuccessful();
        tq.endTransaction();
        // The cursor is closed only after the loop has copied every value into result. The
        // returned list therefore no longer depends on the cursor or the database.
        cursor.close();
        tq.close();
        return result;
    }
}
