/*
 * Shows a grid of demo entries. injectDependencies builds the presenter from the data source that
 * the application context exposes. inflateBinding inflates the layout and checks each required
 * view in turn. onBindBinding then wires the toolbar and attaches the fragment's single
 * GroupieAdapter to a grid. The presenter later pushes entries through showDemoItems, which
 * replaces the adapter's contents. onBindBinding reads the binding through getBinding(), so it
 * relies on inflateBinding having returned one.
 */
package unnamed

import com.xwray.groupie.GroupieAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.TooltipView

class DemoSelectionFragment : BindingFragment4<DemoSelectionPresenter, DemoSelectionBinding>(), DemoSelectionView {

    override fun isSelectable(): Boolean = true

    /**
     * Read lazily because fragment resources are only reachable once the fragment is attached. It
     * is first used when the grid is set up in onBindBinding.
     */
    private val spanCount by lazy { resources.getInteger(R.integer.demo_selection_span_count) }
    /**
     * Created together with the fragment so the list view and showDemoItems work on the same
     * adapter instance.
     */
    private val adapter = GroupieAdapter()

    /**
     * The application context must implement DataSourceProvider, or the cast throws before the
     * presenter is built.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val context = requireContext()
        val applicationContext = context.applicationContext
        val dataSource = (applicationContext as DataSourceProvider).dataSource
        // The demo screen's presenter, built from the data source's services.
        presenter = DemoSelectionPresenter(
            dataSource.installationRepository,
            dataSource.currentActivityProxy,
            EuCountryChecker(dataSource.resources, dataSource.appBuildConfiguration),
            this
        )
    }

    override fun onBindBinding(viewBinding: DemoSelectionBinding, savedInstanceState: Bundle?) {
        val binding = getBinding()
        ToolbarBindings.bindNavigationClick(binding.toolbar, this)
        with(binding.recyclerSelection) {
            this.adapter = this@DemoSelectionFragment.adapter
            // The span count comes from an integer resource, so the number of columns can differ
            // by configuration. For example, a value of 2 puts two tiles in each row.
            this.layoutManager = GridLayoutManager(requireContext(), (spanCount as Number).toInt())
            // Tile spacing is read as a float dimension and passed to the decoration without
            // rounding.
            addItemDecoration(TileSpacingDecoration(resources.getDimension(R.dimen.tile_spacing)))
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?
    ): DemoSelectionBinding? {
        // attachToRoot is false, so the view is returned unattached and the fragment machinery
        // adds it to the container.
        val root = inflater.inflate(R.layout.fragment_demo_selection, container, false)
        // each required view is checked in turn; missingId names the first one not found
        var missingId = R.id.appbar
        // appbar, screenHeader and screenMessage are only checked for presence. The binding keeps
        // just the root, the list and the toolbar.
        if ((ViewBindings.findChildViewById(root, R.id.appbar) as AppBarLayout?) != null) {
            missingId = R.id.recyclerSelection
            val recyclerSelection = ViewBindings.findChildViewById(root, R.id.recyclerSelection) as RecyclerView?
            if (recyclerSelection != null) {
                missingId = R.id.screenHeader
                if ((ViewBindings.findChildViewById(root, R.id.screenHeader) as HtmlTextView?) != null) {
                    missingId = R.id.screenMessage
                    if ((ViewBindings.findChildViewById(root, R.id.screenMessage) as TooltipView?) != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            // The root is cast to CoordinatorLayout, so the layout's top-level
                            // view must be one.
                            return DemoSelectionBinding(root as CoordinatorLayout, recyclerSelection, toolbar)
                        }
                    }
                }
            }
        }
        // The error names the first missing view by resource name.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * GroupieAdapter.update swaps in the new list and diffs it against the old one, so passing an
     * empty list clears the grid.
     */
    override fun showDemoItems(items: List<DemoSelectionItem>) {
        getBinding()
        this.adapter.update(items)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
