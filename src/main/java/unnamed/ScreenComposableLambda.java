/*
 * Restartable composable body that re-invokes one of two screen composables with the arguments
 * captured at construction. Kind 0 renders FanSpeedSlider from a modifier, an enabled flag,
 * fan-speed params and a change callback. Kind 1 renders ErrorScreenContent from a column scope,
 * error params, a modifier and an enabled flag. params and config hold different types depending
 * on kind and are cast back in invoke.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;

public final class ScreenComposableLambda implements Function2 {
    public final int kind;

    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Object params;
    public final Object config;
    /**
     * Change flags of the original call, reused each time the body runs again.
     */
    public final int changedFlags;

    public ScreenComposableLambda(
            androidx.compose.ui.Modifier modifier,
            boolean enabled,
            AirConditioningDetails.FanSpeedParams params,
            Function1 config,
            int changedFlags
    ) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.params = params;
        this.config = config;
        this.changedFlags = changedFlags;
    }

    public ScreenComposableLambda(
            ColumnScope screenScope,
            TariffsEntry.b screenErrorParams,
            androidx.compose.ui.Modifier modifier,
            boolean enabled,
            int changedFlags
    ) {
        // The scope and error params go into params and config, the same slots kind 0 uses for its
        // fan-speed params and callback.
        this.kind = 1;

        this.params = screenScope;
        this.config = screenErrorParams;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                AirConditioningDetails.FanSpeedParams fanSpeedParams = (AirConditioningDetails.FanSpeedParams) this.params;
                Function1 onChange = (Function1) this.config;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set on the stored flags before they pass through interleaveBits; both
                // branches use the same conversion.
                int flags = AppUtils2.interleaveBits(this.changedFlags | 1);
                AirConditioningDetailsScreenKt.FanSpeedSlider(this.modifier, this.enabled, fanSpeedParams, onChange, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope scope = (ColumnScope) this.params;
                TariffsEntry.b errorParams = (TariffsEntry.b) this.config;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = AppUtils2.interleaveBits(this.changedFlags | 1);
                TariffsEntryScreenKt.ErrorScreenContent(scope, errorParams, this.modifier, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
