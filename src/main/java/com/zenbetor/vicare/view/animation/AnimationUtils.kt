package com.zenbetor.vicare.view.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.View

/**
 * Alpha animators shared by the views that fade content in and out.
 */
object AnimationUtils
{
    /**
     * Fades the view in from transparent to opaque.
     */
    @JvmStatic
    fun newFadeInAnimator(view: View): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
            duration = view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        }

    /**
     * Fades the view out from opaque to transparent.
     */
    @JvmStatic
    fun newFadeOutAnimator(view: View): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
            duration = view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        }

    /**
     * The delay before a fade-in that follows a fade-out.
     */
    @JvmStatic
    fun fadeInStartDelay(resources: Resources): Long =
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    /**
     * Makes the view visible and fades it in.
     */
    @JvmStatic
    fun createShowAnimator(view: View): Animator =
        newFadeInAnimator(view).apply {
            addListener(object : android.animation.AnimatorListenerAdapter()
            {
                override fun onAnimationStart(animation: Animator)
                {
                    view.visibility = View.VISIBLE
                }
            })
        }

    /**
     * Fades the view out and hides it at the end.
     */
    @JvmStatic
    fun createHideAnimator(view: View): Animator =
        newFadeOutAnimator(view).apply {
            addListener(object : android.animation.AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    view.visibility = View.GONE
                }
            })
        }
}
