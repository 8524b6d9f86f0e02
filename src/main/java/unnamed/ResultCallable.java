/*
 * Runs one of three jobs when called, chosen by index. Index 0 treats target as a
 * GatewayModelPresenter and wraps its gateway loader's Single, mapped through a CallbackFunction,
 * in a SingleCompletable. Index 1 treats target as a Throwable and turns a ResolvableApiException
 * into a ResolvableException. Any other index builds a connection filter from a
 * NetworkOnboardingCommissioningPresenter's fields. The casts require the target's type to match
 * the index.
 */
package unnamed;

import com.google.android.gms.common.api.ResolvableApiException;
import com.zenbetor.service.exception.ResolvableException;
import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkOnboardingCommissioningPresenter;

import java.util.concurrent.Callable;
import io.reactivex.internal.operators.single.SingleMap;

public final class ResultCallable implements Callable {
    public final int index;
    public final Object target;

    /**
     * This constructor always selects index 1, the error-conversion path.
     */
    public ResultCallable(ClipboardHelper clipboardHelper, Throwable receiver) {
        this.index = 1;
        this.target = receiver;
    }

    /**
     * Callers pass 0 with a GatewayModelPresenter or another index with a
     * NetworkOnboardingCommissioningPresenter; index 1 belongs to the throwable constructor.
     */
    public ResultCallable(BasePresenter it, int index) {
        this.index = index;
        this.target = it;
    }

    @Override
    public final Object call() {
        if(this.index != 0) {
            if(index != 1) {
                NetworkOnboardingCommissioningPresenter presenter = (NetworkOnboardingCommissioningPresenter) this.target;
                return ConnectionAwarePresenter.buildConnectionFilter(presenter.connectionService, presenter.stateStore, presenter.serviceProvider);
            } else {
                Throwable error = (Throwable) this.target;
                error.getClass();
                // Other throwables are returned unchanged; the converted exception keeps the
                // original message and cause.
                return error instanceof ResolvableApiException
                        ? new ResolvableException(error.getMessage(), error.getCause(), ((ResolvableApiException) error).c())
                        : error;
            }
        } else {
            GatewayModelPresenter presenter = (GatewayModelPresenter) this.target;
            io.reactivex.internal.operators.single.SingleMap source = presenter.gatewayLoader.load();
            PresenterCallback callback = new PresenterCallback(presenter, 21);
            CallbackFunction function = new CallbackFunction(callback, 12);
            SingleMap mapped = new SingleMap<>(source, function);
            return new SingleCompletable<>(mapped);
        }
    }
}
