/*
 * Runs the mouse gestures that draw a new pblock, redraw or extend an existing one, and
 * drag-resize one of its rectangles on a floorplan editor, then turns the final tile rectangle
 * into pblock changes. Each gesture runs start, continue, end: a start method checks the editor
 * mode and the selection or hit, stores the pblock and rectangle in fields, builds a
 * PblockResizingRect and sets a nonzero editor mode. Continue steps snap the dragged tile
 * rectangle and redraw its outline and caption. The end method reads m_prevShortRect, asks the
 * user through dialogs which site-type ranges to use, and submits a new-pblock dialog, a resize
 * request or a PblockUcfEditor resize. A repeating timer shares m_currTileRect with the drag code
 * and adds detail to the caption once the rectangle stops changing; every end method sets the
 * editor mode back to 0.
 */
package ui.views.device.view.floorplan.pblock;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;
import java.util.BitSet;

import ui.MainWindow;
import ui.cmd.CommandsProcessor;
import ui.data.BitSetUtil;
import ui.data.PAFloorplan;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.data.common.shortint.ShortIntRectangle;
import ui.data.device.model.DeviceModel;
import ui.data.device.tile.Tile;
import ui.data.device.view.floorplan.ConstraintsHandler;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.data.device.view.floorplan.pblock.PblockRect;
import ui.data.device.view.floorplan.pblock.PblockRectUtils;
import ui.data.device.view.holder.CoordHolder;
import ui.data.pblock.PblockMoveAgent;
import ui.data.pblock.PblockMultiRangeCr;
import ui.data.pblock.PblockRequestBuilder;
import ui.data.pblock.PblockResizeRequest;
import ui.data.pblock.PblockResizingRect;
import ui.data.pblock.PblockUcfEditor;
import ui.dlg.device.view.floorplan.LocDialog;
import ui.dlg.device.view.floorplan.pblock.panel.GridChoice;
import ui.dlg.device.view.floorplan.pblock.panel.PblockPropPanels;
import ui.frmwork.UserPreferences;
import ui.frmwork.resource.HResource;
import ui.resource.PAResourceOtoP;
import ui.utils.HSystem;
import ui.utils.RDIToolMode;
import ui.utils.Strings;
import ui.utils.collection.HCollectionUtils;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.graphics.HGraphicsUtils;
import ui.utils.time.HSwingTimer;
import ui.views.device.view.fed.editing.pblock.PblockPlannerView;
import ui.views.device.view.fed.editor.FedEditor;
import ui.views.device.view.fed.editor.FloorplanEditor;
import ui.views.device.view.fed.helper.FedCoordHolder;
import ui.views.device.view.fed.utils.FedUtils;

/**
 * A gesture is expected to begin with one start method and finish with its matching end method,
 * because the end methods read fields that only the start and continue steps fill in.
 */
public class PblockEdit
{
    /**
     * These handles are fetched once in the constructor and are never reassigned afterwards.
     */
    private FloorplanEditor    m_fpEditor;
    private MainWindow         m_mainWindow;
    private PAFloorplan        m_floorplan;
    private ConstraintsHandler m_constraintsHandler;    
    private DeviceModel        m_deviceModel;
    private UserPreferences    m_prefs;
    
    private StringBuilder m_canPlaceReason = new StringBuilder();
    
    // <TT>m_prevRect</TT> is the previous rectangle drawn in logical terms
    // <TT>m_prevPoint</TT> is the previous logical end point
    //   on the rectangle
    private Point             m_prevPoint;
    /**
     * Window-pixel position of the latest resize move. startResizePblock creates it and
     * continueResizePblock updates it in place, so resize moves need startResizePblock to have run
     * first.
     */
    private Point             m_prevWinPoint;
    /**
     * Logical-coordinate bounds of the latest outline; endResizePblock shows it as the temporary
     * pblock while the resize runs.
     */
    private Rectangle         m_prevRect;
    /**
     * Tile rectangle of the latest outline drawn. Each end method takes it as the final geometry,
     * and the continue steps skip redrawing when a new rectangle equals it.
     */
    private ShortIntRectangle m_prevShortRect;
    /**
     * Tile bounds of the rectangle at the start of a resize; passed with m_prevShortRect to
     * PblockUcfEditor.resize as the before and after geometry.
     */
    private ShortIntRectangle m_origShortRect;

    // <TT>m_startTile</TT> is the origin of the rectangle in row-column terms
    // <TT>m_startPoint</TT> is the origin of the rectangle in x-y terms
    // <TT>m_currTile</TT> is the end of the rectangle in row-column terms
    private Point m_startPoint;
    private Tile  m_startTile;
    private Tile  m_currTile;

    /**
     * Rectangle being resized, or the primary rectangle of the pblock being edited. It is set by
     * the selection checks and hit tests, and cleared when a resize or a create ends.
     */
    private PblockRect m_pblockRect;

    private boolean          m_prevOK;
    /**
     * Pblock being edited, taken from the selection or from m_pblockRect; it is null while a new
     * pblock is being drawn.
     */
    private Pblock           m_pblock;
    /**
     * Every start method builds this before the first drag step, because both drag paths call it
     * to fit the outline to sites. The end methods also use it for clock-region matching and
     * location checks.
     */
    private PblockResizingRect m_resizingRect;
    /**
     * Rectangle the timer saw on its previous tick; the timer uses it to tell when dragging has
     * paused.
     */
    private ShortIntRectangle     m_lastTileRect;
    /**
     * Latest snapped tile rectangle, written by each drag step that passes the pixel filter and
     * set back to null by the timer after it shows details.
     */
    private ShortIntRectangle     m_currTileRect;
    /**
     * Non-null only from a draw, set-size or add start until its end; continueDragEvent ignores
     * drags while it is null.
     */
    private _PblockSizeTracker m_sizeTracker;
    private HSwingTimer       m_statusFeedbackTimer;
    /**
     * Base caption text for the current gesture; the timer appends count details after a colon.
     */
    private String            m_status;
    
    /**
     * Edge or corner grabbed for a resize, set by okToResizePblock and read when computing the new
     * bounds and the cursor.
     */
    private int               m_side;

    /**
     * Pblock line color from preferences, used for every outline and caption this class draws.
     */
    private final Color m_lineColor;

    /**
     * Corner codes 5 to 8 each move two edges at once, so both the bounds computation and the
     * cursor mapping list them next to their single-edge codes.
     */
    private static final int NO_SIDE          = 0;
    private static final int LEFT_SIDE        = 1;
    private static final int TOP_SIDE         = 2;
    private static final int RIGHT_SIDE       = 3;
    private static final int BOTTOM_SIDE      = 4;
    private static final int TOP_LEFT_SIDE    = 5;
    private static final int TOP_RIGHT_SIDE   = 6;
    private static final int BOTTOM_LEFT_SIDE = 7;
    private static final int BOTTOM_RIGHT_SIDE = 8;

    private static final int RAM_TILE_WIDTH = 400;

    /**
     * Caption texts for the three tracker gestures; the tracker may append the active snap mode.
     */
    private static final String CREATE_PBLOCK_ACTION = "Create Pblock";
    private static final String REDRAW_PBLOCK_ACTION = "Redraw Pblock";
    private static final String ADD_PBLOCK_RECTANGLE_ACTION = "Add Pblock Rectangle";

