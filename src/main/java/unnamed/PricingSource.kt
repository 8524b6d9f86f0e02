package unnamed

import android.content.Context

/**
 * Built from the app context by PurchasePackageScreen (bva.kt) and handed to
 * PurchasePackageViewModel. Neither reads a member of it yet, so it only keeps the context.
 */
class PricingSource(val context: Context)
