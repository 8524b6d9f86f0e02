/*
 * Maps a platform auth session to a composite analysis data source.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public interface SessionTokenMapper {
    CompositeAnalysisDataSource provideToken(Session session);
}
