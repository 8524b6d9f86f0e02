/*
 * Shared DefaultValue that pairs zzagm.STRING twice with an empty string.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagm;

public final class StringFieldDefaults {

	public static final DefaultValue DEFAULT_STRING = new DefaultValue(
			zzagm.STRING, zzagm.STRING, "");
}
