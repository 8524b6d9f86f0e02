package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar

/**
 * The views of one savings overview header item (layout item_savings_overview_header), in the
 * order HeaderSwitcherView.HeaderItem.initializeViewBinding looks them up. The card is the root.
 */
class HeaderItemViewHolder(
    @JvmField val card: MaterialCardView,
    @JvmField val progressBar: IndeterminateProgressBar,
    @JvmField val label: ComposeView,
    @JvmField val subtitle: TextView,
    @JvmField val title: TextView,
    @JvmField val unit: TextView,
    @JvmField val value: TextView,
    @JvmField val valueAndUnit: LinearLayout,
    @JvmField val valueAndUnitBlur: ImageView,
) : ViewBinding {

    /**
     * The card's context, which the item reads its resources from.
     */
    val context: Context
        get() = card.context

    override fun getRoot(): View = card
}
