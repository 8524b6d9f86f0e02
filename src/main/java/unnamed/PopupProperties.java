/*
 * Value holder for popup window settings. Its constructor derives an integer flag word from a
 * focus choice, a SecureFlagPolicy and a third boolean, and records whether the policy is Inherit.
 * The remaining fields are fixed, so two instances can differ only in windowFlags and
 * inheritSecureFlag.
 */
package unnamed;

import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class PopupProperties {
    public final int windowFlags;
    public final boolean inheritSecureFlag;
    public final boolean focusable;
    public final boolean dismissOnBack;
    public final boolean dismissOnClickOutside;
    public final int windowType;

    public PopupProperties(boolean bl, SecureFlagPolicy secureFlagPolicy, boolean bl2, int n) {
        CompositionLocalHolder compositionLocalHolder = AndroidPopup_androidKt.a_4;
        // bl true starts from 262144 and false from 262152. For example, bl false, SecureOn and
        // bl2 false give 262152, then 270344 after OR 0x2000, then 270856 after OR 0x200.
        n = bl ^ true ? 262152 : 262144;
        n = secureFlagPolicy == SecureFlagPolicy.SecureOn ? (n |= 0x2000) : n;
        // Inherit is kept as its own field rather than a bit; SecureOff sets neither the 0x2000
        // bit nor this field.
        boolean bl3 = secureFlagPolicy == SecureFlagPolicy.Inherit;
        if (!bl2) {
            n |= 0x200;
        }
        this.windowFlags = n;
        this.inheritSecureFlag = bl3;
        this.focusable = true;
        this.dismissOnBack = true;
        this.dismissOnClickOutside = true;
        this.windowType = 1002;
    }

    public PopupProperties(boolean bl) {
        this(bl, SecureFlagPolicy.Inherit, true, 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PopupProperties)) {
            return false;
        }
        PopupProperties other = (PopupProperties)object;
        if (this.windowFlags != other.windowFlags) {
            return false;
        }
        if (this.inheritSecureFlag != other.inheritSecureFlag) {
            return false;
        }
        if (this.focusable != other.focusable) {
            return false;
        }
        if (this.dismissOnBack != other.dismissOnBack) {
            return false;
        }
        if (this.dismissOnClickOutside != other.dismissOnClickOutside) {
            return false;
        }
        return this.windowType == other.windowType;
    }

    @Override
    public final int hashCode() {
        // Folds every field that equals compares into one hash through
        // FunctionalHelper.hashBoolean, plus one extra constant false term, so equal instances
        // hash alike.
        int n3 = FunctionalHelper.hashBoolean(this.windowFlags * 31, 31, this.inheritSecureFlag);
        n3 = FunctionalHelper.hashBoolean(n3, 31, this.focusable);
        n3 = FunctionalHelper.hashBoolean(n3, 31, this.dismissOnBack);
        n3 = FunctionalHelper.hashBoolean(n3, 31, this.dismissOnClickOutside);
        n3 = FunctionalHelper.hashBoolean(n3, 31, false);
        return (n3 + this.windowType) * 31;
    }

    public PopupProperties(int n) {
        // Bit 0 of n set means bl false: n = 1 gives windowFlags 262152, and n = 0 gives 262144.
        this((n & 1) == 0, SecureFlagPolicy.Inherit, true, 0);
    }
}
