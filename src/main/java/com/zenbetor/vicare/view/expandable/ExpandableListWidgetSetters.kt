package com.zenbetor.vicare.view.expandable

/**
 * The setter-call form of [ExpandableListWidget.items]: screens fill their alert lists with
 * `setItems(..)` (MonthlyPdfReportsFragment, TariffSummaryFragment, ZigbeeDeviceInfoFragment,
 * CockpitFragment), the form Java callers get for free. Assigns the property, so the list redraws.
 */
fun <T : ExpandableListWidget.Item> ExpandableListWidget<T>.setItems(items: List<T>) {
    this.items = items
}
