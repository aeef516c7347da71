/*
 * Forwards caret, item and change events from a dialog's controls to one CommandUpdatable, so one
 * instance can be registered on text, toggle and slider-style controls alike.
 */
package ui.dlg.common;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Listens to a dialog's controls and has the dialog write its command again on each change.
 */
public class CommandUpdater implements CaretListener, ItemListener, ChangeListener {

    private final CommandUpdatable m_updatable;

    public CommandUpdater(CommandUpdatable updatable) {
        m_updatable = updatable;
    }

    /**
     * Caret events also come on plain cursor moves, so the command is rewritten even without an
     * edit.
     */
    @Override
    public void caretUpdate(CaretEvent e) {
        m_updatable.updateCommand();
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        m_updatable.updateCommand();
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        m_updatable.updateCommand();
    }
}
