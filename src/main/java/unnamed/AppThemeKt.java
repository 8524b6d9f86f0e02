/*
 * Sets up the app's Compose theme in two layers. ThemedContent, also reachable as AppTheme and
 * appTheme, reads night mode from the current Configuration and the width class from
 * rememberWindowSizeClass. From these it remembers a Material ColorScheme and Typography, then
 * wraps the content in MaterialTheme with the shapes already in scope. ProvideThemeLocals takes a
 * dark flag and a window size class, remembers a ThemeColors3 palette, a ChartStyle and a ViDimens
 * set, and provides them through three of the four static composition locals built in the static
 * block. Both methods keep their choices in the composer's remembered slots, read in a fixed order
 * on every executed pass, and register a restart action when the runtime hands back a scope.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Set;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * Holds only static members: the four locals, their alias names and the composable entry points,
 * written in the runtime's explicit form where the parent composer and a changed-flags int follow
 * each function's own parameters.
 */
public final class AppThemeKt {
    /**
     * Screens read this local as a ThemeColors3. Under ProvideThemeLocals it carries the
     * remembered palette copy; outside any provider, staticCompositionLocalOf falls back to the
     * value from the DynamicSupplier built in the static block.
     */
    public static final ProvidableCompositionLocal colorSchemeLocal;
    /**
     * Despite the name, ProvideThemeLocals puts a ChartStyle here, not a Typography, and the
     * chart-style aliases read it as one. The Material Typography itself reaches content through
     * MaterialTheme instead.
     */
    public static final ProvidableCompositionLocal typographyLocal;
    /**
     * Carries the ViDimens set that ProvideThemeLocals picks from the width class; every dimension
     * alias below reads this same object.
     */
    public static final ProvidableCompositionLocal windowSizeLocal;
    /**
     * Nothing in this class provides this local, so readers get the default from
     * DefaultValueProvider2 unless an outer provider sets it. It is a different object from
     * Material's LocalShapes, which ThemedContent reads.
     */
    public static final ProvidableCompositionLocal shapesLocal;

    static {
        // Each local is built with staticCompositionLocalOf from a supplier whose number is passed
        // as given. The supplier's value is what a reader gets when no enclosing provider sets the
        // local. A static local does not track individual readers, so providing a different value
        // recomposes everything under the provider.
        DynamicSupplier colorSchemeSupplier = new DynamicSupplier(7);
        colorSchemeLocal = CompositionLocalKt.staticCompositionLocalOf(colorSchemeSupplier);

        TypographySupplier typographySupplier = new TypographySupplier(10);
        typographyLocal = CompositionLocalKt.staticCompositionLocalOf(typographySupplier);

        FactorySupplier windowSizeSupplier = new FactorySupplier(4);
        windowSizeLocal = CompositionLocalKt.staticCompositionLocalOf(windowSizeSupplier);

        DefaultValueProvider2 shapesSupplier = new DefaultValueProvider2(6);
        shapesLocal = CompositionLocalKt.staticCompositionLocalOf(shapesSupplier);
    }

    // The other names screens read the locals by (declared after the static block, so they are
    // set once the four locals exist). Colour names: the callers cast the value to ThemeColors3;
    // dimension names: to ViDimens; localChartStyle: to ChartStyle; LocalShapes: to ViShapes.
    public static final ProvidableCompositionLocal LocalColorScheme = colorSchemeLocal;
    /**
     * Every alias holds a reference to one of the four local objects, so a value provided through
     * colorSchemeLocal is exactly what a reader of LocalColors, LocalThemeColors or any other
     * colour name receives. Static initialisers run in textual order, so an alias moved above the
     * static block would be null.
     */
    public static final ProvidableCompositionLocal LocalColors = colorSchemeLocal;
    public static final ProvidableCompositionLocal localColorScheme = colorSchemeLocal;
    public static final ProvidableCompositionLocal ColorSchemeLocal = colorSchemeLocal;
    public static final ProvidableCompositionLocal localThemeColors = colorSchemeLocal;
    public static final ProvidableCompositionLocal LocalThemeColors = colorSchemeLocal;
    public static final ProvidableCompositionLocal localColors = colorSchemeLocal;
    public static final ProvidableCompositionLocal themeColorsLocal = colorSchemeLocal;
    public static final ProvidableCompositionLocal dimensLocal = windowSizeLocal;
    public static final ProvidableCompositionLocal LocalDimens = windowSizeLocal;
    public static final ProvidableCompositionLocal localDimens = windowSizeLocal;
    public static final ProvidableCompositionLocal WindowSizeLocal = windowSizeLocal;
    public static final ProvidableCompositionLocal LocalViDimens = windowSizeLocal;
    public static final ProvidableCompositionLocal dimensionsLocal = windowSizeLocal;
    public static final ProvidableCompositionLocal viDimensLocal = windowSizeLocal;
    public static final ProvidableCompositionLocal viDimens = windowSizeLocal;
    /**
     * localChartStyle is typographyLocal under another name, so it yields the ChartStyle provided
     * by ProvideThemeLocals, never a Material Typography.
     */
    public static final ProvidableCompositionLocal localChartStyle = typographyLocal;
    /**
     * This LocalShapes is the class's own shapesLocal, separate from the Material local consumed
     * in ThemedContent; providing one never changes what the other yields.
     */
    public static final ProvidableCompositionLocal LocalShapes = shapesLocal;
    // More names of the same locals, decided the same way: LocalWindowSizeClass and LocalDimensions
    // (read as ViDimens) and LocalWindowSize (value discarded) name the dimension set; chartStyleLocal
    // and LocalChartStyle (read as ChartStyle) the chart style; colorsLocal the colour palette.
    public static final ProvidableCompositionLocal LocalWindowSizeClass = windowSizeLocal;
    /**
     * LocalWindowSize shares windowSizeLocal, so its value is a ViDimens rather than a window size
     * class. The WindowSizeClassValue itself is not provided through any of these locals.
     */
    public static final ProvidableCompositionLocal LocalWindowSize = windowSizeLocal;
    public static final ProvidableCompositionLocal LocalDimensions = windowSizeLocal;
    public static final ProvidableCompositionLocal chartStyleLocal = typographyLocal;
    public static final ProvidableCompositionLocal LocalChartStyle = typographyLocal;
    public static final ProvidableCompositionLocal colorsLocal = colorSchemeLocal;
    // And: localWindowSize, localDimensions, LocalAppDimens and spacingLocal name the dimension set
    // (their readers take ViDimens members such as margin2xScreenHorizontal); LocalViTheme the colour
    // palette (read for getTextColor() and getSurfaceColor(), members of ThemeColors3).
    public static final ProvidableCompositionLocal localWindowSize = windowSizeLocal;
    public static final ProvidableCompositionLocal localDimensions = windowSizeLocal;
    public static final ProvidableCompositionLocal LocalAppDimens = windowSizeLocal;
    public static final ProvidableCompositionLocal spacingLocal = windowSizeLocal;
    /**
     * LocalViTheme yields the ThemeColors3 object remembered in ProvideThemeLocals. That object's
     * fields are rewritten in place on each executed pass, so every holder of it shares those
     * writes.
     */
    public static final ProvidableCompositionLocal LocalViTheme = colorSchemeLocal;

