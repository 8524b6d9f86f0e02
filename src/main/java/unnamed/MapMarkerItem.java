/*
 * Data a map marker needs: position as LatLng, a title and a snippet.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public interface MapMarkerItem {
    String getSnippet();

    LatLng getPosition();

    String getTitle();
}
