/*
 * Adapts a navigator callback to a one-argument Kotlin function: invoke casts its argument to
 * MonetizationFeatureDetailsParams, passes it to owner.screen.navigate, and returns Unit. Both
 * values of kind take the same path.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParamsForwarder implements Function1 {
   public final int kind;
   public final MonetizationFeatureNavigator owner;

   @Override
   public final Object invoke(Object param) {
      MonetizationFeatureNavigator navigator;
      switch (this.kind) {
         case 0:
            // An argument of another type fails here with ClassCastException before any
            // navigation.
            MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams params = (MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams) param;
            navigator = this.owner;
            navigator.screen.navigate(params);
            return Unit.INSTANCE;
         default:
            MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams p = (MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams) param;
            navigator = this.owner;
            navigator.screen.navigate(p);
            return Unit.INSTANCE;
      }
   }

   public ParamsForwarder(MonetizationFeatureNavigator owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
