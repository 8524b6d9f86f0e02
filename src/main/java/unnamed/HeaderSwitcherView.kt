/*
 * Shows savings overview header cards from one GroupieAdapter, either as swipeable ViewPager2
 * pages with a tab indicator or, on large screens, in a RecyclerView. Margins are read once in
 * init, copied into every HeaderItem by setItems, and applied to each card's layout params when it
 * is bound. updateItems picks the recycler's layout manager from the item count before handing the
 * list to setItems. setPresenter ties this view to a SavingsOverviewHeaderSwitcherTile and then
 * moves the pager to that tile's priority index.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieAdapter
import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar
import com.zenbetor.viconnect.logic.installation.value.Unit

/** Looks up a required child of an inflated layout and fails with the missing view's resource name. */
private fun View.requireChild(id: Int): View =
    ViewBindings.findChildViewById(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

class HeaderSwitcherView(
    context: Context,
) : FrameLayout(context, null, 0), PresenterView6, TileHeaderContent {

    companion object {
        /**
         * Fallback for the dimension reads in init, each of which runs only after hasValue has
         * confirmed the attribute.
         */
        const val ZERO = 0
    }

    // Shared by both display modes, but init attaches it to only one of them: the recycler on
    // large screens, the pager otherwise.
    private val adapter: GroupieAdapter = GroupieAdapter()
    // The layout is inflated without attaching and then added by hand; requireChild throws if any
    // of the three children is missing.
    private val binding: HeaderBinding =
        LayoutInflater.from(context)
            .inflate(R.layout.view_savings_overview_header_switcher_view, this, false)
            .let { root ->
                addView(root)
                val recycler = root.requireChild(R.id.headerRecyclerView) as RecyclerView
                val pager = root.requireChild(R.id.headerViewPager) as ViewPager2
                val indicator = root.requireChild(R.id.pageIndicator) as TabLayout
                HeaderBinding(root as FrameLayout, recycler, pager, indicator)
            }
    // Both layout managers are kept as fields so updateItems can swap between them on each call.
    private val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private val gridLayoutManager = GridLayoutManager(context)
    // Registered on the pager only while this view is attached to a window.
    private val attachListener = ViewAttachListener(this)

    private var currentPresenter: SavingsOverviewHeaderSwitcherTile? = null
    private var items: List<SavingsOverviewHeaderModel> = emptyList()

    // A null margin means no theme value was found; it is carried into MarginValues unchanged.
    private var marginStart: Int? = null
    private var marginEnd: Int? = null
    private var marginTop: Int? = null
    private var marginBottom: Int? = null

    override fun getPresenter(): SavingsOverviewHeaderSwitcherTile? =
        currentPresenter

    override fun getContent(): TileContent
        {
            super<TileHeaderContent>.getContent()
            throw NullPointerException()
        }

    // No AttributeSet is passed, so the values can only come from the context theme.
    init {
        context.obtainStyledAttributes(null, R.styleable.HeaderView, 0, 0).apply {
            // Top and bottom are read only when the shared vertical margin exists: vertical=8px,
            // top=4px gives top 4 and bottom 8. Without the vertical value, the top and bottom
            // attributes are not read.
            if (hasValue(R.styleable.HeaderView_parentVerticalMargin)) {
                marginTop = getDimensionPixelSize(R.styleable.HeaderView_parentVerticalMargin, ZERO)
                marginBottom = marginTop
                if (hasValue(R.styleable.HeaderView_parentTopMargin)) {
                    marginTop = getDimensionPixelSize(R.styleable.HeaderView_parentTopMargin, ZERO)
                }
                if (hasValue(R.styleable.HeaderView_parentBottomMargin)) {
                    marginBottom = getDimensionPixelSize(R.styleable.HeaderView_parentBottomMargin, ZERO)
                }
            }

            // A shared horizontal margin takes precedence. The separate start and end values are
            // consulted only when it is absent.
            if (hasValue(R.styleable.HeaderView_parentHorizontalMargin)) {
                marginStart = getDimensionPixelSize(R.styleable.HeaderView_parentHorizontalMargin, ZERO)
                marginEnd = marginStart
            } else {
                if (hasValue(R.styleable.HeaderView_parentStartMargin)) {
                    marginStart = getDimensionPixelSize(R.styleable.HeaderView_parentStartMargin, ZERO)
                }
                if (hasValue(R.styleable.HeaderView_parentEndMargin)) {
                    marginEnd = getDimensionPixelSize(R.styleable.HeaderView_parentEndMargin, ZERO)
                }
            }
            // The TypedArray must be recycled after the last read and must not be used afterwards.
            recycle()
        }

        // Lets children draw beyond this view's bounds and into its padding.
        this.clipChildren = false
        this.clipToPadding = false

        // The screen-size boolean chooses the display mode once. Later calls never switch between
        // pager and recycler.
        if (context.resources.getBoolean(R.bool.isLargeScreen)) {
            binding.recycler.layoutManager = gridLayoutManager
            binding.recycler.adapter = adapter
            binding.recycler.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            (binding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            binding.root.clipChildren = false
            binding.root.clipToPadding = false
            binding.recycler.addItemDecoration(GridSpacingDecoration(context))
            // Scrolling settles with the nearest item centred.
            androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(binding.recycler)
        } else {
            // The pager gets the adapter and a fixed gap between pages, and the recycler is
            // hidden.
            binding.pager.adapter = adapter
            binding.pager.setPageTransformer(
                MarginPageTransformer(resources.getDimensionPixelSize(R.dimen.margin_2x))
            )
            binding.pager.registerOnPageChangeCallback(PageChangeCallback(this))
            binding.recycler.visibility = GONE
            // autoRefresh true rebuilds the tabs whenever the adapter changes. The empty lambda
            // leaves each tab without text or icon.
            TabLayoutMediator(binding.indicator, binding.pager, true) { _, _ -> }.attach()
        }
    }

    override fun release() {
    }

    // A single item uses the vertical linear manager and any other count uses the grid. The choice
    // is made before the new items reach the adapter.
    fun updateItems(items: List<SavingsOverviewHeaderModel>) {
        if (items.size == 1) {
            binding.recycler.layoutManager = linearLayoutManager
        } else {
            binding.recycler.layoutManager = gridLayoutManager
        }
        setItems(items)
    }

    // Every item receives the same margin snapshot. adapter.update diffs against the current list
    // using getId, isSameAs and hasSameContentAs.
    private fun setItems(items: List<SavingsOverviewHeaderModel>) {
        this@HeaderSwitcherView.items = items
        adapter.update(
            items.map { rawItem ->
                HeaderItem(
                    data = rawItem,
                    margins = MarginValues(
                        start = marginStart,
                        end = marginEnd,
                        top = marginTop,
                        bottom = marginBottom,
                    ),
                )
            },
        )
        // With zero items the pager is hidden, the indicator needs at least two, and swiping is
        // turned off when there is exactly one page.
        binding.pager.isVisible = !items.isEmpty()
        binding.indicator.isVisible = items.size > 1
        // ViewPager2 rejects limits below 1 other than OFFSCREEN_PAGE_LIMIT_DEFAULT, so the empty
        // case uses the default. With 3 items the limit is 3, which keeps every page laid out.
        binding.pager.offscreenPageLimit = if (items.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else items.size.coerceAtLeast(1)
        if (items.size == 1) {
            binding.pager.isUserInputEnabled = false
        } else {
            binding.pager.isUserInputEnabled = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with the unregister in onDetachedFromWindow, so each attach adds the listener once
        // and each detach removes it.
        binding.pager.registerOnPageChangeCallback(attachListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.pager.unregisterOnPageChangeCallback(attachListener)
    }

    override fun setPresenter(tile: DashboardTile<*, *>) {
        // Rebinding is skipped when the same tile is already bound to this view. Tiles of any
        // other type are ignored, but the pager still moves below.
        if (currentPresenter !== tile || tile.view !== this) {
            if (tile is SavingsOverviewHeaderSwitcherTile) {
                // A previous, different presenter still bound to this view is refreshed before
                // being replaced.
                currentPresenter?.takeIf { it !== tile }?.run {
                    takeIf { view === this@HeaderSwitcherView }?.refresh()
                }
                // A new tile bound to some other view is refreshed first and then bound here.
                if (tile.view !== this) {
                    if (tile.view != null) {
                        tile.refresh()
                    }
                    tile.bindTile(this)
                }
                currentPresenter = tile
            }
        }
        // The presenter's priority is used directly as the page index, without smooth scrolling.
        // With no presenter the pager goes to page 0, and priority 2 selects the third page.
        binding.pager.setCurrentItem(
            currentPresenter?.priority ?: 0,
            false,
        )
    }

    // A null side means the card's margin params are not applied for that side, as handled in
    // bind.
    data class MarginValues(val start: Int?, val end: Int?, val top: Int?, val bottom: Int?)

    class HeaderItem(val data: SavingsOverviewHeaderModel, val margins: MarginValues) : BindableItem<HeaderItemViewHolder>() {

        override fun getLayout(): Int = R.layout.item_savings_overview_header

        /**
         * Derived from the title's hash, so two items with equal titles get equal ids.
         */
        override fun getId(): Long =
            data.title.hashCode().toLong()

        /**
         * Only title and loader state count as content. If both match, the diff treats the item as
         * unchanged.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean = other is HeaderItem &&
                this.data.title == other.data.title &&
                this.data.showLoader == other.data.showLoader

        /**
         * headerTile and open are looked up only so a missing view fails here; they are not kept.
         * The root must be a MaterialCardView.
         */
        override fun initializeViewBinding(rootView: View): HeaderItemViewHolder {
            val progressBar = rootView.requireChild(R.id.circleProgressBar) as IndeterminateProgressBar
            rootView.requireChild(R.id.headerTile) as ConstraintLayout
            val label = rootView.requireChild(R.id.label) as ComposeView
            rootView.requireChild(R.id.open) as ImageView
            val subtitle = rootView.requireChild(R.id.subtitle) as TextView
            val title = rootView.requireChild(R.id.title) as TextView
            val unit = rootView.requireChild(R.id.unit) as TextView
            val value = rootView.requireChild(R.id.value) as TextView
            val valueAndUnit = rootView.requireChild(R.id.valueAndUnit) as LinearLayout
            val valueAndUnitBlur = rootView.requireChild(R.id.valueAndUnitBlur) as ImageView
            return HeaderItemViewHolder(
                rootView as MaterialCardView,
                progressBar,
                label,
                subtitle,
                title,
                unit,
                value,
                valueAndUnit,
                valueAndUnitBlur,
            )
        }

        override fun bind(holder: HeaderItemViewHolder, position: Int) {
            with(holder as HeaderItemViewHolder) {
                // The progress bar is hidden during binding and set from the loader flag near the
                // end.
                progressBar.isVisible = false
                title.text = data.title
                val loading = data.showLoader
                subtitle.text = data.subtitle
                // The bought-with composable takes priority. The plain text label is composed only
                // when canBeBoughtWith is null and label is non-null.
                if (data.canBeBoughtWith != null) {
                    label.setContent {
                        ThemedContent {
                            BoughtWithComposable(
                                title = stringResource(R.string.presenter_savings_overview_tile_kwh_bought_with),
                                iconRes = R.drawable.ic_zenbetor_pv_cells,
                            )
                        }
                    }
                } else {
                    data.label?.let { labelText ->
                        label.setContent {
                            ThemedContent {
                                // clearAndSetSemantics with an empty block hides the label text
                                // from accessibility services.
                                Box(modifier = Modifier.clearAndSetSemantics {}) {
                                    Text(
                                        text = labelText,
                                        style = androidx.compose.material3.MaterialTheme.typography.labelSmall,
                                        fontFamily = Inter,
                                    )
                                }
                            }
                        }
                    }
                }
                // isInvisible keeps the hidden views' space, so the card does not change size
                // while loading.
                if (loading) {
                    value.isInvisible = true
                    unit.isInvisible = true
                    label.isInvisible = true
                } else {
                    if (data.canBeBoughtWith != null) {
                        value.text = "12.34"
                    } else {
                        value.text = data.value
                    }
                    value.isVisible = true
                    // data.unit is shown only when present and no bought-with entry exists. In
                    // every other case the kilowatt-hour symbol is used.
                    if (data.unit != null && data.canBeBoughtWith == null) {
                        unit.text = data.unit
                        unit.isVisible = true
                    } else {
                        unit.text = Unit.KilowattHour.symbol
                        unit.isVisible = true
                    }
                    label.isVisible = true
                    // On API 31 and later the value row gets a 15px clamped blur. Older versions
                    // instead show a separate ImageView overlay, and that change is posted to a
                    // later pass of the UI thread queue.
                    if (data.canBeBoughtWith != null) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                            valueAndUnit.setRenderEffect(
                                RenderEffect.createBlurEffect(
                                    15f,
                                    15f,
                                    Shader.TileMode.CLAMP,
                                ),
                            )
                        } else {
                            valueAndUnit.post {
                                valueAndUnitBlur.isVisible = true
                            }
                        }
                    } else {
                        // A reused card may still carry the blur of an earlier bind.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                            valueAndUnit.setRenderEffect(null)
                        }
                        valueAndUnitBlur.isVisible = false
                    }
                }
                progressBar.isVisible = loading
                // A null action clears any click listener left on the reused card by an earlier
                // bind.
                data.action?.let { action ->
                    card.setOnClickListener {
                        action()
                    }
                } ?: card.setOnClickListener(null)
                // ViewPager2 requires each page to match its parent, so cards are forced to full
                // size unless the large-screen grid is used.
                if (!holder.context.resources.getBoolean(R.bool.isLargeScreen)) {
                    card.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                // Params are rebuilt only when at least one side is set. The copy constructor
                // keeps width and height but starts all margins at 0, so with only start=16 the
                // other three sides become 0.
                if (margins.start != null || margins.end != null || margins.top != null || margins.bottom != null) {
                    ViewGroup.MarginLayoutParams(card.layoutParams).also { params ->
                        margins.start?.also(params::setMarginStart)
                        margins.end?.also(params::setMarginEnd)
                        margins.top?.also { params.topMargin = it }
                        margins.bottom?.also { params.bottomMargin = it }
                    }.also { params ->
                        card.layoutParams = params
                    }
                    card.invalidate()
                }
            }
        }

        /**
         * Any two HeaderItems count as the same item, so the diff decides between a plain rebind
         * and no change using hasSameContentAs.
         */
        override fun isSameAs(other: Item<*>): Boolean =
            other is HeaderItem
    }
}
