package com.cyritix.ultimateworkoutnutrition;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The language the user chose in SettingsActivity, kept in SharedPreferences. "" means none was
 * chosen, so the device's language is kept.
 */
public class LanguageSettings {
    private SharedPreferences prefs;

    public LanguageSettings(Context context) {
        prefs = context.getSharedPreferences("LANGUAGE", Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        return prefs.getString("LANGUAGE", "");
    }

    public void setLanguage(String language) {
        prefs.edit().putString("LANGUAGE", language).commit();
    }
}
