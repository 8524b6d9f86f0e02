/*
 * Holder whose two fields are filled by one of several constructors. Each method casts them to the
 * kinds its matching constructor stored. The Function2 constructor backs resolve, which caches
 * serializers first by Java class and then by type-argument list. The TokenRegistry constructor
 * backs contains, getItem and removeItem, which serialize access on a private monitor. The
 * constructor taking a crashlytics instance and a Task backs then, which either deletes cached
 * report files or chains sending them on the stored task.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.FileStore;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;
import com.google.android.gms.tasks.Task;

/**
 * Deletes cached crash reports when sending them was declined and sends them when it was approved.
 * Also serves as a parametrized serializer cache and as a lock-guarded token registry.
 */
public final class CachedReportsContinuation implements TaskSuccessContinuation, ParametrizedSerializerProvider {
    /**
     * The kind held here depends on the constructor: a Function2 factory, a StateHolder, a
     * TokenRegistry, a Task, or an int array. Each method casts it to the kind it expects.
     */
    public final Object delegate;
    /**
     * Second slot whose type also follows the constructor: a ConcurrentHashMap, a SizedCache, a
     * monitor Object, a float array, or the crashlytics instance.
     */
    public final Object lock;

    /**
     * Backs resolve. The factory's result for a class and type-argument list is cached once a
     * lookup has stored it.
     */
    public CachedReportsContinuation(Function2 delegate) {
        this.delegate = delegate;
        lock = new ConcurrentHashMap<>();
    }

    /**
     * Pairs a fresh StateHolder with a SizedCache created with 16 as its argument.
     */
    public CachedReportsContinuation() {
        delegate = new StateHolder();
        lock = new SizedCache<>(16);
    }

    /**
     * The plain Object is the monitor that guards each registry access made through this class.
     */
    public CachedReportsContinuation(TokenRegistry delegate) {
        this.delegate = delegate;
        lock = new Object();
    }

    /**
     * Two values spread over positions 0 and 1.
     */
    public CachedReportsContinuation(int first, int second) {
        delegate = new int[]{first, second};
        lock = new float[]{0.0F, 1.0F};
    }

    /**
     * Three values at positions 0, 0.5 and 1, so the middle value sits halfway.
     */
    public CachedReportsContinuation(int first, int second, int third) {
        delegate = new int[]{first, second, third};
        lock = new float[]{0.0F, 0.5F, 1.0F};
    }

    public CachedReportsContinuation(com.google.firebase.crashlytics.internal.common.a lock, Task delegate) {
        this.lock = lock;
        this.delegate = delegate;
    }

