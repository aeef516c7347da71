package com.jidesoft.swing;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for JIDE's com.jidesoft.swing.LayoutPersistence: something whose layout can be written
 * out as bytes and read back, from memory or from a file.
 */
public interface LayoutPersistence {

    /** The layout as bytes. */
    byte[] getLayoutRawData();

    /** Applies a layout made by {@link #getLayoutRawData()}. */
    void setLayoutRawData(byte[] data);

    /** Whether the layout is also kept in the user preferences; here only the flag is kept. */
    void setUsePref(boolean usePref);

    boolean isUsePref();

    /** Reads the file and applies it; false when the file cannot be read. */
    default boolean loadLayoutDataFromFile(String file) {
        try {
            setLayoutRawData(Files.readAllBytes(Path.of(file)));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    default void saveLayoutDataToFile(String file) {
        try {
            Files.write(Path.of(file), getLayoutRawData());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
