package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base;

/**
 * The choices of the dialog shown when an unsaved tariff is closed.
 */
public enum TariffsCloseDialog {
    Close,
    SaveDraft
}
