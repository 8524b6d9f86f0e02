/*
 * Compose UI that draws a drawable resource as an icon. ContentImage resolves defaults for
 * modifier, description, tint and size from theme locals, then sizes the modifier, tags it with
 * the drawable id and tint semantics, and hands it to Icon. BackgroundContainer paints a rectangle
 * in the theme's icon background with padding and then calls ContentImage. icon is a plain alias
 * for ContentImage. Both composables pack per-parameter change state into 3-bit slots of an int:
 * slot n is 2<<3n when unchanged and 4<<3n when changed. paramMask marks the parameters whose
 * defaults must be applied. Bit 0 forces execution.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;

public final class ImageIconKt {
    public static final void ContentImage(int resourceId, androidx.compose.ui.Modifier modifier, String contentDescription, long tintColor, float iconSizeDp,
            androidx.compose.runtime.Composer parentComposer, int recomposeFlags, int paramMask) {
        // The group key identifies this restart group to the composer; startRestartGroup and
        // endRestartGroup must stay paired on every path.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1329480281);
        int localMask;
        if ((recomposeFlags & 6) == 0) {
            // Slot 0 is resourceId. It is asked of the composer only when the caller left those
            // bits empty: 4 if changed, 2 if not.
            localMask = (composer.changed(resourceId) ? 4 : 2) | recomposeFlags;
        } else {
            localMask = recomposeFlags;
        }
        int modifierDefault = paramMask & 2;
        androidx.compose.ui.Modifier localModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked with both bits of slot 1 and is not compared.
            localMask |= 0x30;
            localModifier = modifier;
        } else if ((recomposeFlags & 0x30) == 0) {
            localModifier = modifier;
            localMask |= composer.changed(modifier) ? 32 : 16;
        } else {
            localModifier = modifier;
        }
        int descriptionDefault = paramMask & 4;
        String localDescription;
        if (descriptionDefault != 0) {
            localMask |= 0x180;
            localDescription = contentDescription;
        } else if ((recomposeFlags & 0x180) == 0) {
            localDescription = contentDescription;
            localMask |= composer.changed(contentDescription) ? 256 : 128;
        } else {
            localDescription = contentDescription;
        }
        if ((recomposeFlags & 0xc00) == 0) {
            // Tint is slot 3. A defaulted or unchanged tint gives 1024 (2<<9), a changed one 2048
            // (4<<9).
            localMask |= ((paramMask & 8) != 0 || !composer.changed(tintColor)) ? 1024 : 2048;
        }
        if ((recomposeFlags & 0x6000) == 0) {
            localMask |= ((paramMask & 16) != 0 || !composer.changed(iconSizeDp)) ? 8192 : 16384;
        }

        // Skips the body only when every slot reads "unchanged" and bit 0 is clear. For example,
        // all unchanged gives 2|16|128|1024|8192 = 9362, and 9362 & 9363 == 9362, so the body is
        // skipped.
        if (composer.shouldExecute((localMask & 9363) != 9362, localMask & 1)) {
            composer.startDefaults();
            // When bit 0 is set and the defaults are still valid, the defaults group is skipped
            // and the passed values are kept. The slots of defaulted tint (~0x1C00) and size
            // (~0xE000) are cleared.
            if ((recomposeFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((paramMask & 8) != 0) {
                    localMask &= -7169;
                }
                if ((paramMask & 16) != 0) {
                    localMask &= -57345;
                }
            } else {
                // apply default values for the parameters marked in paramMask
                if (modifierDefault != 0) {
                    localModifier = androidx.compose.ui.Modifier.Companion;
                }
                localDescription = descriptionDefault != 0 ? null : localDescription;
                if ((paramMask & 8) != 0) {
                    // The default tint is the icon tint of the theme's ColorSchemeLocal. Clearing
                    // slot 3 makes the replaced value count as unknown.
                    tintColor = ((ThemeColors3) composer.consume(AppThemeKt.ColorSchemeLocal)).getIconTint();
                    localMask &= -7169;
                }
                if ((paramMask & 16) != 0) {
                    ((ViDimens) composer.consume(AppThemeKt.WindowSizeLocal)).getClass();
                    localMask &= -57345;
                    // The WindowSizeLocal value is consumed and null-checked only. The default
                    // size is a fixed 24 dp.
                    iconSizeDp = 24.0F;
                }
            }
            composer.endDefaults();
            // Passes only slot 0 (mask 14), the resourceId state, to painterResource.
            Painter painter = PainterResources_androidKt.painterResource(resourceId, composer, localMask & 14);
            // Builds the chain in this order: size first, then the drawable-id semantics tag, then
            // the tint semantics added on the next line.
            androidx.compose.ui.Modifier sizedModifier = CardSemanticsProperties.semanticsDrawableId(ComposeJavaInterop.size(localModifier, iconSizeDp), resourceId);
            sizedModifier.getClass();
            // Icon gets 0 as its change flags, so it compares all of its inputs itself.
            ComposeJavaInterop.Icon(painter, localDescription, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(sizedModifier, false, new TintSemanticsLambda(1, tintColor)), tintColor, 0, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier, description, tint and size together
        // with the original flags and mask. A replay therefore repeats the same default
        // resolution.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // re-invokes this composable when the scope is recomposed
            scope.updateScope(new ContentImageRestart(resourceId, localModifier, localDescription, tintColor, iconSizeDp, recomposeFlags, paramMask));
        }
    }

    /**
     * The plain icon call of the settings screens; the same composable and masks as ContentImage.
     */
    public static final void icon(int resourceId, androidx.compose.ui.Modifier modifier, String contentDescription, long tintColor, float iconSizeDp,
            androidx.compose.runtime.Composer parentComposer, int recomposeFlags, int paramMask) {
        // Passes every argument through unchanged.
        ContentImage(resourceId, modifier, contentDescription, tintColor, iconSizeDp, parentComposer, recomposeFlags, paramMask);
    }

    /**
     * Shows an icon on a theme-coloured rectangle with padding. The slots run from resourceId at 0
     * up to paddingValues at 6. Most slots are filled with fixed values instead of composer
     * comparisons; only resourceId, modifier and the size slot are compared.
     */
    public static final void BackgroundContainer(int resourceId, androidx.compose.ui.Modifier modifier, long tintColor, long backgroundColor, float iconSizeDp, PaddingValues paddingValues,
            androidx.compose.runtime.Composer parentComposer, int recomposeFlags, int paramMask) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(24046661);
        int localMask;
        if ((recomposeFlags & 6) == 0) {
            localMask = (composer.changed(resourceId) ? 4 : 2) | recomposeFlags;
        } else {
            localMask = recomposeFlags;
        }
        if ((recomposeFlags & 0x30) == 0) {
            localMask |= composer.changed(modifier) ? 32 : 16;
        }
        // The tint slot is set to 0x180 and the background slot to 0x400 (via 0x580) without
        // asking the composer.
        int localMask2 = localMask | 0x180;
        if ((recomposeFlags & 0xc00) == 0) {
            localMask2 = localMask | 0x580;
        }
        if ((recomposeFlags & 0x6000) == 0) {
            localMask2 |= 0x2000;
        }
        if ((0x30000 & recomposeFlags) == 0) {
            // Slot 5 carries iconSizeDp and is tied to paramMask bit 0x20. A defaulted or
            // unchanged size gives 65536 (2<<15).
            localMask2 |= ((paramMask & 0x20) != 0 || !composer.changed(iconSizeDp)) ? 65536 : 131072;
        }
        if ((0x180000 & recomposeFlags) == 0) {
            localMask2 |= 0x80000;
        }
        PaddingValues localPadding;
        // This is the same skip rule as ContentImage, extended to seven slots: 0x92492 (599186) is
        // every slot's "unchanged" bit with bit 0 clear.
        if (composer.shouldExecute((0x92493 & localMask2) != 599186, localMask2 & 1)) {
            composer.startDefaults();
            int finalMask;
            if ((recomposeFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On the skip path, the slots for bits 10-15 are cleared. Bits 16-18 are cleared
                // too when the size was defaulted. Bits 19-21 are always cleared.
                finalMask = ((paramMask & 0x20) != 0 ? localMask2 & ~0x7fc00 : localMask2 & ~0xfc00) & ~0x380000;
                localPadding = paddingValues;
            } else {
                CompositionLocal colorSchemeLocal = AppThemeKt.ColorSchemeLocal;
                // On this path, tint and background are taken from the theme's colour scheme
                // whatever paramMask says.
                tintColor = ((ThemeColors3) composer.consume(colorSchemeLocal)).getIconTint();
                backgroundColor = ((ThemeColors3) composer.consume(colorSchemeLocal)).getIconBackground();
                int defaultsMask = localMask2 & ~0xfc00;
                if ((paramMask & 0x20) != 0) {
                    ((ViDimens) composer.consume(AppThemeKt.WindowSizeLocal)).getClass();
                    defaultsMask = localMask2 & ~0x7fc00;
                    // The default size is a fixed 24 dp. Its slot is cleared by widening the mask
                    // to ~0x7fc00.
                    iconSizeDp = 24.0F;
                }
                ((ViDimens) composer.consume(AppThemeKt.WindowSizeLocal)).getClass();
                // The default padding is 4 dp on every side.
                localPadding = ComposeJavaInterop.paddingValues(4.0F, 4.0F, 4.0F, 4.0F);
                finalMask = defaultsMask & ~0x380000;
            }
            composer.endDefaults();
            // Builds the chain as background rectangle, then padding, then the caller's modifier.
            // It passes a null description and a paramMask of 0, so ContentImage applies no
            // defaults. The flags keep slots 0, 2 and 3 in place (0x1f8e) and drop slot 1, since a
            // new modifier chain is passed. They also move slot 5 down three bits into
            // ContentImage's size slot 4 (0xe000).
            ContentImage(resourceId, Preconditions5.padding(ComposeJavaInterop.background(androidx.compose.ui.Modifier.Companion, backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), localPadding).then(modifier), null, tintColor, iconSizeDp, composer,
                    finalMask & 0x1f8e | finalMask >> 3 & 0xe000, 0);
        } else {
            composer.skipToGroupEnd();
            localPadding = paddingValues;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // re-invokes this composable when the scope is recomposed
            scope.updateScope(new BackgroundContainerRestart(resourceId, modifier, tintColor, backgroundColor, iconSizeDp, localPadding, recomposeFlags, paramMask));
        }
    }
}
