/*
 * Holds the arguments of the edit-tier-price navigation action in a map keyed by argument name,
 * and turns them into an Android Bundle for that action's id. The constructor fills all four keys:
 * it rejects a null screenType or startedFrom and always stores viewState as null. Getters read
 * back from the map with casts. getBundle, equals, hashCode and toString all read the same map, so
 * a key name changed in one place must change in all of them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType;

import java.io.Serializable;
import java.util.HashMap;

public final class EditTierPriceArgs implements BundleProvider {
    /**
     * After the constructor this map holds the keys screenType, viewState, startedFrom and
     * tariffId, some of them possibly mapped to null.
     */
    public final HashMap arguments;

    public EditTierPriceArgs(VolumePriceSummaryScreenType screenType, EditVolumePriceScreenStartedFrom startedFrom, String tariffId) {
        this.arguments = new HashMap();
        // The null check runs before anything is stored, so a rejected screenType leaves no
        // partial entry behind.
        if (screenType == null) {
            // The throw is reached only if throwIllegalArgument returns.
            ErrorReporter.throwIllegalArgument("Argument \"screenType\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("screenType", screenType);
        // viewState is always null here. getBundle therefore takes its null branch and puts a null
        // Parcelable under "viewState".
        this.arguments.put("viewState", null);
        if (startedFrom == null) {
            ErrorReporter.throwIllegalArgument("Argument \"startedFrom\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("startedFrom", startedFrom);
        // tariffId is not checked and may be null; getBundle then writes a null string for it.
        this.arguments.put("tariffId", tariffId);
    }

    public final VolumePriceSummaryScreenType getScreenType() {
        return (VolumePriceSummaryScreenType) this.arguments.get("screenType");
    }

    public final TariffVolumePriceSummaryScreen.ViewState getViewState() {
        return (TariffVolumePriceSummaryScreen.ViewState) this.arguments.get("viewState");
    }

    public final EditVolumePriceScreenStartedFrom getStartedFrom() {
        return (EditVolumePriceScreenStartedFrom) this.arguments.get("startedFrom");
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    @Override
    public final Bundle getBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("screenType")) {
            VolumePriceSummaryScreenType screenType = (VolumePriceSummaryScreenType) this.arguments.get("screenType");
            // The kind of Bundle entry is chosen at runtime. It is Parcelable when the type
            // implements Parcelable, or when the value is null, since a null casts to either type.
            // Otherwise it is Serializable if the type implements that. Otherwise throwUnsupported
            // is called, and the return null is reached only if that call returns.
            if (Parcelable.class.isAssignableFrom(VolumePriceSummaryScreenType.class) || screenType == null) {
                __result.putParcelable("screenType", (Parcelable) Parcelable.class.cast(screenType));
            } else if (Serializable.class.isAssignableFrom(VolumePriceSummaryScreenType.class)) {
                __result.putSerializable("screenType", (Serializable) Serializable.class.cast(screenType));
            } else {
                CommonHelpers2.throwUnsupported(VolumePriceSummaryScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }

        if (this.arguments.containsKey("viewState")) {
            TariffVolumePriceSummaryScreen.ViewState viewState = (TariffVolumePriceSummaryScreen.ViewState) this.arguments.get("viewState");
            if (Parcelable.class.isAssignableFrom(TariffVolumePriceSummaryScreen.ViewState.class) || viewState == null) {
                __result.putParcelable("viewState", (Parcelable) Parcelable.class.cast(viewState));
            } else if (Serializable.class.isAssignableFrom(TariffVolumePriceSummaryScreen.ViewState.class)) {
                __result.putSerializable("viewState", (Serializable) Serializable.class.cast(viewState));
            } else {
                CommonHelpers2.throwUnsupported(TariffVolumePriceSummaryScreen.ViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }

        if (this.arguments.containsKey("startedFrom")) {
            EditVolumePriceScreenStartedFrom startedFrom = (EditVolumePriceScreenStartedFrom) this.arguments.get("startedFrom");
            if (Parcelable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class) || startedFrom == null) {
                __result.putParcelable("startedFrom", (Parcelable) Parcelable.class.cast(startedFrom));
            } else if (Serializable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class)) {
                __result.putSerializable("startedFrom", (Serializable) Serializable.class.cast(startedFrom));
            } else {
                CommonHelpers2.throwUnsupported(EditVolumePriceScreenStartedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }

        if (this.arguments.containsKey("tariffId")) {
            // tariffId is written with putString directly, with no runtime type check.
            __result.putString("tariffId", (String) this.arguments.get("tariffId"));
        }

        return __result;
    }

    @Override
    public final int getIndex() {
        // The action id serves as this destination's index. It is also mixed into hashCode and
        // printed by toString.
        return R.id.action_editTierPrice;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && EditTierPriceArgs.class == object.getClass()) {
            EditTierPriceArgs that = (EditTierPriceArgs) object;
            if (this.arguments.containsKey("screenType") != that.arguments.containsKey("screenType")) {
                return false;
            } else if (this.getScreenType() != null ? this.getScreenType().equals(that.getScreenType()) : that.getScreenType() == null) {
                if (this.arguments.containsKey("viewState") != that.arguments.containsKey("viewState")) {
                    return false;
                } else if (this.getViewState() != null ? this.getViewState().equals(that.getViewState()) : that.getViewState() == null) {
                    if (this.arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
                        return false;
                    } else if (this.getStartedFrom() != null ? this.getStartedFrom().equals(that.getStartedFrom()) : that.getStartedFrom() == null) {
                        if (this.arguments.containsKey("tariffId") != that.arguments.containsKey("tariffId")) {
                            return false;
                        } else {
                            return this.getTariffId() != null ? this.getTariffId().equals(that.getTariffId()) : that.getTariffId() == null;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Null values hash as 0. With every value null, the first argument is ((31*31+0)*31+0)*31
        // = 923521. That number is combined with tariffId's hash, 31 and the action id by
        // HashCodes.combine.
        return HashCodes.combine(((((this.getScreenType() != null ? this.getScreenType().hashCode() : 0) + 31) * 31
                + (this.getViewState() != null ? this.getViewState().hashCode() : 0)) * 31
                + (this.getStartedFrom() != null ? this.getStartedFrom().hashCode() : 0)) * 31,
                this.getTariffId() != null ? this.getTariffId().hashCode() : 0, 31, R.id.action_editTierPrice);
    }

    @Override
    public final String toString() {
        // The text starts with the action id between "ActionEditTierPrice(actionId=" and
        // "){screenType=", then lists each getter's value inside braces.
        return StringBuilders.withInt(R.id.action_editTierPrice, "ActionEditTierPrice(actionId=", "){screenType=").append(this.getScreenType())
                .append(", viewState=").append(this.getViewState()).append(", startedFrom=").append(this.getStartedFrom())
                .append(", tariffId=").append(this.getTariffId()).append("}").toString();
    }
}
