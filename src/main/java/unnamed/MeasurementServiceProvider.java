/*
 * Guava Supplier whose every get call builds a new f1 from the stored context. It creates a
 * ServiceComponentsBuilder, fills each of its five suppliers that is still null with a default,
 * and passes the context and those suppliers to the f1 constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.f1;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class MeasurementServiceProvider implements Supplier {

    public final Context context;

    public MeasurementServiceProvider(Context c) {
        context = c;
    }

    @Override
    public final Object get() {
        Object measurementObject = f1.j;
        ServiceComponentsBuilder builder = new ServiceComponentsBuilder();
        Context context = this.context;
        builder.context = context;
        // Throws NullPointerException here if the stored context is null, before any supplier is
        // built.
        context.getClass();
        if (builder.clock == null) {
            builder.clock = f1.m;
        }
        if (builder.config == null) {
            Context context2 = builder.context;
            // config and executors are wrapped in Suppliers.memoize. Each delegate therefore runs
            // at most once for the built f1, on its first get, and the result is reused after
            // that.
            builder.config = Suppliers.memoize(new ApiClientProvider(context2));
        }
        if (builder.storage == null) {
            // storage and logger are given the builder itself rather than a value taken from it.
            builder.storage = new OptionalSupplier3(builder);
        }
        if (builder.executors == null) {
            Context context3 = builder.context;
            ArrayList arrayList = new ArrayList();
            // Backends in order: a ContextStorageBackend over a CircuitNameSource for the context,
            // then a FallbackStorageBackend.
            CircuitNameSource circuitNameSource = new CircuitNameSource(context3, 2);
            ContextStorageBackend first = new ContextStorageBackend(circuitNameSource);
            new ConcurrentHashMap();
            Collections.addAll(arrayList, new StorageBackend[]{first, new FallbackStorageBackend()});
            builder.executors = Suppliers.memoize(new ItemListSupplier(arrayList));
        }
        if (builder.logger == null) {
            builder.logger = new BuilderSupplier(builder);
        }
        Context context4 = builder.context;
        Supplier sessionRepository = builder.clock;
        Supplier sessionRepository2 = builder.config;
        OptionalSupplier3 optionalSupplier3 = builder.storage;
        Supplier sessionRepository3 = builder.executors;
        BuilderSupplier builderSupplier = builder.logger;
        return new f1(context4, sessionRepository, sessionRepository2, optionalSupplier3, sessionRepository3, builderSupplier);
    }
}
