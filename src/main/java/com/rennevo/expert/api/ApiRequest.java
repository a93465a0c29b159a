/*
 * Runs two startup requests through Retrofit. getLabel downloads interface labels into the local
 * database and then, when started from the splash screen, hands off to getVersion, which reports
 * the app version and device details to the server. Each method sends its request only when
 * ApiVariable reports internet access, and does nothing otherwise. Results go to the label
 * database, the shared Setting.settingModel (persisted through the settings database) and the
 * settings shared preferences. Failed responses and exhausted retries end in a DialogModel shown
 * through the function helper.
 */
package com.rennevo.expert.api;

import android.content.Context;

import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.language.LanguageActivity;
import com.rennevo.expert.form.language.LanguageApi;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.SplashActivity;
import com.rennevo.expert.form.other.model.other.DeviceModel;
import com.rennevo.expert.form.setting.model.label.Label;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiRequest {
    /**
     * Supplies the credentials, language and user id, the Retrofit interface, the databases, the
     * shared preferences and the helper that every request below uses.
     */
    private ApiVariable apiVariable;
    private Context context;
    /**
     * Network-failure counter shared by getLabel and getVersion and never reset here, so failures
     * of either request count toward the same limit of three.
     */
    private int retry;
    public ApiRequest(Context context) {
        this.context = context;
        apiVariable = new ApiVariable(context);
    }

    /**
     * Exactly one of splashActivity or languageActivity is expected to be non-null; it decides
     * where control goes after the labels are saved, and update is passed through to the label
     * table.
     */
    public void getLabel(final SplashActivity splashActivity,final LanguageActivity languageActivity, final boolean update) {
        if (apiVariable.isInternetCheck()){
           // When the stored label table value is below 7, the saved microtime is replaced with
           // "1", so this request sends "1" instead of the previous microtime.
           if (apiVariable.getUpdateSharedPreferences().getTableLable() < 7){
               apiVariable.getUpdateSharedPreferences().setMicrotimeLable("1");
           }
           try {
               apiVariable.getApiInterface().Label(apiVariable.getToken_value(),apiVariable.getUsername_value(),apiVariable.getPassword_value(),apiVariable.getUpdateSharedPreferences().getMicrotimeLable(),apiVariable.getLanguage_id(),4).enqueue(new Callback<Label>() {
                       @Override
                       public void onResponse(Call<Label> call, Response<Label> response) {
                           switch (response.code()) {
                               case 200:
                                   try {
                                       // Labels are written before the new microtime is saved. If
                                       // writing throws, the microtime is not advanced and the
                                       // next call asks for the same range again.
                                       apiVariable.getDataBase().LabelDatabase().updateExist(response.body().getData(), update);
                                       apiVariable.getUpdateSharedPreferences().setMicrotimeLable(response.body().getMicrotime());
                                       // From the splash screen the flow continues with the
                                       // version check. Otherwise the language screen is shown; a
                                       // null languageActivity there throws and falls into the
                                       // dialog 121 catch.
                                       if (splashActivity != null){
                                           getVersion(splashActivity);
                                       }else {
                                           languageActivity.showPage();
                                       }
                                   }catch (Exception e){
                                       apiVariable.getFunctionHelper().showDialog(new DialogModel(121,context));
                                   }
                                   break;
                               case 405:
                                   apiVariable.getFunctionHelper().showDialog(new DialogModel(123,context));
                                   break;
                               default:
                                   apiVariable.getFunctionHelper().showDialog(new DialogModel(121,context));
                                   break;
                           }
                       }
                       @Override
                       public void onFailure(Call<Label> call, Throwable t) {
                           // The counter is incremented before the comparison. Starting from 0,
                           // the first two failures retry (1 and 2 are below 3), and the third
                           // shows dialog 121, giving three attempts in all.
                           if (++retry < 3){
                               getLabel(splashActivity,languageActivity,update);
                           }else {
                               apiVariable.getFunctionHelper().showDialog(new DialogModel(121,context));
                           }
                       }
                   });
           }catch (Exception e){
               // Catches exceptions raised while building or enqueuing the call itself, not those
               // from the response.
               apiVariable.getFunctionHelper().showDialog(new DialogModel(121,context));
           }
        }
    }

    public void getVersion(final SplashActivity splashActivity) {
        if (apiVariable.isInternetCheck()){
            // Device status is set to 1 and persisted before the request. Each response branch
            // below overwrites it with its own value (4, 123 or 2).
            Setting.settingModel.setDevice_status(String.valueOf(1));
            apiVariable.getFunctionHelper().getSettingDataBase(context).updateExist();
            try {
                // Sends version code and name, Android version, model, brand, API level, package
                // name, Setting.addId, the Firebase token, user id, IP and language id along with
                // the credentials.
                apiVariable.getApiInterface().CheckVersion(apiVariable.getToken_value(),apiVariable.getUsername_value(),apiVariable.getPassword_value(),apiVariable.getFunctionHelper().getVersionCode(context),apiVariable.getFunctionHelper().getVersionName(context),apiVariable.getFunctionHelper().getDeviceAndroidVersion(),apiVariable.getFunctionHelper().getDeviceModel(),apiVariable.getFunctionHelper().getDeviceBrand(),apiVariable.getFunctionHelper().getDeviceAPI(),context.getPackageName(), Setting.addId,"0", Setting.settingModel.getToken_firebase(),apiVariable.getUser_id(),apiVariable.getFunctionHelper().getIp(context),apiVariable.getLanguage_id(),0,4).enqueue(new Callback<DeviceModel>() {
                    @Override
                    public void onResponse(Call<DeviceModel> call, Response<DeviceModel> response) {
                        // A default instance is created so the 400 branch has an object to fill
                        // from the error body.
                        DeviceModel deviceModel = new DeviceModel();
                        switch (response.code()){
                            case 200:
                                try {
                                    // A null body on a 200 response throws inside this try and
                                    // ends in dialog 121.
                                    deviceModel = response.body();
                                     Setting.settingModel.setToken(deviceModel.getToken());
                                     Setting.settingModel.setUpdate_force(String.valueOf(deviceModel.getForceVersion()));
                                     Setting.settingModel.setDevice_status(String.valueOf(4));
                                     apiVariable.getFunctionHelper().getSettingDataBase(context).updateExist();
                                    apiVariable.getSettingSharedPreferences().setUrlSite(deviceModel.getUrlSite());
                                    apiVariable.getSettingSharedPreferences().setUrlGoogle(deviceModel.getUrlGoogle());
                                    apiVariable.getSettingSharedPreferences().setUrlApple(deviceModel.getUrlApple());

                                    if (Setting.settingModel.getDevice_status().equals(String.valueOf(4))){
                                        // With status 4 the flow continues to loading languages
                                        // for the splash screen.
                                        new LanguageApi(context).getLanguage(splashActivity);

                                    }else {
                                        apiVariable.getFunctionHelper().showDialog(new DialogModel(123,context,splashActivity));
                                    }
                                }catch (Exception e){
                                    apiVariable.getFunctionHelper().showDialog(new DialogModel(121,context,splashActivity));
                                }
                                break;
                            case 405:
                            // Both codes store status 123, persist it and show dialog 123.
                            case 403:
                                Setting.settingModel.setDevice_status(String.valueOf(123));
                                apiVariable.getFunctionHelper().getSettingDataBase(context).updateExist();
                                apiVariable.getFunctionHelper().showDialog(new DialogModel(123,context,splashActivity));
                                break;
                            case 400:
                                // Outdated version: update details come in the error body
                                try {
                                    // Fields are read in order and the catch is empty. For
                                    // example, if the body lacks "url_google", the force version
                                    // and site URL are set while the Google and Apple URLs keep
                                    // their DeviceModel defaults, and the steps below still run.
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    deviceModel.setForceVersion(jObjError.getInt("force_version"));
                                    deviceModel.setUrlSite(jObjError.getString("url_site"));
                                    deviceModel.setUrlGoogle(jObjError.getString("url_google"));
                                    deviceModel.setUrlApple(jObjError.getString("url_apple"));
                                }catch (Exception e){}
                                apiVariable.getSettingSharedPreferences().setUrlSite(deviceModel.getUrlSite());
                                apiVariable.getSettingSharedPreferences().setUrlSite(deviceModel.getUrlSite());
                                apiVariable.getSettingSharedPreferences().setUrlGoogle(deviceModel.getUrlGoogle());
                                apiVariable.getSettingSharedPreferences().setUrlApple(deviceModel.getUrlApple());

                                // Stores status 2 and the force-version value, then shows dialog
                                // 124 with the splash screen.
                                Setting.settingModel.setDevice_status(String.valueOf(2));
                                Setting.settingModel.setUpdate_force(String.valueOf(deviceModel.getForceVersion()));
                                apiVariable.getFunctionHelper().getSettingDataBase(context).updateExist();
                                apiVariable.getFunctionHelper().showDialog(new DialogModel(124,context,splashActivity));
                                break;

                            default:
                                apiVariable.getFunctionHelper().showDialog(new DialogModel(121,context,splashActivity));
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<DeviceModel> call, Throwable t) {
                        // Uses the same shared counter and limit of three as getLabel.
                        if (++retry < 3){
                            getVersion(splashActivity);
                        }else {
                            apiVariable.getFunctionHelper().showDialog(new DialogModel(121,context,splashActivity));
                        }
                    }

                });
            }catch (Exception e){
                apiVariable.getFunctionHelper().showDialog(new DialogModel(121,context,splashActivity));
            }
        }
    }


}
