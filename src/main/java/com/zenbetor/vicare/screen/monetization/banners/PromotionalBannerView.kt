/*
 * Shows promotional banners in a swipeable ViewPager2 with a tab-style page indicator. Margins are
 * read once from XML attributes in init and handed to every page item, and each item binds the
 * texts, image, call-to-action and dismiss actions. The injected loader supplies banners through a
 * Single, either in one request or one request per filter, and the result, or an empty list on
 * error, goes through setItems, which rebuilds the pages and toggles visibility. Subscriptions are
 * collected in a CompositeDisposable that is cleared on detach, when the page callback is also
 * removed.
 */
package com.zenbetor.vicare.screen.monetization.banners

import com.xwray.groupie.viewbinding.BindableItem
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.ItemSourceProvider
import com.xwray.groupie.GroupieAdapter
import unnamed.PageAccessibilityDelegate
import unnamed.PromotionalBanner
import unnamed.PromotionalBannerGroupBinding
import unnamed.PromotionalBannerItemHolder
import unnamed.PromotionalBannerLoader
import unnamed.StyleableAttrs
import unnamed.TaggedLogger
import unnamed.TextViewExtensions

class PromotionalBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PromotionalBannerGroupBinding

    /**
     * A null margin means the attribute was not set, and bind then leaves that side as the item
     * layout defines it.
     */
    private var topMargin: Int? = null
    private var bottomMargin: Int? = null
    private var startMargin: Int? = null
    private var endMargin: Int? = null

    /**
     * When non-null, this replaces each banner's own ctaAction on both the CTA text and the arrow.
     * It is read only inside setItems, so setting it afterwards affects only the next call.
     */
    var overrideCtaClick: (() -> Unit)? = null

    /**
     * Each call rebuilds every page item with the current margins and overrideCtaClick. For
     * example, 3 banners show the pager and indicator and keep 3 pages offscreen, 1 banner hides
     * the indicator, and 0 banners hide the pager and restore ViewPager2's default limit of -1.
     */
    internal fun setItems(value: List<PromotionalBanner>) {
        items = value
        adapter.update(value.map { BannerAdapter(it, MarginValues(startMargin, endMargin, topMargin, bottomMargin), overrideCtaClick) })
        binding.viewPager.setAccessibilityDelegate(PageAccessibilityDelegate(binding.viewPager))
        binding.root.contentDescription = if (value.isNotEmpty()) {
            context.getString(R.string.screen_roomSettings_promotionBanners_contentDescription)
        } else {
            null
        }
        binding.viewPager.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        binding.pageIndicator.visibility = if (value.size > 1) View.VISIBLE else View.GONE
        binding.viewPager.offscreenPageLimit = if (value.isNotEmpty()) maxOf(value.size, 1) else -1
    }

    private var items: List<PromotionalBanner> = emptyList()

    private val adapter = GroupieAdapter()

    private val disposables = CompositeDisposable()

    /**
     * Installs a fresh accessibility delegate on every page change, as setItems does after each
     * update.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.viewPager.setAccessibilityDelegate(PageAccessibilityDelegate(binding.viewPager))
        }
    }

    @Inject
    lateinit var factory: PromotionalBannerLoader

    init {
        // Inflated without attaching so that the root can be added explicitly on the next line.
        binding = PromotionalBannerGroupBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        context.obtainStyledAttributes(attrs, StyleableAttrs.PROMOTIONAL_BANNER_VIEW, 0, 0).apply {
            // 5 sets top and bottom together; 4 (top) and 0 (bottom) override it
            if (hasValue(5)) {
                topMargin = getDimensionPixelSize(5, 0)
                bottomMargin = topMargin
                if (hasValue(4)) {
                    topMargin = getDimensionPixelSize(4, 0)
                }
                if (hasValue(0)) {
                    bottomMargin = getDimensionPixelSize(0, 0)
                }
            }
            // 2 sets start and end together; otherwise 3 (start) and 1 (end)
            if (hasValue(2)) {
                startMargin = getDimensionPixelSize(2, 0)
                endMargin = startMargin
            } else {
                if (hasValue(3)) {
                    startMargin = getDimensionPixelSize(3, 0)
                }
                if (hasValue(1)) {
                    endMargin = getDimensionPixelSize(1, 0)
                }
            }
            // Recycled once all the values have been read, as TypedArray requires.
            recycle()
        }

        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.pageIndicator.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // The empty configure block leaves the tabs without text, so they act only as dots. The
        // true argument makes the tab count follow adapter updates.
        TabLayoutMediator(binding.pageIndicator, binding.viewPager, true) { _, _ -> }.attach()

        // The layout editor gets one sample banner with a no-op action and skips the inject call.
        if (isInEditMode) {
            setItems(
                listOf(
                    PromotionalBanner(
                        topLabel = null,
                        title = R.string.savings_overview_tile_title,
                        description = R.string.monetization_feature_details_description_dhw_savings_calculator,
                        cta = R.string.common_ok,
                        image = R.drawable.ic_illustration_banner_vi_care_smart_climate_1
                    ) {}
                )
            )
        } else {
            (this.context.applicationContext as ItemSourceProvider).source.inject(this)
        }
    }

    /**
     * Reads the lateinit factory, so it must have been set first. The disposable goes into
     * disposables, which lets a detach cancel the pending request. An error is logged and clears
     * the banners.
     */
    fun loadBanners(installationIdentifier: String, vararg promotionalBannerTypes: PromotionalBannerType) {
        val banners = factory.getUndismissedBanners(installationIdentifier, *promotionalBannerTypes)
        val observer = SafeSingleObserver<List<PromotionalBanner>>()
        observer.addSuccessConsumer { items -> setItems(items) }
        observer.addErrorConsumer { error ->
            LOG.logException(error)
            setItems(emptyList())
        }
        observer.addDisposableConsumer(disposables::add)
        banners.subscribe(observer)
    }

    /**
     * There is one request per filter pair, run in order by concatMapSingle, so the banners keep
     * the order of the filters. A pair whose flag is false asks for no banners. A single
     * failure clears all banners, and an empty vararg yields an empty list.
     */
    fun loadBannersFiltered(installationIdentifier: String, vararg promotionalFilters: Pair<PromotionalBannerType, Boolean>) {
        // For example, filters (A,true), (B,false), (C,true) yield A's banners, then an empty
        // list, then C's. toList then flatten join them into [A..., C...].
        val banners = Observable.fromIterable(promotionalFilters.asList())
            .concatMapSingle { if (it.second) factory.getUndismissedBanners(installationIdentifier, it.first) else Single.just(emptyList()) }
            .toList()
            .map { banners -> banners.flatten() }
        val observer = SafeSingleObserver<List<PromotionalBanner>>()
        observer.addSuccessConsumer { items -> setItems(items) }
        observer.addErrorConsumer { error ->
            LOG.logException(error)
            setItems(emptyList())
        }
        observer.addDisposableConsumer(disposables::add)
        banners.subscribe(observer)
    }

    override fun onDetachedFromWindow() {
        // Uses clear rather than dispose, so the container still accepts subscriptions from later
        // loads.
        disposables.clear()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDetachedFromWindow()
    }

    /**
     * Each null side tells bind to keep that margin from the item layout.
     */
    data class MarginValues(
        val start: Int?,
        val end: Int?,
        val top: Int?,
        val bottom: Int?
    )

    /**
     * One Groupie item per banner, inflated from item_promotional_banner.
     */
    class BannerAdapter(internal val item: PromotionalBanner, private val margins: MarginValues, internal val onCtaClick: (() -> Unit)?) : BindableItem<PromotionalBannerItemHolder>() {
        override fun getLayout(): Int = R.layout.item_promotional_banner

        override fun initializeViewBinding(view: View): PromotionalBannerItemHolder = PromotionalBannerItemHolder.bind(view)

        override fun bind(holder: PromotionalBannerItemHolder, position: Int) {
            val closeButton = holder.closeButton
            val arrow = holder.arrow
            val cta = holder.cta
            val root = holder.root
            val resources = root.resources
            with(holder) {
                // The top label is hidden when absent, and its text is set only when present.
                topLabel.visibility = if (item.topLabel != null) View.VISIBLE else View.GONE
                item.topLabel?.let { topLabel.text = it.getString(resources) }
                title.text = item.title.getString(resources)
                description.text = item.description.getString(resources)
                cta.text = item.cta.getString(resources)
                TextViewExtensions.underlineText(cta)

                // The CTA text and the arrow always trigger the same action.
                if (onCtaClick != null) {
                    cta.setOnClickListener { onCtaClick.invoke() }
                    arrow.setOnClickListener { onCtaClick.invoke() }
                } else {
                    cta.setOnClickListener { item.ctaAction.invoke() }
                    arrow.setOnClickListener { item.ctaAction.invoke() }
                }
                // The close button appears only for banners that provide a dismiss action.
                if (item.doOnDismiss != null) {
                    closeButton.visibility = View.VISIBLE
                    closeButton.setOnClickListener { item.doOnDismiss?.invoke() }
                } else {
                    closeButton.visibility = View.GONE
                }
                bannerImage.setImageResource(item.image)

                with(margins) {
                    // The early return exits bind after all content is bound and leaves the layout
                    // params untouched when no margin was configured.
                    if (start == null &&
                        end == null &&
                        top == null &&
                        bottom == null
                    ) return

                    // Copies the current params so that unset sides keep their values. For
                    // example, with only start=12, marginStart becomes 12 and the other sides stay
                    // as they were.
                    val params = ViewGroup.MarginLayoutParams(root.layoutParams)
                    start?.let { params.marginStart = it }
                    end?.let { params.marginEnd = it }
                    top?.let { params.topMargin = it }
                    bottom?.let { params.bottomMargin = it }
                    root.layoutParams = params
                    root.invalidate()
                }
            }
        }
    }

    companion object {
        /**
         * Shared logger that both load methods use to report errors.
         */
        @JvmField
        val LOG = TaggedLogger("PromotionalBannerView")
    }
}
