/*
 * Shows the permission request step of the geofencing assistant. It gives its toolbar and inflated
 * binding to the assistant base and exposes the give-permission button without setting a listener
 * itself. It moves to the permission-denied screen when the contract's navigateToPermissionDenied
 * callback is invoked.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.permission.permissionrequest

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import assistantbase.GeofencingAssistantBaseFragment
import unnamed.GeofencingAssistantPermissionRequestBinding
import permissionrequest.GeofencingAssistantPermissionRequestContract
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.permission.permissionrequest.GeofencingAssistantPermissionRequestDirections

class GeofencingAssistantPermissionRequestFragment : GeofencingAssistantBaseFragment<GeofencingAssistantPermissionRequestContract.Presenter, GeofencingAssistantPermissionRequestBinding>(), GeofencingAssistantPermissionRequestContract.View {
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GeofencingAssistantPermissionRequestBinding {
        return GeofencingAssistantPermissionRequestBinding.inflate(inflater, container, false)
    }

    override fun attachView() {
        super.attachView()
        // The base attach step runs before this fragment is injected from its component.
        getComponent().inject(this)
    }

    override fun navigateToPermissionDenied() {
        // The denied-screen action takes no arguments, so no data from this step is passed along.
        navigate(GeofencingAssistantPermissionRequestDirections.actionPermissionDenied())
    }

    override fun getGivePermissionButton(): Button {
        return binding.buttonGivePermission
    }
}
