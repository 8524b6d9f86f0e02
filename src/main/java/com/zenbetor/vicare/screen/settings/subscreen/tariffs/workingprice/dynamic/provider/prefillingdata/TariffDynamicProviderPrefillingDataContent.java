package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.e;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.BiasAlignment2;
import unnamed.ButtonsKt;
import unnamed.CardSemanticsProperties;
import unnamed.CommonUtils3;
import unnamed.CompositionApplier;
import unnamed.DynamicProviderState;
import unnamed.ViDimens;
import unnamed.InfoText;
import unnamed.AlignmentStrategy;
import unnamed.EdgeFadeElement;
import unnamed.MiscHelpers;
import unnamed.ComposeRememberHelpers2;
import unnamed.PainterFactory;
import unnamed.PainterKt;
import unnamed.Preconditions;
import unnamed.Preconditions5;
import unnamed.StringResources2;
import unnamed.TextAlignment;
import unnamed.TextFunctionsKt;
import unnamed.ViewStateAdapter;

/**
 * Error view of the dynamic provider prefilling data screen. It shows an icon, a title, a
 * description, a try-again button and a button to add the tariff manually.
 */
public final class TariffDynamicProviderPrefillingDataContent implements Function2 {
    public final d modifier;
    public final DynamicProviderState listener;
    public final TariffDynamicProviderPrefillingData$ViewState state;

