package com.zenbetor.vicare.view.checkbox

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the links beside a check box, one text per link; a tap hands the link to [onLinkClicked].
 */
internal class ClickableLinkAdapter(
    private val links: List<ClickableLink>,
    private val onLinkClicked: (ClickableLink) -> Unit
) : RecyclerView.Adapter<ClickableLinkAdapter.LinkViewHolder>() {

    class LinkViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder =
        LinkViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        val link = links[position]
        holder.textView.text = link.title
        holder.textView.setOnClickListener { onLinkClicked(link) }
    }

    override fun getItemCount(): Int = links.size
}
