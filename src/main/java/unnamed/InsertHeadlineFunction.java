/*
 * Given an insights entry point, returns the plan view model paired with a new section list in
 * which a headline and that entry point sit at the captured index.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class InsertHeadlineFunction implements Function1 {
   public final PlanViewModel planViewModel;
   public final List items;
   public final int index;

   public InsertHeadlineFunction(PlanViewModel planViewModel, List items, int index) {
      this.planViewModel = planViewModel;
      this.items = items;
      this.index = index;
   }

   @Override
   public final Object invoke(Object value) {
      PackageDetails.DataSection.DynamicInsightsEntryPoint entryPoint = (PackageDetails.DataSection.DynamicInsightsEntryPoint)value;
      // The mutable copy leaves the captured list untouched; index must lie between 0 and its
      // size, or add throws IndexOutOfBoundsException.
      List sections = CollectionsKt.toMutableList((Collection)this.items);
      int position = this.index;
      sections.add(position, entryPoint);
      // Inserting at the same position pushes the entry point right, so the headline comes first;
      // example: [A, B] with index 1 becomes [A, E, B], then [A, H, E, B].
      sections.add(position, new PackageDetails.DataSection.Headline(com.zenbetor.vicare.R.string.monetization_plan_details_insights, null, true));
      return new Pair(this.planViewModel, sections);
   }
}
