/*
 * A Dagger factory whose get() builds a new help bottom-sheet presenter on each call. The help
 * params and the view come as fixed instances read from the InstanceFactory fields. The interactor
 * and recommendation factory are fetched from their providers on each call.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help;

import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory;

import unnamed.RecommendationsProvider;
import unnamed.ServiceFactory8;
import unnamed.InstanceFactory;
import unnamed.SavingsInfoSheetView;
import unnamed.ScopedProvider;
import dagger.internal.Factory;

/**
 * Creates a SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter from the given providers.
 */
public final class InfoPresenterFactory implements Factory {
  public final InstanceFactory paramsProvider;
  public final ServiceFactory8 interactorProvider;
  public final javax.inject.Provider recommendationsProvider;
  public final InstanceFactory settingsProvider;

  public InfoPresenterFactory(InstanceFactory paramsProvider,
          ServiceFactory8 interactorProvider,
          javax.inject.Provider recommendationsProvider,
          InstanceFactory settingsProvider) {
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.recommendationsProvider = recommendationsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // The argument order is help params, recommendations provider, recommendation source factory,
    // then view. Each value is cast, so a binding of another type fails with a ClassCastException
    // here.
    return new SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter(
            (SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.HelpParams) paramsProvider.instance,
            (RecommendationsProvider) interactorProvider.get(),
            (RecommendationSourceFactory) recommendationsProvider.get(),
            (SavingsInfoSheetView) settingsProvider.instance);
  }
}
