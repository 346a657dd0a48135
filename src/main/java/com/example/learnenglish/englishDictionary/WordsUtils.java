/*
 * Holds one word row: its id, the word and fav, which is kept as an int, each with a getter and
 * setter.
 */
package com.example.learnenglish.englishDictionary;

public class WordsUtils {
    long id;
    String word;
    int fav;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getFav() {
        return fav;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }
}
