/*
 * Maps a gateway to a one-item Observable naming which analysis tile to offer, built with the
 * captured monetization plan.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class TileStateMapper implements Function1 {

    public final AnalysisTilesManagerImpl tile;

    public final boolean hasPremiumAccess;

    public final MonetizationPlan plan;

    public TileStateMapper(AnalysisTilesManagerImpl tile, boolean hasPremiumAccess, MonetizationPlan plan) {
        this.tile = tile;
        this.hasPremiumAccess = hasPremiumAccess;
        this.plan = plan;
    }

    @Override
    public final Object invoke(Object value) {
        Gateway gateway = (Gateway) value;
        // Both the gateway and the tile's dataSource must be non-null, or getClass throws.
        gateway.getClass();
        GatewayDeviceQuery query = tile.dataSource;
        query.getClass();
        Device device = gateway.getDevice(DeviceGroup.Hems);
        MonetizationPlan plan = this.plan;
        Observable result;
        // The Hems tile needs both a Hems device and premium access. A Hems device without premium
        // falls through to the heat pump check, so a gateway that also has a heat pump still gets
        // that tile. With neither, the result is Locked.
        if (device != null && hasPremiumAccess) {
            result = Observable.just(new AnalysisTilesManagerImpl.TileResult.Available(new HemsAnalysisTile(plan)));
            result.getClass();
        } else if (query.hasHeatPumpDevice(gateway)) {
            result = Observable.just(new AnalysisTilesManagerImpl.TileResult.Available(new HeatPumpAnalysisTile(plan)));
            result.getClass();
        } else {
            result = Observable.just(AnalysisTilesManagerImpl.TileResult.Locked.INSTANCE);
            result.getClass();
        }

        return result;
    }
}
