/*
 * Models a weekly schedule feature on an installation: days, start and end time, and an enabled
 * flag. The constructor looks up three features under the parent's featureId on the model's
 * gateway, schedule time, status and days, and subscribes handlers to their events. buildSchedule
 * turns the current fields into a ConfirmationDialogFragment, and the write methods query the
 * command state of the time or days feature at call time.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.time.DayOfWeek;
import java.util.Set;

public final class WeeklyScheduleFeature extends InstallationFeatureTask implements WeeklyScheduleContract {
   public final String featureId;
   public final DhwFeatureModel parent;
   /**
    * These fields are never assigned in this class; buildSchedule and isEnabled read whatever
    * values they currently hold.
    */
   public Set<DayOfWeek> days;
   public boolean enabled;
   public Integer endHour;
   public Integer endMinute;
   public Integer startHour;
   public Integer startMinute;

   public WeeklyScheduleFeature(DhwFeatureModel parent) throws FeatureException {
      super(parent);
      // Holds the status and days feature addresses, which go to notifyTargets before those two
      // features are subscribed.
      Field[] addresses = new Field[2];
      this.parent = parent;
      this.featureId = parent.context.featureId;
      FeatureManager model = this.model;
      FeaturePattern timeKey = FeatureRegistry.keys.scheduleTime;
      // For the time feature, only OnNext events reach its updater.
      FeatureObserver timeObserver = model.getFeatureAtAddress(model.gatewayId, this.featureId, timeKey).subscribe(this);
      FeatureUpdater2 timeUpdater = new FeatureUpdater2(this, 3);
      FeatureChangeAdapter.Event[] timeEvents = new FeatureChangeAdapter.Event[1];
      FeatureChangeAdapter.Event onNext = FeatureChangeAdapter.Event.OnNext;
      timeEvents[0] = onNext;
      timeObserver.dispatch(timeUpdater, timeEvents);
      model = this.model;
      FeaturePattern statusKey = FeatureRegistry.keys.scheduleStatus;
      ObservableFeature statusFeature = model.getFeatureAtAddress(model.gatewayId, this.featureId, statusKey);
      model = this.model;
      FeaturePattern daysKey = FeatureRegistry.keys.scheduleDays;
      ObservableFeature daysFeature = model.getFeatureAtAddress(model.gatewayId, this.featureId, daysKey);
      addresses[0] = statusFeature.address;
      addresses[1] = daysFeature.address;
      this.notifyTargets(addresses);
      // For the status feature, OnNext goes to a FeatureChangeHandler, OnDisabled to a
      // NoOpEventHandler, and both events also to a ValueUpdater.
      FeatureObserver statusObserver = statusFeature.subscribe(this);
      statusObserver.dispatch(new FeatureChangeHandler(), onNext);
      NoOpEventHandler disabledHandler = new NoOpEventHandler();
      FeatureChangeAdapter.Event onDisabled = FeatureChangeAdapter.Event.OnDisabled;
      statusObserver.dispatch(disabledHandler, onDisabled);
      ValueUpdater valueUpdater = new ValueUpdater(this, 3);
      statusObserver.dispatch(valueUpdater, onNext, onDisabled);
      // The days feature follows the same pattern: one handler per event plus a StateUpdater2 for
      // both.
      FeatureObserver daysObserver = daysFeature.subscribe(this);
      daysObserver.dispatch(new FeatureEventListener(this, 2), onNext);
      daysObserver.dispatch(new SensorFieldUpdater(this, 2), onDisabled);
      daysObserver.dispatch(new StateUpdater2(this, 3), onNext, onDisabled);
   }

   /**
    * Needs a non-empty days set and non-null startHour, startMinute and endHour; endMinute may be
    * null, otherwise null is returned. Example: days {MONDAY}, startHour 6, startMinute 0, endHour
    * 8, endMinute null still builds a dialog.
    */
   @Override
   public final ConfirmationDialogFragment buildSchedule() {
      Set<DayOfWeek> days = this.days;
      if (days != null && !days.isEmpty()) {
         Integer startHour = this.startHour;
         if (startHour != null && this.startMinute != null && this.endHour != null) {
            return new ConfirmationDialogFragment(this.days, startHour, this.startMinute, this.endMinute, this.endHour);
         }
      }

      return null;
   }

   /**
    * Returns this feature itself as its value.
    */
   @Override
   public final Object getValue4() {
      return this;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final TreeNode3 getParent() {
      return this.parent;
   }

   /**
    * Looks the days feature up again on each call and asks whether a command for status is
    * pending; false when that feature holds no value.
    */
   @Override
   public final boolean writeDays(CommandStatus status) {
      FeatureManager model = this.model;
      String featureId = this.featureId;
      FeaturePattern key = FeatureRegistry.keys.scheduleDays;
      ObservableFeature feature = model.getFeatureAtAddress(model.gatewayId, featureId, key);
      if (feature.feature != null) {
         return ((CommandScheduleSource)feature.feature).isCommandPending(status);
      }

      return false;
   }

   /**
    * Same lookup as writeDays, but asks whether the command was sent.
    */
   @Override
   public final boolean writeDaysConfirmed(CommandStatus status) {
      FeatureManager model = this.model;
      String featureId = this.featureId;
      FeaturePattern key = FeatureRegistry.keys.scheduleDays;
      ObservableFeature feature = model.getFeatureAtAddress(model.gatewayId, featureId, key);
      if (feature.feature != null) {
         return ((CommandScheduleSource)feature.feature).isCommandSent(status);
      }

      return false;
   }

   /**
    * Delegates to the time feature's writeStartTime, returning false when that feature holds no
    * value.
    */
   @Override
   public final boolean writeStartTime(CommandStatus status) {
      FeatureManager model = this.model;
      String featureId = this.featureId;
      FeaturePattern key = FeatureRegistry.keys.scheduleTime;
      ObservableFeature feature = model.getFeatureAtAddress(model.gatewayId, featureId, key);
      if (feature.feature != null) {
         return ((CommandScheduleWriter)feature.feature).writeStartTime(status);
      }

      return false;
   }

   /**
    * Same as writeStartTime, for the end time.
    */
   @Override
   public final boolean writeEndTime(CommandStatus status) {
      FeatureManager model = this.model;
      String featureId = this.featureId;
      FeaturePattern key = FeatureRegistry.keys.scheduleTime;
      ObservableFeature feature = model.getFeatureAtAddress(model.gatewayId, featureId, key);
      if (feature.feature != null) {
         return ((CommandScheduleWriter)feature.feature).writeEndTime(status);
      }

      return false;
   }
}
