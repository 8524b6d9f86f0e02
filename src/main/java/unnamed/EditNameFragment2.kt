/*
 * Injects the edit-name screen by restoring or creating its view state and reading the room id
 * argument. It then builds a view model through a Dagger factory, and that view model becomes this
 * fragment's presenter.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen
import com.zenbetor.viconnect.logic.installation.model.RoomId
import dagger.internal.DoubleCheck

class EditNameFragment2 : AbstractEditNameFragment() {
    @Suppress("KDocMissingDocumentation", "UNCHECKED_CAST")
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val authenticatedDeviceResourceHolder = resourceHolder
        // With no saved bundle, or a null saved state, a fresh default ViewState is used.
        val state = savedInstanceState?.let { getSavedState(it) as EditNameScreen.ViewState? }
                ?: EditNameScreen.ViewState()
        val arguments = requireArguments()
        // A missing or differently typed "roomId" argument makes this cast throw.
        val roomId = arguments.getSerializable("roomId") as RoomId
        // The factory combines providers backed by the resource holder with fixed instances of
        // this fragment, the state and the room id; get() creates the view model once here.
        DoubleCheck.provider(
                EditNameModule_ProvideEditNameViewModelFactory(
                        NavigatorHolderProvider(authenticatedDeviceResourceHolder, 6),
                        LoggerProvider(authenticatedDeviceResourceHolder, 5),
                        dagger.internal.InstanceFactory.create(this),
                        RoomServiceProvider(authenticatedDeviceResourceHolder, 5),
                        dagger.internal.InstanceFactory.create(state),
                        dagger.internal.InstanceFactory.create(roomId)
                )
        ).get().apply {
            presenter = this
        }
    }
}
