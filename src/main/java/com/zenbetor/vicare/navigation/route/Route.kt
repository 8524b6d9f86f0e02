/*
 * Sealed Parcelable parent of LoginRoute and MainRoute, so routes fit in Bundles.
 */
package com.zenbetor.vicare.navigation.route

import android.os.Parcelable

public sealed interface Route : Parcelable
