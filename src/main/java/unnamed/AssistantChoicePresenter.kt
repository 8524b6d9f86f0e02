package unnamed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantScreen

/**
 * Presenter of the schedule assistant's yes/no choice step (AssistantChoiceFragment; the texts
 * come from the fragment's arguments). Confirming answers the assistant's current step (away or at
 * work, create another program) with YES.
 */
class AssistantChoicePresenter(
    view: MenuContract,
    val navigator: ScheduleAssistantView,
) : AbstractScreenPresenter<MenuContract>(view) {

    fun onConfirm() {
        navigator.performAction(ScheduleAssistantScreen.Action.YES)
    }
}
