/*
 * Wraps the private "setting" preferences file, which stores the site and store URLs and the
 * chosen language id. Writes use apply, so they are saved to disk asynchronously while later reads
 * in the same process already see them.
 */
package com.rennevo.expert.config;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingSharedPreferences {
    private SharedPreferences sharedPreferences;
    public SettingSharedPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public void setUrlSite(String urlSite) {
        sharedPreferences.edit().putString("url_site", urlSite).apply();
    }

    public void setUrlGoogle(String urlGoogle) {
        sharedPreferences.edit().putString("url_google", urlGoogle).apply();
    }

    public void setUrlApple(String urlApple) {
        sharedPreferences.edit().putString("url_apple", urlApple).apply();
    }

    /**
     * Returns 1 until setLanguage_id has been called, as on a fresh install.
     */
    public int getLanguage_id() {
        return sharedPreferences.getInt("language_id", 1);
    }

    public void setLanguage_id(int language_id) {
        sharedPreferences.edit().putInt("language_id", language_id).apply();
    }
}
