package ui.utils.swing;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * The program's message and question boxes.
 */
public class HOptionPane {

    public static void showMessageDialog(Component parent, Object message, String title, int messageType) {
        JOptionPane.showMessageDialog(parent, message, title, messageType);
    }

    public static int showConfirmDialog(Component parent, Object message, String title, int optionType, int messageType) {
        return JOptionPane.showConfirmDialog(parent, message, title, optionType, messageType);
    }

    public static int showConfirmDialog(Component parent, Object message, String title, int optionType,
            int messageType, Object[] options, Object initialValue) {
        return JOptionPane.showOptionDialog(parent, message, title, optionType, messageType, null, options,
                initialValue);
    }

    public static final int ERROR_MESSAGE = JOptionPane.ERROR_MESSAGE;

    /** @return the index of the option chosen, or -1 when the box is closed. */
    public static int showConfirmDialog(Component parent, Object message, String title, int optionType,
            int messageType, Object[] options, int initialOption) {
        return JOptionPane.showOptionDialog(parent, message, title, optionType, messageType, null, options,
                options[initialOption]);
    }

    public static int showConfirmDialog(Component parent, Object message, String title, int optionType) {
        return JOptionPane.showConfirmDialog(parent, message, title, optionType);
    }
}
