/*
 * Chooses and builds the stream of supported analysis tiles for the current session and gateway.
 * It reads the current gateway's HEMS type into full and lite flags, then picks one of three paths
 * by production mode and gateway id: the HEMS demo combiner, a two-tile production set, or the
 * normal/debug combiner. The first and last paths start from the monetization state, with a fetch
 * error replaced by a fallback state. On every path the list is mapped by TileListMapper, and an
 * error reaching the end switches to default tiles.
 */
package com.zenbetor.viconnect.logic.analysis.tile;

import io.reactivex.Single;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import unnamed.DefaultTilesFallback;
import unnamed.ErrorResumeAdapter;
import unnamed.FeatureFlag;
import unnamed.FinanceTileAvailability;
import unnamed.FlatMapAdapter;
import unnamed.HemsDemoStateFallback;
import unnamed.InstallationGatewayModel;
import unnamed.ListMapAdapter;
import unnamed.ListUtils3;
import unnamed.MapArguments;
import unnamed.MonetizationStateFallback;
import unnamed.TileListMapper;
import io.reactivex.Observable;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

public final class SupportedTilesFetcher implements Function1 {
    public final AnalysisTilesManagerImpl $tm;

    public SupportedTilesFetcher(AnalysisTilesManagerImpl analysisTilesManagerImpl) {
        this.$tm = analysisTilesManagerImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalysisTilesManagerImpl tm = this.$tm;
        MonetizationManager monetizationManager = tm.monetizationManager;
        Session session = tm.session;
        GatewayModel g = tm.installationModelManager.getCurrentGateway();
        // A missing gateway gives a null id, which matches neither gateway string below, so a
        // production session then takes the two-tile path.
        String gatewayId = g != null ? ((InstallationGatewayModel) g).gatewayId : null;
        ActiveHemsType hemsType;
        boolean fullHemsActive;
        // Full HEMS means exactly the Full type; a null gateway or a null type counts as inactive.
        if (g != null && (hemsType = ((InstallationGatewayModel) g).gatewayInfo.activeHemsType) != null && hemsType == ActiveHemsType.Full) {
            fullHemsActive = true;
        } else {
            fullHemsActive = false;
        }
        ActiveHemsType activeHemsType;
        boolean liteHemsActive;
        // Lite counts as active for both Lite and Full, so a Full gateway sets both flags while a
        // Lite one sets only this one.
        if (g != null && (activeHemsType = ((InstallationGatewayModel) g).gatewayInfo.activeHemsType) != null
                && (activeHemsType == ActiveHemsType.Lite || activeHemsType == ActiveHemsType.Full)) {
            liteHemsActive = true;
        } else {
            liteHemsActive = false;
        }
        Observable tiles;
        // The HEMS check runs first, so a production HEMS gateway never reaches the two-tile path
        // even though its id is not savings-assistant.
        if (session.isProduction() && "HEMS".equals(gatewayId)) {
            Single monetizationState = monetizationManager.getMonetizationState(false);
            HemsDemoStateFallback stateFallback = new HemsDemoStateFallback(1);
            // A failed monetization lookup is replaced by a fallback state, so the combiner still
            // runs and tiles are still built.
            Observable states = new SingleOnErrorReturn<>(monetizationState, stateFallback, null).toObservable();
            HemsDemoTilesCombiner combiner = new HemsDemoTilesCombiner(tm, fullHemsActive, liteHemsActive);
            // The Single emits one state, so the flatMap subscribes one combined tile stream.
            tiles = states.flatMap(new MapArguments(combiner, 3));
        } else if (session.isProduction() && !"savings-assistant".equals(gatewayId)) {
            // Production sessions only show basic statistics and the finance tile
            Observable[] sources = new Observable[2];
            // An empty tile cache is passed because this path loads no tile list first.
            EmptyList tileCache = EmptyList.INSTANCE;
            // Errors become an empty source, and combineLatest completes without emitting if
            // either source ends before producing a value, so a failing tile here yields no list
            // rather than an error.
            sources[0] = tm.fetchBasicStatistics(tileCache, fullHemsActive, true).onErrorResumeNext(Observable.empty());
            // Only this path reads the tariffs flag; both combiners pass false in the same
            // position.
            boolean tariffsEnabled = tm.featureFlags.isEnabled(FeatureFlag.HemsTariffsFlag.INSTANCE);
            Single<String> currentInstallationId = tm.installationDetailsTile.getCurrentInstallationId();
            FinanceTileAvailability financeTileAvailability = new FinanceTileAvailability(tileCache, tm, liteHemsActive, tariffsEnabled, "releaseDemo");
            io.reactivex.functions.Function financeTileFunction = financeTileAvailability::invoke;
            sources[1] = new SingleMap<>(currentInstallationId, financeTileFunction).toObservable().onErrorResumeNext(Observable.empty());
            Iterable iterable = (Iterable) ListUtils3.listOf(sources);
            AnalysisTilesManagerImpl$fetchSupportedTiles$3 combineItems = new AnalysisTilesManagerImpl$fetchSupportedTiles$3(1,
                    tm, AnalysisTilesManagerImpl.class, "combineItems", "combineItems([Ljava/lang/Object;)Ljava/util/List;", 0);
            tiles = Observable.combineLatest(iterable, new TilesListMapper(combineItems));
        } else {
            Single monetizationState = monetizationManager.getMonetizationState(false);
            MonetizationStateFallback stateFallback = new MonetizationStateFallback(1);
            Observable states = new SingleOnErrorReturn<>(monetizationState, stateFallback, null).toObservable();
            NormalOrDebugTilesCombiner combiner = new NormalOrDebugTilesCombiner(tm, fullHemsActive, liteHemsActive);
            // Same shape as the HEMS demo path, but with its own fallback state and combiner.
            tiles = states.flatMap(new FlatMapAdapter(combiner, 4));
        }
        TileListMapper tileListMapper = new TileListMapper(2);
        // Applied to the stream from whichever path was taken, after combination.
        Observable mappedTiles = tiles.map(new ListMapAdapter(tileListMapper, 6));
        DefaultTilesFallback defaultTiles = new DefaultTilesFallback(3);
        // An error reaching this point, for example from a combiner source, switches the stream to
        // the tiles from DefaultTilesFallback.
        return mappedTiles.onErrorResumeNext(new ErrorResumeAdapter(defaultTiles, 3));
    }
}
