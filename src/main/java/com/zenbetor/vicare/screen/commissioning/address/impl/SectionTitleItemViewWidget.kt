/*
 * Frame view for a section heading that passes its title to the HeadlineView with id headline.
 * That child is looked up on every setTitle call. setPresenter casts to
 * SectionTitleContract.Presenter, so a wrong presenter type fails there.
 */
package com.zenbetor.vicare.screen.commissioning.address.impl

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.view.HeadlineView
import unnamed.ItemContract
import unnamed.SectionTitleContract

class SectionTitleItemViewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), SectionTitleContract.View {

    private var presenter: SectionTitleContract.Presenter? = null

    /**
     * Fails if no headline view is found or if it is not a HeadlineView.
     */
    override fun setTitle(title: String) {
        (findViewById<View>(R.id.headline) as HeadlineView).setTitle(title)
    }

    override fun getPresenter(): SectionTitleContract.Presenter? {
        return presenter
    }

    override fun setPresenter(presenter: ItemContract.Presenter) {
        this.presenter = presenter as SectionTitleContract.Presenter
    }
}
