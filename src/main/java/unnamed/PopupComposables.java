/*
 * Compose functions for a dropdown-style popup and for a popup menu item, both in
 * restartable-group form. Each starts a restart group, fills parameters from theme tokens and
 * defaults when the caller's values are not kept, renders, and then registers a restarter that
 * calls it again with the resolved values. The popup remembers a visibility state so that it stays
 * composed while closing. It is placed by a remembered DropdownPositionProvider that gets a lambda
 * over a remembered transform origin.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class PopupComposables {

    /**
     * Shared default popup properties, used whenever the defaults replace the caller's arguments.
     */
    public static final PopupProperties defaultProperties = new PopupProperties(true);

    public static final void showPopupDialog(boolean expanded, Function0 onDismissRequest, androidx.compose.ui.Modifier modifier,
            long offset, InsetsHelper insetsHelper, PopupProperties popupProperties, OutlineFactory outlineFactory,
            long containerColor, float elevation, ComposableLambdaImpl content, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(1725609375);
        // dirty combines the caller's changed bits, 4 or 2 for whether expanded differs from the
        // last composition, and a fixed mask for the other parameters.
        int dirty = changed | (group.changed(expanded) ? 4 : 2) | 0x364b2d80;
        PopupProperties p0;
        androidx.compose.ui.Modifier modifierValue;
        InsetsHelper insets;
        OutlineFactory outline;
        // shouldExecute decides from the dirty bits whether the body runs; when it is skipped, the
        // caller's values go to the restarter unchanged.
        if (group.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            group.startDefaults();
            // The caller's arguments are kept only when bit 1 of changed is set and group.getDefaultsInvalid() is
            // false. Otherwise the defaults below overwrite modifier, offset, insets, outline,
            // color, elevation and properties.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                modifierValue = modifier;
                insets = insetsHelper;
                p0 = popupProperties;
                outline = outlineFactory;
            } else {
                // Zero offset in both directions.
                offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                // The defaults come from the composition: insets remembered in this group, shape
                // and container color from menu tokens, and elevation from LayoutConstants.
                insets = InsetsHelperFactory.remember(group);
                float defaultElevation = LayoutConstants.elevation;
                outline = OutlineFactories.fromToken(MenuTokens.containerShape, group);
                containerColor = ColorSchemes.resolveColor(MenuTokens.containerColor, group);
                elevation = LayoutConstants.elevation;
                androidx.compose.ui.Modifier.Companion defaultModifier = androidx.compose.ui.Modifier.Companion;
                p0 = defaultProperties;
                modifierValue = defaultModifier;
            }
            group.endDefaults();
            // The visibility state is remembered across recompositions. It is created hidden on
            // first composition and is then retargeted to expanded on every run.
            Object u = group.rememberedValue();
            if (u == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                u = new VisibilityState(Boolean.FALSE);
                group.updateRememberedValue(u);
            }
            VisibilityState state = (VisibilityState) u;
            state.setTarget(expanded);
            boolean isVisible = ((Boolean) ((ObservableState) state.isVisible$delegate).getValue()).booleanValue();
            // The popup stays composed while visible or while still closing. Otherwise an empty
            // replace group takes its place, so the group structure keeps the same shape.
            if (isVisible || ((Boolean) ((ObservableState) state.isClosing$delegate).getValue()).booleanValue()) {
                group.startReplaceGroup(1165905588);
                Object u2 = group.rememberedValue();
                if (u2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The transform origin starts at center and is shared by the position
                    // provider's lambda and the popup content.
                    u2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TransformOrigin(TransformOrigin.CENTER), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    group.updateRememberedValue(u2);
                }
                MutableValue transformOrigin = (MutableValue) u2;
                DensityConverter dens = (DensityConverter) group.consume(CompositionLocalsKt.getLocalDensity());
                // The position provider is rebuilt only on first use or when density changes; a
                // new offset alone reuses the remembered provider.
                boolean densityChanged = group.changed(dens);
                Object u3 = group.rememberedValue();
                if (densityChanged || u3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    u3 = new DropdownPositionProvider(offset, dens, new ScreenLambda6(transformOrigin, 1));
                    group.updateRememberedValue(u3);
                }
                // The popup body is a remembered composable lambda that receives the modifier,
                // visibility state, transform origin, insets, outline, color, elevation and the
                // caller's content.
                AndroidPopup_androidKt.Popup((DropdownPositionProvider) u3, onDismissRequest, p0, ComposableLambdaKt.rememberComposableLambda((-917492520), true, new ComposableContentInvoker2(modifierValue, state, transformOrigin, insets, outline, containerColor, elevation, content), group, 54), group, 3504, 0);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(1166965571);
                group.endReplaceGroup();
            }
        } else {
            group.skipToGroupEnd();
            modifierValue = modifier;
            insets = insetsHelper;
            p0 = popupProperties;
            outline = outlineFactory;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The restarter captures the resolved values rather than only the caller's arguments,
            // together with the original changed bits.
            scope.updateScope(new PopupDialogRestarter(expanded, onDismissRequest, modifierValue, offset, insets, p0, outline, containerColor, elevation, content, changed));
        }
    }

    /**
     * Resolves item colors and padding defaults, then hands rendering to
     * MenuComposables.showMenuContent.
     */
    public static final void showPopupMenu(Function2 content, Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, ColorScheme3 colorScheme3, PaddingValues paddingValues, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-532959117);
        int dirty = changed | (group.changedInstance(onClick) ? 32 : 16) | 0x6cb6c00;
        ColorScheme3 p4;
        PaddingValues p5;
        if (group.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            group.startDefaults();
            int flags;
            // As in the popup, the caller's values are kept only when bit 1 of changed is set and
            // the defaults are still valid. On the default path enabled is forced to true and the
            // padding comes from LayoutConstants.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                flags = dirty & ~0x380000;
                p4 = colorScheme3;
                p5 = paddingValues;
            } else {
                float defaultElevation = LayoutConstants.elevation;
                // Item colors are cached on the palette. They are built once from menu item
                // tokens, each disabled color being its base token color at the token alpha, and
                // reused in later compositions with that palette.
                ColorPalette palette = (ColorPalette) group.consume(ColorSchemes.localColorScheme);
                p4 = palette.menuItemColors;
                if (p4 == null) {
                    long contentColor = ColorSchemes.colorFor(palette, MenuItemTokens.contentColor);
                    long leadingColor = ColorSchemes.colorFor(palette, MenuItemTokens.leadingColor);
                    long trailingColor = ColorSchemes.colorFor(palette, MenuItemTokens.trailingColor);
                    long disabledContentBase = ColorSchemes.colorFor(palette, MenuItemTokens.disabledContentColor);
                    long disabledContent = ColorUtils.withAlpha(MenuItemTokens.disabledContentAlpha, disabledContentBase);
                    long disabledLeadingBase = ColorSchemes.colorFor(palette, MenuItemTokens.disabledLeadingColor);
                    long disabledLeading = ColorUtils.withAlpha(MenuItemTokens.disabledLeadingAlpha, disabledLeadingBase);
                    long disabledTrailingBase = ColorSchemes.colorFor(palette, MenuItemTokens.disabledTrailingColor);
                    long disabledTrailing = ColorUtils.withAlpha(MenuItemTokens.disabledTrailingAlpha, disabledTrailingBase);
                    p4 = new ColorScheme3(contentColor, leadingColor, trailingColor, disabledContent, disabledLeading, disabledTrailing);
                    palette.menuItemColors = p4;
                }
                flags = dirty & ~0x380000;
                p5 = LayoutConstants.contentPadding;
                enabled = true;
            }
            group.endDefaults();
            MenuComposables.showMenuContent(content, onClick, modifier, enabled, p4, p5, group, flags & 0xffffffe);
        } else {
            group.skipToGroupEnd();
            p4 = colorScheme3;
            p5 = paddingValues;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The restarter calls the item again with the resolved colors, padding and enabled
            // value.
            scope.updateScope(new PopupMenuRestarter(content, onClick, modifier, enabled, p4, p5, changed));
        }
    }
}
