/*
 * Composables for a room selector screen: two information messages (room already selected and room
 * unavailable), a progress wrapper and the screen entry point. Each message emits a vertically
 * scrollable, horizontally centred column holding a title, a 24-unit gap and body text, and each
 * part has a test tag. RoomSelectorScreen tracks the screen for analytics and renders a themed
 * body, and RoomSelectorProgress wraps content in a full-screen progress indicator driven by the
 * state's showProgress flag. Each function opens a restart group and, when the composer returns a
 * scope, registers a restart block built from its arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector.ControlModeRoomSelector;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector.ControlModeRoomSelectorScreenBody;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class RoomSelectorScreensKt {
    /**
     * This function takes only the flags, so its body runs when changed is non-zero or when the
     * composer decides it must run; otherwise the previous output is kept.
     */
    public static final void AlreadySelectedMessage(int changed, androidx.compose.runtime.Composer parentComposer) {
        // The integer key identifies this restart group, and each function in this class uses its
        // own key.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-857491146);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The scroll state is remembered across recompositions and starts at offset 0.
            androidx.compose.ui.Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            CompositionLocal compositionKey = AppThemeKt.LocalDimens;
            ((ViDimens) composer.consume(compositionKey)).getClass();
            ((ViDimens) composer.consume(compositionKey)).getClass();
            ((ViDimens) composer.consume(compositionKey)).getClass();
            ((ViDimens) composer.consume(compositionKey)).getClass();
            // The padding values are fixed literals and are applied around the scrolling,
            // full-width modifier.
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(scrollModifier, 24.0F, 16.0F, 24.0F, 24.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), composer, 48);
            // The key hash, current composition locals and materialized modifier are read before
            // the node is started and written into it below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier throws, so the throw null after it is not
            // reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new layout node is created from the factory; on
            // later passes the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Node properties are written in this order: measure policy, composition locals, key
            // hash, a deactivation check, then the modifier.
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Test tags let UI tests find the title and the description separately.
            androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(companion, "ControlModeRoomSelector_room_already_selected_title");
            InfoText.Title(CommonUtils3.getStringResource(R.string.common_info, composer), titleModifier, 0L, null, composer, 48, 12);
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composer.consume(compositionKey), companion, 24.0F, composer);
            androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(companion, "ControlModeRoomSelector_room_already_selected_description");
            // The description string has no format arguments, hence the empty array.
            String description = StringResources_androidKt.stringResource(R.string.room_control_mode_room_already_selected, new Object[0], composer, 0);
            TextFunctionsKt.BodyText(0, 0, 48, 116, 0L, new ColorsPalette(3), null, composer, descriptionModifier, description);
            // Closes the node opened by composer.startReusableNode() above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart; otherwise the returned
        // scope receives the block used to recompose it.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchFunction(changed, 0));
        }
    }

    /**
     * The returned restart block is built from the same state, view and changed flags that were
     * passed in.
     */
    public static final void RoomSelectorProgress(ControlModeRoomSelector.ScreenState controlModeRoomSelector$ScreenState, RoomControlModeView3 roomControlModeView3, androidx.compose.runtime.Composer parentComposer, int changed) {
        controlModeRoomSelector$ScreenState.getClass();
        roomControlModeView3.getClass();
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1274593039);
        // Example with changed 0: if only the state changed, dirty is 4|16|128 = 148, and 148 &
        // 0x93 = 144, which is not 146, so the body runs; if nothing changed, dirty is 2|16|128 =
        // 146, and the body may be skipped.
        int dirty = (composer.changed(controlModeRoomSelector$ScreenState) ? 4 : 2) | changed | (composer.changed(roomControlModeView3) ? 32 : 16) | (composer.changed(androidx.compose.ui.Modifier.Companion) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Whether the indicator is shown follows showProgress, and the content lambda is
            // remembered under its own key, capturing the view and the state.
            FullScreenProgressKt.FullScreenProgress(controlModeRoomSelector$ScreenState.getShowProgress(), null, 0L, 0L,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-216696329, true, new ComposeLambdaDispatcher2(roomControlModeView3, controlModeRoomSelector$ScreenState), composer, 54), composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda4(controlModeRoomSelector$ScreenState, changed, 0, roomControlModeView3));
        }
    }

    /**
     * Unlike RoomSelectorProgress, this function only compares the state and the view when the
     * caller has not already set their flag slots (6 and 0x30).
     */
    public static final void RoomSelectorScreen(ControlModeRoomSelector.ScreenState controlModeRoomSelector$ScreenState, RoomControlModeView3 roomControlModeView3, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer parentComposer, int changed) {
        controlModeRoomSelector$ScreenState.getClass();
        roomControlModeView3.getClass();
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-318465540);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(controlModeRoomSelector$ScreenState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x180 are always set for the modifier slot, so the modifier is never compared.
        // Example with changed 0 and nothing changed: 2|16|0x180 = 0x192, and 0x192 & 0x93 = 146,
        // so the body may be skipped.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changed(roomControlModeView3) ? 32 : 16) : dirty) | 0x180;
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // The screen is reported to analytics each time the body runs, before the themed body
            // is rendered.
            ComposeAnalyticsKt.trackScreen("control_mode_room_selector", "SelectControlModeScreen", composer, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(454128359, true, new ControlModeRoomSelectorScreenBody(roomControlModeView3, controlModeRoomSelector$ScreenState), composer, 54), composer, 6);
            // After the body runs, modifier becomes Modifier.Companion, so the restart block gets
            // the companion; when the body is skipped, the caller's modifier is kept.
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier resolvedModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenComposableLambda2(controlModeRoomSelector$ScreenState, roomControlModeView3, resolvedModifier, changed, 0));
        }
    }

    /**
     * Same layout as AlreadySelectedMessage, but with the unavailable test tags and string and a
     * different group key.
     */
    public static final void UnavailableMessage(int changed, androidx.compose.runtime.Composer parentComposer) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1124552345);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            CompositionLocal compositionKey = AppThemeKt.LocalDimens;
            ((ViDimens) composer.consume(compositionKey)).getClass();
            ((ViDimens) composer.consume(compositionKey)).getClass();
            ((ViDimens) composer.consume(compositionKey)).getClass();
            ((ViDimens) composer.consume(compositionKey)).getClass();
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(scrollModifier, 24.0F, 16.0F, 24.0F, 24.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(companion, "ControlModeRoomSelector_room_unavailable_title");
            InfoText.Title(CommonUtils3.getStringResource(R.string.common_info, composer), titleModifier, 0L, null, composer, 48, 12);
            CommonHelpers2.setSizedContentWithComposer((ViDimens) composer.consume(compositionKey), companion, 24.0F, composer);
            androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(companion, "ControlModeRoomSelector_room_unavailable_description");
            // The unavailable message string takes no format arguments.
            String description = StringResources_androidKt.stringResource(R.string.room_control_mode_room_unavailable, new Object[0], composer, 0);
            TextFunctionsKt.BodyText(0, 0, 48, 116, 0L, new ColorsPalette(3), null, composer, descriptionModifier, description);
            // Ends the column node started by composer.startReusableNode().
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This restart block differs from AlreadySelectedMessage's and is built from changed
            // and 5.
            scope.updateScope(new LambdaDispatcher15(changed, 5));
        }
    }
}
