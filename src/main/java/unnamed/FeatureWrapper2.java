/*
 * Wraps an observable remote-controller feature as a command-status handler inside a tree of
 * installation feature tasks. On construction it subscribes to the feature and registers two
 * callbacks, one for OnNext and one for OnDisabled. updateFrom caches the controller's device id
 * and bus type. Refresh and command calls act on the feature's current inner value and degrade
 * when it is absent: the Completable methods fail with a FeatureException, and the status checks
 * return false.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.zigbee.RemoteControllerBusType;
import io.reactivex.Completable;

public final class FeatureWrapper2 extends InstallationFeatureTask<CommandStatusHandler> implements CommandStatusHandler {
  public final ObservableFeature<RemoteControllerInfo> feature;
  public final InstallationFeatureTask<?> parent;
  public RemoteControllerBusType busType;
  public String displayName;

  public FeatureWrapper2(InstallationFeatureTask<?> parent, ObservableFeature<RemoteControllerInfo> feature) throws FeatureException {
    super(parent);
    this.parent = parent;
    this.feature = feature;
    // The observer from subscribe must exist before the OnNext and OnDisabled callbacks can be
    // attached to it, so this subscription comes first.
    FeatureObserver<RemoteControllerInfo> observer = feature.subscribe(this);
    observer.dispatch(new ValueUpdater(this, 11), FeatureChangeAdapter.Event.OnNext);
    observer.dispatch(new FeatureCallback(this, 10), FeatureChangeAdapter.Event.OnDisabled);
  }

  @Override public final Completable requestRefresh() {
    ObservableFeature mpair = this.feature;
    com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException e;
    Completable result;
    // Without an inner feature there is no action to run, so a failed Completable naming the
    // feature's address is returned instead of throwing.
    if(mpair.feature != null) {
      result = FunctionAdapter12.observeFeature(mpair, (ScheduledItem)mpair.feature, ((RemoteControllerInfo) (ScheduledItem)mpair.feature).getPrimaryAction());
    } else {
      e = new com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException("Feature was null, name: " + mpair.address.name);
      result = Completable.error(e);
    }
    return result;
  }

  @Override public final CommandStatusHandler getValue4() {
    return this;
  }

  @Override
  public final boolean canRetry(CommandStatus commandStatus) {
    boolean result;
    ObservableFeature<RemoteControllerInfo> mpair = this.feature;
    if(mpair.feature != null) {
      // Whether a retry is allowed is decided by the inner feature for the given status; with no
      // inner feature, retry is refused.
      result = (mpair.feature).isCommandAllowed(commandStatus);
    } else {
      result = false;
    }
    return result;
  }

  @Override public final Completable sendCommand(String s) {
    ObservableFeature mpair = this.feature;
    com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException e;
    Completable result;
    if(mpair.feature != null) {
      // Same path as requestRefresh, but it runs the action the feature looks up for the string s,
      // not its primary action.
      result = FunctionAdapter12.observeFeature(mpair, (ScheduledItem)mpair.feature, ((RemoteControllerInfo) (ScheduledItem)mpair.feature).getAction(s));
    } else {
      e = new com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException("Feature was null, name: " + mpair.address.name);
      result = Completable.error(e);
    }
    return result;
  }

  @Override
  public final TreeNode3 getParent() {
    return this.parent;
  }

  @Override
  public final boolean isCommandPending(CommandStatus commandStatus) {
    boolean result;
    ObservableFeature<RemoteControllerInfo> mpair = this.feature;
    if(mpair.feature != null) {
      // No inner feature means nothing can be pending, so this reports false.
      result = (mpair.feature).isCommandPending(commandStatus);
    } else {
      result = false;
    }
    return result;
  }

  @Override public final String getLastCommandId() {
    // Returns the device id cached by updateFrom; it is null before the first update, or when the
    // last update was missing or disabled.
    return displayName;
  }

  public final void updateFrom(RemoteControllerInfo pair) {
    boolean connected;
    // A null or disabled controller counts as not connected. Both cached fields then become null
    // together, so a stale id or bus type never outlives its controller.
    if( pair != null && pair.isEnabled() ) {
      connected = true;
    } else {
      connected = false;
    }

    RemoteControllerBusType busType;
    String displayName;
    if(connected) {
      displayName = pair.getDeviceId();
    } else {
      displayName = null;
    }
    if(connected) {
      busType = pair.getBusType();
    } else {
      busType = null;
    }
    this.displayName = displayName;
    this.busType = busType;
    // dispatch() runs only after both fields are assigned, so it never sees one new value beside
    // one old value.
    dispatch();
  }
}
