/*
 * Maps one object to a list, with the mapping picked by mode. Mode 0 returns a data source's
 * items. Mode 1 returns a gateway's rooms. Mode 2 returns a tariff's base volume prices.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ModeFunction implements Function1 {
    public final int mode;

    public ModeFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                RxDataSource it = (RxDataSource) obj;
                return it.getItems();
            case 1:
                GatewayModel gateway = (GatewayModel) obj;
                FeatureSink heatingFeature = gateway.getHeatingFeature();
                // True only when the heating feature and its heatingSettings are both non-null;
                // that case picks the user's rooms.
                boolean hasHeatingSettings = (heatingFeature != null ? heatingFeature.heatingSettings : null) != null;
                RoomControlFeature roomControlFeature = gateway.getRoomControlFeature();
                // Stays null when the needed room control feature is absent, so the result can be
                // null rather than empty. For example, heating settings present with no room
                // control feature give null; EmptyList comes only when there are no heating
                // settings and room control is unsupported.
                List list = null;
                if (hasHeatingSettings) {
                    if (roomControlFeature != null) {
                        list = roomControlFeature.getRoomsForUser();
                    }
                } else if (gateway.isRoomsControlSupported()) {
                    if (roomControlFeature != null) {
                        list = roomControlFeature.getRooms();
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }
                return list;
            case 2:
                Tariff it3 = (Tariff) obj;
                return it3.getBasePrice().getVolumePrices();
            default:
                Animatable it4 = (Animatable) obj;
                ((Number) it4.d()).floatValue();
                throw null;
        }
    }
}
