/*
 * Immutable pair of a display name and the code that MainActivity sends to the translation service
 * and uses as the speech locale.
 */
package com.example.learnenglish.speaktranslate.Pojo;

public class Languages {
    private String name;
    private String code;

    public Languages(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
