/*
 * Carries the heating type commissioning activity and a skipIntro flag together as one argument
 * object.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.heatingtype.impl.HeatingTypeCommissioningActivity;

public final class HeatingTypeNavigationArgs {
    public final HeatingTypeCommissioningActivity activity;
    public final boolean skipIntro;

    public HeatingTypeNavigationArgs(HeatingTypeCommissioningActivity activity, boolean z) {
        this.activity = activity;
        this.skipIntro = z;
    }
}
