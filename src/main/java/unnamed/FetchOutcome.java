package unnamed;

/**
 * What an ImageFetcher's load hands back: the fetched data and where it came from
 * (SourceFetchResult carries a file resource, its mime type and its DataSource). It plays the part
 * of Coil's FetchResult, which is sealed and cannot be implemented from this code.
 */
public interface FetchOutcome {
}
