package ui.data;

import java.util.BitSet;

/**
 * Operations on bit sets that answer a new set and leave their arguments as they are.
 */
public class BitSetUtil {

    /** @return the bits set in both sets. */
    public static BitSet and(BitSet a, BitSet b) {
        BitSet result = (BitSet) a.clone();
        result.and(b);
        return result;
    }

    /** @return the set with each of its bits, up to its size, flipped. */
    public static BitSet not(BitSet a) {
        BitSet result = (BitSet) a.clone();
        result.flip(0, Math.max(a.size(), 64));
        return result;
    }
}
