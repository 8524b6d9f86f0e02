/*
 * Holds the two callbacks of a flags fetch in one shared instance: accept receives the remote
 * client together with its TaskCompletionSource, and then turns the finished task's zzjh result
 * into a j1 message. then works through builders: every write to the message goes through
 * copyOnWrite, each flag gets its own k1 message that is built and appended with G, and each name
 * is appended with H. The output keeps input order: the scalar fields first, then each group's
 * flags followed by that group's names. A flag of unknown type stops the conversion:
 * ErrorReporter.fail is called and null is returned instead of a message.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjs;
import com.google.android.gms.internal.measurement.zzjf;
import com.google.android.gms.internal.measurement.zzjh;
import com.google.android.gms.internal.measurement.zzjo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stateless singleton behind the Phenotype flags callbacks: the remote call that fetches the
 * flags and the continuation that copies its result into a flags message.
 */
public final class PhenotypeFlagsContinuation implements RemoteBiConsumer, Continuation {
    /**
     * INSTANCE is the class's only field, so one shared object can serve every caller at once.
     */
    public static final PhenotypeFlagsContinuation INSTANCE = new PhenotypeFlagsContinuation();

    /**
     * Both arguments arrive as Object, as RemoteBiConsumer declares them, and are cast here; an
     * argument of the wrong type fails with ClassCastException.
     */
    @Override // unnamed.RemoteBiConsumer
    public void accept(Object client, Object source) {
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        FlagsClient flagsClient = (FlagsClient) client;
        int version = FlagsApi.version;
    }

