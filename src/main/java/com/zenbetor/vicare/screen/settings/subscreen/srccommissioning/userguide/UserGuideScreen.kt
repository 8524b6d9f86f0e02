/*
 * Renders the user guide as a themed scaffold with a title and a confirm button, above a lazy list
 * of guide items. Each step item shows an illustration with a numbered circular badge over its
 * bottom-left corner, then a title, a plain description and an optional HTML description. A footer
 * item shows a single title line. The continue button calls the actions' onContinue. State flows
 * one way, from the ViewState's guideItems into GuideList, which picks the composable for each
 * item by its subtype.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.item.GuideItem
import unnamed.AnnotatedVIText
import unnamed.LocalAppColors as LocalViColors
import unnamed.LocalAppDimens as LocalViScreenSize
import unnamed.ScreenActionButtonData
import unnamed.ThemedContent
import unnamed.ViLabel
import unnamed.ViScreenScaffold
import unnamed.ViText
import unnamed.ViTitle
import unnamed.drawableResId
import unnamed.isWidthAtLeastMedium
import unnamed.rememberWindowSizeClass
import unnamed.VcTheme.colors as viColors
import unnamed.VcTheme.dimensions as viDimens
import unnamed.LocalAppColors
import unnamed.LocalAppDimens
import unnamed.textSecondary
import unnamed.spacingXs

/**
 * The scaffold's inner padding is applied to the list so that content clears the scaffold's bars
 * and the button.
 */
@Composable
internal fun UserGuideScreen(state: UserGuide.ViewState, actions: UserGuide.Actions) {
    ThemedContent {
        ViScreenScaffold(
            titleResId = R.string.src_commissioning_title,
            primaryButton = ScreenActionButtonData(
                onClick = actions::onContinue,
                stringResId = R.string.wizard_confirm_button
            )
        ) { innerPadding, _, _ ->
            GuideList(
                modifier = Modifier.padding(innerPadding),
                guideItems = state.guideItems
            )
        }
    }
}

/**
 * Lays out one step top to bottom, with medium spacing before and after the text block and
 * extra-small spacing between the text parts. The test tags let UI tests find each part.
 */
@Composable
fun GuideStep(guideItem: GuideItem.UserGuideItem, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            StepIllustration(
                image = guideItem.image,
                step = guideItem.step,
                contentDescription = guideItem.title
            )
        }
        Spacer(modifier = Modifier.height(viDimens.spacingM))
        ViTitle(
            text = guideItem.title,
            modifier = Modifier
                .padding(horizontal = viDimens.margin2xScreenHorizontal)
                .testTag("UserGuideScreen_StepTitle"),
            color = viColors.primary
        )
        Spacer(modifier = Modifier.height(viDimens.spacingXs))
        ViText(
            text = guideItem.text,
            modifier = Modifier
                .padding(horizontal = viDimens.margin2xScreenHorizontal)
                .testTag("UserGuideScreen_StepDescription"),
            color = viColors.textSecondary
        )
        // The HTML description and its spacer appear only when htmlText is non-null. The HTML is
        // parsed into an AnnotatedString so that its markup survives in the text.
        guideItem.htmlText?.let { htmlText ->
            Spacer(modifier = Modifier.height(viDimens.spacingXs))
            AnnotatedVIText(
                annotatedString = AnnotatedString.fromHtml(htmlString = htmlText),
                modifier = Modifier
                    .padding(horizontal = viDimens.margin2xScreenHorizontal)
                    .testTag("UserGuideScreen_StepHtmlDescription"),
                color = viColors.textSecondary
            )
        }
        Spacer(modifier = Modifier.height(viDimens.spacingM))
    }
}

/**
 * Declared on BoxScope so that the image and the badge can both use align inside the caller's Box.
 * The step title doubles as the image's content description.
 */
@Composable
private fun BoxScope.StepIllustration(
    @DrawableRes image: Int,
    step: Int,
    modifier: Modifier = Modifier,
    contentDescription: String?
) {
    val painter = painterResource(id = image)
    // On windows at least medium width the image gets a fixed width from resources, and on
    // narrower windows it spans the full width.
    val sizeModifier = if (rememberWindowSizeClass().isWidthAtLeastMedium()) {
        modifier.width(dimensionResource(id = R.dimen.user_guide_step_width))
    } else {
        modifier.fillMaxWidth(fraction = 1f)
    }
    // Keep the drawable's proportions when it reports an intrinsic size
    val imageModifier = if (painter.intrinsicSize != Size.Unspecified) {
        // For example, a drawable of 300 by 200 gives a ratio of 1.5, so a 360 wide image is laid
        // out 240 high.
        sizeModifier.aspectRatio(painter.intrinsicSize.width / painter.intrinsicSize.height)
    } else {
        sizeModifier
    }

    // FillWidth scales the image to the width computed above and keeps its proportions.
    // drawableResId tags the node with the resource id.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = imageModifier
            .align(Alignment.TopCenter)
            .testTag("UserGuideScreen_StepImage")
            .drawableResId(image),
        contentScale = ContentScale.FillWidth
    )

    // The badge is drawn after the image, so it sits on top of it. It is aligned to the
    // bottom-start corner and inset by the screen margin and medium spacing.
    Box(
        modifier = Modifier
            .padding(
                vertical = LocalViScreenSize.current.spacingM,
                horizontal = LocalAppDimens.current.margin2xScreenHorizontal
            )
            .size(LocalViScreenSize.current.iconSizeM)
            .background(LocalAppColors.current.primary, CircleShape)
            .align(Alignment.BottomStart)
            .testTag("UserGuideScreen_StepIndex"),
        contentAlignment = Alignment.Center
    ) {
        // The step number is drawn in the primary contrast colour so that it stays readable on the
        // primary-coloured circle.
        ViLabel(
            text = step.toString(),
            color = LocalViColors.current.primaryContrast,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Fills the available space on the surface colour, with medium padding below the last item so that
 * it does not touch the edge.
 */
@Composable
private fun GuideList(
    modifier: Modifier = Modifier,
    guideItems: List<GuideItem>
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.surface)
            .testTag("UserGuideScreen_GuideList"),
        contentPadding = PaddingValues(
            bottom = LocalViScreenSize.current.spacingM
        )
    ) {
        // Items keep the list's order. An item that is neither a step nor a footer takes a list
        // slot but draws nothing.
        items(guideItems) { item ->
            when (item) {
                is GuideItem.UserGuideItem -> GuideStep(guideItem = item)
                is GuideItem.UserGuideFooterItem -> Footer(guideItem = item)
                else -> {
                }
            }
        }
    }
}

/**
 * The footer uses the single screen margin, unlike the doubled margin of the steps, and adds
 * medium vertical padding.
 */
@Composable
private fun Footer(guideItem: GuideItem.UserGuideFooterItem, modifier: Modifier = Modifier) {
    ViTitle(
        text = guideItem.text,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = LocalViScreenSize.current.marginScreenHorizontal,
                vertical = LocalViScreenSize.current.spacingM
            )
            .testTag("UserGuideScreen_Footer"),
        color = LocalAppColors.current.primary
    )
}
