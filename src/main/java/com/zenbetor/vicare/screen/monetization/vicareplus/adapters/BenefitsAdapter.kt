package com.zenbetor.vicare.screen.monetization.vicareplus.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.BenefitItem
import unnamed.VicarePlusBenefitItemBinding

/**
 * The benefits of the selected ViCare Plus plan, one card each (icon, title, description).
 * VicarePlusFragment hands over the plan's list whenever the plan changes.
 */
class BenefitsAdapter : RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder>() {
    @set:SuppressLint("NotifyDataSetChanged")
    var benefits: List<BenefitItem> = emptyList()
        set(value) {
            field = value
            // Another plan may have other benefits throughout, so every row is redrawn.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = benefits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val binding = VicarePlusBenefitItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BenefitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        holder.bind(benefits[position])
    }

    class BenefitViewHolder(private val binding: VicarePlusBenefitItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BenefitItem) {
            binding.icon.setImageResource(item.icon)
            binding.title.text = item.title
            binding.description.text = item.description
        }
    }
}
