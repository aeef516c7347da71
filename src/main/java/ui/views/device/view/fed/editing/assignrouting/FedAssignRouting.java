/*
 * Runs an interactive routing-assignment session for one net: it keeps an ordered list of assigned
 * route solders with one active position, and fetches candidate neighbor route solders around that
 * position from the editor's route API. Neighbor shapes are cached, drawn and hit-tested against
 * clicks, and a chosen candidate's vector is spliced into the assigned list through the route API.
 * Each change to the assigned list replaces it in place and refreshes the cockpit tables, while
 * each recomputation of the neighbors drops the shape cache so that it is rebuilt on the next
 * paint or hit test. enterAssignRoutingMode clears the state and opens the load pin dialog, and
 * startAssignRouting loads the net's existing route solders and shows the cockpit.
 * exitAssignRoutingMode and cleanup tear the session down again.
 */
package ui.views.device.view.fed.editing.assignrouting;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import ui.data.Selectable;
import ui.data.ahier.AHNet;
import ui.data.device.collection.RouteSolderVector;
import ui.data.device.collection.RouteSolderVectorVector;
import ui.data.device.node.Node;
import ui.data.netlist.InstTerm;
import ui.data.physdb.RouteSolder;
import ui.data.xgd.utils.XgdUtils;
import ui.dlg.common.ProgressDialog;
import ui.utils.HSystem;
import ui.utils.collection.couples.Pair;
import ui.utils.collection.couples.Quadruplet;
import ui.utils.jide.table.HTable;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.graphics.HGeometryUtils;
import ui.utils.swing.graphics.HGraphicsUtils;
import ui.utils.swing.panel.card.HCardPanel;
import ui.views.device.view.fed.editing.FedManualEditing;
import ui.views.device.view.fed.editing.assignrouting.dialog.FedAssignRoutingAutoRouteGapLongTask;
import ui.views.device.view.fed.editing.assignrouting.dialog.FedAssignRoutingTargetLoadPinDialog;
import ui.views.device.view.fed.editor.FedEditor;
import ui.views.device.view.fed.helper.FedConstant;
import ui.views.device.view.fed.utils.FedUtils;

public class FedAssignRouting {
    public FedManualEditing m_manualEditing;
    public FedEditor m_editor;
    
    /**
     * Index into m_assignedRSs of the active route solder, or -1 when none is active. Neighbors
     * are computed around it, new paths are inserted at it, and the solder just before it decides
     * the net-gap handling.
     */
    public int m_activePosition = -1;
    
    /**
     * Candidate neighbor route solders grouped into vectors; null when none are computed. Picking
     * a candidate adds the whole vector containing it as a path.
     */
    protected RouteSolderVectorVector m_neighborRSVV;
    
    //TODO: should support multiple nets
    private ArrayList<RouteSolder> m_assignedRSs = new ArrayList<RouteSolder>();
    /**
     * A non-null net is what makes hasNet and isAssignRoutingMode true.
     */
    private AHNet m_net;
    private InstTerm m_loadPin;
    
    /**
     * Divider location of the cockpit split pane, saved when the cockpit is hidden and restored
     * when it is shown again; -1 until the first show.
     */
    private int m_lastScrollPaneDividerLocation = -1;
    
    /**
     * Second element of the pair returned by the route API's neighbor query in updateNeighbors;
     * _clear does not reset it.
     */
    private boolean m_isMaxNumberOfNeighborsReached;
    /**
     * Maps each neighbor route solder to its main shape and optional arc shape. Null means stale:
     * updateNeighbors, clearNeighbors, _clear and cleanup null it together with the neighbor set,
     * and the draw and hit-test paths rebuild it on demand.
     */
    private HashMap<RouteSolder,Pair<Shape,Shape>> m_neighborShapesCache;
    
