package com.zenbetor.viconnect.logic.installation.value.geofencing;

/**
 * Edits the geofencing of one location; GeofencingState.getEditor hands it out. No caller
 * calls a member on it yet, so it declares none.
 */
public interface GeofencingEditor {
}
