/*
 * Fills a bottom sheet from a subclass's title and optional content sections and reports the
 * screen to analytics whenever it starts. After the view exists, updateScreen handles the image,
 * header, value and text sections in that order, skipping any that are null. Each section handler
 * makes its view visible, fills it, and then moves its top constraint through updateConstraintSet.
 * That helper clones the content container's current constraints, edits them and writes them back,
 * so a later section sees the anchors set by earlier ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zenbetor.vicare.view.bottomsheet.info

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.view.bottomsheet.BottomSheetFragment2
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfo.Content.Item
import unnamed.BottomSheetInfoBinding

/**
 * Base bottom sheet. Shows information based on the specified [ScreenContent] and tracks the screen visibility.
 */
abstract class BasicInfoBottomSheetFragment : BottomSheetFragment2<Any, BottomSheetInfoBinding>() {

    /**
     * The three abstract values are read in onViewCreated and onStart, so subclasses must be able
     * to supply them by then.
     */
    abstract val title: String
    abstract val trackingName: String
    abstract val screenContent: ScreenContent

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false for attachToRoot lets the fragment framework attach the returned view; the
        // container only supplies layout params.
        return bindRoot(BottomSheetInfoBinding.inflate(inflater, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(title)
        // Runs on every view creation, so the sections are filled again after the view is
        // recreated.
        updateScreen(screenContent)
    }

    override fun onStart() {
        super.onStart()
        // Tracks an event on every start, not once per instance, using the concrete subclass's
        // simple name.
        AnalyticsTracker.trackScreen(trackingName, javaClass.simpleName)
    }

    private fun updateScreen(screenContent: ScreenContent) {
        // Order matters because each handler clones the constraints left by the handlers before
        // it.
        screenContent.image?.let { updateImagePlaceholder(it) }
        screenContent.header?.let { updateHeaderSection(it) }
        screenContent.value?.let { updateMeasurementValue(it) }
        screenContent.textSection?.let { updateText(it) }
    }

    private fun updateHeaderSection(contentItem: Item.HeaderItem) = withViewBinding {
        // Both header positions look up the header by layoutId; they differ only in which view the
        // header is anchored below.
        val header = when (val position = contentItem.position) {
            is Item.HeaderItem.HeaderPosition.ViewAnchor -> root.findViewById<ConstraintLayout>(position.layoutId)
            is Item.HeaderItem.HeaderPosition.FallbackTopAnchor -> root.findViewById<ConstraintLayout>(position.layoutId)
        }

        // If no view matches, the whole header step is skipped, including the constraint change.
        header?.run {
            visibility = View.VISIBLE
            // Relies on child order: the icon goes to the first child only if it is an ImageView
            // and the drawable resolves, and the text goes to the last child only if it is a
            // TextView.
            contentItem.iconRes?.let { iconRes ->
                ContextCompat.getDrawable(context, iconRes)?.let { icon ->
                    (children.firstOrNull() as? ImageView)
                        ?.setImageDrawable(icon)
                }
            }
            (children.lastOrNull() as? TextView)
                ?.text = contentItem.text

            updateConstraintSet {
                val topAnchor = when (val headerPosition = contentItem.position) {
                    is Item.HeaderItem.HeaderPosition.ViewAnchor ->
                        Pair(headerPosition.viewId, ConstraintSet.BOTTOM)
                    is Item.HeaderItem.HeaderPosition.FallbackTopAnchor ->
                        Pair(valueSection.root.id, ConstraintSet.BOTTOM)
                }
                // Here id is the header's own id, because ConstraintSet is the inner receiver and
                // the header view is the outer one.
                connect(id, ConstraintSet.TOP, topAnchor.first, topAnchor.second,
                    resources.getDimensionPixelSize(AppResources.Dimen.headerTopMargin)
                )
            }
        }
    }

    private fun updateImagePlaceholder(contentItem: Item.ImageItem) = withViewBinding {
        image.run {
            visibility = View.VISIBLE
            setImageResource(contentItem.imageRes)

            updateConstraintSet {
                // Other placements keep the image's constraints as the layout defines them.
                if (contentItem.placement == Item.ImageItem.ImagePlacement.Anchor) {
                    connect(image.id, ConstraintSet.TOP, valueSection.root.id, ConstraintSet.BOTTOM,
                        this@BasicInfoBottomSheetFragment.resources.getDimensionPixelSize(AppResources.Dimen.contentTopMargin))
                }
            }
        }
    }

    /**
     * Shows the value section with the measurement's text and image and anchors it vertically.
     */
    private fun updateMeasurementValue(contentItem: Item.MeasurementItem) = withViewBinding {
        // Inside this block, text and image refer to the value section's own views, not the
        // binding's top-level image.
        valueSection.run {
            text.text = contentItem.text
            image.setImageResource(contentItem.imageRes)
            root.visibility = View.VISIBLE

            updateConstraintSet {
                val verticalAnchor = when (contentItem.alignment) {
                    Item.MeasurementItem.MeasurementAlignment.Anchor ->
                        Pair(anchorView.id, ConstraintSet.BOTTOM)
                    // With NoAnchor, the value section is pinned to the container's top with the
                    // content margin.
                    Item.MeasurementItem.MeasurementAlignment.NoAnchor ->
                        Pair(ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                }
                connect(valueSection.root.id, ConstraintSet.TOP,
                    verticalAnchor.first, verticalAnchor.second,
                    resources.getDimensionPixelSize(AppResources.Dimen.contentTopMargin))
            }
        }
    }

    /**
     * Shows the text view referenced by the item, applies its text appearance and anchors it vertically.
     */
    private fun updateText(contentItem: Item.TextItem) = withViewBinding {

        // The item chooses which TextView in the layout to fill, by its id.
        root.findViewById<TextView>(contentItem.viewId).apply {
            visibility = View.VISIBLE
            text = contentItem.text
            contentItem.style?.let {
                val typedValue = TypedValue()
                // Resolves the style as a theme attribute and passes the resulting data to
                // setTextAppearance.
                context.theme.resolveAttribute(it, typedValue, true)
                setTextAppearance(typedValue.data)
            }

            updateConstraintSet {
                // DefaultStyle puts the text below the binding's image, ThemeAttrStyle puts it
                // below the view whose id is anchor.attr, and NoStyle pins it to the container's
                // top.
                val verticalAnchor = when (val anchor = contentItem.anchor) {
                    Item.TextItem.TextStyle.DefaultStyle ->
                        Pair(image.id, ConstraintSet.BOTTOM)
                    is Item.TextItem.TextStyle.ThemeAttrStyle ->
                        Pair(anchor.attr, ConstraintSet.BOTTOM)
                    Item.TextItem.TextStyle.NoStyle ->
                        Pair(ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                }
                connect(contentItem.viewId, ConstraintSet.TOP,
                    verticalAnchor.first, verticalAnchor.second,
                    this@BasicInfoBottomSheetFragment.resources.getDimensionPixelSize(AppResources.Dimen.contentTopMargin))
            }
        }
    }

    /**
     * Applies [block] to a copy of the content container's constraints and writes them back.
     */
    private fun updateConstraintSet(block: ConstraintSet.() -> Unit) = with(binding.contentContainer) {
        // Cloning copies the constraints of every child currently in the container, so edits start
        // from the live layout.
        val constraints = ConstraintSet().apply { clone(this@with) }

        block(constraints)

        // Writing back to the same container makes the edited constraints apply on its next layout
        // pass.
        constraints.applyTo(this)
    }

    /**
     * Every section defaults to null, and a null section is left exactly as the layout defines it.
     */
    data class ScreenContent(
        val value: Item.MeasurementItem? = null,
        val image: Item.ImageItem? = null,
        val header: Item.HeaderItem? = null,
        val textSection: Item.TextItem? = null
    )
}
