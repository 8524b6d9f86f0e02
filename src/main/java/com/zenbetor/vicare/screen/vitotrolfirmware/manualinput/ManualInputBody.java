/*
 * Renders the body of the manual-input step, which holds SSID and password fields. Inside a padded
 * box sits a vertically scrolling column with horizontal padding. The column holds a spacer, the
 * SSID field with a description line, a second spacer, the password field with its description, a
 * weighted spacer and a big confirm button. Field values and the confirm flag come from the stored
 * state. Edits and the confirm click go to the listener through remembered method references, each
 * rebuilt when the listener instance changes.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.manualinput;

import unnamed.TextComposables2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ButtonsKt;
import unnamed.ComposeRememberHelpers;
import unnamed.DismissibleChip;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.NodeUpdater;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions;
import unnamed.ResourceStrings;
import unnamed.ViTheme;
import unnamed.ComposeJavaInterop;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * The three untyped arguments are cast in invoke to PaddingValues, Composer and the int change
 * mask.
 */
public final class ManualInputBody implements Function3 {
    /**
     * Source of ssid, password and confirmEnabled, read on each pass that runs the body.
     */
    public final ManualInput.ScreenState state;
    /**
     * Receiver of setSsid, setPassword and confirm; composer.changed compares it on each pass to
     * decide whether the three references are rebuilt.
     */
    public final ManualInput.Listener actions;

