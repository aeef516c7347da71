package ui.data.coregen.xpegua.ipwidgets.hip.base.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.ParamType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;

/**
 * A row of a tree table's GUI data file: its name, the subcore its parameters belong to, the
 * parameter that decides whether it is shown, and per column the parameter or text of its cell.
 */
public class SubcoreXmlTreeRow {
    /**
     * A column is either a parameter cell or a text cell: each add method drops the column from
     * the other map, so the last call for a column decides.
     */
    private final String m_name;
    private final SubcoreIPType m_ipType;
    private final String m_drivingParam;
    private final HashMap<Integer, String> m_params = new HashMap<>();
    private final HashMap<Integer, ParamType> m_paramTypes = new HashMap<>();
    private final HashMap<Integer, String> m_texts = new HashMap<>();
    private final List<SubcoreXmlTreeRow> m_children = new ArrayList<>();

    public SubcoreXmlTreeRow(String name, SubcoreIPType ipType, String drivingParam) {
        m_name = name;
        m_ipType = ipType;
        m_drivingParam = drivingParam;
    }

    public String getName() {
        return m_name;
    }

    public SubcoreIPType getIpType() {
        return m_ipType;
    }

    /** @return the parameter whose value shows the row, or "" when it is always shown. */
    public String getDrivingParam() {
        return m_drivingParam;
    }

    /** The cell of the column shows the parameter, edited as its type says (null: as the model says). */
    public void addParamCell(int column, String paramName, ParamType type) {
        // The type is stored even when null, which then leaves the editor to the model.
        m_params.put(column, paramName);
        m_paramTypes.put(column, type);
        m_texts.remove(column);
    }

    /** The cell of the column shows the text. */
    public void addCell(int column, String text) {
        m_texts.put(column, text);
        m_params.remove(column);
    }

    /**
     * Returns the row's own map, so changes made through it change the row.
     */
    public HashMap<Integer, String> getParamCells() {
        return m_params;
    }

    /**
     * Null when the column was given no parameter cell, or was given one with a null type.
     */
    public ParamType getParamType(int column) {
        return m_paramTypes.get(column);
    }

    public HashMap<Integer, String> getTextCells() {
        return m_texts;
    }

    public void addChild(SubcoreXmlTreeRow child) {
        m_children.add(child);
    }

    /**
     * The row's own list, in the order addChild was called.
     */
    public List<SubcoreXmlTreeRow> getChildren() {
        return m_children;
    }
}
