/*
 * Holds the navigation arguments of the tariff summary screen in a string-keyed map, filled from a
 * Bundle by fromBundle and read through typed getters. screenMode is required and non-null, while
 * tariffId and tariffTypeProvider are optional and stored as null when absent. equals, hashCode
 * and toString all work on the three map entries.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffScreenTypeProvider;
import com.zenbetor.viconnect.logic.tariffs.data.TariffId;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffSummaryFragmentArgs implements NavArgs {
  /**
   * Keys map to values of the three argument types, and a key can be present with a null value.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static TariffSummaryFragmentArgs fromBundle(Bundle bundle) {
    TariffSummaryFragmentArgs __result = new TariffSummaryFragmentArgs();
    // Presence of tariffId is tested with BundleArgs.hasArgument, while the other two keys use
    // Bundle.containsKey.
    if (BundleArgs.hasArgument(bundle, "tariffId", TariffSummaryFragmentArgs.class)) {
      // If the argument class is neither Parcelable nor Serializable, control takes the
      // throwUnsupported path. bundle.get is read only after this check passes.
      if (Parcelable.class.isAssignableFrom(TariffId.class) || Serializable.class.isAssignableFrom(TariffId.class)) {
        __result.arguments.put("tariffId", (TariffId) bundle.get("tariffId"));
      } else {
        CommonHelpers2.throwUnsupported(TariffId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        return null;
      }
    } else {
      // An absent optional argument is still put with a null value, so the key exists and the
      // getter returns null.
      __result.arguments.put("tariffId", null);
    }
    if (bundle.containsKey("screenMode")) {
      if (Parcelable.class.isAssignableFrom(ScreenMode.class) || Serializable.class.isAssignableFrom(ScreenMode.class)) {
        ScreenMode screenMode = (ScreenMode) bundle.get("screenMode");
        // A screenMode that is present but null is rejected through Errors.illegalArgument, as a
        // missing one is.
        if (screenMode != null) {
          __result.arguments.put("screenMode", screenMode);
        } else {
          Errors.illegalArgument("Argument \"screenMode\" is marked as non-null but was passed a null value.");
          return null;
        }
      } else {
        CommonHelpers2.throwUnsupported(ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        return null;
      }
    } else {
      Errors.illegalArgument("Required argument \"screenMode\" is missing and does not have an android:defaultValue");
      return null;
    }
    if (bundle.containsKey("tariffTypeProvider")) {
      if (Parcelable.class.isAssignableFrom(TariffScreenTypeProvider.class) || Serializable.class.isAssignableFrom(TariffScreenTypeProvider.class)) {
        __result.arguments.put("tariffTypeProvider", (TariffScreenTypeProvider) bundle.get("tariffTypeProvider"));
      } else {
        CommonHelpers2.throwUnsupported(TariffScreenTypeProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        return null;
      }
    } else {
      __result.arguments.put("tariffTypeProvider", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ScreenMode getScreenMode() {
    return (ScreenMode) arguments.get("screenMode");
  }

  @SuppressWarnings("unchecked")
  public TariffId getTariffId() {
    return (TariffId) arguments.get("tariffId");
  }

  @SuppressWarnings("unchecked")
  public TariffScreenTypeProvider getTariffTypeProvider() {
    return (TariffScreenTypeProvider) arguments.get("tariffTypeProvider");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Objects of any other class are never equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TariffSummaryFragmentArgs that = (TariffSummaryFragmentArgs) object;
    // Key presence is compared before values. An empty map therefore differs from one holding the
    // key with null, even though both getters return null.
    if (arguments.containsKey("tariffId") != that.arguments.containsKey("tariffId")) {
        return false;
    }
    if (getTariffId() != null ? !getTariffId().equals(that.getTariffId()) : that.getTariffId() != null) {
        return false;
    }
    if (arguments.containsKey("screenMode") != that.arguments.containsKey("screenMode")) {
        return false;
    }
    if (getScreenMode() != null ? !getScreenMode().equals(that.getScreenMode()) : that.getScreenMode() != null) {
        return false;
    }
    if (arguments.containsKey("tariffTypeProvider") != that.arguments.containsKey("tariffTypeProvider")) {
        return false;
    }
    return getTariffTypeProvider() != null ? getTariffTypeProvider().equals(that.getTariffTypeProvider()) : that.getTariffTypeProvider() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A 31-based fold over the three values, with 0 for null. With all three null the result is
    // 29791: 31, then 961, then 29791.
    result = 31 * result + (getTariffId() != null ? getTariffId().hashCode() : 0);
    result = 31 * result + (getScreenMode() != null ? getScreenMode().hashCode() : 0);
    result = 31 * result + (getTariffTypeProvider() != null ? getTariffTypeProvider().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A missing or null argument prints as null.
    return "TariffSummaryFragmentArgs{"
        + "tariffId=" + getTariffId()
        + ", screenMode=" + getScreenMode()
        + ", tariffTypeProvider=" + getTariffTypeProvider()
        + "}";
  }
}
