package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.label.LabelTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuItemComposablesKt {
    /**
     * Draws count as text centered in a fully rounded badge, using the theme's badge colors.
     */
    public static final void drawCountBadge(int count, int changed, androidx.compose.runtime.a composer, androidx.compose.ui.d modifier) {
        androidx.compose.runtime.c restartComposer = composer.g(-1349812391);
        // count's change flags sit in bits 4-5: 32 means changed, 16 means unchanged. The low flag
        // bits are always set.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.c(count) ? 32 : 16;
        }
        androidx.compose.ui.d usedModifier;
        // 0x13 keeps bit 0 and bits 1 and 4. The value 18 means count is unchanged and no forced
        // recomposition, so the body is skipped.
        if (restartComposer.n(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeCompositionLocal dimensLocal = AppThemeKt.localDimens;
            ((ViDimens) restartComposer.K(dimensLocal)).getClass();
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d sized = SizeKt.f(companion, 24.0F);
            ((ViDimens) restartComposer.K(dimensLocal)).getClass();
            androidx.compose.ui.d minSized = SizeKt.b(sized, 24.0F, 0.0F, 2);
            ThemeCompositionLocal colorsLocal = AppThemeKt.localThemeColors;
            long background = ((ThemeColors3) restartComposer.K(colorsLocal)).badgeBackgroundColor();
            RoundedShape defaultShape = RoundedShapes.defaultShape;
            // Corners at 50% of the size make the ends fully round.
            PercentCornerSize corner = new PercentCornerSize(50.0F);
            androidx.compose.ui.d withBackground = BackgroundKt.b(minSized, background, new RoundedShape(corner, corner, corner, corner));
            ((ViDimens) restartComposer.K(dimensLocal)).getClass();
            androidx.compose.ui.d padded = StringResources2.paddingSymmetric(withBackground, 8.0F, 0.0F, 2);
            LayoutMeasurePolicy measurePolicy = BoxLayouts.boxPolicy(UiAlignment.Presets.center, false);
            int keyHash = Long.hashCode(restartComposer.T);
            CompositionApplier localMap = restartComposer.P();
            androidx.compose.ui.d materialized = ComposedModifierKt.c(restartComposer, padded);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // A layout node needs an applier. Without one the composer reports and throws.
            if (restartComposer.a_4 == null) {
                ComposerChecks.reportInvalidApplier();
                throw null;
            }
            restartComposer.y();
            // While inserting, a new node is created through the factory. Otherwise the existing
            // node is reused.
            if (restartComposer.S) {
                restartComposer.A(factory);
            } else {
                restartComposer.m();
            }
            MiscHelpers.setNodeValue(restartComposer, measurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.setNodeValue(restartComposer, localMap, ComposeUiNode.Companion.e);
            MiscHelpers.setNodeValue(restartComposer, keyHash, ComposeUiNode.Companion.g);
            MiscHelpers.applyNodeUpdate(restartComposer, ComposeUiNode.Companion.h);
            MiscHelpers.setNodeValue(restartComposer, materialized, ComposeUiNode.Companion.d);
            String text = String.valueOf(count);
            FontStyleSpec textStyle = ((ChartStyle) restartComposer.K(AppThemeKt.localChartStyle)).captionStyle;
            ModalContent.drawText(text, null, ((ThemeColors3) restartComposer.K(colorsLocal)).badgeContentColor(), 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, textStyle, restartComposer, 0,
                    24576, 113658);
            restartComposer.U(true);
            // When the body runs, the restart lambda gets the plain Modifier. The caller's
            // modifier is passed on only when the body is skipped.
            usedModifier = companion;
        } else {
            restartComposer.B();
            usedModifier = modifier;
        }
        // Registers a lambda so this group can recompose on its own with the same arguments.
        androidx.compose.runtime.g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new ModifierCountRestartLambda(usedModifier, count, changed, 1);
        }
    }

    /**
     * Stacks an optional locked label above a title and subtitle in a column.
     */
    public static final void drawLockedItemLabel(androidx.compose.ui.d modifier, String title, String subtitle, Integer labelTextRes,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.g(-448802243);
        // title, subtitle and labelTextRes each get a changed/unchanged flag: 32/16, 256/128 and
        // 2048/1024.
        int dirty = changed | 6 | (restartComposer.I(title) ? 32 : 16) | (restartComposer.I(subtitle) ? 256 : 128) | (restartComposer.I(labelTextRes) ? 2048 : 1024);
        androidx.compose.ui.d usedModifier;
        // 0x493 keeps bit 0 and the low flag of four slots. The value 1170 (0x492) means nothing
        // changed, so the body is skipped.
        if (restartComposer.n(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.e,
                    UiAlignment.Presets.start, restartComposer, 6);
            int keyHash = Long.hashCode(restartComposer.T);
            CompositionApplier localMap = restartComposer.P();
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d materialized = ComposedModifierKt.c(restartComposer, companion);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (restartComposer.a_4 == null) {
                ComposerChecks.reportInvalidApplier();
                throw null;
            }
            restartComposer.y();
            if (restartComposer.S) {
                restartComposer.A(factory);
            } else {
                restartComposer.m();
            }
            MiscHelpers.setNodeValue(restartComposer, columnPolicy, ComposeUiNode.Companion.f);
            MiscHelpers.setNodeValue(restartComposer, localMap, ComposeUiNode.Companion.e);
            MiscHelpers.setNodeValue(restartComposer, keyHash, ComposeUiNode.Companion.g);
            MiscHelpers.applyNodeUpdate(restartComposer, ComposeUiNode.Companion.h);
            MiscHelpers.setNodeValue(restartComposer, materialized, ComposeUiNode.Companion.d);
            // Each branch opens a group with its own key, so showing or hiding the label keeps the
            // slot table aligned. The label appears only for a non-null labelTextRes.
            if (labelTextRes == null) {
                restartComposer.J(1888859057);
                restartComposer.U(false);
            } else {
                restartComposer.J(1888859058);
                int labelRes = labelTextRes.intValue();
                ((ViDimens) restartComposer.K(AppThemeKt.localDimens)).getClass();
                androidx.compose.ui.d labelModifier = StringResources2.paddingEach(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                LabelComponent.drawLabel(new LabelConfiguration(LabelSize.SmallButtonSize.INSTANCE, LabelColor.GreyColor.INSTANCE, labelRes, Integer.valueOf(R.drawable.ic_lock), LabelTextStyle.AllCaps),
                        labelModifier, restartComposer, 0, 0);
                restartComposer.U(false);
            }
            // The shifts move title's flags from bits 4-6 to bits 1-3 and subtitle's from bits 7-9
            // to bits 16-18 for the callee.
            SettingsComponents.drawTitleAndSubtitle(title, null, null, null, subtitle, null, null, null, null, restartComposer, dirty >> 3 & 0xe | dirty << 9 & 0x70000, 990);
            restartComposer.U(true);
            usedModifier = companion;
        } else {
            restartComposer.B();
            usedModifier = modifier;
        }
        androidx.compose.runtime.g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new LockedItemLabelRestartLambda(usedModifier, title, subtitle, labelTextRes, changed);
        }
    }

    /**
     * Draws a surface-colored row with a leading icon, text block and trailing badge, status icon
     * and chevron. It is clickable only when onClick is set.
     */
    public static final void drawMenuItem(androidx.compose.ui.d modifier, Integer iconRes, String title, String subtitle, int notificationCount, boolean hasError,
            boolean hasWarning, Integer labelRes, Function0<Unit> onClick, androidx.compose.runtime.a composer, int changed, int defaults) {
        androidx.compose.runtime.c restartComposer = composer.g(-208658586);
        int dirty = (restartComposer.I(modifier) ? 4 : 2) | changed | (restartComposer.I(iconRes) ? 32 : 16) | (restartComposer.I(title) ? 256 : 128);
        // Bit 8 of defaults marks subtitle as defaulted and bit 0x80 marks labelRes. Defaulted
        // slots are flagged instead of compared.
        int subtitleDefault = defaults & 8;
        int dirtyWithSubtitle;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            dirtyWithSubtitle = dirty | 0xc00;
            usedSubtitle = subtitle;
        } else {
            usedSubtitle = subtitle;
            dirtyWithSubtitle = dirty | (restartComposer.I(subtitle) ? 2048 : 1024);
        }
        // These parameters are compared only when changed does not already carry their flags.
        if ((changed & 0x6000) == 0) {
            dirtyWithSubtitle |= restartComposer.c(notificationCount) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyWithSubtitle |= restartComposer.a(hasError) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyWithSubtitle |= restartComposer.a(hasWarning) ? 1048576 : 524288;
        }
        int labelDefault = defaults & 0x80;
        int dirtyWithLabel;
        Integer usedLabel;
        if (labelDefault != 0) {
            dirtyWithLabel = dirtyWithSubtitle | 0xc00000;
            usedLabel = labelRes;
        } else {
            usedLabel = labelRes;
            dirtyWithLabel = dirtyWithSubtitle | (restartComposer.I(labelRes) ? 8388608 : 4194304);
        }
        int dirtyFinal = dirtyWithLabel | (restartComposer.v(onClick) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 and the low flag of nine slots. The value 38347922 (0x2492492)
        // means everything is unchanged, so the body is skipped.
        if (restartComposer.n(dirtyFinal & 1, (0x2492493 & dirtyFinal) != 38347922)) {
            // Defaults become null only when the body runs. The restart lambda then receives those
            // nulls along with the original defaults mask.
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            }
            if (labelDefault != 0) {
                usedLabel = null;
            }
            androidx.compose.ui.d withBackground = BackgroundKt.b(modifier, ((ThemeColors3) restartComposer.K(AppThemeKt.localThemeColors)).surfaceColor(), androidx.compose.ui.graphics.h.a);
            androidx.compose.ui.d companion = androidx.compose.ui.d.a.c;
            // Without onClick the row has no click handling.
            androidx.compose.ui.d clickableModifier = withBackground.V0(onClick != null ? ClickableModifiers.clickable(15, companion, null, onClick, false) : companion);
            ((ViDimens) restartComposer.K(AppThemeKt.localDimens)).getClass();
            // The three remembered lambdas are keyed by fixed integers, and those keys must stay
            // distinct.
            SettingsComponents.drawItemRow(StringResources2.paddingAll(clickableModifier, 16.0F), ComposableLambdas.rememberLambda(1386982607, new MenuItemTextContent(title, usedLabel, usedSubtitle), restartComposer),
                    ComposableLambdas.rememberLambda(1396399933, new MenuItemIconContent(1, iconRes), restartComposer), ComposableLambdas.rememberLambda(359283356, new ToggleContent(notificationCount, hasError, hasWarning), restartComposer), 0.0F, restartComposer, 3504,
                    16);
        } else {
            restartComposer.B();
        }
        androidx.compose.runtime.g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new MenuItemRestartLambda(modifier, iconRes, title, usedSubtitle, notificationCount, hasError, hasWarning, usedLabel, onClick, changed, defaults);
        }
    }

    /**
     * Draws the trailing area in order: count badge, then status icon, then chevron.
     */
    public static final void drawNotificationChevron(int notificationCount, boolean hasError, boolean hasWarning, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.g(2041690104);
        int dirty = (restartComposer.c(notificationCount) ? 4 : 2) | changed | (restartComposer.a(hasError) ? 32 : 16) | (restartComposer.a(hasWarning) ? 256 : 128);
        // 0x93 keeps bit 0 and the low flag of the three slots. The value 146 (0x92) means all are
        // unchanged.
        if (restartComposer.n(dirty & 1, (dirty & 0x93) != 146)) {
            // A badge is drawn only for a positive count. Zero or negative counts open an empty
            // group so group structure stays stable.
            if (notificationCount > 0) {
                restartComposer.J(-1336818961);
                // Shifts count's flags from slot 0 to slot 1, where drawCountBadge expects them.
                drawCountBadge(notificationCount, dirty << 3 & 0x70, restartComposer, null);
                restartComposer.U(false);
            } else {
                restartComposer.J(-1336762262);
                restartComposer.U(false);
            }
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            // An error takes precedence over a warning, so at most one status icon is drawn. Both
            // use the same semantics tag.
            if (hasError) {
                restartComposer.J(-1336719761);
                IconComposables.drawIcon(R.drawable.ic_cross, SemanticsModifiers.semanticAdd(companion, "menu_item_notification_icon"), null,
                        ((ColorValue) ((ThemeColorState) ((ThemeColors3) restartComposer.K(AppThemeKt.localThemeColors)).errorIconColor).getValue()).value, 0.0F, restartComposer, 48, 20);
                restartComposer.U(false);
            } else if (hasWarning) {
                restartComposer.J(-1336500405);
                IconComposables.drawIcon(R.drawable.ic_warning, SemanticsModifiers.semanticAdd(companion, "menu_item_notification_icon"), null,
                        ((ColorValue) ((ThemeColorState) ((ThemeColors3) restartComposer.K(AppThemeKt.localThemeColors)).warningIconColor).getValue()).value, 0.0F, restartComposer, 48, 20);
                restartComposer.U(false);
            } else {
                restartComposer.J(-1336310902);
                restartComposer.U(false);
            }
            ((ViDimens) restartComposer.K(AppThemeKt.localDimens)).getClass();
            // The chevron is always drawn, whatever the count or status.
            androidx.compose.ui.d endIconModifier = SemanticsModifiers.semanticAdd(SizeKt.n(companion, 24.0F), "menu_item_end_icon");
            PainterIcons.drawIcon(PainterResources.load(R.drawable.ic_chevron_right, restartComposer, 0), null, endIconModifier, ((ThemeColors3) restartComposer.K(AppThemeKt.localThemeColors)).iconTintColor(), restartComposer, 56, 0);
        } else {
            restartComposer.B();
        }
        androidx.compose.runtime.g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new NotificationChevronRestartLambda(notificationCount, changed, hasError, hasWarning);
        }
    }
}
