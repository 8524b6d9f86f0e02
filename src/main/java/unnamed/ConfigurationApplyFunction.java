/*
 * Maps an input string to a new ConfigSourceWrapper around a Lambda built from the captured
 * service and store. Each call also marks the shared ConfigFlag as applied, so the flag shows
 * whether apply has run at least once. A non-String input throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class ConfigurationApplyFunction implements Function {
	public ConfigurationApplyFunction(com.google.android.gms.internal.measurement.f1 service, ConfigStore store, ConfigFlag flag) {
		this.service = service;
		this.store = store;
		this.flag = flag;
	}

	@Override
	public final Object apply(Object input) {
		String key = (String) input;
		Lambda lambda = new Lambda(service, store);
		ConfigSourceWrapper wrapper = new ConfigSourceWrapper(lambda);
		flag.applied = true;
		return wrapper;
	}

	public final com.google.android.gms.internal.measurement.f1 service;
	public final ConfigStore store;
	public final ConfigFlag flag;
}
