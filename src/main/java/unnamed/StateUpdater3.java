/*
 * Callback bound to a FeatureRoomModel whose kind picks what initialize changes on it: kind 0
 * copies the preheat value from an InstallationCommandHandler item, and any other kind detaches
 * and clears the owner's schedule.
 */
package unnamed;

public final class StateUpdater3 implements FeatureInitializer {
   public final int kind;
   public final FeatureRoomModel owner;

   public StateUpdater3(FeatureRoomModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void initialize(ScheduledItem item) {
      switch (this.kind) {
         case 0:
            InstallationCommandHandler handler = (InstallationCommandHandler) item;
            this.owner.preheat = handler.getPreheat();
            return;
         default:
            ValueConstraintsSource source = (ValueConstraintsSource) item;
            // Detaches before clearing the field, so the node is still reachable when detach runs.
            ObservableNode.detach(this.owner.schedule);
            this.owner.schedule = null;
      }
   }
}
