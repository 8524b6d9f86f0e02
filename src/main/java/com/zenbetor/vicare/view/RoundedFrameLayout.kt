/*
 * Frame layout that clips its children to a rounded rectangle covering the whole view. The radius
 * is read once from the cornerRadius attribute. onSizeChanged rebuilds the clip path, and
 * dispatchDraw draws the children only inside it.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.res.use
import androidx.core.graphics.withClip
import com.zenbetor.vicare.R

open class RoundedFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var cornerRadius = 0f
    private var clipPath: Path? = null

    init {
        // Without attrs the radius stays 0, giving square corners.
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.RoundedFrameLayout,
                    defStyleAttr,
                    defStyleAttr
            ).use {
                cornerRadius = it.getDimension(R.styleable.RoundedFrameLayout_cornerRadius, 0f)
            }
        }
    }

    final override fun dispatchDraw(canvas: Canvas) {
        // Until the first onSizeChanged, clipPath is null and no children are drawn.
        clipPath?.also { path ->
            canvas.withClip(path) {
                super.dispatchDraw(canvas)
            }
        }
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The path is reused across size changes: reset clears the previous rectangle, and a new
        // Path is created only on the first call.
        clipPath?.reset() ?: run { clipPath = Path() }
        // For example, a 200x100 view with radius 16 clips to the rectangle (0,0)-(200,100) with
        // corners rounded by 16px in each direction.
        clipPath?.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath?.close()
    }
}
