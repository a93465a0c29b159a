/*
 * Moves from the splash screen to the language picker: it starts LanguageActivity and then
 * finishes the given SplashActivity, which must not be null.
 */
package com.rennevo.expert.form.language;

import android.content.Context;
import android.content.Intent;

import com.rennevo.expert.form.other.SplashActivity;

public class LanguageApi {
    private Context context;
    public LanguageApi(Context context) {
        this.context = context;
    }

    public void getLanguage(SplashActivity splashActivity) {
        context.startActivity(new Intent(context, LanguageActivity.class));
        splashActivity.finish();
    }
}
