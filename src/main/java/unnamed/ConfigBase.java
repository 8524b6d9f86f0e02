package unnamed;

/**
 * The common type of the entries listed in ReportData.items; ItemSet is one kind of entry.
 */
public abstract class ConfigBase {
}
