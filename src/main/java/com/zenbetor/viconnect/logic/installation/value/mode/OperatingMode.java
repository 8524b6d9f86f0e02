package com.zenbetor.viconnect.logic.installation.value.mode;

import java.io.Serializable;

/**
 * Base of every operating mode: a mode is its backend tag. Two modes are equal when they are of
 * the same class and carry the same tag, so a mode read again from the backend equals its
 * constant.
 */
public abstract class OperatingMode implements Serializable {

    private final String mode;

    // *** Constructor *********************************************************

    protected OperatingMode(String mode) {
        this.mode = mode;
    }

    // *** Accessors ***********************************************************

    /**
     * The backend tag, e.g. "comfort".
     */
    public String getMode() {
        return mode;
    }

    public String getValue() {
        return mode;
    }

    public String getName() {
        return mode;
    }

    /**
     * The backend tag as the key that set-mode requests carry.
     */
    public String getKey() {
        return mode;
    }

    // *** Object **************************************************************

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return mode == null ? ((OperatingMode) other).mode == null : mode.equals(((OperatingMode) other).mode);
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + (mode == null ? 0 : mode.hashCode());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + mode + ")";
    }
}
