/*
 * A Groupie list item that shows a data-not-available row with the icon from its NoDataItem and
 * fixed title and subtitle texts.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import com.zenbetor.vicare.R

/**
 * The item's id is passed to the base class as its id; equality comes from the data class over
 * item.
 */
data class NoDataListItem(val item: NoDataItem): BindableItem<TitleImageBinding>(item.id) {

    override fun getLayout(): Int =
        R.layout.include_data_not_available

    override fun initializeViewBinding(view: View) = TitleImageBinding.bind(view)

    override fun bind(viewHolder: TitleImageBinding, position: Int) {
        viewHolder.image.setImageResource(item.iconRes)
        viewHolder.title.setText(R.string.screen_energyData_analysis_dataNotAvailable)
        viewHolder.subTitle.setText(R.string.screen_energyData_analysis_dataNotAvailableAtTheMoment)
    }
}
