package com.zenbetor.vicare.screen.instructions.filterchange.second;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.FilterChangeScreens;
import unnamed.FilterChangeSecondStepPresenter;

/**
 * Composable body for the second filter-change step. It builds one callback per presenter action
 * and hands them, with viewState, to FilterChangeScreens.FilterChangeSecondStep.
 */
public final class FilterChangeSecondScreenContent implements Function2 {
    public final FilterChangeSecondStepPresenter presenter;
    public final FilterChangeSecondStepViewState viewState;

    public FilterChangeSecondScreenContent(FilterChangeSecondStepPresenter presenter, FilterChangeSecondStepViewState viewState) {
        this.presenter = presenter;
        this.viewState = viewState;
    }


    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        // changedFlags must be a non-null Integer. Unboxing null throws NullPointerException, and
        // any other type throws ClassCastException.
        int changed = (Integer) changedFlags;

        FilterChangeSecondStepFragment.Companion companion = FilterChangeSecondStepFragment.companion;
        // Only the low two bits count. If they equal 2 the result is false (changed = 6 gives 6 &
        // 3 = 2); 0, 1 or 3 give true. Bit 0 and this result both go to n.
        boolean composeNecessary = (changed & 3) != 2;
        if (composer.n(changed & 1, composeNecessary)) {
            FilterChangeSecondStepPresenter presenter = this.presenter;

            // Each callback is remembered in the composition and only recreated when the presenter changes
            boolean isCustomBackChanged = composer.I(presenter);
            Object sCustomBackSlot = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;

            if (isCustomBackChanged || sCustomBackSlot == empty) {
                // Bound to presenter with arity 0 and descriptor "()V", so invoking it calls
                // onCustomBack with no arguments. The other references below follow the same
                // pattern.
                sCustomBackSlot = new FilterChangeSecondStepFragment$ScreenContent$1$1$1(0, presenter, FilterChangeSecondStepPresenter.class,
                        "onCustomBack", "onCustomBack()V", 0);
                composer.o(sCustomBackSlot);
            }

            // onCustomBack goes only to BackHandler; it is not among the callbacks passed to
            // FilterChangeSecondStep.
            AppUtils.BackHandler(false, (Function0) (KFunction) sCustomBackSlot, composer, 0, 1);

            boolean isCancelProcedureClickChanged = composer.I(presenter);
            Object sCancelProcedureClickSlot = composer.u();

            if (isCancelProcedureClickChanged || sCancelProcedureClickSlot == empty) {
                sCancelProcedureClickSlot = new FilterChangeSecondStepFragment$ScreenContent$1$2$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "cancelProcedureClick", "cancelProcedureClick()V", 0);
                composer.o(sCancelProcedureClickSlot);
            }

            final KFunction cancelProcedureClick = (KFunction) sCancelProcedureClickSlot;

            boolean isNextClickChanged = composer.I(presenter);
            Object sNextClickSlot = composer.u();

            if (isNextClickChanged || sNextClickSlot == empty) {
                sNextClickSlot = new FilterChangeSecondStepFragment$ScreenContent$1$3$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "nextClick", "nextClick()V", 0);
                composer.o(sNextClickSlot);
            }

            final KFunction nextClick = (KFunction) sNextClickSlot;

            boolean isFilterInstructionsClickChanged = composer.I(presenter);
            Object sFilterInstructionsClickSlot = composer.u();

            if (isFilterInstructionsClickChanged || sFilterInstructionsClickSlot == empty) {
                sFilterInstructionsClickSlot = new FilterChangeSecondStepFragment$ScreenContent$1$4$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "onFilterInstructionsClick", "onFilterInstructionsClick()V", 0);
                composer.o(sFilterInstructionsClickSlot);
            }

            final KFunction onFilterInstructionsClick = (KFunction) sFilterInstructionsClickSlot;

            boolean isFilterInstructionsCloseClickChanged = composer.I(presenter);
            Object sFilterInstructionsCloseClickSlot = composer.u();

            if (isFilterInstructionsCloseClickChanged || sFilterInstructionsCloseClickSlot == empty) {
                sFilterInstructionsCloseClickSlot = new FilterChangeSecondStepFragment$ScreenContent$1$5$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "onFilterInstructionsCloseClick", "onFilterInstructionsCloseClick()V", 0);
                composer.o(sFilterInstructionsCloseClickSlot);
            }

            final KFunction onFilterInstructionsCloseClick = (KFunction) sFilterInstructionsCloseClickSlot;

            boolean isErrorCloseClickChanged = composer.I(presenter);
            Object sErrorCloseClickSlot = composer.u();

            if (isErrorCloseClickChanged || sErrorCloseClickSlot == empty) {
                sErrorCloseClickSlot = new FilterChangeSecondStepFragment$ScreenContent$1$6$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "onErrorCloseClick", "onErrorCloseClick()V", 0);
                composer.o(sErrorCloseClickSlot);
            }

            final KFunction onErrorCloseClick = (KFunction) sErrorCloseClickSlot;

            boolean isCancelProcedureConfirmClickChanged = composer.I(presenter);
            Object sCancelProcedureConfirmClickSlot = composer.u();

            if (isCancelProcedureConfirmClickChanged || sCancelProcedureConfirmClickSlot == empty) {
                sCancelProcedureConfirmClickSlot = new FilterChangeSecondStepFragment$ScreenContent$1$7$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "cancelProcedureConfirmClick", "cancelProcedureConfirmClick()V", 0);
                composer.o(sCancelProcedureConfirmClickSlot);
            }

            final KFunction cancelProcedureConfirmClick = (KFunction) sCancelProcedureConfirmClickSlot;

            // Despite the variable names, this slot holds the onCancelProcedureCloseClick
            // reference, which is passed last.
            boolean filterChangeStrategyChanged = composer.I(presenter);
            Object strategyChangedSlot = composer.u();

            if (filterChangeStrategyChanged || strategyChangedSlot == empty) {
                strategyChangedSlot = new FilterChangeSecondStepFragment$ScreenContent$1$8$1(0, presenter,
                        FilterChangeSecondStepPresenter.class, "onCancelProcedureCloseClick", "onCancelProcedureCloseClick()V", 0);
                composer.o(strategyChangedSlot);
            }

            // Callbacks are matched by position. onFilterInstructionsCloseClick is passed before
            // onFilterInstructionsClick, the reverse of the order they are built in. Any
            // reordering must follow FilterChangeSecondStep's parameter list.
            FilterChangeScreens.FilterChangeSecondStep(this.viewState,
                    (Function0) (KFunction) cancelProcedureClick,
                    (Function0) (KFunction) nextClick,
                    (Function0) (KFunction) onFilterInstructionsCloseClick,
                    (Function0) (KFunction) onFilterInstructionsClick,
                    (Function0) (KFunction) onErrorCloseClick,
                    (Function0) (KFunction) cancelProcedureConfirmClick,
                    (Function0) (KFunction) strategyChangedSlot, composer, 0);
        } else {
            // When n returns false, no callbacks are built and FilterChangeSecondStep is not
            // called; only B runs.
            composer.B();
        }

        return Unit.a;
    }
}
