/*
 * Compose content block for the software-update notice screen, invoked with content padding, a
 * Composer and change flags. Unless the composer allows skipping, it emits a full-size column
 * padded by the given values. The column holds a block drawn from the view state, a spacer, the
 * info note, a postpone button only when showPostponeButton is set, and a confirm button tied to
 * hasNoticeAndAgreement. After the column closes, it shows the failure dialog when the view state
 * carries a failure type. The four callbacks given to the constructor go to the two buttons and
 * the dialog.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice;
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNoticeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class SoftwareUpdateNoticeContent implements Function3 {
    public final Function1 onFailureDialogDismiss;
    public final Function0 onConfirmClick;
    public final Function1 onFailureDialogAction;
    public final SoftwareUpdateNotice.ViewState viewState;
    public final Function0 onPostponeClick;

    public SoftwareUpdateNoticeContent(SoftwareUpdateNotice.ViewState softwareUpdateNotice$ViewState, Function1 function1, Function1 function12, Function0 function0, Function0 function02) {
        this.viewState = softwareUpdateNotice$ViewState;
        this.onFailureDialogAction = function1;
        this.onFailureDialogDismiss = function12;
        this.onPostponeClick = function0;
        this.onConfirmClick = function02;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        int i = ((Integer) obj3).intValue();
        // Throws if the padding is null, before any layout work.
        paddingValues.getClass();
        SoftwareUpdateNotice.ViewState softwareUpdateNotice$ViewState = this.viewState;
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj2;
        // If the caller left the padding bits (mask 6) at zero, they are set here to 4 or 2 from
        // aVar.changed(paddingValues).
        if ((i & 6) == 0) {
            i |= aVar.changed(paddingValues) ? 4 : 2;
        }
        // The body may be skipped only when the flags equal 18 under mask 19: i = 18 gives false
        // and i = 20 (padding changed) gives true. When shouldExecute returns false, the else
        // branch skips to the group's end.
        if (aVar.shouldExecute((i & 19) != 18, i & 1)) {
            // Fills the whole size first, then insets it by the supplied padding.
            androidx.compose.ui.Modifier alignedModifier = Preconditions5.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), paddingValues);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), aVar, 0);
            int hashProvider2 = Long.hashCode(aVar.getCompositeKeyHashCode());
            CompositionLocalMap compositionUpdater = aVar.getCurrentCompositionLocalMap();
            alignedModifier = ComposedModifierKt.materializeModifier(aVar, alignedModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node requires an applier; without one, invalidApplier is called and the
            // throw stops the method.
            if (aVar.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            aVar.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (aVar.getInserting()) {
                aVar.createNode(factory);
            } else {
                aVar.useNode();
            }
            // Measure policy, locals, key hash and modifier are set on the node before its
            // children are emitted.
            NodeUpdater.set(aVar, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(aVar, compositionUpdater, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(aVar, hashProvider2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(aVar, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(aVar, alignedModifier, ComposeUiNode.Companion.getSetModifier());
            // The first child is a remembered composable lambda built from the view state, run
            // inside provideLocals.
            LocalProviders.provideLocals(SharedCache.cache.createOrRemember(null), ComposableLambdaKt.rememberComposableLambda(620791599, true, new ComposeLambda(softwareUpdateNotice$ViewState, 8), aVar, 54), aVar, 56);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            // Dimensions come from the window-size local; later reads of the same local keep only
            // the null check.
            ViDimens dimens = (ViDimens) aVar.consume(dimensLocal);
            androidx.compose.ui.Modifier.Companion modifier$iv = androidx.compose.ui.Modifier.Companion;
            DimenSpacers.verticalSpacer(dimens, modifier$iv, 8.0f, aVar);
            androidx.compose.ui.Modifier dVar = TestTagKt.testTag(modifier$iv, "SoftwareUpdateNoticeScreen_info_note");
            String str = softwareUpdateNotice$ViewState.infoNoteText;
            // Read before the column is drawn and used after endNode to decide on the dialog.
            final SoftwareUpdateNotice.NoticeFailureDialogType softwareUpdateNotice$NoticeFailureDialogType = softwareUpdateNotice$ViewState.noticeFailureType;
            InfoNoteKt.InfoNoteWithLink(dVar, str, null, 0.0f, 0.0f, 0.0f, null, null, aVar, 6, 252);
            if (softwareUpdateNotice$ViewState.showPostponeButton) {
                // Each branch opens its own replace group, empty in the else case, so the slot
                // layout stays consistent whether or not the button is shown.
                aVar.startReplaceGroup(-1975454828);
                ((ViDimens) aVar.consume(dimensLocal)).getClass();
                ((ViDimens) aVar.consume(dimensLocal)).getClass();
                ((ViDimens) aVar.consume(dimensLocal)).getClass();
                androidx.compose.ui.Modifier modifier$iv2 = TestTagKt.testTag(Preconditions5.padding(modifier$iv, 16.0f, 16.0f, 16.0f, 0.0f, 8), "SoftwareUpdateNoticeScreen_postpone_button");
                int i3 = R.string.screen_softwareupdate_notice_postpone_button;
                ButtonsKt.SecondaryResourceButton(modifier$iv2, i3, ButtonSize.BIG, false, false, null, this.onPostponeClick, aVar, 384, 56);
                aVar.endReplaceGroup();
            } else {
                aVar.startReplaceGroup(-1974809997);
                aVar.endReplaceGroup();
            }
            ((ViDimens) aVar.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier modifier$iv3 = TestTagKt.testTag(Preconditions5.paddingAll(modifier$iv, 16.0f), "SoftwareUpdateNoticeScreen_confirm_button");
            boolean zHasNoticeAndAgreement = softwareUpdateNotice$ViewState.hasNoticeAndAgreement;
            int i4 = R.string.screen_softwareupdate_notice_confirm_button;
            ButtonsKt.SizedResourceButton(modifier$iv3, i4, ButtonSize.BIG, false, zHasNoticeAndAgreement, null, this.onConfirmClick, aVar, 384, 40);
            // Closes the column; the dialog below is emitted after it, not as a child of the
            // column.
            aVar.endNode();
            if (softwareUpdateNotice$NoticeFailureDialogType != null) {
                // Same pattern as the postpone button: a separate, empty group key is used when
                // there is no failure type.
                aVar.startReplaceGroup(-1046932888);
                SoftwareUpdateNoticeScreenKt.showNoticeFailureDialog(softwareUpdateNotice$NoticeFailureDialogType, this.onFailureDialogAction, this.onFailureDialogDismiss, aVar, 0);
                aVar.endReplaceGroup();
            } else {
                aVar.startReplaceGroup(-1046655159);
                aVar.endReplaceGroup();
            }
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
