/*
 * Room type picker screen that lists room types in an icon selection adapter and sends choices to
 * the presenter. The adapter is created in onBindBinding, so submitRoomTypes, setSelectedRoomType
 * and onResume depend on that having run first. Each item is built from a RoomType with a label
 * from resourceLocator and an icon from RoomTypeLabels. resourceLocator must be assigned before
 * items are submitted or a selection is set.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.room.RoomType

abstract class RoomTypeSelectionFragment<P : SelectRoomTypePresenter3<*>> :
    BindingFragment4<P, RoomTypeSelectionBinding>(), RoomTypeView {

    override fun isSelectable() = true

    private val adapterDelegate = AutoClearedValue<IconSelectionAdapter<RoomTypeItem>>(this)
    private var adapter by adapterDelegate

    lateinit var resourceLocator: RoomTypeLabels

    override fun submitRoomTypes(roomTypes: List<RoomType>) {
        // The items are not set immediately but through runAfterLayout on the recycler view.
        RecyclerViewLayoutUtils.runAfterLayout(
            getBinding().recyclerView,
            {
                adapter.setItems(
                    roomTypes.map { type ->
                        RoomTypeItem(type, resourceLocator.labelForRoomType(type), RoomTypeLabels.iconForRoomType(type))
                    }
                )
            },
        )
    }

    override fun setSelectedRoomType(roomType: RoomType?) {
        // A null room type is passed on as a null selection; otherwise the item is built with the
        // same label and icon lookups as the submitted items.
        val selected = roomType?.let { type ->
            RoomTypeItem(
                roomType = type,
                name = resourceLocator.labelForRoomType(type),
                startDrawableRes = RoomTypeLabels.iconForRoomType(type),
            )
        }
        adapter.setSelectedItem(selected)
    }

    override fun setNextButtonEnabled(isEnabled: Boolean) {
        getBinding().nextButton.isEnabled = true
    }

    override fun onResume() {
        super.onResume()
        // On resume the adapter's current selection, if any, is sent to the presenter again.
        adapter.selectedItem?.let { selectedItem -> getPresenter().selectRoomType(selectedItem.roomType) }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): RoomTypeSelectionBinding {
        return RoomTypeSelectionBinding.inflate(inflater, container, false)
    }

    //------------------------------------------------------------------------------------------------------------------
    // SETUP
    //------------------------------------------------------------------------------------------------------------------

    override fun onBindBinding(binding: RoomTypeSelectionBinding, savedInstanceState: Bundle?) {
        adapter = IconSelectionAdapter { item ->
            getPresenter().selectRoomType(item.roomType)
        }

        with(binding.recyclerView) {
            // The qualified this selects the fragment's adapter, because inside with the bare name
            // refers to the RecyclerView's own adapter.
            adapter = this@RoomTypeSelectionFragment.adapter
            addItemDecoration(createVariantDivider(requireContext(), R.drawable.item_divider_color_background_variant))
        }

        binding.toolbar.bindNavigationClick(this)
    }
}
