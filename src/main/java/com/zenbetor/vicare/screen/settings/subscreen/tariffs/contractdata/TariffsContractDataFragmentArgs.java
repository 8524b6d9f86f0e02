/*
 * Converts a navigation Bundle into typed arguments for the contract-data fragment, keyed by
 * screenMode, type, parameters and tariffId. fromBundle checks the keys in that fixed order and
 * stops at the first problem. It calls an ErrorReporter method for that problem and otherwise
 * returns null. Accepted values are stored in one HashMap, which the getters cast back to their
 * types. equals, hashCode and toString all cover the same four keys.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ErrorReporter;
import unnamed.NavArgs;
import unnamed.NavArgsHelpers;

public final class TariffsContractDataFragmentArgs implements NavArgs {
    /**
     * fromBundle stores each argument here under its key name, and the getters and equality
     * methods read it back.
     */
    public final HashMap values = new HashMap<>();

    /**
     * A missing key and a null screenMode or type each lead to an error report and a null result.
     * Parameters and tariffId may be present with a null value. For example, a bundle with a
     * screenMode, a type, parameters mapped to null and a tariffId yields args whose
     * getParameters() returns null.
     */
    public static TariffsContractDataFragmentArgs fromBundle(Bundle bundle) {
        TariffsContractDataFragmentArgs __result = new TariffsContractDataFragmentArgs();
        // Only screenMode is checked through the ErrorReporter helper; the later keys use
        // bundle.containsKey directly.
        if (ErrorReporter.containsArgument(bundle, "screenMode", TariffsContractDataFragmentArgs.class)) {
            // The guard depends only on the ScreenMode class. When it fails, the method reports an
            // unsupported operation and otherwise returns null.
            if (!Parcelable.class.isAssignableFrom(TariffsContractData.ScreenMode.class) && !Serializable.class.isAssignableFrom(TariffsContractData.ScreenMode.class)) {
                ErrorReporter.unsupportedOperation(TariffsContractData.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            // bundle.get followed by a cast throws ClassCastException if the stored value has
            // another type.
            TariffsContractData.ScreenMode screenMode = (TariffsContractData.ScreenMode) bundle.get("screenMode");
            if (screenMode != null) {
                __result.values.put("screenMode", screenMode);
                if (bundle.containsKey("type")) {
                    if (!Parcelable.class.isAssignableFrom(TariffType.class) && !Serializable.class.isAssignableFrom(TariffType.class)) {
                        ErrorReporter.unsupportedOperation(TariffType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        return null;
                    }
                    TariffType type = (TariffType) bundle.get("type");
                    if (type != null) {
                        __result.values.put("type", type);
                        if (bundle.containsKey("parameters")) {
                            if (!Parcelable.class.isAssignableFrom(TariffsContractDataFragment.Parameters.class) && !Serializable.class.isAssignableFrom(TariffsContractDataFragment.Parameters.class)) {
                                ErrorReporter.unsupportedOperation(TariffsContractDataFragment.Parameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                return null;
                            }
                            // Stored without a null check, so a present but null parameters value
                            // is accepted.
                            __result.values.put("parameters", (TariffsContractDataFragment.Parameters) bundle.get("parameters"));
                            if (bundle.containsKey("tariffId")) {
                                // Bundle.getString returns null when the stored value is null or
                                // not a String, and that null is stored as the tariff id.
                                __result.values.put("tariffId", bundle.getString("tariffId"));
                                return __result;
                            }
                            ErrorReporter.illegalArgument("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
                            return null;
                        }
                        ErrorReporter.illegalArgument("Required argument \"parameters\" is missing and does not have an android:defaultValue");
                        return null;
                    }
                    ErrorReporter.illegalArgument("Argument \"type\" is marked as non-null but was passed a null value.");
                    return null;
                }
                ErrorReporter.illegalArgument("Required argument \"type\" is missing and does not have an android:defaultValue");
                return null;
            }
            ErrorReporter.illegalArgument("Argument \"screenMode\" is marked as non-null but was passed a null value.");
            return null;
        }
        ErrorReporter.illegalArgument("Required argument \"screenMode\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final TariffsContractDataFragment.Parameters getParameters() {
        // Returns null when the key is absent or mapped to null. Each getter below behaves the
        // same way.
        return (TariffsContractDataFragment.Parameters) values.get("parameters");
    }

    public final TariffsContractData.ScreenMode getScreenMode() {
        return (TariffsContractData.ScreenMode) values.get("screenMode");
    }

    public final String getTariffId() {
        return (String) values.get("tariffId");
    }

    public final TariffType getType() {
        return (TariffType) values.get("type");
    }

    /**
     * Two args are equal only if they are the same class, both have or lack each key, and the
     * values under each key are equal. A null value under a key is therefore not equal to an
     * absent key.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && TariffsContractDataFragmentArgs.class == object.getClass()) {
            TariffsContractDataFragmentArgs that = (TariffsContractDataFragmentArgs) object;
            if (values.containsKey("screenMode") != that.values.containsKey("screenMode")) {
                return false;
            }
            if (getScreenMode() != null ? !getScreenMode().equals(that.getScreenMode()) : that.getScreenMode() != null) {
                return false;
            }
            if (values.containsKey("type") != that.values.containsKey("type")) {
                return false;
            }
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
                return false;
            }
            if (values.containsKey("parameters") != that.values.containsKey("parameters")) {
                return false;
            }
            if (getParameters() != null ? !getParameters().equals(that.getParameters()) : that.getParameters() != null) {
                return false;
            }
            if (values.containsKey("tariffId") != that.values.containsKey("tariffId")) {
                return false;
            }
            if (getTariffId() != null ? !getTariffId().equals(that.getTariffId()) : that.getTariffId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Combines the four values in a fixed order with multiplier 31, counting null as 0. When all
     * four are null the result runs 1, 31, 961, 29791, 923521. Key presence is not hashed, which
     * stays consistent with equals because equal args also have equal values.
     */
    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getScreenMode() != null ? getScreenMode().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getParameters() != null ? getParameters().hashCode() : 0);
        result = 31 * result + (getTariffId() != null ? getTariffId().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "TariffsContractDataFragmentArgs{" +
                "screenMode=" + getScreenMode() +
                ", type=" + getType() +
                ", parameters=" + getParameters() +
                ", tariffId=" + getTariffId() +
                "}";
    }
}
