/*
 * A card view that shows an image, a click area with a secondary "more" button, and a list of
 * two-line labels, all driven by a ViewModel. bindModel sets the image, then wires both click
 * targets to the callback with the item id or clears them, then rebuilds the label list from
 * scratch. Each label is inflated and filled through LabelItem's own binding, with a spacer view
 * between neighbouring labels. Calling bindModel again on the same view replaces the listeners and
 * labels instead of adding to them.
 */
package com.zenbetor.vicare.view.imagecontentcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R
import unnamed.ComponentTariffsCardBinding
import unnamed.ThrottledClickListener

class TariffsCardComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = Style.DEFAULT_STYLE,
) : FrameLayout(context, attributeSet, defaultStyle) {

    data class ViewModel(
        val id: String?,
        @DrawableRes val imgRes: Int,
        val labels: List<LabelItem.ViewModel>,
        val callback: ClickCallback?,
    )

    interface ClickCallback {
        fun onPrimaryClick(itemId: String)
        fun onSecondaryClick(itemId: String)
    }

    private val binding: ComponentTariffsCardBinding =
        ComponentTariffsCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindModel(
        viewModel: ViewModel,
        selectorId: Int?,
    ) {
        with(viewModel) {
            with(binding) {
                img.apply {
                    setImageResource(imgRes)
                    // The image carries its drawable resource id as a string tag, so it can be
                    // looked up by which image it shows.
                    tag = imgRes.toString()
                }
                // This tag lands on the card itself, since neither the ViewModel nor the binding
                // has a tag; with a null selectorId any earlier tag is left as it was.
                selectorId?.let {
                    tag = "TariffsCardComponent$it"
                }
                // Both the callback and the id are needed to wire clicks. Otherwise listeners are
                // cleared and "more" is hidden, so a reused card keeps no stale handlers.
                if (callback != null && id != null) {
                    clickArea.setOnClickListener(ThrottledClickListener { _: View ->
                        callback.onPrimaryClick(id)
                    })
                    more.setOnClickListener(ThrottledClickListener { _: View ->
                        callback.onSecondaryClick(id)
                    })
                    more.visibility = View.VISIBLE
                } else {
                    clickArea.setOnClickListener(null)
                    more.setOnClickListener(null)
                    more.visibility = View.GONE
                }

                items.apply {
                    // Clearing first stops repeated bindModel calls from stacking labels on top of
                    // old ones.
                    removeAllViews()
                    viewModel.labels.forEachIndexed { index, label ->
                        val labelView = LayoutInflater.from(context).inflate(label, this@apply).apply {
                            tag = "TariffsCardLabel_%s".format(index)
                        }
                        addView(labelView)
                        // Spacers go only between labels: three labels give label0, space, label1,
                        // space, label2, five children in all.
                        if (index < viewModel.labels.size - 1) {
                            addSpace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false, so the caller's addView adds the view exactly once, and
     * the root only supplies layout params.
     */
    private fun LayoutInflater.inflate(
        pair: LabelItem.ViewModel,
        root: ViewGroup,
    ): View = inflate(R.layout.two_line_label, root, false).also {
        // Groupie's createViewHolder runs LabelItem.initializeViewBinding on the view, and bind
        // fills both labels; position 0 is not used by that bind.
        LabelItem(pair).run { bind(createViewHolder(it), 0) }
    }

    private fun ViewGroup.addSpace() {
        val spaceView = View(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.margin_2x),
            )
        }
        addView(spaceView)
    }

    private object Style {
        val DEFAULT_STYLE = 0
    }
}
