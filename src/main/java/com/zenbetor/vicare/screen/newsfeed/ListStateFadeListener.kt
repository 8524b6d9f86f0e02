/*
 * Once the news feed's fade-out animator ends, switches the content to the smart note list and
 * fades the scroll layout back in. Only onAnimationEnd acts; the other callbacks do nothing.
 */
package com.zenbetor.vicare.screen.newsfeed

import android.animation.Animator
import android.view.View
import com.zenbetor.vicare.view.animation.AnimationUtils
import unnamed.NewsFeedBinding

/**
 * An animator listener that shows the smart note list after the fade-out
 * animator from the NewsFeedFragment has ended.
 */
class ListStateFadeListener(private val binding: NewsFeedBinding, private val fragment: NewsFeedFragment) : Animator.AnimatorListener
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
        binding.emptyGroup.visibility = View.GONE
        binding.smartNoteRecyclerView.visibility = View.VISIBLE
        binding.eventHistoryButton.visibility = View.VISIBLE

        AnimationUtils.newFadeInAnimator(binding.newsfeedScrollLayout)
            .apply {
                // The start delay is set only while the fragment still has a view to read
                // resources from; without one the fade-in starts without delay.
                fragment.view?.resources?.let { startDelay = AnimationUtils.fadeInStartDelay(it) }
                start()
            }
    }
}
