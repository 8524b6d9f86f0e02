/*
 * Supplies devices, keys and a config callback, and fetches one value per device and feature name.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public interface RemoteDataSource<T> {

    List<EverestLiveUpdateSubject> getDevices();

    Set<String> getKeys();

    T fetch(String deviceId, String featureName) throws IOException;

    LiveUpdateCallback getConfig();
}
