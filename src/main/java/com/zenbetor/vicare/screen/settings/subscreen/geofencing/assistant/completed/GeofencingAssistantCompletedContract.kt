package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.completed

import unnamed.PresenterView4

/**
 * The owner's last step of the geofencing assistant (GeofencingAssistantCompletedFragment): the
 * title with the user's name, finishing into the owner settings, and inviting more users.
 */
interface GeofencingAssistantCompletedContract {

    interface Presenter : PresenterView4 {

        fun onFinishClicked()

        fun onInviteClicked()
    }

    interface View {

        fun showTitle(name: String)

        fun navigateToAddUser()

        /**
         * Back to the owner settings the assistant was started from.
         */
        fun returnToOwnerSettings()
    }
}
