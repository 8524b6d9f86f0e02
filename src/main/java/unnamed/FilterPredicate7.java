/*
 * Predicate whose meaning depends on kind. Kind 0 matches a Device whose name equals the stored
 * string. Any other kind matches a ScheduleLevel that is a NoiseReductionScheduleLevel but is not
 * the stored instance; the comparison is by reference, so an equal but separate level still
 * matches.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.NoiseReductionScheduleLevel;

import java.util.function.Predicate;

public final class FilterPredicate7 implements Predicate {
	public final Object type;
	public final int kind;

	public FilterPredicate7(Object type, int kind) {
		this.kind = kind;
		this.type = type;
	}

	@Override
	public boolean test(Object genericLevel) {
		final int type = kind;
		final Object specialLevelToIgnore = this.type;

		switch (type) {
			case 0: {
				return ((String) specialLevelToIgnore).equals(((Device) genericLevel).name());
			}
			default: {
				final NoiseReductionScheduleLevel noiseLevel = (NoiseReductionScheduleLevel) specialLevelToIgnore;
				final ScheduleLevel potentialGenericLevel = (ScheduleLevel) genericLevel;
				return potentialGenericLevel != noiseLevel && potentialGenericLevel instanceof NoiseReductionScheduleLevel;
			}
		}

	}
}
