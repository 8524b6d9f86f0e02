/*
 * Source of measurement data, opened as InputStreams by path, name, date, index, slot or
 * resolution, plus record and entry readers that return raw ArrayLists. Five default methods run
 * Objects.requireNonNull on their reference arguments and then delegate to an abstract opener, so
 * implementers supply only the abstract methods. A null reference to a default method fails with
 * NullPointerException before any stream is opened.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public interface MeasurementDataSource {
    String buildQueryString(String path, List<String> params);

    String getSourceName();

    boolean hasEntry(String entryName);

    InputStream openArchiveStream() throws IOException;

    InputStream openBackupStream() throws IOException;

    InputStream openCacheStream() throws IOException;

    InputStream openCompressedStream(String path) throws IOException;

    InputStream openConfigStream(String name) throws IOException;

    InputStream openCustomStream(String name) throws IOException;

    InputStream openDailyStream(String path, LocalDate date) throws IOException;

    InputStream openDailyStreamByDate(String path, LocalDate key) throws IOException;

    /**
     * Checks path, tag and date in that order, so a null tag throws before anything opens; the
     * stream itself comes from openDailyStreamByDate(path, date).
     */
    default InputStream openDatedStreamChecked(String path, String tag, LocalDate date) throws IOException {
        Objects.requireNonNull(path);
        Objects.requireNonNull(tag);
        Objects.requireNonNull(date);
        return openDailyStreamByDate(path, date);
    }

    InputStream openDateStream(String path, LocalDate date) throws IOException;

    InputStream openDefaultStream() throws IOException;

    InputStream openDefaultStreamAlt() throws IOException;

    InputStream openDeviceStream(String path) throws IOException;

    InputStream openEmptyStream() throws IOException;

    InputStream openExportStream() throws IOException;

    InputStream openFeedStream(String path) throws IOException;

    InputStream openFileByName(String path) throws IOException;

    InputStream openHeaderStream() throws IOException;

    InputStream openIndexStream(int slot, String label) throws IOException;

    InputStream openIndexedRaw(int index, String path) throws IOException;

    InputStream openIndexedStream(int index, String path) throws IOException;

    /**
     * Requires a non-null path and suffix, then delegates to openSlotStreamAlt with index as the
     * slot and path as the label.
     */
    default InputStream openIndexedStreamAlt(int index, String path, String suffix) throws IOException {
        Objects.requireNonNull(path);
        Objects.requireNonNull(suffix);
        return openSlotStreamAlt(index, path);
    }

    /**
     * Requires a non-null path and tag, then delegates to openIndexStream with index as the slot
     * and path as the label; index is a primitive and needs no check.
     */
    default InputStream openIndexedStreamChecked(int index, String path, String tag) throws IOException {
        Objects.requireNonNull(path);
        Objects.requireNonNull(tag);
        return openIndexStream(index, path);
    }

    InputStream openLatestStream() throws IOException;

    InputStream openLocalStream(String name) throws IOException;

    InputStream openLogStream(String name) throws IOException;

    InputStream openManifestStream(String prefix) throws IOException;

    /**
     * Requires a non-null path and tag, then opens the stream through openTagStream(path).
     */
    default InputStream openNamedStream(String path, String tag) throws IOException {
        Objects.requireNonNull(path);
        Objects.requireNonNull(tag);
        return openTagStream(path);
    }

    InputStream openPackedStream(String path) throws IOException;

    InputStream openPathStream(String path) throws IOException;

    InputStream openRangeStream(int start, int end, String path) throws IOException;

    InputStream openResolutionStream(Resolution resolution, String unit) throws IOException;

    InputStream openResolutionStreamAlt(Resolution resolution, String unit) throws IOException;

    InputStream openRootStream() throws IOException;

    InputStream openSettingsStream(String name) throws IOException;

    InputStream openSlotStream(int slot, String label) throws IOException;

    InputStream openSlotStreamAlt(int slot, String label) throws IOException;

    InputStream openSnapshotStream() throws IOException;

    /**
     * Takes a long offset, so positions beyond the int range can be requested.
     */
    InputStream openStreamFromOffset(String path, long offset) throws IOException;

    InputStream openTagStream(String path) throws IOException;

    InputStream openTempStream(String name) throws IOException;

    /**
     * Requires a non-null path and tag, then opens the stream through openSettingsStream, passing
     * path as the settings name.
     */
    default InputStream openTextStreamChecked(String path, String tag) throws IOException {
        Objects.requireNonNull(path);
        Objects.requireNonNull(tag);
        return openSettingsStream(path);
    }

    InputStream openUserStream(String path) throws IOException;

    /**
     * Of the record readers, only this one also takes a DemoLiveUpdateLoop and a timeout in
     * milliseconds.
     */
    ArrayList queryRecords(String cursor, String pattern, String field, DemoLiveUpdateLoop expected, long timeoutMs) throws IOException;

    ArrayList readEntries(String filter) throws IOException;

    ArrayList readPairs(String pattern, String source) throws IOException;

    ArrayList readRecords(String cursor, String pattern, String field) throws IOException;

    /**
     * Unlike the other readers, readTemperatures declares no IOException.
     */
    ArrayList readTemperatures(TemperatureUnit unit);

    ArrayList readValues(String cursor, String pattern, String field) throws IOException;

    String resolveFileName(String filePath);
}
