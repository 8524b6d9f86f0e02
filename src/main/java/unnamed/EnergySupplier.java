package unnamed;

import com.zenbetor.vicare.screen.analysis.energy.main.MainItemConverter;

public final class EnergySupplier implements Provider2 {

    public static final class SingletonHolder {
        public static final EnergySupplier instance = new EnergySupplier();
    }

    /**
     * Returns a new MainItemConverter on every call; only the supplier itself is a singleton.
     */
    @Override
    public final Object get() {
        return new MainItemConverter();
    }
}
