/*
 * Enumerates seven in-app user actions as values for app-rating events.
 */
package com.zenbetor.vicare.service.apprate;

public enum RateEvent {
    UsedTheApp,
    EnteredHeatingCurve,
    EnteredVentialtion,
    ChangedDHWTemperature,
    ChangedHCTemperature,
    ChangeRoomTemperature,
    UsedMangicWand
}
