/*
 * Android fragment that renders the dashboard: a header list, a banner carousel, a draggable span
 * grid of tiles, header indicators and overlay child fragments. The presenter is built in
 * injectDependencies from the saved ViewState and drives the screen through the view methods here.
 * setFeatures splits incoming tiles among the three lists, and onTileRemoved takes one out again.
 * Both tile adapters are created in onCreate and outlive the view: onBind wires them and the
 * presenter listeners to the RecyclerViews, onDestroyBinding detaches them, and onDestroy clears
 * their listeners. Close-tile dialogs opened here report back through onAlertDismiss under the
 * tags registered in onCreate.
 */
package com.zenbetor.vicare.screen.dashboard.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.play.core.review.ReviewManagerFactory
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.dashboard.DashboardScreen.ViewState
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation.DashboardTiles
import com.zenbetor.vicare.screen.dashboard.impl.ProgressOverlayCallback as DashboardPresenterCallback
import com.zenbetor.vicare.screen.dashboard.impl.ProgressOverlayCallbackAdapter as DashboardPresenterCallbackAdapter
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.vicare.service.cta.CtaManager.Companion.CtaType
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.screen.picker.DurationPicker
import com.zenbetor.vicare.util.spannedgrid.SpannedGridLayoutManager
import unnamed.BaseFragment2
import unnamed.CloseTileDialog
import unnamed.ConnectionAlertFragment
import unnamed.DaggerDashboardComponent
import unnamed.AwaitingCommissioningFragment as DashboardAwaitingCommissioningFragment
import unnamed.DashboardGridBinding
import unnamed.DashboardHeaderBinding
import unnamed.DashboardOverlayNotReadyFragment as DashboardNotReadyFragment
import unnamed.MonetizationFeatureDetailsView
import androidx.transition.TransitionManager as DelayedTransitions
import unnamed.DemoScenarios
import androidx.transition.Fade as FadeTransition
import unnamed.FragmentUtils
import unnamed.InAppReviewLog
import unnamed.AppLog
import unnamed.QuickSelectionsFragment
import unnamed.RoomControlWelcomeFragment
import unnamed.SpacingDecoration
import unnamed.SubscriptionBundleTile
import unnamed.DashboardTile
import unnamed.JuneEnergyTile
import unnamed.ViShareVitochargeTile
import unnamed.VishareFuelCellTile
import unnamed.VishareHouseholdTile
import unnamed.TileDragCallback
import unnamed.TileJdHeader
import androidx.transition.Transition as ViewTransition
import unnamed.complete
import unnamed.ScrollDirectionListener
import unnamed.removeValue
import unnamed.resetHeaderState
import unnamed.setIndicatorState
import unnamed.DashboardAccessibilityAction
import unnamed.setOnSafeClickListener as setOnSingleClickListener
import unnamed.setSelectedState
import unnamed.showGeofencingState
import unnamed.showRetryState
import unnamed.DashboardStatusBinder
import unnamed.updateValue

/**
 * Acts as the dashboard presenter's view and as the receiver of alert results, so one instance
 * both shows the close dialogs and reacts when they end.
 */
class DashboardFragment : BaseFragment2<DashboardPresenter, DashboardGridBinding>(), MonetizationFeatureDetailsView, AlertResultCallbacks {

    /**
     * Backs the main grid. It is created in onCreate and set to null in onDestroy, so it is null
     * outside that span and every use goes through a null check or checkNotNull.
     */
    internal var tileAdapter: TileAdapter? = null
    /**
     * Backs the dashboardHeaders list and has the same lifetime as tileAdapter.
     */
    private var headerAdapter: TileAdapter? = null

    /**
     * Banner-carousel tiles from the last setFeatures call. onBind hands them back to the carousel
     * when the view is recreated.
     */
    private var tilePresenters: List<DashboardTile<*, *>> = emptyList()
    /**
     * Header-list tiles from the last setFeatures call. It starts as the same empty list as
     * tilePresenters, so a first onBind hides the header list.
     */
    private var gridTilePresenters: List<DashboardTile<*, *>> = tilePresenters

