package unnamed;

import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import javax.inject.Provider;

/**
 * Provides the tariff a tariff screen edits: the repository's tariff data for the screen's tariff
 * id, looked up again on every get (callers scope it with DoubleCheck). The screen's module is not
 * used, as in the tariff cases of DualProviderFactory and NetworkManagerProvider.
 */
public final class TariffProviderFactory implements Provider<TariffEditor> {
    public final Provider tariffRepository;
    public final Provider tariffId;

    public TariffProviderFactory(Object module, Provider tariffRepository, Provider tariffId) {
        this.tariffRepository = tariffRepository;
        this.tariffId = tariffId;
    }

    @Override
    public TariffEditor get() {
        return ((TariffRepository) this.tariffRepository.get()).getTariffData((String) this.tariffId.get());
    }
}
