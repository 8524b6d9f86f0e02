/*
 * Holds twelve switch colours as long values and compares them by value: equals checks every field
 * through ColorValue.colorEquals and hashCode mixes every field. getSwitchMotion separately picks
 * the animation spec for a switch from its toggle state inside a Compose replace group. The colour
 * fields are final and set only by the constructor, so an instance never changes after it is
 * built.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.state.ToggleableState;

import kotlin.ULong;

public final class SwitchColors {
    /**
     * Colours are kept as packed long values and are compared only through ColorValue.colorEquals,
     * never with a plain == on the whole object.
     */
    public final long containerColor;
    public final long contentColor;
    public final long checkedColor;
    public final long uncheckedColor;
    public final long disabledColor;
    public final long checkedBorderColor;
    public final long uncheckedBorderColor;
    public final long thumbColor;
    public final long thumbCheckedColor;
    public final long trackColor;
    public final long trackCheckedColor;
    public final long trackBorderColor;

    public SwitchColors(long containerColor, long contentColor, long checkedColor, long uncheckedColor, long disabledColor, long checkedBorderColor, long uncheckedBorderColor, long thumbColor, long thumbCheckedColor, long trackColor, long trackCheckedColor, long trackBorderColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.disabledColor = disabledColor;
        this.checkedBorderColor = checkedBorderColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.thumbColor = thumbColor;
        this.thumbCheckedColor = thumbCheckedColor;
        this.trackColor = trackColor;
        this.trackCheckedColor = trackCheckedColor;
        this.trackBorderColor = trackBorderColor;
    }

    /**
     * Off uses the FastEffects motion token; any other state, On or Indeterminate, uses
     * DefaultEffects.
     */
    public static TypedCallback getSwitchMotion(ToggleableState toggleableState, androidx.compose.runtime.Composer composer) {
        if (toggleableState == ToggleableState.Off) {
            // Each branch opens a replace group with its own key, so Compose treats a change of
            // state as a swap between groups; each start must be matched by endReplaceGroup before
            // the return.
            composer.startReplaceGroup(1539262271);
            TypedCallback motionSpec = SwitchMotionSpecs.getSwitchMotion(MotionSchemeKeyTokens.FastEffects, composer);
            composer.endReplaceGroup();
            return motionSpec;
        }
        composer.startReplaceGroup(1539355581);
        TypedCallback motionSpec = SwitchMotionSpecs.getSwitchMotion(MotionSchemeKeyTokens.DefaultEffects, composer);
        composer.endReplaceGroup();
        return motionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise the argument must be a SwitchColors, and all
        // twelve fields must match in declaration order, with the first mismatch returning false.
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SwitchColors)) {
            return false;
        }
        SwitchColors switchColors = (SwitchColors) obj;
        if (!ColorValue.colorEquals(this.containerColor, switchColors.containerColor) || !ColorValue.colorEquals(this.contentColor, switchColors.contentColor) || !ColorValue.colorEquals(this.checkedColor, switchColors.checkedColor) || !ColorValue.colorEquals(this.uncheckedColor, switchColors.uncheckedColor) || !ColorValue.colorEquals(this.disabledColor, switchColors.disabledColor) || !ColorValue.colorEquals(this.checkedBorderColor, switchColors.checkedBorderColor) || !ColorValue.colorEquals(this.uncheckedBorderColor, switchColors.uncheckedBorderColor) || !ColorValue.colorEquals(this.thumbColor, switchColors.thumbColor) || !ColorValue.colorEquals(this.thumbCheckedColor, switchColors.thumbCheckedColor) || !ColorValue.colorEquals(this.trackColor, switchColors.trackColor) || !ColorValue.colorEquals(this.trackCheckedColor, switchColors.trackCheckedColor) || !ColorValue.colorEquals(this.trackBorderColor, switchColors.trackBorderColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from containerColor's hash times 31. contentColor through
        // trackCheckedColor are then folded in order by ten nested HashCodes.combine calls, each
        // given 31, and trackBorderColor's hash is added last with no further factor.
        int hash = Long.hashCode(this.containerColor) * 31;
        ULong.Companion companion = ULong.Companion;
        return Long.hashCode(this.trackBorderColor) + HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(hash, 31, this.contentColor), 31, this.checkedColor), 31, this.uncheckedColor), 31, this.disabledColor), 31, this.checkedBorderColor), 31, this.uncheckedBorderColor), 31, this.thumbColor), 31, this.thumbCheckedColor), 31, this.trackColor), 31, this.trackCheckedColor);
    }
}
