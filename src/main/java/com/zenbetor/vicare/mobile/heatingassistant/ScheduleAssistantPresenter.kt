/*
 * Drives a multi-step heating schedule wizard in which each Step constant knows which view call
 * shows it, which step follows a given action and which analytics click name to report. The
 * presenter keeps the current step and a stack of the steps already left. onActionSelected tracks
 * the click, pushes the current step and advances, while onBackPressed pops back to the previous
 * step. Both values are saved in the Bundle, and the current step is shown again whenever the
 * screen becomes visible. The injected assistantManager supplies the point count and week days,
 * and some transitions reset it.
 */
package com.zenbetor.vicare.mobile.heatingassistant

import android.os.Bundle
import com.zenbetor.vicare.common.mvp.impl.BasePresenter
import com.zenbetor.vicare.screen.heatingassistant.temperatureset.TemperatureSet
import com.zenbetor.vicare.screen.heatingassistant.timeset.TimeSet
import unnamed.NavigationManager
import com.zenbetor.vicare.service.resource.ResourceLocator
import com.zenbetor.vicare.util.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import java.util.ArrayDeque
import javax.inject.Inject
import unnamed.TemperatureScheduleEditor as AssistantManager
import com.zenbetor.vicare.internal.di.scope.ScreenScope

/**
 * assistantContext is held with an out projection, so onContinueClicked casts it before passing
 * assistantManager in.
 */