    /**
     * Starts with no gesture state. Because m_lineColor is final, the color read here stays fixed
     * for the life of the instance.
     */
    public PblockEdit (FloorplanEditor fpEditor)
    {
        m_fpEditor         = fpEditor;
        m_mainWindow       = fpEditor.getFloorplanTab().getMainWindow();
        m_floorplan        = fpEditor.getFloorplan();
        m_deviceModel      = m_floorplan.getDeviceModel();
        m_constraintsHandler = m_floorplan.getConstraintsHandler();
        m_prefs = ui.frmwork.UserPreferences.sharedInstance();
        m_lineColor = m_prefs.getLineColor(UserPreferences.Type.PBLOCK_1);
        m_side     = NO_SIDE;
        m_startPoint = null;
        m_prevPoint = null;
        m_prevWinPoint = null;
        m_prevRect = null;
        m_prevShortRect = null;
        m_startTile = null;
        m_currTile = null;
        _clearPblockRect();
        m_pblock = null;
        m_resizingRect = null;
        m_sizeTracker = null;
    }
    
    /**
     * pRect must be non-null, because its pblock is read at once.
     */
    public PblockEdit (FloorplanEditor fe, PblockRect pRect)
    {
        this (fe);
        
        _setPblockRect(pRect);
        
        m_pblock = m_pblockRect.getPblock ();
    }

    private void _clearPblockRect ()
    {
        m_pblockRect = null;
    }
    
    private void _setPblockRect (PblockRect pRect)
    {
        m_pblockRect = pRect;
    }
    
    public int getSide()
    {
        return m_side;
    }
    
    /**
     * Begins drawing a new pblock with no selection or mode check. It sets mode 13 and builds a
     * resizing rectangle without a pblock before the first drag step, which uses it to fit the
     * outline to sites.
     */
    public void startCreatePblock(MouseEvent event)
    {
        m_pblock    = null;
        m_startTile = null;

        m_fpEditor.setMode(13);
    	
        m_resizingRect = new PblockResizingRect(m_floorplan, null, NO_SIDE);
        
        m_sizeTracker = new _PblockSizeTracker(CREATE_PBLOCK_ACTION);
        m_sizeTracker.startDrag(event);
    }
    
    /**
     * Accepts only an active selection that is a pblock other than the root, and stores that
     * pblock and its primary rectangle as a side effect. Unlike _okToSetPblockSize, a selected
     * pblock rectangle is refused here.
     */
    private boolean _okToAddPblockRect ()
    {
        SelectionMgr selection = m_floorplan.getSelectionMgr ();
        Pblock rootPblock = m_floorplan.getRootPblock ();
        
        Selectable selObject = selection.getActiveSelectedObject ();
        boolean canAddRect = false;
        if (selObject != null &&
            selObject.getObjectType () == RDISelectableType.PBLOCK)
        {
            if (!rootPblock.equals (selObject))
            {
                m_pblock = (Pblock)m_floorplan.getOneTrueSelectable (selObject);
                _setPblockRect (m_pblock.getPrimaryPblockRect ());
                canAddRect = true;
            }
        }
        return canAddRect ;
    }
    
    /**
     * Accepts either a selected pblock rectangle, which then becomes the rectangle resized, or a
     * non-root pblock, whose primary rectangle is used. The pblock and rectangle chosen are stored
     * for endSetPblockSize.
     */
    private boolean _okToSetPblockSize ()
    {
        SelectionMgr selection = m_floorplan.getSelectionMgr ();
        Pblock rootPblock = m_floorplan.getRootPblock ();
        
        Selectable selObject = selection.getActiveSelectedObject ();
        boolean canSetSize = false;
        if (selObject != null)
        {
            if (selObject.getObjectType () == RDISelectableType.PBLOCK_RECT)
            {
                // Selecting a rectangle sets m_pblock to the pblock that owns that rectangle.
                _setPblockRect ((PblockRect)m_floorplan.getOneTrueSelectable (selObject));
                m_pblock = m_pblockRect.getPblock ();
                canSetSize = true;
            }
            else if (selObject.getObjectType () == RDISelectableType.PBLOCK)
            {
                if (!rootPblock.equals (selObject))
                {
                    m_pblock = (Pblock)m_floorplan.getOneTrueSelectable (selObject);
                    _setPblockRect (m_pblock.getPrimaryPblockRect ());
                    canSetSize = true;
                }
            }
        }
        return canSetSize ;
    }

    public void startSetPblockSize (MouseEvent event)
    {
        int mode = m_fpEditor.getMode();
        
        // The selection check runs before the mode test, so m_pblock and m_pblockRect change even
        // when the mode is not 0 and no drag starts.
        boolean canSetSize = _okToSetPblockSize ();
        if (mode == 0 && canSetSize)
        {
            m_fpEditor.setMode(5);
            m_resizingRect = new PblockResizingRect (m_floorplan, m_pblock, NO_SIDE);
            m_resizingRect.collectLocs ();
            m_sizeTracker = new _PblockSizeTracker (REDRAW_PBLOCK_ACTION);
            m_sizeTracker.startDrag (event);
        }
    }

    public void startAddPblockRect (MouseEvent event)
    {
        int mode = m_fpEditor.getMode();

        // As with set-size, the selection is stored in the fields before the mode is checked.
        boolean canAddRect = _okToAddPblockRect ();
        if (mode == 0 && canAddRect)
        {
            m_fpEditor.setMode(12);
            // The tracker may be built before the resizing rectangle, because only startDrag uses
            // the rectangle, and startDrag is called after it exists.
            m_sizeTracker = new _PblockSizeTracker (ADD_PBLOCK_RECTANGLE_ACTION);
            m_resizingRect = new PblockResizingRect (m_floorplan, m_pblock, NO_SIDE);
            m_startTile = null;
            m_sizeTracker.startDrag (event);
        }
    }

    /**
     * Only the draw, set-size and add gestures go through here; resize drags use
     * continueResizePblock.
     */
    public void continueDragEvent (MouseEvent event)
    {
        if (m_sizeTracker != null)
            m_sizeTracker._continueDrag (event);
    }

