/*
 * Zero-argument action for a plan's subscription details. It combines two MonetizationManager
 * sources for the plan into one result, maps it, and hands a success to ViewActionLambda along
 * with the view model and the plan.
 */
package com.zenbetor.vicare.screen.discoverychannel;

import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.operators.maybe.MaybeZipArray;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.jvm.functions.Function0;

import unnamed.MapArguments;
import unnamed.MiscHelpers;
import unnamed.StateMapper;
import unnamed.TaggedLogger;
import unnamed.ViewActionLambda;
import io.reactivex.Single;

public final class SubscriptionPurchaseAction implements Function0 {
    public final MonetizationPlan plan;
    public final DiscoveryChannelViewModel viewModel;

    public SubscriptionPurchaseAction(DiscoveryChannelViewModel discoveryChannelViewModel, MonetizationPlan monetizationPlan) {
        this.viewModel = discoveryChannelViewModel;
        this.plan = monetizationPlan;
    }

    @Override
    public final Object invoke() {
        DiscoveryChannelViewModel viewModel = this.viewModel;
        MonetizationManager manager = viewModel.monetizationManager;
        MonetizationPlan plan = this.plan;
        // Single.zip waits for both sources and fails as soon as either fails, so either error
        // reaches the logging handler. MiscHelpers.SECONDARY_INSTANCE combines the two results.
        MaybeZipArray zipped = Single.zip(manager.hasPaidSubscription2(plan).t(), manager.awaitPlanState(plan), MiscHelpers.SECONDARY_INSTANCE);
        // The completion handler does nothing, so only a mapped value reaches ViewActionLambda.
        io.reactivex.internal.operators.maybe.MaybeMap mapped = new io.reactivex.internal.operators.maybe.MaybeMap<>(zipped, new MapArguments(new StateMapper(10), 17));
        // Errors go to the view model's log through TaggedLogger.e. The return value is the result
        // of SubscribersKt.subscribeBy.
        return SubscribersKt.subscribeBy(mapped, new DiscoveryChannelViewModel$onSubscriptionDetailsClicked$1$2(1, viewModel.log, TaggedLogger.class, "e", "e(Ljava/lang/Throwable;)V", 0), () -> kotlin.Unit.INSTANCE, new ViewActionLambda(viewModel, plan));
    }
}
