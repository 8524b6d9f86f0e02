/*
 * Holds the Resources it was constructed with and carries a lookup table that turns each
 * SavingsTip constant into a fixed case number from 1 to 28, the form used to switch over that
 * enum. Both are public, and no methods are declared here.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.savings.tip.SavingsTip;

public final class ResourceWrapper {
  public final Resources resources;

  public ResourceWrapper(Resources resources) {
    // getClass throws NullPointerException when resources is null, so a null argument is rejected
    // before the field is set.
    resources.getClass();
    this.resources = resources;
  }

  /**
   * Static table built once when the nested class is first initialized. Because it is indexed by
   * ordinal, the case numbers stay fixed even if the enum's declaration order changes.
   */
  public static final class SavingsTipOrdinals {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$savings$tip$SavingsTip;

    static {
      // Sized from the enum's constant count at run time; slots for constants not listed below
      // stay 0, which no case number uses.
      int[] map = new int[SavingsTip.values().length];
      // Each assignment is wrapped on its own, so a constant absent from SavingsTip at run time
      // raises a NoSuchFieldError that is swallowed. Only that constant's slot is left at 0, and
      // the others are still filled.
      try {
        map[SavingsTip.DontTiltWindows.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.LowerTemperature.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.RoomsTemperature.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.ThermostatSteps.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.ReduceTemperatureWhenAway.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.DontCoverRadiators.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.KeepRadiatorsClean.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
        // Example: a switch on CloseShuttersToKeepHeat reads map at its ordinal and gets 8.
        map[SavingsTip.CloseShuttersToKeepHeat.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.CloseDoorsToKeepHeat.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.ProperConfiguration.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.VentRadiators.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.TakeShowerNotBath.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.AvoidStandby.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.SwitchOffDevicesIfAway.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.CoolingDeviceEnergyRating.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.RaiseFridgeTemperature.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.AvoidOvenPreHeating.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.BakeWithCirculatingAir.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.UseLidsForPots.ordinal()] = 19;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.AdjustCookwareSize.ordinal()] = 20;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.BulkyPots.ordinal()] = 21;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.UsePressureCookers.ordinal()] = 22;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.UseProperWaterRatio.ordinal()] = 23;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.UseLedBulbs.ordinal()] = 24;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.UseDishwasherFullyLoaded.ordinal()] = 25;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.Geofencing.ordinal()] = 26;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.OpenWindowDetection.ordinal()] = 27;
      } catch (NoSuchFieldError e) {}
      try {
        map[SavingsTip.TemperatureDifferenceInRooms.ordinal()] = 28;
      } catch (NoSuchFieldError e) {}
      // The table is published as the static final field only after every slot has been attempted.
      $SwitchMap$com$zenbetor$viconnect$logic$savings$tip$SavingsTip = map;
    }
  }
}