    /**
     * Finishes drawing a new pblock. It checks that the drawn tiles hold at least one site type,
     * then opens the new-pblock dialog or hands its panels to an open planner view.
     */
    public void endDrawAndCreatePblock (MouseEvent event)
    {
        _stopStatusFeedbackTimer ();
        CommandsProcessor.sharedInstance().setSource(m_fpEditor);
        m_fpEditor.eraseAnimation();
        
        // A null event or a gesture with no outline drawn goes straight to clearing the create
        // state.
        if (event != null && m_prevShortRect != null)
        {
            // The outline stays on screen as a temporary pblock while the dialog is open; the
            // empty-sites branch erases it again.
            Rectangle rect = _getRectangleForTileRectangle (m_prevShortRect);
            m_fpEditor.addTemporaryPblock(rect);

            Pblock pblock = null;
            m_mainWindow.getActiveProjectTab().setMode(RDIToolMode.SELECT_MODE);
            m_fpEditor.setMode(0);
            m_fpEditor.updateCursorShape(event);
            
            ShortIntRectangle newRect = m_prevShortRect;
            
            final boolean GiveAccurateSiteRanges = false;
            boolean proceed = false;
            
            // Passes null rather than a pblock, unlike the set-size and add paths, which pass the
            // pblock being edited.
            BitSet sansPRranges = m_floorplan.getSiteGridTypeSet (null);

            PblockMultiRangeCr multiRange = new PblockMultiRangeCr (m_floorplan);
            // Without a resizing rectangle the drawn area counts as not matching the clock-region
            // grid, and set receives the negation of the match result.
            boolean crPreciseCovering = m_resizingRect != null ? m_resizingRect.isMatchWithClockRegionGrid(newRect) : false;
            multiRange.set (newRect, sansPRranges, !crPreciseCovering);
            
            // If the rectangle did not contain any part of a resource, do not proceed
            BitSet containedSiteGridTypes = multiRange.getSiteGridTypeSet ();            
            // With no site type inside, no dialog opens; the user sees the message, and the
            // command source is cleared only on this branch.
            if (containedSiteGridTypes.isEmpty())            
            {
                String msg = "Pblock rectangle does not contain any valid sites";
                HOptionPane.showMessageDialog(m_fpEditor.getFloorplanTab().getTopLevelFrame(), msg, "New Pblock", 2);
                m_fpEditor.eraseTemporaryPblock();
                CommandsProcessor.sharedInstance().setSource(null);
            }
            else
            {
                // The panel gets a null pblock, the site ranges and the corners in the order low
                // X, low Y, high X, high Y.
                NewPblockDialog dialog = new NewPblockDialog (m_fpEditor.getFloorplanTab());
                dialog.createNewPblockPanel (m_floorplan, pblock, multiRange, null, null, crPreciseCovering, 
                        newRect.getLowX(), newRect.getLowY(), newRect.getHighX(), newRect.getHighY());
                
                
                PblockPlannerView pblockCockpitView = m_fpEditor.getPblockPlannerView();

                // If the pblockCockpitView exists, is open and is in "Draw Pblock mode" we don't open a 
                // dialog box but instead set the pblock created in the cockpit panels.
                if ((pblockCockpitView != null)
                        && pblockCockpitView.isShowing()
                        && pblockCockpitView.isDrawPblockActive()) {
                    pblockCockpitView.init((PblockPropPanels) dialog.getPropertyPanels());
                    return;
                } else {
                    dialog.showDialog ();
                }
            }
        }

        clearCreatePblockInfo ();
    }
  
    /**
     * Resets only the create-gesture fields; m_pblockRect, m_resizingRect and m_prevShortRect keep
     * their values.
     */
    public void clearCreatePblockInfo ()
    {    
        m_fpEditor.setMode(0);
        m_startTile   = null;
        m_currTile    = null;
        m_sizeTracker = null;
        m_pblock      = null;
    }
    
    /**
     * Finishes a redraw of an existing pblock. It works out the site types the new rectangle
     * holds, lets the user pick which to keep, records the rest as declined, and issues a resize
     * request if one results.
     */
    public void endSetPblockSize(MouseEvent event)
    {
        _stopStatusFeedbackTimer ();
        CommandsProcessor.sharedInstance().setSource(m_fpEditor);
        
        if (event != null && m_prevShortRect != null)
        {
            // Needs either m_pblock or m_pblockRect to be set; startSetPblockSize stores both.
            Pblock pblock = (m_pblock != null) ? m_pblock : m_pblockRect.getPblock();
            PblockRect rect  = m_pblockRect;
            if (m_pblock != null  &&  !m_pblock.isMultiRect())
                rect = null;
            boolean initialRect = !pblock.hasRectangle();

            Rectangle newGuiRect = _getRectangleForTileRectangle (m_prevShortRect);
            m_fpEditor.addTemporaryPblock(newGuiRect);

            ShortIntRectangle newRect = m_prevShortRect;
            
            final boolean GiveAccurateSiteRanges = false;
            PblockRequestBuilder requestBuilder = new PblockRequestBuilder (m_floorplan);
            // Replace mode makes the drawn rectangle take the place of the current geometry.
            // KeepAll is the location mode unless _selectLocMode picks another one.
            requestBuilder.setReplaceMode(true);
            requestBuilder.setLocMode(PblockRequestBuilder.KeepAll);
            boolean proceed = false;
            PblockMoveAgent moveAgent = new PblockMoveAgent (m_floorplan);
            
            // get a composite bitmask reflecting the sites that the current pblock rectangles enclose
            BitSet prevEnclBM = moveAgent.getEnclosedGridTypeMask(pblock);
            
            // get from the pblock what site types are "declined"
            BitSet declinedBM = pblock.getDeclinedSiteGridSelectionMask(m_floorplan); 
            
            String dialogTitle = "Set Pblock";
            String prompt = "Which resources do you wish '" + pblock.getName() + "' to constrain?";
            boolean locsFitInNewGeometry = false;
            
            // get all possible site types for this pblock considering PR range selection            
            BitSet possibleRangesConsideringPR = m_floorplan.getSiteGridTypeSet (pblock);          
            PblockMultiRangeCr multiRange = new PblockMultiRangeCr (m_floorplan);
            // Unlike the create and add paths, no clock-region-grid flag is passed here.
            multiRange.set (newRect, possibleRangesConsideringPR);
           
            BitSet containedSiteGridTypes = multiRange.getSiteGridTypeSet ();
            BitSet offByDefaultBM = m_floorplan.getNotEnabledByDefaultSiteGridTypeSetBM();
            
            // If the rectangle did not contain any part of a resource, do not proceed
            if (containedSiteGridTypes.isEmpty())            
            {
                String msg = "Rectangle does not contain any valid sites";
                HOptionPane.showMessageDialog(m_fpEditor.getFloorplanTab().getTopLevelFrame(), 
                        msg, "Bad Rectangle", 2);
            }
            else
            {
                BitSetUtil.and (containedSiteGridTypes, BitSetUtil.not(BitSetUtil.or(prevEnclBM, declinedBM)));
                // The dialog offers the contained types and preselects those not switched off by
                // default; for example, contained bits {1,3} with bit 3 off by default preselect
                // only {1}.
                GridChoice gridChoice = new GridChoice(m_mainWindow, dialogTitle, prompt, m_fpEditor.getFloorplanTab(), containedSiteGridTypes,
                        BitSetUtil.and(containedSiteGridTypes, BitSetUtil.not(offByDefaultBM)), false, false, multiRange);
                
                proceed = gridChoice.getOK();
                if (proceed)
                {
                    BitSet postChoiceSelection = gridChoice.getSelection();                    
                    // Declined means contained but left unticked; for example, contained {1,3}
                    // with choice {1} gives declined {3}.
                    BitSet declined = BitSetUtil.and(BitSetUtil.not(postChoiceSelection), containedSiteGridTypes);
                    
                    pblock.resetDeclinedSiteGridTypeMask(m_floorplan);
                    
                    // Removing unselected regions from the multi-range list keeps unnecessary
                    // resize requests from being issued
                    if (!gridChoice.getClockRegion() && ! gridChoice.getSlr() )
                    {
                        multiRange.clearClockRegion();
                    }
                    if (!gridChoice.getSlr())
                    {
                        multiRange.clearSLRRegion();
                    }
                    // If the choice shares no type with the contained set, the declined mask stays
                    // reset; otherwise the unticked types are stored on the pblock, where later
                    // set-size and add gestures read them.
                    if (!containedSiteGridTypes.intersects(postChoiceSelection))
                    {
                        pblock.resetDeclinedSiteGridTypeMask(m_floorplan);
                    }
                    else
                    {
                        pblock.setDeclinedSiteGridTypeMask(m_floorplan, declined);
                    }
                    // reduce the multi-range sites in the proposed rect to the selected ranges
                    multiRange.filterUnselectedRanges(postChoiceSelection);
                }
                if (proceed)
                {
                    multiRange.asAddition(requestBuilder);
                    // Checks whether the pblock's existing location constraints still fit the
                    // filtered ranges; the answer decides whether the location dialog appears.
                    locsFitInNewGeometry = m_resizingRect.canResize(multiRange);
                }
               
                if (proceed)
                {
                    String tip = "Delete location constraints outside new site ranges";
                    
                    tip = "Delete unfixed location constraints outside new site ranges";
                    
                    tip = "Delete all location constraints of the pblock";
                    
                    // The location dialog appears only when the locations do not fit. Cancelling
                    // it skips the resize, while in the fit case KeepAll stays in effect.
                    if (locsFitInNewGeometry
                            || 
                            _selectLocMode(pblock, requestBuilder,
                                            "Delete location constraints outside new site ranges", PAResourceOtoP.PblockEdit_DELETE_LOCATION_CONSTRAINTS_OUTSIDE,
                                            "Delete unfixed location constraints outside new site ranges", PAResourceOtoP.PblockEdit_DELETE_UNFIXED_LOCATION_CONSTRAINTS,
                                            "Delete all location constraints of the pblock", PAResourceOtoP.PblockEdit_DELETE_ALL_LOCATION_CONSTRAINTS))
                    {
                        // No call is made unless the builder holds a resize request.
                        if (requestBuilder.hasResizeRequest())
                        {
                            PblockResizeRequest resizeRequest = requestBuilder.getResizeRequest();
                            PblockMoveAgent.PblockUpdateTask.resizePblock(m_fpEditor.getFloorplanTab()
                                    .getTopLevelFrame(), m_floorplan, pblock, resizeRequest);
                        }
                    }
                }
            }
        }
        else
          HSystem.out("Nothing happening in PblockEdit::endSetPblockSize", true);

        // This cleanup runs on every path, including the empty-rectangle and cancel paths.
        m_mainWindow.getActiveProjectTab().setMode(RDIToolMode.SELECT_MODE);
        m_fpEditor.setMode(0);
        m_resizingRect    = null;
        m_fpEditor.eraseTemporaryPblock();
        m_sizeTracker = null;
    }

