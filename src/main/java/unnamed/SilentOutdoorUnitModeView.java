/*
 * Screen view contract: callers set the chosen SilentOutdoorUnitMode, enable or disable the auto,
 * boost and silent modes, and switch between loading, error and content states.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airconditioning.settings.SilentOutdoorUnitMode;

public interface SilentOutdoorUnitModeView extends BaseScreenView2 {
    void setSilentOutdoorUnitMode(SilentOutdoorUnitMode silentOutdoorUnitMode);

    void setAutoModeEnabled(boolean enabled);

    void setBoostEnabled(boolean enabled);

    void setSilentModeEnabled(boolean enabled);

    void showLoading();

    void showError();

    void hideLoading();

    void showContent();
}
