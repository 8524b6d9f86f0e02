/*
 * Compose UI for a settings menu row and its trailing decorations. drawMenuItem lays out a padded,
 * optionally clickable row on the surface color and passes the title, label, subtitle, icon and
 * notification state to three remembered content lambdas. drawNotificationChevron draws a badge
 * through drawCountBadge for positive counts, then an error or warning icon, then a chevron, while
 * drawLockedItemLabel stacks an optional lock label above a labeled item. Every function folds
 * parameter changes into dirty bits, skips when nothing changed, and registers a lambda that can
 * rerun it.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.label.LabelTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class MenuItemComposablesKt {
    /**
     * Draws the count as text in a shape at least 24 high and 24 wide on the badge background
     * color. The modifier argument is not applied to the badge; it only returns to the restart
     * lambda when the body is skipped.
     */
    public static final void drawCountBadge(int count, int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1349812391);
        // Each parameter gets three state bits starting at bit 1, and bit 0 forces recomposition.
        // Slot 0 is fixed at 6, so only count, in bits 4 to 6, decides skipping, and the caller's
        // state for count is used as is when already set.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(count) ? 32 : 16;
        }
        androidx.compose.ui.Modifier usedModifier;
        // The body is skipped only when dirty & 0x13 equals 18, meaning count was reported
        // unchanged (16) and no force bit is set. Example: a changed count sets 32, the masked
        // value becomes 2, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CompositionLocal dimensLocal = AppThemeKt.localDimens;
            ((ViDimens) restartComposer.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sized = ComposeJavaInterop.height(companion, 24.0F);
            ((ViDimens) restartComposer.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier minSized = ComposeJavaInterop.defaultMinSize(sized, 24.0F, Float.NaN);
            CompositionLocal colorsLocal = AppThemeKt.localThemeColors;
            long background = ((ThemeColors3) restartComposer.consume(colorsLocal)).badgeBackgroundColor();
            RoundedShape defaultShape = RoundedShapes.defaultShape;
            PercentCornerSize corner = new PercentCornerSize(50.0F);
            // Fifty percent corners on every side give a circle at the minimum 24 by 24 and a
            // rounded pill once more digits widen it.
            androidx.compose.ui.Modifier withBackground = ComposeJavaInterop.background(minSized, background, new RoundedShape(corner, corner, corner, corner));
            ((ViDimens) restartComposer.consume(dimensLocal)).getClass();
            // Padding comes after the background, so it spaces the text inside the colored shape
            // rather than around it.
            androidx.compose.ui.Modifier padded = Preconditions5.paddingSymmetric(withBackground, 8.0F, 0.0F, 2);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // While inserting new content a fresh node is created; on recomposition the node
            // already in this slot is reused and only updated by the setters below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            String text = String.valueOf(count);
            FontStyleSpec textStyle = ((ChartStyle) restartComposer.consume(AppThemeKt.localChartStyle)).captionStyle;
            ModalContent.drawText(text, null, ((ThemeColors3) restartComposer.consume(colorsLocal)).badgeContentColor(), 0L, null, 0L, null, new ColorsPalette(3), 0L, 0, false, 1, 0, null, textStyle, restartComposer, 0,
                    24576, 113658);
            restartComposer.endNode();
            usedModifier = companion;
        } else {
            restartComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns a scope only when this composition can be invalidated; the
        // lambda keeps count and the original changed flags so Compose can rerun just this
        // function.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentInvoker(usedModifier, count, changed, 1));
        }
    }

    /**
     * Draws a column: an optional small grey label with a lock icon built from labelTextRes, then
     * a full labeled item with title and subtitle. As in drawCountBadge, the modifier is not used
     * when the body runs.
     */
    public static final void drawLockedItemLabel(androidx.compose.ui.Modifier modifier, String title, String subtitle, Integer labelTextRes,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-448802243);
        // Unlike drawCountBadge, the caller's flags never replace the comparison: title, subtitle
        // and labelTextRes are always compared, in slots 1 to 3.
        int dirty = changed | 6 | (restartComposer.changed(title) ? 32 : 16) | (restartComposer.changed(subtitle) ? 256 : 128) | (restartComposer.changed(labelTextRes) ? 2048 : 1024);
        androidx.compose.ui.Modifier usedModifier;
        // 0x493 selects the force bit and the low state bit of slots 0 to 3, so the body is
        // skipped only when all three arguments compared equal.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), restartComposer, 6);
            int keyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            NodeUpdater.set(restartComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Separate group keys for the null and non-null cases keep their slot contents apart
            // when labelTextRes switches between them.
            if (labelTextRes == null) {
                restartComposer.startReplaceGroup(1888859057);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1888859058);
                int labelRes = labelTextRes.intValue();
                ((ViDimens) restartComposer.consume(AppThemeKt.localDimens)).getClass();
                androidx.compose.ui.Modifier labelModifier = Preconditions5.paddingEach(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                LabelComponent.drawLabel(new LabelConfiguration(LabelSize.SmallButtonSize.INSTANCE, LabelColor.GreyColor.INSTANCE, labelRes, Integer.valueOf(R.drawable.ic_lock), LabelTextStyle.AllCaps),
                        labelModifier, restartComposer, 0, 0);
                restartComposer.endReplaceGroup();
            }
            // The shifts forward the caller's state bits: title's bits 4 to 6 move to the callee's
            // bits 1 to 3, and subtitle's bits 7 to 9 move to bits 16 to 18, so the callee can
            // skip on its own.
            SettingsComponents.showFullLabeledItem(title, null, null, null, subtitle, null, null, null, null, restartComposer, dirty >> 3 & 0xe | dirty << 9 & 0x70000, 990);
            restartComposer.endNode();
            usedModifier = companion;
        } else {
            restartComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original changed flags rather than dirty, so a rerun
            // recomputes the comparisons.
            scope.updateScope(new LockedItemLabelRestartLambda(usedModifier, title, subtitle, labelTextRes, changed));
        }
    }

    /**
     * Draws one menu row. When defaults bit 8 is set, the body treats the subtitle as null, and
     * bit 0x80 does the same for labelRes.
     */
    public static final void drawMenuItem(androidx.compose.ui.Modifier modifier, Integer iconRes, String title, String subtitle, int notificationCount, boolean hasError,
            boolean hasWarning, Integer labelRes, Function0<Unit> onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-208658586);
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed | (restartComposer.changed(iconRes) ? 32 : 16) | (restartComposer.changed(title) ? 256 : 128);
        int subtitleDefault = defaults & 8;
        int dirtyWithSubtitle;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            // A defaulted argument is marked static (0b011 in its slot, bits 10 to 12), so it
            // never forces recomposition.
            dirtyWithSubtitle = dirty | 0xc00;
            usedSubtitle = subtitle;
        } else {
            usedSubtitle = subtitle;
            dirtyWithSubtitle = dirty | (restartComposer.changed(subtitle) ? 2048 : 1024);
        }
        // For notificationCount, hasError and hasWarning, the caller's state bits are used when
        // present; only an uncertain slot triggers a comparison here.
        if ((changed & 0x6000) == 0) {
            dirtyWithSubtitle |= restartComposer.changed(notificationCount) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyWithSubtitle |= restartComposer.changed(hasError) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyWithSubtitle |= restartComposer.changed(hasWarning) ? 1048576 : 524288;
        }
        int labelDefault = defaults & 0x80;
        int dirtyWithLabel;
        Integer usedLabel;
        if (labelDefault != 0) {
            dirtyWithLabel = dirtyWithSubtitle | 0xc00000;
            usedLabel = labelRes;
        } else {
            usedLabel = labelRes;
            dirtyWithLabel = dirtyWithSubtitle | (restartComposer.changed(labelRes) ? 8388608 : 4194304);
        }
        int dirtyFinal = dirtyWithLabel | (restartComposer.changedInstance(onClick) ? 67108864 : 33554432);
        // The mask tests bit 0 and the lowest bit of slots 0 to 8, so the body is skipped only
        // when every slot reads same or static and no force bit is set. Example: a changed title
        // puts 256 in bits 7 to 9, leaving bit 7 clear, and the body runs.
        if (restartComposer.shouldExecute((0x2492493 & dirtyFinal) != 38347922, dirtyFinal & 1)) {
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            }
            if (labelDefault != 0) {
                usedLabel = null;
            }
            androidx.compose.ui.Modifier withBackground = ComposeJavaInterop.background(modifier, ((ThemeColors3) restartComposer.consume(AppThemeKt.localThemeColors)).surfaceColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            // Without onClick the chain adds Modifier.Companion, which leaves the row not
            // clickable. The background comes before click handling and the 16 padding after it,
            // so both cover the padded area.
            androidx.compose.ui.Modifier clickableModifier = withBackground.then(onClick != null ? ClickableModifiers.clickable(15, companion, null, onClick, false) : companion);
            ((ViDimens) restartComposer.consume(AppThemeKt.localDimens)).getClass();
            // The three content lambdas are remembered under fixed keys and tracked, so later
            // passes update the captured title, label, subtitle, icon and notification values
            // instead of creating new lambdas.
            SettingsComponents.drawItemRow(Preconditions5.paddingAll(clickableModifier, 16.0F), ComposableLambdaKt.rememberComposableLambda(1386982607, true, new MenuItemTextContent(title, usedLabel, usedSubtitle), restartComposer, 54),
                    ComposableLambdaKt.rememberComposableLambda(1396399933, true, new MenuItemIconContent(1, iconRes), restartComposer, 54), ComposableLambdaKt.rememberComposableLambda(359283356, true, new ToggleContent(notificationCount, hasError, hasWarning), restartComposer, 54), 0.0F, restartComposer, 3504,
                    16);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets usedSubtitle and usedLabel, which are null after a run with
            // defaults, along with the defaults mask, so a rerun applies the same nulling.
            scope.updateScope(new MenuItemRestartLambda(modifier, iconRes, title, usedSubtitle, notificationCount, hasError, hasWarning, usedLabel, onClick, changed, defaults));
        }
    }

    /**
     * Trailing content: a badge when notificationCount is above zero, at most one status icon, and
     * a 24-square right chevron that is always drawn.
     */
    public static final void drawNotificationChevron(int notificationCount, boolean hasError, boolean hasWarning, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(2041690104);
        int dirty = (restartComposer.changed(notificationCount) ? 4 : 2) | changed | (restartComposer.changed(hasError) ? 32 : 16) | (restartComposer.changed(hasWarning) ? 256 : 128);
        // 0x93 selects the force bit and the low state bit of the three slots, so the body is
        // skipped only when count, hasError and hasWarning all compared equal.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (notificationCount > 0) {
                restartComposer.startReplaceGroup(-1336818961);
                // Moves count's state from bits 1 to 3 into bits 4 to 6, where drawCountBadge
                // keeps count; no modifier is passed.
                drawCountBadge(notificationCount, dirty << 3 & 0x70, restartComposer, null);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1336762262);
                restartComposer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Error takes precedence over warning: with both true only the cross icon shows, and
            // with neither an empty group keeps the slot layout the same.
            if (hasError) {
                restartComposer.startReplaceGroup(-1336719761);
                IconComposables.drawIcon(R.drawable.ic_cross, SemanticsModifiers.semanticAdd(companion, "menu_item_notification_icon"), null,
                        ((ColorValue) ((ThemeColorState) ((ThemeColors3) restartComposer.consume(AppThemeKt.localThemeColors)).errorIconColor).getValue()).value, 0.0F, restartComposer, 48, 20);
                restartComposer.endReplaceGroup();
            } else if (hasWarning) {
                restartComposer.startReplaceGroup(-1336500405);
                IconComposables.drawIcon(R.drawable.ic_warning, SemanticsModifiers.semanticAdd(companion, "menu_item_notification_icon"), null,
                        ((ColorValue) ((ThemeColorState) ((ThemeColors3) restartComposer.consume(AppThemeKt.localThemeColors)).warningIconColor).getValue()).value, 0.0F, restartComposer, 48, 20);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1336310902);
                restartComposer.endReplaceGroup();
            }
            ((ViDimens) restartComposer.consume(AppThemeKt.localDimens)).getClass();
            androidx.compose.ui.Modifier endIconModifier = SemanticsModifiers.semanticAdd(ComposeJavaInterop.size(companion, 24.0F), "menu_item_end_icon");
            PainterIcons.drawIcon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right, restartComposer, 0), null, endIconModifier, ((ThemeColors3) restartComposer.consume(AppThemeKt.localThemeColors)).iconTintColor(), restartComposer, 56, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeatureDetailsContent2(notificationCount, changed, hasError, hasWarning));
        }
    }
}