    /**
     * Copies the task's flag result into a built j1 message: scalar fields first, then each
     * group's typed flags, then that group's names. Flag types 1 to 5 map to long, boolean,
     * double, String and bytes. Any other type is reported through ErrorReporter.fail and yields
     * null.
     */
    @Override // unnamed.TaskContinuation2
    public Object then(Task task2) {
        // getResult is called without checking the task, so then expects a successful task; on a
        // failed task getResult throws instead of returning.
        zzjh protoTaskInput = (zzjh) task2.getResult();
        // C() gives a fresh builder; each scalar written below is copied from the input field of
        // the same role.
        BaseMeasurement builder = com.google.android.gms.internal.measurement.j1.C();
        String firstText = protoTaskInput.c;
        // copyOnWrite precedes every write to builder.instance, so the instance belongs only to
        // this builder before it is changed.
        builder.copyOnWrite();
        ((com.google.android.gms.internal.measurement.j1) builder.instance).D(firstText);
        String secondText = protoTaskInput.e;
        builder.copyOnWrite();
        ((com.google.android.gms.internal.measurement.j1) builder.instance).F(secondText);
        boolean flagValue = protoTaskInput.p;
        builder.copyOnWrite();
        ((com.google.android.gms.internal.measurement.j1) builder.instance).I(flagValue);
        long longValue = protoTaskInput.s;
        builder.copyOnWrite();
        ((com.google.android.gms.internal.measurement.j1) builder.instance).J(longValue);
        byte[] bytes = protoTaskInput.d;
        // A null byte array leaves that field unset rather than writing an empty value.
        if (bytes != null) {
            // Wraps the whole array, from offset 0 for bytes.length bytes, as the message's bytes
            // field.
            zzjs byteString = zzjs.zza(bytes, 0, bytes.length);
            builder.copyOnWrite();
            ((com.google.android.gms.internal.measurement.j1) builder.instance).E(byteString);
        }
        // Groups are visited in input order, and protoTaskInput.f must not be null, or this loop
        // throws NullPointerException.
        for (zzjf flagGroup : protoTaskInput.f) {
            for (zzjo flag : flagGroup.d) {
                // The type code picks the branch, and only the payload field that matches it (d,
                // e, f, g or p) is read; the other fields are ignored.
                int type = flag.s;
                String flagName = flag.c;
                if (type == 1) {
                    // Each flag gets its own k1 builder named after the flag, so nothing carries
                    // over from one flag to the next.
                    ProtoFieldBuilder longBuilder = com.google.android.gms.internal.measurement.k1.C();
                    longBuilder.setName(flagName);
                    if (type != 1) {
                        ErrorReporter.fail("Not a long type");
                        return null;
                    }
                    long flagLong = flag.d;
                    longBuilder.copyOnWrite();
                    ((com.google.android.gms.internal.measurement.k1) longBuilder.instance).F(flagLong);
                    com.google.android.gms.internal.measurement.k1 longFlag = (com.google.android.gms.internal.measurement.k1) longBuilder.build();
                    builder.copyOnWrite();
                    ((com.google.android.gms.internal.measurement.j1) builder.instance).G(longFlag);
                } else if (type == 2) {
                    ProtoFieldBuilder booleanBuilder = com.google.android.gms.internal.measurement.k1.C();
                    booleanBuilder.setName(flagName);
                    if (type != 2) {
                        ErrorReporter.fail("Not a boolean type");
                        return null;
                    }
                    boolean flagBoolean = flag.e;
                    booleanBuilder.copyOnWrite();
                    ((com.google.android.gms.internal.measurement.k1) booleanBuilder.instance).G(flagBoolean);
                    com.google.android.gms.internal.measurement.k1 booleanFlag = (com.google.android.gms.internal.measurement.k1) booleanBuilder.build();
                    builder.copyOnWrite();
                    ((com.google.android.gms.internal.measurement.j1) builder.instance).G(booleanFlag);
                } else if (type == 3) {
                    ProtoFieldBuilder doubleBuilder = com.google.android.gms.internal.measurement.k1.C();
                    doubleBuilder.setName(flagName);
                    if (type != 3) {
                        ErrorReporter.fail("Not a double type");
                        return null;
                    }
                    double flagDouble = flag.f;
                    doubleBuilder.copyOnWrite();
                    ((com.google.android.gms.internal.measurement.k1) doubleBuilder.instance).H(flagDouble);
                    com.google.android.gms.internal.measurement.k1 doubleFlag = (com.google.android.gms.internal.measurement.k1) doubleBuilder.build();
                    builder.copyOnWrite();
                    ((com.google.android.gms.internal.measurement.j1) builder.instance).G(doubleFlag);
                } else if (type == 4) {
                    ProtoFieldBuilder stringBuilder = com.google.android.gms.internal.measurement.k1.C();
                    stringBuilder.setName(flagName);
                    if (type != 4) {
                        ErrorReporter.fail("Not a String type");
                        return null;
                    }
                    String flagString = flag.g;
                    // String and bytes flags must carry a non-null payload; the other types read
                    // primitives that cannot be null.
                    Preconditions2.checkNotNull(flagString);
                    stringBuilder.copyOnWrite();
                    ((com.google.android.gms.internal.measurement.k1) stringBuilder.instance).I(flagString);
                    com.google.android.gms.internal.measurement.k1 stringFlag = (com.google.android.gms.internal.measurement.k1) stringBuilder.build();
                    builder.copyOnWrite();
                    ((com.google.android.gms.internal.measurement.j1) builder.instance).G(stringFlag);
                } else {
                    // A type outside 1 to 5 ends the method here, before any builder is made, and
                    // every flag already appended is discarded together with the message.
                    if (type != 5) {
                        // The capacity is the digit count plus the 24 characters of "Unrecognized
                        // flag type: ". For type 17 that gives 2 + 24 = 26.
                        int length = String.valueOf(type).length();
                        ErrorReporter.fail(StringBuilders.appendAndToString(type, "Unrecognized flag type: ", new StringBuilder(length + 24)));
                        return null;
                    }
                    ProtoFieldBuilder bytesBuilder = com.google.android.gms.internal.measurement.k1.C();
                    bytesBuilder.setName(flagName);
                    if (type != 5) {
                        ErrorReporter.fail("Not a bytes type");
                        return null;
                    }
                    byte[] flagBytes = flag.p;
                    Preconditions2.checkNotNull(flagBytes);
                    // The same whole-array wrapping as the top-level bytes field, from offset 0
                    // for flagBytes.length bytes.
                    zzjs flagByteString = zzjs.zza(flagBytes, 0, flagBytes.length);
                    bytesBuilder.copyOnWrite();
                    ((com.google.android.gms.internal.measurement.k1) bytesBuilder.instance).J(flagByteString);
                    com.google.android.gms.internal.measurement.k1 bytesFlag = (com.google.android.gms.internal.measurement.k1) bytesBuilder.build();
                    builder.copyOnWrite();
                    ((com.google.android.gms.internal.measurement.j1) builder.instance).G(bytesFlag);
                }
            }
            // Names are appended after all of this group's flags, so output order follows group
            // order.
            String[] names = flagGroup.e;
            // A null names array adds nothing for this group, and a group with no flags can still
            // add names.
            if (names != null) {
                for (String name : names) {
                    builder.copyOnWrite();
                    ((com.google.android.gms.internal.measurement.j1) builder.instance).H(name);
                }
            }
        }
        // The cast narrows build()'s declared type to j1 for the caller.
        return (com.google.android.gms.internal.measurement.j1) builder.build();
    }
}
