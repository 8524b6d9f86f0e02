/*
 * Runs one Compose-style invoke(composer, changed) call against one of six composable bodies,
 * chosen by the onErrorAction value fixed at construction. Cases 0 to 4 cast the two stored
 * objects to the parameter types of one screen function and call it with the stored flags passed
 * through updateChangedFlags. The default case emits a Box layout node itself and runs a stored
 * content lambda inside it. The casts depend on the selector, so an object pair that does not
 * match its selector's case fails with ClassCastException when invoked.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage;
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackageScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddressScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveContentKt;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposableSlotLambda implements Function2 {
    /**
     * Changed-flag mask stored at construction; it is forwarded to the called composable in place
     * of the changed argument given to invoke.
     */
    public final int flags;
    /**
     * Selector: 0 to 4 each pick one screen function, and any other value picks the Box case.
     */
    public final int onErrorAction;
    /**
     * First argument; its type depends on the selector, for example EditAddress.ViewState in case
     * 0 or a ComposableLambdaImpl in the default case.
     */
    public final Object str;
    public final Object text;

    public ComposableSlotLambda(Object str, int flags, int onErrorAction, Object text) {
        this.onErrorAction = onErrorAction;
        this.str = str;
        this.text = text;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.onErrorAction;
        int flags = this.flags;
        Object second = this.text;
        Object first = this.str;
        switch (selector) {
            case 0:
                EditAddress.ViewState editAddressState = (EditAddress.ViewState) first;
                SettingsView8 settingsView8 = (SettingsView8) second;
                androidx.compose.runtime.Composer addressComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flags always get bit 0 set before they pass through
                // updateChangedFlags.
                EditAddressScreenKt.houseNumberField(editAddressState, settingsView8, addressComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                Finishable finishable = (Finishable) first;
                androidx.compose.ui.Modifier successModifier = (androidx.compose.ui.Modifier) second;
                androidx.compose.runtime.Composer successComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                FirmwareUpdateSuccessScreenKt.FirmwareUpdateSuccessScreen(finishable, successModifier, successComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                HeatingCurveState heatingCurveState = (HeatingCurveState) first;
                androidx.compose.ui.Modifier chartModifier = (androidx.compose.ui.Modifier) second;
                androidx.compose.runtime.Composer chartComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                HeatingCurveContentKt.HeatingCurveChart(heatingCurveState, chartModifier, chartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                OfferSubscriptionView offerSubscriptionView = (OfferSubscriptionView) first;
                PurchasePackage.ScreenState purchasePackageState = (PurchasePackage.ScreenState) second;
                androidx.compose.runtime.Composer purchaseComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the other cases, TrackedScreen takes the flags first and the state object
                // last, so the stored pair is passed in a different order here.
                PurchasePackageScreenKt.TrackedScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), offerSubscriptionView, purchaseComposer, purchasePackageState);
                return Unit.INSTANCE;
            case 4:
                SelectDevice.ViewState viewState = (SelectDevice.ViewState) first;
                SelectDevice.ViewActions viewActions = (SelectDevice.ViewActions) second;
                androidx.compose.runtime.Composer selectComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                SelectDeviceScreenKt.ScreenContent(viewState, viewActions, selectComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                // The default case treats first as the content lambda and second as a list whose
                // element 0 is handed to that lambda, so the list must not be empty.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) first;
                List list = (List) second;
                androidx.compose.runtime.Composer boxComposer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                // shouldExecute gets whether the low two bits of changed differ from 2, plus bit
                // 0; for changed 0 the first argument is true, and for changed 2 it is false, so
                // the composer may skip.
                if (boxComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Top-start alignment, with false for propagating minimum constraints.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The 64-bit composite key hash is folded to an int with Long.hashCode, which
                    // XORs its high and low halves.
                    int compositeKeyHash = Long.hashCode(boxComposer.getCompositeKeyHashCode());
                    CompositionLocalMap applier = boxComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(boxComposer, androidx.compose.ui.Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.getConstructor();
                    // Nodes can only be emitted when there is an applier; without one,
                    // invalidApplier is called and throw null ends this path.
                    if (boxComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    boxComposer.startReusableNode();
                    // While inserting, a fresh node is built from the ComposeUiNode constructor;
                    // otherwise the node from the previous composition is reused.
                    if (boxComposer.getInserting()) {
                        boxComposer.createNode(createNode);
                    } else {
                        boxComposer.useNode();
                    }
                    // Measure policy, composition locals and key hash are written before
                    // reconcile, and the modifier is written after it.
                    NodeUpdater.set(boxComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(boxComposer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(boxComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(boxComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(boxComposer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The content gets the Box scope, the list's first item, 0, and flags built
                    // from bit 12 of the stored flags: (flags >> 9 & 8) << 3 moves that bit to bit
                    // 6, so the value is 454 when bit 12 is set and 390 otherwise.
                    composableLambdaImpl.invoke(BoxScopeInstance.INSTANCE, list.get(0), 0, boxComposer, (flags >> 9 & 8) << 3 | 390);
                    // Closes the node opened by startReusableNode, whether it was created or
                    // reused.
                    boxComposer.endNode();
                } else {
                    // When skipped, the group stays as it was and nothing inside it is emitted
                    // again.
                    boxComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
