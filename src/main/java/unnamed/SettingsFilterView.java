/*
 * Screen view contract for showing settings through a filter, an empty state or a loading state.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.Settings;

public interface SettingsFilterView extends BaseScreenView {
    void applyFilter(Settings.SettingsFilter filter);

    void showEmpty();

    void showLoading();
}
