/*
 * Draws the circuit room-influence settings screen and its parts with Jetpack Compose.
 * SettingsScreen reports the screen to analytics and wraps CircuitSettingsScreenLambda in the app
 * theme. That lambda leads to ScreenContent, which builds a scaffold from the toolbar and content
 * lambdas, and the content lambda calls OptimizationHelpDialog and
 * OptimizationTurnOffConfirmation. CircuitListItemContent draws one circuit as a header plus a
 * list item wired to the view model. Each function starts a restart group, builds a dirty mask
 * from per-parameter change checks, skips its body when nothing changed, and registers a lambda
 * that can rerun it with the same arguments.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitListItem;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

import unnamed.ActionLambda2;
import unnamed.AppThemeKt;
import unnamed.ListUtils3;
import unnamed.CircuitAdvancedLambda;
import unnamed.CircuitListItemLambda;
import unnamed.ItemListener;
import unnamed.CircuitSettingsComposablesKt;
import unnamed.CommonUtils3;
import unnamed.ComposeLambdaSwitch;
import unnamed.ComposeScreenLambda5;
import unnamed.ConfirmationRestartLambda;
import unnamed.ContentItem;
import unnamed.DialogsKt;
import unnamed.HeaderText;
import unnamed.InsetsScaffoldKt;
import unnamed.ItemCallbackLambda;
import unnamed.ModalListComposables;
import unnamed.ModifierDecorations;
import unnamed.NodeUpdater;
import unnamed.SelectAction;
import unnamed.StringFormatUtilsKt;
import unnamed.TextContent;
import unnamed.ThemeColors3;
import unnamed.SwitchingFunction;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class CircuitSettingsComposables {
    public static final void CircuitListItemContent(CircuitListItem item, boolean isActive, ItemListener viewModel,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-2054242097);
        // Each parameter gets its own three-bit slot: item adds 4 or 2, isActive 32 or 16,
        // viewModel 256 or 128 and modifier 2048 or 1024, where the higher value means the
        // composer saw a change.
        int $dirty = $changed | ($composer.changedInstance(item) ? 4 : 2) | ($composer.changed(isActive) ? 32 : 16)
                | ($composer.changed(viewModel) ? 256 : 128) | ($composer.changed(modifier) ? 2048 : 1024);
        // The body may be skipped only when the masked value is 1170, that is when the lower bits
        // 2, 16, 128 and 1024 are all set and bit 0 is clear; one changed parameter, such as
        // viewModel giving 256 instead of 128, forces a run.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            androidx.compose.ui.Modifier decorated = ModifierDecorations.decorate(modifier);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier($composer, decorated);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Node work needs an applier; the null case goes to invalidApplier, and the throw ends
            // the call before startReusableNode is reached.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // During first composition a fresh node is built with the UI node constructor; on
            // recomposition the existing node is reused and only the setters below push changes.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are applied to the column
            // node before its children, the header and the list item, are emitted inside it.
            NodeUpdater.set($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String name = item.getName();
            HeaderText.header(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "CircuitsRoomInfluenceSettings_circuit_header"), name, null, null,
                    $composer, 6, 12);
            // The list item receives the inverse of isActive.
            boolean inactive = !isActive;
            // Bits 7 to 9 hold the viewModel slot, and exactly 256 means it changed, so every
            // cached callback below is rebuilt for a new view model.
            int viewModelBits = $dirty & 0x380;
            int viewModelChanged = viewModelBits == 256 ? 1 : 0;
            // Each rememberedValue call reads the next cached slot in order, so the five callbacks
            // must be read in this fixed sequence; skipping or reordering one would hand later
            // reads the wrong cached object.
            Object showHelp = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (viewModelChanged != 0 || showHelp == empty) {
                // A bound reference to the view model's showHelp method, kept until the view model
                // changes.
                CircuitRoomInfluenceScreenKt$CircuitContent$1$1$1 reference = new CircuitRoomInfluenceScreenKt$CircuitContent$1$1$1(0,
                        viewModel, ItemListener.class, "showHelp", "showHelp()V", 0);
                $composer.updateRememberedValue(reference);
                showHelp = reference;
            }
            Function0 onShowHelp = (Function0) (KFunction) showHelp;
            int itemBits = $dirty & 0xe;
            // The item counts as changed when its slot holds 4, or otherwise when a fresh
            // changedInstance check reports it, so a caller that passed 2 still gets the item
            // checked again.
            int selectChanged = (viewModelBits == 256 ? 1 : 0) | (itemBits != 4 && !$composer.changedInstance(item) ? 0 : 1);
            Object selectAction = $composer.rememberedValue();
            if (selectChanged != 0 || selectAction == empty) {
                // The select, action, callback and dispatch functions each capture both viewModel
                // and item, so they are rebuilt when either changes, while showHelp depends only
                // on the view model.
                selectAction = new SelectAction(3, viewModel, item);
                $composer.updateRememberedValue(selectAction);
            }
            Function0 onSelect = (Function0) selectAction;
            int actionChanged = (viewModelBits == 256 ? 1 : 0) | (itemBits != 4 && !$composer.changedInstance(item) ? 0 : 1);
            Object itemAction = $composer.rememberedValue();
            if (actionChanged != 0 || itemAction == empty) {
                itemAction = new ActionLambda2(1, viewModel, item);
                $composer.updateRememberedValue(itemAction);
            }
            Function0 onItemAction = (Function0) itemAction;
            int callbackChanged = (viewModelBits == 256 ? 1 : 0) | (itemBits != 4 && !$composer.changedInstance(item) ? 0 : 1);
            Object itemCallback = $composer.rememberedValue();
            if (callbackChanged != 0 || itemCallback == empty) {
                itemCallback = new ItemCallbackLambda(3, viewModel, item);
                $composer.updateRememberedValue(itemCallback);
            }
            Function0 onItemCallback = (Function0) itemCallback;
            int dispatchChanged = (viewModelBits == 256 ? 1 : 0) | (itemBits != 4 && !$composer.changedInstance(item) ? 0 : 1);
            Object dispatch = $composer.rememberedValue();
            if (dispatchChanged != 0 || dispatch == empty) {
                dispatch = new SwitchingFunction(2, viewModel, item);
                $composer.updateRememberedValue(dispatch);
            }
            // Passes the item, the inverted flag and the five callbacks, and forwards the item's
            // slot bits from $dirty so the callee can reuse the item change check.
            CircuitSettingsComposablesKt.showCircuitListItem(item, inactive, onShowHelp, onSelect, onItemAction, onItemCallback, (Function0) dispatch, null,
                    $composer, 8 | itemBits);
            // Closes the column node opened by startReusableNode above.
            $composer.endNode();
        } else {
            // Nothing changed, so the output of this group from the previous composition is kept.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Lets a later recomposition rerun this function alone with the same four arguments
            // and the original $changed.
            scope.updateScope(new CircuitListItemLambda(item, isActive, viewModel, modifier, $changed));
        }
    }

    public static final void ScreenContent(CircuitRoomInfluence.ScreenState state, ItemListener viewModel,
            androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(2127466058);
        // State contributes 4 or 2 and viewModel 32 or 16; the modifier, which here is always
        // Modifier.Companion, adds 256 or 128 in the next step.
        int $dirty = ($composer.changed(state) ? 4 : 2) | $changed | ($composer.changed(viewModel) ? 32 : 16);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        int $dirty2 = $dirty | ($composer.changed(modifier) ? 256 : 128);
        // With mask 0x93 the check reads bits 2, 16, 128 and 0, so the body is skipped only when
        // all three slots report unchanged and bit 0 is clear.
        if ($composer.shouldExecute(($dirty2 & 0x93) != 146, $dirty2 & 1)) {
            // The scaffold background comes from the colorSchemeLocal theme colors, so it follows
            // the active app theme.
            long background = ((ThemeColors3) $composer.consume(AppThemeKt.colorSchemeLocal)).background();
            // Both slot lambdas are remembered so recomposition can reuse them; the toolbar
            // captures viewModel and the content captures viewModel and state. The shift by 6
            // moves the modifier bits into slot 0, so 256 becomes 4 and 128 becomes 2.
            InsetsScaffoldKt.scaffold(modifier,
                    ComposableLambdaKt.rememberComposableLambda(-356573170, true, new CircuitSettingsToolbarLambda(viewModel), $composer, 54),
                    null, null, null, 0, background, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1729977703, true, new CircuitSettingsContentLambda(viewModel, state), $composer, 54),
                    $composer, $dirty2 >> 6 & 0xe | 0x30000030, 444);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaSwitch(state, $changed, 4, viewModel));
        }
    }

    public static final void SettingsScreen(CircuitRoomInfluence.ScreenState state, ItemListener viewModel,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-1986287539);
        int $dirty;
        // The composer is asked about state only when the caller left bits 1 and 2 clear;
        // otherwise the caller's flags for state are used as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The same rule applies to viewModel in bits 4 and 5, and 0x180 then sets bit 128 so the
        // mask check treats the modifier slot as unchanged.
        int $dirty2 = (($changed & 0x30) == 0 ? $dirty | ($composer.changed(viewModel) ? 32 : 16) : $dirty) | 0x180;
        if ($composer.shouldExecute(($dirty2 & 0x93) != 146, $dirty2 & 1)) {
            // Passes the analytics screen id and screen name to trackScreen before the themed
            // content is composed.
            ComposeAnalyticsKt.trackScreen("src_adv_set_circuit_settings", "CircuitsRoomInfluenceSettingsScreen", $composer, 54);
            // Back handling, toolbar and content are all composed inside appTheme, so theme locals
            // such as colors and dimensions are available to them.
            AppThemeKt.appTheme(ComposableLambdaKt.rememberComposableLambda(821411394, true, new CircuitSettingsScreenLambda(viewModel, state), $composer, 54),
                    $composer, 6);
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier modifier2 = modifier;
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the modifier value held after the branch above.
            scope.updateScope(new ComposeScreenLambda5(state, viewModel, modifier2, $changed, 2));
        }
    }

    public static final void OptimizationTurnOffConfirmation(boolean confirmationRequired, Function0<Unit> onConfirm,
            Function0<Unit> onDecline, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(444973422);
        // confirmationRequired, onConfirm and onDecline take slots 0, 1 and 2, and the two lambdas
        // are compared by instance.
        int $dirty = ($composer.changed(confirmationRequired) ? 4 : 2) | $changed | ($composer.changedInstance(onConfirm) ? 32 : 16)
                | ($composer.changedInstance(onDecline) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The two branches open replace groups with different keys, so the composer keeps the
            // dialog's group apart from the empty one when the flag flips.
            if (confirmationRequired) {
                $composer.startReplaceGroup(1934310251);
                String title = CommonUtils3.getStringResource(R.string.common_are_you_sure_question_title, $composer);
                // The warning text is formatted with the app name string as its argument.
                String message = StringFormatUtilsKt.formatSafely(
                        CommonUtils3.getStringResource(R.string.advanced_settings_hc_settings_vsc_optimization_warning_description, $composer),
                        CommonUtils3.getStringResource(R.string.app_name, $composer));
                String confirm = CommonUtils3.getStringResource(R.string.common_yes, $composer);
                String cancel = CommonUtils3.getStringResource(R.string.common_CancelButtonTitle, $composer);
                // Shifting $dirty moves each callback's change bits into the slot of the argument
                // it is passed as: onDecline's 128 or 256 shifted by 6 lands in 0xe000 for the
                // fifth argument and shifted by 12 in 0x380000 for the seventh, and onConfirm's 16
                // or 32 shifted by 12 lands in 0x70000 for the sixth.
                int shifted = $dirty << 12;
                // onDecline is passed twice, on either side of onConfirm, so both of those dialog
                // actions call onDecline.
                DialogsKt.TwoActionDialog(title, message, confirm, cancel, onDecline, onConfirm, onDecline, $composer,
                        0xe000 & $dirty << 6 | 0x70000 & shifted | shifted & 0x380000, 0);
                $composer.endReplaceGroup();
            } else {
                // No dialog is drawn when no confirmation is required; the empty group stands in
                // its place in the group structure.
                $composer.startReplaceGroup(1934878388);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmationRestartLambda(confirmationRequired, onConfirm, onDecline, $changed));
        }
    }

    /**
     * Unlike the other functions here, the parameters come as $changed, composer, modifier,
     * onDismiss, helpVisible, and callers must pass them in that order.
     */
    public static final void OptimizationHelpDialog(int $changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            Function0 onDismiss, boolean helpVisible) {
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(262720826);
        // Only helpVisible (4 or 2) and onDismiss (32 or 16) enter the dirty mask; the modifier is
        // not checked.
        int $dirty = ($composer.changed(helpVisible) ? 4 : 2) | $changed | ($composer.changedInstance(onDismiss) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The sheet title and description are formatted with the smart climate app name, and
            // its list has two entries: a description with two bullet points, and a plain
            // paragraph that takes both app names. helpVisible's 2 or 4 shifted by 15 lands in
            // 0x70000 for the sixth argument, and onDismiss's 16 or 32 shifted by 18 lands in
            // 0x1c00000 for the eighth.
            ModalListComposables.ModalListSheet(modifier,
                    StringFormatUtilsKt.formatSafely(
                            CommonUtils3.getStringResource(R.string.advanced_settings_hc_settings_vsc_optimization_title, $composer),
                            CommonUtils3.getStringResource(R.string.app_name_smart_climate, $composer)),
                    StringFormatUtilsKt.formatSafely(
                            CommonUtils3.getStringResource(R.string.advanced_settings_hc_settings_vsc_optimization_help_description, $composer),
                            CommonUtils3.getStringResource(R.string.app_name_smart_climate, $composer)),
                    5,
                    ListUtils3.listOf(new ContentItem[]{
                            new ContentItem(null, R.string.advanced_settings_hc_settings_vsc_optimization_help_item_1_title,
                                    new TextContent.BulletList(StringFormatUtilsKt.formatSafely(
                                            CommonUtils3.getStringResource(R.string.advanced_settings_hc_settings_vsc_optimization_help_item_1_description, $composer),
                                            CommonUtils3.getStringResource(R.string.app_name, $composer)),
                                            null,
                                            ListUtils3.listOf(new String[]{
                                                    CommonUtils3.getStringResource(R.string.advanced_settings_hc_settings_vsc_optimization_help_item_1_bullet_1, $composer),
                                                    CommonUtils3.getStringResource(R.string.advanced_settings_hc_settings_vsc_optimization_help_item_1_bullet_2, $composer)}))),
                            new ContentItem(null, R.string.advanced_settings_hc_settings_vsc_optimization_help_item_2_title,
                                    new TextContent.Text(StringFormatUtilsKt.formatSafely(
                                            CommonUtils3.getStringResource(R.string.advanced_settings_hc_settings_vsc_optimization_help_item_2_description, $composer),
                                            CommonUtils3.getStringResource(R.string.app_name_smart_climate, $composer),
                                            CommonUtils3.getStringResource(R.string.app_name, $composer)))),
                                    }),
                    helpVisible, false, onDismiss, null, $composer, $dirty << 15 & 0x70000 | 0x8006 | $dirty << 18 & 0x1c00000, 320);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Lets recomposition rerun this dialog alone with the same arguments.
            scope.updateScope(new CircuitAdvancedLambda($changed, modifier, onDismiss, helpVisible));
        }
    }
}
