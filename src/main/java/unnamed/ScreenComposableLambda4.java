/*
 * Restart lambdas for four screen composables. Each one stores the two arguments of a single call
 * plus its changed flags, and invoke calls that composable again with the Composer it is given.
 * kind picks the target, and the first constructor fixes it to 3, the TariffsEntry button.
 */
package unnamed;

import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleHourFormat;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddressScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.AccountManageComposables;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda4 implements Function2 {
    /**
     * Flags from the original call; they are reused on every invoke, ORed with 1.
     */
    public final int changedFlags;
    public final int kind;
    /**
     * target and extra hold the two call arguments, and which is which depends on kind. For kind
     * 0, target is the Dismissable and extra is the Modifier.
     */
    public final Object target;
    public final Object extra;

    /**
     * The arguments are swapped on purpose: modifier goes into extra and state into target, which
     * matches the casts in the default branch.
     */
    public ScreenComposableLambda4(androidx.compose.ui.Modifier modifier, TariffsEntry.State state, int changedFlags) {
        this.kind = 3;
        this.extra = modifier;
        this.target = state;
        this.changedFlags = changedFlags;
    }

    /**
     * General form for kinds 0 to 2. Any other kind reaches the default branch, which expects a
     * Modifier in extra and a TariffsEntry.State in target.
     */
    public ScreenComposableLambda4(Object target, int changedFlags, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                Dismissable dismissable = (Dismissable) this.target;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // changedFlags | 1 sets bit 0, so 6 becomes 7, before updateChangedFlags adjusts
                // the flags for the restarted call.
                AccountManageComposables.AccountManageScreen(dismissable, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                EditAddress.ViewState editAddressViewState = (EditAddress.ViewState) this.target;
                SettingsView8 settingsView8 = (SettingsView8) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Same restart pattern, with the edit-address view state in target and the
                // SettingsView8 in extra.
                EditAddressScreenKt.phoneField(editAddressViewState, settingsView8, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ScheduleHourFormat scheduleHourFormat = (ScheduleHourFormat) this.target;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Same restart pattern, with the hour format in target and the modifier in extra.
                ScheduleHourComposables.renderHourLabels(scheduleHourFormat, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                TariffsEntry.State state = (TariffsEntry.State) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The call passes modifier first and state second, which is the reverse of their
                // storage in target and extra.
                TariffsEntryScreenKt.AddTariffButtonBoxed(modifier, state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
