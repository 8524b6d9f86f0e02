package unnamed;

/**
 * Lower and upper limit with a step size, all as boxed Integers.
 */
public interface LimitRange extends StateProvider {
    Integer getLowerLimit();

    Integer getStep();

    Integer getUpperLimit();
}
