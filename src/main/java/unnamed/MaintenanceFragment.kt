package unnamed

import androidx.fragment.app.Fragment

/**
 * The fuel cell maintenance note, shown as a dialog from a smart note item; NavigationManager puts
 * the BackendSmartNote under "arg_smart_note". Only the class NavigationManager creates: its
 * presenter (FuelCellMaintenanceNotePresenter, ScreenProvider6 kind 1) exists, but no fragment
 * body, layout or matching base for it.
 */
class MaintenanceFragment : Fragment()
