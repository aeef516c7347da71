/*
 * The cockpit keeps no route state of its own: every read and write goes through the
 * FedAssignRouting held by the editor's manual editing. The refresh methods redraw the two tables
 * from that object, while the buttons and the assigned-table selection listener send user actions
 * back to it. The search settings are read fresh from the widgets each time a getter is called.
 */
package ui.views.device.view.fed.editing.assignrouting;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import ui.data.ahier.AHNet;
import ui.data.device.collection.RouteSolderVector;
import ui.data.device.collection.RouteSolderVectorVector;
import ui.data.netlist.InstTerm;
import ui.data.physdb.RouteSolder;
import ui.resource.RDIResource;
import ui.utils.collection.couples.Quadruplet;
import ui.views.device.view.fed.editor.FedEditor;

/**
 * The cockpit of routing assignment, beside the device view: the route list of the steps assigned
 * so far, the neighbours the active step can go on to and how they are searched, and the buttons
 * that route a gap, assign the routing to the net or leave.
 */
public class FedAssignRoutingCockpit extends JPanel {

    /**
     * Shown in place of a node name for a step that stands for a gap in the net's route.
     */
    private static final String GAP_NAME = "<gap>";

    private final FedEditor m_editor;
    /**
     * The spinner bounds keep getNumberOfHops within 1 to 100 and getMaxNumberOfNeighbors within 1
     * to 100000, so neither returns zero or a negative number.
     */
    private final SpinnerNumberModel m_hopsModel = new SpinnerNumberModel(1, 1, 100, 1);
    private final SpinnerNumberModel m_maxNeighborsModel = new SpinnerNumberModel(1000, 1, 100000, 100);
    private final JCheckBox m_allowOverlapsCheckBox = new JCheckBox("Allow overlaps with unfixed nets", true);
    private final JTextField m_nodeFilterField = new JTextField();
    private final FedAssignRoutingNodeTablePanel m_assignedPanel = new FedAssignRoutingNodeTablePanel("Assigned Nodes",
            RDIResource.FedAssignRoutingCockpit_ASSIGNED_TABLE);
    private final FedAssignRoutingNodeTablePanel m_neighborsPanel = new FedAssignRoutingNodeTablePanel("Neighbor Nodes",
            RDIResource.FedAssignRoutingCockpit_NEIGHBORS_TABLE);
    private final JLabel m_netLabel = new JLabel();
    /**
     * Set while refreshAssignedTable rewrites the assigned table, so the selection listener
     * ignores the selection changes that the refresh itself makes.
     */
    private boolean m_isRefreshing;

    public FedAssignRoutingCockpit(FedEditor editor) {
        super(new BorderLayout(4, 4));
        m_editor = editor;

        JPanel settings = new JPanel(new GridLayout(0, 2, 4, 4));
        settings.add(new JLabel("Number of hops:"));
        settings.add(new JSpinner(m_hopsModel));
        settings.add(new JLabel("Maximum neighbors:"));
        settings.add(new JSpinner(m_maxNeighborsModel));
        settings.add(new JLabel("Node filter:"));
        settings.add(m_nodeFilterField);
        settings.add(m_allowOverlapsCheckBox);
        JPanel top = new JPanel(new BorderLayout());
        top.add(m_netLabel, BorderLayout.NORTH);
        top.add(settings, BorderLayout.CENTER);

        JPanel tables = new JPanel(new GridLayout(2, 1, 4, 4));
        tables.add(m_assignedPanel);
        tables.add(m_neighborsPanel);

        JButton addButton = new JButton("Add Neighbor");
        addButton.addActionListener(e -> _addSelectedNeighbor());
        JButton routeGapButton = new JButton("Route Gap");
        routeGapButton.addActionListener(e -> _routeSelectedGap());
        JButton assignButton = new JButton("Assign Routing");
        assignButton.addActionListener(e -> _assign());
        JButton cancelButton = new JButton("Cancel");
        // Cancel leaves assignment mode for the current net without assigning anything.
        cancelButton.addActionListener(e -> _getAssignRouting().exitAssignRoutingMode(_getAssignRouting().getNet()));
        JPanel buttons = new JPanel(new GridLayout(2, 2, 4, 4));
        buttons.add(addButton);
        buttons.add(routeGapButton);
        buttons.add(assignButton);
        buttons.add(cancelButton);

        add(top, BorderLayout.NORTH);
        add(tables, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);

        // Picking an assigned step by hand has the routing object recompute neighbours from that
        // step's node at that row; adjusting events, refresh-driven changes and a cleared
        // selection (-1) are skipped.
        m_assignedPanel.getTable().getSelectionModel().addListSelectionListener(e -> {
            int row = m_assignedPanel.getTable().getSelectedRow();
            if (!e.getValueIsAdjusting() && !m_isRefreshing && row != -1) {
                _getAssignRouting().updateNeighbors(_getAssignRouting().getAssignedRouteSolder(row).getNode(), row);
            }
        });
    }

