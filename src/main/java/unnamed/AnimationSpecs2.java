/*
 * Six shared animation specs are supplied through one interface. AnimationSpecsImpl builds each
 * spec once, when the class is initialised. Each accessor returns that stored object, so every
 * caller gets the same instances. All six come from the same AnimationSpecFactoryKt.createSpring
 * call, with only the first two arguments varying, including the two named as tweens.
 */
package unnamed;

public interface AnimationSpecs2 {

    AnimatedValueSpec slowSpring();

    AnimatedValueSpec mediumSpring();

    AnimatedValueSpec fastSpring();

    AnimatedValueSpec quickTween();

    AnimatedValueSpec longTween();

    AnimatedValueSpec standardSpring();

    public final class AnimationSpecsImpl implements AnimationSpecs2 {
        /**
         * Single shared instance; the class holds no per-instance state, so every accessor reads
         * the static fields below.
         */
        public static final AnimationSpecsImpl INSTANCE = new AnimationSpecsImpl();

        /**
         * Created once per class load; the accessors return these very objects and never build new
         * ones per call.
         */
        public static final AnimatedValueSpec<Object> standardSpring = AnimationSpecFactoryKt.createSpring(0.9F, 700.0F, null, 4);

        public static final AnimatedValueSpec<Object> slowSpring = AnimationSpecFactoryKt.createSpring(0.9F, 1400.0F, null, 4);

        public static final AnimatedValueSpec<Object> fastSpring = AnimationSpecFactoryKt.createSpring(0.9F, 300.0F, null, 4);

        public static final AnimatedValueSpec<Object> mediumSpring = AnimationSpecFactoryKt.createSpring(1.0F, 1600.0F, null, 4);

        /**
         * Like the springs, longTween and quickTween are built by createSpring; only their two
         * numeric arguments differ from the others.
         */
        public static final AnimatedValueSpec<Object> longTween = AnimationSpecFactoryKt.createSpring(1.0F, 3800.0F, null, 4);

        public static final AnimatedValueSpec<Object> quickTween = AnimationSpecFactoryKt.createSpring(1.0F, 800.0F, null, 4);

        @Override
        public final AnimatedValueSpec slowSpring() {
            // Copying into a local and returning it is the same as returning the static field
            // directly.
            AnimatedValueSpec<Object> item = slowSpring;
            return item;
        }

        @Override
        public final AnimatedValueSpec mediumSpring() {
            AnimatedValueSpec<Object> item = mediumSpring;
            return item;
        }

        @Override
        public final AnimatedValueSpec fastSpring() {
            AnimatedValueSpec<Object> item = fastSpring;
            return item;
        }

        @Override
        public final AnimatedValueSpec quickTween() {
            AnimatedValueSpec<Object> item = quickTween;
            return item;
        }

        @Override
        public final AnimatedValueSpec longTween() {
            AnimatedValueSpec<Object> item = longTween;
            return item;
        }

        @Override
        public final AnimatedValueSpec standardSpring() {
            AnimatedValueSpec<Object> item = standardSpring;
            return item;
        }
    }
}
