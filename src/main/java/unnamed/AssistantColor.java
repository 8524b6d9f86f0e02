/*
 * Defines the assistant color palette used by Compose UI. Each variant gives a background, text
 * and icon color as a packed long. The five theme-based singletons (green, yellow, grey, red,
 * blue) and the dynamic one read the theme object from the colorSchemeLocal composition local
 * through the passed Composer, and differ only in which theme slot they read. CustomColor instead
 * returns the values it was built with. Every getter wraps its work in
 * startReplaceGroup/endReplaceGroup with its own key, so it must be called during composition with
 * a live Composer.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;

public interface AssistantColor {

    // Loads the list of predefined colors together with the interface
    boolean colorsReady = AssistantColor.initializeColors();

    /**
     * Touches AssistantColors.all only so that class, and the five singletons it holds, load along
     * with the interface. The list is discarded and the result is always true.
     */
    static boolean initializeColors() {
        List<AssistantColor> colors = AssistantColors.all;
        return true;
    }

    /**
     * Returns a packed color long, taken from the current theme unless the implementation stores a
     * fixed value.
     */
    long getBackgroundColor(Composer composer);

    /**
     * By default the icon color is the text color, read inside its own replace group.
     * DynamicAssistantColor and CustomColor override this.
     */
    default long getIconColor(Composer composer) {
        // Each getter uses a distinct fixed group key. Changing or reusing a key changes how
        // Compose matches this group between recompositions.
        composer.startReplaceGroup(374837021);
        long textColor = getTextColor(composer);
        composer.endReplaceGroup();
        return textColor;
    }

    long getTextColor(Composer composer);

    /**
     * Stateless singleton. equals accepts any GreenColor, not only INSTANCE, and the constant
     * hashCode stays consistent with that; the same pattern is used by the other singletons.
     */
    final class GreenColor implements AssistantColor {
        public static final GreenColor INSTANCE = new GreenColor();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof GreenColor);
        }

        @Override
        public int hashCode() {
            return -194229988;
        }

        @Override
        public String toString() {
            return "Green";
        }

        @Override
        public long getBackgroundColor(Composer composer) {
            composer.startReplaceGroup(863158464);
            final ThemeColors colors = (ThemeColors) composer.consume(AppThemeKt.colorSchemeLocal);
            // The green background comes from a ThemeColors method, while the text color below is
            // read from a field.
            final long greenBackgroundColor = colors.greenBackgroundColor();
            composer.endReplaceGroup();
            return greenBackgroundColor;
        }

        @Override
        public long getTextColor(Composer composer) {
            composer.startReplaceGroup(-1350889282);
            final ThemeColors colors = (ThemeColors) composer.consume(AppThemeKt.colorSchemeLocal);
            // The field is cast to SnapshotState, and its current value is cast to ColorValue to
            // get the raw long.
            final long greenTextColor = ((ColorValue) ((SnapshotState) colors.greenTextColor).getValue()).value;
            composer.endReplaceGroup();
            return greenTextColor;
        }
    }

    /**
     * Both colors come from ThemeColors3 accessor methods instead of ThemeColors fields.
     */
    final class YellowColor implements AssistantColor {
        public static final YellowColor INSTANCE = new YellowColor();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof YellowColor);
        }

        @Override
        public int hashCode() {
            return -1222627973;
        }

        @Override
        public String toString() {
            return "Yellow";
        }

        @Override
        public long getBackgroundColor(Composer composer) {
            composer.startReplaceGroup(-184101483);
            // This casts the same composition local to ThemeColors3, while other variants cast it
            // to ThemeColors. The provided value must therefore pass both casts.
            final long yellowBackgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).yellowBackgroundColor();
            composer.endReplaceGroup();
            return yellowBackgroundColor;
        }

        @Override
        public long getTextColor(Composer composer) {
            composer.startReplaceGroup(-100104873);
            final long yellowTextColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).yellowTextColor();
            composer.endReplaceGroup();
            return yellowTextColor;
        }

    }

    /**
     * Mixes both access styles: the background comes from a ThemeColors field, the text from a
     * ThemeColors3 accessor.
     */
    final class GreyColor implements AssistantColor {
        public static final GreyColor INSTANCE = new GreyColor();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof GreyColor);
        }

        @Override
        public int hashCode() {
            return 1102113190;
        }

        @Override
        public String toString() {
            return "Grey";
        }

        @Override
        public long getBackgroundColor(Composer composer) {
            composer.startReplaceGroup(-1927502006);
            final ThemeColors colors = (ThemeColors) composer.consume(AppThemeKt.colorSchemeLocal);
            final long greyBackgroundColor = ((ColorValue) ((SnapshotState) colors.greyBackgroundColor).getValue()).value;
            composer.endReplaceGroup();
            return greyBackgroundColor;
        }

        @Override
        public long getTextColor(Composer composer) {
            composer.startReplaceGroup(-890544244);
            final long greyTextColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).greyTextColor();
            composer.endReplaceGroup();
            return greyTextColor;
        }
    }

    /**
     * Both colors are read from ThemeColors snapshot fields, unwrapped to ColorValue.
     */
    final class RedColor implements AssistantColor {
        public static final RedColor INSTANCE = new RedColor();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof RedColor);
        }

        @Override
        public int hashCode() {
            return 589751530;
        }

        @Override
        public String toString() {
            return "Red";
        }

        @Override
        public long getBackgroundColor(Composer composer) {
            composer.startReplaceGroup(-2086576078);
            final ThemeColors colors = (ThemeColors) composer.consume(AppThemeKt.colorSchemeLocal);
            final long redBackgroundColor = ((ColorValue) ((SnapshotState) colors.redBackgroundColor).getValue()).value;
            composer.endReplaceGroup();
            return redBackgroundColor;
        }

        @Override
        public long getTextColor(Composer composer) {
            composer.startReplaceGroup(1826199472);
            final ThemeColors colors = (ThemeColors) composer.consume(AppThemeKt.colorSchemeLocal);
            final long redTextColor = ((ColorValue) ((SnapshotState) colors.redTextColor).getValue()).value;
            composer.endReplaceGroup();
            return redTextColor;
        }
    }

    final class BlueColor implements AssistantColor {
        public static final BlueColor INSTANCE = new BlueColor();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof BlueColor);
        }

        @Override
        public int hashCode() {
            return 1101958945;
        }

        @Override
        public String toString() {
            return "Blue";
        }

        @Override
        public long getBackgroundColor(Composer composer) {
            composer.startReplaceGroup(392404783);
            final ThemeColors colors = (ThemeColors) composer.consume(AppThemeKt.colorSchemeLocal);
            final long blueBackgroundColor = ((ColorValue) ((SnapshotState) colors.blueBackgroundColor).getValue()).value;
            composer.endReplaceGroup();
            return blueBackgroundColor;
        }

        @Override
        public long getTextColor(Composer composer) {
            composer.startReplaceGroup(1429362545);
            final ThemeColors colors = (ThemeColors) composer.consume(AppThemeKt.colorSchemeLocal);
            final long blueTextColor = ((ColorValue) ((SnapshotState) colors.blueTextColor).getValue()).value;
            composer.endReplaceGroup();
            return blueTextColor;
        }
    }

    /**
     * The background uses the dynamicBackgroundColor slot, and both text and icon use
     * dynamicAccentColor. This variant is not part of AssistantColors.all.
     */
    final class DynamicAssistantColor implements AssistantColor {
        public static final DynamicAssistantColor INSTANCE = new DynamicAssistantColor();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof DynamicAssistantColor);
        }

        @Override
        public int hashCode() {
            return 635598246;
        }

        @Override
        public String toString() {
            return "DynamicAssistant";
        }

        @Override
        public long getBackgroundColor(Composer composer) {
            composer.startReplaceGroup(-14902198);
            final ThemeColors colors = (ThemeColors) composer.consume(AppThemeKt.colorSchemeLocal);
            final long dynamicBackgroundColor = ((ColorValue) ((SnapshotState) colors.dynamicBackgroundColor).getValue()).value;
            composer.endReplaceGroup();
            return dynamicBackgroundColor;
        }

        @Override
        public long getTextColor(Composer composer) {
            composer.startReplaceGroup(-1570831988);
            final ThemeColors colors = (ThemeColors) composer.consume(AppThemeKt.colorSchemeLocal);
            final long dynamicAccentColor = ((ColorValue) ((SnapshotState) colors.dynamicAccentColor).getValue()).value;
            composer.endReplaceGroup();
            return dynamicAccentColor;
        }

        @Override
        public long getIconColor(Composer composer) {
            // Overrides the default so the accent is read directly in one group rather than
            // through a nested getTextColor group.
            composer.startReplaceGroup(1511435916);
            final ThemeColors colors = (ThemeColors) composer.consume(AppThemeKt.colorSchemeLocal);
            final long dynamicAccentColor = ((ColorValue) ((SnapshotState) colors.dynamicAccentColor).getValue()).value;
            composer.endReplaceGroup();
            return dynamicAccentColor;
        }
    }

    // Assistant color with fixed color values
    final class CustomColor implements AssistantColor {
        /**
         * The three colors are packed longs, returned unchanged by the getters whatever the theme.
         */
        public final long backgroundColorValue;
        public final long iconTintValue;
        public final long textColorValue;

        public CustomColor(long backgroundColorValue, long textColorValue, long iconTintValue) {
            this.backgroundColorValue = backgroundColorValue;
            this.textColorValue = textColorValue;
            this.iconTintValue = iconTintValue;
        }

        /**
         * All three values are compared with ColorValue.equalsColor, so separately built instances
         * with the same colors are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CustomColor)) {
                return false;
            }
            CustomColor customColor = (CustomColor) obj;
            return ColorValue.equalsColor(this.backgroundColorValue, customColor.backgroundColorValue) && ColorValue.equalsColor(this.textColorValue, customColor.textColorValue) && ColorValue.equalsColor(this.iconTintValue, customColor.iconTintValue);
        }

        @Override
        public int hashCode() {
            // Combines the background hash times 31 with the text color through
            // FunctionalHelper.hashLong, then adds the icon tint hash. It covers the same three
            // fields that equals compares.
            return Long.hashCode(this.iconTintValue) + FunctionalHelper.hashLong(Long.hashCode(this.backgroundColorValue) * 31, 31, this.textColorValue);
        }

        @Override
        public String toString() {
            // Formats each of the three values with ColorValue.toStringValue inside a Custom(...)
            // label.
            return MiscAdapter.appendTwo(StringBuilders.builderOf("Custom(backgroundColorValue=", ColorValue.toStringValue(this.backgroundColorValue), ", textColorValue=", ColorValue.toStringValue(this.textColorValue), ", icontTintValue="), ColorValue.toStringValue(this.iconTintValue), ")");
        }

        @Override
        public long getBackgroundColor(Composer composer) {
            // Opens and closes a replace group without reading any composition local, so the
            // result does not depend on the theme.
            composer.startReplaceGroup(1141067832);
            composer.endReplaceGroup();
            return this.backgroundColorValue;
        }

        @Override
        public long getTextColor(Composer composer) {
            composer.startReplaceGroup(1225064442);
            composer.endReplaceGroup();
            return this.textColorValue;
        }

        @Override
        public long getIconColor(Composer composer) {
            composer.startReplaceGroup(-989795078);
            composer.endReplaceGroup();
            return this.iconTintValue;
        }
    }

    final class AssistantColors {

        /**
         * Holds only the five theme-based colors, in this order; DynamicAssistantColor and
         * CustomColor are excluded.
         */
        public static final List<AssistantColor> all = ListUtils3.listOf(new AssistantColor[]{GreenColor.INSTANCE, YellowColor.INSTANCE, GreyColor.INSTANCE, RedColor.INSTANCE, BlueColor.INSTANCE});

    }

}
