/*
 * Bundles several unrelated helpers that share one untyped `source` value: Lottie network cache
 * file naming, lookup and writing, reading cached Crashlytics settings JSON, day-of-month date
 * formatting, sending a location update request, an RxJava zip mapper, room list building and
 * billing setup callbacks. Most instance methods cast `source` to the one type they need, so an
 * instance only works for the methods that match the constructor that built it. The two companion
 * functions and the room list methods do not touch `source`. The cache methods rely on
 * `getCacheDirectory`, which creates the cache folder on demand before any file in it is named or
 * opened.
 */
package unnamed

import io.reactivex.Observable as ReactiveSource
import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.airbnb.lottie.network.FileExtension
import com.android.billingclient.api.BillingResult
import com.google.android.gms.internal.location.zzem
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.zenbetor.platform.api.everest.monetization.MonetizationError
import com.zenbetor.platform.api.everest.monetization.MonetizationException
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem
import com.zenbetor.vicare.service.monetization.GmsBillingEngine
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.stream.Collectors
import org.json.JSONObject

/**
 * RxJava function type from Any to Any?; `apply` below implements it, and `source` is cast to it
 * to act as the zip combiner.
 */
private typealias Mapper = io.reactivex.functions.Function<Any, Any?>

/**
 * `source` keeps whatever the chosen constructor passed in. Calling a method that casts it to a
 * different type fails with ClassCastException, because `as` is an unchecked cast to a
 * non-matching type.
 */
class CacheManager(val source: Any?) : Mapper, DateLabelFormatter, ClientCall {

    constructor(c: RoomTypeLabels) : this(source = c)

    // `source` becomes the Crashlytics settings file, which `readCachedSettings` later opens.
    constructor(em: FileStore) : this(source = em.getCommonFile("com.crashlytics.settings.json"))

    // Builds a formatter with pattern "d", which prints the day of month without padding, so the
    // fifth prints as "5". The calendar is assigned so that formatting uses its time zone and
    // calendar system rather than the locale default.
    constructor(
        resources: Resources,
        calendar: Calendar,
        locale: Locale,
    ) : this(
        source = SimpleDateFormat("d", locale).apply {
            this.calendar = calendar
        }
    )

    companion object {
        @JvmStatic
        fun cacheFileName(s: String, extension: FileExtension, z: Boolean): String {
            val fileExtension = if (z) {
                ".temp" + extension.extension
            } else {
                extension.extension
            }
            // Every run of non-word characters is removed, so "a/b?c" and "abc" map to the same
            // file name.
            val fileName = s.replace(Regex("\\W+"), "")
            val requiredLength = 242 - fileExtension.length
            // Names up to `requiredLength` are kept as they are. Longer ones become a 32-character
            // digest, which always fits under the limit.
            val finalSegment = if (fileName.length > requiredLength) {
                val messageDigest: MessageDigest = try {
                    MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // This `return` leaves `cacheFileName` itself: without MD5 it falls back to
                    // truncating the cleaned name to exactly `requiredLength` characters.
                    return ErrorReporter.concat(
                        "lottie_cache_",
                        fileName.substring(0, requiredLength),
                        fileExtension,
                    )
                }
                // Each of the 16 digest bytes becomes two lowercase hex digits; negative bytes are
                // formatted as their unsigned value, so no minus signs appear.
                messageDigest.digest(fileName.toByteArray()).joinToString(separator = "") {
                    "%02x".format(it)
                }
            } else {
                fileName
            }

            return ErrorReporter.concat("lottie_cache_", finalSegment, fileExtension)
        }

        @JvmStatic
        fun hasConnectedDevice(model: GatewayModel, s: String): Boolean {
            val roomControlFeature = model.roomControlFeature
            return roomControlFeature?.channels
                ?.firstOrNull { h -> h.id == s }
                ?.isEnabled == true
        }
    }

    // `period` is not used; the result depends only on the formatter held in `source`.
    override fun format(period: TimePeriod, date: Date): String {
        return (source as SimpleDateFormat).format(date)
    }

    // Requires `source` to be a non-null PendingIntent. When the client reports the status
    // callback feature, the request is sent with a StatusCallback and the method returns early.
    // Otherwise it is sent through `sendUpdate` with a ResultListener8. Both paths hand the same
    // `completion` to the listener.
    override fun accept(client: Any?, taskSource: Any?) {
        val completion = taskSource as TaskSource
        val locationClient = client as LocationClient
        val pendingIntent = source as PendingIntent?
        Checks2.notNull(pendingIntent, "PendingIntent can not be null.")
        val request = zzem(null, pendingIntent, "")
        if (locationClient.hasFeature(LocationFeatures.statusCallbackFeature)) {
            (locationClient.service as LocationService).sendUpdateWithStatus(request, StatusCallback(null, completion))
            return
        }
        (locationClient.service as LocationService).sendUpdate(request, ResultListener8(completion))
    }

    @Throws(Exception::class)
    override fun apply(sources: Any?): Any? {
        return ReactiveSource.zipIterable(sources as List<*>, source as Mapper, false, ReactiveSource.bufferSize())
    }

