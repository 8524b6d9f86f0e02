/*
 * Shows a bottom sheet of up to five legend rows, built from a parcelable Configuration stored in
 * the fragment arguments by newInstance. injectDependencies reads only the Tracking part of that
 * configuration and hands it to the Dagger component. onViewCreated sets the title and subtitle,
 * then walks the five fixed row slots from the layout binding. It fills one slot per item and
 * hides the rest. Each slot after the first comes with a divider whose state is set by the item's
 * DividerKind.
 */
package com.zenbetor.vicare.screen.legend

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zenbetor.vicare.mobile.R
import unnamed.HtmlText
import com.zenbetor.vicare.view.Divider
import unnamed.BaseViewBindingSheet
import kotlinx.parcelize.Parcelize
import unnamed.LegendBinding
import unnamed.LegendRowBinding
import unnamed.PresenterContract
import unnamed.SimpleDialogListener

class LegendFragment : BaseViewBindingSheet<PresenterContract, LegendBinding>(), SimpleDialogListener {

    /**
     * Decides the divider paired with a row: Regular1dp shows it, None removes it from layout, and
     * Invisible hides it but keeps its space and adds a top margin.
     */
    enum class DividerKind {
        Regular1dp,
        None,
        Invisible
    }

    @Parcelize
    data class Tracking(
        val screenEventKey: String,
        val cancelEventKey: String?
    ) : Parcelable

    @Parcelize
    data class Configuration(
        val legendItems: List<LegendItem>,
        @StringRes val title: Int,
        val tracking: Tracking,
        @StringRes val subtitle: Int? = null
    ) : Parcelable

    /**
     * Only description is required; a null icon, name or subName hides that view in the row.
     */
    @Parcelize
    data class LegendItem(
        @DrawableRes val icon: Int? = null,
        @StringRes val name: Int? = null,
        @StringRes val subName: Int? = null,
        @StringRes val description: Int,
        val descriptionArg: String = "",
        val bulletDescription: Boolean = false,
        val dividerKind: DividerKind = DividerKind.Regular1dp
    ) : Parcelable

    /** An image shown in a legend row, tinted with the colour the theme attribute resolves to. */
    @Parcelize
    data class Image(
        @DrawableRes val imageRes: Int,
        @AttrRes val tintAttr: Int
    ) : Parcelable

    companion object {

        @JvmStatic
        fun newInstance(configuration: Configuration): LegendFragment =
            LegendFragment().apply {
                // Storing the configuration in the arguments bundle keeps it across fragment
                // recreation, where both injectDependencies and onViewCreated read it back.
                requireArgs().putParcelable(ARG_CONFIGURATION, configuration)
            }

        private const val ARG_CONFIGURATION = "configuration"
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return attachBinding(LegendBinding.inflate(inflater, container, false))
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appSession = appComponent
        // If the arguments hold no configuration, tracking is null and the non-null assertion
        // below throws.
        val tracking = arguments?.getParcelable<Configuration>(ARG_CONFIGURATION)?.tracking
        DaggerLegendComponent.builder()
            .appSession(appSession)
            .view(this)
            .tracking(tracking!!)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val configuration = arguments?.getParcelable<Configuration>(ARG_CONFIGURATION)
        // The non-null assertion throws when the configuration is missing. After it, configuration
        // is smart-cast to non-null, so the later property reads need no safe calls.
        setTitle(resources.getString(configuration?.title!!))
        sheetBinding?.run {
            val sub = configuration.subtitle;
            if (sub != null) {
                subTitle.text = resources.getString(sub)
            } else {
                // Invisible rather than gone, so the subtitle's space stays in the layout.
                subTitle.isInvisible = true
            }
        }
        val legendItems = configuration.legendItems
        val numLegendItems = legendItems.size

        // Every one of the five slots is visited so that unused ones get hidden. Items beyond the
        // fifth are never shown. Example: with 3 items, rows 0–2 are bound and rows 3–4 and their
        // dividers are hidden.
        for (index in 0 until MAX_SUPPORTED_ITEMS) {
            val pair = getItemViews(binding, index)

            // Same as index < size; an empty list gives -1 here, so every row is hidden.
            if (index <= numLegendItems - 1) {
                bindItem(pair, legendItems[index])
            } else {
                hideRow(pair)
            }
        }
    }

    private fun hideRow(pair: Pair<LegendRowBinding, Divider?>) {
        pair.first.root.isGone = true
        pair.second?.isGone = true
    }

    private fun bindItem(pair: Pair<LegendRowBinding, Divider?>, item: LegendItem) {
        val itemRowBinding = pair.first
        // Visibility is set both ways on each bind, so a row's state never depends on its layout
        // default.
        itemRowBinding.icon.isVisible = item.icon != null
        item.icon?.let {
            itemRowBinding.icon.setImageResource(it)
        }
        itemRowBinding.name.isVisible = item.name != null
        item.name?.let {
            itemRowBinding.name.text = resources.getText(it)
        }

        itemRowBinding.subName.isVisible = item.subName != null
        item.subName?.let {
            itemRowBinding.subName.text = resources.getText(it)
        }

        // descriptionArg is passed twice so format strings with one or two placeholders both work;
        // String.format ignores extra arguments. The formatted string is then parsed as HTML.
        val htmlStringText = HtmlText.fromHtml(requireContext(), resources.getString(item.description, item.descriptionArg, item.descriptionArg))

        val text2Display: CharSequence = if (item.bulletDescription) {
            // Bullet rows get an extra start padding from a dimension resource, while keeping
            // their other paddings.
            itemRowBinding.root.setPadding(
                resources.getDimensionPixelOffset(R.dimen.bullet_padding_start), itemRowBinding.root.paddingTop, itemRowBinding.root.paddingRight, itemRowBinding.root.paddingBottom)
            // apply a bullet span with a custom gap width to the given text
            SpannableString(htmlStringText).apply {
                // The bullet covers the whole description, with a gap width of
                // BULLET_SPAN_CUSTOM_WIDTH pixels.
                setSpan(
                    BulletSpan(BULLET_SPAN_CUSTOM_WIDTH),
                    0, htmlStringText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else htmlStringText

        itemRowBinding.description.text = text2Display
        itemRowBinding.root.isVisible = true
        // Row 0 has no divider, so this block is skipped for it.
        pair.second?.run {
            when (item.dividerKind) {
                DividerKind.Regular1dp -> this.isVisible = true
                DividerKind.None -> this.isGone = true
                DividerKind.Invisible -> {
                    // The cast requires the divider's parent to be a LinearLayout, otherwise it
                    // throws ClassCastException.
                    val params = this.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(0, this@LegendFragment.resources.getDimensionPixelOffset(R.dimen.divider_margin_top), 0, 0)
                    this.isInvisible = true
                }
            }
        }
    }

    /**
     * Row 0 pairs with null, and rows 1–4 pair with their dividers; any other index throws.
     */
    private fun getItemViews(binding: LegendBinding, index: Int) = when (index) {
        0 -> binding.row0 to null
        1 -> binding.row1 to binding.divider1
        2 -> binding.row2 to binding.divider2
        3 -> binding.row3 to binding.divider3
        4 -> binding.row4 to binding.divider4
        else -> throw IllegalArgumentException("Max supported number of items is: $MAX_SUPPORTED_ITEMS")
    }
}

/**
 * Must not exceed the slots handled in getItemViews, since onViewCreated would then throw for the
 * extra index.
 */
private const val MAX_SUPPORTED_ITEMS = 5
private const val BULLET_SPAN_CUSTOM_WIDTH = 20
