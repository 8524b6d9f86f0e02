/*
 * Shows one tariff summary row in a Groupie list as a menu item view and reports taps to the
 * presenter with the row's status. The view holder applies the theme's secondary text colour once
 * when it is created, and bind then fills the icon, title and count from each row model.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus

import com.xwray.groupie.viewbinding.GroupieViewHolder
import unnamed.MenuItemRootProvider
import unnamed.TariffSummaryPresenter
import unnamed.ThemeAttributes

@ExcludeFromCoverageGeneratedReport
internal class TariffSummaryMenuItem(
    internal val rowModel: RowViewModel,
    internal val rowFactory: TariffSummaryPresenter
) : BindableItem<MenuItemRootProvider>() {
    data class RowViewModel(
        val iconRes: Int?,
        val labelText: String,
        val count: String,
        val status: TariffStatus
    )

    override fun getLayout() = R.layout.item_menu_item_view

    override fun initializeViewBinding(view: View) =
        MenuItemRootProvider((view as MenuItemView))

    override fun createViewHolder(view: View): GroupieViewHolder<MenuItemRootProvider> =
        GroupieViewHolder(initializeViewBinding(view)).also {
            // Resolves textColorSecondary from the view's own context theme, so the label follows
            // the theme in use.
            it.binding.menuItem.run {
                val typedValue = ThemeAttributes.newTypedValue(context)
                context.theme.resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
                setLabelTextColor(typedValue.data)
            }
        }

    override fun bind(viewHolder: MenuItemRootProvider, position: Int) {
        viewHolder.menuItem.run {
            rowModel.iconRes?.let {
                setDrawableStart(it)
            }
            setTitle(rowModel.labelText)
            setLabel(rowModel.count)
            setOnClickListener {
                rowFactory.onClickTariff(rowModel.status)
            }
        }
    }

    /**
     * Compares all four row model fields through data class equality.
     */
    override fun hasSameContentAs(other: Item<*>) =
        other is TariffSummaryMenuItem && other.rowModel == rowModel

    /**
     * Any other TariffSummaryMenuItem counts as the same item, so an updated row is judged only by
     * hasSameContentAs.
     */
    override fun isSameAs(other: Item<*>) =
        other is TariffSummaryMenuItem
}
