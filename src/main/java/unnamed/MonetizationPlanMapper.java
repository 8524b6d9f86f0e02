/*
 * Function1 whose behaviour depends on the constructor used. With a CallbackTask, it sets the
 * task's button and state enabled flag and wraps the incoming holder and the task in a
 * LifecycleTask. With a ProPlanDataSource, it maps a pair of plan model and list to a Maybe. When
 * `enabled` is false, that Maybe emits the pair unchanged. Otherwise the Maybe combines the
 * monetization state and bundle details arguments, and on error falls back to a mapping built from
 * the model and list.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.ProPlanDataSource;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.Maybe;

public final class MonetizationPlanMapper implements Function1 {
   /**
    * 0 for the CallbackTask constructor and 1 for the ProPlanDataSource one; `target` is cast to
    * match.
    */
   public final int kind;
   public final Object target;
   public final boolean enabled;

   public MonetizationPlanMapper(boolean enabled, ProPlanDataSource target) {
      this.kind = 1;
      this.enabled = enabled;
      this.target = target;
   }

   public MonetizationPlanMapper(CallbackTask target, boolean enabled) {
      this.kind = 0;
      this.target = target;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Object target = this.target;
      boolean enabled = this.enabled;
      switch (kind) {
      case 0:
         CallbackTask task = (CallbackTask) target;
         LifecycleHolder3 holder = (LifecycleHolder3) value;
         task.button.setEnabled(enabled);
         task.state.setEnabled(enabled);
         return new LifecycleTask(holder, task);
      default:
         ProPlanDataSource dataSource = (ProPlanDataSource) target;
         Pair pair = (Pair) value;
         PlanViewModel model = (PlanViewModel) pair.getFirst();
         List list = (List) pair.getSecond();
         Maybe result;
         // When disabled, the pair is re-emitted as it came in, and neither the monetization state
         // nor bundle details are requested.
         if (!enabled) {
            result = Maybe.just(new Pair<>(model, list));
         } else {
            MonetizationManager manager = dataSource.monetizationManager;
            TaggedLogger log = MonetizationManager.log;
            // Both sources are zipped, so the flat-map below runs only after each has succeeded.
            Single zipped = Single.zip(manager.getMonetizationState(true), dataSource.bundleDetailsArgsFactory.create(), new AppUtils3());
            ScreenStateFunction stateFunction = new ScreenStateFunction(dataSource, model, list, 2);
            ValueFunctionAdapter flatMapper = new ValueFunctionAdapter(stateFunction, 3);
            // The Rx operators are built directly, so nothing runs until the returned Maybe is
            // subscribed to.
            SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(zipped, flatMapper);
            DispatchFunction1 fallbackFunction = new DispatchFunction1(5, model, list);
            MappingAdapter fallback = new MappingAdapter(fallbackFunction, 9);
            // An error from either source or from the flat-map goes to the fallback, which is
            // built from the original model and list.
            result = new MaybeOnErrorNext<>(maybe, fallback);
         }
         return result;
      }
   }
}
