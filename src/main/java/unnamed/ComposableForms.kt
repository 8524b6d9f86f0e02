package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/*
 * Kotlin forms of Java composables that idiomatic Kotlin screens call with named arguments (Kotlin
 * cannot pass the Composer itself). Each one forwards to its Java counterpart and leaves the
 * parameters it does not take to that counterpart's defaults (the default bits passed last).
 * Colours arrive as Color and are handed on packed (Color.value), as the Java side takes them.
 */

/** Kotlin form of [BottomModalHeaderKt.showHeaderFromResources]: a bottom sheet's title, no subtitle. */
@Composable
fun BottomModalHeaderResource(headerResource: Int, modifier: Modifier = Modifier) {
    // Default bits: 4 subtitleRes, 8 bottomPadding.
    BottomModalHeaderKt.showHeaderFromResources(modifier, headerResource, null, 0.0f, currentComposer, 0, 12)
}

/**
 * Kotlin form of [BottomModalHeaderKt.showHeaderParagraph]: a bottom sheet's paragraph heading, the
 * [icon] followed by the [titleResource] text in one row.
 */
@Composable
fun ParagraphIcon(titleResource: Int, icon: Int, modifier: Modifier = Modifier) {
    BottomModalHeaderKt.showHeaderParagraph(icon, titleResource, 0, currentComposer, modifier)
}

/**
 * The same paragraph heading under the name the DHW hysteresis tip sheet calls it by, with the icon
 * first: [icon] followed by the [titleResource] text in one row.
 */
@Composable
fun BottomSheetItemHeader(icon: Int, titleResource: Int, modifier: Modifier = Modifier) =
    ParagraphIcon(titleResource, icon, modifier)

/**
 * Kotlin form of [TextFunctionsKt.ResourceStyledText]: the string [resourceId] in the theme's text
 * colour, on as many lines as it needs.
 */
@Composable
fun ResourceStyledText(resourceId: Int, modifier: Modifier = Modifier) {
    // Default bits: 4 colour, 8 alignment, 0x10 decoration.
    TextFunctionsKt.ResourceStyledText(resourceId, modifier, 0L, null, null, Int.MAX_VALUE, 1, currentComposer, 0, 0x1c)
}

/**
 * Kotlin form of [TextFunctionsKt.StyledStringText]: [text] in the theme's text colour, aligned by
 * [textAlign] when one is given.
 */
@Composable
fun StyledText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    // Default bits: 4 colour, 0x10 decoration, 0x20 maxLines, 0x40 overflow; 8 the alignment when
    // none is given. The Java side takes the alignment boxed in a ColorsPalette (TextAlign's value).
    val align = when (textAlign) {
        TextAlign.Left -> 1
        TextAlign.Right -> 2
        TextAlign.Center -> 3
        TextAlign.Justify -> 4
        TextAlign.Start -> 5
        TextAlign.End -> 6
        else -> 0
    }
    TextFunctionsKt.StyledStringText(
        Int.MAX_VALUE, 1, 0, if (align == 0) 0x7c else 0x74, 0L,
        if (align == 0) null else ColorsPalette(align), null, currentComposer, modifier, text,
    )
}

/** Kotlin form of [TextComposables2.resourceTextSingleLine]: the string [resource] in [color]. */
@Composable
fun resourceTextSingleLine(resource: Int, color: Color, modifier: Modifier = Modifier) {
    // Default bit 0x80: no decoration; the line limits and overflow take the Java side's values.
    TextComposables2.resourceTextSingleLine(
        resource, modifier, color.value.toLong(), Int.MAX_VALUE, 1, 2, null, currentComposer, 0, 0x80,
    )
}

/**
 * Kotlin form of [ImageIconKt.ContentImage]: the [drawable] at the default 24 dp, tinted with
 * [colorFilter] (the theme's icon tint when none is given).
 */
@Composable
fun ContentImage(drawable: Int, modifier: Modifier = Modifier, colorFilter: Color = Color.Unspecified) {
    // Default bits: 4 description, 16 size; 8 the tint when none is given.
    ImageIconKt.ContentImage(
        drawable, modifier, null, colorFilter.value.toLong(), 24.0f, currentComposer, 0,
        if (colorFilter.isSpecified) 20 else 28,
    )
}

/**
 * Kotlin form of [TextFunctionsKt.AnnotatedText]: the annotated [text] in [color], or in the theme's text colour when none
 * is given, on as many lines as it needs.
 */
@Composable
fun AnnotatedText(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    // Default bits: 8 the alignment; 4 the colour when none is given.
    TextFunctionsKt.AnnotatedText(
        text, modifier, color.value.toLong(), null, Int.MAX_VALUE, 1, currentComposer, 0,
        if (color.isSpecified) 8 else 12,
    )
}

/**
 * Kotlin form of [BottomModalHeaderKt.showHeader]: a bottom sheet's [title] (a string, no subtitle),
 * [spacing] below it.
 */
@Composable
fun BottomSheetTitle(title: String, spacing: Dp, modifier: Modifier = Modifier) {
    // Default bits: 4 subtitle, 8 title alignment, 0x10 subtitle alignment.
    BottomModalHeaderKt.showHeader(modifier, title, null, 0, 0, spacing.value, currentComposer, 0, 0x1c)
}
