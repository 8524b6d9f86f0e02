/*
 * A Material card that serves as one dashboard tile. Construction inflates item_tile, looks up
 * every child view, keeps them in a binding, and aborts if any view is missing. setPresenter pairs
 * the tile with a DashboardTile presenter and unpairs whatever was paired before; the header,
 * label, tray icon and style setters then shape the card. Content sits in the tileContent frame
 * and is bound lazily by getContent. Setters that change header text or the AI icon call
 * remeasure, so the card lays out again at its current size.
 */
package com.zenbetor.vicare.screen.dashboard.tile.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation.TileState
import unnamed.ThemeAttributes
import unnamed.DashboardTile
import unnamed.ErrorReporter
import unnamed.FunctionalState
import unnamed.ItemTileBinding
import unnamed.TileLabel
import unnamed.TileView2
import androidx.viewbinding.ViewBindings

class TileView(context: Context) : MaterialCardView(context, null, R.attr.materialCardViewStyle), TileView2<TileContent> {

    /**
     * Filled once in init, so every setter relies on construction having found all views.
     */
    private val binding: ItemTileBinding
    /**
     * Stays null until setContent or the first getContent call; getContent falls back to
     * IconContent.
     */
    private var content: TileContent? = null
    private var presenter: DashboardTile<TileView2<TileContent>, TileState?>? = null

    val cardView: CardView
        get() = binding.cardView

    // Lazily creates the content and binds it into the tile container.
    override fun getContent(): TileContent {
        val tileContent = content
        // Also rebinds content that exists but is unbound, such as after release has unbound it.
        if (tileContent == null || !tileContent.bound) {
            if (tileContent == null) {
                content = TileContent.IconContent()
            }
            content?.bind(binding.tileContent)
        }
        return checkNotNull(content)
    }

    override fun getPresenter(): DashboardTile<TileView2<TileContent>, TileState?>? = presenter

