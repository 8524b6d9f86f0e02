/*
 * Lays out the account name editing form and the screen entry point that wraps it.
 * AccountEditNameScreen checks its arguments, passes screen names to trackScreen and hands a
 * ScreenComposeLambda built from the presenter and state to AppThemeKt.ThemedContent.
 * AccountEditNameContent emits one column holding first-name and last-name text fields, a note, a
 * weighted spacer and a save button. Field values, errors and enabled flags come from the
 * ScreenState, while edits and the save tap go to the presenter through remembered callbacks. Both
 * functions register a restart lambda so Compose can rerun each one on its own with the same
 * arguments.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.name;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import unnamed.AccountEditNameContentRestart;
import unnamed.AccountEditNameScreenRestart;
import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.CommonHelpers2;
import unnamed.CommonUtils3;
import unnamed.InfoNoteKt;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.ScreenComposeLambda;
import unnamed.ScreenPresenterView;
import unnamed.TextInputFieldKt;
import unnamed.ViDimens;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class AccountEditNameScreenKt {
    /**
     * The layout uses its own padded column modifier built from Modifier.Companion. The modifier
     * argument is only forwarded to the restart lambda when the body is skipped.
     */
    public static final void AccountEditNameContent(AccountEditName.ScreenState state, ScreenPresenterView presenter, Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(280232771);
        // Each argument owns a bit group: state uses 4 for changed and 2 for same, presenter uses
        // 32 and 16, and 0x180 is ORed into the modifier group. With both unchanged and changed =
        // 0, dirty = 2|16|0x180 = 402, and 402 & 0x93 = 146, so the body may skip. A new state
        // gives 404, and 404 & 0x93 = 144, so the body runs.
        int dirty = (restartComposer.changed(state) ? 4 : 2) | changed | (restartComposer.changed(presenter) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CompositionLocal dimensLocal = AppThemeKt.viDimens;
            ((ViDimens) restartComposer.consume(dimensLocal)).getClass();
            ((ViDimens) restartComposer.consume(dimensLocal)).getClass();
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = Preconditions5.paddingSides(companion, 0.0F, 18.0F, 0.0F, 16.0F, 5);
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compoundKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted into a composition that has an applier. invalidApplier
            // throws, so the throw after it is not reached.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emits the column's layout node
            restartComposer.startReusableNode();
            // During first insertion a new layout node is created with the ComposeUiNode
            // constructor. On recomposition the existing node is reused, and only the properties
            // set below are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // These setters run while the column node is open, between startReusableNode and
            // endNode, so they configure the column itself rather than a child.
            NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(restartComposer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Both name fields fill the width, are padded by the theme's margin2xScreenHorizontal
            // value and carry test tags for UI tests.
            Modifier firstNameModifier = TestTagKt.testTag(Preconditions5.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0F),
                    ((ViDimens) restartComposer.consume(dimensLocal)).margin2xScreenHorizontal, 0.0F, 2), "AccountEditNameScreen_firstName");
            String firstName = state.firstName;
            boolean showProgress = state.getShowProgress();
            String lastNameText = "";
            // Null names are shown as empty text. lastNameText starts as the empty string for the
            // same reason and is replaced only when a last name exists.
            String firstNameText = firstName == null ? "" : firstName;
            int presenterFlags = dirty & 0x70;
            // presenterFlags is 32 only when the presenter was reported as a different instance.
            // The callbacks are rebuilt then or on first composition; a value of 16 keeps the
            // remembered ones.
            int firstNamePresenterChanged = presenterFlags == 32 ? 1 : 0;
            Object updateFirstName = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstNamePresenterChanged != 0 || updateFirstName == empty) {
                AccountEditNameScreenKt$AccountEditNameContent$1$1$1 created = new AccountEditNameScreenKt$AccountEditNameContent$1$1$1(1,
                        presenter, ScreenPresenterView.class, "updateFirstName", "updateFirstName(Ljava/lang/String;)V", 0);
                restartComposer.updateRememberedValue(created);
                updateFirstName = created;
            }
            KFunction updateFirstNameFunction = (KFunction) updateFirstName;
            boolean firstNameError = state.firstNameError;
            String firstNameErrorText = state.firstNameErrorText;
            String firstNameLabel = CommonUtils3.getStringResource(R.string.common_firstName, restartComposer);
            Function1 onFirstNameChange = (Function1) updateFirstNameFunction;
            // Both fields are disabled while the state reports progress, so their text cannot be
            // edited during that time.
            boolean enabled = !showProgress;
            TextInputFieldKt.TextInputField(firstNameModifier, firstNameText, onFirstNameChange, firstNameLabel, null, enabled, false, null,
                    firstNameError, firstNameErrorText, null, null, null, null, true, 0, 0, null, null,
                    restartComposer, 0, 1572864, 0, 2028496);
            // Adds spacing of 18 through the theme dimensions between the two fields. The call
            // below uses 16 between the last name field and the note.
            CommonHelpers2.setSizedContentWithComposer((ViDimens) restartComposer.consume(dimensLocal), companion, 18.0F, restartComposer);
            Modifier lastNameModifier = TestTagKt.testTag(Preconditions5.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0F),
                    ((ViDimens) restartComposer.consume(dimensLocal)).margin2xScreenHorizontal, 0.0F, 2), "AccountEditNameScreen_lastName");
            String lastName = state.lastName;
            if (lastName != null) {
                lastNameText = lastName;
            }
            int lastNamePresenterChanged = presenterFlags == 32 ? 1 : 0;
            // Each remembered callback takes its own slot in call order: first name, last name,
            // then save. Changing this order would hand each lookup another callback's object.
            Object updateLastName = restartComposer.rememberedValue();
            if (lastNamePresenterChanged != 0 || updateLastName == empty) {
                updateLastName = new AccountEditNameScreenKt$AccountEditNameContent$1$2$1(1, presenter, ScreenPresenterView.class, "updateLastName",
                        "updateLastName(Ljava/lang/String;)V", 0);
                restartComposer.updateRememberedValue(updateLastName);
            }
            KFunction updateLastNameFunction = (KFunction) updateLastName;
            boolean lastNameError = state.lastNameError;
            String lastNameErrorText = state.lastNameErrorText;
            String lastNameLabel = CommonUtils3.getStringResource(R.string.common_lastName, restartComposer);
            TextInputFieldKt.TextInputField(lastNameModifier, lastNameText, (Function1) updateLastNameFunction, lastNameLabel, null, enabled, false, null,
                    lastNameError, lastNameErrorText, null, null, null, null, true, 0, 0,
                    null, null, restartComposer, 0, 1572864, 0, 2028496);
            CommonHelpers2.setSizedContentWithComposer((ViDimens) restartComposer.consume(dimensLocal), companion, 16.0F, restartComposer);
            String noteText = CommonUtils3.getStringResource(R.string.commissioning_userprofile_names_note, restartComposer);
            InfoNoteKt.InfoNoteWithLink(TestTagKt.testTag(Preconditions5.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0F),
                            ((ViDimens) restartComposer.consume(dimensLocal)).margin0xScreenHorizontal, 0.0F, 2), "AccountEditPasswordScreen_tooltip"),
                    noteText, null, 0.0F, 0.0F, 0.0F, null, null, restartComposer, 0, 252);
            // Weight 1 with fill true makes this spacer take all space left in the column, which
            // pushes the save button to the bottom.
            SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), restartComposer, 0);
            Modifier saveModifier = TestTagKt.testTag(Preconditions5.paddingSymmetric(companion,
                    ((ViDimens) restartComposer.consume(dimensLocal)).margin2xScreenHorizontal, 0.0F, 2), "AccountEditNameScreen_save");
            String saveText = CommonUtils3.getStringResource(R.string.common_save, restartComposer);
            ButtonSize size = ButtonSize.BIG;
            // The button's enabled flag comes only from the state's save flag, while the fields
            // depend on the progress flag instead.
            boolean saveEnabled = state.getSaveEnabled();
            int savePresenterChanged = presenterFlags == 32 ? 1 : 0;
            Object save = restartComposer.rememberedValue();
            if (savePresenterChanged != 0 || save == empty) {
                // The descriptor save()V takes no argument, whereas the field callbacks above take
                // the new String, which matches their arity of 1 versus 0 here.
                save = new AccountEditNameScreenKt$AccountEditNameContent$1$3$1(0, presenter, ScreenPresenterView.class, "save", "save()V", 0);
                restartComposer.updateRememberedValue(save);
            }
            ButtonsKt.SizedTextButton(384, 40, null, restartComposer, saveModifier, size, saveText, (Function0) (KFunction) save, false, saveEnabled);
            // Closes the column node opened above, so every element emitted since
            // startReusableNode becomes its child.
            restartComposer.endNode();
            // After the body runs, the restart lambda receives Modifier.Companion. When the body
            // is skipped, it keeps the caller's modifier.
            resultModifier = companion;
        } else {
            restartComposer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the restart lambda
        // lets Compose rerun only this function with the same state, presenter and original change
        // bits.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AccountEditNameContentRestart(state, presenter, resultModifier, changed));
        }
    }

    public static final void AccountEditNameScreen(AccountEditName.ScreenState state, ScreenPresenterView presenter, Modifier modifier, Composer composer, int changed) {
        // getClass on a null argument throws NullPointerException, so both arguments must be
        // non-null before any composition work starts.
        state.getClass();
        presenter.getClass();
        Composer restartComposer = composer.startRestartGroup(-1626861304);
        int stateDirty;
        // The state group is computed only when the caller left the bits under mask 6 at 0,
        // passing no knowledge about that argument. Otherwise the caller's bits are kept. The
        // presenter group follows the same rule with mask 0x30.
        if ((changed & 6) == 0) {
            stateDirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            stateDirty = changed;
        }
        int dirty = ((changed & 0x30) == 0 ? stateDirty | (restartComposer.changed(presenter) ? 32 : 16) : stateDirty) | 0x180;
        // Same 0x93 skip test as in AccountEditNameContent, so both arguments unchanged and no
        // force bit allow skipping.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Passes the analytics name profile_edit_name and the screen name to trackScreen each
            // time the body executes.
            ComposeAnalyticsKt.trackScreen("profile_edit_name", "AccountEditNameScreen", restartComposer, 54);
            // The content lambda is remembered at this position under a fixed key, and it is built
            // from the current presenter and state before being wrapped by ThemedContent.
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1867738691, true, new ScreenComposeLambda(presenter, state), restartComposer, 54), restartComposer, 6);
            modifier = Modifier.Companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        Modifier resultModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AccountEditNameScreenRestart(state, presenter, resultModifier, changed, 0));
        }
    }
}
