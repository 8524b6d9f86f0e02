package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The switches of the dashboard's info tiles (burner, heat pump, energy saving), kept as booleans
 * in the configuration that configurationProvider gives. Whoever writes a switch tells the
 * listeners afterwards.
 */
public final class TileSettings {
    public final ValueProvider8 configurationProvider;
    public final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    public TileSettings(ValueProvider8 configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    public interface Listener {
        void onEnergySavingTileChanged();

        void onHeatPumpTileChanged();

        void onBurnerTileChanged();
    }
}
