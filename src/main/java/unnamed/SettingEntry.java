/*
 * Immutable label, value and enabled flag for one setting; the value must be non-null, while the
 * label may be null.
 */
package unnamed;

public final class SettingEntry {
    public final boolean enabled;
    public final String label;
    public final String value;

    public SettingEntry(String str, String str2, boolean z) {
        str2.getClass();
        this.enabled = z;
        this.label = str;
        this.value = str2;
    }
}
