/*
 * Acts as a two-mode function whose constructor picks the mode. Mode 0 takes a gateway/device key,
 * stores the device id in a shared AtomicReference, and returns a Single holding that device's
 * data set: the repository's cached total if there is one, otherwise a fetch over this loader's
 * date range. Mode 1 takes a loaded data set and returns the presenter's mapDataSet result for it,
 * using the date range, the history configuration and the presenter's time zone. The untyped
 * source and processor fields hold different types per mode, so a mismatched input makes invoke
 * throw ClassCastException.
 */
package unnamed;

import io.reactivex.Single;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase;

import java.time.LocalDate;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class AnalysisDataLoader implements Function1 {
    /**
     * The repository constructor sets 0 and the presenter constructor sets 1; invoke sends any
     * value other than 0 to the presenter branch.
     */
    public final int mode;
    /**
     * In mode 0 this is the AtomicReference for the selected device id; in mode 1 it is the
     * InstallationSettingsPresenter.
     */
    public final Object source;
    /**
     * In mode 0 this is the AnalysisRepositoryBase; in mode 1 it is the HistoryConfiguration.
     */
    public final Object processor;
    public final LocalDate startDate;
    public final LocalDate endDate;

    public AnalysisDataLoader(AtomicReference selectedDeviceId, AnalysisRepositoryBase repository, LocalDate startDate, LocalDate endDate) {
        this.mode = 0;
        this.source = selectedDeviceId;
        this.processor = repository;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public AnalysisDataLoader(InstallationSettingsPresenter installationSettingsPresenter, LocalDate startDate, LocalDate endDate, HistoryConfiguration historyConfiguration) {
        this.mode = 1;
        this.source = installationSettingsPresenter;
        this.startDate = startDate;
        this.endDate = endDate;
        this.processor = historyConfiguration;
    }

    @Override
    public final Object invoke(Object input) {
        int mode = this.mode;
        Object processor = this.processor;
        Object source = this.source;

        switch (mode) {
            case 0:
                AtomicReference atomicReference = (AtomicReference) source;
                AnalysisRepositoryBase analysisRepositoryBase = (AnalysisRepositoryBase) processor;
                AnalysisRepositoryBase.GatewayDeviceKey gatewayDeviceKey = (AnalysisRepositoryBase.GatewayDeviceKey) input;

                String deviceId = gatewayDeviceKey.deviceId;
                // getClass() throws NullPointerException on a null repository before any state is
                // touched.
                analysisRepositoryBase.getClass();
                // A null deviceId becomes "default_device_id" for both the shared reference and
                // the cache key, so the two agree; the fetch on a cache miss still receives the
                // raw deviceId.
                atomicReference.set(deviceId != null ? deviceId : "default_device_id");
                AnalysisDataSet cachedSet = (AnalysisDataSet) analysisRepositoryBase.totalCache.get(deviceId != null ? deviceId : "default_device_id");
                // A cache hit is wrapped with Single.just and skips the fetch. On a miss, the
                // fetch uses gatewaySerial and this loader's date range.
                return cachedSet != null ? Single.just(cachedSet) : analysisRepositoryBase.fetchRangeData(this.startDate, this.endDate, gatewayDeviceKey.gatewaySerial, deviceId);
            default:
                InstallationSettingsPresenter installationSettingsPresenter = (InstallationSettingsPresenter) source;
                HistoryConfiguration historyConfiguration = (HistoryConfiguration) processor;
                AnalysisDataSet analysisDataSet = (AnalysisDataSet) input;
                TimeZone timeZone = installationSettingsPresenter.timeZone;
                // getClass() throws NullPointerException on a null data set before mapping starts.
                analysisDataSet.getClass();
                return installationSettingsPresenter.mapDataSet(analysisDataSet, this.startDate, this.endDate, historyConfiguration, timeZone);
        }
    }
}
