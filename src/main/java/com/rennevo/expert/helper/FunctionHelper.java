/*
 * Bundles stateless utilities: a dialog whose message is chosen by code, access to the
 * setting-table writer, and readers for the build and device details that match CheckVersion's
 * fields.
 */
package com.rennevo.expert.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Formatter;

import com.rennevo.expert.BuildConfig;
import com.rennevo.expert.database.DataBase;
import com.rennevo.expert.form.main.model.DialogModel;

public class FunctionHelper {
    public void showDialog(DialogModel dialogModel) {
        Context context = dialogModel.getContext();
        // The message is looked up by resource name, so code 405 needs a string resource named
        // dialog_405. The OK button finishes the splash activity only when the model carries one;
        // otherwise it just closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(context.getResources().getIdentifier("dialog_" + dialogModel.getCode(), "string", context.getPackageName()))
                .setPositiveButton(android.R.string.ok, dialogModel.getSplashActivity() == null ? null : (dialog, which) -> dialogModel.getSplashActivity().finish())
                .show();
    }

    public DataBase.SettingDataBase getSettingDataBase(Context context) {
        return new DataBase(context).new SettingDataBase();
    }

    /**
     * Both version getters ignore the context and read constants fixed at build time.
     */
    public int getVersionCode(Context context) {
        return BuildConfig.VERSION_CODE;
    }

    public String getVersionName(Context context) {
        return BuildConfig.VERSION_NAME;
    }

    public String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public int getDeviceAPI() {
        return Build.VERSION.SDK_INT;
    }

    public String getIp(Context context) {
        // Wi-Fi reports the address as an int in little-endian byte order, which formatIpAddress
        // turns into dotted text; for example, 0x0100A8C0 becomes 192.168.0.1.
        return Formatter.formatIpAddress(((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
    }
}