    /**
     * Composable entry point for the Material layer. content is the caller's composable lambda,
     * and changed carries the caller's change bits for it; only its two low bits are inspected
     * here. When the body runs, it picks the scheme and typography and emits MaterialTheme around
     * a lambda carrying darkMode, the window size class and content.
     */
    public static final void ThemedContent(ComposableLambdaImpl content, androidx.compose.runtime.Composer parentComposer, int changed) {
        // Opens a restart group under a fixed key. The key and the sequence of slot reads inside
        // must stay the same across passes, or the runtime matches remembered values to the wrong
        // reads.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1383612665);
        // (changed & 3) == 2 means the caller vouches that content is unchanged, so the runtime
        // may skip. For example, changed 2 allows skipping, while 0 (unknown) or 1 makes the first
        // argument true and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // uiMode & 48 keeps the night-mode bits of Configuration.uiMode, and 32 is the
            // night-yes value. For example, uiMode 0x21 gives 0x20 and means dark, while 0x11
            // gives 0x10 and 0x01 gives 0, both light. Consuming LocalConfiguration ties this
            // group to configuration changes, so a night-mode switch reruns it.
            boolean darkMode = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
            // changed() stores darkMode in a slot of its own and returns true when it differs from
            // the stored value. It also returns true on the very first pass, when nothing is
            // stored yet, so that pass computes the scheme anyway.
            boolean darkModeChanged = composer.changed(darkMode);
            Object rememberedColors = composer.rememberedValue();
            // getEmpty() is the sentinel that rememberedValue returns for a slot never written.
            // The checks below compare against it by reference to decide whether to compute and
            // store a value.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The scheme is picked from darkMode only in the pass where the read returns the empty
            // marker. darkMode itself is recomputed on every pass and is also passed on to
            // ComposeLambdaInvoker, so the two can differ if the night mode changes after the
            // first pick.
            // To prevent that, a pass whose darkMode differs from the previous pass treats the
            // read as the empty marker.
            if (darkModeChanged) {
                rememberedColors = empty;
            }
            if (rememberedColors == empty) {
                if (darkMode) {
                    rememberedColors = ColorSchemes.darkColorScheme;
                } else {
                    rememberedColors = ColorSchemes.lightColorScheme;
                }
                // Writes the chosen scheme into the slot just read, so the following passes get it
                // back instead of the empty marker, until darkMode changes again.
                composer.updateRememberedValue(rememberedColors);
            }
            // The cast holds because this slot only ever receives one of the two ColorSchemes
            // constants.
            ColorScheme colorValues = (ColorScheme) rememberedColors;
            // Called on every executed pass at the same point, between the colour and typography
            // slots, so each remembered read keeps landing on its own slot. Its result also goes
            // into the content lambda.
            WindowSizeClassValue rememberWindowSizeClass = WindowSizeClassKt.rememberWindowSizeClass(composer);
            Object rememberedTypography = composer.rememberedValue();
            if (rememberedTypography == empty) {
                // Typography follows the same empty-marker rule as the colours. It is chosen from
                // the window size class in that one pass: expanded when the width is at least
                // medium, compact otherwise.
                // ChartStyles holds two typographies: the first (TYPOGRAPHY) is taken as the normal
                // (compact) one and the second (TYPOGRAPHY_EMPHASIZED) as the expanded one.
                if (WindowSizeClassKt.isWidthAtLeastMedium(rememberWindowSizeClass)) {
                    rememberedTypography = ChartStyles.TYPOGRAPHY_EMPHASIZED;
                } else {
                    rememberedTypography = ChartStyles.TYPOGRAPHY;
                }
                composer.updateRememberedValue(rememberedTypography);
            }
            Typography typography = (Typography) rememberedTypography;
            // Material's own shapes local is read and passed straight back into MaterialTheme.
            // This theme therefore keeps whatever Shapes an outer provider set, or Material's
            // defaults when none did.
            Shapes shapes = (Shapes) composer.consume(ShapesKt.getLocalShapes());
            // MaterialTheme receives the remembered scheme and typography. Its content is a lambda
            // remembered under a fixed key with tracking on, wrapping a ComposeLambdaInvoker built
            // from this pass's darkMode, window size class and content. The trailing integers are
            // change flags passed as given.
            MaterialThemeKt.MaterialTheme(colorValues, shapes, typography,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1430878029, true, new ComposeLambdaInvoker(darkMode, rememberWindowSizeClass, content), composer, 54),
                    composer, 3462, 0);
        } else {
            // Taken only when skipping is allowed. The runtime keeps the group's previous output,
            // and none of the slots above are read or written, so the remembered scheme and
            // typography stay as they were.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to rerun this group on
        // its own; on null, no restart action is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a ComposeLambdaBody built from the original changed value and content as
            // the restart action, so a rerun of this group alone starts from the same content and
            // flags. The 10 is passed to that class as given.
            scope.updateScope((kotlin.jvm.functions.Function2) new ComposeLambdaBody(changed, 10, content));
        }
    }

    /**
     * The name the screens call the theme by; the same as ThemedContent.
     */
    public static final void AppTheme(androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        // The cast makes any ComposableLambda that is not a ComposableLambdaImpl fail with
        // ClassCastException before the theme starts. The composer and flags pass through
        // unchanged, so the restart group is ThemedContent's own.
        ThemedContent((ComposableLambdaImpl) content, composer, changed);
    }

    /**
     * Lower-case twin of AppTheme with the same body, for callers that use this name. content
     * carries the same ComposableLambdaImpl precondition.
     */
    public static final void appTheme(androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        ThemedContent((ComposableLambdaImpl) content, composer, changed);
    }

    /**
     * Provides the app's own palette, chart style and dimension set to content. isDarkTheme picks
     * the base palette, windowSizeClass picks the chart style and the dimensions, and content runs
     * inside a CompositionLocalProvider that sets colorSchemeLocal, typographyLocal and
     * windowSizeLocal. Each choice is remembered in its own slot, read in the order base palette,
     * palette copy, chart style, dimensions.
     */
    public static final void ProvideThemeLocals(boolean isDarkTheme, WindowSizeClassValue windowSizeClass, ComposableLambdaImpl content, androidx.compose.runtime.Composer parentComposer, int changed) {
        // Restart group with its own fixed key. The three changed checks and the four remembered
        // reads below consume slots in this exact order on every executed pass, so none of them
        // may be made conditional or moved.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1263490147);
        // Builds the dirty flags with one three-bit field per parameter, starting at bits 1, 4 and
        // 7: 4 or 2 for isDarkTheme and 32 or 16 for windowSizeClass. In each pair, the higher
        // value means the parameter differs from the last pass, and the caller's flags are ORed
        // in.
        int dirty = (composer.changed(isDarkTheme) ? 4 : 2) | changed | (composer.changed(windowSizeClass) ? 32 : 16);
        // changedInstance compares content by instance, adding 256 when it differs and 128 when it
        // is the same one as before.
        dirty |= composer.changedInstance(content) ? 256 : 128;
        // 0x93 keeps bit 0 and the three 'same' bits, and 146 means all three parameters were the
        // same with bit 0 clear. With changed 0 and nothing new, dirty is 2|16|128 = 146 and the
        // runtime may skip. If isDarkTheme flips, dirty is 4|16|128 = 148, masked to 144, and the
        // body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, 1 & dirty)) {
            // The base palette is chosen only in the pass where this slot reads empty. No
            // changed() reset guards it, so a later isDarkTheme value does not replace what is
            // stored.
            Object rememberedBase = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedBase == empty) {
                if (isDarkTheme) {
                    // The dark flag takes lazySecondaryFonts and the light flag lazyPrimaryFonts.
                    // getValue() returns what each holds, and the cast requires that value to be a
                    // ThemeColors3.
                    rememberedBase = (ThemeColors3) ColorSchemes.lazySecondaryFonts.getValue();
                } else {
                    rememberedBase = (ThemeColors3) ColorSchemes.lazyPrimaryFonts.getValue();
                }
                composer.updateRememberedValue(rememberedBase);
            }
            ThemeColors3 baseColors = (ThemeColors3) rememberedBase;
            // The second slot holds a separate ThemeColors3, built from the base on the first pass
            // only. The palette handed to readers is therefore a different object from the base
            // taken from ColorSchemes, and the writes further down touch the copy, not the base.
            Object rememberedColors = composer.rememberedValue();
            if (rememberedColors == empty) {
                // Each base colour is read as a long. Fields typed MutableValue are unboxed from
                // getValue() as Long, and the rest come from colorN() accessors. A null or
                // non-Long value fails here with NullPointerException or ClassCastException.
                long value = ((Long) ((MutableValue) baseColors.color1).getValue()).longValue();
                long value2 = ((Long) ((MutableValue) baseColors.color2).getValue()).longValue();
                long color3 = baseColors.color3();
                long color4 = baseColors.color4();
                long color5 = baseColors.color5();
                long value3 = ((Long) ((MutableValue) baseColors.color6).getValue()).longValue();
                long value4 = ((Long) ((MutableValue) baseColors.color7).getValue()).longValue();
                long color8 = baseColors.color8();
                long value5 = ((Long) ((MutableValue) baseColors.color9).getValue()).longValue();
                long value6 = ((Long) ((MutableValue) baseColors.color10).getValue()).longValue();
                long color11 = baseColors.color11();
                long value7 = ((Long) ((MutableValue) baseColors.color12).getValue()).longValue();
                long color13 = baseColors.color13();
                long color14 = baseColors.color14();
                long value8 = ((Long) ((MutableValue) baseColors.color15).getValue()).longValue();
                long color16 = baseColors.color16();
                long value9 = ((Long) ((MutableValue) baseColors.color17).getValue()).longValue();
                long color18 = baseColors.color18();
                long color19 = baseColors.color19();
                long color20 = baseColors.color20();
                long value10 = ((Long) ((MutableValue) baseColors.color21).getValue()).longValue();
                long color22 = baseColors.color22();
                long value11 = ((Long) ((MutableValue) baseColors.color23).getValue()).longValue();
                long value12 = ((Long) ((MutableValue) baseColors.color24).getValue()).longValue();
                long color25 = baseColors.color25();
                long color26 = baseColors.color26();
                long value13 = ((Long) ((MutableValue) baseColors.color27).getValue()).longValue();
                long value14 = ((Long) ((MutableValue) baseColors.color28).getValue()).longValue();
                long color29 = baseColors.color29();
                long color30 = baseColors.color30();
                long value15 = ((Long) ((MutableValue) baseColors.color31).getValue()).longValue();
                long color32 = baseColors.color32();
                long color33 = baseColors.color33();
                long value16 = ((Long) ((MutableValue) baseColors.color34).getValue()).longValue();
                long value17 = ((Long) ((MutableValue) baseColors.color35).getValue()).longValue();
                long value18 = ((Long) ((MutableValue) baseColors.color36).getValue()).longValue();
                long color37 = baseColors.color37();
                long value19 = ((Long) ((MutableValue) baseColors.color38).getValue()).longValue();
                long value20 = ((Long) ((MutableValue) baseColors.color39).getValue()).longValue();
                long color40 = baseColors.color40();
                long value21 = ((Long) ((MutableValue) baseColors.color41).getValue()).longValue();
                long value22 = ((Long) ((MutableValue) baseColors.color42).getValue()).longValue();
                long value23 = ((Long) ((MutableValue) baseColors.color43).getValue()).longValue();
                long color44 = baseColors.color44();
                long color45 = baseColors.color45();
                long value24 = ((Long) ((MutableValue) baseColors.color46).getValue()).longValue();
                long value25 = ((Long) ((MutableValue) baseColors.color47).getValue()).longValue();
                long value26 = ((Long) ((MutableValue) baseColors.color48).getValue()).longValue();
                long value27 = ((Long) ((MutableValue) baseColors.color49).getValue()).longValue();
                long color50 = baseColors.color50();
                long value28 = ((Long) ((MutableValue) baseColors.color51).getValue()).longValue();
                long value29 = ((Long) ((MutableValue) baseColors.color52).getValue()).longValue();
                long color53 = baseColors.color53();
                long color54 = baseColors.color54();
                long color55 = baseColors.color55();
                long value30 = ((Long) ((MutableValue) baseColors.color56).getValue()).longValue();
                long value31 = ((Long) ((MutableValue) baseColors.color57).getValue()).longValue();
                long value32 = ((Long) ((MutableValue) baseColors.color58).getValue()).longValue();
                long value33 = ((Long) ((MutableValue) baseColors.color59).getValue()).longValue();
                long value34 = ((Long) ((MutableValue) baseColors.color60).getValue()).longValue();
                long value35 = ((Long) ((MutableValue) baseColors.color61).getValue()).longValue();
                long value36 = ((Long) ((MutableValue) baseColors.color62).getValue()).longValue();
                long value37 = ((Long) ((MutableValue) baseColors.color63).getValue()).longValue();
                long value38 = ((Long) ((MutableValue) baseColors.color64).getValue()).longValue();
                long value39 = ((Long) ((MutableValue) baseColors.color65).getValue()).longValue();
                long value40 = ((Long) ((MutableValue) baseColors.color66).getValue()).longValue();
                long value41 = ((Long) ((MutableValue) baseColors.color67).getValue()).longValue();
                long value42 = ((Long) ((MutableValue) baseColors.color68).getValue()).longValue();
                long value43 = ((Long) ((MutableValue) baseColors.color69).getValue()).longValue();
                long value44 = ((Long) ((MutableValue) baseColors.color70).getValue()).longValue();
                long color71 = baseColors.color71();
                long color72 = baseColors.color72();
                long value45 = ((Long) ((MutableValue) baseColors.color73).getValue()).longValue();
                long value46 = ((Long) ((MutableValue) baseColors.color74).getValue()).longValue();
                long value47 = ((Long) ((MutableValue) baseColors.color75).getValue()).longValue();
                long value48 = ((Long) ((MutableValue) baseColors.color76).getValue()).longValue();
                long value49 = ((Long) ((MutableValue) baseColors.color77).getValue()).longValue();
                long value50 = ((Long) ((MutableValue) baseColors.color78).getValue()).longValue();
                long color79 = baseColors.color79();
                long color80 = baseColors.color80();
                long value51 = ((Long) ((MutableValue) baseColors.color81).getValue()).longValue();
                long value52 = ((Long) ((MutableValue) baseColors.color82).getValue()).longValue();
                long value53 = ((Long) ((MutableValue) baseColors.color83).getValue()).longValue();
                long value54 = ((Long) ((MutableValue) baseColors.color84).getValue()).longValue();
                long color85 = baseColors.color85();
                long value55 = ((Long) ((MutableValue) baseColors.color86).getValue()).longValue();
                long value56 = ((Long) ((MutableValue) baseColors.color87).getValue()).longValue();
                long value57 = ((Long) ((MutableValue) baseColors.color88).getValue()).longValue();
                long value58 = ((Long) ((MutableValue) baseColors.color89).getValue()).longValue();
                long value59 = ((Long) ((MutableValue) baseColors.color90).getValue()).longValue();
                long color91 = baseColors.color91();
                // isDarkTheme is unboxed the same way, so a null value throws NullPointerException
                // at booleanValue() before the copy is built.
                boolean booleanValue = ((Boolean) ((MutableValue) baseColors.isDarkTheme).getValue()).booleanValue();
                // The argument order differs from the numbering: color37 is passed before color36,
                // and color71 and color72 sit ahead of color50, moving color50 through color70
                // back by two places. An edit must keep each value in its present position rather
                // than sort the arguments by number.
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
                // Stored so that later passes get this same object back. From then on, the code
                // below changes its contents instead of replacing it, so colorSchemeLocal keeps
                // receiving one ThemeColors3 instance.
                composer.updateRememberedValue(rememberedColors);
            }
            ThemeColors3 colors = (ThemeColors3) rememberedColors;

            // Sync the remembered palette with the current base colors on every recomposition.
            colors.getClass();
            MutableValue mutableValue = colors.color71;
            // As with the call on colors above, getClass() only serves to throw
            // NullPointerException on a null reference, before any write starts.
            baseColors.getClass();

            // Each step reads one base colour the same way as in the build above, boxes it and
            // sets it into the matching MutableValue of the remembered copy. All of these writes
            // finish before CompositionLocalProvider runs, so content reads the written values in
            // the same pass.
            long long1 = ((Long) ((MutableValue) baseColors.color1).getValue()).longValue();
            MutableValue mutableValue1 = colors.color1;
            Long colorValue = Long.valueOf(long1);
            ((MutableValue) mutableValue1).setValue(colorValue);
            long long2 = ((Long) ((MutableValue) baseColors.color2).getValue()).longValue();
            MutableValue mutableValue2 = colors.color2;
            Long colorValue2 = Long.valueOf(long2);
            ((MutableValue) mutableValue2).setValue(colorValue2);
            long long3 = baseColors.color3();
            MutableValue mutableValue3 = colors.color3;
            Long colorValue3 = Long.valueOf(long3);
            ((MutableValue) mutableValue3).setValue(colorValue3);
            long long4 = baseColors.color4();
            MutableValue mutableValue4 = colors.color4;
            Long colorValue4 = Long.valueOf(long4);
            ((MutableValue) mutableValue4).setValue(colorValue4);
            long long5 = baseColors.color5();
            MutableValue mutableValue5 = colors.color5;
            Long colorValue5 = Long.valueOf(long5);
            ((MutableValue) mutableValue5).setValue(colorValue5);
            long long6 = ((Long) ((MutableValue) baseColors.color6).getValue()).longValue();
            MutableValue mutableValue6 = colors.color6;
            Long colorValue6 = Long.valueOf(long6);
            ((MutableValue) mutableValue6).setValue(colorValue6);
            long long7 = ((Long) ((MutableValue) baseColors.color7).getValue()).longValue();
            MutableValue mutableValue7 = colors.color7;
            Long colorValue7 = Long.valueOf(long7);
            ((MutableValue) mutableValue7).setValue(colorValue7);
            long long8 = baseColors.color8();
            MutableValue mutableValue8 = colors.color8;
            Long colorValue8 = Long.valueOf(long8);
            ((MutableValue) mutableValue8).setValue(colorValue8);
            long long9 = ((Long) ((MutableValue) baseColors.color9).getValue()).longValue();
            MutableValue mutableValue9 = colors.color9;
            Long colorValue9 = Long.valueOf(long9);
            ((MutableValue) mutableValue9).setValue(colorValue9);
            long long10 = ((Long) ((MutableValue) baseColors.color10).getValue()).longValue();
            MutableValue mutableValue10 = colors.color10;
            Long colorValue10 = Long.valueOf(long10);
            ((MutableValue) mutableValue10).setValue(colorValue10);
            long long11 = baseColors.color11();
            MutableValue mutableValue11 = colors.color11;
            Long colorValue11 = Long.valueOf(long11);
            ((MutableValue) mutableValue11).setValue(colorValue11);
            long long12 = ((Long) ((MutableValue) baseColors.color12).getValue()).longValue();
            MutableValue mutableValue12 = colors.color12;
            Long colorValue12 = Long.valueOf(long12);
            ((MutableValue) mutableValue12).setValue(colorValue12);
            long long13 = baseColors.color13();
            MutableValue mutableValue13 = colors.color13;
            Long colorValue13 = Long.valueOf(long13);
            ((MutableValue) mutableValue13).setValue(colorValue13);
            long long14 = baseColors.color14();
            MutableValue mutableValue14 = colors.color14;
            Long colorValue14 = Long.valueOf(long14);
            ((MutableValue) mutableValue14).setValue(colorValue14);
            long long15 = ((Long) ((MutableValue) baseColors.color15).getValue()).longValue();
            MutableValue mutableValue15 = colors.color15;
            Long colorValue15 = Long.valueOf(long15);
            ((MutableValue) mutableValue15).setValue(colorValue15);
            long long16 = baseColors.color16();
            MutableValue mutableValue16 = colors.color16;
            Long colorValue16 = Long.valueOf(long16);
            ((MutableValue) mutableValue16).setValue(colorValue16);
            long long17 = ((Long) ((MutableValue) baseColors.color17).getValue()).longValue();
            MutableValue mutableValue17 = colors.color17;
            Long colorValue17 = Long.valueOf(long17);
            ((MutableValue) mutableValue17).setValue(colorValue17);
            long long18 = baseColors.color18();
            MutableValue mutableValue18 = colors.color18;
            Long colorValue18 = Long.valueOf(long18);
            ((MutableValue) mutableValue18).setValue(colorValue18);
            long long19 = baseColors.color19();
            MutableValue mutableValue19 = colors.color19;
            Long colorValue19 = Long.valueOf(long19);
            ((MutableValue) mutableValue19).setValue(colorValue19);
            long long20 = baseColors.color20();
            MutableValue mutableValue20 = colors.color20;
            Long colorValue20 = Long.valueOf(long20);
            ((MutableValue) mutableValue20).setValue(colorValue20);
            long long21 = ((Long) ((MutableValue) baseColors.color21).getValue()).longValue();
            MutableValue mutableValue21 = colors.color21;
            Long colorValue21 = Long.valueOf(long21);
            ((MutableValue) mutableValue21).setValue(colorValue21);
            long long22 = baseColors.color22();
            MutableValue mutableValue22 = colors.color22;
            Long colorValue22 = Long.valueOf(long22);
            ((MutableValue) mutableValue22).setValue(colorValue22);
            long long23 = ((Long) ((MutableValue) baseColors.color23).getValue()).longValue();
            MutableValue mutableValue23 = colors.color23;
            Long colorValue23 = Long.valueOf(long23);
            ((MutableValue) mutableValue23).setValue(colorValue23);
            long long25 = baseColors.color25();
            MutableValue mutableValue25 = colors.color25;
            Long colorValue25 = Long.valueOf(long25);
            ((MutableValue) mutableValue25).setValue(colorValue25);
            long long26 = baseColors.color26();
            MutableValue mutableValue26 = colors.color26;
            Long colorValue26 = Long.valueOf(long26);
            ((MutableValue) mutableValue26).setValue(colorValue26);
            long long27 = ((Long) ((MutableValue) baseColors.color27).getValue()).longValue();
            MutableValue mutableValue27 = colors.color27;
            Long colorValue27 = Long.valueOf(long27);
            ((MutableValue) mutableValue27).setValue(colorValue27);
            long long28 = ((Long) ((MutableValue) baseColors.color28).getValue()).longValue();
            MutableValue mutableValue28 = colors.color28;
            Long colorValue28 = Long.valueOf(long28);
            ((MutableValue) mutableValue28).setValue(colorValue28);
            long long32 = baseColors.color32();
            MutableValue mutableValue32 = colors.color32;
            Long colorValue32 = Long.valueOf(long32);
            ((MutableValue) mutableValue32).setValue(colorValue32);
            long long33 = baseColors.color33();
            MutableValue mutableValue33 = colors.color33;
            Long colorValue33 = Long.valueOf(long33);
            ((MutableValue) mutableValue33).setValue(colorValue33);
            long long34 = ((Long) ((MutableValue) baseColors.color34).getValue()).longValue();
            MutableValue mutableValue34 = colors.color34;
            Long colorValue34 = Long.valueOf(long34);
            ((MutableValue) mutableValue34).setValue(colorValue34);
            long long35 = ((Long) ((MutableValue) baseColors.color35).getValue()).longValue();
            MutableValue mutableValue35 = colors.color35;
            Long colorValue35 = Long.valueOf(long35);
            ((MutableValue) mutableValue35).setValue(colorValue35);
            long long37 = baseColors.color37();
            MutableValue mutableValue37 = colors.color37;
            Long colorValue37 = Long.valueOf(long37);
            ((MutableValue) mutableValue37).setValue(colorValue37);
            long long38 = ((Long) ((MutableValue) baseColors.color38).getValue()).longValue();
            MutableValue mutableValue38 = colors.color38;
            Long colorValue38 = Long.valueOf(long38);
            ((MutableValue) mutableValue38).setValue(colorValue38);
            long long40 = baseColors.color40();
            MutableValue mutableValue40 = colors.color40;
            Long colorValue40 = Long.valueOf(long40);
            ((MutableValue) mutableValue40).setValue(colorValue40);
            long long42 = ((Long) ((MutableValue) baseColors.color42).getValue()).longValue();
            MutableValue mutableValue42 = colors.color42;
            Long colorValue42 = Long.valueOf(long42);
            ((MutableValue) mutableValue42).setValue(colorValue42);
            long long43 = ((Long) ((MutableValue) baseColors.color43).getValue()).longValue();
            MutableValue mutableValue43 = colors.color43;
            Long colorValue43 = Long.valueOf(long43);
            ((MutableValue) mutableValue43).setValue(colorValue43);
            long long49 = ((Long) ((MutableValue) baseColors.color49).getValue()).longValue();
            MutableValue mutableValue49 = colors.color49;
            Long colorValue49 = Long.valueOf(long49);
            ((MutableValue) mutableValue49).setValue(colorValue49);
            long long71 = baseColors.color71();
            Long colorValue71 = Long.valueOf(long71);
            ((MutableValue) mutableValue).setValue(colorValue71);
            long long72 = baseColors.color72();
            MutableValue mutableValue72 = colors.color72;
            Long colorValue72 = Long.valueOf(long72);
            ((MutableValue) mutableValue72).setValue(colorValue72);
            long long44 = baseColors.color44();
            MutableValue mutableValue44 = colors.color44;
            Long colorValue44 = Long.valueOf(long44);
            ((MutableValue) mutableValue44).setValue(colorValue44);
            long long45 = baseColors.color45();
            MutableValue mutableValue45 = colors.color45;
            Long colorValue45 = Long.valueOf(long45);
            ((MutableValue) mutableValue45).setValue(colorValue45);
            long long46 = ((Long) ((MutableValue) baseColors.color46).getValue()).longValue();
            MutableValue mutableValue46 = colors.color46;
            Long colorValue46 = Long.valueOf(long46);
            ((MutableValue) mutableValue46).setValue(colorValue46);
            long long47 = ((Long) ((MutableValue) baseColors.color47).getValue()).longValue();
            MutableValue mutableValue47 = colors.color47;
            Long colorValue47 = Long.valueOf(long47);
            ((MutableValue) mutableValue47).setValue(colorValue47);
            long long48 = ((Long) ((MutableValue) baseColors.color48).getValue()).longValue();
            MutableValue mutableValue48 = colors.color48;
            Long colorValue48 = Long.valueOf(long48);
            ((MutableValue) mutableValue48).setValue(colorValue48);
            long long50 = baseColors.color50();
            MutableValue mutableValue50 = colors.color50;
            Long colorValue50 = Long.valueOf(long50);
            ((MutableValue) mutableValue50).setValue(colorValue50);
            long long51 = ((Long) ((MutableValue) baseColors.color51).getValue()).longValue();
            MutableValue mutableValue51 = colors.color51;
            Long colorValue51 = Long.valueOf(long51);
            ((MutableValue) mutableValue51).setValue(colorValue51);
            long long52 = ((Long) ((MutableValue) baseColors.color52).getValue()).longValue();
            MutableValue mutableValue52 = colors.color52;
            Long colorValue52 = Long.valueOf(long52);
            ((MutableValue) mutableValue52).setValue(colorValue52);
            long long53 = baseColors.color53();
            MutableValue mutableValue53 = colors.color53;
            Long colorValue53 = Long.valueOf(long53);
            ((MutableValue) mutableValue53).setValue(colorValue53);
            long long54 = baseColors.color54();
            MutableValue mutableValue54 = colors.color54;
            Long colorValue54 = Long.valueOf(long54);
            ((MutableValue) mutableValue54).setValue(colorValue54);
            long long55 = baseColors.color55();
            MutableValue mutableValue55 = colors.color55;
            Long colorValue55 = Long.valueOf(long55);
            ((MutableValue) mutableValue55).setValue(colorValue55);
            long long56 = ((Long) ((MutableValue) baseColors.color56).getValue()).longValue();
            MutableValue mutableValue56 = colors.color56;
            Long colorValue56 = Long.valueOf(long56);
            ((MutableValue) mutableValue56).setValue(colorValue56);
            long long57 = ((Long) ((MutableValue) baseColors.color57).getValue()).longValue();
            MutableValue mutableValue57 = colors.color57;
            Long colorValue57 = Long.valueOf(long57);
            ((MutableValue) mutableValue57).setValue(colorValue57);
            long long58 = ((Long) ((MutableValue) baseColors.color58).getValue()).longValue();
            MutableValue mutableValue58 = colors.color58;
            Long colorValue58 = Long.valueOf(long58);
            ((MutableValue) mutableValue58).setValue(colorValue58);
            long long59 = ((Long) ((MutableValue) baseColors.color59).getValue()).longValue();
            MutableValue mutableValue59 = colors.color59;
            Long colorValue59 = Long.valueOf(long59);
            ((MutableValue) mutableValue59).setValue(colorValue59);
            long long60 = ((Long) ((MutableValue) baseColors.color60).getValue()).longValue();
            MutableValue mutableValue60 = colors.color60;
            Long colorValue60 = Long.valueOf(long60);
            ((MutableValue) mutableValue60).setValue(colorValue60);
            long long61 = ((Long) ((MutableValue) baseColors.color61).getValue()).longValue();
            MutableValue mutableValue61 = colors.color61;
            Long colorValue61 = Long.valueOf(long61);
            ((MutableValue) mutableValue61).setValue(colorValue61);
            long long62 = ((Long) ((MutableValue) baseColors.color62).getValue()).longValue();
            MutableValue mutableValue62 = colors.color62;
            Long colorValue62 = Long.valueOf(long62);
            ((MutableValue) mutableValue62).setValue(colorValue62);
            long long63 = ((Long) ((MutableValue) baseColors.color63).getValue()).longValue();
            MutableValue mutableValue63 = colors.color63;
            Long colorValue63 = Long.valueOf(long63);
            ((MutableValue) mutableValue63).setValue(colorValue63);
            long long64 = ((Long) ((MutableValue) baseColors.color64).getValue()).longValue();
            MutableValue mutableValue64 = colors.color64;
            Long colorValue64 = Long.valueOf(long64);
            ((MutableValue) mutableValue64).setValue(colorValue64);
            long long65 = ((Long) ((MutableValue) baseColors.color65).getValue()).longValue();
            MutableValue mutableValue65 = colors.color65;
            Long colorValue65 = Long.valueOf(long65);
            ((MutableValue) mutableValue65).setValue(colorValue65);
            long long66 = ((Long) ((MutableValue) baseColors.color66).getValue()).longValue();
            MutableValue mutableValue66 = colors.color66;
            Long colorValue66 = Long.valueOf(long66);
            ((MutableValue) mutableValue66).setValue(colorValue66);
            long long67 = ((Long) ((MutableValue) baseColors.color67).getValue()).longValue();
            MutableValue mutableValue67 = colors.color67;
            Long colorValue67 = Long.valueOf(long67);
            ((MutableValue) mutableValue67).setValue(colorValue67);
            long long68 = ((Long) ((MutableValue) baseColors.color68).getValue()).longValue();
            MutableValue mutableValue68 = colors.color68;
            Long colorValue68 = Long.valueOf(long68);
            ((MutableValue) mutableValue68).setValue(colorValue68);
            long long69 = ((Long) ((MutableValue) baseColors.color69).getValue()).longValue();
            MutableValue mutableValue69 = colors.color69;
            Long colorValue69 = Long.valueOf(long69);
            ((MutableValue) mutableValue69).setValue(colorValue69);
            long long70 = ((Long) ((MutableValue) baseColors.color70).getValue()).longValue();
            MutableValue mutableValue70 = colors.color70;
            Long colorValue70 = Long.valueOf(long70);
            ((MutableValue) mutableValue70).setValue(colorValue70);
            long long71second = baseColors.color71();
            Long colorValue71second = Long.valueOf(long71second);
            ((MutableValue) mutableValue).setValue(colorValue71second);
            long long73 = ((Long) ((MutableValue) baseColors.color73).getValue()).longValue();
            MutableValue mutableValue73 = colors.color73;
            Long colorValue73 = Long.valueOf(long73);
            ((MutableValue) mutableValue73).setValue(colorValue73);
            long long74 = ((Long) ((MutableValue) baseColors.color74).getValue()).longValue();
            MutableValue mutableValue74 = colors.color74;
            Long colorValue74 = Long.valueOf(long74);
            ((MutableValue) mutableValue74).setValue(colorValue74);
            long long75 = ((Long) ((MutableValue) baseColors.color75).getValue()).longValue();
            MutableValue mutableValue75 = colors.color75;
            Long colorValue75 = Long.valueOf(long75);
            ((MutableValue) mutableValue75).setValue(colorValue75);
            long long77 = ((Long) ((MutableValue) baseColors.color77).getValue()).longValue();
            MutableValue mutableValue77 = colors.color77;
            Long colorValue77 = Long.valueOf(long77);
            ((MutableValue) mutableValue77).setValue(colorValue77);
            long long78 = ((Long) ((MutableValue) baseColors.color78).getValue()).longValue();
            MutableValue mutableValue78 = colors.color78;
            Long colorValue78 = Long.valueOf(long78);
            ((MutableValue) mutableValue78).setValue(colorValue78);
            long long79 = baseColors.color79();
            MutableValue mutableValue79 = colors.color79;
            Long colorValue79 = Long.valueOf(long79);
            ((MutableValue) mutableValue79).setValue(colorValue79);
            long long80 = baseColors.color80();
            MutableValue mutableValue80 = colors.color80;
            Long colorValue80 = Long.valueOf(long80);
            ((MutableValue) mutableValue80).setValue(colorValue80);
            long long81 = ((Long) ((MutableValue) baseColors.color81).getValue()).longValue();
            MutableValue mutableValue81 = colors.color81;
            Long colorValue81 = Long.valueOf(long81);
            ((MutableValue) mutableValue81).setValue(colorValue81);
            long long82 = ((Long) ((MutableValue) baseColors.color82).getValue()).longValue();
            MutableValue mutableValue82 = colors.color82;
            Long colorValue82 = Long.valueOf(long82);
            ((MutableValue) mutableValue82).setValue(colorValue82);
            long long83 = ((Long) ((MutableValue) baseColors.color83).getValue()).longValue();
            MutableValue mutableValue83 = colors.color83;
            Long colorValue83 = Long.valueOf(long83);
            ((MutableValue) mutableValue83).setValue(colorValue83);
            long long29 = baseColors.color29();
            MutableValue mutableValue29 = colors.color29;
            Long colorValue29 = Long.valueOf(long29);
            ((MutableValue) mutableValue29).setValue(colorValue29);
            long long30 = baseColors.color30();
            MutableValue mutableValue30 = colors.color30;
            Long colorValue30 = Long.valueOf(long30);
            ((MutableValue) mutableValue30).setValue(colorValue30);
            long long87 = ((Long) ((MutableValue) baseColors.color87).getValue()).longValue();
            MutableValue mutableValue87 = colors.color87;
            Long colorValue87 = Long.valueOf(long87);
            ((MutableValue) mutableValue87).setValue(colorValue87);
            long long84 = ((Long) ((MutableValue) baseColors.color84).getValue()).longValue();
            MutableValue mutableValue84 = colors.color84;
            Long colorValue84 = Long.valueOf(long84);
            ((MutableValue) mutableValue84).setValue(colorValue84);
            long long85 = baseColors.color85();
            MutableValue mutableValue85 = colors.color85;
            Long colorValue85 = Long.valueOf(long85);
            ((MutableValue) mutableValue85).setValue(colorValue85);
            long long86 = ((Long) ((MutableValue) baseColors.color86).getValue()).longValue();
            MutableValue mutableValue86 = colors.color86;
            Long colorValue86 = Long.valueOf(long86);
            ((MutableValue) mutableValue86).setValue(colorValue86);
            long long88 = ((Long) ((MutableValue) baseColors.color88).getValue()).longValue();
            MutableValue mutableValue88 = colors.color88;
            Long colorValue88 = Long.valueOf(long88);
            ((MutableValue) mutableValue88).setValue(colorValue88);
            long long89 = ((Long) ((MutableValue) baseColors.color89).getValue()).longValue();
            MutableValue mutableValue89 = colors.color89;
            Long colorValue89 = Long.valueOf(long89);
            ((MutableValue) mutableValue89).setValue(colorValue89);
            long long90 = ((Long) ((MutableValue) baseColors.color90).getValue()).longValue();
            MutableValue mutableValue90 = colors.color90;
            Long colorValue90 = Long.valueOf(long90);
            ((MutableValue) mutableValue90).setValue(colorValue90);
            long long91 = baseColors.color91();
            MutableValue mutableValue91 = colors.color91;
            Long colorValue91 = Long.valueOf(long91);
            ((MutableValue) mutableValue91).setValue(colorValue91);
            // The dark flag is copied as a boxed Boolean rather than unboxed. getClass() on it
            // throws NullPointerException for a null value, so a null never reaches the copy.
            Boolean isDark = (Boolean) ((MutableValue) baseColors.isDarkTheme).getValue();
            isDark.getClass();
            ((MutableValue) colors.isDarkTheme).setValue(isDark);

            Object rememberedChartStyle = composer.rememberedValue();
            if (rememberedChartStyle == empty) {
                ChartStyle baseChartStyle;
                // The chart style is picked from the width once, under the empty-marker rule:
                // expanded when the width is at least medium, compact otherwise. The result is
                // what typographyLocal carries below.
                // ChartStyles holds two chart styles: the first (EMPTY_CHART_STYLE, all defaults) is
                // taken as the normal (compact) one and the second (CHART_STYLE) as the expanded one.
                if (WindowSizeClassKt.isWidthAtLeastMedium(windowSizeClass)) {
                    baseChartStyle = ChartStyles.CHART_STYLE;
                } else {
                    baseChartStyle = ChartStyles.EMPTY_CHART_STYLE;
                }
                rememberedChartStyle = baseChartStyle;
                composer.updateRememberedValue(rememberedChartStyle);
            }
            // The cast holds because this slot only ever receives one of the two ChartStyles
            // constants.
            ChartStyle chartStyle = (ChartStyle) rememberedChartStyle;
            // The fourth slot holds the dimension set. It is chosen once from the width ordinal,
            // by its own breakpoint test rather than the isWidthAtLeastMedium call used for the
            // chart style.
            Object rememberedStyles = composer.rememberedValue();
            if (rememberedStyles == empty) {
                Set set = WidthSizeClass.VALUES;
                // widthSizeClass is treated as an ordinal: 2 maps to 840 dp, 1 to 600 dp and any
                // other value to 0 dp. That width is then tested against the breakpoints from the
                // top down, taking a non-negative dpCompare as 'at least'.
                int ordinal = windowSizeClass.widthSizeClass;
                // Width breakpoints in dp: 840 for expanded, 600 for medium.
                if (ComposeJavaInterop.dpCompare(ordinal == 2 ? 840.0f : ordinal == 1 ? 600.0f : 0.0f, 840.0f) >= 0) {
                    rememberedStyles = ThemeStyles.SECONDARY;
                } else if (ComposeJavaInterop.dpCompare(ordinal == 2 ? 840.0f : ordinal == 1 ? 600.0f : 0.0f, 600.0f) >= 0) {
                    rememberedStyles = ThemeStyles.ACCENT;
                } else {
                    rememberedStyles = ThemeStyles.NONE;
                }
                composer.updateRememberedValue(rememberedStyles);
            }
            // Exactly three locals are provided. shapesLocal is left out, so under this provider
            // it still yields its default or an outer value.
            androidx.compose.runtime.ProvidedValue[] providedValues = new androidx.compose.runtime.ProvidedValue[3];
            // The ThemeStyles constants have to be ViDimens instances, because the remembered
            // value is cast to ViDimens before being provided; a mismatch fails here with
            // ClassCastException.
            ViDimens dimens = (ViDimens) rememberedStyles;
            providedValues[0] = colorSchemeLocal.provides(colors);
            // typographyLocal is given the ChartStyle, which is what the chart-style aliases cast
            // it to when they read it.
            providedValues[1] = typographyLocal.provides(chartStyle);
            providedValues[2] = windowSizeLocal.provides(dimens);
            // content runs inside the provider. (dirty >> 3) & 0x70 moves content's change bits
            // from positions 7 and 8 into the field of CompositionLocalProvider's second
            // parameter: 256 becomes 32, and 128 becomes 16.
            CompositionLocalKt.CompositionLocalProvider(providedValues, (kotlin.jvm.functions.Function2) content, composer, (dirty >> 3) & 0x70);
        } else {
            // On a skipped pass, no slot is read and no palette field is written, and the previous
            // provider output stays in place.
            composer.skipToGroupEnd();
        }
        // As in ThemedContent, a scope comes back only when this group may be rerun on its own.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart action captures the caller's original changed value rather than dirty,
            // together with the three arguments. The trailing 1 is passed to that class as given.
            scope.updateScope(new ProvideThemeLocalsUpdate(isDarkTheme, windowSizeClass, content, changed, 1));
        }
    }
}
