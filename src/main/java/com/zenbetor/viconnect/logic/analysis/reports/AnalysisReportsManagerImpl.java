/*
 * Builds analysis reports for the active installation by chaining relays: time constraints from
 * the installation set the time frame, the frame yields the available resolutions and a chosen
 * resolution, and the device's supported properties yield categories that are all picked. Once
 * frame, resolution and categories are all present, a ReportQuery goes out on queryRelay, whose
 * subscriber loads data and publishes the outcome on reportRelay as Loading, Success or Error.
 * refresh starts the constraint and property loads, and the relay subscriptions made in the
 * constructor carry each result on to the next step.
 */
package com.zenbetor.viconnect.logic.analysis.reports;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.DeviceProperty;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.installation.model.InstallationModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceIdentifier;
import com.zenbetor.viconnect.logic.lifecycle.LifecycleComponent;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import common.DateConverter;
import common.Resource;

import heating.HeatGeneratorSection;

import javax.inject.Named;

import com.zenbetor.vicare.internal.di.scope.ManagerScope;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.Getter;

import datasource.DataSource;

import rxutil.CallbackObserver;
import rxutil.ConsumerObserver;
import rxutil.ObserverBuilder;
import rxutil.RetryPolicy;

import javax.inject.Inject;

import installation.InstallationManager;

import analysis.CollectionUtil;
import analysis.ResolutionPicker;
import analysis.TimeFactory;

@ManagerScope
public class AnalysisReportsManagerImpl extends LifecycleComponent implements AnalysisReportsManager {

    private final @NonNull PausableLifecycle lifecycle;
    private final @NonNull InstallationManager installationsSource;
    private final @NonNull InstallationModelManager installationModelManager;
    private final @NonNull DataSource dataSource;

    @Getter
    private final @NonNull BehaviorRelay<TimeConstraints> constraintsRelay = BehaviorRelay.create();
    @Getter
    private final @NonNull BehaviorRelay<List<Resolution>> resolutionsRelay = BehaviorRelay.create();
    @Getter
    private final @NonNull BehaviorRelay<Resource<List<SupportedReportCategory>>> supportedRelay = BehaviorRelay.create();
    @Getter
    private final @NonNull BehaviorRelay<ReportQuery> queryRelay = BehaviorRelay.create();
    /**
     * Starts as Loading, so observers see a loading state before any query has run.
     */
    @Getter
    private final @NonNull BehaviorRelay<Resource<AnalysisReport>> reportRelay =
            BehaviorRelay.createDefault(new Resource.Loading<>(AnalysisReport.class));

    /**
     * computeDisposables holds the running report query, loadDisposables the property load and
     * constraintDisposables the constraint load, letting each be cancelled on its own.
     */
    private final @NonNull CompositeDisposable computeDisposables = new CompositeDisposable();
    private final @NonNull CompositeDisposable loadDisposables = new CompositeDisposable();
    private final @NonNull CompositeDisposable constraintDisposables = new CompositeDisposable();

    /**
     * timeFrame, resolution and pickedCategories are the three inputs of a query; emitQuery sends
     * nothing while any of them is null.
     */
    private @Nullable RangeTimeFrame timeFrame;
    private @Nullable Resolution resolution;
    private @Nullable List<PickedReportCategory> pickedCategories;
    /**
     * Empty until the first property load succeeds, so a query run earlier asks for no properties.
     */
    private @NonNull Set<DeviceProperty> supportedProperties =
            Collections.emptySet();

    @Inject
    AnalysisReportsManagerImpl(@Named PausableLifecycle lifecycle,
                               @NonNull InstallationManager installationSource,
                               @NonNull InstallationModelManager installationModelManager,
                               @NonNull DataSource source) {
        this.lifecycle = lifecycle;
        this.installationsSource = installationSource;
        this.installationModelManager = installationModelManager;
        this.dataSource = source;

        // Registers with the lifecycle; stopLifecycle removes this listener again.
        lifecycle.addListener(this);

        // The relays are wired up here, before any caller can call refresh or the setters.
        subscribeAll();
    }

    private void failSupported(@NonNull Throwable error) {
        supportedRelay.accept(new Resource.Error<>(error));

        reportError(error);
    }

    private void publishResult(AnalysisReport report) throws Exception {
        emitIfChanged(reportRelay, new Resource.Success<>(report));
    }

    private void publishError(Throwable throwable) throws Exception {
        emitIfChanged(reportRelay, new Resource.Error<>(throwable));
    }

    /**
     * Keeps the raw property set for loadReports and publishes the categories that the properties'
     * ids can support.
     */
    private void updateSupported(Set p) throws Exception {
        supportedProperties = p;

        emitIfChanged(supportedRelay, new Resource.Success<>(CollectionUtil.supportedCategoriesOf(
                supportedProperties.stream()
                                   .map(DeviceProperty::getPropertyId)
                                   .collect(Collectors.toSet()))));
    }

