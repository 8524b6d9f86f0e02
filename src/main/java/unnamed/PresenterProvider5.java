/*
 * Dagger factory whose get call fetches the network commissioning presenter from its provider each
 * time and returns that presenter's step presenter. The cast fails if the provider yields another
 * type.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import dagger.internal.Factory;

public final class PresenterProvider5 implements Factory {

    public final NetworkCommissioningProvider presenterSource;

    public PresenterProvider5(NetworkCommissioningProvider presenterSource) {
        this.presenterSource = presenterSource;
    }

    @Override
    public final Object get() {
        NetworkCommissioningPresenter source = (NetworkCommissioningPresenter)this.presenterSource.get();
        return source.getStepPresenter();
    }
}
