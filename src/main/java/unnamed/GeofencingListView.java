/*
 * View contract for a geofence list screen: loading indicator on and off, fence events, errors and
 * teardown.
 */
package unnamed;

import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent;

public interface GeofencingListView {
    void hideLoading();

    void onDestroy();

    void onFenceEvent(FenceListingEvent fenceListingEvent);

    void showError(Exception exc);

    void showLoading();
}
