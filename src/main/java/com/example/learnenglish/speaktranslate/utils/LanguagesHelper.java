/*
 * Loads the bundled language list from the app assets into Languages objects, one per JSON array
 * entry, in file order. The constructor only stores the Context, and each call to
 * getAndParseLanguaues opens, reads and parses the asset again, then returns a new list.
 */
package com.example.learnenglish.speaktranslate.utils;

import android.content.Context;

import com.example.learnenglish.speaktranslate.Pojo.Languages;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads assets/languages.json, an array of {"name", "code"} objects kept in the order of
 * Constants.flags, so a position means the same language in both.
 */
public class LanguagesHelper {
    private static final String FILE_NAME = "languages.json";
    private Context context;

    public LanguagesHelper(Context context) {
        this.context = context;
    }

    /**
     * Reads the whole asset into one string before parsing. Any read or JSON failure is rethrown
     * as an Error rather than returning a partial list; this includes an entry without a "name" or
     * "code" string.
     */
    public List<Languages> getAndParseLanguaues() {
        List<Languages> languages = new ArrayList<>();
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(FILE_NAME), "UTF-8"));
            StringBuilder json = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators. JSON needs none between tokens, so the joined
                // text still parses.
                json.append(line);
            }
            reader.close();

            JSONArray array = new JSONArray(json.toString());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                languages.add(new Languages(object.getString("name"), object.getString("code")));
            }
        } catch (IOException | JSONException e) {
            // Error is unchecked, so callers need no try/catch, and a catch of Exception will not
            // intercept it.
            throw new Error("Error reading " + FILE_NAME, e);
        }
        return languages;
    }
}
