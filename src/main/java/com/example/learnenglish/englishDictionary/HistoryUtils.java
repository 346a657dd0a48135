/*
 * Holds one history row: its id, an int code and the word, each with a getter and setter.
 */
package com.example.learnenglish.englishDictionary;

public class HistoryUtils {
    long id;
    int code;
    String word;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
