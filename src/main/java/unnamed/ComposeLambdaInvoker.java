/*
 * Packs two composable call sites into one Function2, chosen by kind: the Modifier constructor
 * sets kind 0 and calls ReferenceRoomsHelp, and the WindowSizeClassValue constructor sets kind 1
 * and calls ProvideThemeLocals. The shared state, content and flag fields hold different types for
 * each kind and are cast back in invoke.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRoomsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object state;
    public final Object content;

    public ComposeLambdaInvoker(boolean flag, WindowSizeClassValue state, ComposableLambdaImpl content) {
        this.kind = 1;
        this.flag = flag;
        this.state = state;
        this.content = content;
    }

    public ComposeLambdaInvoker(int i, androidx.compose.ui.Modifier content, Function0 state, boolean flag) {
        this.kind = 0;
        this.flag = flag;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object content = this.content;
        Object state = this.state;
        boolean flag = this.flag;
        // Any kind other than 0 takes the theme branch, though only 1 is set by a constructor.
        switch (kind) {
            case 0:
                {
                    Function0 function = (Function0) state;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Kind 0 ignores the incoming change flags and passes the fixed value 385
                    // through updateChangedFlags.
                    ReferenceRoomsScreenKt.ReferenceRoomsHelp(AppUtils2.updateChangedFlags(385), composer, modifier, function, flag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    WindowSizeClassValue windowSize = (WindowSizeClassValue) state;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    // The first argument is false only when the low two bits equal 2, e.g.
                    // intValue 2 or 6; when shouldExecute returns false, the group is skipped
                    // instead of providing the theme.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        AppThemeKt.ProvideThemeLocals(flag, windowSize, impl, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
