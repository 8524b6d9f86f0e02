/*
 * Maps a Boolean to a Single of plan access. False yields an immediate NotAvailablePlanAccess.
 * True fetches the monetization state and flat-maps it through a FeatureCheckCallback built from
 * the manager, the feature, the states and the refresh flag.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;

import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.jvm.functions.Function1;

public final class FreemiumFeatureCheck implements Function1 {
    public final FreemiumManager manager;
    public final MonetizationFeature feature;
    public final MonetizationFeatureConfigurationState[] states;
    public final boolean refreshMonetizationState;

    public FreemiumFeatureCheck(FreemiumManager freemiumManager, MonetizationFeature monetizationFeature, MonetizationFeatureConfigurationState[] monetizationFeatureConfigurationStateArr, boolean z) {
        this.manager = freemiumManager;
        this.feature = monetizationFeature;
        this.states = monetizationFeatureConfigurationStateArr;
        this.refreshMonetizationState = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The input must be a non-null Boolean; unboxing null throws NullPointerException.
        if (!((Boolean) obj).booleanValue()) {
            return RxSingles.just(FreemiumManager.PlanAccess.NotAvailablePlanAccess.INSTANCE);
        }
        FreemiumManager freemiumManager = this.manager;
        MonetizationManager monetizationManager = freemiumManager.monetizationManager;
        // true is passed here regardless of refreshMonetizationState, which only goes to the
        // callback.
        io.reactivex.Single monetizationState = monetizationManager.getMonetizationState(true);
        FeatureCheckCallback featureCheckCallback = new FeatureCheckCallback(freemiumManager, this.feature, this.states, this.refreshMonetizationState);
        // SingleFlatMap subscribes to the state Single and continues with the Single that the
        // adapter-wrapped callback returns for its value. An error from the state Single passes
        // straight through.
        return new SingleFlatMap(monetizationState, new LambdaAdapter2(featureCheckCallback, 26));
    }
}
