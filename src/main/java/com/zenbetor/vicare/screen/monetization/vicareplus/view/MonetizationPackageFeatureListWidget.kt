/*
 * Turns FeatureItem values into PackageFeatureView rows inside an expandable list that shows up to
 * six items while collapsed. On tablets, items are laid out in two columns separated by a
 * dimension-based margin. On other devices they use a single column.
 */
package com.zenbetor.vicare.screen.monetization.vicareplus.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.util.extension.isTablet
import com.zenbetor.vicare.view.expandable.ExpandableListWidget

class MonetizationPackageFeatureListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ExpandableListWidget<MonetizationPackageFeatureListWidget.FeatureItem>(context, attrs, defStyleAttr) {

    override val maxCollapsedCount = 6

    init {
        columnCount = if (context.isTablet()) 2 else 1
        if (context.isTablet()) {
            // The margin is set only when there are two columns, because a single column has no
            // gap to space.
            columnMargin = resources.getDimensionPixelOffset(AppResources.Dimen.columnMargin)
        }
    }

    override fun createItemView(item: FeatureItem) = PackageFeatureView(context).apply {
        setIcon(item.icon)
        setTitle(item.title)
        setDescription(item.description)
        // A null action skips setAction entirely.
        item.action?.let(::setAction)
        // showActionIcon is passed to both branches, so it controls the icon whether the feature
        // is enabled or disabled.
        if (item.enabled) {
            setPackageEnabled(item.showActionIcon)
        } else {
            setPackageDisabled(item.showActionIcon)
        }
    }

    /**
     * Implements ExpandableListWidget.Item so that the parent widget can hold it and hand it back
     * to createItemView.
     */
    data class FeatureItem(
        @DrawableRes val icon: Int,
        val title: String,
        val description: String,
        val enabled: Boolean,
        val showActionIcon: Boolean,
        val action: (() -> Unit)?,
    ): ExpandableListWidget.Item
}
