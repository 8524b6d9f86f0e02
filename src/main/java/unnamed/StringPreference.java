/*
 * Preference that stores a plain string: parse hands back the stored text unchanged.
 */
package unnamed;

public final class StringPreference extends TypedPreference {

    public StringPreference(PreferenceStore preferenceStore, String str, Object obj) {
        super(preferenceStore, str, obj);
    }

    @Override
    public final Object parse(String str) {
        return str;
    }
}
