package com.zenbetor.viconnect.logic.geofencing.value;

/**
 * An enum representing the types of transitions to fences.
 */
public enum FenceTransition {
    /**
     * Kinds of transition to a Fence: entering, leaving or dwelling.
     */
    Enter,
    Exit,
    Dwell
}
