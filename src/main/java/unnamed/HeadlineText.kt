/*
 * Routes every public text entry point to one of two private RoleText composables, which hand
 * everything to Material 3's Text. Each public function picks a typography style by role and fills
 * in what its shape lacks: an absent alignment becomes null, and an absent line limit becomes
 * Int.MAX_VALUE with overflow code 1. RoleText then turns the integer codes into Compose values,
 * through toTextAlign for the ColorsPalette value and overflowOf for the overflow number, and
 * replaces a non-positive line limit with no limit. String-resource variants read the text with
 * stringResource and then follow the same path. No state is kept, and each call draws exactly one
 * Text.
 */
@file:JvmName("HeadlineTextKt")

package unnamed

import androidx.annotation.StringRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/*
 * The app's text composables, as Java code calls them (HeadlineTextKt.HeadlineText(text, modifier,
 * color, textAlign, composer, changed, default) and the same under other names), in five roles:
 * headline, title, body, label and caption, each drawn with Material 3's Text in the matching
 * style of MaterialTheme.typography (headlineSmall, titleMedium, bodyMedium, labelMedium,
 * bodySmall). A colour left at Color.Unspecified takes the style's or the content colour.
 *
 * Each Java name comes in up to three shapes, told apart by their arguments: (text, modifier, color,
 * textAlign), (text, modifier, color) and (text, modifier, color, textAlign, maxLines, overflow).
 * @JvmName gives every shape the name Java calls; the Kotlin names carry a suffix (Aligned,
 * Colored, Limited) so that Kotlin calls stay unambiguous. Kotlin callers use HeadlineText.
 */

/** TextAlign of the value that Java code passes in a ColorsPalette; null keeps the style's. */
private fun ColorsPalette?.toTextAlign(): TextAlign? = when (this?.value) {
    // Left and Right are fixed sides of the box, while Start (5) and End (6) below flip with the
    // layout direction, so in a right-to-left locale 5 puts the text on the right. Example: a
    // ColorsPalette whose value is 3 centres the text, while a value of 0 or 7, or a null palette,
    // falls to the else branch and gives null.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    // Justify stretches the words of each wrapped line to fill the width and leaves the last line
    // unstretched, so a single line looks the same as with Start.
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

/** TextOverflow of its number (1 Clip, 2 Ellipsis, 3 Visible); anything else clips. */
private fun overflowOf(overflow: Int): TextOverflow = when (overflow) {
    // Code 1, which every default in this file passes, has no branch of its own and reaches Clip
    // through else, as do 0 and negative codes. The non-Limited shapes pass a literal 1, so
    // changing the Limited defaults does not affect them.
    2 -> TextOverflow.Ellipsis
    // Visible lets glyphs draw outside the text's bounds instead of cutting them, so text that
    // overflows can overlap neighbouring content.
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/**
 * Draws plain text by turning the caller's codes into Compose values and passing everything else
 * through unchanged. The style comes from the caller, so RoleText does not choose a role itself.
 * color is passed as given, so an explicit colour wins over the style's colour.
 */
@Composable
private fun RoleText(text: String, modifier: Modifier, color: Color, textAlign: ColorsPalette?, maxLines: Int, overflow: Int, style: TextStyle) {
    // A maxLines of 0 or less becomes Int.MAX_VALUE, meaning no limit, because Text does not
    // accept a maxLines below 1. Example: maxLines 2 with overflow 2 shows two lines ending in an
    // ellipsis, while maxLines 0 with overflow 2 shows every line and has nothing to cut by line
    // count.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign.toTextAlign(),
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        overflow = overflowOf(overflow),
        style = style,
    )
}

/**
 * Uses the same mapping as the String version, for styled text. The spans inside the
 * AnnotatedString are applied over style and color for the ranges they cover, so a span's colour
 * beats the color argument within that range.
 */
@Composable
private fun RoleText(text: AnnotatedString, modifier: Modifier, color: Color, textAlign: ColorsPalette?, maxLines: Int, overflow: Int, style: TextStyle) {
    // Must stay in step with the String branch above: a change to the maxLines guard or to the
    // mapping calls has to be made in both places, or the two text types would lay out differently
    // for the same arguments.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign.toTextAlign(),
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        overflow = overflowOf(overflow),
        style = style,
    )
}

