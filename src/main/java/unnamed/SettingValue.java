package unnamed;

/**
 * A setting's int value.
 */
public final class SettingValue {
    public final int value;

    public SettingValue(int value) {
        this.value = value;
    }
}
