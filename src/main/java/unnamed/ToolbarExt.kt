package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Extension form of [ToolbarBindings.bindNavigationClick]: the toolbar's navigation click goes,
 * throttled, to the fragment's presenter.
 */
fun Toolbar.bindNavigationClick(fragment: Fragment): Unit =
    ToolbarBindings.bindNavigationClick(this, fragment)
