package unnamed;

/**
 * Shows either a plain message string or a status built from a StringParcelWriter.
 */
public interface StatusView extends ScreenView2 {
    void showMessage(String str);

    void showStatus(StringParcelWriter p);
}
