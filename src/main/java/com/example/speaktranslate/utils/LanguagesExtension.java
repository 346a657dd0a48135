/*
 * Turns a list of Languages into a list of their names in the same order. It works through one
 * shared Companion instance; the private constructor prevents any other instance.
 */
package com.example.speaktranslate.utils;

import com.example.learnenglish.speaktranslate.Pojo.Languages;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers reach the helper through LanguagesExtension.Companion.
 */
public final class LanguagesExtension {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * An empty input gives an empty list. A null list fails at the for-each loop with a
         * NullPointerException.
         */
        public List<String> getStringsArray(List<Languages> languages) {
            List<String> names = new ArrayList<>();
            for (Languages language : languages) {
                names.add(language.getName());
            }
            return names;
        }
    }
}
