/*
 * Shows the language picker. On creation it asks ApiRequest for labels, and showPage fills a list
 * from the languages array. Tapping a row stores the language id, resets the label microtime and
 * requests labels again with the flag set to true.
 */
package com.rennevo.expert.form.language;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiRequest;
import com.rennevo.expert.config.SettingSharedPreferences;
import com.rennevo.expert.config.UpdateSharedPreferences;

public class LanguageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ApiRequest(this).getLabel(null, this, false);
    }

    /**
     * onCreate sets no content view, so the list appears only once showPage runs.
     */
    public void showPage() {
        ListView listView = new ListView(this);
        listView.setAdapter(ArrayAdapter.createFromResource(this, R.array.languages, android.R.layout.simple_list_item_1));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions start at 0 and language ids at 1, so tapping the second row stores 2.
            new SettingSharedPreferences(this).setLanguage_id(position + 1);
            new UpdateSharedPreferences(this).setMicrotimeLable("1");
            new ApiRequest(this).getLabel(null, this, true);
        });
        setContentView(listView);
    }
}
