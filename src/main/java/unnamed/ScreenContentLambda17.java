/*
 * Serves as one Compose content lambda shared by three screens, with switchIndex choosing the
 * body. Index 0 lays out the account-deletion content inside a padded Box. Index 1 draws the
 * hysteresis-off row with a label and a picker. Any other value draws the tariff working-price
 * rows, followed by a padded column holding the Next button. The constructor fixes the view state,
 * the handler and the index, and each call casts them to the types its branch expects, so an index
 * that does not match its arguments fails with ClassCastException. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisActions;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisScreenKt;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDelete;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDeleteContentKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceNextButton;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelectionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScreenContentLambda17 implements Function3 {
    /**
     * Picks the branch in k; every value other than 0 and 1 falls through to the tariff branch.
     */
    public final int switchIndex;

    public final ViewState viewState;

    /**
     * Typed per branch as ConnectionSession, DhwHysteresisActions or
     * TariffWorkingPriceSelection.Callbacks.
     */
    public final BaseScreenView2 handler;

    public ScreenContentLambda17(ViewState state, BaseScreenView2 handler, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewState = state;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Compose passes the branch's padding or receiver scope, the Composer and the change-bits
        // integer, in that order.
        return k(o, o1, o2);
    }

    public final Object k(Object o, Object o1, Object o2) {
        BaseScreenView2 handler = this.handler;
        ViewState viewState = this.viewState;
        switch (this.switchIndex) {
            case 0:
                {
                    AccountManageDelete.ScreenState state = (AccountManageDelete.ScreenState) viewState;
                    ConnectionSession session = (ConnectionSession) handler;
                    PaddingValues padding = (PaddingValues) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    // Change bits from the caller: 4 in bits 1–2 means the padding changed, 2
                    // means it did not, and neither means the caller left it undecided.
                    int dirty = (Integer) o2;
                    if ((dirty & 6) == 0) {
                        // When the caller left the padding undecided, it is compared with the last
                        // composition, recording 4 if it changed and 2 if not.
                        dirty |= !composer.changed(padding) ? 2 : 4;
                    }
                    // 19 is 1 + 2 + 16 and 18 is 2 + 16, so skipping is allowed only when bit 0 is
                    // clear and both the padding-unchanged bit and bit 16 are set. For example,
                    // dirty 0 with a changed padding becomes 4, and 4 & 19 = 0 ≠ 18, so the body
                    // runs.
                    if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                        androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, padding);
                        // Box layout with top-start alignment that does not pass minimum
                        // constraints on to its children; the policy may be a cached instance.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        // Emitting a layout node needs an applier; without one, invalidApplier
                        // fails and composition stops here.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused, so the setters below apply to
                        // whichever node is current.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These setters must run between the node start and endNode so that they
                        // target this Box; they update its measure policy, composition locals, key
                        // hash and modifier.
                        NodeUpdater.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The account-deletion content is emitted as this Box's child, before
                        // endNode closes the node.
                        AccountManageDeleteContentKt.content(state, session, null, composer, 0);
                        composer.endNode();
                    } else {
                        // When the body is skipped, the Box emitted earlier and its content stay
                        // as they are.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ScreenState state = (ScreenState) viewState;
                    DhwHysteresisActions actions = (DhwHysteresisActions) handler;
                    ColumnContentScope scope = (ColumnContentScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int dirty = (Integer) o2;
                    // This branch computes no bits of its own, so comparing 17 (1 + 16) against 16
                    // allows skipping only when the caller cleared bit 0 and set bit 16.
                    if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
                        // Full-width strip filled with the theme background color in a rectangle
                        // and padded 16 on every side.
                        long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackgroundColor();
                        Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier backgroundModifier = SizeKt.fillMaxWidth(ComposeJavaInterop.background(base, color, shape), 1.0F);
                        CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                        composer.consume(dimensLocal);
                        androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingAll(backgroundModifier, 16.0F);
                        // The Row pushes its children to both ends and centres them vertically, so
                        // the label sits at the start and the picker at the end.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(),
                                Alignment.Companion.getCenterVertically(), composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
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
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        composer.consume(dimensLocal);
                        LabelTextKt.LabelText(com.zenbetor.vicare.R.string.dhw_settings_hysteresis_off_item_title,
                                Preconditions5.paddingWithDefaults(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0L, composer, 0);
                        composer.consume(dimensLocal);
                        androidx.compose.ui.Modifier widthModifier = ComposeJavaInterop.width(base, 120.0F);
                        composer.consume(dimensLocal);
                        // The picker is 120 wide and 160 high, and tagged "HysteresisOffPicker" so
                        // that UI tests can find it.
                        androidx.compose.ui.Modifier pickerModifier = TestTagKt.testTag(ComposeJavaInterop.height(widthModifier, 160.0F), "HysteresisOffPicker");
                        // The cast requires the off picker to be in its Editable state; any other
                        // state throws here.
                        PickerState.Editable pickerState = (PickerState.Editable) state.getOffPickerState();
                        // The | operator, unlike ||, evaluates both changed calls, so each records
                        // its value in the slot table and slot positions stay aligned between
                        // compositions.
                        boolean changed = composer.changed(actions) | composer.changed(state);
                        Object onChange = composer.rememberedValue();
                        // The change lambda is rebuilt when actions or state changed, or on first
                        // composition while the slot is still empty. Otherwise the remembered
                        // instance is passed again, so the picker keeps a stable callback.
                        if (changed || onChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onChange = new ActionStateLambda(2, actions, state);
                            composer.updateRememberedValue(onChange);
                        }
                        DhwHysteresisScreenKt.HysteresisPicker(pickerModifier, pickerState, (Function1) onChange, composer, 0);
                        // Closes the Row node after both of its children have been emitted.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TariffWorkingPriceSelection.ViewState state = (TariffWorkingPriceSelection.ViewState) viewState;
                    TariffWorkingPriceSelection.Callbacks callbacks = (TariffWorkingPriceSelection.Callbacks) handler;
                    ComposerScope scope = (ComposerScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int dirty = (Integer) o2;
                    // Same change-bit scheme as branch 0, applied to the list scope.
                    if ((dirty & 6) == 0) {
                        dirty |= !composer.changed(scope) ? 2 : 4;
                    }
                    if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                        // dirty & 14 keeps only the scope's bits (bits 1–3), which are passed on
                        // because the scope is also rowsList's first argument.
                        TariffWorkingPriceSelectionScreenKt.rowsList(scope, state, callbacks, null, composer, dirty & 14);
                        // rememberComposableLambda keeps one lambda instance under its key across
                        // recompositions and refreshes its body, so the padded column does not get
                        // a new content lambda each time.
                        TariffsDialogsKt.TariffsPaddedColumn(null,
                                (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1603165470, true,
                                        new TariffWorkingPriceNextButton(state, callbacks),
                                        composer, 54), composer, 48, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
