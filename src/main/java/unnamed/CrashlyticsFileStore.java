/*
 * Keeps Crashlytics report and event files in the FileStore directories, and every operation
 * blocks on file I/O. Static helpers read and write whole files as UTF-8 and delete lists of
 * files. listAllFiles orders pending reports, and getSessionIds lists session directory names in
 * descending order. persistEvent writes one encoded event into a session directory, then trims
 * that directory to a limit read from the settings provider. The shared eventCounter numbers
 * events across all persistEvent calls on one instance.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Manages Crashlytics related files in a blocking manner.
 */
public final class CrashlyticsFileStore {

  public static final Charset UTF8 = Charset.forName("UTF-8");

  public static final int MAX_EVENT_COUNT = 15;

  public static final ReportTransform REPORT_TRANSFORM = new ReportTransform();

  public static final SortingComparator2 FILE_COMPARATOR = new SortingComparator2(2);

  public final FileStore fileStore;
  public final com.google.firebase.crashlytics.internal.settings.a settingsProvider;
  public final CrashlyticsSessionSubscriber auxiliaryStore;
  /**
   * Atomic, so concurrent persistEvent calls each take a different number. It starts at 0 for each
   * new instance.
   */
  public final AtomicInteger eventCounter = new AtomicInteger(0);

  public static final EventFileFilter SESSION_FILTER = new EventFileFilter();

  public CrashlyticsFileStore(
      FileStore fileStore,
      com.google.firebase.crashlytics.internal.settings.a settingsProvider,
      CrashlyticsSessionSubscriber auxiliaryStore) {
    this.fileStore = fileStore;
    this.settingsProvider = settingsProvider;
    this.auxiliaryStore = auxiliaryStore;
  }

  /** @param files files to delete */
  public static void deleteFiles(List<File> files) {
    for (File file : files) {
      // The boolean returned by delete is ignored, so a file that cannot be removed is passed over
      // without notice.
      file.delete();
    }
  }

  public static String readFile(File file) throws IOException {
    byte[] buffer = new byte[8192];
    final ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try (FileInputStream in = new FileInputStream(file)) {
      while (true) {
        final int length = in.read(buffer);
        // read returns -1 at end of file. All bytes are collected before decoding, so a multi-byte
        // UTF-8 character split across two reads still decodes intact.
        if (length <= 0) {
          break;
        }
        bos.write(buffer, 0, length);
      }
    }
    return new String(bos.toByteArray(), UTF8);
  }

  public static void writeFile(File file, String toWrite) throws IOException {
    // FileOutputStream truncates an existing file, so the new text replaces the old.
    // try-with-resources closes the writer even when write throws.
    try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
      writer.write(toWrite);
    }
  }

  public final ArrayList<File> listAllFiles() {
    final ArrayList<File> outstandingFiles = new ArrayList<>();

    outstandingFiles.addAll(FileStore.safeArrayToList(fileStore.priorityReportsDir.listFiles()));
    outstandingFiles.addAll(FileStore.safeArrayToList(fileStore.nativeReportsDir.listFiles()));

    SortingComparator2 oldestFirstComparator = FILE_COMPARATOR;
    // Priority and native reports are sorted together, and prior-session reports are sorted
    // separately and appended. So every priority or native file comes before every prior-session
    // file, whatever the comparator returns.
    Collections.sort(outstandingFiles, oldestFirstComparator);

    List<File> priorSessionFiles = FileStore.safeArrayToList(fileStore.reportsDir.listFiles());
    Collections.sort(priorSessionFiles, oldestFirstComparator);
    outstandingFiles.addAll(priorSessionFiles);

    return outstandingFiles;
  }

  /** @return the session ids in descending order. */
  public final NavigableSet<String> getSessionIds() {
    // TreeSet orders names by String order and drops duplicates, and descendingSet returns a
    // reversed view. For example, {"a","b"} comes back as b, a.
    final NavigableSet<String> sessionIds = new TreeSet<>(FileStore.safeArrayToList(fileStore.sessionsDir.list()));
    return sessionIds.descendingSet();
  }

  public final void persistEvent(CrashlyticsReport.e.d event, String sessionId, boolean isHighPriority) {
    int maxAllowedEvents =
        settingsProvider.b().a.a;

    final String eventNum = isHighPriority ? "_" : "";

    // %010d zero-pads the counter to ten digits, so 7 becomes 0000000007 and string order matches
    // numeric order for non-negative counters. A high-priority event adds the "_" part.
    final String fileName =
        ErrorReporter.concat(
            "event", String.format(Locale.US, "%010d", eventCounter.getAndIncrement()), eventNum);
    final String eventString = ReportTransform.ENCODER.encode(event);

    try {
      writeFile(fileStore.getSessionFile(sessionId, fileName), eventString);
    } catch (IOException e) {
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
    }

    // Limit the number of events stored.
    File sessionDir = new File(fileStore.sessionsDir, sessionId);
    // Creates the directory if needed before it is listed.
    sessionDir.mkdirs();
    final List<File> toRemove =
        FileStore.safeArrayToList(
            sessionDir
                .listFiles(
                    new SessionEventFileFilter()));
    Collections.sort(toRemove, new FileNameComparator());
    // This is zero or negative at or under the limit, and the loop then stops at once. Example: a
    // limit of 8 with 10 matching files deletes the first 2 in FileNameComparator order.
    int excessEventCount = toRemove.size() - maxAllowedEvents;
    for (File eventFile : toRemove) {
      if (excessEventCount <= 0) {
        break;
      }

      FileStore.recursiveDelete(eventFile);
      excessEventCount--;
    }
  }
}
