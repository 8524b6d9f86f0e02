/*
 * Renders the body of the phone-number edit screen as a Compose content lambda that receives the
 * caller's padding, the composer and a flags integer. Every displayed value comes from the
 * ScreenState held at construction, and user input goes back through the actions object. The only
 * values remembered here are callbacks and scroll position. When the state carries a snackbar
 * message, a launched effect shows it through the shared SnackbarHostState. Nodes nest as a padded
 * box, then a scrolling column, then an inner padded column holding a label, two labeled phone
 * fields and spacers. An info note, a weighted spacer and the save button follow inside the
 * scrolling column.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone;

import unnamed.TextComposables2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppAlignment;
import unnamed.ButtonsKt;
import unnamed.ComposeRememberHelpers;
import unnamed.InfoNoteKt;
import unnamed.KeyboardOptions;
import unnamed.NodeUpdater;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions5;
import unnamed.ResourceStrings;
import unnamed.ScrollModifiers;
import unnamed.TextFieldsKt;
import unnamed.ViCareTheme;
import unnamed.ComposeJavaInterop;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Implements the three-argument function form so it can be passed where a content lambda taking
 * padding, composer and flags is expected; all three fields are final, so showing a different
 * state needs a new instance.
 */
public final class EditPhoneNumberFields implements Function3 {
    public final EditPhoneNumber.ScreenState screenState;
    public final SnackbarHostState snackbarHostState;
    public final EditPhoneNumber.EditPhoneNumberActions actions;

    public EditPhoneNumberFields(SnackbarHostState sVar, EditPhoneNumber.EditPhoneNumberActions editPhoneNumberActions, EditPhoneNumber.ScreenState screenState) {
        this.screenState = screenState;
        this.snackbarHostState = sVar;
        this.actions = editPhoneNumberActions;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Delegates to k, which does the casting and all composition work and always returns Unit.
        return k(obj, obj2, obj3);
    }

