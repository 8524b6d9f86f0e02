/*
 * Shows a push notification together with a group summary on a channel chosen by the subclass, and
 * removes both when told it is done. showNotification checks that notifications are enabled and
 * then calls buildAndPostNotifications. That method builds the child and the summary, each with a
 * tap intent from createPendingIntent, which maps the push subtype to a newsfeed event type. As a
 * ProgressListener, onStep passes the progress value to a badger and the launcher component, both
 * chosen lazily and cached in static BadgeUtils fields. onDone cancels both notifications by their
 * ids.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Html;
import android.util.TypedValue;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.vicare.navigation.route.LoginRoute;
import com.zenbetor.vicare.service.notification.AppNotificationChannel;
import com.zenbetor.vicare.service.notification.push.PushNotification;
import com.zenbetor.viconnect.logic.notification.PushNotificationSubtype;
import com.zenbetor.viconnect.logic.newsfeed.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class PushNotificationDispatcher implements ProgressListener {
  /**
   * Used to create the builders, to resolve the tint from its theme, and to build the pending
   * intents.
   */
  public final Context context;
  public final NotificationManagerCompat notifier;
  public final NotificationIconMapper iconMapper;
  /**
   * Turns the navigation event built in createPendingIntent into the Intent that the notification
   * launches.
   */
  public final Navigator intentFactory;
  public final TaggedLogger logger;

  public PushNotificationDispatcher(Context context,
                                    NotificationManagerCompat notifications,
                                    NotificationIconMapper iconMapper,
                                    Navigator intent) {
    this.context = context;
    this.notifier = notifications;
    this.iconMapper = iconMapper;
    this.intentFactory = intent;

    // Reads the shared writer set so the Logger class is initialised before the tagged logger.
    CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    // The tag comes from the runtime class, so log lines name the concrete subclass.
    logger = new TaggedLogger(this.getClass());
  }

  /**
   * This is called several times for each notification, and its name is the group key of both the
   * child and the summary, so it has to return the same channel every time for the summary to
   * group the child.
   */
  public abstract AppNotificationChannel channel();

  /**
   * Id of the individual notification; when posted it is paired with the push tag, so pushes with
   * different tags appear side by side under this id.
   */
  public abstract int notificationId();

  /**
   * Id of the group summary, which is always posted with a null tag, so each new summary replaces
   * the previous one.
   */
  public abstract int summaryNotificationId();

  /**
   * Returns early with a warning when the app's notifications are disabled. Any exception from
   * building or posting is logged and not rethrown, so callers never see a failure. tintAttr is a
   * theme attribute that is resolved to the accent color.
   */
  public final void showNotification(final PushNotification pushNotification, final String titleMarkdown,
                                     final int tintAttr) {
    if (!notifier.areNotificationsEnabled()) {
      logger.warning("Notification can not be shown due to notifications being disabled for app");
      return;
    }
    try {
      // Both notifications are built before either is posted, so a failure while building posts
      // nothing.
      buildAndPostNotifications(pushNotification, titleMarkdown, tintAttr);
    } catch (Exception e) {
      logger.error("App can not show the notification", e);
    }
  }

  /**
   * Can throw, for example on a null subtype or timestamp; showNotification is the entry point
   * that catches those errors.
   */
  public final void buildAndPostNotifications(final PushNotification pushNotification,
                                              final String titleMarkdown,
                                              final int tintAttr) {
    NotificationCompat.Builder notificationBuilder = channel().createNotificationBuilder(context);
    // -1 is Notification.DEFAULT_ALL, which turns on the default sound, vibration and lights;
    // priority 0 is PRIORITY_DEFAULT.
    notificationBuilder.setDefaults(-1);
    notificationBuilder.setPriority(0);
    // Auto-cancel removes the notification when the user taps it.
    notificationBuilder.setAutoCancel(true);
    // The request code is the hash of the push tag. Pushes with the same tag share one
    // PendingIntent, and FLAG_UPDATE_CURRENT makes the newest push's extras win; pushes with
    // different tags get separate intents.
    notificationBuilder.setContentIntent(createPendingIntent(pushNotification.getSubType(),
                                                            pushNotification.getTimestamp().getTime(),
                                                            pushNotification.getInstallationId(),
                                                            pushNotification.getGatewayId(),
                                                            pushNotification.getSmartNoteId(),
                                                            pushNotification.getRoomId(),
                                                            pushNotification.getErrorCode(),
                                                            pushNotification.getDeviceId(),
                                                            pushNotification.getTag().hashCode()));

    // The icon depends only on the push type, through the static mapper.
    notificationBuilder.setSmallIcon(NotificationIconMapper.iconFor(pushNotification.getType()));
    // Html.fromHtml with flag 0 is FROM_HTML_MODE_LEGACY, so both title and body are parsed as
    // HTML markup. The builder and the big-text style truncate long texts.
    notificationBuilder.setContentTitle(Html.fromHtml(titleMarkdown, 0));
    notificationBuilder.setContentText(Html.fromHtml(pushNotification.getBody(), 0));
    // Only the child gets the expandable big-text style; the summary shows the body as plain
    // content text.
    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
    bigTextStyle.bigText(Html.fromHtml(pushNotification.getBody(), 0));
    notificationBuilder.setStyle(bigTextStyle);
    TypedValue tintValue = new TypedValue();
    // With resolveRefs set to true, a reference is followed to its final value, so data holds the
    // ARGB color when the attribute resolves to a color.
    context.getTheme().resolveAttribute(tintAttr, tintValue, true);
    notificationBuilder.setColor(tintValue.data);
    // The timestamp shown is the time of the push event, not the time of posting.
    notificationBuilder.setWhen(pushNotification.getTimestamp().getTime());

    // Grouping by channel name pairs this child with the summary built below.
    notificationBuilder.setGroup(channel().name());
    Notification newNotification = notificationBuilder.build();

    // Summary notification for the channel's group.
    NotificationCompat.Builder summaryNotificationBuilder = channel().createNotificationBuilder(context);
    summaryNotificationBuilder.setDefaults(-1);
    summaryNotificationBuilder.setPriority(0);
    summaryNotificationBuilder.setAutoCancel(true);
    // The request code is the hash of the channel name followed by "_summary", for example
    // "X_summary" for a channel named X. It is therefore fixed per channel, and with
    // FLAG_UPDATE_CURRENT, tapping the summary opens the details of the most recent push.
    summaryNotificationBuilder.setContentIntent(createPendingIntent(pushNotification.getSubType(),
                                                                   pushNotification.getTimestamp().getTime(),
                                                                   pushNotification.getInstallationId(),
                                                                   pushNotification.getGatewayId(),
                                                                   pushNotification.getSmartNoteId(),
                                                                   pushNotification.getRoomId(),
                                                                   pushNotification.getErrorCode(),
                                                                   pushNotification.getDeviceId(),
                                                                   (channel().name() + "_summary").hashCode()));
    
    summaryNotificationBuilder.setSmallIcon(NotificationIconMapper.iconFor(pushNotification.getType()));
    summaryNotificationBuilder.setContentTitle(Html.fromHtml(titleMarkdown, 0));
    summaryNotificationBuilder.setContentText(Html.fromHtml(pushNotification.getBody(), 0));
    TypedValue summaryTintValue = new TypedValue();
    context.getTheme().resolveAttribute(tintAttr, summaryTintValue, true);
    summaryNotificationBuilder.setColor(summaryTintValue.data);

    summaryNotificationBuilder.setGroup(channel().name());
    // 1 is GROUP_ALERT_SUMMARY: only the summary makes sound or vibration, and the children of the
    // group stay silent.
    summaryNotificationBuilder.setGroupAlertBehavior(1);
    summaryNotificationBuilder.setGroupSummary(true);
    Notification summaryNotification = summaryNotificationBuilder.build();

    // The child is posted first, then the summary. Posting again with the same tag and id replaces
    // the earlier notification.
    notifier.notify(pushNotification.getTag(), notificationId(), newNotification);
    notifier.notify(null, summaryNotificationId(), summaryNotification);
  }

  /**
   * The badger and component found here are stored in static fields, so they are shared by every
   * dispatcher, and later calls skip the search while they are set.
   */
  @Override
  public final void onStep(final int progress) {
    ComponentStateManager badger = BadgeUtils.badgeHelper;
    if (badger == null) {
      Intent launchIntent = BadgeUtils.getLaunchIntent(context);
      if (launchIntent != null) {
        // The launch component is cached at the same time, which spares the lookup further down.
        BadgeUtils.componentName = launchIntent.getComponent();
        Intent homeIntent = new Intent("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, which limits the result to activities that
        // accept the default category, so only launchers that can handle the home intent are
        // listed.
        List<ResolveInfo> homeActivities = context.getPackageManager().queryIntentActivities(homeIntent, 65536);
        ArrayList<String> launcherPackages =
            new ArrayList<>(CollectionUtils.collectionSizeOrDefault(homeActivities, 10));
        for (ResolveInfo info : homeActivities) {
          launcherPackages.add(info.activityInfo.packageName);
        }
        // Pick the first badger that supports one of the installed home launchers.
        ComponentStateManager supported = null;
        // The order of the candidate list sets priority: the first badger whose enabled components
        // include an installed launcher package is chosen.
        search:
        for (ComponentStateManager candidate : (List<ComponentStateManager>) BadgeUtils.lazyValue.getValue()) {
          for (String launcher : candidate.getEnabledComponents()) {
            if (launcherPackages.contains(launcher)) {
              supported = candidate;
              break search;
            }
          }
        }
        // When no candidate matches an installed launcher, DefaultBadger is used.
        badger = supported != null ? supported : new DefaultBadger();
      } else {
        // Without a launch intent the fallback is used and no component is cached, so the
        // component lookup below tries again.
        badger = new DefaultBadger();
      }
      BadgeUtils.badgeHelper = badger;
    }
    ComponentName component = BadgeUtils.componentName;
    // The component can still be null even when a badger is cached, for example after the branch
    // with no launch intent, so it is looked up again here.
    if (component == null) {
      Intent launchIntent = BadgeUtils.getLaunchIntent(context);
      component = launchIntent != null ? launchIntent.getComponent() : null;
      if (component != null) {
        BadgeUtils.componentName = component;
      }
    }
    // Without a launcher component the progress value is dropped and nothing is passed to the
    // badger.
    if (component != null) {
      badger.setComponentEnabled(context, component, progress);
    }
  }

  @Override
  public final void onDone() {
    // Both cancels use a null tag; the summary was posted with that same null tag.
    notifier.cancel(null, notificationId());
    notifier.cancel(null, summaryNotificationId());
  }

  /**
   * Builds the tap action: a task stack with one navigation intent carrying the event type and all
   * the ids from the push. The request code keeps different notifications from sharing a single
   * PendingIntent.
   */
  public final PendingIntent createPendingIntent(
      final PushNotificationSubtype subTypeId,
      final long timeStamp,
      final String installationId,
      final String gatewayId,
      final String smartNoteId,
      final String roomId,
      final String errorCode,
      final String deviceId,
      final int requestCode) {
    final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
    // Maps the push subtype to the newsfeed event type.
    final EventType eventType;
    // A null subtype throws NullPointerException here, which showNotification catches and logs.
    // Most subtypes map to the event of the same name; some are renamed, for example
    // MaintenanceNeededIn45Days maps to MaintenanceNeeded45 and ErrorAppeared maps to DeviceError.
    switch (subTypeId) {
      case DiyHeatingRod:
        eventType = EventType.HeatingRodRunTooLong;
        break;
      case VentilationFilterExchange:
        eventType = EventType.VentilationFilterExchange;
        break;
      case VentilationTemporaryShutdown:
        eventType = EventType.VentilationTemporaryShutdown;
        break;
      case VentilationFilterChange:
        eventType = EventType.VentilationFilterChange;
        break;
      case HeatingCurve:
        eventType = EventType.HeatingCurve;
        break;
      case SaltCartridgeExchange:
        eventType = EventType.SaltCartridgeExchange;
        break;
      case ErrorAppeared:
        eventType = EventType.DeviceError;
        break;
      case SystemLocked:
        eventType = EventType.SystemLocked;
        break;
      case HygieneFunctionFailed:
        eventType = EventType.HygieneFunctionFailed;
        break;
      case PeaceOfMindLite:
        eventType = EventType.PeaceOfMindLite;
        break;
      case PeaceOfMindFull:
        eventType = EventType.PeaceOfMindFull;
        break;
      case PeaceOfMindFullWithoutFavoriteContractor:
        eventType = EventType.PeaceOfMindFullWithoutFavoriteContractor;
        break;
      case SalesforceMarketingCampaign:
        eventType = EventType.SalesforceMarketingCampaign;
        break;
      case WindowOpenDetected:
        eventType = EventType.WindowOpenDetected;
        break;
      case GenericPush:
        eventType = EventType.GenericPush;
        break;
      case MaintenanceTimebasedV2:
        eventType = EventType.MaintenanceTimebasedV2;
        break;
      case DynamicEnergySavingTip:
        eventType = EventType.DynamicEnergySavingTip;
        break;
      case MaintenanceNeededIn45Days:
        eventType = EventType.MaintenanceNeeded45;
        break;
      case MaintenanceNeededIn30Days:
        eventType = EventType.MaintenanceNeeded30;
        break;
      case MaintenanceNeeded:
        eventType = EventType.MaintenanceNeeded;
        break;
      case VicarePlusPromotionRegistration:
        eventType = EventType.VicarePlusPromotionRegistration;
        break;
      case VicarePlusPromotionOctober:
        eventType = EventType.VicarePlusPromotionOctober;
        break;
      case VicarePlusPromotionDecember:
        eventType = EventType.VicarePlusPromotionDecember;
        break;
      case DeviceErrorFlapping:
        eventType = EventType.DeviceErrorFlapping;
        break;
      case FilterExchangeNeededIn14Days:
        eventType = EventType.FilterExchangeNeededIn14Days;
        break;
      case InverterSafety:
        eventType = EventType.InverterSafety;
        break;
      case VicarePlusHalfTimeTrial:
        eventType = EventType.VicarePlusHalfTimeTrial;
        break;
      case VicarePlusEndingActiveTrial:
        eventType = EventType.VicarePlusEndingActiveTrial;
        break;
      case VicarePlusEndingInactiveTrial:
        eventType = EventType.VicarePlusEndingInactiveTrial;
        break;
      case RequiredWoodBoilerReload:
        eventType = EventType.RequiredWoodBoilerReload;
        break;
      case AshBoxFull:
        eventType = EventType.AshBoxFull;
        break;
      case LackOfFuel:
        eventType = EventType.LackOfFuel;
        break;
      case RequiredWoodBoilerReheat:
        eventType = EventType.RequiredWoodBoilerReheat;
        break;
      case RequiredWoodBoilerCleaning:
        eventType = EventType.RequiredWoodBoilerCleaning;
        break;
      case StorageBoxEmpty:
        eventType = EventType.StorageBoxEmpty;
        break;
      case CanBusError:
        eventType = EventType.CanBusError;
        break;
      case ErrorHeatExchangerCleaner:
        eventType = EventType.ErrorHeatExchangerCleaner;
        break;
      case FireProtectionFlapActivated:
        eventType = EventType.FireProtectionFlapActivated;
        break;
      case FanShutdownDueToAirPressureSensor:
        eventType = EventType.FanShutdownDueToAirPressureSensor;
        break;
      case XotaUpdateSuccessful:
        eventType = EventType.XotaUpdateSuccessful;
        break;
      case XotaUpdateStarted:
        eventType = EventType.XotaUpdateStarted;
        break;
      case XotaUpdateAvailable:
        eventType = EventType.XotaUpdateAvailable;
        break;
      case XotaVitotrol300eUpdateAvailable:
        eventType = EventType.XotaUpdateVitotrol300eAvailable;
        break;
      // ErrorDisappeared, None and any subtype not listed all map to EventType.None, and the
      // navigation event is still built with the ids.
      case ErrorDisappeared:
      case None:
        eventType = EventType.None;
        break;
      case DynamicAssistantTwoDaysLeftActiveTrial:
        eventType = EventType.DynamicAssistantEndingActiveTrial;
        break;
      case DynamicAssistantTwoDaysLeftInactiveTrial:
        eventType = EventType.DynamicAssistantEndingInactiveTrial;
        break;
      case FloorHeatingOverheating:
        eventType = EventType.FloorHeatingOverheating;
        break;
      case GeofencingSwitchToHolidayMode:
        eventType = EventType.GeofencingSwitchToHoliday;
        break;
      case SensorRestartNecessary:
        eventType = EventType.SensorRestartNecessary;
        break;
      case BatteryLevelLowF732:
        eventType = EventType.BatteryLevelLowF732;
        break;
      case SrcDeviceOffline:
        eventType = EventType.SrcDeviceOffline;
        break;
      case UserXotaUpdateCompleted:
        eventType = EventType.UserXotaUpdateCompleted;
        break;
      default:
        eventType = EventType.None;
        break;
    }
    LoginRoute.Notification navigationEvent = new LoginRoute.Notification(eventType,
                                                                          timeStamp,
                                                                          installationId,
                                                                          gatewayId,
                                                                          smartNoteId,
                                                                          roomId,
                                                                          errorCode,
                                                                          deviceId);
    // The intent factory decides which screen the event opens; the push details travel inside the
    // navigation event.
    final Intent intent = intentFactory.createIntent(context, navigationEvent);
    taskStackBuilder.addNextIntent(intent);
    // FLAG_IMMUTABLE keeps a receiver from changing the intent. FLAG_UPDATE_CURRENT replaces the
    // extras of an existing PendingIntent that has the same request code instead of keeping the
    // old ones.
    return taskStackBuilder.getPendingIntent(requestCode,
                                             PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
  }
}
