/*
 * Defers one of three operations until call() runs, with the type code choosing how the three
 * untyped fields are cast and used. Type 0 reads pairs from a demo backend's resource resolver,
 * type 1 writes a louver swing setting for an operating mode, and any other type submits a store
 * purchase. Each field must hold the class that its case casts to, or call() throws
 * ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.backend.platform.demo.DemoFeatureBackend;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverSwing;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import io.reactivex.internal.operators.completable.CompletableResumeNext;

import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Callable;
import io.reactivex.Completable;

public final class DeferredFeatureCall implements Callable {

    public final int type;
    public final Object first;
    public final Serializable second;
    public final Object third;

    /**
     * The parameter order puts second before first, which differs from the field order.
     */
    public DeferredFeatureCall(
            int type,
            Serializable second,
            Object first,
            Object third
    ) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.type) {
            case 0: {
                DemoFeatureBackend backend = (DemoFeatureBackend) this.first;
                String tag = (String) this.second;
                String key = (String) this.third;
                // Type 0 uses first as the backend, second as the tag and third as the key.
                return backend.resourceResolver.readPairs(tag, key);
            }
            case 1: {
                AirConditioningLouverModel aircon = (AirConditioningLouverModel) this.first;
                AirConditioningDeviceOperatingMode mode = (AirConditioningDeviceOperatingMode) this.second;
                AirConditioningLouverSwing swing = (AirConditioningLouverSwing) this.third;
                ObservableFeature louverSwingFeature = aircon.findLouverSwingFeature(mode);
                // When no louver swing feature exists for the mode, the result is
                // FeatureValue.EMPTY and nothing is written.
                if (louverSwingFeature != null) {
                    // When a feature is found but it holds no value, the result is an error
                    // completable naming the feature's address, not an exception.
                    if (louverSwingFeature.feature == null) {
                        return Completable.error(new FeatureException("Feature was null, name: " + louverSwingFeature.address.name));
                    }
                    Preference preference = louverSwingFeature.feature;
                    // The preference must be a LouverSwingPreference; the swing is applied to it,
                    // and the result is passed to FeatureWriter along with the feature.
                    return FeatureWriter.observeFeature(louverSwingFeature, preference, ((LouverSwingPreference) preference).setSwing(swing));
                }
                Completable completable = FeatureValue.EMPTY;
                return completable;
            }
            // Any type other than 0 or 1 lands here, using first as the manager, second as a
            // string and third as the purchase.
            default: {
                MonetizationManager mm = (MonetizationManager) this.first;
                String str = (String) this.second;
                MonetizationPurchase purchase = (MonetizationPurchase) this.third;
                MonetizationService monetizationService = mm.repository;
                // The purchase is submitted with its subscription id, its token and the billing
                // client's store name. An error first runs the doOnError callback bound to the
                // manager and purchase, and then CompletableResumeNext switches to the completable
                // that the LambdaAdapter function supplies instead of failing.
                return new CompletableResumeNext(
                        monetizationService.submitPurchase(str, purchase.getSubscriptionId().getValue(), purchase.getPurchaseToken().getValue(), mm.billingClient.getStoreName())
                                .doOnError(new ErrorFn(6, new TaskCallback(8, mm, purchase))),
                        new LambdaAdapter(new ActionTask(4), 5)
                );
            }
        }
    }
}
