package unnamed

/** The empty string, read as `String.Empty`. */
val String.Companion.Empty: String
    get() = ""