    /**
     * Copies both lists into primitive arrays in order. positions needs at least as many elements
     * as values, and a null element in either list fails when unboxed. Example: values [10, 20]
     * with positions [0.0, 0.3] give delegate {10, 20} and lock {0.0f, 0.3f}.
     */
    public CachedReportsContinuation(ArrayList values, ArrayList positions) {
        int size = values.size();
        delegate = new int[size];
        lock = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) delegate)[i] = (Integer) values.get(i);
            ((float[]) lock)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two-level lookup: the outer map, keyed by Java class, yields a SerializerCache, whose own
     * map is keyed by the list of TypeKeys wrapped around the type arguments.
     */
    @Override
    public Object resolve(KClass kClass, ArrayList typeArguments) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.lock;
        Class jClass = JvmClassMappingKt.getJavaClass(kClass);
        Object obj = concurrentHashMap.get(jClass);
        // putIfAbsent settles a race between threads creating the same class entry. Whichever
        // cache was stored first is used by both threads.
        if (obj == null) {
            obj = new SerializerCache();
            Object objPutIfAbsent = concurrentHashMap.putIfAbsent(jClass, obj);
            if (objPutIfAbsent != null) {
                obj = objPutIfAbsent;
            }
        }
        SerializerCache serializerCache2 = (SerializerCache) obj;
        // ArrayList equality compares elements in order, so two calls with equal TypeKeys in the
        // same order reach the same cache entry.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(typeArguments, 10));
        Iterator it2 = typeArguments.iterator();
        while (it2.hasNext()) {
            arrayList.add(new TypeKey((KType) it2.next()));
        }
        ConcurrentHashMap cache = serializerCache2.serializerCache;
        Object result = cache.get(arrayList);
        if (result == null) {
            Object serializer;
            try {
                Result.Companion resultCode = Result.Companion;
                serializer = (KSerializer) ((Function2) this.delegate).invoke(kClass, typeArguments);
            } catch (Throwable th) {
                Result.Companion resultCode2 = Result.Companion;
                serializer = new Result.Failure(th);
            }
            Result result2 = new Result(serializer);
            // If another thread stored a Result first, that Result is kept and this one is
            // dropped.
            Object objPutIfAbsent2 = cache.putIfAbsent(arrayList, result2);
            result = objPutIfAbsent2 == null ? result2 : objPutIfAbsent2;
        }
        return ((Result) result).b();
    }

    /**
     * Reads the registry's entries map directly as a LinkedHashMap while holding the monitor.
     */
    public boolean contains(WorkGenerationalId id) {
        boolean zContainsKey;
        synchronized (this.lock) {
            zContainsKey = ((LinkedHashMap) ((TokenRegistry) this.delegate).entries).containsKey(id);
        }
        return zContainsKey;
    }

    /**
     * Runs under the same monitor as contains and removeItem, so none of the three calls
     * interleave.
     */
    public ModelHolder2 getItem(WorkGenerationalId id) {
        ModelHolder2 item;
        synchronized (lock) {
            item = ((TokenRegistry) this.delegate).get(id);
        }
        return item;
    }

    /**
     * Removal happens under the monitor, so a concurrent contains sees the entry either still
     * present or already gone.
     */
    public ModelHolder2 removeItem(WorkGenerationalId id) {
        ModelHolder2 remove;
        synchronized (lock) {
            remove = ((TokenRegistry) delegate).remove(id);
        }
        return remove;
    }

    /**
     * Only valid for instances built with a crashlytics instance and a Task. A null result throws
     * on unboxing.
     */
    @Override
    public Task then(Object task) throws Exception {
        Boolean approved = (Boolean) task;
        com.google.firebase.crashlytics.internal.common.a crashlytics = (com.google.firebase.crashlytics.internal.common.a) this.lock;
        // Declined: the files under the crashlytics root directory that match the r filter are
        // deleted, then every file in the three report directories. An already-completed task with
        // a null result is returned.
        if (!approved) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            Iterator it2 = FileStore.toFileList(crashlytics.g.rootDir.listFiles(com.google.firebase.crashlytics.internal.common.a.r)).iterator();
            while (it2.hasNext()) {
                ((File) it2.next()).delete();
            }
            FileStore fileStore = crashlytics.m.persistence.fileStore;
            FileCleaner.deleteFiles(FileStore.toFileList(fileStore.reportsDir.listFiles()));
            FileCleaner.deleteFiles(FileStore.toFileList(fileStore.priorityReportsDir.listFiles()));
            FileCleaner.deleteFiles(FileStore.toFileList(fileStore.nativeReportsDir.listFiles()));
            crashlytics.q.complete(null);
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
        // Level 2 is Log.VERBOSE and level 3 is Log.DEBUG, so each message appears only when that
        // level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        boolean booleanValue = approved;
        DataCollectionSettings settings = crashlytics.b;
        // Approved: approvalSource is completed first. Sending is then chained so that
        // SendCachedReportsContinuation runs on the executor only after the stored task succeeds;
        // if that task fails, the continuation is skipped.
        if (booleanValue) {
            settings.approvalSource.complete(null);
            return ((Task) this.delegate).onSuccessTask(crashlytics.e.executor, new SendCachedReportsContinuation(this));
        }
        Failures.fail("An invalid data collection token was used.");
        return null;
    }
}
