/*
 * Extends CommissioningResultView with the calls a settings screen's presenter makes: progress,
 * dialogs, navigation, refresh and reset, plus checked, enabled, visible, count and position
 * state.
 */
package unnamed;

public interface SettingsScreenView extends CommissioningResultView {
    void clear();

    void dismissDialog();

    void hideProgress2();

    void navigateBack();

    void onBack();

    void refresh();

    void reset();

    void setChecked(boolean checked);

    void setCount(int count);

    void setEnabled(boolean enabled);

    void setPosition(int position);

    void setVisible(boolean visible);

    void showDialog();

    void showProgress();
}
