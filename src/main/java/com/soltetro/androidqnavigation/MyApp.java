/*
 * Keeps settings in two places: the shared preferences file and a static in-memory map.
 * loadSettings replaces the map with a copy of the file, reads go only to the map, and each put
 * writes to both, so later reads see a put value at once. preferences is set in onCreate, so
 * loading and putting need the Application to have been created first.
 */
package com.soltetro.androidqnavigation;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Holds the app's settings. loadSettings() reads them from SharedPreferences; getSetting() then
 * answers from that copy, which putSetting() updates along with the stored value.
 */
public class MyApp extends Application {
    public static SharedPreferences preferences;
    public static Map<String, Object> settings = new ConcurrentHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("settings", MODE_PRIVATE);
    }

    public static void loadSettings() {
        settings = new ConcurrentHashMap<>(preferences.getAll());
    }

    public static boolean getSetting(String key, boolean defaultValue) {
        Object value = settings.get(key);
        // A missing key or a value of another type gives the default; for example, an int stored
        // under areaWidth read as a boolean returns defaultValue.
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static int getSetting(String key, int defaultValue) {
        Object value = settings.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public static void putSetting(String key, boolean value) {
        settings.put(key, value);
        // apply writes asynchronously, so the file may lag the map briefly.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putSetting(String key, int value) {
        settings.put(key, value);
        preferences.edit().putInt(key, value).apply();
    }

    /** Whether this package's AndroidQNavigation is among the enabled accessibility services. */
    public static boolean isAccessibilityServiceEnabled(Context context, String packageName) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null)
            return false;

        ComponentName service = new ComponentName(packageName, AndroidQNavigation.class.getName());
        // The secure setting is a colon-separated list of flattened component names. A name that
        // fails to parse unflattens to null, which never equals service.
        for (String name : enabled.split(":")) {
            if (service.equals(ComponentName.unflattenFromString(name)))
                return true;
        }
        return false;
    }
}
