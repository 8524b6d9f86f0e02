/*
 * Screen actions for tariff screens on top of PresenterView4: setting the close-button mode and
 * handling close, confirm, cancel and save-draft clicks.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base;

import unnamed.PresenterView4;

public interface TariffsScreenActions extends PresenterView4 {
    void setCloseButtonMode(CommonTariffToolbarConfiguration.CloseButtonMode closeButtonMode);

    void onCloseClicked();

    void onConfirmClicked();

    void onCancelClicked();

    void onSaveDraftClicked();
}
