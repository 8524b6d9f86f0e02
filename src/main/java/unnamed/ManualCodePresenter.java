package unnamed;

/**
 * The manual code entry screen's presenter as its text watchers see it. ManualCodeEntryPresenter
 * is the app's instance.
 */
public interface ManualCodePresenter {
    void onCodeChanged(String code);
}
