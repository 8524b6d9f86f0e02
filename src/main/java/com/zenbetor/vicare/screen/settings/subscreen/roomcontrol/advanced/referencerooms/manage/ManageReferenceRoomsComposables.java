/*
 * Composable functions for the reference-room management screen, from the outer screen down to a
 * single room row. ManageReferenceRoomsScreen calls trackScreen and wraps
 * ManageReferenceRoomsTopBarContent in ThemedContent. That content calls
 * ManageReferenceRoomsLoading, which remembers a SnackbarHostState and passes a
 * ScreenContentLambda36 to FullScreenProgress. ManageReferenceRoomsContent lays out a description,
 * a room list and a save button, and the two row functions each render one RoomListItem. Every
 * function builds dirty bits from the caller's flags and equality checks, skips when nothing
 * changed, and registers a lambda that re-runs it with the original changedFlags.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import unnamed.ActionLambda4;
import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.CommonUtils3;
import unnamed.ComposeFunction;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.ComposeLambdaInvoker2;
import unnamed.ComposeScreenLambda;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.InsetValues;
import unnamed.LambdaDispatcher5;
import unnamed.LazyListContentKt;
import unnamed.ManageRoomsLambda;
import unnamed.ModalListComposables;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.RoomPickerView;
import unnamed.ScreenComposeLambda;
import unnamed.ScreenContentLambda36;
import unnamed.SettingsComponents;
import unnamed.StringFormatUtilsKt;
import unnamed.ThemeColors3;
import unnamed.UiActionCallable;
import unnamed.ViDimens;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ManageReferenceRoomsComposables {
    /**
     * Shows a help message whose title and description come from string resources, with visibility
     * and the dismiss callback supplied by the caller. Only visible (by value) and onDismiss (by
     * instance) are compared; the modifier relies on the caller's flags.
     */
    public static final void CircuitFixedHelp(int changedFlags, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, Function0 onDismiss, boolean visible) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-640140933);
        int dirty = (composerImpl.changed(visible) ? 4 : 2) | changedFlags | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
        // Example: visible unchanged, the same onDismiss instance, and a caller passing 384 give
        // dirty = 2 | 384 | 16 = 402. Masked with 147 this is 146, so the help is skipped; a
        // changed visible sets 4 instead of 2, and the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            String title = CommonUtils3.getStringResource(R.string.advanced_settings_rrc_fixed_help_title, composerImpl);
            // The description resource is formatted with two arguments, and both are the app name.
            String description = StringFormatUtilsKt.formatSafely(CommonUtils3.getStringResource(R.string.advanced_settings_rrc_fixed_help_description, composerImpl),
                    CommonUtils3.getStringResource(R.string.app_name, composerImpl), CommonUtils3.getStringResource(R.string.app_name, composerImpl));
            InsetValues.defaults.getClass();
            // dirty << 15 moves the visible bits (1–3) to bits 16–18, and dirty << 18 moves the
            // onDismiss bits (4–6) to bits 22–24. These are the slots of HelpMessage's sixth and
            // eighth arguments, so their change state carries through.
            ModalListComposables.HelpMessage(modifier, title, description, 0, null, visible, false, onDismiss, InsetValues.PaddingConstants.absolute, composerImpl, dirty << 15 & 458752 | 100663302 | dirty << 18 & 29360128, 88);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The re-run lambda keeps the caller'SnackbarHostState changedFlags, not dirty.
            scope.updateScope(new ManageRoomsLambda(changedFlags, modifier, onDismiss, visible));
        }
    }

    /**
     * Wraps the screen content in FullScreenProgress, driven by state.isLoading(). Both arguments
     * are null-checked before composing.
     */
    public static final void ManageReferenceRoomsLoading(ManageReferenceRooms.ScreenState manageReferenceRooms$ScreenState, RoomPickerView roomPickerView, androidx.compose.runtime.Composer composer, int changedFlags) {
        manageReferenceRooms$ScreenState.getClass();
        roomPickerView.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-336149753);
        int dirty = (composerImpl.changed(manageReferenceRooms$ScreenState) ? 4 : 2) | changedFlags | (composerImpl.changed(roomPickerView) ? 32 : 16) | (composerImpl.changed(androidx.compose.ui.Modifier.Companion) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The SnackbarHostState is created on the first composition only and is kept without
            // any key, so it survives state changes and is the same host the content lambda gets
            // on every pass.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new SnackbarHostState();
                composerImpl.updateRememberedValue(remembered);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) remembered;
            FullScreenProgressKt.FullScreenProgress(manageReferenceRooms$ScreenState.isLoading(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-821721971, true, new ScreenContentLambda36(manageReferenceRooms$ScreenState, roomPickerView, snackbarHostState), composerImpl, 54), composerImpl, 196608, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenComposeLambda(manageReferenceRooms$ScreenState, roomPickerView, changedFlags, 2));
        }
    }

    /**
     * Lays out a full-size column containing an HTML description that names the circuit, a room
     * list taking the remaining height, and a save button. The modifier argument is not read when
     * the body runs, and 384 is ORed into dirty so its slot always counts as static.
     */
    public static final void ManageReferenceRoomsContent(ManageReferenceRooms.ScreenState manageReferenceRooms$ScreenState, RoomPickerView roomPickerView, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changedFlags) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1065431298);
        int dirty = changedFlags | (composerImpl.changed(manageReferenceRooms$ScreenState) ? 4 : 2) | (composerImpl.changed(roomPickerView) ? 32 : 16) | 384;
        androidx.compose.ui.Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emits the column node that holds description, room list and save button
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            // The horizontal margin comes from the ViDimens in windowSizeLocal, and it is read
            // again for the save button.
            float horizontalPadding = ((ViDimens) composerImpl.consume(dimensLocal)).horizontalMargin;
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(Preconditions5.symmetricPadding(modifierCompanion, horizontalPadding, 16.0F), "ManageReferenceRooms_description");
            // The circuit name fills the resource's format argument before the text is parsed as
            // HTML.
            HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.fromHtml(StringResources_androidKt.stringResource(R.string.advanced_settings_rrc_manage_description, new Object[]{manageReferenceRooms$ScreenState.getCircuitName()}, composerImpl, 0), null, 0L,
                    composerImpl, 6), descriptionModifier, ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).textColor(), null, composerImpl, 0, 8);
            // weight(1f, true) gives the list all the height left after the description and the
            // button.
            androidx.compose.ui.Modifier listModifier = TestTagKt.testTag(Preconditions5.symmetricPaddingDefault(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), ((ViDimens) composerImpl.consume(dimensLocal)).listMargin, 0.0f, 2),
                    "ManageReferenceRooms_room_list");
            int viewModelBits = dirty & 112;
            // The list content captures both state and view model, so it is rebuilt when either
            // one is marked changed: bits 112 equal to 32 for the view model, or bits 14 equal to
            // 4 for the state. A state marked unchanged (2) keeps the old content.
            int listInvalid = (viewModelBits == 32 ? 1 : 0) | ((dirty & 14) == 4 ? 1 : 0);
            Object listContent = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (listInvalid != 0 || listContent == empty) {
                listContent = new ActionLambda4(12, manageReferenceRooms$ScreenState, roomPickerView);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyListContentKt.LazyColumnContent(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composerImpl, 0, 510);
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            float saveHorizontalPadding = ((ViDimens) composerImpl.consume(dimensLocal)).horizontalMargin;
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier saveModifier = TestTagKt.testTag(Preconditions5.symmetricPadding(fillWidth, saveHorizontalPadding, 16.0f), "ManageReferenceRooms_save");
            // The save click is a function reference to the view model's saveClicked, so only a
            // view-model change rebuilds it.
            int saveInvalid = viewModelBits == 32 ? 1 : 0;
            Object saveClick = composerImpl.rememberedValue();
            if (saveInvalid != 0 || saveClick == empty) {
                saveClick = new ManageReferenceRoomsScreenKt$ManageReferenceRoomsList$1$2$1(0, roomPickerView, RoomPickerView.class, "saveClicked", "saveClicked()V", 0);
                composerImpl.updateRememberedValue(saveClick);
            }
            KFunction kFunction = (KFunction) saveClick;
            // Example: with no changed rooms the collection is empty and false is passed; a single
            // changed room makes it true.
            boolean canSave = !((Collection) manageReferenceRooms$ScreenState.getChangedRooms()).isEmpty();
            ButtonsKt.ColoredResourceButton(saveModifier, R.string.common_save, ButtonSize.BIG, false, canSave, null, (Function0) kFunction, composerImpl, 384, 40);
            composerImpl.endNode();
            // The restart lambda receives Modifier.Companion after a run, and the caller's
            // modifier after a skip.
            usedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeFunction(manageReferenceRooms$ScreenState, roomPickerView, usedModifier, changedFlags, 2));
        }
    }

    /**
     * Entry composable: calls trackScreen with the screen's name, then shows
     * ManageReferenceRoomsTopBarContent inside ThemedContent.
     */
    public static final void ManageReferenceRoomsScreen(ManageReferenceRooms.ScreenState manageReferenceRooms$ScreenState, RoomPickerView roomPickerView, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changedFlags) {
        manageReferenceRooms$ScreenState.getClass();
        roomPickerView.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1439766516);
        int stateDirty;
        // State and view model are compared only when the caller's bits for that slot are zero,
        // meaning the caller did not already report whether they changed. The modifier slot is
        // forced static with 384.
        if ((changedFlags & 6) == 0) {
            stateDirty = (composerImpl.changed(manageReferenceRooms$ScreenState) ? 4 : 2) | changedFlags;
        } else {
            stateDirty = changedFlags;
        }
        int dirty = ((changedFlags & 48) == 0 ? stateDirty | (composerImpl.changed(roomPickerView) ? 32 : 16) : stateDirty) | 384;
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // trackScreen runs on every pass where this body executes, and not on skipped passes.
            ComposeAnalyticsKt.trackScreen("manage_reference_rooms", "ManageReferenceRoomsScreen", composerImpl, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1366330593, true, new ManageReferenceRoomsTopBarContent(roomPickerView, manageReferenceRooms$ScreenState), composerImpl, 54), composerImpl, 6);
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier usedModifier = modifier;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaInvoker2(manageReferenceRooms$ScreenState, roomPickerView, usedModifier, changedFlags, 6));
        }
    }

    /**
     * Renders one room as a text button showing its name, icon and selection. The click runs a
     * UiActionCallable that captures the view model and this item.
     */
    public static final void RoomListItemRow(RoomListItem roomListItem, RoomPickerView roomPickerView, androidx.compose.runtime.Composer composer, int changedFlags) {
        // Only the view model is null-checked here; roomListItem is dereferenced further down.
        roomPickerView.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(601712112);
        int dirty = (composerImpl.changed(roomListItem) ? 4 : 2) | changedFlags | (composerImpl.changed(roomPickerView) ? 32 : 16);
        // Example: with flags 0, an unchanged item and an unchanged view model give dirty 2 | 16 =
        // 18, so the row is skipped; a changed item gives 4 | 16 = 20, which masks to 16, so the
        // row runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The tag embeds the room index, so each row carries its own test tag.
            String tag = StringFormatUtilsKt.formatSafely("ManageReferenceRooms_room_item_%s", roomListItem.roomId.getIndex());
            androidx.compose.ui.Modifier itemModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, tag);
            long backgroundColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).backgroundColor();
            String str = roomListItem.getName();
            int icon = roomListItem.getIcon();
            boolean selected = roomListItem.isSelected();
            // The click is rebuilt when either the item or the view model is marked changed,
            // because it captures both.
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 14) == 4 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            if (invalid != 0 || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new UiActionCallable(7, roomPickerView, roomListItem);
                composerImpl.updateRememberedValue(onClick);
            }
            SettingsComponents.showTextButton(str, selected, icon, (Function0) onClick, itemModifier, 0L, null, 0L, backgroundColor, 0L, null, 0L, false, composerImpl, 0, 0, 7904);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenLambda(roomListItem, changedFlags, 5, roomPickerView));
        }
    }

    /**
     * Same text-button row as RoomListItemRow, but it adds highlight colors and an ic_info
     * drawable tinted with iconColor, and its click captures only the view model.
     */
    public static final void RoomListItemWithInfo(RoomListItem roomListItem, RoomPickerView roomPickerView, androidx.compose.runtime.Composer composer, int changedFlags) {
        roomPickerView.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1559981385);
        int dirty = (composerImpl.changed(roomListItem) ? 4 : 2) | changedFlags | (composerImpl.changed(roomPickerView) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            String tag = StringFormatUtilsKt.formatSafely("ManageReferenceRooms_room_item_%s", roomListItem.roomId.getIndex());
            androidx.compose.ui.Modifier itemModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, tag);
            CompositionLocal colorsLocal = AppThemeKt.colorSchemeLocal;
            long backgroundColor = ((ThemeColors3) composerImpl.consume(colorsLocal)).backgroundColor();
            String str = roomListItem.getName();
            long highlight = ((ThemeColors3) composerImpl.consume(colorsLocal)).highlightColor();
            int icon = roomListItem.getIcon();
            long highlight2 = ((ThemeColors3) composerImpl.consume(colorsLocal)).highlightColor();
            long iconColor = ((ThemeColors3) composerImpl.consume(colorsLocal)).iconColor();
            boolean selected = roomListItem.isSelected();
            // Only a view-model change rebuilds the click, because LambdaDispatcher5 receives no
            // item; the click built here therefore does not depend on which room the row shows.
            int invalid = (dirty & 112) == 32 ? 1 : 0;
            Object onClick = composerImpl.rememberedValue();
            if (invalid != 0 || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new LambdaDispatcher5(roomPickerView, 15);
                composerImpl.updateRememberedValue(onClick);
            }
            SettingsComponents.showTextButton(str, selected, icon, (Function0) onClick, itemModifier, highlight, null, 0L, backgroundColor, highlight2, R.drawable.ic_info, iconColor, false, composerImpl, 0, 384, 192);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaDispatcher2(roomListItem, changedFlags, 5, roomPickerView));
        }
    }
}
