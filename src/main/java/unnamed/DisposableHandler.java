package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Hands the subscription of a presenter's start-time request to the presenter, which disposes it
 * when it stops. Kind 2 is DeviceMaterialPresenter's material name fetch in onStart, the only
 * kind in use.
 */
public final class DisposableHandler implements Consumer<Disposable> {
    public final int kind;
    public final GatewayPresenter<?> target;

    public DisposableHandler(GatewayPresenter<?> target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.target.disposeOnStop(disposable);
    }
}
