/*
 * Shows a list of PlanItem rows in a RecyclerView, drawing the row whose id matches
 * selectedPackageId at full opacity and all others dimmed, and reporting taps through
 * onPackageClicked. Callers replace the list with setPackages and move the highlight with
 * setSelectedPackageId. Both of these rebind every row. findPackageIndex and getPackageAt read
 * whatever list was set last.
 */
package com.zenbetor.vicare.screen.monetization.vicareplus.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.mobile.AppResources
import unnamed.context
import unnamed.VicarePlusPlanItemBinding
import vd.PlanItem

class VicarePlusPlanAdapter(
    private val onPackageClicked: (PlanItem) -> Unit = {}
) :
    RecyclerView.Adapter<VicarePlusPlanAdapter.PlanViewHolder>() {
    // Starts empty, so getItemCount returns 0 until setPackages is called.
    internal var packages: List<PlanItem> = emptyList()
    // Stays null until setSelectedPackageId runs, so no id matches and every row is drawn at 0.5
    // alpha.
    internal var selectedPackageId: String? = null

    override fun getItemCount(): Int {
        return packages.size
    }

    fun findPackageIndex(packageId: String): Int {
        // Returns -1 when no item has that id; if ids repeat, the first match wins.
        return packages.indexOfFirst { it.id == packageId }
    }

    fun getPackageAt(index: Int): PlanItem {
        // Throws IndexOutOfBoundsException for an index outside the list, for example the -1 that
        // findPackageIndex returns on a miss.
        return packages[index]
    }
    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val packageItem = packages[position]
        holder.bind(packageItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = VicarePlusPlanItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlanViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPackageId(packageId: String) {
        this.selectedPackageId = packageId
        // Selection changes the alpha of every row, so all rows are rebound rather than only the
        // old and new selection.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPackages(packages: List<PlanItem>) {
        this.packages = packages
        notifyDataSetChanged()
    }

    inner class PlanViewHolder(private val binding: VicarePlusPlanItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlanItem) {
            binding.apply {
                // Selection is read at bind time, so a row's opacity is only correct after a
                // rebind such as the one setSelectedPackageId triggers.
                root.alpha = if (item.id == selectedPackageId) 1f else 0.5f
                // Only reports the tap and leaves selectedPackageId unchanged, so the caller must
                // call setSelectedPackageId to move the highlight.
                root.setOnClickListener { onPackageClicked(item) }

                icon.setImageResource(item.iconRes)
                planIcon.setImageResource(item.badgeIconRes)

                title.text = item.title
                title.setTextColor(
                    ColorStateList.valueOf(
                        if (item.isHighlighted) {
                            val typedValue = TypedValue()
                            // Passing true resolves references, so typedValue.data holds the final
                            // color value and not a resource reference.
                            context.theme.resolveAttribute(
                                AppResources.Attrs.colorPrimary,
                                typedValue, true
                            )
                            typedValue.data
                        } else {
                            ResourcesCompat.getColor(
                                context.resources,
                                AppResources.Colors.textSecondary,
                                context.theme
                            )
                        }
                    )
                )


                description.text = item.description
                price.text = item.price
                // A null price leaves the text empty and also hides the view.
                price.isVisible = item.price != null

                trial.isVisible = item.isTrial
                unlocked.isVisible = item.isUnlocked
                free.isVisible = item.isFree
            }
        }
    }

    companion object
}
