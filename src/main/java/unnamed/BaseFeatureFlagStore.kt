/*
 * Serves typed feature-flag values through a layered lookup: a value in the given store wins, then
 * a value in the optional secondary store, then the value from defaultSource. writeFlag checks the
 * incoming value's type for each flag kind. It writes the value to the target store only when the
 * key is absent or the read value differs, and then emits the flag on changes. The same value is
 * copied into a fallback store when one is passed, but that copy emits nothing. Subclasses supply
 * primaryStore and logger and may override secondaryStore, and the public getters run the read
 * helpers against primaryStore.
 */
package unnamed

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.featureflag.value.StateValue
import io.reactivex.subjects.ReplaySubject

/**
 * defaultSource gives the last-resort value for every flag kind, used only when no store layer
 * holds the key.
 */
abstract class BaseFeatureFlagStore(val localStore: AuthManager, val defaultSource: FeatureFlagStore2) : FeatureFlagProvider {

    /**
     * A ReplaySubject keeps every emitted flag, so a subscriber that attaches late still receives,
     * in order, each flag written since this object was created.
     */
    val changes: ReplaySubject<KeyedItem> = ReplaySubject.create<KeyedItem>()
    abstract val primaryStore: PreferenceStore2
    /**
     * Returning null here removes the middle layer from every read helper and from getState.
     */
    open val secondaryStore: PreferenceStore2?
        get() = null
    abstract val logger: TaggedLogger

    fun readBoolean(flag: KeyedItem.ValueKey, store: PreferenceStore2): Boolean {
        val key = flag.key
        val fallbackStore = secondaryStore
        val defaults = defaultSource
        return if (fallbackStore != null) {
            // The nested calls make the secondary value the default for the primary read, and the
            // defaultSource value the default for the secondary read. For example, with primary
            // missing, secondary false and default true, the result is false.
            store.getBoolean(key, fallbackStore.getBoolean(key, defaults.isEnabled(flag)))
        } else store.getBoolean(key, defaults.isEnabled(flag))
    }

    fun readInt(flag: KeyedItem.NameKey, store: PreferenceStore2): Int {
        val key = flag.key
        val fallbackStore = secondaryStore
        val defaults = defaultSource
        return if (fallbackStore != null) {
            // getInt takes the default before the key, unlike getBoolean, but the layering is the
            // same. With neither store holding the key, the result is
            // defaultSource.getPriority(flag).
            store.getInt(fallbackStore.getInt(defaults.getPriority(flag), key), key)
        } else store.getInt(defaults.getPriority(flag), key)
    }


    fun readString(flag: KeyedItem.CodeKey, store: PreferenceStore2): String {
        val key = flag.key
        val fallbackStore = secondaryStore
        val defaults = defaultSource
        // Only the secondary store supplies a fallback string, so the result is the empty string
        // when that store is absent or lacks the key. defaultSource.notifyChanged(flag) is called
        // on every read, whichever branch runs.
        val fallback = if (fallbackStore != null) {
            defaults.notifyChanged(flag)
            fallbackStore.getString(key, "")
        } else {
            defaults.notifyChanged(flag)
            ""
        }
        return store.getString(key, fallback)
    }

    @Suppress("UNCHECKED_CAST")
    fun readList(flag: KeyedItem.IdKey, store: PreferenceStore2): List<String>? {
        val key = flag.key
        // The cast checks only that the object is a List; element types are erased, so non-String
        // elements are not detected here. A ClassCastException is logged and treated as a missing
        // value.
        var list: List<String>? = try {
            store.getObject(List::class.java, key) as List<String>?
        } catch (e: ClassCastException) {
            logger.error("Feature flag $key is not list type", e)
            null
        }
        // The default list is taken first and is replaced by the secondary store's list only when
        // that list is non-null, which keeps the primary, secondary, default order.
        if (list == null) {
            list = defaultSource.getFlags(flag) as List<String>?
            val fallbackStore = secondaryStore
            if (fallbackStore != null) {
                try {
                    val fallbackList = fallbackStore.getObject(List::class.java, key) as List<String>?
                    if (fallbackList != null) {
                        list = fallbackList
                    }
                } catch (e: ClassCastException) {
                    logger.logException(
                        LoggingException(
                            "Feature flag %s is not list type",
                            key
                        )
                    )
                }
            }
        }
        return list
    }

