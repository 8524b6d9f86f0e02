/*
 * Tracks whether a heating circuit is away by geofencing. The constructor registers the feature's
 * address, subscribes to the observable geofencing feature and attaches two handlers, both built
 * with case 2, for its OnNext and OnDisabled events. onStatusChanged turns a provider value into
 * the enabled flag and the status, and isAway reads the stored status.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;

public final class AwayStatusFeature extends InstallationFeatureTask<Object> {
   public boolean enabled;
   public GeofencingStatus status;
   public final HeatingCircuit2 owner;

   public AwayStatusFeature(HeatingCircuit2 owner, ObservableFeature<CircuitGeofencingStatusProvider> awayStatusFeature) throws FeatureException {
      super(owner);
      this.owner = owner;
      this.notifyTargets(awayStatusFeature.address);
      FeatureObserver<CircuitGeofencingStatusProvider> observer = awayStatusFeature.subscribe(this);
      observer.dispatch(new ViewStateUpdater(this, 2), FeatureChangeAdapter.Event.OnNext);
      observer.dispatch(new FeatureEventDispatcher(this, 2), FeatureChangeAdapter.Event.OnDisabled);
   }

   @Override
   public final Object getValue4() {
      return this;
   }

   @Override
   public final TreeNode3 getParent() {
      return this.owner;
   }

   public final void onStatusChanged(CircuitGeofencingStatusProvider value) {
      // A status is kept only when the provider is present, enabled and active. A null provider, a
      // disabled one, or an enabled but inactive one leaves enabled false and status null.
      if (value != null && value.isEnabled()) {
         this.enabled = value.isActive();
         GeofencingStatus newStatus;
         if (this.enabled) {
            newStatus = value.getGeofencingStatus();
         } else {
            newStatus = null;
         }

         this.status = newStatus;
      } else {
         this.enabled = false;
         this.status = null;
      }

      // Runs on every call, whether or not the fields changed.
      this.notifyChanged();
   }

   public final boolean isAway() {
      // A null status gives false.
      return this.status == GeofencingStatus.Away;
   }
}
