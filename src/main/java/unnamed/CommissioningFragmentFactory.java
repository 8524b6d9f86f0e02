/*
 * Builds a bottom sheet fragment on demand and passes it the timestamp and consolidator flag
 * captured at construction, as fragment arguments. Each invoke returns a new fragment, so repeated
 * calls never share argument bundles.
 */
package unnamed;

import android.os.Bundle;

import java.time.Instant;

import kotlin.jvm.functions.Function0;

public final class CommissioningFragmentFactory implements Function0 {
   public final Instant timestamp;
   public final boolean hasSystemConsolidator;

   public CommissioningFragmentFactory(Instant timestamp, boolean hasSystemConsolidator) {
      this.timestamp = timestamp;
      this.hasSystemConsolidator = hasSystemConsolidator;
   }

   @Override
   public final Object invoke() {
      int marker = ThermalOutputHost.instanceMarker;
      BaseBottomSheetFragment2 fragment = new ThermalOutputBottomSheetFragment();
      Bundle arguments = fragment.getArgumentsOrCreate();
      // The key strings "Timestamp" and "HasSystemConsolidator" must match the keys the fragment
      // reads back.
      arguments.putSerializable("Timestamp", timestamp);
      arguments = fragment.getArgumentsOrCreate();
      arguments.putBoolean("HasSystemConsolidator", hasSystemConsolidator);
      return fragment;
   }
}
