package ui.dlg.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import ui.cmd.CommandsProcessor;
import ui.data.common.TaskStatus;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.utils.HSystem;

/**
 * Runs a long task on a thread of its own and shows its progress in a modal dialog: at once when
 * the task asks for it, otherwise once the task has run for the initial delay, or never. When
 * the task ends, the dialog closes and the task's endTask runs on the event dispatch thread.
 */
public class ProgressDialog extends JDialog {

    /** A task that names the thread it runs on. */
    public interface ThreadName {
        String getThreadName();
    }

    /**
     * Counts tasks that were started here and have not yet finished, across all dialogs.
     * startLongTask raises it before the thread starts, and _finish lowers it on the event
     * dispatch thread.
     */
    private static final AtomicInteger ms_runningTasks = new AtomicInteger();

    private final LongTask m_task;
    private final JLabel m_messageLabel = new JLabel();
    private final JProgressBar m_progressBar = new JProgressBar(0, 100);
    private int m_initDelay = 1000;
    private boolean m_neverShowProgressBar = false;
    /**
     * Set once in _finish. Both timers check it, so the dialog never shows for a task that has
     * already ended, and the update timer stops itself.
     */
    private volatile boolean m_isFinished = false;
    private JButton m_cancelButton;

    public ProgressDialog(Component parent, LongTask task) {
        // The owner is the parent when it is a window, otherwise the window that holds the parent,
        // or no owner when the parent is null.
        super(parent instanceof Window ? (Window) parent
                : parent == null ? null : SwingUtilities.getWindowAncestor(parent), task.getTaskTitle(),
                Dialog.ModalityType.APPLICATION_MODAL);
        m_task = task;
        m_messageLabel.setText(task.getTaskInitialMessage());
        m_progressBar.setIndeterminate(task.isIndeterminate());

        JPanel panel = new JPanel(new BorderLayout(0, 8));
        panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        panel.add(m_messageLabel, BorderLayout.NORTH);
        panel.add(m_progressBar, BorderLayout.CENTER);
        if (task.canCancelTask()) {
            JButton cancel = new JButton("Cancel");
            // Cancel only sets the state of the status that CommandsProcessor reports. The dialog
            // stays open until the task's thread ends.
            cancel.addActionListener(e -> CommandsProcessor.getTaskStatus().setState(TaskStatus.CANCELED));
            panel.add(cancel, BorderLayout.SOUTH);
            m_cancelButton = cancel;
        }
        setContentPane(panel);
        // The window's close button does nothing, so only _finish closes the dialog.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        // The extra height leaves room for the Cancel button.
        setSize(400, task.canCancelTask() ? 140 : 110);
        setLocationRelativeTo(parent);
    }

    /** @return true while a task started by a progress dialog runs. */
    public static boolean isLongTaskRunning() {
        return ms_runningTasks.get() > 0;
    }

    /** Sets how long the task runs, in milliseconds, before the dialog shows. */
    public void setInitDelay(int initDelay) {
        m_initDelay = initDelay;
    }

    public void setNeverShowProgressBar(boolean neverShow) {
        m_neverShowProgressBar = neverShow;
    }

    /** Starts the task and returns; the task ends on its own thread. */
    public void startLongTask() {
        // Paired with endLongTask in _finish, which runs once the thread ends.
        final TaskStatus status = CommandsProcessor.sharedInstance().startLongTask(m_task.getTaskInitialMessage());
        ms_runningTasks.incrementAndGet();

        String threadName = m_task instanceof ThreadName ? ((ThreadName) m_task).getThreadName() : m_task.getTaskTitle();
        Thread thread = new Thread(() -> {
            try {
                m_task.runTask();
            }
            catch (CommandFailedException | RuntimeException e) {
                HSystem.log(m_task.getTaskTitle() + ": " + e.getMessage(), true, true);
                status.setState(TaskStatus.FAILED);
            }
            // Only a status still RUNNING becomes DONE, so a FAILED or CANCELED state set during
            // the run is kept.
            if (status.getState() == TaskStatus.RUNNING) {
                status.setState(TaskStatus.DONE);
            }
            // Finishing touches Swing and runs endTask, so it goes to the event dispatch thread.
            SwingUtilities.invokeLater(() -> _finish(status));
        }, threadName);

        if (!m_neverShowProgressBar) {
            // A one-shot timer on the event dispatch thread, with a delay of 0 when the task wants
            // the bar at once. For a modal dialog, setVisible blocks this callback until _finish
            // hides it, while other events, _finish among them, keep running.
            Timer showTimer = new Timer(m_task.showProgressBarImmediately() ? 0 : m_initDelay, e -> {
                if (!m_isFinished) {
                    _startStatusUpdates(status);
                    setVisible(true);
                }
            });
            showTimer.setRepeats(false);
            showTimer.start();
        }
        thread.start();
    }

    /**
     * Polls the status every 200 ms on the event dispatch thread.
     */
    private void _startStatusUpdates(TaskStatus status) {
        Timer updateTimer = new Timer(200, null);
        updateTimer.addActionListener(e -> {
            if (m_isFinished) {
                updateTimer.stop();
                return;
            }
            m_messageLabel.setText(status.getStatus());
            m_progressBar.setIndeterminate(!status.isDeterminate());
            // The bar's range is 0 to 100, and the cast drops any fraction, so 42.9 shows as 42.
            m_progressBar.setValue((int) status.getPercentComplete());
        });
        updateTimer.start();
    }

    private void _finish(TaskStatus status) {
        // The flag is set first so that no timer shows the dialog or updates it afterwards. The
        // count drops before endTask, so endTask no longer sees this task as running.
        m_isFinished = true;
        setVisible(false);
        dispose();
        ms_runningTasks.decrementAndGet();
        m_task.endTask(status.getState());
        CommandsProcessor.sharedInstance().endLongTask();
    }

    /** A progress dialog that is modal or not, and that may never show its bar. */
    public ProgressDialog(Component parent, LongTask task, boolean isModal, boolean isNeverShowProgressBar) {
        this(parent, task);
        // The two-argument constructor makes the dialog modal; this one may set it back to
        // modeless.
        setModalityType(isModal ? Dialog.ModalityType.APPLICATION_MODAL : Dialog.ModalityType.MODELESS);
        setNeverShowProgressBar(isNeverShowProgressBar);
    }

    /** A progress dialog over the active window, modal or not. */
    public ProgressDialog(LongTask task, boolean isModal) {
        this(null, task, isModal, false);
    }

    /** A progress dialog over the active window. */
    public ProgressDialog(LongTask task) {
        // With a null parent the dialog has no owner and setLocationRelativeTo centres it on the
        // screen.
        this(null, task);
    }

    /** @return the button that cancels the task, or null when the task cannot be cancelled */
    public JButton getCancelButton() {
        return m_cancelButton;
    }
}
