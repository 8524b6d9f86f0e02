/*
 * Wraps a title text whose equality and hash depend only on the text, while toString shows the
 * style fields as null.
 */
package unnamed

class FirstLayerTitle(
    val text: String
) {

    override fun toString() =
        "UCFirstLayerTitle(text=$text, customFont=null, customTextSizeInSp=null, customTextColor=null, customAlignment=null)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is FirstLayerTitle &&
                this.text == other.text
    }

    override fun hashCode() =
        923521 * text.hashCode()
}
