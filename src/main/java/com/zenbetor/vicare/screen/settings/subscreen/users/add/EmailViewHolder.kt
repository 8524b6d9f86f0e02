/*
 * A LinearLayout row with one email input, its error display and an icon that serves as the remove
 * button. onFinishInflate makes the icon hide while the field has focus. setupEmailField makes any
 * edit clear the shown error and then focuses the field. setOnRemoveListener records an analytics
 * event and passes this row to the caller's RemoveListener.
 */
package com.zenbetor.vicare.screen.settings.subscreen.users.add

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

class EmailViewHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups run on first use, so they must not be read before the children are inflated.
     */
    private val layoutEmail: TextInputLayout by lazy { findViewById(AppResources.Id.layout_email) }
    private val imageEmail: ImageView by lazy { findViewById(AppResources.Id.image_email) }
    private val editEmail: EditText by lazy { findViewById(AppResources.Id.edit_email) }

    private fun updateImageVisibility() {
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when focus
        // moves.
        imageEmail.visibility = if (editEmail.hasFocus()) View.INVISIBLE else View.VISIBLE
    }

    fun setImageVisible(visible: Boolean) {
        imageEmail.visibility = if (visible.not()) View.INVISIBLE else View.VISIBLE
    }

    fun setRemoveIconVisible(visible: Boolean) {
        // Sets the same icon as setImageVisible, with the same effect.
        imageEmail.visibility = if (visible.not()) View.INVISIBLE else View.VISIBLE
    }

    val email: String
        get() {
            return editEmail.text?.toString() ?: ""
        }

    fun setError(message: String?) {
        layoutEmail.error = message
    }

    fun setupEmailField() {
        editEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears an error set through setError.
                layoutEmail.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun afterTextChanged(s: Editable?) {}
        })

        editEmail.requestFocus()
    }

    fun setOnRemoveListener(removeListener: RemoveListener) {
        imageEmail.setOnClickListener {
            AnalyticsTracker.trackUserAction("remove_email", AnalyticsNames.UserAction.PressButton, null)
            // Passes this row so the listener can tell which of several rows to remove.
            removeListener.onRemove(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Registered here because the child views exist only once inflation has finished.
        editEmail.setOnFocusChangeListener { _, _ ->
            updateImageVisibility()
        }
    }

    interface RemoveListener {
        fun onRemove(emailViewHolder: EmailViewHolder)
    }
}
