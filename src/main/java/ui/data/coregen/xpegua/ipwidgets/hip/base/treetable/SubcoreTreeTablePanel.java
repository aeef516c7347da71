package ui.data.coregen.xpegua.ipwidgets.hip.base.treetable;

import java.awt.BorderLayout;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.jidesoft.grid.Row;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.frmwork.resource.HResource;
import ui.utils.HSystem;
import ui.utils.jide.table.HTreeTableModel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.scroll.HScrollPane;

/**
 * A tree table of PS parameters. Its columns and rows are read from the GUI data file named after
 * the table (/versal/pspmc/guidata/&lt;tableName&gt;.xml), from the table of the file whose id is
 * the table id (else its first table): each row names the parameter of each of its cells.
 */
public class SubcoreTreeTablePanel extends HPanel {
    public static final String GUIDATA_PATH = "/versal/pspmc/guidata/";

    protected final PsPmcDrcModel m_drcModel;
    protected final String m_tableName;
    protected final String m_tableId;
    protected final HResource m_resource;
    protected HTreeTableModel m_treeTableModel;
    protected SubcoreTreeTable m_treeTable;
    private final HashMap<String, SubcoreGuiParameter> m_params = new HashMap<>();

    public SubcoreTreeTablePanel(PsPmcDataModel dataModel, String tableName, HResource resource) {
        this(dataModel, tableName, tableName, resource);
    }

    public SubcoreTreeTablePanel(PsPmcDataModel dataModel, String tableName, String tableId, HResource resource) {
        super(new BorderLayout());
        m_drcModel = dataModel.getDrcModel();
        m_tableName = tableName;
        m_tableId = tableId;
        m_resource = resource;
        createModel();
        add(new HScrollPane(m_treeTable), BorderLayout.CENTER);
    }

    /** Makes the table's model from its columns and rows, and the table over it. */
    protected void createModel() {
        ArrayList<String> columns = new ArrayList<>();
        ArrayList<SubcoreTreeTableRow> rows = new ArrayList<>();
        createRows(columns, rows);
        SubcoreTreeTableModel model = new SubcoreTreeTableModel(columns);
        for (SubcoreTreeTableRow row : rows) {
            model.addRow(row);
        }
        m_treeTableModel = model;
        m_treeTable = new SubcoreTreeTable(model, m_resource);
    }

