/*
 * Reads key/value flag rows from a content provider URI into a HashMap. loadFlags queries the two
 * columns in PROJECTION, copies each row into the map and closes the cursor in a finally block.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagContentLoader {
  public static final String[] PROJECTION =
      new String[] {"key", "value"};
  public static final ConcurrentHashMap<Uri, FlagContentLoader> loaders =
      new ConcurrentHashMap<>();
  public final ContentResolver resolver;
  public final Uri uri;
  public final java.lang.Object listLock = new java.lang.Object();
  public final java.lang.Object mapLock = new java.lang.Object();
  public final ArrayList observers = new ArrayList();
  public final CacheInvalidationObserver observer;
  public volatile HashMap flagMap;

  public FlagContentLoader(ContentResolver contentResolver, Uri uri) {
    this.resolver = contentResolver;
    this.uri = uri;
    this.observer = new CacheInvalidationObserver(this);
  }

  public final HashMap loadFlags() {
    try {
      HashMap flags = new HashMap();
      Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
      // A null cursor yields an empty map, unlike a query failure, which yields null.
      if (cursor != null) {
        try {
          while (cursor.moveToNext()) {
            // A repeated key keeps the value from its last row.
            flags.put(cursor.getString(0), cursor.getString(1));
          }
        } finally {
          cursor.close();
        }
      }
      return flags;
    } catch (SecurityException | SQLiteException e) {
      Log.e(
          "ConfigurationContentLoader",
          "PhenotypeFlag unable to load ContentProvider, using default values");
      return null;
    }
  }
}
