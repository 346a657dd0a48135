/*
 * Holds one database row's text fields and an int fav value through plain getters and setters,
 * with no checks and no defaults beyond Java's null and zero. PronunciationMainActivity reads only
 * the categories name and description from it, sending them as language_name and language_id.
 */
package com.example.learnenglish.pronunciation.data_model;

public class WondersModelClass {

    private String categories_name;

    private String categories_description;

    private String topics;

    private String wonders;

    private String description;

    /**
     * Stays 0 until setFav is called, because no constructor sets it.
     */
    private int fav;


    public String getCategories_name() {
        return categories_name;
    }

    public void setCategories_name(String categories_name) {
        this.categories_name = categories_name;
    }

    public String getCategories_description() {
        return categories_description;
    }

    public void setCategories_description(String categories_description) {
        this.categories_description = categories_description;
    }

    public String gettopics() {
        return topics;
    }

    public void settopics(String topics) {
        this.topics = topics;
    }

    public String getwonders() {
        return wonders;
    }

    public void setwonders(String wonders) {
        this.wonders = wonders;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFav() {
        return fav;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }
}
