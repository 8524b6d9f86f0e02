// Stand-in for the unserved Groupie adapter library: only the members this app calls.
package com.xwray.groupie;

/**
 * The group adapter over plain row holders, the one the screens create.
 */
public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {

    public GroupieAdapter() {
    }
}
