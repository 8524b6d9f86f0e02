/*
 * Shows heating contractors both as a selectable list and as clustered markers on a Google map,
 * and forwards the user's choices to ChooseContractorPresenter, which drives the screen back
 * through the ChooseContractorView methods. The presenter is built in injectDependencies from
 * restored or fresh view state. inflateBinding then checks the layout, and onBindBinding wires the
 * list, the search field and the continue button before requesting the map asynchronously.
 * onMapReady creates the ClusterManager and then hands control to the presenter. showContractors
 * keeps the contractors list in step with the cluster items, so list positions, marker indices and
 * camera targets share one index.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.choose.ChooseContractorPresenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.choose.ChooseContractorScreen
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import dagger.internal.DoubleCheck
import androidx.viewbinding.ViewBindings
import androidx.activity.result.contract.ActivityResultContracts
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class ChooseContractorFragment :
    BindingFragment4<ChooseContractorPresenter, ChooseContractorBinding>(),
    ChooseContractorView,
    ContractorListAdapter.ContractorSelectionListener,
    OnMapReadyCallback,
    ClusterManager.OnClusterClickListener<ContractorMarkerItem>,
    ClusterManager.OnClusterItemClickListener<ContractorMarkerItem> {

    override fun isSelectable(): Boolean = true

    /**
     * The Activity Result API only allows registration before the fragment is created, and a
     * property initializer meets that rule. Results go to ActivityResultHandler rather than to an
     * overridden callback.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 0)
    )

    override fun startScheduleFlow(intent: Intent) {
        // Launches with null options; the outcome arrives through the handler registered above,
        // not as a return value.
        activityResultLauncher.launch(intent, null)
    }

    /**
     * Assigned in onBindBinding and read by the list-related view methods, so those methods must
     * not run before the binding is bound.
     */
    private var contractorsAdapter: ContractorListAdapter by AutoClearedValue(this)
    /**
     * Null until onMapReady. Every map call below goes through a safe call, so camera requests
     * made before the map is ready are dropped.
     */
    internal var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<ContractorMarkerItem>? = null
    /**
     * Mirror of the items last handed to the cluster manager, filled even while the map is not
     * ready. Because items are built with their list position, contractors[i].index equals i.
     */
    private val contractors = mutableListOf<ContractorMarkerItem>()
    /**
     * Holds the search field once onBindBinding finds it; showSelectedPlace and
     * hideSearchSuggestions do nothing while it is null.
     */
    private var searchBinding: ViewHolderRoot? = null

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val installationGateway = appComponent.sessionGatewayLifecycle.requireInstallationComponent()
        // A ViewState saved earlier is restored from the bundle; on first start, or when
        // restoreViewState yields null, a default ViewState is used.
        val viewState = savedInstanceState?.let { restoreViewState(it) as ChooseContractorScreen.ViewState? }
            ?: ChooseContractorScreen.ViewState()
        val fragmentFactory = dagger.internal.InstanceFactory.create(this)
        val getterProvider = AppComponentGetterProvider(component, 3)
        val lookupProvider = InstallationRepositoryProvider(component, 3)
        val gatewayProvider = InstallationGatewayDependencyProvider(installationGateway, 2)
        val accessProvider = AppComponentAccessProvider(component, 2)
        val sourceProvider = AppComponentSourceProvider(component, 2)
        val derivedProvider = DoubleCheck.provider(DerivedDependencyProvider(sourceProvider, 0))
        val viewStateFactory = dagger.internal.InstanceFactory.create(viewState)
        // DoubleCheck.provider caches its first instance and get() is called right away. The
        // presenter is therefore created once here, from the fragment, the view state and the
        // component-backed providers above.
        presenter = DoubleCheck.provider(
            ChooseContractorPresenterProvider(
                fragmentFactory,
                getterProvider,
                lookupProvider,
                gatewayProvider,
                accessProvider,
                derivedProvider,
                viewStateFactory
            )
        ).get()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        state: Bundle?
    ): ChooseContractorBinding? {
        // Each lookup first records its ID in missingId, so an absent view leaves the run block
        // early and the error below names exactly that view's resource. Views checked only for
        // presence are not kept in the binding: the app bar, the button layout and shadow, the
        // content container, the map container and the search frame.
        val root = inflater.inflate(R.layout.fragment_choose_contractor, container, false)
        var missingId = R.id.appBar
        run {
            ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout? ?: return@run
            missingId = R.id.buttonContinue
            val buttonContinue = ViewBindings.findChildViewById(root, R.id.buttonContinue) as Button? ?: return@run
            missingId = R.id.buttonContinueGroup
            val buttonContinueGroup = ViewBindings.findChildViewById(root, R.id.buttonContinueGroup) as Group? ?: return@run
            missingId = R.id.buttonLayout
            ViewBindings.findChildViewById(root, R.id.buttonLayout) as FrameLayout? ?: return@run
            missingId = R.id.buttonShadow
            ViewBindings.findChildViewById(root, R.id.buttonShadow) as ImageView? ?: return@run
            missingId = R.id.contentContainer
            ViewBindings.findChildViewById(root, R.id.contentContainer) as ConstraintLayout? ?: return@run
            missingId = R.id.contractorEmptyView
            val contractorEmptyView = ViewBindings.findChildViewById(root, R.id.contractorEmptyView) as TextView? ?: return@run
            missingId = R.id.contractorsRecyclerView
            val contractorsRecyclerView = ViewBindings.findChildViewById(root, R.id.contractorsRecyclerView) as RecyclerView? ?: return@run
            missingId = R.id.map
            ViewBindings.findChildViewById(root, R.id.map) as FragmentContainerView? ?: return@run
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById(root, R.id.progressBar) as FrameLayout? ?: return@run
            missingId = R.id.searchFrame
            ViewBindings.findChildViewById(root, R.id.searchFrame) as FrameLayout? ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar? ?: return@run
            return ChooseContractorBinding(
                root as ConstraintLayout,
                buttonContinue,
                buttonContinueGroup,
                contractorEmptyView,
                contractorsRecyclerView,
                progressBar,
                toolbar
            )
        }
        Errors.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun onBindBinding(binding: ChooseContractorBinding, state: Bundle?) {
        binding.toolbar.bindNavigationClick(this)

        // The adapter reports row taps back through onContractorSelected, since this fragment is
        // its ContractorSelectionListener.
        contractorsAdapter = ContractorListAdapter(this@ChooseContractorFragment)
        with(binding.contractorsRecyclerView) {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = contractorsAdapter
        }

        val root = binding.root
        // The search field is looked up on its own. Without it the method throws below, and
        // neither the continue button nor the map is set up.
        val searchView = ViewBindings.findChildViewById(root, R.id.search) as EditText?
        if (searchView != null) {
            searchBinding = ViewHolderRoot(root, searchView, 0)
            // Clicks are forwarded only while the field is enabled, so disabling the field blocks
            // the dispatcher without removing the listener.
            searchView.setOnClickListener { if (searchView.isEnabled) ClickDispatcher10(this, 8).onClick(it) }

            binding.buttonContinue.setOnClickListener { presenter.hideLoading() }
            (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
            return
        }
        Errors.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(R.id.search))
    }

    // region Cluster Management
    override fun onMapReady(googleMap: GoogleMap) {
        val map = googleMap

        this.googleMap = googleMap
        // Removes markers from any earlier map session before the cluster manager adds its own.
        googleMap.clear()

        val description = getString(R.string.google_maps_content_description)
        // A RemoteException from the map service is passed to RemoteErrors and ends setup here.
        // The cluster manager is then not created and the presenter is not notified.
        try {
            map.setContentDescription(description)
        } catch (e: RemoteException) {
            RemoteErrors.handle(e)
            return
        }

        clusterManager = createClusterManager(googleMap)

        val manager = clusterManager
        try {
            // The cluster manager receives marker clicks so that it can route them to the cluster
            // and item listeners set below.
            if (manager == null) {
                map.setOnMarkerClickListener(null)
            } else {
                map.setOnMarkerClickListener(manager)
            }
        } catch (e: RemoteException) {
            RemoteErrors.handle(e)
            return
        }

        // On every camera idle the cluster manager re-clusters its items for the new zoom.
        googleMap.setOnCameraIdleListener(clusterManager)
        clusterManager?.run {
            setOnClusterClickListener(this@ChooseContractorFragment)
        }

        clusterManager?.run {
            setOnClusterItemClickListener(this@ChooseContractorFragment)
        }

        // Called last, after googleMap and clusterManager are set, so view methods the presenter
        // reaches from here on can place markers and move the camera.
        presenter.close()
    }

    override fun showContractors(list: List<Contractor>) {
        // Replaces all markers. Old cluster items and the mirror list are cleared, then each
        // contractor becomes an item whose index is its list position; for example, three
        // contractors give indices 0, 1 and 2. When the map is not ready, only the mirror list is
        // filled.
        clusterManager?.let { manager ->
            manager.clearItems()
        }
        contractors.clear()
        val items = list.mapIndexed { index, value ->
            ContractorMarkerItem(
                index, value.lat.toDouble(), value.lng.toDouble(), value.companyName, value.addressFirstLine
            )
        }
        contractors.addAll(items)
        clusterManager?.let { manager ->
            manager.addItems(items)
        }
        // Re-clusters at once instead of waiting for the next camera idle.
        clusterManager?.cluster()
    }

    /**
     * Uses ContractorClusterRenderer so that grouping follows its size threshold.
     */
    private fun createClusterManager(googleMap: GoogleMap)
            : ClusterManager<ContractorMarkerItem> {
        return ClusterManager<ContractorMarkerItem>(requireContext(), googleMap).also { cm ->
            val renderer = ContractorClusterRenderer(requireContext(), googleMap, cm)

            cm.setRenderer(renderer)
        }
    }

    inner class ContractorClusterRenderer(
        context: Context,
        googleMap: GoogleMap,
        clusterManager: ClusterManager<ContractorMarkerItem>
    ) : DefaultClusterRenderer<ContractorMarkerItem>(context, googleMap, clusterManager) {

        /**
         * A group is drawn as one cluster marker only above six items: six nearby contractors stay
         * six markers, while seven become one cluster.
         */
        override fun shouldRenderAsCluster(cluster: Cluster<ContractorMarkerItem>): Boolean {
            return cluster.size > 6
        }

        /**
         * The cluster marker takes its title and snippet from the first item in the cluster.
         */
        override fun onBeforeClusterRendered(cluster: Cluster<ContractorMarkerItem>, options: MarkerOptions) {
            cluster.items.first().let {
                options.title(it.title)
                options.snippet(it.snippet)
            }
        }
    }

    /**
     * Reports the first item of the cluster to the presenter. Returning false leaves the click
     * unconsumed, so the map's default marker handling still runs.
     */
    override fun onClusterClick(cluster: Cluster<ContractorMarkerItem>): Boolean {
        presenter.setTitle(ArrayList(cluster.items)[0].index)
        return false
    }

    /**
     * Reports the item's list index; as above, returning false lets the default marker handling
     * proceed.
     */
    override fun onClusterItemClick(item: ContractorMarkerItem): Boolean {
        presenter.setTitle(item.index)
        return false
    }

    /**
     * The zoom level is fixed at 11. Any running camera animation is stopped first; if stopping
     * throws RemoteException, the move is skipped.
     */
    override fun moveCamera(lat: Double, lng: Double) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 11f)
        googleMap?.let {
            try {
                it.stopAnimation()
            } catch (e: RemoteException) {
                RemoteErrors.handle(e)
                return
            }
        }
        googleMap?.moveCamera(cameraUpdate)
    }

    /**
     * Builds bounds over every mirrored contractor and fits them with 120 px of padding; nothing
     * moves while the map is missing.
     */
    override fun zoomToFitContractors() {
        with(LatLngBounds.Builder()) {
            contractors.forEach { include(it.position) }
            googleMap?.let { it.moveCamera(CameraUpdateFactory.newLatLngBounds(build(), 120)) }
        }
    }

    override fun startActivityForResult(position: Int) {
        // The camera animates to the contractor at zoom 15. About 100 ms after the animation
        // finishes, the contractor is reported as if its marker had been clicked; a cancelled
        // animation reports nothing. position indexes the mirror list, so it must be below that
        // list's size.
        val contractor = contractors[position]
        CameraUpdateFactory.newLatLngZoom(contractor.position, 15f).let { cameraUpdate ->
            googleMap?.animateCamera(cameraUpdate, object : GoogleMap.CancelableCallback {
                override fun onCancel() {}

                override fun onFinish() {
                    // Handler() binds to the current thread's looper, which is the main thread
                    // that map callbacks run on.
                    val handler = Handler()
                    handler.postDelayed({
                        onClusterItemClick(contractor)
                    }, 100)
                }
            })
        }
    }

    // endregion

    override fun clearSelection() {
        // Position -1 marks no row as selected, and notifyDataSetChanged redraws every row so the
        // old highlight disappears.
        requireBinding().run {
            buttonContinueGroup.visibility = View.GONE
            contractorsAdapter.selectedPosition = -1
            contractorsAdapter.notifyDataSetChanged()
        }
    }

    override fun onContractorSelected(position: Int) {
        presenter.setProgress(position)
    }

    override fun showErrorMessage(position: Int) {
        // Marks the row as selected, scrolls it into view and shows the continue button. The click
        // is posted so that it runs after the RecyclerView has laid out the scrolled rows, and a
        // missing child view is skipped.
        requireBinding().run {
            contractorsAdapter.selectedPosition = position
            contractorsAdapter.notifyDataSetChanged()
            contractorsRecyclerView.apply {
                scrollToPosition(position)
                buttonContinueGroup.visibility = View.VISIBLE
                post {
                    getChildAt(position)?.performClick()
                }
            }
        }
    }

    override fun showSelectedPlace(text: String) {
        searchBinding?.label?.setText(text)
    }

    /**
     * Passes a fresh ArrayList copy, so later changes to the caller's list do not reach the
     * adapter.
     */
    override fun showContractorList(list: List<Contractor>) {
        requireBinding().apply {
            contractorsRecyclerView.visibility = View.VISIBLE
            contractorEmptyView.visibility = View.GONE
            contractorsAdapter.submitList(ArrayList(list))
        }
    }

    override fun showEmptyState() {
        requireBinding().apply {
            // INVISIBLE keeps the list's layout space, unlike GONE, so the surrounding layout does
            // not shift while the empty view shows.
            contractorsRecyclerView.visibility = View.INVISIBLE
            contractorEmptyView.visibility = View.VISIBLE
        }
    }

    override fun showErrorDialog() {
        showDialogIfAbsentWithDefaults(TAG_ERROR_DIALOG) {
            ErrorDialogFragment.newInstance()
        }
    }

    override fun showInvalidAddressDialog() {
        showDialogIfAbsentWithDefaults(TAG_INVALID_ADDRESS_DIALOG) {
            ZeroArgDispatcher(this, 3).invoke()
        }
    }

    override fun setLoading(enabled: Boolean) {
        requireBinding().progressBar.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * The chosen contractor is saved for the installation: its confirmation screen follows.
     */
    override fun onContractorSaved(contractor: Contractor) {
        appComponent.navigationManager.openContractorConfirmation(contractor)
    }

    /**
     * A place was picked: the search field gives up its focus and the keyboard is closed.
     */
    override fun hideSearchSuggestions() {
        (searchBinding?.label as? EditText)?.let { field -> field.clearFocus(); StringResources2.hideKeyboard(field) }
    }

    companion object {
        private const val TAG_ERROR_DIALOG = "TAG_ERROR_DIALOG"
        private const val TAG_INVALID_ADDRESS_DIALOG = "TAG_INVALID_ADDRESS_DIALOG"
    }
}
