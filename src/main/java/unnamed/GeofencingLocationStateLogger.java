/*
 * RxJava consumer that writes each emitted location-enabled flag to the geofencing manager's
 * shared log.
 */
package unnamed;

import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import io.reactivex.functions.Consumer;

public final class GeofencingLocationStateLogger implements Consumer {

	@Override
	public final void accept(Object v) {
		GLogger logger = GeofencingManagerImpl.LOG;
		Boolean value = (Boolean)v;
		Object[] params = new Object[1];
		params[0] = value;

		// Unboxing throws on a null value, so null never reaches the log.
		value.booleanValue();
		logger.log("location on mobile device is enabled: %s", params);
	}
}
