/*
 * Gson envelope for the label reply: a list of entries under data and a microtime string. data is
 * null if the key is absent.
 */
package com.rennevo.expert.form.setting.model.label;

import java.util.List;

public class Label {
    private List<LabelModel> data;
    private String microtime;

    public List<LabelModel> getData() {
        return data;
    }

    public String getMicrotime() {
        return microtime;
    }
}
