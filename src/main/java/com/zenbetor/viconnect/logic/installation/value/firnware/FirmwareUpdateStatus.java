/*
 * Firmware update states; only Downloading and Rebooting count as in progress, while Idle,
 * Updated, Error and Unknown do not.
 */
package com.zenbetor.viconnect.logic.installation.value.firnware;

public enum FirmwareUpdateStatus {
    Idle,
    Downloading,
    Rebooting,
    Updated,
    Error,
    Unknown,
    ;


    public boolean isInProgress(){
        return this == Downloading || this == Rebooting;
    }
}
