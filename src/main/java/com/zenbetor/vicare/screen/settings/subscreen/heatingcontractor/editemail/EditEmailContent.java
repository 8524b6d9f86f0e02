/*
 * Renders the body of the email editing screen as a Compose content lambda that receives the
 * scaffold padding, the composer and change flags. When the screen state carries an error, a keyed
 * effect hands that text and the snackbar host state to a launched effect. The rest is a Box
 * padded by the scaffold insets, holding a vertically scrolling Column with an uppercased title, a
 * primary and a secondary email field and a save button pushed to the bottom by a weighted spacer.
 * Each field and the button call back into the listener through function references that are
 * remembered and rebuilt only when the listener instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail;

import unnamed.ThemeColors3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.ColorScheme3;
import unnamed.ComposeRememberHelpers;
import unnamed.CommonHelpers2;
import unnamed.CommonUtils3;
import unnamed.DismissibleChip;
import unnamed.KotlinUtils;
import unnamed.Preconditions5;
import unnamed.SpacingHelpers;
import unnamed.TextComposables2;
import unnamed.ViDimens;
import unnamed.ViewStateAdapter;
import unnamed.sc8;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;

public final class EditEmailContent implements Function3 {

    /**
     * Screen state read on every invocation; it supplies the error, both email texts and error
     * texts, and the enabled flags for the primary field and the save button.
     */
    public final EditEmail.ScreenState state;
    /**
     * Snackbar host state passed to the error effect; nothing else in this lambda uses it.
     */
    public final SnackbarHostState emailFieldState;
    /**
     * Listener that the primary-field, secondary-field and save callbacks are bound to.
     */
    public final EditEmail.EditEmailListener actions;

    /**
     * The constructor takes its arguments in a different order from the fields: host state, then
     * listener, then screen state.
     */
    public EditEmailContent(SnackbarHostState emailFieldState, EditEmail.EditEmailListener actions, EditEmail.ScreenState screenState) {
        state = screenState;
        this.emailFieldState = emailFieldState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues paddingValues = (PaddingValues) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // Null check on the padding, so a null argument fails with NullPointerException before
        // anything is composed.
        paddingValues.getClass();
        // If the caller has not already classified the padding (bits 2 and 4 both clear), it is
        // compared with the previous composition, giving 4 when changed and 2 when unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18, meaning the padding is
        // unchanged and the force bit is clear; for example 2|16 = 18 skips, while a changed
        // padding gives 4|16 = 20, and 20 & 0x13 = 16 runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            EditEmail.ScreenState screenState = state;
            String error = screenState.getError();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (error == null) {
                // The two branches use different group keys, so the slots remembered for the error
                // effect are never matched against the empty branch when the error appears or
                // clears.
                composer.startReplaceGroup(749524942);
                composer.endReplaceGroup();
            } else {
                // Shows the current error once per distinct message
                composer.startReplaceGroup(749524943);
                String effectKey = screenState.getError();
                boolean errorChanged = composer.changed(error);
                Object showError = composer.rememberedValue();
                // The effect lambda is rebuilt when the error text differs from the last
                // composition, or on first composition when the slot still holds the empty marker.
                if (errorChanged || showError == empty) {
                    showError = new EditEmailScreenKt$EditEmailContent$1$3$1$1$1(emailFieldState, error, null);
                    composer.updateRememberedValue(showError);
                }
                // Keyed on the error text, so a new message relaunches the effect while a
                // recomposition with the same text leaves the running effect alone.
                ComposeRememberHelpers.launchedEffect(composer, effectKey, (Function2) showError);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The Box modifier applies the scaffold insets; its measure policy aligns children
            // top-start without propagating minimum constraints.
            androidx.compose.ui.Modifier boxModifier = Preconditions5.alignInBox(modifier, paddingValues);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash is read before the node is started, so it identifies this call
            // position.
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Creating or reusing a layout node needs an applier; without one, invalidApplier is
            // called and nothing further is built.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new ComposeUiNode is created; on recomposition the existing
            // node is reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each value is passed together with its ComposeUiNode setter in a fixed order:
            // measure policy, composition locals, key hash, attach callback, then modifier.
            CommonHelpers2.rememberKey(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            CommonHelpers2.rememberKey(composer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            CommonHelpers2.rememberKey(composer, boxKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> onNodeAttached = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            CommonHelpers2.sideEffect(composer, onNodeAttached);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            CommonHelpers2.rememberKey(composer, materializedBox, setModifier);
            CompositionLocal dimensKey = AppThemeKt.windowSizeLocal;
            // The Column gets horizontal padding from the window-size dimensions, fills the
            // available size and scrolls vertically with a remembered state, so content taller
            // than the viewport stays reachable.
            androidx.compose.ui.Modifier columnModifier = KotlinUtils.withVerticalScroll(
                    Preconditions5.padded(modifier, ((ViDimens) composer.consume(dimensKey)).horizontalPadding, 0.0F, 2)
                            .then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)),
                    KotlinUtils.rememberInteractionState(composer), true);
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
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
            CommonHelpers2.rememberKey(composer, columnPolicy, setMeasurePolicy);
            CommonHelpers2.rememberKey(composer, columnLocals, setLocals);
            // The column's key hash and attach callback go through this helper, which is given the
            // same setter objects used for the box.
            ViewStateAdapter.composeContent(columnKeyHash, composer, setKeyHash, composer, onNodeAttached);
            CommonHelpers2.rememberKey(composer, materializedColumn, setModifier);
            // Uppercasing with Locale.ROOT keeps the result independent of the device language; a
            // Turkish locale, for example, would otherwise map i to a dotted capital.
            String title = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_Email, composer)
                    .toUpperCase(Locale.ROOT);
            title.getClass();
            long textColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getTextColor();
            ((ViDimens) composer.consume(dimensKey)).getClass();
            ((ViDimens) composer.consume(dimensKey)).getClass();
            TextComposables2.styledTextOverflow(title, Preconditions5.paddedWithSides(modifier, 0.0F, 16.0F, 0.0F, 8.0F, 5),
                    textColor, null, 0, 0, composer, 0, 120);
            SpacingHelpers.setSizedContent((ViDimens) composer.consume(dimensKey), modifier, 16.0F, composer);
            // Fixed test tags let UI tests find each field and the button.
            androidx.compose.ui.Modifier primaryModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F),
                    "EditEmail_primaryEmail");
            String primaryEmail = screenState.getPrimaryEmail();
            sc8 primaryOptions = new sc8(6, 0, 123);
            boolean primaryEnabled = screenState.getPrimaryEmailEnabled();
            EditEmail.EditEmailListener listener = this.actions;
            // The reference is rebuilt only when the listener instance changes, so the field keeps
            // the same callback object across recompositions.
            boolean primaryListenerChanged = composer.changed(listener);
            Object setPrimary = composer.rememberedValue();
            if (primaryListenerChanged || setPrimary == empty) {
                setPrimary = new EditEmailScreenKt$EditEmailContent$1$3$2$1$1$1(1, listener,
                        EditEmail.EditEmailListener.class, "setPrimaryEmail", "setPrimaryEmail(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(setPrimary);
            }
            KFunction setPrimaryFunction = (KFunction) setPrimary;
            String primaryError = screenState.getPrimaryEmailErrorText();
            // The field shows its error state exactly when error text exists; null text means no
            // error and no message.
            boolean hasPrimaryError = primaryError != null;
            String primaryLabel = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.settings_contractor_email_primary,
                    composer);
            // The field receives the current text, the change callback, its label, the enabled
            // flag from state and the error text.
            DismissibleChip.renderDismissibleChip(primaryModifier, primaryEmail, (Function1) setPrimaryFunction,
                    primaryLabel, null, primaryEnabled, false, null, hasPrimaryError, primaryError, null, null,
                    primaryOptions, null, true, 0, 0, null, null, composer, 6, 1597440, 0, 2012112);
            SpacingHelpers.setSizedContent((ViDimens) composer.consume(dimensKey), modifier, 16.0F, composer);
            androidx.compose.ui.Modifier secondaryModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F),
                    "EditEmail_secondaryEmail");
            String secondaryEmail = screenState.getSecondaryEmail();
            sc8 secondaryOptions = new sc8(6, 0, 123);
            boolean secondaryListenerChanged = composer.changed(listener);
            Object setSecondary = composer.rememberedValue();
            if (secondaryListenerChanged || setSecondary == empty) {
                setSecondary = new EditEmailScreenKt$EditEmailContent$1$3$2$1$2$1(1, listener,
                        EditEmail.EditEmailListener.class, "setSecondaryEmail",
                        "setSecondaryEmail(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(setSecondary);
            }
            KFunction setSecondaryFunction = (KFunction) setSecondary;
            String secondaryError = screenState.getSecondaryEmailErrorText();
            boolean hasSecondaryError = secondaryError != null;
            String secondaryLabel = CommonUtils3.getStringResource(
                    com.zenbetor.vicare.R.string.settings_contractor_email_secondary, composer);
            // The secondary field receives its own text, callback, label and error text in the
            // same way as the primary field.
            DismissibleChip.renderDismissibleChip(secondaryModifier, secondaryEmail, (Function1) setSecondaryFunction,
                    secondaryLabel, null, false, false, null, hasSecondaryError, secondaryError, null, null,
                    secondaryOptions, null, true, 0, 0, null, null, composer, 6, 1597440, 0, 2012144);
            // The weight with fill set to true gives this spacer all height the other children
            // leave unused, which places the save button at the bottom of a short form.
            SpacerKt.Spacer(SizeKt.fillMaxHeight(modifier, 1.0F).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true)), composer, 0);
            ((ViDimens) composer.consume(dimensKey)).getClass();
            androidx.compose.ui.Modifier saveModifier = TestTagKt.testTag(Preconditions5.padded(modifier, 0.0F, 16.0F, 1),
                    "EditPhoneNumber_save");
            ButtonSize buttonSize = ButtonSize.BIG;
            boolean saveEnabled = screenState.getSaveEnabled();
            boolean saveListenerChanged = composer.changed(listener);
            Object save = composer.rememberedValue();
            // The save reference takes no arguments and is bound to the listener's save; like the
            // field callbacks, it is rebuilt only when the listener changes.
            if (saveListenerChanged || save == empty) {
                save = new EditEmailScreenKt$EditEmailContent$1$3$2$1$3$1(0, listener, EditEmail.EditEmailListener.class,
                        "save", "save()V", 0);
                composer.updateRememberedValue(save);
            }
            // The button's enabled state comes directly from the screen state's save flag.
            ButtonsKt.SizedResourceButton(saveModifier, com.zenbetor.vicare.R.string.common_save, buttonSize, false,
                    saveEnabled, null, (Function0) (KFunction) save, composer, 384, 40);
            // These two calls close the Column node and then the Box node, matching the two
            // earlier startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipping, the previous output of this group is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
