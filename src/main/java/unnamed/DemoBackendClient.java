/*
 * Answers the app's backend, analysis, geofencing, monetization and autopilot interfaces from
 * fixed values and from JSON streams opened through the MeasurementDataSource, so one object can
 * take the place of the remote client. Asset-backed reads wrap their work in a Callable inside
 * SingleFromCallable, convert the raw result in one or more SingleMap steps, do that work on the
 * computation pool and deliver the result on the main-thread scheduler held by the
 * TaskResumeListener. Analysis loads pick a stream by the span of the requested range and pass a
 * shared AtomicBoolean flag on to their filter step. filterAnalysisData moves a parsed series so
 * it ends at the current day and regroups it per resolution, using isWithinRangeAndPast and
 * aggregate. Write-style calls mostly complete at once, echo their input or fail with
 * NotImplementedException, and many first store their leading string argument in
 * currentSessionToken.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallation;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.common.exceptions.NotImplementedException;
import com.zenbetor.platform.api.everest.geofencing.GeofencingNotSupportedException;
import com.zenbetor.platform.auth.session.DemoSession;
import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.json.JsonMapperProvider;
import com.zenbetor.vicare.service.geofencing.Fence;
import com.zenbetor.viconnect.backend.platform.demo.TimeSeriesAggregator;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisUnitsMapping;
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeatureType;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotHistoryEntry;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotState;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotValue;
import com.zenbetor.viconnect.logic.ecosignals.model.ElectricityConsumptionStatus;
import com.zenbetor.viconnect.logic.ecosignals.model.GasConsumptionStatus;
import com.zenbetor.viconnect.logic.firmware.FirmwareImage;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateDetails;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateStatus;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingStatus;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuit;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.legaldocument.AgreementScope;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.legaldocument.XotaMode;
import com.zenbetor.viconnect.logic.materials.model.MaterialDetail;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import com.zenbetor.viconnect.logic.monetization.bundles.BundleStatus;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.BasePlanId;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId;
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettings;
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettingsType;
import com.zenbetor.viconnect.logic.recommendations.Recommendations;
import com.zenbetor.viconnect.logic.smartheatingcurve.ConstructionPeriod;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;
import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfile;
import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfileSetResult;
import com.zenbetor.viconnect.logic.smartheatingcurve.Insulation;
import com.zenbetor.viconnect.logic.smartheatingcurve.SetParameter;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TariffAdvancePayment;
import com.zenbetor.viconnect.logic.tariffs.model.TariffBasePrice;
import com.zenbetor.viconnect.logic.tariffs.model.TariffDiscountEntry;
import com.zenbetor.viconnect.logic.tariffs.model.TariffGreenEnergy;
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.User;
import com.zenbetor.viconnect.logic.user.value.UserEmail;

import io.reactivex.internal.functions.Functions;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.LongIterator;
import kotlin.collections.MapsKt;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongProgression;
import kotlin.ranges.LongProgressionIterator;
import kotlin.ranges.LongRange;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.Scheduler;

/**
 * A single instance serves all five interfaces at once. Every Single and Completable it returns is
 * cold, so a Callable runs again on each subscription. The one place where work happens at call
 * time is the stream opening in loadAnalysisData, and likewise the id parsing in saveHomeProfile.
 */
public final class DemoBackendClient implements ViconnectApi, AnalysisService, GeofencingApi, MonetizationService, AutopilotApi {
    /**
     * When this is non-null, fetchSmartNotes for the savings-assistant id returns it directly and
     * skips the asset read. It is a raw ArrayList, so nothing checks that its elements really are
     * notes.
     */
    public ArrayList cachedSavingsNotes;
    /**
     * Opens every asset stream read by this client. Its open methods can throw IOException.
     * loadAnalysisData turns that into an empty data set. The lambdas in updateFeedInTariff and
     * getInstallations let it through, so it fails their Single.
     */
    public final MeasurementDataSource analysisApi;
    public final AppBuildConfiguration backendConfig;
    public final SimulationController featureFlags;
    /**
     * Jackson mapper taken from JsonMapperProvider. It is used with the TypeReference subclasses
     * to turn asset streams into response objects.
     */
    public final ObjectMapper mapper;
    /**
     * Its target field is cast to an RxJava Scheduler in every observeOn call. That cast happens
     * when each method builds its Single, so target must hold a Scheduler before any load method
     * is called.
     */
    public final TaskResumeListener scheduler;
    /**
     * Holds the last string stored by whichever method called set: a token, an installation id, a
     * gateway id or a smart note id, depending on the caller. It starts as null, and each call
     * replaces the earlier value rather than adding to it.
     */
    public final AtomicReference<String> currentSessionToken;

    /**
     * Reads nothing on construction. Streams are opened later by the load methods, and only the
     * mapper and the scheduler wrapper are built here.
     */
    public DemoBackendClient(MeasurementDataSource analysisApi, AppBuildConfiguration backendConfig,
            SimulationController featureFlags) {
        this.analysisApi = analysisApi;
        this.backendConfig = backendConfig;
        this.featureFlags = featureFlags;
        ObjectMapper objectMapper = JsonMapperProvider.getInstance().getMapper();
        this.mapper = objectMapper;
        // The main-thread scheduler is wrapped once, so every observeOn in this class delivers
        // through the same listener instance.
        this.scheduler = new TaskResumeListener(SchedulerProvider.mainThread());
        this.currentSessionToken = new AtomicReference<>();
    }

    // True if the entry's day lies within [start, end] and its time is already in the past.
    public static boolean isWithinRangeAndPast(AnalysisData data, LocalDate start, LocalDate end) {
        // The zone is the JVM default at the moment of the call. Changing the default zone can
        // move an instant near midnight onto another day, and so change the outcome.
        ZoneId id = ZoneId.of(TimeZone.getDefault().getID());
        Instant instant = data.getTimestamp();
        if (instant != null) {
            LocalDate day = instant.atZone(id).toLocalDate();
            // Both bounds are inclusive. With start and end on the same day, only entries dated
            // that day can pass, and an entry at 23:00 today still fails while the local time is
            // 10:00.
            if ((day.isAfter(start) || day.isEqual(start)) && (day.isBefore(end) || day.isEqual(end))) {
                Instant instant1 = data.getTimestamp();
                if (instant1 == null) {
                    Failures.throwIllegalState("Required value was null.");
                    return false;
                }
                // The second timestamp read repeats the first, so its null branch only matters if
                // getTimestamp can change between the two calls.
                LocalDateTime time = instant1.atZone(id).toLocalDateTime();
                // "Past" is compared at minute-and-second precision against now in the same zone,
                // not just by date, so today's later entries are excluded.
                if (time.isBefore(LocalDateTime.now(id))) {
                    return true;
                }
            }
            return false;
        }
        // A missing timestamp is not treated as out of range. It goes to
        // Failures.throwIllegalState, and the false after it is only the fallback return.
        Failures.throwIllegalState("Required value was null.");
        return false;
    }