    /**
     * The first access, in onBind, captures whatever tileAdapter is at that moment. Touching this
     * before onCreate has run would throw from checkNotNull.
     */
    private val itemTouchCallback by lazy { TileDragCallback(checkNotNull(tileAdapter)) }
    /**
     * A single instance is added to both RecyclerViews in onBind.
     */
    private val spacingDecoration by lazy { SpacingDecoration() }

    /**
     * Lazy because resources can only be read once the fragment is attached. The value is the
     * column count handed to SpannedGridLayoutManager.
     */
    private val gridSpanCount by lazy { resources.getInteger(R.integer.dashboard_grid_span_count) }

    override fun isOptional(): Boolean = true

    override fun showRoomControlActivateOverlay(value: Boolean) {
        // The activate variant uses its own tag, so it can be open alongside the add-device
        // overlay, which is tracked under TAG_ADD_DEVICE.
        showOverlayFragment(TAG_WELCOME, { RoomControlWelcomeFragment.newInstanceActivate() }, value)
    }

    override fun enableConnectionStatusSupport(value: Boolean) {
        logger.verbose("enableConnectionStatusSupport(%b)", value)
        setConnectionStatusSupported(value)
    }

    override fun showError() {
        // Opens the close dialog under this tag. Its result comes back to onAlertDismiss, which
        // dismisses the ViShareHousehold CTA.
        CloseTileDialog.show(this, "CloseViShareHouseholdTileDialog")
    }

    override fun showMessage(id: String, message: String, enableIndicator: Boolean) {
        withIndicators { DashboardAccessibilityAction(enableIndicator, this@DashboardFragment, id, message).invoke(this) }
    }

    override fun setSelected(value: Boolean) {
        withIndicators { setSelectedState(value) }
    }

    override fun showNotReadyOverlay(active: Boolean) {
        showOverlayFragment(TAG_DASHBOARD_NOT_READY, DashboardNotReadyFragment.Companion::newInstance, active)
    }

    override fun onAlertAction(action: String) {
        if (action == "RateAppDialog") {
            // Only the rate dialog reacts to an action; actions from every other registered tag
            // are ignored here.
            presenter.dashboardStore.onRated()
        }
    }

    override fun setMuted(value: Boolean) {
        val sheetTag = TAG_QUICK_SELECTION
        // Looked up by tag in the parent manager, so repeated calls with the same value neither
        // stack sheets nor try to remove a sheet that is already gone.
        val existing = parentFragmentManager.findFragmentByTag(sheetTag)
        if (value && existing == null) {
            QuickSelectionsFragment().show(parentFragmentManager, sheetTag)
        } else if (!value && existing != null) {
            // allowStateLoss lets the removal go through even when it arrives after the host has
            // saved its state.
            parentFragmentManager.commit(allowStateLoss = true) {
                remove(existing)
            }
        }
    }

    override fun showLocatedText(icon: Int, locator: StringLocator) {
        binding.dashboardHeader.geofencingIndicator.apply {
            this.icon = icon
            // The locator is resolved against the current resources, so requireContext throws if
            // the fragment is detached.
            contentDescription = locator.getString(requireContext().resources)
        }
    }

    override fun showLoading() {
        // Its confirmation is handled by the subscription-bundle branch of onAlertDismiss.
        CloseTileDialog.show(this, "CloseSubscriptionBundleTileDialog")
    }

