package ui.frank.report.run.profilesummary;

import java.awt.BorderLayout;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import ui.data.Selectable;
import ui.data.vitis.protobuf.Profile;
import ui.dlg.common.selectablepanel.AbstractSelectableTablePanel;
import ui.frmwork.resource.HResource;
import ui.utils.swing.button.HToggleButton;
import ui.utils.swing.toolbar.HToolBar;

/**
 * A table of a profile summary section, under a tool bar: a search field that selects the first
 * row holding the text, and a toggle that shows values as percentages.
 */
public abstract class ProfileBaseTablePanel extends AbstractSelectableTablePanel {

    private final Profile.ProfileSummary m_summary;
    protected HToolBar m_toolBar;
    protected HToggleButton m_percentButton;
    private ProfileBaseTable m_table;

    ProfileBaseTablePanel(Profile.ProfileSummary summary, HResource resource) {
        super(new BorderLayout());
        m_summary = summary;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    public Profile.ProfileSummary getSummary() {
        return m_summary;
    }

    public abstract ProfileInfo.TableType getTableType();

    protected abstract AbstractTableModel getTableModel();

    /** @return the table the panel shows its model in. */
    protected abstract ProfileBaseTable createTable();

    public abstract void initSelectableTable(Iterator it);

    protected void createToolbar() {
        m_toolBar = new HToolBar(ProfileSummaryView.PROFILE_SUMMARY, null, null);
        add(m_toolBar, BorderLayout.NORTH);
    }

    public HToolBar getToolbar() {
        return m_toolBar;
    }

    /** Adds a search field: Enter selects the first row with a cell holding the text. */
    protected void addSearchButton() {
        JTextField searchField = new JTextField(12);
        searchField.setToolTipText("Search");
        // A JTextField fires its action on Enter.
        searchField.addActionListener(e -> _selectFirstRowWith(searchField.getText()));
        m_toolBar.add(searchField);
    }

    /**
     * Scans rows and columns in view order for a case-sensitive substring, skipping null cells.
     */
    private void _selectFirstRowWith(String text) {
        for (int row = 0; row < m_table.getRowCount(); row++) {
            for (int column = 0; column < m_table.getColumnCount(); column++) {
                Object value = m_table.getValueAt(row, column);
                if (value != null && value.toString().contains(text)) {
                    // Row indices here are view indices, so the shown row is selected and scrolled
                    // to.
                    m_table.setRowSelectionInterval(row, row);
                    m_table.scrollRectToVisible(m_table.getCellRect(row, 0, true));
                    return;
                }
            }
        }
        // With no match, any earlier selection is cleared.
        m_table.clearSelection();
    }

    /** Adds the percent toggle: switching it makes the columns again, with their new titles. */
    protected void addPercentButton() {
        m_percentButton = new HToggleButton("%");
        m_percentButton.setToolTipText("Show values as percentages");
        m_percentButton.addActionListener(e -> {
            // The structure change remakes the columns so titles pick up or drop "(%)". Remaking
            // resets widths, hence the sizing after it.
            getTableModel().fireTableStructureChanged();
            sizeAllColumns();
        });
        m_toolBar.add(m_percentButton);
    }

    public boolean showPercent() {
        // False while the panel has no percent button.
        return m_percentButton != null && m_percentButton.isSelected();
    }

    /** Shows the model in the panel's table, making the table first. */
    protected void setModel(AbstractTableModel model) {
        // The table is made once, on the first model; later calls only swap the model.
        if (m_table == null) {
            m_table = createTable();
            add(new JScrollPane(m_table), BorderLayout.CENTER);
        }
        m_table.setModel(model);
    }

    /** Makes each column as wide as its header text. */
    protected void sizeAllColumns() {
        for (int i = 0; i < m_table.getColumnCount(); i++) {
            TableColumn column = m_table.getColumnModel().getColumn(i);
            // Header text width plus 16 pixels, at least 60: a 30-pixel title gets 60, an 80-pixel
            // title gets 96.
            int width = m_table.getTableHeader().getFontMetrics(m_table.getTableHeader().getFont())
                    .stringWidth(String.valueOf(column.getHeaderValue())) + 16;
            column.setPreferredWidth(Math.max(width, 60));
        }
    }

    @Override
    public JTable getTable() {
        return m_table;
    }

    /** @return null: the rows of a profile summary table are no design objects. */
    @Override
    public Selectable getObject(int modelRowIndex) {
        return null;
    }

    @Override
    public Icon getIconForObject(Selectable object) {
        return null;
    }
}
