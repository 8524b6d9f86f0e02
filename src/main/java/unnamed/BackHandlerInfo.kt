/*
 * Gives a back-press registration value equality: two instances are equal only when both owner and
 * compositeKey match, and hashCode mixes the same two fields.
 */
package unnamed

class BackHandlerInfo(val compositeKey: Long, val owner: Any) : BackPressedRegistration() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackHandlerInfo) {
            return false
        }
        if (owner != other.owner) {
            return false
        }
        return compositeKey == other.compositeKey
    }

    override fun hashCode(): Int {
        // Owner hash times 31 plus key hash, so hashes 2 and 5 give 67.
        val ownerHash = owner.hashCode() * 31
        return compositeKey.hashCode() + ownerHash
    }

    override fun toString(): String {
        return "BackHandlerInfo(owner=" + owner + ", compositeKey=" + compositeKey + ")"
    }
}
