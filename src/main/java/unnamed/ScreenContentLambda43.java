/*
 * Three-mode composable Function2 that draws one of three screens from objects captured in generic
 * fields. The three-argument constructor always sets mode 0, which builds a scaffold from two
 * remembered content lambdas; with the generic constructor, mode 1 calls AppSettingsContent and
 * any other value calls ReferenceRoomsList. The generic constructor stores its mode as given, so
 * the caller has to pass objects matching that mode's casts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettings;
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettingsScreen2;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRoomsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelBodyContent;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelFeature;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenContentLambda43 implements Function2 {
    public final int mode;
    public final Object subject;
    public final Object primary;
    public final Object secondary;

    /**
     * changed is accepted but not stored; for mode 1 subject, primary and secondary are read as
     * AppSettings state, callbacks and Modifier, and for any mode other than 0 or 1 as
     * ReferenceRooms state, Modifier and actions.
     */
    public ScreenContentLambda43(ViewState state, Object primary, Object secondary, int changed, int mode) {
        this.mode = mode;
        this.subject = state;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ScreenContentLambda43(ActivateSupplyChannelFeature.ScreenConfiguration configuration,
            ActivateSupplyChannelFeature.ActivateSupplyChannelListener listener,
            ActivateSupplyChannelFeature.ViewState state) {
        this.mode = 0;
        this.subject = configuration;
        this.primary = listener;
        this.secondary = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                ActivateSupplyChannelFeature.ScreenConfiguration configuration = (ActivateSupplyChannelFeature.ScreenConfiguration) this.subject;
                ActivateSupplyChannelFeature.ActivateSupplyChannelListener listener = (ActivateSupplyChannelFeature.ActivateSupplyChannelListener) this.primary;
                ActivateSupplyChannelFeature.ViewState state = (ActivateSupplyChannelFeature.ViewState) this.secondary;
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // Bit 0 of the flags, and whether the two low bits equal 2, decide the branch.
                // When this returns false, composer.skipToGroupEnd() runs instead of building the scaffold.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The first lambda captures configuration and listener, the second also
                    // captures state; each is remembered under its own fixed key.
                    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(812276318, true, new ActivateSupplyChannelScreenContent(configuration, listener), composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(689622697, true, new ActivateSupplyChannelBodyContent(configuration, listener, state), composer, 54), composer, 805306416, 509);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Modes 1 and 2 ignore the incoming flags, have no skip branch, and pass
                // AppUtils2.interleaveBits(1) to the screen instead.
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                AppSettings.ViewState state = (AppSettings.ViewState) this.subject;
                AppSettings.Callbacks callbacks = (AppSettings.Callbacks) this.primary;
                AppSettingsScreen2.AppSettingsContent(state, callbacks, (Modifier) this.secondary, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                ReferenceRooms.ScreenState state = (ReferenceRooms.ScreenState) this.subject;
                Modifier modifier = (Modifier) this.primary;
                // ReferenceRoomsList takes its arguments in a different order: the flags value
                // first, then actions, composer, modifier, and the state last.
                ReferenceRoomsScreenKt.ReferenceRoomsList(AppUtils2.interleaveBits(1), (ReferenceRoomsActions) this.secondary, composer, modifier, state);
                return Unit.INSTANCE;
            }
        }
    }
}
