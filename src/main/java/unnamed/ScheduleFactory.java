/*
 * Supplies default schedule content. buildDefaultSchedule fills every weekday through a
 * ScheduleBlockBuilder. createBlockFor picks a single starting block from the kind of the schedule
 * type's default level, tested with instanceof in a fixed order, so the first matching kind wins.
 * Device schemas matter only for hot-water, circulation and ventilation levels. When no kind
 * matches, the case is logged through the class's tagged logger and null is returned.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.HeatingDeviceSchema;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.VentilationDeviceSchema;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwCirculationScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.NoiseReductionScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.RoomScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.ShgElectricityPriceScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.VentilationScheduleLevel;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.stream.Collectors;

public final class ScheduleFactory {
	/**
	 * Shared logger under the "Schedules" tag, used to report schedule types that have no block
	 * implementation.
	 */
	public static final TaggedLogger log;

	static {
		// loads Logger before the tagged logger is created
		final CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
		log = new TaggedLogger("Schedules");
	}

	/**
	 * Every weekday gets the normal block from 06:00 to 22:00. When the default level is standby,
	 * a whole-day reduced block is added to that day first, so the reduced block reaches the
	 * builder before the normal one.
	 */
	public static Schedule buildDefaultSchedule(final ScheduleType scheduleType) {
		final ScheduleBlockBuilder scheduleBlockBuilder = new ScheduleBlockBuilder(scheduleType);
		final ScheduleBlock scheduleBlock = new ScheduleBlock(new Time(6, 0), new Time(22, 0), HeatingScheduleLevel.normal);
		final ScheduleBlock scheduleBlock2 = new ScheduleBlock(Time.Companion.getZERO(), Time.END_OF_DAY, HeatingScheduleLevel.reduced);
		final WeekDay[] values = WeekDay.values();
		for (int length = values.length, i = 0; i < length; ++i) {
			final WeekDay weekDay = values[i];
			if (scheduleType.getDefaultLevel() == HeatingScheduleLevel.standby) {
				scheduleBlockBuilder.addBlock(weekDay, scheduleBlock2);
			}
			scheduleBlockBuilder.addBlock(weekDay, scheduleBlock);
		}
		return scheduleBlockBuilder.build();
	}

	/**
	 * Returns null, not an exception, for a default level of any other kind, so callers must check
	 * the result.
	 */
	public static ScheduleBlock createBlockFor(final ScheduleType scheduleType, final HeatingDeviceSchema heatingDeviceSchema, final VentilationDeviceSchema ventilationDeviceSchema) {
		final ScheduleLevel defaultLevel = scheduleType.getDefaultLevel();
		if (defaultLevel instanceof HeatingScheduleLevel) {
			return new ScheduleBlock(new Time(6, 0), new Time(22, 0), HeatingScheduleLevel.normal);
		}
		if (defaultLevel instanceof DhwScheduleLevel) {
			final DhwScheduleLevel dhwLevel;
			// Switching on a null schema throws NullPointerException, so heatingDeviceSchema must
			// be set for hot-water and circulation levels. Legacy_HeatPump gets normal and any
			// other schema on, in a 05:30 to 22:00 block.
			switch (heatingDeviceSchema) {
				case Legacy_HeatPump:
					dhwLevel = DhwScheduleLevel.normal;
					break;
				default:
					dhwLevel = DhwScheduleLevel.on;
					break;
			}
			return new ScheduleBlock(new Time(5, 30), new Time(22, 0), dhwLevel);
		}
		if (defaultLevel instanceof DhwCirculationScheduleLevel) {
			final DhwCirculationScheduleLevel circulationLevel;
			// Legacy_HeatPump gets cycles5To25 and other schemas on, over the short 06:00 to 08:00
			// window.
			switch (heatingDeviceSchema) {
				case Legacy_HeatPump:
					circulationLevel = DhwCirculationScheduleLevel.cycles5To25;
					break;
				default:
					circulationLevel = DhwCirculationScheduleLevel.on;
					break;
			}
			return new ScheduleBlock(new Time(6, 0), new Time(8, 0), circulationLevel);
		}
		if (defaultLevel instanceof RoomScheduleLevel) {
			return new ScheduleBlock(new Time(6, 0), new Time(22, 0), RoomScheduleLevel.normal);
		}
		if (defaultLevel instanceof VentilationScheduleLevel) {
			// ventilationDeviceSchema must be non-null here. Vitopure runs levelTwo all day, the
			// DHW and ventilation products run levelTwo from 06:00 to 22:00, and any other product
			// runs levelThree all day.
			switch (ventilationDeviceSchema) {
				case ProductVitopure: {
					return new ScheduleBlock(new Time(0, 0), new Time(24, 0), VentilationScheduleLevel.levelTwo);
				}
				case ProductVitocalDHW: {
					return new ScheduleBlock(new Time(6, 0), new Time(22, 0), VentilationScheduleLevel.levelTwo);
				}
				case ProductVentilation: {
					return new ScheduleBlock(new Time(6, 0), new Time(22, 0), VentilationScheduleLevel.levelTwo);
				}
				default: {
					return new ScheduleBlock(new Time(0, 0), new Time(24, 0), VentilationScheduleLevel.levelThree);
				}
			}
		}
		else {
			if (defaultLevel instanceof ShgElectricityPriceScheduleLevel) {
				// Covers the whole day with the type's level for new blocks rather than its
				// default level.
				return new ScheduleBlock(Time.Companion.getZERO(), Time.END_OF_DAY, scheduleType.getNewBlockDefaultLevel());
			}
			if (defaultLevel instanceof NoiseReductionScheduleLevel) {
				final NoiseReductionScheduleLevel noiseReductionScheduleLevel = (NoiseReductionScheduleLevel)defaultLevel;
				final Collection supportedLevels = scheduleType.getSupportedLevels();
				// Keeps the supported levels accepted by a FilterPredicate7 built from the default
				// level, casts them and sorts them in natural order.
				final List list = (List) supportedLevels.stream().filter(new FilterPredicate7(noiseReductionScheduleLevel, 1)).map(new ScheduleLevelCaster()).sorted().collect(Collectors.toList());
				NoiseReductionScheduleLevel noiseReductionScheduleLevel2 = null;
				// slightlyReduced wins whenever it is present, even when it is not first: a sorted
				// list [a, slightlyReduced] yields slightlyReduced. Otherwise the first sorted
				// level is used, and an empty list falls back to the default level.
				chooseLevel: {
					if (list.contains(NoiseReductionScheduleLevel.slightlyReduced)) {
						noiseReductionScheduleLevel2 = NoiseReductionScheduleLevel.slightlyReduced;
					}
					else {
						if (list.isEmpty()) {
							noiseReductionScheduleLevel2 = (NoiseReductionScheduleLevel)defaultLevel;
							break chooseLevel;
						}
						noiseReductionScheduleLevel2 = (NoiseReductionScheduleLevel) list.get(0);
					}
				}
				// Noise reduction always gets the one-hour block from 06:00 to 07:00.
				return new ScheduleBlock(new Time(6, 0), new Time(7, 0), noiseReductionScheduleLevel2);
			}
			// Reached for any default level kind not handled above.
			ScheduleFactory.log.logException(new LoggingException("Missing implementation for: %s", scheduleType));
			return null;
		}
	}
}
