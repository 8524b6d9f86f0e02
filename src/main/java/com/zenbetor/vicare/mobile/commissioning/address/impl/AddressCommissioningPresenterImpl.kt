package com.zenbetor.vicare.mobile.commissioning.address.impl

import android.content.res.Resources
import android.os.Bundle

import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter
import com.zenbetor.vicare.mobile.commissioning.base.impl.AbstractCommissioningPresenter
import unnamed.NavigationManager
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.user.value.Address

import io.reactivex.Single

import kg.DataManager

import unnamed.BaseView

import so.UserManager

/**
 * This presenter contains logic specific for the address commissioning view and holds relevant state
 */
abstract class AddressCommissioningPresenterImpl<V : BaseView>(
	view: V,
	connectionManager: ConnectionManager,
	navigationManager: NavigationManager,
	resources: Resources,
	private val dataManager: DataManager,
	val userManager: UserManager
) : AbstractCommissioningPresenter<V>(null, connectionManager, view, navigationManager, resources), AddressCommissioningPresenter {
	private val suggestedAddresses: ArrayList<Address> = ArrayList()
	@JvmField
	protected var restored: Boolean = false
	/**
	 * Starts as a no-op, so changes made before a listener is set notify nobody.
	 */
	private var onDataChangedCallback: () -> Unit = { }

	/**
	 * Invokes the data changed callback so that observers can rebind after the presented data has changed.
	 */
	protected fun notifyDataChanged() {
		onDataChangedCallback()
	}

	/**
	 * The address is considered valid when there is no internet connection
	 */
	override val isAddressValid: Boolean
		get() = connectionManager.status == ConnectionManager.Status.InternetDisconnected

	/**
	 * @see [notifyDataChanged]
	 */
	override fun setCompletionListener(callback: () -> Unit) {
		this.onDataChangedCallback = callback
	}

	override var phoneNumber: String
		get() = dataManager.phoneNumber
		set(phoneNumber) {
			dataManager.phoneNumber = phoneNumber
			// Every assignment notifies, even when the number is unchanged.
			notifyDataChanged()
		}

	override val address: Address
		get() = dataManager.getAddress()

	/**
	 * load address suggestions for the current address
	 */
	override fun loadAddressSuggestions(): Single<List<Address>> {
		val countryAddress = address

		return userManager
			.searchAddresses(countryAddress, resources, 3)
			.doOnSuccess {
				// Runs only on success, so a failed search keeps the previous suggestions; the
				// emitted list is still passed on unchanged to the subscriber.
				replaceSuggestedAddresses(suggestedAddresses = it)
			}
	}

	override val addressSuggestions: ArrayList<Address> get() = suggestedAddresses

	/**
	 * Replaces the stored suggestions with the given ones
	 */
	private fun replaceSuggestedAddresses(suggestedAddresses: List<Address>) {
		addressSuggestions.clear() // replace suggestions
		addressSuggestions.addAll(suggestedAddresses)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// Same key as read in onRestoreInstanceState; changing one requires changing the other.
		outState.putSerializable("key_suggested_addresses", addressSuggestions)
		super.onSaveInstanceState(outState)
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		@Suppress("UNCHECKED_CAST") // This is the only place in which we store and restore this key, so it will always be the correct type
		val savedAddresses = savedInstanceState.getSerializable("key_suggested_addresses") as ArrayList<Address>?
		if (savedAddresses != null) {
			// Runs only when suggestions were saved; a missing key keeps the current list and
			// sends no notification.
			addressSuggestions.clear()
			addressSuggestions.addAll(savedAddresses)
			notifyDataChanged()
		}
	}

	open val country: String get() = dataManager.country

	override fun removeOnDataChangedCallback() {
		// Reset to a no-op instead of null, so notifyDataChanged stays callable after removal.
		onDataChangedCallback = { }
	}

	override fun setAddress(address: Address?) {
		dataManager.setAddress(address)
		notifyDataChanged()
	}
}
