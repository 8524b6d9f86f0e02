/*
 * Copies one temperature feature's target value and constraints into the owning room model under a
 * fixed room temperature level, and records that level as pending.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel;

import java.util.HashMap;

public final class RoomTemperatureCollector implements FeatureInitializer {

   public final FeatureRoomModel owner;
   public final RoomTemperatureLevel level;


   public RoomTemperatureCollector(FeatureRoomModel owner, RoomTemperatureLevel level) {
      this.owner = owner;
      this.level = level;
   }

   @Override
   public final void initialize(ScheduledItem item) {
      // Items that are not a TemperatureFeature throw ClassCastException.
      FloatValueSource2 source = (TemperatureFeature) item;
      FeatureRoomModel owner = this.owner;
      HashMap targets = owner.targetTemperatures;
      Float target = source.getTargetValue();
      RoomTemperatureLevel level = this.level;
      // A later feature for the same level replaces the earlier target in the map.
      targets.put(level, target);
      owner.levelConstraints.put(level, source.getConstraints());
      // The level is recorded only after both maps are updated.
      owner.pendingLevels.add(level);
   }
}
