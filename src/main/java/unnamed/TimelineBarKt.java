package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleTimelineBarVariant;
import com.zenbetor.vicare.compose.ui.schedule.timeline.TimelineBorderStyle;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composables drawing the schedule timeline bar and its segments.
 */
public final class TimelineBarKt {

    /**
     * Draws the segment bars at a height set by the variant. Bits of i report whether each
     * argument changed since the last composition, three bits per argument: mask 6 for segments,
     * 48 for variant, 384 for modifier.
     */
    public static final void ScheduleTimelineBar(ArrayList segments, ScheduleTimelineBarVariant variant, androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int i) {
        variant.getClass();
        androidx.compose.runtime.c restartGroup = composer.g(1413708740);
        int i2;
        if ((i & 6) == 0) {
            // When bit 8 is set, segments is compared with v instead of I; the result adds 4
            // (changed) or 2 (unchanged) into its slot.
            i2 = (((i & 8) == 0 ? restartGroup.I(segments) : restartGroup.v(segments)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= restartGroup.c(variant.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= restartGroup.I(modifier) ? 256 : 128;
        }
        // 146 is 2|16|128, all three arguments unchanged. When that holds and bit 1 is clear, the
        // body is skipped and B() keeps the previous output.
        if (restartGroup.n(i2 & 1, (i2 & 147) != 146)) {
            ProvidedLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) restartGroup.K(windowSizeLocal)).getClass();
            StrokeWidthPair border = ((ViDimens) restartGroup.K(windowSizeLocal)).border;
            StrokeWidthPair borderCopy = ((ViDimens) restartGroup.K(windowSizeLocal)).border;
            ((ViDimens) restartGroup.K(windowSizeLocal)).getClass();
            ((ViDimens) restartGroup.K(windowSizeLocal)).getClass();
            ProvidedLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            long borderColor = ((ColorValue) ((ObservableState) ((ThemeColors) restartGroup.K(colorSchemeLocal)).borderColorState).getValue()).value;
            long iconTint = ((ThemeColors) restartGroup.K(colorSchemeLocal)).defaultIconTint();
            boolean dimensChanged = restartGroup.b(4.0F) | restartGroup.b(1.0F) | restartGroup.b(2.0F) | restartGroup.b(24.0F);
            boolean changed = restartGroup.b(4.0F) | dimensChanged | restartGroup.d(borderColor) | restartGroup.d(iconTint);
            Object remembered = restartGroup.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The style is rebuilt only on first composition (empty slot) or when a remember key
            // changes. The keys are the constants 4, 1, 2, 24, 4 and the two colors, matching what
            // TimelineBarStyle compares.
            if (changed || remembered == empty) {
                remembered = new TimelineBarStyle(borderColor, iconTint);
                restartGroup.o(remembered);
            }
            TimelineBarStyle timelineBarStyle = (TimelineBarStyle) remembered;
            Density localDensity = (Density) restartGroup.K(CompositionLocalsKt.h);
            float height;
            // Compact gives 8 and Detailed gives 36. Any other variant returns before a restart
            // lambda is registered.
            switch (variant) {
                case Compact:
                    // Each branch opens and closes its own group key so the slot layout stays the
                    // same whichever branch runs.
                    restartGroup.J(1078766571);
                    ((ViDimens) restartGroup.K(windowSizeLocal)).getClass();
                    restartGroup.U(false);
                    height = 8.0F;
                    break;
                case Detailed:
                    restartGroup.J(1078768591);
                    ((ViDimens) restartGroup.K(windowSizeLocal)).getClass();
                    restartGroup.U(false);
                    height = 36.0F;
                    break;
                default:
                    restartGroup.J(1078764439);
                    restartGroup.U(false);
                    BranchErrors.unexpectedBranch();
                    return;
            }
            androidx.compose.ui.d sizedModifier = SizeKt.f(modifier, height);
            Object inputHandler = restartGroup.u();
            // Created once per slot and never re-keyed, so the same handler instance survives
            // recompositions.
            if (inputHandler == empty) {
                inputHandler = new SwitchingLambda(27);
                restartGroup.o(inputHandler);
            }
            ContentLayout.subcomposeContent(
                    ModifierUtils.withInputHandler(sizedModifier, (Function1) inputHandler),
                    null,
                    ComposableLambdaFactory.create(-1675364198, new ScheduleTimelineBarsContent(localDensity, segments, timelineBarStyle, variant), restartGroup),
                    restartGroup,
                    3072);
        } else {
            restartGroup.B();
        }

        androidx.compose.runtime.g W = restartGroup.W();
        // The restart scope reruns this function with the same arguments; the last argument is
        // passed as 6.
        if (W != null) {
            W.d = new ComposeContentLambda11(segments, variant, modifier, i, 6);
        }
    }


    /**
     * Draws one segment. The shape follows z and z2: both set gives radius 4 on all corners; only
     * z gives withCorners(6); only z2 gives withCorners(9); neither gives h.a. A border needs z3,
     * an icon needs z4.
     */
    public static final void TimelineSegment(ScheduleSegment scheduleSegment, int i, boolean z, boolean z2, boolean z3, boolean z4, TimelineBarStyle timelineBarStyle, androidx.compose.runtime.a aVar, int i2) {
        androidx.compose.runtime.c g = aVar.g(-1783007902);
        // Unlike ScheduleTimelineBar, every argument is compared regardless of the incoming bits.
        // 599186 is the value when all seven arguments are unchanged.
        int i3 = i2 | (g.I(scheduleSegment) ? 4 : 2) | (g.c(i) ? 32 : 16) | (g.a(z) ? 256 : 128) | (g.a(z2) ? 2048 : 1024)
                | (g.a(z3) ? 16384 : 8192) | (g.a(z4) ? 131072 : 65536) | (g.I(timelineBarStyle) ? 1048576 : 524288);
        if (g.n(i3 & 1, (i3 & 599187) != 599186)) {
            timelineBarStyle.getClass();
            SegmentShape shape;
            if (z && z2) {
                shape = RoundedShapes.ofRadius(4.0f);
            } else if (z) {
                shape = RoundedShapes.withCorners(6);
            } else if (z2) {
                shape = RoundedShapes.withCorners(9);
            } else {
                shape = androidx.compose.ui.graphics.h.a;
            }
            PaddedMeasureBlock measureBlock = new PaddedMeasureBlock(i);
            androidx.compose.ui.d c2 = BackgroundKt.b(SizeKt.c(ComposeChecks.withLayout(androidx.compose.ui.d.a.c, measureBlock), 1.0f), scheduleSegment.color, shape);
            SegmentBorder border = scheduleSegment.border;
            // A border is drawn only when z3 is set and the segment has one.
            if (!z3) {
                border = null;
            }
            if (border != null) {
                long j = timelineBarStyle.borderColor;
                AnimationValue2 dashLength = new AnimationValue2(2.0f);
                // A dash length of 2.0 is passed only for the Dashed style; any other style passes
                // null.
                AnimationValue2 dash = border.style != TimelineBorderStyle.Dashed ? null : dashLength;
                c2 = ArrayUtils2.withDrawing(c2, new DashedBorderDrawer(z, z2, shape, dash, j));
            }
            LayoutPolicy policy = BoxLayouts.measurePolicy(AlignmentStrategy.Alignments.center, false);
            int hashCode = Long.hashCode(g.T);
            LocalMap localMap = g.P();
            androidx.compose.ui.d composedModifier = ComposedModifierKt.c(g, c2);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // A node can only be emitted with an applier present.
            if (g.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            g.y();
            // During insertion a new node is built from the constructor; otherwise the existing
            // node is reused.
            if (g.S) {
                g.A(constructor);
            } else {
                g.m();
            }
            // Node properties are set in this order: measure policy, locals, composite hash, then
            // the modifier.
            ComposeNodeUpdates.set(g, policy, ComposeUiNode.Companion.f);
            ComposeNodeUpdates.set(g, localMap, ComposeUiNode.Companion.e);
            ComposeNodeUpdates.set(g, hashCode, ComposeUiNode.Companion.g);
            ComposeNodeUpdates.apply(g, ComposeUiNode.Companion.h);
            ComposeNodeUpdates.set(g, composedModifier, ComposeUiNode.Companion.d);
            Integer icon = scheduleSegment.icon;
            // The empty group in the else branch keeps the group structure identical whether or
            // not the icon is shown.
            if (z4) {
                g.J(-1290002056);
                IconComposable.Icon(icon, null, null, timelineBarStyle.iconTint, 24.0F, g, 0, 6);
                g.U(false);
            } else {
                g.J(-1289815622);
                g.U(false);
            }
            // Closes the node opened above.
            g.U(true);
        } else {
            g.B();
        }

        androidx.compose.runtime.g W = g.W();

        if (W != null) {
            W.d = new TimelineSegmentRestart(scheduleSegment, i, z, z2, z3, z4, timelineBarStyle, i2);

        }
    }
}
