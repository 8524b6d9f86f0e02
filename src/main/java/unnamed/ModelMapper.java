/*
 * Generic contract that maps a model of type Model to a FunctionalState.
 */
package unnamed;

public interface ModelMapper<Model> {
    FunctionalState map(Model model);
}
