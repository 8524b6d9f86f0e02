/*
 * Draws the toolbar title as a single-line, end-ellipsized text view placed in the center. Both
 * setTitle overloads go to title, which creates and adds that view for the first non-empty title
 * and afterwards only updates its text. A null or empty title clears the text of an existing view
 * and creates nothing. These overrides never call the superclass setTitle.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.google.android.material.textview.MaterialTextView

class CenteringToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : MaterialToolbar(context, attrs, defStyleAttr) {
    override fun setTitle(resId: Int) = title(resources.getText(resId))

    override fun setTitle(title: CharSequence?) = title(title)

    private var titleView: MaterialTextView? = null

    private fun title(title: CharSequence?) {
        // An empty title before any view exists does nothing, since titleView is still null.
        if (title.isNullOrEmpty()) {
            titleView?.text = title
            return
        }
        val currentTitleView = this.titleView
        if (currentTitleView == null) {
            this.titleView =
                MaterialTextView(context,
                    null,
                    R.attr.textAppearanceHeadline5).also {
                    it.setSingleLine()
                    it.ellipsize = TextUtils.TruncateAt.END
                    it.text = title
                    it.setTextColor(TypedValue().apply {
                        it.context.theme.resolveAttribute(android.R.attr.textColorPrimary, this, true)
                    }.data)
                    // Center gravity on the toolbar's own layout params centers the title inside
                    // the toolbar.
                    it.layoutParams = generateDefaultLayoutParams().apply {
                        gravity = Gravity.CENTER
                    }

                    it.tag = TITLE_TAG
                    addView(it)
                }
        } else {
            currentTitleView.text = title
        }
    }

    companion object {
        private const val TITLE_TAG = "title_text_view_tag"
    }
}
