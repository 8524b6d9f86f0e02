/*
 * Content element that transforms shape data and accepts a merge-paths listener.
 */
package unnamed;

public interface TariffEditor extends ContentElement {
   ShapeData apply(ShapeData shape);

   void setListener(MergePathsContent listener);
}
