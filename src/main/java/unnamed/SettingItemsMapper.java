package unnamed;

/**
 * Maps the one legal document found for a branch of LegalNotesSettingsFactory (the installation's accessibility statement)
 * to its settings items, the same way DocumentItemsMapper does for the data use agreement.
 */
public final class SettingItemsMapper extends DocumentItemsMapper {
    public SettingItemsMapper(LegalNotesSettingsFactory legalNotesSettingsFactory, boolean hasIcon) {
        super(legalNotesSettingsFactory, hasIcon);
    }
}
