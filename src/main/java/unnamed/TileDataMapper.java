/*
 * Maps a string pair to a Single that loads four analysis tiles for the pair's id: analysis
 * series, analysis, forecast percentage and forecast. Each tile starts from a repository Single,
 * is flat-mapped through a helper built from the retrier, and is backed by an error fallback. When
 * a tile's feature flag is off, it is replaced by a Single of the Locked result. The four are
 * passed together in that fixed order to Flowable.combine.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.PercentageResult;
import com.zenbetor.viconnect.logic.analysis.tile.TileLoadingRetrier;
import com.zenbetor.viconnect.logic.analysis.tile.TileState;

import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

public final class TileDataMapper implements Function1 {
    public final TileLoadingRetrier retrier;
    /**
     * Gates the series and analysis tiles.
     */
    public final boolean analysisEnabled;
    /**
     * Gates the percentage and forecast tiles.
     */
    public final boolean forecastEnabled;

    public TileDataMapper(TileLoadingRetrier retrier, boolean analysisEnabled, boolean forecastEnabled) {
        this.retrier = retrier;
        this.analysisEnabled = analysisEnabled;
        this.forecastEnabled = forecastEnabled;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the pair's id is used, and a null element makes getClass throw.
        StringPairs.StringPair stringPair = (StringPairs.StringPair) obj;
        stringPair.getClass();
        String id = stringPair.id;
        TileLoadingRetrier tileLoadingRetrier = this.retrier;
        // Both repositories are read from the retrier's fields, and the retrier is also handed to
        // each tile's mapper.
        AnalysisDataRepository analysisDataRepository = tileLoadingRetrier.scheduler;
        ForecastRepository forecastRepository = tileLoadingRetrier.retryPolicy;
        // The repository call is made even when analysisEnabled is false. In that case the built
        // chain is then replaced by Locked.
        Single seriesSource = analysisDataRepository.fetchAnalysisSeries(id);
        DispatchFunction4 seriesMapper = new DispatchFunction4(tileLoadingRetrier, 21);
        io.reactivex.functions.Function seriesFlatMapper = seriesMapper::invoke;
        SingleFlatMap seriesFlatMap = new SingleFlatMap<>(seriesSource, seriesFlatMapper);
        ErrorValueFunction seriesFallback = new ErrorValueFunction(6);
        Single forecastSingle = null;
        // The fallback turns an error from fetching or mapping into the value produced by
        // seriesFallback instead of an error.
        Single seriesSingle = new SingleOnErrorReturn<>(seriesFlatMap, seriesFallback, null);
        boolean analysisEnabled = this.analysisEnabled;
        // Disabled tiles become Locked rather than being left out, so the combined list always has
        // four entries in the same positions.
        if (!analysisEnabled) {
            seriesSingle = null;
        }
        if (seriesSingle == null) {
            seriesSingle = Single.just(TileState.Result.Locked.INSTANCE);
        }
        Single analysisSource = analysisDataRepository.fetchAnalysis(id);
        MappingFunction9 analysisMapper = new MappingFunction9(tileLoadingRetrier);
        CallbackAdapter8 analysisFlatMapper = new CallbackAdapter8(analysisMapper, 2);
        SingleFlatMap analysisFlatMap = new SingleFlatMap<>(analysisSource, analysisFlatMapper);
        ErrorResultFunction analysisFallback = new ErrorResultFunction(15);
        Single analysisSingle = new SingleOnErrorReturn<>(analysisFlatMap, analysisFallback, null);
        if (!analysisEnabled) {
            analysisSingle = null;
        }
        if (analysisSingle == null) {
            analysisSingle = Single.just(TileState.Result.Locked.INSTANCE);
        }
        Single<Boolean> supportedSource = forecastRepository.isSupported(id);
        Single<PercentageResult> percentageSource = forecastRepository.fetchPercentage(id);
        ComposeLambdaFactory combiner = new ComposeLambdaFactory(4);
        // The percentage tile needs both isSupported and fetchPercentage. zip pairs their values
        // through the combiner before the flat map, and an error from either one reaches
        // percentageFallback.
        Single combined = Single.zip(supportedSource, percentageSource, new CombineFunction(combiner, 27));
        ValueMapper7 percentageMapper = new ValueMapper7(tileLoadingRetrier);
        ResultFlatMapper percentageFlatMapper = new ResultFlatMapper(percentageMapper, 0);
        SingleFlatMap percentageFlatMap = new SingleFlatMap<>(combined, percentageFlatMapper);
        ErrorStateFunction percentageFallback = new ErrorStateFunction(12);
        Single percentageSingle = new SingleOnErrorReturn<>(percentageFlatMap, percentageFallback, null);
        boolean forecastEnabled = this.forecastEnabled;
        if (!forecastEnabled) {
            percentageSingle = null;
        }
        if (percentageSingle == null) {
            percentageSingle = Single.just(TileState.Result.Locked.INSTANCE);
        }
        Single forecastSource = forecastRepository.fetchForecast(id);
        ResultMapper6 forecastMapper = new ResultMapper6(tileLoadingRetrier, 15);
        FunctionWrapper3 forecastFlatMapper = new FunctionWrapper3(forecastMapper, 0);
        SingleFlatMap forecastFlatMap = new SingleFlatMap<>(forecastSource, forecastFlatMapper);
        CompositeAdapter forecastFallback = new CompositeAdapter();
        SingleOnErrorReturn forecastWithFallback = new SingleOnErrorReturn<>(forecastFlatMap, forecastFallback, null);
        // Unlike the other tiles, forecastSingle starts null and is set only when forecastEnabled
        // is true. The null case is turned into Locked while the list is built.
        if (forecastEnabled) {
            forecastSingle = forecastWithFallback;
        }
        // The list order is fixed as series, analysis, percentage, forecast.
        return Single.fromObservable(Flowable.combine((Iterable) CollectionUtils.listOf(new Single[]{seriesSingle, analysisSingle, percentageSingle,
                forecastSingle == null ? Single.just(TileState.Result.Locked.INSTANCE) : forecastSingle})));
    }
}
