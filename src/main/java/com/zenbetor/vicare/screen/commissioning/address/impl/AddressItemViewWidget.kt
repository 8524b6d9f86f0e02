/*
 * Row view that shows one Address, formatted by AddressFormatter, and forwards taps on its
 * container to the presenter's onConfirm. Child views are looked up in onFinishInflate, so calling
 * setAddress before inflation finishes leaves the text unchanged. A tap with no presenter set only
 * logs a warning.
 */
package com.zenbetor.vicare.screen.commissioning.address.impl

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenbetor.common.log.Logger
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.util.formatter.AddressFormatter
import com.zenbetor.viconnect.logic.user.value.Address
import unnamed.AddressItemContract
import unnamed.ItemContract

class AddressItemViewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), AddressItemContract.View {

    private var addressText: TextView? = null
    private var presenter: AddressItemContract.Presenter? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
    }

    private fun bindViews() {
        addressText = findViewById(R.id.address_text)
        // The whole container takes the click, not just the text.
        findViewById<View>(R.id.address_container).setOnClickListener {
            this@AddressItemViewWidget.onConfirmClick()
        }
    }

    private fun onConfirmClick() {
        getPresenter()?.onConfirm() ?: logger.warn("Presenter not set")
    }

    override fun setAddress(address: Address) {
        addressText?.text = AddressFormatter.format(address)
    }

    // Boilerplate
    override fun getPresenter(): AddressItemContract.Presenter? = presenter

    /**
     * Throws ClassCastException when given a presenter that is not an
     * AddressItemContract.Presenter.
     */
    override fun setPresenter(presenter: ItemContract.Presenter) {
        this.presenter = presenter as AddressItemContract.Presenter
    }

    companion object {
        private val logger = Logger.forClass(AddressItemViewWidget::class.java)
    }
}
