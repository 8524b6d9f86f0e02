package unnamed;

/**
 * Primary and secondary dialog button callbacks, added on top of SettingsCallbacks.
 */
public interface DialogCallbacks extends SettingsCallbacks {
    void onPrimaryAction();

    void onSecondaryAction();
}
