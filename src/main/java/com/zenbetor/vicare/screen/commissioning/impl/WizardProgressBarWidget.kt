/*
 * Draws a thin wizard progress bar as a filled rectangle from the left edge, with a width set by
 * the presenter's current progress over its total steps. The presenter is set through
 * setCommissioningPresenter, which registers this view as its progress listener so that each
 * progress change triggers a redraw. Bar height and color are loaded from resources when the view
 * is attached.
 */
package com.zenbetor.vicare.screen.commissioning.impl

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.commissioning.WizardPresenter

class WizardProgressBarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes), WizardPresenter.ProgressListener {
    private val paint = Paint()
    private var commissioningPresenter: WizardPresenter? = null
    private var thickness = 0f

    private fun drawProgressBar(canvas: Canvas) {
        val totalSteps = commissioningPresenter?.totalSteps ?: 0
        if (totalSteps > 0) {
            // Multiplies before dividing, so a 1080-pixel canvas at progress 2 of 5 gets a
            // 432-pixel bar; a total of zero steps, or no presenter, draws nothing.
            val progressWidth = (canvas.width * commissioningPresenter!!.currentProgress / totalSteps).toFloat()
            canvas.drawRect(0f, 0f, progressWidth, thickness, paint)
        }
    }

    private fun applyCustomStyles() {
        thickness = resources.getDimension(AppResources.Dimen.wizard_progress_bar_height)
        paint.color = ResourcesCompat.getColor(resources, AppResources.Colors.wizard_progress_bar, null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyCustomStyles()
    }

    override fun onDraw(canvas: Canvas) {
        commissioningPresenter?.run {
            drawProgressBar(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val currentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The height is the bar thickness, which stays 0 until the styles are loaded on attach;
        // the width takes the size from the spec whatever its mode.
        setMeasuredDimension(currentWidth, thickness.toInt())
    }

    override fun onProgressChanged() {
        invalidate()
    }

    /**
     * Registering as the progress listener is what lets onProgressChanged invalidate the view, so
     * later progress updates get redrawn.
     */
    fun setCommissioningPresenter(presenter: WizardPresenter) {
        commissioningPresenter = presenter
        commissioningPresenter!!.attachProgressListener(this)
    }
}
