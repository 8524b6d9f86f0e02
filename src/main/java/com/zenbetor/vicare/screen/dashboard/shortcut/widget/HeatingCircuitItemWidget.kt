/*
 * Shows one heating circuit as a checkbox row and holds the SettingsState assigned to it. setName
 * and setChecked write to the checkbox, which is looked up on first use.
 */
package com.zenbetor.vicare.screen.dashboard.shortcut.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.RelativeLayout

import unnamed.CheckableItem
import unnamed.SettingsState

/**
 * List item with a checkbox for one heating circuit
 */
class HeatingCircuitItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : RelativeLayout(context, attrs, defStyleAttr), CheckableItem {

    companion object {
        internal const val DEFAULT_STYLE = 0
    }

    /**
     * Null until setPresenter is called, so getPresenter can return null.
     */
    private var itemPresenter: SettingsState? = null

    override fun getPresenter(): SettingsState? = itemPresenter

    override fun setPresenter(presenter: SettingsState) {
        itemPresenter = presenter
    }

    override fun setChecked(value: Boolean) {
        heatingCircuitCheckbox.isChecked = value
    }

    override fun setName(name: String) {
        heatingCircuitCheckbox.text = name
    }

    /**
     * The lookup runs once, on the first setChecked or setName, so the child view must exist by
     * then; later calls reuse the cached result.
     */
    private val heatingCircuitCheckbox: CheckBox by lazy { findViewById<CheckBox>(1) }
}
