/*
 * Final subclass that hands its class argument unchanged to ClassTypeAdapter.
 */
package unnamed;

public final class ClassBoundAdapter extends ClassTypeAdapter {
  public ClassBoundAdapter(Class search) {
    super(search);
  }
}
