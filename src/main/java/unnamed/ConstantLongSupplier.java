/*
 * Shared function that, on each call, builds a new ColorValue from the long that
 * CancellationFactory.parseArgb returns for one fixed int.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantLongSupplier implements Function0 {

    public static final ConstantLongSupplier INSTANCE = new ConstantLongSupplier();

//--------------------------------------------------------------------------------------------------------------
    
    @Override
    public final Object invoke() {
        int hex = 1308617531;

        long colorLong = CancellationFactory.parseArgb(hex);

        return new ColorValue(colorLong);
    }
}
