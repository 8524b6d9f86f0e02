/*
 * Turns one combined emission of home-profile state, feature list and plan access into a
 * view-state update on the heating-curve view model. Only the first feature in the list is used.
 * The feature counts as available only when one exists and the home profile is reported as
 * existing.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve;

import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.PagerAndFeatureUpdater;

public final class HomeProfileFeatureMapper implements Function1 {
    public final HeatingCurveViewModel viewModel;

    public HomeProfileFeatureMapper(HeatingCurveViewModel heatingCurveViewModel) {
        this.viewModel = heatingCurveViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Triple triple = (Triple) obj;
        HeatingCurveViewModel.HomeProfileState homeProfileState = (HeatingCurveViewModel.HomeProfileState) triple.getFirst();
        List list = (List) triple.getSecond();
        FreemiumManager.PlanAccess planAccess = (FreemiumManager.PlanAccess) triple.getThird();
        // Throws a NullPointerException for a null list before any state is touched.
        list.getClass();
        // Takes the first feature, or null for an empty list; the remaining features are ignored.
        AutopilotFeature featureOrNull = (AutopilotFeature) kotlin.collections.CollectionsKt.firstOrNull(list);
        // The feature is only usable when a home profile exists
        boolean featureAvailable = featureOrNull != null && homeProfileState == HeatingCurveViewModel.HomeProfileState.Existing;
        // The feature, the plan access and the flag are all passed on; for example a feature with
        // a non-existing home profile arrives with the flag set to false.
        PagerAndFeatureUpdater updater = new PagerAndFeatureUpdater(featureOrNull, planAccess, featureAvailable);
        this.viewModel.updateViewState(updater);
        return Unit.INSTANCE;
    }
}
