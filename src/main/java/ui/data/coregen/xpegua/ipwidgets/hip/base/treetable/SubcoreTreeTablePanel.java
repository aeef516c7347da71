package ui.data.coregen.xpegua.ipwidgets.hip.base.treetable;

import java.awt.BorderLayout;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.jidesoft.grid.Row;

import ui.customizerjni.HACGCJModel;
import ui.data.Selectable;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.ParamType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.xml.SubcoreXmlTreeRow;
import ui.dlg.common.selectablepanel.SelectableTreeTablePanel;
import ui.frmwork.resource.HResource;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.jide.table.HTreeTableModel;
import ui.utils.swing.scroll.HScrollPane;

/**
 * A tree table of PS parameters. Its columns and rows are read from the GUI data file named after
 * the table (/versal/pspmc/guidata/&lt;tableName&gt;.xml), from the table of the file whose id is
 * the table id (else its first table): each row names the parameter of each of its cells.
 */
public class SubcoreTreeTablePanel extends SelectableTreeTablePanel {
    /**
     * A class path resource location, read through getResourceAsStream.
     */
    public static final String GUIDATA_PATH = "/versal/pspmc/guidata/";

    protected final PsPmcDrcModel m_drcModel;
    protected final String m_tableName;
    protected final String m_tableId;
    protected final HResource m_resource;
    protected HTreeTableModel<Row> m_treeTableModel;
    protected SubcoreTreeTable m_treeTable;
    private final HashMap<String, SubcoreGuiParameter> m_params = new HashMap<>();
    private HashMap<SubcoreIPType, Object> m_ipModels;
    private HACGCJModel m_hipModel;
    private SubcoreXmlTreeRow m_xmlRoot;
    private final ArrayList<String> m_shownRowNames = new ArrayList<>();
    private boolean m_rowsModified;

    public SubcoreTreeTablePanel(PsPmcDataModel dataModel, String tableName, HResource resource) {
        // The table id defaults to the table name.
        this(dataModel, tableName, tableName, resource);
    }

    public SubcoreTreeTablePanel(PsPmcDataModel dataModel, String tableName, String tableId, HResource resource) {
        super(null, false, false, resource);
        m_drcModel = dataModel.getDrcModel();
        m_tableName = tableName;
        m_tableId = tableId;
        m_resource = resource;
        // init calls the overridable createModel, createRows, checkParamEnablementToAddRows and
        // tableAutoResized. This happens before a subclass constructor body runs, so overrides see
        // their own fields unset.
        init();
    }

    /**
     * A table whose rows show the parameters of the subcores: a row's parameters are read from the
     * model of its subcore (PS: the rule-check model), written through the hierarchical IP's model.
     */
    public SubcoreTreeTablePanel(HACGCJModel hipModel, HashMap<SubcoreIPType, Object> ipModels, String tableName,
            String tableId, HResource resource) {
        super(null, false, false, resource);
        m_hipModel = hipModel;
        m_ipModels = ipModels;
        // ipModels must not be null. m_drcModel is null when it has no PS entry.
        m_drcModel = (PsPmcDrcModel) ipModels.get(SubcoreIPType.PS);
        m_tableName = tableName;
        m_tableId = tableId;
        m_resource = resource;
        init();
    }

