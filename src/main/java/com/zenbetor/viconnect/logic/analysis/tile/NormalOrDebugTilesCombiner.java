/*
 * Builds the tile list for non-production sessions and for the savings-assistant gateway in
 * production. Nine tile-group Observables, each fed from the tiles manager with the given tile
 * list, are combined with combineLatest into one list via combineItems. The full and lite HEMS
 * flags captured from the current gateway steer basic statistics and finance tile availability.
 * Apart from the finance label normalOrDebug and its own wrapper classes, the sources match those
 * of HemsDemoTilesCombiner.
 */
package com.zenbetor.viconnect.logic.analysis.tile;

import io.reactivex.Single;

import io.reactivex.internal.operators.single.SingleMap;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.FinanceTileAvailability;
import unnamed.ListUtils3;
import io.reactivex.Observable;

public final class NormalOrDebugTilesCombiner implements Function1 {
    public final boolean $fullHemsActive;
    public final boolean $liteHemsActive;
    /**
     * The manager supplies every fetch method, the tile loader, the installation id source and the
     * combineItems target.
     */
    public final AnalysisTilesManagerImpl $tm;

    public NormalOrDebugTilesCombiner(AnalysisTilesManagerImpl analysisTilesManagerImpl, boolean booleanValue, boolean booleanValue2) {
        this.$tm = analysisTilesManagerImpl;
        this.$fullHemsActive = booleanValue;
        this.$liteHemsActive = booleanValue2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Slot order matters: combineItems receives the latest values as an array indexed exactly
        // as assigned below.
        Observable[] sources = new Observable[9];
        List tiles = (List) obj;
        AnalysisTilesManagerImpl analysisTilesManagerImpl = this.$tm;
        Observable<AnalysisTilesManagerImpl.TileEntry> advancedReports = analysisTilesManagerImpl.fetchAdvancedReports(tiles);
        Observable<AnalysisTilesManagerImpl.TileEntry> advancedReportsComparison = analysisTilesManagerImpl.fetchAdvancedReportsComparison(tiles);
        Observable<AnalysisTilesManagerImpl.TileEntry> standardTiles = analysisTilesManagerImpl.fetchStandardTiles();
        Observable<AnalysisTilesManagerImpl.TileEntry> subscriptionTiles = analysisTilesManagerImpl.fetchTilesWithSubscription();
        Observable<AnalysisTilesManagerImpl.TileEntry> pdfReports = analysisTilesManagerImpl.fetchPdfReports(tiles);
        Observable storeTiles = analysisTilesManagerImpl.tileLoader.loadTiles(tiles).toObservable();
        // Gets the full HEMS flag and false as the third argument; only the production two-tile
        // path passes true there.
        Observable<AnalysisTilesManagerImpl.TileEntry> basicStatistics = analysisTilesManagerImpl.fetchBasicStatistics(tiles, this.$fullHemsActive, false);
        Observable<AnalysisTilesManagerImpl.TileEntry> dhwSavingsCalculator = analysisTilesManagerImpl.fetchDhwSavingsCalculator(tiles);
        Single<String> currentInstallationId = analysisTilesManagerImpl.installationDetailsTile.getCurrentInstallationId();
        // The fourth argument is false here, while the production two-tile path passes the tariffs
        // feature flag in that position.
        FinanceTileAvailability financeTileAvailability = new FinanceTileAvailability(tiles, analysisTilesManagerImpl, this.$liteHemsActive, false, "normalOrDebug");
        io.reactivex.functions.Function financeTileFunction = financeTileAvailability::invoke;
        Observable financeTile = new SingleMap<>(currentInstallationId, financeTileFunction).toObservable();
        sources[0] = advancedReports;
        sources[1] = advancedReportsComparison;
        sources[2] = standardTiles;
        sources[3] = subscriptionTiles;
        sources[4] = pdfReports;
        sources[5] = storeTiles;
        sources[6] = basicStatistics;
        sources[7] = dhwSavingsCalculator;
        sources[8] = financeTile;
        Iterable iterable = (Iterable) ListUtils3.listOf(sources);
        AnalysisTilesManagerImpl$fetchSupportedTiles$5$1 combineItems = new AnalysisTilesManagerImpl$fetchSupportedTiles$5$1(1,
                analysisTilesManagerImpl, AnalysisTilesManagerImpl.class, "combineItems", "combineItems([Ljava/lang/Object;)Ljava/util/List;", 0);
        // Nothing is emitted until every source has produced a value; after that, each new value
        // from any source yields a recombined list, and one failing source fails the whole stream.
        return Observable.combineLatest(iterable, new NormalOrDebugTilesMapper(combineItems));
    }
}
