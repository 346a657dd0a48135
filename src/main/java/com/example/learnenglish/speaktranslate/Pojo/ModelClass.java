/*
 * Immutable card built by MainActivity after each successful translation; its callbacks read
 * translationFrom back into the input box and use translationTo for sharing, copying and speech.
 */
package com.example.learnenglish.speaktranslate.Pojo;

import android.graphics.drawable.Drawable;

/**
 * One translation card: both texts, both language names and both flags.
 */
public class ModelClass {
    private String translationFrom;
    private String translationTo;
    private String languageFrom;
    /**
     * Holds the display name, which speakText maps back to a language code through the names list.
     */
    private String languageTo;
    /**
     * Both drawables are resolved once when the card is built, from Constants.flags at the chosen
     * positions.
     */
    private Drawable inputDrawable;
    private Drawable outputDrawable;

    public ModelClass(String translationFrom, String translationTo, String languageFrom, String languageTo,
                      Drawable inputDrawable, Drawable outputDrawable) {
        this.translationFrom = translationFrom;
        this.translationTo = translationTo;
        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
        this.inputDrawable = inputDrawable;
        this.outputDrawable = outputDrawable;
    }

    public String getTranslationFrom() {
        return translationFrom;
    }

    public String getTranslationTo() {
        return translationTo;
    }

    public String getLanguageFrom() {
        return languageFrom;
    }

    public String getLanguageTo() {
        return languageTo;
    }

    public Drawable getInputDrawable() {
        return inputDrawable;
    }

    public Drawable getOutputDrawable() {
        return outputDrawable;
    }
}
