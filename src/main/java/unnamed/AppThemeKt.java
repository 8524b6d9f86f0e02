package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Set;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * Holds the theme's shared locals and two composables. ThemedContent picks a base colour scheme,
 * typography and shapes and hands them to ThemeHost. ProvideThemeLocals publishes a colour
 * palette, a chart style and a dimension set through three of the locals.
 */
public final class AppThemeKt {
    public static final ProvidableCompositionLocal colorSchemeLocal;
    public static final ProvidableCompositionLocal typographyLocal;
    public static final ProvidableCompositionLocal windowSizeLocal;
    public static final ProvidableCompositionLocal shapesLocal;

    static {
        // Each local is built from its own supplier once, at class initialisation, and the fields
        // are final, so every caller sees the same four factory instances. ProvideThemeLocals
        // fills colorSchemeLocal, typographyLocal and windowSizeLocal; shapesLocal is not provided
        // there.
        DynamicSupplier colorSchemeSupplier = new DynamicSupplier(7);
        colorSchemeLocal = CompositionLocalKt.staticCompositionLocalOf(colorSchemeSupplier);

        TypographySupplier typographySupplier = new TypographySupplier(10);
        typographyLocal = CompositionLocalKt.staticCompositionLocalOf(typographySupplier);

        FactorySupplier windowSizeSupplier = new FactorySupplier(4);
        windowSizeLocal = CompositionLocalKt.staticCompositionLocalOf(windowSizeSupplier);

        DefaultValueProvider2 shapesSupplier = new DefaultValueProvider2(6);
        shapesLocal = CompositionLocalKt.staticCompositionLocalOf(shapesSupplier);
    }

