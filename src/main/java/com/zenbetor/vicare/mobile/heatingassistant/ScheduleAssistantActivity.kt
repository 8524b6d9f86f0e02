/*
 * Hosts the schedule assistant by building a ScheduleAssistantComponent from the app component,
 * the current gateway, the saved view state and the flow context passed in the intent, then taking
 * its presenter from that component. The activity then acts as the presenter's view. Each view
 * callback either shows the fragment for one step of the flow or sets an activity result and
 * finishes. getValue exposes the same component.
 */
package com.zenbetor.vicare.mobile.heatingassistant

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.heatingassistant.temperatureset.TemperatureSet
import com.zenbetor.vicare.screen.heatingassistant.timeset.TimeSet

import dagger.internal.Preconditions
import unnamed.ActivityScheduleAssistantBinding
import unnamed.BaseInsetsActivity
import unnamed.AssistantChoiceFragment
import unnamed.AssistantEntryFragment as ClosingStepFragment
import unnamed.ActivityComponentSupplier
import unnamed.CopyDaySelectionFragment as ConfirmationStepFragment
import unnamed.AssistantSummaryFragment as NextStepFragment
import unnamed.HeatingProgramFragment as OptionStepFragment
import unnamed.AssistantSchedulePreviewFragment as ResultStepFragment
import unnamed.ScheduleAssistantComponent
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantPresenter
import unnamed.ScheduleAssistantModule
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantScreen.ScheduleAssistantView
import unnamed.AssistantTemperatureSettingFragment
import unnamed.InvalidTimeFragment

class ScheduleAssistantActivity : BaseInsetsActivity<ScheduleAssistantPresenter, ActivityScheduleAssistantBinding>(),
    ScheduleAssistantView, ActivityComponentSupplier<ScheduleAssistantComponent> {

    /**
     * Set in initDependencies; getValue and the presenter lookup read it, and because it is
     * lateinit, reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var component: ScheduleAssistantComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(ActivityScheduleAssistantBinding.inflate(layoutInflater))
        setControlsEnabled(false)

        // Runs only on a fresh start, not on recreation from saved state, where initDependencies
        // restores the ViewState instead.
        if (savedInstanceState == null) {
            requirePresenter().showLoading()
            requirePresenter().close()
        }

        // Unlike the calls above, this runs on every creation, including recreation.
        requirePresenter().showError()
    }

    override fun initDependencies(savedInstanceState: Bundle?) {
        super.initDependencies(savedInstanceState)
        val appComponent = appComponent
        val currentGateway = this.appComponent.installationInteractor().currentGateway

        // Saved state restores the previous ViewState; a fresh start, or a restore that yields
        // null, begins at ViewState(0). A non-null result of another type would throw
        // ClassCastException.
        val initialState = (savedInstanceState?.let { restoreState(it) } as ScheduleAssistantScreen.ViewState?)
            ?: ScheduleAssistantScreen.ViewState(0)

        // The caller must put a ScheduleAssistantContext under this key; if the extra is missing,
        // the cast to a non-null type throws.
        val scheduleAssistantContext = intent.getSerializableExtra("assistant_context")
                as ScheduleAssistantContext<*>
        // The component has to be assigned here because the presenter is fetched from it at the
        // end of this method.
        component = ScheduleAssistantComponent(ScheduleAssistantModule, appComponent, currentGateway, this,
            initialState, scheduleAssistantContext)
        sessionGatewayLifecycle = appComponent.sessionGatewayLifecycle
            .also { Preconditions.checkNotNullFromComponent(it) }
        authManager = appComponent.authManager.also { Preconditions.checkNotNullFromComponent(it) }
        router = appComponent.navigator.also { Preconditions.checkNotNullFromComponent(it) }
        navigationManager = appComponent.navigationManager.also { Preconditions.checkNotNullFromComponent(it) }
        Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager)
        appUpdateManager = appComponent.screenViewModel.also { Preconditions.checkNotNullFromComponent(it) }
        connectionManager = appComponent.connectionManager.also { Preconditions.checkNotNullFromComponent(it) }
        buildConfiguration = appComponent.appBuildConfiguration.also { Preconditions.checkNotNullFromComponent(it) }
        inputMethodManager = appComponent.inputMethodManager.also { Preconditions.checkNotNullFromComponent(it) }
        analyticsManager = appComponent.analyticsService.also { Preconditions.checkNotNullFromComponent(it) }
        presenter = component.presenterProvider.get() as ScheduleAssistantPresenter
    }

    override fun showConfirmation() {
        // RESULT_CANCELED is 0, the same value a caller sees when no result is set at all.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override val contentView: View get() =
        (binding as ActivityScheduleAssistantBinding).contentLayout.fragmentContainer as FrameLayout

    /**
     * Hands out the component built in initDependencies.
     */
    override fun getValue() = component

    override fun dismissAssistant() {
        showFragment(ClosingStepFragment(), null, true)
    }

    override fun showSaving() {
        // Result code 2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can
        // tell this exit apart from the other two.
        setResult(2)
        finish()
    }

    override fun showTimeSet(timeSet: TimeSet) {
        // The time set reaches the fragment only as a serializable argument under this key.
        showFragment(InvalidTimeFragment().apply { argumentsOrCreate().putSerializable("arg_time_set", timeSet) },
            null, true)
    }

    override fun showTemperatureSet(temperatureSet: TemperatureSet) {
        showFragment(AssistantTemperatureSettingFragment().apply {
            val args = argumentsOrCreate()
            args.putSerializable("key_temperature_set", temperatureSet)
        }, null, true)
    }

    override fun showNextStep() {
        showFragment(NextStepFragment(), null, true)
    }

    override fun showIntro() {
        // RESULT_OK is -1. Together with 0 from showConfirmation and 2 from showSaving, this gives
        // three distinct finishing results.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onSessionExpired() {
        // Finishes without setting a result, so the caller gets whatever was last set, or
        // RESULT_CANCELED if nothing was set.
        finish()
    }

    override fun showDaySelection() {
        showFragment(ConfirmationStepFragment(), null, true)
    }

    override fun showError() {
        val infoText = resources.getString(R.string.assistant_choice_awayOrAtWork_prompt_decolored)
        val yesText = getString(R.string.assistant_choice_awayOrAtWork_buttonYes)
        val noText = getString(R.string.assistant_choice_awayOrAtWork_buttonNo)
        // The info, yes and no texts travel as string arguments. showSummary builds the same
        // fragment with the create-time-program texts.
        showFragment(AssistantChoiceFragment().apply {
            val args = argumentsOrCreate()
            args.putString("key_text_info", infoText)
            args.putString("key_text_yes", yesText)
            args.putString("key_text_no", noText)
       }, null, true)
    }

    override fun hideProgress() {
        showFragment(OptionStepFragment(), null, true)
    }

    override fun showSummary() {
        // Same choice step as showError, with the create-time-program texts.
        val infoText = getString(R.string.assistant_choice_createTimeProgram_prompt_decolored)
        val yesText = getString(R.string.assistant_choice_createTimeProgram_buttonYes)
        val noText = getString(R.string.assistant_choice_createTimeProgram_buttonNo)
        showFragment(AssistantChoiceFragment().apply {
            val args = argumentsOrCreate()
            args.putString("key_text_info", infoText)
            args.putString("key_text_yes", yesText)
            args.putString("key_text_no", noText)
       }, null, true)
    }

    override fun showPreviousStep() {
        showFragment(ResultStepFragment(), null, true)
    }
}
