/*
 * Robolectric tests that drive the activities against either a fixed local URL or a MockWebServer.
 * They then check the database, the preferences, the next started activity and the latest alert
 * dialog. Each check joins several values into one string, so a single assertEquals covers them
 * all.
 */
package com.rennevo.expert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.rennevo.expert.config.Setting;
import com.rennevo.expert.database.DataBase;
import com.rennevo.expert.form.language.LanguageActivity;
import com.rennevo.expert.form.other.SplashActivity;

import okhttp3.mockwebserver.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Sleeps 50 ms and idles the main looper 200 times, about ten seconds in all, so Retrofit
     * callbacks posted to the main thread get to run. It then returns the first column of the
     * query's first row.
     */
    private String await(String sql) throws Exception {
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return new DataBase(RuntimeEnvironment.getApplication()).getReadableDatabase().compileStatement(sql).simpleQueryForString();
    }

    /**
     * Each body starts with a three-digit status code: "405" gives status 405 with an empty body,
     * and "200{...}" gives status 200 with the JSON after it. Setting.url must be set before the
     * activity starts, because ApiVariable reads it when it is built.
     */
    private String dialog(String sql, String... bodies) throws Exception {
        MockWebServer server = new MockWebServer();
        for (String body : bodies) {
            server.enqueue(new MockResponse().setResponseCode(Integer.parseInt(body.substring(0, 3))).setBody(body.substring(3)));
        }
        Setting.url = server.url("/").toString();
        Robolectric.setupActivity(SplashActivity.class);
        return await(sql) + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
    }

    @Test
    public void start() throws Exception {
        Setting.url = "http://127.0.0.1:8765/";
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals("432Expert,OK200" + LanguageActivity.class.getName(), await("SELECT device_status || length(token) || (SELECT group_concat(value) FROM label) FROM setting") + splash.getSharedPreferences("update", 0).getString("microtime_lable", "") + shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        LanguageActivity language = Robolectric.setupActivity(LanguageActivity.class);
        // Used only for its waiting, so the picker's own label request finishes before the click.
        await("SELECT 0");
        ((ListView) shadowOf(language).getContentView()).performItemClick(null, 1, 1);
        // The click at position 1 stores language id 2, so the label table should then hold the
        // second language's values.
        assertEquals("Experte,Gut", await("SELECT group_concat(value) FROM label"));
    }

    @Test
    public void refusals() throws Exception {
        assertEquals("0Device not allowed.", dialog("SELECT count(*) FROM label", "405"));
        assertEquals("21New version available.a", dialog("SELECT device_status || update_force FROM setting", "200{\"data\":[]}", "400{force_version:1,url_site:'',url_google:'',url_apple:a}") + RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).getString("url_apple", ""));
        assertEquals("1Something went wrong.", dialog("SELECT device_status FROM setting", "000", "000", "200{\"data\":[]}", "000"));
    }
}
