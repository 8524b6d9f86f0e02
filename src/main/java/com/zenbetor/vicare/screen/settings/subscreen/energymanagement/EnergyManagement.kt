package com.zenbetor.vicare.screen.settings.subscreen.energymanagement

import android.os.Parcelable
import com.zenbetor.vicare.view.MenuItemView
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * View state and callbacks of the energy management screen. The screen lists sections of rows;
 * EnergyManagementViewModel builds them through EnergyManagementActions and handles the row clicks.
 */
object EnergyManagement {

    /**
     * Loading with no sections, so nothing is listed before the view model supplies them.
     */
    val initialState = ViewState(
        isLoading = true,
        isSubscribed = false,
        sections = emptyList(),
        helpType = null,
        isEmpty = false
    )

    /**
     * Which help the help sheet shows: the one for the lite or for the full energy management.
     */
    enum class HelpType {
        HemsLite,
        HemsFull
    }

    /**
     * The plan badge of a switch row: label is the plan's title resource, active whether that plan
     * is the one purchased.
     */
    @Parcelize
    data class SubscriptionInfo(
        @JvmField val label: Int,
        @JvmField val active: Boolean
    ) : Parcelable

    /**
     * A row of a section.
     */
    sealed class RowItem : Parcelable

    /**
     * A row with a switch or a state label (switchData); a click goes to onActionItemClicked with
     * actionItem.
     */
    @Parcelize
    data class SwitchItem(
        @JvmField val title: String,
        @JvmField val subtitle: String?,
        @JvmField val switchData: MenuItemView.MenuItemSwitchData,
        @JvmField val actionItem: EnergyManagementActionItem,
        @JvmField val subscriptionInfo: SubscriptionInfo?,
        @JvmField val testTag: String
    ) : RowItem()

    /**
     * A row that opens another screen; a click goes to onActionItemClicked with actionItem.
     */
    @Parcelize
    data class NavigationItem(
        @JvmField val title: String,
        @JvmField val subtitle: String?,
        @JvmField val actionItem: EnergyManagementActionItem,
        @JvmField val testTag: String
    ) : RowItem()

    /**
     * A line of text under the rows, such as a disclaimer.
     */
    @Parcelize
    data class DescriptionItem(
        @JvmField val text: String,
        @JvmField val testTag: String
    ) : RowItem()

    /**
     * A header and its rows.
     */
    @Parcelize
    data class SectionItem(
        @JvmField val title: String,
        @JvmField val subtitle: String?,
        @JvmField val rows: List<RowItem>,
        @JvmField val testTag: String
    ) : Parcelable

    /**
     * isEmpty is true when no section has a row; helpType is null when the installation has no
     * energy management help, and then no help is available.
     */
    @Parcelize
    data class ViewState(
        @JvmField val isLoading: Boolean,
        @JvmField val isSubscribed: Boolean,
        @JvmField val sections: List<SectionItem>,
        @JvmField val helpType: HelpType?,
        @JvmField val isEmpty: Boolean,
        @JvmField val showMessage: Boolean = false
    ) : com.zenbetor.mvi.ViewState {

        @IgnoredOnParcel
        @JvmField
        val helpAvailable: Boolean = helpType != null
    }

    /**
     * What the screen calls on its view model.
     */
    interface EnergyManagementCallbacks {

        fun onActionItemClicked(actionItem: EnergyManagementActionItem)

        fun openReadMoreLink()

        fun navigateBack()

        fun openFaq()

        fun hideMessage()

        fun onDismiss()
    }
}
