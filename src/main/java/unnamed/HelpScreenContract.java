package unnamed;

/**
 * Presenter side of the serial-number help sheet.
 */
public interface HelpScreenContract extends BaseContract {
    void onReady();
}