    /**
     * Looked up through the editor on every call rather than kept in a field.
     */
    private FedAssignRouting _getAssignRouting() {
        return m_editor.m_manualEditing.m_assignRouting;
    }

    /**
     * A gap step has no node to name, so it is shown as GAP_NAME.
     */
    private static String _getName(RouteSolder rs) {
        return rs.hasNetGap() ? GAP_NAME : rs.getNode().getName();
    }

    public FedAssignRoutingNodeTablePanel getAssignRoutingNodeTablePanel() {
        return m_assignedPanel;
    }

    public int getNumberOfHops() {
        return m_hopsModel.getNumber().intValue();
    }

    public int getMaxNumberOfNeighbors() {
        return m_maxNeighborsModel.getNumber().intValue();
    }

    public boolean isAllowOverlaps() {
        return m_allowOverlapsCheckBox.isSelected();
    }

    /**
     * Surrounding spaces are dropped, so a filter made only of spaces reads as empty.
     */
    public String getNodeFilter() {
        return m_nodeFilterField.getText().trim();
    }

    /** Shows the net and its assigned steps, the active one selected. */
    public void refreshAssignedTable() {
        FedAssignRouting assignRouting = _getAssignRouting();
        m_netLabel.setText(assignRouting.hasNet() ? "Net: " + assignRouting.getNet().getName() : "");
        List<String> names = new ArrayList<String>();
        for (RouteSolder rs : assignRouting.getAllAssignedRouteSolders()) {
            names.add(_getName(rs));
        }
        m_isRefreshing = true;
        m_assignedPanel.setNodeNames(names);
        // The active row is selected only when it is set and still inside the list, so a position
        // left over from a longer route selects nothing.
        if (assignRouting.m_activePosition != -1 && assignRouting.m_activePosition < names.size()) {
            m_assignedPanel.getTable().setRowSelectionInterval(assignRouting.m_activePosition, assignRouting.m_activePosition);
        }
        m_isRefreshing = false;
    }

    /** Shows the node each neighbour path leads to. */
    public void refreshNeighborsTable() {
        List<String> names = new ArrayList<String>();
        // Each neighbour is a path of steps; getInfo(false) supplies the paths as its fourth item.
        RouteSolderVectorVector neighbors = _getAssignRouting().getInfo(false).getObj4();
        if (neighbors != null) {
            for (RouteSolderVector path : neighbors) {
                // The row names the last step of the path, where the path leads; an empty path
                // gets an empty name, so rows stay matched to the paths by index.
                names.add(path.isEmpty() ? "" : _getName(path.get(path.size() - 1)));
            }
        }
        m_neighborsPanel.setNodeNames(names);
    }

    public void clear() {
        m_netLabel.setText("");
        m_assignedPanel.setNodeNames(new ArrayList<String>());
        m_neighborsPanel.setNodeNames(new ArrayList<String>());
    }

    private void _addSelectedNeighbor() {
        int row = m_neighborsPanel.getTable().getSelectedRow();
        RouteSolderVectorVector neighbors = _getAssignRouting().getInfo(false).getObj4();
        // The row indexes the same neighbour list the table was filled from; with no selection, no
        // neighbours or a row past the end, nothing is added.
        if (row != -1 && neighbors != null && row < neighbors.size()) {
            RouteSolderVector path = neighbors.get(row);
            _getAssignRouting().addRouteSolderPath(path, path.get(path.size() - 1).getNode(), -1);
        }
    }

    private void _routeSelectedGap() {
        int row = m_assignedPanel.getTable().getSelectedRow();
        // Only a selected step that is a gap is routed, using the overlap setting and node filter
        // as they stand now.
        RouteSolder rs = _getAssignRouting().getAssignedRouteSolder(row);
        if (rs != null && rs.hasNetGap()) {
            _getAssignRouting().autoRouteGap(row, isAllowOverlaps(), getNodeFilter());
        }
    }

    /** Hands the engine the assigned steps as the net's routing, and leaves the assignment. */
    private void _assign() {
        // getInfo(true) supplies the net, an instance terminal and the assigned steps as its first
        // three items; after the route API takes them, the mode is left for that net.
        Quadruplet<AHNet,InstTerm,ArrayList<RouteSolder>,RouteSolderVectorVector> info = _getAssignRouting().getInfo(true);
        m_editor.m_routeApi.assignRouting(info.getObj1(), info.getObj2(), info.getObj3());
        _getAssignRouting().exitAssignRoutingMode(info.getObj1());
    }
}