@ScreenScope
class ScheduleAssistantPresenter @Inject constructor(
    modelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: ScheduleAssistantScreen.ScheduleAssistantView,
    private val navigationManager: NavigationManager,
    private val assistantManager: AssistantManager,
    private val assistantContext: ScheduleAssistantContext<out AssistantManager>,
    private val resourceLocator: ResourceLocator)
    : BasePresenter<ScheduleAssistantScreen.ScheduleAssistantView>(modelManager, connectionManager, view), ScheduleAssistantScreen.ScheduleAssistantPresenter {

    /**
     * Starts at ENTRY, so the first CONTINUE leads to TEMPERATURE_HOME.
     */
    private var currentStep = Step.ENTRY
    /**
     * Used as a stack: push puts the step being left at the head and pop returns the most recent
     * one. Back therefore retraces the exact path taken, including which branch of AWAY_OR_AT_HOME
     * was chosen.
     */
    private var stepQueue = ArrayDeque<Step>()

    /**
     * actionClickName is the analytics name reported when leaving the step. When
     * addProgramSettingsCount is true, its %s is filled with the editor's point count.
     */
    enum class Step(private val actionClickName: String = "", private val addProgramSettingsCount: Boolean = false) {
        ENTRY("hta_start_next") {
            override fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager) {
                view.dismissAssistant()
            }
        },
        TEMPERATURE_HOME("hta_home_temperature_next") {
            override fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager) {
                view.showTemperatureSet(TemperatureSet.Home)
            }
        },
        TEMPERATURE_ABSENT("hta_away_temperature_next") {
            override fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager) {
                view.showTemperatureSet(TemperatureSet.Away)
            }

            // Accepts any action, not only CONTINUE, and always goes to HEATING_PROGRAM.
            override fun getNextStep(action: ScheduleAssistantScreen.Action, assistantManager: AssistantManager): Step {
                return HEATING_PROGRAM
            }
        },
        HEATING_PROGRAM("hta_set_program_next") {
            override fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager) {
                view.hideProgress()
            }
        },
        DAY_SELECTION("hta_select_days_%s_next", true) {
            override fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager) {
                view.showDaySelection()
            }
        },
        TIME_MORNING_AT_HOME("hta_morning_home_time_%s_next", true) {
            override fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager) {
                view.showTimeSet(TimeSet.MorningAtHome)
            }
        },
        AWAY_OR_AT_HOME {

            // Enum constants are single instances, so this value is shared by every presenter for
            // the life of the process and is not saved in the Bundle. It starts at null, so the
            // first answer always triggers resetToDefault.
            private var lastAction: ScheduleAssistantScreen.Action? = null

            override fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager) {
                view.showError()
            }

            override fun getNextStep(action: ScheduleAssistantScreen.Action, assistantManager: AssistantManager): Step {
                // A changed answer invalidates the selection made so far
                if (lastAction != action) {
                    // Example: YES, back, then YES again keeps the editor as it is, while YES,
                    // back, then NO resets it.
                    assistantManager.resetToDefault()
                    lastAction = action
                }
                // YES passes through TIME_ABSENT and TIME_AT_HOME before reaching TIME_NIGHT. NO
                // skips straight to TIME_NIGHT.
                return when (action) {
                    ScheduleAssistantScreen.Action.YES -> TIME_ABSENT
                    ScheduleAssistantScreen.Action.NO -> TIME_NIGHT
                    else -> throw IllegalStateException("Unsupported action")
                }
            }

            private fun buildAtHomeActionName(assistantManager: AssistantManager): String {
                return String.format("hta_select_away_%s_at_home", assistantManager.getPointCount())
            }

            private fun buildAwayActionName(assistantManager: AssistantManager): String {
                return String.format("hta_select_away_%s_away", assistantManager.getPointCount())
            }

            // This step has no actionClickName, so the name is built per answer from the point
            // count. For example, YES with 3 points gives hta_select_away_3_away, and other
            // actions report an empty name.
            override fun getClickName(action: ScheduleAssistantScreen.Action, assistantManager: AssistantManager): String {
                return when (action) {
                    ScheduleAssistantScreen.Action.YES -> buildAwayActionName(assistantManager)
                    ScheduleAssistantScreen.Action.NO -> buildAtHomeActionName(assistantManager)
                    else -> ""
                }
            }
        },
        TIME_ABSENT("hta_away_time_%s_next", true) {
            override fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager) {
                view.showTimeSet(TimeSet.Absent)
            }
        },
        TIME_AT_HOME("hta_afternoon_home_time_%s_next", true) {
            override fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager) {
                view.showTimeSet(TimeSet.AtHome)
            }
        },
        TIME_NIGHT("hta_away_night_time_%s_next", true) {
            override fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager) {
                view.showTimeSet(TimeSet.Night)
            }
        },
        SCHEDULE_PREVIEW("hta_overview_program_%s_next", true) {
            override fun getNextStep(action: ScheduleAssistantScreen.Action, assistantManager: AssistantManager): Step {
                // Goes to CREATE_ANOTHER only while the editor reports at least one week day; an
                // empty list ends at SUMMARY. Any action is accepted here.
                return if (assistantManager.getWeekDays().size>0)  CREATE_ANOTHER else SUMMARY
            }
            override fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager) {
                view.showPreviousStep()
            }
        },
        CREATE_ANOTHER {
            override fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager) {
                view.showSummary()
            }

            override fun getNextStep(action: ScheduleAssistantScreen.Action, assistantManager: AssistantManager): Step {
                // YES loops back to DAY_SELECTION after passing the editor its own current week
                // days. NO finishes at SUMMARY.
                return when (action) {
                    ScheduleAssistantScreen.Action.YES ->
                    {
                        assistantManager.setWeekDays(assistantManager.getWeekDays())
                        DAY_SELECTION
                    }
                    ScheduleAssistantScreen.Action.NO -> SUMMARY
                    else -> throw IllegalStateException("Unsupported action")
                }
            }

            override fun getClickName(action: ScheduleAssistantScreen.Action, assistantManager: AssistantManager): String {
                return when (action) {
                    ScheduleAssistantScreen.Action.YES -> "hta_add_program_add_days"
                    ScheduleAssistantScreen.Action.NO -> "hta_add_program_next"
                    else -> ""
                }
            }
        },
        SUMMARY("", false) {
            override fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager) {
                view.showNextStep()
            }
        };

        abstract fun showStep(view: ScheduleAssistantScreen.ScheduleAssistantView, assistantManager: AssistantManager)

        // By default only CONTINUE is accepted and leads to the next declared step
        open fun getNextStep(action: ScheduleAssistantScreen.Action, assistantManager: AssistantManager): Step {
            if (action != ScheduleAssistantScreen.Action.CONTINUE) {
                throw IllegalStateException("Unsupported action")
            }
            // Relies on declaration order: TEMPERATURE_HOME (ordinal 1) leads to
            // TEMPERATURE_ABSENT (ordinal 2), so reordering constants changes the flow. SUMMARY is
            // the last constant, so ordinal + 1 would be out of range; onActionSelected never
            // calls this method for SUMMARY.
            return Step.values()[ordinal + 1]
        }

        open fun getClickName(action: ScheduleAssistantScreen.Action, assistantManager: AssistantManager): String {
            // Example: DAY_SELECTION with a point count of 2 reports hta_select_days_2_next. Steps
            // without the flag report actionClickName unchanged.
            return if (addProgramSettingsCount) String.format(actionClickName, assistantManager.getPointCount()) else actionClickName
        }
    }

    /**
     * No title is supplied for this screen.
     */
    override fun getTitle(): String? {
        return null
    }

    override fun onBackPressed(): Boolean {
        if (!stepQueue.isEmpty()) {
            // CREATE_ANOTHER can only be on top with a step other than SUMMARY current after YES
            // led to DAY_SELECTION, so backing out of that new round resets the editor. From
            // SUMMARY, reached by NO, the top is also CREATE_ANOTHER but nothing is reset.
            if (currentStep != Step.SUMMARY && Step.CREATE_ANOTHER == stepQueue.peek()) {
                assistantManager.reset()
            }
            // The popped step becomes current again and is redrawn after the refresh, in the same
            // order as when advancing.
            currentStep = stepQueue.pop()
            navigationManager.triggerRefresh()
            currentStep.showStep(view, assistantManager)
        } else {
            // With nothing to go back to, the view is asked for confirmation. Returning true marks
            // the back press as handled in both branches.
            view.showConfirmation()
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Enum constants and ArrayDeque are both Serializable, so the step and the whole stack are
        // stored directly.
        outState.putSerializable(CURRENT_STEP, currentStep)
        outState.putSerializable(STEP_QUEUE, stepQueue)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The casts assume the Bundle came from onSaveInstanceState. Nothing is redrawn here; the
        // restored step is shown on the next onVisibilityChanged(true).
        currentStep = savedInstanceState.getSerializable(CURRENT_STEP) as Step
        stepQueue = savedInstanceState.getSerializable(STEP_QUEUE) as ArrayDeque<Step>
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // Redraws the current step each time the screen becomes visible, which is how a
            // restored or returned-to wizard shows the right page.
            currentStep.showStep(view, assistantManager)
        }
    }

    override fun onActionSelected(action: ScheduleAssistantScreen.Action) {
        // At SUMMARY any action shows the intro and leaves the step and stack unchanged, with
        // nothing tracked.
        if (Step.SUMMARY == currentStep) {
            view.showIntro()
        } else {
            // The click name is taken from the step being left, before getNextStep runs, so the
            // settings count in it reflects the state before resetToDefault or setWeekDays.
            AnalyticsTracker.trackUserAction(assistantContext.getDisplayText(currentStep.getClickName(action, assistantManager)), AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.HeatingTimeAssistant)
            // The step being left is pushed before advancing so that onBackPressed can return to
            // it.
            stepQueue.push(currentStep)
            currentStep = currentStep.getNextStep(action, assistantManager)
            navigationManager.triggerRefresh()
            currentStep.showStep(view, assistantManager)
        }
    }

    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        // Any status other than Online asks the view for confirmation.
        if (status != ConnectionManager.Status.Online) {
            view.showConfirmation()
        }
    }

    override fun onCancelClicked() {
        // Only the editor's changes are cleared; currentStep and the stack are left as they are.
        assistantManager.clearChanges()
    }

    override fun onContinueClicked() {
        // The saving view is shown only when isAvailable returns false.
        if (!(assistantContext as ScheduleAssistantContext<AssistantManager>).isAvailable(assistantManager, resourceLocator)) {
            view.showSaving()
        }
    }

    companion object {
        /**
         * Bundle keys for the two saved fields. onSaveInstanceState and onRestoreInstanceState
         * must use the same keys.
         */
        private const val CURRENT_STEP = "currentStep"
        private const val STEP_QUEUE = "stepQueue"
    }

}
