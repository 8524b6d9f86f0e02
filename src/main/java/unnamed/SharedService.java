package unnamed;

/**
 * The shared service: SharedServices holds one, which ProtoSchemaRegistry reads as a SchemaExtension
 * (declared nowhere; the protobuf extension-schema role); ServiceFactoryProvider3 kind 4 passes one
 * through; ProviderFactory47 hands one to ScreenViewModelImpl (default kind) and to
 * AutarkyHistoryPresenter (kind 0, whose second parameter is a NavigationManager, not this).
 * Takes no dependencies; the rest of its work is not in this tree.
 */
public final class SharedService {
}
