/*
 * No-argument action bound to a help-center listener and an item index. Kind 0 removes the recent
 * search at that index, and any other kind calls the contractor at it; both return Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.HelpCenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpCenterAction2 implements Function0 {
    public final int kind;
    public final HelpCenter.Listener helpCenter;
    /**
     * Captured at construction and passed unchanged on each invoke.
     */
    public final int itemIndex;

    public HelpCenterAction2(HelpCenter.Listener listener, int index, int kind) {
        this.kind = kind;
        this.helpCenter = listener;
        this.itemIndex = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int index = this.itemIndex;
        HelpCenter.Listener listener = this.helpCenter;
        switch (kind) {
            case 0:
                listener.removeRecentSearchAt(index);
                return Unit.INSTANCE;
            default:
                listener.callContractorAt(index);
                return Unit.INSTANCE;
        }
    }
}
