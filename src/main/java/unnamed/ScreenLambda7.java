/*
 * One Function2 class backing four composable screen pieces, chosen by variant and fed through
 * three untyped slots. Variant 0 draws an air conditioning time program section. Variant 1 emits a
 * top-start Box node around stored content. Variant 2 shows power limitation pairing progress, and
 * any other value builds the software update settings screen with a toolbar. Each invoke receives
 * a Composer and an int change mask; variant 1 and the default branch test that mask to decide
 * whether they may skip. The Parcelable constructor takes its variant from the caller, while the
 * other two fix variant 3 or 1.
 */
package unnamed;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScreenLambda7 implements Function2
{
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fills the slots for a variant chosen by the caller; invoke then casts first to that
     * variant's parameter or view-state type.
     */
    public ScreenLambda7(final int marker, final int variant, final Parcelable parcelable, final Object second, final Object third) {
        this.variant = variant;
        this.first = parcelable;
        this.second = second;
        this.third = third;
    }

    /**
     * The slots differ from the argument order: the first Function0 goes to second and the view
     * state to first, matching the casts in the default branch.
     */
    public ScreenLambda7(final Function0 function0, final SoftwareUpdates.ViewState viewState, final Function0 function2) {
        this.variant = 3;
        this.second = function0;
        this.first = viewState;
        this.third = function2;
    }

    public ScreenLambda7(final Modifier modifier, final MutableValue mutableValue, final ComposableLambdaImpl content) {
        this.variant = 1;
        this.first = modifier;
        this.second = mutableValue;
        this.third = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2)
    {
        final int intValue = ((Integer) o2).intValue();
        switch (this.variant) {
            case 0:
                // Variants 0 and 2 pass a fixed mask derived from 1 rather than the incoming int.
                TimeProgramSectionKt.TimeProgramSection((AirConditioningDetails.TimeProgramParams) this.first, (Function0) this.second, (Function0) this.third, (Composer) o, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            case 1:
                final Modifier modifier = (Modifier)this.first;
                final MutableValue mutableValue = (MutableValue)this.second;
                final ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.third;
                final Composer composer = (Composer)o;
                // The changed flag is false only when the low two bits are exactly 2; for masks 0
                // or 3 the body always runs.
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    Object o3;
                    // The draw callback around mutableValue is created on the first composition
                    // only and reused afterwards, since the remembered slot has no key.
                    if ((o3 = composer.rememberedValue()) == Composer.Companion.getEmpty()) {
                        o3 = new StateSetterLambda(mutableValue, 0);
                        composer.updateRememberedValue(o3);
                    }
                    final Modifier sizedModifier = TextUtils3.withDrawCallback(modifier, (Function1)o3);
                    // The second argument is propagateMinConstraints; here it is true.
                    final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                    ComposeUiNode.Companion.getClass();
                    final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // A node cannot be emitted without an applier, so composition fails at this
                    // point when there is none.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Emission follows a fixed order: start a reusable node, create it while
                    // inserting or reuse the existing one, set the measure policy, composition
                    // locals, key hash and modifier, run the content, then end the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The content runs between startReusableNode and endNode, so its children
                    // attach to this Box node.
                    composableLambdaImpl.invoke(composer, 0);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                PowerLimitationPairingScreenKt.showProgressContent((PowerLimitationPairing.ViewState)this.first, (PowerLimitationPairing.PowerLimitationPairingInteraction)this.second, (Modifier)this.third, (Composer)o, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                final Function0 function0 = (Function0)this.second;
                final SoftwareUpdates.ViewState viewState = (SoftwareUpdates.ViewState)this.first;
                final Function0 function2 = (Function0)this.third;
                final Composer composer2 = (Composer)o;
                if (composer2.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // The background color is read from the LocalThemeColors composition local.
                    final long color = ((ThemeColors3)composer2.consume(AppThemeKt.LocalThemeColors)).getBackgroundColor();
                    // The toolbar title comes from a string resource, and the navigation action
                    // comes from the first function in the second slot. The body is a remembered
                    // composable lambda built from the view state and the third slot.
                    ToolbarComposables.ToolbarWithTitleAndContent(null, CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_softwareupdate_settings_toolbar_title, composer2), 0L, color, null, function0, ComposableLambdaKt.rememberComposableLambda(-728161444, true, new ComposeScreenContent2(3, viewState, function2), composer2, 54), composer2, 1572864, 21);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
