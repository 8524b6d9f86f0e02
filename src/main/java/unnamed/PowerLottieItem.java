/*
 * Immutable value object holding, for each device in the power animation, whether it is shown and
 * its power role state. equals, hashCode and toString all cover the same fifteen fields, so two
 * items with equal flags and the same state objects compare equal and hash alike.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerConsumer;
import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerProducer;
import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerProducerConsumer;

public final class PowerLottieItem implements AnalysisItem {
   /**
    * The eight visibility flags come first. heatpumpOutdoorUnitVisible has no matching state
    * field, since only seven state fields follow.
    */
   public final boolean electricPoleVisible;
   public final boolean householdVisible;
   public final boolean pvVisible;
   public final boolean vitochargeVisible;
   public final boolean heatpumpVisible;
   public final boolean heatpumpOutdoorUnitVisible;
   public final boolean wallboxVisible;
   public final boolean immersionHeaterVisible;
   /**
    * State fields may be null. hashCode maps a null state to 0, and equals treats two nulls as
    * equal.
    */
   public final PowerProducerConsumer electricPoleState;
   public final PowerConsumer householdState;
   public final PowerProducer pvState;
   public final PowerProducerConsumer vitochargeState;
   public final PowerConsumer wallboxState;
   public final PowerConsumer heatpumpState;
   public final PowerConsumer immersionHeaterState;

   public PowerLottieItem(boolean electricPoleVisible, boolean householdVisible, boolean pvVisible, boolean vitochargeVisible, boolean heatpumpVisible, boolean heatpumpOutdoorUnitVisible, boolean wallboxVisible, boolean immersionHeaterVisible, PowerProducerConsumer electricPoleState, PowerConsumer householdState, PowerProducer pvState, PowerProducerConsumer vitochargeState, PowerConsumer wallboxState, PowerConsumer heatpumpState, PowerConsumer immersionHeaterState) {
      this.electricPoleVisible = electricPoleVisible;
      this.householdVisible = householdVisible;
      this.pvVisible = pvVisible;
      this.vitochargeVisible = vitochargeVisible;
      this.heatpumpVisible = heatpumpVisible;
      this.heatpumpOutdoorUnitVisible = heatpumpOutdoorUnitVisible;
      this.wallboxVisible = wallboxVisible;
      this.immersionHeaterVisible = immersionHeaterVisible;
      this.electricPoleState = electricPoleState;
      this.householdState = householdState;
      this.pvState = pvState;
      this.vitochargeState = vitochargeState;
      this.wallboxState = wallboxState;
      this.heatpumpState = heatpumpState;
      this.immersionHeaterState = immersionHeaterState;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once. A non-PowerLottieItem, including null, returns false.
      if (this != other) {
         if (other instanceof PowerLottieItem) {
            PowerLottieItem item = (PowerLottieItem)other;
            // State fields are compared by reference, not with equals, so a mismatch in any of the
            // fifteen fields makes the items unequal.
            if (this.electricPoleVisible != item.electricPoleVisible || this.householdVisible != item.householdVisible || this.pvVisible != item.pvVisible || this.vitochargeVisible != item.vitochargeVisible || this.heatpumpVisible != item.heatpumpVisible || this.heatpumpOutdoorUnitVisible != item.heatpumpOutdoorUnitVisible || this.wallboxVisible != item.wallboxVisible || this.immersionHeaterVisible != item.immersionHeaterVisible || this.electricPoleState != item.electricPoleState || this.householdState != item.householdState || this.pvState != item.pvState || this.vitochargeState != item.vitochargeState || this.wallboxState != item.wallboxState || this.heatpumpState != item.heatpumpState || this.immersionHeaterState != item.immersionHeaterState) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds fields in declaration order with multiplier 31. Boolean.hashCode gives 1231 for true
      // and 1237 for false, so electricPoleVisible=true and householdVisible=false give
      // 1231*31+1237 = 39398 after two steps.
      int result = Boolean.hashCode(this.electricPoleVisible);
      result = result * 31 + Boolean.hashCode(this.householdVisible);
      result = result * 31 + Boolean.hashCode(this.pvVisible);
      result = result * 31 + Boolean.hashCode(this.vitochargeVisible);
      result = result * 31 + Boolean.hashCode(this.heatpumpVisible);
      result = result * 31 + Boolean.hashCode(this.heatpumpOutdoorUnitVisible);
      result = result * 31 + Boolean.hashCode(this.wallboxVisible);
      result = result * 31 + Boolean.hashCode(this.immersionHeaterVisible);
      result = result * 31 + (this.electricPoleState == null ? 0 : this.electricPoleState.hashCode());
      result = result * 31 + (this.householdState == null ? 0 : this.householdState.hashCode());
      result = result * 31 + (this.pvState == null ? 0 : this.pvState.hashCode());
      result = result * 31 + (this.vitochargeState == null ? 0 : this.vitochargeState.hashCode());
      result = result * 31 + (this.wallboxState == null ? 0 : this.wallboxState.hashCode());
      result = result * 31 + (this.heatpumpState == null ? 0 : this.heatpumpState.hashCode());
      return result * 31 + (this.immersionHeaterState == null ? 0 : this.immersionHeaterState.hashCode());
   }

   @Override
   public final String toString() {
      // Lists every field in constructor order, and null states print as "null".
      return "PowerLottieItem(electricPoleVisible=" + this.electricPoleVisible + ", householdVisible=" + this.householdVisible + ", pvVisible=" + this.pvVisible + ", vitochargeVisible=" + this.vitochargeVisible + ", heatpumpVisible=" + this.heatpumpVisible + ", heatpumpOutdoorUnitVisible=" + this.heatpumpOutdoorUnitVisible + ", wallboxVisible=" + this.wallboxVisible + ", immersionHeaterVisible=" + this.immersionHeaterVisible + ", electricPoleState=" + this.electricPoleState + ", householdState=" + this.householdState + ", pvState=" + this.pvState + ", vitochargeState=" + this.vitochargeState + ", wallboxState=" + this.wallboxState + ", heatpumpState=" + this.heatpumpState + ", immersionHeaterState=" + this.immersionHeaterState + ")";
   }
}