    public TariffDynamicProviderPrefillingDataContent(TariffDynamicProviderPrefillingData$ViewState viewState, d modifier, DynamicProviderState dynamicProviderState) {
        this.state = viewState;
        this.modifier = modifier;
        this.listener = dynamicProviderState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            // Nothing is drawn unless state.error is true; this lambda produces no content for the
            // non-error state.
            if (!this.state.error) {
                return Unit.a;
            }
            // The outer column starts from the caller's modifier extended with SizeKt.c, so
            // whatever the caller passes applies to the whole error view.
            d fillModifier = this.modifier.V0(SizeKt.c);
            BiasAlignment2.Horizontal horizontal = AlignmentStrategy.Alignments.verticalTop;
            androidx.compose.foundation.layout.a.l arrangement = androidx.compose.foundation.layout.a.c;
            e columnPolicy = androidx.compose.foundation.layout.d.a(arrangement, horizontal, composer, 0);
            int keyHash = Long.hashCode(composer.j());
            CompositionApplier localMap = composer.l();
            d materialized = ComposedModifierKt.c(composer, fillModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // If composer.i() returns null, throwNoComposer is called. The inner block has the
            // same guard, so neither column is emitted without it.
            if (composer.i() != null) {
                composer.y();
                if (composer.e()) {
                    composer.A(nodeFactory);
                } else {
                    composer.m();
                }
                // Each block runs its setup calls in this order: policy, local map, key hash,
                // reconcile, then the materialized modifier. The inner block keeps the same order.
                MiscHelpers.rememberKeyed(composer, columnPolicy, ComposeUiNode.Companion.f);
                MiscHelpers.rememberKeyed(composer, localMap, ComposeUiNode.Companion.e);
                Integer valueOf = Integer.valueOf(keyHash);
                MiscHelpers.rememberKeyed(composer, valueOf, ComposeUiNode.Companion.g);
                MiscHelpers.reconcileNode(composer, ComposeUiNode.Companion.h);
                MiscHelpers.rememberKeyed(composer, materialized, ComposeUiNode.Companion.d);
                // The inner block sits inside the insets from rememberInsets and carries an
                // EdgeFadeElement, with margin0xScreenHorizontal as horizontal padding.
                d contentModifier = SizeKt.d(ComposeRememberHelpers2.applyInsets(d.a.c, ComposeRememberHelpers2.rememberInsets(composer), true), 1.0f).V0(new EdgeFadeElement(1.0f, true));
                float f = ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).margin0xScreenHorizontal;
                ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                d paddingHorizontal = Preconditions5.paddingHorizontal(contentModifier, f, 16.0f);
                e innerPolicy = androidx.compose.foundation.layout.d.a(arrangement, AlignmentStrategy.Alignments.verticalCenter, composer, 48);
                int innerKeyHash = Long.hashCode(composer.j());
                CompositionApplier innerLocalMap = composer.l();
                d innerMaterialized = ComposedModifierKt.c(composer, paddingHorizontal);
                if (composer.i() != null) {
                    composer.y();
                    if (composer.e()) {
                        composer.A(nodeFactory);
                    } else {
                        composer.m();
                    }
                    MiscHelpers.rememberKeyed(composer, innerPolicy, ComposeUiNode.Companion.f);
                    MiscHelpers.rememberKeyed(composer, innerLocalMap, ComposeUiNode.Companion.e);
                    ViewStateAdapter.composeContent(innerKeyHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    MiscHelpers.rememberKeyed(composer, innerMaterialized, ComposeUiNode.Companion.d);
                    // The icon carries its drawable id as semantics plus a test tag, so it can be
                    // looked up either way. The tag strings below are matched as written as well.
                    PainterKt.Icon(PainterFactory.fromResource(com.zenbetor.vicare.R.drawable.ic_connection_content_error, composer, 0), null, StringResources2.withTestTag(CardSemanticsProperties.semanticsDrawableId(d.a.c, com.zenbetor.vicare.R.drawable.ic_connection_content_error), "TariffDynamicProviderPrefillingData_ErrorImage"), null, null, 0.0f, null, composer, 56, 120);
                    ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                    ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                    // Title and body both use TextAlignment(3); change them together to keep them
                    // aligned alike.
                    InfoText.TitleText(com.zenbetor.vicare.R.string.common_something_went_wrong, StringResources2.withTestTag(Preconditions5.paddingValues(d.a.c, 0.0f, 32.0f, 0.0f, 16.0f, 5), "TariffDynamicProviderPrefillingData_ErrorTitle"), 0L, new TextAlignment(3), composer, 0, 4);
                    TextFunctionsKt.BodyText(com.zenbetor.vicare.R.string.tariffs_dynamic_provider_prefilling_data_error, StringResources2.withTestTag(d.a.c, "TariffDynamicProviderPrefillingData_ErrorDescription"), 0L, new TextAlignment(3), null, 0, 0, composer, 48, 116);
                    // This p() call follows the description, and the two buttons are emitted after
                    // it. Keep the two p() calls in step with the two setup blocks.
                    composer.p();
                    String stringResource = CommonUtils3.stringResource(com.zenbetor.vicare.R.string.common_tryAgain, composer);
                    // Each button keeps its own stored reference, rebuilt only when the listener
                    // changed or the slot holds the a_2.a sentinel. Both capture the same
                    // dynamicProviderState.
                    boolean listenerChanged = composer.I(this.listener);
                    final DynamicProviderState dynamicProviderState = this.listener;
                    Object remembered = composer.u();
                    if (listenerChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                        remembered = new TariffDynamicProviderPrefillingDataScreenKt$TariffDynamicProviderPrefillingDataContent$1$1$2$1(0, dynamicProviderState, DynamicProviderState.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                        composer.o(remembered);
                    }
                    KFunction kFunction = (KFunction) remembered;
                    d tryAgainModifier = StringResources2.withTestTag(Preconditions5.paddingHorizontal(d.a.c, ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).buttonHorizontalPadding, 16.0f), "TariffDynamicProviderPrefillingData_TryAgainButton");
                    ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                    // Try again calls onTryAgainClicked, and the button after it calls
                    // onAddTariffManuallyClicked.
                    ButtonsKt.PrimaryButton(384, 56, null, composer, tryAgainModifier, ButtonSize.BIG, stringResource, (Function0) kFunction, false, false);
                    String stringResource2 = CommonUtils3.stringResource(com.zenbetor.vicare.R.string.tariffs_dynamic_provider_add_tariff_manually, composer);
                    boolean listenerChanged2 = composer.I(this.listener);
                    Object remembered2 = composer.u();
                    if (listenerChanged2 || remembered2 == androidx.compose.runtime.a.a_2.a) {
                        remembered2 = new TariffDynamicProviderPrefillingDataScreenKt$TariffDynamicProviderPrefillingDataContent$1$1$3$1(0, dynamicProviderState, DynamicProviderState.class, "onAddTariffManuallyClicked", "onAddTariffManuallyClicked()V", 0);
                        composer.o(remembered2);
                    }
                    KFunction kFunction2 = (KFunction) remembered2;
                    d paddingOnly = Preconditions5.paddingOnly(d.a.c, ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).buttonHorizontalPadding, 0.0f, 2);
                    ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                    ButtonsKt.SecondaryButton(384, 56, null, composer, StringResources2.withTestTag(Preconditions5.paddingValues(paddingOnly, 0.0f, 0.0f, 0.0f, 16.0f, 7), "TariffDynamicProviderPrefillingData_AddTariffManuallyButton"), ButtonSize.BIG, stringResource2, (Function0) kFunction2, false, false);
                    composer.p();
                    return Unit.a;
                }
                Preconditions.throwNoComposer();
                throw null;
            }
            Preconditions.throwNoComposer();
            throw null;
        }
        composer.B();
        return Unit.a;
    }
}
