package ui.toplevel;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import ui.utils.HSystem;

/**
 * The frame of the main window: closing it ends the program.
 */
public class MainWindowFrame extends JFrame {

    public MainWindowFrame(String title, MainDockableBarHolder mainWindow) {
        super(title);
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                HSystem.exit(0, false);
            }
        });
        getContentPane().add(mainWindow, BorderLayout.CENTER);
    }
}
