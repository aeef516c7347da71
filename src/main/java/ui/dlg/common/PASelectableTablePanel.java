/*
 * Adapts the generic selectable table panel to a project tab. The constructor takes the tab's
 * selection manager and highlight, then initSelection either keeps them or swaps in private ones
 * and adds a double-click listener to the table. Floorplan, netlist and icons are looked up
 * through the stored tab, and resetActiveProjectTab points the panel at another tab.
 */
package ui.dlg.common;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JPopupMenu;

import ui.data.Netlist;
import ui.data.PAFloorplan;
import ui.data.PAHighlight;
import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.dlg.common.selectablepanel.SelectableTablePanel;
import ui.frmwork.resource.HResource;
import ui.utils.swing.SwingUtils;
import ui.views.ProjectTab;

public abstract class PASelectableTablePanel
    extends SelectableTablePanel
{
    /**
     * Tab that supplies the managers, floorplan and icons; resetActiveProjectTab replaces it.
     */
    protected ProjectTab m_projTab;

    /**
     * when false, the panel keeps its own selection and highlight
     * instead of sharing those of the project tab
     */
    protected boolean m_implementSelection;

    protected PASelectableTablePanel(  ProjectTab tab,
                                       boolean implementSelection,
                                       HResource resource )
    {
        super( tab.getMainWindow(), resource );

        m_projTab = tab;

        m_implementSelection = implementSelection;

        // The shared managers are set first, and initSelection may replace them, so the flag must
        // already be stored when it runs.
        m_selection = tab.getSelectionMgr();
        m_highlight = tab.getHighlight();

        initSelection();
    }

    protected PASelectableTablePanel( ProjectTab tab, HResource resource )
    {
        this( tab, true, resource );
    }

    public PAFloorplan getFloorplan()
    {
        return  m_projTab.getFloorplan();
    }

    public Netlist getNetlist()
    {
        // Null when the tab has no floorplan; otherwise that floorplan's netlist.
        return ( getFloorplan() != null   ?
            getFloorplan().getNetlist()   :
            null );
    }

    /**
     * overriding
     */
    protected void initSelection()
    {
        // Fresh managers make row selection here go to objects the tab does not hold.
        if (! m_implementSelection)
        {
            m_selection = new SelectionMgr();
            m_highlight = new PAHighlight();
        }

        super.initSelection();
        // The field is still null if this runs before the constructor stores the tab, and then no
        // double-click listener is added.
        if ( m_projTab != null )
        {
            listenForDoubleClick();
        }
    }

    protected void listenForDoubleClick()
    {
        m_table.addMouseListener(
            new MouseAdapter()
            {
                public void mouseClicked(MouseEvent e)
                {
                    if ( SwingUtils.isDoubleClick( e ) )
                    {
                        tableDoubleClicked( e );
                    }
                }
            }
        );
    }

    /**
     * Hook for subclasses, reached through the listener from listenForDoubleClick; the default
     * ignores the event.
     */
    protected void tableDoubleClicked( MouseEvent e )
    {
        // Do nothing...
    }

    /**
     * overriding
     */
    protected void initPopup( JPopupMenu p )
    {
        // Do nothing...
    }

    /**
     * overriding
     */
    public Icon getIconForObject( Selectable obj )
    {
        return m_projTab.getIconForObject( obj, true );
    }

    public ProjectTab getProjectTab()
    {
    	return m_projTab;
    }

    public void resetActiveProjectTab( ProjectTab projTab )
    {
        // Takes the new tab's shared managers even if the panel was built with private ones; no
        // listener is added or removed here.
        m_projTab = projTab;
        m_selection = projTab.getSelectionMgr();
        m_highlight = projTab.getHighlight();
    }
}
