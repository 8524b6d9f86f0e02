/*
 * Renders the body of the reference-room management screen inside padding that its caller
 * supplies, and reacts to an error in the screen state. When state.getError() is non-null, it
 * remembers a ManageReferenceRoomsErrorEffect built from the snackbar host, the error text and the
 * view model, and hands it to ComposeRememberHelpers.rememberCoroutine1. It then emits one Box
 * node padded by paddingValues. That Box holds CircuitFixedHelp, shown according to
 * getCircuitHelpVisible, followed by ManageReferenceRoomsContent. State, view model and snackbar
 * host are only read from the fields set at construction.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ComposeRememberHelpers;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.RoomPickerView;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ManageReferenceRoomsBodyContent implements Function3 {
    public final ManageReferenceRooms.ScreenState state;
    public final RoomPickerView viewModel;
    /**
     * Read only when the state carries an error, as the host handed to the error effect.
     */
    public final SnackbarHostState snackbarHostState;

    public ManageReferenceRoomsBodyContent(ManageReferenceRooms.ScreenState state, RoomPickerView viewModel, SnackbarHostState snackbarHostState) {
        this.state = state;
        this.viewModel = viewModel;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object obj, Object composerObj, Object changedObj) {
        PaddingValues paddingValues = (PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int dirty = (Integer) changedObj;
        // Throws NullPointerException on a null paddingValues before any composer call is made.
        paddingValues.getClass();
        // Asks the composer about paddingValues only when the caller's bits for this slot are
        // zero: 4 records a change, 2 records no change.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Skips when dirty & 19 equals 18: paddingValues unchanged (2), bit 16 supplied by the
        // caller, and no force bit. Example: the caller passes 16 and paddingValues is equal, so
        // dirty is 18 and the body is skipped; if paddingValues changed, dirty is 20, which masks
        // to 16, so the body runs.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ManageReferenceRooms.ScreenState state = this.state;
            String error = state.getError();
            RoomPickerView viewModel = this.viewModel;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The two replace-group keys differ so the composer keeps the error branch and the
            // empty branch apart, and the effect remembered in the error branch is forgotten once
            // the error clears.
            if (error == null) {
                composer.startReplaceGroup(-1308126416);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1308126415);
                // A new effect object is built whenever the error text or the view model changes,
                // since it captures both; the snackbar host is not part of this check.
                boolean changed = composer.changed(error) | composer.changed(viewModel);
                Object effect = composer.rememberedValue();
                if (changed || effect == empty) {
                    effect = new ManageReferenceRoomsErrorEffect(this.snackbarHostState, error, viewModel);
                    composer.updateRememberedValue(effect);
                }
                ComposeRememberHelpers.rememberCoroutine1(composer, error, (Function2) effect);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = Preconditions5.padding(modifierCompanion, paddingValues);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emits the box node that holds the help message and the room list
            composer.startReusableNode();
            // A layout node is created on the first composition only; later passes reuse the
            // existing node and just update its properties below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            boolean helpVisible = state.getCircuitHelpVisible();
            boolean helpChanged = composer.changed(viewModel);
            Object closeHelp = composer.rememberedValue();
            // The dismiss action for the help message is rebuilt only when the view model changes.
            if (helpChanged || closeHelp == empty) {
                closeHelp = new ManageReferenceRoomsSaveAction(viewModel);
                composer.updateRememberedValue(closeHelp);
            }
            Function0 onClose = (Function0) closeHelp;
            // 384 marks the modifier slot as static, which is why CircuitFixedHelp never compares
            // its test-tagged modifier.
            ManageReferenceRoomsComposables.CircuitFixedHelp(384, composer, TestTagKt.testTag(modifierCompanion, "ManageReferenceRooms_circuit_fixed_help"), onClose, helpVisible);
            // A null modifier and flags 0 are passed; ManageReferenceRoomsContent lays itself out
            // on Modifier.Companion and works out the change bits for state and view model itself.
            ManageReferenceRoomsComposables.ManageReferenceRoomsContent(state, viewModel, null, composer, 0);
            composer.endNode();
        } else {
            // On a skip nothing is emitted or remembered again, and the composer keeps the
            // previous group as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
