package ui.views.systembuilder.platform;

import java.util.List;

import ui.data.systembuilder.RSBPlatformIntfType;

/**
 * Checks of the platform settings; each check adds its error and info lines to a list.
 */
public class PlatformValidator {

    /** One check, tied to an interface type or to none (null). */
    public interface Validator {
        /**
         * May return null, so callers test it before use; validate appends to the list it is given
         * rather than replacing it.
         */
        RSBPlatformIntfType getType();

        /** @return true when the check passed */
        boolean validate(List<String> messages);
    }
}