// headline (MaterialTheme.typography.headlineSmall)

@Composable
@JvmName("HeadlineText")
fun HeadlineText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    // The literal Int.MAX_VALUE and 1 mean this shape never limits lines and clips by default.
    // Only the Limited shapes let a caller change either value.
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("HeadlineText")
fun HeadlineText(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

/**
 * Reads textRes during composition with stringResource, which uses the current configuration's
 * resources, so the text follows a locale change on recomposition. An id that is not a string
 * resource fails at that lookup and nothing is drawn.
 */
@Composable
@JvmName("HeadlineText")
fun HeadlineText(@StringRes textRes: Int, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(stringResource(textRes), modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

/**
 * Colored shapes take no alignment parameter and pass null, so the text keeps headlineSmall's own
 * alignment. A caller who needs another alignment must use an Aligned or Limited shape.
 */
@Composable
@JvmName("HeadlineText")
fun HeadlineTextColored(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("HeadlineText")
fun HeadlineTextColored(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

/**
 * Limited shapes pass maxLines and overflow through unchanged, so RoleText's rules apply: maxLines
 * 0 means no limit, and overflow 1 clips.
 */
@Composable
@JvmName("HeadlineText")
fun HeadlineTextLimited(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("HeadlineText")
fun HeadlineTextLimited(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.headlineSmall)
}

/**
 * Every headline function from here to the title section calls the same RoleText with
 * headlineSmall. They differ only in the Java name and in which of the three shapes they take, so
 * a change to the headline's look belongs in RoleText or the style rather than in one function.
 */
@Composable
@JvmName("headline")
fun headlineAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("headline")
fun headlineAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("headlineText")
fun headlineTextAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("headlineText")
fun headlineTextAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("headlineText")
fun headlineTextColored(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("headlineText")
fun headlineTextColored(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("Headline")
fun HeadlineColored(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("Headline")
fun HeadlineColored(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

/**
 * Headline is a separate Java name from HeadlineText, but it has the same shapes and draws the
 * same way.
 */
@Composable
@JvmName("Headline")
fun HeadlineAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("Headline")
fun HeadlineAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("Headline")
fun HeadlineLimited(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("Headline")
fun HeadlineLimited(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.headlineSmall)
}

/**
 * Despite the Java name, both a String form and an AnnotatedString form exist here, and both draw
 * the same way.
 */
@Composable
@JvmName("annotatedHeadline")
fun annotatedHeadlineAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("annotatedHeadline")
fun annotatedHeadlineAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("headlineAnnotatedText")
fun headlineAnnotatedTextColored(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("headlineAnnotatedText")
fun headlineAnnotatedTextColored(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

/**
 * coloredHeadlineText passes color along like every other shape and sets no colour of its own.
 */
@Composable
@JvmName("coloredHeadlineText")
fun coloredHeadlineTextAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("coloredHeadlineText")
fun coloredHeadlineTextAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

/**
 * accentHeadline applies no accent colour either: with color left at Color.Unspecified, it looks
 * the same as HeadlineText.
 */
@Composable
@JvmName("accentHeadline")
fun accentHeadlineAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("accentHeadline")
fun accentHeadlineAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

/**
 * Wraps onto as many lines as maxLines allows, which with the default Int.MAX_VALUE means every
 * line.
 */
@Composable
@JvmName("HeadlineTextWrapped")
fun HeadlineTextWrappedLimited(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("HeadlineTextWrapped")
fun HeadlineTextWrappedLimited(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.headlineSmall)
}

// title (MaterialTheme.typography.titleMedium)

@Composable
@JvmName("titleText")
fun titleTextAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    // Title shapes use titleMedium, the same style HeaderTextContent gives its title, so with
    // colour and alignment left unset a title drawn here matches a section header's text.
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.titleMedium)
}

@Composable
@JvmName("titleText")
fun titleTextAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.titleMedium)
}

@Composable
@JvmName("TitleText")
fun TitleTextAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.titleMedium)
}

@Composable
@JvmName("TitleText")
fun TitleTextAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.titleMedium)
}

@Composable
@JvmName("title")
fun titleAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.titleMedium)
}

@Composable
@JvmName("title")
fun titleAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.titleMedium)
}

