package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

/**
 * The manual input step of the room controller commissioning (Zigbee id and installation code),
 * as its presenter sees it; ManualInputFragment implements it.
 */
public interface ManualInputContract extends MvpView {

    /**
     * Enables the confirm button once both inputs are valid.
     */
    void setConfirmEnabled(boolean enabled);

    /**
     * Continues to the next commissioning step.
     */
    void refresh();
}
