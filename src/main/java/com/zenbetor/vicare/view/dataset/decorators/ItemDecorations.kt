package com.zenbetor.vicare.view.dataset.decorators

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import unnamed.DividerItemDecorationsKt

/**
 * Item decorations shared by the app's lists.
 */
object ItemDecorations {

    /**
     * The default list divider: the item divider drawable drawn below each row.
     */
    @JvmStatic
    fun create(context: Context): RecyclerView.ItemDecoration = DividerItemDecorationsKt.createDivider(context)
}
