package unnamed;

import java.lang.reflect.Proxy;
import java.util.Map;

/** Stand-ins the rule tests share: interfaces answered by the test's own function, and the app's flags over a map. */
final class StandIns {

    private StandIns() {
    }

    interface Answer {
        Object answer(String method, Object[] args);
    }

    /** An interface whose every call is answered by {@code answer} from the method's name and arguments. */
    @SuppressWarnings("unchecked")
    static <T> T standIn(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer.answer(method.getName(), args));
    }

    /** The app's flags as the local flag store holds them: values by key, behind them the app's own defaults. */
    static FeatureFlagManager flags(Map<String, Object> values) {
        PreferenceStore2 preferences = standIn(PreferenceStore2.class, (name, args) -> {
            if (name.equals("contains")) {
                return values.containsKey(args[0]);
            }
            return values.containsKey(args[0]) ? values.get(args[0]) : args[1];
        });
        FeatureFlagStore2 defaults = new FeatureFlagProvider2(new AppBuildConfiguration());
        BaseFeatureFlagStore store = new BaseFeatureFlagStore(standIn(AuthManager.class, (name, args) -> null), defaults) {
            @Override
            public PreferenceStore2 getPrimaryStore() {
                return preferences;
            }

            @Override
            public TaggedLogger getLogger() {
                return null;
            }
        };
        return new FeatureFlagManager(store, () -> store, store, new MockFeatureFlagProvider(new AppBuildConfiguration(), defaults));
    }
}
