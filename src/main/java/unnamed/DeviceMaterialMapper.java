/*
 * Single-method function object whose behaviour is chosen by kind, using three captured values
 * that each branch casts to the types it needs. Kind 0 pairs an incoming material name with a
 * brand logo. Kind 1 invalidates a cached autopilot entry by two string keys. Kind 2 stores
 * incoming data as a single-value result in the notification settings cache. Any other kind
 * records an indicator size once, taken from layout coordinates.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.notifications.settings.EverestNotificationSettingsType;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingNotificationOrchestratorApi;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class DeviceMaterialMapper implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in invoke, and any value other than 0, 1 and 2 falls to the layout-size
     * branch. The captured objects must match the types the chosen branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int kind;

    public DeviceMaterialMapper(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VentilationUnitAssignPresenter presenter = (VentilationUnitAssignPresenter) this.first;
                DeviceGroup group = (DeviceGroup) this.second;
                DeviceRole role = (DeviceRole) this.third;
                DeviceMaterialName name = (DeviceMaterialName) obj;
                // Throws NullPointerException if the presenter's repository is null, although the
                // pair below is built only from the argument, group and role.
                Objects.requireNonNull(presenter.repository);
                return new Pair(name, DeviceNameFormatter.getBrandLogo(group, null, role));
            case 1:
                CachingAutopilotApi autopilotApi = (CachingAutopilotApi) this.first;
                String firstKey = (String) this.second;
                String secondKey = (String) this.third;
                ((SettingsStore2) autopilotApi.fetcher.getValue()).invalidate(firstKey, secondKey);
                return Unit.INSTANCE;
            case 2:
                CachingNotificationOrchestratorApi orchestratorApi = (CachingNotificationOrchestratorApi) this.first;
                String id = (String) this.second;
                EverestNotificationSettingsType everestNotificationSettingsType = (EverestNotificationSettingsType) this.third;
                EverestData everestData = (EverestData) obj;
                NotificationSettingsCache cache = orchestratorApi.notificationSettingsCache;
                CachedValue cachedValue = Single.just(everestData);
                Objects.requireNonNull(cache);
                // The cache key pairs the captured id with the settings type, and the wrapped data
                // is put under that key.
                NotificationSettingsKey key = new NotificationSettingsKey(id, everestNotificationSettingsType);
                cache.store.put(key, cachedValue);
                return Unit.INSTANCE;
            default:
                DensityConverter density = (DensityConverter) this.first;
                MutableValue showTrigger3x = (MutableValue) this.second;
                MutableValue indicatorSize = (MutableValue) this.third;
                LayoutNode2 coordinates = (LayoutNode2) obj;
                // Acts only while the trigger flag is false and no size has been recorded yet, so
                // the first call meeting both conditions sets the size and later calls leave it.
                if (!((Boolean) showTrigger3x.getValue()).booleanValue() && ((androidx.compose.ui.unit.Dp) indicatorSize.getValue()) == null) {
                    long size = coordinates.getSize();
                    // The mask keeps the low 32 bits of the packed size. For example, (300L << 32)
                    // | 120 gives 120 px, which is then converted to dp and boxed.
                    indicatorSize.setValue(((androidx.compose.ui.unit.Dp) ComposeJavaInterop.boxDp(density.toDpFromPxInt((int) (size & 4294967295L)))));
                }
                return Unit.INSTANCE;
        }
    }
}
