/*
 * Navigation arguments for the tariffs discount summary screen, read from a Bundle into a map.
 * mode is optional and defaults to Mode.DEFAULT; tariffId is required. equals, hashCode and
 * toString are all built from the two getters, which read that map.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffsDiscountSummaryArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public static TariffsDiscountSummaryArgs fromBundle(Bundle bundle) {
    TariffsDiscountSummaryArgs __result = new TariffsDiscountSummaryArgs();
    if (ErrorReporter.hasArgument(bundle, "mode", TariffsDiscountSummaryArgs.class)) {
      // Any enum Mode passes this check, since every Java enum implements Serializable.
      if (!Parcelable.class.isAssignableFrom(TariffsDiscountSummaryScreen.Mode.class) && !Serializable.class.isAssignableFrom(TariffsDiscountSummaryScreen.Mode.class)) {
        // fromBundle returns null only if throwUnsupported returns.
        CommonHelpers2.throwUnsupported(TariffsDiscountSummaryScreen.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        return null;
      } else {
        TariffsDiscountSummaryScreen.Mode mode = (TariffsDiscountSummaryScreen.Mode) bundle.get("mode");
        // A "mode" key holding null is reported and yields null, unlike a missing key, which falls
        // back to DEFAULT.
        if (mode == null) {
          ErrorReporter.reportError("Argument \"mode\" is marked as non-null but was passed a null value.");
          return null;
        }
        __result.arguments.put("mode", mode);
      }
    } else {
      __result.arguments.put("mode", TariffsDiscountSummaryScreen.Mode.DEFAULT);
    }
    // A missing key is reported and yields null; a present key holding null or a non-String value
    // is stored as null, because getString returns null for both.
    if (bundle.containsKey("tariffId")) {
      String tariffId = bundle.getString("tariffId");
      __result.arguments.put("tariffId", tariffId);
    } else {
      ErrorReporter.reportError("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
      return null;
    }
    return __result;
  }

  public final TariffsDiscountSummaryScreen.Mode getMode() {
    return (TariffsDiscountSummaryScreen.Mode) arguments.get("mode");
  }

  public final String getTariffId() {
    return (String) arguments.get("tariffId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TariffsDiscountSummaryArgs that = (TariffsDiscountSummaryArgs) object;
    // The containsKey checks let a missing key differ from a key mapped to null; every object that
    // fromBundle returns holds both keys.
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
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
  public final int hashCode() {
    int result = 1;
    // 31-multiplier hash over mode, then tariffId, with null counting as 0; e.g. hashes 2 and 5
    // give (31*1+2)*31+5 = 1028.
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    result = 31 * result + (getTariffId() != null ? getTariffId().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "TariffsDiscountSummaryFragmentArgs{"
        + "mode=" + getMode()
        + ", tariffId=" + getTariffId()
        + "}";
  }
}
