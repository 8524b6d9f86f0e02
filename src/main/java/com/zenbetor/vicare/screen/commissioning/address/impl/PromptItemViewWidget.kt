/*
 * Text view for a prompt item that renders the message as HTML with a Font style built from the
 * prompt_highlight color. setPresenter accepts only a PromptContract.Presenter, and any other
 * presenter fails the cast.
 */
package com.zenbetor.vicare.screen.commissioning.address.impl

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.view.HtmlTextView
import unnamed.ItemContract
import unnamed.PromptContract

class PromptItemViewWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : HtmlTextView(context, attributeSet), PromptContract.View {

    private var presenter: PromptContract.Presenter? = null

    override fun setPromptMessage(message: String) {
        // The color is resolved without a theme, as the null third argument to getColor shows.
        setHtml(
            message,
            style = listOf(
                HtmlTextView.HtmlAttribute.Font(
                    ResourcesCompat.getColor(resources, R.color.prompt_highlight, null),
                    null
                )
            )
        )
    }

    // Boilerplate
    override fun getPresenter(): PromptContract.Presenter? = presenter
    override fun setPresenter(presenter: ItemContract.Presenter) {
        this.presenter = presenter as PromptContract.Presenter
    }
}
