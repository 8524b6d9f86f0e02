/*
 * Builds the frequency-schedule screen's presenter when dependencies are injected. It first picks
 * a starting ViewState: the one restored from the saved bundle, or else one built from the
 * fragment arguments, with presenter defaults filling any gap. It then passes that state, the
 * fragment, the app component and the frequency-schedule use case through a chain of factories and
 * stores the resulting presenter.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.picker.frequency.ViewState
import com.zenbetor.vicare.screen.picker.frequency.value.FrequencySelection
import dagger.internal.InstanceFactory
import javax.inject.Provider

class FrequencyScheduleFragment : FrequencyScheduleBaseFragment() {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent: AppComponent = this.appComponent
        val displayFrequencyScheduleInCelsiusUseCase: CreateFrequencyScheduleUseCase =
            this.appComponent.useCaseComponent().createFrequencyScheduleUseCase()

        // Only a saved bundle can give a restored state, and even then restoreViewState may yield
        // null, which falls through to the arguments.
        val initialViewState: ViewState? = if (savedInstanceState != null) {
            restoreViewState(savedInstanceState) as ViewState?
        } else {
            null
        }

        // Any argument that is missing falls back on its own, to SUPPORTED_MODES or
        // DEFAULT_SELECTION.
        val initialState: ViewState = initialViewState ?: run {
            val supportedFrequencyModes: List<FrequencySelection> =
                getOrCreateArguments().getParcelableArrayList<FrequencySelection>(
                    "FrequencySelectionFragmentSupportedFrequencyModes"
                ) ?: FrequencySchedulePresenter.SUPPORTED_MODES

            val selectedFrequency: FrequencySelection =
                getOrCreateArguments().getParcelable<FrequencySelection>("FrequencySelectionFragmentSelectedFrequency")
                    ?: FrequencySchedulePresenter.DEFAULT_SELECTION

            // The same selection fills the last two slots, so both start equal.
            ViewState(supportedFrequencyModes, selectedFrequency, selectedFrequency)
        }

        // get() builds the presenter once here, and it is cast to the base presenter type the
        // fragment holds.
        presenter = Display_Factory.get(
            Reply_Factory(
                ComponentProvider_Factory(appComponent, 6),
                InstanceFactory.create(initialState),
                InstanceFactory.create(this),
                ActionsService_Factory(displayFrequencyScheduleInCelsiusUseCase, 4),
                MenuPresenter_Factory(appComponent, 4),
                2
            )
        ).get() as FrequencyScheduleBasePresenter
    }
}
