/*
 * Hosts the device-selection screen. createViewModel builds a SelectDeviceViewModel from the
 * fragment's parcelable arguments and from dependencies taken from AppComponent and
 * LogicComponent. ScreenContent draws the current ViewState with SelectDeviceScreen and hands it
 * the ViewActions, skipping the draw when both are reported unchanged.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

import unnamed.AppComponent
import unnamed.ParcelableArgFragmentFactory
import unnamed.FragmentContentRestart
import unnamed.FragmentHost
import unnamed.LogicComponent
import unnamed.MviComposeFragment
import unnamed.Preconditions5

class SelectDeviceFragment : MviComposeFragment<SelectDevice.ViewState, SelectDevice.ViewActions>() {

    /**
     * Read through ParcelableArgFragmentFactory. Its componentTypes are passed to the view model
     * as the system types.
     */
    private val args: SelectDevice.Args by ParcelableArgFragmentFactory.parcelableArgs(this)

    override fun createViewModel(
        host: FragmentHost,
        appComponent: AppComponent,
        logicComponent: LogicComponent
    ): StateViewModel<SelectDevice.ViewState, SelectDevice.ViewActions> {
        val initialState = SelectDevice.initialState
        val systemTypes = args.componentTypes
        val navigator = appComponent.navigator
        // Each dependency goes through Preconditions5.checkNotNull before it reaches the view
        // model constructor.
        Preconditions5.checkNotNull(navigator)
        val accountRepository = appComponent.accountRepository()
        Preconditions5.checkNotNull(accountRepository)
        val tracker = appComponent.tracker()
        Preconditions5.checkNotNull(tracker)
        val featureConfiguration = appComponent.featureConfiguration()
        Preconditions5.checkNotNull(featureConfiguration)
        val manager: InstallationModelManager = logicComponent.installationModelManager()
        Preconditions5.checkNotNull(manager)
        return SelectDeviceViewModel(
            initialState,
            systemTypes,
            navigator,
            accountRepository,
            tracker,
            featureConfiguration,
            manager
        )
    }

    override fun ScreenContent(
        state: SelectDevice.ViewState,
        actions: SelectDevice.ViewActions,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val startedComposer = composer.startRestartGroup(637929708)
        // When the caller's bits for state (mask 6) are empty, the composer is asked instead, with
        // 4 meaning changed and 2 unchanged. Actions use 32 and 16 in the same way.
        var dirty = if ((changed and 6) == 0) {
            (if (startedComposer.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (startedComposer.changed(actions)) 32 else 16)
        }
        // With changed 0 and both inputs unchanged, dirty is 2 or 16, which is 18. Since 18 and
        // 0x13 equals 18, the body may be skipped. Masking with 0x7e forwards only the state and
        // actions bits and drops bit 0.
        if (startedComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            SelectDeviceScreen(state, actions, startedComposer, dirty and 0x7e)
        } else {
            startedComposer.skipToGroupEnd()
        }
        val scope = startedComposer.endRestartGroup()
        if (scope != null) {
            // Registers a restart block that holds this fragment and the same arguments, so this
            // group can be recomposed on its own.
            scope.updateScope(FragmentContentRestart(
                this,
                state,
                actions,
                changed,
                6
            ))
        }
    }

    companion object : ParcelableArgFragmentFactory(0, { SelectDeviceFragment() })

}
