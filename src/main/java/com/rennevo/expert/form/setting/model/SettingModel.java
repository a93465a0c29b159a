/*
 * Holds the device status, token and update flag that DataBase.SettingDataBase copies into the
 * setting row, plus a firebase token. The firebase token starts as an empty string, so its getter
 * returns non-null before anything is assigned.
 */
package com.rennevo.expert.form.setting.model;

public class SettingModel {
    private String device_status;
    private String token;
    private String update_force;
    private String token_firebase = "";

    public String getDevice_status() {
        return device_status;
    }

    public void setDevice_status(String device_status) {
        this.device_status = device_status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUpdate_force() {
        return update_force;
    }

    public void setUpdate_force(String update_force) {
        this.update_force = update_force;
    }

    public String getToken_firebase() {
        return token_firebase;
    }
}
