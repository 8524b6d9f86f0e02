/*
 * Holds a map of services and exposes a lazily created process-wide instance. getInstance reads
 * the volatile field, and only when it is null does it lock the class, check again and load the
 * registry through RegistryLoader, so concurrent first callers load it only once. EMPTY_INSTANCE
 * is a separate registry backed by an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ServiceRegistry {
	public static volatile ServiceRegistry instance;

	static {
		EMPTY_INSTANCE = new ServiceRegistry(0);
	}

	public final Map services;

	public ServiceRegistry(int flag) {
		this.services = Collections.EMPTY_MAP;
	}

	public ServiceRegistry() {
		this.services = new HashMap();
	}

	public static ServiceRegistry getInstance() {
		ServiceRegistry result = instance;
		if (result != null) {
			return result;
		}
		synchronized (ServiceRegistry.class) {
			result = instance;
			if (result == null) {
				int state = ConfigHolder4.state;
				result = RegistryLoader.load();
				instance = result;
			}
		}
		return result;
	}

	public static final ServiceRegistry EMPTY_INSTANCE;
}
