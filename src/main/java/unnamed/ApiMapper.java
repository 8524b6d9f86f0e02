/*
 * Packs many small, unrelated conversion functions into one Kotlin Function1, with the branch
 * chosen by the integer kind fixed at construction. invoke casts its argument to the type the
 * selected case expects and returns a mapped value. That value may be a domain object built from
 * an EverestData payload, a filtered list, an Rx source, a Boolean, or Unit for cases run only for
 * their side effects. Nothing is shared between calls beyond kind, so one instance always runs the
 * same branch. Kinds 0 to 28 have their own cases, and every other value falls through to the
 * default, which unpacks a packed 64-bit value.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import android.util.Pair;

import com.zenbetor.mvi.IntArg;
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingDevice;
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingSettings;
import com.zenbetor.platform.api.everest.protocol.hems.wiringscheme.EverestBaseSchema;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetailsRoute;
import com.zenbetor.vicare.screen.warning.infoscreen.impl.InfoScreenTipPresenter;
import com.zenbetor.vicare.service.notification.push.PushNotification;
import com.zenbetor.viconnect.logic.notification.PushNotificationType;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars;
import com.zenbetor.viconnect.logic.analysis.comparison.PastSevenDaysAnalysisDataSetPropertiesSufficiencyPredicate;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.firmware.FirmwareImage;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateStatus;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.invitation.Invitation;
import com.zenbetor.viconnect.logic.invitation.InvitationStatus;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local.InvitationTipAdapter;
import com.zenbetor.viconnect.logic.wiringscheme.BaseSchema;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * An instance can be passed wherever a one-argument function is expected. An argument of the wrong
 * type for the chosen kind fails with ClassCastException inside invoke.
 */
public final class ApiMapper implements Function1 {
    /**
     * Selects the branch of invoke; being final, it cannot change after construction.
     */
    public final int kind;

    public ApiMapper(int i) {
        kind = i;
    }

