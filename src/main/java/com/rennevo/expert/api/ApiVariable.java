/*
 * Gathers per-context helpers for network work: one Retrofit-built ApiInterface, a connectivity
 * check, and factories for the database, helper and preference wrappers. Values sent with requests
 * come from Setting's static model and from the setting preferences.
 */
package com.rennevo.expert.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.rennevo.expert.config.Setting;
import com.rennevo.expert.config.SettingSharedPreferences;
import com.rennevo.expert.config.UpdateSharedPreferences;
import com.rennevo.expert.database.DataBase;
import com.rennevo.expert.helper.FunctionHelper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiVariable {
    private Context context;
    private ApiInterface apiInterface;
    /**
     * Setting.url is read only here, so changing it affects only instances built afterwards.
     * Callbacks are posted to the main looper's Handler, so response handlers run on the UI
     * thread.
     */
    public ApiVariable(Context context) {
        this.context = context;
        apiInterface = new Retrofit.Builder().baseUrl(Setting.url).addConverterFactory(GsonConverterFactory.create()).callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(ApiInterface.class);
    }

    /**
     * Returns false when there is no active network or it is not connected; for example, with no
     * network at all getActiveNetworkInfo gives null.
     */
    public boolean isInternetCheck() {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public ApiInterface getApiInterface() {
        return apiInterface;
    }

    /**
     * This getter and the three below build a fresh object on every call instead of caching one.
     */
    public DataBase getDataBase() {
        return new DataBase(context);
    }

    public FunctionHelper getFunctionHelper() {
        return new FunctionHelper();
    }

    public UpdateSharedPreferences getUpdateSharedPreferences() {
        return new UpdateSharedPreferences(context);
    }

    public SettingSharedPreferences getSettingSharedPreferences() {
        return new SettingSharedPreferences(context);
    }

    public String getToken_value() {
        return Setting.settingModel.getToken();
    }

    public String getUsername_value() {
        return "";
    }

    public String getPassword_value() {
        return "";
    }

    public int getUser_id() {
        return 0;
    }

    /**
     * Falls back to 1 when no language has been chosen yet.
     */
    public int getLanguage_id() {
        return getSettingSharedPreferences().getLanguage_id();
    }
}
