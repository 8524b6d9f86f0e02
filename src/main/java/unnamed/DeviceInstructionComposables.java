package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstructionStep;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose screens for manual Wi-Fi instruction steps.
 */
public final class DeviceInstructionComposables {
    public static final void InstructionStepList(final Function0 onBackClick, final List<DeviceInstructionStep> steps, androidx.compose.ui.d dVar, androidx.compose.runtime.a aVar, final int i) {
        androidx.compose.runtime.c cVarG = aVar.g(504476517);
        // Each parameter has a three-bit slot: onBackClick gives 4 or 2, steps gives 32 or 16, and
        // dVar is fixed at 384 without comparison.
        int i3 = (cVarG.v(onBackClick) ? 4 : 2) | i | (cVarG.I(steps) ? 32 : 16) | 384;
        androidx.compose.ui.d dVar2 = dVar;
        // False only when bits 1, 4 and 7 are set and bit 0 is clear. Unchanged inputs with i = 0
        // give 402 & 147 = 146.
        if (cVarG.n(i3 & 1, (i3 & 147) != 146)) {
            InsetsScaffoldKt.InsetsScaffold(SizeKt.c, ComposableLambdaFactory.create(250444833, new ToolbarLambda(onBackClick), cVarG), null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.create(-680918922, new StepListContent(steps, 0), cVarG), cVarG, 805306416, 508);
            // After the body runs, the restart lambda gets androidx.compose.ui.d.a.c instead of
            // the caller's dVar.
            dVar2 = androidx.compose.ui.d.a.c;
        } else {
            cVarG.B();
        }
        androidx.compose.runtime.g gVarW = cVarG.W();
        if (gVarW != null) {
            gVarW.d = new ScreenContentLambda28(i, 0, dVar2, onBackClick, steps);
        }
    }

