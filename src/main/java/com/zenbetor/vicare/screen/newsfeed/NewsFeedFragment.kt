/*
 * Shows the news feed screen. A presenter drives it through the View2 methods, and most of these
 * forward to this view's own members for smart notes, filter tag counts and selection, loading and
 * the empty state. Notes go to a SmartNoteAdapter. A change between list and empty state runs a
 * fade-out whose end listener swaps visibility and then fades back in. The presenter's onStart and
 * onStop follow the fragment's own, and the app bar offset listener is added in onResume and
 * removed in onStop.
 */
package com.zenbetor.vicare.screen.newsfeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment2
import com.google.android.material.appbar.AppBarLayout
import com.zenbetor.vicare.mobile.R
import unnamed.AutoClearedValue
import com.zenbetor.vicare.view.animation.AnimationUtils
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import unnamed.SmartNote
import unnamed.NewsFeedBinding
import unnamed.ConnectionStatus as ErrorSnackbarContainer
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.zenbetor.vicare.screen.newsfeed.NewsFeedScreen.Filter as FilterTag
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import unnamed.PopupListener
import unnamed.SpacingDecoration

class NewsFeedFragment : BaseFragment2<Contract.Presenter, NewsFeedBinding>(), Contract.View2, AppBarLayout.OnOffsetChangedListener
{
    // Assigned in onBindingCreated, which must run before showSmartNotes submits a list to it.
    private var smartNoteAdapter: SmartNoteAdapter by AutoClearedValue(this)

    companion object
    {
        @JvmStatic fun newInstance(): NewsFeedFragment = NewsFeedFragment()
    }

    override fun inject()
    {
        super.inject()
        // Builds the injection component from screenComponent and this fragment, after the base
        // class has done its own injection.
        ComponentBuilders.builder()
            .appSessionComponent(screenComponent)
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun setFilterCounts(all: Int, errors: Int, warnings: Int, info: Int)
    {
        // Each count goes to its own tag through setFilterTagValue.
        binding().apply {
            setFilterTagValue(Filter.ALL, all)
            setFilterTagValue(Filter.ERRORS, errors)
            setFilterTagValue(Filter.WARNINGS, warnings)
            setFilterTagValue(Filter.INFO, info)
        }
    }

    override fun setFilterEnabled(canFilter: Boolean)
    {
        binding().eventHistoryButton.isEnabled = canFilter
    }


    override fun setErrorBannerVisible(visible: Boolean)
    {
        // Without an ErrorSnackbarContainer host, the banner request is dropped.
        // The host is the screen's snackbar host (ConnectionStatus): attached, it shows its kept error snackbar again.
        val container = getAlertManager() as? ErrorSnackbarContainer

        when
        {
            container == null    -> Unit
            visible              ->
            {
                container.setAttached(true)
            }
            else                 -> container.setAttached(false)
        }
    }

    override fun onResume()
    {
        super.onResume()
        // The same listener is removed again in onStop.
        binding().appBar.addOnOffsetChangedListener(this)
    }

    override fun onStart()
    {
        super.onStart()

        presenter.onStart()
    }

    override fun onStop()
    {
        // The presenter is stopped and the listener detached before the base class stops.
        presenter.onStop()
        binding().appBar.removeOnOffsetChangedListener(this)

        super.onStop()
    }

    override fun showSmartNotes(smartNotes: List<SmartNote>)
    {
        smartNoteAdapter.submitList(smartNotes)
        binding().progressIndicator.visibility = View.GONE

        // Fade out, switch between the list and the empty state, then fade in again
        if (smartNotes.isEmpty() && (binding().emptyGroup.visibility != View.VISIBLE || binding().smartNoteRecyclerView.visibility == View.VISIBLE))
        {
            // Runs for an empty list unless the empty group is already visible and the list
            // hidden. For example, after showLoading(false) both are VISIBLE, so an empty result
            // still fades into the empty state.
            AnimationUtils.newFadeOutAnimator(binding().newsfeedScrollLayout)
                .apply {
                    addListener(EmptyStateFadeListener(binding(), this@NewsFeedFragment))
                    start()
                }
        }
        else if (smartNotes.isNotEmpty() && (binding().smartNoteRecyclerView.visibility != View.VISIBLE || binding().emptyGroup.visibility == View.VISIBLE))
        {
            // The mirror case runs for a non-empty list unless the list already shows and the
            // empty group is hidden, so repeated updates with notes do not flash.
            AnimationUtils.newFadeOutAnimator(binding().newsfeedScrollLayout)
                .apply {
                    addListener(ListStateFadeListener(binding(), this@NewsFeedFragment))
                    start()
                }
        }
    }

    override fun onBindingCreated(binding: NewsFeedBinding, savedInstanceState: Bundle?)
    {
        binding.smartNoteRecyclerView.isNestedScrollingEnabled = false
        smartNoteAdapter = SmartNoteAdapter()
        // This layout manager stops auto-measuring while removed items animate out, then lays out
        // again once the item animator is done.
        binding.smartNoteRecyclerView.layoutManager = WrappingLinearLayoutManager(context)
        binding.smartNoteRecyclerView.itemAnimator = DurationItemAnimator(resources.getInteger(R.integer.item_animation_duration))
        // The spacing comes from list_divider_offset in pixels.
        binding.smartNoteRecyclerView.addItemDecoration(SpacingDecoration(resources.getDimensionPixelOffset(R.dimen.list_divider_offset), 1))
        binding.smartNoteRecyclerView.adapter = smartNoteAdapter
        // Event history and filter clicks are handed straight to the presenter.
        binding.eventHistoryButton.setOnClickListener { presenter.openEventHistory() }
        bindFilterClicks()
    }

    override fun createBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): NewsFeedBinding =
        NewsFeedBinding.inflate(inflater, container, false)

