package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the base palettes that ColorSchemes hands out lazily: the light one (dark == false) and the
 * dark one (dark == true). Arguments follow the ThemeColors3 constructor's order (color1..color49,
 * color71, color72, color50..color70, color73..color91, isDarkTheme).
 *
 * PLACEHOLDER VALUES: the app's own palette is not in the project. Each slot that a ThemeColors3
 * role getter reads holds the value of the role of the same meaning in material3's baseline
 * lightColorScheme() / darkColorScheme() (read off material3 1.4.0; the role is named beside each
 * value); the slots that no getter reads hold the baseline onSurface.
 */
public final class ThemePalettes implements Function0 {
    public final boolean dark;

    public ThemePalettes(boolean dark) {
        this.dark = dark;
    }

    @Override
    public final Object invoke() {
        if (this.dark) {
            return new ThemeColors3(
                    0xFFE6E0E900000000L, // color1
                    0xFFE6E0E900000000L, // color2
                    0xFF14121800000000L, // color3 background: background
                    0xFF14121800000000L, // color4 surface: surface
                    0xFF49454F00000000L, // color5 surfaceVariant: surfaceVariant
                    0xFFE6E0E900000000L, // color6
                    0xFFE6E0E900000000L, // color7
                    0xFFE6E0E900000000L, // color8 textPrimary: onSurface
                    0xFFE6E0E900000000L, // color9
                    0xFFE6E0E900000000L, // color10
                    0xFFCAC4D000000000L, // color11 textSecondary: onSurfaceVariant
                    0xFFE6E0E900000000L, // color12
                    0x61E6E0E900000000L, // color13 disabled: onSurface at 38% alpha
                    0xFF49454F00000000L, // color14 divider: outlineVariant
                    0xFFE6E0E900000000L, // color15
                    0xFFD0BCFF00000000L, // color16 accent: primary
                    0xFFE6E0E900000000L, // color17
                    0xFF381E7200000000L, // color18 onAccent: onPrimary
                    0xFF14121800000000L, // color19 toolbar: surface
                    0xFFE6E0E900000000L, // color20 toolbarContent: onSurface
                    0xFFE6E0E900000000L, // color21
                    0xFFCAC4D000000000L, // color22 icon: onSurfaceVariant
                    0xFFE6E0E900000000L, // color23
                    0xFFE6E0E900000000L, // color24
                    0xFF4A445800000000L, // color25 highlight: secondaryContainer
                    0xFFD0BCFF00000000L, // color26 link: primary
                    0xFFE6E0E900000000L, // color27
                    0xFFE6E0E900000000L, // color28
                    0xFF36343B00000000L, // color29 track: surfaceContainerHighest
                    0xFF00000000000000L, // color30 overlay: scrim
                    0xFFE6E0E900000000L, // color31
                    0xFFF2B8B500000000L, // color32 warning: error
                    0xFFF2B8B500000000L, // color33 badge: error
                    0xFFE6E0E900000000L, // color34
                    0xFFE6E0E900000000L, // color35
                    0xFFE6E0E900000000L, // color36
                    0xFF60141000000000L, // color37 badgeContent: onError
                    0xFFE6E0E900000000L, // color38
                    0xFFE6E0E900000000L, // color39
                    0xFFE6E0E900000000L, // color40 tooltip: inverseSurface
                    0xFFE6E0E900000000L, // color41
                    0xFFE6E0E900000000L, // color42
                    0xFFE6E0E900000000L, // color43
                    0xFF322F3500000000L, // color44 snackbarText: inverseOnSurface
                    0xFFCCC2DC00000000L, // color45 accentVariant: secondary
                    0xFFE6E0E900000000L, // color46
                    0xFFE6E0E900000000L, // color47
                    0xFFE6E0E900000000L, // color48
                    0xFFE6E0E900000000L, // color49
                    0xFFE6E0E900000000L, // color71
                    0xFFE6E0E900000000L, // color72
                    0xFFE6E0E900000000L, // color50
                    0xFFE6E0E900000000L, // color51
                    0xFFE6E0E900000000L, // color52
                    0xFFE6E0E900000000L, // color53
                    0xFFE6E0E900000000L, // color54
                    0xFFE6E0E900000000L, // color55
                    0xFFE6E0E900000000L, // color56
                    0xFFE6E0E900000000L, // color57
                    0xFFE6E0E900000000L, // color58
                    0xFFE6E0E900000000L, // color59
                    0xFFE6E0E900000000L, // color60
                    0xFFE6E0E900000000L, // color61
                    0xFFE6E0E900000000L, // color62
                    0xFFE6E0E900000000L, // color63
                    0xFFE6E0E900000000L, // color64
                    0xFFE6E0E900000000L, // color65
                    0xFFE6E0E900000000L, // color66
                    0xFFE6E0E900000000L, // color67
                    0xFFE6E0E900000000L, // color68
                    0xFFE6E0E900000000L, // color69
                    0xFFE6E0E900000000L, // color70
                    0xFFE6E0E900000000L, // color73
                    0xFFE6E0E900000000L, // color74
                    0xFFE6E0E900000000L, // color75
                    0xFFE6E0E900000000L, // color76
                    0xFFE6E0E900000000L, // color77
                    0xFFE6E0E900000000L, // color78
                    0xFFE6E0E900000000L, // color79
                    0xFFE6E0E900000000L, // color80
                    0xFFE6E0E900000000L, // color81
                    0xFFE6E0E900000000L, // color82
                    0xFFE6E0E900000000L, // color83
                    0xFFE6E0E900000000L, // color84
                    0xFFE6E0E900000000L, // color85
                    0xFFE6E0E900000000L, // color86
                    0xFFE6E0E900000000L, // color87
                    0xFFE6E0E900000000L, // color88
                    0xFFE6E0E900000000L, // color89
                    0xFFE6E0E900000000L, // color90
                    0xFFE6E0E900000000L, // color91
                true);
        }
        return new ThemeColors3(
                0xFF1D1B2000000000L, // color1
                0xFF1D1B2000000000L, // color2
                0xFFFEF7FF00000000L, // color3 background: background
                0xFFFEF7FF00000000L, // color4 surface: surface
                0xFFE7E0EC00000000L, // color5 surfaceVariant: surfaceVariant
                0xFF1D1B2000000000L, // color6
                0xFF1D1B2000000000L, // color7
                0xFF1D1B2000000000L, // color8 textPrimary: onSurface
                0xFF1D1B2000000000L, // color9
                0xFF1D1B2000000000L, // color10
                0xFF49454F00000000L, // color11 textSecondary: onSurfaceVariant
                0xFF1D1B2000000000L, // color12
                0x611D1B2000000000L, // color13 disabled: onSurface at 38% alpha
                0xFFCAC4D000000000L, // color14 divider: outlineVariant
                0xFF1D1B2000000000L, // color15
                0xFF6750A400000000L, // color16 accent: primary
                0xFF1D1B2000000000L, // color17
                0xFFFFFFFF00000000L, // color18 onAccent: onPrimary
                0xFFFEF7FF00000000L, // color19 toolbar: surface
                0xFF1D1B2000000000L, // color20 toolbarContent: onSurface
                0xFF1D1B2000000000L, // color21
                0xFF49454F00000000L, // color22 icon: onSurfaceVariant
                0xFF1D1B2000000000L, // color23
                0xFF1D1B2000000000L, // color24
                0xFFE8DEF800000000L, // color25 highlight: secondaryContainer
                0xFF6750A400000000L, // color26 link: primary
                0xFF1D1B2000000000L, // color27
                0xFF1D1B2000000000L, // color28
                0xFFE6E0E900000000L, // color29 track: surfaceContainerHighest
                0xFF00000000000000L, // color30 overlay: scrim
                0xFF1D1B2000000000L, // color31
                0xFFB3261E00000000L, // color32 warning: error
                0xFFB3261E00000000L, // color33 badge: error
                0xFF1D1B2000000000L, // color34
                0xFF1D1B2000000000L, // color35
                0xFF1D1B2000000000L, // color36
                0xFFFFFFFF00000000L, // color37 badgeContent: onError
                0xFF1D1B2000000000L, // color38
                0xFF1D1B2000000000L, // color39
                0xFF322F3500000000L, // color40 tooltip: inverseSurface
                0xFF1D1B2000000000L, // color41
                0xFF1D1B2000000000L, // color42
                0xFF1D1B2000000000L, // color43
                0xFFF5EFF700000000L, // color44 snackbarText: inverseOnSurface
                0xFF625B7100000000L, // color45 accentVariant: secondary
                0xFF1D1B2000000000L, // color46
                0xFF1D1B2000000000L, // color47
                0xFF1D1B2000000000L, // color48
                0xFF1D1B2000000000L, // color49
                0xFF1D1B2000000000L, // color71
                0xFF1D1B2000000000L, // color72
                0xFF1D1B2000000000L, // color50
                0xFF1D1B2000000000L, // color51
                0xFF1D1B2000000000L, // color52
                0xFF1D1B2000000000L, // color53
                0xFF1D1B2000000000L, // color54
                0xFF1D1B2000000000L, // color55
                0xFF1D1B2000000000L, // color56
                0xFF1D1B2000000000L, // color57
                0xFF1D1B2000000000L, // color58
                0xFF1D1B2000000000L, // color59
                0xFF1D1B2000000000L, // color60
                0xFF1D1B2000000000L, // color61
                0xFF1D1B2000000000L, // color62
                0xFF1D1B2000000000L, // color63
                0xFF1D1B2000000000L, // color64
                0xFF1D1B2000000000L, // color65
                0xFF1D1B2000000000L, // color66
                0xFF1D1B2000000000L, // color67
                0xFF1D1B2000000000L, // color68
                0xFF1D1B2000000000L, // color69
                0xFF1D1B2000000000L, // color70
                0xFF1D1B2000000000L, // color73
                0xFF1D1B2000000000L, // color74
                0xFF1D1B2000000000L, // color75
                0xFF1D1B2000000000L, // color76
                0xFF1D1B2000000000L, // color77
                0xFF1D1B2000000000L, // color78
                0xFF1D1B2000000000L, // color79
                0xFF1D1B2000000000L, // color80
                0xFF1D1B2000000000L, // color81
                0xFF1D1B2000000000L, // color82
                0xFF1D1B2000000000L, // color83
                0xFF1D1B2000000000L, // color84
                0xFF1D1B2000000000L, // color85
                0xFF1D1B2000000000L, // color86
                0xFF1D1B2000000000L, // color87
                0xFF1D1B2000000000L, // color88
                0xFF1D1B2000000000L, // color89
                0xFF1D1B2000000000L, // color90
                0xFF1D1B2000000000L, // color91
                false);
    }
}
