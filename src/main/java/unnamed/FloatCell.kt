package unnamed

// The float state cell that the dispatcher lambdas cast offsets to; it is the tree's FloatValueHolder.
typealias FloatCell = FloatValueHolder
