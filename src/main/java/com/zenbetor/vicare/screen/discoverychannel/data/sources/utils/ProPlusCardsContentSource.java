/*
 * Builds one lazy RxJava Single that yields the data for the Pro and Plus cards from two lookups.
 * Each lookup zips the package information that MonetizationManager returns for one plan with a
 * one-shot read of that plan's state, maps the pair, and replaces a failure or a missing result
 * with a fallback. The two per-plan results are then zipped by a combiner bound to this instance.
 * An error hook runs on any failure, and a last fallback replaces it. Nothing is fetched until the
 * returned Single is subscribed.
 */
package com.zenbetor.vicare.screen.discoverychannel.data.sources.utils;

import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.monetization.utils.PlusPlanManager;
import com.zenbetor.vicare.screen.monetization.utils.ProPlanManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.operators.maybe.MaybeZipArray;

import java.util.Optional;

import unnamed.ConsumerAdapter;
import unnamed.OnErrorReturnObservable;
import unnamed.MapArguments;
import unnamed.FunctionalHelper;
import unnamed.BiFunctionWrapper;
import unnamed.MultiLambda;
import unnamed.ResultMapper6;
import io.reactivex.Single;
import unnamed.SingleDoOnError;
import unnamed.MappingFunction9;
import unnamed.MonetizationPackageInformation;
import unnamed.FunctionAdapter9;
import unnamed.IndexedBiFunction;
import unnamed.CaseMapper;
import unnamed.DelegatingCallback;
import unnamed.FunctionAdapter10;
import unnamed.MultiStepFunction;
import unnamed.ValueMapper8;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import unnamed.ScheduleLevelChangeListener;

/**
 * Loads the Pro and the Plus package information together with their plan state
 * and combines both into the data for the Pro and Plus cards.
 * A plan that cannot be loaded is mapped to an empty Optional.
 */
public final class ProPlusCardsContentSource {

    public final MonetizationManager monetizationManager;
    public final MonetizationLocator monetizationLocator;
    /**
     * Supplies the Pro plan's state stream read in loadProPlusCards.
     */
    public final ProPlanManager monetizationInfoSource;
    /**
     * Supplies the Plus plan's state stream read in loadProPlusCards.
     */
    public final PlusPlanManager monetizationPlanSource;

    public ProPlusCardsContentSource(final MonetizationManager monetizationManager,
            final MonetizationLocator monetizationLocator,
            final ProPlanManager monetizationInfoSource,
            final PlusPlanManager planSource) {

        this.monetizationManager = monetizationManager;
        this.monetizationLocator = monetizationLocator;
        this.monetizationInfoSource = monetizationInfoSource;
        this.monetizationPlanSource = planSource;
    }

    /**
     * Assembles the whole chain on each call, so every call returns an independent Single.
     */
    public final SingleOnErrorReturn loadProPlusCards() {
        MonetizationPlan proPlan = MonetizationPlan.Pro;
        MonetizationManager manager = monetizationManager;
        io.reactivex.Single<MonetizationPackageInformation> proPackage = manager.getPackageInformation(proPlan);
        // Converted with toMaybe so the zip receives one state value instead of a continuing
        // stream.
        io.reactivex.Single proState = this.monetizationInfoSource.observeState().toMaybe();
        DiscoveryChannelProPlusCardsContentSource$fetchProInformation$1 proZipper =
                DiscoveryChannelProPlusCardsContentSource$fetchProInformation$1.INSTANCE;
        // Emits only once both the package information and the state are present; if either source
        // fails, the zip fails and the fallback below takes over.
        MaybeZipArray proZip = io.reactivex.Single.zip(proPackage, proState, new BiFunctionWrapper(proZipper, 13));
        CaseMapper proCaseMapper = new CaseMapper(5);
        DelegatingCallback proCallback = new DelegatingCallback(proCaseMapper, 8);
        io.reactivex.internal.operators.maybe.MaybeMap proMapped = new io.reactivex.internal.operators.maybe.MaybeMap<>(proZip, proCallback);
        ResultMapper6 proResultMapper = new ResultMapper6(3);
        FunctionAdapter10 proFallback = new FunctionAdapter10(proResultMapper, 11);
        // Errors from the mapped pair go through proFallback, and a source that finishes with no
        // value makes toSingle emit Optional.empty(), so this side yields a value unless the
        // fallback itself fails.
        Single proInformationObservable =
                new OnErrorReturnObservable<>(proMapped, proFallback).toSingle(Optional.empty());

        // Repeats the Pro steps with the Plus plan, the Plus state source and separate mapping and
        // fallback helpers.
        io.reactivex.Single<MonetizationPackageInformation> plusPackage = manager.getPackageInformation(MonetizationPlan.Plus);
        io.reactivex.Single plusState = monetizationPlanSource.observeState().toMaybe();
        DiscoveryChannelProPlusCardsContentSource$fetchPlusInformation$1 plusZipper =
                DiscoveryChannelProPlusCardsContentSource$fetchPlusInformation$1.INSTANCE;
        MaybeZipArray plusZip = io.reactivex.Single.zip(plusPackage, plusState, new IndexedBiFunction(0, plusZipper));
        ValueMapper8 plusValueMapper = new ValueMapper8(3);
        FunctionAdapter9 plusCallback = new FunctionAdapter9(plusValueMapper, 10);
        io.reactivex.internal.operators.maybe.MaybeMap plusMapped = new io.reactivex.internal.operators.maybe.MaybeMap<>(plusZip, plusCallback);
        MultiStepFunction plusStepFunction = new MultiStepFunction(12);
        ScheduleLevelChangeListener plusFallback = new ScheduleLevelChangeListener(plusStepFunction, 7);
        Single plusInformationObservable =
                new OnErrorReturnObservable<>(plusMapped, plusFallback).toSingle(Optional.empty());

        MultiLambda combiner = new MultiLambda(this, 3);
        // Waits for both per-plan results and passes them to the combiner, which holds a reference
        // to this source.
        Single combined = Single.zip(proInformationObservable, plusInformationObservable, new MapArguments(combiner, 15));
        MappingFunction9 pairMapper = new MappingFunction9(3);
        ConsumerAdapter pairAdapter = new ConsumerAdapter(pairMapper, 3);
        // The error hook is attached before the error replacement so it still sees the original
        // failure; placed after SingleOnErrorReturn it would never run.
        SingleDoOnError mapped = new SingleDoOnError<>(combined, pairAdapter);
        FunctionalHelper errorFallback = new FunctionalHelper(9);
        // Replaces any remaining error with the value from errorFallback; the null third argument
        // is the fixed value RxJava uses only when no function is given, so it plays no part here.
        return new SingleOnErrorReturn<>(mapped, errorFallback, null);
    }
}
