/*
 * Compose content lambda for the software update postpone screen, invoked with the scaffold's
 * PaddingValues, a Composer and change flags. It emits a full-size padded column holding a header,
 * a date picker bound to the view state's start, end and reminder dates, an info note, a spacer
 * and a confirm button wired to onSubmit. After the column closes, it shows a retry dialog wired
 * to onDismiss and onConfirm whenever the view state asks for one. State and callbacks are final,
 * so new values need a new instance.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostpone;
import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostponeScreenKt;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposablesKt;

public final class SoftwareUpdatePostponeContent implements Function3 {
    public final SoftwareUpdatePostpone.ViewState state;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function1 onPostponeSelected;
    public final Function0 onSubmit;

    public SoftwareUpdatePostponeContent(SoftwareUpdatePostpone.ViewState softwareUpdatePostpone$ViewState, Function0 onDismiss, Function0 onConfirm, Function1 onPostponeSelected, Function0 onSubmit) {
        this.state = softwareUpdatePostpone$ViewState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onPostponeSelected = onPostponeSelected;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues contentPadding = (PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        contentPadding.getClass();
        // Change bits for the padding are computed only when the caller passed none: 4 if it
        // changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(contentPadding) ? 4 : 2;
        }
        // 0x13 keeps bits 1, 2 and 16. 18 means both parameter bits say unchanged and no run is
        // forced, the only case that skips. For example, flags 0 with unchanged padding give 2,
        // and 2 & 0x13 = 2 is not 18, so the body runs.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // The column fills its parent and is then inset by the scaffold's padding.
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), contentPadding);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    LayoutAlignments.defaults.horizontal, composer, 0);
            // The composite key hash, the current composition locals and the materialized modifier
            // are gathered before the node is opened, then applied to it through NodeUpdater.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Throws through ComposeChecks.verifyComposing when composer.getApplier() is null. The throw
            // null below is reached only if that helper returns.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new layout node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier.Companion aVar = androidx.compose.ui.Modifier.Companion;
            Headlines.Headline(TestTagKt.testTag(aVar, "SoftwareUpdatePostponeScreen_Header"),
                    CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_softwareupdate_postpone_header, composer), null, null, composer, 6,
                    12);
            // The single-element array holds the format argument for the info note string, the
            // view state's dateOfReminder.
            Object[] objArr = new Object[1];
            SoftwareUpdatePostpone.ViewState softwareUpdatePostpone$ViewState = this.state;
            Instant startDate = softwareUpdatePostpone$ViewState.getStartDate();
            Instant endDate = softwareUpdatePostpone$ViewState.getEndDate();
            Instant reminderDate = softwareUpdatePostpone$ViewState.reminderDate;
            SoftwareUpdatePostponeScreenKt.DatePicker(this.onPostponeSelected, startDate, endDate, reminderDate, composer, 0);
            androidx.compose.ui.Modifier infoNoteModifier = TestTagKt.testTag(aVar, "SoftwareUpdatePostponeScreen_InfoNote");
            objArr[0] = softwareUpdatePostpone$ViewState.dateOfReminder;
            InfoNoteKt.InfoNoteWithLink(infoNoteModifier, StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.screen_softwareupdate_postpone_info_note, objArr, composer, 0), null, 0.0f,
                    0.0f, 0.0f, null, null, composer, 6, 252);
            // The weighted spacer sits inside the column between the note and the button.
            SpacerKt.Spacer(new WeightModifier(1.0f, true), composer, 0);
            ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
            ButtonsKt.SizedResourceButton(TestTagKt.testTag(Preconditions5.paddingAll(aVar, 16.0f), "SoftwareUpdatePostponeScreen_ConfirmButton"),
                    com.zenbetor.vicare.R.string.screen_softwareupdate_postpone_confirm_button, ButtonSize.BIG, false,
                    false, null, this.onSubmit, composer, 384, 56);
            // This closes the column node, so the dialog below is emitted after it and is not a
            // column child.
            composer.endNode();
            if (softwareUpdatePostpone$ViewState.getShowTryAgainDialog()) {
                // The two branches use different replace-group keys, so the composer can tell
                // showing the dialog from hiding it. The empty group keeps both branches
                // structurally alike.
                composer.startReplaceGroup(769150193);
                AppUtils.RetryErrorDialog(null, this.onDismiss, this.onConfirm, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(769354886);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
