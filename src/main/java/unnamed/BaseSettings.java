/*
 * Abstract settings base whose only own member is a public constant, DEFAULT_VALUE, set to zero.
 */
package unnamed;

public abstract class BaseSettings extends AbstractSettings implements SettingsEntry {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
