/*
 * Holds the four navigation arguments for one navigation action in a string-keyed map that the
 * constructor fills and that the getters, equals, hashCode and toString all read. When the
 * navigation library performs the action, getArguments turns that map into a Bundle, choosing
 * parcelable or serializable storage for each value, and getActionId names the action. The screen
 * type and the started-from value are required and rejected when null; the view state and tariff
 * id may be null and are stored as they are.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionTariffVolumePriceSummaryFragment implements NavDirections {
  /**
   * The constructor either throws or puts all four keys, so the containsKey checks elsewhere hold
   * for any instance it returns. The map is public and mutable, so entries changed later affect
   * getArguments, equals and hashCode together.
   */
  public final HashMap arguments = new HashMap();

  public ActionTariffVolumePriceSummaryFragment(VolumePriceSummaryScreenType screenType,
      TariffVolumePriceSummaryScreen.ViewState viewState,
      EditVolumePriceScreenStartedFrom startedFrom, String tariffId) {
    // A null screen type is reported, then throw null raises a NullPointerException before
    // anything is stored.
    if (screenType == null) {
      ErrorReporter.report("Argument \"screenType\" is marked as non-null but was passed a null value.");
      throw null;
    }
    this.arguments.put("screenType", screenType);
    // The view state has no null check; a null value later goes into the Bundle through the
    // parcelable branch.
    this.arguments.put("viewState", viewState);
    // This check comes after two puts, but the constructor still throws, so a half-filled instance
    // is never returned.
    if (startedFrom == null) {
      ErrorReporter.report("Argument \"startedFrom\" is marked as non-null but was passed a null value.");
      throw null;
    }
    this.arguments.put("startedFrom", startedFrom);
    this.arguments.put("tariffId", tariffId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("screenType")) {
      VolumePriceSummaryScreenType screenType = (VolumePriceSummaryScreenType) arguments.get("screenType");
      // The storage kind depends on the declared class, not the runtime value. A Parcelable type,
      // or a null value of any type, goes through putParcelable. Otherwise a Serializable type,
      // which includes every enum, goes through putSerializable.
      if (Parcelable.class.isAssignableFrom(VolumePriceSummaryScreenType.class) || screenType == null) {
        __outBundle.putParcelable("screenType", (Parcelable) Parcelable.class.cast(screenType));
      } else if (Serializable.class.isAssignableFrom(VolumePriceSummaryScreenType.class)) {
        __outBundle.putSerializable("screenType", (Serializable) Serializable.class.cast(screenType));
      } else {
        // If the type implements neither interface, the helper is called, and should it return,
        // the method returns null instead of a partial Bundle.
        CommonHelpers2.throwUnsupported(VolumePriceSummaryScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        return null;
      }
    }
    if (arguments.containsKey("viewState")) {
      TariffVolumePriceSummaryScreen.ViewState viewState = (TariffVolumePriceSummaryScreen.ViewState) arguments.get("viewState");
      // Same per-type choice as for the screen type; a null view state, which the constructor
      // allows, takes the parcelable branch.
      if (Parcelable.class.isAssignableFrom(TariffVolumePriceSummaryScreen.ViewState.class) || viewState == null) {
        __outBundle.putParcelable("viewState", (Parcelable) Parcelable.class.cast(viewState));
      } else if (Serializable.class.isAssignableFrom(TariffVolumePriceSummaryScreen.ViewState.class)) {
        __outBundle.putSerializable("viewState", (Serializable) Serializable.class.cast(viewState));
      } else {
        CommonHelpers2.throwUnsupported(TariffVolumePriceSummaryScreen.ViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        return null;
      }
    }
    if (arguments.containsKey("startedFrom")) {
      EditVolumePriceScreenStartedFrom startedFrom = (EditVolumePriceScreenStartedFrom) arguments.get("startedFrom");
      if (Parcelable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class) || startedFrom == null) {
        __outBundle.putParcelable("startedFrom", (Parcelable) Parcelable.class.cast(startedFrom));
      } else if (Serializable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class)) {
        __outBundle.putSerializable("startedFrom", (Serializable) Serializable.class.cast(startedFrom));
      } else {
        CommonHelpers2.throwUnsupported(EditVolumePriceScreenStartedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        return null;
      }
    }
    if (arguments.containsKey("tariffId")) {
      String tariffId = (String) arguments.get("tariffId");
      // No type check is needed for a String; a null tariff id is stored as a null string.
      __outBundle.putString("tariffId", tariffId);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    // The action id is a fixed resource id, so every instance shares it; hashCode mixes it in and
    // toString prints it.
    return R.id.action_tariffVolumePriceSummaryFragment;
  }

  @SuppressWarnings("unchecked")
  public VolumePriceSummaryScreenType getScreenType() {
    return (VolumePriceSummaryScreenType) arguments.get("screenType");
  }

  @SuppressWarnings("unchecked")
  public TariffVolumePriceSummaryScreen.ViewState getViewState() {
    return (TariffVolumePriceSummaryScreen.ViewState) arguments.get("viewState");
  }

  @SuppressWarnings("unchecked")
  public EditVolumePriceScreenStartedFrom getStartedFrom() {
    return (EditVolumePriceScreenStartedFrom) arguments.get("startedFrom");
  }

  @SuppressWarnings("unchecked")
  public String getTariffId() {
    return (String) arguments.get("tariffId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionTariffVolumePriceSummaryFragment that = (ActionTariffVolumePriceSummaryFragment) object;
    // Each argument is compared in two steps: first whether both maps hold the key, then its value
    // with null-safe equals. A missing key and a key mapped to null therefore count as different.
    if (arguments.containsKey("screenType") != that.arguments.containsKey("screenType")) {
      return false;
    }
    if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
      return false;
    }
    if (arguments.containsKey("viewState") != that.arguments.containsKey("viewState")) {
      return false;
    }
    if (getViewState() != null ? !getViewState().equals(that.getViewState()) : that.getViewState() != null) {
      return false;
    }
    if (arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
      return false;
    }
    if (getStartedFrom() != null ? !getStartedFrom().equals(that.getStartedFrom()) : that.getStartedFrom() != null) {
      return false;
    }
    if (arguments.containsKey("tariffId") != that.arguments.containsKey("tariffId")) {
      return false;
    }
    if (getTariffId() != null ? !getTariffId().equals(that.getTariffId()) : that.getTariffId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A 31-based fold over the four values, with null counting as 0, followed by the action id.
    // With all four null the result is 31^4 = 923521, times 31 = 28629151, plus the action id. Key
    // presence is left out, which keeps equal instances hashing alike.
    result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
    result = 31 * result + (getViewState() != null ? getViewState().hashCode() : 0);
    result = 31 * result + (getStartedFrom() != null ? getStartedFrom().hashCode() : 0);
    result = 31 * result + (getTariffId() != null ? getTariffId().hashCode() : 0);
    result = 31 * result + R.id.action_tariffVolumePriceSummaryFragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionTariffVolumePriceSummaryFragment(actionId=" + R.id.action_tariffVolumePriceSummaryFragment + "){"
        + "screenType=" + getScreenType()
        + ", viewState=" + getViewState()
        + ", startedFrom=" + getStartedFrom()
        + ", tariffId=" + getTariffId()
        + "}";
  }
}
