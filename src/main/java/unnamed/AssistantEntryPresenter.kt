package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantScreen

/**
 * Presenter of the schedule assistant's entry step (AssistantEntryFragment). Its constructor takes
 * what ScreenFactoryProvider case 0 passes for a TitleListener view: the
 * view, the assistant's navigator, the assistant context and the resources in this order. The view
 * shows the context's entry prompt; the start button moves the assistant on with CONTINUE.
 */
class AssistantEntryPresenter(
    view: TitleListener,
    val navigator: ScheduleAssistantView,
    val assistantContext: ScheduleAssistantContext<out TemperatureScheduleEditor>,
    val resources: Resources,
) : AbstractScreenPresenter<TitleListener>(view) {

    /**
     * The entry prompt comes from the context (circuit or room assistant) and is shown each time
     * the screen is set visible.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        view.setTitle(assistantContext.getDescription(resources))
    }

    fun handleStartClicked() {
        navigator.performAction(ScheduleAssistantScreen.Action.CONTINUE)
    }
}
