package unnamed

import android.view.View
import androidx.navigation.findNavController

/**
 * The navigation controller that the remote-control circuit screen navigates with during
 * commissioning.
 */
typealias Navigation = androidx.navigation.NavController

/**
 * The navigation controller of the nav host that holds this view; throws if the view is not
 * inside one.
 */
fun View.findNavigation(): Navigation = findNavController()
