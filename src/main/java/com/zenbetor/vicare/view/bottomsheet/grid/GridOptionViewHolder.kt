package com.zenbetor.vicare.view.bottomsheet.grid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.view.bottomsheet.BottomSheetContract

/**
 * Holder of one cell of a grid option bottom sheet (GridBottomSheetFragment); the sheet's adapter
 * supplies the concrete holders.
 */
abstract class GridOptionViewHolder<I : BottomSheetContract.GridOption>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Told which option the user tapped (the grid sheet hands it to its presenter).
     */
    interface PresenterContract<I : BottomSheetContract.GridOption> {
        fun onItemSelected(item: I)
    }
}
