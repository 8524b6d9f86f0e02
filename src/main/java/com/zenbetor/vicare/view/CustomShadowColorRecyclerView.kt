/*
 * Extends a RecyclerView so that View's fading-edge drawing also covers the padding area and is
 * filled with an app color instead of fading to transparent.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.mobile.AppResources

/**
 * RecyclerView whose fading edges extend into its padding and use a custom solid color.
 */
class CustomShadowColorRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Negative left and top offsets with positive right and bottom offsets widen the fading-edge
     * bounds outward by the padding on every side.
     */
    override fun getLeftPaddingOffset() = -paddingLeft
    override fun getTopPaddingOffset() = -paddingTop
    override fun getRightPaddingOffset() = paddingRight
    override fun getBottomPaddingOffset() = paddingBottom
    override fun isPaddingOffsetRequired() = true
    override fun getSolidColor() = ContextCompat.getColor(context, AppResources.Colors.recyclerShadow)
}
