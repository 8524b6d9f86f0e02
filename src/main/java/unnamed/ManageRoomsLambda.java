/*
 * Function2 that, given a Composer and an Integer, renders CircuitFixedHelp with the modifier,
 * create-rooms navigation callback and device-rooms flag captured at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRoomsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ManageRoomsLambda implements Function2 {
    public final boolean $deviceRoomsFeatureEnabled;
    public final Function0 $navigateToCreateRooms;
    public final androidx.compose.ui.Modifier $modifier;

    /**
     * The flags argument is not stored; only the other three values are kept.
     */
    public ManageRoomsLambda(int flags, androidx.compose.ui.Modifier modifier, Function0 navigateToCreateRooms, boolean deviceRoomsFeatureEnabled) {
        this.$deviceRoomsFeatureEnabled = deviceRoomsFeatureEnabled;
        this.$navigateToCreateRooms = navigateToCreateRooms;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from AppUtils2.interleaveBits(385) on every call, whatever Integer is
        // passed in.
        ManageReferenceRoomsComposables.CircuitFixedHelp(AppUtils2.interleaveBits(385), composer, this.$modifier, this.$navigateToCreateRooms, this.$deviceRoomsFeatureEnabled);
        // Returns Unit, as a Kotlin Function2 must return an object.
        return Unit.INSTANCE;
    }
}
