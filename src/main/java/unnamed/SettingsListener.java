/*
 * Extends ComposedContract with one setter that takes a TextProvider as the value listener.
 */
package unnamed;

public interface SettingsListener extends ComposedContract {
    void setValueListener(TextProvider textProvider);
}