    /**
     * Finishes adding a rectangle to m_pblock, which startAddPblockRect set; a null m_pblock here
     * fails when its site types are read. Unlike the other end methods, it leaves the command
     * source untouched.
     */
    public void endAddPblockRect (MouseEvent event)
    {
        _stopStatusFeedbackTimer ();        
        if (event != null && m_prevShortRect != null)
        {
            Pblock pblock = m_pblock;
            Rectangle rect = _getRectangleForTileRectangle (m_prevShortRect);
            m_fpEditor.addTemporaryPblock(rect);

            PblockRectUtils rectUtils = new PblockRectUtils ();
            ShortIntRectangle newRect = m_prevShortRect;
            
            final boolean GiveAccurateSiteRanges = false;
            boolean proceed = false;
            PblockRequestBuilder requestBuilder = new PblockRequestBuilder (m_floorplan);
            requestBuilder.setLocMode(PblockRequestBuilder.KeepAll);
            String dialogTitle = "Add Rectangle";
            
            // get all the site types considering PR composition
            BitSet possibleRangesConsideringPR = m_floorplan.getSiteGridTypeSet (pblock);              
            
            // get what's currently selected
            BitSet existingBM = rectUtils.getSelectedGridTypesBitMask(pblock, m_floorplan);
            
            // get from the pblock what site types are "declined"
            BitSet declinedBM = pblock.getDeclinedSiteGridSelectionMask(m_floorplan); 
            
            // get which site types the rectangle contains
            PblockMultiRangeCr multiRange = new PblockMultiRangeCr (m_floorplan);
            boolean crPreciseCovering = m_resizingRect != null ? m_resizingRect.isMatchWithClockRegionGrid(newRect) : false;
            // As in create, the clock-region-grid match decides the flag passed to set.
            multiRange.set (newRect, possibleRangesConsideringPR, !crPreciseCovering);
            BitSet containedSiteGridTypes = multiRange.getSiteGridTypeSet ();
            BitSet offByDefaultBM = m_floorplan.getNotEnabledByDefaultSiteGridTypeSetBM();
      
            // If the rectangle did not contain any part of a resource, do not proceed
            if (containedSiteGridTypes.isEmpty())
            {
                String msg = "Rectangle does not contain any valid sites";
                HOptionPane.showMessageDialog(m_fpEditor.getFloorplanTab().getTopLevelFrame(), 
                        msg, "Bad Rectangle", 2);
            }  
            else
            {    
                String prompt1 = "Choose ranges that should be added to '" + pblock.getName() + "'?";
                // Types neither declined nor off by default. With contained {0,1,2}, existing {2},
                // declined {1} and nothing off by default, {0,2} end up preselected.
                BitSet notLimitedBM = BitSetUtil.not(BitSetUtil.or(declinedBM, offByDefaultBM));
                // preselect existing ranges plus those neither declined nor off by default
                GridChoice gridChoice = new GridChoice(m_fpEditor.getFloorplanTab().getTopLevelFrame(), dialogTitle,
                        prompt1, m_fpEditor.getFloorplanTab(), containedSiteGridTypes, 
                        BitSetUtil.or(existingBM, notLimitedBM), false, true, multiRange);
                
                if (gridChoice.getOK())
                {
                    // Removing unselected regions from the multi-range list keeps unnecessary
                    // resize requests from being issued
                    if (!gridChoice.getClockRegion())
                    {
                        multiRange.clearClockRegion(); // otherwise, leave in for changes to CR
                    }
                    
                    if (!gridChoice.getSlr())
                    {
                        multiRange.clearSLRRegion();  // otherwise, leave in for possible changes to SLR
                    }    
                    
                    multiRange.filterUnselectedRanges(gridChoice.getSelection());
                    multiRange.asAddition(requestBuilder);
                }
                
                // A resize request is sent only if the builder holds one.
                if (requestBuilder.hasResizeRequest ())
                {
                    PblockResizeRequest resizeRequest = requestBuilder.getResizeRequest ();
                    PblockMoveAgent.PblockUpdateTask.resizePblock (m_fpEditor.getFloorplanTab().getTopLevelFrame(),
                            m_floorplan, pblock, resizeRequest);
                }
            }
        }
        
        // Cleanup runs whether or not a rectangle was added; m_resizingRect is not cleared on this
        // path.
        m_fpEditor.eraseAnimation();
        m_mainWindow.getActiveProjectTab().setMode(RDIToolMode.SELECT_MODE);
        m_fpEditor.setMode(0);      
        m_fpEditor.updateCursorShape(event);
        m_fpEditor.eraseTemporaryPblock();
        m_sizeTracker      = null;
    }  

