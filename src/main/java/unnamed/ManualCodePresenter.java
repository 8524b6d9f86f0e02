package unnamed;

/**
 * The manual code entry screen's presenter as its text watchers see it. ManualCodeEntryPresenter
 * is the app's instance.
 */
public interface ManualCodePresenter {
    void onCodeChanged(String code);

    /** The manufacturing data (gateway password) field's text. */
    void onSerialChanged(String serial);

    /** The Wi-Fi password field's text. */
    void onPasswordChanged(String password);
}
