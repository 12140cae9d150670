/*
 * Builds a 2787 by 8 float table once, at class load, from the int array hx2.t. Each int is split
 * into runs of equal bits, read from the low end, and each run's length divided by 17 is stored.
 */
package unnamed;

public final class BitWeightTable {
    public static final float[][] table;

    static {
        float[][] weights = new float[2787][8];
        int i = 0;
        while (true) {
            int[] symbols = hx2.t;
            if (i >= 2787) {
                break;
            }
            int bits = symbols[i];
            int lastBit = bits & 1;
            int column = 0;
            // Runs fill the row from the last column backward, so the lowest run lands in column
            // 7; for example, low bits 1,1,0 give 2/17 there, and the next run starts at the 0.
            while (column < 8) {
                float f = 0.0f;
                // counts the run of equal low bits
                while ((bits & 1) == lastBit) {
                    f += 1.0f;
                    bits >>= 1;
                }
                weights[i][(8 - 1) - column] = f / 17.0f;
                column++;
                lastBit = bits & 1;
            }
            i++;
        }
        table = weights;
    }
}
