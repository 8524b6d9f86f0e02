/*
 * Builds the second filter-change step screen each time Compose invokes it, unless the composer
 * allows the group to be skipped. When it runs, it creates eight bound references to presenter
 * methods, or reuses them from composition slots. One reference becomes the system back action and
 * the other seven go, with the view state, to FilterChangeScreens.FilterChangeSecondStep. The slot
 * reads are positional, so their order must stay the same on every composition. The presenter is
 * the only key that forces the references to be rebuilt.
 */
package com.zenbetor.vicare.screen.instructions.filterchange.second;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.FilterChangeScreens;
import unnamed.FilterChangeSecondStepPresenter;

/**
 * Compose calls this with the current Composer and a changed-flags integer. It returns Unit
 * because its only effect is emitting UI.
 */
public final class FilterChangeSecondScreenContent implements Function2 {
    /**
     * Every callback below is a bound reference to this presenter. It is also the only value
     * checked with composer.changed, so swapping it rebuilds all eight references.
     */
    public final FilterChangeSecondStepPresenter presenter;
    /**
     * Passed straight to the screen composable and never used as a remember key, so a new state
     * re-renders without recreating any callback.
     */
    public final FilterChangeSecondStepViewState viewState;

    public FilterChangeSecondScreenContent(FilterChangeSecondStepPresenter presenter, FilterChangeSecondStepViewState viewState) {
        this.presenter = presenter;
        this.viewState = viewState;
    }


    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) changedFlags;

        FilterChangeSecondStepFragment.Companion companion = FilterChangeSecondStepFragment.companion;
        // The two low flag bits equal 2 only when the caller reports no change. For example,
        // changed = 2 gives (2 & 3) = 2, so composeNecessary is false and skipping is allowed;
        // changed = 0 gives 0 and forces execution.
        boolean composeNecessary = (changed & 3) != 2;
        // Even when composeNecessary is false, the composer can still require execution. Only a
        // false result leads to the skip branch.
        if (composer.shouldExecute(composeNecessary, changed & 1)) {
            FilterChangeSecondStepPresenter presenter = this.presenter;

            // Each callback is remembered in the composition and only recreated when the presenter changes
            boolean isCustomBackChanged = composer.changed(presenter);
            // rememberedValue returns the next slot by position, so the eight
            // changed/rememberedValue pairs must keep this exact order; reordering or inserting
            // one would hand a callback another slot's stored reference.
            Object sCustomBackSlot = composer.rememberedValue();
            // The Empty sentinel marks a slot that has never been written, which is the case on
            // the first composition.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            if (isCustomBackChanged || sCustomBackSlot == empty) {
                // Wraps presenter.onCustomBack as a zero-argument function, with its name and JVM
                // signature carried along for the reference.
                sCustomBackSlot = new FilterChangeSecondStepFragment$ScreenContent$1$1$1(0, presenter, FilterChangeSecondStepPresenter.class,
                        "onCustomBack", "onCustomBack()V", 0);
                // Writing the new reference back lets later compositions reuse the same instance,
                // so BackHandler keeps a stable callback.
                composer.updateRememberedValue(sCustomBackSlot);
            }

            // Installs the remembered onCustomBack reference as the back-press action while this
            // content stays in the composition.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) (KFunction) sCustomBackSlot, composer, 0, 1);

            boolean isCancelProcedureClickChanged = composer.changed(presenter);
            Object sCancelProcedureClickSlot = composer.rememberedValue();

            if (isCancelProcedureClickChanged || sCancelProcedureClickSlot == empty) {
                sCancelProcedureClickSlot = new FilterChangeSecondStepFragment$ScreenContent$1$2$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "cancelProcedureClick", "cancelProcedureClick()V", 0);
                composer.updateRememberedValue(sCancelProcedureClickSlot);
            }

            // The slot holds a KFunction; the later cast to Function0 succeeds only because the
            // referenced class is also a zero-argument function.
            final KFunction cancelProcedureClick = (KFunction) sCancelProcedureClickSlot;

            boolean isNextClickChanged = composer.changed(presenter);
            Object sNextClickSlot = composer.rememberedValue();

            if (isNextClickChanged || sNextClickSlot == empty) {
                sNextClickSlot = new FilterChangeSecondStepFragment$ScreenContent$1$3$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "nextClick", "nextClick()V", 0);
                composer.updateRememberedValue(sNextClickSlot);
            }

            final KFunction nextClick = (KFunction) sNextClickSlot;

            boolean isFilterInstructionsClickChanged = composer.changed(presenter);
            Object sFilterInstructionsClickSlot = composer.rememberedValue();

            if (isFilterInstructionsClickChanged || sFilterInstructionsClickSlot == empty) {
                sFilterInstructionsClickSlot = new FilterChangeSecondStepFragment$ScreenContent$1$4$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "onFilterInstructionsClick", "onFilterInstructionsClick()V", 0);
                composer.updateRememberedValue(sFilterInstructionsClickSlot);
            }

            final KFunction onFilterInstructionsClick = (KFunction) sFilterInstructionsClickSlot;

            boolean isFilterInstructionsCloseClickChanged = composer.changed(presenter);
            Object sFilterInstructionsCloseClickSlot = composer.rememberedValue();

            if (isFilterInstructionsCloseClickChanged || sFilterInstructionsCloseClickSlot == empty) {
                sFilterInstructionsCloseClickSlot = new FilterChangeSecondStepFragment$ScreenContent$1$5$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "onFilterInstructionsCloseClick", "onFilterInstructionsCloseClick()V", 0);
                composer.updateRememberedValue(sFilterInstructionsCloseClickSlot);
            }

            final KFunction onFilterInstructionsCloseClick = (KFunction) sFilterInstructionsCloseClickSlot;

            boolean isErrorCloseClickChanged = composer.changed(presenter);
            Object sErrorCloseClickSlot = composer.rememberedValue();

            if (isErrorCloseClickChanged || sErrorCloseClickSlot == empty) {
                sErrorCloseClickSlot = new FilterChangeSecondStepFragment$ScreenContent$1$6$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "onErrorCloseClick", "onErrorCloseClick()V", 0);
                composer.updateRememberedValue(sErrorCloseClickSlot);
            }

            final KFunction onErrorCloseClick = (KFunction) sErrorCloseClickSlot;

            boolean isCancelProcedureConfirmClickChanged = composer.changed(presenter);
            Object sCancelProcedureConfirmClickSlot = composer.rememberedValue();

            if (isCancelProcedureConfirmClickChanged || sCancelProcedureConfirmClickSlot == empty) {
                sCancelProcedureConfirmClickSlot = new FilterChangeSecondStepFragment$ScreenContent$1$7$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "cancelProcedureConfirmClick", "cancelProcedureConfirmClick()V", 0);
                composer.updateRememberedValue(sCancelProcedureConfirmClickSlot);
            }

            final KFunction cancelProcedureConfirmClick = (KFunction) sCancelProcedureConfirmClickSlot;

            boolean filterChangeStrategyChanged = composer.changed(presenter);
            Object strategyChangedSlot = composer.rememberedValue();

            if (filterChangeStrategyChanged || strategyChangedSlot == empty) {
                // Despite the slot's name, this holds the onCancelProcedureCloseClick reference,
                // which becomes the last callback argument.
                strategyChangedSlot = new FilterChangeSecondStepFragment$ScreenContent$1$8$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "onCancelProcedureCloseClick", "onCancelProcedureCloseClick()V", 0);
                composer.updateRememberedValue(strategyChangedSlot);
            }

            // Callbacks are matched by position. Here the instructions-close reference comes
            // before the instructions-open one, so moving arguments changes which presenter method
            // each control calls.
            FilterChangeScreens.FilterChangeSecondStep(this.viewState,
                    (Function0) (KFunction) cancelProcedureClick,
                    (Function0) (KFunction) nextClick,
                    (Function0) (KFunction) onFilterInstructionsCloseClick,
                    (Function0) (KFunction) onFilterInstructionsClick,
                    (Function0) (KFunction) onErrorCloseClick,
                    (Function0) (KFunction) cancelProcedureConfirmClick,
                    (Function0) (KFunction) strategyChangedSlot, composer, 0);
        } else {
            // No relevant change was reported, so the UI emitted before and all remembered slots
            // are kept as they are.
            composer.skipToGroupEnd();
        }

        // Function2 must return an Object, so Unit stands for the absence of a value.
        return Unit.INSTANCE;
    }
}
