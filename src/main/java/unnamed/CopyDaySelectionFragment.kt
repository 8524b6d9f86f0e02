/*
 * A copy-days selection screen on top of CopyDayBaseFragment. It builds its presenter from the
 * activity's ScheduleAssistantModule and a view state. It also supplies the toolbar title, the
 * next button label, the HTML prompt and the CopySelectionBinding that the base fragment asks for.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.copydays.base.CopyDayBaseFragment
import com.zenbetor.vicare.screen.roomsettings.copydays.base.CopyDayBaseScreen
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class CopyDaySelectionFragment : CopyDayBaseFragment() {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val module = findActivityComponent(ScheduleAssistantModule::class.java)
        // After recreation the saved multiple-selection state is reused; on a fresh start, or when
        // nothing was saved, a new state built with 0 is used.
        val viewState = savedInstanceState?.let { getSavedState(it) as CopyDayBaseScreen.MultipleSelection.ViewState? }
            ?: CopyDayBaseScreen.MultipleSelection.ViewState(0)

        // DoubleCheck memoizes the factory and get() is called once here, so each injection builds
        // one presenter. The cast fails at runtime if the factory yields anything other than a
        // CopyDayPresenter.
        presenter = DoubleCheck.provider(
            MyScreenPresenterComponent_Factory(
                InstanceFactory.create(this),
                InstanceFactory.create(viewState),
                ScheduleRepositoryProvider(module, 0),
                ScheduleResourcesProvider(module, 0),
                ScheduleSelectionProvider(module, 0),
                ScheduleTrackerProvider(module, 0),
                ScheduleSchedulersProvider(module, 0),
            )
        ).get() as CopyDayPresenter
    }

    override fun setupToolbar(binding: CopySelectionBinding, savedInstanceState: Bundle?) {
        super.setupToolbar(binding, savedInstanceState)

        binding.toolbar.setTitle(R.string.assistant_title)
        binding.nextButton.setText(R.string.common_nextButton_title)
    }

    /**
     * createBinding and inflateBinding inflate the same CopySelectionBinding with the same
     * inflater and parent; the view and savedInstanceState arguments are not used.
     */
    override fun createBinding(inflater: LayoutInflater, view: View?, parent: ViewGroup?, savedInstanceState: Bundle?): ScreenBinding {
        return CopySelectionBinding.inflate(inflater, parent)
    }

    override fun setPromptText() {
        getBinding().promptText.setHtmlText(getString(R.string.assistant_daySelection_prompt_decolored))
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): CopySelectionBinding {
        return CopySelectionBinding.inflate(inflater, parent)
    }
}