// body (MaterialTheme.typography.bodyMedium)

@Composable
@JvmName("text")
fun textAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    // Body shapes use bodyMedium. text and Text below are different Java names, because Java names
    // are case-sensitive.
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("text")
fun textAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.bodyMedium)
}

/**
 * textLimited shares the Java name text with textAligned above. Its extra maxLines and overflow
 * parameters give it a different JVM signature, which is how Java tells the two apart.
 */
@Composable
@JvmName("text")
fun textLimited(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("text")
fun textLimited(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("Text")
fun TextAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("Text")
fun TextAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.bodyMedium)
}

/**
 * bodyText, BodyText and body differ only in Java name and shape. All of them draw bodyMedium
 * through the same RoleText.
 */
@Composable
@JvmName("bodyText")
fun bodyTextLimited(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("bodyText")
fun bodyTextLimited(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("BodyText")
fun BodyTextAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("BodyText")
fun BodyTextAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("BodyText")
fun BodyTextLimited(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("BodyText")
fun BodyTextLimited(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("body")
fun bodyLimited(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("body")
fun bodyLimited(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("Body")
fun BodyAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("Body")
fun BodyAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.bodyMedium)
}

/**
 * This AnnotatedText is an Aligned shape using bodyMedium. The Limited AnnotatedText at the end of
 * the file accepts only an AnnotatedString and has no alignment parameter.
 */
@Composable
@JvmName("AnnotatedText")
fun AnnotatedTextAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("AnnotatedText")
fun AnnotatedTextAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.bodyMedium)
}

/**
 * statusText adds no status colour or icon of its own, so what it shows depends only on its
 * arguments.
 */
@Composable
@JvmName("statusText")
fun statusTextAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("statusText")
fun statusTextAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.bodyMedium)
}

/**
 * coloredText and secondaryText pass color along and set no colour of their own, so with color at
 * Color.Unspecified both look the same as text.
 */
@Composable
@JvmName("coloredText")
fun coloredTextLimited(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("coloredText")
fun coloredTextLimited(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("secondaryText")
fun secondaryTextLimited(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("secondaryText")
fun secondaryTextLimited(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

/**
 * subline draws with bodyMedium like the other body shapes, not with a smaller style.
 */
@Composable
@JvmName("subline")
fun sublineLimited(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("subline")
fun sublineLimited(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

/**
 * ValueText also draws with bodyMedium and formats nothing, so any number or unit formatting must
 * be done before the string arrives here.
 */
@Composable
@JvmName("ValueText")
fun ValueTextLimited(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

@Composable
@JvmName("ValueText")
fun ValueTextLimited(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}

// label (MaterialTheme.typography.labelMedium)

@Composable
@JvmName("labelText")
fun labelTextAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    // Label shapes use labelMedium and, like the other roles, take their colour only from the
    // color argument.
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.labelMedium)
}

@Composable
@JvmName("labelText")
fun labelTextAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.labelMedium)
}

/**
 * LabelText has a Colored shape and a resource shape, and Java tells them apart by the type of the
 * first parameter: String, AnnotatedString or Int.
 */
@Composable
@JvmName("LabelText")
fun LabelTextColored(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.labelMedium)
}

@Composable
@JvmName("LabelText")
fun LabelTextColored(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.labelMedium)
}

/**
 * This is the only label variant that reads a string resource. It keeps the alignment parameter,
 * so it has the (text, modifier, color, textAlign) shape with an Int in place of the text.
 */
@Composable
@JvmName("LabelText")
fun LabelTextResource(@StringRes textRes: Int, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(stringResource(textRes), modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.labelMedium)
}

@Composable
@JvmName("label")
fun labelAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.labelMedium)
}

