/*
 * Holds process-wide mutable state: the shared SettingModel, an id string, and the API base URL
 * that ApiVariable reads when it is constructed.
 */
package com.rennevo.expert.config;

import com.rennevo.expert.form.setting.model.SettingModel;

public class Setting {
    public static SettingModel settingModel = new SettingModel();
    public static String addId = "";
    public static String url = "http://127.0.0.1:8765/";
}
