/*
 * No-argument callback that reports a fixed item index to a HelpCenter listener each time it is
 * invoked, then returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.HelpCenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpCenterCallback implements Function0 {
    public final HelpCenter.Listener listener;
    public final int index;

    public HelpCenterCallback(HelpCenter.Listener listener, int i) {
        this.listener = listener;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The index is fixed at construction, so each selectable item needs its own callback
        // instance.
        this.listener.onItemSelected(this.index);
        return Unit.INSTANCE;
    }
}
