/*
 * Holds one shared instance each of the primary and secondary flag sets.
 */
package unnamed;

public final class Flags {

    public static final PrimaryFlagSet first = new PrimaryFlagSet();
    public static final SecondaryFlagSet second = new SecondaryFlagSet();


}
