package ui.views.systembuilder.utils;

import java.math.BigInteger;

/**
 * Helpers for the system builder's address values, which the engine gives as hex strings such as
 * "0x0000_0000_4000_0000".
 */
public class RSBUtils {

    private RSBUtils() {
    }

    /**
     * @return the hex string without the leading zero digits beyond its low 8 digits, so that a
     *         32-bit address shows as "0x4000_0000"; underscores between the kept digits stay
     */
    public static String truncateHexString(String hex) {
        if (hex == null || !hex.startsWith("0x") && !hex.startsWith("0X")) {
            return hex;
        }
        String digits = hex.substring(2);
        int count = digits.replace("_", "").length();
        int i = 0;
        while (i < digits.length() && count > 8 && (digits.charAt(i) == '0' || digits.charAt(i) == '_')) {
            if (digits.charAt(i) == '0') {
                count--;
            }
            i++;
        }
        while (i < digits.length() && digits.charAt(i) == '_') {
            i++;
        }
        return hex.substring(0, 2) + digits.substring(i);
    }

    /** @return true when the value is hex digits, with an optional 0x prefix and underscores */
    public static boolean isValidHex(String value) {
        return value != null && value.matches("(0[xX])?[0-9a-fA-F_]*[0-9a-fA-F][0-9a-fA-F_]*");
    }

    /** @return the value of a hex string such as "0x4000_0000"; zero when it is not hex */
    public static BigInteger prettyHexToBigInt(String hex) {
        if (!isValidHex(hex)) {
            return BigInteger.ZERO;
        }
        String digits = hex.replace("_", "");
        if (digits.startsWith("0x") || digits.startsWith("0X")) {
            digits = digits.substring(2);
        }
        return new BigInteger(digits, 16);
    }

    /**
     * @return the number of bytes of a memory size such as "4K", "64M" or "16G" (K, M, G, T, P
     *         and E are powers of 1024); zero when it is not such a size
     */
    public static BigInteger convertMemAbrv2BigInt(String size) {
        if (size == null || !size.trim().matches("\\d+\\s*[KMGTPE]?")) {
            return BigInteger.ZERO;
        }
        String text = size.trim();
        int power = "KMGTPE".indexOf(text.charAt(text.length() - 1)) + 1;
        String number = power > 0 ? text.substring(0, text.length() - 1).trim() : text;
        return new BigInteger(number).shiftLeft(10 * power);
    }
}
