package ui.utils;

/**
 * Number helpers.
 */
public class HMathUtils {

    public static boolean isValidDouble(String text) {
        try {
            // Accepts surrounding spaces, "NaN", "Infinity" and a suffix such as "1d". A null text
            // throws NullPointerException instead of returning false.
            Double.parseDouble(text);
            return true;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isValidFloat(String text) {
        try {
            Float.parseFloat(text);
            return true;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Whether the text is an integer in int range.
     */
    public static boolean isValidInteger(String text) {
        try {
            // Out of range, e.g. "2147483648", gives false; a null text also gives false.
            Integer.parseInt(text);
            return true;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Whether the number has no fraction: 2.0 yes, 2.5 no.
     */
    public static boolean isEndsWithZero(Number value) {
        // NaN is never whole, while both infinities count as whole.
        return value.doubleValue() == Math.rint(value.doubleValue());
    }
}