    /**
     * Always selects kind 19; the presenter argument is neither stored nor read.
     */
    public ApiMapper(InfoScreenTipPresenter presenter) {
        kind = 19;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Installation installation = (Installation) obj;
                // Calling getClass() on the cast value throws NullPointerException for null input
                // before any field is read. Most cases below use the same guard.
                installation.getClass();
                // Builds time constraints from the installation's registration time and time zone,
                // with null as the middle argument, then narrows them with limitToRecentYears.
                return new TimeConstraints(installation.getRegisteredAt(), null, installation.getTimeZone()).limitToRecentYears();
            case 1:
                ((Throwable) obj).getClass();
                return Observable.just(AnalysisTilesManagerImpl.TileResult.Unavailable.INSTANCE);
            case 2:
                // Returns Unit without placing anything in the scope.
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 3:
                ChartSeriesStackedBars.SeriesRenderingData seriesRenderingData = (ChartSeriesStackedBars.SeriesRenderingData) obj;
                int i = ChartSeriesStackedBars.WIDTH;
                seriesRenderingData.getClass();
                // Returns the series' data field as it is.
                return seriesRenderingData.data;
            case 4:
                InvitationTipAdapter.InvitationData invitationData = (InvitationTipAdapter.InvitationData) obj;
                invitationData.getClass();
                // obj is reused to hold the first pending invitation, and stays null when none is
                // pending.
                obj = null;
                // Only the first pending invitation in list order is kept; any later ones are
                // ignored.
                for (Object item : invitationData.invitations) {
                    if (((Invitation) item).getStatus() == InvitationStatus.Pending) {
                        obj = item;
                        break;
                    }
                }
                Invitation invitation = (Invitation) obj;
                // A single smart note is produced only when the installation type is applicable,
                // the user is an owner and a pending invitation exists. Every other combination
                // returns the Kotlin empty list.
                if (invitationData.installationType.isApplicable() && invitationData.userRole.isOwner() && invitation != null) {
                    return ListBuilders.singletonList(new ContractorInvitationSmartNote(invitation));
                }
                return EmptyList.INSTANCE;
            case 5:
                // requireNonNull throws when the EverestData payload is null, so a missing payload
                // fails here rather than producing an empty list.
                Iterable<EverestHeatingCircuit> iterable = (Iterable) java.util.Objects.requireNonNull(((EverestData) obj).getData());
                // The initial capacity comes from collectionSizeOrDefault with a fallback of 10.
                // It affects only allocation, not the result.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (EverestHeatingCircuit heatingCircuit : iterable) {
                    // Each circuit is converted one to one, keeping the input order.
                    arrayList.add(CompatUtils.toHeatingCircuit(heatingCircuit));
                }
                return arrayList;
            case 6:
                Float value = (Float) obj;
                // Returns the same drawable resource whatever the incoming value is.
                return com.zenbetor.vicare.R.drawable.ic_energy;
            case 7:
                GatewayConfig gatewayConfig = (GatewayConfig) obj;
                gatewayConfig.getClass();
                // The result depends only on the value in the config's settings store. The
                // delegated property is fetched and null-checked but does not feed the comparison.
                FieldStore.Field2 field2 = gatewayConfig.settingsStore.value;
                KProperty<Object> property = DisabledEnabledSetting.delegatedProperties[0];
                field2.getClass();
                property.getClass();
                // True only for EnabledState.Enable; any other state, including null, gives false
                // because the comparison uses reference equality.
                return Boolean.valueOf(((EnabledState) field2.value) == EnabledState.Enable);
            case 8:
                List<? extends MonetizationPackageInformation> list = (List) obj;
                list.getClass();
                Iterable<? extends MonetizationPackageInformation> iterable2 = list;
                ArrayList arrayList2 = new ArrayList();
                for (MonetizationPackageInformation next : iterable2) {
                    TaggedLogger logger = MonetizationManager.log;
                    // Keeps, in input order, the packages whose plan PlanResolver classifies as a
                    // dynamic assistant plan. An empty input gives an empty list.
                    if (MonetizationManager.PlanResolver.isDynamicAssistantPlan(((MonetizationPackageInformation) next).getMonetizationPackage().getPlan())) {
                        arrayList2.add(next);
                    }
                }
                return arrayList2;
            case 9:
                SavingsOverviewHeaderModel savingsOverviewHeaderModel = (SavingsOverviewHeaderModel) obj;
                savingsOverviewHeaderModel.getClass();
                String str = savingsOverviewHeaderModel.value;
                String str2 = savingsOverviewHeaderModel.unit;
                // A null unit is shown as the placeholder string "‐‐". The value string is passed
                // through unchanged.
                if (str2 == null) {
                    str2 = "‐‐";
                }
                LabelConfiguration labelConfiguration = savingsOverviewHeaderModel.label;
                // Without a label configuration, the title resource of the basic dynamic assistant
                // package is used; otherwise the label's text resource replaces it.
                int i2 = com.zenbetor.vicare.R.string.monetization_package_dynamicAssistantBasic_title;
                if (labelConfiguration != null) {
                    i2 = labelConfiguration.text;
                }
                return new DynamicPriceTrendDetails.DynamicInsights.Visible(i2, str, str2);
            case 10:
                // The payload must be non-null, as in kind 5, or requireNonNull throws.
                Iterable<WiringSchemeHistory2> iterable3 = (Iterable) (List) java.util.Objects.requireNonNull(((EverestData) obj).getData());
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable3, 10));
                for (WiringSchemeHistory2 history : iterable3) {
                    history.getClass();
                    Instant from = history.getFrom();
                    Instant to = history.getTo();
                    EverestBaseSchema baseSchema = history.getBaseSchema();
                    BaseSchema baseSchema2;
                    // Maps each protocol schema to the domain BaseSchema constant of the same
                    // name.
                    switch (baseSchema) {
                        case L1:
                            baseSchema2 = BaseSchema.L1;
                            break;
                        case M1:
                            baseSchema2 = BaseSchema.M1;
                            break;
                        case M3:
                            baseSchema2 = BaseSchema.M3;
                            break;
                        case M4:
                            baseSchema2 = BaseSchema.M4;
                            break;
                        case Z1:
                            baseSchema2 = BaseSchema.Z1;
                            break;
                        case Z3:
                            baseSchema2 = BaseSchema.Z3;
                            break;
                        case Lite:
                            baseSchema2 = BaseSchema.Lite;
                            break;
                        case EwsNotIdentified:
                            baseSchema2 = BaseSchema.EwsNotIdentified;
                            break;
                        // An unrecognized schema is reported and makes the whole call return null,
                        // dropping any entries already mapped.
                        default:
                            ErrorReporter.reportUnknown();
                            return null;
                    }
                    // The period bounds and the billing meter count are copied unchanged alongside
                    // the mapped schema.
                    arrayList3.add(new WiringSchemeHistory(from, to, baseSchema2, history.getNumberOfBillingMeters()));
                }
                return arrayList3;
            case 11:
                Pair pair = (Pair) obj;
                pair.getClass();
                // Emits each key of the supported-properties map held in pair.second. Every key is
                // then mapped through a PairEntryMapper that carries the whole pair, wrapped in a
                // DelegatingLambda.
                Observable fromIterable = Observable.fromIterable((Iterable) ((DomainAnalysisSupportedPropertiesSet) pair.second).properties.keySet());
                PairEntryMapper mapper = new PairEntryMapper(pair, 11);
                return fromIterable.map(new DelegatingLambda(mapper, 21));
            case 12:
                // Every firmware field is null-checked through getClass(), so a missing field
                // throws NullPointerException instead of producing a partially filled
                // FirmwareImage.
                EverestFirmwareImage everestFirmwareImage = (EverestFirmwareImage) java.util.Objects.requireNonNull(((EverestData) obj).getData());
                String version = everestFirmwareImage.version;
                version.getClass();
                String documentationUrl = everestFirmwareImage.documentationUrl;
                documentationUrl.getClass();
                String imageUrl = everestFirmwareImage.imageUrl;
                imageUrl.getClass();
                Instant imageDate = everestFirmwareImage.imageDate;
                imageDate.getClass();
                String checksum = everestFirmwareImage.checksum;
                checksum.getClass();
                return new FirmwareImage(version, documentationUrl, imageUrl, imageDate, checksum);
            case 13:
                ForecastWeatherResponse forecastWeatherResponse = (ForecastWeatherResponse) obj;
                forecastWeatherResponse.getClass();
                // Delegates the whole conversion to WeatherMapper after the null check.
                return WeatherMapper.toForecastWeather(forecastWeatherResponse);
            case 14:
                // Kinds 14 and 15 unwrap a non-null EverestData payload and hand it to the
                // matching AppUtils converter.
                return AppUtils.toGeofencingDevice((EverestGeofencingDevice) java.util.Objects.requireNonNull(((EverestData) obj).getData()));
            case 15:
                return AppUtils.toGeofencingSettings((EverestGeofencingSettings) java.util.Objects.requireNonNull(((EverestData) obj).getData()));
            case 16:
                GatewayUpdateStatus gatewayUpdateStatus = (GatewayUpdateStatus) obj;
                gatewayUpdateStatus.getClass();
                // Kinds 16 to 18 null-check the argument and return a single property of it.
                return gatewayUpdateStatus.getUpdateDetails();
            case 17:
                GeofencingSettings geofencingSettings = (GeofencingSettings) obj;
                geofencingSettings.getClass();
                return geofencingSettings.getDhwCirculationPumpIdentifiers();
            case 18:
                GatewayModel gatewayModel = (GatewayModel) obj;
                gatewayModel.getClass();
                return gatewayModel.getConfig();
            case 19:
                GatewayModel gatewayModel2 = (GatewayModel) obj;
                gatewayModel2.getClass();
                FeatureSink heatingFeature = gatewayModel2.getHeatingFeature();
                obj = null;
                if (heatingFeature != null) {
                    List<ClimateZoneDevice> iterable4 = heatingFeature.circuits;
                    if (iterable4 != null) {
                        // Stops at the first qualifying circuit. obj stays null if none qualifies,
                        // if the circuit list is null, or if there is no heating feature.
                        for (Object item : iterable4) {
                            Intrinsics2 heatingCurve = ((ClimateZoneDevice) item).getHeatingCurve();
                            // A circuit qualifies when its heating curve is non-null and
                            // isSameSchedule reports it equal to a default schedule built for that
                            // curve's scheduleType.
                            if (heatingCurve != null ? heatingCurve.isSameSchedule(ScheduleFactory.buildDefaultSchedule(heatingCurve.scheduleType)) : false) {
                                obj = item;
                                break;
                            }
                        }
                        obj = (ClimateZoneDevice) obj;
                    }
                }
                // No match yields EmptyObservable.INSTANCE, while a match yields a Maybe of that
                // circuit.
                return obj == null ? EmptyObservable.INSTANCE : Maybe.just(obj);
            case 20:
                Throwable throwable = (Throwable) obj;
                // Logs a fixed warning without attaching the throwable, then returns Unit.
                InstallationSettingItemsFactory.logger.warning("Error occurred during fetching active installation");
                return Unit.INSTANCE;
            case 21:
                SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) obj;
                serialDescriptorBuilder.getClass();
                NoArgAction noArgAction = new NoArgAction(8);
                // Declares five elements named after JSON value kinds, in this order. Each element
                // gets a LazySerialDescriptor over its own supplier object.
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "JsonPrimitive", new LazySerialDescriptor(noArgAction));
                SwitchingSupplier3 switchingSupplier = new SwitchingSupplier3(4);
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "JsonNull", new LazySerialDescriptor(switchingSupplier));
                DeferredProvider3 deferredProvider3 = new DeferredProvider3(1);
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "JsonLiteral", new LazySerialDescriptor(deferredProvider3));
                IndexedSupplier indexedSupplier = new IndexedSupplier(5);
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "JsonObject", new LazySerialDescriptor(indexedSupplier));
                ArrayDescriptorFactory arrayDescriptorFactory = new ArrayDescriptorFactory(4);
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "JsonArray", new LazySerialDescriptor(arrayDescriptorFactory));
                return Unit.INSTANCE;
            case 22:
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope2 = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 23:
                IntArg intArg = (IntArg) obj;
                LeakageSensorDetailsRoute.Companion companion = LeakageSensorDetailsRoute.companion;
                intArg.getClass();
                // Returns the wrapped int after the null check.
                return intArg.getValue();
            case 24:
                Throwable throwable2 = (Throwable) obj;
                // Logs the failure together with its throwable on the monetization logger, then
                // returns Unit.
                MonetizationManager.log.error("Failed to fetch monetization feature state", throwable2);
                return Unit.INSTANCE;
            case 25:
                PushNotification pushNotification = (PushNotification) obj;
                pushNotification.getClass();
                // True for every notification type except None.
                return Boolean.valueOf(pushNotification.getType() != PushNotificationType.None);
            case 26:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // True only when the entry's key is among the required properties of the
                // past-seven-days predicate; the entry's value is never examined.
                return Boolean.valueOf(PastSevenDaysAnalysisDataSetPropertiesSufficiencyPredicate.requiredProperties.contains(entry.getKey()));
            case 27:
                ((Throwable) obj).getClass();
                // Null-checks the error and absorbs it by returning Unit.
                return Unit.INSTANCE;
            case 28:
                obj.getClass();
                // Unboxes the Integer after the null check and wraps it in an IntValueWrapper.
                int intValue = (Integer) obj;
                return new IntValueWrapper(intValue);
            default:
                // Any kind not listed above, including negative values and values above 28, lands
                // here.
                AsNativeSize asNativeSize = (AsNativeSize) obj;
                long asPackedInt = asNativeSize.value;
                // After masking, the packed value is compared with a fixed constant; a match
                // returns DefaultSizes.UNSPECIFIED_SIZE.
                if ((9223372034707292159L & asPackedInt) == 9205357640488583168L) {
                    obj = DefaultSizes.UNSPECIFIED_SIZE;
                } else {
                    // Otherwise the high and low 32 bits are read as float bit patterns and become
                    // the vector's two components. For example, a high half holding the bits of
                    // 2.0f and a low half holding those of 3.0f give the vector (2.0, 3.0).
                    obj = new AnimationVector2D(Float.intBitsToFloat((int) (asPackedInt >> 32)), Float.intBitsToFloat((int) (asNativeSize.value & 4294967295L)));
                }
                return obj;
        }
    }
}
