/*
 * Builds the autopilot event history bullet UI by calling the Compose Composer API directly.
 * TimelineBulletIcon lays out a full-width row that paints a timeline decoration behind itself,
 * then an icon, a fixed gap and a box that hosts caller content. EventHistoryBulletDetails stacks
 * a title row with an optional remove button, a timestamp row and optional value content in a
 * column, and EventHistoryBullet unpacks an event into that call. EventHistoryEntryRow draws one
 * icon-and-label line. Each function opens a restart group, builds change bits, emits its nodes in
 * matched start/end order, and registers a lambda that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.platform.TestTagKt;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;

public final class AutopilotEventHistoryBullets {
    /**
     * Draws one timeline bullet. The position and the accent colour feed a TimelineBulletDrawer
     * that paints behind a full-width row. The row then holds the 24-size icon from iconRes, a
     * 12-wide spacer and a top-start box that invokes content. position must be non-null, because
     * its getClass call throws NullPointerException on null.
     */
    public static final void TimelineBulletIcon(final int iconRes, final TimelinePosition position,
            final androidx.compose.ui.Modifier modifier, final ComposableLambdaImpl content,
            androidx.compose.runtime.Composer parentComposer, final int changed) {
        position.getClass();
        androidx.compose.runtime.Composer $composer = parentComposer.startRestartGroup(-744869332);
        Applier<?> applier = $composer.getApplier();
        // Each parameter owns a three-bit slot in the mask. iconRes sets 4 when changed and 2 when
        // the same, position sets 32 or 16 (compared by ordinal), and modifier sets 256 or 128.
        // content is never compared, so its slot holds only what the caller passed in changed.
        int $dirty = changed | ($composer.changed(iconRes) ? 4 : 2) | ($composer.changed(position.ordinal()) ? 32 : 16)
                | ($composer.changed(modifier) ? 256 : 128);
        // Mask 0x493 keeps bit 0 plus the low "same" bit of the first four slots. The result
        // equals 1170 only when all four slots report same and bit 0 is clear, and only then may
        // the body be skipped. For example, unchanged iconRes (2), position (16) and modifier
        // (128) plus caller bits of 1024 for content sum to 1170.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            long dotColor = ((ColorScheme3) $composer.consume(AppThemeKt.colorSchemeLocal)).accentColor();
            CompositionLocal spacingLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) $composer.consume(spacingLocal)).getClass();
            CompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            // leadingPadding (from 24) and bulletSizePx (from 2) both pass through
            // DensityConverter.dpToPx of the density local. The drawer therefore receives
            // converted values and gets new ones whenever the density changes on recomposition.
            float leadingPadding = ((DensityConverter) $composer.consume(densityLocal)).dpToPx(24.0F);
            $composer.startReplaceGroup(1440121674);
            DensityConverter density = (DensityConverter) $composer.consume(densityLocal);
            ((ViDimens) $composer.consume(spacingLocal)).getClass();
            final float bulletSizePx = density.dpToPx(2.0F);
            $composer.endReplaceGroup();
            androidx.compose.ui.Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The drawer is rebuilt only when position's slot reads changed (32) or when padding,
            // bullet size or dot colour differ from the previous composition. Otherwise the
            // remembered instance is kept, so drawBehind receives the same lambda object.
            boolean invalid = ($dirty & 0x70) == 32 | ($composer.changed(leadingPadding) | $composer.changed(bulletSizePx))
                    | $composer.changed(dotColor);
            Object drawer = $composer.rememberedValue();
            // getEmpty marks a slot that has never been written, so the first composition always
            // creates the drawer.
            if (invalid || drawer == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                drawer = new TimelineBulletDrawer(leadingPadding, bulletSizePx, position, dotColor);
                $composer.updateRememberedValue(drawer);
            }
            // drawBehind paints the timeline decoration underneath the row's children. The row is
            // sized by fillMaxWidth applied on top of the caller's modifier.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.draw.DrawModifierKt.drawBehind(fullWidthModifier, (Function1) drawer);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            // The key hash, the current locals and the materialized modifier are captured before
            // the node starts and are written onto it just after.
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Layout nodes can only be emitted when the composer has an applier; invalidApplier
            // raises the error before any node is started.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // On the first composition at this slot a new ComposeUiNode is built from the
            // constructor factory; on later passes the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // Measure policy, locals, key hash, deactivation check and modifier are written in
            // this order. The same setter functions are reused for the inner box node.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set($composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set($composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set($composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> reuseNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile($composer, reuseNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set($composer, materializedModifier, setModifier);
            ((ViDimens) $composer.consume(spacingLocal)).getClass();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // iconRes's own change bits (mask 0xe) are forwarded unchanged in the first slot. The
            // icon carries the test tag AutopilotEventHistoryBulletIcon and size 24.
            ImageIconKt.BackgroundContainer(iconRes, TestTagKt.testTag(companion, "AutopilotEventHistoryBulletIcon"),
                    0L, 0L, 24.0F, null, $composer, $dirty & 0xe | 0x30, 92);
            SpacerKt.Spacer(ComposeJavaInterop.width(companion, 12.0F), $composer, 0);
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            // The content box aligns children to the top-start corner and does not propagate
            // minimum constraints to them.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer, weightModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set($composer, localMap2, setLocalMap);
            // For this node, CompatUtils2.setComposeContent takes the key hash, the key-hash
            // setter and the deactivation check, where the row node used separate NodeUpdater
            // calls.
            CompatUtils2.setComposeContent(compositeKeyHash2, $composer, setKeyHash, $composer, reuseNode);
            NodeUpdater.set($composer, materializedModifier2, setModifier);
            // content is invoked inside the box with 6 as its change flags.
            content.invoke($composer, 6);
            // The two endNode calls close the box and then the row. They must pair with the two
            // startReusableNode calls, or the node tree falls out of step.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // Restart this composable when its scope is invalidated
        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's original changed value rather than $dirty, so a
            // rerun recomputes its comparisons from scratch.
            scope.updateScope(new TimelineBulletIconRecompose(iconRes, position, modifier, content, changed));
        }
    }

    /**
     * Passes the event's title, timestamp and subtypeAndValue to EventHistoryBulletDetails,
     * forwarding modifier and onRemove. onRemove is compared by instance through changedInstance.
     */
    public static final void EventHistoryBullet(final AutopilotEventHistoryContent event,
            final androidx.compose.ui.Modifier modifier, final Function0 onRemove,
            androidx.compose.runtime.Composer parentComposer, final int changed) {
        androidx.compose.runtime.Composer $composer = parentComposer.startRestartGroup(-2062090123);
        int $dirty = ($composer.changed(event) ? 4 : 2) | changed | ($composer.changed(modifier) ? 32 : 16)
                | ($composer.changedInstance(onRemove) ? 256 : 128);
        // Mask 0x93 covers bit 0 and the three parameter slots; 146 (2 + 16 + 128) means event,
        // modifier and onRemove are all unchanged.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // Shifting left by 6 moves the modifier slot (bits 4 to 6) to bits 10 to 12 and the
            // onRemove slot (bits 7 to 9) to bits 13 to 15, which are their slots in
            // EventHistoryBulletDetails. Mask 0xfc00 clears the rest, so the title, timestamp and
            // value slots arrive as 0 and are compared by the callee. For example, an unchanged
            // modifier's 16 becomes 1024, the callee's own "same" value.
            EventHistoryBulletDetails(event.getTitle(), event.getTimestamp(), event.subtypeAndValue, modifier, onRemove, $composer,
                    $dirty << 6 & 0xfc00);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EventHistoryBulletRecompose(event, modifier, onRemove, changed));
        }
    }

    /**
     * Lays out a full-width column with 8 spacing. First comes a top-aligned title row with the
     * localized title and, when onRemove is non-null, a trash button. Next comes a row with a
     * timer icon and the localized timestamp, then value content when value is non-null. title and
     * timestampLocator must be non-null, because their getClass calls throw NullPointerException
     * on null.
     */
    public static final void EventHistoryBulletDetails(final StringLocator title, final StringLocator timestampLocator,
            final AutopilotEventHistorySubtypeAndValue value, final androidx.compose.ui.Modifier modifier,
            final Function0 onRemove, androidx.compose.runtime.Composer parentComposer,
            final int changed) {
        title.getClass();
        timestampLocator.getClass();
        androidx.compose.runtime.Composer $composer = parentComposer.startRestartGroup(-364706996);
        Applier<?> applier = $composer.getApplier();
        int $dirty;
        // A slot is compared here only when the caller left it zero; a non-zero slot is taken as
        // the caller's verdict. This is how the bits forwarded from EventHistoryBullet for
        // modifier and onRemove avoid a second comparison.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(timestampLocator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onRemove) ? 16384 : 8192;
        }
        // 0x2493 tests bit 0 and all five slots; 9362 = 2 + 16 + 128 + 1024 + 8192, meaning every
        // parameter is unchanged.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            CompositionLocal spacingLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) $composer.consume(spacingLocal)).getClass();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = ComposeJavaInterop.spacedBy(8.0F);
            androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement,
                    Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set($composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set($composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set($composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> reuseNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile($composer, reuseNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set($composer, materializedModifier, setModifier);
            ((ViDimens) $composer.consume(spacingLocal)).getClass();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical titleArrangement = ComposeJavaInterop.spacedBy(8.0F);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier titleRowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            // The title row fills the width with 8 spacing and top alignment; rowAlignment is
            // reused by the timestamp row below.
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(titleArrangement,
                    rowAlignment, $composer, 0);
            int compositeKeyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer, titleRowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, titleRowPolicy, setMeasurePolicy);
            NodeUpdater.set($composer, localMap2, setLocalMap);
            CompatUtils2.setComposeContent(compositeKeyHash2, $composer, setKeyHash, $composer, reuseNode);
            NodeUpdater.set($composer, materializedModifier2, setModifier);
            // The title string comes from localize with the composer and is drawn by
            // StyledStringText under the test tag AutopilotEventHistoryBulletTitle.
            String titleText = title.localize($composer);
            TextFunctionsKt.StyledStringText(0, 0, 0, 124, 0L, null, null, $composer,
                    TestTagKt.testTag(new WeightModifier(1.0F, true), "AutopilotEventHistoryBulletTitle"), titleText);
            // Each branch has its own replace-group key, so toggling between having and not having
            // onRemove swaps the whole group. The empty group in the else branch keeps the slot
            // layout consistent.
            if (onRemove != null) {
                $composer.startReplaceGroup(1455739642);
                ((ViDimens) $composer.consume(spacingLocal)).getClass();
                androidx.compose.ui.Modifier removeTagged = TestTagKt.testTag(companion, "AutopilotEventHistoryBulletRemove");
                CornerShape shape = CornerShapes.shape;
                androidx.compose.ui.Modifier removeBackground = ComposeJavaInterop.background(CommonUtilsKt.withColorFilter(removeTagged, shape),
                        ((ColorScheme3) $composer.consume(AppThemeKt.colorSchemeLocal)).accentColor(), shape);
                // 16384 in the onRemove slot means changedInstance saw a different lambda, so
                // CallbackRunner2 is rebuilt. Otherwise the remembered wrapper is reused and the
                // clickable keeps a stable callback.
                boolean invalid = ($dirty & 0xe000) == 16384;
                Object removeCallback = $composer.rememberedValue();
                if (invalid || removeCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    removeCallback = new CallbackRunner2(0, onRemove);
                    $composer.updateRememberedValue(removeCallback);
                }
                // The remove target applies CornerShapes.shape through withColorFilter and fills
                // that shape with the accent colour before the click handler is attached. Padding
                // of 8 around a 20-size trash icon sets its extent.
                androidx.compose.ui.Modifier removeModifier = ClickableModifiers.clickable(15, removeBackground, null,
                        (Function0) removeCallback, false);
                ((ViDimens) $composer.consume(spacingLocal)).getClass();
                ImageIconKt.ContentImage(R.drawable.ic_trash, Preconditions2.padding(removeModifier, 8.0F), null, 0L, 20.0F,
                        $composer, 0, 12);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1456216732);
                $composer.endReplaceGroup();
            }
            // Closes the title row; the timestamp row that follows is its sibling inside the
            // column.
            $composer.endNode();
            ((ViDimens) $composer.consume(spacingLocal)).getClass();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical timestampArrangement = ComposeJavaInterop.spacedBy(8.0F);
            // The timestamp row carries only a test tag and no width modifier, so it wraps its
            // children instead of filling the column.
            androidx.compose.ui.Modifier timestampModifier = TestTagKt.testTag(companion, "AutopilotEventHistoryBulletTimestamp");
            androidx.compose.ui.layout.MeasurePolicy timestampPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    timestampArrangement, rowAlignment, $composer, 0);
            int compositeKeyHash3 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier3 = ComposedModifierKt.materializeModifier($composer, timestampModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, timestampPolicy, setMeasurePolicy);
            NodeUpdater.set($composer, localMap3, setLocalMap);
            CompatUtils2.setComposeContent(compositeKeyHash3, $composer, setKeyHash, $composer, reuseNode);
            NodeUpdater.set($composer, materializedModifier3, setModifier);
            ((ViDimens) $composer.consume(spacingLocal)).getClass();
            // A 16-size timer icon comes before the single-line timestamp text.
            ImageIconKt.ContentImage(R.drawable.ic_timer, null, null, 0L, 16.0F, $composer, 0, 14);
            TextComposables2.styledTextSingleLine(timestampLocator.localize($composer), null, 0L, null, 0, 0, 0, null,
                    $composer, 0, 254);
            $composer.endNode();
            // Value content is composed only for a non-null value, under its own replace-group
            // keys like the remove button.
            if (value != null) {
                $composer.startReplaceGroup(99121293);
                // rememberComposableLambda keeps one lambda object for this call site and updates
                // its block, a ComposeContentLambda13 built from the current value, on each
                // composition.
                ContentLayout.subcomposeContent(SizeKt.fillMaxWidth(companion, 1.0F), null,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1602768269, true, new ComposeContentLambda13(value, 0), $composer, 54),
                        $composer, 3078);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(102645280);
                $composer.endReplaceGroup();
            }
            // Closes the column node opened at the start of the body.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedContentRenderer(title, timestampLocator, value, modifier, onRemove, changed));
        }
    }

    /**
     * Draws one history entry as a top-aligned row with 8 spacing. The row holds the entry's
     * 16-size icon, tagged with tagIcon, and its localized label on a single line, tagged with
     * tag.
     */
    public static final void EventHistoryEntryRow(final AutopilotEventHistoryEntry entry, final androidx.compose.ui.Modifier modifier, final String tag, final String tagIcon, androidx.compose.runtime.Composer parentComposer, final int changed) {
        androidx.compose.runtime.Composer $composer = parentComposer.startRestartGroup(-830910124);
        // The modifier slot is filled with a fixed 0x30 instead of being compared, and tag and
        // tagIcon are never compared, so their slots come only from changed.
        int $dirty = changed | ($composer.changed(entry) ? 4 : 2) | 0x30;
        androidx.compose.ui.Modifier restartModifier;
        // Because 0x30 always sets the modifier slot's "same" bit, the result differs from 1170
        // only when entry changed, when bit 0 is set, or when the caller's bits for tag or tagIcon
        // lack their same bit.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            CompositionLocal spacingLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) $composer.consume(spacingLocal)).getClass();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    ComposeJavaInterop.spacedBy(8.0F),
                    Alignment.Companion.getTop(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The icon resource comes from entry.getIconRes() and the text from entry.label.
            int iconRes = entry.getIconRes();
            ((ViDimens) $composer.consume(spacingLocal)).getClass();
            ImageIconKt.ContentImage(iconRes, TestTagKt.testTag(companion, tagIcon), null, 0L, 16.0F, $composer, 0, 12);
            TextComposables2.styledTextSingleLine(entry.label.localize($composer), TestTagKt.testTag(companion, tag), 0L, null, 0, 0, 0, null, $composer, 0, 252);
            $composer.endNode();
            // The restart lambda receives Modifier.Companion after the body has run and the
            // caller's modifier after a skip.
            restartModifier = companion;
        } else {
            $composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EventHistoryEntryRowRecompose(entry, restartModifier, tag, tagIcon, changed));
        }
    }
}
