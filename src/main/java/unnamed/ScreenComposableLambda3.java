/*
 * Bundles three captured objects and a changed-flags int so that one of six composable render
 * calls can run as a Compose two-argument function. classId, fixed at construction, picks the
 * call, and the three Object fields are cast, in order, to that call's parameter types. Each call
 * receives the Composer plus AppUtils2.interleaveBits applied to $$changed with its lowest bit
 * set.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgram;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgramScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.AccountManageScreenSpec;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone.GeofencingSettingsPhone;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone.GeofencingSettingsPhoneFragment;
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses.SourceLicenses;
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses.SourceLicensesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class ScreenComposableLambda3 implements Function2 {
    /**
     * 0 account manage, 1 full-potential overview, 2 air-conditioning time program, 3
     * ContentLayout subcompose, 4 geofencing phone settings, any other value source licenses.
     */
    public final int classId;
    /**
     * These three fields act as the first, second and third argument of the call classId selects;
     * a value of the wrong type fails its cast with ClassCastException.
     */
    public final Object $onSwitchProgram;
    public final Object $value;
    public final Object $switchProgram;
    public final int $$changed;

    public ScreenComposableLambda3(Object $onSwitchProgram, Object $value, Object $switchProgram, int $$changed, int classId) {
        this.classId = classId;
        this.$onSwitchProgram = $onSwitchProgram;
        this.$value = $value;
        this.$switchProgram = $switchProgram;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument must be non-null to unbox; the flags passed on come from $$changed,
        // not from it.
        invoke((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Each case ORs 1 into $$changed before interleaveBits, e.g. 6 becomes 7 and 7 stays 7.
        switch (this.classId) {
            case 0:
                AccountManageScreenSpec.ManageScreenHolder manageScreenHolder = AccountManageScreenSpec.factory;
                ((AccountManageScreenSpec) this.$onSwitchProgram).renderContent((ViewState) this.$value, (Dismissable) this.$switchProgram, composer, AppUtils2.interleaveBits(this.$$changed | 1));
                return;
            case 1:
                ActivateFullPotentialOverviewScreenKt.ActivateFullPotentialOverviewScreen((ActivateFullPotentialOverview.ScreenState) this.$onSwitchProgram, (ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction) this.$value, (androidx.compose.ui.Modifier) this.$switchProgram, composer, AppUtils2.interleaveBits(this.$$changed | 1));
                return;
            case 2:
                AirConditioningTimeProgramScreenKt.AirConditioningTimeProgramContent((PaddingValues) this.$onSwitchProgram, (AirConditioningTimeProgram.ViewState) this.$value, (AirConditioningTimeProgram.Listener) this.$switchProgram, composer, AppUtils2.interleaveBits(this.$$changed | 1));
                return;
            case 3:
                // Here the third field must hold a ComposableLambdaImpl, the content passed to
                // subcomposeContent.
                ContentLayout.subcomposeContent((androidx.compose.ui.Modifier) this.$onSwitchProgram, (AlignmentStrategy) this.$value, (ComposableLambdaImpl) this.$switchProgram, composer, AppUtils2.interleaveBits(this.$$changed | 1));
                return;
            case 4:
                ((GeofencingSettingsPhoneFragment) this.$onSwitchProgram).renderScreen((GeofencingSettingsPhone.ScreenState) this.$value, (ScreenCallbacks2) this.$switchProgram, composer, AppUtils2.interleaveBits(this.$$changed | 1));
                return;
            // The default branch handles every classId outside 0 to 4, negative ones included, so
            // any such id renders the source licenses screen or fails a cast.
            default:
                int applyFlag = this.$$changed | 1;
                SourceLicensesFragment sourceLicensesFragment = (SourceLicensesFragment) this.$onSwitchProgram;
                SourceLicenses.ViewState viewState = (SourceLicenses.ViewState) this.$value;
                SourceLicenses.Callbacks callbacks = (SourceLicenses.Callbacks) this.$switchProgram;
                SourceLicensesFragment.ScreenFactory screenFactory = SourceLicensesFragment.FACTORY;
                sourceLicensesFragment.renderScreen(viewState, callbacks, composer, AppUtils2.interleaveBits(applyFlag));
                return;
        }
    }
}
