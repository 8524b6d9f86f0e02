/*
 * Listener that is told of a preference change through two strings, on top of QuantityListener's
 * methods.
 */
package unnamed;

public interface PreferenceChangeListener extends QuantityListener {
    void onPreferenceChanged(String str, String str2);
}
