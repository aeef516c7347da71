/*
 * Shows one table row per NoC bus interface of one kind (AXI slave, AXI master, INI or clock) and
 * keeps those rows in step with comma-separated parameters of the HACGCJModel. updateTable
 * rebuilds the Entry rows from the model's count, name, DestID, sideband, firewall and interrupt
 * parameters plus a map of bus interfaces, carrying category, clock, strategy and TDATA settings
 * over from the row of the same name. Cell edits go through MyTableModel.setValueAt, which changes
 * the Entry and writes back the affected parameter, while the add, remove and move buttons rewrite
 * every list at once through updateParams. The STYLE given to the constructor decides the dropdown
 * choices, the column headers and which columns get hidden. The m_entries list is shared by the
 * table model, the renderers and the editors, so its index is the row index everywhere.
 */
package ui.data.coregen.xpegua.ipwidgets.noc;

import com.jidesoft.action.CommandBar;
import com.jidesoft.grid.TableModelWrapperUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import ui.customizerjni.HACGCJModel;
import ui.customizerjni.HACGCPairStrStr;
import ui.customizerjni.HACGCVectorPairStrStr;
import ui.data.common.ParamMgr;
import ui.data.coregen.BusInterface;
import ui.data.coregen.BusParameter;
import ui.data.coregen.xpegua.HACGCPairStrStrWrapper;
import ui.data.noc.NocComponentTypeDef;
import ui.frmwork.resource.HResource;
import ui.resource.PAResourceAtoD;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.jide.table.HTable;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.panel.HTablePanel;
import ui.utils.swing.spinner.HSpinner;
import ui.views.propeditor.CellHelpers;

/**
 * Model parameter names are built from m_paramStr; with "MI" the table reads NUM_MI, MI_NAMES,
 * MI_SIDEBAND_PINS, MI_FIREWALL_EN and MI_USR_INTR_PINS, and "CLKS" is the one prefix whose names
 * parameter is CLK_NAMES instead of CLKS_NAMES.
 */
public class AxiNocBifTable extends HTablePanel {

    /**
     * AXI_SI_TABLE and AXI_MI_TABLE get the nine AXI columns with category and parity choices,
     * INI_TABLE gets three columns with strategy choices, and any other style, CLOCK_TABLE
     * included, gets only the Name column.
     */
    public enum STYLE {
        AXI_SI_TABLE, AXI_MI_TABLE, INI_TABLE, CLOCK_TABLE
    };

    /**
     * One table row; values are kept in the coded form written to the model, so parity is "0",
     * "a", "d" or "1", DestID is "", "r", "w" or "rw", and the category is a lowercase key of
     * m_categories.
     */
    public static class Entry {
        /**
         * Shown name: either the user's name or m_defName.
         */
        String m_name;
        /**
         * Index-based default name, m_formatStr applied to the row index.
         */
        String m_defName;
        /**
         * True when m_name was given by the user rather than derived; only such names are written
         * to the names parameter.
         */
        boolean m_userNamed;
        /**
         * Clock name without the prefix before the first '.', as cut by updateFromBif.
         */
        String m_clkName;
        String m_category;
        /**
         * DestID code, "" when none is set.
         */
        String m_destID;
        boolean m_hasFirewall;
        boolean m_hasInterrupt;
        BusInterface m_bif;
        boolean m_isINI;
        String m_iniStrategy;
        String m_parityType;
        /**
         * Current TDATA width as a string; shown as "Auto (n)" unless m_tdata_valueSrc is "user"
         * in any case and the value is 16, 32 or 64.
         */
        String m_tdata_num_bytes;
        String m_tdatat_original; // original TDATA_NUM_BYTES, restored when
                                  // "Auto" is selected
        String m_tdata_valueSrc;

        /**
         * Name, default name, user flag, firewall flag and bus interface always come from the
         * arguments; when old is given, category, clock, strategy, DestID, parity, interrupt and
         * TDATA fields are copied from old and so replace the matching arguments.
         */
        Entry(String name, boolean isINI, String defName, boolean userNamed, String defaultClk, String destID,
              String parityType, boolean firewall, boolean inter, BusInterface bif, Entry old) {
            m_name = name;
            m_isINI = isINI;
            m_defName = defName;
            m_userNamed = userNamed;
            m_destID = destID;
            m_parityType = parityType;
            m_hasFirewall = firewall;
            m_hasInterrupt = inter;
            m_bif = bif;
            if (old != null) {
                m_category = old.m_category;
                m_clkName = old.m_clkName;
                m_iniStrategy = old.m_iniStrategy;
                m_destID = old.m_destID;
                m_parityType = old.m_parityType;
                m_hasInterrupt = old.m_hasInterrupt;
                m_tdata_num_bytes = old.m_tdata_num_bytes;
                m_tdatat_original = old.m_tdatat_original;
                m_tdata_valueSrc = old.m_tdata_valueSrc;
            } else {
                // A new row takes what it can from its bus interface, then fills the gaps: clock
                // falls back to defaultClk, category to "" and strategy to "auto"; a row added by
                // onAddButton has no bus interface and gets only these defaults.
                updateFromBif();
                if (!Strings.isValid(m_clkName)) {
                    m_clkName = defaultClk;
                }
                if (!Strings.isValid(m_category)) {
                    m_category = "";
                }
                if (!Strings.isValid(m_iniStrategy)) {
                    m_iniStrategy = "auto";
                }
            }
        }

        /**
         * Clock name is the text after the first '.', so "noc.aclk0" gives "aclk0"; with no '.',
         * indexOf returns -1 and substring(0) keeps the whole name. INI rows read INI_STRATEGY,
         * the others read CATEGORY and TDATA_NUM_BYTES.
         */
        void updateFromBif() {
            if (m_bif != null) {
                BusInterface assocClk = m_bif.getAssociatedClockInterface();
                if (assocClk != null) {
                    int t = assocClk.getName().indexOf('.', 0);
                    m_clkName = assocClk.getName().substring(t + 1);
                }
                if (m_isINI) {
                    BusParameter param = m_bif.getBusParameter("INI_STRATEGY");
                    if (param != null) {
                        m_iniStrategy = param.getValue();
                    }
                } else {
                    m_category = m_bif.getBusParameter("CATEGORY").getValue();
                    // Lowercased so it matches the lowercase keys of m_categories used by
                    // getValueAt.
                    m_category = Strings.isValid(m_category) ? m_category.toLowerCase() : "";
                    if (m_category.equals("ps_rpu")) {
                        // remap PS_RPU category to PS_LPD
                        m_category = "ps_lpd";
                    }
                    // track TDATA_NUM_BYTES with any params passed in
                    BusParameter param = m_bif.getBusParameter("TDATA_NUM_BYTES");
                    if (param != null) {
                        // Both the current and the original width start from the parameter, so
                        // choosing "Auto" later can restore the original value.
                        m_tdatat_original = m_tdata_num_bytes = param.getValue();
                        m_tdata_valueSrc = param.getValueSource();
                    }
                }
            }
        }

