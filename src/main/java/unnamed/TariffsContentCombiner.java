/*
 * Combines five inputs into TariffsEntry.ContentData for the tariffs entry screen: tariffs,
 * feed-in data and wiring-scheme history (all Resources), a time, and a list of notices. Any
 * failed resource yields Failure, and otherwise any resource not yet successful yields Loading.
 * When all succeed, it finds the last open wiring-scheme history entry, groups tariffs by type,
 * and builds alerts in a fixed order: heating adjusted, undefined feed-in, then undefined
 * household or heating. It then derives visibility flags from access, feature toggles and tariff
 * contents. The presenter supplies the content factory, the feature toggles and the access
 * checker.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.messagecard.ColorScheme;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryAlertFactory;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryContentFactory;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryPresenter;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function5;

public final class TariffsContentCombiner implements Function5 {

  public final TariffsEntryPresenter presenter;

  public TariffsContentCombiner(TariffsEntryPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
    // The casts fix the argument order: tariff list, feed-in data, history list, time, notices.
    Resource resource = (Resource) obj;
    Resource resource2 = (Resource) obj2;
    Resource resource3 = (Resource) obj3;
    ZonedDateTime zonedDateTime = (ZonedDateTime) obj4;
    List list = (List) obj5;

    // Any null input fails here with NullPointerException before any work is done.
    resource.getClass();

    resource2.getClass();

    resource3.getClass();

    zonedDateTime.getClass();

    list.getClass();

    // All three resources must have succeeded. Failure in any of them wins over loading.
    if (!(resource instanceof Resource.Success)
        || !(resource2 instanceof Resource.Success)
        || !(resource3 instanceof Resource.Success)
    ) {
      if ((resource instanceof Resource.Failure)
          || (resource2 instanceof Resource.Failure)
          || (resource3 instanceof Resource.Failure)
      ) {
        return new Resource.Failure(new Exception("Error fetching tariff related data"));
      } else return new Resource.Loading(TariffsEntry.ContentData.class);
    }

    List reportedEventPicked3 =
        (List) ((Resource.Success) resource3).data;

    reportedEventPicked3.getClass();

    int n = reportedEventPicked3.size();

    // Starts the iterator at the end so the newest entries are checked first.
    ListIterator listIterator =
        reportedEventPicked3.listIterator(n);

    // Last history entry without an end
    WiringSchemeHistory1 wiringSchemeHistory = null;

    while (listIterator.hasPrevious()) {

      wiringSchemeHistory = (WiringSchemeHistory1) listIterator.previous();

      if (wiringSchemeHistory.end == null) break;

      // A closed entry is reset to null, so if no entry is open the loop ends with null. For
      // example, with [A ended, B open, C ended], the scan skips C and stops at B.
      wiringSchemeHistory = null;
    }

    // Only an open entry whose kind is 2 enables the undefined-tariff alerts below.
    boolean lastHistoryMatches = wiringSchemeHistory != null && wiringSchemeHistory.kind == 2;

    TariffsEntryPresenter presenter = this.presenter;
    TariffsEntryContentFactory contentFactory = presenter.contentFactory;
    FeatureToggles featureToggles = presenter.featureToggles;

    List reportedEventPicked = (List) ((Resource.Success) resource).data;

    FeedInData feedInData = (FeedInData) ((Resource.Success) resource2).data;

    boolean hasAccess = presenter.accessChecker.hasAccess();
    boolean feedInEnabled = featureToggles.isEnabled(FeatureFlag.FEED_IN_TARIFFS.key);
    boolean heatingEnabled = featureToggles.isEnabled(FeatureFlag.HEATING_TARIFFS.key);

    List<FeedInTariff> feedInTariffs = feedInData.tariffs;

    // LinkedHashMap keeps types in first-seen order, and each type maps to its tariffs in input
    // order.
    LinkedHashMap map = new LinkedHashMap<>();
    for (Object item : reportedEventPicked) {
      TariffType type = ((Tariff) item).getType();
      Object group = map.get(type);
      if (group == null) {
        group = new ArrayList<>();
        map.put(type, group);
      }
      ((List) group).add(item);
    }

    TariffsEntryAlertFactory alertFactory = contentFactory.alertFactory;
    ListBuilder builder = (ListBuilder) ListBuilders.newListBuilder();

    // Only the first HeatingTariffAdjustedNotice matters, so this block adds at most one alert.
    // Alerts are added in the order of these blocks.
    if (heatingEnabled) {
      Object adjustedNotice = null;
      for (Object notice : list) {
        if (notice instanceof HeatingTariffAdjustedNotice) {
          adjustedNotice = notice;
          break;
        }
      }
      if (adjustedNotice != null) {
        TariffsEntry.TariffsEntryAlertType type = TariffsEntry.TariffsEntryAlertType.HeatingTariffAdjusted;
        Context context = alertFactory.context;
        String title = context.getString(R.string.tariffs_heating_tariff_adjusted_alert_title);
        String description = ResourceStrings.formatString(R.string.tariffs_heating_tariff_adjusted_alert_description,
            context, title);
        ColorScheme scheme = ColorScheme.INFO;
        String action = context.getString(R.string.common_read_more);
        builder.add(new TariffsEntry.AlertConfig(type, title, description, R.drawable.ic_info, scheme, action));
      }
    }

    // The feed-in alert needs the toggle, access, and feed-in data flagged with undefined details.
    if (feedInEnabled && hasAccess && feedInData.hasUndefinedDetails) {
      TariffsEntry.TariffsEntryAlertType type = TariffsEntry.TariffsEntryAlertType.UndefinedFeedInTariffDetails;
      Context context = alertFactory.context;
      String title = context.getString(R.string.tariffs_feedin_undefined_tariff_alert_title_v2);
      String description = ResourceStrings.formatString(R.string.tariffs_feedin_undefined_tariff_alert_message_v2,
          context, title);
      ColorScheme scheme = ColorScheme.WARNING;
      String action = context.getString(R.string.common_details);
      builder.add(new TariffsEntry.AlertConfig(type, title, description, R.drawable.ic_warning, scheme, action));
    }

    if (heatingEnabled && lastHistoryMatches && hasAccess) {
      ArrayList activeTariffs = new ArrayList<>();
      for (Object item : reportedEventPicked) {
        if (((Tariff) item).getStatus() == TariffStatus.Active) {
          activeTariffs.add(item);
        }
      }

      Collection undefinedAlerts;
      // With no active tariffs at all, no undefined alerts are produced, even though every type
      // lacks an active tariff.
      if (activeTariffs.isEmpty()) {
        undefinedAlerts = EmptyList.INSTANCE;
      } else {
        // Tariff types without an active tariff
        ArrayList missingTypes = new ArrayList<>();
        // A type counts as missing when no active tariff has it. For example, with only an active
        // Household tariff, missingTypes is [Heating] and one heating alert is built.
        for (Object entry : TariffType.getEntries()) {
          TariffType type = (TariffType) entry;
          boolean present = false;
          for (Object active : activeTariffs) {
            if (((Tariff) active).getType() == type) {
              present = true;
              break;
            }
          }
          if (!present) {
            missingTypes.add(type);
          }
        }

        ArrayList alerts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(missingTypes, 10));
        undefinedAlerts = alerts;
        for (Object entry : missingTypes) {
          TariffType type = (TariffType) entry;
          Context context = alertFactory.context;
          TariffsEntry.AlertConfig config;
          switch (type) {
            case Household: {
              TariffsEntry.TariffsEntryAlertType alertType = TariffsEntry.TariffsEntryAlertType.UndefinedHouseholdTariffDetails;
              String title = context.getString(R.string.tariffs_household_tariff_undefined_title);
              String description = ResourceStrings.formatString(R.string.tariffs_household_tariff_undefined_alert_body,
                  context, title);
              ColorScheme scheme = ColorScheme.WARNING;
              String action = context.getString(R.string.common_details);
              config = new TariffsEntry.AlertConfig(alertType, title, description, R.drawable.ic_warning, scheme,
                  action);
              break;
            }
            case Heating: {
              TariffsEntry.TariffsEntryAlertType alertType = TariffsEntry.TariffsEntryAlertType.UndefinedHeatingTariffDetails;
              String title = context.getString(R.string.tariffs_heating_tariff_undefined_title);
              String description = ResourceStrings.formatString(R.string.tariffs_heating_tariff_undefined_alert_body,
                  context, title);
              ColorScheme scheme = ColorScheme.WARNING;
              String action = context.getString(R.string.common_details);
              config = new TariffsEntry.AlertConfig(alertType, title, description, R.drawable.ic_warning, scheme,
                  action);
              break;
            }
            // Any TariffType other than Household or Heating is reported through ErrorReporter.
            default:
              ErrorReporter.throwNoWhenBranchMatched();
              return null;
          }
          alerts.add(config);
        }
      }
      builder.addAll(undefinedAlerts);
    }

    List alerts = builder.build();

    boolean showTariffList;
    // Without access or the heating toggle, the list shows only if a Household tariff exists;
    // otherwise any tariff shows it. For example, without access, [Heating] hides the list while
    // [Heating, Household] shows it.
    if (!hasAccess || !heatingEnabled) {
      showTariffList = false;
      for (Object item : reportedEventPicked) {
        if (((Tariff) item).getType() == TariffType.Household) {
          showTariffList = true;
          break;
        }
      }
    } else {
      showTariffList = !reportedEventPicked.isEmpty();
    }

    Collection householdTariffs = (Collection) map.get(TariffType.Household);
    // Unlike the heating and feed-in flags, the household flag ignores access and toggles.
    boolean hasHouseholdTariffs = !(householdTariffs == null || householdTariffs.isEmpty());

    Collection heatingTariffs;
    boolean hasHeatingTariffs;
    if (heatingEnabled && hasAccess && (heatingTariffs = (Collection) map.get(TariffType.Heating)) != null
        && !heatingTariffs.isEmpty()) {
      hasHeatingTariffs = true;
    } else {
      hasHeatingTariffs = false;
    }

    boolean hasFeedInTariffs = feedInEnabled && hasAccess && !feedInTariffs.isEmpty();

    boolean showEmptyState;
    // Without access, the empty state shows unless a Household tariff exists. With access, it
    // shows only when both the tariff list and the feed-in tariff list are empty.
    if (!hasAccess) {
      showEmptyState = true;
      for (Object item : reportedEventPicked) {
        if (((Tariff) item).getType() == TariffType.Household) {
          showEmptyState = false;
          break;
        }
      }
    } else {
      showEmptyState = reportedEventPicked.isEmpty() && feedInTariffs.isEmpty();
    }

    // The enabled flag is read from the content factory's store each time this runs.
    boolean stateEnabled = contentFactory.store.getState().isEnabled();

    TariffsEntry.ContentData data = new TariffsEntry.ContentData(alerts, showTariffList, hasHouseholdTariffs,
        hasHeatingTariffs, hasFeedInTariffs, showEmptyState, stateEnabled);
    return new Resource.Success<>(data);
  }
}
