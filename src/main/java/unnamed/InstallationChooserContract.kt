package unnamed

/**
 * The installation chooser's presenter as its sheet calls it: a gateway row click and the
 * expansion of an installation row by index.
 */
interface InstallationChooserContract : BaseContract {

    fun onRowClick(cp: HelpItem)

    fun onItemSelected(index: Int)
}
