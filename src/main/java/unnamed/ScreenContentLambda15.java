/*
 * Restart lambda shared by two composables, chosen by a kind fixed in each constructor. The first
 * constructor sets kind 0 and re-invokes ConstructionPeriodOption with a title. The second sets
 * kind 1 and re-invokes RemoteControllerRow with a remote controller. payload and function hold
 * the branch's string or controller and its Function0 or Function1 callback, which invoke casts
 * back. Neither constructor stores its trailing int; invoke passes fixed flag values instead.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteControllerScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.model.RemoteController;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda15 implements Function2 {
    /**
     * 0 for the construction-period option, 1 for the remote-controller row. Only these two values
     * are ever set.
     */
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds a String for kind 0 and a RemoteController for kind 1.
     */
    public final Object payload;
    public final boolean enabled;
    public final boolean checked;
    /**
     * Holds a Function0 click handler for kind 0 and a Function1 mapping callback for kind 1.
     */
    public final Function function;

    /**
     * Kind 0 constructor; argument order differs from the kind 1 constructor.
     */
    public ScreenContentLambda15(String str, boolean z, Function0 function0, androidx.compose.ui.Modifier dVar, boolean z2, int i) {
        this.kind = 0;
        this.payload = str;
        this.enabled = z;
        this.function = function0;
        this.modifier = dVar;
        this.checked = z2;
    }

    /**
     * Kind 1 constructor; its modifier comes first, unlike the kind 0 constructor.
     */
    public ScreenContentLambda15(androidx.compose.ui.Modifier dVar, RemoteController remoteController, boolean z, boolean z2, Function1 function1, int i) {
        this.kind = 1;
        this.modifier = dVar;
        this.payload = remoteController;
        this.enabled = z;
        this.checked = z2;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function function = this.function;
        Object obj3 = this.payload;
        switch (i) {
            case 0: {
                String title = (String) obj3;
                Function0 onClick = (Function0) function;
                // The second argument must be an Integer; it is only null-checked and otherwise
                // ignored.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Always passes the constant 1 through interleaveBits, whatever int was given to
                // the constructor.
                int iInterleaveBits = AppUtils2.interleaveBits(1);
                HouseConstructionPeriodScreenKt.ConstructionPeriodOption(title, this.enabled, onClick, this.modifier, this.checked, composer, iInterleaveBits);
                return Unit.INSTANCE;
            }
            // Catches every kind other than 0, which in practice is only kind 1.
            default: {
                RemoteController rc = (RemoteController) obj3;
                Function1 onMappingRequested = (Function1) function;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Always passes the constant 65 through interleaveBits, whatever int was given to
                // the constructor.
                int iInterleaveBits = AppUtils2.interleaveBits(65);
                VentilationAssignRemoteControllerScreenKt.RemoteControllerRow(this.modifier, rc, this.enabled, this.checked, onMappingRequested, composer, iInterleaveBits);
                return Unit.INSTANCE;
            }
        }
    }
}
