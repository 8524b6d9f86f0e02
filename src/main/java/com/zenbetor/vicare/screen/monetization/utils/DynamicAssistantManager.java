/*
 * Builds a Single that gathers what is needed to describe one monetization plan and turns it into
 * a PlanViewModel through preparePlan. It zips five sources: the plan itself, the monetization
 * state, whether the plan already has a paid subscription, the offer details and a refreshed
 * monetization state. A failure in the offer details becomes an empty list. A failure in any other
 * source replaces the whole result with the Single from the resume function.
 */
package com.zenbetor.vicare.screen.monetization.utils;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.EmptyList;

import unnamed.InstallationRepository;
import unnamed.JustSingle;
import unnamed.Logger3;
import unnamed.TaggedLogger;
import unnamed.MappingFunction4;
import unnamed.MapArguments;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

public final class DynamicAssistantManager {
    public static final TaggedLogger LOG;
    public final MonetizationManager monetizationManager;
    public final MonetizationLocator monetizationLocator;
    public final Session session;
    public final InstallationRepository scheduler;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger(DynamicAssistantManager.class);
    }

    public DynamicAssistantManager(InstallationRepository scheduler, Session session, MonetizationLocator monetizationLocator, MonetizationManager monetizationManager) {
        // Each getClass call rejects a null dependency with NullPointerException before any field
        // is assigned.
        monetizationManager.getClass();
        monetizationLocator.getClass();
        session.getClass();
        scheduler.getClass();
        this.monetizationManager = monetizationManager;
        this.monetizationLocator = monetizationLocator;
        this.session = session;
        this.scheduler = scheduler;
    }

    /**
     * Nothing is combined until the returned Single is subscribed, and each subscription
     * subscribes zip to all five sources again.
     */
    public final SingleResumeNext fetchDynamicAssistant(MonetizationPlan plan) {
        // Single.just rejects null, so a null plan throws NullPointerException here.
        Single justPlan = Single.just(plan);
        TaggedLogger managerLog = MonetizationManager.log;
        MonetizationManager manager = monetizationManager;
        Single state = manager.getMonetizationState(true);
        Single hasPaidSubscription = manager.hasPaidSubscription(plan);
        SingleOnErrorReturn offerDetails = manager.getOfferDetails().onErrorReturnItem(EmptyList.INSTANCE);
        Single refreshState = manager.refreshMonetizationState();
        // By its descriptor, preparePlan receives the plan, a List, a boolean, a List and an
        // Optional. This matches the zip source order, so the state yields a List and the refresh
        // yields an Optional.
        DynamicAssistantManager$fetchDynamicAssistant$1 preparePlan = new DynamicAssistantManager$fetchDynamicAssistant$1(5, this,
                DynamicAssistantManager.class, "preparePlan",
                "preparePlan(Lcom/zenbetor/viconnect/logic/monetization/purchases/value/MonetizationPlan;Ljava/util/List;ZLjava/util/List;Ljava/util/Optional;)Lcom/zenbetor/vicare/screen/monetization/model/PlanViewModel;",
                0);
        // zip emits only when all five sources succeed; the first error disposes the others.
        Single zipped = Single.zip(justPlan, state, hasPaidSubscription, offerDetails, refreshState, new PreparePlanFunction5(preparePlan));
        MappingFunction4 fallback = new MappingFunction4(10);
        MapArguments resumeFunction = new MapArguments(fallback, 13);
        // On error, the throwable goes to resumeFunction, and the Single it returns takes over the
        // result.
        return new SingleResumeNext<>(zipped, resumeFunction);
    }
}
