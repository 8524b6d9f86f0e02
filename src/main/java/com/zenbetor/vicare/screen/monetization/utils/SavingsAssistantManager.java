/*
 * Builds a Single that describes the savings assistant plan as a PlanViewModel. It zips the
 * monetization state, whether MonetizationPlan.SavingAssistant already has a paid subscription,
 * and the offer details into preparePlan. Offer-details failures become an empty list so they
 * cannot fail the zip. Errors from the other sources reroute the result to the fallback Single
 * built by the resume function.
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
import unnamed.Logger3;
import unnamed.TaggedLogger;
import unnamed.MappingFunction12;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import unnamed.ValueFunctionAdapter;

public final class SavingsAssistantManager {
    public static final TaggedLogger LOG;
    public final MonetizationManager monetizationManager;
    public final MonetizationLocator monetizationLocator;
    public final Session session;
    public final InstallationRepository scheduler;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger(SavingsAssistantManager.class);
    }

    /**
     * Each getClass call throws NullPointerException for a null dependency, before any field is
     * written.
     */
    public SavingsAssistantManager(InstallationRepository scheduler, Session session, MonetizationLocator monetizationLocator, MonetizationManager monetizationManager) {
        monetizationManager.getClass();
        monetizationLocator.getClass();
        session.getClass();
        scheduler.getClass();
        this.monetizationManager = monetizationManager;
        this.monetizationLocator = monetizationLocator;
        this.session = session;
        this.scheduler = scheduler;
    }

    public final SingleResumeNext fetchSavingsAssistant() {
        TaggedLogger managerLog = MonetizationManager.log;
        MonetizationManager manager = this.monetizationManager;
        Single state = manager.getMonetizationState(true);
        // The plan checked is fixed to SavingAssistant, so preparePlan here takes three arguments
        // with no plan value.
        Single hasPaidSubscription = manager.hasPaidSubscription(MonetizationPlan.SavingAssistant);
        // Replacing an offer-details error with an empty list lets preparePlan run even when
        // offers cannot be loaded.
        SingleOnErrorReturn offerDetails = manager.getOfferDetails().onErrorReturnItem(EmptyList.INSTANCE);
        SavingsAssistantManager$fetchSavingsAssistant$1 preparePlan = new SavingsAssistantManager$fetchSavingsAssistant$1(3, this,
                SavingsAssistantManager.class, "preparePlan",
                "preparePlan(Ljava/util/List;ZLjava/util/List;)Lcom/zenbetor/vicare/screen/monetization/model/PlanViewModel;",
                0);
        // preparePlan gets the values in zip order: the state's List, the paid-subscription
        // boolean, and the offer List, as its descriptor declares.
        Single zipped = Single.zip(state, hasPaidSubscription, offerDetails, new SavingsAssistantMapper3(preparePlan));
        MappingFunction12 fallback = new MappingFunction12(27);
        ValueFunctionAdapter resumeFunction = new ValueFunctionAdapter(fallback, 8);
        // On error, the throwable is passed to resumeFunction, and the Single it returns becomes
        // the result.
        return new SingleResumeNext<>(zipped, resumeFunction);
    }
}
