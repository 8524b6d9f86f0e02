package unnamed;

/**
 * View contract for a settings row with a name and a checked state.
 */
public interface CheckableItem extends HasPresenter<CheckableItem, SettingsState> {
    void setChecked(boolean z);

    void setName(String str);

    /**
     * Lets the row be used or greys it out; a row that is a View takes View.setEnabled.
     */
    void setEnabled(boolean enabled);
}
