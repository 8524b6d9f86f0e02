/*
 * Bundles an item list with the query repository, value store and ContentResolver that an import
 * step needs, as final fields set once.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class ImportContext {
    public final ContentQuery repository;
    public final ValueStore dataSource;
    public final ContentResolver resolver;
    public final ArrayList items;

    public ImportContext(final ArrayList items, final ContentQuery repository, final ValueStore dataSource, final ContentResolver resolver) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.resolver = resolver;
        this.items = items;
    }
}
