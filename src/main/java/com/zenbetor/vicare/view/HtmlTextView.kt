/*
 * Shows HTML text built from a format pattern and its format arguments, each rendered from an
 * HtmlAttribute. The pattern and arguments live in htmlSource and formattedTexts, and are set from
 * XML in init or by setHtmlTextWithAttributes and setHtml. applyFormatArguments fills the pattern
 * and hands the result to setHtmlText for parsing. setFormatArgument later swaps the first
 * argument without rebuilding the others.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes
import androidx.appcompat.widget.AppCompatTextView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.StringLocator
import kotlinx.parcelize.Parcelize
import android.text.Html
import unnamed.HtmlAttributeBuilder
import unnamed.HtmlText

open class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Holds the unformatted pattern; every applyFormatArguments call formats from it afresh.
     */
    private var htmlSource: String = ""

    /**
     * Holds the already-built format arguments in pattern order.
     */
    private var formattedTexts = listOf<String>()

    sealed interface HtmlAttribute : Parcelable {
        @Deprecated("")
        @Parcelize
        data class Font(@ColorInt val color: Int?, val face: String?) : HtmlAttribute

        @Parcelize
        data class Text(val text: String) : HtmlAttribute
    }

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.HtmlTextView, defStyleAttr, 0)
        try {
            // The text appearance at index 1 is applied only on large screens.
            val textAppearanceId = a.getResourceId(1, 0)
            if (context.resources.getBoolean(R.bool.isLargeScreen) && textAppearanceId != 0) {
                setTextAppearance(textAppearanceId)
            }

            // When XML gives HTML at index 0, all three argument slots are built. A slot with none
            // of its attributes set becomes Font(null, null).
            if (a.hasValue(0)) {
                htmlSource = a.getString(0) ?: ""
                formattedTexts = HTML_STYLEABLES.map { styleableRes ->
                    HtmlAttributeBuilder.buildAttribute(htmlSource, createAttribute(styleableRes, a))
                }
                applyFormatArguments()
            }
        } finally {
            a.recycle()
        }
    }

    fun setHtmlText(@StringRes htmlStringRes: Int) {
        setHtmlText(resources.getString(htmlStringRes))
    }

    fun setHtmlText(htmlString: StringLocator) {
        setHtmlText(htmlString.getString(resources))
    }

    /**
     * String.format ignores surplus arguments but throws when the pattern asks for more arguments
     * than formattedTexts holds.
     */
    internal fun applyFormatArguments() {
        setHtmlText(String.format(htmlSource, *formattedTexts.toTypedArray()))
    }

    fun setHtmlTextWithAttributes(@StringRes res: Int, attributes: List<HtmlAttribute>) {
        val sourceString = resources.getString(res)
        htmlSource = sourceString
        formattedTexts = attributes.map { attribute -> HtmlAttributeBuilder.buildAttribute(htmlSource, attribute) }
        applyFormatArguments()
    }

    /**
     * As setHtmlTextWithAttributes, for an HTML string that is already resolved: each attribute
     * becomes the format argument of its place in html.
     */
    fun setHtml(html: String, style: List<HtmlAttribute>) {
        htmlSource = html
        formattedTexts = style.map { attribute -> HtmlAttributeBuilder.buildAttribute(htmlSource, attribute) }
        applyFormatArguments()
    }

    /**
     * Replaces only the first argument, with null treated as empty, and re-renders. With no
     * arguments yet, nothing happens.
     */
    fun setFormatArgument(string: String?) {
        if (formattedTexts.isNotEmpty()) {
            formattedTexts = formattedTexts
                .mapIndexed { index, s -> if (index == 0) string.orEmpty() else s }
            applyFormatArguments()
        }
    }

    /**
     * A null string clears the text. Line separators become <br> so that line breaks survive HTML
     * parsing. If parsing throws, the escaped source is shown, so the markup appears as literal
     * text.
     */
    fun setHtmlText(htmlString: String?) {
        text = htmlString
            ?.replace(System.lineSeparator(), "<br>")
            ?.let { mappedString ->
                try {
                    HtmlText.fromHtml(context, mappedString)
                } catch (e: Exception) {
                    HtmlText.fromHtml(context, Html.escapeHtml(mappedString))
                }
            }
    }

    companion object {
        // text, color and font face styleable indices of the three format arguments
        val HTML_STYLEABLES = listOf(
            HtmlStyleableRes(4, 2, 3),
            HtmlStyleableRes(7, 5, 6),
            HtmlStyleableRes(10, 8, 9)
        )

        /**
         * Text takes precedence. A slot with text yields Text and ignores its color and face.
         * Otherwise it yields Font with whichever of color and face are present, each null when
         * absent.
         */
        fun createAttribute(styleableRes: HtmlStyleableRes, typedArray: TypedArray): HtmlAttribute {
            val (textFontStyleable, colorStyleable, fontFaceStyleable) = styleableRes
            val text = when {
                typedArray.hasValue(textFontStyleable) -> typedArray.getString(textFontStyleable)
                else -> null
            }
            val color = when {
                typedArray.hasValue(colorStyleable) -> typedArray.getColor(colorStyleable, Color.BLACK)
                else -> null
            }
            val face = when {
                typedArray.hasValue(fontFaceStyleable) -> typedArray.getString(fontFaceStyleable)
                else -> null
            }
            return if (text != null) {
                HtmlAttribute.Text(text)
            } else {
                HtmlAttribute.Font(color, face)
            }
        }
    }

    data class HtmlStyleableRes(
        @StyleableRes val textStyleable: Int,
        @StyleableRes val colorStyleable: Int,
        @StyleableRes val fontFaceStyleable: Int
    )

}
