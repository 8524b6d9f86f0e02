package com.zenbetor.vicare.screen.dashboard.tile.view.headers

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import unnamed.DashboardTile
import unnamed.FunctionalState
import unnamed.TileView2
import unnamed.ViShareCtaTile

/**
 * The header card of the ViShare call-to-action tiles (heat pump, fuel cell, Vitocharge,
 * household), built by TileRepresentation for their four types. It shows the tile's title and
 * description under its image and has a close button. Bound to a ViShareCtaTile it shows the
 * tile's content: an image, or a link that a tap on the card opens; the close button runs the
 * tile's closing callback. The header carries no tile content, tray or fractal size of its own.
 */
class ShareHeader(context: Context) : MaterialCardView(context), TileView2<TileContent> {

    private val imageView = ImageView(context)
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)
    private val closeButton = ImageButton(context)
    private var presenter: DashboardTile<*, *>? = null

    init {
        radius = resources.getDimension(R.dimen.content_radius)
        val padding = resources.getDimensionPixelOffset(R.dimen.margin_2x)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            imageView.adjustViewBounds = true
            imageView.visibility = View.GONE
            addView(imageView)
            addView(titleView)
            addView(descriptionView)
        }
        addView(column, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        closeButton.setImageResource(R.drawable.ic_close)
        closeButton.background = null
        addView(closeButton, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setDescription(description: String?) {
        descriptionView.text = description
    }

    /**
     * The header has no tile content; nothing asks a header for one.
     */
    override fun getContent(): TileContent =
        throw UnsupportedOperationException("A ViShare header has no tile content")

    override fun getPresenter(): DashboardTile<*, *>? = presenter

    /**
     * Binds the tile to this header once, as TileView does, then shows the ViShare tile's content and
     * wires the card and the close button to it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setPresenter(presenter: DashboardTile<*, *>) {
        if (this.presenter === presenter && presenter.view === this) return
        (presenter as DashboardTile<TileView2<TileContent>, *>).bindView(this)
        this.presenter = presenter
        val tile = presenter as? ViShareCtaTile ?: return
        when (val content = tile.content) {
            is ViShareCtaTile.Content.Link -> {
                imageView.visibility = View.GONE
                setOnClickListener { tile.navigator.openUrl(content.url) }
            }
            is ViShareCtaTile.Content.ResourceImage -> {
                when (val image = content.image.invoke()) {
                    is Int -> imageView.setImageResource(image)
                    is Drawable -> imageView.setImageDrawable(image)
                }
                imageView.visibility = View.VISIBLE
                setOnClickListener(null)
            }
        }
        closeButton.setOnClickListener { tile.onTileClosing.invoke() }
    }

    override fun release() {
        reset()
        presenter?.refresh()
    }

    override fun reset() {
        setTitle(null)
        setDescription(null)
    }

    override fun clearIcons() = Unit

    override fun setStyle(style: FunctionalState) = Unit

    override fun setFractalSize(width: Int, height: Int) = Unit

    override fun setSquare(square: Boolean) = Unit

    override fun setHeaderIcon(icon: Int) = Unit

    override fun setHeaderInfo(info: String?) = Unit

    /**
     * The tile's header title is the card's title.
     */
    override fun setHeaderTitle(title: String?) = setTitle(title)

    override fun setTrayIcon(src: Int, color: Int, width: Int, iconType: TrayView.IconType) = Unit
}
