package unnamed

/**
 * The shrunk name of Compose's column scope: the receiver of column content (screen bodies such as
 * TariffsEditBillingPeriodScreenContent, which weight their children in the column).
 */
typealias ChooserBinder = androidx.compose.foundation.layout.ColumnScope
