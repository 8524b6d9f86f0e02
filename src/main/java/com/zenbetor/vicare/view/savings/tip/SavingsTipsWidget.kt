/*
 * Shows savings tips as a horizontal, snapping carousel of cards inside a FrameLayout. In the
 * layout editor it fills itself with three sample tips. At runtime it reads its category from XML
 * attributes and builds its presenter through injection factories, passing itself in as the view.
 * setTips maps tips to list items and sets the layout manager, decorations and padding depending
 * on whether one or several tips are shown. Tapping a tip's "more" action opens a bottom sheet on
 * the enclosing fragment.
 */
package com.zenbetor.vicare.view.savings.tip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenbetor.vicare.R

import unnamed.ItemSourceProvider
import unnamed.AppComponentSupplier
import unnamed.CenterSnapHelper
import unnamed.ComponentBuilderProvider
import com.xwray.groupie.GroupieAdapter
import unnamed.ModuleProvider as DelegatingFactory
import unnamed.SwitchingProvider9 as DelegatingProvider
import unnamed.EdgeSpacingItemDecoration
import unnamed.PresenterFactory
import unnamed.SavingsTipListItem
import unnamed.SavingsTipsBinding
import unnamed.SavingsTipsCallbacks
import unnamed.SavingsTipsView
import unnamed.SpacingDecoration
import unnamed.showDialogIfAbsentWithDefaults
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

class SavingsTipsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SavingsTipsView {

    private val binding: SavingsTipsBinding
    private val adapter: GroupieAdapter = GroupieAdapter()
    /**
     * Kept as a field so setTips can remove this same instance before adding it again.
     */
    private val spacingDecoration = SpacingDecoration(context.resources.getDimensionPixelOffset(R.dimen.margin_2x), 0)
    /**
     * Same reason as spacingDecoration: setTips removes and re-adds this exact instance. It is
     * created in init because it needs resources.
     */
    private val screenMarginDecoration: EdgeSpacingItemDecoration

    /**
     * Assigned only outside edit mode. Every use of it is guarded by isInEditMode, because reading
     * it in the editor would throw UninitializedPropertyAccessException.
     */
    lateinit var presenter: SavingsTipsCallbacks

    init {
        // Inflated with attachToRoot false and then added by hand, so root is the layout's own
        // view and the binding can bind to it.
        val root = LayoutInflater.from(context).inflate(
            R.layout.layout_savings_tips, this, false
        )
        addView(root)
        binding = SavingsTipsBinding.bind(root)
        screenMarginDecoration = EdgeSpacingItemDecoration(
            resources.getDimensionPixelOffset(R.dimen.margin_2x_screen_horizontal),
            resources.getDimensionPixelOffset(R.dimen.margin_2x_screen_horizontal)
        )

        // The third sample tip has a null readMoreText, so the preview also shows a card without
        // the "more" action.
        if (isInEditMode) {
            val headerText = context.getString(R.string.screen_smartcomfort_locked_why_save_money_title)
            val description = context.getString(R.string.screen_smartcomfort_locked_why_save_money_description)
            setTips(
                listOf(
                    SavingsTipItem(R.drawable.ic_comfort_savings_usp_bulb, headerText, description, description),
                    SavingsTipItem(R.drawable.ic_comfort_savings_usp_bulb, headerText, description, description),
                    SavingsTipItem(R.drawable.ic_comfort_savings_usp_bulb, headerText, description, null)
                )
            )

        } else {
            val category = context.obtainStyledAttributes(attrs, R.styleable.SavingsTipsWidget).run {
                try {
                    // The stored int is used as an index into Category.entries, so it must be a
                    // valid ordinal. When the attribute is unset, Other is used.
                    SavingsTipsScreen.Category.entries[getInt(R.styleable.SavingsTipsWidget_sts_category, SavingsTipsScreen.Category.Other.ordinal)]
                } finally {
                    // Runs in finally, so the TypedArray is recycled even if the lookup throws.
                    recycle()
                }
            }
            val appComponent = (this.context.applicationContext as ItemSourceProvider).source
            val componentBuilder = (this.context.applicationContext as ItemSourceProvider).source
                .componentHolder()
                .SavingsTipsWidgetComponentBuilder()
            // Presenter is assembled from the application component for this view and category
            presenter = DoubleCheck.provider(
                PresenterFactory(
                    InstanceFactory.create(this),
                    ComponentBuilderProvider(componentBuilder, 7),
                    DelegatingFactory(DelegatingProvider(AppComponentSupplier(appComponent, 14), 1), 6),
                    InstanceFactory.create(category),
                    3
                )
            ).get() as SavingsTipsCallbacks
        }

        // Set in both modes. No layout manager is set until setTips, so the list lays out no items
        // before the first call.
        binding.tipsList.adapter = adapter
        CenterSnapHelper().attachToRecyclerView(binding.tipsList)

    }

    override fun setTips(tips: List<SavingsTipItem>) {
        adapter.update(tips.map {
            // Inside takeIf the `it` is still the tip, since the lambda names its own parameter
            // `_`. The callback is null when readMoreText is null, so that card gets no "more"
            // action.
            SavingsTipListItem(item = it, onMoreClicked = {
                onTipSelected(it)
            }.takeIf { _ -> it.readMoreText != null })
        })
        with(binding.tipsList) {
            // A new layout manager is made on each call, capturing this call's tips.
            // checkLayoutParams forces each card's width. For example, with a 1000 px list and a
            // 32 px margin, one tip is 1000 − 64 = 936 px wide, and several tips are 850 px each.
            layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                    lp?.width = if (tips.size == 1) {
                        width - 2 * resources.getDimensionPixelOffset(R.dimen.margin_2x_screen_horizontal)
                    } else {
                        (width * 0.85f).toInt()
                    }
                    // Accepts any non-null params after resizing them, so RecyclerView keeps the
                    // forced width.
                    return lp != null
                }
            }

            // A single card is centred by padding rather than decorations. Both decorations are
            // removed first, so repeated calls never stack duplicates. The padding is reset to
            // zero when several tips follow a single one.
            if (tips.size == 1) {
                removeItemDecoration(spacingDecoration)
                removeItemDecoration(screenMarginDecoration)
                resources.getDimensionPixelOffset(R.dimen.margin_2x_screen_horizontal).let {
                    setPadding(it, 0, it, 0)
                }
            } else {
                removeItemDecoration(spacingDecoration)
                removeItemDecoration(screenMarginDecoration)
                addItemDecoration(spacingDecoration)
                addItemDecoration(screenMarginDecoration)
                setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Forwards the new category to the presenter. In the editor there is no presenter, so the call
     * is ignored.
     */
    fun setCategory(category: SavingsTipsScreen.Category) {
        if (!isInEditMode) {
            presenter.onCategorySelected(category)
        }
    }

    override fun showEmpty() {
        visibility = GONE
    }

    override fun hideTips() {
        visibility = VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            presenter.onClose()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            presenter.onRefresh()
        }
    }

    override fun onTipSelected(tip: SavingsTipItem) {
        // findFragment requires this view to be inside a fragment's view hierarchy and throws
        // otherwise. The fixed tag identifies the bottom sheet.
        findFragment<Fragment>().showDialogIfAbsentWithDefaults(
            tag = "SavingsTipBottomSheetFragment",
            createDialog = { SavingsTipBottomSheetFragment(tip) }
        )
    }

}
