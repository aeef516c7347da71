package ui.views.systembuilder.utils;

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
}
