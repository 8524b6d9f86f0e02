package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantScreen

/**
 * The heating program step of the schedule assistant (HeatingProgramFragment): shows the
 * assistant context's heating program prompt and moves the assistant on with the next button.
 * Its constructor takes what AssistantProviderSwitch's non-zero kind passes: the fragment, the
 * assistant's navigator, its context and the resources.
 */
class HeatingProgramPresenter(
    view: TextValueSetter,
    private val navigator: ScheduleAssistantView,
    private val assistantContext: ScheduleAssistantContext<out TemperatureScheduleEditor>,
    private val resources: Resources
) : AbstractScreenPresenter<TextValueSetter>(view) {

    override fun onStart() {
        super.onStart()
        // The prompt names the circuit or room of the context, so it is read on every start.
        view.setValue(assistantContext.getTitle(resources))
    }

    /**
     * The heating program step only accepts CONTINUE (ScheduleAssistantPresenter.Step).
     */
    fun onNextButton() {
        navigator.performAction(ScheduleAssistantScreen.Action.CONTINUE)
    }
}
