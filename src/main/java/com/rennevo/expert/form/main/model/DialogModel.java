/*
 * Carries what FunctionHelper.showDialog needs: a message code, the context to build the dialog
 * in, and an optional SplashActivity. With the two-argument constructor the activity stays null,
 * so the dialog's OK button finishes nothing.
 */
package com.rennevo.expert.form.main.model;

import android.content.Context;

import com.rennevo.expert.form.other.SplashActivity;

public class DialogModel {
    private int code;
    private Context context;
    private SplashActivity splashActivity;
    public DialogModel(int code, Context context) {
        this.code = code;
        this.context = context;
    }

    public DialogModel(int code, Context context, SplashActivity splashActivity) {
        this(code, context);
        this.splashActivity = splashActivity;
    }

    public int getCode() {
        return code;
    }

    public Context getContext() {
        return context;
    }

    public SplashActivity getSplashActivity() {
        return splashActivity;
    }
}
