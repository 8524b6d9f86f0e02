package unnamed

import java.io.File

/**
 * A file attachment as LambdaDispatcher10 kind 18 uses it (a copy with another file); nothing in this tree
 * creates the first one, the rest of its work is not in this tree.
 */
data class FileAttachment(val file: File)
