package ui.utils.swing.combobox;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

import ui.frmwork.resource.HResource;
import ui.icon.HIcon;

/**
 * The program's combo box, named after its resource id; it can hold back its item events and
 * knows the label shown beside it.
 */
public class HComboBox extends JComboBox<Object> {

    private boolean m_isBlockItemEvents;
    private Component m_labelComponent;

    public HComboBox(HResource resource) {
        super();
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    /** @param caption what the box chooses, for its tooltip */
    public HComboBox(String caption, Iterator<?> items, HResource resource) {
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

    /** @return the text of the selected item, or null when none is selected. */
    public String getSelectedValue() {
        Object item = getSelectedItem();
        return item == null ? null : item.toString();
    }

    /** While blocked, selection changes fire no item events. */
    public void blockItemEvents(boolean isBlock) {
        m_isBlockItemEvents = isBlock;
    }

    @Override
    protected void fireItemStateChanged(ItemEvent e) {
        if (!m_isBlockItemEvents) {
            super.fireItemStateChanged(e);
        }
    }

    public Component getLabelComponent() {
        return m_labelComponent;
    }

    public void setLabelComponent(Component label) {
        m_labelComponent = label;
    }
}
