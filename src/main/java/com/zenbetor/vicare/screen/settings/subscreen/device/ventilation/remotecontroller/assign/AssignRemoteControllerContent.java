/*
 * Builds the padded body of the remote controller assignment screen as a Compose content lambda.
 * It keeps the ViewState and listener given at construction and applies the same change-flag check
 * as the frost protection body. It then picks one of two layouts. When the controller list is
 * empty and nothing is loading, it shows MissingControllersContent with an add-component callback.
 * Otherwise it shows AssignContent with assign-or-switch, controller selection and error-close
 * callbacks. Each layout sits in its own replace group, and every callback is a function reference
 * kept in the composition and rebuilt only when the listener changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.Preconditions5;
import androidx.compose.foundation.layout.PaddingValues;

public final class AssignRemoteControllerContent implements Function3 {
    public final VentilationAssignRemoteController.ViewState state;
    public final VentilationAssignRemoteController.Listener callbacks;

    public AssignRemoteControllerContent(VentilationAssignRemoteController.ViewState viewState,
            VentilationAssignRemoteController.Listener listener) {
        this.state = viewState;
        this.callbacks = listener;
    }

    @Override
    public final Object invoke(Object paddingObject, Object composerObject, Object flagsObject) {
        PaddingValues padding = (PaddingValues) paddingObject;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        // Unset padding bits (mask 6) are filled in by asking the composer: 4 for a changed
        // padding, 2 for an unchanged one.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // The masked value must differ from 18 for the body to run; for example, flags 4 give 4 &
        // 0x13 = 4, so it runs.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            VentilationAssignRemoteController.ViewState viewState = state;
            // This reads the state captured at construction, so a new state can reach this lambda
            // only through a new instance.
            boolean noControllers = viewState.getAvailableControllers().isEmpty();
            Modifier.Companion baseModifier = Modifier.Companion;
            VentilationAssignRemoteController.Listener listener = this.callbacks;
            Object empty = Composer.Companion.getEmpty();
            // Without any controller (and nothing loading) only offer adding a component
            if (noControllers && !viewState.isLoading()) {
                // Distinct group keys keep the two branches' remembered slots apart, so switching
                // layouts replaces the other branch's references instead of reading them as its
                // own.
                composer.startReplaceGroup(-1324545659);
                Modifier modifier = Preconditions5.padding(baseModifier, padding);
                boolean changed = composer.changed(listener);
                Object addComponent = composer.rememberedValue();
                if (changed || addComponent == empty) {
                    VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$2$1$1 reference = new VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$2$1$1(0,
                            listener, VentilationAssignRemoteController.Listener.class, "onAddComponentClick",
                            "onAddComponentClick()V", 0);
                    composer.updateRememberedValue(reference);
                    addComponent = reference;
                }
                // Only the add-component callback is needed here, because this layout offers no
                // selection or assignment.
                VentilationAssignRemoteControllerScreenKt.MissingControllersContent(0, composer, modifier,
                        (Function0) (KFunction) addComponent);
                composer.endReplaceGroup();
            } else {
                // This branch is reached with a non-empty list, or with an empty one while loading
                // is true; for example, zero controllers with loading true still show
                // AssignContent.
                composer.startReplaceGroup(-1324284267);
                Modifier modifier = Preconditions5.padding(baseModifier, padding);
                boolean changed = composer.changed(listener);
                Object assignOrSwitch = composer.rememberedValue();
                // Three listener references follow in a fixed slot order: assign-or-switch,
                // selection, then error close. Adding or reordering one shifts which remembered
                // value each read returns.
                if (changed || assignOrSwitch == empty) {
                    VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$2$2$1 reference = new VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$2$2$1(0,
                            listener, VentilationAssignRemoteController.Listener.class, "onAssignOrSwitchClicked",
                            "onAssignOrSwitchClicked()V", 0);
                    composer.updateRememberedValue(reference);
                    assignOrSwitch = reference;
                }
                Function0 onAssignOrSwitch = (Function0) (KFunction) assignOrSwitch;
                boolean changedForSelection = composer.changed(listener);
                Object controllerSelected = composer.rememberedValue();
                if (changedForSelection || controllerSelected == empty) {
                    // This reference takes one argument, the controller id string, which is why it
                    // is used as a Function1 below.
                    VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$2$3$1 reference = new VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$2$3$1(1,
                            listener, VentilationAssignRemoteController.Listener.class, "onControllerSelected",
                            "onControllerSelected(Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(reference);
                    controllerSelected = reference;
                }
                Function1 onControllerSelected = (Function1) (KFunction) controllerSelected;
                boolean changedForError = composer.changed(listener);
                Object errorClose = composer.rememberedValue();
                if (changedForError || errorClose == empty) {
                    VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$2$4$1 reference = new VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$2$4$1(0,
                            listener, VentilationAssignRemoteController.Listener.class, "onErrorCloseClick",
                            "onErrorCloseClick()V", 0);
                    composer.updateRememberedValue(reference);
                    errorClose = reference;
                }
                // The full state goes to AssignContent, which receives the loading flag, the list
                // and the selection together with the three callbacks.
                VentilationAssignRemoteControllerScreenKt.AssignContent(modifier, viewState, onAssignOrSwitch,
                        onControllerSelected, (Function0) (KFunction) errorClose, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping leaves whichever branch was composed last in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
