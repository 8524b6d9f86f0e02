/*
 * Renders the padded body of the reference rooms screen. When the screen state carries an info
 * message, a remembered ReferenceRoomsInfoMessageEffect holding the snackbar host, message and
 * actions goes to ComposeRememberHelpers.rememberCoroutine1. A Box layout node that fills the
 * padding is then emitted inline. It holds the help panel and either the empty state or the room
 * list.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ComposeRememberHelpers;
import unnamed.NodeUpdater;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions5;
import unnamed.ReferenceRoomsActions;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ReferenceRoomsBody implements Function3 {
    public final ReferenceRoomsActions navigator;
    public final SnackbarHostState snackbarHostState;
    public final ReferenceRooms.ScreenState screenState;

    public ReferenceRoomsBody(ReferenceRooms.ScreenState screenState, ReferenceRoomsActions referenceRoomsActions, SnackbarHostState snackbarHostState) {
        this.screenState = screenState;
        this.navigator = referenceRoomsActions;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        padding.getClass();
        // When bits 1–2 of the mask are clear, padding's change state comes from the composer: 4
        // if changed, 2 if the same.
        int dirty = (intValue & 6) == 0 ? intValue | (composer.changed(padding) ? 4 : 2) : intValue;
        // Skips only when dirty & 0x13 equals 18; any other combination runs the body.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ReferenceRooms.ScreenState screenState = this.screenState;
            String message = screenState.getInfoMessage();
            ReferenceRoomsActions referenceRoomsActions = this.navigator;
            Object empty = Composer.Companion.getEmpty();
            if (message == null) {
                composer.startReplaceGroup(-1632758636);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1632758635);
                // The effect is rebuilt when the message text or the actions object changes, so a
                // new message yields a new effect instance.
                boolean changed = composer.changed(message) | composer.changed(referenceRoomsActions);
                Object value = composer.rememberedValue();
                if (changed || value == empty) {
                    value = new ReferenceRoomsInfoMessageEffect(this.snackbarHostState, message, referenceRoomsActions);
                    composer.updateRememberedValue(value);
                }
                ComposeRememberHelpers.rememberCoroutine1(composer, message, (Function2) value);
                composer.endReplaceGroup();
            }
            // Box node filling the padded area, holding the help panel and the room list
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = Preconditions5.padding(companion, padding);
            // Children are aligned to the top-left; the false argument leaves child minimum
            // constraints unpropagated.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Without an applier the composer cannot build UI nodes, and invalidApplier raises an
            // error before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode must pair with the endNode after the children; each child emitted
            // between them becomes a child of this Box node.
            composer.startReusableNode();
            // While inserting, a new node comes from the ComposeUiNode constructor; on
            // recomposition the existing node is reused and only updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            boolean helpVisible = screenState.getHelpVisible();
            boolean changed2 = composer.changed(referenceRoomsActions);
            Object value2 = composer.rememberedValue();
            // The refresh callback given to the help panel is kept across recompositions and
            // replaced only when actions changes.
            if (changed2 || value2 == empty) {
                value2 = new ReferenceRoomsContentRefresh(referenceRoomsActions);
                composer.updateRememberedValue(value2);
            }
            ReferenceRoomsScreenKt.ReferenceRoomsHelp(384, composer, TestTagKt.testTag(companion, "ReferenceRooms_help"), (Function0) value2, helpVisible);
            // An empty room list shows the empty state in place of the list, and the two branches
            // use different group keys so their contents are not reused for each other.
            if (screenState.getRooms().isEmpty()) {
                composer.startReplaceGroup(1107752362);
                ReferenceRoomsScreenKt.ReferenceRoomsEmptyState(null, referenceRoomsActions, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1107842975);
                ReferenceRoomsScreenKt.ReferenceRoomsList(0, referenceRoomsActions, composer, null, screenState);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
