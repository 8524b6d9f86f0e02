/*
 * Lets the user name a room during commissioning. Injection reads the room type tag from the
 * navigation arguments and resolves it to a RoomType. It hands that type, the restored or fresh
 * view state and several component getters to the presenter factory. The presenter later calls
 * back into the two navigation methods, which only pop the back stack.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.roomname

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen.ViewState
import com.zenbetor.viconnect.logic.installation.value.room.RoomType
import unnamed.AbstractEditNameFragment
import unnamed.ComponentHandlerGetter
import unnamed.ComponentManagerGetter
import unnamed.ComponentSourceGetter
import unnamed.ComponentStoreGetter
import unnamed.ComponentValueGetter
import unnamed.ConnectionManagerProvider
import dagger.internal.DoubleCheck
import unnamed.EditNamePresenter
import unnamed.FragmentEditNameBinding
import unnamed.InstanceFactory
import unnamed.ProviderAdapter
import unnamed.SelectRoomNamePresenterFactory
import unnamed.SelectRoomNameSrcCommissioningFragmentArgs
import unnamed.SelectRoomNameView
import unnamed.ServiceProvider

class SelectRoomNameSrcCommissioningFragment : AbstractEditNameFragment(), SelectRoomNameView {

    private val navController by lazy { findNavController() }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val serviceProvider = findComponent(ServiceProvider::class.java)
        // A saved bundle restores the previous view state; on first creation, or if nothing was
        // saved, ViewState(0) is used.
        val initialState: ViewState =
            savedInstanceState?.let { getSavedState(it) as ViewState? } ?: ViewState(0)

        // requireArguments throws if the fragment was opened without arguments; the tag comes from
        // the bundle built in SelectRoomTypeSrcCommissioningFragment.onRoomTypeSelected.
        val args = SelectRoomNameSrcCommissioningFragmentArgs.fromBundle(requireArguments())
        val roomType = RoomType.RoomTypeRegistry.findOrCreate(args.roomTypeTag)

        val managerGetter = ComponentManagerGetter(serviceProvider, 1)
        val valueGetter = ComponentValueGetter(serviceProvider, 2)
        val sourceGetter = ComponentSourceGetter(serviceProvider, 1)
        val viewFactory = InstanceFactory.of(this)
        val roomTypeFactory = InstanceFactory.of(roomType)
        val storeGetter = ComponentStoreGetter(serviceProvider, 1)
        val storeAdapter = ProviderAdapter(storeGetter, 9)
        val stateFactory = InstanceFactory.of(initialState)
        val handlerGetter = ComponentHandlerGetter(serviceProvider, 1)
        val connectionGetter = ConnectionManagerProvider(serviceProvider, 3)
        // The room type and initial state are wrapped as fixed instances, while the other
        // arguments are getters into the service component.
        presenter = DoubleCheck.provider(
            SelectRoomNamePresenterFactory(
                managerGetter,
                valueGetter,
                sourceGetter,
                viewFactory,
                roomTypeFactory,
                storeAdapter,
                stateFactory,
                handlerGetter,
                connectionGetter
            )
        ).get() as EditNamePresenter
    }

    override fun navigateToSelectRoom() {
        // Pops only the top entry, returning to whichever screen opened this one.
        navController.popBackStack()
    }

    override fun openSrcFirmwareUpdateInfo() {
        // Pops every entry above selectRoom; because inclusive is false, selectRoom itself stays
        // and becomes the visible screen.
        navController.popBackStack(R.id.selectRoom, false)
    }

    override fun onBindBinding(binding: FragmentEditNameBinding, savedInstanceState: Bundle?) {
        binding.rootView.elevation = 3.0f
        super.onBindBinding(binding, savedInstanceState)
    }
}
