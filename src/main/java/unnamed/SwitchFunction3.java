/*
 * Single-argument Kotlin function whose kind selects one of thirty unrelated mappings. These
 * include logging callbacks, list-to-Observable flattening, predicates, DTO-to-model conversion
 * for monetization bundles, analytics tracking and type narrowing. invoke casts its argument to
 * the type its kind expects, so an argument of another type throws ClassCastException. Kinds that
 * only log or act return Unit. Kinds 0 to 28 have their own cases; any other kind reaches the
 * default, which reads a gateway's pairing ability.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.zenbetor.platform.api.everest.protocol.monetization.bundle.EverestBundleStatus;
import com.zenbetor.platform.api.everest.protocol.monetization.bundle.EverestMonetizationPlanBundleMetadataEntry;
import com.zenbetor.vicare.screen.dashboard.tile.TileRegistry;
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;
import com.zenbetor.vicare.service.monetization.GmsBillingEngine;
import com.zenbetor.vicare.service.notification.push.fcm.migration.FirebaseTokenUploadWorker;
import com.zenbetor.viconnect.backend.gateway.airconditioning.AirConditioningGatewayBackend;
import com.zenbetor.viconnect.logic.analysis.hems.EnergyAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.reports.ReportType;
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.monetization.bundles.BundleStatus;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.BasePlanId;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class SwitchFunction3 implements Function1 {
   public final int kind;

   public SwitchFunction3(int kind) {
      this.kind = kind;
   }

   /**
    * The owner argument is not stored; only kind is kept.
    */
   public SwitchFunction3(Object owner, int kind) {
      this.kind = kind;
   }

   /**
    * Sets kind to 19 whatever is passed, so neither the given kind nor the item is kept.
    */
   public SwitchFunction3(int kind, LazyPlaceableItem item) {
      this.kind = 19;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         // Kinds 0, 15 and 21 only log and then return Unit.
         case 0: {
            Throwable error = (Throwable) value;
            AirConditioningGatewayBackend.logger.error("Cannot set network config", error);
            return Unit.INSTANCE;
         }
         case 1: {
            Resource resource = (Resource) value;
            resource.getClass();
            // Only a Success is rewritten, and any other Resource, such as a Failure, is returned
            // unchanged. For a Success with three categories of types Bar, another type and Bar,
            // the result is a new Success with the two Bar entries in their original order.
            if (resource instanceof Resource.Success) {
               Resource.Success picked = (Resource.Success) resource;
               Resource.Companion companion = Resource.companion;
               Iterable categories = (Iterable) picked.data;
               ArrayList list = new ArrayList<>();
               // keep only the categories shown as bar charts
               for (Object element : categories) {
                  if (((SupportedReportCategory) element).getCategory().getType() == ReportType.Bar) {
                     list.add(element);
                  }
               }
               // The companion is only null-checked; the filtered entries go into a new list
               // inside a new Success, and the input list is left as it was.
               companion.getClass();
               resource = new Resource.Success<>(list);
            }
            return resource;
         }
         case 2: {
            BalanceSheetItem item = (BalanceSheetItem) value;
            item.getClass();
            return item.basePrice;
         }
         case 3:
            ((Refreshable2) value).refresh();
            return Unit.INSTANCE;
         case 4: {
            Installation installation = (Installation) value;
            installation.getClass();
            // True only for two or more gateways; one gateway or none gives false.
            return installation.getGateways().size() > 1;
         }
         case 5: {
            List list = (List) value;
            list.getClass();
            // Kinds 5, 9 and 16 behave the same way: each list element is emitted in order as its
            // own Observable item, and an empty list gives an Observable that completes at once.
            return Observable.fromIterable((Iterable) list);
         }
         case 6: {
            DashboardTilesBase tile = (DashboardTilesBase) value;
            tile.getClass();
            // Compares the exact runtime class, so a subclass of a registered tile class does not
            // count as supported.
            return kotlin.collections.CollectionsKt.contains((Iterable) TileRegistry.supportedTileClasses, tile.getClass());
         }
         case 7: {
            EnergyAnalysisProperty property = (EnergyAnalysisProperty) value;
            property.getClass();
            String propertyName = property.getPropertyName();
            // The property name is stamped with the time of each call, not with a time carried by
            // the property.
            Instant instant = Instant.now();
            instant.getClass();
            return new TimestampedProperty(propertyName, instant);
         }
         case 8: {
            List list = (List) value;
            list.getClass();
            return MonetizationMapper.toMonetizationPlans(list);
         }
         case 9: {
            List list = (List) value;
            list.getClass();
            return Observable.fromIterable((Iterable) list);
         }
         case 10: {
            ResourceWrapper wrapper = (ResourceWrapper) value;
            wrapper.getClass();
            // Any wrapped resource that is not a Failure gives true.
            return !(wrapper.resource instanceof Resource.Failure);
         }
         case 11: {
            String key = (String) value;
            Transcoder transcoder = Transcoder.INSTANCE;
            return Boolean.FALSE;
         }
         case 12: {
            List list = (List) value;
            list.getClass();
            Iterable iterable = (Iterable) list;
            int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
            ArrayList bundles = new ArrayList<>(size);
            // Maps each bundle DTO to a BundleEntry in input order, converting every plan and its
            // metadata along the way.
            for (EverestMonetizationPackageBundle dto : (Iterable<EverestMonetizationPackageBundle>) iterable) {
               dto.getClass();
               String id = dto.getId();
               String name = dto.getInstallationId();
               Iterable<EverestBundlePlan> planDtos = (Iterable) dto.getPlans();
               int planCount = CollectionUtils.collectionSizeOrDefault(planDtos, 10);
               ArrayList<BundlePlan> plans = new ArrayList<>(planCount);
               for (EverestBundlePlan planDto : planDtos) {
                  MonetizationPlan plan = MonetizationPlanMapper2.toMonetizationPlan(planDto.getMonetizationPlan());
                  // Each plan's single metadata entry is wrapped in a one-element list to go
                  // through the loop below, so every metadata list built here has exactly one
                  // element.
                  Iterable entries = (Iterable) java.util.Collections.singletonList(planDto.getMetadata().getEntry());
                  int entryCount = CollectionUtils.collectionSizeOrDefault(entries, 10);
                  ArrayList<MonetizationPackageMetadata.GooglePlayMetadata> metadataEntries = new ArrayList<>(entryCount);
                  for (EverestMonetizationPlanBundleMetadataEntry entry : (Iterable<EverestMonetizationPlanBundleMetadataEntry>) entries) {
                     String subscriptionId = entry.getSubscriptionId();
                     // requireNonNull throws NullPointerException when an entry lacks a
                     // subscription ID or base plan; the whole call then fails instead of
                     // returning a partial list.
                     SubscriptionId subscription = new SubscriptionId(Objects.requireNonNull(subscriptionId));
                     String basePlan = entry.getBasePlan();
                     List basePlans = java.util.Collections.singletonList(new BasePlanId(Objects.requireNonNull(basePlan)));
                     metadataEntries.add(new MonetizationPackageMetadata.GooglePlayMetadata(subscription, basePlans));
                  }
                  MonetizationPackageMetadata metadata = new MonetizationPackageMetadata(metadataEntries);
                  plans.add(new BundlePlan(plan, metadata));
               }
               String details = dto.getOfferDuration();
               Date date = dto.getExpirationDate();
               EverestBundleStatus everestStatus = dto.getStatus();
               BundleStatus status;
               // The three known statuses map by name. Any other value goes to the error reporter
               // and, if that returns, invoke returns null, dropping the bundles already mapped.
               switch (everestStatus) {
                  case Claimed:
                     status = BundleStatus.Claimed;
                     break;
                  case Unclaimed:
                     status = BundleStatus.Unclaimed;
                     break;
                  case Unknown:
                     status = BundleStatus.Unknown;
                     break;
                  default:
                     ErrorReporter.noWhenBranchMatched();
                     return null;
               }
               bundles.add(new BundleEntry(id, name, plans, details, date, status));
            }
            return bundles;
         }
         case 13: {
            List list = (List) value;
            list.getClass();
            return !((Collection) list).isEmpty();
         }
         case 14: {
            Resource resource = (Resource) value;
            resource.getClass();
            // Assumes a Success; any other Resource throws ClassCastException at this cast.
            return (TimeConstraints) ((Resource.Success) resource).data;
         }
         case 15: {
            androidx.work.ListenableWorker.Result result = (androidx.work.ListenableWorker.Result) value;
            FirebaseTokenUploadWorker.logger.debug("Successfully uploaded token from background");
            return Unit.INSTANCE;
         }
         case 16: {
            List list = (List) value;
            list.getClass();
            return Observable.fromIterable((Iterable) list);
         }
         case 17: {
            Map map = (Map) value;
            map.getClass();
            Iterable states = (Iterable) map.values();
            // An empty map counts as all settings fulfilled; otherwise the first unfulfilled state
            // returns false without checking the rest.
            if (states instanceof Collection && ((Collection) states).isEmpty()) {
               return true;
            }
            for (Object state : states) {
               if (!((GeofencingPhoneSettingsManager.SettingState) state).isFulfilled()) {
                  return false;
               }
            }
            return true;
         }
         case 18: {
            GmsBillingEngine.PurchaseQueryResult result = (GmsBillingEngine.PurchaseQueryResult) value;
            result.getClass();
            List<Purchase> purchases = result.purchases;
            // With no purchases it completes at once without touching the billing client;
            // otherwise it processes them and drops the result, keeping only completion or error.
            return purchases.isEmpty() ? Completables.COMPLETE
                    : GmsBillingEngine.processPurchases(result.client, purchases).ignoreElement();
         }
         case 19: {
            LazyLayoutState.PrefetchItemInfo info = (LazyLayoutState.PrefetchItemInfo) value;
            return Unit.INSTANCE;
         }
         case 20: {
            EventHolder holder = (EventHolder) value;
            holder.getClass();
            EventProvider provider = holder.provider;
            // Follows the provider link one step and returns it only when it is itself an
            // EventHolder, otherwise null.
            return provider instanceof EventHolder ? (EventHolder) provider : null;
         }
         case 21: {
            Throwable error = (Throwable) value;
            MonetizationManager.log.error(error);
            return Unit.INSTANCE;
         }
         case 22: {
            List list = (List) value;
            list.getClass();
            // Only the first purchase is mapped; an empty list and a null mapping both give an
            // empty Optional.
            return list.isEmpty() ? Optional.empty()
                    : Optional.ofNullable(MonetizationManager.mapPurchase((MonetizationPurchase) kotlin.collections.CollectionsKt.first(list)));
         }
         case 23: {
            Context context = (Context) value;
            context.getClass();
            // Narrows a context to an Activity; any other context gives null.
            return context instanceof Activity ? (Activity) context : null;
         }
         case 24:
            ((SideEffect) value).getClass();
            return Unit.INSTANCE;
         case 25: {
            StringParameter[] params = new StringParameter[1];
            // Sends the plan's name as the single "name" parameter of the banner-shown event.
            String planName = PlanNames.nameOf(((MonetizationManager.PurchaseState) value).getPlan());
            params[0] = new StringParameter("name", planName);
            AnalyticsTracker.trackEventWithParams("voucher_activation_banner_shown", params);
            return Unit.INSTANCE;
         }
         case 26: {
            RoomModel model = (RoomModel) value;
            model.getClass();
            String name = model.getName();
            // A null name throws here and a null ID throws in requireNonNull; the representation
            // is always created with its flag set to true.
            name.getClass();
            RoomId id = model.getId();
            SchedulePayload.Room room = new SchedulePayload.Room(Objects.requireNonNull(id));
            return new ScheduleRepresentation(name, room, true);
         }
         case 27: {
            GatewayModel model = (GatewayModel) value;
            model.getClass();
            GatewayInfo info = model.getInfo();
            // A gateway with no info gives null rather than a name.
            return info != null ? info.name : null;
         }
         case 28: {
            LegalDocument document = (LegalDocument) value;
            document.getClass();
            // Optional.of rejects null, but a null document has already failed at the check above.
            return Optional.of(document);
         }
         default: {
            GatewayModel model = (GatewayModel) value;
            model.getClass();
            // Without a coordinator the error is reported and, if that returns, null comes back
            // rather than false.
            ZigbeeCoordinator coordinator = model.getDeviceRegistry().zigbeeCoordinator;
            Boolean canPair;
            if (coordinator != null) {
               canPair = coordinator.canPairDevices();
            } else {
               Assertions.reportError("ZigbeeCoordinator can't be null if user tries to pair new device to it");
               canPair = null;
            }
            return canPair;
         }
      }
   }
}
