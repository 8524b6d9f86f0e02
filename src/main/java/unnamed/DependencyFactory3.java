package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a value from the one the wrapped provider gives, the kind chosen by the index fixed at
 * construction (a new value on every call, nothing cached). Indices that no caller is known to need
 * are not wired and fail like Dagger's switching providers.
 */
public final class DependencyFactory3 implements Factory {
    public final Object source;
    public final int index;

    public DependencyFactory3(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 3:
                // VentilationDeviceSettingsFragment.kt: feeds VentilationDeviceScreenFactory() at
                // argument 5, which its get() casts to DeviceNameFormatter; DeviceNameFormatter is
                // built from a Context. AirConditioningDeviceFragment.kt (AirConditioningDevicePresenterFactory argument 5)
                // and ThirdPartyPvInverterSettingsFragment.kt (ThirdPartyPairDevice's nameFormatter) build this case as
                // DelegatingProvider(.., 3)
                return new DeviceNameFormatter((Context) ((Provider) source).get());
            default:
                throw new AssertionError(index);
        }
    }
}
