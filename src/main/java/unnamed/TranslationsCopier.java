/*
 * Migrates stored files according to a language read from the first stored preference. Inside the
 * first top-level folder, each subfolder's first file is moved in one of two ways. For the four
 * listed names it goes into a language-suffixed sibling folder; for any other subfolder it is
 * renamed in place with a timestamp suffix. Each move copies first and deletes afterwards, and any
 * exception clears the whole storage.
 */
package unnamed;

import com.usercentrics.sdk.core.json.JsonParserKt;
import com.usercentrics.sdk.core.time.DateTime;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class TranslationsCopier extends BaseTask {

    public final FileStorage storage;
    public final List<String> folderNames;

    /**
     * The marker argument is not used.
     */
    public TranslationsCopier(MultiFunctionHandler executor, ConstructorMarker marker, FileStorage storage) {
        super(executor, 8);

        this.storage = storage;
        // Subfolders with these names get a language-suffixed target folder; any other subfolder
        // keeps its file in place.
        this.folderNames = ListUtils3.listOf(new String[]{"settings", "aggregator", "translations", "tcf-declarations"});
    }

    // Moves the stored folders into language-suffixed copies; on any failure the storage is cleared.
    @Override
    public void execute() {
        FileStorage storage = this.storage;
        try {
            // getAll returns a LinkedHashMap, so first() takes the earliest entry in iteration
            // order, and only that entry's value is parsed as JSON.
            LinkedHashMap entries = ((KeyValueStore) this.executor.preferences).getAll();
            if (!entries.isEmpty()) {
                String json = (String) ((Map.Entry) kotlin.collections.CollectionsKt.first((Iterable) entries.entrySet())).getValue();
                if (!StringUtils.isBlank(json)) {
                    JsonFormat2 format = JsonParserKt.a;
                    // A value that is not a JSON object makes decoding fail, which leads to the
                    // catch and clears storage.
                    JsonElement languageCodeOrNull = (JsonElement) ((JsonObject) format.decodeFromString(
                            Preconditions5.serializer(format.serializersModule, Reflection.b(JsonObject.class)), json)).get("language");
                    // A missing or blank language ends the method without touching any files.
                    String languageCode = languageCodeOrNull != null ? JsonElements.asPrimitive(languageCodeOrNull).a() : null;
                    if (languageCode != null && !StringUtils.isBlank(languageCode)) {
                        List<String> fileFolders = storage.listFiles("");
                        if (fileFolders != null && !fileFolders.isEmpty()) {
                            // Only the first listed top-level folder is processed; any others are
                            // left alone.
                            String folderName = (String) kotlin.collections.CollectionsKt.first(fileFolders);
                            List<String> settingsDirectoryContents = storage.listFiles(folderName);
                            if (settingsDirectoryContents != null && !settingsDirectoryContents.isEmpty()) {
                                for (String settingsDirectory : settingsDirectoryContents) {
                                    if (folderNames.contains(settingsDirectory)) {
                                        // For example, folder "abc" with subfolder "settings"
                                        // gives "abc/settings".
                                        String sourceTranslationFolder = folderName + "/" + settingsDirectory;
                                        List<String> translationFilesFolders = storage.listFiles(sourceTranslationFolder);
                                        if (translationFilesFolders != null) {
                                            String translationFileName = kotlin.collections.CollectionsKt.firstOrNull(translationFilesFolders);
                                            // An empty subfolder is skipped, and only its first
                                            // file is moved even if it holds more.
                                            if (translationFileName == null) { continue; }

                                            String targetTranslationFolder = Concat3.of(sourceTranslationFolder, "-", languageCode);
                                            String sourceTranslationFile = Concat3.of(sourceTranslationFolder, "/", translationFileName);
                                            String targetTranslationFile = Concat4.of(targetTranslationFolder, "/", translationFileName, createTimestamp());
                                            // The target folder is created before the copy, and
                                            // the source folder is deleted only after the copy
                                            // returns, so a failed copy leaves the source in place
                                            // until the catch clears storage.
                                            storage.createDirectory(targetTranslationFolder);
                                            storage.copyFile(sourceTranslationFile, targetTranslationFile);
                                            storage.deleteDirectory(sourceTranslationFolder);
                                        }
                                    } else {
                                        String sourceTranslationFolder = folderName + "/" + settingsDirectory;
                                        List<String> translationFilesFolders = storage.listFiles(sourceTranslationFolder);
                                        if (translationFilesFolders != null) {
                                            String translationFileName = kotlin.collections.CollectionsKt.firstOrNull(translationFilesFolders);
                                            if (translationFileName == null) { continue; }

                                            String settingsDirectoryObject = Concat3.of(sourceTranslationFolder, "/", translationFileName);
                                            // The copy gets a fresh timestamp suffix from a new
                                            // createTimestamp call, and the original file is
                                            // deleted afterwards.
                                            storage.copyFile(settingsDirectoryObject, Concat4.of(sourceTranslationFolder, "/", translationFileName, createTimestamp()));
                                            storage.deleteFile(settingsDirectoryObject);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return;
        } catch (Exception e) {
            storage.clear();
            return;
        }
    }

    /**
     * Joins the "@#$" separator with a time string built by DateTime; each call builds a new
     * value.
     */
    public static String createTimestamp() {
        String separator = "@#$";
        String timestamp = new DateTime().a(13, 1800).c();
        return TextConcat.concatLong(separator, timestamp);
    }
}
