/*
 * Exposes a deprecated boolean flag keyed measurement.edpb.service, with default false; zzb reads
 * its current value and unboxes it.
 */
package unnamed;

public final class MeasurementEdpbFlag implements Toggleable3 {
	@Deprecated
	public static final BooleanFlag edpbFlag = FlagRegistry2.factory.createFlag("measurement.edpb.service", false);

	@Override
	public final boolean zzb() {
		return (Boolean) edpbFlag.get();
	}
}