    /**
     * Cancels drawing without building anything. It clears the pblock and rectangle, sets mode 0,
     * and leaves the command source null.
     */
    public void endCreatePblock()
    {
        _stopStatusFeedbackTimer ();
        CommandsProcessor.sharedInstance().setSource(m_fpEditor);
        m_fpEditor.eraseAnimation();         
        m_fpEditor.setMode(0);
        m_startTile   = null;
        m_currTile    = null;   
        _clearPblockRect ();
        m_pblock = null;
        CommandsProcessor.sharedInstance().setSource(null);
    }    


    /**
     * Looks for the pblock rectangle under the event, among selected rectangles when selected is
     * true and otherwise only when the object hit is a pblock, and stores it with its pblock. Even
     * with a hit it refuses when the rectangle covers over half the visible area; for example, a
     * 1000x800 view overlapped by 900x500 gives 450000/800000 = 0.5625, so false is returned while
     * the fields stay set.
     */
    public boolean okToMovePblock (MouseEvent event, boolean selected)
    {
        boolean okToMove = false;
        
        // In lock mode the method refuses before any field changes.
        if (FedUtils.isLockPblocksMode ())
            return false;
        
        _clearPblockRect ();
        
        if (selected)
            _setPblockRect (m_fpEditor.findPblockRect (event, true));
        else
        {
            Selectable object = m_fpEditor.findObject (event, null);
            if (object != null && 
                object.getObjectType () == RDISelectableType.PBLOCK)
            {
                _setPblockRect (m_fpEditor.findPblockRect (event, false));
            }
        }
        
        // The assignment in the condition records whether a rectangle was found.
        if (okToMove = (m_pblockRect != null))
            m_pblock = m_pblockRect.getPblock ();
        
        if (m_pblockRect != null  &&  m_pblockRect.getShortIntRectangle () != null) 
        {
            Rectangle viewableRect = m_fpEditor.getViewableArea();
            
            double totalViewArea = (double)viewableRect.width * (double)viewableRect.height;            
            Rectangle overlap = viewableRect.intersection(getCoordHolder().getPblockRectRectangle (m_pblockRect)); // logical
            if (!overlap.isEmpty())
            {
                double totalOverlap = (double)overlap.width * (double)overlap.height;
                double ratio = totalOverlap/totalViewArea;
                double d50per = 0.5D;
                if (ratio > d50per)
                    return false;
            }
        }
        
        return okToMove ;
    }

    /**
     * Hit-tests a square band around the pointer against the edges of a pblock rectangle and
     * records the edge or corner in m_side. For example, a pointer at (500,300) with margin 100
     * gives band x 400..600 and y 200..400. Against a rectangle at x 450, y 100, width 400, height
     * 600, only the left edge at 450 falls inside, so the result is LEFT_SIDE.
     */
    public boolean okToResizePblock (MouseEvent event)
    {
        if (event == null)
            return false;
        
        // low-zoom levels require a wider margin to ensure fixing rects before resizing is possible
        int logMargin = m_fpEditor.getLogMargin();
        int minLogMargin = 100;
        // The margin never drops below 100 logical units.
        logMargin = Math.max(logMargin, minLogMargin);
        
        Point logPoint = m_fpEditor.getLogPoint(event.getX(), event.getY());
        Rectangle logRect = new Rectangle(logPoint.x - logMargin, logPoint.y - logMargin, 2 * logMargin, 2 * logMargin);

        boolean showPblocks = m_prefs.isShow(UserPreferences.Type.PBLOCK_1);
        // When pblocks are hidden no hit test runs, and m_pblockRect keeps whatever value it
        // already had.
        if (showPblocks)
            _setPblockRect (m_floorplan.findPblockRect (getCoordHolder(), logRect, true));
        
        boolean okToResize = false;        
        if (m_pblockRect != null)
        {
            m_pblock = m_pblockRect.getPblock ();
            m_side = NO_SIDE;

            boolean isLeft = false,
                    isRight = false,
                    isTop = false,
                    isBottom = false;            
            
            Rectangle pblockRect = getCoordHolder().getPblockRectRectangle(m_pblockRect);
            if (logRect.x <= pblockRect.x && logRect.x + logRect.width >= pblockRect.x) 
                isLeft = true;

            if (logRect.x <= pblockRect.x + pblockRect.width && logRect.x + logRect.width >= pblockRect.x + pblockRect.width)
                isRight = true;

            if (logRect.y <= pblockRect.y && logRect.y + logRect.height >= pblockRect.y)
                isTop = true;  

            if (logRect.y <= pblockRect.y + pblockRect.height && logRect.y + logRect.height >= pblockRect.y + pblockRect.height)
                isBottom = true;

            okToResize = true;
            
            // If the band spans both opposite edges the resize is refused. This happens, for
            // example, for a rectangle narrower than twice the margin, where the left and right
            // edges both fall in the band.
            if (isRight && isLeft ||
                isTop && isBottom)
                okToResize = false;
            else if (isTop && isLeft)
                m_side = TOP_LEFT_SIDE;
            else if (isTop && isRight)
                m_side = TOP_RIGHT_SIDE;
            else if (isBottom && isLeft)
                m_side = BOTTOM_LEFT_SIDE;
            else if (isBottom && isRight)
                m_side = BOTTOM_RIGHT_SIDE;
            else if (isTop)
                m_side = TOP_SIDE;
            else if (isBottom)
                m_side = BOTTOM_SIDE;
            else if (isLeft)
                m_side = LEFT_SIDE;
            else if (isRight)
                m_side = RIGHT_SIDE;
            else
                okToResize = false;
        }

        return okToResize;
    }

    /**
     * Runs only in mode 0 and when the pointer sits on an edge or corner. It records the start
     * state, starts the timer and draws the first outline at once.
     */
    public void startResizePblock (MouseEvent event)
    {
        int mode = m_fpEditor.getMode ();

        if (mode != 0 || !okToResizePblock (event))
            return;

        m_fpEditor.setMode(7);
        m_startPoint = m_fpEditor.getLogPoint (event.getX(),event.getY());
        m_prevRect = getCoordHolder ().getPblockRectRectangle (m_pblockRect);
        m_prevPoint = null;
        m_prevWinPoint = new Point (event.getX (),event.getY ());

        m_currTile     = null;
        m_status       = "Resize Pblock"; 
        
        short left   = m_pblockRect.getLowX();
        short right  = m_pblockRect.getHighX();
        short top    = m_pblockRect.getLowY();
        short bottom = m_pblockRect.getHighY();

        // The arguments go high X, high Y, low X, low Y, the same order _getResizePblockRect uses.
        m_prevShortRect = new ShortIntRectangle (right,bottom,left,top);
        m_origShortRect = new ShortIntRectangle (right,bottom,left,top);

        m_resizingRect = new PblockResizingRect (m_floorplan,m_pblock, NO_SIDE);
        m_resizingRect.collectLocs (m_prevShortRect);
        m_prevOK = true;        
        
        // Coarser pixel filtering is used in the quasi-full view.
        m_dragDifferential = FedUtils.isQuasiFullView((FedEditor)m_fpEditor) 
                                ? DRAG_DIFFERENTIAL_ABSTRACT_VIEW 
                                : DRAG_DIFFERENTIAL_DETAILED_VIEW;
        _startStatusFeedbackTimer ();            
        continueResizePblock (event);
    }

