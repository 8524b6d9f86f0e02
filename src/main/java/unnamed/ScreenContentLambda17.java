package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.h$a;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresis$PickerState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresis$ScreenState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisActions;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDelete$ScreenState;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDeleteContentKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceNextButton;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelectionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One class serves three composable content lambdas. switchIndex picks the branch, and viewState
 * and handler are cast to that screen's state and callback types.
 */
public final class ScreenContentLambda17 implements Function3 {
    public final int switchIndex;

    public final ViewState viewState;

    public final BaseScreenView2 handler;

    /**
     * The casts in k() throw ClassCastException if the state and handler passed here do not match
     * the screen chosen by switchIndex.
     */
    public ScreenContentLambda17(ViewState state, BaseScreenView2 handler, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewState = state;
        this.handler = handler;
    }

    @Override
    public final Object k(Object o, Object o1, Object o2) {
        BaseScreenView2 handler = this.handler;
        ViewState viewState = this.viewState;
        // 0 builds the account-delete content inside a padded box. 1 builds the hysteresis off
        // picker column. Any other value builds the tariff working price list.
        switch (this.switchIndex) {
            case 0:
                {
                    AccountManageDelete$ScreenState state = (AccountManageDelete$ScreenState) viewState;
                    ConnectionSession session = (ConnectionSession) handler;
                    ContentPadding padding = (ContentPadding) o;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
                    int dirty = (Integer) o2;
                    // Padding is the only compared parameter. Its two-bit slot is filled in only
                    // when the caller left it undetermined (0).
                    if ((dirty & 6) == 0) {
                        dirty |= !composer.I(padding) ? 2 : 4;
                    }
                    // Mask 19 covers the force bit and the padding slot. 18 means padding
                    // unchanged with no force, so the body is skipped.
                    if (composer.n(dirty & 1, (dirty & 19) != 18)) {
                        androidx.compose.ui.d paddedModifier = Paddings.padding(androidx.compose.ui.d.a.c, padding);
                        // Box aligned top-start that fills the padded area.
                        LayoutPolicy policy = BoxLayouts.boxPolicy(AlignmentStrategy.Alignments.topStart, false);
                        int hashCode = Long.hashCode(composer.j());
                        CompositionApplier locals = composer.l();
                        androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, paddedModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                        // A missing applier means this is not running inside a valid composition,
                        // so no layout node can be emitted.
                        if (composer.i() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        // The node steps must keep this order: start, create or reuse, set policy,
                        // locals, compound hash and modifier, emit children, then end with p().
                        composer.y();
                        // While inserting new content, create the node from the factory. Otherwise
                        // reuse the existing node.
                        if (composer.e()) {
                            composer.A(factory);
                        } else {
                            composer.m();
                        }
                        NodeUpdater.set(composer, policy, ComposeUiNode.Companion.f);
                        NodeUpdater.set(composer, locals, ComposeUiNode.Companion.e);
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.g);
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.h);
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
                        AccountManageDeleteContentKt.content(state, session, null, composer, 0);
                        composer.p();
                    } else {
                        composer.B();
                    }
                    return Unit.a;
                }
            case 1:
                {
                    DhwHysteresis$ScreenState state = (DhwHysteresis$ScreenState) viewState;
                    DhwHysteresisActions actions = (DhwHysteresisActions) handler;
                    ColumnContentScope scope = (ColumnContentScope) o;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
                    int dirty = (Integer) o2;
                    // Nothing is compared here. The body is skipped only when dirty holds 16 and
                    // lacks force bit 1.
                    if (composer.n(dirty & 1, (dirty & 17) != 16)) {
                        long color = ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).getBackgroundColor();
                        h$a shape = androidx.compose.ui.graphics.h.a;
                        androidx.compose.ui.d.a base = androidx.compose.ui.d.a.c;
                        // Full width with the theme background colour, then 16 padding on every
                        // side.
                        androidx.compose.ui.d backgroundModifier = SizeKt.d(BackgroundKt.b(base, color, shape), 1.0F);
                        ThemeLocal dimensLocal = AppThemeKt.windowSizeLocal;
                        composer.K(dimensLocal);
                        androidx.compose.ui.d paddedModifier = Paddings.paddingAll(backgroundModifier, 16.0F);
                        // Column centred horizontally. The value 54 marks the arrangement and
                        // alignment arguments as static.
                        androidx.compose.foundation.layout.s measurePolicy = androidx.compose.foundation.layout.r.a(
                                androidx.compose.foundation.layout.a.f,
                                AlignmentStrategy.Alignments.horizontalCenter, composer, 54);
                        int hashCode = Long.hashCode(composer.j());
                        CompositionApplier locals = composer.l();
                        androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, paddedModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                        if (composer.i() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.y();
                        if (composer.e()) {
                            composer.A(factory);
                        } else {
                            composer.m();
                        }
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f);
                        NodeUpdater.set(composer, locals, ComposeUiNode.Companion.e);
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.g);
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.h);
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
                        composer.K(dimensLocal);
                        LabelTextKt.LabelText(com.zenbetor.vicare.R.string.dhw_settings_hysteresis_off_item_title,
                                Paddings.paddingWithDefaults(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0L, composer, 0);
                        composer.K(dimensLocal);
                        // The picker's size comes from these two fixed constants. The tag
                        // "HysteresisOffPicker" lets UI tests find it.
                        androidx.compose.ui.d widthModifier = SizeKt.r(base, 120.0F);
                        composer.K(dimensLocal);
                        androidx.compose.ui.d pickerModifier = TestTags.withTestTag(SizeKt.f(widthModifier, 160.0F), "HysteresisOffPicker");
                        // Assumes offPickerState is Editable. Any other picker state throws here.
                        DhwHysteresis$PickerState.Editable pickerState = (DhwHysteresis$PickerState.Editable) state.offPickerState;
                        // The change lambda is remembered and rebuilt only when actions or state
                        // differ by equality.
                        boolean changed = composer.I(actions) | composer.I(state);
                        Object onChange = composer.u();
                        if (changed || onChange == androidx.compose.runtime.a.a_2.a) {
                            onChange = new ActionStateLambda(2, actions, state);
                            composer.o(onChange);
                        }
                        DhwHysteresisScreenKt.HysteresisPicker(pickerModifier, pickerState, (Function1) onChange, composer, 0);
                        composer.p();
                    } else {
                        composer.B();
                    }
                    return Unit.a;
                }
            default:
                {
                    TariffWorkingPriceSelection.ViewState state = (TariffWorkingPriceSelection.ViewState) viewState;
                    TariffWorkingPriceSelection.Callbacks callbacks = (TariffWorkingPriceSelection.Callbacks) handler;
                    ComposerScope scope = (ComposerScope) o;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
                    int dirty = (Integer) o2;
                    // Same slot logic as branch 0, applied to the scope parameter.
                    if ((dirty & 6) == 0) {
                        dirty |= !composer.I(scope) ? 2 : 4;
                    }
                    if (composer.n(dirty & 1, (dirty & 19) != 18)) {
                        // dirty & 14 forwards only the scope's change bits to rowsList.
                        TariffWorkingPriceSelectionScreenKt.rowsList(scope, state, callbacks, null, composer, dirty & 14);
                        // 48 marks the content lambda argument as static for the column.
                        TariffsDialogsKt.TariffsPaddedColumn(null,
                                ComposableLambdas.composableLambda(1603165470,
                                        new TariffWorkingPriceNextButton(state, callbacks),
                                        composer), composer, 48, 1);
                    } else {
                        composer.B();
                    }
                    return Unit.a;
                }
        }
    }
}
