/*
 * A two-argument callback taking a Composer and an Integer, whose behaviour is picked by kind at
 * construction. Kind 0 emits a Row-style layout node holding three captured composable lambdas.
 * Kinds 1 and 2, and every other value, each replay a single screen-level composable call with
 * three captured arguments. The fields first, second and third are untyped and are cast
 * differently per branch, so the objects passed to the constructor must match the types the chosen
 * kind reads.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetails;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstruction;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstructionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeLambdaWrapper7 implements Function2 {
    /**
     * Only 0, 1 and 2 have their own branches. Any other value, including the default case, runs
     * the LeakageSensorDetails branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 0. The three lambdas become the row's children in the order first, second,
     * third.
     */
    public ComposeLambdaWrapper7(ComposableLambdaImpl chipChoiceChipContentModifier, ComposableLambdaImpl chipChoiceChipContentLeadingIcon, ComposableLambdaImpl chipChoiceChipContentTrailingIcon) {
        this.kind = 0;
        this.first = chipChoiceChipContentModifier;
        this.second = chipChoiceChipContentLeadingIcon;
        this.third = chipChoiceChipContentTrailingIcon;
    }

    /**
     * A mismatch between kind and the argument types shows up only at invoke time, as a
     * ClassCastException from the casts in the selected branch.
     */
    public ComposeLambdaWrapper7(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposableLambdaImpl chipChoiceChipContentModifier = (ComposableLambdaImpl) this.first;
                ComposableLambdaImpl chipChoiceChipContentLeadingIcon = (ComposableLambdaImpl) this.second;
                ComposableLambdaImpl chipChoiceChipContentTrailingIcon = (ComposableLambdaImpl) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The Integer argument carries the composer's changed bit mask for this group.
                int changed = (Integer) obj2;
                Integer zero = 0;
                // With changed = 2 the low two bits equal 2, so shouldExecute receives false and
                // the composer may skip. The else branch then calls skipToGroupEnd. With changed =
                // 0 or 3 the first argument is true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(modifierCompanion, 16.0f);
                    // The children are laid out from the start edge and centred vertically. 48 is
                    // passed as the changed flags for this call.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    int compositeKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // A node can only be emitted when an applier is present. Otherwise
                    // invalidApplier is called, and the throw null ends the method.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // During first composition a fresh node is built from the factory. On
                    // recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are pushed
                    // onto the node in this order. The deactivated-node reconcile sits between the
                    // hash and the modifier.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, compositeKeyHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Each child is invoked with 0 as its changed mask. The emitted order is:
                    // first lambda, 8-wide spacer, second lambda, weighted spacer, third lambda.
                    chipChoiceChipContentModifier.invoke(composer, zero);
                    ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.width(modifierCompanion, 8.0f), composer, 0);
                    chipChoiceChipContentLeadingIcon.invoke(composer, zero);
                    // A weight of 1 with fill true makes this spacer take all remaining width,
                    // which pushes the third lambda to the trailing edge.
                    SpacerKt.Spacer(new LayoutWeight(1.0f, true), composer, 0);
                    chipChoiceChipContentTrailingIcon.invoke(composer, zero);
                    // Closes the node opened by startReusableNode. The skip branch never opens a
                    // node, so it has nothing to close.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                ExtendedInstruction.ViewState viewState = (ExtendedInstruction.ViewState) this.second;
                Function0 function0 = (Function0) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The changed value always comes from the constant 1, not from the Integer
                // received, so every replay passes the same mask.
                ExtendedInstructionKt.ExtendedInstructionContent(modifier, viewState, function0, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 2: {
                String message = (String) this.first;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The dialog is replayed with the captured message and two callbacks, using the
                // same constant-derived changed mask.
                RetryErrorDialogKt.RetryErrorDialog(message, function02, function03, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.first;
                LeakageSensorDetails.ViewState viewState2 = (LeakageSensorDetails.ViewState) this.second;
                LeakageSensorDetails.DetailsListener detailsListener = (LeakageSensorDetails.DetailsListener) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Shared default branch for every kind other than 0, 1 and 2.
                LeakageSensorDetailsScreenKt.LeakageSensorDetailsScreen(modifier2, viewState2, detailsListener, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
