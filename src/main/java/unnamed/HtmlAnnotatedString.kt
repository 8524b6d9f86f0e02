package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import com.zenbetor.vicare.view.HtmlTextView

/*
 * HTML text for Compose: an HTML string, or a string resource holding HTML, as an AnnotatedString.
 * As in HtmlTextView, a resource's format arguments are built from HtmlAttributes and line
 * separators become <br> before parsing. linkColor colours the links; 0 or Color.Unspecified leaves
 * them in the text's colour (the Java calls pass 0L for "no colour").
 *
 * Java calls these with a Composer under several names: the string-resource forms take defaults
 * (id, attributes, linkColor, composer, changed, default), the plain-string forms do not
 * (text, attributes, linkColor, composer, changed); parseHtml is the one string form with defaults.
 */

private fun htmlToAnnotatedString(html: String, linkColor: Long): AnnotatedString {
    val color = Color(linkColor.toULong())
    val linkStyles = if (linkColor == 0L || color == Color.Unspecified) {
        null
    } else {
        TextLinkStyles(style = SpanStyle(color = color))
    }
    return AnnotatedString.fromHtml(html.replace(System.lineSeparator(), "<br>"), linkStyles)
}

@Composable
private fun rememberHtml(html: String, linkColor: Long): AnnotatedString =
    remember(html, linkColor) { htmlToAnnotatedString(html, linkColor) }

@Composable
private fun rememberHtmlResource(
    @StringRes textRes: Int,
    attributes: List<HtmlTextView.HtmlAttribute>?,
    linkColor: Long,
): AnnotatedString {
    val source = stringResource(textRes)
    val html = if (attributes.isNullOrEmpty()) {
        source
    } else {
        String.format(source, *attributes.map { HtmlAttributeBuilder.buildAttribute(source, it) }.toTypedArray())
    }
    return rememberHtml(html, linkColor)
}

// String resource forms

@Composable
fun htmlAnnotatedString(
    @StringRes textRes: Int,
    attributes: List<HtmlTextView.HtmlAttribute>? = null,
    linkColor: Long = Color.Unspecified.value.toLong(),
): AnnotatedString = rememberHtmlResource(textRes, attributes, linkColor)

@Composable
fun annotatedStringResource(
    @StringRes textRes: Int,
    attributes: List<HtmlTextView.HtmlAttribute>? = null,
    linkColor: Long = Color.Unspecified.value.toLong(),
): AnnotatedString = rememberHtmlResource(textRes, attributes, linkColor)

@Composable
fun htmlAnnotatedStringResource(
    @StringRes textRes: Int,
    attributes: List<HtmlTextView.HtmlAttribute>? = null,
    linkColor: Long = Color.Unspecified.value.toLong(),
): AnnotatedString = rememberHtmlResource(textRes, attributes, linkColor)

@Composable
fun htmlStringResource(
    @StringRes textRes: Int,
    attributes: List<HtmlTextView.HtmlAttribute>? = null,
    linkColor: Long = Color.Unspecified.value.toLong(),
): AnnotatedString = rememberHtmlResource(textRes, attributes, linkColor)

@Composable
fun fromHtmlResource(
    @StringRes textRes: Int,
    attributes: List<HtmlTextView.HtmlAttribute>? = null,
    linkColor: Long = Color.Unspecified.value.toLong(),
): AnnotatedString = rememberHtmlResource(textRes, attributes, linkColor)

@Composable
fun fromStringResource(
    @StringRes textRes: Int,
    attributes: List<HtmlTextView.HtmlAttribute>? = null,
    linkColor: Long = Color.Unspecified.value.toLong(),
): AnnotatedString = rememberHtmlResource(textRes, attributes, linkColor)

@Composable
fun fromResource(
    @StringRes textRes: Int,
    attributes: List<HtmlTextView.HtmlAttribute>? = null,
    linkColor: Long = Color.Unspecified.value.toLong(),
): AnnotatedString = rememberHtmlResource(textRes, attributes, linkColor)

@Composable
fun fromHtml(
    @StringRes textRes: Int,
    attributes: List<HtmlTextView.HtmlAttribute>? = null,
    linkColor: Long = Color.Unspecified.value.toLong(),
): AnnotatedString = rememberHtmlResource(textRes, attributes, linkColor)

// Plain string forms

@Composable
fun htmlAnnotatedString(
    text: String,
    attributes: List<HtmlTextView.HtmlAttribute>?,
    linkColor: Long,
): AnnotatedString = rememberHtml(text, linkColor)

@Composable
fun annotatedString(
    text: String,
    attributes: List<HtmlTextView.HtmlAttribute>?,
    linkColor: Long,
): AnnotatedString = rememberHtml(text, linkColor)

@Composable
fun fromHtml(
    text: String,
    attributes: List<HtmlTextView.HtmlAttribute>?,
    linkColor: Long,
): AnnotatedString = rememberHtml(text, linkColor)

@Composable
fun toAnnotatedString(
    text: String,
    attributes: List<HtmlTextView.HtmlAttribute>?,
    linkColor: Long,
): AnnotatedString = rememberHtml(text, linkColor)

@Composable
fun parseHtml(
    text: String,
    attributes: List<HtmlTextView.HtmlAttribute>? = null,
    linkColor: Long = Color.Unspecified.value.toLong(),
): AnnotatedString = rememberHtml(text, linkColor)
