package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistoryContent;
import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistoryEntry;
import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistorySubtypeAndValue;
import com.zenbetor.vicare.compose.ui.bullet.TimelinePosition;
import com.zenbetor.vicare.util.branding.StringLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose parts for the autopilot event history: a timeline bullet icon, an event card with an
 * optional remove button and detail section, and an icon-and-label row.
 */
public final class AutopilotEventHistoryBullets {
    /**
     * Lays out a full-width row: the icon, a 12 spacer, then content in a box with weight 1. A
     * TimelineBulletDrawer paints behind the row. position must not be null.
     */
    public static final void TimelineBulletIcon(final int iconRes, final TimelinePosition position,
            final androidx.compose.ui.d modifier, final ComposableLambdaImpl content,
            androidx.compose.runtime.a parentComposer, final int changed) {
        // A null position throws NullPointerException here, before anything is composed.
        position.getClass();
        androidx.compose.runtime.c $composer = parentComposer.g(-744869332);
        ComposeContext applier = $composer.a_4;
        // Each parameter owns a slot of $dirty and gets the lower value of its pair (2, 16, 128)
        // when its check is false, the higher one otherwise. content has no check, so its slot
        // (1024/2048) comes from changed alone.
        int $dirty = changed | ($composer.c(iconRes) ? 4 : 2) | ($composer.c(position.ordinal()) ? 32 : 16)
                | ($composer.I(modifier) ? 256 : 128);
        // 0x493 keeps bit 0 plus the low bit of each of the four slots. The body is skipped only
        // when every slot holds its lower value and bit 0 is clear: 2 + 16 + 128 + 1024 = 1170.
        if ($composer.n($dirty & 1, ($dirty & 0x493) != 1170)) {
            long dotColor = ((ColorScheme3) $composer.K(AppThemeKt.colorSchemeLocal)).accentColor();
            CompositionLocalKey spacingLocal = AppThemeKt.windowSizeLocal;
            ((AppSpacing) $composer.K(spacingLocal)).getClass();
            CompositionLocalKey densityLocal = CompositionLocalsKt.h;
            // Uses the same 24 that is passed as the size to BackgroundContainer below.
            float leadingPadding = ((DensityConverter) $composer.K(densityLocal)).toPx(24.0F);
            $composer.J(1440121674);
            DensityConverter density = (DensityConverter) $composer.K(densityLocal);
            ((AppSpacing) $composer.K(spacingLocal)).getClass();
            final float bulletSizePx = density.toPx(2.0F);
            $composer.U(false);
            androidx.compose.ui.d fullWidthModifier = SizeKt.d(modifier, 1.0F);
            // The drawer is rebuilt when position's slot holds 32 or when any of the padding,
            // bullet size or colour checks is true.
            boolean invalid = ($dirty & 0x70) == 32 | ($composer.b(leadingPadding) | $composer.b(bulletSizePx))
                    | $composer.d(dotColor);
            Object drawer = $composer.u();
            // Otherwise the stored drawer is reused, so drawBehind keeps the same lambda across
            // passes with unchanged inputs.
            if (invalid || drawer == androidx.compose.runtime.a.a_2.a) {
                drawer = new TimelineBulletDrawer(leadingPadding, bulletSizePx, position, dotColor);
                $composer.o(drawer);
            }
            androidx.compose.ui.d rowModifier = ClipModifiers.drawBehind(fullWidthModifier, (Function1) drawer);
            androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(
                    androidx.compose.foundation.layout.a.a_4, Alignments.Companion.horizontalStart, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            PersistentCompositionValues localMap = $composer.P();
            androidx.compose.ui.d materializedModifier = ComposedModifierKt.c($composer, rowModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // throw null only ends the branch for the compiler. If invalidApplier ever returned,
            // it would raise NullPointerException.
            if (applier == null) {
                ComposeCheck.invalidApplier();
                throw null;
            }
            $composer.y();
            if ($composer.S) {
                $composer.A(factory);
            } else {
                $composer.m();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            MiscHelpers.rememberKeyed($composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionValues, Unit> setLocalMap = ComposeUiNode.Companion.e;
            MiscHelpers.rememberKeyed($composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            MiscHelpers.rememberKeyed($composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> reuseNode = ComposeUiNode.Companion.h;
            MiscHelpers.sideEffect($composer, reuseNode);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            MiscHelpers.rememberKeyed($composer, materializedModifier, setModifier);
            ((AppSpacing) $composer.K(spacingLocal)).getClass();
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            // $dirty & 0xe passes iconRes's slot on unchanged. 0x30 fills the second slot for the
            // test-tagged modifier.
            ImageIconKt.BackgroundContainer(iconRes, TestTagModifier.testTag(companion, "AutopilotEventHistoryBulletIcon"),
                    0L, 0L, 24.0F, null, $composer, $dirty & 0xe | 0x30, 92);
            ComposeSpacer.spacer($composer, SizeKt.r(companion, 12.0F));
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            LayoutMeasurePolicy boxPolicy = BoxMeasurePolicies.of(Alignments.Companion.topStart, false);
            int compositeKeyHash2 = Long.hashCode($composer.T);
            PersistentCompositionValues localMap2 = $composer.P();
            androidx.compose.ui.d materializedModifier2 = ComposedModifierKt.c($composer, weightModifier);
            if (applier == null) {
                ComposeCheck.invalidApplier();
                throw null;
            }
            $composer.y();
            if ($composer.S) {
                $composer.A(factory);
            } else {
                $composer.m();
            }
            MiscHelpers.rememberKeyed($composer, boxPolicy, setMeasurePolicy);
            MiscHelpers.rememberKeyed($composer, localMap2, setLocalMap);
            CompatUtils2.setComposeContent(compositeKeyHash2, $composer, setKeyHash, $composer, reuseNode);
            MiscHelpers.rememberKeyed($composer, materializedModifier2, setModifier);
            content.invoke($composer, 6);
            $composer.U(true);
            $composer.U(true);
        } else {
            $composer.B();
        }
        // Restart this composable when its scope is invalidated
        androidx.compose.runtime.g scope = $composer.W();
        if (scope != null) {
            scope.d = new TimelineBulletIconRecompose(iconRes, position, modifier, content, changed);
        }
    }

    /**
     * Unpacks one event into EventHistoryBulletDetails. event, modifier and onRemove get slots at
     * 2/4, 16/32 and 128/256.
     */
    public static final void EventHistoryBullet(final AutopilotEventHistoryContent event,
            final androidx.compose.ui.d modifier, final Function0 onRemove,
            androidx.compose.runtime.a parentComposer, final int changed) {
        androidx.compose.runtime.c $composer = parentComposer.g(-2062090123);
        int $dirty = ($composer.I(event) ? 4 : 2) | changed | ($composer.I(modifier) ? 32 : 16)
                | ($composer.v(onRemove) ? 256 : 128);
        // Skipped only when all three slots hold their lower value and bit 0 is clear: 2 + 16 +
        // 128 = 146.
        if ($composer.n($dirty & 1, ($dirty & 0x93) != 146)) {
            // Shifting by 6 moves modifier's 16/32 to 1024/2048 and onRemove's 128/256 to
            // 8192/16384, the callee's fourth and fifth slots. Event's 2/4 would land on 128/256,
            // the value slot, and 0xfc00 drops it. That leaves title, timestamp and value to be
            // checked by the callee.
            EventHistoryBulletDetails(event.title, event.timestamp, event.subtypeAndValue, modifier, onRemove, $composer,
                    $dirty << 6 & 0xfc00);
        } else {
            $composer.B();
        }
        androidx.compose.runtime.g scope = $composer.W();
        if (scope != null) {
            scope.d = new EventHistoryBulletRecompose(event, modifier, onRemove, changed);
        }
    }

    /**
     * Card for one event: a full-width column holding a title row (title, plus a trash button when
     * onRemove is set), a timer row with the timestamp, and a detail section for value. title and
     * timestampLocator must not be null. A null value or onRemove leaves out its part.
     */
    public static final void EventHistoryBulletDetails(final StringLocator title, final StringLocator timestampLocator,
            final AutopilotEventHistorySubtypeAndValue value, final androidx.compose.ui.d modifier,
            final Function0 onRemove, androidx.compose.runtime.a parentComposer,
            final int changed) {
        title.getClass();
        timestampLocator.getClass();
        androidx.compose.runtime.c $composer = parentComposer.g(-364706996);
        ComposeContext applier = $composer.a_4;
        int $dirty;
        // A slot is filled here only when the caller left it 0. A non-zero slot in changed is
        // taken as given, with no new check.
        if ((changed & 6) == 0) {
            $dirty = ($composer.I(title) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.I(timestampLocator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.I(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.I(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= $composer.v(onRemove) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of all five slots. The body is skipped only when
        // these sum to 2 + 16 + 128 + 1024 + 8192 = 9362.
        if ($composer.n($dirty & 1, ($dirty & 0x2493) != 9362)) {
            CompositionLocalKey spacingLocal = AppThemeKt.windowSizeLocal;
            ((AppSpacing) $composer.K(spacingLocal)).getClass();
            androidx.compose.foundation.layout.a.h columnArrangement = new androidx.compose.foundation.layout.a.h(8.0F,
                    true, new StringConcat(4));
            androidx.compose.ui.d columnModifier = SizeKt.d(modifier, 1.0F);
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(columnArrangement,
                    Alignments.Companion.verticalTop, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            PersistentCompositionValues localMap = $composer.P();
            androidx.compose.ui.d materializedModifier = ComposedModifierKt.c($composer, columnModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (applier == null) {
                ComposeCheck.invalidApplier();
                throw null;
            }
            $composer.y();
            if ($composer.S) {
                $composer.A(factory);
            } else {
                $composer.m();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            MiscHelpers.rememberKeyed($composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionValues, Unit> setLocalMap = ComposeUiNode.Companion.e;
            MiscHelpers.rememberKeyed($composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            MiscHelpers.rememberKeyed($composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> reuseNode = ComposeUiNode.Companion.h;
            MiscHelpers.sideEffect($composer, reuseNode);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            MiscHelpers.rememberKeyed($composer, materializedModifier, setModifier);
            ((AppSpacing) $composer.K(spacingLocal)).getClass();
            androidx.compose.foundation.layout.a.h titleArrangement = new androidx.compose.foundation.layout.a.h(8.0F,
                    true, new StringConcat(4));
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d titleRowModifier = SizeKt.d(companion, 1.0F);
            AlignmentSpec.Horizontal rowAlignment = Alignments.Companion.horizontalStart;
            androidx.compose.foundation.layout.s titleRowPolicy = androidx.compose.foundation.layout.r.a(titleArrangement,
                    rowAlignment, $composer, 0);
            int compositeKeyHash2 = Long.hashCode($composer.T);
            PersistentCompositionValues localMap2 = $composer.P();
            androidx.compose.ui.d materializedModifier2 = ComposedModifierKt.c($composer, titleRowModifier);
            if (applier == null) {
                ComposeCheck.invalidApplier();
                throw null;
            }
            $composer.y();
            if ($composer.S) {
                $composer.A(factory);
            } else {
                $composer.m();
            }
            MiscHelpers.rememberKeyed($composer, titleRowPolicy, setMeasurePolicy);
            MiscHelpers.rememberKeyed($composer, localMap2, setLocalMap);
            CompatUtils2.setComposeContent(compositeKeyHash2, $composer, setKeyHash, $composer, reuseNode);
            MiscHelpers.rememberKeyed($composer, materializedModifier2, setModifier);
            String titleText = title.localize($composer);
            TextFunctionsKt.StyledStringText(0, 0, 0, 124, 0L, null, null, $composer,
                    TestTagModifier.testTag(new WeightModifier(1.0F, true), "AutopilotEventHistoryBulletTitle"), titleText);
            // With onRemove null no trash button is composed, and the title row holds only the
            // title.
            if (onRemove != null) {
                $composer.J(1455739642);
                ((AppSpacing) $composer.K(spacingLocal)).getClass();
                androidx.compose.ui.d removeTagged = TestTagModifier.testTag(companion, "AutopilotEventHistoryBulletRemove");
                CornerShape shape = CornerShapes.shape;
                androidx.compose.ui.d removeBackground = BackgroundKt.b(CommonUtilsKt.withColorFilter(removeTagged, shape),
                        ((ColorScheme3) $composer.K(AppThemeKt.colorSchemeLocal)).accentColor(), shape);
                // The click runner is rebuilt only when onRemove's slot holds 16384. Otherwise the
                // stored runner is kept.
                boolean invalid = ($dirty & 0xe000) == 16384;
                Object removeCallback = $composer.u();
                if (invalid || removeCallback == androidx.compose.runtime.a.a_2.a) {
                    removeCallback = new CallbackRunner2(0, onRemove);
                    $composer.o(removeCallback);
                }
                androidx.compose.ui.d removeModifier = ClickableModifiers.clickable(15, removeBackground, null,
                        (Function0) removeCallback, false);
                ((AppSpacing) $composer.K(spacingLocal)).getClass();
                ImageIconKt.ContentImage(R.drawable.ic_trash, Preconditions2.padding(removeModifier, 8.0F), null, 0L, 20.0F,
                        $composer, 0, 12);
                $composer.U(false);
            } else {
                $composer.J(1456216732);
                $composer.U(false);
            }
            $composer.U(true);
            ((AppSpacing) $composer.K(spacingLocal)).getClass();
            androidx.compose.foundation.layout.a.h timestampArrangement = new androidx.compose.foundation.layout.a.h(8.0F,
                    true, new StringConcat(4));
            androidx.compose.ui.d timestampModifier = TestTagModifier.testTag(companion, "AutopilotEventHistoryBulletTimestamp");
            androidx.compose.foundation.layout.s timestampPolicy = androidx.compose.foundation.layout.r.a(
                    timestampArrangement, rowAlignment, $composer, 0);
            int compositeKeyHash3 = Long.hashCode($composer.T);
            PersistentCompositionValues localMap3 = $composer.P();
            androidx.compose.ui.d materializedModifier3 = ComposedModifierKt.c($composer, timestampModifier);
            if (applier == null) {
                ComposeCheck.invalidApplier();
                throw null;
            }
            $composer.y();
            if ($composer.S) {
                $composer.A(factory);
            } else {
                $composer.m();
            }
            MiscHelpers.rememberKeyed($composer, timestampPolicy, setMeasurePolicy);
            MiscHelpers.rememberKeyed($composer, localMap3, setLocalMap);
            CompatUtils2.setComposeContent(compositeKeyHash3, $composer, setKeyHash, $composer, reuseNode);
            MiscHelpers.rememberKeyed($composer, materializedModifier3, setModifier);
            ((AppSpacing) $composer.K(spacingLocal)).getClass();
            ImageIconKt.ContentImage(R.drawable.ic_timer, null, null, 0L, 16.0F, $composer, 0, 14);
            TextComposablesKt.styledTextSingleLine(timestampLocator.localize($composer), null, 0L, null, 0, 0, 0, null,
                    $composer, 0, 254);
            $composer.U(true);
            // The detail section is composed only for a non-null value, at full width, through a
            // composable lambda that captures value.
            if (value != null) {
                $composer.J(99121293);
                ContentLayout.subcomposeContent(SizeKt.d(companion, 1.0F), null,
                        ComposableLambdas.composableLambda(-1602768269, new ComposeContentLambda13(value, 0), $composer),
                        $composer, 3078);
                $composer.U(false);
            } else {
                $composer.J(102645280);
                $composer.U(false);
            }
            $composer.U(true);
        } else {
            $composer.B();
        }
        androidx.compose.runtime.g scope = $composer.W();
        if (scope != null) {
            scope.d = new EventHistoryBulletDetailsRecompose(title, timestampLocator, value, modifier, onRemove, changed);
        }
    }

    /**
     * Icon and label row for one entry. tag and tagIcon become the test tags of the label and the
     * icon, so each row can carry its own tags.
     */
    public static final void EventHistoryEntryRow(final AutopilotEventHistoryEntry entry, final androidx.compose.ui.d modifier, final String tag, final String tagIcon, androidx.compose.runtime.a parentComposer, final int changed) {
        androidx.compose.runtime.c $composer = parentComposer.g(-830910124);
        // The modifier slot is always set to 0x30, so its masked bit 16 always fits the 1170
        // pattern below. tag and tagIcon have no check here; their slots (128, 1024) come only
        // from changed.
        int $dirty = changed | ($composer.I(entry) ? 4 : 2) | 0x30;
        androidx.compose.ui.d restartModifier;
        // Skipped only when entry's slot is 2, changed supplies 128 and 1024 for the tags, and bit
        // 0 is clear. With the fixed 16 that totals 1170.
        if ($composer.n($dirty & 1, ($dirty & 0x493) != 1170)) {
            CompositionLocalKey spacingLocal = AppThemeKt.windowSizeLocal;
            ((AppSpacing) $composer.K(spacingLocal)).getClass();
            androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(
                    new androidx.compose.foundation.layout.a.h(8.0F, true, new StringConcat(4)),
                    Alignments.Companion.horizontalStart, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            PersistentCompositionValues localMap = $composer.P();
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d materializedModifier = ComposedModifierKt.c($composer, companion);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if ($composer.a_4 == null) {
                ComposeCheck.invalidApplier();
                throw null;
            }
            $composer.y();
            if ($composer.S) {
                $composer.A(factory);
            } else {
                $composer.m();
            }
            MiscHelpers.rememberKeyed($composer, rowPolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed($composer, localMap, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed($composer, compositeKeyHash, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect($composer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed($composer, materializedModifier, ComposeUiNode.Companion.d);
            int iconRes = entry.iconRes;
            ((AppSpacing) $composer.K(spacingLocal)).getClass();
            ImageIconKt.ContentImage(iconRes, TestTagModifier.testTag(companion, tagIcon), null, 0L, 16.0F, $composer, 0, 12);
            TextComposablesKt.styledTextSingleLine(entry.label.localize($composer), TestTagModifier.testTag(companion, tag), 0L, null, 0, 0, 0, null, $composer, 0, 252);
            $composer.U(true);
            restartModifier = companion;
        } else {
            $composer.B();
            restartModifier = modifier;
        }
        androidx.compose.runtime.g scope = $composer.W();
        if (scope != null) {
            scope.d = new EventHistoryEntryRowRecompose(entry, restartModifier, tag, tagIcon, changed);
        }
    }
}
