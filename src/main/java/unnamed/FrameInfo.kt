/*
 * Holds a stack frame's name, source file and line number, with equality and hash computed over
 * all three fields.
 */
package unnamed

class FrameInfo(
    var name: String? = null,
    var sourceFile: String? = null,
    var lineNumber: Int = -1
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val frame = other as? FrameInfo ?: return false
        if (lineNumber != frame.lineNumber) {
            return false
        }
        if (name != frame.name) {
            return false
        }
        if (sourceFile != frame.sourceFile) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, lineNumber 2 with both strings null gives (2*31+0)*31+0 = 1922.
        val result = (lineNumber * 31 + (name?.hashCode() ?: 0)) * 31
        return result + (sourceFile?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "Frame(name=$name, sourceFile=$sourceFile, lineNumber=$lineNumber)"
}
