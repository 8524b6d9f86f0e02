package com.zenbetor.viconnect.logic.logger;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Date;

import kotlin.io.CloseableKt;

import unnamed.CryptoUtils;
import unnamed.FeatureFlag;
import unnamed.FileLogUtils;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Writes a line of log output to a file
 */
public final class FileLogWriter implements CompletableOnSubscribe {

    public final FileLogUtils logConfig;
    public final String line;

    public FileLogWriter(FileLogUtils logConfig, String line) {
        this.logConfig = logConfig;
        this.line = line;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) throws IOException {

        Charset charset = FileLogUtils.CHARSET;
        FileLogUtils config = this.logConfig;

        // The flag is in decimal megabytes, e.g. 5 gives 5 * 1000 * 1000 = 5,000,000 bytes.
        // Multiplying by a long keeps large values from overflowing int.
        long maxSize = config.featureFlags.getIntValue(FeatureFlag.LogFileSizeMBFlag.INSTANCE) * 1000L * 1000L;

        //feature is disabled, drop the log message
        if (maxSize <= 0L) {
            // Only an already initialized writer schedules the task (the writer goes back to not
            // initialized and its log file is deleted); its completion or error then ends the
            // emitter, otherwise the emitter completes at once.
            if (config.initialized) {
                Disposable disposable = Completable.fromAction(() -> {
                    config.initialized = false;
                    File logFile = config.findTxtFile();
                    if (logFile != null) {
                        logFile.delete();
                    }
                }).subscribeOn(Schedulers.io()).subscribe(emitter::onComplete, emitter::onError);
                // Disposing the emitter disposes the scheduled task.
                emitter.setCancellable(disposable::dispose);
            } else {
                emitter.onComplete();
            }
            return;
        }

        // we need to encrypt the data since we save it on a local storage. We also need a final newline
        String lineData = Base64.encodeToString(
                CryptoUtils.encrypt(config.context, this.line.getBytes(charset), config.deviceKey),
                Base64.NO_PADDING | Base64.NO_WRAP
        ) + "\n";

        // if a single line is larger than the max size accept it but drop it
        if (lineData.length() > maxSize) {
            // The oversized line is dropped but the emitter still completes, so callers see no
            // error.
            emitter.onComplete();
            return;
        }

        File currentFile = config.findTxtFile();

        if (currentFile == null) {
            File logDirectory = config.getLogsDirectory();
            // A new file is named after the current date plus ".txt".
            String fileName = FileLogUtils.DATE_FORMAT.format(new Date()) + ".txt";
            currentFile = new File(logDirectory, fileName);
            currentFile.createNewFile();
        }

        // if we do not have space available to store the data we will start deleting the oldest files. Else we just write
        // the data
        while (true) {
            // Usage is summed again on every pass because the previous pass deleted a file. The
            // file just created counts toward the total too.
            File[] storedFiles = config.getLogsDirectory().listFiles();
            long usedSpace = 0L;
            if (storedFiles != null) {
                for (File storedFile : storedFiles) {
                    usedSpace = storedFile.length() + usedSpace;
                }
            }
            if (usedSpace + (long) lineData.length() <= maxSize) {
                break;
            }
            File[] listFiles = config.getLogsDirectory().listFiles();
            File file = null;
            if (listFiles != null && listFiles.length != 0) {
                // The oldest file is the one with the smallest lastModified; on ties the first
                // listed wins.
                file = listFiles[0];
                long oldestModified = file.lastModified();
                for (int i = 1; i < listFiles.length; i++) {
                    long modified = listFiles[i].lastModified();
                    if (oldestModified > modified) {
                        file = listFiles[i];
                        oldestModified = modified;
                    }
                }
            }
            if (file != null) {
                file.delete();
            }
        }

        // Opened in append mode so earlier lines in the file are kept.
        FileOutputStream outputStream = new FileOutputStream(currentFile, true);
        Throwable failure = null;

        try {
            outputStream.write(lineData.getBytes(charset));
        } catch (Throwable error) {
            failure = error;
            throw error;
        } finally {
            // closeFinally closes the stream; if the write already failed, a close failure is
            // added to that error instead of replacing it.
            CloseableKt.closeFinally(outputStream, failure);
        }

        File writtenFile = config.findTxtFile();
        // A file above 1,000,000 bytes is passed to rotate and then deleted, independent of the
        // size flag.
        if (writtenFile != null && writtenFile.length() > 1000000L) {
            config.zipFile(writtenFile);
            writtenFile.delete();
        }

        // Set only after a successful write, so the disabled branch above runs its task only once
        // something was logged.
        config.initialized = true;
        emitter.onComplete();
    }

}
