/*
 * Creates one AlertView for each AlertItem in an ExpandableListWidget and sets its collapsed count
 * to 6. Title, body and type always go to setContent. An optional button goes to setButton. An
 * optional link makes the view's link visible and wires up its text and throttled listener.
 */
package com.zenbetor.vicare.view.alert

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenbetor.vicare.view.expandable.ExpandableListWidget
import unnamed.ThrottledClickListener

class AlertListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ExpandableListWidget<AlertListWidget.AlertItem>(
    context,
    attrs,
    defStyleAttr
) {

    override val maxCollapsedCount = 6

    override fun createItemView(item: AlertItem): AlertView {
        return AlertView(context).apply {
            setContent(item.title, item.body, item.alertType)

            item.button?.let {
                setButton(it.text, it.onClickListener)
            }

            // Without a link, the link view's visibility is left as AlertView sets it.
            item.link?.let {
                binding.link.apply {
                    visibility = View.VISIBLE
                    setText(it.text)
                    setOnClickListener(it.onClickListener)
                }
            }
        }
    }

    data class AlertItem(
        val alertType: AlertView.Type,
        val title: String,
        val body: String?,
        val button: Button? = null,
        val link: Link? = null,
    ): ExpandableListWidget.Item

    data class Button(
        val text: Int,
        val onClickListener: View.OnClickListener
    )

    data class Link(
        val text: Int,
        val onClickListener: ThrottledClickListener
    )


}
