/*
 * An immutable RouteDescription built from two lists and a UUID, with the duration fixed at -1.
 * Each getter returns one field. equals compares those fields with another RouteDescription's
 * getters, and hashCode mixes the same four values.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

public final class ItemSnapshot extends RouteDescription {
    public final ImmutableList items;
    public final UUID uuid;
    public final ImmutableList filters;
    public final long offset;

    public ItemSnapshot(ImmutableList items, ImmutableList filters, UUID uuid) {
        this.items = items;
        this.filters = filters;
        this.uuid = uuid;
        // No constructor argument sets offset, so getDurationMillis returns -1 for every instance.
        this.offset = -1L;
    }

    @Override
    public final ImmutableList getSteps() {
        return this.items;
    }

    @Override
    public final ImmutableList getWaypoints() {
        return this.filters;
    }

    @Override
    public final UUID getRouteId() {
        return this.uuid;
    }

    @Override
    public final long getDurationMillis() {
        return this.offset;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RouteDescription) {
            RouteDescription routeDescription = (RouteDescription) obj;
            // The comparison uses the other object's getters rather than its fields, so any
            // RouteDescription implementation with equal values counts as equal.
            if (this.items.equals(routeDescription.getSteps()) && this.filters.equals(routeDescription.getWaypoints()) && this.uuid.equals(routeDescription.getRouteId()) && this.offset == routeDescription.getDurationMillis()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Fields are mixed with the multiplier 1000003 in a fixed order: items, filters, uuid,
        // then offset. The long is folded high-into-low as Long.hashCode does, so -1 contributes
        // 0.
        int hash = ((this.items.hashCode() ^ 1000003) * 1000003 ^ this.filters.hashCode()) * 1000003 ^ this.uuid.hashCode();
        long offset = this.offset;
        return (int) (offset >>> 32 ^ offset) ^ hash * 1000003;
    }
}