    override fun onAlertDismiss(tag: String) {
        // Each tag here must match one registered with AlertResultCallbacks.attach in onCreate and the
        // tag passed to CloseTileDialog.
        when (tag) {
            "CloseViShareHouseholdTileDialog" ->
                presenter.dismissCta(CtaType.ViShareHousehold) { it is VishareHouseholdTile }
            "RateAppDialog" -> {
                // Unlike onAlertAction, dismissing the rate dialog both records the rating and
                // opens the market app.
                presenter.dashboardStore.onRated()
                presenter.screenRouter.openMarketApp()
            }
            "CloseViShareFuelCellTileDialog" ->
                presenter.dismissCta(CtaType.ViShareFuelCell) { it is VishareFuelCellTile }
            "CloseJuneTileDialog" ->
                presenter.dismissCta(CtaType.JuneEnergy) { it is JuneEnergyTile }
            "CloseViShareTileDialog" ->
                // Assumption: ViShareHeatPumpTile (DashboardTileUtils) carries DashboardTiles.ViShare, the one CTA constant no declared tile takes.
                presenter.dismissCta(CtaType.ViShareHeatPump) { it.representation == DashboardTiles.ViShare }
            "CloseViShareVitochargeTileDialog" ->
                presenter.dismissCta(CtaType.ViShareVitocharge) { it is ViShareVitochargeTile }
            "CloseSubscriptionBundleTileDialog" -> with(presenter) {
                // The pending bundle id is kept on the presenter under installationName. When it
                // is null, the close was not preceded by a pending bundle, so only a warning is
                // logged.
                val installationId = installationName
                if (installationId == null) {
                    AppLog.warn("Subscription bundle close confirmed without pending bundle id", logger)
                } else {
                    // Cleared before anything else, so a second dismissal of the same dialog takes
                    // the warning path.
                    installationName = null
                    // The dismissal is persisted only when a feature id is present. The tile is
                    // still removed and the banners are reloaded either way.
                    preferenceStore.featureId()?.let { featureId ->
                        dismissalStateStore.setSubscriptionBundleDismissal(featureId, installationId)
                    }
                    // The id is rebuilt from the pending value: a pending value of 42 matches only
                    // the SubscriptionBundleTile whose id is SUBSCRIPTION_BUNDLE_42.
                    items.firstOrNull { it is SubscriptionBundleTile && it.id == "SUBSCRIPTION_BUNDLE_$installationId" }
                        ?.let { removeItem(it) }
                    // Runs after the removal, so the reload starts from the list without the
                    // closed tile.
                    loadBanners(true)
                }
            }
        }
    }

    override fun showConnectionAlertOverlay(active: Boolean) {
        showOverlayFragment(TAG_CONNECTION_ALERT, ConnectionAlertFragment.Companion::newInstance, active)
    }

    override fun showWeather(iconResId: Int, descriptionResId: Int, temperature: String) {
        binding.dashboardHeader.weatherIndicator.apply {
            visibility = View.VISIBLE
            // Clears any loading state and sets the value together with the icon, so the widget
            // never shows stale loading next to a new reading.
            setLoading(false)
            icon = iconResId
            value = temperature
            // The spoken text combines the resolved weather description with the same temperature
            // string that is displayed.
            contentDescription = FragmentUtils.getFormattedString(
                this@DashboardFragment,
                R.string.dashboard_weather_widget_description,
                getString(descriptionResId),
                temperature
            )
        }
    }

