package ui.frmwork;

import javax.swing.SwingUtilities;

/**
 * Runs construct on a thread of its own, then finished on the event dispatch thread.
 */
public abstract class HSwingWorker {

    private final String m_name;

    public HSwingWorker(String name) {
        m_name = name;
    }

    public abstract Object construct() throws InterruptedException;

    public abstract void finished();

    public void start() {
        new Thread(() -> {
            try {
                construct();
            }
            catch (InterruptedException e) {
                // Catching the exception cleared the interrupt flag, so it is set again for the
                // thread.
                Thread.currentThread().interrupt();
            }
            finally {
                // finished always runs on the event dispatch thread, even when construct throws or
                // is interrupted. The value construct returns is dropped.
                SwingUtilities.invokeLater(this::finished);
            }
        }, m_name).start();
    }
}
