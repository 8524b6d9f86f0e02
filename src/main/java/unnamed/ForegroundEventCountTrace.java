/*
 * BinaryCodec built with 17 whose string value is always a fixed Firebase Performance trace-count
 * name.
 */
package unnamed;

public final class ForegroundEventCountTrace extends BinaryCodec {
	public static ForegroundEventCountTrace instance;

	public ForegroundEventCountTrace() {
		super(17);
	}

	@Override
	public final String getStringOrNull() {
		return "com.google.firebase.perf.TraceEventCountForeground";
	}
}
