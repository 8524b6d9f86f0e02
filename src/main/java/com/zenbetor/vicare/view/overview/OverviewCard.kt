/*
 * Card showing an image, a title and a message, taken from XML attributes at inflation and
 * changeable later through the public setters. Construction inflates the binding, applies the
 * OverviewCard styled attributes through those setters, then sets the corner radius from a
 * dimension.
 */
package com.zenbetor.vicare.view.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.mobile.AppResources
import unnamed.OverviewCardBinding

class OverviewCard(context: Context, attrs: AttributeSet?) : CardView(context, attrs){
    /**
     * Assigned in initView before any setter runs; a setter called earlier would throw because the
     * property is still uninitialised.
     */
    private lateinit var binding : OverviewCardBinding
    init {
        initView(context, attrs)
    }
    private fun applyStyledAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, AppResources.Styleable.OverviewCard, 0, 0).let { styledAttrs ->
            try {
                // Without an image attribute the default drawable is used; title and message come
                // back null when absent.
                val image = styledAttrs.getResourceId(AppResources.Styleable.OverviewCard_image, AppResources.DrawableIds.defaultImage)
                val title = styledAttrs.getString(AppResources.Styleable.OverviewCard_title)
                val message = styledAttrs.getString(AppResources.Styleable.OverviewCard_message)
                setImage(image)
                setTitle(title)
                setMessage(message)
            } finally {
                // Runs in finally so the TypedArray is recycled even if a setter throws.
                styledAttrs.recycle()
            }
        }
    }
    private fun initView(context: Context, attrs: AttributeSet?) {
        binding = OverviewCardBinding.inflate(LayoutInflater.from(context), this, true)
        // Must follow inflation, since the setters write into the binding's views.
        applyStyledAttributes(context, attrs)
        // Set after the attributes, this overrides any XML corner radius, which CardView reads in
        // its own constructor before this init block runs.
        val radius = resources.getDimensionPixelSize(AppResources.Dimen.cardRadius).toFloat()
        setRadius(radius)
    }

    fun setImage(@DrawableRes image: Int) = binding.image.setImageResource(image)
    fun setMessage(message: String?) = binding.message.setText(message)
    /**
     * minHeight is in pixels, as TextView.setMinHeight expects.
     */
    fun setMessageMinHeight(minHeight: Int) = binding.message.setMinHeight(minHeight)
    fun setTitle(title: String?) = binding.title.setText(title)
}