        public String getName() {
            return m_name;
        }

        public boolean userNamed() {
            return m_userNamed;
        }

        public String getCat() {
            return m_category;
        }

        public String getClockName() {
            return m_clkName;
        }
    }
    /**
     * Same list object handed to MyTableModel, so edits here are seen by the table without
     * copying.
     */
    protected ArrayList<Entry> m_entries = new ArrayList<Entry>();
    private HACGCJModel m_model;
    /**
     * Prefix for every model parameter this table reads or writes.
     */
    private String m_paramStr;
    /**
     * String.format pattern taking one int, used for default interface names; a pattern ending in
     * "S" marks a streaming table.
     */
    private String m_formatStr;

    /**
     * Names parameter as last read by updateTable; setModelNamesParam compares against it to skip
     * unchanged writes and does not assign it.
     */
    private String m_namesParamValue;

    /**
     * Cached parameter values; each set...Param method compares its new string with its cache and
     * writes only on a difference, updating the cache as it writes.
     */
    private String m_destidParamValue;
    private boolean m_showDestID = false;
    private boolean m_isINI = false;

    private String m_parityParamValue;
    private String m_firewallParamValue;
    private String m_interruptParamValue;

    private boolean m_showParity = false;
    private boolean m_showFireWall = false;
    private boolean m_showInterrupt = false;

    /**
     * Fixed model column positions in the order of the header arrays; renderers, editors and the
     * table model switch on these, and hiding a column does not shift them.
     */
    private final int NAME_COL = 0;
    private final int CONN_TO_COL = 1;

    private final int INI_STRAT_COL = 2;
    private final int CLOCKS_COL = 3;
    private final int TDATA_NUM_BYTES_COL = 4;
    private final int DESTID_COL = 5;
    private final int PARITY_COL = 6;
    private final int FIREWALL_COL = 7;
    private final int INTERRUPT_COL = 8;

    /**
     * MyTableModel over m_entries; header names come from setColumnIdentifiers in the constructor.
     */
    private DefaultTableModel m_tableModel;

    /**
     * Clock names rebuilt by updateTable and offered by the Clock column editor.
     */
    protected ArrayList<String> m_availableClocks = new ArrayList<String>();
    /**
     * Category choices keyed by lowercase code for getValueAt lookups; m_categoriesDropdown holds
     * the same choices in insertion order for the editor.
     */
    private HashMap<String, HACGCPairStrStrWrapper> m_categories = new HashMap<String, HACGCPairStrStrWrapper>();
    private ArrayList<HACGCPairStrStrWrapper> m_categoriesDropdown = new ArrayList<HACGCPairStrStrWrapper>();
    /**
     * Plain HashMap, so the strategy dropdown lists values in hash order, while the LinkedHashMap
     * of parity choices keeps the order they were added.
     */
    private HashMap<String, HACGCPairStrStrWrapper> m_strategies = new HashMap<String, HACGCPairStrStrWrapper>();
    private HashMap<String, HACGCPairStrStrWrapper> m_parityChoices = new LinkedHashMap<String, HACGCPairStrStrWrapper>();

    private HashMap<String, HACGCPairStrStrWrapper> m_destIdChoices = new HashMap<String, HACGCPairStrStrWrapper>();
    /**
     * Columns shown or hidden together by setAdvanced; filled by the constructor only for columns
     * it leaves visible.
     */
    private ArrayList<Integer> m_advancedCols = new ArrayList<Integer>();

    /**
     * Read once at construction; without it the Name column is not editable.
     */
    protected boolean m_canEditName = ParamMgr.sharedInstance().getValueAsBool("bd.renameNocPins");
    /**
     * Spinner on the command bar that shows and sets the NUM_ parameter of this table.
     */
    protected HSpinner m_spinner;
    private AxiNocWidget m_nocWidget;
    SpinnerModel m_spinnerModel;

