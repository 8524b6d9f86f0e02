/*
 * Four result variants extend this base: data with an event, data only, empty, and a shared None
 * singleton. Constructor arguments are checked against null before any field is set.
 */
package unnamed;

public class Result2 {
    public static final class DataWithEvent extends Result2 {
        public final TariffStore data;

        public DataWithEvent(TariffStore data, NotificationActionIntents event) {
            // Calling getClass on null throws NullPointerException, which rejects a null argument
            // before assignment.
            data.getClass();
            event.getClass();
            this.data = data;
        }
    }

    public static final class DataOnly extends Result2 {
        public final TariffStore data;

        public DataOnly(TariffStore data) {
            data.getClass();
            this.data = data;
        }
    }

    public static final class Empty extends Result2 {
    }

    public static final class None extends Result2 {
        public static final None INSTANCE = new None();
    }
}