    private static boolean matchesProperty(Set<String> p1, DeviceProperty p2) {
        return p1.contains(p2.getPropertyId());
    }

    private static AnalysisReport buildReport(ReportQuery query, AnalysisDataSet data)
            throws Exception {
        return AnalysisReport.create(data, query);
    }

    /**
     * The list holds one identifier (gateway id plus device id) when the model has a device and is
     * empty otherwise; every property any ReportCategory uses is requested for it.
     */
    private SingleSource buildProperties(InstallationModel m) throws Exception {
        final String gatewayId = m.getAddress().getGatewayId();
        final HeatGeneratorSection d = m.getDevice();

        final List<DeviceIdentifier> deviceIdentifiers =
                new LinkedList<DeviceIdentifier>() {{
                    if (null != d) {
                        String deviceId = d.getId();

                        add(new DeviceIdentifier(gatewayId, deviceId));
                    }
                }};

        return dataSource.getPropertiesFor(deviceIdentifiers, ReportCategory.flatProperties);
    }

    /**
     * The installation's start time becomes the lower bound and the end is left null, in the
     * installation's time zone.
     */
    private static TimeConstraints toTimeConstraints(Installation i) throws Exception {
        return new TimeConstraints(i.getStartTime(), null, i.getTimeZone());
    }

    private void reportError(@NonNull Throwable throwable) {
        emitIfChanged(reportRelay, new Resource.Error<>(throwable));
    }

    private void runQuery(@NonNull ReportQuery query) {
        // Cancels any report query still running, so an older result cannot overwrite the report
        // for this query.
        computeDisposables.clear();

        emitIfChanged(reportRelay, new Resource.Loading<>(AnalysisReport.class));

        loadReports(query).subscribe(new ObserverBuilder<AnalysisReport>()
                .withDisposable(computeDisposables::add)
                .onSuccess(this::publishResult)
                .onError(this::publishError));
    }

    /**
     * Loading and Error are ignored; each Success re-picks every supported category, replacing any
     * earlier selection.
     */
    private void handleSupportedCategories(
            @NonNull Resource<List<SupportedReportCategory>> resource) {
        if (resource instanceof Resource.Success) {
            setPickedCategories(CollectionUtil.pickAll((List) ((Resource.Success) resource).getValue()));
        }
    }

    /**
     * With no time frame the resolution is cleared, which keeps emitQuery from sending a query.
     */
    private void handleResolutions(@NonNull List<Resolution> resolutions) {
        if (null != timeFrame) {
            setResolution(ResolutionPicker.choose(resolution, timeFrame, resolutions));
        } else {
            setResolution(null);
        }
    }

    /**
     * The first constraints build a frame; later ones clamp the existing frame, so a frame the
     * user chose survives a refresh where it still fits.
     */
    private void handleConstraints(@NonNull TimeConstraints constraints) {
        if (null == timeFrame) {
            setTimeFrame(TimeFactory.fromConstraints(constraints));
        } else {
            setTimeFrame(timeFrame.clampTo(constraints));
        }
    }

    private void refreshAll() {
        loadConstraints();

        startLoading();
    }

    /**
     * Cancels a property load still in progress, then reloads and retries under RetryPolicy.
     */
    private void startLoading() {
        loadDisposables.clear();

        buildLoadCompletable()
                .retryWhen(new RetryPolicy(5, 20, TimeUnit.SECONDS))
                .subscribe(new CallbackObserver().withDisposable(loadDisposables::add));
    }

    @NonNull
    private Single<AnalysisReport> loadReports(@NonNull ReportQuery query) {
        // Unpack all properties from all picked categories and pick those supported
        final Set<String> picked = CollectionUtil.flattenProperties(query.getCategories());
        // Keeps only the supported properties whose id belongs to a picked category; picked ids
        // the device lacks are dropped.
        final Set<DeviceProperty> supported = supportedProperties
                .stream()
                .filter(p -> matchesProperty(picked, p))
                .collect(Collectors.toSet());

        // Fetch resolution, start and end dates
        final Resolution resolution = query.getResolution();
        final RangeTimeFrame frame = query.getTimeFrame();
        final org.threeten.bp.LocalDate startDate =
                DateConverter.toLocalDate(frame.getStartTime(), frame.getZone());
        // One day is added to the end, e.g. a frame ending on March 10 is queried with an end date
        // of March 11.
        final org.threeten.bp.LocalDate endDate =
                DateConverter.toLocalDate(frame.getEndTime(), frame.getZone()).plusDays(1L);

        return dataSource
                .queryData(supported, resolution, startDate, endDate)
                .map(data -> buildReport(query, data));
    }

