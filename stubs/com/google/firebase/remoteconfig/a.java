// Stand-in for Firebase's FirebaseRemoteConfig (obfuscated a): a(defaults); b() fetches the values of
// the properties file named by the system property bubbles.remoteconfig (none if unset or missing);
// a() activates them; getters read active, else default, else "" / 0 / false.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.e.h;
import com.google.android.gms.e.l;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class a {
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(false);
    private Map<String, String> defaults = new HashMap<>(), active = new HashMap<>(), fetched;

    public synchronized void a(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized void a(Map<String, Object> values) {
        defaults = new HashMap<>();
        values.forEach((k, v) -> defaults.put(k, String.valueOf(v)));
    }

    public synchronized h<Void> b() {
        Properties p = new Properties();
        String path = System.getProperty("bubbles.remoteconfig");
        if (path != null && new File(path).isFile()) {
            try (Reader r = new FileReader(path)) {
                p.load(r);
            } catch (IOException e) {
                Log.w("FirebaseRemoteConfig", "fetch " + path + ": " + e);
            }
        }
        fetched = new HashMap<>();
        for (String k : p.stringPropertyNames()) fetched.put(k, p.getProperty(k).trim());
        Log.d("FirebaseRemoteConfig", "fetched " + fetched + (settings.developerMode ? " (developer mode)" : ""));
        return l.a((Void) null);
    }

    public synchronized boolean a() {
        if (fetched == null) return false;
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        String v = active.get(key);
        if (v == null) v = defaults.get(key);
        return v == null ? "" : v;
    }

    public long getLong(String key) {
        String v = getString(key);
        return v.isEmpty() ? 0L : Long.parseLong(v);
    }

    public boolean getBoolean(String key) {
        // Boolean.parseBoolean gives true only for "true" in any letter case; Firebase also reads
        // "1", "t", "yes", "y" and "on" as true, and those give false here.
        return Boolean.parseBoolean(getString(key));
    }
}
