package ui.views.clockUtilization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportColumnInfo;

/**
 * A cell of a netlist report table: its text, its column, and the design objects it links to by
 * type.
 */
public class GenericNetlistReportCellInfo {

    /**
     * Empty, not null, until set, so toString gives "" for an unfilled cell.
     */
    private String m_value = "";
    private PB_GenericNetlistReportColumnInfo m_columnInfo;
    /**
     * Keeps types in insertion order.
     */
    private final Map<Object, List<Long>> m_objectsMap = new LinkedHashMap<Object, List<Long>>();

    public String getValue() {
        return m_value;
    }

    public void setValue(String value) {
        m_value = value;
    }

    public PB_GenericNetlistReportColumnInfo getGenericNetlistReportColumnInfo() {
        return m_columnInfo;
    }

    public void setColumnInfo(PB_GenericNetlistReportColumnInfo columnInfo) {
        m_columnInfo = columnInfo;
    }

    /** Adds objects of the type that the cell links to. */
    public void addObjects(Object type, List<Long> cPtrs) {
        // Objects of a type already present are appended; duplicates are kept.
        m_objectsMap.computeIfAbsent(type, t -> new ArrayList<Long>()).addAll(cPtrs);
    }

    /** @return true when the cell links to at least one object. */
    public boolean areValidObjects() {
        for (List<Long> cPtrs : m_objectsMap.values()) {
            for (Long cPtr : cPtrs) {
                // A zero pointer is no object, so an empty map or all-zero lists give false.
                if (cPtr != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public Map<Object, List<Long>> getObjectsMap() {
        return m_objectsMap;
    }

    @Override
    public String toString() {
        return m_value;
    }
}
