package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.s;
import androidx.compose.runtime.a$a_2$a;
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

import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.BoxMeasurePolicies;
import unnamed.ButtonsKt;
import unnamed.ColorScheme3;
import unnamed.ComposeChecks;
import unnamed.ComposeRememberHelpers;
import unnamed.ComposeSpacer;
import unnamed.CommonHelpers2;
import unnamed.CommonUtils3;
import unnamed.CompositionApplier;
import unnamed.CompositionKey;
import unnamed.DismissibleChip;
import unnamed.EdgeFadeElement;
import unnamed.KotlinUtils;
import unnamed.LocalValueMap;
import unnamed.NodeMeasurePolicy;
import unnamed.Preconditions5;
import unnamed.SpacingHelpers;
import unnamed.StringResources2;
import unnamed.TextComposablesKt;
import unnamed.ViDimens;
import unnamed.ViewStateAdapter;
import unnamed.sc8;
import unnamed.y5a;

/**
 * Scaffold body: an optional error effect, then a box holding a scrolling column with a title, two
 * email fields, a flexible spacer and the save button.
 */
public final class EditEmailContent implements Function3 {

    public final EditEmail.ScreenState state;
    public final s emailFieldState;
    public final EditEmail.EditEmailListener actions;

    public EditEmailContent(s emailFieldState, EditEmail.EditEmailListener actions, EditEmail.ScreenState screenState) {
        state = screenState;
        this.emailFieldState = emailFieldState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        y5a paddingValues = (y5a) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int changed = (Integer) o2;
        paddingValues.getClass();
        // The paddingValues bits are filled in only if the caller left bits 1-2 empty: 4 if I()
        // reports a change, else 2.
        if ((changed & 6) == 0) {
            changed |= composer.I(paddingValues) ? 4 : 2;
        }
        // With paddingValues unchanged and no other bits, changed = 2, and 2 & 0x13 is 2, not 18.
        // The content is then drawn. Only 18 (0x12) leads to B().
        if (composer.n(changed & 1, (changed & 0x13) != 18)) {
            EditEmail.ScreenState screenState = state;
            String error = screenState.error;
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The two branches use group keys that differ by one (…942 and …943), so switching
            // between error and no error never mixes their stored values.
            if (error == null) {
                composer.J(749524942);
                composer.C();
            } else {
                // Shows the current error once per distinct message
                composer.J(749524943);
                // The effect is keyed on the error text. A new message restarts it, and the same
                // message on recomposition does not.
                String effectKey = screenState.error;
                boolean errorChanged = composer.I(error);
                Object showError = composer.u();
                if (errorChanged || showError == empty) {
                    showError = new EditEmailScreenKt$EditEmailContent$1$3$1$1$1(emailFieldState, error, null);
                    composer.o(showError);
                }
                ComposeRememberHelpers.launchedEffect(composer, effectKey, (Function2) showError);
                Unit unit = Unit.INSTANCE;
                composer.C();
            }
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
            // The box takes the scaffold padding, so content starts below the toolbar.
            androidx.compose.ui.d boxModifier = Preconditions5.alignInBox(modifier, paddingValues);
            NodeMeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(AlignmentStrategy.Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.j());
            CompositionApplier boxLocals = composer.l();
            androidx.compose.ui.d materializedBox = ComposedModifierKt.c(composer, boxModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If i() yields null, the helper runs and a NullPointerException is thrown; no node is
            // emitted without it.
            if (composer.i() == null) {
                ComposeChecks.ensureComposer();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            Function2<ComposeUiNode, NodeMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // Node setters run in a fixed order: measure policy, locals, key hash, attach
            // callback, then modifier. The column below repeats the same order.
            CommonHelpers2.rememberKey(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValueMap, Unit> setLocals = ComposeUiNode.Companion.e;
            CommonHelpers2.rememberKey(composer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            CommonHelpers2.rememberKey(composer, boxKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> onNodeAttached = ComposeUiNode.Companion.h;
            CommonHelpers2.sideEffect(composer, onNodeAttached);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            CommonHelpers2.rememberKey(composer, materializedBox, setModifier);
            CompositionKey dimensKey = AppThemeKt.windowSizeLocal;
            // The column fills the box, scrolls vertically and uses the theme's horizontal padding
            // on both sides.
            androidx.compose.ui.d columnModifier = KotlinUtils.withVerticalScroll(
                    Preconditions5.padded(modifier, ((ViDimens) composer.K(dimensKey)).horizontalPadding, 0.0F, 2)
                            .V0(SizeKt.c),
                    KotlinUtils.rememberInteractionState(composer), true);
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(
                    androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.j());
            CompositionApplier columnLocals = composer.l();
            androidx.compose.ui.d materializedColumn = ComposedModifierKt.c(composer, columnModifier);
            if (composer.i() == null) {
                ComposeChecks.ensureComposer();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            CommonHelpers2.rememberKey(composer, columnPolicy, setMeasurePolicy);
            CommonHelpers2.rememberKey(composer, columnLocals, setLocals);
            // Applies the column's key hash and attach callback, just as the box does directly
            // before its modifier is set.
            ViewStateAdapter.composeContent(columnKeyHash, composer, setKeyHash, composer, onNodeAttached);
            CommonHelpers2.rememberKey(composer, materializedColumn, setModifier);
            // Locale.ROOT keeps the upper-casing independent of the device locale; for example, a
            // Turkish locale would otherwise turn "i" into a dotted capital.
            String title = CommonUtils3.stringResource(com.zenbetor.vicare.R.string.common_Email, composer)
                    .toUpperCase(Locale.ROOT);
            title.getClass();
            long textColor = ((ColorScheme3) composer.K(AppThemeKt.colorSchemeLocal)).getTextColor();
            ((ViDimens) composer.K(dimensKey)).getClass();
            ((ViDimens) composer.K(dimensKey)).getClass();
            TextComposablesKt.styledTextOverflow(title, Preconditions5.paddedWithSides(modifier, 0.0F, 16.0F, 0.0F, 8.0F, 5),
                    textColor, null, 0, 0, composer, 0, 120);
            SpacingHelpers.setSizedContent((ViDimens) composer.K(dimensKey), modifier, 16.0F, composer);
            androidx.compose.ui.d primaryModifier = StringResources2.withTestTag(SizeKt.d(modifier, 1.0F),
                    "EditEmail_primaryEmail");
            String primaryEmail = screenState.primaryEmail;
            sc8 primaryOptions = new sc8(6, 0, 123);
            boolean primaryEnabled = screenState.primaryEmailEnabled;
            EditEmail.EditEmailListener listener = this.actions;
            boolean primaryListenerChanged = composer.I(listener);
            Object setPrimary = composer.u();
            // Each listener reference (setPrimaryEmail, setSecondaryEmail, save) is cached
            // separately and rebuilt only when the listener differs or nothing is stored yet.
            if (primaryListenerChanged || setPrimary == empty) {
                setPrimary = new EditEmailScreenKt$EditEmailContent$1$3$2$1$1$1(1, listener,
                        EditEmail.EditEmailListener.class, "setPrimaryEmail", "setPrimaryEmail(Ljava/lang/String;)V", 0);
                composer.o(setPrimary);
            }
            KFunction setPrimaryFunction = (KFunction) setPrimary;
            String primaryError = screenState.primaryEmailErrorText;
            // A non-null error text both turns on the error state and supplies the message shown
            // under the field.
            boolean hasPrimaryError = primaryError != null;
            String primaryLabel = CommonUtils3.stringResource(com.zenbetor.vicare.R.string.settings_contractor_email_primary,
                    composer);
            // The field shows screenState.primaryEmail and reports every edit through
            // setPrimaryEmail; its enabled flag comes from primaryEmailEnabled.
            DismissibleChip.renderDismissibleChip(primaryModifier, primaryEmail, (Function1) setPrimaryFunction,
                    primaryLabel, null, primaryEnabled, false, null, hasPrimaryError, primaryError, null, null,
                    primaryOptions, null, true, 0, 0, null, null, composer, 6, 1597440, 0, 2012112);
            SpacingHelpers.setSizedContent((ViDimens) composer.K(dimensKey), modifier, 16.0F, composer);
            androidx.compose.ui.d secondaryModifier = StringResources2.withTestTag(SizeKt.d(modifier, 1.0F),
                    "EditEmail_secondaryEmail");
            String secondaryEmail = screenState.secondaryEmail;
            sc8 secondaryOptions = new sc8(6, 0, 123);
            boolean secondaryListenerChanged = composer.I(listener);
            Object setSecondary = composer.u();
            if (secondaryListenerChanged || setSecondary == empty) {
                setSecondary = new EditEmailScreenKt$EditEmailContent$1$3$2$1$2$1(1, listener,
                        EditEmail.EditEmailListener.class, "setSecondaryEmail",
                        "setSecondaryEmail(Ljava/lang/String;)V", 0);
                composer.o(setSecondary);
            }
            KFunction setSecondaryFunction = (KFunction) setSecondary;
            String secondaryError = screenState.secondaryEmailErrorText;
            boolean hasSecondaryError = secondaryError != null;
            String secondaryLabel = CommonUtils3.stringResource(
                    com.zenbetor.vicare.R.string.settings_contractor_email_secondary, composer);
            DismissibleChip.renderDismissibleChip(secondaryModifier, secondaryEmail, (Function1) setSecondaryFunction,
                    secondaryLabel, null, false, false, null, hasSecondaryError, secondaryError, null, null,
                    secondaryOptions, null, true, 0, 0, null, null, composer, 6, 1597440, 0, 2012144);
            ComposeSpacer.addSpacer(composer, SizeKt.c(modifier, 1.0F).V0(new EdgeFadeElement(1.0F, true)));
            ((ViDimens) composer.K(dimensKey)).getClass();
            androidx.compose.ui.d saveModifier = StringResources2.withTestTag(Preconditions5.padded(modifier, 0.0F, 16.0F, 1),
                    "EditPhoneNumber_save");
            ButtonSize buttonSize = ButtonSize.BIG;
            boolean saveEnabled = screenState.saveEnabled;
            boolean saveListenerChanged = composer.I(listener);
            Object save = composer.u();
            if (saveListenerChanged || save == empty) {
                save = new EditEmailScreenKt$EditEmailContent$1$3$2$1$3$1(0, listener, EditEmail.EditEmailListener.class,
                        "save", "save()V", 0);
                composer.o(save);
            }
            // The button is enabled only when saveEnabled is set in the state; a tap calls the
            // listener's save.
            ButtonsKt.SizedResourceButton(saveModifier, com.zenbetor.vicare.R.string.common_save, buttonSize, false,
                    saveEnabled, null, (Function0) (KFunction) save, composer, 384, 40);
            // Two closes: the first ends the column, the second the box. Their order must match
            // the opens above.
            composer.p();
            composer.p();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