    /**
     * Minimum pixel movement, on at least one axis, before a drag step is processed.
     */
    private static final int DRAG_DIFFERENTIAL_ABSTRACT_VIEW = 8;
    private static final int DRAG_DIFFERENTIAL_DETAILED_VIEW = 1;
    private int m_dragDifferential = DRAG_DIFFERENTIAL_DETAILED_VIEW;
    /**
     * Last window pixel that passed the filter. It is shared by resize and tracker drags, starts
     * at -1 and is never reset.
     */
    private int m_lastDragX = -1;
    private int m_lastDragY = -1;
    /**
     * Each step moves the grabbed edges to the pointer, snaps and site-fits the tile rectangle,
     * and redraws the outline and caption. With a step of 8 and a last point (100,100), (105,103)
     * is dropped, but (109,103) is processed because x moved 9.
     */
    public void continueResizePblock (MouseEvent event)
    {
        int x = event.getX();
        int y = event.getY();
        
        // Performance hack, improve performance by filtering tiny drags in the Floorplanner view
        if (   Math.abs (x - m_lastDragX) < m_dragDifferential
            && Math.abs (y - m_lastDragY) < m_dragDifferential)
            return;
        
        m_lastDragY = y;
        m_lastDragX = x;
        m_prevWinPoint.x = x;
        m_prevWinPoint.y = y;
        
        m_prevPoint = m_fpEditor.getLogPoint (event.getX (),event.getY ());
        // Null only when no rectangle is being resized.
        m_currTileRect = _getResizePblockRect (m_prevPoint.x,m_prevPoint.y);
        
        if (m_currTileRect == null)
            return;
        
        // m_currTileRect is updated even when the outline is not redrawn, so the timer still sees
        // the latest bounds.
        m_currTileRect = ((FedCoordHolder)getCoordHolder ()).mapTileRectToPblockSnappingExtremas (m_currTileRect);
        
        // The result is ignored here; the outline is drawn either way
        m_resizingRect.adjustRectangleToSites (m_currTileRect);
        
        m_prevRect = _getRectangleForTileRectangle (m_currTileRect);
       
        // When locations would fall outside, the reason goes to the status bar; the drag continues
        // anyway.
        _processFailure (m_currTileRect);
        
        GeneralPath gp = new GeneralPath();
        _addRectForTileRectangleToShape (m_currTileRect,gp);

        m_status = "Resize Pblock";
        // The caption names the snap mode only when tile snapping is off and clock-region or SLR
        // snapping is on.
        if (FedUtils.isPblockSnapToTileMode(m_fpEditor.getFloorplanTab()) == false)
        {
            String snapToMode = "";
            if (FedUtils.isPblockSnapToClockRegionMode(m_fpEditor.getFloorplanTab()))
            {
                snapToMode = "Clock Region";
            }
            else if (FedUtils.isPblockSnapToSlrMode(m_fpEditor.getFloorplanTab()))
            {
                snapToMode = "SLR";
            }
            if (Strings.isValid(snapToMode))
                m_status += " (" + snapToMode + " snap to mode)";
        }

        // An unchanged tile rectangle skips the redraw, which avoids flicker from pointer moves
        // inside one tile.
        if (m_prevShortRect.equalsShortIntRect (m_currTileRect))
            return;
        m_prevShortRect = m_currTileRect;

        m_fpEditor.eraseAnimation();
        m_fpEditor.drawMovingShapeWithoutCaption (gp, m_lineColor);
        
        m_fpEditor.drawCaption (m_status, m_startPoint, m_prevPoint, m_lineColor, true);
    }
    
    /**
     * Clamps the tile bounds to the device grid and appends a closed four-sided outline from the
     * column and row edges; for example, with 100 columns, low X -3 and high X 120 become 0 and
     * 99.
     */
    private void _addRectForTileRectangleToShape (ShortIntRectangle tileRect, GeneralPath path)
    {
        int lowTileX  = Math.min (Math.max(0,tileRect.getLowX ()),m_deviceModel.getNumColumns()-1);
        int highTileX = Math.max (Math.min(tileRect.getHighX (),m_deviceModel.getNumColumns()-1),0);
        int lowTileY  = Math.min (Math.max(0,tileRect.getLowY ()),m_deviceModel.getNumRows()-1);
        int highTileY = Math.max (Math.min(tileRect.getHighY (),m_deviceModel.getNumRows()-1),0);

        float x1 = getCoordHolder().getColumnStart (lowTileX);
        float y1 = getCoordHolder().getRowStart    (lowTileY);
        float x2 = getCoordHolder().getColumnEnd   (highTileX);
        float y2 = getCoordHolder().getRowEnd      (highTileY);

        path.moveTo(x1,y1);
        path.lineTo(x1,y2);
        path.lineTo(x2,y2);
        path.lineTo(x2,y1);
        path.lineTo(x1,y1);
    }

    /**
     * Clamps the tile bounds like the outline code and returns their logical bounds. A rectangle
     * covering only tile column 0 and row 0 also yields an empty Rectangle, just like one clamped
     * entirely to zero.
     */
    private Rectangle _getRectangleForTileRectangle (ShortIntRectangle tileRect)
    {
        int lowTileX  = Math.min (Math.max(0,tileRect.getLowX ()),m_deviceModel.getNumColumns()-1);
        int highTileX = Math.max (Math.min(tileRect.getHighX (),m_deviceModel.getNumColumns()-1),0);
        int lowTileY  = Math.min (Math.max(0,tileRect.getLowY ()),m_deviceModel.getNumRows()-1);
        int highTileY = Math.max (Math.min(tileRect.getHighY (),m_deviceModel.getNumRows()-1),0);

        if (lowTileX == 0 && highTileX == 0 && lowTileY == 0 && highTileY == 0)
            return new Rectangle();
        
        int x1 = getCoordHolder().getColumnStart (lowTileX);
        int y1 = getCoordHolder().getRowStart    (lowTileY);
        int x2 = getCoordHolder().getColumnEnd   (highTileX);
        int y2 = getCoordHolder().getRowEnd      (highTileY);

        return new Rectangle (x1,y1,x2 - x1,y2 - y1);
    }




