/*
 * Shows a pull-to-refresh list of headline and channel-assignment items for room assignment and
 * hands user actions to a presenter. injectDependencies builds that presenter from a
 * CommissioningSource dependency. onBindBinding wires the toolbar, the next button and
 * swipe-to-refresh to it and attaches the shared adapter. The presenter answers through the
 * RoomView callbacks: showRooms replaces the list, hideRooms goes back, and onRoomSelected moves
 * on with a SelectRoomScreen.Device argument.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.fht

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomScreen
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.xwray.groupie.GroupieAdapter

import unnamed.AnalysisItem
import unnamed.AssignRoomToSelectRoomArgs
import unnamed.BaseZigbeeCommissioningErrorFragment
import unnamed.ChannelAssignmentItem
import unnamed.ChannelAssignmentListItem
import unnamed.CommissioningManagerSupplier
import unnamed.CommissioningProvider2
import unnamed.CommissioningProvider3
import unnamed.CommissioningSource
import unnamed.FragmentAssignRoomBinding
import unnamed.HeadlineItem
import unnamed.HeadlineListItem
import unnamed.ManagerProvider2
import unnamed.ManagerProvider3
import unnamed.ManagerProvider4
import unnamed.ManagerProvider5
import unnamed.NavigateBackAction
import unnamed.ProviderFactory32
import unnamed.ProviderFactory45
import unnamed.RoomView
import unnamed.ScopedProvider2
import unnamed.ScreenActions
import unnamed.ScreenPresenterFactory2
import unnamed.SupplierProvider
import unnamed.SwitchingProvider3
import unnamed.bindNavigationClick
import unnamed.ErrorReporter.throwIllegalState
import unnamed.viewLifecycleLazy
import dagger.internal.InstanceFactory
import javax.inject.Provider

class AssignRoomFragment : BaseZigbeeCommissioningErrorFragment<ScreenActions, FragmentAssignRoomBinding>(),

    RoomView {

    /**
     * Built through viewLifecycleLazy from GroupieAdapter's constructor; onBindBinding attaches
     * this adapter and showRooms fills it.
     */
    private val adapter by viewLifecycleLazy(::GroupieAdapter)

    override val showBackButton = true

    override fun showRooms(assignments: ArrayList<AnalysisItem>) {
        // Stops the spinner started by a swipe, since the refresh listener only calls requestRooms
        // and nothing else clears it.
        binding.swipeRefresh.isRefreshing = false
        // update replaces the whole list, so an empty list clears it. Channel items get
        // presenter::onChannelAssignmentClicked as their click handler, and any other AnalysisItem
        // type goes to throwIllegalState.
        adapter.update(assignments.map { item ->

            when (item) {
                is HeadlineItem -> HeadlineListItem(item)

                is ChannelAssignmentItem -> ChannelAssignmentListItem(item, presenter::onChannelAssignmentClicked)

                else -> throwIllegalState("Unsupported item")
            }
        })
    }

    /**
     * Leaves this screen by navigating with NavigateBackAction rather than hiding views.
     */
    override fun hideRooms() = navController().navigate(NavigateBackAction())

    /**
     * Runs the base injection first, then sets presenter.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Builds the presenter from the commissioning dependencies
        val source = getDependency(CommissioningSource::class.java)
        // Wraps this fragment in a dagger InstanceFactory so the presenter factory gets it as a
        // Provider.
        val fragmentInstance = InstanceFactory.create(this)
        val managerSupplier = CommissioningManagerSupplier(source, 0)
        val commissioningProvider3 = CommissioningProvider3(source, 0)
        val managerProvider5 = ManagerProvider5(source, 0)
        val managerProvider4 = ManagerProvider4(source, 0)
        // managerProvider4 is shared: it feeds this factory and also switchingProvider below, next
        // to providerFactory45.
        val providerFactory32 = ProviderFactory32(managerProvider4, 8)
        val commissioningProvider2 = CommissioningProvider2(source, 0)
        val providerFactory45 = ProviderFactory45(commissioningProvider2, 9)
        val switchingProvider = SwitchingProvider3(managerProvider4, providerFactory45, 0)
        val managerProvider2 = ManagerProvider2(source, 0)
        val managerProvider3 = ManagerProvider3(source, 0)
        val supplierProvider = SupplierProvider(source, 0)
        // ScopedProvider2 wraps the factory, and get() resolves it at once, so each injection
        // assigns one presenter.
        presenter = ScopedProvider2.create(
            ScreenPresenterFactory2(
                fragmentInstance,
                managerSupplier,
                commissioningProvider3,
                managerProvider5,
                providerFactory32,
                switchingProvider,
                managerProvider2,
                managerProvider3,
                supplierProvider,
                0
            )
        ).get()
    }

    /**
     * The listeners read presenter only when they fire, so taps and refreshes go to whatever
     * presenter is set at that point.
     */
    override fun onBindBinding(binding: FragmentAssignRoomBinding, savedInstanceState: Bundle?) {
        this.binding.toolbar.bindNavigationClick(this)
        this.binding.buttonNext.setOnClickListener { presenter.onButtonTap() }
        // A swipe asks for the rooms again; showRooms then ends the refresh.
        binding.swipeRefresh.setOnRefreshListener { presenter.requestRooms() }
        this.binding.channels.adapter = adapter
    }

    /**
     * Inflates against container without attaching, so the fragment framework adds the returned
     * root itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentAssignRoomBinding.inflate(inflater, container, false)

    /**
     * Puts a Device built from the callback's values under the "device" key; a null roomId is kept
     * as null.
     */
    override fun onRoomSelected(deviceId: String, roomId: RoomId?) = navController().navigate(
        AssignRoomToSelectRoomArgs().apply { arguments.put("device", SelectRoomScreen.Device(deviceId, roomId)) }
    )
}
