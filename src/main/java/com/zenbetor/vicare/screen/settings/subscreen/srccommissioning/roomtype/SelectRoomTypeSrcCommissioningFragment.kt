/*
 * Shows the room type list for commissioning and forwards the chosen type to the room name screen.
 * Injection builds the presenter from component getters plus the restored or empty view state,
 * then sets the resource locator. setUpViews wires the action button after the base setup, and
 * onRoomTypeSelected packs the type's tag into the navigation bundle.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.roomtype

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selecttype.BaseSelectRoomTypeScreen.ViewState
import com.zenbetor.viconnect.logic.installation.value.room.RoomType
import unnamed.CommissioningManagerGetter
import unnamed.ComponentRepositoryGetter
import dagger.internal.DoubleCheck
import unnamed.ErrorReporter
import unnamed.FragmentSelectRoomTypeBinding
import unnamed.InstanceFactory
import unnamed.QuintProviderFactory
import unnamed.ResourceLocatorAdapter
import unnamed.RoomTypeSelectionFragment
import unnamed.RoomTypeView
import unnamed.SelectRoomTypePresenter
import unnamed.ServiceProvider
import unnamed.StringResolverGetter
import unnamed.ViewClickHandler2

class SelectRoomTypeSrcCommissioningFragment : RoomTypeSelectionFragment<SelectRoomTypePresenter>(), RoomTypeView {

    private val navController by lazy { findNavController() }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val serviceProvider = findComponent(ServiceProvider::class.java)
        // Falls back to ViewState(null) when no saved state is returned, as on first creation.
        val savedState = getSavedState(savedInstanceState) as ViewState?
        val initialState: ViewState = savedState ?: ViewState(null)

        val repositoryGetter = ComponentRepositoryGetter(serviceProvider, 1)
        val resolverGetter = StringResolverGetter(serviceProvider, 2)
        val viewFactory = InstanceFactory.of(this)
        val stateFactory = InstanceFactory.of(initialState)
        val commissioningGetter = CommissioningManagerGetter(serviceProvider, 2)
        presenter = DoubleCheck.provider(
            QuintProviderFactory(repositoryGetter, resolverGetter, viewFactory, stateFactory, commissioningGetter, 4)
        ).get() as SelectRoomTypePresenter
        resourceLocator = ResourceLocatorAdapter(serviceProvider.appResourceLocator(), 2)
    }

    override fun setUpViews(binding: FragmentSelectRoomTypeBinding, savedInstanceState: Bundle?) {
        super.setUpViews(binding, savedInstanceState)
        // Set after super.setUpViews so that this listener replaces any the base class put on the
        // same button.
        binding.actionButton.setOnClickListener(ViewClickHandler2(this, 19))
    }

    /**
     * For a tag such as "x", the bundle holds roomTypeTag="x", which the room name screen reads
     * back through its generated args class.
     */
    override fun onRoomTypeSelected(roomType: RoomType) {
        val roomTypeTag = roomType.tag
        val arguments = HashMap<String, Any>()
        if (roomTypeTag != null) {
            arguments["roomTypeTag"] = roomTypeTag
            val bundle = Bundle()
            if (arguments.containsKey("roomTypeTag")) {
                bundle.putString("roomTypeTag", arguments["roomTypeTag"] as String?)
            }
            navController.navigate(R.id.action_selectRoomName, bundle, null)
            return
        }
        // Reached only when the tag is null; navigation is then skipped.
        ErrorReporter.throwIllegalArgument("Argument \"roomTypeTag\" is marked as non-null but was passed a null value.")
    }
}
