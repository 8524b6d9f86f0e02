/*
 * Composable body run with a scope or padding argument, a Composer and changed flags, whose index
 * selects one of eight screen parts: an air-conditioning mode picker, a detailed-analysis card,
 * three padded screen contents for power limitation and PV prioritization, a settings filter chip,
 * a tariffs type selector, and a discovery bundle card. Each branch casts state and arg to its
 * screen's types, lets the composer skip unchanged work, and keeps click callbacks in the
 * composer's remembered slot so they survive recomposition. The bundle branch builds a column node
 * with a nested row node by hand.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsView;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningMode;
import com.zenbetor.vicare.screen.settings.Settings;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnection;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnectionScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetails;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEdit;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEditScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelector;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelectorScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScreenContentLambda37 implements Function3 {
    /**
     * Selects the branch in invoke; any value outside 0 to 6 runs the discovery bundle branch.
     */
    public final int index;
    /**
     * Its type depends on index; in branch 6 state holds the handler and arg the view state, the
     * reverse of the other branches.
     */
    public final Object state;
    public final Object arg;

    /**
     * A state or arg of the wrong type for index only fails, with ClassCastException, once invoke
     * runs.
     */
    public ScreenContentLambda37(int index, Object state, Object arg) {
        this.index = index;
        this.state = state;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int flags;
        // Compose's marker for a slot with nothing stored yet; each branch compares
        // rememberedValue() with it to decide whether to build a callback.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Every branch starts its modifier chains from this empty modifier.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        Object argValue = this.arg;
        Object stateValue = this.state;
        switch (this.index) {
            case 0: {
                AirConditioningDetails.ViewState viewState = (AirConditioningDetails.ViewState) stateValue;
                AirConditioningDetails.AirConditioningDetailsListener airConditioningDetailsListener = (AirConditioningDetails.AirConditioningDetailsListener) argValue;
                SectionScope sectionScope = (SectionScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Throws NullPointerException on a null scope; the scope is otherwise unused in
                // this branch.
                sectionScope.getClass();
                // If shouldExecute reports nothing to do, skipToGroupEnd keeps the previous output
                // and the picker is not called.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                List modeOptions = viewState.modeOptions;
                AirConditioningDetails.TimeProgramParams timeProgramParams = viewState.timeProgramParams;
                AirConditioningDetails.AirConditioningModeOptionItem selectedItem;
                // An active time program takes precedence over the device mode; e.g.
                // timeProgramParams present but isActive false falls back to viewState.mode, and a
                // null mode then leaves the selection null.
                if (timeProgramParams == null || !timeProgramParams.isActive) {
                    AirConditioningMode airConditioningMode = viewState.mode;
                    selectedItem = airConditioningMode != null ? new AirConditioningDetails.AirConditioningModeOptionItem.DeviceMode(airConditioningMode) : null;
                } else {
                    selectedItem = AirConditioningDetails.AirConditioningModeOptionItem.TimeProgram.INSTANCE;
                }
                // The Function1 handed to the picker is rebuilt only when the listener changes or
                // no value is stored yet.
                boolean listenerChanged = composer.changed(airConditioningDetailsListener);
                Object remembered = composer.rememberedValue();
                if (listenerChanged || remembered == empty) {
                    remembered = new LambdaDispatcher12(airConditioningDetailsListener, 4);
                    composer.updateRememberedValue(remembered);
                }
                AirConditioningDetailsScreenKt.CurrentAirConditioningModePicker(null, modeOptions, selectedItem, (Function1) remembered, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                DynamicAssistantInsights.DetailedAnalysis detailedAnalysis = (DynamicAssistantInsights.DetailedAnalysis) stateValue;
                DynamicAssistantInsightsView dynamicAssistantInsightsView = (DynamicAssistantInsightsView) argValue;
                ContentScope contentScope = (ContentScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The two outcomes open replace groups with different keys, so the composer can
                // tell the empty case from the card case when the analysis switches between them.
                if (detailedAnalysis == DynamicAssistantInsights.DetailedAnalysis.None) {
                    composer.startReplaceGroup(-1125423110);
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer.startReplaceGroup(-1126010467);
                CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
                // Horizontal padding comes from the window-size dimens; vertical padding is fixed
                // at 16.
                float horizontalMargin = ((ViDimens) composer.consume(windowSizeLocal)).margin2xScreenHorizontal;
                ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                // The test tag lets UI tests find this card.
                androidx.compose.ui.Modifier cardModifier = TestTagKt.testTag(Preconditions5.paddingSymmetric(modifier, horizontalMargin, 16.0f), "dynamicAssistantInsights_detailedAnalysis");
                // The callback depends on both the view and the analysis value; comparing the
                // ordinal makes an enum change trigger a rebuild, and the non-short-circuit |
                // makes both changed calls run on every pass.
                boolean inputsChanged = composer.changed(dynamicAssistantInsightsView) | composer.changed(detailedAnalysis.ordinal());
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == empty) {
                    remembered = new DispatchingAction(4, dynamicAssistantInsightsView, detailedAnalysis);
                    composer.updateRememberedValue(remembered);
                }
                // Title, description and icon are fixed resources; the remembered callback is the
                // card's action.
                SlotLayouts.optionalSlotContent(cardModifier, com.zenbetor.vicare.R.string.dynamic_assistant_insights_energy_analysis_card_title, com.zenbetor.vicare.R.string.dynamic_assistant_insights_energy_analysis_card_description, com.zenbetor.vicare.R.drawable.ic_vi_care_plus_comparison_energy_consumption, null, null, true, (Function0) remembered, composer, 1572864, 48);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 2: {
                PowerLimitationConnection.ViewState viewState = (PowerLimitationConnection.ViewState) stateValue;
                PowerLimitationConnection.Listener listener = (PowerLimitationConnection.Listener) argValue;
                PaddingValues innerPadding = (PaddingValues) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                innerPadding.getClass();
                // When the caller's bits leave the padding state open, the lambda asks
                // composer.changed(innerPadding) itself and ORs 4 or 2 into flags before the skip
                // test; otherwise the caller's flags are used as they are.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(innerPadding) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if (!composer.shouldExecute((flags & 19) != 18, 1 & flags)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The padding received as the first argument is applied to the content's modifier,
                // so the content is laid out inside it.
                PowerLimitationConnectionScreenKt.PowerLimitationConnectionContent(Preconditions5.padding(modifier, innerPadding), viewState, listener, composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                PowerLimitationDetails.ViewState viewState = (PowerLimitationDetails.ViewState) stateValue;
                PowerLimitationDetails.Listener listener = (PowerLimitationDetails.Listener) argValue;
                PaddingValues innerPadding = (PaddingValues) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                innerPadding.getClass();
                // Same padding check as the connection branch before deciding whether to skip.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(innerPadding) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if (!composer.shouldExecute((flags & 19) != 18, 1 & flags)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The details list gets the padded modifier, the view state and the listener.
                PowerLimitationDetailsScreenKt.PowerLimitationDetailsList(Preconditions5.padding(modifier, innerPadding), viewState, listener, composer, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                PvPowerPrioritizationEdit.ViewState viewState = (PvPowerPrioritizationEdit.ViewState) stateValue;
                PvPowerPrioritizationEdit.Listener listener = (PvPowerPrioritizationEdit.Listener) argValue;
                PaddingValues innerPadding = (PaddingValues) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                innerPadding.getClass();
                // Same padding check again; only the content composable differs.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(innerPadding) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if (!composer.shouldExecute((flags & 19) != 18, 1 & flags)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                PvPowerPrioritizationEditScreenKt.EditPvPowerPrioritizationContent(Preconditions5.padding(modifier, innerPadding), viewState, listener, composer, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Settings.ViewState settingsViewState = (Settings.ViewState) stateValue;
                SettingsFilterView settingsFilterView = (SettingsFilterView) argValue;
                ContentScope contentScope = (ContentScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Tagged so UI tests can find the installation filter chip.
                androidx.compose.ui.Modifier chipModifier = TestTagKt.testTag(modifier, "settings_installation_filter_tag");
                String stringResource = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_settings_filter_installation, composer);
                // The chip is shown selected only while INSTALLATION is the selected filter.
                boolean selected = settingsViewState.getSelectedFilter() == Settings.SettingsFilter.INSTALLATION;
                // The click callback is rebuilt only when the filter view changes or nothing is
                // stored yet.
                boolean viewChanged = composer.changed(settingsFilterView);
                Object remembered = composer.rememberedValue();
                if (viewChanged || remembered == empty) {
                    remembered = new LazyValueFunction(settingsFilterView, 23);
                    composer.updateRememberedValue(remembered);
                }
                FilterChip.chip(chipModifier, stringResource, null, (Function0) remembered, selected, 0.0f, 0.0f, 0L, 0L, 0L, 0L, null, composer, 6, 4068);
                return Unit.INSTANCE;
            }
            case 6: {
                TariffsTypeSelectorHandler handler = (TariffsTypeSelectorHandler) stateValue;
                TariffsTypeSelector.ViewState tariffsTypeSelectorViewState = (TariffsTypeSelector.ViewState) argValue;
                ComposerScope composerScope = (ComposerScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Throws NullPointerException on a null scope; the scope is otherwise unused.
                composerScope.getClass();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Forwards the handler and view state with the bare modifier.
                TariffsTypeSelectorScreenKt.ScreenContent(handler, tariffsTypeSelectorViewState, modifier, composer, 384);
                return Unit.INSTANCE;
            }
            default: {
                DiscoveryBundleModel discoveryBundleModel = (DiscoveryBundleModel) stateValue;
                Function1 function1 = (Function1) argValue;
                ComposerScope composerScope = (ComposerScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                composerScope.getClass();
                // Unlike the other branches, the work sits inside the if and skipToGroupEnd sits
                // in the else.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    SharedHelpers2.dimens(composer).getClass();
                    // The column fills the width, is padded by 16 on every side and spaces its
                    // children by 16.
                    androidx.compose.ui.Modifier padded = Preconditions5.paddingAll(fillWidth, 16.0f);
                    SharedHelpers2.dimens(composer).getClass();
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeJavaInterop.spacedBy(16.0f), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    // The same node constructor serves both the column and the nested row.
                    Function0 function0 = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The node is reused on recomposition and created only while inserting; the
                    // setters then push measure policy, locals, key hash and modifier onto it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, Integer.valueOf(hashCode), function2);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                    // The chip background is read from the theme's badge background state.
                    long chipBackground = ((ColorValue) ((ObservedState) SharedHelpers2.colors(composer).badgeBackground).getValue()).value;
                    ButtonColors2 buttonColors2 = SharedHelpers2.dimens(composer).cards;
                    // The background with rounded corners of 3 comes before the padding, so the
                    // colored area includes the padding.
                    androidx.compose.ui.Modifier background = ComposeJavaInterop.background(modifier, chipBackground, ComposeJavaInterop.roundedCornerShape(3.0f));
                    SharedHelpers2.dimens(composer).getClass();
                    SharedHelpers2.dimens(composer).getClass();
                    // Tagged bundleCountdownChip for UI tests; paddingSymmetric receives 8 and 4
                    // after the background.
                    androidx.compose.ui.Modifier chipModifier = TestTagKt.testTag(Preconditions5.paddingSymmetric(background, 8.0f, 4.0f), "bundleCountdownChip");
                    SharedHelpers2.dimens(composer).getClass();
                    // Row children are spaced by 4 and centered vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeJavaInterop.spacedBy(4.0f), Alignment.Companion.getCenterVertically(), composer, 48);
                    int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, chipModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // Receives the row's key hash with the same hash setter and deactivation
                    // assertion that the column passed to separate NodeUpdater calls.
                    ViewStateAdapter.composeContent(rowHashCode, composer, function2, composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    SharedHelpers2.dimens(composer).getClass();
                    // A 16-sized countdown icon tinted with the badge content color, followed by
                    // the countdown text in the same color.
                    ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_counter, composer, 0), null, ComposeJavaInterop.size(modifier, 16.0f), ((ColorValue) ((ObservedState) SharedHelpers2.colors(composer).badgeContent).getValue()).value, 0, composer, 0);
                    TextComposables2.plainText(discoveryBundleModel.countdownText, TestTagKt.testTag(modifier, "bundleCountdownText"), ((ColorValue) ((ObservedState) SharedHelpers2.colors(composer).badgeContent).getValue()).value, null, composer, 48, 24);
                    // Closes the row; the following title, description and button are children of
                    // the column again.
                    composer.endNode();
                    SharedHelpers2.dimens(composer).getClass();
                    // Title and description use identical paddingOnly arguments, so both keep the
                    // same inset of 80.
                    InfoText.text(0, 0, 0, 124, 0L, null, null, composer, TestTagKt.testTag(Preconditions5.paddingOnly(modifier, 0.0f, 0.0f, 80.0f, 0.0f, 11), "bundleTitle"), discoveryBundleModel.title);
                    SharedHelpers2.dimens(composer).getClass();
                    HeadlineTextKt.body(discoveryBundleModel.description, TestTagKt.testTag(Preconditions5.paddingOnly(modifier, 0.0f, 0.0f, 80.0f, 0.0f, 11), "bundleDescription"), SharedHelpers2.colors(composer).secondaryText(), null, 0, 0, composer, 0, 56);
                    androidx.compose.ui.Modifier ctaModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0f), "bundleCta");
                    String ctaText = discoveryBundleModel.ctaText;
                    ButtonSize buttonSize = ButtonSize.MEDIUM;
                    // The callback is rebuilt when either the click handler or the bundle model
                    // changes; the non-short-circuit | runs both checks.
                    boolean inputsChanged = composer.changed(function1) | composer.changed(discoveryBundleModel);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new UiActionCallable(13, function1, discoveryBundleModel);
                        composer.updateRememberedValue(remembered);
                    }
                    // A full-width medium outlined button showing ctaText; clicking runs the
                    // remembered callback.
                    ButtonsKt.OutlinedTextButton(390, 88, null, composer, ctaModifier, buttonSize, ctaText, (Function0) remembered, false, false);
                    // Closes the column opened for the bundle card.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