    override fun showLoading(loading: Boolean)
    {
        binding().apply {
            // Loading hides the list, empty group and history button and shows only the progress
            // indicator. When loading ends all three are shown, and showSmartNotes then picks
            // between the list and the empty group.
            smartNoteRecyclerView.visibility = if (loading) View.GONE else View.VISIBLE
            progressIndicator.visibility = if (loading) View.VISIBLE else View.GONE
            emptyGroup.visibility = if (loading) View.GONE else View.VISIBLE
            eventHistoryButton.visibility = if (loading) View.GONE else View.VISIBLE
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, scrollY: Int)
    {
        appBarLayout?.let {
            // Height minus bottom measures how far the app bar has scrolled off. With a height of
            // 200 and a bottom of 200 it is 0, so the divider is hidden; with a bottom of 150 it
            // is 50, so the divider shows.
            val scrollRange = appBarLayout.height - appBarLayout.bottom

            binding().headerDivider.visibility = if (scrollRange != 0) View.VISIBLE else View.GONE
        }
    }

    private fun bindFilterClicks()
    {
        binding().apply {
            // All passes a null level, which updateSelectedLevel treats as the All tag.
            all.setOnClickListener { presenter.setNotificationLevel(null) }
            errors.setOnClickListener { presenter.setNotificationLevel(NotificationLevel.Error) }
            warnings.setOnClickListener { presenter.setNotificationLevel(NotificationLevel.Warning) }
            info.setOnClickListener { presenter.setNotificationLevel(NotificationLevel.Info) }
        }
    }

    override fun updateSelectedLevel(level: NotificationLevel?)
    {
        binding().apply {
            // Exactly one tag is checked, since null selects only All.
            all.isChecked = level == null
            errors.isChecked = level == NotificationLevel.Error
            warnings.isChecked = level == NotificationLevel.Warning
            info.isChecked = level == NotificationLevel.Info

            when (level)
            {
                // The scroll target differs per tag. Errors scrolls to its x minus half its width,
                // so with x 300 and width 100 it goes to 250. Warnings goes to its x plus half its
                // width, and Info and All go to their plain x.
                NotificationLevel.Error   -> filterScroll.smoothScrollTo(errors.x.toInt() - errors.width / 2, 0)
                NotificationLevel.Warning -> filterScroll.smoothScrollTo(warnings.x.toInt() + warnings.width / 2, 0)
                NotificationLevel.Info    -> filterScroll.smoothScrollTo(info.x.toInt(), 0)
                else                      -> filterScroll.smoothScrollTo(all.x.toInt(), 0)
            }
        }
    }

    private fun setFilterTagValue(filter: Filter, value: Int)
    {
        binding().apply {
            // The exhaustive when picks the tag view that setFilterValue is called on.
            when (filter)
            {
                Filter.ALL      -> all
                Filter.ERRORS   -> errors
                Filter.WARNINGS -> warnings
                Filter.INFO     -> info
            }.setFilterValue(value)
        }
    }

    // Local tag list used only by setFilterCounts; it is separate from NewsFeedScreen.Filter,
    // which is imported as FilterTag.
    private enum class Filter
    {
        ALL, ERRORS, WARNINGS, INFO
    }

    // NewsFeedView2: NewsFeedPresenter drives the view through these; each is shown through this view's own
    // member of the same meaning (the older generation, unnamed/NewsFeedFragment, shows which).

    override fun setItems(smartNoteList: List<SmartNote>) = showSmartNotes(smartNoteList)

    override fun setLevel(notificationLevel: NotificationLevel?) = updateSelectedLevel(notificationLevel)

    /** The tips tag (tipsFilter) is a plain View without a count and this view has no Filter.TIPS, so the TIPS
     * count is not shown. */
    override fun setFilters(map: Map<FilterTag, Int>) =
        setFilterCounts(map[FilterTag.ALL] ?: 0, map[FilterTag.ERRORS] ?: 0, map[FilterTag.WARNINGS] ?: 0, map[FilterTag.INFO] ?: 0)

    // The header flag enables or disables the event history button.
    override fun setHeaderVisible(visible: Boolean) = setFilterEnabled(visible)

    // The flag is passed on as the loading state, so true shows the progress indicator and hides
    // the list, the empty group and the history button.
    override fun setFilterVisible(visible: Boolean) = showLoading(visible)

    /** The presenter shows the empty state when it starts and hides it when it stops. */
    override fun setEmptyVisible(visible: Boolean)
    {
        // Only the empty group is toggled; the list's visibility is left as it is.
        binding().emptyGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The presenter passes the climate-control tips flag: the tips tag is shown with it, as in the older generation. */
    override fun setRefreshing(refreshing: Boolean)
    {
        binding().tipsFilter.visibility = if (refreshing) View.VISIBLE else View.GONE
    }

    /**
     * As in the older generation: an info snackbar with the popup's text on the activity's content; once it is
     * shown, the presenter (a PopupListener) takes the popup off the repository.
     */
    override fun showPopup(popup: PopupNotification.FilterChange, index: Int)
    {
        // The index is resolved as a string resource for the snackbar text, and the snackbar is
        // anchored on the activity's content view.
        val snackbar = InfoSnackbar.Builder.createWithText(requireActivity().findViewById<View>(R.id.content), getString(index))
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<InfoSnackbar>()
        {
            // The presenter must implement PopupListener, because it is cast each time the
            // snackbar is shown.
            override fun onShown(transientBottomBar: InfoSnackbar) = (presenter as PopupListener).showPopup(popup)
        })
        snackbar.show()
    }

}