    //------------------------------- CONSTRUCTOR ---------------------------------------------------------------------
    public FedAssignRouting(FedManualEditing manualEditing) {
        m_manualEditing = manualEditing;
        m_editor = manualEditing.m_editor;
    }
    public boolean hasNet() { return (m_net != null); } 
    public AHNet getNet() { return m_net; }
    /**
     * m_net is set before the dialog is shown, so the mode already counts as active while the
     * dialog is open; this instance is passed to the dialog.
     */
    private void _processLoadPinAndBranchStart(AHNet net) {
        m_net = net;
        new FedAssignRoutingTargetLoadPinDialog(this, net).showDialog();
    }
    //=================================== CONTROL LOGIC ================================================================
    public Pair<RouteSolder,Selectable> processSelection(Point logPt) {
        if ((m_net != null) && (m_neighborRSVV != null)) {
            Pair<RouteSolder,Selectable> nearestRS = findNeighborRouteSolder(logPt);
            if (nearestRS == null) return null;
            addRouteSolderPath(FedUtils.getRouteSolderVector(m_neighborRSVV, nearestRS.getObj1()), nearestRS.getObj1().getNode(), -1);                      
            return nearestRS;
        } 
        return null; 
    }
    /**
     * Maps the selectables to nodes and returns the first assigned route solder whose node equals
     * one of them. Nodes drive the outer loop, so the earliest matching selection wins over the
     * order of the assigned list; null when none match.
     */
    public RouteSolder processSelectables(ArrayList<? extends Selectable> selsA) {
        //need to convert to nodes
        ArrayList<Node> nodesA = FedUtils.getNodes(selsA, true); 
        
        //check if any nodes are in our list
        for (Node node : nodesA) {
            for (RouteSolder rs : m_assignedRSs) {
                if (rs.getNode().equals(node)) {
                    return rs;
                }
            }
        }
        return null;
    }
    /**
     * Same search as findNeighborRouteSolder, but it passes route solder lists to the executive
     * instead of the prebuilt shape cache.
     */
    public Pair<RouteSolder,Selectable> findNeighborRouteSolderOLD(Point logPt) {
        if (m_neighborRSVV == null) return null;
        
        RouteSolder activeRS = getActiveRouteSolder();
        
        //check if assigned after netgap, then check first edge node of neighbors with netgap
        boolean isAfterNetGap = ((getAssignedRouteSolder(m_activePosition-1) != null) && getAssignedRouteSolder(m_activePosition-1).hasNetGap());
        boolean isIncludeArcs = m_editor.m_coordHolder.m_canDrawSites;
        if (isAfterNetGap) {
            Pair<RouteSolder,Selectable> rsPair = m_editor.m_executive.findNearestRouteSolder(
                    activeRS, m_neighborRSVV.getFirstRouteSolderFromEachVector(), logPt, isIncludeArcs);                
            if (rsPair != null) return rsPair;
        }
        
        //check every neighbor nodes
        return m_editor.m_executive.findNearestRouteSolder(null, m_neighborRSVV.getAllRouteSolders(), logPt, isIncludeArcs);
    }
    /**
     * Builds the shape cache first if needed. After a gap, the search first passes the active
     * route solder as the reference, then falls back to a search with no reference over the same
     * cache if nothing was hit.
     */
    public Pair<RouteSolder,Selectable> findNeighborRouteSolder(Point logPt) {
        if (m_neighborRSVV == null) return null;
        if (m_neighborShapesCache == null) {
            _cacheAllNeighborRouteSolders();
        }
        
        RouteSolder activeRS = getActiveRouteSolder();

        //check if assigned after netgap, then check first edge node of neighbors with netgap
        boolean isAfterNetGap = ((getAssignedRouteSolder(m_activePosition-1) != null) && getAssignedRouteSolder(m_activePosition-1).hasNetGap());
        boolean isIncludeArcs = m_editor.m_coordHolder.m_canDrawSites;
        if (isAfterNetGap) {
            Pair<RouteSolder,Selectable> rsPair = m_editor.m_executive.findNearestRouteSolder(
                    activeRS, m_neighborShapesCache, logPt, isIncludeArcs);                
            if (rsPair != null) return rsPair;
        }
        
        //check every neighbor nodes
        return m_editor.m_executive.findNearestRouteSolder(null, m_neighborShapesCache, logPt, isIncludeArcs);
    }
    /**
     * Hit test over the assigned route solders only, always including arcs.
     */
    public Pair<RouteSolder,Selectable> findAssignedRouteSolder(Point logPt) {
        return m_editor.m_executive.findNearestRouteSolder(null, m_assignedRSs, logPt, true);
    }
    /**
     * Paints the session's net and its assigned route solders. The graphics context is saved and
     * restored around the painting so that the color and stroke changes do not leak into later
     * painting.
     */
    public void drawAllAssignedRouteSolders(Graphics2D g2D) {
        if (m_net == null) return;
        m_editor.saveGraphicsContext(g2D);
        
        //1). display the targeted loadpin network in a different color
        g2D.setColor(FedConstant.ASSIGN_ROUTING_NET_COLOR);
        // Skipped when the net is already selected or highlighted; otherwise the net's route data
        // is drawn in the assign color with an empty load pin list.
        if (!FedUtils.isSelectedOrHighlighted(m_editor.m_floorplan, m_net)) {
            ArrayList<AHNet> netsA = new ArrayList<AHNet>(); netsA.add(m_net);
            m_editor.m_painter.drawRouteDataForNets(g2D, netsA, new ArrayList<InstTerm>());            
        }

        //2). make stroke wide
        g2D.setStroke(_createWideStroke());
        Color assignedColor = FedUtils.getFixedInstanceColor();
        Color conflictColor = FedUtils.getConflictNetColor();
        
        for (RouteSolder rs : m_assignedRSs) {
            // Net-gap entries carry no drawable route and are skipped.
            if (rs.hasNetGap()) continue; //ignore netgap
            Shape shape = m_editor.m_executive.getRouteSolderShape(rs, null, m_editor.m_coordHolder.m_canDrawTiles, false);
            if (shape != null) {
                //use bounds() for speed
                if (HGeometryUtils.intersects(HGeometryUtils.getBoundsFast(shape), m_editor.m_viewableAndDamaged)) {
                    // Color is set per route solder, so a selected or highlighted route solder
                    // gets its own color without affecting the next one.
                    g2D.setColor(FedUtils.isSelectedOrHighlighted(m_editor.m_floorplan, rs) ?
                            FedUtils.getSelectedOrHighlightedColor(m_editor.m_floorplan, rs) : assignedColor);
                    m_editor.m_executive.m_xgd.m_mgr.draw(g2D, shape);
                    
                    //3).  draw conflict wires in different color
                    if (rs.getNode().hasNet(m_editor.m_routeApi)) {
                        ArrayList<Long> wireTagsA = m_editor.m_routeApi.getConflictWireTagsOfNode(rs.getNode());
                        if (!wireTagsA.isEmpty()) g2D.setColor(conflictColor);
                        for (Long tileWireTag : wireTagsA) {
                            shape = m_editor.m_executive.getWireShape(tileWireTag, false);
                            if (shape != null) m_editor.m_executive.m_xgd.m_mgr.draw(g2D, shape);
                        }
                    }                 
                }
            }
        }
        m_editor.restoreGraphicsContext(g2D);
    }
    /**
     * Paints the neighbor candidates from the shape cache, building the cache first if it is
     * stale.
     */
    public void drawAllNeighborRouteSolders(Graphics2D g2D) {
        if (m_neighborRSVV == null) return;
        if (m_neighborShapesCache == null) _cacheAllNeighborRouteSolders();

        long ms =XgdUtils.now();
        
        m_editor.saveGraphicsContext(g2D);
        // Below view level 2.0 the current stroke is the base for both the wide and the dashed
        // stroke; from 2.0 up, a computed wide stroke and the editor's triple-wide stroke are
        // used. The current stroke must be a BasicStroke or the casts throw.
        boolean isThinStroke = (m_editor.m_coordHolder.m_viewLevel < 2.0f);
        
        //make radio dashed
        BasicStroke wideStroke = isThinStroke ? (BasicStroke) g2D.getStroke() : _createWideStroke();
        BasicStroke dashStroke = HGraphicsUtils.createDashStroke(
                isThinStroke ? (BasicStroke) g2D.getStroke() : m_editor.m_tripleWideStroke, m_editor.m_executive.getScaleFactor());
        
        RouteSolder activeRS = getActiveRouteSolder();
        
        //check if assigned after netgap, then check first edge node of neighbors with netgap
        boolean isAfterNetGap = ((getAssignedRouteSolder(m_activePosition-1) != null) && getAssignedRouteSolder(m_activePosition-1).hasNetGap());
        boolean isIncludeArcs = m_editor.m_coordHolder.m_canDrawSites;
        Rectangle viewableAndDamaged = m_editor.m_viewableAndDamaged; 

        // The after-gap pass draws the first candidate of each vector, whose cached shape is
        // relative to the active route solder. The loop after it covers every neighbor, including
        // those first candidates.
        if (isAfterNetGap) {
            for (RouteSolder rs : m_neighborRSVV.getFirstRouteSolderFromEachVector()) {
                if (FedUtils.isSelected(m_editor.m_floorplan, rs)) {
                    g2D.setColor(FedUtils.getSelectedOrHighlightedColor(m_editor.m_floorplan, rs));
                    g2D.setStroke(wideStroke);
                    // Selected or highlighted neighbors always draw their arc shape; the others
                    // go back to the view's setting.
                    isIncludeArcs = true;
                    
                } else if (FedUtils.isHighlighted(m_editor.m_floorplan, rs)) {
                    g2D.setColor(FedUtils.getSelectedOrHighlightedColor(m_editor.m_floorplan, rs));
                    g2D.setStroke(dashStroke);
                    isIncludeArcs = true;
                    
                } else {
                    g2D.setColor(Color.WHITE);
                    g2D.setStroke(dashStroke);
                    isIncludeArcs = m_editor.m_coordHolder.m_canDrawSites;
                }

                // No entry exists for net-gap candidates or for those without a shape, so they are
                // not drawn.
                Pair<Shape,Shape> shapePair = m_neighborShapesCache.get(rs);
                if (shapePair != null) {
                    // In this pass the arc shape also counts toward visibility from view level 3.0
                    // up, so a candidate whose main shape is off-screen still draws if its arc is
                    // visible.
                    if (HGeometryUtils.intersects(HGeometryUtils.getBoundsFast(shapePair.getObj1()), viewableAndDamaged) ||
                        ((m_editor.m_coordHolder.m_viewLevel >= 3.0f) && HGeometryUtils.intersects(HGeometryUtils.getBoundsFast(shapePair.getObj2()), viewableAndDamaged))) {
                        m_editor.m_executive.m_xgd.m_mgr.draw(g2D, shapePair.getObj1());
                        if (isIncludeArcs && shapePair.hasObj2()) m_editor.m_executive.m_xgd.m_mgr.draw(g2D, shapePair.getObj2());
                    }
                }
            }
        }

        // Selected candidates get a wide solid stroke, highlighted ones a dashed stroke in their
        // color, and all others a white dashed stroke; arcs are forced on for the first two and
        // otherwise follow the view's site setting.
        for (RouteSolder rs : m_neighborRSVV.getAllRouteSolders()) {
            if (FedUtils.isSelected(m_editor.m_floorplan, rs)) {
                g2D.setColor(FedUtils.getSelectedOrHighlightedColor(m_editor.m_floorplan, rs));
                g2D.setStroke(wideStroke);
                isIncludeArcs = true;
                
            } else if (FedUtils.isHighlighted(m_editor.m_floorplan, rs)) {
                g2D.setColor(FedUtils.getSelectedOrHighlightedColor(m_editor.m_floorplan, rs));
                g2D.setStroke(dashStroke);
                isIncludeArcs = true;
                
            } else {
                g2D.setColor(Color.WHITE);
                g2D.setStroke(dashStroke);
                isIncludeArcs = m_editor.m_coordHolder.m_canDrawSites;
            }
            
            Pair<Shape,Shape> shapePair = m_neighborShapesCache.get(rs);
            if (shapePair != null) {
                //use bounds() for speed
                if (HGeometryUtils.intersects(HGeometryUtils.getBoundsFast(shapePair.getObj1()), m_editor.m_viewableAndDamaged)) {
                    m_editor.m_executive.m_xgd.m_mgr.draw(g2D, shapePair.getObj1());
                    if (isIncludeArcs && shapePair.hasObj2()) m_editor.m_executive.m_xgd.m_mgr.draw(g2D, shapePair.getObj2());
                }
            }
        }
        m_editor.restoreGraphicsContext(g2D);
        
        XgdUtils.debug("GUI.FedAssignRouting.drawAllNeighborRouteSolders", ms, 0.15f);
    }
    /**
     * Rebuilds the shape cache for the current neighbor set. The map's initial capacity comes from
     * the cockpit's maximum neighbor count, so the cockpit view must exist when this runs.
     */
    private void _cacheAllNeighborRouteSolders() {
        if (m_neighborRSVV == null) return;
        long ms =XgdUtils.now();

        this.m_neighborShapesCache = new HashMap<RouteSolder,Pair<Shape,Shape>>(_getCockpit().getMaxNumberOfNeighbors());
        RouteSolder activeRS = getActiveRouteSolder();
        
        //check if assigned after netgap, then check first edge node of neighbors with netgap
        boolean isAfterNetGap = ((getAssignedRouteSolder(m_activePosition-1) != null) && getAssignedRouteSolder(m_activePosition-1).hasNetGap());
        // After a gap, the first candidate of each vector is shaped relative to the active route
        // solder. The loop below stores shapes with no reference only for route solders not
        // cached yet, so those entries stay.
        if (isAfterNetGap) {
            for (RouteSolder rs : m_neighborRSVV.getFirstRouteSolderFromEachVector()) {
                if (rs.hasNetGap()) continue; //ignore netgap
                Pair<Shape,Shape> shapePair = m_editor.m_executive.getRouteSolderShape(rs, activeRS);
                if (shapePair != null) this.m_neighborShapesCache.put(rs, shapePair);
            }
        }
        
        // Second pass, with no reference solder; putIfAbsent keeps any entry stored by the
        // after-gap pass.
        for (RouteSolder rs : m_neighborRSVV.getAllRouteSolders()) {
            if (rs.hasNetGap()) continue; //ignore netgap
            Pair<Shape,Shape> shapePair = m_editor.m_executive.getRouteSolderShape(rs, null);
            if (shapePair != null) this.m_neighborShapesCache.putIfAbsent(rs, shapePair);
        }
        XgdUtils.debug("GUI.FedAssignRouting._cacheAllNeighborRouteSolders", ms, 0.15f);
    }
    /**
     * Same drawing as drawAllNeighborRouteSolders, but it asks the executive for each shape on
     * every paint, with the arc choice passed into shape building instead of drawing a cached arc
     * separately.
     */
    public void drawAllNeighborRouteSoldersOLD(Graphics2D g2D) {
        if (m_neighborRSVV == null) return;
        long ms =XgdUtils.now();

        m_editor.saveGraphicsContext(g2D);
        boolean isThinStroke = (m_editor.m_coordHolder.m_viewLevel < 2.0f);
        
        //make radio dashed
        BasicStroke wideStroke = isThinStroke ? (BasicStroke) g2D.getStroke() : _createWideStroke();
        BasicStroke dashStroke = HGraphicsUtils.createDashStroke(
                isThinStroke ? (BasicStroke) g2D.getStroke() : m_editor.m_tripleWideStroke, m_editor.m_executive.getScaleFactor());
        
        RouteSolder activeRS = getActiveRouteSolder();
        
        //check if assigned after netgap, then check first edge node of neighbors with netgap
        boolean isAfterNetGap = ((getAssignedRouteSolder(m_activePosition-1) != null) && getAssignedRouteSolder(m_activePosition-1).hasNetGap());
        boolean isIncludeArcs = m_editor.m_coordHolder.m_canDrawSites;

        if (isAfterNetGap) {
            for (RouteSolder rs : m_neighborRSVV.getFirstRouteSolderFromEachVector()) {
                if (FedUtils.isSelected(m_editor.m_floorplan, rs)) {
                    g2D.setColor(FedUtils.getSelectedOrHighlightedColor(m_editor.m_floorplan, rs));
                    g2D.setStroke(wideStroke);
                    isIncludeArcs = true;
                    
                } else if (FedUtils.isHighlighted(m_editor.m_floorplan, rs)) {
                    g2D.setColor(FedUtils.getSelectedOrHighlightedColor(m_editor.m_floorplan, rs));
                    g2D.setStroke(dashStroke);
                    isIncludeArcs = true;
                    
                } else {
                    g2D.setColor(Color.WHITE);
                    g2D.setStroke(dashStroke);
                }
                
                Shape shape = m_editor.m_executive.getRouteSolderShape(rs, activeRS, isIncludeArcs, false);
                if (shape != null && HGeometryUtils.intersects(HGeometryUtils.getBoundsFast(shape), m_editor.m_viewableAndDamaged))
                     m_editor.m_executive.m_xgd.m_mgr.draw(g2D, shape);
            }
        }

        for (RouteSolder rs : m_neighborRSVV.getAllRouteSolders()) {
            if (FedUtils.isSelected(m_editor.m_floorplan, rs)) {
                g2D.setColor(FedUtils.getSelectedOrHighlightedColor(m_editor.m_floorplan, rs));
                g2D.setStroke(wideStroke);
                isIncludeArcs = true;
                
            } else if (FedUtils.isHighlighted(m_editor.m_floorplan, rs)) {
                g2D.setColor(FedUtils.getSelectedOrHighlightedColor(m_editor.m_floorplan, rs));
                g2D.setStroke(dashStroke);
                isIncludeArcs = true;
                
            } else {
                g2D.setColor(Color.WHITE);
                g2D.setStroke(dashStroke);
            }
            
            Shape shape = m_editor.m_executive.getRouteSolderShape(rs, null, isIncludeArcs, false);
            if (shape != null && HGeometryUtils.intersects(HGeometryUtils.getBoundsFast(shape), m_editor.m_viewableAndDamaged))
                m_editor.m_executive.m_xgd.m_mgr.draw(g2D, shape);
        }
        m_editor.restoreGraphicsContext(g2D);
        
        XgdUtils.debug("GUI.FedAssignRouting.drawAllNeighborRouteSolders", ms, 0.15f);
    }
    /**
     * The mode is on exactly while a net is set.
     */
    public boolean isAssignRoutingMode() {
        return hasNet();
    }
    /**
     * Selection is kept (_clear(false)) while the old session state is dropped before the dialog
     * opens.
     */
    public void enterAssignRoutingMode(AHNet net) {
        _clear(false);
        _processLoadPinAndBranchStart(net);
    }
    /**
     * A null net does nothing, and a null branch start leaves the mode through
     * exitAssignRoutingMode. The net's existing route solders are appended to m_assignedRSs, so
     * the list is expected to be empty beforehand, as enterAssignRoutingMode leaves it.
     */
    public void startAssignRouting(AHNet net, InstTerm loadPin, RouteSolder branchStartRS) {
        if (net == null) return;
        if (branchStartRS == null)  { exitAssignRoutingMode(net); return; }
        
        List<RouteSolder> assignedRSs = m_editor.m_routeApi.getAllRouteSoldersOfNet(net, loadPin, branchStartRS);
        
        m_net = net;
        m_loadPin = loadPin;
        
        // With no existing route solders, the active position stays as it was, no neighbors are
        // fetched and the cockpit is only shown.
        if (!assignedRSs.isEmpty()) {
             m_assignedRSs.addAll(assignedRSs);
             
             if (m_loadPin == null) {
                 // The last route solder becomes active; e.g. five route solders give active
                 // position 4, and neighbors are fetched around it.
                 m_activePosition = assignedRSs.size() - 1;
                 RouteSolder lastRS = assignedRSs.get(m_activePosition);
                 // This first neighbor query uses fixed arguments rather than the cockpit settings
                 // that updateNeighbors reads.
                 Pair<RouteSolderVectorVector,Boolean> neighborsPair = m_editor.m_routeApi.getAllNeighborRouteSolders(lastRS, 1, 1000, true, null, "", m_assignedRSs);
                 m_neighborRSVV = neighborsPair.getObj1();
                 _selectActiveRouteSolder();
             } else {
                 //this is target load pin net and start assigning
                 m_activePosition = assignedRSs.size() - 1;
                 RouteSolder lastRS = assignedRSs.get(m_activePosition);
                 Pair<RouteSolderVectorVector,Boolean> neighborsPair = m_editor.m_routeApi.getAllNeighborRouteSolders(lastRS, 1, 1000, true, null, "", m_assignedRSs);
                 m_neighborRSVV = neighborsPair.getObj1();
                 _selectActiveRouteSolder();
                 
                 //clear all configs loadpin selection 
                 FedUtils.clearSelection(m_editor.m_projTab, true);
             }
    
             // The view zooms to the bounds of the assigned route solders only when such bounds
             // exist and auto-fit is on.
             Rectangle rect = m_editor.m_coordHolder.getRectangle(m_assignedRSs);  
             if ((rect != null) && m_editor.m_deviceView.isAutoFitSelection()) m_editor.fitViewableArea(rect, false);
             
             _refreshCockpit(true,true);  
        }
        
        //show the cockpit
        FedAssignRoutingCockpit assignRoutingCockpit = m_editor.getAssignRoutingCockpitView();
        HCardPanel cardPanel = m_editor.getCockpitCardPanel();
        JSplitPane splitPane = m_editor.getCockpitSplitPane();
        
        assignRoutingCockpit.setVisible(true);
        cardPanel.setVisible(true);

        // On the first show the divider leaves the default cockpit width for the right side: e.g.
        // a left width of 1200 and a default of 300 give 900. Later shows reuse the location saved
        // by exitAssignRoutingMode.
        if (m_lastScrollPaneDividerLocation == -1) {
            splitPane.setDividerLocation(m_lastScrollPaneDividerLocation = 
                    (splitPane.getLeftComponent().getWidth() - FedConstant.DEFAULT_COCKPIT_WIDTH));
            splitPane.getRightComponent().revalidate();
            
        } else {
            splitPane.setDividerLocation(m_lastScrollPaneDividerLocation);            
        }            
        // The divider is 5 wide on Windows and 6 wide on other systems; exitAssignRoutingMode sets
        // it to 0.
        splitPane.setDividerSize((HSystem.isWindows() ? 5 : 6));
    }
    /**
     * A null net clears the session together with the selection. With a net, the floorplan
     * selection is cleared and the net is reselected later on the event queue, so the reselection
     * runs after the current event finishes.
     */
    public void exitAssignRoutingMode(AHNet net) {
        _clear(net == null);
        
        //restore normal selection
        if (net != null) {
            FedUtils.clearSelection(m_editor.m_fpTab, false);
            SwingUtilities.invokeLater(() -> m_editor.m_floorplan.getSelectionMgr().add(net, m_editor.m_fpTab));
        }
        
        FedAssignRoutingCockpit cockpit = m_editor.getAssignRoutingCockpitView();
        HCardPanel cardPanel = m_editor.getCockpitCardPanel();
        
        // When the cockpit is not showing, the teardown is skipped and the saved divider location
        // is left unchanged.
        if (!cockpit.isShowing()) return;
        cockpit.clear();
        cockpit.setVisible(false);
        cardPanel.setVisible(false);
            
        JSplitPane sp = m_editor.getCockpitSplitPane();
        // The location is saved before the divider is pushed to Integer.MAX_VALUE, which gives the
        // whole width to the left side.
        m_lastScrollPaneDividerLocation = sp.getDividerLocation();
        sp.setDividerLocation(Integer.MAX_VALUE);
        sp.setDividerSize(0);
     }
    /**
     * With isClone the assigned list is copied into a new ArrayList; otherwise the live list is
     * returned. The neighbor set is shared either way.
     */
    public Quadruplet<AHNet,InstTerm,ArrayList<RouteSolder>,RouteSolderVectorVector> getInfo(boolean isClone) {
        return new Quadruplet<AHNet,InstTerm,ArrayList<RouteSolder>,RouteSolderVectorVector>(getNet(), m_loadPin, isClone ? new ArrayList<RouteSolder>(m_assignedRSs) : m_assignedRSs, m_neighborRSVV);   
    }    
    /**
     * All routing work happens in the long task; this method only wires it to a progress dialog
     * and starts it.
     */
    public void autoRouteGap(int gapPosition, boolean isAllowOverlapsWithUnfixedNets, String nodeFilter) {
        FedAssignRoutingAutoRouteGapLongTask task = new FedAssignRoutingAutoRouteGapLongTask(this, gapPosition, isAllowOverlapsWithUnfixedNets, nodeFilter);
        ProgressDialog progressDialog = new ProgressDialog(m_editor.getTopLevelFrame(), task);
        progressDialog.setInitDelay(2000); 

        progressDialog.startLongTask();

    }
    //------------------------------------- ASSIGNMENT METHODS --------------------------------------------------------                 
    private void _removeRouteSolders(int startPosition, int endPosition) {
        ArrayList<RouteSolder> newAssignedRSs = m_editor.m_routeApi.removeRouteSolders(startPosition, endPosition, m_assignedRSs);
        setAssigned(newAssignedRSs, true, false);
        m_activePosition = -1;
        clearNeighbors();
        m_editor.repaintAll();
    }
    public void removeNodes(int startPosition, int endPosition) {
        _removeRouteSolders(startPosition, endPosition);
    }
    /**
     * A null vector does nothing. The path goes in at the given position, or at the active one
     * when -1 is given. The active position then advances by one, clamped to the last index: e.g.
     * active 2 with a list grown to 7 gives 3, and active -1 gives 0.
     */
    public void addRouteSolderPath(RouteSolderVector rsv, Node selectedNode, int position) {
        if (rsv == null) return;
        ArrayList<RouteSolder> newAssignedRSs = m_editor.m_routeApi.addRouteSolderPath(rsv, (position != -1) ? position : m_activePosition, m_assignedRSs);
        setAssigned(newAssignedRSs, true, false);
        m_activePosition =  Math.min(++m_activePosition, newAssignedRSs.size() - 1);
        // updateNeighbors recomputes the active position from the selected node; the advanced
        // index passed here is used only when that node is a net gap or null.
        updateNeighbors(selectedNode, m_activePosition);
        m_editor.repaintAll();
    }
    /**
     * The contents are replaced rather than the list object, so references already handed out see
     * the new contents.
     */
    public void setAssigned(ArrayList<RouteSolder> assignedRouteSolders, boolean isRefreshAssigned, boolean isRefreshNeighbor) {
        m_assignedRSs.clear();
        m_assignedRSs.addAll(assignedRouteSolders);
        _refreshCockpit(isRefreshAssigned, isRefreshNeighbor);
    }
    /**
     * True when the node belongs to an assigned route solder or to a current neighbor candidate.
     */
    public boolean containsNode(Node node) {
        return containsAssignedNode(node) || containsNeighborNode(node);
    }
    public boolean containsAssignedNode(Node node) {
        return FedUtils.getRouteSolder(m_assignedRSs, node) != null;
    }
    public boolean containsNeighborNode(Node node) {
        return (m_neighborRSVV != null) && (FedUtils.getRouteSolder(m_neighborRSVV.getAllRouteSolders(), node) != null);
    }
    /**
     * When the active route solder is a net gap and the node is not already assigned or a
     * candidate, a one-node vector is built for it. Otherwise the neighbor vector holding the node
     * is added, and addRouteSolderPath ignores a null result for a node that is not a candidate.
     */
    public void addNode(Node node) {
        RouteSolder activeRS = getActiveRouteSolder();
        if ((activeRS != null) && activeRS.hasNetGap() && !containsNode(node))
            addRouteSolderPath(RouteSolder.createRouteSolderVector(node, null, null), node, -1);
        else 
            addRouteSolderPath(FedUtils.getRouteSolderVector(m_neighborRSVV, node), node, -1);
    }
    /**
     * The neighbor set is recomputed for the node's route solder, which becomes the active one.
     * Neighbors and the cache are dropped first, so they stay null when the node is a gap or null,
     * or when no cockpit is available. Returns the resulting active position.
     */
    public int updateNeighbors(Node node, int selectedRow) {
        // change cursor to WAIT
        HTable assignedTable = m_editor.getAssignRoutingCockpitView().getAssignRoutingNodeTablePanel().getTable();
        // The table's cursor is switched to wait during the route API query and restored at the
        // end.
        Cursor prevCursor = assignedTable.getCursor();
        SwingUtils.setWaitCursor(assignedTable);
        
        //screen out if node is currently not assigned
        m_activePosition = m_assignedRSs.indexOf(FedUtils.getRouteSolder(m_assignedRSs, node));  
        
        m_neighborRSVV = null;
        m_neighborShapesCache = null;

        if ((node != null) && !node.isNetGap()) {              
            FedAssignRoutingCockpit cockpit = _getCockpit();
            if (cockpit != null) {  
                // The hop count, neighbor limit, overlap flag and node filter all come from the
                // cockpit, and the load pin restricts the search.
                Pair<RouteSolderVectorVector,Boolean> neighborsPair = m_editor.m_routeApi.getAllNeighborRouteSolders(getActiveRouteSolder(), cockpit.getNumberOfHops(), cockpit.getMaxNumberOfNeighbors(), cockpit.isAllowOverlaps(), m_loadPin, _getCockpit().getNodeFilter(), m_assignedRSs);
                if (neighborsPair != null) {
                    m_neighborRSVV = neighborsPair.getObj1(); 
                    m_isMaxNumberOfNeighborsReached = neighborsPair.getObj2();
                } 
            }  
        } else {
            //this is gap/DUMMY node
            if (selectedRow != -1) m_activePosition = selectedRow;
        }
        
        _refreshCockpit(false, true);
        m_editor.repaintAll();
        
        //back to original cursor
        assignedTable.setCursor(prevCursor);
        
        return m_activePosition;
    }
    /**
     * Recomputes the neighbors for the current active route solder; returns -1 without work when
     * none is active.
     */
    public int refreshNeighbors() {
        if (m_activePosition == -1) return m_activePosition;
        
        //update neighbor of current selection
        return updateNeighbors(m_assignedRSs.get(m_activePosition).getNode(), m_activePosition);
    }
    public void clearNeighbors() {
        m_neighborRSVV = null;
        m_neighborShapesCache = null;
        _refreshCockpit(false, true);
        m_editor.repaintAll();
    }