@Composable
@JvmName("label")
fun labelAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.labelMedium)
}

@Composable
@JvmName("Label")
fun LabelColored(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.labelMedium)
}

@Composable
@JvmName("Label")
fun LabelColored(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.labelMedium)
}

/**
 * ColoredLabel is an Aligned shape, and like the other colour-named shapes it is coloured only by
 * the color argument.
 */
@Composable
@JvmName("ColoredLabel")
fun ColoredLabelAligned(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.labelMedium)
}

@Composable
@JvmName("ColoredLabel")
fun ColoredLabelAligned(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null) {
    RoleText(text, modifier, color, textAlign, Int.MAX_VALUE, 1, MaterialTheme.typography.labelMedium)
}

// caption (MaterialTheme.typography.bodySmall)

@Composable
@JvmName("CaptionText")
fun CaptionTextLimited(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    // Caption shapes use bodySmall, which no other role in this file uses.
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodySmall)
}

@Composable
@JvmName("CaptionText")
fun CaptionTextLimited(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodySmall)
}

/**
 * captionText is a Colored shape, so its alignment is always the style's.
 */
@Composable
@JvmName("captionText")
fun captionTextColored(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.bodySmall)
}

@Composable
@JvmName("captionText")
fun captionTextColored(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    RoleText(text, modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.bodySmall)
}

/**
 * Caption is this role's Limited shape. For example, maxLines 1 with overflow 2 gives a one-line
 * caption that ends in an ellipsis when it is too long.
 */
@Composable
@JvmName("Caption")
fun CaptionLimited(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodySmall)
}

@Composable
@JvmName("Caption")
fun CaptionLimited(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: ColorsPalette? = null, maxLines: Int = Int.MAX_VALUE, overflow: Int = 1) {
    RoleText(text, modifier, color, textAlign, maxLines, overflow, MaterialTheme.typography.bodySmall)
}

/**
 * Unlike the headline resource shape above, modifier and color have no defaults here, so Kotlin
 * callers must pass both.
 */
@Composable
@JvmName("HeadlineText")
fun HeadlineTextResource(@StringRes textRes: Int, modifier: Modifier, color: Color) {
    // Draws the same way as the HeadlineText resource shape with textAlign null: the string is
    // read first, then drawn as headlineSmall in the style's alignment.
    RoleText(stringResource(textRes), modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

// Shapes Java calls that the lists above lack: a string resource in the (text, modifier, color)
// shape, and a body-sized annotated text whose line limit and overflow are always passed.

@Composable
@JvmName("HeadlineText")
fun HeadlineTextColored(@StringRes textRes: Int, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    // With the defaults, a Kotlin caller can pass only textRes. The string is read with
    // stringResource during composition and drawn as headlineSmall with no alignment.
    RoleText(stringResource(textRes), modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

@Composable
@JvmName("Headline")
fun HeadlineColored(@StringRes textRes: Int, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    // Reads the resource the same way and draws exactly like the HeadlineText resource shapes;
    // only the Java name differs.
    RoleText(stringResource(textRes), modifier, color, null, Int.MAX_VALUE, 1, MaterialTheme.typography.headlineSmall)
}

/**
 * No parameter has a default, so every caller must give maxLines and overflow. A maxLines of 0
 * still means no limit, and an overflow of 1 clips.
 */
@Composable
@JvmName("AnnotatedText")
fun AnnotatedTextLimited(text: AnnotatedString, modifier: Modifier, color: Color, maxLines: Int, overflow: Int) {
    // textAlign is fixed to null, so the text keeps bodyMedium's alignment and this shape offers
    // no way to change it.
    RoleText(text, modifier, color, null, maxLines, overflow, MaterialTheme.typography.bodyMedium)
}
