package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Stand-in for the JDK's Windows look and feel, which JDKs on other systems lack: jide-oss's
 * styled label checks for it on every paint. It is never installed, so mnemonics are shown.
 */
public class WindowsLookAndFeel extends MetalLookAndFeel {

    /**
     * Always false, unlike the JDK's, which is true unless Button.showMnemonics is set.
     */
    public static boolean isMnemonicHidden() {
        return false;
    }
}