    /**
     * Starts from the current rectangle and moves only the edges named by m_side to the tile under
     * the pointer. For example, with TOP_RIGHT_SIDE on columns 10..20 and rows 5..15, a pointer
     * over column 25 and row 3 gives 10..25 and 3..15. Only left and top are clamped at 0, and
     * every bound is cast to short.
     */
    private ShortIntRectangle _getResizePblockRect (int logX, int logY)
    {
        if (m_pblockRect == null)
            return null;

        int left   = m_pblockRect.getLowX ();
        int right  = m_pblockRect.getHighX ();
        int top    = m_pblockRect.getLowY ();
        int bottom = m_pblockRect.getHighY ();

        if (m_side == LEFT_SIDE || m_side == TOP_LEFT_SIDE|| m_side == BOTTOM_LEFT_SIDE)
            left = getCoordHolder().getTileLowForLogX (logX);
        if (m_side == RIGHT_SIDE|| m_side == TOP_RIGHT_SIDE|| m_side == BOTTOM_RIGHT_SIDE)
            right = getCoordHolder().getTileHighForLogX (logX);
        if (m_side == TOP_SIDE || m_side == TOP_LEFT_SIDE || m_side == TOP_RIGHT_SIDE)
            top = getCoordHolder().getTileLowForLogY (logY);
        if (m_side == BOTTOM_SIDE || m_side == BOTTOM_LEFT_SIDE || m_side == BOTTOM_RIGHT_SIDE)
            bottom = getCoordHolder().getTileHighForLogY (logY);

        return new ShortIntRectangle ((short)right,(short)bottom,(short)Math.max(left,0),(short)Math.max(top,0));
    }
    
    /**
     * Returns an empty string when there is no resizing rectangle or the new bounds keep every
     * location; otherwise it shows the reason in the status bar and returns it.
     */
    private String _processFailure (ShortIntRectangle newRect)
    {
        if (m_resizingRect == null)
            return "";
        
        if (m_resizingRect.canResize (newRect) == false)
        {
            String failureReason = m_resizingRect.getFailureReason();
            String msg = "LOCs not contained: " + failureReason;
            m_mainWindow.displayStatus (msg);
            return failureReason;
        }
        
        return "";
    }

    /**
     * Ends a resize. It applies the new bounds through PblockUcfEditor, then clears the resize
     * state. m_startPoint must be set, which startResizePblock does.
     */
    public void endResizePblock (MouseEvent event)
    {
        _stopStatusFeedbackTimer ();
                
        // Interactive event is complete, remove any caption (or other artifact) from the UI
        m_fpEditor.eraseAnimation();        
        
        m_fpEditor.addTemporaryPblock(m_prevRect);
        
        if (event != null)
        {
            // A double click or a moved end point triggers the resize
            Point endPoint  = m_fpEditor.getLogPoint(event.getX(), event.getY());
            
            // The resize runs on a double click or when the end point differs from the start, and
            // only if checkStaleDesign returns true.
            if ((event.getClickCount() == 2 || ! m_startPoint.equals (endPoint)) && 
                 m_fpEditor.getFloorplanTab().checkStaleDesign()) 
            {
                // The wait cursor is shown during the resize; the main window cursor is reset
                // right after it, and the editor cursor in the cleanup below.
                Cursor  cursor = SwingUtils.WAIT_CURSOR;
                m_fpEditor.setCursor(cursor);
                m_mainWindow.setCursor(cursor);
                PblockUcfEditor ucfEditor = new PblockUcfEditor ();   
                ucfEditor.resize(m_fpEditor, m_mainWindow, m_floorplan, m_pblock, m_origShortRect, m_prevShortRect, m_resizingRect);
                m_mainWindow.setCursor(null);
                m_mainWindow.updateAll();
            }
        }
        
        // This cleanup runs even when no resize was applied, so the gesture always ends in mode 0.
        m_fpEditor.setCursor(null);
        m_fpEditor.setMode (0);
        
        _clearPblockRect ();

        m_fpEditor.eraseTemporaryPblock();
        
        m_startPoint  = null;
        m_prevPoint   = null;
        m_prevRect    = null;
        m_currTile    = null;
        m_resizingRect    = null;
    }

    /**
     * Asks what to do with location constraints on sites being removed, offering the three options
     * passed in plus fixed move and keep choices. The builder's location mode is set from the
     * dialog whether or not it was confirmed, and the return value reports confirmation.
     */
    private boolean _selectLocMode (Pblock pblock, PblockRequestBuilder requestBuilder,
                String trimText,HResource trimResource,
                String trimUnfixedText,HResource trimUnfixedResource,
                String keepNoneText,HResource keepNoneResource)
    {
        String tip = "Some location constraints are on sites being removed from the Pblock. What should happen to them?";

        LocDialog dialog = new LocDialog (m_mainWindow, tip, 
                null, PAResourceOtoP.PblockEdit_MOVE_TEXT,
                null, PAResourceOtoP.PblockEdit_MOVE_UNFIXED_TEXT,
                "Leave all location constraints in their current position", PAResourceOtoP.PblockEdit_SOME_LOCATION_CONSTRAINTS_ON_SITES,
                trimText, trimResource,
                trimUnfixedText, trimUnfixedResource,
                null, PAResourceOtoP.PblockEdit_KEEP_FIXED_TEXT,
                keepNoneText, keepNoneResource);
        dialog.showDialog ();
        requestBuilder.setLocMode(dialog.getLocMode());
        return dialog.isOK ();        
    }
    
    /**
     * Maps the grabbed side to the matching resize cursor; NO_SIDE and any unknown code get the
     * default cursor.
     */
    public int getResizeCursor()
    {
        switch (getSide ())
        {
            default            : 
                                 return Cursor.DEFAULT_CURSOR;
            case LEFT_SIDE     : return Cursor.W_RESIZE_CURSOR;
            case TOP_SIDE      : return Cursor.N_RESIZE_CURSOR;
            case RIGHT_SIDE    : return Cursor.E_RESIZE_CURSOR;
            case BOTTOM_SIDE   : return Cursor.S_RESIZE_CURSOR;
            case TOP_LEFT_SIDE : return Cursor.NW_RESIZE_CURSOR;
            case TOP_RIGHT_SIDE: return Cursor.NE_RESIZE_CURSOR;
            case BOTTOM_LEFT_SIDE : return Cursor.SW_RESIZE_CURSOR;                        
            case BOTTOM_RIGHT_SIDE: return Cursor.SE_RESIZE_CURSOR;                                
        }
    }

    public CoordHolder getCoordHolder ()
    {
        return m_fpEditor.getCoordHolder ();
    }    
    
    /**
     * Builds a new timer per gesture; its listener reads the shared drag fields on each tick.
     */
    private void _startStatusFeedbackTimer ()    
    {
        m_statusFeedbackTimer = new HSwingTimer (100, new _PblockStatusFeedbackTimerListener (),
                                                       true, true, "Pblock Status Feedback Timer");
    }
    
