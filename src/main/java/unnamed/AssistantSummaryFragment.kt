/*
 * Fragment that shows a heating-assistant summary: on injection it builds its presenter from the
 * activity's schedule-assistant module, and on binding it wires the toolbar navigation and the
 * next button. showSummaryText, from the SummaryView contract, fills the text view with HTML and
 * reveals the next button.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.screen.heatingassistant.summary.SummaryScreen

class AssistantSummaryFragment : BindingFragment<AssistantSummaryBinding>(), SummaryView {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val scheduleAssistantModule = findActivityComponent(ScheduleAssistantModule::class.java)
        // A state restored from the bundle is used when present; with no bundle, or when nothing
        // is restored, a fresh ViewState(0) is passed instead.
        val instance = savedInstanceState?.let { restoreViewState(it) as SummaryScreen.ViewState? } ?: SummaryScreen.ViewState(0)
        presenter = ScopedProvider2.ensureScoped(SummaryViewModelFactory(ConstantFactory.of(this), ScheduleAssistantProvider(scheduleAssistantModule, 1), GroupSupplier(scheduleAssistantModule, 1), ConstantFactory.of(instance), ScheduleAssistantFactory(scheduleAssistantModule, 1), DependencyProvider15(scheduleAssistantModule, 5), ScheduleAssistantSupplier(scheduleAssistantModule, 1), RepositoryProvider2(scheduleAssistantModule, 2), ScheduleAssistantContextSupplier(scheduleAssistantModule, 1), ProviderSwitch3(scheduleAssistantModule, 7))).get() as Dismissable2
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): AssistantSummaryBinding? {
        // The root is not attached to the container here; the fragment framework adds it.
        return AssistantSummaryBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: AssistantSummaryBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)
        binding.buttonNext.setOnClickListener(ClickHandler6(this, 25))
    }

    override fun isSelectable(): Boolean = true

    override fun showSummaryText(info: String) {
        binding.textInfo.setHtmlText(info)
        binding.buttonNext.visibility = View.VISIBLE
    }
}
