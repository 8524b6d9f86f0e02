/*
 * Toggles a switchable feature of a gateway and fires the switch request. It reads the gateway's
 * feature sink, then that sink's energyMonitor model, then that model's heatPumpModel presenter.
 * It calls deactivate when the presenter is enabled and activate otherwise. It subscribes to the
 * resulting operation with two handlers: an error handler that passes the Throwable to the "e"
 * method of ShortcutManager2.LOG, and a handler built from this shortcut manager and the
 * presenter.
 */
package com.zenbetor.vicare.service.shortcuts;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ActionDispatcher;
import unnamed.DhwFeatureModel;
import unnamed.FeatureSink;
import unnamed.FeatureSwitchPresenter;
import unnamed.SwitchOperation;
import unnamed.TaggedLogger;

public final class DhwBoostToggleAction implements Function1 {
    public final ShortcutManager2 shortcutManager;

    public DhwBoostToggleAction(ShortcutManager2 shortcutManager) {
        this.shortcutManager = shortcutManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FeatureSwitchPresenter featureSwitchPresenter;
        SwitchOperation activate;
        GatewayModel gatewayModel = (GatewayModel) obj;
        FeatureSink featureSink = gatewayModel.getFeatureSink();
        // A missing sink, monitor or presenter leaves the feature untouched, and the function
        // still returns Unit.
        if (featureSink != null) {
            DhwFeatureModel dhwFeatureModel = featureSink.energyMonitor;
            // The presenter is assigned inside the condition, so it is only read once the monitor
            // is known to be non-null.
            if (!(dhwFeatureModel == null || (featureSwitchPresenter = dhwFeatureModel.heatPumpModel) == null)) {
                if (featureSwitchPresenter.enabled) {
                    activate = featureSwitchPresenter.deactivate();
                } else {
                    activate = featureSwitchPresenter.activate();
                }
                // The operation only runs once it is subscribed here, and nothing keeps the
                // returned subscription.
                SubscribersKt.subscribeBy(activate, new ShortcutManagerImpl$toggleDhwBoostFeature$1$1$1(1, ShortcutManager2.LOG, TaggedLogger.class, "e", "e(Ljava/lang/Throwable;)V", 0), new ActionDispatcher(7, this.shortcutManager, featureSwitchPresenter));
            }
        }
        return Unit.INSTANCE;
    }
}
