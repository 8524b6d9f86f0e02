/*
 * Groupie view-binding item that shows one `FeatureSlide` as a firmware-update page: its hero
 * image, its title resolved against the view's resources, and its description rendered as HTML.
 * `isSameAs` treats any two such items as the same item, while `hasSameContentAs` compares the
 * slides, so a changed slide is rebound rather than treated as a new item.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import androidx.annotation.LayoutRes
import com.zenbetor.vicare.R

data class GatewayFirmwarePageItem(private val item: FeatureSlide) :
    BindableItem<GatewayFirmwareUpdatePageBinding>() {
    override fun initializeViewBinding(itemView: View) = GatewayFirmwareUpdatePageBinding.bind(itemView)

    override fun bind(binding: GatewayFirmwareUpdatePageBinding, position: Int) {
        binding.heroImage.setImageResource(item.image)
        binding.title.text = item.title.getString(binding.root.context.resources)
        binding.descriptionContent.setHtmlText(item.page)
    }

    @LayoutRes
    override fun getLayout() = R.layout.item_gateway_firmware_update_page
    override fun hasSameContentAs(other: Item<*>): Boolean = other is GatewayFirmwarePageItem && other.item == item
    override fun isSameAs(other: Item<*>): Boolean = other is GatewayFirmwarePageItem
}
