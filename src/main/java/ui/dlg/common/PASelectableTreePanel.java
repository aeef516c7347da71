/*
 * Binds a selectable tree panel to a project tab so that the tree selects and highlights through
 * the tab's managers, or through private ones when implementSelection is false. The constructor
 * stores the flag, tab and managers before calling initSelection, which binds the tree to the
 * chosen manager and adds a mouse listener routing left single clicks to singleClick and double
 * clicks to doubleClick. resetActiveProjectTab moves the panel's listener and the tree binding to
 * another tab, and cleanup detaches and clears them. ExpandCollapseAction opens or closes the
 * whole tree depending on its action command.
 */
package ui.dlg.common;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

import ui.data.PAHighlight;
import ui.data.PASelectionMgr;
import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.dlg.common.selectablepanel.SelectableTreePanel;
import ui.frmwork.resource.HResource;
import ui.utils.swing.SwingUtils;
import ui.views.ProjectTab;

public abstract class PASelectableTreePanel
    extends SelectableTreePanel
{
    /**
     * when false, the panel keeps its own selection and highlight
     * instead of sharing those of the project tab
     */
    private boolean m_implementSelection;

    //--------------------------------------------------------------------------
	protected PASelectableTreePanel(ProjectTab projectTab, HResource resource)
	{
		this(projectTab, true, resource);
	}

	protected PASelectableTreePanel( ProjectTab   projectTab,
                                     boolean       implementSelection,
                                     HResource     stringTable )
	{
        super( stringTable );

        // Stored before initSelection, which reads it to choose between shared and private
        // managers.
        m_implementSelection = implementSelection;
        m_projTab = projectTab;
        m_selection = projectTab.getSelectionMgr();
        m_highlight = projectTab.getHighlight();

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
            // A PAHighlight is created here so the cast in getHighlight also holds in the private
            // case.
            m_selection = new PASelectionMgr();
            m_highlight = new PAHighlight();
        }
    	super.initSelection();
        // Done after the managers are chosen above, so the tree is bound to whichever one was
        // kept.
        m_tree.setupSelection( m_selection, this );
        _listenForDoubleClick();
    }

    /**
     * listen for double click events
     */
    private void _listenForDoubleClick()
    {
        m_tree.addMouseListener(
            new MouseAdapter()
            {
                public void mousePressed(MouseEvent e)
                {
                    if ( SwingUtils.isLeftMouseSingleClick( e ) )
                    {
                        singleClick();
                    }
                }

                public void mouseClicked( MouseEvent e )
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
        // The tree is cleaned first, before the managers are removed and cleared below.
        if ( m_tree != null )
        {
            m_tree.cleanup();
        }

        super.cleanup();

        if ( m_selection != null )
        {
            m_selection.removeEventListener( this );
        }

        // With these cleared, getIconForObject, which goes through the tab, can no longer be used.
        m_selection = null;
    	m_highlight = null;
        m_projTab = null;
    }

    //--------------------------------------------------------------------------

    /**
     * overriding
     */
    public SelectionMgr getSelection()
    {
        return m_selection;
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
        // The panel unregisters from the old manager first, so events from the previous tab stop
        // reaching it.
        if ( m_selection != null )
        {
            m_selection.removeEventListener( this );
        }
        m_selection = projTab.getSelectionMgr();
        m_selection.addEventListener( this );
        m_highlight = projTab.getHighlight();
        // Rebinds the tree to the new manager in the same way initSelection does.
        m_tree.setupSelection( m_selection, this );
    }

    //--------------------------------------------------------------------------
    protected ProjectTab m_projTab;

    //--------------------------------------------------------------------------

    public class ExpandCollapseAction
        extends AbstractAction
    {
        public void actionPerformed( ActionEvent e )
        {
            // Only the exact command expand_all expands; any other command, null included,
            // collapses all nodes.
            boolean expandAll = "expand_all".equals( e.getActionCommand() );
            if ( expandAll )
            {
                m_tree.expandAll();
            }
            else
            {
                m_tree.collapseAll();
            }
        }
    }
}
