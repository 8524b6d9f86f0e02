/*
 * Single Function1 whose invoke runs one of many unrelated conversions, picked by the kind fixed
 * at construction. Branches cover logging, casts, mapping backend responses to domain values, list
 * filtering and error recovery for RxJava Single chains. Each branch casts obj to the type it
 * expects, so an argument of the wrong type fails with a ClassCastException. All exceptions,
 * checked ones included, leave invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenbetor.platform.api.everest.monetization.MonetizationException;
import com.zenbetor.platform.api.everest.protocol.contractor.EverestContractors;
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGateway;
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingDevice;
import com.zenbetor.platform.http.exception.NotFoundException;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationPlanBuildingException;
import com.zenbetor.vicare.screen.monetization.utils.ProPlanManager;
import com.zenbetor.vicare.screen.roomsettings.applyschedule.destination.CopyScheduleDestinationFragment;
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;
import com.zenbetor.vicare.view.ComponentLabelStarRating;
import com.zenbetor.viconnect.backend.gateway.airconditioning.AirConditioningGatewayBackend;
import com.zenbetor.viconnect.backend.gateway.airconditioning.AirConditioningWifiConnectState;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl.TileResult;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.heatingcontractor.impl.HeatingContractorManagerImpl;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;
import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation;
import com.zenbetor.viconnect.logic.user.value.UserRole;
import com.zenbetor.widget.domain.service.WidgetFeatureException;

import java.net.URI;
import java.time.Month;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public final class DispatchFunction4 implements Function1 {
    public final int kind;

    /**
     * The owner argument is not stored; only kind affects behaviour.
     */
    public DispatchFunction4(Object owner, int kind) {
        this.kind = kind;
    }

    public DispatchFunction4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers the whole switch so that checked exceptions, such as URISyntaxException
        // from case 10, can be rethrown without being declared.
        try {
            switch (this.kind) {
                case 0:
                    AirConditioningWifiConnectState state = (AirConditioningWifiConnectState) obj;
                    AirConditioningGatewayBackend.logger.debug("Gateway connection state: " + state);
                    return Unit.INSTANCE;
                case 1:
                    Resource event = (Resource) obj;
                    Intrinsics.checkNotNullParameter(event, "it");
                    // Only a Resource.Success is accepted. Any other Resource fails the cast.
                    return (List) ((Resource.Success) event).data;
                case 2:
                    View view = (View) obj;
                    int i = ComponentLabelStarRating.DEFAULT_RATING;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // The view must already be an ImageView; the cast throws otherwise.
                    return (ImageView) view;
                case 3:
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, "it");
                    PromotionalBannerView promotionalBannerView = new PromotionalBannerView(context, null, 0, 6, null);
                    // Builds a new banner view for the context and asks it to load banners
                    // filtered by the named type paired with TRUE.
                    promotionalBannerView.loadBannersFiltered("PromotionalBannerView", new Pair<>(PromotionalBannerType.TariffsPresentButNoDynamicAssistant, Boolean.TRUE));
                    return promotionalBannerView;
                case 4:
                    ScheduleRepresentation representation = (ScheduleRepresentation) obj;
                    int index = CopyScheduleDestinationFragment.defaultIndex;
                    Intrinsics.checkNotNullParameter(representation, "it");
                    return Boolean.valueOf(representation.getEnabled());
                case 5:
                    DashboardTilesBase tile = (DashboardTilesBase) obj;
                    Intrinsics.checkNotNullParameter(tile, "it");
                    // True for a VishareHouseholdTile or any subclass of it, false for every other
                    // tile.
                    return Boolean.valueOf(tile instanceof VishareHouseholdTile);
                case 6:
                    EverestContractors response = (EverestContractors) obj;
                    Intrinsics.checkNotNullParameter(response, "response");
                    return ContractorMapper.toContractors(response);
                case 7:
                    Float value = (Float) obj;
                    // The Float argument is not read; every call returns the same drawable
                    // resource id.
                    return Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_feed_in);
                case 8:
                    GatewayModel model = (GatewayModel) obj;
                    Intrinsics.checkNotNullParameter(model, "it");
                    // Yields an empty list when there is no feature sink, no device or no device
                    // group.
                    FeatureSink featureSink = model.getFeatureSink();
                    if (featureSink != null) {
                        Device device = featureSink.device;
                        if (device == null) {
                            return (List) EmptyList.INSTANCE;
                        }
                        DeviceGroup group = device.group();
                        if (group != null) {
                            if (group == DeviceGroup.HeatPump) {
                                // Heat pump order: components, electrification, solar, air
                                // quality, water, heat sources built with true, then accessories.
                                return kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus((Collection) DiscoveryChannelProducts.getComponentsItems(), (Iterable) DiscoveryChannelProducts.getElectrificationItems()), (Iterable) DiscoveryChannelProducts.getSolarItems()), (Iterable) DiscoveryChannelProducts.getAirQualityItems()), (Iterable) DiscoveryChannelProducts.getWaterItems()), DiscoveryChannelProducts.getHeatSourceItems(true)), (Iterable) DiscoveryChannelProducts.getAccessoriesItems());
                            } else {
                                // Any other group puts heat sources built with false second,
                                // before solar and electrification, and ends with accessories.
                                return kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus((Collection) DiscoveryChannelProducts.getComponentsItems(), DiscoveryChannelProducts.getHeatSourceItems(false)), (Iterable) DiscoveryChannelProducts.getSolarItems()), (Iterable) DiscoveryChannelProducts.getElectrificationItems()), (Iterable) DiscoveryChannelProducts.getAirQualityItems()), (Iterable) DiscoveryChannelProducts.getWaterItems()), (Iterable) DiscoveryChannelProducts.getAccessoriesItems());
                            }
                        }
                    }
                    return (List) EmptyList.INSTANCE;
                case 9:
                    AnalysisDataSet dataSet = (AnalysisDataSet) obj;
                    Intrinsics.checkNotNullParameter(dataSet, "response");
                    // Always maps with AnalysisMapperConfig.DEFAULT.
                    return AnalysisMapper.map(dataSet, AnalysisMapperConfig.DEFAULT);
                case 10:
                    // language and creationTime must be present or requireNonNull throws. Month.of throws for a
                    // month outside 1 to 12, and a malformed fileUri makes new URI throw. Both are
                    // rethrown unchanged by the catch below.
                    GeneratedMonthlyPdfReport summary = (GeneratedMonthlyPdfReport) java.util.Objects.requireNonNull(((EverestData) obj).getData());
                    return new AnalysisSummary(Objects.requireNonNull(summary.language), Objects.requireNonNull(summary.creationTime), summary.year,
                            Objects.requireNonNull(Month.of(summary.month)), new URI(summary.fileUri));
                case 11:
                    // The wrapped data must be non-null or requireNonNull throws before mapping.
                    return GatewayMappingKt2.toGateway((EverestGateway) java.util.Objects.requireNonNull(((EverestData) obj).getData()));
                case 12:
                    List<DailyForecast> forecasts = (List) obj;
                    Intrinsics.checkNotNullParameter(forecasts, "r");
                    // The result list is sized from the input and keeps the forecasts in their
                    // original order, one mapped weather entry each.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(forecasts, 10));
                    for (DailyForecast forecast : forecasts) {
                        Intrinsics.checkNotNullParameter(forecast, "it");
                        arrayList.add(WeatherMapper.toCurrentWeather(forecast));
                    }
                    return new WeatherNextDaysForecast(arrayList);
                case 13:
                    UserInfo userInfo = (UserInfo) obj;
                    Intrinsics.checkNotNullParameter(userInfo, "response");
                    return UserMapper.toUser(userInfo);
                case 14:
                    // Data must be non-null, and each element is cast to EverestGeofencingDevice
                    // and converted in iteration order.
                    Iterable devices = (Iterable) java.util.Objects.requireNonNull(((EverestData) obj).getData());
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(devices, 10));
                    Iterator deviceIterator = devices.iterator();
                    while (deviceIterator.hasNext()) {
                        arrayList2.add(AppUtils.toGeofencingDevice((EverestGeofencingDevice) deviceIterator.next()));
                    }
                    return arrayList2;
                case 15:
                    GatewayModel gw = (GatewayModel) obj;
                    Intrinsics.checkNotNullParameter(gw, "gw");
                    // Null when the gateway has no room control feature or no active room list; an
                    // empty list when rooms exist but none has a schedule.
                    RoomControlFeature roomControl = gw.getRoomControlFeature();
                    if (roomControl == null) {
                        return null;
                    }
                    List<RoomModel> activeRoomModels = roomControl.getActiveRoomModels();
                    if (activeRoomModels == null) {
                        return null;
                    }
                    Iterable<RoomModel> rooms = activeRoomModels;
                    Collection arrayList3 = new ArrayList();
                    for (RoomModel roomModel : rooms) {
                        ScheduleRepresentation schedule;
                        // Only rooms with a schedule are kept, each as an enabled representation;
                        // such a room must have a non-null name and id or requireNonNull throws.
                        if (roomModel.getSchedule() != null) {
                            schedule = new ScheduleRepresentation(Objects.requireNonNull(roomModel.getName()), new SchedulePayload.Room(Objects.requireNonNull(roomModel.getId())), true);
                        } else {
                            schedule = null;
                        }
                        if (schedule != null) {
                            arrayList3.add(schedule);
                        }
                    }
                    return (List) arrayList3;
                case 16:
                    Disposable disposable = (Disposable) obj;
                    // Logs a fixed message and returns Unit.
                    GeofencingManagerImpl.LOG.debug("recoverForegroundService");
                    return Unit.INSTANCE;
                case 17:
                    UserRole role = (UserRole) obj;
                    Intrinsics.checkNotNullParameter(role, "it");
                    // True only for the Owner role.
                    return Boolean.valueOf(role == UserRole.Owner);
                case 18:
                    GeofencingRepository repository = (GeofencingRepository) obj;
                    Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository.devices();
                case 19:
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "list");
                    Iterable iterable = list;
                    Collection arrayList4 = new ArrayList();
                    // Keeps active devices only, in their original order.
                    for (Object element : iterable) {
                        if (((GeofencingDevice) element).isActive()) {
                            arrayList4.add(element);
                        }
                    }
                    return (List) arrayList4;
                case 20:
                    // Observers are called in index order while the lock is held; size is read
                    // once, so an observer appended during the pass is not called in it.
                    synchronized (SnapshotLock.lock) {
                        List observers = SnapshotLock.observers;
                        int size = observers.size();
                        for (int position = 0; position < size; position++) {
                            ((Function1) observers.get(position)).invoke(obj);
                        }
                    }
                    return Unit.INSTANCE;
                case 21:
                    PastSevenDaysPercentageResult percentageResult = (PastSevenDaysPercentageResult) obj;
                    Intrinsics.checkNotNullParameter(percentageResult, "it");
                    // Returns a Single that already holds an Available tile wrapping the result,
                    // with null as the tile's first argument.
                    return Single.just(new TileResult.Available(new PowerSevenPastDaysAnalysisTile(null, percentageResult)));
                case 22:
                    Throwable error = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(error, "it");
                    // A NotFoundException becomes a successful empty list; any other error is
                    // logged and passed on as a failed Single.
                    if (error instanceof NotFoundException) {
                        return Single.just(EmptyList.INSTANCE);
                    }
                    HeatingContractorManagerImpl.LOG.error("Refresh contractor: Failed with error: " + error, error);
                    return Single.error(error);
                case 23:
                    Installation installation = (Installation) obj;
                    Intrinsics.checkNotNullParameter(installation, "installation");
                    return installation.getAddress().getCountryCode();
                case 24:
                    ItemTranslation translation = (ItemTranslation) obj;
                    Intrinsics.checkNotNullParameter(translation, "translation");
                    // Optional.of, so the result is never empty.
                    return Optional.of(translation);
                case 25:
                    Throwable throwable = (Throwable) obj;
                    // Logs a warning and returns Unit, so the error ends here.
                    InstallationSettingItemsFactory.logger.warn("Error occurred during fetching current user role");
                    return Unit.INSTANCE;
                case 26:
                    Installation installation2 = (Installation) obj;
                    Intrinsics.checkNotNullParameter(installation2, "installation");
                    return installation2.getAddress().getCountryCode();
                case 27:
                    Throwable featureError = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(featureError, "it");
                    return Boolean.valueOf(featureError instanceof WidgetFeatureException);
                case 28:
                    LabeledValue labeledValue = (LabeledValue) obj;
                    // Example: label Mode and value 3 give 'Mode' 3.
                    return "'" + labeledValue.getLabel() + "' " + labeledValue.getValue();
                default:
                    // Every kind not listed above lands here and handles a failed plan fetch.
                    Throwable failure = (Throwable) obj;
                    TaggedLogger taggedLogger = ProPlanManager.LOG;
                    Intrinsics.checkNotNullParameter(failure, "<this>");
                    // For a MonetizationException the log includes its error detail; other
                    // throwables are logged with a generic message.
                    MonetizationException monetizationException = failure instanceof MonetizationException ? (MonetizationException) failure : null;
                    if (monetizationException != null) {
                        taggedLogger.error("Couldn't fetch plans because of " + monetizationException.getError(), (Throwable) monetizationException);
                    } else {
                        taggedLogger.error("Couldn't fetch plans", failure);
                    }
                    // The original throwable is wrapped in CouldNotFetchPlansException inside a
                    // failed Single.
                    return Single.error(new MonetizationPlanBuildingException.CouldNotFetchPlansException(failure));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URI parsing) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
