/*
 * Wraps one named private SharedPreferences file and looks it up again from the context on every
 * read; getString returns the stored value, or the given default when the key is absent.
 */
package com.drareren.ueesu.co.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private final Context context;
    private final String name;

    public PreferenceStore(Context context, String preferenceName) {
        this.context = context;
        name = preferenceName;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String value) {
        return getPreferences().getString(key, value);
    }
}
