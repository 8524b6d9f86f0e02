package unnamed;

/**
 * Body of EverestInvitationsApi.createInvitation. Nothing in the app builds one or reads a field
 * of it, so it declares none.
 */
public final class EverestInvitationCreateRequest {
}