    @NonNull
    private Single<Set<DeviceProperty>> fetchPropertySets() {
        return installationModelManager
                .getInstallationModel()
                .flatMap(this::buildProperties);
    }

    private void loadConstraints() {
        // Each failed attempt is reported through doOnError before the retry, and a final failure
        // is reported through onError too.
        installationTimeConstraints()
                .doOnError(this::reportError)
                .retryWhen(new RetryPolicy(5, 20, TimeUnit.SECONDS))
                .subscribe(new ObserverBuilder<TimeConstraints>()
                        .withDisposable(constraintDisposables::add)
                        .onSuccess(constraintsRelay::accept)
                        .onError(this::reportError));
    }

    @NonNull
    private Single<TimeConstraints> installationTimeConstraints() {
        // An installation source that completes without an installation becomes an
        // IllegalStateException error instead of an empty result.
        return installationsSource
                .getActiveInstallation()
                .map(AnalysisReportsManagerImpl::toTimeConstraints)
                .switchIfEmpty(Single.error(new IllegalStateException("There were no active installation")));
    }

    /**
     * Subscribing on a relay delivers events as they are accepted, so setTimeFrame sends
     * resolutions on to handleResolutions and emitQuery sends queries on to runQuery.
     */
    private void subscribeAll() {
        constraintsRelay.subscribe(new ConsumerObserver<TimeConstraints>()
                .onSuccess(this::handleConstraints)
                .onError(this::reportError));

        resolutionsRelay.subscribe(new ConsumerObserver<List<Resolution>>()
                .onSuccess(this::handleResolutions)
                .onError(this::reportError));

        supportedRelay.subscribe(new ConsumerObserver<Resource<List<SupportedReportCategory>>>()
                .onSuccess(this::handleSupportedCategories)
                .onError(this::reportError));

        queryRelay.subscribe(new ConsumerObserver<ReportQuery>()
                .onSuccess(this::runQuery)
                .onError(this::reportError));
    }

    /**
     * Skips accept when v equals what r.f() returns, so repeated equal values (such as the same
     * query sent by setResolution and again by setTimeFrame) do not trigger a second run.
     */
    private <T> void emitIfChanged(@NonNull BehaviorRelay<T> r, @NonNull T v) {
        if (!v.equals(r.f())) {
            r.accept(v);
        }
    }

    private void emitQuery(@Nullable RangeTimeFrame frame, @Nullable Resolution resolution,
                           @Nullable List<PickedReportCategory> categories) {
        if (null != frame && null != resolution && null != categories) {
            emitIfChanged(queryRelay, new ReportQuery(frame, resolution, categories));
        }
    }

    @Override
    public void stopLifecycle() {
        lifecycle.removeListener(this);
    }

    @Override
    public void clearSubscriptions() {
        constraintDisposables.clear();
        computeDisposables.clear();
        loadDisposables.clear();
    }

    /**
     * Stores a read-only view of c, then tries to emit a query with the current frame and
     * resolution.
     */
    @Override
    public void setPickedCategories(@NonNull List<PickedReportCategory> c) {
        List<PickedReportCategory> picked = this.pickedCategories = Collections.unmodifiableList(c);

        emitQuery(timeFrame, resolution, picked);
    }

    @Override
    public void refresh() {
        refreshAll();
    }

    @Override
    public void setResolution(@Nullable Resolution r) {
        this.resolution = r;

        emitQuery(timeFrame, r, pickedCategories);
    }

    /**
     * timeFrame is assigned before resolutionsRelay is fed, because handleResolutions reads it
     * while the resolutions are being emitted.
     */
    @Override
    public void setTimeFrame(@NonNull RangeTimeFrame timeFrame) {
        this.timeFrame = timeFrame;

        emitIfChanged(resolutionsRelay, ResolutionPicker.available(timeFrame));

        emitQuery(this.timeFrame, resolution, pickedCategories);
    }

    @Override
    public void reloadReport() {
        // Re-runs the last emitted query even if it equals the current one, bypassing the check in
        // emitIfChanged; nothing happens before the first query.
        ReportQuery currentQuery = queryRelay.f();

        if (null != currentQuery) {
            runQuery(currentQuery);
        }
    }

    @Override
    @NonNull
    public io.reactivex.Completable buildLoadCompletable() {
        // Completes once the properties are stored and published; a failure is published as an
        // Error on supportedRelay and reportRelay before it reaches the subscriber.
        return fetchPropertySets()
                .doOnSuccess(this::updateSupported)
                .doOnError(this::failSupported)
                .ignoreElement();
    }
}
