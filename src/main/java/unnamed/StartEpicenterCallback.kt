package unnamed

import android.graphics.Rect
import android.transition.Transition
import android.view.View
import com.zenbetor.vicare.R

/**
 * The start screen's controls fade in spreading out from the logo: the epicenter is the logo's
 * bounds on screen, the coordinates the propagation measures the other views in.
 */
class StartEpicenterCallback(private val fragment: StartFragment) : Transition.EpicenterCallback() {

    override fun onGetEpicenter(transition: Transition): Rect? {
        // Null until the start screen has its view; the transition then uses its default epicenter.
        val logo = fragment.view?.findViewById<View>(R.id.zenbetor_logo) ?: return null
        val location = IntArray(2)
        logo.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + logo.width, location[1] + logo.height)
    }
}
