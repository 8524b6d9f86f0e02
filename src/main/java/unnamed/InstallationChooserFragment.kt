/*
 * Shows a bottom sheet of installations and gateways to choose from and hands every choice to the
 * presenter. injectDependencies restores the presenter's view state from the saved bundle, or
 * starts a fresh one, and builds the presenter from the app component. createContentView then
 * inflates the layout and binding. onViewCreated wires the recycler to the single adapter created
 * at construction. The presenter pushes rows back through showInstallations, and both refresh
 * calls go through runAfterLayout on the recycler.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.installations.InstallationChooserScreen
import com.zenbetor.vicare.screen.dashboard.installations.list.GatewayChooserItem
import com.zenbetor.vicare.screen.dashboard.installations.list.InstallationChooserItem
import com.zenbetor.vicare.screen.dashboard.installations.InstallationChooserPresenter

class InstallationChooserFragment : BaseViewBindingSheet<InstallationChooserContract, RecyclerBinding2>(),
    InstallationChooserView, InstallationChooserViewHolder.ChooserListener {
    /**
     * Created once per fragment with this as its ChooserListener, so row clicks come back to
     * onInstallationSelected and onGatewaySelected.
     */
    val adapter: InstallationChooserAdapter
    init {
        adapter = InstallationChooserAdapter(this)
    }

    /**
     * Only the position reaches the presenter; the item argument is not used.
     */
    override fun onInstallationSelected(item: InstallationChooserItem, position: Int) {
        presenter.onItemSelected(position)
    }

    override fun onGatewaySelected(item: GatewayChooserItem) {
        presenter.onRowClick(item)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Reads the state under the key SAVED_STATE. A missing bundle and a missing entry both
        // lead to a fresh default ViewState below.
        var screenState = savedInstanceState?.getParcelable<InstallationChooserScreen.ViewState>("SAVED_STATE")
        if (screenState==null) {
            screenState = InstallationChooserScreen.ViewState()
        }
        // The state must be settled before the presenter is built, because the presenter receives
        // it.
        val component = appComponent
        presenter = InstallationChooserPresenter(
            this,
            component.getInstallationRepository(),
            DeviceNameFormatter(component.getContext()),
            InstallationTitleResolver(component.getContext(), 1),
            component.getSessionGatewayLifecycle().session,
            component.getSettingsNavigationStore(),
            screenState
        )
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val contentView = inflater.inflate(R.layout.fragment_installation_chooser_bottom_sheet, container, false)
        // Throws with the resource name when the layout lacks the recyclerView child, rather than
        // failing later on a null view.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(contentView, R.id.recyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(contentView.resources.getResourceName(R.id.recyclerView))
            )
        val binding = RecyclerBinding2(contentView, recyclerView)
        return attachBinding(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.screen_system_switch_title_select_system))
        showResult(null, getString(R.string.screen_system_switch_label_select_system))

        requireBinding().recyclerView.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = this@InstallationChooserFragment.adapter
            setHasFixedSize(false)
            val margin = this@InstallationChooserFragment.resources.getDimensionPixelOffset(R.dimen.margin_2x)
            // Spaces the rows by the margin_2x dimension, converted to pixels.
            addItemDecoration(SpacingDecoration(margin, 1))
        }
    }

    override fun showInstallations(installations: List<InstallationChooserItem>) {
        adapter.submitList(installations)
    }

    override fun refreshItems() {
        // The refresh is handed to runAfterLayout with the recycler instead of running at once.
        RecyclerViewLayoutUtils.runAfterLayout(requireBinding().recyclerView) { DispatchFunction2(this, 13).invoke() }
    }

    override fun refreshItem(removed: Int) {
        // Uses the same deferral as refreshItems, but for the single row at removed.
        RecyclerViewLayoutUtils.runAfterLayout(requireBinding().recyclerView) { ItemChangeNotifier(this, removed).invoke() }
    }

}
