/*
 * No-argument function whose invoke returns one of ten unrelated values, chosen by the index fixed
 * at construction. The values include sets, fresh adapters, a transition, a list, a dialog
 * fragment, number labels, Unit and an empty result. Any index other than 0 to 8 yields
 * EmptyResult.INSTANCE.
 */
package unnamed;

import com.xwray.groupie.GroupieAdapter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.root.SavingsOverviewRedesignedHelpBottomSheetFragment;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.root.SavingsOverviewRootFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverSwing;
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;

public final class SwitchingSupplier2 implements Function0 {
   public final int index;

   public SwitchingSupplier2(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         // The six louver swings here, and the four room-control modes in case 5, are each
         // returned as a newly built set.
         case 0:
            Lazy<Set<AirConditioningLouverSwing>> louverSwings = AirConditioningLouverSwing.allValues;
            return kotlin.collections.ArraysKt.toSet(new AirConditioningLouverSwing[]{AirConditioningLouverSwing.StopSwing.INSTANCE, AirConditioningLouverSwing.Vertical.INSTANCE, AirConditioningLouverSwing.Horizontal.INSTANCE, AirConditioningLouverSwing.VerticalAndHorizontal.INSTANCE, AirConditioningLouverSwing.HadaCare.INSTANCE, AirConditioningLouverSwing.Floor.INSTANCE});
         case 1:
            // Cases 1 and 7 each create a new, empty GroupieAdapter per call, so callers own the
            // adapter they get.
            int listMarker = EcoGesturesListFragment.initMarker;
            return new GroupieAdapter();
         case 2:
            return Unit.INSTANCE;
         case 3:
            // A DefaultTransition with its duration field set to 200, built anew on each call.
            TransitionBase transition = new DefaultTransition();
            transition.duration = 200L;
            return transition;
         case 4:
            return ListBuilders.listOf(ThermalAnalysisProperty.HeatingDeviceFuelDelta);
         case 5:
            Lazy<Set<RoomControlOperatingMode>> roomModes = RoomControlOperatingMode.allValues;
            return kotlin.collections.ArraysKt.toSet(new RoomControlOperatingMode[]{RoomControlOperatingMode.StandBy.INSTANCE, RoomControlOperatingMode.Heating.INSTANCE, RoomControlOperatingMode.Cooling.INSTANCE, RoomControlOperatingMode.HeatingCooling.INSTANCE});
         case 6:
            SavingsOverviewRootFragment.Companion rootCompanion = SavingsOverviewRootFragment.Companion;
            // The help sheet comes from the companion factory and is cast to DialogFragment, which
            // fails with ClassCastException if the factory returns anything else.
            Object helpSheet = SavingsOverviewRedesignedHelpBottomSheetFragment.Companion.factory.invoke();
            return (androidx.fragment.app.DialogFragment) helpSheet;
         case 7:
            KProperty<Object>[] delegatedProperties = TariffSummaryFragment.$$delegatedProperties;
            return new GroupieAdapter();
         case 8:
            // Builds the strings 1 through 100 in order, since IntRange includes both ends, giving
            // a list of 100 labels.
            Iterable numbers = (Iterable) kotlin.collections.CollectionsKt.toList(new IntRange(1, 100));
            ArrayList labels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(numbers, 10));
            for (Number number : (Iterable<Number>) numbers) {
               labels.add(String.valueOf(number.intValue()));
            }

            return labels;
         default:
            int initMarker = ResultDefaults.initMarker;
            return EmptyResult.INSTANCE;
      }
   }
}
