package unnamed

import androidx.fragment.app.Fragment

/**
 * The ventilation operating mode chooser. Only the class NavigationManager creates: nothing else
 * of this screen is in the tree.
 */
class VentilationOperatingModeChooserFragment : Fragment()
