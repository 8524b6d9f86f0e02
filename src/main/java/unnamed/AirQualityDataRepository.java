package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;

import java.time.LocalDateTime;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface AirQualityDataRepository {
    /**
     * Loads the air-quality statistics of one sensor of the installation for the given range.
     */
    Single<AnalysisDataSet> getAirQualityData(Resolution resolution, TimePeriod period, String popId, String sensorId, LocalDateTime start, LocalDateTime end);

    /**
     * The id of the active installation; fails with IllegalStateException when there is none.
     */
    Observable<String> observeActiveInstallation();

    /**
     * Loads the same statistics as getAirQualityData, bypassing the cache.
     */
    Single<AnalysisDataSet> getAirQualityDataUncached(Resolution resolution, TimePeriod period, String popId, String sensorId, LocalDateTime start, LocalDateTime end);
}
