/*
 * Builds the presenter for a heating program screen by hand from the schedule assistant activity
 * component. It wires the toolbar navigation and the next button to that presenter and shows HTML
 * text passed in through setValue. injectDependencies has to run before any click reaches the
 * presenter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

/**
 * A fragment displaying information about the heating program.
 */
class HeatingProgramFragment : BaseFragment2<HeatingProgramPresenter, FragmentAssistantHeatingProgramBinding>(), TextValueSetter {
    override fun isSelectable() = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Builds the presenter from the assistant component.
        val component = findActivityComponent(ScheduleAssistantModule::class.java)
        val fragmentProvider = InstanceFactory.create(this)
        val scheduleProvider = ScheduleAssistantProvider(component, 1)
        val switchingProvider = ScheduleAssistantSwitchingProvider(component, 1)
        val delegateProvider = ScheduleAssistantDelegateProvider(component, 0)
        // DoubleCheck memoizes, but get() is called right away, so each injectDependencies call
        // yields one presenter instance.
        presenter = DoubleCheck.provider(
            AssistantPresenterFactory(fragmentProvider, scheduleProvider, switchingProvider, delegateProvider, 1)
        ).get()
    }

    override fun onViewBound(binding: FragmentAssistantHeatingProgramBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)
        // Each tap on the next button hands control to the presenter.
        binding.buttonNext.setOnClickListener { presenter.onNextButton() }
    }

    /**
     * Passing false keeps inflate from adding the view to the container itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?) =
            FragmentAssistantHeatingProgramBinding.inflate(inflater, container, false)

    /**
     * This reads binding, so it must only be called while the view is bound.
     */
    override fun setValue(value: String) {
        binding.textInfo.setHtmlText(value)
    }

    companion object {
        const val VERSION = 0
    }
}