    init {
        LayoutInflater.from(context).inflate(R.layout.item_tile, this)
        // Each lookup that finds nothing goes through missingView, which throws, so no field is
        // ever left null.
        val cardView = ViewBindings.findChildViewById<FunctionalView>(this, R.id.cardView) ?: missingView(R.id.cardView)
        val iconAi = ViewBindings.findChildViewById<ImageView>(this, R.id.iconAi) ?: missingView(R.id.iconAi)
        val iconHeaderInfo = ViewBindings.findChildViewById<ImageView>(this, R.id.iconHeaderInfo) ?: missingView(R.id.iconHeaderInfo)
        val label = ViewBindings.findChildViewById<ComposeView>(this, R.id.label) ?: missingView(R.id.label)
        val labelSpacer = ViewBindings.findChildViewById<Space>(this, R.id.labelSpacer) ?: missingView(R.id.labelSpacer)
        val textHeaderInfo = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.textHeaderInfo) ?: missingView(R.id.textHeaderInfo)
        val textHeaderTitle = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.textHeaderTitle) ?: missingView(R.id.textHeaderTitle)
        val tileContent = ViewBindings.findChildViewById<FrameLayout>(this, R.id.tileContent) ?: missingView(R.id.tileContent)
        val trayForIcons = ViewBindings.findChildViewById<TrayView>(this, R.id.trayForIcons) ?: missingView(R.id.trayForIcons)
        binding = ItemTileBinding(this, cardView, iconAi, iconHeaderInfo, label, labelSpacer, textHeaderInfo, textHeaderTitle, tileContent, trayForIcons)
        radius = context.resources.getDimension(R.dimen.content_radius)
        // Makes transitions treat the whole card as one unit.
        isTransitionGroup = true
    }

    // Reports a view missing from the inflated layout; never returns.
    private fun missingView(id: Int): Nothing {
        ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(id))
        // The throw keeps the Nothing return type true whatever fail does.
        throw NullPointerException()
    }

    fun setCardVisible(visible: Boolean) {
        // Acts on iconAi, not the card: 0 is VISIBLE and 8 is GONE. It only changes and remeasures
        // on a real switch, e.g. visible=true while iconAi is GONE.
        if ((binding.iconAi.visibility == 0) != visible) {
            binding.iconAi.visibility = if (!visible) 8 else 0
            remeasure()
        }
    }

    fun setLabelContent(label: Int?) {
        // A non-null label replaces the tray icons and greys the card. Null hides the label and
        // spacer and removes grey, but leaves the old Compose content and the icons as they are.
        if (label != null) {
            clearIcons()
            binding.label.setContent {
                TileLabel(label)
            }
        }
        binding.label.visibility = if (label != null) 0 else 8
        binding.labelSpacer.visibility = if (label != null) 0 else 8
        binding.cardView.grayscale = label != null
    }

    override fun clearIcons() {
        // Slots may be null; every non-null icon loses its tint and is hidden.
        for (view in binding.trayForIcons.icons) {
            view?.imageTintList = null
            view?.visibility = 8
        }
    }

    override fun release() {
        setHeaderTitle(null)
        clearIcons()
        reset()
        setCardVisible(false)
        // getContent may first create or rebind content before this unbind runs.
        getContent().unbind()
        // The presenter field is kept; only refresh is called on it.
        presenter?.refresh()
    }

    override fun reset() {
        setHeaderTitle(null)
        // Icon 0 also hides the header icon.
        setHeaderIcon(0)
    }

    override fun setStyle(style: FunctionalState) {
        // The surface colour is taken from the current theme on each call; the style supplies only
        // fractal and gravity.
        val value = ThemeAttributes.newTypedValue(context)
        context.theme.resolveAttribute(R.attr.colorSurface, value, true)
        binding.cardView.setCardBackgroundColor(value.data)
        binding.cardView.setFractalResourceAligned(style.fractal, style.gravity)
    }

    override fun setFractalSize(width: Int, height: Int) {
        binding.cardView.fractalWidth = width
        binding.cardView.fractalHeight = height
    }

    override fun setSquare(square: Boolean) {
        // Clears any explicit fractal size before the square flag is set.
        setFractalSize(0, 0)
        binding.cardView.fractalSquare = square
    }

    override fun setHeaderIcon(icon: Int) {
        binding.iconHeaderInfo.setImageResource(icon)
        binding.iconHeaderInfo.visibility = if (icon != 0) 0 else 8
    }

    override fun setHeaderInfo(info: String?) {
        // Writes textHeaderTitle, and unlike setHeaderTitle it does not remeasure.
        binding.textHeaderTitle.text = info
    }

    override fun setHeaderTitle(title: String?) {
        // setHeaderTitle writes textHeaderInfo, and only a changed value triggers a remeasure.
        if (title != binding.textHeaderInfo.text) {
            binding.textHeaderInfo.text = title
            remeasure()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setPresenter(presenter: DashboardTile<*, *>) {
        val current = this.presenter
        // Does nothing when this presenter is already stored and already bound to this view.
        if (current !== presenter || presenter.view !== this) {
            // A previous presenter still pointing at this view is refreshed before it is replaced.
            if (current != null && current !== presenter && current.view === this) {
                current.refresh()
            }
            if (presenter.view !== this) {
                // A presenter attached to another view is refreshed there first, then bound here.
                if (presenter.view != null) {
                    presenter.refresh()
                }
                (presenter as DashboardTile<TileView2<TileContent>, TileState?>).bindView(this)
            }
            this.presenter = presenter as DashboardTile<TileView2<TileContent>, TileState?>
        }
    }

    override fun setTrayIcon(
        src: Int,
        color: Int,
        width: Int,
        iconType: TrayView.IconType
    ) {
        // A nonzero src fills the iconType slot. Zero clears the slot at iconType.ordinal, and
        // color and width are ignored.
        if (src != 0) {
            binding.trayForIcons.setIcon(src, iconType, color, width)
        } else {
            val findIcon = binding.trayForIcons.icons[iconType.ordinal]
            findIcon?.imageTintList = null
            findIcon?.visibility = 8
        }
    }

    /**
     * Sets the content the tile shows; getContent binds it into the tile container on first use.
     */
    fun setContent(content: TileContent): TileView {
        this.content = content
        return this
    }

    // Forces a measure and layout pass at the current size.
    fun remeasure() {
        // Skips the pass before the first layout, while the size is still zero.
        if (width == 0 || height == 0) {
            return
        }
        // EXACTLY specs at the current size make the children measure again without resizing the
        // card.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
    }
}
