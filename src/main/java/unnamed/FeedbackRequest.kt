/*
 * Holds one feedback submission: phone model, OS version, message text, three optional ratings and
 * a source. equals compares all seven fields, so a null rating equals only null. hashCode and
 * toString also include fixed app-version and OS-type values that have no field of their own.
 */
package unnamed

class FeedbackRequest constructor(@JvmField
val phoneModel: String,
    @JvmField
val osVersion: String, @JvmField
val message: String, @JvmField
val stabilityRating: Int?, @JvmField
val designRating: Int?, @JvmField
val functionalityRating: Int?, @JvmField
val source: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is FeedbackRequest) {
            return phoneModel == other.phoneModel 
	&& osVersion == other.osVersion 
	&& message == other.message 
	&& stabilityRating == other.stabilityRating 
	&& designRating == other.designRating 
	&& functionalityRating == other.functionalityRating 
	&& source == other.source
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // The constant offsets fold in the hash codes of the fixed appVersion and osType values
        val textHash = ((((phoneModel.hashCode() - 615453212) * 31 - 861391249) * 31 + osVersion.hashCode()) * 31
	+ message.hashCode()) * 31
        // A null rating adds 0, the same as a rating of 0 whose Int hash is 0. Those two requests
        // hash alike even though equals tells them apart.
        val stabilityHash = (textHash + (stabilityRating?.hashCode() ?: 0)) * 31
        val designHash = (stabilityHash + (designRating?.hashCode() ?: 0)) * 31
        val functionalityHash = (designHash + (functionalityRating?.hashCode() ?: 0)) * 31
        // The source hash is added last without a further multiply, the final step of the usual
        // 31-multiplier chain.
        return source.hashCode() + functionalityHash
    }

    override fun toString(): String {
        // The app version and OS type are literal text here rather than fields, so every instance
        // prints the same values for them.
        return StringBuilder("FeedbackRequest(appVersion=3.42.1, phoneModel=")
	.append(phoneModel)
	.append(", osType=android, osVersion=")
	.append(osVersion)
	.append(", message=")
	.append(message)
	.append(", stabilityRating=")
	.append(stabilityRating)
	.append(", designRating=")
	.append(designRating)
	.append(", functionalityRating=")
	.append(functionalityRating)
	.append(", source=")
	.append(source)
	.append(")")
	.toString()
    }
}
