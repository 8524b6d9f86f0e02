package com.zenbetor.mvi

import android.os.Parcelable

/**
 * Represents state on the view.
 */
interface ViewState : Parcelable
