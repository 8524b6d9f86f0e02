/*
 * Hosts the software update postpone screen. The view model is built from the parcelable
 * SmartNoteRolloutData argument, together with the rollout repository and tracker from the feature
 * component and the smart note repository and dispatchers from the app component. Each ViewState
 * the view model emits is drawn by renderState, and user input goes back through PostponeActions.
 * Instances are made by the companion factory, which supplies the parcelable argument.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.postpone

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteRolloutData
import unnamed.AppComponent
import unnamed.FeatureComponent
import unnamed.ParcelableArgFragmentFactory
import unnamed.PostponeActions
import unnamed.ScopedViewFragment
import com.zenbetor.vicare.internal.di.scope.ScreenScope
import unnamed.SoftwareUpdatePostponeViewModel

class SoftwareUpdatePostponeFragment : ScopedViewFragment<SoftwareUpdatePostpone.ViewState, PostponeActions>() {

    //<editor-fold desc="dependencies">

    // Rollout data passed to this fragment as its argument.
    private val smartNoteRolloutData: SmartNoteRolloutData by lazyArgument(this)

    //</editor-fold>

    override fun createViewModel(
        scope: ScreenScope,
        appComponent: AppComponent,
        featureComponent: FeatureComponent,
    ): StateViewModel<SoftwareUpdatePostpone.ViewState> =
        SoftwareUpdatePostponeViewModel(
            smartNoteRolloutData.rolloutData,
            smartNoteRolloutData.softwareUpdateSmartNote,
            featureComponent.rolloutRepository(),
            appComponent.smartNoteRepository(),
            featureComponent.rolloutTracker(),
            appComponent.dispatchers(),
        )

    //<editor-fold desc="presentation logic">

    @Composable
    override fun renderState(state: SoftwareUpdatePostpone.ViewState, actions: PostponeActions) {
        // Delegates all drawing to the themed composable, which turns the action methods into
        // plain callbacks.
        SoftwareUpdatePostponeScreenContent(state, actions)
    }

    //</editor-fold>

    companion object : ParcelableArgFragmentFactory(0, ::SoftwareUpdatePostponeFragment)
}
