/*
 * u25 subclass, also a j45, that hands its z25 source to the superclass constructor.
 */
package unnamed;

public final class PlaceholderUnit extends u25 implements j45 {
    public PlaceholderUnit() {
        super(null);
        throw null;
    }

    public PlaceholderUnit(z25 source) {
        super(source);
    }
}
