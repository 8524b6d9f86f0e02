/*
 * Storage contract for one UsercentricsLocation: check whether one is held, set it, or read it.
 */
package unnamed;

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

public interface LocationStore {

    boolean hasLocation();

    void setLocation(UsercentricsLocation usercentricsLocation);

    UsercentricsLocation getLocation();
}
