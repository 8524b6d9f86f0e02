/*
 * Describes a cluster of map marker items, with its position and item count.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface MapCluster<T extends MapMarkerItem> {
    Collection<T> items();

    LatLng getPosition();

    int size();
}
