/*
 * Describes a navigation action to the provider-selection screen. The constructor fills a map of
 * four arguments, getBundle turns them into a Bundle for the destination, and getIndex supplies
 * the action's resource id. equals, hashCode and toString all read the same map through the typed
 * getters, so two actions with equal arguments compare and hash alike.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataFragment;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffsContractDataPopupToProviderSelectionAction
  implements BundleProvider
{
  /**
   * Keys are screenMode, type, parameters and tariffId; a constructed instance always holds all
   * four, with parameters null and tariffId the literal "empty".
   */
  public final HashMap arguments;
  
  public TariffsContractDataPopupToProviderSelectionAction(TariffsContractData.ScreenMode screenMode, TariffType type)
  {
    arguments = new HashMap();
    arguments.put("screenMode", screenMode);
    // screenMode may be null, but type may not.
    if (type != null)
    {
      arguments.put("type", type);
      arguments.put("parameters", null);
      arguments.put("tariffId", "empty");
      return;
    }
    
    // A null type is rejected: nullArgument is called and, if it returns, throw null raises a
    // NullPointerException, so no instance is ever built without a type.
    ArgumentChecks.nullArgument("Argument \"type\" is marked as non-null but was passed a null value.");
    throw null;
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getBundle()
  {
    Bundle bundle = new Bundle();
    // Each key is copied only if present. A value whose declared class is Parcelable, or any null
    // value, goes through putParcelable, and a non-null Serializable value goes through
    // putSerializable. Any other type reports unsupportedType and makes the whole method return
    // null.
    if (arguments.containsKey("screenMode"))
    {
      TariffsContractData.ScreenMode screenMode = (TariffsContractData.ScreenMode)arguments.get("screenMode");
      if ((!Parcelable.class.isAssignableFrom(TariffsContractData.ScreenMode.class)) && (screenMode != null))
      {
        // For example, an enum value, being Serializable, goes through putSerializable unless its
        // class is also Parcelable.
        if (Serializable.class.isAssignableFrom(TariffsContractData.ScreenMode.class))
        {
          bundle.putSerializable("screenMode", (Serializable)Serializable.class.cast(screenMode));
        }
        else
        {
          BundleErrors.unsupportedType(TariffsContractData.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          return null;
        }
      }
      else {
        bundle.putParcelable("screenMode", (Parcelable)Parcelable.class.cast(screenMode));
      }
    }
    if (arguments.containsKey("type"))
    {
      TariffType type = (TariffType)arguments.get("type");
      if ((!Parcelable.class.isAssignableFrom(TariffType.class)) && (type != null))
      {
        if (Serializable.class.isAssignableFrom(TariffType.class))
        {
          bundle.putSerializable("type", (Serializable)Serializable.class.cast(type));
        }
        else
        {
          BundleErrors.unsupportedType(TariffType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          return null;
        }
      }
      else {
        bundle.putParcelable("type", (Parcelable)Parcelable.class.cast(type));
      }
    }
    if (arguments.containsKey("parameters"))
    {
      TariffsContractDataFragment.Parameters parameters = (TariffsContractDataFragment.Parameters)arguments.get("parameters");
      // The constructor stores null for parameters, so this check fails on the null and
      // putParcelable stores a null entry under parameters.
      if ((!Parcelable.class.isAssignableFrom(TariffsContractDataFragment.Parameters.class)) && (parameters != null))
      {
        if (Serializable.class.isAssignableFrom(TariffsContractDataFragment.Parameters.class))
        {
          bundle.putSerializable("parameters", (Serializable)Serializable.class.cast(parameters));
        }
        else
        {
          BundleErrors.unsupportedType(TariffsContractDataFragment.Parameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          return null;
        }
      }
      else {
        bundle.putParcelable("parameters", (Parcelable)Parcelable.class.cast(parameters));
      }
    }
    if (arguments.containsKey("tariffId")) {
      // tariffId is a plain String, so it is stored with putString and skips the type checks.
      bundle.putString("tariffId", (String)arguments.get("tariffId"));
    }
    return bundle;
  }
  
  @Override
  public int getIndex()
  {
    // Returns the action's navigation resource id; hashCode and toString use the same id.
    return R.id.action_global_contract_data_popup_to_provider_selection;
  }
  
  @SuppressWarnings("unchecked")
  public TariffsContractDataFragment.Parameters getParameters()
  {
    // Each getter returns null both when its key is absent and when the key maps to null.
    return (TariffsContractDataFragment.Parameters)arguments.get("parameters");
  }
  
  @SuppressWarnings("unchecked")
  public TariffsContractData.ScreenMode getScreenMode()
  {
    return (TariffsContractData.ScreenMode)arguments.get("screenMode");
  }
  
  @SuppressWarnings("unchecked")
  public String getTariffId()
  {
    return (String)arguments.get("tariffId");
  }
  
  @SuppressWarnings("unchecked")
  public TariffType getType()
  {
    return (TariffType)arguments.get("type");
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    // Requires the exact same runtime class. Then, for each key, both maps must agree on whether
    // it is present and the values must be equal or both null.
    if ((other != null) && (TariffsContractDataPopupToProviderSelectionAction.class == other.getClass()))
    {
      other = (TariffsContractDataPopupToProviderSelectionAction)other;
      if (arguments.containsKey("screenMode") != ((TariffsContractDataPopupToProviderSelectionAction)other).arguments.containsKey("screenMode")) {
        return false;
      }
      if (getScreenMode() != null ? !getScreenMode().equals(((TariffsContractDataPopupToProviderSelectionAction)other).getScreenMode()) : ((TariffsContractDataPopupToProviderSelectionAction)other).getScreenMode() != null) {
        return false;
      }
      if (arguments.containsKey("type") != ((TariffsContractDataPopupToProviderSelectionAction)other).arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(((TariffsContractDataPopupToProviderSelectionAction)other).getType()) : ((TariffsContractDataPopupToProviderSelectionAction)other).getType() != null) {
        return false;
      }
      if (arguments.containsKey("parameters") != ((TariffsContractDataPopupToProviderSelectionAction)other).arguments.containsKey("parameters")) {
        return false;
      }
      if (getParameters() != null ? !getParameters().equals(((TariffsContractDataPopupToProviderSelectionAction)other).getParameters()) : ((TariffsContractDataPopupToProviderSelectionAction)other).getParameters() != null) {
        return false;
      }
      if (arguments.containsKey("tariffId") != ((TariffsContractDataPopupToProviderSelectionAction)other).arguments.containsKey("tariffId")) {
        return false;
      }
      if (getTariffId() != null) {
        return getTariffId().equals(((TariffsContractDataPopupToProviderSelectionAction)other).getTariffId());
      }
      return ((TariffsContractDataPopupToProviderSelectionAction)other).getTariffId() == null;
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    int i;
    // Null values contribute 0, and the three values are folded with multiplier 31. With all three
    // null, (((31 + 0) * 31 + 0) * 31 + 0) * 31 gives 923521, which is passed to HashCodes.combine
    // together with the tariffId hash, 31 and the action id.
    if (getScreenMode() != null) {
      i = getScreenMode().hashCode();
    } else {
      i = 0;
    }
    int j;
    if (getType() != null) {
      j = getType().hashCode();
    } else {
      j = 0;
    }
    int k;
    if (getParameters() != null) {
      k = getParameters().hashCode();
    } else {
      k = 0;
    }
    int m = R.id.action_global_contract_data_popup_to_provider_selection;
    return HashCodes.combine((((31 + i) * 31 + j) * 31 + k) * 31, getTariffId() != null ? getTariffId().hashCode() : 0, 31, m);
  }
  
  @Override
  public String toString()
  {
    // The four arguments are appended in the order screenMode, type, parameters, tariffId to the
    // builder returned by StringBuilders.withInt.
    return StringBuilders.withInt(R.id.action_global_contract_data_popup_to_provider_selection, "ActionGlobalContractDataPopupToProviderSelection(actionId=", "){screenMode=")
      .append(getScreenMode())
      .append(", type=")
      .append(getType())
      .append(", parameters=")
      .append(getParameters())
      .append(", tariffId=")
      .append(getTariffId())
      .append("}")
      .toString();
  }
}
