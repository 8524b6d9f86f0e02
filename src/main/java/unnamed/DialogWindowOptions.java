/*
 * Holds the window options for a dialog. Apart from the secure-flag policy, every field is fixed
 * by the constructor. equals and hashCode treat two options as the same when they agree on
 * dismissal, policy, width, decor and flags.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class DialogWindowOptions {

    public final String providerTag;

    public DialogWindowOptions(SecureFlagPolicy securePolicy, int i) {
        // Bit 4 of i replaces the given policy with Inherit. For example, i = 4 gives Inherit
        // whatever policy was passed, while i = 0 keeps the given policy.
        securePolicy = (i & 4) != 0 ? SecureFlagPolicy.Inherit : securePolicy;
        this.dismissOnBack = true;
        this.dismissOnClickOutside = true;
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = true;
        this.decorFitsSystemWindows = true;
        // providerTag is left out of both equals and hashCode, so it never affects equality.
        this.providerTag = "";
        this.dialogFlags = 2;
    }

    public final boolean dismissOnBack, dismissOnClickOutside;
    public final int dialogFlags;

    public final boolean decorFitsSystemWindows, usePlatformDefaultWidth;

    public final SecureFlagPolicy securePolicy;


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogWindowOptions)) {
            return false;
        }
        DialogWindowOptions dialogProperties = (DialogWindowOptions) other;
        // Compares the same six fields that hashCode draws on.
        return this.dismissOnBack == dialogProperties.dismissOnBack && this.dismissOnClickOutside == dialogProperties.dismissOnClickOutside && this.securePolicy == dialogProperties.securePolicy && this.usePlatformDefaultWidth == dialogProperties.usePlatformDefaultWidth && this.decorFitsSystemWindows == dialogProperties.decorFitsSystemWindows && this.dialogFlags == dialogProperties.dialogFlags;
    }

    @Override
    public final int hashCode() {
        // Folds dismissOnBack, dismissOnClickOutside, the policy hash, usePlatformDefaultWidth,
        // decorFitsSystemWindows and dialogFlags into one value, using multiplier 31 at each step.
        return (FunctionalHelper.hashBoolean(FunctionalHelper.hashBoolean((this.securePolicy.hashCode() + FunctionalHelper.hashBoolean(Boolean.hashCode(this.dismissOnBack) * 31, 31, this.dismissOnClickOutside)) * 31, 31, this.usePlatformDefaultWidth), 31, this.decorFitsSystemWindows) + this.dialogFlags) * 31;
    }
}
