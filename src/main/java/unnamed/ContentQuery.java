/*
 * Contract for running a query against a content Uri and returning a Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    Cursor query(Uri uri);
}
