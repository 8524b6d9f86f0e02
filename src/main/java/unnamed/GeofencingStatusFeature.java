/*
 * Tracks the geofencing status of an installation feature for its owning room model. The
 * constructor registers the feature address, subscribes to the feature, and attaches handlers for
 * new values and for the feature being disabled. onGeofencingChanged turns each value into a
 * status and notifies listeners.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;

public final class GeofencingStatusFeature extends InstallationFeatureTask<Mergeable> implements Mergeable {
   public GeofencingStatus status;
   public final FeatureRoomModel owner;

   public GeofencingStatusFeature(
      FeatureRoomModel owner, ObservableFeature<GeofencingFeatureValue> feature
   ) throws FeatureException {
      super(owner);
      this.owner = owner;
      this.notifyTargets(feature.address);
      FeatureObserver<GeofencingFeatureValue> observer = feature.subscribe(this);
      observer.dispatch(new SensorFieldUpdater(this, 11), FeatureChangeAdapter.Event.OnNext);
      observer.dispatch(new StateUpdater2(this, 11), FeatureChangeAdapter.Event.OnDisabled);
   }

   @Override
   public final Mergeable getValue4() {
      return this;
   }

   @Override
   public final TreeNode3 getParent() {
      return this.owner;
   }

   public final boolean isAway() {
      boolean away;
      // A null status counts as not away.
      if (this.status == GeofencingStatus.Away) {
         away = true;
      } else {
         away = false;
      }

      return away;
   }

   public final void onGeofencingChanged(GeofencingFeatureValue value) {
      GeofencingStatus newStatus;
      // The status becomes null for a null value, a disabled feature or an unknown status; only an
      // enabled value with a known status keeps its status.
      if (value != null && value.isEnabled()) {
         if (value.isStatusKnown()) {
            newStatus = value.getStatus();
         } else {
            newStatus = null;
         }
      } else {
         newStatus = null;
      }

      this.status = newStatus;
      // Listeners are notified even when the status did not change, including a change from null
      // to null.
      this.notifyChanged();
   }
}
