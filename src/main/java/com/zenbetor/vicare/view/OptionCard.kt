/*
 * Card with a title, an optional subtitle and an image, inflated from view_option_card and filled
 * from OptionCard XML attributes. Its public setters change each part later.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import com.zenbetor.vicare.R
import unnamed.ViewOptionCardBinding

class OptionCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOptionCardBinding

    init {
        // Inflated with attachToRoot false and added explicitly, so the inflated root is the
        // single child the binding binds to.
        val view = LayoutInflater.from(context).inflate(R.layout.view_option_card, this, false)
        addView(view)
        binding = ViewOptionCardBinding.bind(view)
        // use recycles the TypedArray after reading. The image falls back to ic_off_switch when
        // the attribute is unset.
        context.theme.obtainStyledAttributes(attrs, R.styleable.OptionCard, 0, 0).use {
            val title = it.getString(R.styleable.OptionCard_title)
            val subtitle = it.getString(R.styleable.OptionCard_subtitle)
            val image = it.getResourceId(R.styleable.OptionCard_image, R.drawable.ic_off_switch)
            setTitle(title)
            setSubtitle(subtitle)
            setImage(image)
        }
    }

    fun setImage(@DrawableRes image: Int) {
        binding.image.setImageResource(image)
    }

    /**
     * A null subtitle sets GONE so it takes no layout space; non-null text makes it visible again.
     */
    fun setSubtitle(subtitle: String?) {
        binding.subtitle.apply {
            subtitle?.let {
                text = it
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    /**
     * Both branches call setHtmlText; the null branch casts so the String? overload is chosen.
     */
    fun setTitle(title: String?) {
        binding.title.apply {
            title?.let {
                setHtmlText(title)
            } ?: setHtmlText(null as String?)
        }
    }
}
