package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CommonUtils3;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class TopBarContent implements Function2 {
    public final VentilationAssignedRemoteController.ViewEvents viewEvents;

    public TopBarContent(VentilationAssignedRemoteController.ViewEvents viewEvents) {
        this.viewEvents = viewEvents;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // The low two bits of flags set the second argument. Only the value 2 makes it false; 0, 1
        // or 3 make it true. When the call returns false, B is called and no toolbar is emitted.
        if (!composer.n(flags & 1, (flags & 3) != 2)) {
            composer.B();
        } else {
            String title = CommonUtils3.stringResource(R.string.screen_assignedRemoteControl_title, composer);
            long color = ((ThemeColors3) composer.K(AppThemeKt.localColorScheme)).backgroundColor();
            VentilationAssignedRemoteController.ViewEvents viewEvents = this.viewEvents;
            boolean changed = composer.I(viewEvents);
            Object remembered = composer.u();
            // A new navigateUp reference is created and stored only when the viewEvents check is
            // true or the read-back value equals the shared marker. Otherwise the earlier object
            // goes to the toolbar again.
            if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new VentilationAssignedRemoteControllerScreenKt$VentilationAssignedRemoteControllerScreen$1$1$1$1$1(0, viewEvents, VentilationAssignedRemoteController.ViewEvents.class, "navigateUp", "navigateUp()V", 0);
                composer.o(remembered);
            }
            ToolbarComposables.ToolbarWithTitleAndContent(null, title, 0L, color, null, (Function0<Unit>) ((KFunction) remembered), null, composer, 0, 85);
        }
        return Unit.INSTANCE;
    }
}
