/*
 * Marker interface that adds no members to TitledScreenView; implementers need only satisfy
 * TitledScreenView.
 */
package unnamed;

public interface ResourceTarget extends TitledScreenView {
}
