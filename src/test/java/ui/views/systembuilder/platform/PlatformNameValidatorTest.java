/*
 * Checks the messages PlatformNameValidator writes for the vendor, board, name and version fields:
 * errors for bad values, and an info line with the joined platform name when all four pass.
 */
package ui.views.systembuilder.platform;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import ui.utils.swing.text.HTextField;

class PlatformNameValidatorTest {

    /**
     * Wraps each string in an HTextField, in the order vendor, board, name, version.
     */
    private static PlatformValidator.Validator validator(String vendor, String board, String name, String version) {
        return new PlatformNameValidator(new HTextField(vendor, null), new HTextField(board, null),
            new HTextField(name, null), new HTextField(version, null));
    }

    @Test
    void refusesBadFieldsAndReportsTheName() {
        List<String> messages = new ArrayList<>();
        // The space in "my name" breaks the name rule, and "1" fails the version check, while
        // "1.0" passes below.
        assertFalse(validator("1vendor", "board", "my name", "1").validate(messages));
        assertTrue(messages.contains("Error: The 'Name' field cannot contain whitespace or special characters"));
        assertTrue(messages.contains("Error: The 'Version' field must be a decimal value"));

        messages.clear();
        assertTrue(validator("v", "b", "n", "1.0").validate(messages));
        // The four fields are joined with colons: v, b, n and 1.0 give v:b:n:1.0.
        assertTrue(messages.contains("Info: the platform name is 'v:b:n:1.0'"));
    }

    @Test
    void vendorMessageSpellsWhitespace() {
        List<String> messages = new ArrayList<>();
        // The result is ignored; only the vendor error for a leading digit is checked.
        validator("1vendor", "", "n", "").validate(messages);
        assertTrue(messages.contains("Error: The 'Vendor' field cannot contain any whitespace, special characters, or start with a numeric value"));
    }
}
