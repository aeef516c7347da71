package ui.views;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.dlg.common.PAPropertyPanels;
import ui.dlg.device.view.floorplan.pblock.panel.PblockPropPanels;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.menu.HPopupMenu;
import ui.menu.InstanceMenu;
import ui.menu.SelectMenu;
import ui.utils.swing.SwingUtils;
import ui.views.propeditor.ObjectRowsTable;

/**
 * The Properties view: the name, type and description of the object it shows, the active
 * selected object while the view is open; its context menu acts on the selected objects.
 */
public class PropertiesView extends HInternalFrame implements HEventListener {

    /** One row per property, named in the row header. */
    private final ObjectRowsTable m_table = new ObjectRowsTable("Property", "Value");
    /**
     * Kept so the table can be put back after pblock panels replace it.
     */
    private final JScrollPane m_tablePane;
    /** The property panels shown in place of the table for a pblock, or null. */
    private PAPropertyPanels m_propertyPanels;

    public PropertiesView(BaseTab tab) {
        super(RDIViews.PROPERTIES, tab);
        // Right-button presses only; other clicks reach the table as usual.
        m_table.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                if (SwingUtilities.isRightMouseButton(e)) {
                    // The menu acts on the tab's selection, not on the row under the mouse.
                    _showContextMenu(m_table, e);
                }
            }
        });
        m_tablePane = m_table.createScrollPane(tab);
        add(m_tablePane, BorderLayout.CENTER);
        // The listener stays registered until cleanup removes it.
        tab.getSelectionMgr().addEventListener(this);
    }

    /** Shows the active selected object once a selection change ends, while the view is open. */
    @Override
    public void handleEvent(HEvent event) {
        // Events of other types, and any while the view is not showing, are ignored; a null active
        // object leaves the display unchanged.
        Selectable object = event.getType() == 7 && isShowing() ? getBaseTab().getSelectionMgr().getActiveSelectedObject() : null;
        if (object != null) {
            showObjectProperties(object);
        }
    }

    /**
     * Shows the context menu of the selected objects: properties, highlight and mark; when the
     * selection holds instances, the instance menu's floorplanning and primitive commands too.
     */
    private void _showContextMenu(JTable table, MouseEvent e) {
        // This view must sit in a ProjectTab, or the cast throws.
        ProjectTab tab = (ProjectTab) getBaseTab();
        List<Selectable> instances = new ArrayList<Selectable>();
        for (Selectable s : tab.getSelectionMgr().getAllSelectedObjects()) {
            if (s.getObjectType() == RDISelectableType.INSTANCE) {
                instances.add(s);
            }
        }
        JPopupMenu popup = new HPopupMenu();
        // Any selected instance gives the instance menu, built from the instances only; other
        // selected objects are left out of it.
        if (!instances.isEmpty()) {
            InstanceMenu menu = new InstanceMenu(tab, tab.getNetlist(), instances);
            popup.add(menu.getPropertiesMenuItem());
            popup.addSeparator();
            menu.addInstanceCmds(popup);
        } else {
            SelectMenu menu = new SelectMenu(tab, tab.getSelectionMgr().getAllSelectedObjects());
            popup.add(menu.getPropertiesMenuItem());
            popup.addSeparator();
            menu.addHighlightMarkCmds(popup);
        }
        SwingUtils.showPopup(popup, table, e);
    }

    /** Shows the properties of the object: a pblock's in its property panels, any other's in the table. */
    public void showObjectProperties(Selectable object) {
        // Stored before the branch, so redisplay repeats pblocks too.
        m_object = object;
        // Earlier pblock panels are cleared and the table put back first, so the frame never holds
        // both.
        if (m_propertyPanels != null) {
            m_propertyPanels.clear();
            remove(m_propertyPanels.getTabbedPane());
            m_propertyPanels = null;
            add(m_tablePane, BorderLayout.CENTER);
            revalidate();
        }
        // New panels are built on every call, even for the same pblock.
        if (object.getObjectType() == RDISelectableType.PBLOCK) {
            PblockPropPanels panels = new PblockPropPanels((ProjectTab) getBaseTab(), this);
            m_propertyPanels = panels;
            panels.initPropertyPanels(object);
            // A name confirmed with Enter in the General tab is applied, as the Parent choice is.
            panels.getNameTextField().addActionListener(e -> panels.doApply());
            remove(m_tablePane);
            add(m_propertyPanels.getTabbedPane(), BorderLayout.CENTER);
            revalidate();
            // Returns here, leaving the table rows of the previous object in place.
            setDockableFrameTitle(RDIViews.PROPERTIES.getName() + " - " + object.getName());
            return;
        }
        // Rows are replaced, not appended.
        m_table.clearObjectRows();
        m_table.addObjectRow("NAME", "NAME", object.getName());
        m_table.addObjectRow("TYPE", "TYPE", object.getTypeName());
        m_table.addObjectRow("INFO", "INFO", object.getInfo(false));
        setDockableFrameTitle(RDIViews.PROPERTIES.getName() + " - " + object.getName());
    }

    @Override
    public void cleanup() {
        // The listener is removed first, so no event arrives while the table is cleaned up.
        getBaseTab().getSelectionMgr().removeEventListener(this);
        m_table.cleanup();
        super.cleanup();
    }

    /**
     * Null until an object is shown; redisplay does nothing until then.
     */
    private Selectable m_object;

    /** Shows the properties of the object shown again, as they are now; when isForce, even if not showing. */
    public void redisplay(boolean isForce) {
        if (m_object != null && (isForce || isShowing())) {
            showObjectProperties(m_object);
        }
    }
}