    // Merges two filtered views of the gateway's rooms into one sorted list. Rooms matched by the
    // ChannelRoomPredicate query are built with `isName` true, while rooms from the RoomPredicate
    // query get false. A missing room control feature or room list yields an empty list from each
    // query.
    fun listRoomItems(model: GatewayModel, s: String): List<RoomListItem> {
        // Computed once and passed to every item as `hasDeviceSensor`, so all rooms share the same
        // channel state.
        val z = hasConnectedDevice(model, s)
        val list = model.roomControlFeature?.roomList?.stream()
            ?.filter(RoomPredicate(s, 1))
            ?.collect(Collectors.toList())
            ?: emptyList()
        val filteredRooms: List<RoomListItem> = list.map { it.toRoomListItem(z, true, false) }
        val list2 = model.roomControlFeature?.roomList?.stream()
            ?.filter(ChannelRoomPredicate(s, 0))
            ?.collect(Collectors.toList())
            ?: emptyList()
        val preferredRooms: List<RoomListItem> = list2.map { it.toRoomListItem(z, true, true) }
        // Rooms of the second query come first, so they win when both contain the same room.
        return (preferredRooms + filteredRooms).distinctBy { it.roomId }
            .sortedWith(RoomListItemComparator())
    }

    @Throws(FileNotFoundException::class)
    fun findCachedFile(s: String): File? {
        val jsonFile = File(getCacheDirectory(), cacheFileName(s, FileExtension.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile =
            File(getCacheDirectory(), cacheFileName(s, FileExtension.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile =
            File(getCacheDirectory(), cacheFileName(s, FileExtension.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    // `needsSensor` is true only when the channel flag is set and no connected device in the room
    // has a humidity sensor. A room with no devices therefore gets `needsSensor` equal to
    // `hasDeviceSensor`.
    fun RoomModel.toRoomListItem(
        hasDeviceSensor: Boolean,
        isSimple: Boolean,
        isName: Boolean,
    ): RoomListItem {
        val roomId = id
        val roomName = name
        val roomIconRes = RoomTypeLabels.iconForRoomType(type)
        val needsSensor = hasDeviceSensor &&
                devices.none { it.isConnected && it.humiditySensor != null }
        return RoomListItem(roomId, roomName, roomIconRes, isSimple, isName, needsSensor)
    }

    // Fails the setup subject only while it is still pending; after it has completed or errored, a
    // disconnect does nothing here.
    fun onServiceDisconnected() {
        val engine = source as GmsBillingEngine
        if (GmsBillingEngine.isPending(engine.setupSubject)) {
            engine.setupSubject.onError(MonetizationException(MonetizationError.ServiceDisconnected))
        }
    }

    // `isConnecting` is cleared before the pending check, so it is reset even when the subject has
    // already finished. Response code 0, which is the OK code in Play Billing, completes setup;
    // any other code errors it.
    fun onSetupFinished(result: BillingResult) {
        val engine = source as GmsBillingEngine
        engine.isConnecting = false
        if (GmsBillingEngine.isPending(engine.setupSubject)) {
            val defaults = BillingDefaults.instance
            val responseCode = result.responseCode
            val subject = engine.setupSubject
            if (responseCode == 0) {
                subject.onComplete()
                return
            }
            subject.onError(MonetizationException(MonetizationError.BillingSetupError))
        }
    }

    // Expects `source` to be a ForwardingCallback whose target is a Context. A plain file
    // occupying the folder name is deleted first, so that `mkdirs` can create the directory in its
    // place. The check runs on every call, so the folder is recreated if it was removed.
    fun getCacheDirectory(): File {
        val cacheDirectory = File(((source as ForwardingCallback).target as Context).cacheDir, "lottie_network_cache")
        if (cacheDirectory.isFile) {
            cacheDirectory.delete()
        }
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs()
        }
        return cacheDirectory
    }

    // Returns null when the settings file is missing, cannot be read or does not hold valid JSON;
    // the error case is logged. The `finally` block runs on every path, including the early null
    // return, when `stream` is still null.
    fun readCachedSettings(): JSONObject? {
        // Level 3 is Log.DEBUG and level 2 is Log.VERBOSE, so these messages only appear when that
        // tag is enabled at those levels.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val settingsFile = source as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(settingsFile)
            return JSONObject(CommonUtils.streamToString(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            CommonUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
    }

    // Copies the stream into a ".temp" file in the cache folder and returns that file.
    // FileOutputStream truncates any earlier file of the same name. The outer `finally` closes the
    // input stream even when the output file cannot be opened.
    @Throws(IOException::class)
    fun writeToCache(
        s: String,
        stream: InputStream,
        extension: FileExtension,
    ): File {
        val tempCacheFile = File(
            getCacheDirectory(),
            cacheFileName(s, extension, true),
        )
        try {
            val output = FileOutputStream(tempCacheFile)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    // `read` returns -1 only at end of stream; a return of 0 writes nothing and
                    // the loop continues.
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return tempCacheFile
    }
}
