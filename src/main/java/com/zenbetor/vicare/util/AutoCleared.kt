package com.zenbetor.vicare.util

import androidx.fragment.app.Fragment
import unnamed.AutoClearedValue

/**
 * A fragment property whose value lives as long as the fragment's view: the AutoClearedValue
 * delegate, written as `var adapter by autoCleared<Adapter>()`.
 */
fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)
