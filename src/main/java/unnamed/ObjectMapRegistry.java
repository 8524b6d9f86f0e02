/*
 * A feature task for a RoomControlFeature that holds two initially empty maps, each keeping
 * insertion order, and uses itself as its value.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ObjectMapRegistry extends InstallationFeatureTask<Object> {
    public final LinkedHashMap byKey;
    public final LinkedHashMap byType;

    @Override
    public final Object getValue4() {
        // Returning this makes the task's value the registry itself, including both maps.
        return this;
    }

    public ObjectMapRegistry(final RoomControlFeature roomControlFeature) {
        super(roomControlFeature);
        this.byKey = new LinkedHashMap();
        this.byType = new LinkedHashMap();
    }
}