    public static final void InstructionStep(final androidx.compose.ui.d dVar, final DeviceInstructionStep step, final int i, androidx.compose.runtime.a aVar, final int i2) {
        androidx.compose.runtime.c cVarG = aVar.g(849172768);
        ComposeContext applier = cVarG.a_4;
        // Same slot layout: dVar gives 4 or 2, step gives 32 or 16, and i gives 256 or 128
        // depending on c(i).
        int i4 = (cVarG.I(dVar) ? 4 : 2) | i2 | (cVarG.I(step) ? 32 : 16) | (cVarG.c(i) ? 256 : 128);
        if (cVarG.n(i4 & 1, (i4 & 147) != 146)) {
            androidx.compose.ui.d dVarD = SizeKt.d(dVar, 1.0f);
            androidx.compose.foundation.layout.e eVarA = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.verticalTop, cVarG, 0);
            int i5 = Long.hashCode(cVarG.T);
            CompositionApplier cVarP = cVarG.P();
            androidx.compose.ui.d dVarC = ComposedModifierKt.c(cVarG, dVarD);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            if (applier == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            cVarG.y();
            if (cVarG.S) {
                cVarG.A(function0);
            } else {
                cVarG.m();
            }
            // Every node here uses this order: measure policy, locals, hash, attach callback,
            // modifier.
            Function2<ComposeUiNode, IntrinsicMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            MiscHelpers.rememberKeyed(cVarG, eVarA, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValueMap, Unit> setLocals = ComposeUiNode.Companion.e;
            MiscHelpers.rememberKeyed(cVarG, cVarP, setLocals);
            Integer numValueOf = i5;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            MiscHelpers.rememberKeyed(cVarG, numValueOf, setHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.h;
            MiscHelpers.sideEffect(cVarG, onAttach);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            MiscHelpers.rememberKeyed(cVarG, dVarC, setModifier);
            // Resolved once and used twice: it is passed to the image and shown as the title text.
            final String strT = CommonUtils3.resolveString(step.titleResId, cVarG);
            IntrinsicMeasurePolicy intrinsicMeasurePolicyFindOrCreateSpec = LayoutModifiers.findOrCreateSpec(AlignmentStrategy.Alignments.topStart, false);
            int i6 = Long.hashCode(cVarG.T);
            CompositionApplier cVarP2 = cVarG.P();
            androidx.compose.ui.d.a aVar2 = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d dVarC2 = ComposedModifierKt.c(cVarG, aVar2);
            if (applier == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            cVarG.y();
            if (cVarG.S) {
                cVarG.A(function0);
            } else {
                cVarG.m();
            }
            MiscHelpers.rememberKeyed(cVarG, intrinsicMeasurePolicyFindOrCreateSpec, setMeasurePolicy);
            MiscHelpers.rememberKeyed(cVarG, cVarP2, setLocals);
            // In the inner box, hash and attach callback go through CompatUtils2.setComposeContent
            // in one call instead of two.
            CompatUtils2.setComposeContent(i6, cVarG, setHash, cVarG, onAttach);
            MiscHelpers.rememberKeyed(cVarG, dVarC2, setModifier);
            // (i4 << 6) & 0xe000 moves i's slot from bits 7-9 to bits 13-15, the index slot there;
            // for example 256 becomes 16384. The 6 fills the box-scope slot.
            StepImageWithIndex(step.imageResId, i, 6 | 0xe000 & i4 << 6, cVarG, null, strT);
            cVarG.U(true);
            ProvidableLocal dimensLocal = ThemeLocals.dimens;
            cVarG.K(dimensLocal);
            ComposeSpacer.spacer(cVarG, SizeKt.f(aVar2, 16.0f));
            androidx.compose.ui.d dVarTestTag = StringResources2.testTag(Preconditions5.padding(aVar2, ((ViDimens) cVarG.K(dimensLocal)).screenHorizontalMargin, 0.0f, 2), "StepTitle");
            InfoText.text(strT, dVarTestTag, 0L, cVarG, 0);
            cVarG.K(dimensLocal);
            ComposeSpacer.spacer(cVarG, SizeKt.f(aVar2, 8.0f));
            androidx.compose.ui.d dVarTestTag2 = StringResources2.testTag(Preconditions5.padding(aVar2, ((ViDimens) cVarG.K(dimensLocal)).screenHorizontalMargin, 0.0f, 2), "StepDescription");
            TextFunctionsKt.StringText(CommonUtils3.resolveString(step.descriptionResId, cVarG), dVarTestTag2, ((ThemeColors3) cVarG.K(ThemeLocals.colors)).descriptionColor(), null, cVarG, 0, 8);
            CompatUtils2.setSizedContent((ViDimens) cVarG.K(dimensLocal), aVar2, 16.0f, cVarG, true);
        } else {
            cVarG.B();
        }
        androidx.compose.runtime.g gVarW = cVarG.W();
        if (gVarW != null) {
            gVarW.d = new InstructionStepRestartLambda(dVar, step, i, i2);
        }
    }

    public static final void StepImageWithIndex(final int i, final int i2, final int i3, androidx.compose.runtime.a aVar, androidx.compose.ui.d dVar, final String str) {
        androidx.compose.runtime.c cVarG = aVar.g(-1925027118);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int i4;
        // A slot is computed only if the caller left it zero, so flags supplied by InstructionStep
        // are kept.
        if ((i3 & 6) == 0) {
            i4 = (cVarG.I(boxScope) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        int i5 = i4 | 48;
        if ((i3 & 384) == 0) {
            i5 |= cVarG.c(i) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i5 |= cVarG.I(str) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            i5 |= cVarG.c(i2) ? 16384 : 8192;
        }
        androidx.compose.ui.d dVar3;
        // 9363 covers bit 0 and the low bit of all five slots. The second argument is false only
        // when these bits give exactly 9362.
        if (cVarG.n(i5 & 1, (i5 & 9363) != 9362)) {
            androidx.compose.ui.d.a aVar2 = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d dVarTestTag = StringResources2.testTag(ImageSizing.forResource(SizeKt.t(SizeKt.d(aVar2, 1.0f), false), i), "StepImage");
            // Shifting by 6 moves i's slot to bits 1-3 (mask 14) and str's slot to bits 4-6 (mask
            // 112) for the two inner calls.
            int i6 = i5 >> 6;
            ImageComposable.image(PainterFactory.fromResource(i, cVarG, i6 & 14), str, dVarTestTag, null, LongPairCombiner.Scales.fit, 0.0f, null, cVarG, 24584 | i6 & 112, 104);
            ProvidableLocal dimensLocal = ThemeLocals.dimens;
            cVarG.K(dimensLocal);
            androidx.compose.ui.d dVarPadding = Preconditions5.paddingStartTop(aVar2, ((ViDimens) cVarG.K(dimensLocal)).screenHorizontalMargin, 16.0f);
            cVarG.K(dimensLocal);
            androidx.compose.ui.d dVarSize = SizeKt.n(dVarPadding, 24.0f);
            ProvidableLocal colorsLocal = ThemeLocals.colors;
            // Index badge: a size-24 circle at the box's bottom start, inset by the horizontal
            // margin and by 16 from the top.
            androidx.compose.ui.d dVarA = boxScope.a(BackgroundKt.b(dVarSize, ((ThemeColors3) cVarG.K(colorsLocal)).indexBackgroundColor(), RoundShapes.circle), AlignmentStrategy.Alignments.bottomStart);
            IntrinsicMeasurePolicy intrinsicMeasurePolicyFindOrCreateSpec = LayoutModifiers.findOrCreateSpec(AlignmentStrategy.Alignments.center, false);
            int i7 = Long.hashCode(cVarG.T);
            CompositionApplier cVarP = cVarG.P();
            androidx.compose.ui.d dVarC = ComposedModifierKt.c(cVarG, dVarA);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            if (cVarG.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            cVarG.y();
            if (cVarG.S) {
                cVarG.A(function0);
            } else {
                cVarG.m();
            }
            MiscHelpers.rememberKeyed(cVarG, intrinsicMeasurePolicyFindOrCreateSpec, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(cVarG, cVarP, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(cVarG, i7, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(cVarG, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(cVarG, dVarC, ComposeUiNode.Companion.d);
            // The number is shown exactly as passed, with no offset: i2 = 0 shows "0".
            String indexText = String.valueOf(i2);
            long fontSize = OffsetConverter.toTextUnit(14);
            long jE = ((ThemeColors3) cVarG.K(colorsLocal)).indexTextColor();
            ComposeText.text(indexText, StringResources2.testTag(aVar2, "StepIndexText"), jE, fontSize, null, 0L, null, new ColorsPalette(3), 0L, 0, false, 0, 0, null, null, cVarG, 24624, 0, 261096);
            cVarG.U(true);
            // The restart lambda gets androidx.compose.ui.d.a.c after the body, and otherwise the
            // incoming dVar, which InstructionStep passes as null.
            dVar3 = aVar2;
        } else {
            cVarG.B();
            dVar3 = dVar;
        }
        androidx.compose.runtime.g gVarW = cVarG.W();
        if (gVarW != null) {
            gVarW.d = new StepImageRestartLambda(i, i2, i3, dVar3, str);
        }
    }
}
