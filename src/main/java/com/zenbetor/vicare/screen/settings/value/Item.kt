package com.zenbetor.vicare.screen.settings.value

import android.os.Parcelable

/**
 * A row of a settings list. The view states keep their items in a bundle, so every item is
 * parcelable; the key identifies the row in the list.
 */
interface Item : Parcelable {
    val key: String
}
