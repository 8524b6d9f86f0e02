/*
 * Builds the power-limitation pairing screen by driving the Compose runtime directly as a
 * Function2 of a Composer and change flags. An outer full-size column holds a weighted, scrollable
 * column and then the pair/unpair button, so the button stays below the scroll area. The scroll
 * column shows the dialog chosen by the ViewState's dialog type and, when not paired, an info
 * banner. It also holds a padded inner column with the device rows and the connection status.
 * Nodes are opened with startReusableNode and closed with endNode in strict nesting order.
 * Callbacks for the dialogs and the button are kept with rememberedValue and rebuilt only when
 * actions or viewState change.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AlignmentStrategy;
import unnamed.BrandValueContent;
import unnamed.Buttons;
import unnamed.ColorValue;
import unnamed.CommonUtils3;
import unnamed.CompositeFunctions;
import unnamed.DialogConfirmAction;
import unnamed.Dialogs;
import unnamed.DividerSpec;
import unnamed.HeaderText;
import unnamed.InfoBanner;
import unnamed.ListDivider;
import unnamed.ListItems;
import unnamed.ModelValueContent;
import unnamed.NodeUpdater;
import unnamed.ObservableState;
import unnamed.Preconditions5;
import unnamed.SharedHelpers2;
import unnamed.ShipIdValueContent;
import unnamed.SkiValueContent;
import unnamed.StatusValueContent;
import unnamed.TypeValueContent;
import unnamed.ComposeJavaInterop;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Captures the modifier, state and interaction for one composition; invoke reads all three on each
 * run and keeps no other state of its own.
 */
public final class PowerLimitationPairingContent2 implements Function2 {
    /**
     * Applied after fillMaxSize, so the caller's modifier adds to a column that already fills the
     * available space.
     */
    public final Modifier modifier;
    public final PowerLimitationPairing.ViewState viewState;
    public final PowerLimitationPairing.PowerLimitationPairingInteraction actions;

    public PowerLimitationPairingContent2(Modifier modifier, PowerLimitationPairing.ViewState viewState,
            PowerLimitationPairing.PowerLimitationPairingInteraction actions) {
        this.modifier = modifier;
        this.viewState = viewState;
        this.actions = actions;
    }

