/*
 * Value holder for a device. equals compares all five fields, and hashCode folds them in
 * declaration order with multiplier 31, counting a null type, brand or model as 0, so equal
 * devices hash equally.
 */
package unnamed

class EebusDevice(val type: String?, val brand: String?, val model: String?, val id: String, val ski: String) {
	override fun toString(): String {
		return "EebusDevice(type=$type, brand=$brand, model=$model, id=$id, ski=$ski)"
	}

	override fun hashCode(): Int {
		var i = (type?.hashCode() ?: 0) * 31
		i = (i + (brand?.hashCode() ?: 0)) * 31
		i = (i + (model?.hashCode() ?: 0)) * 31
		i = (id.hashCode() + i) * 31
		i = i + ski.hashCode()
		return i
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other is EebusDevice) {
			val a: EebusDevice = this
			val b: EebusDevice = other
			if (a.type == b.type && a.brand == b.brand && a.model == b.model && a.id == b.id && a.ski == b.ski) {
				return true
			}
		}
		return false
	}
}
