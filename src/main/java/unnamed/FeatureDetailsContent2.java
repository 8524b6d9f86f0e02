/*
 * A Compose content lambda that keeps a feature type and two display flags, and when invoked with
 * a composer passes them to MenuItemComposablesKt.drawNotificationChevron.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeatureDetailsContent2 implements Function2 {

    public final int type;

    public final boolean showDetails;

    public final boolean showHint;

    // flags is accepted but not stored
    public FeatureDetailsContent2(int type, int flags, boolean showDetails, boolean showHint) {
        this.type = type;
        this.showDetails = showDetails;
        this.showHint = showHint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The flags handed to the composable come from AppUtils2.interleaveBits(1) rather than
        // from the changed argument, so every call passes the same value.
        int updatedFlags = AppUtils2.interleaveBits(1);
        MenuItemComposablesKt.drawNotificationChevron(this.type, this.showDetails, this.showHint, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
