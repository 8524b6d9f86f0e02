// Stand-in for the unserved Groupie adapter library: only the members this app calls.
@file:JvmName("GroupAdapterKt")

package com.xwray.groupie

/**
 * Appends the groups after the adapter's present ones.
 */
operator fun GroupAdapter<*>.plusAssign(groups: Collection<Group>) = addAll(groups)

operator fun GroupAdapter<*>.plusAssign(group: Group) = add(group)
