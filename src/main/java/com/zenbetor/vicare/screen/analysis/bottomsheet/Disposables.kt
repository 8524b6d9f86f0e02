package com.zenbetor.vicare.screen.analysis.bottomsheet

import io.reactivex.disposables.CompositeDisposable

/**
 * Owner of the subscriptions a bottom sheet presenter starts; they are cleared when it is destroyed.
 */
interface Disposables {
    val disposables: CompositeDisposable
}
