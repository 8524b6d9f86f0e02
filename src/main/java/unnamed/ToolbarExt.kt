package unnamed

import androidx.appcompat.widget.Toolbar

/**
 * Extension form of [ToolbarBindings.bindNavigationClick]: the toolbar's navigation click goes,
 * throttled, to the fragment's presenter. Infix, as EnterSerialNumberFragment calls it.
 */
infix fun Toolbar.bindNavigationClick(fragment: PresenterFragment2<*>): Unit =
    ToolbarBindings.bindNavigationClick(this, fragment)
