/*
 * A checkbox row for one heating circuit. It keeps a reference to its item presenter and writes
 * the name and checked state into a child CheckBox that is looked up by id.
 */
package com.zenbetor.vicare.screen.dashboard.shortcut.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.RelativeLayout
import com.zenbetor.vicare.mobile.AppResources
import unnamed.SettingsState as HeatingCircuitItemPresenter
import unnamed.CheckableItem as HeatingCircuitItemView

class HeatingCircuitItemViewWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr), HeatingCircuitItemView {

    /**
     * Stays null until setPresenter is called, so getPresenter can return null.
     */
    private var itemPresenter: HeatingCircuitItemPresenter? = null

    /**
     * Looked up on first use, after the children have been inflated; a missing id makes the
     * non-null assignment throw.
     */
    private val heatingCircuitCheckbox: CheckBox by lazy {
        findViewById(AppResources.Id.heatingCircuitCheckbox)
    }

    override fun getPresenter(): HeatingCircuitItemPresenter? = itemPresenter

    override fun setPresenter(presenter: HeatingCircuitItemPresenter) {
        itemPresenter = presenter
    }

    override fun setName(name: String?) {
        heatingCircuitCheckbox.text = name
    }

    override fun setChecked(checked: Boolean) {
        heatingCircuitCheckbox.isChecked = checked
    }
}