    private void init() {
        // createModel makes m_treeTable, which the following steps use, so it must come first.
        createModel();
        setTreeTable(m_treeTable);
        m_treeTable.setAutoResizeMode(tableResizeColumnsWhenComponentResized() ? JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS
                : JTable.AUTO_RESIZE_OFF);
        tableAutoResized();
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

    /** Fills the column names and the rows to show, from the table's GUI data file. */
    protected void createRows(List<String> columns, List<SubcoreTreeTableRow> rows) {
        // The root is made before the file is read, so m_xmlRoot is never null, even when the file
        // is missing or unreadable.
        m_xmlRoot = new SubcoreXmlTreeRow(m_tableName, SubcoreIPType.PS, "");
        InputStream in = getClass().getResourceAsStream(GUIDATA_PATH + m_tableName + ".xml");
        // A missing file is logged. The table then has no columns, no rows and no remembered row
        // names.
        if (in == null) {
            HSystem.log("No GUI data for table " + m_tableName);
            return;
        }
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            NodeList tables = doc.getElementsByTagName("table");
            // Defaults to the first table. The loop does not stop at a match, so with duplicate
            // ids the last match wins. With no table element at all, the next step throws and the
            // failure is logged.
            Element table = (Element) tables.item(0);
            for (int i = 0; i < tables.getLength(); i++) {
                if (((Element) tables.item(i)).getAttribute("id").equals(m_tableId)) {
                    table = (Element) tables.item(i);
                }
            }
            NodeList children = table.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                // Only direct children are read. Columns keep their file order.
                if (child.getNodeName().equals("column")) {
                    columns.add(((Element) child).getAttribute("name"));
                } else if (child.getNodeName().equals("row")) {
                    m_xmlRoot.addChild(createXmlRow((Element) child));
                }
            }
            in.close();
        } catch (Exception e) {
            HSystem.log("Could not read GUI data for table " + m_tableName + ": " + e.getMessage());
        }
        // Rows are built from whatever was read, even after a failure.
        rows.addAll(createRows(m_xmlRoot));
        // Shown row names are remembered in depth-first order, so refreshParams can tell when the
        // shown rows change.
        for (Object row : getRowsWithDescendants(rows)) {
            m_shownRowNames.add(((SubcoreTreeTableRow) row).getName());
        }
    }

    /** A row element: its cells name a parameter (with its type) or give a text. */
    private SubcoreXmlTreeRow createXmlRow(Element element) {
        // ipType must spell a SubcoreIPType constant exactly, or valueOf throws; when absent the
        // row is PS.
        SubcoreIPType ipType = element.hasAttribute("ipType") ? SubcoreIPType.valueOf(element.getAttribute("ipType"))
                : SubcoreIPType.PS;
        // getAttribute gives "" for a missing attribute, so a row without "driving" is always
        // shown.
        SubcoreXmlTreeRow row = new SubcoreXmlTreeRow(element.getAttribute("name"), ipType, element.getAttribute("driving"));
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeName().equals("cell")) {
                Element cell = (Element) child;
                // The column attribute is required: an empty or non-numeric value throws
                // NumberFormatException.
                int column = Integer.parseInt(cell.getAttribute("column"));
                if (cell.hasAttribute("param")) {
                    // Without a type attribute the parameter is untyped, and its value decides
                    // whether it is a check box.
                    row.addParamCell(column, cell.getAttribute("param"),
                            cell.hasAttribute("type") ? ParamType.valueOf(cell.getAttribute("type")) : null);
                } else {
                    // A cell without "param" is text; a missing text attribute gives "".
                    row.addCell(column, cell.getAttribute("text"));
                }
            } else if (child.getNodeName().equals("row")) {
                row.addChild(createXmlRow((Element) child));
            }
        }
        return row;
    }

    /** @return the rows to show of the children of the GUI data row, with their cells. */
    private List<SubcoreTreeTableRow> createRows(SubcoreXmlTreeRow xmlParent) {
        List<SubcoreTreeTableRow> rows = new ArrayList<>();
        for (SubcoreXmlTreeRow xmlRow : xmlParent.getChildren()) {
            // A hidden row hides its whole subtree.
            if (!isRowShown(xmlRow)) {
                continue;
            }
            SubcoreTreeTableRow row = new SubcoreTreeTableRow(xmlRow.getName());
            for (Map.Entry<Integer, String> cell : xmlRow.getParamCells().entrySet()) {
                // Parameters come from the getParam cache, so rows naming the same parameter share
                // one object.
                row.setCell(cell.getKey(), getParam(cell.getValue(), xmlRow.getParamType(cell.getKey()), xmlRow.getIpType()));
            }
            // Text cells are set after parameter cells, so a text in the same column replaces the
            // parameter.
            for (Map.Entry<Integer, String> cell : xmlRow.getTextCells().entrySet()) {
                row.setCell(cell.getKey(), cell.getValue());
            }
            for (SubcoreTreeTableRow child : createRows(xmlRow)) {
                row.addChild(child);
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * A row naming a driving parameter is shown while that parameter has a value other than off
     * ("", "0", "false") and, when the table checks enablement, is enabled; any other row always.
     */
    private boolean isRowShown(SubcoreXmlTreeRow xmlRow) {
        String driving = xmlRow.getDrivingParam();
        if (driving == null || driving.isEmpty()) {
            return true;
        }
        // Enablement is checked before the value, and only when the table asks for it.
        if (checkParamEnablementToAddRows() && !isParamEnabled(driving, xmlRow.getIpType())) {
            return false;
        }
        String value = getDrivingParamValue(driving, xmlRow.getIpType());
        // Hidden for "0" or "false" in any case, e.g. "0" or "False" hides the row.
        return Strings.isValid(value) && !value.equals("0") && !value.equalsIgnoreCase("false");
    }

    /** Whether a row is shown only while its driving parameter is enabled. */
    protected boolean checkParamEnablementToAddRows() {
        return true;
    }

    /** @return the value of the parameter that decides whether rows are shown. */
    protected String getDrivingParamValue(String drivingParam, SubcoreIPType ipType) {
        // Read from the rule-check model for PS, when there are no IP models, or when the type has
        // no customiser model. This matches the model getParam chooses.
        if (ipType == SubcoreIPType.PS || m_ipModels == null || !(m_ipModels.get(ipType) instanceof SubcoreCustomizerModel)) {
            return m_drcModel.getParamValue(drivingParam);
        }
        return ((SubcoreCustomizerModel) m_ipModels.get(ipType)).getCustomizer().getParamValue(drivingParam);
    }

    protected boolean isParamEnabled(String paramName, SubcoreIPType ipType) {
        // This makes and caches the parameter with no type if it does not exist yet.
        return getParam(paramName, null, ipType).isEnabled();
    }

    /** Called once the columns are sized; the table keeps the widths it is given. */
    protected void tableAutoResized() {
    }

    /** Whether resizing the table also resizes its columns. */
    protected boolean tableResizeColumnsWhenComponentResized() {
        return true;
    }

    /**
     * @return a root over the GUI data rows the table now shows at its top, in file order; their
     *         cells updateRowCells may fill in
     */
    public SubcoreXmlTreeRow getXmlRoot() {
        // A new root each call, so m_xmlRoot keeps all rows, including hidden ones, for later
        // refreshes.
        SubcoreXmlTreeRow root = new SubcoreXmlTreeRow(m_tableName, SubcoreIPType.PS, "");
        for (SubcoreXmlTreeRow row : m_xmlRoot.getChildren()) {
            if (isRowShown(row)) {
                root.addChild(row);
            }
        }
        return root;
    }

    /** Fills in text cells of the GUI data rows from the model, before a refresh rebuilds the rows. */
    public void updateRowCells() {
    }

    public SubcoreTreeTable getTreeTable() {
        return m_treeTable;
    }

    @Override
    public JTable getTable() {
        return m_treeTable;
    }

    @Override
    protected void initPopup(JPopupMenu p) {
    }

    @Override
    public Icon getIconForObject(Selectable object) {
        return null;
    }

    /** @return the table's parameter of that name, made on first use. */
    public SubcoreGuiParameter getParam(String paramName) {
        return getParam(paramName, null, SubcoreIPType.PS);
    }

    /** @return the table's parameter of that name, of the subcore's model, made on first use. */
    protected SubcoreGuiParameter getParam(String paramName, ParamType type, SubcoreIPType ipType) {
        // The cache keys on the name alone, so the first request fixes the parameter's type and
        // model for every later row naming it, whatever its IP type.
        SubcoreGuiParameter param = m_params.get(paramName);
        if (param == null) {
            Object model = m_ipModels == null ? null : m_ipModels.get(ipType);
            // Only a non-PS type with a customiser model gets a subcore parameter. Any other type
            // falls back to the rule-check model.
            if (ipType != SubcoreIPType.PS && model instanceof SubcoreCustomizerModel) {
                param = new SubcoreXguiParameter((SubcoreCustomizerModel) model, paramName, type, ipType, m_hipModel, m_ipModels);
            } else {
                param = new PsPmcGuiParameter(m_drcModel, paramName, type);
            }
            m_params.put(paramName, param);
        }
        return param;
    }

    /** Shows the model's values again. */
    public void refreshParams(ArrayList<String> params) {
        refreshParams(params, false);
    }

    public void refreshParams() {
        refreshParams(null);
    }

    /**
     * Shows the model's values again; the rows are made again when rebuild is set or when the
     * rows to show changed (areRowsModified then answers true).
     */
    public void refreshParams(ArrayList<String> params, boolean rebuild) {
        // The rows are made again on every refresh so their names can be compared. They replace
        // the model's rows only when needed.
        List<SubcoreTreeTableRow> rows = createRows(m_xmlRoot);
        ArrayList<String> names = new ArrayList<>();
        for (Object row : getRowsWithDescendants(rows)) {
            names.add(((SubcoreTreeTableRow) row).getName());
        }
        // The full depth-first name lists are compared, so a row appearing, disappearing or moving
        // counts as a change.
        m_rowsModified = !names.equals(m_shownRowNames);
        if (rebuild || m_rowsModified) {
            // Expansion is saved before clear and restored after the new rows are added, so open
            // rows stay open across a rebuild.
            m_treeTableModel.saveExpandedRows();
            m_treeTableModel.clear();
            for (SubcoreTreeTableRow row : rows) {
                m_treeTableModel.addRow(row);
            }
            m_treeTableModel.reExpand();
        }
        // Remembered even without a rebuild, so the next refresh compares against the rows now
        // computed.
        m_shownRowNames.clear();
        m_shownRowNames.addAll(names);
        // Always fired, so kept rows show new values: their cells are the cached parameters, read
        // again when drawn.
        m_treeTableModel.fireTableDataChanged();
    }

    /**
     * Depth first, each row before its descendants; e.g. A with child B, then C, gives A, B, C.
     */
    @SuppressWarnings("unchecked")
    private List<Object> getRowsWithDescendants(List<? extends Object> rows) {
        List<Object> all = new ArrayList<>();
        for (Object row : rows) {
            all.add(row);
            all.addAll(getRowsWithDescendants(((SubcoreTreeTableRow) row).getChildren()));
        }
        return all;
    }

    /** Whether the last refresh changed the rows shown. */
    public boolean areRowsModified() {
        return m_rowsModified;
    }

    public boolean hasErrors() {
        return !getErrorMessages().isEmpty();
    }

    /** @return the error messages of the parameters the table shows. */
    public HashSet<String> getErrorMessages() {
        // A set, so a message shared by several parameters appears once.
        HashSet<String> errorMessages = new HashSet<>();
        for (Row row : m_treeTableModel.getRows()) {
            addErrorMessages((SubcoreTreeTableRow) row, errorMessages);
        }
        return errorMessages;
    }

    private void addErrorMessages(SubcoreTreeTableRow row, HashSet<String> errorMessages) {
        // Column 0 holds the row name, so parameters start at column 1. Only rows in the model,
        // the shown ones, are checked.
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
        // -1 when the column is already out of the view, so hiding it twice does nothing.
        int viewColumn = m_treeTable.convertColumnIndexToView(column);
        if (viewColumn >= 0) {
            m_treeTable.removeColumn(m_treeTable.getColumnModel().getColumn(viewColumn));
        }
    }

    public void expandAll() {
        expandAll(true);
    }

    public void expandAll(boolean isExpanded) {
        m_treeTableModel.expandAll(isExpanded);
    }

    /** Expands the rows down to the row named nodeName and selects it. */
    public void expandNode(String nodeName) {
        // The first match in depth-first order is used. An unknown name does nothing.
        for (Row row : m_treeTableModel.getRows()) {
            SubcoreTreeTableRow found = findRow((SubcoreTreeTableRow) row, nodeName);
            if (found != null) {
                // Ancestors are expanded from the nearest upward so the found row becomes visible.
                for (Row parent = found.getParent(); parent != null; parent = ((SubcoreTreeTableRow) parent).getParent()) {
                    m_treeTableModel.expandRow(parent, true);
                }
                m_treeTableModel.expandRow(found, true);
                // The row is looked up only after expanding, since expanding changes the model's
                // flat row indices. The index is converted for a sorted view.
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
        /**
         * -1 means no check box column.
         */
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
                // E.g. "1" and "TRUE" give "true", while "yes" gives "false". Values that are not
                // strings pass through unchanged.
                return Boolean.toString(((String) value).equalsIgnoreCase("true") || value.equals("1"));
            }
            return value;
        }

        @Override
        public void setValueAt(Object value, int rowIndex, int columnIndex) {
            // Edits to other row types or to text cells are ignored.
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
