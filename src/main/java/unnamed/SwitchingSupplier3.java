/*
 * A no-argument function whose result depends on the kind fixed at construction: kinds 0 and 3
 * return Unit, 1 a solid brush, 2 a new help bottom-sheet dialog, 4 the empty placeholder, and any
 * other kind coil's default model equality delegate.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.dhwcirculation.DhwCirculationSettingsFragment;
import com.zenbetor.vicare.screen.roomsettings.dhwcirculation.DhwCirculationSettingsHelpBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier3 implements Function0 {

    public final int kind;

    public SwitchingSupplier3(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new SolidBrush(CancellationFactory.colorOf(1308617531));
            case 2: {
                int i = DhwCirculationSettingsFragment.DEFAULT_MODE;
                Object objInvoke = DhwCirculationSettingsHelpBottomSheetFragment.companion.factory.invoke();
                // getClass() throws a NullPointerException if the factory returned null, so a null
                // never reaches the cast.
                objInvoke.getClass();
                return (androidx.fragment.app.DialogFragment) objInvoke;
            }
            case 3:
                return Unit.INSTANCE;
            case 4:
                return PlaceholderState.EMPTY;
            // Every unlisted kind, including negative ones, lands here, so invoke never throws for
            // an unknown kind.
            default: {
                RenderConfig renderConfig = RenderDefaults.INSTANCE;
                return coil3.compose.AsyncImageModelEqualityDelegate.Default;
            }
        }
    }
}
