/*
 * Compose content lambda whose kind picks one of four bodies: energy-management content inside a
 * column, an instruction step list, heating-curve content, or legal notes passed to
 * FullScreenProgress. first and second carry the state and the callbacks, or the click callback
 * and the list, for the chosen body. invoke receives the receiver (padding or a scope), the
 * composer and the changed bitmask. Each body settles whether its inputs changed and asks
 * composer.shouldExecute whether to run. When the answer is no, it calls skipToGroupEnd so the
 * earlier output is kept.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.LegalNotes;
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.LegalNotesListContent;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveContentKt;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScreenContentLambda25 implements Function3 {
    /**
     * 0 is energy management, 1 the instruction list, 2 the heating curve, and any other value the
     * legal notes. first and second must have the types that branch casts them to.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenContentLambda25(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit in every branch. receiver, composerArg and changedArg are cast per kind, and
     * changedArg holds the Compose changed bits for the receiver slot.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Compose changed-flag convention for the padding slot (mask 6): 2 means the padding is
        // unchanged and 4 means it changed. The value becomes 4 only when composer.changed(padding)
        // returns true.
        int defaultFlag = 2;
        // Only the default branch uses this flag; the other branches compute the same condition
        // inline.
        boolean shouldCompose = false;
        // The bare Modifier companion is the start of every modifier chain built below.
        androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                PaddingValues padding = (PaddingValues) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                Integer changed = (Integer) changedArg;
                EnergyManagement.ViewState viewState = (EnergyManagement.ViewState) first;
                EnergyManagement.EnergyManagementCallbacks energyManagementCallbacks = (EnergyManagement.EnergyManagementCallbacks) second;
                // getClass acts as a null check: a null padding throws NullPointerException before
                // anything is composed.
                padding.getClass();
                // The composer is asked only when the caller left the padding bits unset. Example:
                // changed 16 with unchanged padding becomes 18, and 18 & 19 = 18 skips; with
                // changed padding it becomes 20, and 20 & 19 = 16 runs.
                if ((changed.intValue() & 6) == 0) {
                    if (composer.changed(padding)) {
                        defaultFlag = 4;
                    }
                    changed = Integer.valueOf(defaultFlag | changed.intValue());
                }
                // The body runs only when composer.n returns true. It gets bit 0 and whether
                // (changed & 19) != 18. For example, 2 & 19 = 2 gives true, while 18 & 19 = 18
                // gives false and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed.intValue() & 19) != 18, changed.intValue() & 1)) {
                    // The column fills the full width and is then inset by the received padding
                    // through Preconditions5.applyPadding.
                    androidx.compose.ui.Modifier paddedModifier = Preconditions5.applyPadding(SizeKt.fillMaxWidth(emptyModifier, 1.0f), padding);
                    // The node emitted below uses a column measure policy: children stack from the
                    // top and line up on the start edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode narrows the long composite key hash to the int that the node
                    // setter takes.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // When composer.getApplier() is null, invalidApplier is called and the null throw ends
                    // this branch before any node is emitted.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // A reusable node is started here. While inserting, a new node is created from
                    // the ComposeUiNode constructor factory; otherwise the node already at this
                    // position is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map, key hash and modifier are set on the node
                    // between its start and composer.endNode() below.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Each side of both conditionals opens a replace group with its own key,
                    // including the sides that emit nothing, so the composer can tell which side
                    // was composed last time.
                    if (viewState.isLoading) {
                        composer.startReplaceGroup(1191665813);
                        // While loading, a full-width indeterminate linear bar is emitted above
                        // the content. It is tagged energy_management_linear_progress for lookup
                        // in UI tests, and its indicator and secondary colors come from the
                        // theme's color scheme local.
                        androidx.compose.ui.Modifier progressModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(emptyModifier, 1.0f), "energy_management_linear_progress");
                        CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                        SpinnerIndicators.IndeterminateLinearBar(progressModifier, ((ThemeColors3) composer.consume(colorSchemeLocal)).indicatorColor(), ((ThemeColors3) composer.consume(colorSchemeLocal)).secondary(), 0, 0.0f, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1192009851);
                        composer.endReplaceGroup();
                    }
                    // Loading and emptiness are checked separately, so while loading the bar sits
                    // above either the empty state or the full content. Both receive the callbacks
                    // and a null modifier.
                    if (viewState.isEmpty) {
                        composer.startReplaceGroup(1192060567);
                        EnergyManagementScreenKt.EnergyManagementEmptyStateContent(null, energyManagementCallbacks, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1192166122);
                        EnergyManagementScreenKt.EnergyManagementContent(null, viewState, energyManagementCallbacks, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened at startReusableNode, after all of its children have
                    // been emitted.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposerScope composerScope = (ComposerScope) receiver;
                androidx.compose.runtime.Composer listComposer = (androidx.compose.runtime.Composer) composerArg;
                Integer listChanged = (Integer) changedArg;
                Function0 onClick = (Function0) first;
                List list = (List) second;
                // The scope is only null-checked and never tracked for changes, so no bit is added
                // to listChanged.
                composerScope.getClass();
                // Uses mask 17 against 16 instead of 19 against 18: changed 16 gives 16 & 17 = 16
                // and skips, while 17 gives 17 and runs.
                if (listComposer.shouldExecute((listChanged.intValue() & 17) != 16, listChanged.intValue() & 1)) {
                    // The click callback and the list pass straight to InstructionStepList, with a
                    // null modifier and no changed bits.
                    DeviceInstructionComposables.InstructionStepList(onClick, list, null, listComposer, 0);
                } else {
                    listComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                PaddingValues curvePadding = (PaddingValues) receiver;
                androidx.compose.runtime.Composer curveComposer = (androidx.compose.runtime.Composer) composerArg;
                Integer curveChanged = (Integer) changedArg;
                HeatingCurveScreen.ViewState curveState = (HeatingCurveScreen.ViewState) first;
                ScreenCallbacks12 screenCallbacks12 = (ScreenCallbacks12) second;
                curvePadding.getClass();
                // Same padding check as kind 0, but the padding then becomes a modifier for
                // HeatingCurveContent instead of insetting a column.
                if ((curveChanged.intValue() & 6) == 0) {
                    if (curveComposer.changed(curvePadding)) {
                        defaultFlag = 4;
                    }
                    curveChanged = Integer.valueOf(defaultFlag | curveChanged.intValue());
                }
                if (curveComposer.shouldExecute((curveChanged.intValue() & 19) != 18, curveChanged.intValue() & 1)) {
                    // The padding is applied to a bare modifier, which goes to HeatingCurveContent
                    // together with the state and callbacks.
                    HeatingCurveContentKt.HeatingCurveContent(curveState, screenCallbacks12, Preconditions5.applyPadding(emptyModifier, curvePadding), curveComposer, 0);
                } else {
                    curveComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                PaddingValues notesPadding = (PaddingValues) receiver;
                androidx.compose.runtime.Composer notesComposer = (androidx.compose.runtime.Composer) composerArg;
                Integer notesChanged = (Integer) changedArg;
                LegalNotes.ViewState notesState = (LegalNotes.ViewState) first;
                LegalNotes.Callbacks callbacks = (LegalNotes.Callbacks) second;
                notesPadding.getClass();
                if ((notesChanged.intValue() & 6) == 0) {
                    if (notesComposer.changed(notesPadding)) {
                        defaultFlag = 4;
                    }
                    notesChanged = Integer.valueOf(defaultFlag | notesChanged.intValue());
                }
                // Computes the same condition as the other branches, held in shouldCompose before
                // shouldExecute is called.
                if ((notesChanged.intValue() & 19) != 18) {
                    shouldCompose = true;
                }
                if (notesComposer.shouldExecute(shouldCompose, notesChanged.intValue() & 1)) {
                    // The list content is wrapped in a remembered composable lambda built from the
                    // padding, state and callbacks, and FullScreenProgress receives it along with
                    // the state's loading flag.
                    FullScreenProgressKt.FullScreenProgress(notesState.isLoading(), null, 0L, ColorValue.defaultValue, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1672776026, true, new LegalNotesListContent(notesPadding, notesState, callbacks), notesComposer, 54), notesComposer, 221184, 14);
                } else {
                    notesComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