    public final Object k(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // getClass throws a NullPointerException here if the padding is null, before any
        // composition work starts.
        paddingValues.getClass();
        // When the caller's flags hold no verdict on the padding (bits 4 and 2 both clear), the
        // composer is asked whether it changed, and 4 is recorded for changed or 2 for unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body runs unless the flags masked with 19 equal 18. For example, flags of 4 mask to
        // 4, so a changed padding always recomposes the content. When skipped, skipToGroupEnd
        // keeps the nodes emitted last time.
        if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            EditPhoneNumber.ScreenState screenState = this.screenState;
            String str = screenState.snackbarMessage;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Two replace groups with different keys let the composer tell the with-message and
            // without-message shapes apart when the message appears or disappears.
            if (str == null) {
                composer.startReplaceGroup(1474734620);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1474734621);
                String str2 = screenState.snackbarMessage;
                boolean messageChanged = composer.changed(str);
                Object objU = composer.rememberedValue();
                // The snackbar coroutine is rebuilt only when the message text changes or nothing
                // was remembered yet, so recompositions with the same message reuse the same
                // effect body.
                if (messageChanged || objU == empty) {
                    objU = new EditPhoneNumberScreenKt$EditPhoneNumberContent$1$3$1$1$1(this.snackbarHostState, str, null);
                    composer.updateRememberedValue(objU);
                }
                // Keyed on the message, the effect restarts for each new message text and is not
                // relaunched while the same text stays in the state.
                ComposeRememberHelpers.launchedEffect(composer, str2, (Function2) objU);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The outermost node is a box aligned top-start whose modifier applies the padding
            // passed in, so all content sits inside the caller's insets.
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(companion, paddingValues);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so node emission only proceeds when the composer has an
            // applier.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition the layout node is created; on later passes the existing node
            // is reused and only the values set below are pushed into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These node setters are fetched once and reused for all three nested nodes; each
            // NodeUpdater.set call applies one value to the node currently open.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocals);
            Integer integer = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, integer, setKeyHash);
            Function1<ComposeUiNode, Unit> applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyUpdate);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            // The scrolling column fills the available size and scrolls vertically with a
            // remembered scroll state, so the scroll position survives recomposition.
            androidx.compose.ui.Modifier scrollModifier = ScrollModifiers.verticalScroll(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ScrollModifiers.rememberScrollState(composer), true);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, scrollModifier);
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
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, localMap1, setLocals);
            NodeUpdater.setCompositeKeyHash(hashCode1, composer, setKeyHash, composer, applyUpdate);
            NodeUpdater.set(composer, materialized1, setModifier);
            // The inner column pads with the theme's screenPadding and a zero second value, and
            // lays its children top to bottom, aligned to the start.
            androidx.compose.ui.Modifier contentModifier = Preconditions5.symmetricPaddingDefault(companion, ViCareTheme.spacing(composer).screenPadding, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy innerColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, contentModifier);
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
            NodeUpdater.set(composer, innerColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, localMap2, setLocals);
            NodeUpdater.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer, applyUpdate);
            NodeUpdater.set(composer, materialized2, setModifier);
            // The section label is upper-cased with Locale.ROOT so the result does not follow the
            // device language's case rules, and it is drawn in the theme's tertiary text colour.
            String strToUpperCase = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.contractor_details_phone_number, composer).toUpperCase(Locale.ROOT);
            strToUpperCase.getClass();
            long labelColor = ViCareTheme.colors(composer).getTextTertiary();
            ViCareTheme.spacing(composer).getClass();
            ViCareTheme.spacing(composer).getClass();
            TextComposables2.styledTextOverflow(strToUpperCase, Preconditions5.padding(companion, 0.0F, 16.0F, 0.0F, 8.0F, 5), labelColor, null, 0, 0, composer, 0, 120);
            ViCareTheme.spacing(composer).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 16.0F), composer, 0);
            // Test tags give UI tests stable handles on each field, the tooltip and the save
            // button.
            androidx.compose.ui.Modifier dVarY2 = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "EditPhoneNumber_primaryPhoneNumber");
            String str3 = screenState.primaryPhoneNumberInput;
            KeyboardOptions keyboardOptions = new KeyboardOptions(4, 0, 123);
            boolean focusPrimary = screenState.focusPrimaryPhoneNumber;
            EditPhoneNumber.EditPhoneNumberActions editPhoneNumberActions = this.actions;
            // The change callback is a bound reference to setPrimaryPhoneNumber on the actions,
            // rebuilt only when a different actions instance arrives, so ordinary recompositions
            // hand the field the same lambda.
            boolean actionsChanged = composer.changed(editPhoneNumberActions);
            Object objU2 = composer.rememberedValue();
            if (actionsChanged || objU2 == empty) {
                objU2 = new EditPhoneNumberScreenKt$EditPhoneNumberContent$1$3$2$1$1$1$1(1, editPhoneNumberActions, EditPhoneNumber.EditPhoneNumberActions.class, "setPrimaryPhoneNumber", "setPrimaryPhoneNumber(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(objU2);
            }
            KFunction kFunction = (KFunction) objU2;
            String str4 = screenState.primaryPhoneNumberError;
            // The field shows as erroneous exactly when an error string exists, and that same
            // string is passed as the message to display.
            boolean primaryHasError = str4 != null;
            String primaryLabel = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.settings_contractor_phone_primary, composer);
            // Only the primary field receives the focus request taken from the state.
            TextFieldsKt.LabeledTextField(dVarY2, str3, (Function1) kFunction, primaryLabel, null, focusPrimary, false, null, primaryHasError, str4, null, null, keyboardOptions, null, true, 0, 0, null, null, composer, 6, 1597440, 0, 2012112);
            ViCareTheme.spacing(composer).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 16.0F), composer, 0);
            androidx.compose.ui.Modifier dVarY3 = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "EditPhoneNumber_secondaryPhoneNumber");
            String str5 = screenState.secondaryPhoneNumberInput;
            KeyboardOptions keyboardOptions2 = new KeyboardOptions(4, 0, 123);
            boolean actionsChanged2 = composer.changed(editPhoneNumberActions);
            Object objU3 = composer.rememberedValue();
            if (actionsChanged2 || objU3 == empty) {
                objU3 = new EditPhoneNumberScreenKt$EditPhoneNumberContent$1$3$2$1$1$2$1(1, editPhoneNumberActions, EditPhoneNumber.EditPhoneNumberActions.class, "setSecondaryPhoneNumber", "setSecondaryPhoneNumber(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(objU3);
            }
            KFunction kFunction2 = (KFunction) objU3;
            String str6 = screenState.secondaryPhoneNumberError;
            boolean secondaryHasError = str6 != null;
            String secondaryLabel = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.settings_contractor_phone_secondary, composer);
            // The secondary field mirrors the primary one, but always passes false for focus.
            TextFieldsKt.LabeledTextField(dVarY3, str5, (Function1) kFunction2, secondaryLabel, null, false, false, null, secondaryHasError, str6, null, null, keyboardOptions2, null, true, 0, 0, null, null, composer, 6, 1597440, 0, 2012144);
            ViCareTheme.spacing(composer).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 16.0F), composer, 0);
            // Closes the inner padded column, so the tooltip, spacer and button below are children
            // of the scrolling column and are not inside the inner column's padding.
            composer.endNode();
            String strStringResource = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.contractor_details_phone_number_validation_hint, composer);
            InfoNoteKt.InfoNoteWithLink(TestTagKt.testTag(Preconditions5.symmetricPaddingDefault(companion, ViCareTheme.spacing(composer).notePadding, 0.0F, 2), "EditPhoneNumber_tooltip"), strStringResource, null, 0.0F, 0.0F, 0.0F, null, null, composer, 0, 252);
            // The spacer has weight 1 with fill set, so it takes the leftover height of the
            // scrolling column, and the save button comes after all other content.
            SpacerKt.Spacer(SizeKt.fillMaxHeight(companion, 1.0F).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true)), composer, 0);
            float buttonPadding = ViCareTheme.spacing(composer).screenPadding;
            ViCareTheme.spacing(composer).getClass();
            androidx.compose.ui.Modifier dVarY4 = TestTagKt.testTag(Preconditions5.symmetricPadding(companion, buttonPadding, 16.0F), "EditPhoneNumber_save");
            ButtonSize size = ButtonSize.BIG;
            // The button's enabled flag comes straight from the state's saveEnabled, so the view
            // model decides when saving is possible.
            boolean z = screenState.getSaveEnabled();
            boolean actionsChanged3 = composer.changed(editPhoneNumberActions);
            Object objU4 = composer.rememberedValue();
            if (actionsChanged3 || objU4 == empty) {
                // A zero-argument reference to save on the actions serves as the click handler,
                // remembered on the same terms as the field callbacks.
                objU4 = new EditPhoneNumberScreenKt$EditPhoneNumberContent$1$3$2$1$2$1(0, editPhoneNumberActions, EditPhoneNumber.EditPhoneNumberActions.class, "save", "save()V", 0);
                composer.updateRememberedValue(objU4);
            }
            ButtonsKt.SizedResourceButton(dVarY4, com.zenbetor.vicare.R.string.common_save, size, false, z, null, (Function0) ((KFunction) objU4), composer, 384, 40);
            // Closes the scrolling column and then the outer box, in reverse order of how they
            // were opened.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping leaves the previous layout and its remembered callbacks as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
