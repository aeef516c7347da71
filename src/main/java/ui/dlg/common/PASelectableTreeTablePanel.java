/*
 * Binds a selectable tree-table panel to a project tab. Each constructor passes the main window
 * and options to the superclass, stores the tab with its selection manager and highlight, and then
 * calls initSelection. That call may swap in private managers and registers a mouse listener that
 * sends left single clicks to singleClick and double clicks to doubleClick, both empty hooks for
 * subclasses. resetActiveProjectTab moves both this panel and m_selectionListener from the old
 * manager to the new tab's, and cleanup unregisters the panel and clears the references.
 */
package ui.dlg.common;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;

import ui.data.PAFloorplan;
import ui.data.PAHighlight;
import ui.data.PASelectionMgr;
import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.dlg.common.selectablepanel.SelectableTreeTablePanel;
import ui.frmwork.resource.HResource;
import ui.utils.swing.SwingUtils;
import ui.views.ProjectTab;

public abstract class PASelectableTreeTablePanel
    extends SelectableTreeTablePanel
{
    /**
     * when false, the panel keeps its own selection and highlight
     * instead of sharing those of the project tab
     */
    private boolean m_implementSelection;

    /**
     * Set by the constructors, replaced by resetActiveProjectTab and cleared by cleanup.
     */
    protected ProjectTab m_projTab;

    public PASelectableTreeTablePanel( ProjectTab   projTab,
                                       boolean       implementSelection,
                                       HResource     resource )
    {
        super( projTab.getMainWindow(), resource );

        m_projTab = projTab;
        m_selection = projTab.getSelectionMgr();
        m_highlight = projTab.getHighlight();
        // Stored just before initSelection, which is the only method here that reads the flag.
        m_implementSelection = implementSelection;

        initSelection();
    }


    public PASelectableTreeTablePanel( ProjectTab projTab,
    		                           boolean implementSelection,
                                       boolean hasScrollPane,
                                       boolean hasPreviewGadget,
                                       HResource resource )
    {
        super( projTab.getMainWindow(), hasScrollPane, hasPreviewGadget, resource );

        m_projTab = projTab;
        m_selection = projTab.getSelectionMgr();
        m_highlight = projTab.getHighlight();
        m_implementSelection = implementSelection;

        initSelection();
    }

    public ProjectTab getProjectTab()
    {
        return m_projTab;
    }

    /**
     * overriding
     */
    protected void initSelection()
    {
        if (! m_implementSelection)
        {
            // Private managers keep this panel's selection apart from the tab's, and the
            // PAHighlight type keeps the cast in getHighlight valid.
            m_selection = new PASelectionMgr();
            m_highlight = new PAHighlight();
        }
        super.initSelection();

        listenForDoubleClick();
    }

    private void listenForDoubleClick()
    {
        // A single left press reaches singleClick as it is pressed, while a double click reaches
        // doubleClick once the click completes.
        m_treeTable.addMouseListener(
            new MouseAdapter()
            {
                public void mousePressed(MouseEvent e)
                {
                    if ( SwingUtils.isLeftMouseSingleClick( e ) )
                    {
                        singleClick();
                    }
                }

                public void mouseClicked(MouseEvent e)
                {
                    if ( SwingUtils.isDoubleClick( e ) )
                    {
                        doubleClick();
                    }
                }
            }
        );

    }

    protected void singleClick()
    {
        // Do nothing...
    }

    protected void doubleClick()
    {
        // Do nothing...
    }

    //--------------------------------------------------------------------------

    /**
     * overriding
     */
    public void cleanup()
    {
        super.cleanup();

        if ( m_selection != null )
        {
            m_selection.removeEventListener( this );
        }
        // Once these are cleared, getFloorplan and getIconForObject, which both go through the
        // tab, can no longer be used.
        m_selection = null;
        m_highlight = null;
        m_projTab = null;
    }

    /**
     * overriding
     */
    public SelectionMgr getSelection()
    {
        return m_selection;
    }

    public PAFloorplan getFloorplan()
    {
        // Relies on m_projTab, so it can be used only while a tab is set, not after cleanup or a
        // reset with a null tab.
        return 	m_projTab.getFloorplan();
    }

    /**
     * overriding
     */
    public PAHighlight getHighlight()
    {
        return (PAHighlight)m_highlight;
    }

    /**
     * overriding
     */
    public Icon getIconForObject( Selectable obj )
    {
        return getProjectTab().getIconForObject( obj, true );
    }

    public void resetActiveProjectTab( ProjectTab projTab )
    {
        m_projTab = projTab;
        if ( m_selection != null )
        {
            m_selection.removeEventListener( this );
            // Both listeners leave the old manager, and both are re-added to the new one below, so
            // neither keeps hearing the previous tab.
            m_selection.removeEventListener( m_selectionListener );
        }
        // With a null tab, m_projTab becomes null while the old manager and highlight stay in
        // place with their listeners removed.
        if ( projTab != null )
        {
            m_selection = projTab.getSelectionMgr();
            m_selection.addEventListener( this );
            m_selection.addEventListener( m_selectionListener );
            m_highlight = projTab.getHighlight();
        }
    }

    /**
     * Always reports zero items, and getItemAt returns null for any index.
     */
    public int getNumItems()
    {
    	return 0;
    }
    
    public Selectable getItemAt( int index )
    {
    	
    	return null;
    }
}
