/*
 * Wraps the private "update" preferences file, which keeps an int under table_lable and the label
 * microtime string. DataBase writes the int when it creates its tables, and LanguageActivity
 * resets the microtime.
 */
package com.rennevo.expert.config;

import android.content.Context;
import android.content.SharedPreferences;

public class UpdateSharedPreferences {
    private SharedPreferences sharedPreferences;
    public UpdateSharedPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("update", Context.MODE_PRIVATE);
    }

    public int getTableLable() {
        return sharedPreferences.getInt("table_lable", 0);
    }

    public void setTableLable(int tableLable) {
        sharedPreferences.edit().putInt("table_lable", tableLable).apply();
    }

    /**
     * Returns "1" when nothing has been stored yet.
     */
    public String getMicrotimeLable() {
        return sharedPreferences.getString("microtime_lable", "1");
    }

    public void setMicrotimeLable(String microtimeLable) {
        sharedPreferences.edit().putString("microtime_lable", microtimeLable).apply();
    }
}
