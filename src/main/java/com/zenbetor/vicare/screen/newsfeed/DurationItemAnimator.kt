package com.zenbetor.vicare.screen.newsfeed

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The news feed list's item animator: the default add, remove, move and change animations, each
 * running for the given duration in milliseconds.
 */
internal class DurationItemAnimator(duration: Int) : DefaultItemAnimator()
{
    init
    {
        addDuration = duration.toLong()
        removeDuration = duration.toLong()
        moveDuration = duration.toLong()
        changeDuration = duration.toLong()
    }
}
