/*
 * Dagger factory that always returns the Tariffs price-error type, passing it through
 * Preconditions5.requireProvided first.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.PriceErrorLocator;
import dagger.internal.Factory;

public final class TariffsErrorTypeSupplier implements Factory {

    @Override
    public Object get() {
        PriceErrorLocator.Type value = PriceErrorLocator.Type.Tariffs;
        Preconditions5.requireProvided(value);
        return value;
    }

}
