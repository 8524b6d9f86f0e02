/*
 * Abstract fragment that shows room types with names and icons in a single-selection list and
 * reports the chosen type to its presenter. showRoomTypes maps each RoomType to a RoomTypeItem
 * through resourceLocator, and setSelectedRoomType marks one of them as selected. A tap on a row
 * and every onResume both send the selected room type back to the presenter. The adapter is only
 * created in onBindView, so the view methods that use it depend on that call having run first.
 */
package com.zenbetor.vicare.screen.settings.subscreen.editroomtype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment2
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import com.zenbetor.vicare.service.resource.ResourceLocator
import com.zenbetor.vicare.util.autoCleared
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.SingleSelectionWithIconAdapter
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import com.zenbetor.viconnect.logic.installation.value.room.RoomType
import unnamed.RoomTypeBinding
import javax.inject.Inject
import com.zenbetor.vicare.util.systemui.SystemUiController
import unnamed.RoomTypeItem

/**
 * Fragment to show the room type selection screen.
 */
abstract class RoomTypeFragment<P: RoomTypeContract.Presenter>
    : BaseFragment2<P, RoomTypeBinding>(), RoomTypeContract.View {

    //region fields
    @Inject
    lateinit var resourceLocator: ResourceLocator
    /**
     * Assigned in onBindView. showRoomTypes, setSelectedRoomType and onResume all read it, so they
     * rely on that assignment.
     */
    private var adapter by autoCleared<SingleSelectionWithIconAdapter<RoomTypeItem>>()
    //endregion

    //region public methods

    override fun setTitleRes(@StringRes res: Int) {
        // The title resource is written to the done button, not to the toolbar.
        binding().doneButton.setText(res)
    }

    override fun showRoomTypes(types: List<RoomType>) {
        // Each room type becomes a new RoomTypeItem whose name and icon come from resourceLocator.
        adapter.items = types.map { it.toRoomTypeItem() }
    }

    override fun setSelectedRoomType(roomType: RoomType?) {
        // A null room type is passed on as null. Otherwise the item is rebuilt the same way as in
        // showRoomTypes before it is handed to the adapter.
        adapter.selectItem(roomType?.toRoomTypeItem())
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        binding().doneButton.isEnabled = isEnabled
    }

    override fun applyInsets(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {
        // The fragment's root view receives both the top and the bottom insets.
        insetsController.setTopView(requireView())
        insetsController.setBottomView(requireView())
    }

    override fun onResume() {
        super.onResume()

        // Sends the list's current selection to the presenter again, so the presenter's state
        // matches what the list shows. Nothing is sent when no item is selected.
        adapter.selectedItem?.let {
            currentPresenter().selectRoomType(it.roomType)
        }
    }
    //endregion

    //region overridden methods
    @CallSuper
    override fun onBindView(binding: RoomTypeBinding, savedInstanceState: Bundle?) {
        // A tap on a row passes that row's room type straight to the presenter.
        adapter = SingleSelectionWithIconAdapter { item ->
            presenter.selectRoomType(item.roomType)
        }

        binding.list.adapter = adapter
        binding.list.addItemDecoration(ItemDecorations.defaultDecoration(requireContext()))
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackClicked()
        }
    }
    //endregion

    //region private methods
    private fun RoomType.toRoomTypeItem(): RoomTypeItem = RoomTypeItem(
            roomType = this,
            name = resourceLocator.getNameForRoomType(this),
            icon = resourceLocator.getIconForRoomType(this)
    )
    //endregion

    override fun showsBackButton() = true

    /**
     * The layout is inflated with container but not attached to it. The parent argument is not
     * used.
     */
    override fun createBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?) = RoomTypeBinding.inflate(inflater, container, false)
}
