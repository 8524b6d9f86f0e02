/*
 * Adapts a two-argument Compose callback into one of two calls chosen by kind, which each
 * constructor fixes. The first constructor gives kind 0, which renders the settings fragment's
 * animated content. The second gives kind 1, which shows an options modal sheet. The receiver,
 * viewModel and content fields hold different types depending on kind.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.settings.SettingsFragment;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsLambda implements Function2 {
    public final int kind;
    public final Object receiver$0;
    public final boolean shouldAnimate;
    public final Object viewModel;
    public final Function content;

    public SettingsLambda(SettingsFragment settingsFragment, boolean z, StateViewModel stateViewModel, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 0;
        this.receiver$0 = settingsFragment;
        this.shouldAnimate = z;
        this.viewModel = stateViewModel;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                SettingsFragment.Companion companion = SettingsFragment.Companion;
                // Flag values come from AppUtils2.interleaveBits with a fixed input per branch,
                // 385 here and 1 below.
                int flags = AppUtils2.interleaveBits(385);
                ((SettingsFragment) this.receiver$0).renderAnimatedVisibility(this.shouldAnimate, (StateViewModel) this.viewModel, (ComposableLambdaImpl) this.content, (androidx.compose.runtime.Composer) obj, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = AppUtils2.interleaveBits(1);
                OptionsModalSheet.show(this.shouldAnimate, (List) this.receiver$0, (Function1) this.viewModel, (Function0) this.content, (androidx.compose.runtime.Composer) obj, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Here receiver$0 holds the option list, viewModel the Function1 and content the Function0 for
     * the sheet.
     */
    public SettingsLambda(boolean z, List list, Function1 function1, Function0 function0, int i) {
        this.kind = 1;
        this.shouldAnimate = z;
        this.receiver$0 = list;
        this.viewModel = function1;
        this.content = function0;
    }
}
