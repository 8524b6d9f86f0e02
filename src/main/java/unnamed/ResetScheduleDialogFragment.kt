/*
 * Asks the user to confirm a schedule reset as a dialog fragment. During injection it builds its
 * presenter from the app and schedule components. On create it listens for alert results under one
 * tag. When that alert is dismissed, it posts an empty fragment result and closes.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import dagger.internal.DoubleCheck
import androidx.fragment.app.setFragmentResult
import java.util.List as Lists

class ResetScheduleDialogFragment:BaseResetScheduleFragment() {
    override fun injectDependencies(savedInstanceState:Bundle?) {
        super.injectDependencies(savedInstanceState);
        val appComponent = getAppComponent();
        // The schedule providers below read from this subcomponent, while the others read from the
        // app component.
        val scheduleComponent = getAppComponent().dataComponent().scheduleComponent()
        val appComponentProvider = AppComponentProvider(appComponent, 5)
        val fragmentInstance = InstanceFactory.of(this)
        val appServiceProvider = AppServiceProvider(appComponent, 5)
        val scheduleComponentProvider = ScheduleComponentProvider(scheduleComponent, 2)
        val appRepositoryProvider = AppRepositoryProvider(appComponent, 2)
        val scheduleServiceProvider = ScheduleServiceProvider(scheduleComponent, 3)
        // The presenter is fetched once through the double-check wrapper and stored on the base
        // class field.
        presenter = DoubleCheck.provider(
            PresenterProvider(
                0, fragmentInstance, appComponentProvider, appServiceProvider,
                scheduleComponentProvider, appRepositoryProvider, scheduleServiceProvider
            )
        ).get() as ResetSchedulePresenter
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState);
        // Registers this fragment for alert callbacks for this one tag only.
        AlertResultCallbacks.attach(this, this, Lists.of("reset_schedule_dialog_tag"));
    }

    override fun onAlertDismiss(tag:String) {
        super.onAlertDismiss(tag);
        // Dismissals with other tags reach only the base handler.
        if (tag == "reset_schedule_dialog_tag") {
            // The result carries no data, so listeners under this key learn only that the dialog
            // was dismissed.
            setFragmentResult("dhw_savings_calculator_options_fragment_request_key", Bundle.EMPTY);
            this.dismiss();
        }
    }
}
