/*
 * Builds a bordered table panel whose command bar buttons call abstract hooks that subclasses
 * implement. The constructor only sets the border. A subclass must then call init, which creates
 * the table through createTable, builds the buttons and places the bar above a scroll pane holding
 * the table. After that, each selection change runs updateButtons, which sets which buttons are
 * enabled from the table's row count and selection.
 */
package ui.utils.swing.panel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

import com.jidesoft.action.CommandBar;

import ui.frmwork.resource.HResource;
import ui.utils.jide.table.HTable;
import ui.utils.swing.button.HToolBarButton;

/**
 * A titled table with a command bar of add, remove, up and down buttons; subclasses make the
 * table and say what each button does to their rows.
 */
public abstract class HTablePanel extends HPanel {

    /**
     * Kept only for callers of getResource; nothing else in the panel reads it.
     */
    private final HResource m_resource;
    /**
     * Null until init runs, so updateButtons and the getters below return or touch nothing useful
     * before then.
     */
    private HTable m_table;
    private CommandBar m_commandBar;
    private HToolBarButton m_addButton;
    private HToolBarButton m_removeButton;
    private HToolBarButton m_upButton;
    private HToolBarButton m_downButton;

    public HTablePanel(String title, HResource resource) {
        super(new BorderLayout());
        m_resource = resource;
        // A null or empty title leaves the panel without any border.
        if (title != null && !title.isEmpty()) {
            setBorder(BorderFactory.createTitledBorder(title));
        }
    }

    public HResource getResource() {
        return m_resource;
    }

    /** Makes the table and the command bar; subclasses call it once their table model is ready. */
    protected void init() {
        m_table = createTable();
        m_commandBar = new CommandBar();
        // All four buttons are created even when not placed on the bar, so getAddButton returns a
        // button after init either way.
        m_addButton = new HToolBarButton(new AbstractAction("Add") {
            @Override
            public void actionPerformed(ActionEvent e) {
                onAddButton();
            }
        }, null);
        m_removeButton = new HToolBarButton(new AbstractAction("Remove") {
            @Override
            public void actionPerformed(ActionEvent e) {
                removeElements();
            }
        }, null);
        m_upButton = new HToolBarButton(new AbstractAction("Up") {
            @Override
            public void actionPerformed(ActionEvent e) {
                upElements();
            }
        }, null);
        m_downButton = new HToolBarButton(new AbstractAction("Down") {
            @Override
            public void actionPerformed(ActionEvent e) {
                downElements();
            }
        }, null);
        // The add button reaches the bar only when a subclass overrides showAddButton to return
        // true.
        if (showAddButton()) {
            m_commandBar.add(m_addButton);
        }
        m_commandBar.add(m_removeButton);
        m_commandBar.add(m_upButton);
        m_commandBar.add(m_downButton);
        // Each selection change re-evaluates which buttons are enabled.
        m_table.getSelectionModel().addListSelectionListener(e -> updateButtons());
        add(m_commandBar, BorderLayout.NORTH);
        add(new JScrollPane(m_table), BorderLayout.CENTER);
        // Sets the first enabled state, since no selection event has fired yet.
        updateButtons();
    }

    protected abstract HTable createTable();

    protected abstract void onAddButton();

    protected abstract void removeElements();

    protected abstract void upElements();

    protected abstract void downElements();

    protected boolean showAddButton() {
        return false;
    }

    /** Remove needs a row; up and down need one selected row with a row above or below it. */
    protected void updateButtons() {
        // With five rows and only row 4 selected, up is enabled (4 > 0) and down is disabled (4 <
        // 4 fails). With two rows selected, both are disabled.
        int[] rows = m_table.getSelectedRows();
        m_removeButton.setEnabled(m_table.getRowCount() > 0);
        m_upButton.setEnabled(rows.length == 1 && rows[0] > 0);
        m_downButton.setEnabled(rows.length == 1 && rows[0] < m_table.getRowCount() - 1);
    }

    public HTable getTable() {
        return m_table;
    }

    public CommandBar getCommandBar() {
        return m_commandBar;
    }

    public HToolBarButton getAddButton() {
        return m_addButton;
    }

    public HToolBarButton getRemoveButton() {
        return m_removeButton;
    }

    public HToolBarButton getUpButton() {
        return m_upButton;
    }

    public HToolBarButton getDownButton() {
        return m_downButton;
    }

    /**
     * Replaces HPanel's version: the current preferred width is frozen into a fixed preferred size
     * along with the height, so later content changes no longer change the width.
     */
    public void setPreferredHeight(int height) {
        setPreferredSize(new Dimension(getPreferredSize().width, height));
    }
}
