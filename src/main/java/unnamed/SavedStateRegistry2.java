package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The saveable-state registry contract (ValueStateRegistry) under the name its implementors and
 * readers use; a provider registration is handed back as a Registration.
 */
public interface SavedStateRegistry2 extends ValueStateRegistry {

    public interface Registration extends ValueStateRegistry.Entry {
    }

    @Override
    Registration registerProvider(String key, Function0<? extends Object> valueProvider);
}