    /**
     * store receives the write and is the only store whose changes are announced; fallbackStore,
     * when non-null, is just kept in step. A value of the wrong type is logged, and nothing is
     * written to either store.
     */
    fun writeFlag(flag: KeyedItem, store: PreferenceStore2, fallbackStore: PreferenceStore2?, value: Any?) {
        when (flag) {
            is KeyedItem.ValueKey -> {
                val booleanFlag = flag
                val key = booleanFlag.key
                if (value !is Boolean) {
                    logger.logException(LoggingException("Feature flag %s is not of type boolean", key))
                    return
                }
                val enabled = value
                // The contains check makes a first write get stored and announced even when it
                // equals the default. Once the key is present, readBoolean returns the stored
                // value, so writing the same value again emits nothing.
                if (!store.contains(booleanFlag.key) || enabled != readBoolean(booleanFlag, store)) {
                    store.putBoolean(key, enabled)
                    changes.onNext(booleanFlag)
                }
                if (fallbackStore != null) {
                    if (!fallbackStore.contains(booleanFlag.key) || enabled != readBoolean(booleanFlag, fallbackStore)) {
                        fallbackStore.putBoolean(key, enabled)
                    }
                }
            }
            is KeyedItem.CodeKey -> {
                val stringFlag = flag
                val key = stringFlag.key
                if (value !is String) {
                    logger.logException(
                        LoggingException(
                            "Feature flag %s is not of type String",
                            key
                        )
                    )
                    return
                }
                val text = value
                if (!store.contains(stringFlag.key) || text != readString(stringFlag, store)) {
                    store.putString(key, text)
                    changes.onNext(stringFlag)
                }
                if (fallbackStore != null) {
                    if (!fallbackStore.contains(stringFlag.key) || text != readString(stringFlag, fallbackStore)) {
                        fallbackStore.putString(key, text)
                    }
                }
            }
            is KeyedItem.IdKey -> {
                val listFlag = flag
                val key = listFlag.key
                // List flags arrive as a single String and are parsed below rather than accepted
                // as a List.
                if (value !is String) {
                    logger.logException(
                        LoggingException(
                            "Feature flag %s is not of type String",
                            key
                        )
                    )
                    return
                }
                val text = value
                // Comma separated values, trimmed, without empty entries
                val list: List<String> = if (text.isEmpty()) {
                    ArrayList()
                } else {
                    // For example, " a, ,b," becomes [a, b]; whitespace-only input also ends up as
                    // an empty list.
                    text.split(",").map { it.trim() }.filterNot { it.isEmpty() }
                }
                // List equality is order-sensitive, so "b,a" differs from a stored [a, b] and is
                // written and announced again.
                if (!store.contains(listFlag.key) || list != readList(listFlag, store)) {
                    store.putObject(list, key)
                    changes.onNext(listFlag)
                }
                if (fallbackStore != null) {
                    if (!fallbackStore.contains(listFlag.key) || list != readList(listFlag, fallbackStore)) {
                        fallbackStore.putObject(list, key)
                    }
                }
            }
            is KeyedItem.NameKey -> {
                val intFlag = flag
                val key = intFlag.key
                if (value !is Int) {
                    logger.logException(
                        LoggingException(
                            "Remote config flag %s is not of type integer",
                            key
                        )
                    )
                    return
                }
                val number = value
                if (!store.contains(intFlag.key) || number != readInt(intFlag, store)) {
                    store.putInt(number, key)
                    changes.onNext(intFlag)
                }
                if (fallbackStore != null) {
                    if (!fallbackStore.contains(intFlag.key) || number != readInt(intFlag, fallbackStore)) {
                        fallbackStore.putInt(number, key)
                    }
                }
            }
            is KeyedItem.TitleKey -> {
                val stateFlag = flag
                val key = stateFlag.key
                // Boolean true stores StateValue.Enabled's state and false stores Hidden's. A
                // String is stored verbatim, without checking that it names a known state.
                val state: String = when (value) {
                    is Boolean -> {
                        (if (value) StateValue.Enabled else StateValue.Hidden).state
                    }
                    is String -> {
                        value
                    }
                    else -> {
                        logger.logException(
                            LoggingException(
                                "Feature flag %s is not of type String",
                                key
                            )
                        )
                        return
                    }
                }
                // getState always reads primaryStore rather than store, so the comparison is
                // against the primary value with its fallbacks, even when store is a different
                // store.
                if (!store.contains(stateFlag.key) || state != getState(stateFlag).state) {
                    store.putString(key, state)
                    changes.onNext(stateFlag)
                }
                if (fallbackStore != null) {
                    if (!fallbackStore.contains(stateFlag.key) || state != getState(stateFlag).state) {
                        fallbackStore.putString(key, state)
                    } else if (state != fallbackStore.getStringOrNull(key)) {
                        // getState reads primaryStore, which already holds state here, so the
                        // fallback store's own value decides as well.
                        fallbackStore.putString(key, state)
                    }
                }
            }
        }
    }

    /**
     * A string in primaryStore is parsed with StateValue.fromState. Otherwise the secondary
     * store's string is parsed, with the defaultSource state's string as its default. With no
     * secondary store, the default StateValue is returned unparsed.
     */
    override fun getState(flag: KeyedItem.TitleKey): StateValue {
        val store = primaryStore
        val key = flag.key
        val stored = store.getStringOrNull(key)
        return if (stored != null) StateValue.fromState(stored) else {
            val fallbackStore = secondaryStore
            val defaults = defaultSource
            if (fallbackStore != null) {
                val fallback = fallbackStore.getString(key, defaults.getStateValue(flag).state)
                StateValue.fromState(fallback)
            } else defaults.getStateValue(flag)
        }
    }

    /**
     * Each getter is the matching read helper with primaryStore as the first lookup layer.
     */
    override fun getBoolean(flag: KeyedItem.ValueKey): Boolean = readBoolean(flag, primaryStore)
    override fun getInt(flag: KeyedItem.NameKey): Int = readInt(flag, primaryStore)
    override fun getString(flag: KeyedItem.CodeKey): String = readString(flag, primaryStore)
    override fun getList(flag: KeyedItem.IdKey): List<String>? = readList(flag, primaryStore)
}
