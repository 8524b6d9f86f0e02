/*
 * Backs the geofencing settings screen shown to a user who is not the owner, where the only
 * tappable row opens more information and the screen otherwise displays status and a message.
 * createBinding inflates the layout and checks each required child before any other method touches
 * the views. injectDependencies then supplies the presenter and navigation options, and
 * setupListeners wires the single click handler. The presenter drives the rest through the view
 * callbacks: status label, error message and the two navigation exits. Every callback casts
 * binding to GeofencingSettingsFriendBinding, so it relies on createBinding having produced that
 * type.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.TooltipView

import unnamed.ActionOnlyDirections
import unnamed.BaseScreenFragment
import unnamed.PresenterView4
import unnamed.ErrorReporter
import unnamed.GeofencingSettingsFriendBinding
import unnamed.GeofencingSettingsFriendPresenter
import unnamed.GeofencingSettingsFriendView
import unnamed.LoaderBinding
import unnamed.TransitionOptionsFactory
import androidx.viewbinding.ViewBinding
import unnamed.getStringSafe

/**
 * Pairs the base screen machinery with GeofencingSettingsFriendView. Every view callback reads its
 * widgets through the binding cast, so none of them may run before createBinding has returned
 * successfully.
 */
class GeofencingSettingsFriendFragment : BaseScreenFragment<PresenterView4, ViewBinding>(),
    GeofencingSettingsFriendView {

    // Inflates the layout and binds every required child view, failing on the first missing one
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding? {
        val view = inflater.inflate(R.layout.fragment_geofencing_settings_friend, container, false)
        // missingId always holds the ID about to be checked, so the throw below names the first
        // view that was not found. For example, if appBar and configurations exist but
        // friendMessage does not, missingId is R.id.friendMessage when control falls through.
        var missingId = R.id.appBar
        // appBar is only checked for presence and is not kept in the binding.
        if ((ViewBindings.findChildViewById(view, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.configurations
            val configurations = ViewBindings.findChildViewById(view, R.id.configurations) as MenuItemView?
            if (configurations != null) {
                // If the layout root is not a FrameLayout, this cast throws ClassCastException
                // before the remaining lookups run.
                val root = view as FrameLayout
                missingId = R.id.friendMessage
                val friendMessage = ViewBindings.findChildViewById(view, R.id.friendMessage) as TooltipView?
                if (friendMessage != null) {
                    missingId = R.id.geofencingStatus
                    val geofencingStatus = ViewBindings.findChildViewById(view, R.id.geofencingStatus) as MenuItemView?
                    if (geofencingStatus != null) {
                        missingId = R.id.loader
                        val loader = ViewBindings.findChildViewById(view, R.id.loader) as View?
                        if (loader != null) {
                            // The loader is validated by binding it through LoaderBinding, but the
                            // returned binding has no loader field.
                            LoaderBinding.bind(loader)
                            missingId = R.id.manageDevicesContainer
                            val manageDevicesContainer =
                                ViewBindings.findChildViewById(view, R.id.manageDevicesContainer) as MenuItemView?
                            if (manageDevicesContainer != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                if (toolbar != null) {
                                    // The root layout is passed twice, once as the binding root
                                    // and once in a later view slot, so the container view and the
                                    // root are the same FrameLayout.
                                    return GeofencingSettingsFriendBinding(
                                        root,
                                        configurations,
                                        root,
                                        friendMessage,
                                        geofencingStatus,
                                        manageDevicesContainer,
                                        toolbar
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into a readable name ending in, for example,
        // "id/toolbar", so the crash message identifies the missing view.
        throw ErrorReporter.newNullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // The super call runs first so that the base setup is in place before the presenter and
        // nav options are assigned.
        super.injectDependencies(savedInstanceState)
        val component = screenComponent()
        presenter = component.friendPresenterProvider.get()
        // Builds the default transition options from the component's navBuilder; navigation calls
        // that do not pass their own options presumably fall back to these.
        defaultNavOptions = TransitionOptionsFactory.create(component.navBuilder)
    }

    override fun setupListeners() {
        // Only the configurations row is clickable on this screen; a tap forwards to the
        // presenter's clickMoreInformation.
        super.setupListeners()
        (binding as GeofencingSettingsFriendBinding).configurations.setOnClickListener {
            (presenter as GeofencingSettingsFriendPresenter).clickMoreInformation()
        }
    }

    override fun getContainerView(): ViewGroup = (binding as GeofencingSettingsFriendBinding).container
    override fun getToolbar(): Toolbar = (binding as GeofencingSettingsFriendBinding).toolbar
    override fun getConfigurationsView(): MenuItemView = (binding as GeofencingSettingsFriendBinding).configurations
    override fun getManageDevicesView(): MenuItemView = (binding as GeofencingSettingsFriendBinding).manageDevicesContainer

    /**
     * Only isActive affects the output: the label shows the active string when true and the
     * inactive string otherwise, and isHoliday is not read.
     */
    override fun setGeofencingStatus(isActive: Boolean, isHoliday: Boolean) {
        (binding as GeofencingSettingsFriendBinding).geofencingStatus.setLabel(
            getString(if (isActive) R.string.common_active else R.string.common_inactive)
        )
    }

    /**
     * Fills the tooltip with the friend message formatted with brandName and makes it visible;
     * nothing in this class hides it again.
     */
    override fun showError(brandName: String) {
        val friendMessage = (binding as GeofencingSettingsFriendBinding).friendMessage
        friendMessage.setText(
            resources.getStringSafe(
                R.string.screen_settings_geofencing_friend_message,
                brandName,
            )
        )
        friendMessage.visibility = View.VISIBLE
    }

    /**
     * Passes defaultBackBehaviour straight through to the base navigation call.
     */
    override fun navigateToDeviceInformation(defaultBackBehaviour: Boolean) =
        navigateToFragmentByDirections(
            ActionOnlyDirections(R.id.action_device_information),
            defaultBackBehaviour = defaultBackBehaviour
        )

    /**
     * Always navigates with defaultBackBehaviour set to false, using the not-owner error action.
     */
    override fun dismiss() =
        navigateToFragmentByDirections(
            ActionOnlyDirections(R.id.action_error_not_owner),
            defaultBackBehaviour = false
        )

    companion object {
        const val ZERO = 0
    }

}
