package unnamed

/**
 * A vendor of the consent platform whose consent ConsentManager.saveConsentUpdate stores, named by
 * its vendor id (the same ids the other ConsentManager calls take).
 */
class CmpVendor(val id: Int)
