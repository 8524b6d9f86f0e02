package unnamed

/**
 * The view model that fetches material names. Built by nothing in this tree: CallbackDispatcher4
 * kind 4 casts its target to it and logs a failed fetch through [logger]; the rest of its work is
 * not in this tree.
 */
class MaterialNamesViewModel {
    val logger = TaggedLogger(MaterialNamesViewModel::class.java)
}
