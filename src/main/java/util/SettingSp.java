/*
 * A lazily created singleton around the private preferences file named setting. getStringValue
 * throws a NullPointerException until init has stored the preferences, and returns defaultValue
 * when the key is absent.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. init must run before the first read.
 */
public class SettingSp
{
    private static SettingSp instance = null;

    private SharedPreferences preferences;

    public static SettingSp getInstance()
    {
        if (instance == null)
        {
            instance = new SettingSp();
        }
        return instance;
    }

    public void init(Context context)
    {
        // Calling init again just replaces the preferences with the same file.
        preferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defaultValue)
    {
        return preferences.getString(key, defaultValue);
    }
}
