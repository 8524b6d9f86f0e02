/*
 * Adds a list of files to a zip archive with zip4j types, in four passes. It first expands the
 * input with the children of symbolic links, then checks that every path exists (for a link, that
 * its target exists when the link action follows it). Next, if the archive is already on disk, it
 * drops names that are already present or hands their entries to processExistingEntry. Finally it
 * streams each remaining file through one EntryOutputStream over a SplitFileOutput, using the
 * archive model in the inherited zipFile field.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.progress.ProgressMonitor;

public final class AddFilesToArchiveTask extends BaseAddEntriesTask<AddFilesToArchiveTask.AddFilesParameters> {

    @Override
    public final ProgressMonitor.Task getTask() {
        return ProgressMonitor.Task.ADD_ENTRY;
    }

    public static final class AddFilesParameters extends TaskParameters {
        public final List<File> files;
        public final ZipParameters zipParameters;

        public AddFilesParameters(List<File> files, ZipParameters zipParameters, BufferConfig bufferConfig) {
            // The buffer config goes to the base constructor; executeTask later casts the storage
            // field back to BufferConfig, so that field must hold one.
            super(bufferConfig, 1);
            // The list is stored by reference; executeTask only iterates it and never changes it.
            this.files = files;
            this.zipParameters = zipParameters;
        }
    }

    public AddFilesToArchiveTask(ZipFileModel zipFileModel, ComposeContext context, TaskExecutor.Config config) {
        super(zipFileModel, context, config);
    }

    @Override
    public final void executeTask(TaskParameters parameters, ProgressMonitor progressMonitor) throws IOException {
        AddFilesParameters addFilesParameters = (AddFilesParameters) parameters;
        ZipParameters zipParameters = addFilesParameters.zipParameters;
        // checkParameters runs before any file is examined, so bad parameters fail the task before
        // the archive is opened.
        checkParameters(zipParameters);

        // allFiles keeps the input order. Each symbolic link whose action is not INCLUDE_LINK_ONLY
        // is followed at once by what FileHelper.listChildren returns for it. For example, input
        // [a, link] under INCLUDE_LINKED_FILE_ONLY gives [a, link, then the link's children].
        ArrayList<File> allFiles = new ArrayList<>();
        for (File file : addFilesParameters.files) {
            allFiles.add(file);
            if (FileHelper.isSymbolicLink(file)) {
                ZipParameters.SymbolicLinkAction symbolicLinkAction = zipParameters.m;
                if (!ZipParameters.SymbolicLinkAction.INCLUDE_LINK_ONLY.equals(symbolicLinkAction)) {
                    allFiles.addAll(FileHelper.listChildren(file, zipParameters));
                }
            }
        }
        BufferConfig bufferConfig = (BufferConfig) addFilesParameters.storage;
        // Validation covers the whole expanded list before anything is written, so one missing
        // path aborts the task with a ZipException and no entry is added.
        for (File file : allFiles) {
            if (FileHelper.isSymbolicLink(file)) {
                ZipParameters.SymbolicLinkAction symbolicLinkAction = zipParameters.m;
                if (symbolicLinkAction.equals(ZipParameters.SymbolicLinkAction.INCLUDE_LINK_AND_LINKED_FILE) || symbolicLinkAction.equals(ZipParameters.SymbolicLinkAction.INCLUDE_LINKED_FILE_ONLY)) {
                    // File.exists follows the link, so a dangling link fails here when the action
                    // needs the linked file; under INCLUDE_LINK_ONLY this check is skipped.
                    if (!file.exists()) {
                        StringBuilder message = new StringBuilder("Symlink target '");
                        String target = "";
                        try {
                            target = Files.readSymbolicLink(file.toPath()).toString();
                        } catch (Exception | Error ignored) {
                            // an unreadable link leaves the target empty in the message
                        }
                        message.append(target).append("' does not exist for link '").append(file).append("'");
                        throw new ZipException(message.toString());
                    }
                }
            } else if (!file.exists()) {
                throw new ZipException("File does not exist: " + file);
            }
        }
        byte[] buffer = new byte[bufferConfig.bufferSize];
        // filesToAdd starts as a copy, so the removals below don't disturb the loop over allFiles.
        ArrayList<File> filesToAdd = new ArrayList<>(allFiles);
        ZipFileModel zipFileModel = this.zipFile;
        // Clashes are looked for only when the archive file already exists; a new archive takes
        // every file.
        boolean exists = zipFileModel.file.exists();
        if (exists) {
            for (File file : allFiles) {
                // A name that fails isNameValid is removed, but its header lookup below still
                // runs.
                if (!OffsetConverter.isNameValid(file.getName())) {
                    filesToAdd.remove(file);
                }
                EntryHeader header = OffsetConverter.findHeader(zipFileModel, FileHelper.getEntryName(file, zipParameters));
                if (header != null) {
                    // When zipParameters.l is true, the existing entry goes to
                    // processExistingEntry and the file stays in filesToAdd to be written;
                    // otherwise the file is dropped and the old entry is kept.
                    if (zipParameters.l) {
                        processExistingEntry(header, progressMonitor, bufferConfig);
                    } else {
                        filesToAdd.remove(file);
                    }
                }
            }
        }
        File archiveFile = zipFileModel.file;
        long splitSize = zipFileModel.splitSize;
        // try-with-resources closes splitOutput only after outputStream, which is closed
        // explicitly on both the success and the failure path.
        try (SplitFileOutput splitOutput = new SplitFileOutput(archiveFile, splitSize)) {
            EntryOutputStream outputStream = openOutputStream(splitOutput, bufferConfig);
            try {
                for (File file : filesToAdd) {
                    // Per-file parameters come from cloneParameters, and the link decision below
                    // reads the action from them rather than from zipParameters.
                    ZipParameters entryParameters = cloneParameters(zipParameters, file, progressMonitor);
                    ZipParameters.SymbolicLinkAction entryLinkAction = entryParameters.m;
                    file.getAbsolutePath();
                    if (FileHelper.isSymbolicLink(file)) {
                        ZipParameters.SymbolicLinkAction linkOnly = ZipParameters.SymbolicLinkAction.INCLUDE_LINK_ONLY;
                        // Under INCLUDE_LINK_ONLY or INCLUDE_LINK_AND_LINKED_FILE the link is
                        // first written as a link entry. Only INCLUDE_LINK_ONLY stops there; the
                        // other falls through and also writes the linked content as a normal
                        // entry. INCLUDE_LINKED_FILE_ONLY skips addSymbolicLink and writes only
                        // the content.
                        if (linkOnly.equals(entryLinkAction) || ZipParameters.SymbolicLinkAction.INCLUDE_LINK_AND_LINKED_FILE.equals(entryLinkAction)) {
                            addSymbolicLink(file, outputStream, entryParameters, splitOutput);
                            if (linkOnly.equals(entryLinkAction)) {
                                continue;
                            }
                        }
                    }
                    outputStream.putNextEntry(entryParameters);
                    // Directories and paths that don't exist get an entry with no data, and
                    // finishEntry still closes it.
                    if (file.exists() && !file.isDirectory()) {
                        try (InputStream inputStream = new FileInputStream(file)) {
                            while (true) {
                                // Reads at most bufferSize bytes per chunk; read returns -1 only
                                // at end of file, and each byte count is passed to
                                // progressMonitor.a.
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                                progressMonitor.a(read);
                            }
                        }
                    }
                    finishEntry(outputStream, splitOutput, file, false);
                }
            } catch (Throwable e) {
                // On failure outputStream is closed before the rethrow, so it closes before
                // splitOutput as on the success path; a close failure is attached as a suppressed
                // exception instead of replacing the original one.
                try {
                    outputStream.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            outputStream.close();
        }
    }
}
