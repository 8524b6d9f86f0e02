/*
 * Provides a View-based step card that inflates its own layout and fills image, title, text and
 * step number from XML attributes. Callers can later change these through the setters or add an
 * HTML text block.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R
import unnamed.HtmlText
import unnamed.ViewUserGuideStepBinding
import unnamed.formatString

class UserGuideStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without attaching, then added as the only child, so the binding wraps
     * the inflated root.
     */
    private val binding: ViewUserGuideStepBinding =
        LayoutInflater.from(context).inflate(R.layout.view_user_guide_step, this, false).let { view ->
            addView(view)
            ViewUserGuideStepBinding.bind(view)
        }

    init {
        // Attribute indices: 0 image, 1 step, 2 text, 3 text colour, 4 title
        context.obtainStyledAttributes(attrs, R.styleable.UserGuideStepView, 0, 0).apply {
            // Without an image attribute, a default installation step drawable is shown.
            setImage(getResourceId(0, R.drawable.ic_src_commissioning_etrv_installation_step_1))
            // The colour is kept null when the attribute is absent, which selects plain text
            // below.
            val textColor = if (hasValue(3)) {
                getColor(3, Color.BLACK)
            } else {
                null
            }
            val text = getString(2)
            // With a colour the text is formatted with it and rendered as HTML
            binding.text.text = if (textColor != null && text != null) {
                HtmlText.fromHtml(context.applicationContext, String.formatString(text, textColor))
            } else {
                text
            }
            setTitle(getString(4))
            // The step number defaults to 1.
            setStep(getInteger(1, 1))
            // The TypedArray is released here and must not be read afterwards.
            recycle()
        }
    }

    /**
     * Sets the HTML block's content and also makes it visible.
     */
    fun setHtmlText(text: String) {
        binding.htmlText.apply {
            setHtmlText(text)
            visibility = VISIBLE
        }
    }

    fun setImage(@DrawableRes imageId: Int) {
        binding.image.setImageResource(imageId)
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun setStep(num: Int) {
        binding.step.text = num.toString()
    }
}
