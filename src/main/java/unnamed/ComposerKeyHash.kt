package unnamed

import androidx.compose.runtime.Composer

/**
 * The Int form of the composer's composite key hash (the hash of its Long form), as written to a
 * node with SetCompositeKeyHash.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
val Composer.compositeKeyHash: Int
    get() = compositeKeyHashCode.hashCode()
