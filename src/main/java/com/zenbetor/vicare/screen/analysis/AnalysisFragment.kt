/*
 * Shows a time-frame presenter's analysis items in a list, with an empty-state panel,
 * pull-to-refresh and a progress overlay. bindViews fills the empty panel, creates the
 * GroupieAdapter, and wires scroll tracking and refresh to the presenter. onCreate forwards each
 * date observed under screenId to the presenter. onStart subscribes to the presenter's timeFrames
 * and, for each state, rebuilds nodes through the injected converter and toggles the views; it
 * reads adapter and binding, so it relies on bindViews having run first.
 */
package com.zenbetor.vicare.screen.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.zenbetor.vicare.R

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import unnamed.AutoClearedValue
import unnamed.BaseFragment2
import unnamed.NoDataItem
import unnamed.FragmentAnalysisBinding
import com.xwray.groupie.GroupieAdapter
import unnamed.NoDataListItem
import unnamed.NodeFactory
import unnamed.ItemsState
import unnamed.ScrollTouchTracker
import unnamed.TimeFrameSelector
import unnamed.TimeFrameView
import unnamed.addDisposable
import unnamed.observe
import unnamed.runAfterLayout

/**
 * A common fragment for various HEMS usage statistics
 */
abstract class AnalysisFragment<P : TimeFrameSelector> : BaseFragment2<P, FragmentAnalysisBinding>(), TimeFrameView {

    /**
     * Turns each state item into an adapter node in onStart; the presenter is passed along with
     * every item.
     */
    @Inject
    lateinit var converter: NodeFactory<P>

    /**
     * Key that onCreate observes for the selected date; each subclass supplies its own.
     */
    abstract val screenId: String
    protected val toolbarEnabled = true

    /**
     * Created anew in each bindViews call and read by every state update in onStart.
     */
    private var adapter: GroupieAdapter by AutoClearedValue(this)

    companion object {
        private val emptyState =
            NoDataItem(iconRes = R.drawable.ic_statistics_empty)
    }


    /**
     * Specific binding properties
     */
    final override fun inflateBinding(
        inflater: LayoutInflater,
        root: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAnalysisBinding = FragmentAnalysisBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentAnalysisBinding, savedInstanceState: Bundle?) {
        with(binding) {
            with(this@AnalysisFragment.binding.listNoData){
               // The item is built only to read its icon; the title and subtitle are fixed
               // strings.
               val zeroNodes = NoDataListItem(emptyState)
                image.setImageResource(zeroNodes.item.iconRes)
                title.setText(R.string.screen_energyData_analysis_dataNotAvailable)
                subTitle.setText(R.string.screen_energyData_analysis_dataNotAvailableAtTheMoment)
            }
            adapter = GroupieAdapter()
            list.adapter = adapter
            val swipeTouchListener = ScrollTouchTracker()
            swipeTouchListener.scrollState = -1
            list.addOnScrollListener(swipeTouchListener)
            list.addOnItemTouchListener(swipeTouchListener)
            // A pull only asks the presenter to refresh; the spinner is then driven by the Idle
            // states handled in onStart.
            swipeRefresh.setOnRefreshListener { getPresenter().onRefresh() }
        }
    }

    /**
     * Shared behaviour
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each observed value's dateSelected, which may be null, is handed to the presenter.
        observe(screenId) {
            getPresenter().setSelectedDate(it.dateSelected)
        }
    }

    override fun isSelectable(): Boolean = toolbarEnabled

    final override fun showSelectedDay(title: Int) {
        binding.toolbar.run {
            isVisible = true
            setTitle(getString(title))
        }
    }

    final override fun onStart() {
        super.onStart()
        val disposable = getPresenter().timeFrames
            .subscribeBy(
                onError = { logger.logException(it) },
                onNext = { state ->
                    // keep the shown items while refreshing a filled list
                    if (state !is ItemsState.Idle || adapter.itemCount == 0) {
                        // E.g. an Idle state arriving while the adapter holds items leaves those
                        // items shown with the spinner on; with an empty adapter, or for any other
                        // state, the nodes are rebuilt from state.items.
                        val nodes = state.items.map {
                            converter.create(it, getPresenter())
                        }
                        binding.list.runAfterLayout {
                            adapter.update(nodes)
                        }
                    }
                    binding.run {
                        updateListVisibility(state)
                        // The spinner appears only for Idle and the full overlay only for Loading,
                        // so the two never show together.
                        swipeRefresh.isRefreshing = state is ItemsState.Idle
                        progressOverlay.isVisible = state is ItemsState.Loading
                    }
                })
        disposables.addDisposable(disposable)
    }

    /**
     * Empty shows the no-data panel and hides the list; every other state does the reverse.
     */
    open fun updateListVisibility(state: ItemsState) {
        with(binding) {
            listNoData.root.isVisible = state is ItemsState.Empty
            list.isVisible = state !is ItemsState.Empty
        }
    }

    /**
     * position is used as a dimension resource id for the list's top padding; the other three
     * paddings stay as they are.
     */
    final override fun showPage(position: Int) {
        with(binding.list) {
            setPadding(
                paddingLeft,
                this@AnalysisFragment.resources.getDimensionPixelSize(position),
                paddingRight,
                paddingBottom
            )
        }
    }
}
