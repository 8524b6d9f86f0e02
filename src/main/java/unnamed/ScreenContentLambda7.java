/*
 * Compose restart lambda shared by eight screens. The variant chosen at construction decides which
 * composable is called again with the Composer, the captured objects and the adjusted changed
 * flags. The three object fields hold different things per variant, such as a view state,
 * callbacks, a fragment or a modifier. Each case casts them to what its callee needs, so a variant
 * built with the wrong objects fails with ClassCastException on invoke. The three constructors
 * differ only in which argument lands in which field, and the third always selects variant 3.
 */
package unnamed;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettings;
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettingsScreen2;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevel;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceFragment;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRoomsScreenKt;
import com.zenbetor.vicare.screen.vitotrolfirmware.manualinput.ManualInput;
import com.zenbetor.vicare.screen.vitotrolfirmware.manualinput.ManualInputFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda7 implements Function2 {
    /**
     * Selects the case in invoke: 0 app settings, 1 energy management, 2 fuel levels section, 3
     * bias slider, 4 manual input, 5 reference rooms, 6 device selection, and any other value
     * subscription details.
     */
    public final int variant;
    public final Object third;
    public final Object first;
    public final Object second;
    /**
     * Changed flags from the original composition; every case but variant 3 passes them on with
     * the lowest bit set.
     */
    public final int changed;

    /**
     * Stores the modifier in third, which suits variants 0, 2, 3, 5 and the default, since those
     * all read a modifier from third.
     */
    public ScreenContentLambda7(int changed, int variant, androidx.compose.ui.Modifier modifier, Object first, Object second) {
        this.variant = variant;
        this.third = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Takes all three objects in field order, which suits variants 1, 4 and 6: a fragment in
     * first, a view state in second, and callbacks or a listener in third.
     */
    public ScreenContentLambda7(Object first, Object second, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes variant 3, with the one-argument function in first, the no-argument function in second
     * and the modifier in third.
     */
    public ScreenContentLambda7(int changed, Function1 first, Function0 second, androidx.compose.ui.Modifier modifier, int defaults) {
        this.variant = 3;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                AppSettings.ViewState viewState = (AppSettings.ViewState) this.first;
                AppSettings.Callbacks callbacks = (AppSettings.Callbacks) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest changed bit is set before interleaving, so changed 4 goes in as 5.
                AppSettingsScreen2.AppSettingsRoute(viewState, callbacks, modifier, composer, AppUtils2.interleaveBits(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                EnergyManagementFragment energyManagementScreen = (EnergyManagementFragment) this.first;
                EnergyManagement.ViewState viewState = (EnergyManagement.ViewState) this.second;
                EnergyManagement.EnergyManagementCallbacks energyManagementCallbacks = (EnergyManagement.EnergyManagementCallbacks) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // This calls the fragment's own renderContent rather than a top-level composable;
                // variants 4 and 6 do the same.
                energyManagementScreen.renderContent(viewState, energyManagementCallbacks, composer, AppUtils2.interleaveBits(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                FuelLevel.ViewState viewState = (FuelLevel.ViewState) this.first;
                FuelLevel.Listener listener = (FuelLevel.Listener) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Argument order follows the callee, not the field order: flags and composer come
                // first and the view state last.
                FuelLevelScreenKt.LevelsSection(AppUtils2.interleaveBits(this.changed | 1), composer, modifier, listener, viewState);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 function1 = (Function1) this.first;
                Function0 function0 = (Function0) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other cases, the raw changed value goes to the callee as its first
                // argument, and the flags passed with the composer come from the constant 1.
                int interleaveBits = AppUtils2.interleaveBits(1);
                HouseOptimizationBiasScreen.BiasSliderContent(this.changed, function1, function0, modifier, composer, interleaveBits);
                return Unit.INSTANCE;
            }
            case 4: {
                ManualInputFragment compose = (ManualInputFragment) this.first;
                ManualInput.ScreenState state = (ManualInput.ScreenState) this.second;
                ManualInput.Listener listener = (ManualInput.Listener) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ManualInputFragment.Companion factory = ManualInputFragment.Companion;
                compose.renderState(state, listener, composer, AppUtils2.interleaveBits(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ReferenceRooms.ScreenState viewState = (ReferenceRooms.ScreenState) this.first;
                ReferenceRoomsActions viewActions = (ReferenceRoomsActions) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Again the callee's order applies: flags, actions, composer, modifier, then view
                // state.
                ReferenceRoomsScreenKt.ReferenceRoomsScreen(AppUtils2.interleaveBits(this.changed | 1), viewActions, composer, modifier, viewState);
                return Unit.INSTANCE;
            }
            case 6: {
                SelectDeviceFragment compose = (SelectDeviceFragment) this.first;
                SelectDevice.ViewState state = (SelectDevice.ViewState) this.second;
                SelectDevice.ViewActions viewActions = (SelectDevice.ViewActions) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                SelectDeviceFragment.Companion factory = SelectDeviceFragment.Companion;
                compose.ScreenContent(state, viewActions, composer, AppUtils2.interleaveBits(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                Function1 onSubscribeClick = (Function1) this.first;
                DiscoveryChannel.SubscriptionItem.SubscriptionDetails item = (DiscoveryChannel.SubscriptionItem.SubscriptionDetails) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Reached by any variant outside 0 to 6; first must hold the subscribe-click
                // function and second the subscription details.
                MonetizationComposables.showSubscriptionDetails(modifier, onSubscribeClick, item, composer, AppUtils2.interleaveBits(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
