/*
 * Declares the two form-encoded POST endpoints that Retrofit turns into calls. Each sends its
 * parameters as form fields and maps the JSON reply through Gson into a model class. Paths are
 * relative, so they resolve against the base URL given in ApiVariable.
 */
package com.rennevo.expert.api;

import com.rennevo.expert.form.other.model.other.DeviceModel;
import com.rennevo.expert.form.setting.model.label.Label;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {
    /**
     * Sends credentials, language, platform and the stored microtime, and reads back a Label
     * holding a list of entries plus a new microtime.
     */
    @FormUrlEncoded
    @POST("label")
    Call<Label> Label(@Field("token") String token, @Field("username") String username, @Field("password") String password, @Field("microtime") String microtime, @Field("language_id") int language_id, @Field("platform") int platform);

    /**
     * Reports app version, device details, ids and paging, and reads the reply into DeviceModel.
     */
    @FormUrlEncoded
    @POST("check_version")
    Call<DeviceModel> CheckVersion(@Field("token") String token, @Field("username") String username, @Field("password") String password, @Field("version_code") int version_code, @Field("version_name") String version_name, @Field("android_version") String android_version, @Field("device_model") String device_model, @Field("device_brand") String device_brand, @Field("device_api") int device_api, @Field("package_name") String package_name, @Field("add_id") String add_id, @Field("type") String type, @Field("token_firebase") String token_firebase, @Field("user_id") int user_id, @Field("ip") String ip, @Field("language_id") int language_id, @Field("page") int page, @Field("platform") int platform);
}
