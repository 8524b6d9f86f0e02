/*
 * Builds a single-line list item card. MonetizationCard resolves its colors, defaulting to colors
 * made from list tokens and cached on the theme. It wraps the headline, leading and trailing slots
 * so each picks up its color and text style, and places them in a themed surface. CardSlots hands
 * the slots to a Layout measured by ListItemMeasurePolicy. boundedHeight derives an item height
 * from the slot heights, the item type and the packed constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ListItemKt")

package unnamed
import androidx.compose.material3.ListItemColors

import androidx.compose.material3.ListItemMeasurePolicy
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
@Composable
fun MonetizationCard(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    colors: ListItemColors = LocalThemeColors.current.let { themeColors ->
        // Default colors are built once per theme and cached on it
        themeColors.defaultListItemColorsCached
            ?: ListItemColors(
                themeColors.fromToken(ListTokenValues.ContainerColor),
                themeColors.fromToken(ListTokenValues.LabelTextColor),
                themeColors.fromToken(ListTokenValues.LeadingIconColor),
                themeColors.fromToken(ListTokenValues.OverlineColor),
                themeColors.fromToken(ListTokenValues.SupportingTextColor),
                themeColors.fromToken(ListTokenValues.TrailingIconColor),
                applyAlpha(
                    ListTokenValues.DisabledLabelTextOpacity,
                    themeColors.fromToken(ListTokenValues.DisabledLabelTextColor),
                ),
                applyAlpha(
                    ListTokenValues.DisabledLeadingIconOpacity,
                    themeColors.fromToken(ListTokenValues.DisabledLeadingIconColor),
                ),
                applyAlpha(
                    ListTokenValues.DisabledTrailingIconOpacity,
                    themeColors.fromToken(ListTokenValues.DisabledTrailingIconColor),
                ),
            ).also { themeColors.defaultListItemColorsCached = it }
    },
) {
    // The headline gets the headline color and the BodyLarge style.
    val decoratedHeadlineContent: @Composable () -> Unit = {
        ThemedText(colors.headlineColor, TypographyKeyTokens.BodyLarge, headlineContent)
    }
    // The leading slot gets only a content color and no text style; a null slot stays null, and
    // CardSlots turns it into empty content.
    val decoratedLeadingContent: (@Composable () -> Unit)? = leadingContent?.let { content ->
        @Composable {
            CompositionLocalProvider(LocalContentColor provides colors.leadingIconColor, content = content)
        }
    }
    // The trailing slot uses the trailing icon color with the LabelSmall text style.
    val decoratedTrailingContent: (@Composable () -> Unit)? = trailingContent?.let { content ->
        @Composable {
            ThemedText(colors.trailingIconColor, TypographyKeyTokens.LabelSmall, content)
        }
    }
    // mergeDescendants makes accessibility treat the whole card as one node, and the caller's
    // modifier is chained after it.
    ThemedSurface(
        Modifier.semantics(mergeDescendants = true) { }.then(modifier),
        shapeOf(ListTokenValues.ContainerShape),
        colors.containerColor,
        colors.headlineColor,
        0.dp,
        0.dp,
    ) {
        // Overline and supporting are always null here, so only the headline, leading and trailing
        // slots can show.
        CardSlots(
            leading = decoratedLeadingContent,
            trailing = decoratedTrailingContent,
            headline = decoratedHeadlineContent,
            overline = null,
            supporting = null,
        )
    }
}

@Composable
fun CardSlots(
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    headline: @Composable () -> Unit,
    overline: (@Composable () -> Unit)?,
    supporting: (@Composable () -> Unit)?,
) {
    // remember keeps one policy instance across recompositions.
    val measurePolicy = remember { ListItemMeasurePolicy() }
    // Layout tells the slots apart only by their position in this list, so missing slots become
    // empty lambdas to keep the order fixed.
    Layout(
        contents = listOf(
            headline,
            overline ?: {},
            supporting ?: {},
            leading ?: {},
            trailing ?: {},
        ),
        measurePolicy = measurePolicy,
    )
}

@Composable
fun ThemedText(
    color: Color,
    textToken: TypographyKeyTokens,
    content: @Composable () -> Unit,
) {
    ProvideColorAndTextStyle(
        color,
        textToken.typographyStyle(),
        content,
    )
}

fun boundedHeight(
    scope: DensityScope,
    leadingHeight: Int,
    trailingHeight: Int,
    headlineHeight: Int,
    overlineHeight: Int,
    supportingHeight: Int,
    listItemType: Int,
    verticalPadding: Int,
    constraints: Long,
): Int {
    // Type 1 is one-line and 2 is two-line; any other value, including 0, falls back to the
    // three-line height.
    val defaultHeight = when (listItemType) {
        1 -> ListTokenValues.OneLineContainerHeight
        2 -> ListTokenValues.TwoLineContainerHeight
        else -> ListTokenValues.ThreeLineContainerHeight
    }
    // The stacked texts add up while the side slots sit beside them, and the larger of that plus
    // padding and of the min/default height wins, capped at maxHeight last. Example: headline 20,
    // overline 16 and supporting 20 give 56; with padding 16 that is 72, which beats a default of
    // 56.
    return kotlin.math.max(
        kotlin.math.max(PackedConstraints.minHeight(constraints), scope.roundToPx(defaultHeight)),
        kotlin.math.max(leadingHeight, kotlin.math.max(headlineHeight + overlineHeight + supportingHeight, trailingHeight)) + verticalPadding,
    ).coerceAtMost(PackedConstraints.maxHeight(constraints))
}