    @Override
    public final Completable removeDevice(String token, String deviceId) {
        // Only records the token. CompletableEmpty completes at once, so the caller's completion
        // path runs without any delay or thread switch.
        currentSessionToken.set(token);
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<Gateway> updateGatewayData(String gatewayId, String language, String clientUserAgent) {
        // Single.error only builds the failure here. It reaches the subscriber at subscription
        // time, so calling the method itself does not throw.
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<GatewayInfo> getGatewayInfo(String gatewayId, String clientUserAgent) {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<User> getUser() {
        // FeatureLoadTask, built with this client and 0, supplies the raw user info.
        // SingleFromCallable defers that call until subscription and turns anything it throws into
        // onError.
        FeatureLoadTask callable = new FeatureLoadTask(this, 0);
        Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        // The cast assumes the callable yields a UserInfo. Any other object fails the Single with
        // ClassCastException before UserMapper runs.
        io.reactivex.functions.Function<Object, User> function = userInfo -> UserMapper.toUser((UserInfo) userInfo);
        Single result = new io.reactivex.internal.operators.single.SingleMap<>(single, function);
        // The callable and the mapping run on the computation pool, then delivery moves to the
        // main-thread scheduler. The same pair of calls ends most asset-backed methods below, and
        // the ones that differ say so.
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Single<GeofencingDevice> addDevice(String token, String deviceId, String deviceName,
            boolean enabled) {
        // The token is stored before the error is built, so currentSessionToken changes even
        // though this Single only fails.
        currentSessionToken.set(token);
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<Subscription> updateSubscription(String gatewayId, String clientUserAgent) {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<GatewayData> getGatewayData(String gatewayId, String clientUserAgent) {
        // GatewayDataCallable gets the integer 0 and both string arguments but not this client,
        // unlike the loader built in loadGatewayData.
        GatewayDataCallable callable = new GatewayDataCallable(0, gatewayId, clientUserAgent);
        Single result = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Completable acceptAgreement(String installationId, boolean acceptAll, AgreementScope scope,
            String clientUserAgent) {
        // Completes immediately. None of the installation, scope or acceptance arguments are read.
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final <T extends AutopilotFeatureType> Single<List<AutopilotHistoryEntry>> getFeatureHistory(
            String accessToken, String installationId, String deviceId, AutopilotValue<? extends T> feature) {
        // EmptyList is Kotlin's shared immutable empty list. Callers that want to add entries must
        // copy it first, and this holds for every method here that returns it.
        return Single.just(EmptyList.INSTANCE);
    }

    @Override
    public final Completable unassignDevice(String token, String deviceId) {
        currentSessionToken.set(token);
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Single<GeofencingSettings> getSettings(String token) {
        currentSessionToken.set(token);
        // The failure carries both the GeofencingNotSupportedException type and an HTTP 404 status
        // as its cause. A caller can therefore react by exception type or by status code.
        return Single.error(new GeofencingNotSupportedException(new HttpStatusException(404)));
    }

    @Override
    public final Completable updateFullPotentialSetting(FullPotentialSettingId id, FullPotentialSettingStatus status) {
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Single<List<AutopilotFeature>> getFeatures(String accessToken, AutopilotFeatureType featureType) {
        // No autopilot features for any token or feature type.
        return Single.just(EmptyList.INSTANCE);
    }

    @Override
    public final Single getGatewayStatus(String gatewayId) {
        // Raw Single, with no element type declared, that emits Kotlin's empty list for any
        // gateway.
        return Single.just(EmptyList.INSTANCE);
    }

    @Override
    public final Completable notifyManualInEvent(String email) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Completable notifyManualOutEvent(String installationId) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single getGatewayDetails(String installationId, ArrayList list, TemperatureUnit unit, List list1) {
        // Only installationId is recorded, and only the temperature unit is passed on to
        // CallableTask3. The two list arguments are not passed to the callable.
        currentSessionToken.set(installationId);
        CallableTask3 callable = new CallableTask3(0, this, unit);
        Single result = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Single<List<GeofencingDhwCirculationPump>> getGeofencingDhwCirculationPumps(String token) {
        // No DHW circulation pumps for geofencing. This matches the empty pump list in the base
        // settings of updateSettings2.
        return Single.just(EmptyList.INSTANCE);
    }

    @Override
    public final Single<NotificationSettings> updateNotificationSettings(String installationId,
            NotificationSettings settings) {
        // Returns the same settings instance the caller passed in, so the "saved" result is the
        // caller's own object.
        return Single.just(settings);
    }

    @Override
    public final Completable updateUserName(String id) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<InstallationOverview> getInstallationOverview(String installationId) {
        // DemoResourceCallable, built with this client and 0, produces the raw value.
        // installationId is not passed to it, so every installation gets the same overview.
        DemoResourceCallable callable = new DemoResourceCallable(this, 0);
        Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        OverviewMapper overviewMapper = new OverviewMapper(6);
        // OverviewMapper is wrapped in ParseFunction so that the SingleMap step can turn the raw
        // value into an InstallationOverview.
        ParseFunction function = new ParseFunction(overviewMapper, 9);
        Single result = new io.reactivex.internal.operators.single.SingleMap<>(single, function);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Completable requestPurchase(String installationId) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Completable submitApprovals(ArrayList entryIds) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<AnalysisDataSet> loadAnalysisData(String gatewayId,
            List<? extends AnalysisProperty> analysisProperties, Resolution resolution,
            LocalDateRange analysisRange) {
        // Both dates are read once. The stream chosen below depends only on the day count between
        // them and on their years.
        LocalDate localDate = analysisRange.getEnd();
        LocalDate localDate2 = analysisRange.getStart();
        // Created for each call and shared with DateRangeAnalysisFunction. Only the branch for
        // ranges up to 31 days sets it to true, so the filter step sees false for every other
        // stream.
        AtomicBoolean shouldRemoveData = new AtomicBoolean(false);
        try {
            ChronoUnit unit = ChronoUnit.DAYS;
            // Counts whole days from start to end. An end before the start gives a negative count,
            // which falls into the first daily branch below.
            long daysBetween = unit.between(localDate2, localDate);
            InputStream inputStream;
            // A span of one day or less, including zero and negative spans, opens the daily stream
            // for the start date. For example, a start and end one day apart give 1, which reads
            // only the start day.
            if (daysBetween == 1L) {
                inputStream = analysisApi.openDailyStream(gatewayId, localDate2);
            } else if (unit.between(localDate2, localDate) <= 1L) {
                inputStream = analysisApi.openDailyStream(gatewayId, localDate2);
            } else if (unit.between(localDate2, localDate) <= 31L) {
                inputStream = analysisApi.openRangeStream(localDate2.getMonthValue(), localDate2.getYear(), gatewayId);
                shouldRemoveData.set(true);
            } else {
                // Over 31 days, an end year exactly one above the start year reads the start
                // year's slot stream. Any other long span reads the manifest stream, including 60
                // days inside a single year, where the year difference is 0.
                inputStream = localDate.getYear() - localDate2.getYear() == 1
                        ? analysisApi.openSlotStreamAlt(localDate2.getYear(), gatewayId)
                        : analysisApi.openManifestStream(gatewayId);
            }
            // The stream is already open here, before the Single exists. FeatureCallable3 reads it
            // for the requested properties only once the Single is subscribed.
            FeatureCallable3 callable = new FeatureCallable3(this, inputStream, analysisProperties, 0);
            Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
            // The filter gets the flag, this client, the range, the resolution and the properties,
            // so it can use the same inputs that chose the stream.
            DateRangeAnalysisFunction filter = new DateRangeAnalysisFunction(shouldRemoveData, this, analysisRange, resolution,
                    analysisProperties);
            io.reactivex.functions.Function function = filter::invoke;
            // onErrorResumeNext sits after both the read and the filter. A failure in either
            // becomes an empty data set with no summary, an empty series and an empty map.
            Single result = new io.reactivex.internal.operators.single.SingleMap<>(single, function)
                    .onErrorResumeNext(Single.just(new AnalysisDataSet(null, EmptyList.INSTANCE, MapsKt.emptyMap())));
            return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
        } catch (IOException ioException) {
            // Only the stream opening can land here. The empty set is returned at once, with no
            // scheduler hop, so it is emitted on the subscribing thread.
            return Single.just(new AnalysisDataSet(null, EmptyList.INSTANCE, MapsKt.emptyMap()));
        }
    }

    @Override
    public final Completable updateAddress(Address address, String token, String gatewayId) {
        currentSessionToken.set(token);
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Completable setFeature(String token, String installationId, String deviceId, AutopilotValue value) {
        // Completes after one second on the computation pool. No observeOn follows, so completion
        // arrives on a computation thread rather than on the main-thread scheduler.
        return CompletableEmpty.INSTANCE.delay(1000L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation());
    }

    @Override
    public final Completable updateSubscription2(String customerId, String gatewayId) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<List<BundleEntry>> loadPlans() {
        // One bundle plan for SavingAssistant, carrying one store subscription id and one base
        // plan id, each wrapped in a singleton list.
        List plans = ListBuilders.singletonList(new BundlePlan(MonetizationPlan.SavingAssistant,
                new MonetizationPackageMetadata(ListBuilders.singletonList(
                        new MonetizationPackageMetadata.GooglePlayMetadata(new SubscriptionId("subscriptionId"),
                                ListBuilders.singletonList(new BasePlanId("basePlanId")))))));
        BundleStatus status = BundleStatus.Unclaimed;
        // The expiry is computed at every call as thirty days after the current instant, so two
        // calls return slightly different dates.
        Date expiresAt = Date.from(Instant.now().plus(Duration.ofDays(30L)));
        // The result always holds exactly one unclaimed bundle entry, whatever user or
        // installation asks.
        return Single.just(ListBuilders.singletonList(new BundleEntry("bundle_1", "2133", plans, "P1Y", expiresAt, status)));
    }

    @Override
    public final Single<NotificationSettings> getNotificationSettingsByType(String installationId,
            NotificationSettingsType type) {
        // Every request gets enabled settings for the requested type with the same fixed time
        // string. installationId is not read.
        return Single.just(new NotificationSettings(type, true, "01:00:00"));
    }

    @Override
    public final Single<AnalysisDataSet> loadAnalysisDataForDevice(String gatewayId, String deviceId,
            List<? extends AnalysisProperty> analysisProperties, Resolution resolution,
            LocalDateRange analysisRange) {
        // gatewayId goes into the token slot and deviceId into the gatewayId slot of
        // loadFilteredAnalysisData. Inside that method, the device id is therefore what the
        // callable treats as the gateway.
        return loadFilteredAnalysisData(gatewayId, deviceId, analysisProperties, resolution, analysisRange);
    }

    @Override
    public final Single<SmartSearchAnswer> getDeviceDetails(String gatewayId, String clientUserAgent,
            String deviceType) {
        // Empty strings and an empty list for any gateway and device type.
        return Single.just(new SmartSearchAnswer("", "", EmptyList.INSTANCE));
    }

    @Override
    public final Single<List<GeofencingDevice>> getDevices(String token) {
        currentSessionToken.set(token);
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Completable updateDevice(String token, String gatewayId, String clientUserAgent) {
        currentSessionToken.set(token);
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Single<AnalysisDataSet> loadSavingsOverview(Integer numberOfMonths, String gatewayId,
            String clientUserAgent, List<? extends SavingsOverviewAnalysisProperty> analysisProperties,
            LocalDateRange analysisRange, ZoneId timeZone, Resolution resolution) {
        // Always an empty set with no summary, whatever range, properties, zone or month count is
        // requested.
        return Single.just(new AnalysisDataSet(null, EmptyList.INSTANCE, MapsKt.emptyMap()));
    }

    @Override
    public final Single<FirmwareImage> getFirmwareImage() {
        // Fixed firmware descriptor. Only its timestamp varies, taken from the clock at each call.
        return Single.just(new FirmwareImage("vitotroll300e", "https://example.com/doc-1.0.0.txt",
                "https://example.com/firmware/vitotroll300e-1.0.0.bin", Objects.requireNonNull(Instant.now()),
                "f05841dcedc2fed125f42c37044fce7a724d001cddfc39e6529da2c12f9a9ccc"));
    }

    @Override
    public final Single<List<MonetizationPackage>> loadUserFeatures() {
        DemoResourceCallable callable = new DemoResourceCallable(this, 1);
        // onErrorReturnItem sits before both mapping steps, so a failing read becomes an empty
        // list that the mappers still convert. An error thrown inside the mappers is not caught
        // and reaches the subscriber.
        Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable).onErrorReturnItem(EmptyList.INSTANCE);
        PackageListMapper listMapper = new PackageListMapper(8);
        // First conversion step: PackageListMapper wrapped in ConvertFunction turns the raw list
        // into the intermediate form used by the next step.
        ConvertFunction function = new ConvertFunction(listMapper, 4);
        io.reactivex.internal.operators.single.SingleMap mapped = new io.reactivex.internal.operators.single.SingleMap<>(single, function);
        PackageMapper packageMapper = new PackageMapper(8);
        // Second step: PackageMapper wrapped in TransformFunction produces the MonetizationPackage
        // list. Reordering the two SingleMap steps would hand each mapper the wrong input type.
        TransformFunction function1 = new TransformFunction(packageMapper, 12);
        Single result = new io.reactivex.internal.operators.single.SingleMap<>(mapped, function1);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Completable removeUserDevice(String token) {
        currentSessionToken.set(token);
        return Completable.error(new NotImplementedException());
    }

    // Moves the demo data set so that it ends at the current day (or the range end) and re-aggregates it for the resolution.
    public final AnalysisDataSet filterAnalysisData(AnalysisDataSet set, LocalDate start, LocalDate end,
            Resolution resolution, List<? extends AnalysisProperty> list, DemoAdjustAnalysisDataOptions options) {
        ZoneId id = ZoneId.of(TimeZone.getDefault().getID());
        // The series is anchored on its last entry, so list order decides the anchor. An empty
        // series makes get(-1) throw IndexOutOfBoundsException, and a null timestamp on that entry
        // goes to the illegal-state call at the end of the method.
        Instant instant = ((AnalysisData) set.getTimeseries().get(set.getTimeseries().size() - 1)).getTimestamp();
        if (instant != null) {
            LocalDate lastDay = instant.atZone(id).toLocalDate();
            // By default the target is midnight at the start of today in the default zone.
            LocalDateTime time = LocalDate.now(id).atStartOfDay();
            boolean limitToRangeEnd = options.adjustEndData;
            boolean recomputeSummary = options.adjustSummary;
            boolean shiftWeek = options.forecastData;
            // With adjustEndData, the target moves back to midnight of the day before end whenever
            // that is earlier than today. An end three days ago gives a target four days ago,
            // while an end tomorrow or later leaves today.
            if (limitToRangeEnd) {
                LocalDateTime time1 = end.minusDays(1L).atStartOfDay();
                if (time1.isBefore(time)) {
                    time = time1;
                }
            }
            // The offset is whole days from the anchor's date to the target, plus six more with
            // forecastData. An anchor dated ten days ago with a target of today gives 10 days, or
            // 16 with forecastData, which puts the last entry six days ahead.
            long offsetDays = shiftWeek ? ChronoUnit.DAYS.between(lastDay, time.plusDays(6L))
                    : ChronoUnit.DAYS.between(lastDay, time);
            // Filled only in the forecastData branch. It feeds the copy loop below, which leaves
            // these properties out of every shifted entry.
            HashSet removedProperties = new HashSet<>();
            // This step needs shiftWeek and a summary. A requested property counts as missing when
            // the summary lacks it and every entry lacks it too. Such a
            // property is removed from the summary and remembered, so the copies below leave it
            // out too.
            if (shiftWeek) {
                for (AnalysisProperty property : list) {
                    // Without a summary, nothing is removed, even when every entry lacks the
                    // property.
                    if (set.getSummary() != null) {
                        AnalysisData data = set.getSummary();
                        if (data == null) {
                            Failures.throwIllegalState("Required value was null.");
                            return null;
                        }
                        if (data.get(property) == null) {
                            Stream<AnalysisData> stream = set.getTimeseries().stream();
                            if (stream.allMatch(entry -> entry.get(property) == null)) {
                                AnalysisData data1 = set.getSummary();
                                if (data1 == null) {
                                    Failures.throwIllegalState("Required value was null.");
                                    return null;
                                }
                                // remove works on the summary object of the input set, so the
                                // caller's data set also loses this property.
                                data1.remove(property);
                                removedProperties.add(property);
                            }
                        }
                    }
                }
            }
            Iterable<AnalysisData> iterable = (Iterable) set.getTimeseries();
            // sizeOrDefault only supplies the initial capacity of the list. It does not limit how
            // many entries are copied.
            int n = CollectionUtils.sizeOrDefault(iterable, 10);
            ArrayList shifted = new ArrayList<>(n);
            // Each entry is copied into a new AnalysisData rather than edited, so the input series
            // keeps its original timestamps.
            for (AnalysisData data : iterable) {
                Instant instant1 = data.getTimestamp();
                ZonedDateTime time1;
                ChronoZonedDateTime time2;
                Instant instant2;
                // Adding days to the zoned time keeps the local clock time across a
                // daylight-saving change, so an entry at 08:00 is still at 08:00 after the shift.
                // An entry with a null timestamp keeps a null timestamp.
                if (instant1 != null && (time1 = instant1.atZone(id)) != null
                        && (time2 = time1.plusDays(offsetDays)) != null) {
                    instant2 = time2.toInstant();
                } else {
                    instant2 = null;
                }
                AnalysisUnitsMapping mapping = data.getUnitsMapping();
                Resolution resolution1 = data.getResolution();
                // The copy keeps the entry's own units mapping and resolution. Only the timestamp
                // changes, and removed properties are left out.
                HashMap<AnalysisProperty, Float> map = new AnalysisData(instant2, mapping, resolution1);
                for (Map.Entry<AnalysisProperty, Float> entry : data.entrySet()) {
                    AnalysisProperty key = entry.getKey();
                    Float value = entry.getValue();
                    if (!removedProperties.contains(key)) {
                        map.put(key, value);
                    }
                }
                shifted.add(map);
            }
            // QuarterHour, Hourly and Daily keep the shifted entries one by one instead of
            // grouping them into buckets.
            if (CollectionsKt.contains((Iterable) ListUtils3.listOf(new Resolution[]{Resolution.QuarterHour,
                    Resolution.Hourly, Resolution.Daily}), resolution)) {
                ArrayList filtered = new ArrayList<>();
                for (Object o : shifted) {
                    AnalysisData data = (AnalysisData) o;
                    // Without forecastData, only entries inside [start, end] that are already in
                    // the past are kept. With forecastData, every shifted entry is kept, including
                    // those moved into the future.
                    if (!shiftWeek && !isWithinRangeAndPast(data, start, end)) {
                        continue;
                    }
                    filtered.add(o);
                }
                AnalysisData summary;
                // The summary is rebuilt from the kept entries only when forecastData is off and
                // adjustSummary is on. Otherwise the stored summary is reused, minus any
                // properties removed above.
                if (!shiftWeek && recomputeSummary) {
                    AnalysisData data1 = set.getSummary();
                    summary = aggregate(filtered, data1 != null ? data1.getUnitsMapping() : null);
                } else {
                    summary = set.getSummary();
                }
                Map map = MapsKt.emptyMap();
                // On this path the third component is always an empty map.
                return new AnalysisDataSet(summary, filtered, map);
            }
            // Any resolution outside both the fine group and Weekly, Monthly and Yearly returns
            // the input set as given, without the shifted copies.
            if (resolution != Resolution.Weekly && resolution != Resolution.Monthly && resolution != Resolution.Yearly) {
                return set;
            }
            AnalysisData data = set.getSummary();
            // Bucket entries take the summary's units mapping, or null when the set has no
            // summary.
            AnalysisUnitsMapping mapping = data != null ? data.getUnitsMapping() : null;
            ZoneId id1 = ZoneId.of(TimeZone.getDefault().getID());
            // TimeSeriesAggregator fills both maps, each keyed by the bucket instant. buckets maps
            // that instant to a map from property to value, and counts maps it to an Integer.
            HashMap counts = new HashMap<>();
            HashMap buckets = new HashMap<>();
            Stream stream = shifted.stream();
            // Only shifted entries that pass isWithinRangeAndPast for [start, end] reach the aggregator.
            Stream inRange = stream.filter(entry -> isWithinRangeAndPast((AnalysisData) entry, start, end));
            // Unlike the fine-resolution path, this range filter is applied even when forecastData
            // is set. Entries moved past now therefore never reach a bucket.
            TimeSeriesAggregator aggregator = new TimeSeriesAggregator(resolution, this, id1, buckets, counts, list);
            inRange.forEach(entry -> aggregator.invoke(entry));
            // The outside temperature is summed per bucket, so it is turned into an average here.
            for (Map.Entry entry : (Set<Map.Entry>) buckets.entrySet()) {
                Instant key = (Instant) entry.getKey();
                HashMap value = (HashMap) entry.getValue();
                ThermalAnalysisProperty property = ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideAverage;
                Float f = (Float) value.get(property);
                Integer integer = (Integer) counts.get(key);
                // A bucket with no temperature or no count keeps its value. Otherwise the sum is
                // divided by the count: a sum of 42.0 over 7 entries becomes 6.0.
                if (f != null && integer != null) {
                    value.replace(property, Float.valueOf(f.floatValue() / integer.intValue()));
                }
            }
            Set entries = buckets.entrySet();
            Iterable iterable1 = (Iterable) entries;
            int n1 = CollectionUtils.sizeOrDefault(iterable1, 10);
            ArrayList aggregated = new ArrayList<>(n1);
            // One AnalysisData per bucket, stamped with the bucket instant and the requested
            // resolution. The list follows the HashMap's iteration order, which HashMap does not
            // tie to time.
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable1) {
                Instant key = (Instant) entry.getKey();
                AbstractMap<AnalysisProperty, Float> map2 = new AnalysisData(key, mapping, resolution);
                map2.putAll((Map) entry.getValue());
                aggregated.add(map2);
            }
            AnalysisData summary;
            // On this path adjustSummary alone decides whether the summary is recomputed, whatever
            // the value of forecastData.
            if (recomputeSummary) {
                AnalysisData data2 = set.getSummary();
                summary = aggregate(aggregated, data2 != null ? data2.getUnitsMapping() : null);
            } else {
                summary = set.getSummary();
            }
            Map map2 = MapsKt.emptyMap();
            return new AnalysisDataSet(summary, aggregated, map2);
        }
        // Reached only when the anchor entry has no timestamp.
        Failures.throwIllegalState("Required value was null.");
        return null;
    }

    @Override
    public final Single<Recommendations> getRecommendations(String gatewayId, String clientUserAgent,
            String language) {
        // Records gatewayId and returns a new, empty Recommendations object. Language and user
        // agent are not read.
        currentSessionToken.set(gatewayId);
        return Single.just(new Recommendations());
    }

    // Merges all entries into one and averages the outside temperature over the entry count.
    public final AnalysisData aggregate(ArrayList list, AnalysisUnitsMapping mapping) {
        // The entries are merged pairwise by AnalysisDataMerger, which gets the mapping and this
        // client. An empty list makes orElse give null, which is returned as is.
        AnalysisData data = (AnalysisData) list.stream().reduce(new AnalysisDataMerger(mapping, this)).orElse(null);
        if (!list.isEmpty() && data != null) {
            ThermalAnalysisProperty property = ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideAverage;
            if (data.get(property) != null) {
                Object o = data.get(property);
                if (o == null) {
                    Failures.throwIllegalState("Required value was null.");
                    return null;
                }
                // The divisor is list.size(), which counts entries that lacked the property too. A
                // merged value of 15.0 over three entries becomes 5.0.
                data.put(property, ((Number) o).floatValue() / list.size());
            }
        }
        return data;
    }

    @Override
    public final Single<List<PendingPurchase>> getPendingPurchases() {
        // No pending purchases are ever reported.
        return Single.just(EmptyList.INSTANCE);
    }

    @Override
    public final Completable linkSubscription(String customerId, String gatewayId) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Completable cancelSubscription(String gatewayId) {
        // Fails on subscription, whatever gateway is named.
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Completable submitFeedback(SupportRequest request) {
        // Stores the request's installation id. The request is not passed anywhere else, and the
        // Completable ends at once.
        currentSessionToken.set(request.getInstallationId());
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<List<LegalDocument>> getLegalDocuments(String language) {
        return Single.just(EmptyList.INSTANCE);
    }

    @Override
    public final Single<FeedInTariff> updateFeedInTariff(String gatewayId, String tariffId, FeedInTariff tariff) {
        // The tariff argument is not passed on. Only gatewayId and tariffId reach the callable.
        // Like the other two-string demo reads, only the second string picks the asset.
        java.util.concurrent.Callable<FeedInTariff> callable = () -> {
            // readValue runs inside the lambda at subscription time. An IOException from opening
            // or parsing fails the Single, because nothing here catches it.
            Object feedInTariff = mapper.readValue(analysisApi.openFeedStream(tariffId), new FeedInTariffResponseTypeRef()).getData();
            // getClass() throws NullPointerException when the wrapper holds null data, so a
            // missing payload fails the Single before the cast and the mapper.
            feedInTariff.getClass();
            // The cast assumes the wrapper holds a feed-in tariff object. FeedInTariffMapper then
            // turns it into the app's FeedInTariff.
            return FeedInTariffMapper.toFeedInTariff((EverestFeedInTariff) feedInTariff);
        };
        Single result = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Completable acceptLegalDocuments(List<LegalDocument> documents) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<GatewayData> loadGatewayData(String gatewayId, String clientUserAgent) {
        // Unlike getGatewayData, this loader receives this client along with both ids.
        GatewayDataLoader loader = new GatewayDataLoader(this, gatewayId, clientUserAgent);
        Single result = new io.reactivex.internal.operators.single.SingleFromCallable<>(loader);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Completable confirmTariffDraft(String gatewayId, String deviceId, String clientUserAgent) {
        // Completes at once for any gateway and device.
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Completable createPdfReport(String gatewayId, String language, YearMonth month,
            String gatewayNumber) {
        // Completes at once. No report exists afterwards for the given month.
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<BackendSmartNote> updateSmartNote(String smartNoteId, BackendSmartNote note) {
        currentSessionToken.set(smartNoteId);
        // Records the note id, then fails with an HTTP 404 status exception on subscription. The
        // note body is not read.
        return Single.error(new HttpStatusException(404));
    }

    @Override
    public final Single<List<InstallationNotice>> getInstallationNotices(String installationId) {
        // No installation notices for any installation.
        return Single.just(EmptyList.INSTANCE);
    }

    @Override
    public final Single<ForecastDay> getEcoWattSignalsForecast() {
        // The headline timestamp and status are taken once. Each day and each hour then gets its
        // own status from the factory.
        ZonedDateTime time = ZonedDateTime.now();
        ElectricityConsumptionStatus status = ElectricityConsumptionStatus.Factory.create();
        ZonedDateTime time1 = ZonedDateTime.now();
        // Kotlin ranges include both ends, so 0..4 yields five days: today and the next four, each
        // at the current time of day.
        LongProgression progression = new LongRange(0L, 4L);
        // Only sets the initial list capacity. The loop below decides how many days are added.
        int n = CollectionUtils.sizeOrDefault(progression, 10);
        ArrayList days = new ArrayList<>(n);
        Iterator iterator = progression.iterator();
        while (iterator.hasNext()) {
            days.add(time1.plusDays(((LongIterator) iterator).nextLong()));
        }
        int n1 = CollectionUtils.sizeOrDefault(days, 10);
        ArrayList<EcoWattSignalsDailyForecast> forecastDays = new ArrayList<>(n1);
        for (ZonedDateTime day : (ArrayList<ZonedDateTime>) days) {
            ElectricityConsumptionStatus dayStatus = ElectricityConsumptionStatus.Factory.create();
            ZonedDateTime time3 = ZonedDateTime.now();
            // 0..23 yields 24 hour entries per day. Each is a fresh now() with only the hour
            // replaced, keeping the minutes, seconds and date of that now().
            IntProgression progression1 = new IntRange(0, 23);
            int n2 = CollectionUtils.sizeOrDefault(progression1, 10);
            ArrayList hours = new ArrayList<>(n2);
            Iterator iterator1 = progression1.iterator();
            while (iterator1.hasNext()) {
                hours.add(time3.withHour(((IntIterator) iterator1).nextInt()));
            }
            int n3 = CollectionUtils.sizeOrDefault(hours, 10);
            ArrayList forecastHours = new ArrayList<>(n3);
            for (ZonedDateTime hour : (ArrayList<ZonedDateTime>) hours) {
                ElectricityConsumptionStatus hourStatus = ElectricityConsumptionStatus.Factory.create();
                forecastHours.add(new EcoWattSignalsHourlyForecast(hour, hourStatus));
            }
            // Each day entry pairs the day's time with its status and its 24 hourly entries.
            forecastDays.add(new EcoWattSignalsDailyForecast(day, dayStatus, forecastHours));
        }
        return Single.just(new ForecastDay(time, status, forecastDays));
    }

    @Override
    public final Completable updateDevice2(String gatewayId, FenceEvent newConfig) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Completable scheduleTask(String notificationType, String installationId, Duration dueIn) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Completable deleteUser() {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final <T extends AutopilotFeatureType> Completable setFeedback(String accessToken, String installationId,
            String deviceId, AutopilotFeedbackValue feedbackValue, AutopilotValue<? extends T> feature) {
        // Completes after one second on the computation pool, with no observeOn, just like
        // setFeature.
        return CompletableEmpty.INSTANCE.delay(1000L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation());
    }

    @Override
    public final Single<Installation> createInstallation(String token, String language, String installationName,
            Address address, String clientUserAgent, String deviceModel) {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final <T extends AutopilotFeatureType> Completable setFeatureWithOptions(String accessToken,
            String installationId, String deviceId, AutopilotValue<? extends T> feature,
            AutopilotState<? extends T> options) {
        // Same one-second delayed completion on a computation thread. The options argument is not
        // read.
        return CompletableEmpty.INSTANCE.delay(1000L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation());
    }

    @Override
    public final Single<EcoGazSignalsForecast> getEcoGazConsumptionForecast() {
        Date date = new Date();
        // The headline status is fixed at Green, independent of the daily values chosen below.
        GasConsumptionStatus status = GasConsumptionStatus.Green;
        LocalDate today = LocalDate.now();
        // 1..5 includes both ends, giving five days from tomorrow. Each starts at local midnight
        // in the system default zone.
        LongProgression progression = new LongRange(1L, 5L);
        int n = CollectionUtils.sizeOrDefault(progression, 10);
        ArrayList dates = new ArrayList<>(n);
        Iterator iterator = progression.iterator();
        while (iterator.hasNext()) {
            long nextLong = ((LongIterator) iterator).nextLong();
            LocalDateTime time = today.atStartOfDay().plusDays(nextLong);
            ZoneId id = ZoneId.systemDefault();
            dates.add(Date.from(time.atZone(id).toInstant()));
        }
        int n1 = CollectionUtils.sizeOrDefault(dates, 10);
        ArrayList<DailyGasConsumptionForecast> forecastDays = new ArrayList<>(n1);
        for (Date day : (ArrayList<Date>) dates) {
            // Kotlin's nextInt(1, 4) excludes the upper bound, so the code is 1, 2 or 3.
            int code = Random.Default.nextInt(1, 4);
            // Linear search for the first status whose color index equals the code.
            Iterator<GasConsumptionStatus> iterator1 = GasConsumptionStatus.getEntries().iterator();
            Object o;
            do {
                if (!iterator1.hasNext()) {
                    o = null;
                    break;
                }
                o = iterator1.next();
            } while (((GasConsumptionStatus) o).getColorIndex() != code);
            GasConsumptionStatus dayStatus = (GasConsumptionStatus) o;
            // When no status has that color index, the day falls back to Unknown instead of
            // carrying null.
            if (dayStatus == null) {
                dayStatus = GasConsumptionStatus.Unknown;
            }
            forecastDays.add(new DailyGasConsumptionForecast(day, dayStatus));
        }
        return Single.just(new EcoGazSignalsForecast(date, status, forecastDays));
    }

    @Override
    public final Single<HomeProfile> fetchHomeProfile(String installationId) {
        // The same fixed profile for every installation id.
        return Single.just(new HomeProfile(ConstructionPeriod.NOT_SURE, Insulation.ORIGINAL, HeatingType.Radiators, 50));
    }

    /**
     * Does nothing, and cachedSavingsNotes is not cleared either.
     */
    @Override
    public final void clearCache() {}

    @Override
    public final Single<GatewayVerification> getGatewayVerification(String gatewayId, String clientUserAgent) {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<Tariff> updateTariff2(String gatewayId, String clientUserAgent, Tariff tariff) {
        // Builds a new Tariff from the given tariff's fields with the status forced to Active. The
        // gateway id and user agent are not read.
        String id = tariff.getId();
        String name = tariff.getTariffName();
        String providerName = tariff.getProviderName();
        TariffType type = tariff.getType();
        ZonedDateTime validFrom = tariff.getStartDate();
        ZonedDateTime validTo = tariff.getEndDate();
        TariffStatus status = TariffStatus.Active;
        boolean isDefault = tariff.isDraft();
        TariffGreenEnergy energy = tariff.getGreenEnergy();
        String description = tariff.getCurrency();
        List<TariffDiscountEntry> discounts = tariff.getDiscounts();
        TariffAdvancePayment payment = tariff.getAdvancePayment();
        TariffBasePrice price = tariff.getBasePrice();
        WorkingPrice workingPrice = tariff.getWorkingPrice();
        return Single.just(new Tariff(id, providerName, name, type, validFrom, validTo, status, isDefault, energy,
                description, discounts, payment, price, workingPrice));
    }

    @Override
    public final Single<List<AssignedRoom>> getCircuitAssignedRooms(String installationId) {
        currentSessionToken.set(installationId);
        // DemoStateCallable, built with this client and 1, yields the raw rooms value, which
        // WrapFunction around RoomMapper converts. installationId is only recorded, not passed on.
        DemoStateCallable callable = new DemoStateCallable(this, 1);
        Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        RoomMapper roomMapper = new RoomMapper(5);
        WrapFunction function = new WrapFunction(roomMapper, 7);
        Single result = new io.reactivex.internal.operators.single.SingleMap<>(single, function);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Single<DynamicPriceTrend> getDynamicPriceTrend(String gatewayId, String clientUserAgent) {
        // CallableTask gets this client and both string arguments, and its result is emitted
        // without a mapping step.
        CallableTask callable = new CallableTask(this, gatewayId, clientUserAgent);
        Single result = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Single<PotentialSettings> getFullPotentialSettings() {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<List<HeatingCircuit>> getHeatingCircuits(String installationId) {
        currentSessionToken.set(installationId);
        // Three circuits with indices 0, 1 and 2 from CircuitIdFactory, all flagged true. The same
        // three ids appear in getGeofencingHeatingCircuits and in the base geofencing settings.
        return Single.just(ListUtils3.listOf(new HeatingCircuit[]{
                new HeatingCircuit(CircuitIdFactory.createCircuitId(0), true),
                new HeatingCircuit(CircuitIdFactory.createCircuitId(1), true),
                new HeatingCircuit(CircuitIdFactory.createCircuitId(2), true)}));
    }

    @Override
    public final Single<List<Installation>> getInstallations() {
        // installations.json of the demo assets, a bare list of EverestInstallation, mapped like the
        // backend's installations.
        java.util.concurrent.Callable<List<Installation>> callable = () -> {
            // Malformed JSON or a failing stream makes readValue throw inside the lambda, which
            // fails the Single.
            List<? extends EverestInstallation> list = mapper.readValue(analysisApi.openDefaultStreamAlt(), new EverestInstallationListType());
            // Mapping keeps the asset's order, one Installation per list element.
            ArrayList<Installation> installations = new ArrayList<>(list.size());
            for (EverestInstallation installation : list) {
                installations.add(EverestInstallationMapper.map(installation));
            }
            return installations;
        };
        Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        // Keeps the installations the demo data source accepts, then gives every installation
        // without a description the demo system's name.
        SwitchedFunction1 filter = new SwitchedFunction1(this, 12);
        io.reactivex.functions.Function function = filter::invoke;
        io.reactivex.internal.operators.single.SingleMap filtered = new io.reactivex.internal.operators.single.SingleMap<>(single, function);
        ResultDispatcher namer = new ResultDispatcher(this, 4);
        io.reactivex.functions.Function function1 = namer::invoke;
        Single result = new io.reactivex.internal.operators.single.SingleMap<>(filtered, function1);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Single<MonetizationUserFeatureState> getMonetizationFeatureStateForInstallation(String installationId) {
        // The installation id is dropped, so every installation gets the same user-level feature
        // state.
        return getMonetizationFeatureStateForUser();
    }

    @Override
    public final Single<MonetizationUserFeatureState> getMonetizationFeatureStateForUser() {
        // DemoStateCallable, built with this client and 0, produces the state directly, with no
        // mapping step.
        DemoStateCallable callable = new DemoStateCallable(this, 0);
        Single result = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Single getProviderPriceData(String gatewayId, String clientUserAgent) {
        // The three-argument JsonReadCallable gets this client with both ids, and the result is
        // emitted as read, in a raw Single.
        JsonReadCallable callable = new JsonReadCallable(this, gatewayId, clientUserAgent);
        Single result = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Single<AnalysisDataSet> loadFilteredAnalysisData(String token, String gatewayId,
            List<? extends AnalysisProperty> analysisProperties, Resolution resolution,
            LocalDateRange analysisRange) {
        // Three flags are created for each call and handed to both DemoReportTask and
        // AnalysisDataFilter, so both steps see the same values. Subscribing twice to one returned
        // Single reuses the same three flags.
        AtomicBoolean dataFiltered = new AtomicBoolean(false);
        AtomicBoolean timeseriesFiltered = new AtomicBoolean(false);
        AtomicBoolean rangeFiltered = new AtomicBoolean(false);
        DemoReportTask callable = new DemoReportTask(analysisProperties, resolution, dataFiltered, this,
                token, analysisRange, timeseriesFiltered, gatewayId, rangeFiltered);
        Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        // DispatchingFunction12, built with 3, this client and the properties, sits between the
        // callable and the filter. The same converter is used in loadAnalysisDataByPeriod.
        DispatchingFunction12 parser = new DispatchingFunction12(3, this, analysisProperties);
        io.reactivex.functions.Function function = parser::invoke;
        io.reactivex.internal.operators.single.SingleMap parsed = new io.reactivex.internal.operators.single.SingleMap<>(single, function);
        AnalysisDataFilter filter = new AnalysisDataFilter(dataFiltered, this, analysisRange, resolution,
                analysisProperties, timeseriesFiltered, rangeFiltered);
        io.reactivex.functions.Function function1 = filter::invoke;
        // No onErrorResumeNext is added here, unlike in loadAnalysisData, so read, convert or
        // filter errors reach the subscriber as onError.
        Single result = new io.reactivex.internal.operators.single.SingleMap<>(parsed, function1);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Completable updateBusinessPartner(List<String> entryIds) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<InstallationAccessList> getInstallationAccessLists(String gatewayId) {
        currentSessionToken.set(gatewayId);
        DemoSession httpClient = DemoSession.INSTANCE;
        // One fixed user email and empty lists in the other two slots. gatewayId is only recorded.
        UserEmail userEmail = new UserEmail("demoUser", "demo@demo-company.example");
        EmptyList owner = EmptyList.INSTANCE;
        return Single.just(new InstallationAccessList(userEmail, owner, owner));
    }

    @Override
    public final void clearCache2() {}

    @Override
    public final Completable markAsRead(String id) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Completable sendFeedback(FeedbackRequest request) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<List<MonetizationPackage>> loadInstallationFeatures(String installationId) {
        // Ignores installationId and returns the same packages as loadUserFeatures.
        return loadUserFeatures();
    }

    @Override
    public final Completable getBetaTester() {
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Completable updateDeviceSettings(String token, String gatewayId, String deviceId, String value) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<AnalysisDataSet> loadAnalysisDataByPeriod(String gatewayId, LocalDateRange analysisRange,
            List<? extends AnalysisProperty> analysisProperties) {
        // SwitchedTaskCallable gets the range, this client, gatewayId and 0. The property list is
        // not passed to it, only to the later steps.
        SwitchedTaskCallable callable = new SwitchedTaskCallable(analysisRange, this, gatewayId, 0);
        Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        DispatchingFunction12 parser = new DispatchingFunction12(3, this, analysisProperties);
        io.reactivex.functions.Function function = parser::invoke;
        io.reactivex.internal.operators.single.SingleMap parsed = new io.reactivex.internal.operators.single.SingleMap<>(single, function);
        AnalysisDataSetMapper periodMapper = new AnalysisDataSetMapper(this, analysisRange, analysisProperties, 0);
        // The fallback sits after both map steps, so a failure in reading, converting or mapping
        // gives an empty set built with the two-argument constructor.
        Single result = new io.reactivex.internal.operators.single.SingleMap<>(parsed, periodMapper)
                .onErrorResumeNext(Single.just(new AnalysisDataSet(null, EmptyList.INSTANCE)));
        // Scheduling is handed to FunctionAdapter7 through compose, instead of the subscribeOn and
        // observeOn pair used elsewhere.
        return result.compose(new FunctionAdapter7(scheduler, 17));
    }

    @Override
    public final Completable deleteBetaTester() {
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Completable createMarketingSubscription() {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<List<GeofencingHeatingCircuit>> getGeofencingHeatingCircuits(String token) {
        currentSessionToken.set(token);
        // The same three circuit ids as getHeatingCircuits, all flagged true. The token is only
        // recorded.
        return Single.just(ListUtils3.listOf(new GeofencingHeatingCircuit[]{
                new GeofencingHeatingCircuit(CircuitIdFactory.createCircuitId(0), true),
                new GeofencingHeatingCircuit(CircuitIdFactory.createCircuitId(1), true),
                new GeofencingHeatingCircuit(CircuitIdFactory.createCircuitId(2), true)}));
    }

    @Override
    public final Single<XotaMode> getLegalXotaMode() {
        return Single.just(XotaMode.XOTA);
    }

    @Override
    public final Single<PagedResult> loadPage(int page, RequestContext context) {
        // Neither the page number nor the context is read, so every page request gets the same
        // mapped result from DemoDataCallable built with 1.
        DemoDataCallable callable = new DemoDataCallable(this, 1);
        Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        PagedResultMapper resultMapper = new PagedResultMapper(8);
        ResultFunction function = new ResultFunction(resultMapper, 8);
        Single result = new io.reactivex.internal.operators.single.SingleMap<>(single, function);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final <T extends AutopilotFeatureType> Completable updateFeature(String accessToken, String installationId,
            String deviceId, String version, AutopilotValue<? extends T> feature) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Completable revokeAccess(String gatewayId, String userId) {
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Single<byte[]> getEebusPairingQRCode(String url, String clientUserAgent) {
        // An empty array rather than an error, so callers get a successful result with no image
        // bytes.
        return Single.just(new byte[0]);
    }

    @Override
    public final Single<GeofencingSettings> updateSettings2(String token, PendingGeofencingSettings settings) {
        currentSessionToken.set(token);
        Boolean active = settings.getActive();
        Integer radius = settings.getRadius();
        List<HeatingCircuitIdentifier> activeCircuits = settings.getHeatingCircuits();
        List<DhwCirculationPumpIdentifier> activeDhwCirculations = settings.getDhwCirculationPumps();
        // Base settings: radius 500, fixed coordinates, the bounded flag set, the three
        // CircuitIdFactory circuits, no DHW pumps, and active.
        GeofencingSettings baseSettings = new GeofencingSettings(500, 51.033333, 8.683333, true,
                ListUtils3.listOf(new HeatingCircuitIdentifier[]{CircuitIdFactory.createCircuitId(0),
                        CircuitIdFactory.createCircuitId(1), CircuitIdFactory.createCircuitId(2)}),
                EmptyList.INSTANCE, true);
        // Each non-null pending field replaces its base value, while the coordinates and the
        // bounded flag always come from the base. Radius 200 with active null gives radius 200 and
        // active true.
        GeofencingSettings updated = new GeofencingSettings(
            radius != null ? radius.intValue() : baseSettings.getRadius(),
            baseSettings.getLatitude(),
            baseSettings.getLongitude(),
            baseSettings.getCoordinatesBounded(),
            activeCircuits != null ? activeCircuits : baseSettings.getHeatingCircuitIdentifiers(),
            activeDhwCirculations != null ? activeDhwCirculations : baseSettings.getDhwCirculationPumpIdentifiers(),
            active != null ? active.booleanValue() : baseSettings.isActive()
        );
        // Nothing is stored, so the next call starts again from the same base settings.
        Single<GeofencingSettings> single = Single.just(updated);
        return single;
    }

    @Override
    public final Completable deactivateTariff(String gatewayId, String token, String language) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Completable setFullPotentialStatus(boolean enabled) {
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Completable updateSerialNumber(String token, String language, String gatewayId,
            String clientUserAgent) {
        currentSessionToken.set(token);
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Single<List<MarketingSubscription>> getMarketingSubscriptions() {
        // No marketing subscriptions are ever listed.
        return Single.just(EmptyList.INSTANCE);
    }

    @Override
    public final Single<Subscription> subscribe(String gatewayId, String clientUserAgent) {
        // Two independent random UUIDs on each call, so repeated calls return different ids.
        return Single.just(new Subscription(Objects.requireNonNull(UUID.randomUUID().toString()),
                Objects.requireNonNull(UUID.randomUUID().toString()), true));
    }

    @Override
    public final Single<AnalysisDataSet> loadAnalysisDataInRange(String gatewayId, String deviceId,
            List<? extends AnalysisProperty> analysisProperties, Resolution resolution, LocalDateTime start,
            LocalDateTime end) {
        // The time of day is dropped when converting to dates, and the id arguments move one slot
        // along, as in loadAnalysisDataForDevice.
        return loadFilteredAnalysisData(gatewayId, deviceId, analysisProperties, resolution,
                new LocalDateRange(Objects.requireNonNull(start.toLocalDate()), Objects.requireNonNull(end.toLocalDate())));
    }

    @Override
    public final Single<DetailResult> loadDetail(RequestContext context, String id) {
        // The id is passed to DetailResultCallable, which is built with 0 and this client. The
        // request context is not read.
        DetailResultCallable callable = new DetailResultCallable(0, this, id);
        Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        DetailResultMapper resultMapper = new DetailResultMapper(7);
        ApplyFunction function = new ApplyFunction(resultMapper, 7);
        Single result = new io.reactivex.internal.operators.single.SingleMap<>(single, function);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Completable deleteMarketingSubscription() {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final void reset() {}

    @Override
    public final Single<List<BackendSmartNote>> fetchSmartNotes(String installationId, boolean cacheContent) {
        currentSessionToken.set(installationId);
        // Only the exact id savings-assistant gets notes. Any other id, including null, gets an
        // empty list, because equals is called on the literal.
        if (!"savings-assistant".equals(installationId)) {
            return Single.just(EmptyList.INSTANCE);
        }
        ArrayList cachedNotes = this.cachedSavingsNotes;
        // A cached list is emitted through Single.just on the subscribing thread, without the
        // scheduler hop used by the loading path.
        if (cachedNotes != null) {
            return Single.just(cachedNotes);
        }
        DataLoadCallable callable = new DataLoadCallable(this, 0);
        Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        // MultiCaseFunction13 receives 3, the installation id and this client, and turns the
        // loaded data into notes.
        MultiCaseFunction13 notesMapper = new MultiCaseFunction13(3, installationId, this);
        io.reactivex.functions.Function function = notesMapper::invoke;
        Single result = new io.reactivex.internal.operators.single.SingleMap<>(single, function);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Single<Tariff> updateTariff(String gatewayId, String clientUserAgent, String tariffId,
            Tariff tariff) {
        // The given tariff is ignored, and the result is always the default tariff.
        return Single.just(Tariff.Companion.getDefaultTariff());
    }

    @Override
    public final Single setDeviceEnabled(String gatewayId, String deviceId, Boolean enabled) {
        currentSessionToken.set(gatewayId);
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<List<Tariff>> getAllTariffs(String gatewayId, String clientUserAgent) {
        // LanRequestTask gets this client and both ids, and its list is emitted without a mapping
        // step.
        LanRequestTask callable = new LanRequestTask(this, gatewayId, clientUserAgent);
        Single result = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Completable updateNotificationBroker(NotificationBrokerSettings notificationBroker) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Completable removeGateway(String token, String gatewayId) {
        currentSessionToken.set(token);
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Completable removeInstallation(String token) {
        currentSessionToken.set(token);
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Completable removeTariff(String token, String gatewayId, String clientUserAgent) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<AnalysisDataSet> loadScheduleComparison(String gatewayId, String deviceId, Schedule schedule,
            int i, Schedule schedule1, int i1, BigDecimal decimal) {
        // Always an empty set, whatever schedules or values are compared.
        return Single.just(new AnalysisDataSet(null, EmptyList.INSTANCE, MapsKt.emptyMap()));
    }

    @Override
    public final Completable reactivateTariff(String token, String gatewayId, String clientUserAgent) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<List<AvailableOffer>> getAvailableOffers() {
        return Single.just(EmptyList.INSTANCE);
    }

    @Override
    public final Completable startFirmwareUpdate(String gatewayId, String commitTitle) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<List<Fence>> getFences(String installationId) {
        // No fences for any installation.
        return Single.just(EmptyList.INSTANCE);
    }

    @Override
    public final Completable updateUser(User user) {
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Single saveFences(String token, int i, List list, List list1, LatLon options) {
        currentSessionToken.set(token);
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<MaterialDetail> getMaterialDetail(String id) {
        // This two-argument JsonReadCallable takes this client and the material id.
        // DeviceStepMapper receives the same id for the mapping step.
        JsonReadCallable callable = new JsonReadCallable(this, id);
        Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        DeviceStepMapper detailMapper = new DeviceStepMapper(id, 0);
        io.reactivex.functions.Function function = detailMapper::invoke;
        Single result = new io.reactivex.internal.operators.single.SingleMap<>(single, function);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Completable updateGatewaySoftware(String token, String gatewayId) {
        currentSessionToken.set(token);
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Completable startPurchase(MonetizationPlan plan, String installationId) {
        return CompletableEmpty.INSTANCE;
    }

    @Override
    public final Single<InstallationOverview> getInstallationContent(String installationId) {
        // DemoContentCallable is built with this client and 1. installationId is not passed on, so
        // every installation gets the same content.
        DemoContentCallable callable = new DemoContentCallable(this, 1);
        Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        OverviewContentMapper contentMapper = new OverviewContentMapper(6);
        DelegateFunction function = new DelegateFunction(contentMapper, 10);
        Single result = new io.reactivex.internal.operators.single.SingleMap<>(single, function);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Single loadAnalysisDataForProperties(String gatewayId, String deviceId, ArrayList list, Resolution resolution,
            LocalDateRange analysisRange) {
        // Same callable as in loadAnalysisDataByPeriod. deviceId and resolution are not passed on,
        // and CallbackAdapter5 gets only this client and the property list.
        SwitchedTaskCallable callable = new SwitchedTaskCallable(analysisRange, this, gatewayId, 0);
        Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        CallbackAdapter5 rangeMapper = new CallbackAdapter5(this, list);
        // There is no error fallback here, unlike in loadAnalysisDataByPeriod, so failures reach
        // the subscriber.
        Single result = new io.reactivex.internal.operators.single.SingleMap<>(single, rangeMapper);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final io.reactivex.disposables.Disposable subscribeLiveUpdates(LiveUpdateCallback data, String installationId) {
        // Subscribes to the shared LiveUpdateSource with new consumers and an empty completion
        // action. Disposing the returned Disposable ends that subscription.
        return LiveUpdateSource.INSTANCE.subscribe(new LiveUpdateConsumer(0), new LiveUpdateErrorConsumer(), Functions.EMPTY_ACTION);
    }

    @Override
    public final Single<List<MonthlyPdfReport>> loadMonthlyReports(String gatewayId, String clientUserAgent) {
        return Single.just(EmptyList.INSTANCE);
    }

    @Override
    public final Single<List<FeedInTariff>> getFeedInTariffs(String gatewayId, String clientUserAgent) {
        // DispatchCallable gets this client and both ids, and its tariff list is emitted as
        // produced.
        DispatchCallable callable = new DispatchCallable(this, gatewayId, clientUserAgent);
        Single result = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        return result.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn((Scheduler) scheduler.target);
    }

    @Override
    public final Single<HomeProfileSetResult> saveHomeProfile(String installationId, HomeProfile profile) {
        // Long.parseLong runs when the method is called. A non-numeric installationId throws
        // NumberFormatException from this method itself, before any Single exists.
        return Single.just(new HomeProfileSetResult(Long.parseLong(installationId), "gateway-1", "device-1",
                Objects.requireNonNull(Instant.now()),
                ListBuilders.singletonList(new SetParameter("heating.circuits.0.heating.curve", "setCurve", 7.0F, 1.0F))));
    }

    @Override
    public final io.reactivex.internal.operators.single.SingleMap getInstallation(String installationId) {
        // Reuses getInstallations, so the lookup runs after that chain's observeOn, on the
        // main-thread scheduler.
        Single<List<Installation>> installations = getInstallations();
        // ResultHandler4 gets 4, the id and this client, and picks the result for that id from the
        // installation list.
        ResultHandler4 finder = new ResultHandler4(4, installationId, this);
        io.reactivex.functions.Function function = finder::invoke;
        return new io.reactivex.internal.operators.single.SingleMap<>(installations, function);
    }

    @Override
    public final <T extends AutopilotFeatureType> Single<List<AutopilotFeedbackValue>> getFeedbackValues(
            String accessToken, String installationId, String deviceId, AutopilotValue<? extends T> feature) {
        return Single.just(EmptyList.INSTANCE);
    }

    @Override
    public final Single<GatewayUpdateStatus> getUpdateStatus(String gatewayId) {
        // Fixed status: the first flag false, an empty version, Unknown detail status and a
        // failure counter of 2.
        return Single.just(new GatewayUpdateStatus(false,
                GatewayUpdateDetails.builder().version("").status(GatewayUpdateDetails.Status.Unknown).failedCounter(2).build()));
    }

    // The members below are declared by the build's ViconnectApi, AnalysisService and
    // MonetizationService; this demo generation serves none of them, so each answers like the other
    // calls the demo does not serve.
    @Override
    public final Completable changePassword(String oldPassword, String newPassword) {
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Completable patchPassword(String password, String token) {
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Single<RemoteConfig> fetchRemoteConfig(String installationId) {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<RemoteConfig> getRemoteConfig(String json) {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Completable registerBetaTester(RegisterBetaTestRequest registrationRequest) {
        return Completable.error(new NotImplementedException());
    }

    @Override
    public final Single<List<SupportedResolution>> getSupportedResolutions() {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<List<NotificationApproval>> getSubscriptions() {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<TodayWeatherForecast> getTodayWeatherForecast(ForecastLocation location, String id) {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<WeatherNextDaysForecast> getNextDaysWeatherForecast(int days, ForecastLocation location) {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<AnalysisSupportedProperties> loadConsumptionSummary(String str, String str2) {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<List<WiringSchemeHistory>> loadGatewayList(String str) {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<AnalysisSupportedProperties> loadEfficiency(String str, String str2) {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Single<AnalysisSummary> loadSummary(String str, String str2) {
        return Single.error(new NotImplementedException());
    }

    @Override
    public final Completable submitPurchase(String orderReference, String siam, String payload, String signature) {
        return Completable.error(new NotImplementedException());
    }

    /**
     * Builds heating circuit identifiers that differ only in their index. The other three
     * constructor arguments are the same on every call.
     */
    public static final class CircuitIdFactory {
        public static HeatingCircuitIdentifier createCircuitId(int index) {
            return new HeatingCircuitIdentifier(index, "0", "7123456789123456", null);
        }
    }
}
