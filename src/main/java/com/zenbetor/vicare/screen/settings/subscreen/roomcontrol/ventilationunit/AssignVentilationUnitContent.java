/*
 * Supplies the padded content of the ventilation-unit assignment screen. It turns the view model
 * into five callbacks and passes them, together with the view state and a padding modifier, to
 * AssignVentilationUnitScreen. Each callback is a callable reference to one view-model method,
 * kept in the composer and rebuilt only when a different view model arrives, so the screen gets
 * stable lambdas across recompositions. The five rememberedValue reads must happen in the same
 * order on every pass, because each one takes the next slot.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions5;
import unnamed.VentilationUnitAssignmentView;

/**
 * Captures the view state and the view model once; invoke only reads them.
 */
public final class AssignVentilationUnitContent implements Function3 {
    public final AssignVentilationUnit.ViewState viewState;
    public final VentilationUnitAssignmentView viewModel;

    public AssignVentilationUnitContent(AssignVentilationUnit.ViewState viewState, VentilationUnitAssignmentView viewModel) {
        this.viewState = viewState;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller has not said whether padding changed, ask the composer and record 4 for
        // changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18, which includes the unchanged code 2 for
        // padding; otherwise the UI emitted last time is kept.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The scaffold padding becomes the outer modifier, so the screen starts inside the
            // area the scaffold leaves free.
            Modifier modifier = Preconditions5.padding(Modifier.Companion, padding);
            VentilationUnitAssignmentView ventilationUnitAssignmentView = this.viewModel;
            boolean assignChanged = composer.changed(ventilationUnitAssignmentView);
            Object assign = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (assignChanged || assign == empty) {
                // A zero-argument reference to onAssignClicked(); the leading 0 is the arity of
                // the reference.
                AssignVentilationUnitScreenKt$AssignVentilationUnitScreen$1$1$2$1$1 reference = new AssignVentilationUnitScreenKt$AssignVentilationUnitScreen$1$1$2$1$1(0,
                        ventilationUnitAssignmentView, VentilationUnitAssignmentView.class, "onAssignClicked", "onAssignClicked()V", 0);
                composer.updateRememberedValue(reference);
                assign = reference;
            }
            Function0 onAssign = (Function0) (KFunction) assign;
            boolean unassignChanged = composer.changed(ventilationUnitAssignmentView);
            Object unassign = composer.rememberedValue();
            if (unassignChanged || unassign == empty) {
                // Same pattern for onUnassignClicked(), in the next remembered slot.
                AssignVentilationUnitScreenKt$AssignVentilationUnitScreen$1$1$2$2$1 reference2 = new AssignVentilationUnitScreenKt$AssignVentilationUnitScreen$1$1$2$2$1(0,
                        ventilationUnitAssignmentView, VentilationUnitAssignmentView.class, "onUnassignClicked", "onUnassignClicked()V", 0);
                composer.updateRememberedValue(reference2);
                unassign = reference2;
            }
            Function0 onUnassign = (Function0) (KFunction) unassign;
            boolean assignLaterChanged = composer.changed(ventilationUnitAssignmentView);
            Object assignLater = composer.rememberedValue();
            if (assignLaterChanged || assignLater == empty) {
                // Same pattern for onAssignLaterClicked(), in the next remembered slot.
                AssignVentilationUnitScreenKt$AssignVentilationUnitScreen$1$1$2$3$1 reference3 = new AssignVentilationUnitScreenKt$AssignVentilationUnitScreen$1$1$2$3$1(0,
                        ventilationUnitAssignmentView, VentilationUnitAssignmentView.class, "onAssignLaterClicked", "onAssignLaterClicked()V", 0);
                composer.updateRememberedValue(reference3);
                assignLater = reference3;
            }
            Function0 onAssignLater = (Function0) (KFunction) assignLater;
            boolean confirmationChanged = composer.changed(ventilationUnitAssignmentView);
            Object confirmation = composer.rememberedValue();
            if (confirmationChanged || confirmation == empty) {
                // Arity 2: per its signature, the callback takes a boolean and a
                // VentilationUnitAssignmentConfirmationDialog, so it is cast to Function2 rather
                // than Function0.
                AssignVentilationUnitScreenKt$AssignVentilationUnitScreen$1$1$2$4$1 reference4 = new AssignVentilationUnitScreenKt$AssignVentilationUnitScreen$1$1$2$4$1(2,
                        ventilationUnitAssignmentView, VentilationUnitAssignmentView.class, "onConfirmationDialogClicked",
                        "onConfirmationDialogClicked(ZLcom/zenbetor/vicare/screen/settings/subscreen/roomcontrol/ventilationunit/VentilationUnitAssignmentConfirmationDialog;)V",
                        0);
                composer.updateRememberedValue(reference4);
                confirmation = reference4;
            }
            Function2 onConfirmation = (Function2) (KFunction) confirmation;
            boolean errorCloseChanged = composer.changed(ventilationUnitAssignmentView);
            Object errorClose = composer.rememberedValue();
            if (errorCloseChanged || errorClose == empty) {
                // A zero-argument reference to onErrorCloseClick(), read from the fifth and last
                // remembered slot.
                AssignVentilationUnitScreenKt$AssignVentilationUnitScreen$1$1$2$5$1 reference5 = new AssignVentilationUnitScreenKt$AssignVentilationUnitScreen$1$1$2$5$1(0,
                        ventilationUnitAssignmentView, VentilationUnitAssignmentView.class, "onErrorCloseClick", "onErrorCloseClick()V", 0);
                composer.updateRememberedValue(reference5);
                errorClose = reference5;
            }
            Function0 onErrorClose = (Function0) (KFunction) errorClose;
            // The final 0 tells the screen nothing is known about whether its arguments changed,
            // so it checks them itself.
            AssignVentilationUnitScreenKt.AssignVentilationUnitScreen(modifier, this.viewState, onAssign, onUnassign, onAssignLater,
                    onConfirmation, onErrorClose, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
