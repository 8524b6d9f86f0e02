/*
 * Supplies the composable body of a feature details screen as a Kotlin Function2 that takes the
 * Composer and the changed bitmask. When Compose decides the body must run, it fetches or creates
 * three remembered function references. These are bound to the view model's navigateUp, onCtaClick
 * and onLearnMoreClick, and are handed with the captured screen state to
 * MonetizationFeatureDetailsContent. Otherwise it skips to the end of its group. The three
 * remember blocks must run in the same order on every pass, because each rememberedValue call
 * reads the next slot of the composition.
 */
package com.zenbetor.vicare.screen.monetization.featuredetails;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.SimpleView;

// Kotlin Lambda.
public final class FeatureDetailsScreenLambda implements Function2 {
    /**
     * Passed as is to the content call. Unlike viewModel, it is not checked with composer.changed,
     * so a new state alone never rebuilds the references.
     */
    public final MonetizationFeatureDetails.ScreenState screenState;
    public final SimpleView viewModel;

    public FeatureDetailsScreenLambda(MonetizationFeatureDetails.ScreenState screenState, SimpleView viewModel) {
        this.screenState = screenState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute receives whether the low two bits of changed differ from 2, and receives
        // bit 0 separately. For example, changed 2 gives false as the first argument, while 0 or 3
        // gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SimpleView viewModel = this.viewModel;
            // Each function reference is remembered and only rebuilt when the view model instance changes.
            boolean navigateUpChanged = composer.changed(viewModel);
            Object cachedNavigateUp = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (navigateUpChanged || cachedNavigateUp == empty) {
                // The arguments are the arity, the receiver, the owner class, the method name, its
                // JVM signature and flags. Arity 0 matches the Function0 cast below.
                MonetizationFeatureDetailsScreenKt$MonetizationFeatureDetailsScreen$1$1$1 reference = new MonetizationFeatureDetailsScreenKt$MonetizationFeatureDetailsScreen$1$1$1(0,
                        viewModel, SimpleView.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                cachedNavigateUp = reference;
            }
            Function0 onNavigateUp = (Function0) (KFunction) cachedNavigateUp;
            boolean ctaClickChanged = composer.changed(viewModel);
            Object cachedCtaClick = composer.rememberedValue();
            if (ctaClickChanged || cachedCtaClick == empty) {
                MonetizationFeatureDetailsScreenKt$MonetizationFeatureDetailsScreen$1$2$1 reference = new MonetizationFeatureDetailsScreenKt$MonetizationFeatureDetailsScreen$1$2$1(0,
                        viewModel, SimpleView.class, "onCtaClick", "onCtaClick()V", 0);
                composer.updateRememberedValue(reference);
                cachedCtaClick = reference;
            }
            Function0 onCtaClick = (Function0) (KFunction) cachedCtaClick;
            boolean learnMoreClickChanged = composer.changed(viewModel);
            Object cachedLearnMoreClick = composer.rememberedValue();
            if (learnMoreClickChanged || cachedLearnMoreClick == empty) {
                MonetizationFeatureDetailsScreenKt$MonetizationFeatureDetailsScreen$1$3$1 reference = new MonetizationFeatureDetailsScreenKt$MonetizationFeatureDetailsScreen$1$3$1(0,
                        viewModel, SimpleView.class, "onLearnMoreClick", "onLearnMoreClick()V", 0);
                composer.updateRememberedValue(reference);
                cachedLearnMoreClick = reference;
            }
            Function0 onLearnMoreClick = (Function0) (KFunction) cachedLearnMoreClick;
            MonetizationFeatureDetailsScreenKt.MonetizationFeatureDetailsContent(screenState, onNavigateUp, onCtaClick, onLearnMoreClick, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
