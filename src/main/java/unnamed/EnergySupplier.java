/*
 * Dagger factory that builds a new MainItemConverter on every get call; SingletonHolder shares one
 * factory, not one converter.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.energy.main.MainItemConverter;
import dagger.internal.Factory;

public final class EnergySupplier implements Factory {

    public static final class SingletonHolder {
        public static final EnergySupplier instance = new EnergySupplier();
    }

    @Override
    public final Object get() {
        return new MainItemConverter();
    }
}