    // Screen body: optional dialog, info alert, device details and the pair/unpair button.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed are 2 and the composer allows skipping;
        // when it skips, skipToGroupEnd below keeps the previously emitted content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier fillModifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F).then(this.modifier);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Top arrangement with start alignment; the same pair is reused for the scroll column
            // and the inner content column.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start,
                    composer, 0);
            // Stored on the node through setKeyHash so that saved state can be matched to this
            // position in the tree.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier reports a composer without an applier and does not return, so no node
            // is ever created without one.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the node already
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals and key hash are set before the modifier;
            // each set only writes when the value differs from what the node already holds.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashBoxed = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            // weight(1f, fill = true) inside the outer column lets the scroll area take all height
            // left over after the button. The background colour comes from readLocalOke on a
            // rectangle shape. rememberScrollState(0) starts at the top, and verticalScroll is
            // enabled and not reversed.
            Modifier scrollModifier = ScrollKt.verticalScroll(
                    ComposeJavaInterop.background(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), SharedHelpers2.readLocalOke(composer).background(),
                            RectangleShapeKt.getRectangleShape()),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy scrollColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top,
                    start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, scrollColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, scrollLocalMap, setLocalMap);
            // setCompositeKeyHash covers both the key-hash write and the reconcile step that the
            // outer node performs as two separate calls.
            NodeUpdater.setCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer, applyUpdate);
            NodeUpdater.set(composer, scrollMaterialized, setModifier);
            PowerLimitationPairing.ViewState viewState = this.viewState;
            PowerLimitationPairing.DialogData dialogData = viewState.dialog;
            boolean paired = viewState.paired;
            // Exactly three dialog cases are handled: ConfirmationDialog, AlertDialog and null;
            // each uses its own replace-group key so switching type replaces the subtree instead
            // of reusing the wrong remembered slots.
            boolean isConfirmation = dialogData instanceof PowerLimitationPairing.ConfirmationDialog;
            PowerLimitationPairing.PowerLimitationPairingInteraction actions = this.actions;
            Object empty = Composer.Companion.getEmpty();
            PowerLimitationPairing.PowerLimitationPairingInteraction interaction;
            if (isConfirmation) {
                composer.startReplaceGroup(-1093921464);
                PowerLimitationPairing.ConfirmationDialog confirmation = (PowerLimitationPairing.ConfirmationDialog) dialogData;
                String title = confirmation.title;
                String message = confirmation.message;
                String confirmLabel = confirmation.confirmLabel;
                String cancelLabel = confirmation.cancelLabel;
                // A bitwise | rather than || makes both changed calls run every time; each call
                // reads and records a slot, so short-circuiting would shift the slot order on
                // later compositions.
                boolean changedCallbacks = composer.changed(actions) | composer.changed(viewState);
                Object rememberedConfirm = composer.rememberedValue();
                if (changedCallbacks || rememberedConfirm == empty) {
                    // Rebuilt whenever actions or viewState change, so the confirm callback always
                    // holds the current pair of objects instead of ones captured in an earlier
                    // composition.
                    rememberedConfirm = new DialogConfirmAction(7, actions, viewState);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                boolean changedActions = composer.changed(actions);
                interaction = actions;
                Object rememberedCancel = composer.rememberedValue();
                if (changedActions || rememberedCancel == empty) {
                    // A bound reference to interaction.onDialogCancelled; it depends only on
                    // actions, so it is recreated only when the interaction object changes.
                    rememberedCancel = new PowerLimitationPairingScreenKt$PowerLimitationPairingContent$1$1$1$2$1(0,
                            interaction, PowerLimitationPairing.PowerLimitationPairingInteraction.class,
                            "onDialogCancelled", "onDialogCancelled()V", 0);
                    composer.updateRememberedValue(rememberedCancel);
                }
                Dialogs.confirmationDialog(title, message, confirmLabel, cancelLabel, null, onConfirm,
                        (Function0) (KFunction) rememberedCancel, composer, 0, 16);
                composer.endReplaceGroup();
            } else if (dialogData instanceof PowerLimitationPairing.AlertDialog) {
                composer.startReplaceGroup(-1093903226);
                PowerLimitationPairing.AlertDialog alert = (PowerLimitationPairing.AlertDialog) dialogData;
                String title = alert.title;
                String message = alert.message;
                String buttonLabel = alert.buttonLabel;
                boolean changedActions = composer.changed(actions);
                Object rememberedCancel = composer.rememberedValue();
                // The same remember rule as the confirmation branch, written with the condition
                // reversed: the cached callback is kept unless actions changed or the slot is
                // still empty.
                if (!changedActions && rememberedCancel != empty) {
                    interaction = actions;
                } else {
                    rememberedCancel = new PowerLimitationPairingScreenKt$PowerLimitationPairingContent$1$1$1$3$1(0,
                            interaction = actions, PowerLimitationPairing.PowerLimitationPairingInteraction.class,
                            "onDialogCancelled", "onDialogCancelled()V", 0);
                    composer.updateRememberedValue(rememberedCancel);
                }
                Dialogs.alertDialog(title, message, buttonLabel, null, (Function0) (KFunction) rememberedCancel,
                        composer, 0, 8);
                composer.endReplaceGroup();
            } else {
                interaction = actions;
                // Any other non-null DialogData type closes the open groups and throws, so each
                // new dialog subtype needs its own branch here.
                if (dialogData != null) {
                    throw CompositeFunctions.endGroupsAndFail(-1093924037, composer);
                }
                // An empty group keeps the group structure balanced when no dialog is shown,
                // matching the groups of the other two branches.
                composer.startReplaceGroup(449075768);
                composer.endReplaceGroup();
            }
            Modifier.Companion companion = Modifier.Companion;
            // The info banner appears only while not paired; for example, a paired state takes the
            // empty group below and nothing is drawn between the dialog and the device rows.
            if (!paired) {
                composer.startReplaceGroup(449212230);
                // Resolved on each composition so the banner follows the current resources.
                String alertTitle = CommonUtils3.getStringResource(
                        com.zenbetor.vicare.R.string.powerLimitationPairing_info_alert_title, composer);
                String alertDescription = CommonUtils3.getStringResource(
                        com.zenbetor.vicare.R.string.powerLimitationPairing_info_alert_description, composer);
                long iconColor = ((ColorValue) ((ObservableState) SharedHelpers2.readLocalOke(composer).infoColor)
                        .getValue()).value;
                // The info icon is tinted with the infoColor value read just above and padded by
                // the spacing's sectionPadding and 8.
                InfoBanner.show(com.zenbetor.vicare.R.drawable.ic_info, iconColor, alertTitle, alertDescription,
                        Preconditions5.symmetricPadding(companion,
                                SharedHelpers2.readLocalSpacing(composer).sectionPadding, 8.0F),
                        null, 0L, 0L, 0.0F, composer, 0, 0, 2016);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(449742299);
                composer.endReplaceGroup();
            }
            // Padded by the spacing's horizontalPadding; this inner column holds all device rows
            // and the connection section.
            Modifier contentModifier = Preconditions5.symmetricPaddingDefault(companion,
                    SharedHelpers2.readLocalSpacing(composer).horizontalPadding, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start,
                    composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocalMap, setLocalMap);
            NodeUpdater.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, applyUpdate);
            NodeUpdater.set(composer, contentMaterialized, setModifier);
            String deviceInfoTitle = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_device_information,
                    composer);
            // Locale.ROOT makes the uppercase header independent of the device locale, where rules
            // such as the Turkish dotted i would change the letters.
            Locale locale = Locale.ROOT;
            String deviceInfoHeader = deviceInfoTitle.toUpperCase(locale);
            // The device-information section header, shown in the uppercase form built above.
            HeaderText.render(null, deviceInfoHeader, null, null, composer, 0, 13);
            // Each row pairs a label with a value slot built from viewState; the test tag lets UI
            // tests find the row, and each rememberComposableLambda has its own key so row
            // contents are not mixed up.
            ListItems.itemWithValue(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.ski, composer),
                    TestTagKt.testTag(companion, "PowerLimitationPairingSki"), 0L,
                    ComposableLambdaKt.rememberComposableLambda(-266126286, true, new SkiValueContent(viewState, 4), composer, 54), null,
                    null, 0L, 0L, null, 0L, null, null, 0.0F, 0.0F, null, composer, 24624, 524268);
            DividerSpec dividerSpec = SharedHelpers2.readLocalSpacing(composer).divider;
            // A 1-high divider between rows; the same call is repeated after each device row.
            ListDivider.render(composer, ComposeJavaInterop.height(companion, 1.0F));
            PowerLimitationPairing.ViewState state;
            // state, state1, state2 and state3 are all the same viewState reference passed along
            // from row to row, so each row reads the same state.
            ListItems.itemWithValue(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.ship_id, composer),
                    TestTagKt.testTag(companion, "PowerLimitationPairingId"), 0L,
                    ComposableLambdaKt.rememberComposableLambda(-1303160855, true, new ShipIdValueContent(state = viewState, 5),
                            composer, 54),
                    null, null, 0L, 0L, null, 0L, null, null, 0.0F, 0.0F, null, composer, 24624, 524268);
            DividerSpec dividerSpec1 = SharedHelpers2.readLocalSpacing(composer).divider;
            ListDivider.render(composer, ComposeJavaInterop.height(companion, 1.0F));
            PowerLimitationPairing.ViewState state1;
            ListItems.itemWithValue(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_type, composer),
                    TestTagKt.testTag(companion, "PowerLimitationPairingType"), 0L,
                    ComposableLambdaKt.rememberComposableLambda(-1436864918, true, new TypeValueContent(state1 = state, 1), composer, 54),
                    null, null, 0L, 0L, null, 0L, null, null, 0.0F, 0.0F, null, composer, 24624, 524268);
            DividerSpec dividerSpec2 = SharedHelpers2.readLocalSpacing(composer).divider;
            ListDivider.render(composer, ComposeJavaInterop.height(companion, 1.0F));
            PowerLimitationPairing.ViewState state2;
            ListItems.itemWithValue(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_brand, composer),
                    TestTagKt.testTag(companion, "PowerLimitationPairingBrand"), 0L,
                    ComposableLambdaKt.rememberComposableLambda(-1570568981, true, new BrandValueContent(state2 = state1, 4), composer, 54),
                    null, null, 0L, 0L, null, 0L, null, null, 0.0F, 0.0F, null, composer, 24624, 524268);
            DividerSpec dividerSpec3 = SharedHelpers2.readLocalSpacing(composer).divider;
            ListDivider.render(composer, ComposeJavaInterop.height(companion, 1.0F));
            PowerLimitationPairing.ViewState state3;
            ListItems.itemWithValue(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_model, composer),
                    TestTagKt.testTag(companion, "PowerLimitationPairingModel"), 0L,
                    ComposableLambdaKt.rememberComposableLambda(-1704273044, true, new ModelValueContent(state3 = state2, 1), composer, 54),
                    null, null, 0L, 0L, null, 0L, null, null, 0.0F, 0.0F, null, composer, 24624, 524268);
            DividerSpec dividerSpec4 = SharedHelpers2.readLocalSpacing(composer).divider;
            ListDivider.render(composer, ComposeJavaInterop.height(companion, 1.0F));
            // The connection section header, uppercased with the same ROOT locale as the device
            // header.
            String connectionHeader = CommonUtils3
                    .stringResource(com.zenbetor.vicare.R.string.powerLimitationPairing_eebus_connection, composer)
                    .toUpperCase(locale);
            HeaderText.render(null, connectionHeader, null, null, composer, 0, 13);
            String statusText;
            // The status label follows the paired flag, for example paired true gives the
            // common_paired string; each case has its own group key.
            if (paired) {
                composer.startReplaceGroup(-1486789905);
                statusText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_paired, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1486698579);
                statusText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_unpaired, composer);
                composer.endReplaceGroup();
            }
            // The status is passed as the trailing slot rather than a value slot, unlike the
            // device rows above.
            ListItems.itemWithTrailing(
                    CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.info_boiler_status, composer),
                    TestTagKt.testTag(companion, "PowerLimitationPairingDeviceStatus"), 0L, null, null, 0L, null,
                    null, ComposableLambdaKt.rememberComposableLambda(390638412, true, new StatusValueContent(statusText, 2), composer, 54),
                    null, 0L, 0L, null, 0L, 0.0F, 0.0F, null, composer, 100663344, 0, 524028);
            // The first endNode closes the inner content column and the second closes the scroll
            // column, so the button that follows is a child of the outer column.
            composer.endNode();
            composer.endNode();
            String buttonText;
            // The button label depends on paired: the unpair text when paired and the pair text
            // otherwise.
            if (paired) {
                composer.startReplaceGroup(28889492);
                buttonText = CommonUtils3.getStringResource(
                        com.zenbetor.vicare.R.string.powerLimitationPairing_unpair_device, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(28987638);
                buttonText = CommonUtils3.getStringResource(
                        com.zenbetor.vicare.R.string.powerLimitationPairing_pair_device, composer);
                composer.endReplaceGroup();
            }
            // The data key dialogData == null gives the button group a different identity with and
            // without a dialog, so its remembered values are kept apart for the two cases.
            composer.startMovableGroup(-1107435530, dialogData == null);
            ButtonSize size = ButtonSize.BIG;
            // state3 is the same viewState, so this is viewState.loading.
            boolean loading = state3.loading;
            boolean changedInteraction = composer.changed(interaction);
            Object rememberedClick = composer.rememberedValue();
            if (changedInteraction || rememberedClick == empty) {
                // A bound reference to interaction.onPairUnpairDeviceClicked, recreated only when
                // the interaction object changes.
                rememberedClick = new PowerLimitationPairingScreenKt$PowerLimitationPairingContent$1$1$2$1(0,
                        interaction, PowerLimitationPairing.PowerLimitationPairingInteraction.class,
                        "onPairUnpairDeviceClicked", "onPairUnpairDeviceClicked()V", 0);
                composer.updateRememberedValue(rememberedClick);
            }
            KFunction onClick = (KFunction) rememberedClick;
            // A big primary button padded by sectionPadding and 16 and tagged for UI tests; the
            // label and loading flag come from the values computed above.
            Buttons.primaryButton(384, 40, null, composer,
                    TestTagKt.testTag(Preconditions5.symmetricPadding(companion,
                            SharedHelpers2.readLocalSpacing(composer).sectionPadding, 16.0F),
                            "PowerLimitationPairUnpairButton"),
                    size, buttonText, (Function0) onClick, false, loading);
            composer.endMovableGroup();
            // Closes the outer full-size column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
