package ui.data;

import java.util.BitSet;

/**
 * Masks of site grid types: and, or and not on bit sets.
 */
public class BitSetUtil {

    /** The number of bits a complement covers; more than any device has site grid types. */
    private static final int MASK_SIZE = 256;

    /** Narrows the first set, in place, to the bits also in the second; @return the first set. */
    public static BitSet and(BitSet a, BitSet b) {
        // Unlike or and not, this changes the first set. Clone it first if the original is still
        // needed.
        a.and(b);
        return a;
    }

    /** @return a new set of the bits in either set. */
    public static BitSet or(BitSet a, BitSet b) {
        BitSet result = (BitSet) a.clone();
        result.or(b);
        return result;
    }

    /** @return a new set of the bits not in the set. */
    public static BitSet not(BitSet a) {
        BitSet result = new BitSet();
        // Only bits 0..255 can be set, so any bit of a above 255 is ignored. For example, not({0,
        // 3}) has 254 bits.
        result.set(0, MASK_SIZE);
        result.andNot(a);
        return result;
    }
}