    /**
     * Null-safe, so end methods can call it even when no timer was started.
     */
    private void _stopStatusFeedbackTimer ()    
    {
        if (m_statusFeedbackTimer == null)
            return;
        
        m_statusFeedbackTimer.cancel();
        m_statusFeedbackTimer.stop();
        m_statusFeedbackTimer = null;        
    }
    
    
    /**
     * Adds count details to the caption once the tile rectangle has stayed the same between two
     * ticks. For example: tick 1 stores R, tick 2 still sees R and shows details, then clears
     * m_currTileRect, so later ticks wait for the next drag step.
     */
    private class _PblockStatusFeedbackTimerListener implements ActionListener
    {
        public void actionPerformed (ActionEvent event)
        {
            // Stops itself if the editor is gone.
            if (m_fpEditor == null)
            {                
                _stopStatusFeedbackTimer ();
                return;
            }
            
            // show the details only once the tile rectangle has stayed
            // unchanged between two timer ticks
            if (m_currTileRect == null)       
                return;

            if (m_lastTileRect == null)
            {
                m_lastTileRect = m_currTileRect;
                return;
            }
            else if (m_lastTileRect.equalsShortIntRect (m_currTileRect) == false)
            {
                m_lastTileRect = m_currTileRect;
                return;
            }   
           
            // Details are shown only when the rectangle keeps all locations; otherwise the failure
            // text stays in the status bar.
            String failure = _processFailure (m_currTileRect);
            if (Strings.isValid(failure) == false)
            {
                String counterDetails = m_resizingRect != null
                    ? m_resizingRect.countDetails(m_currTileRect)
                    : null;
                
                if (Strings.isValid(counterDetails))
                {
                    // the counterDetails can contain multiple results delimited by -or-
                    ArrayList<String> tokens = Strings.tokenizeString(counterDetails, "-or-");
                    if (HCollectionUtils.isValid(tokens))
                    {
                        // In clock-region snap mode the first result mentioning CLOCKREGION is
                        // shown, and in SLR snap mode the first mentioning SLR; if none matches,
                        // the whole detail string stays.
                        if (FedUtils.isPblockSnapToClockRegionMode(m_fpEditor.getFloorplanTab()))
                        {
                            //Find first result containing CLOCKREGION to present status
                            for (String token : tokens)
                            {
                                if (token.contains("CLOCKREGION"))
                                {
                                    counterDetails = Strings.stripSpaces (token);
                                    break;
                                }
                            }
                        }
                        else if (FedUtils.isPblockSnapToSlrMode(m_fpEditor.getFloorplanTab()))
                        {
                            for (String token : tokens)
                            {
                                if (token.contains("SLR"))
                                {
                                    counterDetails = Strings.stripSpaces(token);
                                    break;
                                }
                            }
                        }
                    }
                    // The caption is anchored at the points the drag step stored in m_startPoint
                    // and m_prevPoint.
                    String msg = m_status + ": " + counterDetails;
                    m_fpEditor.drawCaption(msg, m_startPoint, m_prevPoint, m_lineColor, true);
                }
            }
            // Clearing this makes later ticks idle until a drag step supplies a new rectangle.
            m_currTileRect = null;
        }
    }

    /**
     * Tracks the draw, set-size and add drags: from a fixed start point to the pointer, it snaps
     * the tile rectangle, fits it to sites and draws a solid or dashed outline with a caption.
     */
    private class _PblockSizeTracker
    {
        private Point m_startPt,m_currPt;
        private String m_action;

        private _PblockSizeTracker (String action)
        {
            m_action = action;
            m_startPt = null;
            m_currPt = null;
            
            // The snap mode is added to the caption only when tile snapping is off.
            if (FedUtils.isPblockSnapToTileMode(m_fpEditor.getFloorplanTab()) == false)
            {
                String snapToMode = "";
                if (FedUtils.isPblockSnapToClockRegionMode(m_fpEditor.getFloorplanTab()))
                {
                    snapToMode = "Clock Region";
                }
                else if (FedUtils.isPblockSnapToSlrMode(m_fpEditor.getFloorplanTab()))
                {
                    snapToMode = "SLR";
                }
                if (Strings.isValid(snapToMode))
                    m_action += " (snap to " + snapToMode + ")";
            }
        }

        /**
         * Sets the start point and pixel step, runs the first drag step, then restarts the status
         * timer so that only one timer runs per drag.
         */
        public void startDrag (MouseEvent event)
        {
            m_startPt = m_fpEditor.getLogPoint (event.getX(),event.getY());
            m_dragDifferential = FedUtils.isQuasiFullView((FedEditor)m_fpEditor) 
                                    ? DRAG_DIFFERENTIAL_ABSTRACT_VIEW 
                                    : DRAG_DIFFERENTIAL_DETAILED_VIEW;
            m_currPt = null;

            _continueDrag (event);
            if (m_statusFeedbackTimer != null) {
                _stopStatusFeedbackTimer();
            }
            _startStatusFeedbackTimer();
        }

        /**
         * Later drag steps keep m_startPt as the fixed corner; the opposite corner follows the
         * pointer.
         */
        private void _continueDrag (MouseEvent event)
        {
            Point p = m_fpEditor.getLogPoint (event.getX(),event.getY());
            if (m_startPt == null)
                m_startPt = p;

            // Performance hack, improve performance by avoiding tiny drag style interactions (esp. in global views)
            int x = event.getX();
            int y = event.getY();
            // Shares the pixel filter and last-drag fields with continueResizePblock.
            if (   Math.abs (x - m_lastDragX) < m_dragDifferential
                && Math.abs (y - m_lastDragY) < m_dragDifferential)
                return;
            
            m_lastDragY = y;
            m_lastDragX = x;

            m_currPt = p;
            m_currTileRect = getCoordHolder().getTileRectFromLogPoints(m_startPt,p);
            m_currTileRect = ((FedCoordHolder) getCoordHolder ()).mapTileRectToPblockSnappingExtremas (m_currTileRect);
            // Tells whether the snapped rectangle covers any sites; a false result draws the
            // outline dashed instead of solid.
            boolean gotSites = m_resizingRect.adjustRectangleToSites(m_currTileRect);

            m_prevRect = _getRectangleForTileRectangle (m_currTileRect);

            GeneralPath gp = new GeneralPath();
            _addRectForTileRectangleToShape(m_currTileRect,gp);

            m_status = m_action;

            // An unchanged rectangle skips the redraw, but m_status and m_prevRect are already
            // updated.
            if (m_prevShortRect != null  &&
                m_prevShortRect.equalsShortIntRect (m_currTileRect))
                return;

            m_prevShortRect = m_currTileRect;

            m_fpEditor.eraseAnimation();
            Point latestPoint = m_fpEditor.getLogPoint(event.getX(), event.getY());
            if (gotSites)
                m_fpEditor.drawMovingShapeWithoutCaption (gp, m_lineColor);
            else
            {
                // no sites covered: draw the outline dashed
                BasicStroke primaryStroke = (BasicStroke) ((Graphics2D)m_fpEditor.getGraphics()).getStroke();
                Stroke dashLineStroke = HGraphicsUtils.createDashStroke(primaryStroke, m_fpEditor.getScaleFactor());
                m_fpEditor.drawMovingShapeWithoutCaption (gp, m_lineColor, dashLineStroke);
            }
            if (Strings.isValid(m_status))
            {
                // Only the text before the first colon is shown, falling back to the full status
                // when that part is not valid.
                String status = Strings.getTextBeforeFirstColon(m_status);
                if (Strings.isValid(status))
                    m_fpEditor.drawCaption(status, m_startPt, latestPoint, m_lineColor, true);
                else
                    m_fpEditor.drawCaption(m_status, m_startPt, latestPoint, m_lineColor, true);
                // Stores the anchor points so the timer's caption appears in the same place.
                m_startPoint  = m_startPt;
                m_prevPoint   = latestPoint;        
            }
        }

        /**
         * Rebuilds the raw tile rectangle from the start and last accepted points without
         * snapping; m_currPt stays null until a drag step passes the pixel filter.
         */
        public ShortIntRectangle getTileRectangle (MouseEvent event)
        {
            return getCoordHolder().getTileRectFromLogPoints(m_startPt,m_currPt);
        }
    }        
}
