/*
 * Bundles five unrelated bodies behind one Function3, picked by kind: 0 draws an email-change
 * confirmation dialog, 1 a full-screen column with a description text and two stacked buttons, 2
 * an optional learn-more action, 3 sets a typeface span on a Spannable, and any other kind shows a
 * bottom sheet toggle over provider options. The two stored objects are cast to the types each
 * branch expects. For the composable branches the second argument is the Composer and the third
 * the changed-flags Integer; kind 3 instead receives a SpanStyle and start and end offsets. Every
 * branch returns Unit.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection.TariffDynamicProviderSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection.TariffDynamicProviderSelectionScreenKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import com.zenbetor.vicare.util.fonts.CustomTypefaceSpan;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeContentLambda20 implements Function3 {
    /**
     * Values 0 to 3 select a branch of invoke; any other value runs the default branch.
     */
    public final int kind;
    /**
     * Holds the third constructor argument; its expected type depends on kind, and a mismatch
     * fails with ClassCastException when invoke casts it.
     */
    public final Object state;
    public final Object value;

    /**
     * The second argument is stored in value and the third in state, the reverse of the field
     * declaration order.
     */
    public ComposeContentLambda20(int i, Object obj, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.state = obj2;
    }

    /**
     * The meaning of obj, obj2 and obj3 depends on kind; each case casts them to the types it
     * needs.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Slots read back with composer.rememberedValue() are compared against this marker. A slot equal to it
        // has never been written.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object stateObject = this.state;
        Object valueObject = this.value;
        switch (this.kind) {
            case 0: {
                AccountEditEmail.ViewState viewState = (AccountEditEmail.ViewState) valueObject;
                AccountEditEmailSharedView sharedView = (AccountEditEmailSharedView) stateObject;
                TransitionProvider transitionProvider = (TransitionProvider) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // changed carries the caller's change bits; its lowest bit is passed to
                // shouldExecute separately.
                int changed = ((Integer) obj3).intValue();
                // Only a null check: getClass() throws NullPointerException when the scope
                // argument is null, and its result is unused.
                transitionProvider.getClass();
                // The body runs only when this check on the changed flags passes. Otherwise
                // composer.skipToGroupEnd() is called and nothing is emitted.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String okTitle = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_ButtonTitleOK, composer);
                    // Both button titles are upper-cased with Locale.ROOT, so the result does not
                    // change with the device language's casing rules.
                    Locale locale = Locale.ROOT;
                    String upperCase = okTitle.toUpperCase(locale);
                    upperCase.getClass();
                    String upperCase2 = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_CancelButtonTitle, composer).toUpperCase(locale);
                    upperCase2.getClass();
                    // A missing new email is formatted as an empty string rather than passing null
                    // into the message.
                    String newEmail = viewState.getNewEmail();
                    androidx.compose.ui.text.AnnotatedString message = AnnotatedStringResources.annotatedString(ComposeUtils.formattedStringResource(com.zenbetor.vicare.R.string.edit_profile_update_email_confirmationDialog_message_decolored, new Object[]{newEmail == null ? "" : newEmail}, composer), null, ((ThemeColors3) composer.consume(AppThemeKt.localColorScheme)).getTextPrimary(), composer, 2);
                    String title = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.edit_profile_update_email_confirmationDialog_title, composer);
                    // The confirm action is cached in the composition slot and rebuilt only when
                    // sharedView changed or the slot was never written, so recompositions
                    // otherwise hand the dialog the same instance.
                    boolean viewChanged = composer.changed(sharedView);
                    Object confirmAction = composer.rememberedValue();
                    if (viewChanged || confirmAction == empty) {
                        confirmAction = new DeferredAction11(sharedView, 0);
                        composer.updateRememberedValue(confirmAction);
                    }
                    Function0 onConfirm = (Function0) confirmAction;
                    // Each rememberedValue call reads the next slot in order, so this one returns
                    // the dismiss action cached by the previous composition, not the confirm
                    // action above.
                    boolean viewChanged2 = composer.changed(sharedView);
                    Object dismissAction = composer.rememberedValue();
                    if (viewChanged2 || dismissAction == empty) {
                        dismissAction = new ActionInvoker3(sharedView, 0);
                        composer.updateRememberedValue(dismissAction);
                    }
                    DialogsKt.RichTextDialog(title, message, upperCase, upperCase2, null, onConfirm, (Function0) dismissAction, composer, 0, 16);
                    break;
                }
            }
            case 1: {
                Function0 onCancel = (Function0) valueObject;
                Function0 onGoToChangeMode = (Function0) stateObject;
                BoxContentScope boxScope = (BoxContentScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                boxScope.getClass();
                // If the caller passed no bits for boxScope (bits 6 clear), they are derived here:
                // 4 if composer.changed(boxScope) returns true, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(boxScope) ? 2 : 4;
                }
                // Mask 19 adds the scope bits set above to the 17 check. Example with bit 16 set:
                // an unchanged scope gives 2|16 = 18, and 18 & 19 = 18, so the body may be
                // skipped; a changed scope gives 4|16 = 20, and 20 & 19 = 16, so it runs.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The column fills the screen, takes the theme background on a rectangle, is
                    // placed within the box scope and gets horizontal padding of
                    // margin2xScreenHorizontalBut0xOnTablet with no vertical padding.
                    androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                    CompositionLocal colorScheme = AppThemeKt.localColorScheme;
                    androidx.compose.ui.Modifier boxModifier = Preconditions5.withinBox(ComposeJavaInterop.background(fillMaxSize, ((ThemeColors3) composer.consume(colorScheme)).getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), boxScope);
                    CompositionLocal windowSize = AppThemeKt.localWindowSize;
                    androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingSymmetric(boxModifier, ((ViDimens) composer.consume(windowSize)).margin2xScreenHorizontalBut0xOnTablet, 0.0f, 2);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Inputs for the layout node are gathered first: the composite key hash, the
                    // current composition locals and the modifier materialized against this
                    // composer.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Without an applier, invalidApplier is called before any node work.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // node from the previous composition is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Layout policy, locals, key hash and the materialized modifier are set on the
                    // node before its children. composer.endNode() closes the node after the two
                    // buttons.
                    NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The description text sits below a top padding of margin2xVertical.
                    float margin2xVertical = ((ViDimens) composer.consume(windowSize)).margin2xVertical;
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier descriptionModifier = CardSemanticsProperties.inspectableColorId(Preconditions5.paddingSides(companion, 0.0f, margin2xVertical, 0.0f, 0.0f, 13), com.zenbetor.vicare.R.string.filter_change_procedure_description_decolored);
                    HeadlineTextKt.headlineText(AnnotatedStringResources.annotatedStringResource(com.zenbetor.vicare.R.string.filter_change_procedure_description_decolored, null, ((ThemeColors3) composer.consume(colorScheme)).getTextPrimary(), composer, 0, 2), descriptionModifier, 0L, null, composer, 0, 12);
                    // A weight of 1 with fill true takes all leftover height, pushing the two
                    // buttons to the bottom of the column.
                    SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), composer, 0);
                    // Both buttons get the same bottom padding, margin2xVertical, and the BIG
                    // size; onCancel comes from value and onGoToChangeMode from state.
                    androidx.compose.ui.Modifier cancelModifier = Preconditions5.paddingSides(companion, 0.0f, 0.0f, 0.0f, ((ViDimens) composer.consume(windowSize)).margin2xVertical, 7);
                    String cancelTitle = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.cancel_filter_change_procedure_button_title, composer);
                    ButtonSize buttonSize = ButtonSize.BIG;
                    ButtonsKt.SecondaryTextButton(384, 56, null, composer, cancelModifier, buttonSize, cancelTitle, onCancel, false, false);
                    ButtonsKt.SizedTextButton(384, 56, null, composer, Preconditions5.paddingSides(companion, 0.0f, 0.0f, 0.0f, ((ViDimens) composer.consume(windowSize)).margin2xVertical, 7), buttonSize, CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.go_to_filter_change_mode_button_title, composer), onGoToChangeMode, false, false);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                ScheduleView3 scheduleView = (ScheduleView3) valueObject;
                IncludedGatewayDevicesConfiguration.ScreenState screenState = (IncludedGatewayDevicesConfiguration.ScreenState) stateObject;
                ColumnScope composerScope = (ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                composerScope.getClass();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The learn-more action is remembered even when it will not be used, keyed on
                    // scheduleView.
                    boolean viewChanged = composer.changed(scheduleView);
                    Object learnMoreAction = composer.rememberedValue();
                    if (viewChanged || learnMoreAction == empty) {
                        learnMoreAction = new ActionInvoker(scheduleView, 8);
                        composer.updateRememberedValue(learnMoreAction);
                    }
                    Function0 onLearnMore = (Function0) learnMoreAction;
                    // The action is passed only when the screen state supports learn more;
                    // otherwise null goes in its place.
                    LearnMoreAction.content(0, composer, (Function0) null, screenState.getSupportsLearnMore() ? onLearnMore : null);
                    break;
                }
            }
            case 3: {
                // Not a composable branch: obj is the SpanStyle, obj2 the start offset and obj3
                // the end offset of the span.
                Spannable spannable = (Spannable) valueObject;
                TextLayoutContext layoutContext = (TextLayoutContext) stateObject;
                androidx.compose.ui.text.SpanStyle spanStyle = (androidx.compose.ui.text.SpanStyle) obj;
                int start = ((Integer) obj2).intValue();
                int end = ((Integer) obj3).intValue();
                androidx.compose.ui.text.font.FontFamily fontFamily = spanStyle.f;
                FontWeightValue fontWeight = spanStyle.c;
                // Unset style attributes get fallbacks before resolving: weight becomes
                // FontWeightValue.normal, style 0 and synthesis 65535, so none of the three
                // reaches the resolver as null.
                if (fontWeight == null) {
                    fontWeight = FontWeightValue.normal;
                }
                FontStyleValue fontStyle = spanStyle.d;
                int style = fontStyle != null ? fontStyle.value : 0;
                FontSynthesisValue fontSynthesis = spanStyle.e;
                int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
                FontResolverState fontState = layoutContext.fontState;
                androidx.compose.ui.text.font.TypefaceResult resolved = fontState.fontFamilyResolver.resolve(fontFamily, fontWeight, style, synthesis);
                Typeface typeface;
                // An immutable result holds the typeface directly; any other result is wrapped in
                // a new ChainedValueCondition linked to the previous one and stored as
                // fontState.typefaceChain before its value is read.
                if (resolved instanceof androidx.compose.ui.text.font.TypefaceResult.Immutable) {
                    Object resolvedValue = ((androidx.compose.ui.text.font.TypefaceResult.Immutable) resolved).getValue();
                    resolvedValue.getClass();
                    typeface = (Typeface) resolvedValue;
                } else {
                    ChainedValueCondition previous = fontState.typefaceChain;
                    ChainedValueCondition chainedValueCondition = new ChainedValueCondition(resolved, previous);
                    fontState.typefaceChain = chainedValueCondition;
                    Object chainedValue = chainedValueCondition.value;
                    chainedValue.getClass();
                    typeface = (Typeface) chainedValue;
                }
                // The resolved typeface is applied over the range from start to end.
                spannable.setSpan(new CustomTypefaceSpan(typeface), start, end, 33);
                break;
            }
            default: {
                // The default branch returns Unit itself instead of breaking to the shared return;
                // the result is the same.
                TariffDynamicProviderSelection.ViewState viewState = (TariffDynamicProviderSelection.ViewState) valueObject;
                PresenterView7 presenterView = (PresenterView7) stateObject;
                BoxContentScope boxScope = (BoxContentScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                boxScope.getClass();
                int flags;
                // Same flag derivation as kind 1, kept in a separate flags variable: bit value 4
                // when the scope changed, 2 when it did not, unless the caller already set these
                // bits.
                if ((changed & 6) == 0) {
                    flags = changed | (!composer.changed(boxScope) ? 2 : 4);
                } else {
                    flags = changed;
                }
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    boolean showBottomSheet = viewState.getShowBottomSheet();
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // The test tag gives UI tests a stable handle on the sheet.
                    androidx.compose.ui.Modifier sheetModifier = ComposeUtils.testTag(companion, "TariffDynamicProviderSelectionScreen_BS");
                    // The dismiss action is cached per presenterView and rebuilt only when it
                    // changes or the slot is empty.
                    boolean presenterChanged = composer.changed(presenterView);
                    Object dismissAction = composer.rememberedValue();
                    if (presenterChanged || dismissAction == empty) {
                        dismissAction = new ActionInvoker(presenterView, 22);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // Sheet visibility follows viewState.getShowBottomSheet(); the sheet content
                    // is a remembered composable lambda built from presenterView.
                    ToggleButtonComposables.toggleButton(showBottomSheet, sheetModifier, true, null, (Function0) dismissAction, ComposableLambdaKt.rememberComposableLambda(2073972983, true, new SheetContentLambda(presenterView, 5), composer, 54), composer, 197040, 8);
                    // Provider options are placed within the box scope and emitted after the sheet
                    // toggle.
                    TariffDynamicProviderSelectionScreenKt.ProviderOptions(Preconditions5.withinBox(companion, boxScope), presenterView, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
