/*
 * Holds a constant default of zero and builds a SettingValue when the class loads.
 */
package unnamed;

public final class DefaultSettings {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new SettingValue(0);
    }
}
