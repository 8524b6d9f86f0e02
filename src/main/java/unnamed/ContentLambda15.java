/*
 * A single Function3 that acts as one of three callbacks chosen by mode, with target holding the
 * object that callback needs. Mode 0 is Compose content for a padded body, and mode 1 computes
 * smart notes for a gateway firmware update error. Every other mode draws a tinted icon. Both
 * composable branches follow the same protocol: they record whether the first argument changed,
 * then skip the body when nothing changed and the composer allows it.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.deletesuccess.AccountManageDeleteSuccessScreen;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.firnware.FirmwareUpdateStatus;
import com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local.FirmwareUpdateInProgressSmartNoteAdapter;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ContentLambda15 implements Function3 {
    public final Object target;
    public final int mode;

    public ContentLambda15(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                PaddingValues it = (PaddingValues) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                it.getClass();
                int i = intValue;
                // Bit 4 means the padding changed and bit 2 means it did not. A caller that has
                // already set these bits is taken at its word.
                if ((intValue & 6) == 0) {
                    i |= composer.changed(it) ? 4 : 2;
                }
                // Mask 19 covers the padding slot and bit 1. The value 18 means the padding is
                // unchanged and skipping is allowed.
                if (composer.shouldExecute((i & 19) != 18, i & 1)) {
                    androidx.compose.ui.Modifier modifier = Preconditions5.withPadding(androidx.compose.ui.Modifier.Companion, it);
                    // A top-start aligned box layout that does not pass minimum constraints on to
                    // its child.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionApplier = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // A layout node needs an applier to attach to. Without one, invalidApplier
                    // reports the error and the throw ends this path.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new node is created on first composition. On recomposition the existing
                    // node is reused, and only its properties are updated by the setters below.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, compositionApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The delete-success content is emitted as the box's only child, between the
                    // node start and endNode.
                    AccountManageDeleteSuccessScreen.AccountManageDeleteSuccessContent((DeleteSuccessViewState) this.target, null, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                GatewayModel model = (GatewayModel) obj;
                Unit unit = (Unit) obj2;
                List prevState = (List) obj3;
                model.getClass();
                unit.getClass();
                prevState.getClass();
                FirmwareUpdateInProgressSmartNoteAdapter firmwareUpdateInProgressSmartNoteAdapter = (FirmwareUpdateInProgressSmartNoteAdapter) this.target;
                Integer attemptCount = firmwareUpdateInProgressSmartNoteAdapter.firmwareUpdateManager.getFailedCountSubject().getValue();
                // A missing failed-attempt count is treated as zero.
                int attempts = attemptCount != null ? attemptCount.intValue() : 0;
                FirmwareUpdateStatus firmwareUpdateStatus = model.firmwareInfo().updateStatus;
                boolean errorNoteShown = firmwareUpdateInProgressSmartNoteAdapter.smartNoteSink.contains(SmartNoteType.FirmwareUpdateError);
                // Suppose the status is Error, 2 attempts have failed and no error note is shown:
                // the result is a one-element list holding a FirmwareUpdateErrorNote. A third
                // failure, any other status or an error note already in the sink gives the empty
                // list instead. The model, unit and previous list are only null-checked.
                return !errorNoteShown && firmwareUpdateStatus == FirmwareUpdateStatus.Error && attempts < 3 ? ListBuilders.singletonList(new FirmwareUpdateErrorNote()) : EmptyList.INSTANCE;
            default:
                int iconRes = ((Integer) obj).intValue();
                androidx.compose.runtime.Composer iconComposer = (androidx.compose.runtime.Composer) obj2;
                int iconFlags = ((Integer) obj3).intValue();
                if ((iconFlags & 6) == 0) {
                    // Applies the same change protocol as mode 0 to the drawable resource id.
                    iconFlags |= iconComposer.changed(iconRes) ? 4 : 2;
                }
                if (iconComposer.shouldExecute((iconFlags & 19) != 18, iconFlags & 1)) {
                    ((ViDimens) iconComposer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // Draws a 24-unit icon from the resource id with no content description,
                    // tinted with the color currently held in target. iconFlags & 14 passes the
                    // id's change bits on to painterResource.
                    ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(iconRes, iconComposer, iconFlags & 14), null, ComposeJavaInterop.size(androidx.compose.ui.Modifier.Companion, 24.0f), ((ColorValue) ((ValueHolder7) this.target).getValue()).value, 0, iconComposer, 0);
                } else {
                    iconComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
