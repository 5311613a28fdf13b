/*
 * An Application subclass that keeps a static handle to itself and, at process start, re-applies
 * the stored language so resources resolve in the chosen locale.
 */
package com.fenlanor.workout.loseweightm.app;

import android.app.Application;
import android.text.TextUtils;

import java.util.Locale;

import language.LanguageConfig;
import language.LocaleUtil;
import language.PrefsStore;

/**
 * The application. At start it re-applies the language the user picked in LanguageActivity, so
 * the choice survives the restart that follows it.
 */
public class IomApp extends Application {
    private static IomApp instance;

    public static IomApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first, so PrefsStore.putString, which writes through getInstance(), has a
        // context from here on.
        instance = this;
        String language = PrefsStore.getString(this, LanguageConfig.PREF_LANGUAGE);
        if (!TextUtils.isEmpty(language)) {
            // A missing country reads as an empty string, giving a language-only locale; persist
            // is false because these values were just read from storage.
            LocaleUtil.applyLocale(this, new Locale(language, PrefsStore.getString(this, LanguageConfig.PREF_COUNTRY)), false);
        }
    }
}