    /**
     * Choice lists and column identifiers are set up before init(), which checks the column count;
     * columns are hidden only afterwards, once the table exists.
     */
    public AxiNocBifTable(AxiNocWidget nocWidget, String title, HACGCJModel model, String paramStr, String formatStr,
                          STYLE style, HResource resource, boolean isRSBInst) {
        super(title, resource);
        m_nocWidget = nocWidget;
        m_model = model;
        m_paramStr = paramStr;
        m_formatStr = formatStr;
        // DestID applies only to the slave AXI table and also needs the show_noc_destid test key.
        m_showDestID = (STYLE.AXI_SI_TABLE == style) && HSystem.isTestKey("show_noc_destid");
        // streaming interfaces use a name format ending in "S"
        boolean isStreaming = formatStr.endsWith("S");

        // Streaming tables offer only none and Write; memory-mapped tables also offer Read and
        // Read/Write.
        if (m_showDestID) {
            _addDestID("none", "");
            if (!isStreaming) {
                _addDestID("Read", "r");
            }
            _addDestID("Write", "w");
            if (!isStreaming) {
                _addDestID("Read/Write", "rw");
            }
        }
        // Parity is shown only for memory-mapped AXI tables; interrupt is first enabled for both
        // AXI tables and later narrowed by a test key.
        m_showParity = (!isStreaming) && ((STYLE.AXI_MI_TABLE == style) || (STYLE.AXI_SI_TABLE == style));
        m_showInterrupt = (STYLE.AXI_MI_TABLE == style) || (STYLE.AXI_SI_TABLE == style);
        // Firewall column exists only when the widget reports a NoC2 device.
        m_showFireWall = m_nocWidget.isM_isNoc2();

        m_tableModel = new MyTableModel(m_entries);
        // AXI tables build their category choices from the NoC components the widget has, then the
        // parity choices, then all nine headers.
        if ((style == STYLE.AXI_SI_TABLE) || (style == STYLE.AXI_MI_TABLE)) {
            boolean isMaster = (style == STYLE.AXI_MI_TABLE);
            initCategories(isMaster, isStreaming);
            _addParityType("None", "0");
            if (!isStreaming) {
                _addParityType("Address","a");
            }
            _addParityType("Data", "d");
            if (!isStreaming) {
                _addParityType("Address and Data", "1");
            }
            m_tableModel.setColumnIdentifiers(new String[]{"Name", "Connected To", "INI Connection Strategy",
                                                           "Clock", "TDATA Width (bytes)", "Enable DestID Pins", "Parity", "Firewall",
                                                           "Interrupt"});
        } else if (style == STYLE.INI_TABLE) {
            // INI tables offer Auto plus the driver and load strategies keyed by their model
            // codes.
            m_isINI = true;
            _addStrat("Auto", "auto");
            _addStrat("driver: Single Driver (NMU). Load (NSU/MC) owns DFX path and has QoS.", "driver");
            _addStrat("load: Single Load (NSU/MC). Driver (NMU) owns DFX path and has QoS.", "load");
            m_tableModel.setColumnIdentifiers(new String[]{"Name", "Connected To", "INI Connection Strategy"});
        } else {
            m_tableModel.setColumnIdentifiers(new String[]{"Name"});
        }
        // Runs after the identifiers are set, so the single-column clock table is recognized
        // there.
        init();

        // Clock associations stay hidden unless the noc_clock_column test key is set.
        if (!HSystem.isTestKey("noc_clock_column")) {
            getTable().hideColumn(CLOCKS_COL);
        }
        // Connected To is shown only for RSB instances and never in INI tables.
        if (!isRSBInst || m_isINI) {
            getTable().hideColumn(CONN_TO_COL);
        }

        // INI strategy is shown only for INI tables of RSB instances.
        if ((!isRSBInst) || (!m_isINI)) {
            getTable().hideColumn(INI_STRAT_COL);
        }

        // TDATA width appears only in streaming non-INI tables and is then one of the advanced
        // columns.
        if (isStreaming && !m_isINI) {
            m_advancedCols.add(Integer.valueOf(TDATA_NUM_BYTES_COL));
        } else {
            getTable().hideColumn(TDATA_NUM_BYTES_COL);
        }
        if (!m_showDestID) {
            getTable().hideColumn(DESTID_COL);
        } else {
            m_advancedCols.add(Integer.valueOf(DESTID_COL));
        }
        if (!m_showParity) {
            getTable().hideColumn(PARITY_COL);
        } else {
            m_advancedCols.add(Integer.valueOf(PARITY_COL));
        }

        if (!m_showFireWall) {
            getTable().hideColumn(FIREWALL_COL);
        } else {
            m_advancedCols.add(Integer.valueOf(FIREWALL_COL));
        }

        // Interrupt pins need the show_noc_interrupts test key; clearing the flag here also stops
        // updateTable and setInterruptParam from reading or writing the interrupt parameter.
        if (m_showInterrupt && !HSystem.isTestKey("show_noc_interrupts")) {
            m_showInterrupt = false;
        }
        if (!m_showInterrupt) {
            getTable().hideColumn(INTERRUPT_COL);
        }


        setPreferredHeight(SwingUtils.scaleSize(260));
    }