    public ManualInputBody(ManualInput.ScreenState state, ManualInput.Listener actions) {
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        padding.getClass();
        // Padding is compared here only when the caller left its bits (mask 6) unset: 4 means
        // changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Skips only when the masked bits equal 18 (padding unchanged plus bit 16 from the caller)
        // and bit 1 does not force a run; e.g. changed = 4 masks to 0, so the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = Preconditions.padding(modifierCompanion, padding);
            // The box aligns its child top-start and does not pass its minimum constraints down
            // (false).
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Without an applier no UI node can be emitted; invalidApplier is expected to throw,
            // and the throw null ends the branch.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A new node is created on first composition; later passes reuse the node at this
            // position and only update it through the setters below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxNodeModifier, setModifier);
            // Builds the inner column's modifier: horizontal commonPadding with 0 vertical
            // padding, then fillMaxSize, then vertical scrolling with a remembered scroll state.
            androidx.compose.ui.Modifier scrollModifier = ComposeRememberHelpers.verticalScroll(
                    Preconditions.paddingSymmetricDefault(modifierCompanion, ViTheme.dimensions(composer).commonPadding, 0.0F, 2).then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)),
                    ComposeRememberHelpers.rememberScrollState(composer), true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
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
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            // Same update sequence as the box, with the key-hash write and the reconcile step
            // merged into one helper call.
            NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyNode);
            NodeUpdater.set(composer, columnNodeModifier, setModifier);
            ViTheme.dimensions(composer).getClass();
            // Fixed 16 gap above the first field.
            SpacerKt.Spacer(ComposeJavaInterop.height(modifierCompanion, 16.0F), composer, 0);
            // UI tests locate the SSID field by this tag.
            androidx.compose.ui.Modifier ssidModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), "ManualInputTags_deviceImage");
            ManualInput.ScreenState state = this.state;
            String ssid = state.getSsid();
            ManualInput.Listener actions = this.actions;
            // Remembered slots are matched by position, so the SSID, password and confirm blocks
            // must keep this order; each block rebuilds its reference only when actions changed or
            // its slot is still empty.
            boolean ssidInvalid = composer.changed(actions);
            Object ssidValue = composer.rememberedValue();
            // The empty sentinel is fetched once and shared by all three remember checks.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (ssidInvalid || ssidValue == empty) {
                ManualInputScreenKt$ManualInputContent$2$1$1$1$1 setSsidReference = new ManualInputScreenKt$ManualInputContent$2$1$1$1$1(1,
                        actions, ManualInput.Listener.class, "setSsid", "setSsid(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(setSsidReference);
                ssidValue = setSsidReference;
            }
            KFunction ssidFunction = (KFunction) ssidValue;
            String ssidLabel = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.common_ssid, composer);
            // Shows the state's SSID; each edit calls setSsid with the new String, since the
            // reference was built with arity 1.
            DismissibleChip.renderDismissibleChip(ssidModifier, ssid, (Function1) ssidFunction, ssidLabel, null, false, false, null, false, null, null, null, null, null, true,
                    0, 0, null, null, composer, 6, 1572864, 0, 2031600);
            // The description text takes the theme's label colour on each pass.
            long ssidDescriptionColor = ViTheme.colors(composer).labelColor();
            androidx.compose.ui.Modifier ssidDescriptionModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            ViTheme.dimensions(composer).getClass();
            ViTheme.dimensions(composer).getClass();
            // A single-line hint under the SSID field, padded 16 and 4.
            TextComposables2.resourceTextSingleLine(com.zenbetor.vicare.R.string.software_update_vt300e_manual_input_ssid_field_description,
                    Preconditions.paddingSymmetric(ssidDescriptionModifier, 16.0F, 4.0F), ssidDescriptionColor, 0, 0, 0, null, composer, 0, 248);
            ViTheme.dimensions(composer).getClass();
            // A fixed 18 gap separates the SSID group from the password group.
            SpacerKt.Spacer(ComposeJavaInterop.height(modifierCompanion, 18.0F), composer, 0);
            // UI tests locate the password field by this tag.
            androidx.compose.ui.Modifier passwordModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), "ManualInputTags_next");
            String password = state.getPassword();
            boolean passwordInvalid = composer.changed(actions);
            Object passwordValue = composer.rememberedValue();
            if (passwordInvalid || passwordValue == empty) {
                ManualInputScreenKt$ManualInputContent$2$1$1$2$1 setPasswordReference = new ManualInputScreenKt$ManualInputContent$2$1$1$2$1(1,
                        actions, ManualInput.Listener.class, "setPassword", "setPassword(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(setPasswordReference);
                passwordValue = setPasswordReference;
            }
            KFunction passwordFunction = (KFunction) passwordValue;
            String passwordLabel = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.common_Password, composer);
            // Same chip setup as the SSID field, but it shows the state's password and reports
            // edits to setPassword.
            DismissibleChip.renderDismissibleChip(passwordModifier, password, (Function1) passwordFunction, passwordLabel, null, false, false, null, false, null, null, null, null, null,
                    true, 0, 0, null, null, composer, 6, 1572864, 0, 2031600);
            long passwordDescriptionColor = ViTheme.colors(composer).labelColor();
            androidx.compose.ui.Modifier passwordDescriptionModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            ViTheme.dimensions(composer).getClass();
            ViTheme.dimensions(composer).getClass();
            TextComposables2.resourceTextSingleLine(com.zenbetor.vicare.R.string.software_update_vt300e_manual_input_password_field_description,
                    Preconditions.paddingSymmetric(passwordDescriptionModifier, 16.0F, 4.0F), passwordDescriptionColor, 0, 0, 0, null, composer, 0, 248);
            // The weighted spacer with fill takes all leftover column height, which pushes the
            // confirm button to the bottom when the fields are short.
            SpacerKt.Spacer(SizeKt.fillMaxHeight(modifierCompanion, 1.0F).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true)), composer, 0);
            ViTheme.dimensions(composer).getClass();
            // The confirm button gets 0 and 16 symmetric padding and its own test tag.
            androidx.compose.ui.Modifier confirmModifier = TestTagKt.testTag(Preconditions.paddingSymmetricDefault(modifierCompanion, 0.0F, 16.0F, 1), "ManualInputTags_confirm");
            ButtonSize size = ButtonSize.BIG;
            // Read from the state on every pass and handed to the button; the click reference
            // below does not depend on it.
            boolean confirmEnabled = state.getConfirmEnabled();
            boolean confirmInvalid = composer.changed(actions);
            Object confirmValue = composer.rememberedValue();
            // The confirm reference has arity 0 because confirm() takes no arguments.
            if (confirmInvalid || confirmValue == empty) {
                ManualInputScreenKt$ManualInputContent$2$1$1$3$1 confirmReference = new ManualInputScreenKt$ManualInputContent$2$1$1$3$1(0,
                        actions, ManualInput.Listener.class, "confirm", "confirm()V", 0);
                composer.updateRememberedValue(confirmReference);
                confirmValue = confirmReference;
            }
            ButtonsKt.SizedResourceButton(confirmModifier, com.zenbetor.vicare.R.string.common_confirm, size, false, confirmEnabled, null, (Function0) (KFunction) confirmValue,
                    composer, 384, 40);
            // Closes the scrolling column and then the box, in reverse order of their start.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
