// Stand-in for the unserved Groupie adapter library: only the members this app calls.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Called with the item of a tapped row and the row's view.
 */
public interface OnItemClickListener {

    void onItemClick(@NonNull Item item, @NonNull View view);
}
