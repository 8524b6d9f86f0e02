package unnamed

/**
 * A summary row that shows a schedule line: title, icon (0 for none), an optional value and
 * whether the row can be tapped. DetailsSummaryScheduleView implements it.
 */
interface DetailsSummaryRowBinder {
    fun bindRow(title: String, icon: Int, value: String?, clickable: Boolean)
}