    /**
     * Configures the table look and the command bar; the spinner added here is the only control
     * that sets the port count directly.
     */
    @Override
    protected void init() {
        super.init();
        getAddButton().setRequiresTcl(false);
        getRemoveButton().setRequiresTcl(false);
        getUpButton().setRequiresTcl(false);
        getDownButton().setRequiresTcl(false);
        getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        getTable().setRowHeight(SwingUtils.scaleSize(22));
        getTable().setIntercellSpacing(new Dimension(SwingUtils.scaleSize(3), SwingUtils.scaleSize(3)));


        // The clock table has one column, so its header is removed.
        if (m_tableModel.getColumnCount() == 1) {
            getTable().setTableHeader(null);
        }

        // Initial value 1, range 0 to 96, step 1.
        m_spinnerModel = new SpinnerNumberModel(1, 0, 96, 1);
        String tip = "Spinner";
        m_spinner = new HSpinner(m_spinnerModel, PAResourceAtoD.AxiNocBifTable_SPINNER);
        CommandBar bar = getCommandBar();
        bar.add(m_spinner);
        JComponent edit = m_spinner.getEditor();
        // The three-column text field keeps the spinner narrow on the command bar; the cast relies
        // on the spinner's default editor.
        JSpinner.DefaultEditor defEdit = (JSpinner.DefaultEditor)edit;
        defEdit.getTextField().setColumns(3);
        m_spinner.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                String value = m_spinnerModel.getValue().toString();
                String current = m_model.getParamValue("NUM_" + m_paramStr);
                // Writing only on a difference stops an echo: when updateTable sets the spinner to
                // the model's "3", the listener sees "3" equal to the current value and writes
                // nothing.
                if (!value.equals(current)) {
                    m_model.setParamValue("NUM_" + m_paramStr, value);
                }
            }
        });

        // the Advanced toggle is currently disabled
        if ((!m_isINI) & false) {
            JCheckBox cb = new HCheckBox("Advanced", PAResourceAtoD.AxiNocBifTable_ADVANCED);
            bar.add(cb);
            cb.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    setAdvanced(((JCheckBox)e.getSource()).isSelected());
                }
            });
            bar.revalidate();
        }
    }

    /**
     * Linear search by bus interface name; returns "" when no row matches.
     */
    public String getCategory(BusInterface bif) {
        for (Entry e : m_entries) {
            if (e.m_bif.getName().equals(bif.getName())) {
                return e.m_category;
            }
        }
        return "";
    }

    /**
     * Shows or hides every column listed in m_advancedCols together, then revalidates the panel.
     */
    public void setAdvanced(boolean advanced) {
        for (Integer col : m_advancedCols) {
            if (advanced) {
                getTable().showColumn(col);
            } else {
                getTable().hideColumn(col);
            }
        }
        revalidate();
    }

    /**
     * Rebuilds the rows from the model. With NUM_MI "3" and MI_NAMES "a,,c", row 0 is "a"
     * (user-named), row 1 takes the default from m_formatStr with 1, and row 2 is "c"; a row whose
     * name has no entry in bifs is skipped, so the table can hold fewer rows than the count.
     */
    public void updateTable(Map<String, BusInterface> bifs) {
        // Old rows are indexed by name before clearing, so settings follow an interface by name
        // even if its position changed.
        Map<String, Entry> oldEntries = new HashMap<String, Entry>();
        for (Entry e : m_entries) {
            // build temp map so we can get historical values
            oldEntries.put(e.m_name, e);
        }
        m_entries.clear();

        int nports = 0;
        // Any failure reading or parsing the count leaves nports at 0, which yields an empty
        // table.
        try {
            String sPorts = m_model.getParamValue("NUM_" + m_paramStr);
            nports = Integer.parseInt(sPorts);
        } catch (Exception ex) {
        }
        // Sets the spinner to the model's count; the spinner's listener writes back only when the
        // text differs.
        m_spinnerModel.setValue(nports);

        m_namesParamValue = m_model.getParamValue(m_paramStr.equals("CLKS") ? "CLK_NAMES" : m_paramStr + "_NAMES");
        String[] names = m_namesParamValue.split(",");

        // Hidden columns read "", whose split gives one empty element, so every row falls back to
        // its default below.
        m_destidParamValue = m_showDestID ? m_model.getParamValue("SI_DESTID_PINS") : "";
        String[] destids = m_destidParamValue.split(",");

        m_parityParamValue = m_showParity ? m_model.getParamValue(m_paramStr + "_SIDEBAND_PINS") : "";
        String[] parityList = m_parityParamValue.split(",");

        m_firewallParamValue = (m_showFireWall) ? m_model.getParamValue(m_paramStr + "_FIREWALL_EN") : "";
        String[] fwlList = m_firewallParamValue.split(",");

        m_interruptParamValue = (m_showInterrupt) ? m_model.getParamValue(m_paramStr + "_USR_INTR_PINS") : "";
        String[] interList = m_interruptParamValue.split(",");


        for (int n = 0; n < nports; n++) {
            // Names are trimmed, so a name of only spaces counts as unnamed.
            boolean userNamed = names.length > n ? !names[n].trim().isEmpty() : false;
            String defName = String.format(m_formatStr, Integer.valueOf(n));
            String name = userNamed ? names[n].trim() : defName;
            BusInterface bif = bifs.get(name);
            String destid = destids.length > n ? destids[n] : "";

            // Empty or missing parity becomes "0"; firewall accepts "1" or "true", interrupt only
            // "1".
            String parityType = (parityList.length > n && !parityList[n].isEmpty()) ? parityList[n] : "0";
            boolean hasFWL = (fwlList.length > n) ? (fwlList[n].equals("1") || fwlList[n].equals("true")) : false;
            boolean hasIntr = (interList.length > n) ? interList[n].equals("1") : false;
            if (bif != null) {
                m_entries.add(new Entry(name, m_isINI, defName, userNamed, getDefaultClk(), destid, parityType, hasFWL, hasIntr, bif,
                                        oldEntries.get(name)));
            }
        }

        // derive clock names from NUM_CLKS, CLK_NAMES

        m_availableClocks.clear();

        // Clock names are not trimmed here; empty or missing slots become "aclk" plus the index.
        int nclk = Integer.parseInt(m_model.getParamValue("NUM_CLKS"));

        names = m_model.getParamValue("CLK_NAMES").split(",");
        for (int n = 0; n < nclk; n++) {
            boolean userNamed = names.length > n ? !names[n].isEmpty() : false;
            String name = userNamed ? names[n] : String.format("aclk%d", Integer.valueOf(n));
            m_availableClocks.add(name);
        }
        // Tells the table the whole row set may have changed.
        m_tableModel.fireTableDataChanged();
    }

    /**
     * First clock name, or "aclk0" when CLK_NAMES has no first name, or "" when NUM_CLKS is 0.
     */
    String getDefaultClk() {
        int nclk = Integer.parseInt(m_model.getParamValue("NUM_CLKS"));
        String[] names = m_model.getParamValue("CLK_NAMES").split(",");
        if (nclk > 0) {
            boolean userNamed = names.length > 0 ? !names[0].isEmpty() : false;
            String name = userNamed ? names[0] : String.format("aclk%d", Integer.valueOf(0));
            return name;
        }
        return "";
    }

    /**
     * The view column is mapped to the model and then through
     * TableModelWrapperUtils.getActualColumnAt, so the switches compare against the fixed column
     * constants whatever columns are hidden.
     */
    @Override
    protected HTable createTable() {

        final boolean NEW_RENDER = true;
        return new HTable(m_tableModel, getResource()) {

            @Override
            public TableCellRenderer getCellRenderer(int row, int column) {
                int modelCol =
                    TableModelWrapperUtils.getActualColumnAt(m_tableModel, convertColumnIndexToModel(column));

                switch (modelCol) {
                case NAME_COL: //Name
                    CellHelpers.StringRendererWithIcon r = new CellHelpers.StringRendererWithIcon();
                    // Default names are drawn light gray so user-given names stand out.
                    if (!m_entries.get(row).userNamed()) {
                        r.setForeground(Color.lightGray);
                    }
                    return r;

                case CONN_TO_COL: //Connected TO
                case INI_STRAT_COL: //INI STRATEGY
                case CLOCKS_COL: //Clocks
                case TDATA_NUM_BYTES_COL: //TDATA_NUM_BYTES
                    return new CellHelpers.ComboRenderer();
                case DESTID_COL: //Enable DestID
                case PARITY_COL: //Parity
                    return new CellHelpers.ComboRenderer();
                case FIREWALL_COL: //Firewall
                case INTERRUPT_COL: //Interrupt
                    return new CellHelpers.BooleanRenderer();
                }

                return super.getCellRenderer(row, column);
            }

            // Combo editors are built on each call from the current choice lists, so clocks
            // rebuilt by updateTable appear without extra wiring; the chosen values are wrappers
            // whose pair's first element setValueAt reads.
            @Override
            public TableCellEditor getCellEditor(int row, int column) {

                int modelCol =
                    TableModelWrapperUtils.getActualColumnAt(m_tableModel, convertColumnIndexToModel(column));
                switch (modelCol) {
                case NAME_COL: //Name
                    return new CellHelpers.StringEditorWithIcon();
                case CONN_TO_COL: { //Connected TO
                    CellHelpers.ComboEditor e = new CellHelpers.ComboEditor();
                    // Uses the ordered dropdown list rather than m_categories, so choices appear
                    // in the order initCategories added them.
                    e.setModel(new DefaultComboBoxModel(m_categoriesDropdown.toArray()));
                    return e;

                }
                case INI_STRAT_COL: { //INI STRATEGY
                    CellHelpers.ComboEditor e = new CellHelpers.ComboEditor();
                    e.setModel(new DefaultComboBoxModel(m_strategies.values().toArray()));
                    return e;
                }
                case CLOCKS_COL: { //Clocks
                    CellHelpers.ComboEditor e = new CellHelpers.ComboEditor();
                    e.setModel(new DefaultComboBoxModel(m_availableClocks.toArray()));
                    return e;

                }
                case TDATA_NUM_BYTES_COL: { //TDATA_NUM_BYTES
                    MyTdataWidthEditor e = new MyTdataWidthEditor();
                    return e;
                }

                case DESTID_COL: { //dest ID
                    CellHelpers.ComboEditor e = new CellHelpers.ComboEditor();
                    e.setModel(new DefaultComboBoxModel(m_destIdChoices.values().toArray()));
                    return e;
                }

                case PARITY_COL: { //Parity
                    CellHelpers.ComboEditor e = new CellHelpers.ComboEditor();
                    e.setModel(new DefaultComboBoxModel(m_parityChoices.values().toArray()));
                    return e;
                }

                case FIREWALL_COL: //Firewall
                case INTERRUPT_COL: //Interrupt
                    return new CellHelpers.BooleanEditor();


                }
                return super.getCellEditor();
            }

            // Header tooltip for the Clock column only.
            public String getTableHeaderToolTipText(final int col) {
                if (CLOCKS_COL == col) {
                    return "NoC clock associations are set automatically during validate.";
                }
                return null;
            }
        };
    }

    /**
     * With no selection the last row goes; otherwise selected rows go from the highest index down,
     * so selecting rows 1 and 3 removes 3 first and row 1 still refers to the same entry. The
     * shortened lists are then written through updateParams.
     */
    @Override
    protected void removeElements() {
        if (m_entries.size() == 0) {
            return;
        }
        int[] selectedRows = getTable().getSelectedRows();
        if (selectedRows.length == 0) {
            // no selection, delete last element
            m_entries.remove(m_entries.size() - 1);
        } else {
            // delete backwards otherwise selection is messed up
            for (int sel = selectedRows.length - 1; sel >= 0; sel--) {
                m_entries.remove(selectedRows[sel]);
            }
        }
        updateParams();
    }

    /**
     * With no selection this branch adds no Entry itself and only raises the NUM_ parameter by
     * one.
     */
    @Override
    protected void onAddButton() {
        int sel = getTable().getSelectedRow();
        if (sel == -1) {
            // append to end
            String value = Integer.toString(m_entries.size()+1);
            m_model.setParamValue("NUM_" + m_paramStr, value);
        } else {
            // The "new" placeholder is not user-named, so updateParams renames it and every later
            // unnamed row by index; inserting at 1 gives the placeholder the default for 1 and
            // moves an unnamed old row 1 to the default for 2.
            m_entries.add(sel, new Entry("new", m_isINI, "new", false, getDefaultClk(), "", "0", false, false, null, null));
            updateParams();
        }
    }

    @Override
    protected void updateButtons() {
        super.updateButtons();
    }

    /**
     * Swaps two rows and rewrites all parameters; if updateParams reports nothing to write, the
     * swap is undone and row b is selected.
     */
    protected void swapElements(final int a, final int b) {
        Collections.swap(m_entries, a, b);
        if (!updateParams()) {
            Collections.swap(m_entries, a, b); // restore previous order
            getTable().setSelectedRow(b);
        }
    }

    @Override
    protected void upElements() {
        // Moves the selected row up by swapping it with the row above.
        int start = getTable().getSelectedRow();
        swapElements(start, start - 1);
    }

    @Override
    protected void downElements() {
        // Moves the selected row down by swapping it with the row below.
        int start = getTable().getSelectedRow();
        swapElements(start, start + 1);
    }

    @Override
    protected boolean showAddButton() {
        return true;
    }

    /**
     * Collects the count and every list into one map so all changes reach the model in one
     * setParamValues call; the count is always included.
     */
    private boolean updateParams() {
        Map<String, String> toSet = new HashMap<String, String>();
        toSet.put("NUM_" + m_paramStr, Integer.toString(m_entries.size()));
        setModelNamesParam(toSet);
        setDestidParam(toSet);
        setParityParam(toSet);
        setFirewallParam(toSet);
        setInterruptParam(toSet);

        if (toSet.isEmpty()) {
            return false;
        } else {
            batchSetModelParams(toSet);
            return true;
        }
    }

    /**
     * Copies the map into the model's vector of string pairs; map order decides pair order.
     */
    private void batchSetModelParams(Map<String, String> batch) {
        if (batch.size() == 0) {
            return;
        }
        HACGCVectorPairStrStr pairs = new HACGCVectorPairStrStr();
        for (String key : batch.keySet()) {
            HACGCPairStrStr p = new HACGCPairStrStr();
            p.setFirst(key);
            p.setSecond(batch.get(key));
            pairs.push_back(p);
        }
        m_model.setParamValues(pairs, true);
    }

    /**
     * Also resets every unnamed row's name to the default for its current index, which keeps
     * defaults in step after inserts, removes and moves. With rows [default, "foo", default],
     * lastNamed is 1 and the value is ",foo".
     */
    private void setModelNamesParam(Map<String, String> batch) {

        // Build a comma-separated list up to the last user-named entry;
        // entries that are not user-named are left empty and get their
        // default name again
        int lastNamed = -1;
        for (int i = 0; i < m_entries.size(); i++) {
            Entry e = m_entries.get(i);
            if (e.userNamed()) {
                lastNamed = i;
            } else {
                e.m_name = e.m_defName = String.format(m_formatStr, Integer.valueOf(i));
            }
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= lastNamed; i++) {
            if (i != 0) {
                sb.append(',');
            }
            Entry e = m_entries.get(i);
            if (e.userNamed()) {
                sb.append(e.getName());
            }
        }
        String value = sb.toString();

        // Same CLKS special case as in updateTable.
        String paramName = m_paramStr.equals("CLKS") ? "CLK_NAMES" : m_paramStr + "_NAMES";
        if (!value.equals(m_namesParamValue)) {
            // A null batch writes at once, as a single cell edit does; otherwise the value joins
            // the batch for updateParams.
            if (batch == null) {
                m_model.setParamValue(paramName, value);
            } else {
                batch.put(paramName, value);
            }
        }

    }

    /**
     * Trailing rows without a DestID are dropped; codes ["", "w", ""] give lastSet 1 and the value
     * ",w".
     */
    private void setDestidParam(Map<String, String> batch) {
        if (!m_showDestID) {
            return;
        }

        // Find last set
        int lastSet = -1;
        for (int i = 0; i < m_entries.size(); i++) {
            if (!m_entries.get(i).m_destID.isEmpty()) {
                lastSet = i;
            }
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= lastSet; i++) {
            if (i != 0) {
                sb.append(',');
            }
            Entry e = m_entries.get(i);
            sb.append(e.m_destID);
        }
        String value = sb.toString();
        if (!value.equals(m_destidParamValue)) {
            if (batch == null) {
                m_model.setParamValue("SI_DESTID_PINS", m_destidParamValue = value);
            } else {
                m_destidParamValue = value;
                batch.put("SI_DESTID_PINS", value);
            }
        }
    }


    /**
     * Trailing "0" entries are dropped; codes ["0", "a", "0"] give "0,a", and all "0" gives "".
     */
    private void setParityParam(Map<String, String> batch) {
        if (!m_showParity) {
            return;
        }

        // Find last set
        int lastSet = -1;
        for (int i = 0; i < m_entries.size(); i++) {
            if (!"0".equals(m_entries.get(i).m_parityType)) {
                lastSet = i;
            }
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= lastSet; i++) {
            if (i != 0) {
                sb.append(',');
            }
            Entry e = m_entries.get(i);
            sb.append(e.m_parityType);
        }
        String value = sb.toString();
        if (!value.equals(m_parityParamValue)) {
            if (batch == null) {
                m_model.setParamValue(m_paramStr + "_SIDEBAND_PINS", m_parityParamValue = value);
            } else {
                batch.put(m_paramStr + "_SIDEBAND_PINS", m_parityParamValue = value);
            }
        }
    }

    /**
     * Writes one slot per row with no trimming; only PL rows carry "1" or "0", others leave the
     * slot empty. PL with firewall, a PS row, then PL without gives "1,,0".
     */
    private void setFirewallParam(Map<String, String> batch) {
        if (!m_showFireWall) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < m_entries.size(); i++) {
            if (i != 0) {
                sb.append(',');
            }
            Entry e = m_entries.get(i);
            if (e.m_category.equals("pl")) {
            sb.append(e.m_hasFirewall ? "1" : "0");
            } else {
                sb.append("");
            }
        }

        String value = sb.toString();
        if (!value.equals(m_firewallParamValue)) {
            if (batch == null) {
                m_model.setParamValue(m_paramStr + "_FIREWALL_EN", m_firewallParamValue = value);
            } else {
                batch.put(m_paramStr + "_FIREWALL_EN", m_firewallParamValue = value);
            }
        }
    }

    /**
     * Trailing rows without an interrupt are dropped; flags [false, true, false] give "0,1".
     */
    private void setInterruptParam(Map<String, String> batch) {
        if (!m_showInterrupt) {
            return;
        }

        // Find last set
        int lastSet = -1;
        for (int i = 0; i < m_entries.size(); i++) {
            if (m_entries.get(i).m_hasInterrupt) {
                lastSet = i;
            }
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= lastSet; i++) {
            if (i != 0) {
                sb.append(',');
            }
            Entry e = m_entries.get(i);
            sb.append(e.m_hasInterrupt ? "1" : "0");
        }

        String value = sb.toString();
        if (!value.equals(m_interruptParamValue)) {
            if (batch == null) {
                m_model.setParamValue(m_paramStr + "_USR_INTR_PINS", m_interruptParamValue = value);
            } else {
                batch.put(m_paramStr + "_USR_INTR_PINS", m_interruptParamValue = value);
            }
        }
    }


    /**
     * Each choice is a wrapper of (code, display text), stored under its code so getValueAt can
     * map a row's code to its choice.
     */
    private void _addDestID(String display, String cat) {
        HACGCPairStrStr pairElem = new HACGCPairStrStr();
        pairElem.setFirst(cat);
        pairElem.setSecond(display);
        m_destIdChoices.put(cat, new HACGCPairStrStrWrapper(pairElem));
    }

    /**
     * The map key is lowercased for lookup, while the dropdown keeps the same pair in a separate
     * wrapper in insertion order.
     */
    private void _addCat(String display, String cat) {
        HACGCPairStrStr pairElem = new HACGCPairStrStr();
        pairElem.setFirst(cat);
        pairElem.setSecond(display);
        m_categories.put(cat.toLowerCase(), new HACGCPairStrStrWrapper(pairElem));
        m_categoriesDropdown.add(new HACGCPairStrStrWrapper(pairElem));
    }

    private void _addStrat(String display, String strat) {
        HACGCPairStrStr pairElem = new HACGCPairStrStr();
        pairElem.setFirst(strat);
        pairElem.setSecond(display);
        m_strategies.put(strat, new HACGCPairStrStrWrapper(pairElem));
    }

    private void _addParityType(String display, String parityType) {
        HACGCPairStrStr pairElem = new HACGCPairStrStr();
        pairElem.setFirst(parityType);
        pairElem.setSecond(display);
        m_parityChoices.put(parityType, new HACGCPairStrStrWrapper(pairElem));
    }

    /**
     * PL is always offered; other categories appear only when the widget has matching NoC
     * components, master tables checking NSU types and slave tables NMU types. Memory-mapped
     * tables get the PS and device categories, streaming tables only DPU and CDX.
     */
    private void initCategories(boolean isMaster, boolean isStreaming) {
        _addCat("PL", "pl");
        if (m_nocWidget.hasNocComponents(isMaster ? NocComponentTypeDef.AIE_NSU : NocComponentTypeDef.AIE_NMU)
                || m_nocWidget.hasNocComponents(isMaster ? NocComponentTypeDef.AIE_NSU_2 : NocComponentTypeDef.AIE_NMU_2)) {
            _addCat("AIE", "aie");
        }
        if (m_nocWidget.hasNocComponents(NocComponentTypeDef.HNIC_NMU)) {
            _addCat("HNIC", "hnic");
        }
        if (!isStreaming) {
            if (isMaster) { //PS CCI and NCI
                _addCat("PS Cache Coherent Virtual", "ps_cci");
                _addCat("PS Cache Coherent Physical", "ps_cci_phy");
                if (m_nocWidget.hasNocComponents(NocComponentTypeDef.PS_NCI_NSU)
                        || m_nocWidget.hasNocComponents(NocComponentTypeDef.PS_NCI_NSU_2)) {
                    _addCat("PS Non-Coherent Virtual", "ps_nci");
                    _addCat("PS Non-Coherent Physical", "ps_nci_phy");
                }
            } else {
                _addCat("PS Cache Coherent", "ps_cci");
                if (m_nocWidget.hasNocComponents(NocComponentTypeDef.PS_NCI_NMU)
                        || m_nocWidget.hasNocComponents(NocComponentTypeDef.PS_NCI_NMU_2)) {
                    _addCat("PS Non-Coherent", "ps_nci");
                }
            }
            if (m_nocWidget.hasNocComponents(isMaster ? NocComponentTypeDef.PCIE_NSU : NocComponentTypeDef.PCIE_NMU)
                    || m_nocWidget.hasNocComponents(isMaster ? NocComponentTypeDef.PCIE_NSU_2 : NocComponentTypeDef.PCIE_NMU_2)) {
                _addCat("PS PCIe", "ps_pcie");
            }
            _addCat("PS PMC", "ps_pmc");
            if (!isMaster) {
                // Offered because updateFromBif remaps a ps_rpu category to ps_lpd.
                _addCat("PS LPD", "ps_lpd"); //PS_RPU mapped to PS_LPD
                if (m_nocWidget.hasNocComponents(NocComponentTypeDef.ISOC_NMU_2)) {
                    _addCat("PS Isochronous", "ps_isoc");
                }
                if (m_nocWidget.hasNocComponents(NocComponentTypeDef.MMI_NMU_2)) {
                    _addCat("PS MMI", "ps_mmi");
                }
            }

            if (m_nocWidget.hasNocComponents(NocComponentTypeDef.CPM5_XBAR_NMU)) {
                _addCat("CPM5N", "cpm5n");
            }

            if (m_nocWidget.hasNocComponents(isMaster ? NocComponentTypeDef.ISP_NSU_2 : NocComponentTypeDef.ISP_NMU_2)) {
                _addCat("ISP", "isp");
            }
            if (m_nocWidget.hasNocComponents(isMaster ? NocComponentTypeDef.VCU_NSU_2 : NocComponentTypeDef.VCU_NMU_2)) {
                _addCat("VCU", "vcu");
            }
            if (!isMaster) {
                if (m_nocWidget.hasNocComponents(NocComponentTypeDef.SVIP_NMU_2) || m_nocWidget.hasNocComponents(NocComponentTypeDef.SVIP_NMU256_2)) {
                    _addCat("SVIP", "svip");
                }
            } else {
                if (m_nocWidget.hasNocComponents(NocComponentTypeDef.SVIP_NSU_2)) {
                    _addCat("SVIP", "svip");
                }
            }
        } else {
            if (m_nocWidget.hasNocComponents(NocComponentTypeDef.DPU_NMU)) {
                _addCat("DPU", "dpu");
            }
            if (m_nocWidget.hasNocComponents(NocComponentTypeDef.CPM5_NMU)) {
                _addCat("CDX", "cdx");
            }
        }
    }

    /**
     * Commits an edit still in progress, if any, through the current cell editor.
     */
    private void stopTableEditing() {
        if (getTable().isEditing()) {
            getTable().getCellEditor().stopCellEditing();
        }
    }

    /**
     * Offers Auto, 16, 32 and 64, preselecting the stored width only when its source is "user" and
     * it is one of those three; every other case preselects "Auto".
     */
    private class MyTdataWidthEditor extends CellHelpers.ComboEditor {

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            JComboBox combo = (JComboBox)editorComponent;

            Object valueAt = table.getModel().getValueAt(row, column);
            DefaultComboBoxModel boxModel = new DefaultComboBoxModel();
            boxModel.addElement("Auto");
            boxModel.addElement("16");
            boxModel.addElement("32");
            boxModel.addElement("64");
            combo.setModel(boxModel);
            Entry e = m_entries.get(row);
            if (e.m_tdata_valueSrc != null) {
                if (e.m_tdata_valueSrc.equalsIgnoreCase("user")) {
                    if (e.m_tdata_num_bytes.equals("16") || e.m_tdata_num_bytes.equals("32") || e.m_tdata_num_bytes.equals("64")) {
                        combo.setSelectedItem(e.m_tdata_num_bytes);
                    } else {
                        combo.setSelectedItem("Auto");
                    }
                } else {
                    combo.setSelectedItem("Auto");
                }
            } else {
                combo.setSelectedItem("Auto");
            }
            return super.getTableCellEditorComponent(table, value, isSelected, row, column);
        }

    }

    /**
     * Reads cells straight from the Entry fields by model column and routes edits back into them
     * and into the model parameters.
     */
    private class MyTableModel extends DefaultTableModel {

        private ArrayList<Entry> m_entries;

        public MyTableModel(ArrayList<Entry> entries) {
            m_entries = entries;
        }

        @Override
        public boolean isCellEditable(int row, int col) {
            // Parity, interrupt and firewall cells can be edited only on PL rows; the Name column
            // needs m_canEditName.
            if (col == PARITY_COL || col == INTERRUPT_COL) {
                Entry e = m_entries.get(row);
                return e.m_category.equals("pl");
            }

            if (col == FIREWALL_COL) {
                Entry e = m_entries.get(row);
                return e.m_category.equals("pl");
            }


            return col > 0 || m_canEditName;
        }

        @Override
        public int getRowCount() {
            // Guards against a null list during construction.
            return m_entries != null ? m_entries.size() : 0;
        }

        @Override
        public Object getValueAt(int row, int column) {
            Entry e = m_entries.get(row);
            if (column == NAME_COL) { // name
                return e.getName();
            } else if (column == CONN_TO_COL) {
                // category of this interface
                return m_categories.get(e.getCat().toLowerCase());
            } else if (column == INI_STRAT_COL) {
                // INI connection strategy of this interface
                return m_strategies.get(e.m_iniStrategy);
            } else if (column == CLOCKS_COL) {
                return e.getClockName();
            } else if (column == TDATA_NUM_BYTES_COL) {

                // A width of 32 set by the user shows "32"; a propagated width of 8 shows "Auto
                // (8)"; no value source shows empty.
                if (e.m_tdata_valueSrc == null) {
                    return "";
                } else {
                    if (e.m_tdata_valueSrc.equalsIgnoreCase("user")) {
                        if (e.m_tdata_num_bytes.equals("16") || e.m_tdata_num_bytes.equals("32")
                                || e.m_tdata_num_bytes.equals("64")) {
                            return e.m_tdata_num_bytes;
                        } else {
                            return "Auto (" + e.m_tdata_num_bytes + ")";
                        }
                    } else {
                        return "Auto (" + e.m_tdata_num_bytes + ")";
                    }
                }


            } else if (column == DESTID_COL) {
                return m_destIdChoices.get(e.m_destID);
            } else if (column == PARITY_COL) {
                return m_parityChoices.get(e.m_parityType);
            } else if (column == FIREWALL_COL) {
                return e.m_hasFirewall;
            } else if (column == INTERRUPT_COL) {
                return e.m_hasInterrupt;
            } else {
                return super.getValueAt(row, column);
            }
        }

        @Override
        public void setValueAt(Object aValue, int row, int column) {
            Entry e = m_entries.get(row);
            if (column == NAME_COL) {
                // An emptied name returns to the default; the user flag is then recomputed, so
                // typing the default name by hand also clears it, and the names parameter is
                // written at once.
                String newName = (String)aValue;
                if (newName.isEmpty()) { // user wiped out name, return to
                                         // default.
                    newName = e.m_defName;
                }
                if (!newName.equals(e.m_name)) {
                    e.m_userNamed = !newName.equals(e.m_defName);
                    e.m_name = newName;
                    setModelNamesParam(null);
                }

            } else if (column == CONN_TO_COL) {
                if (aValue instanceof HACGCPairStrStrWrapper) {
                    String val = ((HACGCPairStrStrWrapper)aValue).getPair().getFirst();
                    if (!val.equals(e.getCat())) {
                        // The category itself is not written to a parameter here; leaving PL
                        // clears parity, firewall and interrupt, and their changed lists are
                        // written in one batch.
                        e.m_category = val;

                        // parity, firewall and interrupt apply to PL only
                        if (!val.equals("pl")) {
                            Map<String,String> toSet = new HashMap<String,String>();
                            if (!"0".equals(e.m_parityType)) {
                                e.m_parityType = "0";
                                setParityParam(toSet);
                            }
                            if (e.m_hasFirewall) {
                                e.m_hasFirewall = false;
                                setFirewallParam(toSet);
                            }
                            if (e.m_hasInterrupt) {
                                e.m_hasInterrupt = false;
                                setInterruptParam(toSet);
                            }
                            if (!toSet.isEmpty()) {
                                batchSetModelParams(toSet);
                            }
                        }
                        // In a master table a category change makes the widget's connection table
                        // rebuild its structure and resize its columns.
                        if (m_paramStr.equals("MI")) {
                            AbstractTableModel tm = (AbstractTableModel)m_nocWidget.m_connPanel.m_table.getModel();

                            if (tm != null) {
                                tm.fireTableStructureChanged();
                                m_nocWidget.m_connPanel.m_table.sizeAllColumns();
                            }
                        }


                    }
                }
            } else if (column == INI_STRAT_COL) {
                if (aValue instanceof HACGCPairStrStrWrapper) {
                    String val = ((HACGCPairStrStrWrapper)aValue).getPair().getFirst();
                    if (!val.equals(e.m_iniStrategy)) {
                        e.m_iniStrategy = val;
                        // The widget is told about the new strategy for this row's bus interface.
                        m_nocWidget.iniStrategyChanged(e.m_bif, val);
                    }
                }
            } else if (column == CLOCKS_COL) {
                // The clock choice is kept on the row only, with no parameter write.
                e.m_clkName = (String)aValue;
            } else if (column == TDATA_NUM_BYTES_COL) {
                String sValue = aValue.toString();
                // "Auto" restores the width first read from the bus interface and marks it
                // PROPAGATED; any other choice is stored as a USER value. Neither is written to
                // the model here.
                if (sValue.equals("Auto")) {
                    e.m_tdata_num_bytes = e.m_tdatat_original;
                    e.m_tdata_valueSrc = "PROPAGATED";
                } else {
                    e.m_tdata_num_bytes = sValue;
                    e.m_tdata_valueSrc = "USER";
                }
            }

            else if (column == DESTID_COL) {
                if (aValue instanceof HACGCPairStrStrWrapper) {
                    String val = ((HACGCPairStrStrWrapper)aValue).getPair().getFirst();
                    if (!val.equals(e.m_destID)) {
                        e.m_destID = val;
                        setDestidParam(null);
                    }
                }
            } else if (column == PARITY_COL) {
                if (aValue instanceof HACGCPairStrStrWrapper) {
                    String val = ((HACGCPairStrStrWrapper)aValue).getPair().getFirst();
                    e.m_parityType = val;
                    setParityParam(null);
                }
            }
            else if (column == FIREWALL_COL) {
                // Only the Boolean.TRUE instance sets the flag; any other value clears it before
                // the list is rewritten.
                e.m_hasFirewall = aValue == Boolean.TRUE;
                setFirewallParam(null);
            }
            else if (column == INTERRUPT_COL) {
                e.m_hasInterrupt = aValue == Boolean.TRUE;
                setInterruptParam(null);
            }
        }

    }
}
