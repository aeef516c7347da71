package ui.views.systembuilder.utils;

import java.math.BigInteger;

/**
 * Helpers on the address strings of the system builder: hex addresses written with "0x" and
 * underscores between groups of four digits, and ranges written with K, M, G or T.
 */
public class RSBUtils {

    /** @return the value of the hex address, underscores and "0x" left out; 0 when empty */
    public static BigInteger prettyHexToBigInt(String hex) {
        String digits = _digits(hex);
        // A string of only "0x" or underscores gives zero; any other non-hex character makes
        // BigInteger throw NumberFormatException.
        return digits.isEmpty() ? BigInteger.ZERO : new BigInteger(digits, 16);
    }

    /** @return the number of bytes of the range, such as 4096 for "4K" */
    public static BigInteger convertMemAbrv2BigInt(String range) {
        // Null and blank ranges count as zero bytes.
        String text = range == null ? "" : range.trim().toUpperCase();
        if (text.isEmpty()) {
            return BigInteger.ZERO;
        }
        // No suffix gives 0, and K, M, G or T give 1 to 4; each step is a factor of 1024, hence a
        // shift of 10 bits per step.
        int power = "KMGT".indexOf(text.charAt(text.length() - 1)) + 1;
        String number = power > 0 ? text.substring(0, text.length() - 1) : text;
        // "4K" gives 4 << 10 = 4096 and "2M" gives 2 << 20 = 2097152; any other suffix, such as
        // "B", is left in the number and throws NumberFormatException.
        return new BigInteger(number.trim()).shiftLeft(10 * power);
    }

    /**
     * @return the hex address with the leading zeros left out down to eight digits, grouped by
     * four with underscores
     */
    public static String truncateHexString(String hex) {
        // Null and empty input come back unchanged, without "0x".
        if (hex == null || hex.isEmpty()) {
            return hex;
        }
        String digits = _digits(hex);
        // Zeros are stripped only while more than eight digits remain, and shorter values are not
        // padded. "0000000100000000" becomes "100000000".
        while (digits.length() > 8 && digits.charAt(0) == '0') {
            digits = digits.substring(1);
        }
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Underscores are counted from the right so the last group always has four digits. The
            // nine digits "100000000" give "0x1_0000_0000".
            if (i > 0 && (digits.length() - i) % 4 == 0) {
                grouped.append('_');
            }
            grouped.append(digits.charAt(i));
        }
        return "0x" + grouped;
    }

    /** @return true when the text is a hex number, with or without "0x" and underscores */
    public static boolean isValidHex(String text) {
        // Underscores alone also match, as in "0x_", and prettyHexToBigInt reads that as zero.
        return text != null && text.matches("(0[xX])?[0-9a-fA-F_]+");
    }

    private static String _digits(String hex) {
        String digits = hex == null ? "" : hex.trim().replace("_", "");
        // The prefix is tested after the underscores are removed, so "0_x12" also loses its "0x".
        return digits.startsWith("0x") || digits.startsWith("0X") ? digits.substring(2) : digits;
    }
}
