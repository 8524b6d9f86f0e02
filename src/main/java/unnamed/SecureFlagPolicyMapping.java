/*
 * Builds a lookup table from each SecureFlagPolicy ordinal to a case number: SecureOff maps to 1,
 * SecureOn to 2 and Inherit to 3. Each entry is guarded, so a constant missing from the runtime
 * enum leaves its slot at 0 instead of failing class initialisation.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class SecureFlagPolicyMapping {

    public static final int[] $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy;

    static {
        int[] ordinals = new int[SecureFlagPolicy.values().length];
        try {
            ordinals[SecureFlagPolicy.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SecureFlagPolicy.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SecureFlagPolicy.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy = ordinals;
    }

}
