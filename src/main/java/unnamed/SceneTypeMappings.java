/*
 * Builds, once at class load, a table indexed by SceneType ordinal: Eco gives 1, Comfort 2,
 * KeepHeatingPhase 3, any other constant 0.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

public final class SceneTypeMappings {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$installation$value$scene$SceneType;

    static {
        int[] mapping = new int[SceneType.values().length];
        // Each try lets a missing constant leave its slot 0 without stopping the rest.
        try {
            mapping[SceneType.Eco.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SceneType.Comfort.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SceneType.KeepHeatingPhase.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$installation$value$scene$SceneType = mapping;
    }
}
