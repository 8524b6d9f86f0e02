/*
 * Action that forwards to the fragment's presenter. A true retry flag calls onRetry, and otherwise
 * onContinue is called. It always returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.E3EnableAccessPointFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableAccessPointAction implements Function0 {

    public final boolean retry;

    public final E3EnableAccessPointFragment fragment;

    public EnableAccessPointAction(boolean retry, E3EnableAccessPointFragment fragment) {
        this.retry = retry;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = E3EnableAccessPointFragment.defaultStep;
        boolean retry = this.retry;
        E3EnableAccessPointFragment fragment = this.fragment;
        // The presenter is cast to ProgressView, so a presenter of any other type fails here with
        // ClassCastException.
        if (retry) {
            ((ProgressView) fragment.getPresenter()).onRetry();
        } else {
            ((ProgressView) fragment.getPresenter()).onContinue();
        }
        return Unit.INSTANCE;
    }
}
