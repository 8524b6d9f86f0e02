/*
 * Key-value store of preferences with typed getters and setters, object and Serializable values,
 * presence checks, removal and clearing; PreferencesProvider.get hands it out.
 */
package unnamed;

import java.io.Serializable;

public interface PreferenceStore2 {
    void clear();

    boolean contains(String str);

    boolean getBoolean(String str, boolean z);

    /**
     * Unlike the other getters, the int argument comes first and the key second; putInt keeps the
     * same order.
     */
    int getInt(int i, String str);

    Object getObject(Class cls, String str);

    Serializable getSerializable(String str);

    String getString(String str, String str2);

    String getStringOrNull(String str);

    void putBoolean(String str, boolean z);

    void putInt(int i, String str);

    void putObject(Object obj, String str);

    void putSerializable(String str, Serializable serializable);

    void putString(String str, String str2);

    void remove(String str);
}
