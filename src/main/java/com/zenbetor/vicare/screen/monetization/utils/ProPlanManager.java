/*
 * Builds a Single that describes the Pro plan as a PlanViewModel. It combines the monetization
 * state, whether Pro already has a paid subscription, and the offer details, then passes them to
 * preparePlan. A failure in the offer details degrades to an empty list. A failure in the other
 * two sources makes the resume function supply the replacement Single.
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

import unnamed.ContentDescriptionProvider2;
import unnamed.DispatchFunction4;
import unnamed.InstallationRepository;
import unnamed.Logger3;
import unnamed.TaggedLogger;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

public final class ProPlanManager {
    public static final TaggedLogger LOG;
    public final MonetizationManager monetizationManager;
    public final MonetizationLocator monetizationLocator;
    public final InstallationRepository scheduler;
    public final Session session;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger(ProPlanManager.class);
    }

    /**
     * A null dependency makes its getClass call throw NullPointerException, so construction fails
     * before any field is assigned.
     */
    public ProPlanManager(InstallationRepository scheduler, Session session, MonetizationLocator monetizationLocator, MonetizationManager monetizationManager) {
        monetizationManager.getClass();
        monetizationLocator.getClass();
        scheduler.getClass();
        session.getClass();
        this.monetizationManager = monetizationManager;
        this.monetizationLocator = monetizationLocator;
        this.scheduler = scheduler;
        this.session = session;
    }

    public final SingleResumeNext fetchProPlan() {
        TaggedLogger managerLog = MonetizationManager.log;
        MonetizationManager manager = this.monetizationManager;
        Single state = manager.getMonetizationState(true);
        // The subscription check is pinned to MonetizationPlan.Pro; no plan argument is taken.
        Single hasPaidSubscription = manager.hasPaidSubscription(MonetizationPlan.Pro);
        // An error from getOfferDetails is swallowed into an empty list, so the zip can still
        // succeed without offers.
        SingleOnErrorReturn offerDetails = manager.getOfferDetails().onErrorReturnItem(EmptyList.INSTANCE);
        ProPlanManager$fetchProPlan$1 preparePlan = new ProPlanManager$fetchProPlan$1(3, this, ProPlanManager.class, "preparePlan",
                "preparePlan(Ljava/util/List;ZLjava/util/List;)Lcom/zenbetor/vicare/screen/monetization/model/PlanViewModel;",
                0);
        // zip waits for all three values and hands them to preparePlan in source order: the List
        // state, the boolean, then the offer List.
        Single zipped = Single.zip(state, hasPaidSubscription, offerDetails, new ProPlanMapper3(preparePlan));
        ContentDescriptionProvider2 fallback = new ContentDescriptionProvider2(29);
        DispatchFunction4 resumeFunction = new DispatchFunction4(fallback, 20);
        // On error, the throwable is given to resumeFunction, and its Single is subscribed in
        // place of the failed zip.
        return new SingleResumeNext<>(zipped, resumeFunction);
    }
}
