/*
 * Shows a mixed list of section headers and GeofencingDeviceViewModel rows, using the layout
 * resource id as the view type. Device rows are filled from their view model, and the model gets
 * the fragment as callback plus a holder for the row's binding. subscribeDeviceItems feeds each
 * device's toggleSubject, throttled, into onToggleFromUser and stores the disposable on the model.
 * The fragment calls it after setDevices and in onResume, and disposes the subscriptions in
 * onPause. The pending fields keep one removed header and one removed device so the fragment can
 * insert them again.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices

import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import unnamed.CommonHelpers2
import unnamed.GeofencingHeaderItem
import unnamed.ItemGeofencingDeviceBinding
import unnamed.ItemGeofencingHeaderBinding
import unnamed.DispatcherAdapter as LayoutInflation
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GeofencingManageDevicesAdapter(val fragment: GeofencingManageDevicesFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Holds headers and device models in display order; any item that is not a
   * GeofencingDeviceViewModel is drawn with the header layout.
   */
  val items: ArrayList<Any> = ArrayList()

  /**
   * Filled by the fragment's removeDeviceAt and cleared by flushPendingAdapterInserts; there is
   * one slot each, so a second removal before a flush overwrites the first.
   */
  var pendingHeaderText: String? = null
  var pendingHeaderIndex = 0
  var pendingDevice: GeofencingDeviceViewModel? = null
  var pendingDeviceIndex = 0

  fun subscribeDeviceItems() {
    for (item in items) {
      if (item is GeofencingDeviceViewModel) {
        val device = item
        // Devices with a live subscription are skipped, so calling this from both setDevices and
        // onResume does not subscribe twice; null or disposed ones, as left by onPause, get a new
        // subscription.
        if (device.subscription == null || device.subscription!!.isDisposed) {
          // Toggle events are throttled to at most one per second, always delivering the latest one
          val throttled =
            device.toggleSubject.throttleLatest(1, TimeUnit.SECONDS, Schedulers.computation(), true)
          val observer = SafeObservableObserver<Boolean?>()
          observer.onNext { checked -> device.onToggleFromUser(checked) }
          observer.onError { throwable -> Log.e("GeofencingSettings", "Error while subscribing", throwable) }
          // The disposable is kept on the model so the fragment's onPause can dispose it and clear
          // the field.
          observer.addDisposableConsumer { device.subscription = it }
          throttled.subscribe(observer)
        }
      }
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    // Any item that is not a device, header or not, maps to the header layout.
    return if (items[position] is GeofencingDeviceViewModel) R.layout.item_geofencing_device else R.layout.item_geofencing_header
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is DeviceViewHolder) {
      val viewModel = items[position]
      if (viewModel is GeofencingDeviceViewModel) {
        val showBadges = viewModel.showBadges
        val binding = holder.binding
        val deviceItem = binding.deviceItem
        deviceItem.setTitle(viewModel.title)
        deviceItem.setCaption(viewModel.caption)
        deviceItem.setSwitchChecked(viewModel.isChecked)
        deviceItem.setSwitchListener { viewModel.onSwitchToggled(it as Boolean) }
        val isAway = viewModel.isAway
        // A badge shows only when the switch is checked and showBadges is set, and away selects
        // which one: away=false, checked=true, showBadges=true gives the home badge only;
        // checked=false gives neither.
        deviceItem.setAwayBadge(isAway && viewModel.isChecked && showBadges)
        deviceItem.setHomeBadge(!isAway && viewModel.isChecked && showBadges)
        deviceItem.setEnabled(viewModel.isVisible)
        // Set on every bind, so the model always points at the row most recently bound to it; the
        // fragment's updateDeviceState reaches the row through listener.binding.
        viewModel.callback = fragment
        viewModel.listener = DeviceItemBindingHolder(binding)
      }
    } else if (holder is HeaderViewHolder) {
      val headerItem = items[position]
      // Only a GeofencingHeaderItem supplies text; for any other item the headline keeps the title
      // it already had.
      val headerText: String? = if ((headerItem is GeofencingHeaderItem)) headerItem.text else null
      if (headerText != null) {
        holder.binding.headline.setTitle(headerText)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    if (viewType == R.layout.item_geofencing_device) {
      val view = LayoutInflation.inflate(parent, R.layout.item_geofencing_device, parent, false)
      // missingId follows each lookup, so the error below names the first required child that is
      // absent.
      var missingId = R.id.deviceItem
      val deviceItem = ViewBindings.findChildViewById<MenuItemView>(view, R.id.deviceItem)
      if (deviceItem != null) {
        missingId = R.id.remove
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.remove) != null) {
          missingId = R.id.removeContainer
          val removeContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.removeContainer)
          if (removeContainer != null) {
            val binding = ItemGeofencingDeviceBinding(view as LinearLayout, deviceItem, removeContainer)
            return DeviceViewHolder(
              binding,

              { position ->
                val item = items[position]
                if (item is GeofencingDeviceViewModel) {
                  item
                } else {
                  null
                }
              },
              fragment)
          }
        }
      }
      // Reached only when one of the three required child views is absent.
      CommonHelpers2.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    val view = LayoutInflation.inflate(parent, R.layout.item_geofencing_header, parent, false)
    if (view != null) {
      val headline = view as HeadlineView
      val binding = ItemGeofencingHeaderBinding(headline, headline)
      return HeaderViewHolder(binding)
    }
    CommonHelpers2.throwNullPointer("rootView")
  }

  /**
   * Implemented by the fragment, which passes the message id and serial on to the presenter's
   * showMessage.
   */
  interface DeviceClickListener {
    fun onDeviceClick(messageId: Int, deviceSerial: String)
  }

  class HeaderViewHolder(val binding: ItemGeofencingHeaderBinding) : RecyclerView.ViewHolder(binding.root)
  class DeviceViewHolder(val binding: ItemGeofencingDeviceBinding,
                         itemProvider: (Int) -> GeofencingDeviceViewModel?,
                         fragment: GeofencingManageDevicesFragment) : RecyclerView.ViewHolder(binding.root) {
    init {
      // The click listener is attached once when the holder is created, not on each bind; it gets
      // the holder and the item provider, so it can look up the holder's current item when
      // clicked.
      binding.removeContainer.setOnClickListener(RemoveDeviceClickListener(this, itemProvider, fragment))
    }
  }

}
