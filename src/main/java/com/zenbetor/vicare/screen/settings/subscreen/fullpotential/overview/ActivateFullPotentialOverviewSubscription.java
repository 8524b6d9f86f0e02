/*
 * Builds the view model's settings subscription when invoked. It calls hide() on the
 * full-potential manager's settings subject, filters the values through a ResultFilter predicate
 * and maps them through a ValueMapper. It then subscribes so that each mapped value reaches the
 * view model's showFullPotential, while errors go to a consumer wrapping a BannerMapper bound to
 * the same view model. The handle returned by subscribe is the result of invoke.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview;

import kotlin.jvm.functions.Function0;

import unnamed.BannerMapper;
import unnamed.DelegatingConsumer;
import unnamed.EventObservable;
import unnamed.LambdaAdapter;
import unnamed.PredicateAdapter;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultFilter;
import unnamed.ValueMapper;

public final class ActivateFullPotentialOverviewSubscription implements Function0 {
    public final ActivateFullPotentialOverviewViewModel viewModel;

    public ActivateFullPotentialOverviewSubscription(ActivateFullPotentialOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        ActivateFullPotentialOverviewViewModel viewModel = this.viewModel;
        EventObservable settings = viewModel.fullPotentialManager.settingsSubject.hide();
        ResultFilter resultFilter = new ResultFilter(0);
        // Filtering comes before mapping, so only values that pass the ResultFilter reach the
        // mapper.
        EventObservable filtered = settings.filter(new PredicateAdapter(resultFilter, 0));
        ValueMapper valueMapper = new ValueMapper(1);
        EventObservable mapped = filtered.map(new LambdaAdapter(valueMapper, 1));
        // This reference has arity 1: it passes one FullPotentialSettings value to
        // showFullPotential on the captured view model.
        ActivateFullPotentialOverviewViewModel$onStart$2$3 showFullPotential = new ActivateFullPotentialOverviewViewModel$onStart$2$3(1,
                viewModel, ActivateFullPotentialOverviewViewModel.class, "showFullPotential",
                "showFullPotential(Lcom/zenbetor/viconnect/logic/fullpotential/value/FullPotentialSettings;)V", 0);
        ShowFullPotentialConsumer consumer = new ShowFullPotentialConsumer(showFullPotential);
        BannerMapper bannerMapper = new BannerMapper(viewModel, 0);
        // The first consumer handles values and the second handles errors.
        return mapped.subscribe(consumer, new DelegatingConsumer(0, bannerMapper));
    }
}
