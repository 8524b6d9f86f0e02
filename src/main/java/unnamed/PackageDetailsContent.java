/*
 * Recomposition callback for the package details screen. It stores the callbacks, screen state,
 * enabled flag and two flag words, and when it is invoked with a composer it calls
 * PackageDetailsScreen again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsCallbacks;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PackageDetailsContent implements Function2 {
    public final PackageDetailsCallbacks controller;
    public final boolean enabled;
    public final int flags;
    public final int changedFlags;
    public final PackageDetails.ScreenState state;

    public PackageDetailsContent(PackageDetailsCallbacks packageDetailsCallbacks, PackageDetails.ScreenState packageDetails$ScreenState, boolean z, int i, int i2) {
        this.controller = packageDetailsCallbacks;
        this.state = packageDetails$ScreenState;
        this.enabled = z;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The integer second argument is only null-checked and does not affect the flags passed
        // on.
        Composer snapshotMutationPolicyImpl = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before they go through interleaveBits, while the second
        // flag word is passed through unchanged.
        int updatedFlags = AppUtils2.interleaveBits(this.flags | 1);
        PackageDetailsScreenKt.PackageDetailsScreen(this.controller, this.state, this.enabled, snapshotMutationPolicyImpl, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
