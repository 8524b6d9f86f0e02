/*
 * Holds a button's label, an optional url and an optional list of device storage entries, and
 * compares and hashes by all three fields.
 */
package unnamed

class PredefinedStorageButtonInfo(label: String, url: String?, deviceStorage: ArrayList<PredefinedUiDeviceStorageContent>?) {
    @JvmField
    val label: String = label

    @JvmField
    val url: String? = url

    @JvmField
    val deviceStorage: List<PredefinedUiDeviceStorageContent>? = deviceStorage

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PredefinedStorageButtonInfo) {
            return false
        }
        if (this.label != other.label) {
            return false
        }
        if (this.url != other.url) {
            return false
        }
        if (this.deviceStorage != other.deviceStorage) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null url or list adds 0, so a button with only a label hashes to label.hashCode() *
        // 961.
        val iHashCode = (this.label.hashCode() * 31 + (if (this.url == null) 0 else this.url.hashCode())) * 31
        val list = this.deviceStorage
        return iHashCode + (if (list == null) 0 else list.hashCode())
    }

    override fun toString(): String {
        return "PredefinedUIStorageInformationButtonInfo(label=" + this.label + ", url=" + this.url + ", deviceStorage=" + this.deviceStorage + ")"
    }
}
