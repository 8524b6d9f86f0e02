/*
 * Defines the closed set of text forms: plain text, pre-styled annotated text, or bullets with an
 * optional plain or annotated description.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

sealed interface TextContent {
    data class Text(val text: String) : TextContent
    data class HtmlText(val annotatedText: AnnotatedString) : TextContent
    data class BulletList(
        val description: String?,
        val annotatedDescription: AnnotatedString?,
        val bullets: List<String>
    ) : TextContent
}
