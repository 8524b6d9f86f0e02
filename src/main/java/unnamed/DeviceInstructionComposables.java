/*
 * Draws device instruction steps with Jetpack Compose. InstructionStepList puts a full-size
 * scaffold around a toolbar built from the back callback and a content lambda over the step list.
 * InstructionStep lays out one step as a column holding an image box, a title and a description.
 * StepImageWithIndex fills that box with the step image and a round index badge pinned to its
 * bottom-start corner. Each function packs per-argument change bits into an int and skips its body
 * when the composer allows it and nothing changed; after endRestartGroup it registers a lambda
 * holding its arguments, so the runtime can rerun just that group.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstructionStep;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class DeviceInstructionComposables {
    public static final void InstructionStepList(final Function0 onBackClick, final List<DeviceInstructionStep> steps, androidx.compose.ui.Modifier dVar, androidx.compose.runtime.Composer aVar, final int i) {
        androidx.compose.runtime.Composer cVarG = aVar.startRestartGroup(504476517);
        // Each argument gets its own bit group, set by whether the composer saw a new value: 4 or
        // 2 for onBackClick, and 32 or 16 for steps. The constant 384 fills the modifier's group,
        // so the modifier never blocks skipping.
        int i3 = (cVarG.changedInstance(onBackClick) ? 4 : 2) | i | (cVarG.changed(steps) ? 32 : 16) | 384;
        androidx.compose.ui.Modifier dVar2 = dVar;
        // Worked example with i = 0 and both arguments unchanged: i3 = 2|16|384 = 402, and 402 &
        // 147 = 146, so the body may be skipped. If steps changed, i3 = 418 and 418 & 147 = 130,
        // so the body runs. Bit 0, passed as the second argument, forces a run regardless.
        if (cVarG.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // Both slots hold remembered composable lambdas keyed by fixed ints. The same
            // instances are reused across recompositions while the captured onBackClick and steps
            // are updated.
            ComposeJavaInterop.scaffold(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ComposableLambdaKt.rememberComposableLambda(250444833, true, new ToolbarLambda(onBackClick), cVarG, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-680918922, true, new StepListContent(steps, 0), cVarG, 54), cVarG, 805306416, 508);
            // After the body runs, the restart lambda gets androidx.compose.ui.Modifier.Companion instead of
            // the caller's dVar.
            dVar2 = androidx.compose.ui.Modifier.Companion;
        } else {
            // Nothing changed and skipping is allowed, so the composer jumps over the group's
            // recorded content.
            cVarG.skipToGroupEnd();
        }
        // Null when the group has no scope to restart; in that case nothing is registered.
        androidx.compose.runtime.ScopeUpdateScope gVarW = cVarG.endRestartGroup();
        if (gVarW != null) {
            // The lambda captures the same flags and arguments, so a later recomposition of this
            // scope alone can call InstructionStepList again.
            gVarW.updateScope(new ScreenContentLambda28(i, 0, dVar2, onBackClick, steps));
        }
    }

    /**
     * i is the number shown in the step's badge and i2 holds the caller's change flags.
     */
    public static final void InstructionStep(final androidx.compose.ui.Modifier dVar, final DeviceInstructionStep step, final int i, androidx.compose.runtime.Composer aVar, final int i2) {
        androidx.compose.runtime.Composer cVarG = aVar.startRestartGroup(849172768);
        Applier<?> applier = cVarG.getApplier();
        // Change bits are 4/2 for the modifier, 32/16 for the step and 256/128 for the index. No
        // group is forced to a fixed value here, so any changed argument makes the body run.
        int i4 = (cVarG.changed(dVar) ? 4 : 2) | i2 | (cVarG.changed(step) ? 32 : 16) | (cVarG.changed(i) ? 256 : 128);
        if (cVarG.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            // The column fills the width of whatever modifier the caller passed.
            androidx.compose.ui.Modifier dVarD = SizeKt.fillMaxWidth(dVar, 1.0f);
            // Children stack from the top and align to the start edge; this policy is applied to
            // the node created below.
            androidx.compose.ui.layout.MeasurePolicy eVarA = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), cVarG, 0);
            // The composite key hash is read at this position for the column node; the inner box
            // reads it again at its own position.
            int i5 = Long.hashCode(cVarG.getCompositeKeyHashCode());
            CompositionLocalMap cVarP = cVarG.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier dVarC = ComposedModifierKt.materializeModifier(cVarG, dVarD);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // No node can be emitted without an applier. invalidApplier throws, and throw null
            // marks that this path ends there.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens a reusable node. While inserting, a new ComposeUiNode is built from the
            // constructor; otherwise the node already at this slot is reused.
            cVarG.startReusableNode();
            if (cVarG.getInserting()) {
                cVarG.createNode(function0);
            } else {
                cVarG.useNode();
            }
            // The setters are fetched once into locals and reused for the inner box, so both nodes
            // receive measure policy, locals, hash, attach check and modifier in the same order.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(cVarG, eVarA, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(cVarG, cVarP, setLocals);
            Integer numValueOf = i5;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(cVarG, numValueOf, setHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(cVarG, onAttach);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(cVarG, dVarC, setModifier);
            // The title is resolved once and used twice: as the image's content description and as
            // the visible title text.
            final String strT = CommonUtils3.getStringResource(step.getTitle(), cVarG);
            // The inner box aligns children to top-start. The false argument means it does not
            // pass minimum constraints down to them.
            MeasurePolicy intrinsicMeasurePolicyFindOrCreateSpec = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i6 = Long.hashCode(cVarG.getCompositeKeyHashCode());
            CompositionLocalMap cVarP2 = cVarG.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion aVar2 = androidx.compose.ui.Modifier.Companion;
            // The box takes a bare modifier, so its size comes from its children, the full-width
            // image and the badge.
            androidx.compose.ui.Modifier dVarC2 = ComposedModifierKt.materializeModifier(cVarG, aVar2);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            cVarG.startReusableNode();
            if (cVarG.getInserting()) {
                cVarG.createNode(function0);
            } else {
                cVarG.useNode();
            }
            NodeUpdater.set(cVarG, intrinsicMeasurePolicyFindOrCreateSpec, setMeasurePolicy);
            NodeUpdater.set(cVarG, cVarP2, setLocals);
            // Passes the box's own hash i6 together with the same hash setter and attach callback
            // used for the column.
            CompatUtils2.setComposeContent(i6, cVarG, setHash, cVarG, onAttach);
            NodeUpdater.set(cVarG, dVarC2, setModifier);
            // In the flags, 6 marks the BoxScope group as known. 0xe000 & (i4 << 6) moves the
            // index's bits from positions 7–9 to 13–15, the group StepImageWithIndex checks for
            // i2. Example: an unchanged index gives 128 << 6 = 8192, so the callee receives 8198
            // and does not call changed(i2) again. The modifier argument is null.
            StepImageWithIndex(step.getImage(), i, 6 | 0xe000 & i4 << 6, cVarG, null, strT);
            cVarG.endNode();
            CompositionLocal dimensLocal = AppThemeKt.LocalDimens;
            cVarG.consume(dimensLocal);
            // Spacers of 16 and 8 separate the image box, the title and the description.
            SpacerKt.Spacer(ComposeJavaInterop.height(aVar2, 16.0f), cVarG, 0);
            // Title and description get the theme's horizontal screen margin on their side edges
            // and zero vertical padding. The test tags let UI tests find each text.
            androidx.compose.ui.Modifier dVarTestTag = TestTagKt.testTag(Preconditions5.padding(aVar2, ((ViDimens) cVarG.consume(dimensLocal)).screenHorizontalMargin, 0.0f, 2), "StepTitle");
            InfoText.text(strT, dVarTestTag, 0L, cVarG, 0);
            cVarG.consume(dimensLocal);
            SpacerKt.Spacer(ComposeJavaInterop.height(aVar2, 8.0f), cVarG, 0);
            androidx.compose.ui.Modifier dVarTestTag2 = TestTagKt.testTag(Preconditions5.padding(aVar2, ((ViDimens) cVarG.consume(dimensLocal)).screenHorizontalMargin, 0.0f, 2), "StepDescription");
            TextFunctionsKt.StringText(CommonUtils3.getStringResource(step.getDescription(), cVarG), dVarTestTag2, ((ThemeColors3) cVarG.consume(AppThemeKt.colorsLocal)).descriptionColor(), null, cVarG, 0, 8);
            CompatUtils2.setSizedContent((ViDimens) cVarG.consume(dimensLocal), aVar2, 16.0f, cVarG, true);
        } else {
            cVarG.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope gVarW = cVarG.endRestartGroup();
        if (gVarW != null) {
            // Restart lambda capturing the same arguments and flags.
            gVarW.updateScope(new InstructionStepRestartLambda(dVar, step, i, i2));
        }
    }

    /**
     * i is the drawable resource id, i2 the number shown in the badge and i3 the caller's flags.
     * dVar is the modifier, which InstructionStep passes as null, and str is the image content
     * description.
     */
    public static final void StepImageWithIndex(final int i, final int i2, final int i3, androidx.compose.runtime.Composer aVar, androidx.compose.ui.Modifier dVar, final String str) {
        androidx.compose.runtime.Composer cVarG = aVar.startRestartGroup(-1925027118);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int i4;
        // The composer is asked about the BoxScope receiver only when the caller left its bits
        // empty. InstructionStep always passes 6, so there this check is skipped.
        if ((i3 & 6) == 0) {
            i4 = (cVarG.changed(boxScope) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        // 48 fills the modifier's group, so the modifier never keeps the body from being skipped.
        int i5 = i4 | 48;
        // The same pattern covers the image id (384), content description (3072) and index
        // (24576): bits the caller supplied are kept, and missing ones are filled in from the
        // composer.
        if ((i3 & 384) == 0) {
            i5 |= cVarG.changed(i) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i5 |= cVarG.changed(str) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            i5 |= cVarG.changed(i2) ? 16384 : 8192;
        }
        androidx.compose.ui.Modifier dVar3;
        // Example from InstructionStep with nothing changed: i3 = 8198, then 8198|48 = 8246.
        // Adding 128 for the same image id and 1024 for the same text gives 9398, and 9398 & 9363
        // = 9362, so the body may be skipped.
        if (cVarG.shouldExecute((i5 & 9363) != 9362, i5 & 1)) {
            androidx.compose.ui.Modifier.Companion aVar2 = androidx.compose.ui.Modifier.Companion;
            // The image spans the full width, with its height wrapped and centred vertically.
            // ImageSizing.forResource also receives the resource id.
            androidx.compose.ui.Modifier dVarTestTag = TestTagKt.testTag(ImageSizing.forResource(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(aVar2, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), i), "StepImage");
            // Shifting by 6 moves the image id's bits (7–9) down to 1–3 and the description's bits
            // (10–12) down to 4–6. Those are the positions painterResource and image read through
            // masks 14 and 112.
            int i6 = i5 >> 6;
            ImageComposable.image(PainterResources_androidKt.painterResource(i, cVarG, i6 & 14), str, dVarTestTag, null, LongPairCombiner.Scales.fit, 0.0f, null, cVarG, 24584 | i6 & 112, 104);
            CompositionLocal dimensLocal = AppThemeKt.LocalDimens;
            cVarG.consume(dimensLocal);
            // The badge sits one horizontal screen margin in from the start and 16 from the top.
            // Padding comes before size, so it lies outside the 24-unit circle.
            androidx.compose.ui.Modifier dVarPadding = Preconditions5.paddingStartTop(aVar2, ((ViDimens) cVarG.consume(dimensLocal)).screenHorizontalMargin, 16.0f);
            cVarG.consume(dimensLocal);
            androidx.compose.ui.Modifier dVarSize = ComposeJavaInterop.size(dVarPadding, 24.0f);
            CompositionLocal colorsLocal = AppThemeKt.colorsLocal;
            // Circular background in indexBackgroundColor, aligned to the bottom-start of the
            // surrounding box that InstructionStep opened.
            androidx.compose.ui.Modifier dVarA = boxScope.a(ComposeJavaInterop.background(dVarSize, ((ThemeColors3) cVarG.consume(colorsLocal)).indexBackgroundColor(), RoundShapes.circle), Alignment.Companion.getBottomStart());
            // Centre alignment places the number in the middle of the circle.
            MeasurePolicy intrinsicMeasurePolicyFindOrCreateSpec = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int i7 = Long.hashCode(cVarG.getCompositeKeyHashCode());
            CompositionLocalMap cVarP = cVarG.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier dVarC = ComposedModifierKt.materializeModifier(cVarG, dVarA);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            if (cVarG.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            cVarG.startReusableNode();
            if (cVarG.getInserting()) {
                cVarG.createNode(function0);
            } else {
                cVarG.useNode();
            }
            NodeUpdater.set(cVarG, intrinsicMeasurePolicyFindOrCreateSpec, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(cVarG, cVarP, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(cVarG, i7, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(cVarG, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(cVarG, dVarC, ComposeUiNode.Companion.getSetModifier());
            // The index is shown exactly as passed, with no offset: i2 = 3 displays "3".
            String indexText = String.valueOf(i2);
            long fontSize = OffsetConverter.toTextUnit(14);
            long jE = ((ThemeColors3) cVarG.consume(colorsLocal)).indexTextColor();
            // Tagged StepIndexText for UI tests and drawn in the theme's indexTextColor at the
            // 14-unit size.
            ComposeText.text(indexText, TestTagKt.testTag(aVar2, "StepIndexText"), jE, fontSize, null, 0L, null, new ColorsPalette(3), 0L, 0, false, 0, 0, null, null, cVarG, 24624, 0, 261096);
            cVarG.endNode();
            // The restart lambda gets androidx.compose.ui.Modifier.Companion after the body, and otherwise the
            // incoming dVar, which InstructionStep passes as null.
            dVar3 = aVar2;
        } else {
            cVarG.skipToGroupEnd();
            dVar3 = dVar;
        }
        androidx.compose.runtime.ScopeUpdateScope gVarW = cVarG.endRestartGroup();
        if (gVarW != null) {
            // Restart lambda with the current flags and the modifier chosen above.
            gVarW.updateScope(new StepImageRestartLambda(i, i2, i3, dVar3, str));
        }
    }
}
