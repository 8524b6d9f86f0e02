package unnamed

/**
 * The repository whose members CommunicationModulePresenter calls (D6), under the name the
 * presenter imports; CommunicationModuleProvider builds the presenter with the same.
 */
typealias MaterialNameRepository = SingleRepository
