/*
 * A Compose lambda that draws the leakage sensor SaveButton with the captured enabled flag and
 * dismiss callback.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeNameScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeakageSensorNameLambda implements Function2 {
    public final Function0 onDismiss;
    public final boolean isEnabled;

    /**
     * The flags argument is not stored.
     */
    public LeakageSensorNameLambda(int flags, Function0 onDismiss, boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerValue, Object integerValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) integerValue).getClass();
        // The changed flags passed to SaveButton always come from interleaveBits(1); the incoming
        // integer is only checked for null.
        int changedFlags = AppUtils2.interleaveBits(1);
        LeakageSensorChangeNameScreenKt.SaveButton(this.isEnabled, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
