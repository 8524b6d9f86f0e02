package unnamed;

/**
 * Callbacks for a settings view: the selected index, the title, and error or message display.
 */
public interface SettingsActionListener extends ComposedContract {
    void setSelectedIndex(int index);

    void setTitle(String title);

    void showError(String error);

    void showMessage(String message);
}
