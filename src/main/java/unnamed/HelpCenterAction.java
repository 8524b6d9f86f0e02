/*
 * Zero-argument function that forwards a stored index to a HelpCenter.Listener: variant 0 selects
 * the device at that index, and every other variant selects the contractor. It returns Unit, so it
 * fits Kotlin callbacks typed as Function0.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.HelpCenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpCenterAction implements Function0 {
    public final int variant;
    public final HelpCenter.Listener listener;
    public final int index;

    public HelpCenterAction(HelpCenter.Listener listener, int index, int variant) {
        this.variant = variant;
        this.listener = listener;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.listener.selectDeviceAt(this.index);
                return Unit.INSTANCE;
            // Any nonzero variant counts as the contractor case.
            default:
                this.listener.selectContractorAt(this.index);
                return Unit.INSTANCE;
        }
    }
}