    override fun showCloseJuneTileDialog() {
        // The dialog is created only when none with this tag is already shown, so repeated calls
        // do not stack dialogs.
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "CloseJuneTileDialog") {
            CloseTileDialog.create(this@DashboardFragment, "CloseJuneTileDialog")
        }
    }

    override fun onTileRemoved(item: DashboardTile<*, *>) {
        // Banner-kind tiles, as decided by getSetItems, live in the carousel. Every other tile is
        // looked for in the header list.
        if (getSetItems(item)) {
            tilePresenters -= item
            val carousel = binding.dashboardBannerCarousel
            val adapter = carousel.tileAdapter
            val index = adapter.tiles.indexOf(item)
            if (index >= 0) {
                // A tile is disposed only if it was ever bound to a view holder, and disposal
                // happens before its position is removed from the adapter.
                if (item.viewHolder != null) {
                    item.dispose()
                }
                adapter.tiles.removeAt(index)
                adapter.notifyItemRemoved(index)
                // The carousel's own list is trimmed only when the tile was found in its adapter,
                // and the pager then re-checks its visibility with the new count, such as 0 after
                // the last banner goes.
                carousel.tilePresenters -= item
                carousel.updatePagerVisibility(carousel.tilePresenters.size)
            }
        } else {
            // Header path: the tile is dropped from the remembered list and, when found, from the
            // header adapter with a matching notifyItemRemoved.
            gridTilePresenters -= item
            headerAdapter?.run {
                val index = items.indexOf(item)
                if (index >= 0) {
                    items.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
            // Re-evaluated after every removal, so taking out the last header tile hides the list.
            // A missing adapter counts as empty.
            binding.dashboardHeaders.visibility = if ((headerAdapter?.items?.size ?: 0) > 0) View.VISIBLE else View.GONE
        }
        // Runs for both paths. A tile that is not in the main grid gives index -1 and changes
        // nothing.
        tileAdapter?.run {
            val index = items.indexOf(item)
            if (index >= 0) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    override fun setExpiry(visible: Boolean, key: Long) {
        binding.quickSelection.apply {
            visibility = if (visible) View.VISIBLE else View.GONE
            // The key is passed to the quick-selection button as its count even when the button is
            // being hidden.
            activeCount = key
        }
    }

    override fun showRetry() {
        withIndicators { showRetryState() }
    }

    override fun showEmpty() {
        // Its confirmation dismisses the ViShareFuelCell CTA in onAlertDismiss.
        CloseTileDialog.show(this, "CloseViShareFuelCellTileDialog")
    }

    override fun showDetails(locked: Boolean, subscription: Boolean, params: MonetizationFeatureDetailsParams) {
        withIndicators { showGeofencingState(locked, subscription, this@DashboardFragment, params) }
    }

    override fun setPurchased(geofencing: Boolean) {
        binding.progressOverlay.apply {
            // The cast throws if the overlay has no parent. The fade is scoped to that parent
            // group.
            val group = parent as ViewGroup
            val transition: ViewTransition = FadeTransition()
            transition.targets.add(this)
            // Must start before visibility changes so the transition records the old state and
            // fades the overlay in or out.
            DelayedTransitions.beginDelayedTransition(group, transition)
            visibility = if (geofencing) View.VISIBLE else View.GONE
        }
    }

    override fun dismissProgress() {
        // Passes false to updateValue; onRefresh2 passes true, so the two calls form a matching
        // pair on the header.
        withIndicators { updateValue(this@DashboardFragment, false) }
    }

    override fun onRefresh2() {
        withIndicators { updateValue(this@DashboardFragment, true) }
    }

    override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)
        val appComponent = appComponent()
        // Falls back to ViewState() (the initial state) when there is no saved bundle or restoreState yields null.
        val state = savedState?.let { savedState(it) as ViewState? } ?: ViewState()
        // The component receives the app component, this fragment as the view and the restored or
        // initial state, and the presenter it builds becomes the fragment's presenter.
        presenter = DaggerDashboardComponent.factory().create(appComponent, this, state).presenter()
    }

    override fun showAwaitingCommissioningOverlay(active: Boolean) {
        showOverlayFragment(
            TAG_AWAITING_COMMISSIONING,
            DashboardAwaitingCommissioningFragment.Companion::newInstance,
            active
        )
    }

    override fun finishScreen() {
        // Runs complete(true) on the header binding, so it needs a live view binding like every
        // withIndicators call.
        withIndicators { complete(true) }
    }

    override fun setTitle(value: CharSequence) {
        binding.dashboardHeader.primaryText.apply {
            text = value
            // The spoken text wraps the title in the installation-name format string, so screen
            // readers get more than the bare title.
            contentDescription = FragmentUtils.getFormattedString(
                this@DashboardFragment,
                R.string.dashboard_installation_name_description,
                value
            )
        }
    }

    override fun showContent() {
        // Its confirmation dismisses the ViShareHeatPump CTA in onAlertDismiss.
        CloseTileDialog.show(this, "CloseViShareTileDialog")
    }

    override fun clearError() {
        withIndicators { removeValue() }
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        AlertResultCallbacks.attach(
            this,
            this, listOf(
                "RateAppDialog",
                "CloseJuneTileDialog",
                "CloseViShareTileDialog",
                "CloseViShareFuelCellTileDialog",
                "CloseViShareVitochargeTileDialog",
                "CloseViShareHouseholdTileDialog",
                "CloseSubscriptionBundleTileDialog"
            )
        )
        // Created here rather than in onBind so that the adapters and their tiles survive view
        // recreation. The suffixes are passed to TileAdapter as they stand.
        headerAdapter = TileAdapter(TileRepresentation.DashboardRepresentation, "_header")
        tileAdapter = TileAdapter(TileRepresentation.DashboardRepresentation, "_tile")
    }

    override fun onDestroy() {
        // Listeners are cleared before the references are dropped so that the adapters stop
        // holding the presenter.
        headerAdapter?.run {
            loadedStateListener = null
            tilesChangedListener = null
            tileSelectedListener = null
        }
        headerAdapter = null
        tileAdapter?.run {
            loadedStateListener = null
            tilesChangedListener = null
            tileSelectedListener = null
        }
        tileAdapter = null

        // super runs last, after both adapters have released their listeners.
        super.onDestroy()
    }

    override fun onBind(binding: DashboardGridBinding, savedState: Bundle?) {
        with(binding) {
            val carousel = dashboardBannerCarousel

            dashboardHeaders.run {
                checkNotNull(headerAdapter).run {
                    // Header tiles report selections and load state to the presenter but not
                    // reordering: tilesChangedListener is left unset for this list.
                    tileSelectedListener = presenter
                    loadedStateListener = DashboardPresenterCallback(presenter)
                }
                // A single-column grid, so each header tile spans the full width.
                layoutManager = GridLayoutManager(context, 1)
                adapter = headerAdapter
                addItemDecoration(spacingDecoration)
                // Scrolling is left to the enclosing dashboardGridScroll, so neither list scrolls
                // on its own.
                isNestedScrollingEnabled = false
            }

            dashboardGrid.run {
                checkNotNull(tileAdapter).run {
                    // Stable ids let RecyclerView keep track of items as drag and drop moves them.
                    setHasStableIds(true)
                    tileSelectedListener = presenter
                    tilesChangedListener = presenter
                    loadedStateListener = DashboardPresenterCallbackAdapter(presenter)
                }
                // Vertical, with gridSpanCount columns. Each position's span size is asked of the
                // adapter on every lookup, so span sizes follow the current tile list.
                layoutManager = SpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, gridSpanCount).apply {
                    spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { position ->
                        checkNotNull(tileAdapter).getSpanSize(position)
                    }
                }
                adapter = tileAdapter
                addItemDecoration(spacingDecoration)
                // Attaches drag handling through TileDragCallback, which was built around this
                // same tileAdapter.
                ItemTouchHelper(itemTouchCallback).attachToRecyclerView(this)
                isNestedScrollingEnabled = false
                // With no item animator, the removals in onTileRemoved and the drag moves are
                // applied without built-in animations.
                itemAnimator = null
            }

            carousel.setOnTileClickListener(presenter)
            // Reapplies the banners from the last setFeatures call, which matters when only the
            // view was recreated.
            carousel.tilePresenters = tilePresenters

            // Header visibility and contents are restored from gridTilePresenters. setTiles is
            // skipped when the list is empty, leaving the adapter as it was.
            dashboardHeaders.visibility = if (gridTilePresenters.isEmpty()) View.GONE else View.VISIBLE
            if (gridTilePresenters.isNotEmpty()) {
                headerAdapter?.setTiles(gridTilePresenters)
            }

            quickSelection.setOnSingleClickListener(presenter::onShortcutButtonClicked)

            // Collapse the shortcut button while scrolling down, expand it again when scrolling up
            dashboardGridScroll.post {
                // Posted so the listener attaches once the scroll view has been laid out.
                // Scrolling down calls shrink and scrolling up calls extend.
                ScrollDirectionListener(quickSelection::shrink, quickSelection::extend).dispatchScrollCheck(dashboardGridScroll)
            }

            // Registered on the activity's manager with this fragment as lifecycle owner, so
            // results are delivered only while the fragment is started. The request and data keys
            // must match the ones the picker sets, and a result without data is ignored.
            requireActivity().supportFragmentManager.setFragmentResultListener(
                "DurationPickerFragmentRequestCode",
                this@DashboardFragment
            ) { _, result ->
                result.getParcelable<DurationPicker.DurationPickerResultData>("DurationPickerFragmentResultData")?.let(presenter::onDurationPicked)
            }

            closeDemoModeButton.setOnClickListener {
                presenter.onCloseDemoModeClicked()
            }

            with(dashboardHeader) {
                // Each header indicator routes a click to its own presenter handler through the
                // single-click wrapper.
                locationView.setOnSingleClickListener(presenter::onMultiInstallationIndicatorClicked)
                geofencingIndicator.setOnSingleClickListener(presenter::onGeofencingIndicatorClicked)
                temperatureSensorIndicator.setOnSingleClickListener(presenter::onTemperatureSensorIndicatorClicked)
                weatherIndicator.setOnSingleClickListener(presenter::onWeatherIndicatorClicked)
                supportIndicator.setOnSingleClickListener(presenter::onSupportIndicatorClicked)
            }

            demoScenarios.apply {
                // Composition is tied to the view tree's lifecycle, so it is disposed when the
                // fragment's view is destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    // The composable gets the presenter directly, so demo scenarios call into the
                    // same presenter as the rest of the screen.
                    DemoScenarios(presenter)
                }
            }
        }
    }

    override fun setFeatures(items: List<DashboardTile<*, *>>) {
        // Visible tiles go to the banner and header areas, and tiles that are not visible go to
        // the main grid.
        val headerItems = items.filter { it.isVisible }.toMutableList()
        val gridItems = items.filterNot { it.isVisible }.toMutableList()

        val header = headerItems.find { it is TileJdHeader }
        // A TileJdHeader is always moved to the front of the main grid, even though it is visible.
        // For example, with visible [A, B, H] and not visible [C], the main grid gets [H, C].
        if (header != null) {
            headerItems.remove(header)
            gridItems.add(0, header)
        }

        // Visible tiles are split once more by getSetItems: banner kinds go to the carousel and
        // the rest to the header list.
        val banners = headerItems.filter { getSetItems(it) }
        val grid = headerItems.filterNot { getSetItems(it) }

        // The lists are kept so that onBind can restore them and onTileRemoved can route removals.
        tilePresenters = banners
        gridTilePresenters = grid
        binding.dashboardBannerCarousel.tilePresenters = banners

        // Hidden when no header tiles remain. Unlike onBind, setTiles is called even with an empty
        // list, so the old tiles are cleared.
        binding.dashboardHeaders.visibility = if (grid.isEmpty()) View.GONE else View.VISIBLE
        headerAdapter?.setTiles(grid)

        tileAdapter?.setTiles(gridItems)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedState: Bundle?
    ): DashboardGridBinding =
        DashboardGridBinding.inflate(inflater, container, false)

    override fun onDestroyBinding(binding: DashboardGridBinding) {
        with(binding) {
            // The carousel's click listener and tiles are cleared, and both RecyclerViews drop
            // their adapters. The adapters live past the view, and this keeps them from pinning
            // the destroyed view tree.
            dashboardBannerCarousel.setOnTileClickListener(null)
            dashboardBannerCarousel.tilePresenters = emptyList()
            dashboardGrid.adapter = null
            dashboardHeaders.adapter = null
        }
    }

    override fun showPurchaseSuccess() {
        try {
            val context = requireActivity()
            // The application context is preferred, and the activity is used only when there is
            // none.
            val reviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)
            // The request runs asynchronously. The try block covers only the synchronous setup and
            // registration, not the listener body.
            val reviewInfo = reviewManager.requestReviewFlow()
            reviewInfo.addOnCompleteListener { request ->
                // The fragment may have been detached while the request ran; requireActivity
                // would then throw outside the try block below.
                if (activity == null) return@addOnCompleteListener
                when (request.isSuccessful) {
                    true -> {
                        // Runs only for a successful request, with that request's ReviewInfo. A
                        // failed request is dropped without logging.
                        reviewManager.launchReviewFlow(requireActivity(), request.result)
                    }
                    else -> {
                        // no op
                    }
                }
            }
        } catch (e: Exception) {
            // The error is logged through the in-app review logger and never reaches the caller.
            InAppReviewLog.logger.error("Running the in-app review failed!", e)
        }
    }

    override fun openStore() {
        // Its confirmation dismisses the ViShareVitocharge CTA in onAlertDismiss.
        CloseTileDialog.show(this, "CloseViShareVitochargeTileDialog")
    }

    fun showOverlayFragment(
        tag: String,
        fragmentProvider: () -> Fragment,
        show: Boolean
    ) {
        if (show) {
            // The provider is called on every show, even when a fragment with this tag already
            // exists. That new instance is then not added.
            val fragment = fragmentProvider()
            // A fade is supplied only when the provider left the enter transition unset, so the
            // provider's own transition wins.
            if (fragment.enterTransition == null) {
                fragment.enterTransition = FadeTransition()
            }
            // The tag lookup keeps a second overlay of the same kind from being added to
            // overlay_container.
            if (childFragmentManager.findFragmentByTag(tag) == null) {
                childFragmentManager.commit {
                    add(R.id.overlay_container, fragment, tag)
                }
            }
        } else {
            // Hiding is a no-op when no fragment with this tag is attached. Removals go through
            // the same child manager as adds.
            childFragmentManager.findFragmentByTag(tag)?.let {
                childFragmentManager.commit {
                    remove(it)
                }
            }
        }
    }

    fun withIndicators(runnable: DashboardHeaderBinding.() -> Unit) {
        // Runs the block with the header binding as receiver. Reading binding requires a live
        // view, so callers must stay within the view's lifetime.
        binding.dashboardHeader.runnable()
    }

    override fun showPrice() {
        // Only makes the demo-mode close button visible. Nothing here hides it again.
        binding.closeDemoModeButton.visibility = View.VISIBLE
    }

    override fun hideContent() {
        // setIndicatorState runs on the header binding with View.GONE.
        withIndicators { setIndicatorState(View.GONE) }
    }

    override fun showRange(minResId: Int, maxResId: Int, iconResId: Int) {
        // The binder receives both resource ids, this fragment and the icon, and is applied to the
        // header binding.
        withIndicators { DashboardStatusBinder(maxResId, this@DashboardFragment, minResId, iconResId).invoke(this) }
    }

    override fun showSubtitle(subtitle: String) {
        binding.dashboardHeader.temperatureSensorIndicator.apply {
            value = subtitle
            // Shown only once a value arrives. No path here hides it again.
            visibility = View.VISIBLE
            contentDescription = FragmentUtils.getFormattedString(
                this@DashboardFragment,
                R.string.dashboard_external_sensor_widget_description,
                subtitle
            )
        }
    }

    override fun navigateBack() {
        // resetHeaderState runs on the header binding.
        withIndicators { resetHeaderState() }
    }

    override fun showRoomControlAddDeviceOverlay(active: Boolean) {
        // Shares showOverlayFragment with the activate overlay but uses a separate tag, so each
        // can be toggled on its own.
        showOverlayFragment(
            TAG_ADD_DEVICE,
            { RoomControlWelcomeFragment.newInstanceAddDevice() },
            active
        )
    }

    override fun setStatusText(status: String) {
        binding.dashboardHeader.secondaryText.apply {
            text = status
            contentDescription = FragmentUtils.getFormattedString(
                this@DashboardFragment,
                R.string.dashboard_gateway_name_description,
                status
            )
            // Blank text hides the line, so "  " leaves it GONE while "Gateway" shows it.
            visibility = if (!status.isBlank()) View.VISIBLE else View.GONE
        }
    }

    /**
     * DashboardRefreshAction says true when the dashboard is empty because room control is
     * inactive while rooms exist, so the overlay that offers to activate room control is shown.
     * Assumption: read from the names and the load state; nothing else calls this.
     */
    override fun setBusy(busy: Boolean) {
        // Forwards the flag as-is: true adds the activate overlay if it is absent, false removes
        // it if it is present.
        showRoomControlActivateOverlay(busy)
    }

    /**
     * DashboardRefreshAction says true for a monovalent setup with no tiles, so the overlay that
     * offers to add a device is shown. Assumption: read from the names and the load state.
     */
    override fun setAutoRenew(autoRenew: Boolean) {
        // Forwards the flag as-is: true adds the add-device overlay if it is absent, false removes
        // it if it is present.
        showRoomControlAddDeviceOverlay(autoRenew)
    }

    /**
     * clearData says false when the presenter drops its banners: the banner carousel is hidden.
     * The next tilePresenters list shows it again (the carousel's updatePagerVisibility).
     */
    override fun showBanners(visible: Boolean) {
        // Only the carousel's visibility changes here. Its tiles and tilePresenters stay as they
        // were.
        binding.dashboardBannerCarousel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Nothing in this tree shows more (the presenter calls it with false in onStart, true in onStop).
     */
    override fun setPaused(paused: Boolean) {
    }

    /**
     * Nothing in this tree shows more (the presenter passes the new-header feature flag's state).
     */
    override fun setNewHeaderEnabled(enabled: Boolean) {
    }

    /**
     * DashboardTileCallbacks.onSettingsRequested calls it; nothing in this tree shows more.
     */
    override fun hideDialog() {
    }

    /** Nothing in this tree calls it on the dashboard or shows more. */
    override fun setVisible(visible: Boolean) {
    }

    /** Nothing in this tree calls it on the dashboard or shows more. */
    override fun setActive(active: Boolean) {
    }

    /** Nothing in this tree calls it on the dashboard or shows more. */
    override fun setChecked(checked: Boolean) {
    }

    /** Nothing in this tree calls it on the dashboard or shows more. */
    override fun showProgress(current: Int, total: Int, label: String) {
    }

    /** Nothing in this tree calls it on the dashboard or shows more. */
    override fun setTrialActive(trialActive: Boolean) {
    }

    // ScreenView2 members (the base of MonetizationFeatureDetailsView) that no base class of this
    // fragment holds: nothing in this tree calls them on the dashboard or shows more.

    override fun clearInput() {
    }

    override fun dismissDialog() {
    }

    override fun hideKeyboard() {
    }

    override fun hideLoading() {
    }

    override fun refreshContent() {
    }

    override fun setButtonEnabled(enabled: Boolean) {
    }

    override fun showConfirmation() {
    }

    override fun showDialog() {
    }

    override fun showSuccess(message: String) {
    }

    override fun showWarning(message: String) {
    }

    /**
     * Every overlay and sheet tag is distinct, so the child and parent lookups in
     * showOverlayFragment and setMuted never confuse two overlays.
     */
    companion object {
        private const val TAG_WELCOME = "RoomControlWelcomeFragment_ACTIVATE"
        private const val TAG_QUICK_SELECTION = "QuickSelectionBottomSheet"
        private const val TAG_ADD_DEVICE = "RoomControlWelcomeFragment_ADD_DEVICE"
        private const val TAG_DASHBOARD_NOT_READY = "DashboardNotReadyFragment"
        private const val TAG_AWAITING_COMMISSIONING = "DashboardAwaitingCommissioningFragment"
        private const val TAG_CONNECTION_ALERT = "ConnectionAlertFragment"

        @JvmStatic
        fun newInstance(): DashboardFragment = DashboardFragment()

        // Tiles of these kinds are shown in the banner carousel instead of the header list
        @JvmStatic
        fun getSetItems(item: DashboardTile<*, *>): Boolean = when (item.representation) {
            // Every tile whose representation appears in this list goes to the carousel. Any other
            // representation, including TileJdHeader's, returns false.
            DashboardTiles.MinimumOperatingSystemVersion,
            DashboardTiles.SubscriptionBundle,
            DashboardTiles.CtaHeader,
            DashboardTiles.JuneEnergy,
            // Assumption: ViShareHeatPumpTile (DashboardTileUtils) carries DashboardTiles.ViShare, the one CTA constant no declared tile takes.
            DashboardTiles.ViShare,
            DashboardTiles.ViShareFuelCell,
            DashboardTiles.ViShareVitocharge,
            DashboardTiles.ViShareHousehold,
            DashboardTiles.PurchaseAcknowledgement -> true
            else -> false
        }
    }

}
