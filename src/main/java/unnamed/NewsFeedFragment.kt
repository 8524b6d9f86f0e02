/*
 * Shows smart notes in a list with level filter tags, an empty state and an event history button,
 * as the NewsFeedView that a presenter drives. Injection supplies the presenter, and setupViews
 * builds the adapter and sends button and tag clicks to it. The presenter then calls back with
 * items, filter counts, the selected level and popups. Switching between the list and the empty
 * state fades the container out, lets an animator listener swap visibility once the fade ends, and
 * then fades the container back in.
 */
package unnamed

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.newsfeed.NewsFeedScreen.Filter
import com.zenbetor.vicare.screen.newsfeed.SmartNoteAdapter
import com.zenbetor.vicare.view.ComponentFilterTag
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel

class NewsFeedFragment: BaseFragment2<NewsFeedPresenter, NewsFeedBinding>(), NewsFeedView {

    /**
     * Assigned in setupViews, and setItems reads it, so setupViews must run before any items
     * arrive.
     */
    private var smartNoteAdapter: SmartNoteAdapter by AutoClearedValue(this)

    override val isOptional: Boolean = true

    /**
     * The base class is injected first; then the fragment component is created with this view and
     * the application thread scheduler and injected into the fragment.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        screenSectionComponent.newsFeedFragmentComponentFactory()
            .createNewsFeedFragmentComponent(this, SchedulerProvider.applicationThreadScheduler()).inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): NewsFeedBinding {
        return NewsFeedBinding.inflate(inflater, container, false)
    }

    override fun setupViews(binding: NewsFeedBinding, savedInstanceState: Bundle?) {
        with(binding) {
            recyclerView.isNestedScrollingEnabled = false
            smartNoteAdapter = SmartNoteAdapter()
            val horizontalMargin = resources.getDimensionPixelOffset(R.dimen.margin)
            recyclerView.addItemDecoration(SpacingDecoration(horizontalMargin, 1))
            recyclerView.setAdapter(smartNoteAdapter)

            eventHistoryButton.setOnClickListener { presenter.onEventHistoryClicked() }

            // The same tag-to-level pairs are used by setLevel, so the level a click sends and the
            // tag that shows as checked always agree; the all tag sends null.
            getFilterLevelMap().forEach { (it, notificationLevel: NotificationLevel?) ->
                it.setOnClickListener { presenter.onFilterChanged(notificationLevel) }
            }
        }
    }

    override fun setItems(items: List<SmartNote>) {
        with(binding) {
            val animatedView = newsfeedContainer
            val recyclerView = recyclerView
            val emptyGroup = emptyGroup
            // The adapter gets the new list before the early returns below, so the contents update
            // even when no state switch is animated.
            smartNoteAdapter.submitList(items)
            progressIndicator.isVisible = false

            // The switch is skipped when the target state already shows: for an empty list with
            // emptyGroup VISIBLE and recyclerView GONE it returns at once, but if recyclerView is
            // VISIBLE it fades out and switches to the empty state.
            if (items.isEmpty()) {
                if (emptyGroup.visibility == View.VISIBLE && recyclerView.visibility != View.VISIBLE) return
                val animator = animatedView.fadeOut()
                animator.addListener(EmptyStateAnimatorListener(binding, this@NewsFeedFragment))
                animator.start()
            } else {
                if (recyclerView.visibility == View.VISIBLE && emptyGroup.visibility != View.VISIBLE) return
                val animator = animatedView.fadeOut()
                animator.addListener(ContentStateAnimatorListener(binding, this@NewsFeedFragment))
                animator.start()
            }
        }
    }

    override fun showPopup(popupNotification: PopupNotification.Item, txtId: Int) {
        with(binding) {
            // The snackbar is anchored to the activity view with id R.id.content, and its text is
            // the string for txtId.
            val infoSnackbar = InfoSnackbar.Builder.createWithText(requireActivity().findViewById<View>(R.id.content), getString(txtId))
            // A callback built from this fragment and the popup is handed to the snackbar before
            // show is called.
            infoSnackbar.a(PopupNotificationSnackbarCallback(this@NewsFeedFragment, popupNotification))
            infoSnackbar.show()
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.tipsFilter.isVisible = refreshing
    }

    override fun showLoading(loading: Boolean) {
        if (loading) {
            showProgress(true)
        }
    }

    override fun setFilterVisible(visible: Boolean) {
        with(binding) {
            recyclerView.isVisible = !visible
            progressIndicator.isVisible = visible
            emptyGroup.isVisible = !visible
            eventHistoryButton.isVisible = !visible
        }
    }

    override fun setFilters(filters: Map<Filter, Int>) {
        with(binding) {
            filters.forEach { (filter, count) ->
                val filterView = when (filter) {
                    Filter.ALL -> allFilter
                    Filter.ERRORS -> errorFilter
                    Filter.WARNINGS -> warningFilter
                    Filter.INFO -> informationFilter
                    Filter.TIPS -> tipsFilter
                    else -> {
                        ErrorReporter.reportUnexpectedCase()
                        return
                    }
                }
                filterView.setFilterValue(count)
            }
        }
    }

    override fun setLevel(level: NotificationLevel?) {
        with(binding) {
            // Exactly the tag whose mapped level equals level is checked; a null level checks only
            // the all tag.
            getFilterLevelMap().forEach { (t, notificationLevelCurrent) ->
                t.checked = level == notificationLevelCurrent
            }

            val leftMargin = when(level) {
                null -> allFilter.left
                NotificationLevel.Info -> informationFilter.left
                NotificationLevel.Warning -> warningFilter.left
                NotificationLevel.Error -> errorFilter.left
                NotificationLevel.Tip -> tipsFilter.left
                else -> {
                    ErrorReporter.reportUnexpectedCase()
                    return
                }
            }
            // Scrolls the tag row sideways so that the chosen tag's left edge is at the start, for
            // example to errorFilter.left when level is Error.
            filterLayout.smoothScrollTo(leftMargin, 0)
        }
    }

    override fun setHeaderVisible(visible: Boolean) {
        binding.eventHistoryButton.isEnabled = visible
    }

    /**
     * Maps each filter tag to the level it stands for, with the all tag mapped to null to mean no
     * level filter.
     */
    fun getFilterLevelMap(): kotlin.collections.Map<ComponentFilterTag, NotificationLevel?> {
        return with(binding) {
            mapOf(allFilter to null, errorFilter to NotificationLevel.Error, warningFilter to NotificationLevel.Warning, informationFilter to NotificationLevel.Info, tipsFilter to NotificationLevel.Tip)
        }
    }

