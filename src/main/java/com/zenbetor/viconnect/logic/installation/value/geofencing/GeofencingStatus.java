/*
 * Two geofencing states: the user is either Home or Away.
 */
package com.zenbetor.viconnect.logic.installation.value.geofencing;

public enum GeofencingStatus {
    Home,
    Away
}
