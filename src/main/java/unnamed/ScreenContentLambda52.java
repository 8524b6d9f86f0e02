/*
 * Composable callback taking a composer and a changed value. It renders one of two screens, chosen
 * by which constructor built it. The list constructor sets variant 1 and draws a WrappingPicker.
 * The ScreenState constructor sets variant 0 and draws FullPotentialOverviewScreen.ScreenContent.
 * The fields state and function hold differently typed values in each variant and are cast back in
 * invoke.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda52 implements Function2 {
    public final int variant;
    public final Object state;
    public final Object function;
    public final Function1 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final int extraFlags;

    public ScreenContentLambda52(final List list, final int flags, final WrappingPickerState pickerState, final Function1 onChange, final androidx.compose.ui.Modifier modifier, final int extraFlags) {
        // In this variant, state holds the list and function holds the picker state.
        this.variant = 1;
        this.state = list;
        this.flags = flags;
        this.function = pickerState;
        this.onChange = onChange;
        this.modifier = modifier;
        this.extraFlags = extraFlags;
    }

    public ScreenContentLambda52(final ActivateFullPotentialOverview.ScreenState screenState, final Function0 function, final Function1 onChange, final androidx.compose.ui.Modifier modifier, final int flags, final int extraFlags) {
        this.variant = 0;
        this.state = screenState;
        this.function = function;
        this.onChange = onChange;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public final Object invoke(final Object composer, final Object changed) {
        // The default branch covers variant 0, the ScreenState constructor.
        switch (variant) {
            default:
                // The low bit is set on flags before it goes through AppUtils2.interleaveBits.
                // extraFlags is passed through unchanged.
                FullPotentialOverviewScreen.ScreenContent((ActivateFullPotentialOverview.ScreenState) state,
                        (Function0) function,
                        onChange,
                        modifier,
                        (androidx.compose.runtime.Composer) composer,
                        AppUtils2.interleaveBits(flags | 0x1),
                        extraFlags);
                return Unit.INSTANCE;
            case 1:
                // Here the roles swap: flags is passed as a plain argument, and extraFlags is the
                // value that gets its low bit set and is interleaved.
                WrappingPickerComposables.WrappingPicker((List) state,
                        flags,
                        (WrappingPickerState) function,
                        onChange,
                        modifier,
                        (androidx.compose.runtime.Composer) composer,
                        AppUtils2.interleaveBits(extraFlags | 0x1));
                return Unit.INSTANCE;
        }
    }
}
