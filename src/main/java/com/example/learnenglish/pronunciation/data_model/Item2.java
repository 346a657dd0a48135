/*
 * Holds a title and a description, each with a getter and setter.
 */
package com.example.learnenglish.pronunciation.data_model;

public class Item2 {

    private String title;

    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
