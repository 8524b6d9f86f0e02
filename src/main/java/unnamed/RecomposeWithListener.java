package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info.ActivateFullPotentialInfo;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info.ActivateFullPotentialInfoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ActivateFullPotentialInfoScreenKt.ActivateFullPotentialInfoScreen: a
 * recomposition draws the info screen again with the listener and modifier of the last pass. The
 * int argument only names the variant.
 */
public final class RecomposeWithListener implements Function2 {
    public final ActivateFullPotentialInfo.ActivateFullPotentialInfoInteraction listener;
    public final int changed;
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;

    public RecomposeWithListener(ActivateFullPotentialInfo.ActivateFullPotentialInfoInteraction listener, int changed,
            int variant, androidx.compose.ui.Modifier modifier) {
        this.listener = listener;
        this.changed = changed;
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The saved flags with bit 0 set force the restarted pass to run.
        ActivateFullPotentialInfoScreenKt.ActivateFullPotentialInfoScreen(this.listener, this.modifier, composer,
                AppUtils2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
