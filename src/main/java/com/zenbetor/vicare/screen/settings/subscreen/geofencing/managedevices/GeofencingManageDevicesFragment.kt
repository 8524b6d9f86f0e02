/*
 * Runs the screen for managing geofencing devices: the user's own device sits in the fixed
 * yourDevice row, and the other devices appear in a RecyclerView backed by
 * GeofencingManageDevicesAdapter. The presenter, always cast to DeviceActionView, drives the
 * screen through the view callbacks here, such as setDevices, removeDeviceAt and
 * updateDeviceState. Switch changes, clicks and dialog results go back to the same presenter.
 * Device toggle subscriptions are created in onResume and after setDevices, and disposed in
 * onPause. removeDeviceAt keeps the removed device and any header left empty, so
 * flushPendingAdapterInserts can put them back at their old positions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.TooltipView
import unnamed.ActionPermissionRequestArgs
import unnamed.AutoClearedValue
import unnamed.BaseBinding
import unnamed.CommonHelpers2
import unnamed.DeviceActionView
import unnamed.FragmentGeofencingManageDevicesBinding
import unnamed.GeofencingDevicesContent
import unnamed.GeofencingHeaderItem
import unnamed.GeofencingManageDevicesView
import unnamed.NavigationBaseFragment2
import unnamed.showDialogIfAbsentWithDefaults
import unnamed.TransitionOptionsFactory
import java.util.ArrayList

class GeofencingManageDevicesFragment : NavigationBaseFragment2<DeviceActionView, FragmentGeofencingManageDevicesBinding>(), GeofencingManageDevicesView,
  GeofencingManageDevicesAdapter.DeviceClickListener,
  AlertResultCallbacks {
  /**
   * Cleared along with the fragment's view, so it must be assigned in initViews before onResume,
   * onPause or any presenter callback reads it.
   */
  var adapter: GeofencingManageDevicesAdapter by AutoClearedValue(this)

  override fun openFamilyAndFriends() {
    navigateTo(ActionPermissionRequestArgs())
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGeofencingManageDevicesBinding? {
    val view = inflater.inflate(R.layout.fragment_geofencing_manage_devices, container, false)
    // missingId is advanced before each lookup, so the exception names the first required view
    // that is absent.
    var missingId = R.id.appBar
    if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) != null) {
      missingId = R.id.configurations
      val configurations = ViewBindings.findChildViewById<MenuItemView>(view, R.id.configurations)
      if (configurations != null) {
        missingId = R.id.configurationsLabel
        val configurationsLabel = ViewBindings.findChildViewById<HeadlineView>(view, R.id.configurationsLabel)
        if (configurationsLabel != null) {
          missingId = R.id.deviceListHeader
          val deviceListHeader = ViewBindings.findChildViewById<TextView>(view, R.id.deviceListHeader)
          if (deviceListHeader != null) {
            missingId = R.id.familyAndFriendsButton
            val familyAndFriendsButton = ViewBindings.findChildViewById<Button>(view, R.id.familyAndFriendsButton)
            if (familyAndFriendsButton != null) {
              missingId = R.id.faq_feedback_section
              val faqFeedbackSection = ViewBindings.findChildViewById<ComposeView>(view, R.id.faq_feedback_section)
              if (faqFeedbackSection != null) {
                missingId = R.id.linearProgress
                val linearProgress =
                  ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.linearProgress)
                if (linearProgress != null) {
                  missingId = R.id.rvOtherDevices
                  val rvOtherDevices = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvOtherDevices)
                  if (rvOtherDevices != null) {
                    missingId = R.id.swipeLeftToDelete
                    val swipeLeftToDelete = ViewBindings.findChildViewById<TooltipView>(view, R.id.swipeLeftToDelete)
                    if (swipeLeftToDelete != null) {
                      missingId = R.id.toolbar
                      val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                      if (toolbar != null) {
                        missingId = R.id.yourDevice
                        val yourDevice = ViewBindings.findChildViewById<MenuItemView>(view, R.id.yourDevice)
                        if (yourDevice != null) {
                          missingId = R.id.yourDeviceLabel
                          // appBar and yourDeviceLabel are only checked for presence; neither is
                          // passed to the binding.
                          if (ViewBindings.findChildViewById<HeadlineView>(view, R.id.yourDeviceLabel) != null) {
                            return FragmentGeofencingManageDevicesBinding(
                              view as LinearLayout, configurations, configurationsLabel, deviceListHeader,
                              familyAndFriendsButton, faqFeedbackSection, linearProgress, rvOtherDevices,
                              swipeLeftToDelete, toolbar, yourDevice
                            )
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a required view is absent; the message names it by resource name.
    CommonHelpers2.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun initViews() {
    adapter = GeofencingManageDevicesAdapter(this)
    binding.rvOtherDevices.setAdapter(adapter)
    binding.familyAndFriendsButton.setOnClickListener { navigateTo(ActionPermissionRequestArgs()) }
  }

  override fun injectDependencies(savedInstanceState: Bundle?) {
    super.injectDependencies(savedInstanceState)
    val component = activityComponent()
    // The presenter comes from the activity component's provider, and every presenter call in this
    // class repeats the cast to DeviceActionView.
    this.presenter = component.geofencingManageDevicesPresenterProvider.get() as DeviceActionView
    this.defaultNavOptions = TransitionOptionsFactory.create(component.transitionType)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Only the remove-device request tag is registered, so the cant-remove-last-device dialog
    // never reaches onAlertDismiss through this registration.
    AlertResultCallbacks.attach(this, this, listOf(REQUEST_REMOVE_DEVICE))
  }

  override fun onPause() {
    super.onPause()
    // Disposes each device's toggle subscription and nulls it; the null is what lets
    // subscribeDeviceItems create a fresh one in onResume.
    for (item in adapter.items) {
      if (item is GeofencingDeviceViewModel) {
        if (item.subscription != null) {
          item.subscription!!.dispose()
          item.subscription = null
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    adapter.subscribeDeviceItems()
  }

  override fun setDevices(items: ArrayList<Any>) {
    // The list is refilled in place because adapter.items is a val. Subscriptions are set up
    // before the notify, so new device models are listening before any row binds.
    adapter.items!!.clear()
    adapter.items!!.addAll(items)
    adapter.subscribeDeviceItems()
    adapter.notifyDataSetChanged()
  }

  override fun setToolbarTitle(@StringRes id: Int) {
    binding.toolbar.setTitle(id)
  }

  override fun showFamilyAndFriendsButton() {
    binding.familyAndFriendsButton.visibility = View.VISIBLE
  }

  override fun hideFamilyAndFriendsButton() {
    binding.familyAndFriendsButton.visibility = View.GONE
  }

  /**
   * Puts back what removeDeviceAt stashed, header first: the device was stored at index i and its
   * header at i-1. For [H, D] with index 1 removed, the list ends empty; the header returns at 0
   * (size 0 >= 0), then the device at 1 (size 1 >= 1). If the list has become shorter than the
   * stored index, that insert is skipped and the item stays pending.
   */
  override fun flushPendingAdapterInserts() {
    val items = adapter.items
    val pendingHeaderText = adapter.pendingHeaderText
    if (pendingHeaderText != null && items!!.size >= adapter.pendingHeaderIndex) {
      items.add(adapter.pendingHeaderIndex, GeofencingHeaderItem(pendingHeaderText))
      adapter.notifyItemInserted(adapter.pendingHeaderIndex)
      adapter.pendingHeaderText = null
    }

    val pendingDevice = adapter.pendingDevice
    if (pendingDevice != null && items!!.size >= adapter.pendingDeviceIndex) {
      items.add(adapter.pendingDeviceIndex, pendingDevice)
      adapter.notifyItemInserted(adapter.pendingDeviceIndex)
      adapter.pendingDevice = null
    }
  }

  override fun removeDeviceAt(removeIndex: Int) {
    val items = adapter.items
    // Neighbour flags are read before removal, so they refer to the original indices.
    val previousIsHeader = removeIndex > 0 && items!![removeIndex - 1] is GeofencingHeaderItem
    val nextIsHeader = removeIndex + 1 < items.size && items[removeIndex + 1] is GeofencingHeaderItem
    val isLast = removeIndex == items.size - 1

    // The removed device is kept so that flushPendingAdapterInserts can put it back
    val removedDevice = items.removeAt(removeIndex)
    adapter.pendingDevice =
      (if (removedDevice is GeofencingDeviceViewModel) removedDevice else null)
    adapter.pendingDeviceIndex = removeIndex
    adapter.notifyItemRemoved(removeIndex)

    // A header left without devices below it is removed as well
    if (previousIsHeader && (nextIsHeader || isLast)) {
      val headerIndex = removeIndex - 1
      val removedHeader = items.removeAt(headerIndex)
      adapter.pendingHeaderText =
        (if (removedHeader is GeofencingHeaderItem) removedHeader.text else null)
      adapter.pendingHeaderIndex = headerIndex

      adapter.notifyItemRemoved(headerIndex)
    }

    // Once no headers or devices remain, the presenter shows the empty state.
    if (this.adapter.items!!.size == 0) {
      (presenter as DeviceActionView).showEmptyState()
    }
  }

  override fun onDeviceClick(messageId: Int, deviceSerial: String) {
    (presenter as DeviceActionView).showMessage(messageId, deviceSerial)
  }

  override fun setYourDeviceInfo(
    name: String, serialNumber: String, isToggleOn: Boolean, isAway: Boolean, showBadges: Boolean
  ) {
    // The toggle is always enabled here; the serial number becomes the caption, and switch changes
    // go to the presenter.
    setYourDeviceState(name, isToggleOn, true, isAway, showBadges)
    val item = binding.yourDevice
    item.setCaption(serialNumber)
    item.setSwitchListener { (presenter as DeviceActionView).onYourDeviceToggleChanged(it as Boolean) }
  }

  override fun setYourDeviceState(
    name: String, isToggleChecked: Boolean, isToggleEnabled: Boolean, isAway: Boolean, showBadges: Boolean
  ) {
    val item = binding.yourDevice
    item.setTitle(name)
    item.setSwitchChecked(isToggleChecked)
    item.setEnabled(isToggleEnabled)
    // Same badge rule as the adapter: no badge unless the switch is checked and showBadges is set.
    item.setAwayBadge(isAway && isToggleChecked && showBadges)
    item.setHomeBadge(!isAway && isToggleChecked && showBadges)
  }

  /**
   * Matches devices by name and updates every match: the model, then the bound row through its
   * listener binding, then notifyItemChanged so the row is rebound.
   */
  override fun updateDeviceState(deviceName: String, isOn: Boolean, isEnabled: Boolean) {
    adapter.items.forEachIndexed { index, item ->
      val name = if (item is GeofencingDeviceViewModel) item.name else null
      // Header items give a null name, which never equals the non-null deviceName, so they are
      // skipped along with devices of other names.
      if (name != deviceName) return@forEachIndexed

      val device = item as GeofencingDeviceViewModel
      device.isChecked = isOn
      device.isVisible = isEnabled

      val listener = device.listener
      if (listener != null) {
        listener.binding.deviceItem.setSwitchChecked(isOn)
        listener.binding.deviceItem.setEnabled(isEnabled)
      }
      adapter.notifyItemChanged(index)
    }
  }

  override fun showLoading() {
    binding.linearProgress.show()
  }

  override fun hideLoading() {
    binding.linearProgress.hide()
  }

  override fun setDeviceListHeaderVisible(isVisible: Boolean) {
    binding.deviceListHeader.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun showConfigurations(isVisible: Boolean, hasNotification: Boolean) {
    val configurations = binding.configurations

    binding.configurationsLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
    configurations.visibility = if (isVisible) View.VISIBLE else View.GONE
    if (hasNotification) {
      configurations.setNotificationVisibility(true)
      configurations.setNotification(R.drawable.ic_warning)
      configurations.setNotificationTintAttr(R.attr.colorWarning)
    } else {
      configurations.setNotificationVisibility(false)
    }
    // The click listener is set again on every call, replacing the previous one.
    configurations.setOnClickListener {
      (presenter as DeviceActionView).navigateToConfigurations()
    }
  }

  override fun showSwipeLeftHint() {
    binding.swipeLeftToDelete.visibility = View.VISIBLE
  }

  override fun hideSwipeLeftHint() {
    binding.swipeLeftToDelete.visibility = View.GONE
  }

  override fun showRemoveDeviceDialog() {
    // Confirming the dialog calls the presenter's onRemoveDeviceConfirmed.
    showDialogIfAbsentWithDefaults(this, REQUEST_REMOVE_DEVICE) { (presenter as DeviceActionView).onRemoveDeviceConfirmed() }
  }

  override fun showCantRemoveLastDeviceDialog() {
    showDialogIfAbsentWithDefaults(this, REQUEST_CANT_REMOVE_LAST_DEVICE) { (presenter as DeviceActionView).navigateBack() }
  }

  override fun finishWithDeviceRemoved() {
    // Result code 1004 (RESULT_DEVICE_DELETED) tells the calling activity that a device was
    // removed, before the activity finishes.
    requireActivity().setResult(RESULT_DEVICE_DELETED)
    requireActivity().finish()
  }

  override fun showFaqFeedback(showFeedback: Boolean, hasITFeature: Boolean, hasSecurityFeature: Boolean) {
    // The section shows when at least one of the three flags is set, and its content is set again
    // on each call with the current flags.
    if (showFeedback || hasITFeature || hasSecurityFeature) {
      binding.faqFeedbackSection.visibility = View.VISIBLE
      binding.faqFeedbackSection.setContent {
        GeofencingDevicesContent(showFeedback, hasSecurityFeature, hasITFeature, this@GeofencingManageDevicesFragment)
      }
    } else {
      binding.faqFeedbackSection.visibility = View.GONE
    }
  }

  override fun onAlertDismiss(requestTag: String) {
    // Dismissing the remove-device dialog navigates back; any other tag is ignored.
    if (REQUEST_REMOVE_DEVICE == requestTag) {
      (presenter as DeviceActionView).navigateBack()
    }
  }

  override fun getToolbar(): Toolbar = binding.toolbar

  companion object {
    private const val REQUEST_REMOVE_DEVICE = "RemoveDeviceDialog"
    private const val REQUEST_CANT_REMOVE_LAST_DEVICE = "CantRemoveLastDeviceDialog"
    private const val RESULT_DEVICE_DELETED = 1004
  }
}
