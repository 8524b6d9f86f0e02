package com.zenbetor.vicare.service.shortcuts

import io.reactivex.Observable
import unnamed.ShortcutState
import unnamed.Shortcuts

/**
 * The dashboard's shortcuts: the current list and the action behind each type. The quick
 * selection sheet lists them, the sheet and the launcher shortcuts run one by its type.
 */
interface ShortcutManager {
    fun observeShortcutsAbsolute(): Observable<Shortcuts>

    /**
     * The list only while shortcuts are available, an empty list otherwise.
     */
    fun observeShortcutList(): Observable<List<ShortcutState>>

    fun toggle(shortcutType: ShortcutType)

    fun adjustDuration(
        shortcutType: ShortcutType,
        i: Int,
    )

    fun refreshShortcuts()
}