    /**
     * Chooses the base colour scheme from the configuration's night bits and the typography from
     * the window width. Shapes come from ShapeTokenResolver.LocalShapes, and content is handed to
     * ThemeHost wrapped together with the dark flag and the window size class.
     */
    public static final void ThemedContent(ComposableLambdaImpl content, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1383612665);
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 2 gives (2 & 3) == 2 and passes false, while changed = 0 or 1 passes true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // uiMode & 48 keeps only the night bits (Configuration.UI_MODE_NIGHT_MASK, 0x30), and
            // 32 is UI_MODE_NIGHT_YES. For example, uiMode 0x21 gives 0x20 and means dark, 0x11
            // gives 0x10 and means light, and an undefined night mode gives 0, which is also
            // treated as light.
            boolean darkMode = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
            Object rememberedColors = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The scheme is picked from darkMode only in the pass where the read returns the empty
            // marker. darkMode itself is recomputed on every pass and is also passed on to
            // ComposeLambdaInvoker, so the two can differ if the night mode changes after the
            // first pick.
            if (rememberedColors == empty) {
                if (darkMode) {
                    rememberedColors = ColorSchemes.darkColorScheme;
                } else {
                    rememberedColors = ColorSchemes.lightColorScheme;
                }
                composer.updateRememberedValue(rememberedColors);
            }
            // Both ColorSchemes.darkColorScheme and lightColorScheme must be ColorValues, or this
            // cast throws ClassCastException.
            ColorValues colorValues = (ColorValues) rememberedColors;
            WindowSizeClassValue rememberWindowSizeClass = WindowSizeClassKt.rememberWindowSizeClass(composer);
            Object rememberedTypography = composer.rememberedValue();
            if (rememberedTypography == empty) {
                // Typography follows the same empty-marker rule as the colours. It is chosen from
                // the window size class in that one pass: expanded when the width is at least
                // medium, compact otherwise.
                if (WindowSizeClassKt.isWidthAtLeastMedium(rememberWindowSizeClass)) {
                    rememberedTypography = ThemeDefaults.expandedTypography;
                } else {
                    rememberedTypography = ThemeDefaults.compactTypography;
                }
                composer.updateRememberedValue(rememberedTypography);
            }
            Typography typography = (Typography) rememberedTypography;
            // Shapes are not chosen here. They are read through ShapeTokenResolver.LocalShapes on
            // every pass, so an outer provider of that local decides them.
            Shapes shapes = (Shapes) composer.consume(ShapeTokenResolver.LocalShapes);
            // The wrapped lambda captures darkMode, the size class and content, so the inner
            // content receives the same dark flag that drove the scheme choice in that pass.
            ThemeHost.provide(colorValues, shapes, typography,
                    ComposableLambdaKt.b(-1430878029, new ComposeLambdaInvoker(darkMode, rememberWindowSizeClass, content), composer),
                    composer, 3462);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart object is attached only when a scope exists. It carries the caller's changed
        // bits and the same content, so a later re-run uses the same inputs.
        if (scope != null) {
            scope.updateScope(new ComposeLambdaBody(changed, 10, content));
        }
    }

    /**
     * Publishes three theme locals for content: a ThemeColors3 copy of the base palette, refreshed
     * from it on every pass; a chart style picked by width; and a dimension set picked from the
     * width size class.
     */
    public static final void ProvideThemeLocals(boolean isDarkTheme, WindowSizeClassValue windowSizeClass, ComposableLambdaImpl content, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1263490147);
        // Each parameter gets its own pair of bits above bit 0. isDarkTheme uses 4 or 2,
        // windowSizeClass uses 32 or 16, and content uses 256 or 128, all OR-ed into the caller's
        // changed bits.
        int dirty = (composer.changed(isDarkTheme) ? 4 : 2) | changed | (composer.changed(windowSizeClass) ? 32 : 16);
        dirty |= composer.changedInstance(content) ? 256 : 128;
        // 0x93 keeps bit 0 plus the low bit of each parameter pair (2, 16 and 128), and 146 is
        // 0x92. If all three parameters report 2, 16 and 128 and bit 0 is clear, dirty & 0x93
        // equals 146 and false is passed; any other combination passes true.
        if (composer.shouldExecute((dirty & 0x93) != 146, 1 & dirty)) {
            Object rememberedBase = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The base palette is chosen from isDarkTheme only when the read returns the empty
            // marker. Dark takes lazySecondaryFonts and light takes lazyPrimaryFonts, and both
            // must cast to ThemeColors3.
            if (rememberedBase == empty) {
                if (isDarkTheme) {
                    rememberedBase = (ThemeColors3) ColorSchemes.lazySecondaryFonts.getValue();
                } else {
                    rememberedBase = (ThemeColors3) ColorSchemes.lazyPrimaryFonts.getValue();
                }
                composer.updateRememberedValue(rememberedBase);
            }
            ThemeColors3 baseColors = (ThemeColors3) rememberedBase;
            Object rememberedColors = composer.rememberedValue();
            // The published palette is a separate ThemeColors3 built from plain long values and
            // one boolean read out of baseColors, not baseColors itself. The writes below
            // therefore target this copy's fields.
            if (rememberedColors == empty) {
                long value = ((ColorValue) ((MutableStateImpl) baseColors.color1).getValue()).value;
                long value2 = ((ColorValue) ((MutableStateImpl) baseColors.color2).getValue()).value;
                long color3 = baseColors.color3();
                long color4 = baseColors.color4();
                long color5 = baseColors.color5();
                long value3 = ((ColorValue) ((MutableStateImpl) baseColors.color6).getValue()).value;
                long value4 = ((ColorValue) ((MutableStateImpl) baseColors.color7).getValue()).value;
                long color8 = baseColors.color8();
                long value5 = ((ColorValue) ((MutableStateImpl) baseColors.color9).getValue()).value;
                long value6 = ((ColorValue) ((MutableStateImpl) baseColors.color10).getValue()).value;
                long color11 = baseColors.color11();
                long value7 = ((ColorValue) ((MutableStateImpl) baseColors.color12).getValue()).value;
                long color13 = baseColors.color13();
                long color14 = baseColors.color14();
                long value8 = ((ColorValue) ((MutableStateImpl) baseColors.color15).getValue()).value;
                long color16 = baseColors.color16();
                long value9 = ((ColorValue) ((MutableStateImpl) baseColors.color17).getValue()).value;
                long color18 = baseColors.color18();
                long color19 = baseColors.color19();
                long color20 = baseColors.color20();
                long value10 = ((ColorValue) ((MutableStateImpl) baseColors.color21).getValue()).value;
                long color22 = baseColors.color22();
                long value11 = ((ColorValue) ((MutableStateImpl) baseColors.color23).getValue()).value;
                long value12 = ((ColorValue) ((MutableStateImpl) baseColors.color24).getValue()).value;
                long color25 = baseColors.color25();
                long color26 = baseColors.color26();
                long value13 = ((ColorValue) ((MutableStateImpl) baseColors.color27).getValue()).value;
                long value14 = ((ColorValue) ((MutableStateImpl) baseColors.color28).getValue()).value;
                long color29 = baseColors.color29();
                long color30 = baseColors.color30();
                long value15 = ((ColorValue) ((MutableStateImpl) baseColors.color31).getValue()).value;
                long color32 = baseColors.color32();
                long color33 = baseColors.color33();
                long value16 = ((ColorValue) ((MutableStateImpl) baseColors.color34).getValue()).value;
                long value17 = ((ColorValue) ((MutableStateImpl) baseColors.color35).getValue()).value;
                long value18 = ((ColorValue) ((MutableStateImpl) baseColors.color36).getValue()).value;
                long color37 = baseColors.color37();
                long value19 = ((ColorValue) ((MutableStateImpl) baseColors.color38).getValue()).value;
                long value20 = ((ColorValue) ((MutableStateImpl) baseColors.color39).getValue()).value;
                long color40 = baseColors.color40();
                long value21 = ((ColorValue) ((MutableStateImpl) baseColors.color41).getValue()).value;
                long value22 = ((ColorValue) ((MutableStateImpl) baseColors.color42).getValue()).value;
                long value23 = ((ColorValue) ((MutableStateImpl) baseColors.color43).getValue()).value;
                long color44 = baseColors.color44();
                long color45 = baseColors.color45();
                long value24 = ((ColorValue) ((MutableStateImpl) baseColors.color46).getValue()).value;
                long value25 = ((ColorValue) ((MutableStateImpl) baseColors.color47).getValue()).value;
                long value26 = ((ColorValue) ((MutableStateImpl) baseColors.color48).getValue()).value;
                long value27 = ((ColorValue) ((MutableStateImpl) baseColors.color49).getValue()).value;
                long color50 = baseColors.color50();
                long value28 = ((ColorValue) ((MutableStateImpl) baseColors.color51).getValue()).value;
                long value29 = ((ColorValue) ((MutableStateImpl) baseColors.color52).getValue()).value;
                long color53 = baseColors.color53();
                long color54 = baseColors.color54();
                long color55 = baseColors.color55();
                long value30 = ((ColorValue) ((MutableStateImpl) baseColors.color56).getValue()).value;
                long value31 = ((ColorValue) ((MutableStateImpl) baseColors.color57).getValue()).value;
                long value32 = ((ColorValue) ((MutableStateImpl) baseColors.color58).getValue()).value;
                long value33 = ((ColorValue) ((MutableStateImpl) baseColors.color59).getValue()).value;
                long value34 = ((ColorValue) ((MutableStateImpl) baseColors.color60).getValue()).value;
                long value35 = ((ColorValue) ((MutableStateImpl) baseColors.color61).getValue()).value;
                long value36 = ((ColorValue) ((MutableStateImpl) baseColors.color62).getValue()).value;
                long value37 = ((ColorValue) ((MutableStateImpl) baseColors.color63).getValue()).value;
                long value38 = ((ColorValue) ((MutableStateImpl) baseColors.color64).getValue()).value;
                long value39 = ((ColorValue) ((MutableStateImpl) baseColors.color65).getValue()).value;
                long value40 = ((ColorValue) ((MutableStateImpl) baseColors.color66).getValue()).value;
                long value41 = ((ColorValue) ((MutableStateImpl) baseColors.color67).getValue()).value;
                long value42 = ((ColorValue) ((MutableStateImpl) baseColors.color68).getValue()).value;
                long value43 = ((ColorValue) ((MutableStateImpl) baseColors.color69).getValue()).value;
                long value44 = ((ColorValue) ((MutableStateImpl) baseColors.color70).getValue()).value;
                long color71 = baseColors.color71();
                long color72 = baseColors.color72();
                long value45 = ((ColorValue) ((MutableStateImpl) baseColors.color73).getValue()).value;
                long value46 = ((ColorValue) ((MutableStateImpl) baseColors.color74).getValue()).value;
                long value47 = ((ColorValue) ((MutableStateImpl) baseColors.color75).getValue()).value;
                long value48 = ((ColorValue) ((MutableStateImpl) baseColors.color76).getValue()).value;
                long value49 = ((ColorValue) ((MutableStateImpl) baseColors.color77).getValue()).value;
                long value50 = ((ColorValue) ((MutableStateImpl) baseColors.color78).getValue()).value;
                long color79 = baseColors.color79();
                long color80 = baseColors.color80();
                long value51 = ((ColorValue) ((MutableStateImpl) baseColors.color81).getValue()).value;
                long value52 = ((ColorValue) ((MutableStateImpl) baseColors.color82).getValue()).value;
                long value53 = ((ColorValue) ((MutableStateImpl) baseColors.color83).getValue()).value;
                long value54 = ((ColorValue) ((MutableStateImpl) baseColors.color84).getValue()).value;
                long color85 = baseColors.color85();
                long value55 = ((ColorValue) ((MutableStateImpl) baseColors.color86).getValue()).value;
                long value56 = ((ColorValue) ((MutableStateImpl) baseColors.color87).getValue()).value;
                long value57 = ((ColorValue) ((MutableStateImpl) baseColors.color88).getValue()).value;
                long value58 = ((ColorValue) ((MutableStateImpl) baseColors.color89).getValue()).value;
                long value59 = ((ColorValue) ((MutableStateImpl) baseColors.color90).getValue()).value;
                long color91 = baseColors.color91();
                boolean booleanValue = ((Boolean) ((MutableStateImpl) baseColors.isDarkTheme).getValue()).booleanValue();
                // Arguments must follow the ThemeColors3 constructor's parameter order, which is
                // not strictly numeric here. color71 and color72 are passed right after the
                // color49 value and before color50, so any reorder has to be checked against that
                // signature.
                rememberedColors = new ThemeColors3(
                        value, value2, color3, color4, color5,
                        value3, value4, color8, value5, value6,
                        color11, value7, color13, color14, value8,
                        color16, value9, color18, color19, color20,
                        value10, color22, value11, value12, color25,
                        color26, value13, value14, color29, color30,
                        value15, color32, color33, value16, value17,
                        color37, value18, value19, value20, color40,
                        value21, value22, value23, color44, color45,
                        value24, value25, value26, value27, color71,
                        color72, color50, value28, value29, color53,
                        color54, color55, value30, value31, value32,
                        value33, value34, value35, value36, value37,
                        value38, value39, value40, value41, value42,
                        value43, value44, value45, value46, value47,
                        value48, value49, value50, color79, color80,
                        value51, value52, value53, value54, color85,
                        value55, value56, value57, value58, value59,
                        color91, booleanValue
                );
                composer.updateRememberedValue(rememberedColors);
            }
            ThemeColors3 colors = (ThemeColors3) rememberedColors;

            // Sync the remembered palette with the current base colors on every recomposition.
            colors.getClass();
            // Both color71 writes below go through this reference, taken once before the other
            // steps.
            MutableValue mutableValue = colors.color71;
            // getClass on a null receiver throws NullPointerException, so a null base palette
            // fails here before any field is written.
            baseColors.getClass();

            // Each step reads one base colour, wraps it in a new ColorValue and writes it to the
            // same-numbered field of the copy. Some fields are read through accessor methods and
            // some straight from their state holder, but both yield a long. Fields with no step
            // here, such as color24 and color76, keep the value they had when the copy was built.
            long long1 = ((ColorValue) ((MutableStateImpl) baseColors.color1).getValue()).value;
            MutableValue mutableValue1 = colors.color1;
            ColorValue colorValue = new ColorValue(long1);
            ((MutableStateImpl) mutableValue1).setValue(colorValue);
            long long2 = ((ColorValue) ((MutableStateImpl) baseColors.color2).getValue()).value;
            MutableValue mutableValue2 = colors.color2;
            ColorValue colorValue2 = new ColorValue(long2);
            ((MutableStateImpl) mutableValue2).setValue(colorValue2);
            long long3 = baseColors.color3();
            MutableValue mutableValue3 = colors.color3;
            ColorValue colorValue3 = new ColorValue(long3);
            ((MutableStateImpl) mutableValue3).setValue(colorValue3);
            long long4 = baseColors.color4();
            MutableValue mutableValue4 = colors.color4;
            ColorValue colorValue4 = new ColorValue(long4);
            ((MutableStateImpl) mutableValue4).setValue(colorValue4);
            long long5 = baseColors.color5();
            MutableValue mutableValue5 = colors.color5;
            ColorValue colorValue5 = new ColorValue(long5);
            ((MutableStateImpl) mutableValue5).setValue(colorValue5);
            long long6 = ((ColorValue) ((MutableStateImpl) baseColors.color6).getValue()).value;
            MutableValue mutableValue6 = colors.color6;
            ColorValue colorValue6 = new ColorValue(long6);
            ((MutableStateImpl) mutableValue6).setValue(colorValue6);
            long long7 = ((ColorValue) ((MutableStateImpl) baseColors.color7).getValue()).value;
            MutableValue mutableValue7 = colors.color7;
            ColorValue colorValue7 = new ColorValue(long7);
            ((MutableStateImpl) mutableValue7).setValue(colorValue7);
            long long8 = baseColors.color8();
            MutableValue mutableValue8 = colors.color8;
            ColorValue colorValue8 = new ColorValue(long8);
            ((MutableStateImpl) mutableValue8).setValue(colorValue8);
            long long9 = ((ColorValue) ((MutableStateImpl) baseColors.color9).getValue()).value;
            MutableValue mutableValue9 = colors.color9;
            ColorValue colorValue9 = new ColorValue(long9);
            ((MutableStateImpl) mutableValue9).setValue(colorValue9);
            long long10 = ((ColorValue) ((MutableStateImpl) baseColors.color10).getValue()).value;
            MutableValue mutableValue10 = colors.color10;
            ColorValue colorValue10 = new ColorValue(long10);
            ((MutableStateImpl) mutableValue10).setValue(colorValue10);
            long long11 = baseColors.color11();
            MutableValue mutableValue11 = colors.color11;
            ColorValue colorValue11 = new ColorValue(long11);
            ((MutableStateImpl) mutableValue11).setValue(colorValue11);
            long long12 = ((ColorValue) ((MutableStateImpl) baseColors.color12).getValue()).value;
            MutableValue mutableValue12 = colors.color12;
            ColorValue colorValue12 = new ColorValue(long12);
            ((MutableStateImpl) mutableValue12).setValue(colorValue12);
            long long13 = baseColors.color13();
            MutableValue mutableValue13 = colors.color13;
            ColorValue colorValue13 = new ColorValue(long13);
            ((MutableStateImpl) mutableValue13).setValue(colorValue13);
            long long14 = baseColors.color14();
            MutableValue mutableValue14 = colors.color14;
            ColorValue colorValue14 = new ColorValue(long14);
            ((MutableStateImpl) mutableValue14).setValue(colorValue14);
            long long15 = ((ColorValue) ((MutableStateImpl) baseColors.color15).getValue()).value;
            MutableValue mutableValue15 = colors.color15;
            ColorValue colorValue15 = new ColorValue(long15);
            ((MutableStateImpl) mutableValue15).setValue(colorValue15);
            long long16 = baseColors.color16();
            MutableValue mutableValue16 = colors.color16;
            ColorValue colorValue16 = new ColorValue(long16);
            ((MutableStateImpl) mutableValue16).setValue(colorValue16);
            long long17 = ((ColorValue) ((MutableStateImpl) baseColors.color17).getValue()).value;
            MutableValue mutableValue17 = colors.color17;
            ColorValue colorValue17 = new ColorValue(long17);
            ((MutableStateImpl) mutableValue17).setValue(colorValue17);
            long long18 = baseColors.color18();
            MutableValue mutableValue18 = colors.color18;
            ColorValue colorValue18 = new ColorValue(long18);
            ((MutableStateImpl) mutableValue18).setValue(colorValue18);
            long long19 = baseColors.color19();
            MutableValue mutableValue19 = colors.color19;
            ColorValue colorValue19 = new ColorValue(long19);
            ((MutableStateImpl) mutableValue19).setValue(colorValue19);
            long long20 = baseColors.color20();
            MutableValue mutableValue20 = colors.color20;
            ColorValue colorValue20 = new ColorValue(long20);
            ((MutableStateImpl) mutableValue20).setValue(colorValue20);
            long long21 = ((ColorValue) ((MutableStateImpl) baseColors.color21).getValue()).value;
            MutableValue mutableValue21 = colors.color21;
            ColorValue colorValue21 = new ColorValue(long21);
            ((MutableStateImpl) mutableValue21).setValue(colorValue21);
            long long22 = baseColors.color22();
            MutableValue mutableValue22 = colors.color22;
            ColorValue colorValue22 = new ColorValue(long22);
            ((MutableStateImpl) mutableValue22).setValue(colorValue22);
            long long23 = ((ColorValue) ((MutableStateImpl) baseColors.color23).getValue()).value;
            MutableValue mutableValue23 = colors.color23;
            ColorValue colorValue23 = new ColorValue(long23);
            ((MutableStateImpl) mutableValue23).setValue(colorValue23);
            long long25 = baseColors.color25();
            MutableValue mutableValue25 = colors.color25;
            ColorValue colorValue25 = new ColorValue(long25);
            ((MutableStateImpl) mutableValue25).setValue(colorValue25);
            long long26 = baseColors.color26();
            MutableValue mutableValue26 = colors.color26;
            ColorValue colorValue26 = new ColorValue(long26);
            ((MutableStateImpl) mutableValue26).setValue(colorValue26);
            long long27 = ((ColorValue) ((MutableStateImpl) baseColors.color27).getValue()).value;
            MutableValue mutableValue27 = colors.color27;
            ColorValue colorValue27 = new ColorValue(long27);
            ((MutableStateImpl) mutableValue27).setValue(colorValue27);
            long long28 = ((ColorValue) ((MutableStateImpl) baseColors.color28).getValue()).value;
            MutableValue mutableValue28 = colors.color28;
            ColorValue colorValue28 = new ColorValue(long28);
            ((MutableStateImpl) mutableValue28).setValue(colorValue28);
            long long32 = baseColors.color32();
            MutableValue mutableValue32 = colors.color32;
            ColorValue colorValue32 = new ColorValue(long32);
            ((MutableStateImpl) mutableValue32).setValue(colorValue32);
            long long33 = baseColors.color33();
            MutableValue mutableValue33 = colors.color33;
            ColorValue colorValue33 = new ColorValue(long33);
            ((MutableStateImpl) mutableValue33).setValue(colorValue33);
            long long34 = ((ColorValue) ((MutableStateImpl) baseColors.color34).getValue()).value;
            MutableValue mutableValue34 = colors.color34;
            ColorValue colorValue34 = new ColorValue(long34);
            ((MutableStateImpl) mutableValue34).setValue(colorValue34);
            long long35 = ((ColorValue) ((MutableStateImpl) baseColors.color35).getValue()).value;
            MutableValue mutableValue35 = colors.color35;
            ColorValue colorValue35 = new ColorValue(long35);
            ((MutableStateImpl) mutableValue35).setValue(colorValue35);
            long long37 = baseColors.color37();
            MutableValue mutableValue37 = colors.color37;
            ColorValue colorValue37 = new ColorValue(long37);
            ((MutableStateImpl) mutableValue37).setValue(colorValue37);
            long long38 = ((ColorValue) ((MutableStateImpl) baseColors.color38).getValue()).value;
            MutableValue mutableValue38 = colors.color38;
            ColorValue colorValue38 = new ColorValue(long38);
            ((MutableStateImpl) mutableValue38).setValue(colorValue38);
            long long40 = baseColors.color40();
            MutableValue mutableValue40 = colors.color40;
            ColorValue colorValue40 = new ColorValue(long40);
            ((MutableStateImpl) mutableValue40).setValue(colorValue40);
            long long42 = ((ColorValue) ((MutableStateImpl) baseColors.color42).getValue()).value;
            MutableValue mutableValue42 = colors.color42;
            ColorValue colorValue42 = new ColorValue(long42);
            ((MutableStateImpl) mutableValue42).setValue(colorValue42);
            long long43 = ((ColorValue) ((MutableStateImpl) baseColors.color43).getValue()).value;
            MutableValue mutableValue43 = colors.color43;
            ColorValue colorValue43 = new ColorValue(long43);
            ((MutableStateImpl) mutableValue43).setValue(colorValue43);
            long long49 = ((ColorValue) ((MutableStateImpl) baseColors.color49).getValue()).value;
            MutableValue mutableValue49 = colors.color49;
            ColorValue colorValue49 = new ColorValue(long49);
            ((MutableStateImpl) mutableValue49).setValue(colorValue49);
            long long71 = baseColors.color71();
            ColorValue colorValue71 = new ColorValue(long71);
            ((MutableStateImpl) mutableValue).setValue(colorValue71);
            long long72 = baseColors.color72();
            MutableValue mutableValue72 = colors.color72;
            ColorValue colorValue72 = new ColorValue(long72);
            ((MutableStateImpl) mutableValue72).setValue(colorValue72);
            long long44 = baseColors.color44();
            MutableValue mutableValue44 = colors.color44;
            ColorValue colorValue44 = new ColorValue(long44);
            ((MutableStateImpl) mutableValue44).setValue(colorValue44);
            long long45 = baseColors.color45();
            MutableValue mutableValue45 = colors.color45;
            ColorValue colorValue45 = new ColorValue(long45);
            ((MutableStateImpl) mutableValue45).setValue(colorValue45);
            long long46 = ((ColorValue) ((MutableStateImpl) baseColors.color46).getValue()).value;
            MutableValue mutableValue46 = colors.color46;
            ColorValue colorValue46 = new ColorValue(long46);
            ((MutableStateImpl) mutableValue46).setValue(colorValue46);
            long long47 = ((ColorValue) ((MutableStateImpl) baseColors.color47).getValue()).value;
            MutableValue mutableValue47 = colors.color47;
            ColorValue colorValue47 = new ColorValue(long47);
            ((MutableStateImpl) mutableValue47).setValue(colorValue47);
            long long48 = ((ColorValue) ((MutableStateImpl) baseColors.color48).getValue()).value;
            MutableValue mutableValue48 = colors.color48;
            ColorValue colorValue48 = new ColorValue(long48);
            ((MutableStateImpl) mutableValue48).setValue(colorValue48);
            long long50 = baseColors.color50();
            MutableValue mutableValue50 = colors.color50;
            ColorValue colorValue50 = new ColorValue(long50);
            ((MutableStateImpl) mutableValue50).setValue(colorValue50);
            long long51 = ((ColorValue) ((MutableStateImpl) baseColors.color51).getValue()).value;
            MutableValue mutableValue51 = colors.color51;
            ColorValue colorValue51 = new ColorValue(long51);
            ((MutableStateImpl) mutableValue51).setValue(colorValue51);
            long long52 = ((ColorValue) ((MutableStateImpl) baseColors.color52).getValue()).value;
            MutableValue mutableValue52 = colors.color52;
            ColorValue colorValue52 = new ColorValue(long52);
            ((MutableStateImpl) mutableValue52).setValue(colorValue52);
            long long53 = baseColors.color53();
            MutableValue mutableValue53 = colors.color53;
            ColorValue colorValue53 = new ColorValue(long53);
            ((MutableStateImpl) mutableValue53).setValue(colorValue53);
            long long54 = baseColors.color54();
            MutableValue mutableValue54 = colors.color54;
            ColorValue colorValue54 = new ColorValue(long54);
            ((MutableStateImpl) mutableValue54).setValue(colorValue54);
            long long55 = baseColors.color55();
            MutableValue mutableValue55 = colors.color55;
            ColorValue colorValue55 = new ColorValue(long55);
            ((MutableStateImpl) mutableValue55).setValue(colorValue55);
            long long56 = ((ColorValue) ((MutableStateImpl) baseColors.color56).getValue()).value;
            MutableValue mutableValue56 = colors.color56;
            ColorValue colorValue56 = new ColorValue(long56);
            ((MutableStateImpl) mutableValue56).setValue(colorValue56);
            long long57 = ((ColorValue) ((MutableStateImpl) baseColors.color57).getValue()).value;
            MutableValue mutableValue57 = colors.color57;
            ColorValue colorValue57 = new ColorValue(long57);
            ((MutableStateImpl) mutableValue57).setValue(colorValue57);
            long long58 = ((ColorValue) ((MutableStateImpl) baseColors.color58).getValue()).value;
            MutableValue mutableValue58 = colors.color58;
            ColorValue colorValue58 = new ColorValue(long58);
            ((MutableStateImpl) mutableValue58).setValue(colorValue58);
            long long59 = ((ColorValue) ((MutableStateImpl) baseColors.color59).getValue()).value;
            MutableValue mutableValue59 = colors.color59;
            ColorValue colorValue59 = new ColorValue(long59);
            ((MutableStateImpl) mutableValue59).setValue(colorValue59);
            long long60 = ((ColorValue) ((MutableStateImpl) baseColors.color60).getValue()).value;
            MutableValue mutableValue60 = colors.color60;
            ColorValue colorValue60 = new ColorValue(long60);
            ((MutableStateImpl) mutableValue60).setValue(colorValue60);
            long long61 = ((ColorValue) ((MutableStateImpl) baseColors.color61).getValue()).value;
            MutableValue mutableValue61 = colors.color61;
            ColorValue colorValue61 = new ColorValue(long61);
            ((MutableStateImpl) mutableValue61).setValue(colorValue61);
            long long62 = ((ColorValue) ((MutableStateImpl) baseColors.color62).getValue()).value;
            MutableValue mutableValue62 = colors.color62;
            ColorValue colorValue62 = new ColorValue(long62);
            ((MutableStateImpl) mutableValue62).setValue(colorValue62);
            long long63 = ((ColorValue) ((MutableStateImpl) baseColors.color63).getValue()).value;
            MutableValue mutableValue63 = colors.color63;
            ColorValue colorValue63 = new ColorValue(long63);
            ((MutableStateImpl) mutableValue63).setValue(colorValue63);
            long long64 = ((ColorValue) ((MutableStateImpl) baseColors.color64).getValue()).value;
            MutableValue mutableValue64 = colors.color64;
            ColorValue colorValue64 = new ColorValue(long64);
            ((MutableStateImpl) mutableValue64).setValue(colorValue64);
            long long65 = ((ColorValue) ((MutableStateImpl) baseColors.color65).getValue()).value;
            MutableValue mutableValue65 = colors.color65;
            ColorValue colorValue65 = new ColorValue(long65);
            ((MutableStateImpl) mutableValue65).setValue(colorValue65);
            long long66 = ((ColorValue) ((MutableStateImpl) baseColors.color66).getValue()).value;
            MutableValue mutableValue66 = colors.color66;
            ColorValue colorValue66 = new ColorValue(long66);
            ((MutableStateImpl) mutableValue66).setValue(colorValue66);
            long long67 = ((ColorValue) ((MutableStateImpl) baseColors.color67).getValue()).value;
            MutableValue mutableValue67 = colors.color67;
            ColorValue colorValue67 = new ColorValue(long67);
            ((MutableStateImpl) mutableValue67).setValue(colorValue67);
            long long68 = ((ColorValue) ((MutableStateImpl) baseColors.color68).getValue()).value;
            MutableValue mutableValue68 = colors.color68;
            ColorValue colorValue68 = new ColorValue(long68);
            ((MutableStateImpl) mutableValue68).setValue(colorValue68);
            long long69 = ((ColorValue) ((MutableStateImpl) baseColors.color69).getValue()).value;
            MutableValue mutableValue69 = colors.color69;
            ColorValue colorValue69 = new ColorValue(long69);
            ((MutableStateImpl) mutableValue69).setValue(colorValue69);
            long long70 = ((ColorValue) ((MutableStateImpl) baseColors.color70).getValue()).value;
            MutableValue mutableValue70 = colors.color70;
            ColorValue colorValue70 = new ColorValue(long70);
            ((MutableStateImpl) mutableValue70).setValue(colorValue70);
            long long71second = baseColors.color71();
            ColorValue colorValue71second = new ColorValue(long71second);
            ((MutableStateImpl) mutableValue).setValue(colorValue71second);
            long long73 = ((ColorValue) ((MutableStateImpl) baseColors.color73).getValue()).value;
            MutableValue mutableValue73 = colors.color73;
            ColorValue colorValue73 = new ColorValue(long73);
            ((MutableStateImpl) mutableValue73).setValue(colorValue73);
            long long74 = ((ColorValue) ((MutableStateImpl) baseColors.color74).getValue()).value;
            MutableValue mutableValue74 = colors.color74;
            ColorValue colorValue74 = new ColorValue(long74);
            ((MutableStateImpl) mutableValue74).setValue(colorValue74);
            long long75 = ((ColorValue) ((MutableStateImpl) baseColors.color75).getValue()).value;
            MutableValue mutableValue75 = colors.color75;
            ColorValue colorValue75 = new ColorValue(long75);
            ((MutableStateImpl) mutableValue75).setValue(colorValue75);
            long long77 = ((ColorValue) ((MutableStateImpl) baseColors.color77).getValue()).value;
            MutableValue mutableValue77 = colors.color77;
            ColorValue colorValue77 = new ColorValue(long77);
            ((MutableStateImpl) mutableValue77).setValue(colorValue77);
            long long78 = ((ColorValue) ((MutableStateImpl) baseColors.color78).getValue()).value;
            MutableValue mutableValue78 = colors.color78;
            ColorValue colorValue78 = new ColorValue(long78);
            ((MutableStateImpl) mutableValue78).setValue(colorValue78);
            long long79 = baseColors.color79();
            MutableValue mutableValue79 = colors.color79;
            ColorValue colorValue79 = new ColorValue(long79);
            ((MutableStateImpl) mutableValue79).setValue(colorValue79);
            long long80 = baseColors.color80();
            MutableValue mutableValue80 = colors.color80;
            ColorValue colorValue80 = new ColorValue(long80);
            ((MutableStateImpl) mutableValue80).setValue(colorValue80);
            long long81 = ((ColorValue) ((MutableStateImpl) baseColors.color81).getValue()).value;
            MutableValue mutableValue81 = colors.color81;
            ColorValue colorValue81 = new ColorValue(long81);
            ((MutableStateImpl) mutableValue81).setValue(colorValue81);
            long long82 = ((ColorValue) ((MutableStateImpl) baseColors.color82).getValue()).value;
            MutableValue mutableValue82 = colors.color82;
            ColorValue colorValue82 = new ColorValue(long82);
            ((MutableStateImpl) mutableValue82).setValue(colorValue82);
            long long83 = ((ColorValue) ((MutableStateImpl) baseColors.color83).getValue()).value;
            MutableValue mutableValue83 = colors.color83;
            ColorValue colorValue83 = new ColorValue(long83);
            ((MutableStateImpl) mutableValue83).setValue(colorValue83);
            long long29 = baseColors.color29();
            MutableValue mutableValue29 = colors.color29;
            ColorValue colorValue29 = new ColorValue(long29);
            ((MutableStateImpl) mutableValue29).setValue(colorValue29);
            long long30 = baseColors.color30();
            MutableValue mutableValue30 = colors.color30;
            ColorValue colorValue30 = new ColorValue(long30);
            ((MutableStateImpl) mutableValue30).setValue(colorValue30);
            long long87 = ((ColorValue) ((MutableStateImpl) baseColors.color87).getValue()).value;
            MutableValue mutableValue87 = colors.color87;
            ColorValue colorValue87 = new ColorValue(long87);
            ((MutableStateImpl) mutableValue87).setValue(colorValue87);
            long long84 = ((ColorValue) ((MutableStateImpl) baseColors.color84).getValue()).value;
            MutableValue mutableValue84 = colors.color84;
            ColorValue colorValue84 = new ColorValue(long84);
            ((MutableStateImpl) mutableValue84).setValue(colorValue84);
            long long85 = baseColors.color85();
            MutableValue mutableValue85 = colors.color85;
            ColorValue colorValue85 = new ColorValue(long85);
            ((MutableStateImpl) mutableValue85).setValue(colorValue85);
            long long86 = ((ColorValue) ((MutableStateImpl) baseColors.color86).getValue()).value;
            MutableValue mutableValue86 = colors.color86;
            ColorValue colorValue86 = new ColorValue(long86);
            ((MutableStateImpl) mutableValue86).setValue(colorValue86);
            long long88 = ((ColorValue) ((MutableStateImpl) baseColors.color88).getValue()).value;
            MutableValue mutableValue88 = colors.color88;
            ColorValue colorValue88 = new ColorValue(long88);
            ((MutableStateImpl) mutableValue88).setValue(colorValue88);
            long long89 = ((ColorValue) ((MutableStateImpl) baseColors.color89).getValue()).value;
            MutableValue mutableValue89 = colors.color89;
            ColorValue colorValue89 = new ColorValue(long89);
            ((MutableStateImpl) mutableValue89).setValue(colorValue89);
            long long90 = ((ColorValue) ((MutableStateImpl) baseColors.color90).getValue()).value;
            MutableValue mutableValue90 = colors.color90;
            ColorValue colorValue90 = new ColorValue(long90);
            ((MutableStateImpl) mutableValue90).setValue(colorValue90);
            long long91 = baseColors.color91();
            MutableValue mutableValue91 = colors.color91;
            ColorValue colorValue91 = new ColorValue(long91);
            ((MutableStateImpl) mutableValue91).setValue(colorValue91);
            Boolean isDark = (Boolean) ((MutableStateImpl) baseColors.isDarkTheme).getValue();
            // A null dark flag throws NullPointerException here, before the copy's isDarkTheme is
            // written.
            isDark.getClass();
            ((MutableStateImpl) colors.isDarkTheme).setValue(isDark);

            Object rememberedChartStyle = composer.rememberedValue();
            if (rememberedChartStyle == empty) {
                ChartStyle baseChartStyle;
                // The chart style is picked from the width once, under the empty-marker rule:
                // expanded when the width is at least medium, compact otherwise. The result is
                // what typographyLocal carries below.
                if (WindowSizeClassKt.isWidthAtLeastMedium(windowSizeClass)) {
                    baseChartStyle = ThemeDefaults.expandedChartStyle;
                } else {
                    baseChartStyle = ThemeDefaults.compactChartStyle;
                }
                rememberedChartStyle = baseChartStyle;
                composer.updateRememberedValue(rememberedChartStyle);
            }
            ChartStyle chartStyle = (ChartStyle) rememberedChartStyle;
            Object rememberedStyles = composer.rememberedValue();
            if (rememberedStyles == empty) {
                Set set = SizeClass.ALL;
                // The width class maps to a breakpoint that is then compared against 840 first and
                // 600 second, so the wider test must stay first. Class 2 maps to 840 and reaches
                // SECONDARY, class 1 maps to 600 and reaches ACCENT, and any other value maps to 0
                // and reaches NONE.
                int ordinal = windowSizeClass.widthSizeClass;
                // Width breakpoints in dp: 840 for expanded, 600 for medium.
                if (DpUtils.compare(ordinal == 2 ? 840.0f : ordinal == 1 ? 600.0f : 0.0f, 840.0f) >= 0) {
                    rememberedStyles = ThemeStyles.SECONDARY;
                } else if (DpUtils.compare(ordinal == 2 ? 840.0f : ordinal == 1 ? 600.0f : 0.0f, 600.0f) >= 0) {
                    rememberedStyles = ThemeStyles.ACCENT;
                } else {
                    rememberedStyles = ThemeStyles.NONE;
                }
                composer.updateRememberedValue(rememberedStyles);
            }
            // Slot order is colours, then chart style, then dimensions. colorSchemeLocal gets the
            // refreshed copy, typographyLocal gets the ChartStyle, and windowSizeLocal gets the
            // ViDimens value.
            ProvidedValue[] providedValues = new ProvidedValue[3];
            // ThemeStyles.SECONDARY, ACCENT and NONE must all be ViDimens values, or this cast
            // throws ClassCastException.
            ViDimens dimens = (ViDimens) rememberedStyles;
            providedValues[0] = colorSchemeLocal.createState(colors);
            providedValues[1] = typographyLocal.createState(chartStyle);
            providedValues[2] = windowSizeLocal.createState(dimens);
            // Shifting right by 3 moves content's bits into the slot the callee expects for its
            // second parameter. For example, 256 >> 3 = 32 and 128 >> 3 = 16, and masking with
            // 0x70 drops all other parameters' bits.
            CompositionLocalProviderKt.provideLocalsArray(providedValues, content, composer, (dirty >> 3) & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives the caller's changed bits, not dirty, plus the same
            // three arguments. Keep its argument list in step with this method's parameters.
            scope.updateScope(new ProvideThemeLocalsUpdate(isDarkTheme, windowSizeClass, content, changed, 1));
        }
    }
}
