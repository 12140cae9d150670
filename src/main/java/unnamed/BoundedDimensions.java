/*
 * Records a decoded width and height, each limited to 0 through 10 inclusive; a width of 11 or -1
 * throws DecodeException.
 */
package unnamed;

public final class BoundedDimensions extends DecodedElement {
    public final int heightUnits;
    public final int widthUnits;

    public BoundedDimensions(int position, int width, int height) throws DecodeException {
        super(position);
        if (width < 0 || width > 10 || height < 0 || height > 10) {
            throw DecodeException.getInstance();
        }
        this.widthUnits = width;
        this.heightUnits = height;
    }
}
