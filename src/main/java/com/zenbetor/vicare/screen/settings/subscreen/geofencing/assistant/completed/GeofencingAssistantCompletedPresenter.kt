package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.completed

import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.user.value.User
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BasePresenter
import unnamed.UserRepository2

/**
 * The presenter of the owner's completed step of the geofencing assistant
 * (GeofencingAssistantCompletedFragment). It follows the phone's completed step beside it
 * (GeofencingAssistantDeviceCompletedPresenter): the user is read on every start and named in the
 * title (by first name: an assumption; the phone's step calls user.name(), which User does not
 * declare; the onboarding greeting uses firstname), and finishing returns an owner to the owner
 * settings; inviting opens the add-user step.
 */
class GeofencingAssistantCompletedPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: GeofencingAssistantCompletedContract.View,
    private val userRepository: UserRepository2
) : BasePresenter<GeofencingAssistantCompletedContract.View>(installationModelManager, connectionManager, view),
    GeofencingAssistantCompletedContract.Presenter {

    override fun onStart() {
        super.onStart()
        // getUser() is declared without its type argument; it gives the signed-in User.
        @Suppress("UNCHECKED_CAST")
        val user = userRepository.user as Single<User>
        disposeOnStop(
            user
                .map { it.firstname }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ name -> view.showTitle(name) }, { error -> logger.logException(error) })
        )
    }

    override fun onFinishClicked() {
        view.returnToOwnerSettings()
    }

    override fun onInviteClicked() {
        view.navigateToAddUser()
    }
}
