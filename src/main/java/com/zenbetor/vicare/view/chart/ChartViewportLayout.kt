/*
 * Reads chart padding and viewport settings once from XML attributes and turns them into pixel
 * paddings for a plotted data range. applyViewportTo overwrites the sides of a DataRect with any
 * configured viewport bounds and leaves the data's own value wherever a bound is NaN. The
 * computeLeft, computeTop, computeRight and computeBottom methods then take that range and, for
 * each side, pass a value derived from the data span and dataPadding through the chosen
 * DataPaddingStrategy, together with the fixed outer padding.
 */
package com.zenbetor.vicare.view.chart

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import unnamed.DataRect
import unnamed.MathUtils

import com.zenbetor.vicare.mobile.AppResources

import kotlin.math.max
import kotlin.math.min

/**
 * Viewport and data padding:
 * Viewport is an internal configuration to limit the view "on top" of the data.
 * After viewport has been considered, data padding is combined with the outer padding.
 */
class ChartViewportLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     *  outer unconditional padding
     */
    private val padding: Rect

    /**
     * padding used as if the data was drawn with this padding in mind. This can be seen as a "weighting" when used for tricky auto-padding.
     */
    private val dataPadding: RectF

    /**
     * padding strategy to apply when using auto-padding, see [DataPaddingStrategy]
     */
    private var paddingStrategy: DataPaddingStrategy

    /**
     * If parts of (or the entire) rect is NaN, then the underlying data (min/max) will be used
     */
    private val viewport: RectF

    /**
     * minimum sample width
     */
    val vsMinSampleWidth: Int

    /**
     * Decides how a side's fixed pixel padding and its data-derived padding become one pixel
     * value, and toInt truncates every result toward zero. For example, with 16 and 24.7,
     * PreferSmallerPadding gives 16, PreferLargerPadding gives 24 and
     * AppendDataAndViewSpacePadding gives 40.
     */
    enum class DataPaddingStrategy {
        PreferSmallerPadding {
            override fun combine(viewSpacePadding: Float, appendDataPadding: Float) =
                min(viewSpacePadding, appendDataPadding).toInt()
        },
        PreferLargerPadding {
            override fun combine(viewSpacePadding: Float, appendDataPadding: Float) =
                max(viewSpacePadding, appendDataPadding).toInt()
        },
        AppendDataAndViewSpacePadding {
            override fun combine(viewSpacePadding: Float, appendDataPadding: Float) =
                (viewSpacePadding + appendDataPadding).toInt()
        };

        abstract fun combine(viewSpacePadding: Float, appendDataPadding: Float): Int
    }

    init {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.ChartViewportLayout)
        try {
            // A single padding attribute sets all four sides, and the per-side attributes are then
            // ignored. Otherwise each side is read on its own and defaults to 0.
            padding = if (ta.hasValue(AppResources.Styleable.ChartViewportLayout_padding)) {
                ta.getDimensionPixelSize(AppResources.Styleable.ChartViewportLayout_padding, 0).let {
                    Rect(it, it, it, it)
                }
            } else {
                Rect().apply {
                    left = ta.getDimensionPixelSize(AppResources.Styleable.ChartViewportLayout_paddingLeft, 0)
                    top = ta.getDimensionPixelSize(AppResources.Styleable.ChartViewportLayout_paddingTop, 0)
                    right = ta.getDimensionPixelSize(AppResources.Styleable.ChartViewportLayout_paddingRight, 0)
                    bottom = ta.getDimensionPixelSize(AppResources.Styleable.ChartViewportLayout_paddingBottom, 0)
                }
            }

            dataPadding = RectF().apply {
                left = ta.getFloat(AppResources.Styleable.ChartViewportLayout_dataPaddingLeft, 0f)
                top = ta.getFloat(AppResources.Styleable.ChartViewportLayout_dataPaddingTop, 0f)
                right = ta.getFloat(AppResources.Styleable.ChartViewportLayout_dataPaddingRight, 0f)
                bottom = ta.getFloat(AppResources.Styleable.ChartViewportLayout_dataPaddingBottom, 0f)
            }

            // The attribute is used as an index into values(), so its integer must follow enum
            // order (0, 1, 2). A missing attribute falls back to PreferLargerPadding, and an
            // out-of-range value throws here.
            paddingStrategy = DataPaddingStrategy.values()[
                ta.getInt(
                    AppResources.Styleable.ChartViewportLayout_dataPaddingStrategy,
                    DataPaddingStrategy.PreferLargerPadding.ordinal
                )
            ]

            viewport = RectF().apply {
                left = ta.getFloat(AppResources.Styleable.ChartViewportLayout_viewportLeft, Float.NaN)
                top = ta.getFloat(AppResources.Styleable.ChartViewportLayout_viewportTop, Float.NaN)
                right = ta.getFloat(AppResources.Styleable.ChartViewportLayout_viewportRight, Float.NaN)
                bottom = ta.getFloat(AppResources.Styleable.ChartViewportLayout_viewportBottom, Float.NaN)
            }

            vsMinSampleWidth = ta.getDimensionPixelOffset(AppResources.Styleable.ChartViewportLayout_vsMinSampleWidth, 0)
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            ta.recycle()
        }
    }

    /**
     * Builds a new DataRect in which each side is the configured viewport value, or the rect's own
     * value when that side is NaN. It then copies this back, so the passed rect is changed in
     * place. For example, a viewport left of 0 with the other sides NaN turns a rect spanning -5
     * to 10 into one spanning 0 to 10.
     */
    fun applyViewportTo(rect: DataRect) = rect.copyFrom(
        DataRect().apply {
            left = if (viewport.left.isNaN()) rect.left else viewport.left.toDouble()
            right = if (viewport.right.isNaN()) rect.right else viewport.right.toDouble()
            bottom = if (viewport.bottom.isNaN()) rect.bottom else viewport.bottom.toDouble()
            top = if (viewport.top.isNaN()) rect.top else viewport.top.toDouble()
        }
    )

    /**
     * Without a data rect, the plain left padding is returned. Otherwise the data width widened by
     * both horizontal data paddings, width, and the left data padding are passed to
     * MathUtils.scaleValue, and the strategy merges that result with the fixed left padding. Top,
     * right and bottom follow the same pattern with their own axis and side.
     */
    fun computeLeft(rect: DataRect?) = rect?.run {
        paddingStrategy.combine(
            padding.left.toFloat(),
            MathUtils.scaleValue(width() + dataPadding.left + dataPadding.right, width.toDouble(), dataPadding.left.toDouble())
                .toFloat()
        )
    } ?: padding.left

    fun computeTop(rect: DataRect?) = rect?.run {
        paddingStrategy.combine(
            padding.top.toFloat(),
            MathUtils.scaleValue(height() + dataPadding.top + dataPadding.bottom, height.toDouble(), dataPadding.top.toDouble())
                .toFloat()
        )
    } ?: padding.top

    fun computeRight(rect: DataRect?) = rect?.run {
        paddingStrategy.combine(
            padding.right.toFloat(),
            MathUtils.scaleValue(width() + dataPadding.left + dataPadding.right, width.toDouble(), dataPadding.right.toDouble())
                .toFloat()
        )
    } ?: padding.right

    fun computeBottom(rect: DataRect?) = rect?.run {
        paddingStrategy.combine(
            padding.bottom.toFloat(),
            MathUtils.scaleValue(height() + dataPadding.top + dataPadding.bottom, height.toDouble(), dataPadding.bottom.toDouble())
                .toFloat()
        )
    } ?: padding.bottom
}
