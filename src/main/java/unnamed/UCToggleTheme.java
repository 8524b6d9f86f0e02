/*
 * Holds six int values for a toggle: a background and an icon for each of the active, inactive and
 * disabled states. It also defines four Android state sets that pair the enabled state with the
 * checked state. Equality, the hash and the text form all cover the six ints.
 */
package unnamed;

public final class UCToggleTheme {
    public static final Companion Companion = new Companion();
    /**
     * A negative attribute id means the state must be absent, so this set matches a view that is
     * neither enabled nor checked.
     */
    public static final int[] disabledUncheckedState = {-android.R.attr.state_enabled, -android.R.attr.state_checked};
    public static final int[] disabledCheckedState = {-android.R.attr.state_enabled, android.R.attr.state_checked};
    /**
     * Both ids are positive, so this set matches a view that is both enabled and checked.
     */
    public static final int[] enabledCheckedState = {android.R.attr.state_enabled, android.R.attr.state_checked};
    public static final int[] enabledUncheckedState = {android.R.attr.state_enabled, -android.R.attr.state_checked};

    public final int activeBackground;
    public final int inactiveBackground;
    public final int disabledBackground;
    public final int activeIcon;
    public final int inactiveIcon;
    public final int disabledIcon;

    public static final class Companion {
    }

    public UCToggleTheme(int activeBackground, int inactiveBackground, int disabledBackground, int activeIcon,
            int inactiveIcon, int disabledIcon) {
        this.activeBackground = activeBackground;
        this.inactiveBackground = inactiveBackground;
        this.disabledBackground = disabledBackground;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        this.disabledIcon = disabledIcon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UCToggleTheme)) {
            return false;
        }
        UCToggleTheme uCToggleTheme = (UCToggleTheme) other;
        // All six fields are compared, so themes that differ in any one value are unequal.
        return this.activeBackground == uCToggleTheme.activeBackground && this.inactiveBackground == uCToggleTheme.inactiveBackground && this.disabledBackground == uCToggleTheme.disabledBackground && this.activeIcon == uCToggleTheme.activeIcon && this.inactiveIcon == uCToggleTheme.inactiveIcon && this.disabledIcon == uCToggleTheme.disabledIcon;
    }

    @Override
    public final int hashCode() {
        // Starts from activeBackground * 31 and folds in the next four fields one by one with
        // HashCodes.combine, using 31.
        int result = Integer.hashCode(this.activeBackground) * 31;
        result = HashCodes.combine(this.inactiveBackground, result, 31);
        result = HashCodes.combine(this.disabledBackground, result, 31);
        result = HashCodes.combine(this.activeIcon, result, 31);
        result = HashCodes.combine(this.inactiveIcon, result, 31);
        // disabledIcon is added last with no further multiply, so it shifts the result by exactly
        // its own hash.
        return Integer.hashCode(this.disabledIcon) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.of("UCToggleTheme(activeBackground=", this.activeBackground,
                this.inactiveBackground, ", inactiveBackground=", ", disabledBackground=");
        DispatchAdapter.appendRange(builder, this.disabledBackground, ", activeIcon=", this.activeIcon, ", inactiveIcon=");
        return builder.append(this.inactiveIcon).append(", disabledIcon=").append(this.disabledIcon).append(")").toString();
    }
}
