package unnamed;

/**
 * View contract for a settings row with a name and a checked state.
 */
public interface CheckableItem extends HasPresenter<CheckableItem, SettingsState> {
    void setChecked(boolean z);

    void setName(String str);
}
