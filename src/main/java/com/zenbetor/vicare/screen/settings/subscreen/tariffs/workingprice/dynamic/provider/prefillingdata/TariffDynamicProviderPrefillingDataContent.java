/*
 * Renders only the error view of the dynamic provider prefilling-data screen; when the view state
 * reports no error, the lambda emits nothing. In the error case it emits an outer full-size column
 * built from the caller's modifier. Inside that sits a scrollable, centered inner column that
 * holds an error icon, a title and a description. Below the inner column, still inside the outer
 * one, come two buttons wired to onTryAgainClicked and onAddTariffManuallyClicked through
 * remembered function references.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.CardSemanticsProperties;
import unnamed.CommonUtils3;
import unnamed.DynamicProviderState;
import unnamed.NodeUpdater;
import unnamed.ViDimens;
import unnamed.InfoText;
import unnamed.AlignmentStrategy;
import unnamed.PainterKt;
import unnamed.Preconditions;
import unnamed.Preconditions5;
import unnamed.TextAlignment;
import unnamed.TextFunctionsKt;
import unnamed.ViewStateAdapter;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;

public final class TariffDynamicProviderPrefillingDataContent implements Function2 {
    /**
     * Applied to the outer column only; the inner column starts from Modifier.Companion.
     */
    public final Modifier modifier;
    /**
     * Receives both button clicks and is also the key that decides whether the remembered
     * references are rebuilt.
     */
    public final DynamicProviderState listener;
    public final TariffDynamicProviderPrefillingData.ViewState state;

    public TariffDynamicProviderPrefillingDataContent(TariffDynamicProviderPrefillingData.ViewState viewState, Modifier modifier, DynamicProviderState dynamicProviderState) {
        this.state = viewState;
        this.modifier = modifier;
        this.listener = dynamicProviderState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Without an error, this lambda returns before creating any node.
            if (!this.state.getError()) {
                return Unit.INSTANCE;
            }
            // The outer column starts from the caller's modifier extended with SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), so
            // whatever the caller passes applies to the whole error view.
            Modifier fillModifier = this.modifier.then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));
            // The outer column uses top arrangement with start alignment. The inner column reuses
            // the same arrangement but centers its children horizontally.
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontal, composer, 0);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node starts. The NodeUpdater calls below then write them onto it.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // If composer.getApplier() returns null, throwNoComposer is called. The inner block has the
            // same guard, so neither column is emitted without it.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // On first insertion a new layout node is created from nodeFactory. On
                // recomposition the existing node is reused instead.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Integer valueOf = Integer.valueOf(keyHash);
                NodeUpdater.set(composer, valueOf, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                // The inner column scrolls vertically and fills the width. Through weight 1 with
                // fill set to true, it takes all the height the outer column has left after the
                // two buttons, so the buttons are placed below it.
                Modifier contentModifier = SizeKt.fillMaxWidth(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 1.0f).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true));
                // The horizontal screen margin is read from the ViDimens provided by
                // windowSizeLocal.
                float f = ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).margin0xScreenHorizontal;
                ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                Modifier paddingHorizontal = Preconditions5.paddingHorizontal(contentModifier, f, 16.0f);
                MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
                int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, paddingHorizontal);
                if (composer.getApplier() != null) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, innerLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // Unlike the outer node, the key-hash write and the deactivation check go
                    // through ViewStateAdapter.composeContent, which receives both setters.
                    ViewStateAdapter.composeContent(innerKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, innerMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // The icon's modifier carries both the drawable id as a semantics property and
                    // a test tag.
                    PainterKt.Icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_connection_content_error, composer, 0), null, TestTagKt.testTag(CardSemanticsProperties.semanticsDrawableId(Modifier.Companion, com.zenbetor.vicare.R.drawable.ic_connection_content_error), "TariffDynamicProviderPrefillingData_ErrorImage"), null, null, 0.0f, null, composer, 56, 120);
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    InfoText.TitleText(com.zenbetor.vicare.R.string.common_something_went_wrong, TestTagKt.testTag(Preconditions5.paddingValues(Modifier.Companion, 0.0f, 32.0f, 0.0f, 16.0f, 5), "TariffDynamicProviderPrefillingData_ErrorTitle"), 0L, new TextAlignment(3), composer, 0, 4);
                    TextFunctionsKt.BodyText(com.zenbetor.vicare.R.string.tariffs_dynamic_provider_prefilling_data_error, TestTagKt.testTag(Modifier.Companion, "TariffDynamicProviderPrefillingData_ErrorDescription"), 0L, new TextAlignment(3), null, 0, 0, composer, 48, 116);
                    // Closes the inner column; the buttons that follow are children of the outer
                    // column.
                    composer.endNode();
                    String stringResource = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_tryAgain, composer);
                    // Each button's reference is rebuilt only when the listener changed or nothing
                    // is remembered. Remembered slots are matched by call order within this group,
                    // so the two lookups must keep this order.
                    boolean listenerChanged = composer.changed(this.listener);
                    final DynamicProviderState dynamicProviderState = this.listener;
                    Object remembered = composer.rememberedValue();
                    if (listenerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new TariffDynamicProviderPrefillingDataScreenKt$TariffDynamicProviderPrefillingDataContent$1$1$2$1(0, dynamicProviderState, DynamicProviderState.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                        composer.updateRememberedValue(remembered);
                    }
                    KFunction kFunction = (KFunction) remembered;
                    Modifier tryAgainModifier = TestTagKt.testTag(Preconditions5.paddingHorizontal(Modifier.Companion, ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).buttonHorizontalPadding, 16.0f), "TariffDynamicProviderPrefillingData_TryAgainButton");
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    ButtonsKt.SizedTextButton(384, 56, null, composer, tryAgainModifier, ButtonSize.BIG, stringResource, (Function0) kFunction, false, false);
                    String stringResource2 = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.tariffs_dynamic_provider_add_tariff_manually, composer);
                    // The second reference is checked against the same listener and captures the
                    // same dynamicProviderState as the first.
                    boolean listenerChanged2 = composer.changed(this.listener);
                    Object remembered2 = composer.rememberedValue();
                    if (listenerChanged2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new TariffDynamicProviderPrefillingDataScreenKt$TariffDynamicProviderPrefillingDataContent$1$1$3$1(0, dynamicProviderState, DynamicProviderState.class, "onAddTariffManuallyClicked", "onAddTariffManuallyClicked()V", 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    KFunction kFunction2 = (KFunction) remembered2;
                    // Horizontal padding again comes from buttonHorizontalPadding, the same
                    // dimension used for the button above.
                    Modifier paddingOnly = Preconditions5.paddingOnly(Modifier.Companion, ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).buttonHorizontalPadding, 0.0f, 2);
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    ButtonsKt.SecondaryTextButton(384, 56, null, composer, TestTagKt.testTag(Preconditions5.paddingValues(paddingOnly, 0.0f, 0.0f, 0.0f, 16.0f, 7), "TariffDynamicProviderPrefillingData_AddTariffManuallyButton"), ButtonSize.BIG, stringResource2, (Function0) kFunction2, false, false);
                    // Ends the outer column node. Returning here bypasses the skipToGroupEnd path
                    // below.
                    composer.endNode();
                    return Unit.INSTANCE;
                }
                Preconditions.throwNoComposer();
                throw null;
            }
            Preconditions.throwNoComposer();
            throw null;
        }
        // Reached when composition may skip this group, in which case the previously emitted
        // content is kept as is.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
