/*
 * Zero-argument callback that forwards a stored position to a help center listener: kind 0 selects
 * a recent search, and any other kind selects a contractor.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.HelpCenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpCenterAction3 implements Function0 {
    public final int kind;
    public final HelpCenter.Listener listener;
    public final int position;

    /**
     * The position comes before the kind in the argument order.
     */
    public HelpCenterAction3(HelpCenter.Listener listener, int i, int i2) {
        this.kind = i2;
        this.listener = listener;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.listener.selectRecentSearchAt(this.position);
                return Unit.INSTANCE;
            default:
                this.listener.selectContractorAt(this.position);
                return Unit.INSTANCE;
        }
    }
}
