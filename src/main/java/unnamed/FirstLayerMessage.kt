/*
 * Wraps a message text, with equality and hashing based only on that text; toString reports every
 * styling field as null.
 */
package unnamed

class FirstLayerMessage(val text: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is FirstLayerMessage && text == other.text
    }

    override fun hashCode(): Int = text.hashCode() * 887503681

    override fun toString() = "UCFirstLayerMessage(text=$text, customFont=null, customTextSizeInSp=null, customAlignment=null, customTextColor=null, customLinkTextColor=null, customUnderlineLink=null)"
}