    //-------------------------------------- INFO METHODS -------------------------------------------------------------                 
    private void _refreshCockpit(boolean isRefreshAssigned, boolean isRefreshNeighbor) {
        if (!isRefreshAssigned && !isRefreshNeighbor) return;
        
        //check for cockpit
        FedAssignRoutingCockpit cockpit = m_editor.getAssignRoutingCockpitView();
        if (cockpit == null) return;
                
        if (isRefreshAssigned) cockpit.refreshAssignedTable();
        if (isRefreshNeighbor) cockpit.refreshNeighborsTable();
    }
    private void _selectActiveRouteSolder() {
        // The guard covers an empty list, no active position and an active position at or past the
        // end (m_activePosition + 1 > size).
        if (m_assignedRSs.isEmpty() || (m_activePosition == -1) || (m_activePosition+1 > m_assignedRSs.size())) return;
        
        // Replaces the floorplan selection with the active node.
        m_editor.m_floorplan.getSelectionMgr().replace(m_assignedRSs.get(m_activePosition).getNode(), m_editor.m_fpTab);
    }
    public RouteSolder getActiveRouteSolder() {
        // Only -1 and an empty list are checked, so m_activePosition must otherwise be below the
        // list size.
        return (m_activePosition != -1) && !m_assignedRSs.isEmpty() ? m_assignedRSs.get(m_activePosition) : null;
    }
    public RouteSolder getAssignedRouteSolder(int position) {
        // Bounds-checked, so callers may probe positions such as m_activePosition - 1 and get
        // null.
        if ((position > -1) && (position < m_assignedRSs.size())) return m_assignedRSs.get(position);
        return null;
    }
    public ArrayList<RouteSolder> getAllAssignedRouteSolders() {   
        // The live list, not a copy.
        return m_assignedRSs;
    }
    public int getAssignedRouteSoldersCount() { return m_assignedRSs.size(); }
    public boolean isMaxNumberOfNeighborsReached() { return m_isMaxNumberOfNeighborsReached; }
    private FedAssignRoutingCockpit _getCockpit() { return m_editor.getAssignRoutingCockpitView(); }
    private BasicStroke _createWideStroke() {
        // Width is 3.5 divided by the scale factor, with a floor of 3.0: a scale of 0.5 gives 7.0,
        // while a scale of 2 gives 1.75, raised to 3.0.
        float lineWidth = Math.max(3.0f, (float) (3.5 / m_editor.m_multiModeSupport.getScaleFactor()));
        return HGraphicsUtils.createStroke(lineWidth);
    }
    //------------------------------------------ DISPOSE --------------------------------------------------------------
    public final void cleanup() {
        // _clear runs before the fields are nulled; its null check on the list lets cleanup run
        // more than once.
        _clear(false);
        m_manualEditing = null;
        m_editor = null;
        m_assignedRSs = null;
        m_neighborRSVV = null;
        m_neighborShapesCache = null;
     }     
    /**
     * Resets the session state; the divider location and the neighbor-limit flag survive.
     */
    private void _clear(boolean isClearSelection) {
        m_activePosition = -1;
        if (m_assignedRSs != null) m_assignedRSs.clear();  
        m_neighborRSVV =null;
        m_neighborShapesCache = null;
        
        m_net = null;
        m_loadPin = null;
        
        //clean up selection if requested
        if (isClearSelection) FedUtils.clearSelection(m_editor.m_fpTab, true);
    }
}
