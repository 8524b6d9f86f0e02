/*
 * Renders the energy cockpit dashboard card. It inflates its layout, switches between the value
 * list and the empty-state message, plays a Lottie animation matched to the light or dark theme
 * for the power state, and turns a list of consumer items into pill views keyed by stableId. A
 * presenter is attached through setPresenter, which keeps presenter and view bound to each other
 * one-to-one. showDetails and showTileState remember their last input and skip all work when
 * called again with equal data. Most other tile callbacks do nothing, and getContent always
 * throws.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.gridlayout.widget.GridLayout
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView

class EnergyCockpitTileView : MaterialCardView, DashboardTileView, EnergyCockpitView {

    val binding: EnergyCockpitTileBinding

    private var presenter: EnergyCockpitTile? = null

    override fun getPresenter(): EnergyCockpitTile? = presenter

    /**
     * Last list rendered by showDetails; compared by equality to skip redundant rebuilds.
     */
    private var values: List<ConsumerCompactItem>? = null

    constructor(context: Context) : super(context, null, 0)

    /**
     * Inflates with attachToRoot = true so the layout's views become children of this card; the
     * binding can only be created after that, because bind(this) looks those children up.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.item_energy_cockpit_tile, this, true)
        binding = EnergyCockpitTileBinding.bind(this)
        radius = context.resources.getDimension(R.dimen.content_radius)
        isTransitionGroup = true
    }

    override fun showLoading() {
        binding.values.visibility = View.GONE
        binding.emptyStateMessage.visibility = View.VISIBLE
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onScrollStateIdle() {
    }

    override fun onRangeChanged(start: Int, end: Int) {}

    override fun onSelected(position: Int) {}

    override fun setTitle(label: String?) {}

    /**
     * Shows the power-limitation icon at the end of the header only when tileExpanded is true;
     * passing 0 clears that slot, and the other three drawable slots are always cleared.
     */
    override fun setTileVisible(tileExpanded: Boolean) = binding.header.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (tileExpanded) R.drawable.ic_power_limitation else 0, 0
    )

    override fun setFooter(footer: String?) {}

    override fun setCollapsed(collapsed: Boolean) {}

    override fun bindTile(tile: FunctionalState) {}

    /**
     * Always throws, so callers must not ask this tile for detailed content.
     */
    override fun getContent(): TileContent =
        throw IllegalArgumentException("Energy cockpit does not support detailed tile content.")

    override fun showEmpty() {
        binding.values.visibility = View.VISIBLE
        binding.emptyStateMessage.visibility = View.GONE
    }

    /**
     * Last status passed to showTileState; null until the first call.
     */
    private var animationState: PowerLottieItem? = null

    override fun showTileState(status: PowerLottieItem?) {
        // Equal statuses return early so the animation is not restarted; because the field starts
        // as null, a first call with null also does nothing.
        if (animationState == status) {
            return
        }
        binding.animation.run {
            // Cancels any running playback before the composition is replaced.
            cancelAnimation()
            setAnimation(
                if (ResourceUtils.getIsDarkMode(context)) {
                    R.raw.lottie_anim_energy_cockpit_dark
                } else {
                    R.raw.lottie_anim_energy_cockpit_light
                }
            )
            // Drops listeners added by earlier calls, so only the listener for the current status
            // reacts when the new composition loads.
            removeAllLottieOnCompositionLoadedListener()
            addLottieOnCompositionLoadedListener(PowerStateCompositionListener(this, status))
            playAnimation()
        }
        animationState = status
    }

    override fun addIcon(icon: Int, tooltipText: Int, position: Int, iconType: TrayView.IconType) {}

    /**
     * Only EnergyCockpitTile presenters are accepted; others are ignored. Rebinding happens when
     * the presenter differs from the stored one or is no longer bound to this view. Example: the
     * same presenter passed again while its view is this card changes nothing; if its view has
     * been set to another card, it is unbound there and bound here again.
     */
    override fun setPresenter(presenter: DashboardTile<*, *>) {
        val currentPresenter = this.presenter
        if ((currentPresenter !== presenter || (presenter as EnergyCockpitTile).view !== this) &&
            presenter is EnergyCockpitTile
        ) {
            // The old presenter is released only while it is still bound to this card, so a
            // presenter that has moved to another view is left alone.
            if (currentPresenter != null && currentPresenter !== presenter && currentPresenter.view === this) {
                currentPresenter.unbind()
            }

            val view = presenter.view
            if (view !== this) {
                // A presenter bound to a different view is unbound first, so it is never attached
                // to two views at once.
                if (view != null) {
                    presenter.unbind()
                }
                presenter.bind(this)
            }

            this.presenter = presenter
        }
    }

    override fun showDetails(
        footer: String?,
        values: List<ConsumerCompactItem>
    ) {
        // A list equal to the cached one returns here, before the footer is handled, so a new
        // footer passed with unchanged values is not shown.
        if (this.values == values) {
            return
        }

        val tvValues = binding.values
        val tvMoreItems = binding.moreItems

        (tvValues as? ViewGroup)?.run {
            (this as? LinearLayout)?.children?.firstOrNull()?.run {
                (layoutParams as LinearLayout.LayoutParams).run {
                    topMargin = 0
                    layoutParams = this
                }
            }

            // Each pill view carries its item's stableId as its tag, so this set tells which
            // children are still wanted.
            val itemIds = values.map { it.stableId }
                .toSet()

            // Children whose tag is not in the new list are removed through post, after this
            // method returns, so the children sequence is not changed while it is iterated here;
            // until then the old views are still in the container.
            children
                .filter { it.tag !in itemIds }
                .forEach { obsoleteItem ->
                    post {
                        removeView(obsoleteItem)
                    }
                }

            // A child whose tag equals the item's stableId is updated in place and keeps its
            // position, while new items are appended at the end, so after a reorder the on-screen
            // order can differ from the list order.
            values.forEach { newItem ->
                val existingView = children.firstOrNull { it.tag == newItem.stableId }
                val existingItemView = existingView as? PillValueItemView
                if (existingItemView != null) {
                    with(existingItemView) {
                        setIcon(newItem.iconRes)
                        setPillColor(newItem.indicatorColorRes)
                        setValue(newItem.formattedValue)
                        highlightMatch(newItem.unit)
                    }
                    return@forEach
                }

                (this as? LinearLayout)?.let { linearLayout ->
                    val itemView = PillValueItemView(binding.root.context)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = context.resources.getDimensionPixelSize(R.dimen.margin_2x)
                    }
                    with(itemView) {
                        setIcon(newItem.iconRes)
                        setPillColor(newItem.indicatorColorRes)
                        setValue(newItem.formattedValue)
                        highlightMatch(newItem.unit)
                        tag = newItem.stableId
                        layoutParams = params
                    }
                    linearLayout.addView(itemView)

                    // Zeroes the first child's margin again, because the appended view is itself
                    // the first child when the container was empty.
                    linearLayout.children.firstOrNull()?.run {
                        (layoutParams as LinearLayout.LayoutParams).run {
                            topMargin = 0
                            layoutParams = this
                        }
                    }
                }

                (this as? GridLayout)?.let { gridLayout ->
                    val itemView = PillValueItemView(binding.root.context)
                    val params = GridLayout.LayoutParams().apply {
                        setGravity(Gravity.FILL_HORIZONTAL)
                        columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f)
                        topMargin = context.resources.getDimensionPixelSize(R.dimen.margin_2x)
                    }
                    with(itemView) {
                        setIcon(newItem.iconRes)
                        setPillColor(newItem.indicatorColorRes)
                        setValue(newItem.formattedValue)
                        highlightMatch(newItem.unit)
                        tag = newItem.stableId
                        layoutParams = params
                    }
                    gridLayout.addView(itemView)
                }
            }
        }

        // A null footer hides the "more items" text instead of showing an empty line.
        if (footer != null) {
            tvMoreItems.visibility = View.VISIBLE
            tvMoreItems.text = footer
        } else {
            tvMoreItems.visibility = View.GONE
        }

        // Cached only after a full rebuild, for the equality check on the next call.
        this.values = values
    }
}
