/*
 * A view contract for the commissioning user guide. Callers switch the screen between
 * introduction, setup steps, completion, error, retry, loading and device-preparation states, show
 * slides by type or sequence, and close it. The two setters record whether temperature negotiation
 * applies and whether the device is Aurora Flametrontic.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideType;

public interface UserGuideView2 extends ComposedContract, BackCallback {
    void setTemperatureNegotiation(boolean hasTemperatureNegotiation);

    void showIntroduction();

    void showConnectionCheck();

    void showGatewaySetup();

    void setAuroraFlametrontic(boolean isAuroraFlametrontic);

    void showDeviceSetup();

    void showSettings();

    void showCompletion();

    void showError();

    void close();

    void showLoading();

    void hideLoading();

    void showSlide(UserGuideType slideType);

    void showRetry();

    void showStart();

    /**
     * The sequence id is a boxed Integer, not an int.
     */
    void showSlideSequence(Integer sildeSequenceId);

    // The device preparation states SrcCommissioningPresenter2 drives on this view.

    void hideAll();

    void setProgressVisible(boolean visible);

    void resetState();

    void showNotConnected();

    /**
     * Shows the preparation message, or clears it for null.
     */
    void setMessage(Integer messageRes);

    void showPreparing();

    void showConnectionWaiting();

    void showRetryHint();

    /**
     * Takes the guide type directly, like showSlide.
     */
    void showUserGuide(UserGuideType type);
}
