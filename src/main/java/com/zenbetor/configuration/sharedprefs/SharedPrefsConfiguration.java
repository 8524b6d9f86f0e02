package com.zenbetor.configuration.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import unnamed.PreferenceStore2;

/**
 * One named configuration kept in a SharedPreferences file. Writes are applied in the background.
 * Serializable values are stored as Base64 text of their Java serialization; a value that cannot
 * be read back counts as absent.
 */
public final class SharedPrefsConfiguration implements PreferenceStore2 {

    public final Context context;
    public final String name;
    public final SharedPreferences preferences;
    /**
     * The marker pattern of app-specific tokens, shared by all configurations of the cache.
     */
    public final Pattern tokenPattern;

    public SharedPrefsConfiguration(Context context, String name, SharedPreferences preferences, Pattern tokenPattern) {
        this.context = context;
        this.name = name;
        this.preferences = preferences;
        this.tokenPattern = tokenPattern;
    }

    /**
     * Null when the key is not set.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * String sets are kept like Serializable values, as a HashSet: the smart-note store writes
     * dismissed ids with putStringSet and reads them back with getSerializable. Null when the key
     * is not set or holds no set.
     */
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key) {
        Serializable value = getSerializable(key);
        return value instanceof Set ? (Set<String>) value : null;
    }

    public void putStringSet(String key, Set<String> values) {
        putSerializable(key, values == null ? null : new HashSet<>(values));
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public Serializable getSerializable(String key) {
        String encoded = preferences.getString(key, null);
        if (encoded == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)))) {
            return (Serializable) in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException | ClassCastException e) {
            return null;
        }
    }

    public void putSerializable(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot store " + key, e);
        }
        putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String getStringOrNull(String key) {
        return preferences.getString(key, null);
    }

    /**
     * The default comes before the key, as in PreferenceStore2.
     */
    public int getInt(int defaultValue, String key) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Objects are kept like Serializable values; a stored value of another type throws
     * ClassCastException.
     */
    public Object getObject(Class cls, String key) {
        return cls.cast(getSerializable(key));
    }

    public void putObject(Object value, String key) {
        putSerializable(key, (Serializable) value);
    }
}
