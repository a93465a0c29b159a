/*
 * One label entry. Its id becomes the label table's primary key, so entries with equal ids
 * overwrite each other.
 */
package com.rennevo.expert.form.setting.model.label;

public class LabelModel {
    private int id;
    private String name;
    private String value;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
