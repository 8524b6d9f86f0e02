/*
 * Wraps one untyped source and offers several unrelated operations on it: opening a database
 * connection, copying a stream into a file with a pooled buffer, and building an install-status
 * broadcast receiver. Each operation casts wrappedSource to the type it needs and throws on a
 * mismatch, so only the operation that fits the wrapped object can be used. The companion builds a
 * LegacyBasicService from an option item, matching it against a list of Usercentrics services.
 */
package unnamed

import android.content.IntentFilter
import android.util.Log

import com.usercentrics.sdk.v2.settings.data.ServiceConsentTemplate
import com.usercentrics.sdk.v2.settings.data.UsercentricsService
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

// Holds one source object; each implemented interface casts it to the type it works with.
public class ResourceEncoderFactory(
    public val wrappedSource: Any?
) : ValueSource2,
    DatabaseConnectionProvider,
    FileMatcher<InputStream> {

    /**
     * Casts the source to DatabaseHelper and wraps its database in a SqliteConnection.
     */
    public override fun open(databasePath: String): DatabaseConnection {
        return SqliteConnection((wrappedSource as DatabaseHelper).getDatabase())
    }

    public companion object {
        @JvmStatic
        public fun buildServiceConsent(
            rc: OptionItem,
            list: List<UsercentricsService>,
            localization: LegalBasisLocalization
        ): LegacyBasicService {
            // A listed service is used only when both its key and its description match the option
            // item. Otherwise a service is built from the item's key, description, icon URL,
            // label, hidden flag and selected state.
            val service =
                list.firstOrNull { rc.getKey() == it.a && rc.getDescription() == it.b } ?: UsercentricsService(
                    rc.getKey(), rc.getDescription(), rc.getIconUrl(),
                    rc.getLabel(), rc.isHidden(), rc.getSelectedState()
                )
            val serviceId: String? = service.e
            val dataPurposes: List<String> = service.p
            val templateId: List<String> = service.m
            val dataProcessor: PredefinedUiDataDistribution =
                PredefinedUiDataDistribution(service.G, service.I)
            // Retention comes from n and falls back to f when n is empty.
            val dataRetention: List<String> = service.n.ifEmpty { service.f }
            val processingCompany: List<String> = service.o
            val consentType: String? = service.j
            val serviceTemplateId: String = rc.getKey()
            // Only a ServiceConsentTemplate carries the extra flag k. Any other option item passes
            // false in that argument slot.
            val haveInfo: Boolean = rc is ServiceConsentTemplate
            val languageDataPurposes: List<String>? =
                (rc as? ServiceConsentTemplate)?.j
            // Localized purposes win when present, and each entry is replaced by its translation
            // if one exists. For example, with ["a","b"] and translations {"a":"A"}, the result is
            // ["A","b"]. If there are none, dataPurposes is used, and if that is empty as well, a
            // one-element list holding service.x.
            val purposes: List<String> = when {
                languageDataPurposes.isNullOrEmpty() -> {
                    when {
                        dataPurposes.isEmpty() -> listOf(service.x)
                        else -> dataPurposes
                    }
                }

                else -> {
                    languageDataPurposes.map {
                        localization.c?.get(it) ?: it
                    }
                }
            }

            // A null or blank serviceId is passed as an empty string.
            return LegacyBasicService(
                templateId,
                dataProcessor,
                dataRetention,
                processingCompany,
                consentType,
                serviceTemplateId,
                purposes,
                if (serviceId.isNullOrBlank()) "" else serviceId,
                if (haveInfo) (rc as ServiceConsentTemplate).k else false,
                ServiceSettings(service.i, service.D, service.h),
                service.C,
                service.k,
                PredefinedUIURLs(service.F, service.w, service.y, service.E),
                rc.getDescription(),
                service.K,
                service.L,
                service.M,
                service.N,
                service.O,
                service.P
            )
        }
    }

    /**
     * Copies the whole stream into the file in chunks of up to 65536 bytes, using a buffer taken
     * from the pool. Returns true only when every write and the close succeed. An IOException is
     * logged at debug level when the StreamEncoder tag allows it, and the method then returns
     * false.
     */
    public override fun accept2(source: InputStream, file: File, options: LoadOptions): Boolean {
        var result = false
        val pool = wrappedSource as BufferPool
        val data = pool.getService(65536, ByteArray::class.java)
        var os: OutputStream? = null
        try {
            os = file.outputStream()
            var read: Int
            // read returns -1 at end of stream. A read may fill only part of the buffer, so only
            // read bytes are written.
            while (source.read(data).also { read = it } != -1) {
                os.write(data, 0, read)
            }
            // Closing inside try makes a failed flush or close count as a failure.
            os.close()
            result = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // After an exception the stream is still open and is closed here. Close errors are
            // swallowed so the buffer still goes back to the pool.
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    // Ignored.
                }
            }
            pool.put(data)
        }
        return result
    }

    /**
     * The no-arg form wraps a TaskQueueSource built from default values.
     */
    public constructor() : this(TaskQueueSource(TaskQueue3.DEFAULT, PlaceholderBase2.EMPTY))

    /**
     * Unwraps a ValueHolder and then a ContextHolder to reach the Context. It returns a receiver
     * filtered on the install-status action.
     */
    public override fun createUpdateListenerRegistry(): Any {
        val context = ((wrappedSource as ValueHolder).value as ContextHolder).context
        return BroadcastStateReceiver(
            StateListener2("AppUpdateListenerRegistry"),
            IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"),
            context
        )
    }
}