    class EmptyStateAnimatorListener(private val binding: NewsFeedBinding, private val fragment: NewsFeedFragment): Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) { }

        /**
         * Once the fade-out ends, the empty group is shown and the list hidden, and then the
         * container fades back in.
         */
        override fun onAnimationEnd(animation: Animator) {
            binding.emptyGroup.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.eventHistoryButton.isVisible = true

            val contentAnimator = binding.newsfeedContainer.fadeIn()
            // When the fragment has no view, no delay is set and the fade-in starts at once;
            // otherwise it waits the medium animation time.
            fragment.view?.resources?.getInteger(android.R.integer.config_mediumAnimTime)?.let { contentAnimator.startDelay = it.toLong() }
            contentAnimator.start()
        }

        override fun onAnimationCancel(animation: Animator) { }

        override fun onAnimationRepeat(animation: Animator) { }
    }

    class ContentStateAnimatorListener(private val binding: NewsFeedBinding, private val fragment: NewsFeedFragment): Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) { }

        /**
         * Mirrors the empty-state listener, but shows the list and hides the empty group before
         * the delayed fade-in.
         */
        override fun onAnimationEnd(animation: Animator) {
            binding.emptyGroup.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.eventHistoryButton.isVisible = true

            val contentAnimator = binding.newsfeedContainer.fadeIn()
            fragment.view?.resources?.getInteger(android.R.integer.config_mediumAnimTime)?.let { contentAnimator.startDelay = it.toLong() }
            contentAnimator.start()
        }

        override fun onAnimationCancel(animation: Animator) { }

        override fun onAnimationRepeat(animation: Animator) { }
    }

    companion object
}
