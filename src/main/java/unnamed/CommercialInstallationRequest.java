package unnamed;

/**
 * Body of EverestCommercialInstallationsV2Api.addCommercialInstallation. Nothing in the app builds
 * one or reads a field of it, so it declares none.
 */
public final class CommercialInstallationRequest {
}
