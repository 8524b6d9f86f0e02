/*
 * Draws the schedule timeline in Compose by calling the Composer API directly. ScheduleTimelineBar
 * reads dimensions and colours from composition locals and remembers a TimelineBarStyle. It sets
 * the bar height from the variant and hands the segments to ScheduleTimelineBarsContent inside a
 * subcomposed layout. TimelineSegment emits one segment as a centred box whose shape, border and
 * icon depend on its flags. Both functions use the restart-group protocol: they compute change
 * bits, skip the body when nothing changed, and register a restart lambda so they can be
 * recomposed alone.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleTimelineBarVariant;
import com.zenbetor.vicare.compose.ui.schedule.timeline.TimelineBorderStyle;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Composables drawing the schedule timeline bar and its segments.
 */
public final class TimelineBarKt {

    public static final void ScheduleTimelineBar(ArrayList segments, ScheduleTimelineBarVariant variant, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        variant.getClass();
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(1413708740);
        int i2;
        // The bits under mask 6 hold what the caller knows about segments. When they are 0 the
        // list is compared here, by instance if bit 8 is set and by equals otherwise, and 4
        // (changed) or 2 (same) is recorded.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? restartGroup.changed(segments) : restartGroup.changedInstance(segments)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // The enum is compared by its ordinal, and 32 or 16 is recorded for it.
            i2 |= restartGroup.changed(variant.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= restartGroup.changed(modifier) ? 256 : 128;
        }
        // Mask 147 keeps the force bit and the low bit of each parameter's group. The value 146 (2
        // + 16 + 128) means all three parameters were reported the same, so that is the only case
        // in which the body is skipped, unless recomposition is forced.
        if (restartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) restartGroup.consume(windowSizeLocal)).getClass();
            StrokeWidthPair border = ((ViDimens) restartGroup.consume(windowSizeLocal)).border;
            StrokeWidthPair borderCopy = ((ViDimens) restartGroup.consume(windowSizeLocal)).border;
            ((ViDimens) restartGroup.consume(windowSizeLocal)).getClass();
            ((ViDimens) restartGroup.consume(windowSizeLocal)).getClass();
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            long borderColor = ((ThemeColors3) restartGroup.consume(colorSchemeLocal)).borderColor();
            long iconTint = ((ThemeColors3) restartGroup.consume(colorSchemeLocal)).defaultIconTint();
            boolean dimensChanged = restartGroup.changed(4.0F) | restartGroup.changed(1.0F) | restartGroup.changed(2.0F) | restartGroup.changed(24.0F);
            // Non-short-circuit | runs every changed call, so the composer reads the same slots on
            // every pass. The literal dimensions never differ, so only a new borderColor or
            // iconTint rebuilds the style.
            boolean changed = restartGroup.changed(4.0F) | dimensChanged | restartGroup.changed(borderColor) | restartGroup.changed(iconTint);
            Object remembered = restartGroup.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Also builds the style on first composition, when the slot still holds the Empty
            // marker.
            if (changed || remembered == empty) {
                remembered = new TimelineBarStyle(borderColor, iconTint);
                restartGroup.updateRememberedValue(remembered);
            }
            TimelineBarStyle timelineBarStyle = (TimelineBarStyle) remembered;
            Density localDensity = (Density) restartGroup.consume(CompositionLocalsKt.getLocalDensity());
            float height;
            // Compact gives a height of 8 and Detailed a height of 36. Each branch has its own
            // replace group, so switching the variant swaps groups instead of misaligning slots;
            // any other value goes to unexpectedBranch.
            switch (variant) {
                case Compact:
                    restartGroup.startReplaceGroup(1078766571);
                    ((ViDimens) restartGroup.consume(windowSizeLocal)).getClass();
                    restartGroup.endReplaceGroup();
                    height = 8.0F;
                    break;
                case Detailed:
                    restartGroup.startReplaceGroup(1078768591);
                    ((ViDimens) restartGroup.consume(windowSizeLocal)).getClass();
                    restartGroup.endReplaceGroup();
                    height = 36.0F;
                    break;
                default:
                    restartGroup.startReplaceGroup(1078764439);
                    restartGroup.endReplaceGroup();
                    BranchErrors.unexpectedBranch();
                    return;
            }
            androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.height(modifier, height);
            // Remembered with no key, so the same SwitchingLambda instance is reused across
            // recompositions.
            Object inputHandler = restartGroup.rememberedValue();
            if (inputHandler == empty) {
                inputHandler = new SwitchingLambda(27);
                restartGroup.updateRememberedValue(inputHandler);
            }
            // The content lambda is remembered under a fixed key and receives the density,
            // segments, style and variant captured on this pass.
            ContentLayout.subcomposeContent(
                    ModifierUtils.withInputHandler(sizedModifier, (Function1) inputHandler),
                    null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1675364198, true, new ScheduleTimelineBarsContent(localDensity, segments, timelineBarStyle, variant), restartGroup, 54),
                    restartGroup,
                    3072);
        } else {
            // Nothing changed, so the composer keeps the earlier output of this group.
            restartGroup.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope W = restartGroup.endRestartGroup();
        if (W != null) {
            // Registers a lambda that reruns this function with the same arguments when only this
            // scope is invalidated.
            W.updateScope(new ComposeContentLambda11(segments, variant, modifier, i, 6));
        }
    }


    public static final void TimelineSegment(ScheduleSegment scheduleSegment, int i, boolean z, boolean z2, boolean z3, boolean z4, TimelineBarStyle timelineBarStyle, androidx.compose.runtime.Composer aVar, int i2) {
        androidx.compose.runtime.Composer g = aVar.startRestartGroup(-1783007902);
        // All seven arguments are compared here on every call, whatever i2 already reports about
        // them.
        int i3 = i2 | (g.changed(scheduleSegment) ? 4 : 2) | (g.changed(i) ? 32 : 16) | (g.changed(z) ? 256 : 128) | (g.changed(z2) ? 2048 : 1024)
                | (g.changed(z3) ? 16384 : 8192) | (g.changed(z4) ? 131072 : 65536) | (g.changed(timelineBarStyle) ? 1048576 : 524288);
        // 599186 is the sum of the "same" bit of all seven groups (2 + 16 + … + 524288). Mask
        // 599187 adds the force bit, so the body is skipped only when every argument is unchanged.
        if (g.shouldExecute((i3 & 599187) != 599186, i3 & 1)) {
            timelineBarStyle.getClass();
            SegmentShape shape;
            // Both flags round all four corners by 4; z alone or z2 alone passes corner masks 6 or
            // 9 to RoundedShapes; neither gives a plain rectangle.
            if (z && z2) {
                shape = RoundedShapes.ofRadius(4.0f);
            } else if (z) {
                shape = RoundedShapes.withCorners(6);
            } else if (z2) {
                shape = RoundedShapes.withCorners(9);
            } else {
                shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            }
            PaddedMeasureBlock measureBlock = new PaddedMeasureBlock(i);
            androidx.compose.ui.Modifier c2 = ComposeJavaInterop.background(SizeKt.fillMaxHeight(ComposeChecks.withLayout(androidx.compose.ui.Modifier.Companion, measureBlock), 1.0f), scheduleSegment.color, shape);
            SegmentBorder border = scheduleSegment.border;
            // The segment's border is drawn only when z3 is set; otherwise it is dropped even if
            // the segment defines one.
            if (!z3) {
                border = null;
            }
            if (border != null) {
                long j = timelineBarStyle.borderColor;
                androidx.compose.ui.unit.Dp dashLength = ((androidx.compose.ui.unit.Dp) ComposeJavaInterop.boxDp(2.0f));
                // A Dashed style gets a dash length of 2 and any other style passes null; the
                // drawer receives the same corner flags and shape as the background.
                androidx.compose.ui.unit.Dp dash = border.style != TimelineBorderStyle.Dashed ? null : dashLength;
                c2 = ArrayUtils2.withDrawing(c2, new DashedBorderDrawer(z, z2, shape, dash, j));
            }
            // From here the node is emitted by hand with a centred Box policy. It is created while
            // inserting and reused otherwise, and then its measure policy, locals, key hash and
            // modifier are set.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(g.getCompositeKeyHashCode());
            CompositionLocalMap localMap = g.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(g, c2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (g.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            g.startReusableNode();
            if (g.getInserting()) {
                g.createNode(constructor);
            } else {
                g.useNode();
            }
            NodeUpdater.set(g, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(g, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(g, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(g, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(g, composedModifier, ComposeUiNode.Companion.getSetModifier());
            Integer icon = scheduleSegment.icon;
            // Draws the icon at size 24 in the style's tint only when z4 is set; the empty replace
            // group in the else branch keeps the slots aligned when z4 flips.
            if (z4) {
                g.startReplaceGroup(-1290002056);
                IconComposable.Icon(icon, null, null, timelineBarStyle.iconTint, 24.0F, g, 0, 6);
                g.endReplaceGroup();
            } else {
                g.startReplaceGroup(-1289815622);
                g.endReplaceGroup();
            }
            g.endNode();
        } else {
            g.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope W = g.endRestartGroup();

        if (W != null) {
            // Lets this segment be recomposed alone with the same arguments.
            W.updateScope(new TimelineSegmentRestart(scheduleSegment, i, z, z2, z3, z4, timelineBarStyle, i2));

        }
    }
}
