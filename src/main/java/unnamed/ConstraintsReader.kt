package unnamed

/** The name ComposeContentLambda13 reads packed constraints under. */
typealias ConstraintsReader = PackedConstraints
