/*
 * Acts as several RxJava callbacks in one class, with the variant field choosing the behaviour.
 * The one- and two-argument apply methods cast the wrapped object to a lambda type picked by
 * variant and delegate to it. The three-argument apply always combines through ContentLambda15.
 * subscribe treats the wrapped object as a LogFileStore and packs its log directory into a fresh
 * logs.zip: each readable zip in the directory is opened, each entry's Base64 lines are decrypted
 * with the store's key alias, the joined text becomes an entry of the new archive, and that
 * archive's file is emitted.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.zenbetor.viconnect.logic.analysis.forecast.impl.GasForecastPercentageFunction;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;

import net.lingala.zip4j.model.ZipParameters;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class LogArchiver implements Function, BiFunction, EmitterAction, ValueFunction {
	// selects which wrapped function is called
	public final int variant;
	/**
	 * The wrapped object; its run-time type must match the cast in whichever method and variant is
	 * used, or a ClassCastException is thrown.
	 */
	public final Object onSensorChanged;

	public LogArchiver(final Object onSensorChanged, final int index) {
		this.variant = index;
		this.onSensorChanged = onSensorChanged;
	}

	@Override
	public Object apply(final Object original, final Object processed) {
		// Variant 6 delegates to WrappedInvoker; every other value, including values with no case,
		// goes to SwitchFunction.
		switch (this.variant) {
			default: {
				final SwitchFunction switchFunction = (SwitchFunction)this.onSensorChanged;
				return switchFunction.invoke(original, processed);
			}
			case 6: {
				final WrappedInvoker wrappedInvoker = (WrappedInvoker)this.onSensorChanged;
				return wrappedInvoker.invoke(original, processed);
			}
		}
	}

	@Override
	public void subscribe(final ResultEmitter emitter) throws IOException {
		// Uses the wrapped object as a LogFileStore whatever the variant.
		final LogFileStore store = (LogFileStore) this.onSensorChanged;
		final Charset charset = LogFileStore.CHARSET;
		final File[] files = store.getLogDirectory().listFiles();
		// An empty directory completes with no value. A null listing, such as for a missing
		// directory, does not stop here and still leads to an archive being built.
		if (files != null && files.length == 0) {
			emitter.onComplete();
			return;
		}
		// Any earlier archive is released by the store before it is deleted, so the new logs.zip
		// starts empty.
		final File existingArchive = store.getExistingArchive();
		if (existingArchive != null) {
			store.releaseFile(existingArchive);
			existingArchive.delete();
		}
		final File archiveFile = new File(store.getLogDirectory(), "logs.zip");
		archiveFile.createNewFile();
		final ZipArchive archive = new ZipArchive(archiveFile);
		// This second listing is taken after the archive file is created, so the new logs.zip
		// appears in it.
		final File[] logFiles = store.getLogDirectory().listFiles();
		if (logFiles != null) {
			for (final File logFile : logFiles) {
				// Every listed file is opened as a zip archive; files that no longer exist are
				// skipped.
				// The new archive is listed too; read as an input, its entries would be added again
				// empty over the collected logs, so it is left out.
				if (logFile.equals(archiveFile)) {
					continue;
				}
				final ZipArchive source = new ZipArchive(logFile);
				if (source.file.exists()) {
					// skips files that cannot be read or whose split parts are missing
					valid: {
						try {
							source.readModel();
							if (source.model.splitArchive) {
								final Iterator iterator = source.getSplitFiles().iterator();
								// For a split archive every part must exist: running out of parts
								// breaks to the processing below, while a missing part ends the
								// loop and the following continue skips the file. A readModel
								// failure also skips it.
								do {
									if (!iterator.hasNext()) {
										break valid;
									}
								} while (((File) iterator.next()).exists());
								continue;
							}
						} catch (Exception exception) {
							continue;
						}
					}
					// The model is read again here, including for non-split archives that passed
					// the check.
					source.readModel();
					final ZipArchiveModel model = source.model;
					CentralDirectory directory;
					final List headers;
					// A file with no model or central directory contributes no entries.
					if (model != null && (directory = model.centralDirectory) != null) {
						headers = directory.headers;
					} else {
						headers = Collections.EMPTY_LIST;
					}
					for (final EntryHeader header : (List<EntryHeader>) headers) {
						try {
							final EntryInputStream entryStream = source.openEntry(header);
							final ArrayList lines = TextStreamsKt.a(new InputStreamReader(entryStream, charset));
							final ArrayList decryptedLines = new ArrayList<>();
							for (final String line : (ArrayList<String>) lines) {
								final Context context = store.context;
								// Flag value 3 combines the Android Base64 NO_PADDING and NO_WRAP
								// flags.
								final byte[] encrypted = Base64.decode(line, 3);
								final byte[] decrypted = LogCrypto.decrypt(context, encrypted, store.keyAlias);
								final String text;
								// Lines that fail to decrypt come back null and are dropped,
								// without failing the whole entry.
								if (decrypted != null) {
									text = new String(decrypted, charset);
								} else {
									text = null;
								}
								if (text != null) {
									decryptedLines.add(text);
								}
							}
							// An empty separator, prefix and postfix with limit -1 join the texts
							// directly; for example, "ab" and "cd" give "abcd".
							final byte[] bytes = kotlin.collections.CollectionsKt.joinToString(decryptedLines, "", "", "", -1, "...", null).getBytes(charset);
							final ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
							final ZipParameters parameters = new ZipParameters();
							parameters.h = header.fileName;
							final Unit unit = Unit.INSTANCE;
							archive.addStream(stream, parameters);
						} catch (Exception exception) {
							// A failure on one entry is logged and the loop moves on; entries
							// already added stay in the archive.
							LogFileStore.log.error("Error while adding file " + logFile.getName() + " to zip", exception);
						}
					}
				}
			}
		}
		// Success is emitted even when no entry could be added.
		emitter.onSuccess(archive.file);
	}

	@Override
	public Object apply(final Object o) {
		// Variants 6, 14, 20 and 22, and any value below 0 or above 28, have no case and fall to
		// MapLambda. So variant 6 calls MapLambda here but WrappedInvoker in the two-argument
		// apply.
		switch (this.variant) {
			case 0: {
				final MapLambda mapLambda = (MapLambda) this.onSensorChanged;
				return mapLambda.invoke(o);
			}
			case 1: {
				final GasForecastPercentageFunction forecastFunction = (GasForecastPercentageFunction) this.onSensorChanged;
				return forecastFunction.invoke(o);
			}
			case 2: {
				final ConvertLambda convertLambda = (ConvertLambda) this.onSensorChanged;
				return convertLambda.invoke(o);
			}
			case 3: {
				final MapLambda mapLambda = (MapLambda) this.onSensorChanged;
				return mapLambda.invoke(o);
			}
			case 4: {
				final ForecastMapLambda forecastMapLambda = (ForecastMapLambda) this.onSensorChanged;
				return forecastMapLambda.invoke(o);
			}
			case 5: {
				final SelectLambda selectLambda = (SelectLambda) this.onSensorChanged;
				return selectLambda.invoke(o);
			}
			case 7: {
				final SelectLambda selectLambda = (SelectLambda) this.onSensorChanged;
				return selectLambda.invoke(o);
			}
			case 8: {
				final MapLambda mapLambda = (MapLambda) this.onSensorChanged;
				return mapLambda.invoke(o);
			}
			case 9: {
				final MapLambda mapLambda = (MapLambda) this.onSensorChanged;
				return mapLambda.invoke(o);
			}
			case 10: {
				final SelectLambda selectLambda = (SelectLambda) this.onSensorChanged;
				return selectLambda.invoke(o);
			}
			case 11: {
				final MapLambda mapLambda = (MapLambda) this.onSensorChanged;
				return mapLambda.invoke(o);
			}
			case 12: {
				final ValueLambda valueLambda = (ValueLambda) this.onSensorChanged;
				return valueLambda.invoke(o);
			}
			case 13: {
				final SelectLambda selectLambda = (SelectLambda) this.onSensorChanged;
				return selectLambda.invoke(o);
			}
			case 15: {
				final MapLambda mapLambda = (MapLambda) this.onSensorChanged;
				return mapLambda.invoke(o);
			}
			case 16: {
				final SelectLambda selectLambda = (SelectLambda) this.onSensorChanged;
				return selectLambda.invoke(o);
			}
			case 17: {
				final ConvertLambda convertLambda = (ConvertLambda) this.onSensorChanged;
				return convertLambda.invoke(o);
			}
			case 18: {
				final MapLambda mapLambda = (MapLambda) this.onSensorChanged;
				return mapLambda.invoke(o);
			}
			case 19: {
				final SelectLambda selectLambda = (SelectLambda) this.onSensorChanged;
				return selectLambda.invoke(o);
			}
			case 21: {
				final MapLambda mapLambda = (MapLambda) this.onSensorChanged;
				return mapLambda.invoke(o);
			}
			case 23: {
				final SelectLambda selectLambda = (SelectLambda) this.onSensorChanged;
				return selectLambda.invoke(o);
			}
			case 24: {
				final ListLambda listLambda = (ListLambda) this.onSensorChanged;
				return listLambda.invoke(o);
			}
			case 25: {
				final SelectLambda selectLambda = (SelectLambda) this.onSensorChanged;
				return selectLambda.invoke(o);
			}
			case 26: {
				final MapLambda mapLambda = (MapLambda) this.onSensorChanged;
				return mapLambda.invoke(o);
			}
			case 27: {
				final SelectLambda selectLambda = (SelectLambda) this.onSensorChanged;
				return selectLambda.invoke(o);
			}
			case 28: {
				final InstallationStatusLambda installationStatusLambda = (InstallationStatusLambda) this.onSensorChanged;
				return installationStatusLambda.invoke(o);
			}
			default: {
				final MapLambda mapLambda = (MapLambda) this.onSensorChanged;
				return mapLambda.invoke(o);
			}
		}
	}

	@Override
	public Object apply(final Object o, final Object o2, final Object o3) {
		// Ignores variant: the wrapped object must be a ContentLambda15 for this method.
		final ContentLambda15 contentLambda15 = (ContentLambda15)this.onSensorChanged;
		return contentLambda15.combine(o, o2, o3);
	}
}
