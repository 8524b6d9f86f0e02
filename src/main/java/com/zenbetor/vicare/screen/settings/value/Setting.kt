package com.zenbetor.vicare.screen.settings.value

import android.os.Parcelable

/**
 * What a settings row opens when it is clicked. The tabs' view models dispatch on the concrete
 * setting type (app, device, installation, source licence). Settings travel in the view states'
 * bundles, so each one is parcelable.
 */
interface Setting : Parcelable
