// Stand-in for the unserved Groupie adapter library: only the members this app calls.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/**
 * Told by a group when rows inside it changed, so the adapter can refresh them.
 */
public interface GroupDataObserver {

    void onItemChanged(@NonNull Group group, int position);

    void onItemChanged(@NonNull Group group, int position, Object payload);
}
