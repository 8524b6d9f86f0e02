/*
 * Holds one shared ResourceHolder3 created with argument 0.
 */
package unnamed;

public final class ProgramDefaults {

    public static final ResourceHolder3 DEFAULT = new ResourceHolder3(0);

}
