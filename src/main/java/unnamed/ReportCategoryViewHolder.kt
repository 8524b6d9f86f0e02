package unnamed

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Holds the views of one report category row (item_advanced_reports_sets_category). getRoot
 * returns the ConstraintLayout passed in.
 */
class ReportCategoryViewHolder(
    private val rootView: ConstraintLayout,
    val checkbox: ImageButton,
    val chevron: ImageView,
    val description: TextView,
    val name: TextView,
    val number: TextView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
