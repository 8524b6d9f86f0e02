/*
 * Forwards slider progress, release and event callbacks from one ventilation level row to the row
 * holder's listener. Progress and release are tagged with the level stored in the captured item,
 * so the listener knows which level they refer to.
 */
package unnamed;

public final class DelegatingProgressCallback implements ProgressCallback {

      public final VentilationLevelAdapter.VentilationLevelViewHolder owner;
      public final TemperatureItem state;

      public DelegatingProgressCallback(VentilationLevelAdapter.VentilationLevelViewHolder owner, TemperatureItem state) {
         this.owner = owner;
         this.state = state;
      }

      @Override
      public final void release() {
         this.owner.listener.onLevelReleased(this.state.level);
      }

      @Override
      public final void setProgress(float v) {
         this.owner.listener.onLevelChanged(this.state.level, v);
      }

      @Override
      public final void onEvent(ScreenCallbacks3 event) {
         this.owner.listener.onEvent(event);
      }
  }
