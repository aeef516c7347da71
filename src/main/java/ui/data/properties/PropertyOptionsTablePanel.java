package ui.data.properties;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import ui.data.common.AttrSpec;
import ui.data.common.OptGroup;
import ui.frmwork.resource.HResource;
import ui.utils.jide.property.HProperty;
import ui.utils.jide.table.HTable;

/**
 * A table of option groups' options, one row per option with its value, whose changed values
 * are handed to the typed setters on save.
 */
public class PropertyOptionsTablePanel extends JPanel {

    private final PropertyChangeListener m_listener;
    /**
     * m_keys, m_groupNames and m_optionNames run parallel to the table rows: index i in each
     * describes row i.
     */
    private final ArrayList<String> m_keys = new ArrayList<String>();
    private final ArrayList<String> m_groupNames = new ArrayList<String>();
    private final ArrayList<String> m_optionNames = new ArrayList<String>();
    private boolean m_isEditable;
    /**
     * Only the value column can be edited, and only after init with isEditable true.
     */
    private final DefaultTableModel m_model = new DefaultTableModel(new Object[] { "Option", "Value" }, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return m_isEditable && column == 1;
        }
    };
    private final HTable m_table;

    /**
     * @param listener told of each changed value
     * @param toolBar shown above the table, or null
     */
    public PropertyOptionsTablePanel(PropertyChangeListener listener, JComponent toolBar, HResource resource) {
        super(new BorderLayout());
        m_listener = listener;
        m_table = new HTable(m_model, resource);
        if (toolBar != null) {
            add(toolBar, BorderLayout.NORTH);
        }
        add(new JScrollPane(m_table), BorderLayout.CENTER);
        // Rows added or removed by init are reported for all columns, not column 1, so filling the
        // table sends no events. Header changes have row -1 and send nothing either. Each edit of
        // a value cell sends an event named by its row's key, with no old value.
        m_model.addTableModelListener(e -> {
            if (m_listener != null && e.getFirstRow() >= 0 && e.getColumn() == 1) {
                m_listener.propertyChange(new PropertyChangeEvent(this, m_keys.get(e.getFirstRow()), null,
                        m_model.getValueAt(e.getFirstRow(), 1)));
            }
        });
    }

    /**
     * Gives "Route.effort" for group Route and option effort. It names a row, so two options with
     * the same group and option names share the first row.
     */
    private static String key(OptGroup opt, AttrSpec spec) {
        return opt.getName() + "." + spec.getName();
    }

    /** Shows the options of the groups with their values. */
    public void init(Iterator<OptGroup> optIt, boolean isEditable) {
        // The lists and the rows are cleared together so they stay parallel.
        m_isEditable = isEditable;
        m_keys.clear();
        m_groupNames.clear();
        m_optionNames.clear();
        m_model.setRowCount(0);
        while (optIt.hasNext()) {
            OptGroup opt = optIt.next();
            for (AttrSpec spec : opt.getAttrSpecs()) {
                m_keys.add(key(opt, spec));
                m_groupNames.add(opt.getName());
                m_optionNames.add(spec.getName());
                m_model.addRow(new Object[] { key(opt, spec), opt.getValue(spec) });
            }
        }
    }

    /** @return the value shown for the option, or null when the table has no such option */
    private String getShownValue(OptGroup opt, AttrSpec spec) {
        int row = m_keys.indexOf(key(opt, spec));
        // A null cell gives the text "null", not null.
        return row < 0 ? null : String.valueOf(m_model.getValueAt(row, 1));
    }

    /** @return true when a shown value differs from the groups' value */
    public boolean isModified(Iterator<OptGroup> optIt) {
        // Walks the whole iterator, so the caller cannot reuse it afterwards.
        return getModifiedCount(optIt) > 0;
    }

    /** @return how many shown values differ from the groups' values */
    public int getModifiedCount(Iterator<OptGroup> optIt) {
        int count = 0;
        while (optIt.hasNext()) {
            OptGroup opt = optIt.next();
            for (AttrSpec spec : opt.getAttrSpecs()) {
                String value = getShownValue(opt, spec);
                // Options not in the table are not counted.
                if (value != null && !value.equals(opt.getValue(spec))) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Hands each value that differs from the groups' value to the setter of its type. */
    public void saveOptions(Iterator<OptGroup> optIt) {
        while (optIt.hasNext()) {
            OptGroup opt = optIt.next();
            for (AttrSpec spec : opt.getAttrSpecs()) {
                // Options not shown get a null value and are skipped.
                saveOption(opt, spec, getShownValue(opt, spec));
            }
        }
    }

    /** @return one property per shown option group, with a child property per option */
    public ArrayList<HProperty> getProperties() {
        ArrayList<HProperty> properties = new ArrayList<HProperty>();
        HProperty group = null;
        for (int row = 0; row < m_keys.size(); row++) {
            String groupName = m_groupNames.get(row);
            // A new group starts whenever the name differs from the row above, so a group whose
            // rows are not next to each other appears twice.
            if (group == null || !group.getName().equals(groupName)) {
                group = new HProperty(groupName, null);
                properties.add(group);
            }
            group.addChild(new HProperty(m_optionNames.get(row), m_model.getValueAt(row, 1)));
        }
        return properties;
    }

    /** Saves the options of each group from the group property beside it. */
    public void saveOptions(Iterator<HProperty> propertyIt, Iterator<OptGroup> optIt) {
        // Properties and groups are paired by order, and the walk stops at the end of the shorter
        // one.
        while (propertyIt.hasNext() && optIt.hasNext()) {
            HProperty property = propertyIt.next();
            OptGroup opt = optIt.next();
            for (AttrSpec spec : opt.getAttrSpecs()) {
                HProperty child = property.getChild(spec.getName());
                // An option with no child property is skipped; a null child value becomes the text
                // "null".
                saveOption(opt, spec, child == null ? null : String.valueOf(child.getValue()));
            }
        }
    }

    private void saveOption(OptGroup opt, AttrSpec spec, String value) {
        // Unchanged values are not written.
        if (value == null || value.equals(opt.getValue(spec))) {
            return;
        }
        if (AttrSpec.TYPE_INT.equals(spec.getType())) {
            int intVal;
            try {
                // Surrounding spaces are allowed: " 42 " saves 42.
                intVal = Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return; // not a whole number: the group keeps its value
            }
            setIntVal(opt, spec, intVal);
        } else if (AttrSpec.TYPE_BOOL.equals(spec.getType())) {
            // Any text but "true", in any case, saves false.
            setBoolVal(opt, spec, Boolean.parseBoolean(value.trim()));
        } else if (AttrSpec.TYPE_ENUM.equals(spec.getType())) {
            // Enum, file and string values are saved untrimmed.
            setEnumVal(opt, spec, value);
        } else if (AttrSpec.TYPE_FILE.equals(spec.getType())) {
            setFileVal(opt, spec, value);
        } else {
            setStringVal(opt, spec, value);
        }
    }

    /**
     * Subclasses can override the typed setters; by default each turns its value back into text
     * for setValue.
     */
    protected void setIntVal(OptGroup opt, AttrSpec spec, int intVal) {
        setValue(opt, spec, String.valueOf(intVal));
    }

    protected void setBoolVal(OptGroup opt, AttrSpec spec, boolean boolVal) {
        setValue(opt, spec, String.valueOf(boolVal));
    }

    protected void setEnumVal(OptGroup opt, AttrSpec spec, String enumVal) {
        setValue(opt, spec, enumVal);
    }

    protected void setStringVal(OptGroup opt, AttrSpec spec, String stringVal) {
        setValue(opt, spec, stringVal);
    }

    protected void setFileVal(OptGroup opt, AttrSpec spec, String fileVal) {
        setValue(opt, spec, fileVal);
    }

    /** Keeps the value in the option group; the typed setters all come here. */
    protected void setValue(OptGroup opt, AttrSpec spec, String value) {
        opt.setValue(spec, value);
    }
}