    /** Fills the column names and top rows, from the table's GUI data file. */
    protected void createRows(List<String> columns, List<SubcoreTreeTableRow> rows) {
        InputStream in = getClass().getResourceAsStream(GUIDATA_PATH + m_tableName + ".xml");
        if (in == null) {
            HSystem.log("No GUI data for table " + m_tableName);
            return;
        }
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            NodeList tables = doc.getElementsByTagName("table");
            Element table = (Element) tables.item(0);
            for (int i = 0; i < tables.getLength(); i++) {
                if (((Element) tables.item(i)).getAttribute("id").equals(m_tableId)) {
                    table = (Element) tables.item(i);
                }
            }
            NodeList children = table.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                if (child.getNodeName().equals("column")) {
                    columns.add(((Element) child).getAttribute("name"));
                } else if (child.getNodeName().equals("row")) {
                    rows.add(createRow((Element) child));
                }
            }
            in.close();
        } catch (Exception e) {
            HSystem.log("Could not read GUI data for table " + m_tableName + ": " + e.getMessage());
        }
    }

    private SubcoreTreeTableRow createRow(Element element) {
        SubcoreTreeTableRow row = new SubcoreTreeTableRow(element.getAttribute("name"));
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeName().equals("cell")) {
                Element cell = (Element) child;
                int column = Integer.parseInt(cell.getAttribute("column"));
                if (cell.hasAttribute("param")) {
                    row.setCell(column, getParam(cell.getAttribute("param")));
                } else {
                    row.setCell(column, cell.getAttribute("text"));
                }
            } else if (child.getNodeName().equals("row")) {
                row.addChild(createRow((Element) child));
            }
        }
        return row;
    }

    /** @return the table's parameter of that name, made on first use. */
    public SubcoreGuiParameter getParam(String paramName) {
        SubcoreGuiParameter param = m_params.get(paramName);
        if (param == null) {
            param = new PsPmcGuiParameter(m_drcModel, paramName, null);
            m_params.put(paramName, param);
        }
        return param;
    }

    /** Shows the model's values again. */
    public void refreshParams(ArrayList<String> params) {
        m_treeTableModel.fireTableDataChanged();
    }

    public boolean hasErrors() {
        return !getErrorMessages().isEmpty();
    }

    /** @return the error messages of the parameters the table shows. */
    public HashSet<String> getErrorMessages() {
        HashSet<String> errorMessages = new HashSet<>();
        for (Row row : m_treeTableModel.getRows()) {
            addErrorMessages((SubcoreTreeTableRow) row, errorMessages);
        }
        return errorMessages;
    }

    private void addErrorMessages(SubcoreTreeTableRow row, HashSet<String> errorMessages) {
        for (int column = 1; column < m_treeTableModel.getColumnCount(); column++) {
            Object cell = row.getCell(column);
            if (cell instanceof SubcoreGuiParameter && ((SubcoreGuiParameter) cell).hasError()) {
                errorMessages.add(((SubcoreGuiParameter) cell).getErrorMsg());
            }
        }
        for (Object child : row.getChildren()) {
            addErrorMessages((SubcoreTreeTableRow) child, errorMessages);
        }
    }

    /** Takes the column (by model index) out of the view. */
    public void hideColumn(int column) {
        int viewColumn = m_treeTable.convertColumnIndexToView(column);
        if (viewColumn >= 0) {
            m_treeTable.removeColumn(m_treeTable.getColumnModel().getColumn(viewColumn));
        }
    }

    public void expandAll(boolean isExpanded) {
        m_treeTableModel.expandAll(isExpanded);
    }

    /** Expands the rows down to the row named nodeName and selects it. */
    public void expandNode(String nodeName) {
        for (Row row : m_treeTableModel.getRows()) {
            SubcoreTreeTableRow found = findRow((SubcoreTreeTableRow) row, nodeName);
            if (found != null) {
                for (Row parent = found.getParent(); parent != null; parent = ((SubcoreTreeTableRow) parent).getParent()) {
                    m_treeTableModel.expandRow(parent, true);
                }
                m_treeTableModel.expandRow(found, true);
                for (int i = 0; i < m_treeTableModel.getRowCount(); i++) {
                    if (m_treeTableModel.getRowAt(i) == found) {
                        int viewRow = m_treeTable.convertRowIndexToView(i);
                        m_treeTable.getSelectionModel().setSelectionInterval(viewRow, viewRow);
                    }
                }
                return;
            }
        }
    }

    private SubcoreTreeTableRow findRow(SubcoreTreeTableRow row, String name) {
        if (row.getName().equals(name)) {
            return row;
        }
        for (Object child : row.getChildren()) {
            SubcoreTreeTableRow found = findRow((SubcoreTreeTableRow) child, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The model of a subcore tree table: the named columns over the rows; a value edited in a
     * parameter cell is set on the parameter. The check box column shows true or false.
     */
    public static class SubcoreTreeTableModel extends HTreeTableModel {
        private final List<String> m_columns;
        private int m_checkBoxColumn = -1;

        public SubcoreTreeTableModel(List<String> columns) {
            m_columns = columns;
        }

        public void setCheckBoxColumn(int column) {
            m_checkBoxColumn = column;
        }

        @Override
        public int getColumnCount() {
            return m_columns.size();
        }

        @Override
        public String getColumnName(int column) {
            return m_columns.get(column);
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            Object value = super.getValueAt(rowIndex, columnIndex);
            if (columnIndex == m_checkBoxColumn && value instanceof String) {
                return Boolean.toString(((String) value).equalsIgnoreCase("true") || value.equals("1"));
            }
            return value;
        }

        @Override
        public void setValueAt(Object value, int rowIndex, int columnIndex) {
            Row row = getRowAt(rowIndex);
            if (row instanceof SubcoreTreeTableRow) {
                Object cell = ((SubcoreTreeTableRow) row).getCell(columnIndex);
                if (cell instanceof SubcoreGuiParameter) {
                    ((SubcoreGuiParameter) cell).setStringValue(String.valueOf(value));
                    fireTableRowsUpdated(rowIndex, rowIndex);
                }
            }
        }
    }
}
