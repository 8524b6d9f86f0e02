/*
 * Names a Firebase Performance config flag: BinaryCodec receives 17, and the getters return its
 * class-style identifier and remote key.
 */
package unnamed;

public final class FragmentSamplingRateFlag extends BinaryCodec {

	public static FragmentSamplingRateFlag instance;

	public FragmentSamplingRateFlag() {
		super(17);
	}

	@Override
	public final String getStringOrNull() {
		return "com.google.firebase.perf.FragmentSamplingRate";
	}

	@Override
	public final String getOptionalString() {
		return "fragment_sampling_percentage";
	}
}
