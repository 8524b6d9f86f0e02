/*
 * Given a tile list, builds one Observable per tile group from the tiles manager and combines
 * their latest values into a single tile list through combineItems. Each group, from advanced
 * reports to the finance tile, is fetched with that list. The HEMS flags captured at construction
 * steer how basic statistics and finance availability are computed. SupportedTilesFetcher runs it
 * for the HEMS demo gateway in production, inside a flatMap over the monetization state.
 */
package com.zenbetor.viconnect.logic.analysis.tile;

import io.reactivex.Single;

import io.reactivex.internal.operators.single.SingleMap;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.FinanceTileAvailability;
import unnamed.ListUtils3;
import io.reactivex.Observable;

public final class HemsDemoTilesCombiner implements Function1 {
    /**
     * Captured from the current gateway's HEMS type; full goes to fetchBasicStatistics and lite to
     * FinanceTileAvailability.
     */
    public final boolean $fullHemsActive;
    public final boolean $liteHemsActive;
    public final AnalysisTilesManagerImpl $tm;

    public HemsDemoTilesCombiner(AnalysisTilesManagerImpl analysisTilesManagerImpl, boolean booleanValue, boolean booleanValue2) {
        this.$tm = analysisTilesManagerImpl;
        this.$fullHemsActive = booleanValue;
        this.$liteHemsActive = booleanValue2;
    }

    @Override
    public final Object invoke(Object obj) {
        // combineLatest hands combineItems an array in this index order, so reordering the
        // assignments below changes what it receives.
        Observable[] sources = new Observable[9];
        List tiles = (List) obj;
        AnalysisTilesManagerImpl analysisTilesManagerImpl = this.$tm;
        Observable<AnalysisTilesManagerImpl.TileEntry> advancedReports = analysisTilesManagerImpl.fetchAdvancedReports(tiles);
        Observable<AnalysisTilesManagerImpl.TileEntry> advancedReportsComparison = analysisTilesManagerImpl.fetchAdvancedReportsComparison(tiles);
        Observable<AnalysisTilesManagerImpl.TileEntry> standardTiles = analysisTilesManagerImpl.fetchStandardTiles();
        Observable<AnalysisTilesManagerImpl.TileEntry> subscriptionTiles = analysisTilesManagerImpl.fetchTilesWithSubscription();
        Observable<AnalysisTilesManagerImpl.TileEntry> pdfReports = analysisTilesManagerImpl.fetchPdfReports(tiles);
        // The tile loader yields a single-valued result, converted here so it can join the
        // Observable sources.
        Observable storeTiles = analysisTilesManagerImpl.tileLoader.loadTiles(tiles).toObservable();
        Observable<AnalysisTilesManagerImpl.TileEntry> basicStatistics = analysisTilesManagerImpl.fetchBasicStatistics(tiles, this.$fullHemsActive, false);
        Observable<AnalysisTilesManagerImpl.TileEntry> dhwSavingsCalculator = analysisTilesManagerImpl.fetchDhwSavingsCalculator(tiles);
        Single<String> currentInstallationId = analysisTilesManagerImpl.installationDetailsTile.getCurrentInstallationId();
        // Passes false where the production two-tile path passes the tariffs flag, and the label
        // hemsDemo; besides the wrapper classes, this label is the only difference from
        // NormalOrDebugTilesCombiner.
        FinanceTileAvailability financeTileAvailability = new FinanceTileAvailability(tiles, analysisTilesManagerImpl, this.$liteHemsActive, false, "hemsDemo");
        io.reactivex.functions.Function financeTileFunction = financeTileAvailability::invoke;
        // Maps the installation id once, so this source emits one value and completes while
        // combineLatest keeps using that value.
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
        AnalysisTilesManagerImpl$fetchSupportedTiles$2$1 combineItems = new AnalysisTilesManagerImpl$fetchSupportedTiles$2$1(1,
                analysisTilesManagerImpl, AnalysisTilesManagerImpl.class, "combineItems", "combineItems([Ljava/lang/Object;)Ljava/util/List;", 0);
        // combineLatest emits only after all nine sources have emitted at least once, then again
        // whenever any of them emits; an error from any source ends the combined stream.
        return Observable.combineLatest(iterable, new HemsDemoTilesMapper(combineItems));
    }
}
