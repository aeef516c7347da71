package ui.utils.swing.combobox;

import javax.swing.JComboBox;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;
import java.util.Vector;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.util.Iterator;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import ui.icon.HIcon;

/**
 * The program's combo box, named after its resource id, which it carries.
 */
public class HComboBox extends JComboBox<Object> implements iResourceComponent {

    /**
     * Final, so the resource cannot change after construction. Null is allowed, and the box then
     * stays unnamed.
     */
    private final HResource m_resource;

    public HComboBox(Object[] items, HResource resource) {
        super(items);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    public HComboBox(HResource resource) {
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    /** @param caption what the box chooses, for its tooltip */
    public HComboBox(String caption, HResource resource) {
        this(resource);
        setToolTipText(caption);
    }

    /** @return every item the combo box offers, in order. */
    public java.util.Collection<Object> getAllItems() {
        // A copy, so changing it leaves the box's items unchanged.
        java.util.List<Object> items = new java.util.ArrayList<Object>();
        for (int i = 0; i < getItemCount(); i++) {
            items.add(getItemAt(i));
        }
        return items;
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }

    /** @return the text of the selected item, or null when none is selected. */
    public String getSelectedValue() {
        Object item = getSelectedItem();
        return item == null ? null : item.toString();
    }

    /** Selects the item whose text is the value. */
    public void setSelectedValue(String value) {
        for (int i = 0; i < getItemCount(); i++) {
            // String.valueOf turns a null item into "null". The first match wins, a null value
            // matches nothing, and with no match the selection stays as it was.
            if (String.valueOf(getItemAt(i)).equals(value)) {
                setSelectedIndex(i);
                return;
            }
        }
    }

    private javax.swing.JComponent m_labelComponent;

    /** @return the label shown for the combo box, or null */
    public javax.swing.JComponent getLabelComponent() {
        return m_labelComponent;
    }

    public void setLabelComponent(javax.swing.JComponent labelComponent) {
        m_labelComponent = labelComponent;
    }

    public HComboBox(String toolTip, Vector<?> items, HResource resource) {
        // Copies into a new Vector, so later changes to the caller's vector do not reach the box.
        super(new Vector<Object>(items));
        setToolTipText(toolTip);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    private boolean m_isBlockItemEvents;

    /** @param caption what the box chooses, for its tooltip */
    public HComboBox(String caption, Iterator<?> items, HResource resource) {
        // The name is set from the resource first. The default model is then replaced by one
        // holding the iterator's remaining items, and the iterator is left used up.
        this(resource);
        DefaultComboBoxModel<Object> model = new DefaultComboBoxModel<Object>();
        while (items.hasNext()) {
            model.addElement(items.next());
        }
        setModel(model);
        setToolTipText(caption);
        setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index,
                    boolean isSelected, boolean cellHasFocus) {
                // The renderer is reused for every cell. The icon is therefore set each time, and
                // cleared when there is none, to keep one row's icon off the next.
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                HIcon icon = getIconForObject(value);
                setIcon(icon == null ? null : icon.getSmallIcon());
                return this;
            }
        });
    }

    /** @return the icon shown before the item; none unless a subclass says so. */
    public HIcon getIconForObject(Object value) {
        return null;
    }

    /** While blocked, selection changes fire no item events. */
    public void blockItemEvents(boolean isBlock) {
        m_isBlockItemEvents = isBlock;
    }

    @Override
    protected void fireItemStateChanged(ItemEvent e) {
        // Blocked events are dropped, not queued. Action events still fire, since they do not pass
        // through this method.
        if (!m_isBlockItemEvents) {
            super.fireItemStateChanged(e);
        }
    }

    /** @param toolTip what the box chooses, for its tooltip */
    public HComboBox(String toolTip, Object[] items, HResource resource) {
        this(items, resource);
        setToolTipText(toolTip);
    }
}
