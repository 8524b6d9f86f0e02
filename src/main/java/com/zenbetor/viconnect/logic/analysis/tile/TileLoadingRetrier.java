/*
 * Loads tiles for the current installation as a single result. loadTiles fetches the installation,
 * hands it together with the given tile cache to a loader built around this instance, and replaces
 * any failure with a fallback stream. The outcome is wrapped in a FlowableResultSingle.
 */
package com.zenbetor.viconnect.logic.analysis.tile;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.internal.operators.flowable.FlowableOnErrorNext;
import io.reactivex.internal.operators.single.SingleToFlowable;

import java.util.List;

import unnamed.AnalysisDataRepository;
import unnamed.CaseDispatchLambda;
import unnamed.DispatchFunction9;
import unnamed.ErrorFallbackFunction;
import io.reactivex.internal.fuseable.FuseToFlowable;
import unnamed.FlowableResultSingle;
import io.reactivex.Flowable;
import unnamed.ForecastRepository;
import unnamed.GatewayDeviceQuery;
import io.reactivex.Single;
import unnamed.MultiRoleHandler;

public final class TileLoadingRetrier {
    public final GatewayDeviceQuery installationSource;
    public final InstallationModelManager installationModels;
    public final ForecastRepository retryPolicy;
    public final AnalysisDataRepository scheduler;

    public TileLoadingRetrier(AnalysisDataRepository scheduler2, ForecastRepository retryPolicy2, GatewayDeviceQuery installationSource2, InstallationModelManager installationModels2) {
        this.scheduler = scheduler2;
        this.retryPolicy = retryPolicy2;
        this.installationSource = installationSource2;
        this.installationModels = installationModels2;
    }

    public final FlowableResultSingle loadTiles(List tileCache) {
        Single installation = this.installationModels.getInstallation();
        // Converted to a Flowable so flatMap and the error fallback can run on it, reusing the
        // source's fused conversion when one is offered.
        Flowable flowable = (Object) installation instanceof FuseToFlowable ? ((FuseToFlowable) (Object) installation).fuseToFlowable() : new SingleToFlowable<>(installation);
        // The loader is given the tile cache and this instance, and the flatMap runs it for the
        // installation value.
        CaseDispatchLambda tilesLoader = new CaseDispatchLambda(7, tileCache, this);
        Flowable tiles = flowable.flatMap(new MultiRoleHandler(tilesLoader, 19));
        DispatchFunction9 fallback = new DispatchFunction9(14);
        ErrorFallbackFunction errorFallback = new ErrorFallbackFunction(fallback, 22);
        // On any upstream error, including a failed installation fetch, the stream switches to the
        // sequence from ErrorFallbackFunction instead of failing.
        FlowableOnErrorNext next = new FlowableOnErrorNext<>(tiles, errorFallback);
        return new FlowableResultSingle<>(next);
    }
}
