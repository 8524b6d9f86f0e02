/*
 * Once the news feed's fade-out animator ends, switches the content to the empty state and fades
 * the scroll layout back in. Only onAnimationEnd acts; the other callbacks do nothing.
 */
package com.zenbetor.vicare.screen.newsfeed

import android.animation.Animator
import android.view.View
import com.zenbetor.vicare.view.animation.AnimationUtils
import unnamed.NewsFeedBinding

/**
 * An animator listener that shows the empty state after the fade-out
 * animator from the NewsFeedFragment has ended.
 */
class EmptyStateFadeListener(private val binding: NewsFeedBinding, private val fragment: NewsFeedFragment) : Animator.AnimatorListener
{
    override fun onAnimationRepeat(animator: Animator)
    {
        // Ignored
    }

    override fun onAnimationStart(animator: Animator)
    {
        // Ignored
    }

    override fun onAnimationCancel(animator: Animator)
    {
        // Ignored
    }

    override fun onAnimationEnd(animator: Animator)
    {
        binding.emptyGroup.visibility = View.VISIBLE
        binding.smartNoteRecyclerView.visibility = View.GONE
        binding.eventHistoryButton.visibility = View.VISIBLE

        AnimationUtils.newFadeInAnimator(binding.newsfeedScrollLayout)
            .apply {
                // The fade-in delay is read from the fragment's view resources, so it is applied
                // only while the fragment still has a view; otherwise the fade-in starts at once.
                fragment.view?.resources?.let { startDelay = AnimationUtils.fadeInStartDelay(it) }
                start()
            }
    }
}
