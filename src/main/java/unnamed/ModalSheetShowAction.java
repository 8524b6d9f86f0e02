/*
 * Captures a bottom-sheet dialog wrapper together with the arguments for its d method, then
 * replays them when invoked. It returns Unit so that it can serve as a Kotlin Function0.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetDialogWrapper;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalSheetShowAction implements Function0 {

    public final ModalBottomSheetDialogWrapper dialogWrapper;

    public final Function0 callback;

    public final DialogSecurityOptions securityOptions;

    public final long density;

    public final LayoutDirection layoutDirection;

    public ModalSheetShowAction(ModalBottomSheetDialogWrapper dialogWrapper, Function0 callback, DialogSecurityOptions securityOptions, long density, LayoutDirection layoutDirection) {
        this.dialogWrapper = dialogWrapper;
        this.callback = callback;
        this.securityOptions = securityOptions;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        long density = this.density;
        LayoutDirection layoutDirection = this.layoutDirection;
        // The wrapper receives the values captured at construction; the callback is only
        // forwarded, not called here.
        this.dialogWrapper.d(this.callback, this.securityOptions, density, layoutDirection);
        return Unit.INSTANCE;
    }
}
