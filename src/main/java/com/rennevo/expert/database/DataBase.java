/*
 * Manages the SQLite file, which has a label table of id/name/value rows and a single-row setting
 * table. Each inner class writes to one table through the helper's writable connection. Tables are
 * created only when the file is first opened, and version 1 has no upgrade steps.
 */
package com.rennevo.expert.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rennevo.expert.config.Setting;
import com.rennevo.expert.config.UpdateSharedPreferences;
import com.rennevo.expert.form.setting.model.label.LabelModel;

import java.util.List;

public class DataBase extends SQLiteOpenHelper {
    private Context context;
    public DataBase(Context context) {
        super(context, "expert.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once per new database file, so the preference write happens only on first creation.
        db.execSQL("CREATE TABLE label (id INTEGER PRIMARY KEY, name, value)");
        new UpdateSharedPreferences(context).setTableLable(7);
        db.execSQL("CREATE TABLE setting (id INTEGER PRIMARY KEY, device_status, token, update_force)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public LabelDatabase LabelDatabase() {
        return new LabelDatabase();
    }

    public class LabelDatabase {
        /**
         * With update true the whole table is cleared first, so labels absent from the new list
         * vanish. With false, replace overwrites rows with matching ids and keeps the rest.
         * Example: with existing ids 1 and 2 and a list holding only id 2, the table keeps both
         * rows without update and only id 2 with it. If one list repeats an id, the last entry
         * wins.
         */
        public void updateExist(List<LabelModel> labelModels, boolean update) {
            SQLiteDatabase db = getWritableDatabase();
            if (update){
                db.delete("label", null, null);
            }
            for (LabelModel labelModel : labelModels) {
                ContentValues values = new ContentValues();
                values.put("id", labelModel.getId());
                values.put("name", labelModel.getName());
                values.put("value", labelModel.getValue());
                db.replace("label", null, values);
            }
        }
    }

    public class SettingDataBase {
        /**
         * Always writes id 1, so replace keeps exactly one row, copied from Setting.settingModel
         * at the time of the call.
         */
        public void updateExist() {
            ContentValues values = new ContentValues();
            values.put("id", 1);
            values.put("device_status", Setting.settingModel.getDevice_status());
            values.put("token", Setting.settingModel.getToken());
            values.put("update_force", Setting.settingModel.getUpdate_force());
            getWritableDatabase().replace("setting", null, values);
        }
    }
}
