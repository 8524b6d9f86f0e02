/*
 * Dispatches on a fixed variant to one of five lambda bodies. Variants 0 to 3 are composable slots
 * that take a scope, a Composer and a changed-flags int; each either emits one piece of UI or
 * skips its group. The pieces are an info header, a hysteresis icon, a flow-temperature legend
 * header, and a spacer plus shortcut icon. Any other variant combines TimeConstraints with a
 * tariff resource and a feed-in tariff resource into a Resource of TimeConstraints, lowering the
 * minimum date to the earliest known tariff or inverter start.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocal;

public final class ComposeSlotRenderer implements Function3 {
   /**
    * Chosen once at construction; selects the switch branch on every invoke call.
    */
   public final int variant;

   public ComposeSlotRenderer(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int variant = this.variant;
      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      // Always false, so each condition of the form x ? true : fallback reduces to x.
      boolean fallback = false;
      switch (variant) {
         case 0:
            {
               ModifierProvider scope = (ModifierProvider) first;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
               int intValue = (Integer) third;
               // getClass throws NullPointerException on a null scope before anything is emitted.
               scope.getClass();
               // shouldExecute gets true unless bits 0x11 of the changed flags equal exactly 16;
               // e.g. 17 gives 17 & 0x11 = 17, so the header is composed, while 16 lets the
               // composer skip this group.
               if (composer.shouldExecute((intValue & 0x11) != 16 ? true : fallback, intValue & 1)) {
                  HeaderTextKt.HeaderText(TestTagKt.testTag(modifierCompanion, "INFO_HEADER"),
                        ResourceStrings.stringResource(com.zenbetor.vicare.R.string.common_info, composer), null,
                        null, composer, 6, 12);
               } else {
                  // Skipping still has to close the group the composer opened for this lambda,
                  // which keeps its slot table aligned.
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               ComposerScope2 scope = (ComposerScope2) first;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
               int intValue = (Integer) third;
               scope.getClass();
               if (composer.shouldExecute((intValue & 0x11) != 16 ? true : fallback, intValue & 1)) {
                  // Only a drawable id is supplied; the other arguments are null or zero.
                  ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_hysteresis_on, null, null, 0L, 0.0F,
                        composer, 0, 30);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 2:
            {
               ComposerScope scope = (ComposerScope) first;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
               int intValue = (Integer) third;
               scope.getClass();
               if (composer.shouldExecute((intValue & 0x11) != 16 ? true : fallback, intValue & 1)) {
                  // The header title is the flow-temperature string and its body is the heat pump
                  // diagnostic legend description, both resolved through the composer.
                  BottomModalHeaderKt.showHeader(null,
                        ResourceStrings.stringResource(com.zenbetor.vicare.R.string.common_flowTemperature, composer),
                        ResourceStrings.stringResource(
                              com.zenbetor.vicare.R.string.screen_heat_pump_diagnostic_legend_description, composer),
                        0, 5, 0.0F, composer, 0, 41);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 3:
            {
               ComposerScope2 scope = (ComposerScope2) first;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
               int intValue = (Integer) third;
               scope.getClass();
               // Same skip test as the other slots, written without the fallback operand.
               if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                  // LocalDimens is consumed and only null-checked by getClass; the sizes below are
                  // the literals 8 and 20.
                  CompositionLocal dimensLocal = AppThemeKt.LocalDimens;
                  ((ViDimens) composer.consume(dimensLocal)).getClass();
                  androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.size(modifierCompanion, 8.0F), composer, 0);
                  ((ViDimens) composer.consume(dimensLocal)).getClass();
                  androidx.compose.ui.Modifier iconModifier = ComposeJavaInterop.size(modifierCompanion, 20.0F);
                  // The icon tint comes from the theme colors composition local, so the shortcut
                  // icon follows the active theme.
                  TintedIcons.tintedIcon(
                        PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_shortcut, composer, 0), null,
                        iconModifier, ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).iconTint(), composer, 56, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               // The argument types here differ from the slot branches: TimeConstraints plus two
               // Resource values.
               TimeConstraints constraints = (TimeConstraints) first;
               Resource tariffs = (Resource) second;
               Resource feedInTariffs = (Resource) third;
               constraints.getClass();
               tariffs.getClass();
               feedInTariffs.getClass();
               Resource result;
               // Precedence runs as tariff failure, then feed-in failure, then the both-data case;
               // e.g. tariffs Failure with feed-ins Pending yields the tariff error.
               if (tariffs instanceof Resource.Failure) {
                  result = new Resource.Failure(((Resource.Failure) tariffs).error);
               } else if (feedInTariffs instanceof Resource.Failure) {
                  result = new Resource.Failure(((Resource.Failure) feedInTariffs).error);
               } else if (tariffs instanceof Resource.Data && feedInTariffs instanceof Resource.Data) {
                  // Collects the start instants of active/historic tariffs and of past inverters
                  ListBuilder builder = ListBuilders.create();
                  Iterable tariffItems = (Iterable) ((Resource.Data) tariffs).value;
                  ArrayList list = new ArrayList<>();
                  for (Object item : tariffItems) {
                     Tariff tariff = (Tariff) item;
                     // Only Active and Historic tariffs contribute start instants; tariffs with
                     // any other status are dropped.
                     if (kotlin.collections.CollectionsKt.contains((Iterable) ListUtils3.listOf(new TariffStatus[]{TariffStatus.Active,
                           TariffStatus.Historic}), tariff.getStatus())) {
                        list.add(item);
                     }
                  }
                  for (Tariff tariff : (ArrayList<Tariff>) list) {
                     ChronoZonedDateTime time = tariff.getValidFrom();
                     // Tariffs without a validFrom are skipped rather than failing.
                     if (time != null) {
                        Instant instant = time.toInstant();
                        instant.getClass();
                        builder.add(instant);
                     }
                  }
                  Iterable feedInItems = (Iterable) ((Resource.Data) feedInTariffs).value;
                  ArrayList feedInList = new ArrayList<>();
                  for (Object item : feedInItems) {
                     // Excluded feed-in tariffs add nothing.
                     if (!((FeedInTariff) item).isExcluded()) {
                        feedInList.add(item);
                     }
                  }
                  Iterator iterator = feedInList.iterator();
                  while (iterator.hasNext()) {
                     for (Inverter inverter : ((FeedInTariff) iterator.next()).getInverters()) {
                        // Only inverter starts already in the past count, and future starts are
                        // ignored; Instant.now() is evaluated again for each inverter.
                        if (inverter.getValidFrom().isBefore(Instant.now())) {
                           builder.add(inverter.getValidFrom());
                        }
                     }
                  }
                  // Sorting the collected instants and taking the first gives the earliest; an
                  // empty list yields null.
                  Instant instant = (Instant) kotlin.collections.CollectionsKt.firstOrNull(kotlin.collections.CollectionsKt.sorted(builder.build()));
                  Date date;
                  if (instant != null) {
                     date = Date.from(instant);
                     date.getClass();
                  } else {
                     date = null;
                  }
                  // The start of the reference day in the constraints' time zone serves as a
                  // second candidate minimum.
                  ZonedDateTime time = DateDefaults.referenceDate.atStartOfDay(constraints.getTimeZone().toZoneId());
                  time.getClass();
                  Date startOfDay = CommonUtils_androidKt.toDate(time);
                  // With no tariff or inverter start, the constraints' existing minimum date
                  // stands in.
                  if (date == null) {
                     date = constraints.getMinDate();
                  }
                  if (date != null) {
                     // The smaller of the two candidates becomes the new minimum; e.g. a tariff
                     // start earlier than the reference day keeps the tariff start, otherwise the
                     // reference day's start is used.
                     Date minDate = kotlin.collections.CollectionsKt.minOrNull(kotlin.collections.ArraysKt.filterNotNull(new Date[]{date, startOfDay}));
                     result = new Resource.Data<>(TimeConstraints.copy$default(constraints, minDate, null, 6));
                  } else {
                     // With no candidate at all, the constraints pass through unchanged, though
                     // still wrapped as data.
                     result = new Resource.Data<>(constraints);
                  }
               } else {
                  // If either side is still pending the result is pending; any other combination
                  // becomes a failure carrying an IllegalStateException.
                  result = !(tariffs instanceof Resource.Pending) && !(feedInTariffs instanceof Resource.Pending)
                        ? new Resource.Failure(new IllegalStateException("Unexpected state"))
                        : new Resource.Pending<>(TimeConstraints.class);
               }
               return result;
            }
      }
   }
}
