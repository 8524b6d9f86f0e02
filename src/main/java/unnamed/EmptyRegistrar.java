/*
 * An AnalysisItem with an empty body that adds no members of its own.
 */
package unnamed;

public final class EmptyRegistrar implements AnalysisItem {}
