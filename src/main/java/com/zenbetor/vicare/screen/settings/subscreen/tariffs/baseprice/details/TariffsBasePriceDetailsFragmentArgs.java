/*
 * Holds the navigation arguments for the base price details screen in a map keyed by argument
 * name. fromBundle fills it from a Bundle and checks screenMode, viewState, startedFrom and
 * tariffId in that fixed order. At the first missing argument, or the first null where null is not
 * allowed, it reports through ErrorReporter and returns null. The getters cast map entries back to
 * their types, and equals, hashCode and toString cover the same four keys.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.CommonHelpers2;
import unnamed.ErrorReporter;
import unnamed.NavArgs;

public final class TariffsBasePriceDetailsFragmentArgs implements NavArgs {
    /**
     * Keys here must match the Bundle keys read in fromBundle and the keys read by the getters; a
     * key that is never put makes its getter return null.
     */
    public final HashMap arguments = new HashMap();

    public static TariffsBasePriceDetailsFragmentArgs fromBundle(Bundle bundle) {
        TariffsBasePriceDetailsFragmentArgs args = new TariffsBasePriceDetailsFragmentArgs();
        // screenMode is required; when it is absent, control falls through to the missing-argument
        // report at the end of the method.
        if (ErrorReporter.hasArgument(bundle, "screenMode", TariffsBasePriceDetailsFragmentArgs.class)) {
            // Guards the cast from bundle.get: the type must be Parcelable or Serializable,
            // otherwise throwUnsupported is called and no args object is returned.
            if (!Parcelable.class.isAssignableFrom(TariffsBasePriceDetails.ScreenMode.class) && !Serializable.class.isAssignableFrom(TariffsBasePriceDetails.ScreenMode.class)) {
                CommonHelpers2.throwUnsupported(TariffsBasePriceDetails.ScreenMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            TariffsBasePriceDetails.ScreenMode screenMode = (TariffsBasePriceDetails.ScreenMode) bundle.get("screenMode");
            // screenMode and startedFrom must be non-null values, but viewState and tariffId are
            // only checked for presence, so a key that maps to null is stored as null.
            if (screenMode != null) {
                args.arguments.put("screenMode", screenMode);
                if (bundle.containsKey("viewState")) {
                    if (!Parcelable.class.isAssignableFrom(TariffsBasePriceDetails.ViewState.class) && !Serializable.class.isAssignableFrom(TariffsBasePriceDetails.ViewState.class)) {
                        CommonHelpers2.throwUnsupported(TariffsBasePriceDetails.ViewState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        return null;
                    }
                    args.arguments.put("viewState", (TariffsBasePriceDetails.ViewState) bundle.get("viewState"));
                    if (bundle.containsKey("startedFrom")) {
                        if (!Parcelable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class) && !Serializable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class)) {
                            CommonHelpers2.throwUnsupported(EditVolumePriceScreenStartedFrom.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                            return null;
                        }
                        EditVolumePriceScreenStartedFrom startedFrom = (EditVolumePriceScreenStartedFrom) bundle.get("startedFrom");
                        if (startedFrom != null) {
                            args.arguments.put("startedFrom", startedFrom);
                            if (bundle.containsKey("tariffId")) {
                                // getString may return null for a present key; that null is
                                // stored, and getTariffId then returns null.
                                args.arguments.put("tariffId", bundle.getString("tariffId"));
                                return args;
                            }
                            ErrorReporter.illegalArgument("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
                            return null;
                        }
                        ErrorReporter.illegalArgument("Argument \"startedFrom\" is marked as non-null but was passed a null value.");
                        return null;
                    }
                    ErrorReporter.illegalArgument("Required argument \"startedFrom\" is missing and does not have an android:defaultValue");
                    return null;
                }
                ErrorReporter.illegalArgument("Required argument \"viewState\" is missing and does not have an android:defaultValue");
                return null;
            }
            ErrorReporter.illegalArgument("Argument \"screenMode\" is marked as non-null but was passed a null value.");
            return null;
        }
        // Reached only when screenMode is absent from the bundle.
        ErrorReporter.illegalArgument("Required argument \"screenMode\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final TariffsBasePriceDetails.ScreenMode getScreenMode() {
        return (TariffsBasePriceDetails.ScreenMode) this.arguments.get("screenMode");
    }

    public final EditVolumePriceScreenStartedFrom getStartedFrom() {
        return (EditVolumePriceScreenStartedFrom) this.arguments.get("startedFrom");
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    public final TariffsBasePriceDetails.ViewState getViewState() {
        return (TariffsBasePriceDetails.ViewState) this.arguments.get("viewState");
    }

    /**
     * Key presence is compared before the values, so an args object that lacks a key is not equal
     * to one that maps the same key to null.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TariffsBasePriceDetailsFragmentArgs.class != object.getClass()) {
            return false;
        }
        TariffsBasePriceDetailsFragmentArgs that = (TariffsBasePriceDetailsFragmentArgs) object;
        if (this.arguments.containsKey("screenMode") != that.arguments.containsKey("screenMode")) {
            return false;
        }
        if (getScreenMode() != null) {
            if (!getScreenMode().equals(that.getScreenMode())) {
                return false;
            }
        } else if (that.getScreenMode() != null) {
            return false;
        }
        if (this.arguments.containsKey("viewState") != that.arguments.containsKey("viewState")) {
            return false;
        }
        if (getViewState() != null) {
            if (!getViewState().equals(that.getViewState())) {
                return false;
            }
        } else if (that.getViewState() != null) {
            return false;
        }
        if (this.arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
            return false;
        }
        if (getStartedFrom() != null) {
            if (!getStartedFrom().equals(that.getStartedFrom())) {
                return false;
            }
        } else if (that.getStartedFrom() != null) {
            return false;
        }
        if (this.arguments.containsKey("tariffId") != that.arguments.containsKey("tariffId")) {
            return false;
        }
        if (getTariffId() != null) {
            if (!getTariffId().equals(that.getTariffId())) {
                return false;
            }
        } else if (that.getTariffId() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four hashes as (((h1 + 31) * 31 + h2) * 31 + h3) * 31 + h4, with null counted as
     * 0. Example: all four null gives 961, then 29791, then 29791, then 923521. Key presence is
     * ignored here, which stays consistent with equals, because objects that equals accepts always
     * get the same hash.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int result;
        if (getScreenMode() != null) {
            result = getScreenMode().hashCode();
        } else {
            result = 0;
        }
        int afterScreenMode = ((result + 31) * 31);
        if (getViewState() != null) {
            result = getViewState().hashCode();
        } else {
            result = 0;
        }
        int afterViewState = ((afterScreenMode + result) * 31);
        if (getStartedFrom() != null) {
            result = getStartedFrom().hashCode();
        } else {
            result = 0;
        }
        int afterStartedFrom = afterViewState + result;
        if (getTariffId() != null) {
            i = getTariffId().hashCode();
        }
        return ((afterStartedFrom * 31) + i);
    }

    /**
     * Absent or null arguments print as "null".
     */
    @Override
    public final String toString() {
        return "TariffsBasePriceDetailsFragmentArgs{screenMode=" + getScreenMode() +
                ", viewState=" + getViewState() +
                ", startedFrom=" + getStartedFrom() +
                ", tariffId=" + getTariffId() +
                "}";
    }
}
