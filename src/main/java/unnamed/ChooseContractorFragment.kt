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

/**
 * Screen that lists contractors and shows them as clustered markers on a map.
 */
class ChooseContractorFragment :
    BindingFragment4<ChooseContractorPresenter, ChooseContractorBinding>(),
    ChooseContractorView,
    ContractorSelectionListener,
    qy9,
    qs1.b<ContractorMarkerItem>,
    qs1.c<ContractorMarkerItem> {

    override val showBackButton: Boolean get() = true

    /**
     * Created as a property initializer, so registration happens while the fragment is
     * constructed. AndroidX requires launchers to be registered before the fragment is started.
     */
    private val activityResultLauncher = registerForActivityResult(
        ye(),
        ActivityResultHandler(this, 0)
    )

    override fun launchIntent(intent: Intent) {
        activityResultLauncher.b(intent, null)
    }

    private var contractorsAdapter: ContractorListAdapter by FragmentPropertyDelegate(this)
    internal var googleMap: gy6? = null
    private var clusterManager: qs1<ContractorMarkerItem>? = null
    private val contractors = mutableListOf<ContractorMarkerItem>()
    private var searchBinding: ViewHolderRoot<EditText>? = null

    /**
     * The saved view state is restored when present. Otherwise a fresh default state is used.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = injector()
        val installationGateway = injector().sessionServices().installationGatewayProvider()
        val viewState = savedInstanceState?.let { restoreViewState(it) as ChooseContractorScreen.ViewState? }
            ?: ChooseContractorScreen.ViewState()
        val fragmentFactory = dagger.internal.InstanceFactory.create(this)
        val getterProvider = AppComponentGetterProvider(component, 3)
        val lookupProvider = AppComponentLookupProvider(component, 3)
        val gatewayProvider = InstallationGatewayDependencyProvider(installationGateway, 2)
        val accessProvider = AppComponentAccessProvider(component, 2)
        val sourceProvider = AppComponentSourceProvider(component, 2)
        val derivedProvider = DoubleCheck.provider(DerivedDependencyProvider(sourceProvider, 0))
        val viewStateFactory = dagger.internal.InstanceFactory.create(viewState)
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

    /**
     * Same pattern as above: missingId names the first lookup that returned null. Several views
     * are only checked for presence and are not kept in the binding.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        state: Bundle?
    ): ViewBinding? {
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
        Errors.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun onBindBinding(binding: ChooseContractorBinding, state: Bundle?) {
        binding.toolbar.bindNavigationClick(this)

        contractorsAdapter = ContractorListAdapter(this@ChooseContractorFragment)
        with(binding.contractorsRecyclerView) {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = contractorsAdapter
        }

        val root = binding.root
        // Looked up outside the binding. If it is missing, the continue button and the map
        // fragment are never wired.
        val searchView = ViewBindings.findChildViewById(root, R.id.search) as EditText?
        if (searchView != null) {
            searchBinding = ViewHolderRoot(root, searchView, 0)
            // Clicks are ignored while the field is disabled.
            searchView.setOnClickListener { if (searchView.isEnabled) presenter.openSearchContractor() }

            binding.buttonContinue.setOnClickListener { presenter.selectContract() }
            (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).aG(this)
            return
        }
        Errors.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.search))
    }

    // region Cluster Management
    override fun Ph(googleMap: gy6) {
        val map = googleMap.a

        this.googleMap = googleMap
        googleMap.g()

        val description = getString(R.string.google_maps_content_description)
        try {
            map.U(description)
        } catch (e: RemoteException) {
            RemoteErrors.handle(e)
            return
        }

        clusterManager = createClusterManager(googleMap)

        val manager = clusterManager
        try {
            if (manager == null) {
                map.s(null)
            } else {
                map.s(ymg(manager))
            }
        } catch (e: RemoteException) {
            RemoteErrors.handle(e)
            return
        }

        googleMap.j(clusterManager)
        // These are assigned on the renderer as well as the manager. createClusterManager copied
        // the manager's values onto the renderer while they were still null.
        clusterManager?.run {
            x = this@ChooseContractorFragment
            g.p = this@ChooseContractorFragment
        }

        clusterManager?.run {
            w = this@ChooseContractorFragment
            g.q = this@ChooseContractorFragment
        }

        presenter.close()
    }

    /**
     * Both the clear and the add run after taking the write lock, with x0 in finally, so that step
     * also runs if the update throws. A marker's index is its position in list, so it matches the
     * contractors index used by focusContractor and setTitle.
     */
    override fun setContractors(list: List<Contractor>) {
        clusterManager?.let { manager ->
            val algorithm = manager.f
            algorithm.d_3.writeLock().lock()
            try {
                algorithm.J0()
            } finally {
                algorithm.x0()
            }
        }
        contractors.clear()
        val items = list.mapIndexed { index, value ->
            ContractorMarkerItem(
                index, value.lat, value.lng, value.companyName, value.addressFirstLine
            )
        }
        contractors.addAll(items)
        clusterManager?.let { manager ->
            val algorithm = manager.f
            algorithm.d_3.writeLock().lock()
            try {
                algorithm.e.J0(items)
            } finally {
                algorithm.x0()
            }
        }
        clusterManager?.c()
    }

    /**
     * Empties the previous renderer's fields and both collections' fields before the custom
     * renderer takes its place, so the replaced renderer holds none of those values.
     */
    private fun createClusterManager(googleMap: gy6)
            : qs1<ContractorMarkerItem> {
        return qs1<ContractorMarkerItem>(requireContext(), googleMap).also { cm ->
            val renderer = ContractorClusterRenderer(requireContext(), googleMap, cm)

            val previousRenderer = cm.g
            previousRenderer.p = null
            previousRenderer.q = null
            cm.e.a()
            cm.d.a()

            val rendererManager = cm.g.c
            val firstCollection = rendererManager.d
            firstCollection.e = null
            firstCollection.c = null
            firstCollection.d = null
            val secondCollection = rendererManager.e
            secondCollection.e = null
            secondCollection.c = null
            secondCollection.d = null

            cm.g = renderer
            renderer.c()

            cm.g.p = cm.x
            cm.g.q = cm.w

            cm.c()
        }
    }

    inner class ContractorClusterRenderer(
        context: Context,
        googleMap: gy6,
        clusterManager: qs1<ContractorMarkerItem>
    ) : q53<ContractorMarkerItem>(context, googleMap, clusterManager) {

        override fun e(cluster: os1<ContractorMarkerItem>): Boolean {
            return cluster.a() > 6
        }

        override fun d(cluster: os1<ContractorMarkerItem>, options: MarkerOptions) {
            cluster.c().first().let {
                options.d = it.title
                options.e = it.snippet
            }
        }
    }

    /**
     * Copied into a list so that the first item can be taken. Its index is its position in
     * contractors.
     */
    override fun Jp(cluster: os1<ContractorMarkerItem>) {
        presenter.setTitle(ArrayList(cluster.c())[0].index)
    }

    override fun Gn(item: ContractorMarkerItem) {
        presenter.setTitle(item.index)
    }

    override fun moveCamera(lat: Double, lng: Double) {
        // Zoom level 11. The closer level 15 is used when focusing a single contractor.
        val cameraUpdate = qc8.r(LatLng(lat, lng), 11f)
        googleMap?.let {
            try {
                it.a.J()
            } catch (e: RemoteException) {
                RemoteErrors.handle(e)
                return
            }
        }
        googleMap?.b(cameraUpdate)
    }

    /**
     * LatLngBounds.Builder.build() throws IllegalStateException when no point was included, so
     * this needs at least one contractor once the map is ready. Example: padding 120 keeps edge
     * markers 120 px inside the map.
     */
    override fun zoomToFitContractors() {
        with(LatLngBounds.Builder()) {
            contractors.forEach { include(it.latLng) }
            googleMap?.let { it.b(qc8.q(build(), 120)) }
        }
    }

    /**
     * position must be a valid index into contractors, or this throws before the camera moves.
     */
    override fun focusContractor(position: Int) {
        val contractor = contractors[position]
        qc8.r(contractor.latLng, 15f).let { cameraUpdate ->
            googleMap?.c(cameraUpdate, object : gy6.a {
                override fun a() {
                    val handler = Handler()
                    // The selection runs 100 ms after the callback fires, on the thread that
                    // created the Handler.
                    handler.postDelayed({
                        Gn(contractor)
                    }, 100)
                }
            })
        }
    }

    // endregion

    override fun clearSelection() {
        requireBinding().run {
            buttonContinueGroup.visibility = View.GONE
            // -1 marks that no row is selected. The whole list is refreshed because the previously
            // selected row is not tracked.
            contractorsAdapter.selectedPosition = -1
            contractorsAdapter.notifyDataSetChanged()
        }
    }

    override fun onContractorSelected(position: Int) {
        presenter.setProgress(position)
    }

    override fun scrollToContractor(position: Int) {
        requireBinding().run {
            contractorsAdapter.selectedPosition = position
            contractorsAdapter.notifyDataSetChanged()
            contractorsRecyclerView.apply {
                m0(position)
                buttonContinueGroup.visibility = View.VISIBLE
                // Posted so the click happens after the pending scroll and layout. It does nothing
                // if no child exists at that index.
                post {
                    getChildAt(position)?.performClick()
                }
            }
        }
    }

    override fun setSearchText(text: String) {
        searchBinding?.label?.setText(text)
    }

    override fun showContractors(list: List<Contractor>) {
        requireBinding().apply {
            contractorsRecyclerView.visibility = View.VISIBLE
            contractorEmptyView.visibility = View.GONE
            contractorsAdapter.submitList(ArrayList(list))
        }
    }

    override fun showLoading() {
        requireBinding().apply {
            // INVISIBLE rather than GONE, so the list keeps its space while the empty view shows
            // during loading.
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
            InvalidAddressDialogFragment.newInstance()
        }
    }

    override fun setEnabled3(enabled: Boolean) {
        requireBinding().progressBar.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    companion object {
        private const val TAG_ERROR_DIALOG = "TAG_ERROR_DIALOG"
        private const val TAG_INVALID_ADDRESS_DIALOG = "TAG_INVALID_ADDRESS_DIALOG"
    }
}
