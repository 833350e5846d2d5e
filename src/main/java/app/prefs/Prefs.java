/*
 * Reads and writes strings and longs in the private preferences file "speedvpn". Each write goes
 * to disk in the background through apply(), but a read right after it already sees the new value.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings.
 */
public class Prefs {
    private final SharedPreferences preferences;

    public Prefs(Context context) {
        preferences = context.getSharedPreferences("speedvpn", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The boxed value is unboxed when stored, so null throws NullPointerException.
     */
    public void putLong(String key, Long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key, String fallback) {
        return preferences.getString(key, fallback);
    }
}
