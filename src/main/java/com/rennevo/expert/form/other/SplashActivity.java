/*
 * Launch screen that, on creation, requests labels through ApiRequest, passing itself first and
 * null second, the reverse of LanguageActivity.
 */
package com.rennevo.expert.form.other;

import android.app.Activity;
import android.os.Bundle;

import com.rennevo.expert.api.ApiRequest;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ApiRequest(this).getLabel(this, null, false);
    }
}
