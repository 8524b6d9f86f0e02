/*
 * Builds the third filter-change step screen when Compose invokes it, unless the composer allows a
 * skip. It creates six bound presenter-method references, or reuses them from remembered slots
 * keyed only on the presenter. All six go with the view state to FilterChangeThirdStepScreen.
 * Unlike the second step, no back handler is registered here. The slot reads are positional and
 * must keep the same order on every composition.
 */
package com.zenbetor.vicare.screen.instructions.filterchange.third;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.FilterChangeThirdStepPresenter;
import unnamed.FilterChangeThirdStepScreenKt;

/**
 * Called by Compose with (Composer, changed-flags) and returns Unit once the screen has been
 * emitted or skipped.
 */
public final class FilterChangeThirdScreenContent implements Function2 {
    /**
     * Only forwarded to the screen composable; a new view state re-renders the screen but never
     * rebuilds a callback.
     */
    public final FilterChangeThirdStepViewState viewState;
    /**
     * The single remember key: a different presenter instance makes composer.changed true, so all
     * six references are recreated.
     */
    public final FilterChangeThirdStepPresenter presenter;

    public FilterChangeThirdScreenContent(FilterChangeThirdStepViewState viewState, FilterChangeThirdStepPresenter presenter) {
        this.viewState = viewState;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) changedFlags;

        FilterChangeThirdStepFragment.Factory factory = FilterChangeThirdStepFragment.factory;
        // With changed = 2, the low bits give 2, so no change is reported and a skip becomes
        // possible; with changed = 0 or 1, execution is forced.
        boolean composeNecessary = (changed & 3) != 2;
        // A false result here is the only path that reaches skipToGroupEnd.
        if (composer.shouldExecute(composeNecessary, changed & 1)) {
            FilterChangeThirdStepPresenter presenter = this.presenter;

            // Each callback is remembered in the composition and only recreated when the presenter changes
            boolean isNavigateUpChanged = composer.changed(presenter);
            // Each rememberedValue call advances to the next slot, so the six blocks below must
            // run in this fixed order on every composition.
            Object sNavigateUpSlot = composer.rememberedValue();
            // Empty means the slot has never been written, so the reference is created on the
            // first composition even when the presenter is unchanged.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            if (isNavigateUpChanged || sNavigateUpSlot == empty) {
                // Binds presenter.navigateUp as a zero-argument function; its name and signature
                // travel with the reference.
                sNavigateUpSlot = new FilterChangeThirdStepFragment$ScreenContent$1$1$1(0, presenter,
                        FilterChangeThirdStepPresenter.class, "navigateUp", "navigateUp()V", 0);
                // Keeps this instance for later compositions, so the screen receives a stable
                // callback.
                composer.updateRememberedValue(sNavigateUpSlot);
            }


            final KFunction navigateUp = (KFunction) sNavigateUpSlot;

            boolean isCancelProcedureClickChanged = composer.changed(presenter);
            Object sCancelProcedureClickSlot = composer.rememberedValue();

            if (isCancelProcedureClickChanged || sCancelProcedureClickSlot == empty) {
                sCancelProcedureClickSlot = new FilterChangeThirdStepFragment$ScreenContent$1$2$1(0, presenter, FilterChangeThirdStepPresenter.class,
                        "cancelProcedureClick", "cancelProcedureClick()V", 0);
                composer.updateRememberedValue(sCancelProcedureClickSlot);
            }

            final KFunction cancelProcedureClick = (KFunction) sCancelProcedureClickSlot;

            boolean isConfirmFilterChangedClickChanged = composer.changed(presenter);
            Object sConfirmFilterChangedClickSlot = composer.rememberedValue();

            if (isConfirmFilterChangedClickChanged || sConfirmFilterChangedClickSlot == empty) {
                // Binds confirmFilterChangedClick, the only callback here that confirms the step
                // instead of closing or cancelling.
                sConfirmFilterChangedClickSlot = new FilterChangeThirdStepFragment$ScreenContent$1$3$1(0, presenter, FilterChangeThirdStepPresenter.class,
                        "confirmFilterChangedClick", "confirmFilterChangedClick()V", 0);
                composer.updateRememberedValue(sConfirmFilterChangedClickSlot);
            }

            final KFunction confirmFilterChangedClick = (KFunction) sConfirmFilterChangedClickSlot;

            boolean isErrorClosedChanged = composer.changed(presenter);
            Object sErrorClosedSlot = composer.rememberedValue();

            if (isErrorClosedChanged || sErrorClosedSlot == empty) {
                sErrorClosedSlot = new FilterChangeThirdStepFragment$ScreenContent$1$4$1(0, presenter, FilterChangeThirdStepPresenter.class,
                        "errorClosed", "errorClosed()V", 0);
                composer.updateRememberedValue(sErrorClosedSlot);
            }

            final KFunction errorClosed = (KFunction) sErrorClosedSlot;

            boolean isCancelProcedureConfirmClickChanged = composer.changed(presenter);
            Object sCancelProcedureConfirmClickSlot = composer.rememberedValue();

            if (isCancelProcedureConfirmClickChanged || sCancelProcedureConfirmClickSlot == empty) {
                sCancelProcedureConfirmClickSlot = new FilterChangeThirdStepFragment$ScreenContent$1$5$1(0, presenter, FilterChangeThirdStepPresenter.class,
                        "cancelProcedureConfirmClick", "cancelProcedureConfirmClick()V", 0);
                composer.updateRememberedValue(sCancelProcedureConfirmClickSlot);
            }

            final KFunction cancelProcedureConfirmClick = (KFunction) sCancelProcedureConfirmClickSlot;
            // Unlike the other slots, this one is not stored in a named local and is cast inline
            // at the call site.
            boolean isCancelProcedureCloseClickChanged = composer.changed(presenter);
            Object sCancelProcedureCloseClickSlot = composer.rememberedValue();
            if (isCancelProcedureCloseClickChanged || sCancelProcedureCloseClickSlot == empty) {

                sCancelProcedureCloseClickSlot = new FilterChangeThirdStepFragment$ScreenContent$1$6$1(0, presenter, FilterChangeThirdStepPresenter.class,
                        "onCancelProcedureCloseClick", "onCancelProcedureCloseClick()V", 0);
                composer.updateRememberedValue(sCancelProcedureCloseClickSlot);
            }

            // Arguments are positional: navigate-up, cancel, confirm, error-close, cancel-confirm,
            // then cancel-close, followed by the composer.
            FilterChangeThirdStepScreenKt.FilterChangeThirdStepScreen(this.viewState, (Function0) navigateUp,
                    (Function0) cancelProcedureClick, (Function0) confirmFilterChangedClick,
                    (Function0) errorClosed, (Function0) cancelProcedureConfirmClick, (Function0) ((KFunction) sCancelProcedureCloseClickSlot), composer, 0);
        } else {
            // Reached only when the composer allows a skip; the earlier output and slot contents
            // stay in place.
            composer.skipToGroupEnd();
        }

        // Satisfies the Object return of Function2 without carrying a value.
        return Unit.INSTANCE;
    }
}
