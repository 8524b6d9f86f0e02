/*
 * Shows dashboard tiles as swipeable pages in a ViewPager2, with a tab indicator that is visible
 * only when there is more than one page. Assigning tilePresenters refreshes the old tiles that
 * still have a view, replaces the adapter's list, and calls updatePagerVisibility. That method
 * sets visibility, bottom margin, offscreen limit and current page, then waits for layout to size
 * the pager to its tallest page through measureTileHeight. onSizeChanged repeats that sizing when
 * the width changes. The nested TileAdapter wraps each tile view in a padded FrameLayout, binds
 * and releases presenters, and sends clicks on to a listener.
 */
package com.zenbetor.vicare.screen.dashboard.impl

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zenbetor.vicare.R
import com.zenbetor.vicare.databinding.ViewDashboardBannerCarouselBinding
import kotlin.LazyThreadSafetyMode
import kotlin.collections.emptyList
import unnamed.DashboardTile
import unnamed.PresenterView6
import unnamed.ThrottledClickListener
import androidx.core.view.doOnLayout

class DashboardBannerCarouselView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Resolved on first read, which happens when tileAdapter is built below, and that read is not
   * synchronized.
   */
  private val horizontalInset by lazy(LazyThreadSafetyMode.NONE) {
    resources.getDimensionPixelSize(R.dimen.dashboardBannerContentPadding)
  }

  private val verticalInset by lazy(LazyThreadSafetyMode.NONE) {
    resources.getDimensionPixelSize(R.dimen.dashboardBannerVerticalBleed)
  }

  private val bottomMarginWhenPaged by lazy(LazyThreadSafetyMode.NONE) {
    resources.getDimensionPixelSize(R.dimen.dashboardBannerTabBottomMargin)
  }

  /**
   * The inflated layout is attached to this view, so its root is a child of this FrameLayout.
   */
  private val binding = ViewDashboardBannerCarouselBinding
    .inflate(LayoutInflater.from(context), this, true)

  internal val tileAdapter: TileAdapter =
    TileAdapter(
      horizontalPadding = horizontalInset, verticalPadding = verticalInset
    )

  var tilePresenters: List<DashboardTile<*, *>> = emptyList()
    set(value) {
      field = value

      // Tiles from the previous list that still have a view get refresh() before they are dropped
      // from the adapter.
      tileAdapter.tiles.forEach { item ->
        if (item.view != null) {
          item.refresh()
        }
      }

      tileAdapter.apply {
        tiles.clear()
        tiles.addAll(value)
        // The list is replaced as a whole, so every page is rebound.
        notifyDataSetChanged()
      }

      updatePagerVisibility(value.size)
    }

  init {
    // Clipping is off here and on the pager and pages, so tiles can draw into the vertical bleed
    // padding.
    setClipChildren(false)
    setClipToPadding(false)

    with(binding) {
      viewPager.adapter = tileAdapter
      viewPager.setClipChildren(false)
      viewPager.setClipToPadding(false)

      // The tab configuration is empty and autoRefresh is true, so the indicator's tab count
      // follows adapter changes.
      TabLayoutMediator(pageIndicator, viewPager, true) { _, _ ->
      }.attach()
    }
  }

  /**
   * Returns the height a page needs at the pager's current width. Example: pager width 1080 with
   * no padding and page padding 48 per side gives a content width of 984. The tile is measured at
   * exactly 984 wide with unbounded height, and the page's top and bottom padding are added.
   * Returns 0 if the page is not a ViewGroup, has no child, or the width is not positive (before
   * layout).
   */
  fun measureTileHeight(tile: View): Int {
    var tileHeight = 0
    with(binding.viewPager) {
      val tileWidth = width - paddingLeft - paddingRight
      (tile as? ViewGroup)?.getChildAt(0)?.let { tileView ->
        with(tile) {
          val contentWidth = tileWidth - paddingLeft - paddingRight
          if (contentWidth > 0) {
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
              contentWidth, View.MeasureSpec.EXACTLY
            )
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
              0, View.MeasureSpec.UNSPECIFIED
            )
            tileView.measure(widthMeasureSpec, heightMeasureSpec)
            tileHeight = tileView.measuredHeight + paddingTop + paddingBottom
          }
        }
      }
    }
    return tileHeight
  }

  fun updatePagerVisibility(numberOfItems: Int) {
    binding.apply {
      val isMultiItem = numberOfItems > 1
      viewPager.isVisible = numberOfItems > 0
      pageIndicator.isVisible = isMultiItem
      this@DashboardBannerCarouselView.isVisible = numberOfItems > 0

      // The extra bottom margin leaves room for the indicator and is applied only when the
      // indicator is visible.
      val newBottomMargin = if (isMultiItem) bottomMarginWhenPaged else 0
      val currentLayoutParams = root.layoutParams as? ViewGroup.MarginLayoutParams
      currentLayoutParams?.also { params ->
        if (params.bottomMargin != newBottomMargin) {
          params.bottomMargin = newBottomMargin
          // Assigning layoutParams again is what makes the changed margin take effect.
          root.layoutParams = params
        }
      }

      // ViewPager2 rejects limits below 1 other than the default. For one or more items, every
      // page is kept attached, so the height pass can measure all of them.
      viewPager.offscreenPageLimit = when (numberOfItems) {
        0 -> ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        else -> numberOfItems
      }

      // Clamps the page when the list shrinks. Example: on index 4 of 5 items, a new count of 3
      // jumps to index 2 without animation.
      if (numberOfItems > 0 && viewPager.currentItem >= numberOfItems) {
        viewPager.setCurrentItem(numberOfItems - 1, false)
      }

      // Sizes the pager to its tallest page.
      binding.viewPager.doOnLayout {
        // The pager's first child is its internal RecyclerView, whose children are the attached
        // pages.
        val pages = (binding.viewPager.getChildAt(0) as? RecyclerView)?.children ?: emptySequence()
        val pageHeight = pages.maxOfOrNull { measureTileHeight(it) } ?: 0
        // A result of 0 means nothing could be measured, and it is skipped so the pager does not
        // collapse.
        if (pageHeight > 0) {
          binding.viewPager.updateLayoutParams {
            height = pageHeight
          }
        }
      }
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // A new width changes the content width in measureTileHeight, which can change wrapped
    // heights.
    if (w != oldw) {
      // Sizes the pager to its tallest page.
      binding.viewPager.doOnLayout {
        val pages = (binding.viewPager.getChildAt(0) as? RecyclerView)?.children ?: emptySequence()
        val pageHeight = pages.maxOfOrNull { measureTileHeight(it) } ?: 0
        if (pageHeight > 0) {
          binding.viewPager.updateLayoutParams {
            height = pageHeight
          }
        }
      }
    }
  }

  fun setOnTileClickListener(tileClickListener: com.zenbetor.vicare.screen.dashboard.impl.TileAdapter.OnTileSelectedListener?) {
    tileAdapter.onTileClickListener = tileClickListener
  }

  /**
   * Owns the tile list that the carousel fills. It creates one padded FrameLayout per page, with
   * the tile view as its only child.
   */
  class TileAdapter(
    private val horizontalPadding: Int, private val verticalPadding: Int
  ) : RecyclerView.Adapter<TileAdapter.TileViewHolder>() {

    val tiles = arrayListOf<DashboardTile<*, *>>()

    class TileViewHolder(view: View) : RecyclerView.ViewHolder(view)

    var onTileClickListener: com.zenbetor.vicare.screen.dashboard.impl.TileAdapter.OnTileSelectedListener? = null

    /**
     * Click listeners sit on each tile's inner view. Its parent is the page, and the page's parent
     * is the RecyclerView, which gives the adapter position of the clicked tile.
     */
    private val clickListener = ThrottledClickListener { view ->
      val page = view.parent as? View ?: return@ThrottledClickListener
      val position = (page.parent as? RecyclerView)?.getChildAdapterPosition(page) ?: RecyclerView.NO_POSITION
      if (position != RecyclerView.NO_POSITION) {
        onTileClickListener?.onTileSelected(tiles[position])
      }
    }

    override fun getItemCount() = tiles.size
    /**
     * Every tile's representation must be DashboardTiles. Its type is also the index into
     * DashboardRepresentation.types used in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = (tiles[position].representation as TileRepresentation.DashboardTiles).type

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
      ((holder.itemView as ViewGroup).getChildAt(0) as PresenterView6).setPresenter(tiles[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
      return FrameLayout(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(
          RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
        )
        setClipChildren(false)
        setClipToPadding(false)
        setPadding(
          horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
        )

        // The view type selects the factory that creates this page's tile view.
        val tileFactory = TileRepresentation.DashboardRepresentation.types[viewType]

        addView(
          tileFactory.createView(parent.context).apply { setOnClickListener(clickListener) },
          FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
          ))
      }.let {
        TileViewHolder(it)
      }
    }

    /**
     * The presenter is released before the holder goes back to the pool, so a reused view holds no
     * old tile.
     */
    override fun onViewRecycled(holder: TileViewHolder) {
      ((holder.itemView as ViewGroup).getChildAt(0) as PresenterView6).release()
      super.onViewRecycled(holder)
    }
  }
}
