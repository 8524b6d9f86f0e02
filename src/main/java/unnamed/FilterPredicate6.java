/*
 * Serves three membership tests through one java.util.function.Predicate chosen by kind. Kind 0
 * checks a HeatingOperatingMode against the target list. Kind 1 checks a zone's index against the
 * feature's pendingSet. Any other kind keeps only device references that the installation model
 * can find.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode;

import java.util.List;
import java.util.function.Predicate;

public final class FilterPredicate6 implements Predicate {

	public final Object target;
	public final int kind;

	public FilterPredicate6(Object object, int n) {
		kind = n;
		target = object;
	}

	@Override public final boolean test(Object object) {

		switch (kind) {
			case 0:
				return ((List) target).contains((HeatingOperatingMode) object);
			case 1:
				RoomControlFeature feature = (RoomControlFeature) target;
				return feature.pendingSet.contains(((ClimateZoneDevice) object).getIndex());
			default:
				DeviceReference reference = (DeviceReference) object;
				return ((FeatureRoomModel) target).installationModel.findDevice(reference.getDeviceId()) != null;
		}
	}
}
