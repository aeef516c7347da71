/*
 * Builds and lays out the graph for the NoC constraints view from a DesignBlock tree. createGraph
 * runs three steps in order: buildNodeTree creates a group node for each block and a leaf node for
 * each interface and records them in two maps; buildNocConnectionTree walks the same tree and adds
 * an edge for each connection by looking up both endpoint paths in those maps; applyLayout runs a
 * left-to-right hierarchic layout and then a LayoutExecutor. The edge step reads the maps that the
 * node step fills, so swapping the two steps would leave the graph with no edges. When the
 * executor finishes, the view is zoomed to fit on the Swing event thread, and selection and
 * highlight are reapplied.
 */
package ui.views.noc.constraints.yFiles;

import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.graph.IPort;
import com.yworks.yfiles.graph.portlocationmodels.FreeNodePortLocationModel;
import com.yworks.yfiles.layout.ILayoutAlgorithm;
import com.yworks.yfiles.layout.LayoutEventArgs;
import com.yworks.yfiles.layout.LayoutExecutor;
import com.yworks.yfiles.layout.LayoutOrientation;
import com.yworks.yfiles.layout.hierarchic.ComponentArrangementPolicy;
import com.yworks.yfiles.layout.hierarchic.EdgeLayoutDescriptor;
import com.yworks.yfiles.layout.hierarchic.EdgeRoutingStyle;
import com.yworks.yfiles.layout.hierarchic.HierarchicLayout;
import com.yworks.yfiles.layout.hierarchic.RoutingStyle;
import com.yworks.yfiles.utils.IEventListener;
import com.yworks.yfiles.view.IAnimation;

import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import ui.data.blockmodel.DesignBlock;
import ui.data.blockmodel.NocConnection;
import ui.data.blockmodel.NocInterface;
import ui.utils.HSystem;
import ui.utils.yfiles.data.HYGroupNode;
import ui.utils.yfiles.data.HYNode;
import ui.utils.yfiles.graph.HDefaultGraph;
import ui.utils.yfiles.view.HGraphComponent;
import ui.views.noc.constraints.yFiles.edge.NocConnectionEdge;
import ui.views.noc.constraints.yFiles.node.NocInstanceGroupNode;
import ui.views.noc.constraints.yFiles.node.NocInterfaceNode;

public class NocConstraintsViewGraph {
  private final HGraphComponent m_graphComponent;
  private final HDefaultGraph m_masterGraph;
  /**
   * Keyed by interface path, so an interface that appears in several blocks still gets only one
   * leaf node.
   */
  private final Map<String, HYNode> m_interfaceToNodeMap = new HashMap<>();
  /**
   * Links each HYNode to the yFiles node created for it; edge creation and group nesting need
   * these lookups.
   */
  private final Map<HYNode, INode> m_hyNodeToINode = new LinkedHashMap<>();

  public NocConstraintsViewGraph(HGraphComponent graphComponent) {
    m_graphComponent = graphComponent;
    m_masterGraph = new HDefaultGraph();
    // The component displays this graph from construction onward.
    m_graphComponent.setHGraph(m_masterGraph);
  }

  public HDefaultGraph getGraph() {
    return m_masterGraph;
  }

  // Create the graph to represent the NoC View.
  public void createGraph(DesignBlock designBlock) {
    if(designBlock != null) {
      buildNodeTree(designBlock);
      buildNocConnectionTree(designBlock);
      applyLayout();
    } else {
      HSystem.log("No block design to draw graph.");
    }
  }

  public void buildNocConnectionTree(DesignBlock block) {
    if(block != null) {
      // Connections of this block come first, then the recursion covers every sub-block, so the
      // whole tree is covered.
      for(NocConnection connection : block.getNocConnections() ) {
        createEdge(connection);
      }
      for(DesignBlock b : block.getSubBlocks() ) {
        buildNocConnectionTree(b);
      }
    }
  }

  public void createEdge(NocConnection connection) {
    NocConnectionEdge nocConnectionEdge = new NocConnectionEdge(connection);
    // A lookup succeeds only if these strings equal the NocInterface.getPath keys stored by
    // buildNodeTree.
    String source = connection.getSourcePath(true);
    String target = connection.getTargetPath(true);
    HYNode sourceNode = m_interfaceToNodeMap.get(source);
    HYNode targetNode = m_interfaceToNodeMap.get(target);
    // If either endpoint has no node, the connection is skipped silently.
    if(sourceNode != null && targetNode != null) {
      INode iSource = m_hyNodeToINode.get(sourceNode);
      INode iTarget = m_hyNodeToINode.get(targetNode);
      if(iSource != null && iTarget != null) {
        // Each connection gets two new ports, one anchored at the source's right side and one at
        // the target's left side, matching the left-to-right layout.
        IPort portR = getGraph().addPort(iSource, FreeNodePortLocationModel.NODE_RIGHT_ANCHORED);
        IPort portL = getGraph().addPort(iTarget, FreeNodePortLocationModel.NODE_LEFT_ANCHORED);
        getGraph().createEdge(nocConnectionEdge, portR, portL);
      }
    }
  }

  // Build Tree of Nodes from the DesignBlock Model.
  public HYGroupNode buildNodeTree(DesignBlock designBlock) {
    HYGroupNode parent = null;
    if(designBlock != null) {
      // Create the parent instance group node.
      parent = new NocInstanceGroupNode(designBlock);
      // Create the leaf nodes; the interfaces.
      for(NocInterface nocInterface : designBlock.getNocInterfaces()) {
        String path = nocInterface.getPath();
        // An interface that has already been seen reuses its existing node as a child of this
        // group, and no new graph node is created.
        if(m_interfaceToNodeMap.containsKey(path)) {
          parent.addChild(m_interfaceToNodeMap.get(path));
        } else {
          // Create the leaf node.
          NocInterfaceNode noCInterfaceNode = new NocInterfaceNode(nocInterface);
          m_hyNodeToINode.put(noCInterfaceNode, getGraph().createNode(noCInterfaceNode));
          // Add to parent node.
          parent.addChild(noCInterfaceNode);
          // Add to map of all interface nodes.
          m_interfaceToNodeMap.put(nocInterface.getPath(), noCInterfaceNode);
        }
      }
      // The group node is created after its leaves and before the sub-block loop, so both nodes
      // exist when setParent runs.
      m_hyNodeToINode.put(parent, getGraph().createNode(parent));
      // Traverse the sub-blocks.
      for(DesignBlock block : designBlock.getSubBlocks()) {
        // Returns non-null for every non-null block, so each sub-block is nested.
        HYGroupNode child = buildNodeTree(block);
        if(child != null) {
          // Add child node.
          parent.addChild(child);
          // Nest the sub-block's group node in this block's group node.
          getGraph().setParent(m_hyNodeToINode.get(child), m_hyNodeToINode.get(parent));
        }
      }
    }
    // Return the tree.
    return parent;
  }

  public void applyLayout() {
    // The start time is passed on to the logging step, so the elapsed time covers the layout and
    // its animation.
    long start = System.nanoTime();
    HierarchicLayout layout = new HierarchicLayout();
    layout.setLayoutOrientation(LayoutOrientation.LEFT_TO_RIGHT);
    layout.setComponentArrangementPolicy(ComponentArrangementPolicy.COMPACT);
    EdgeLayoutDescriptor descriptor = new EdgeLayoutDescriptor();
    descriptor.setRoutingStyle(new RoutingStyle(EdgeRoutingStyle.ORTHOGONAL));
    // Edges are routed orthogonally, and edges that run to the contents of a group are routed
    // directly to them.
    descriptor.setDirectGroupContentEdgeRoutingEnabled(true);
    layout.setEdgeLayoutDescriptor(descriptor);

    m_graphComponent.getGraph().applyLayout(layout);
    final LayoutExecutor executor = getLayoutExecutor(start, layout);
    // A 500 ms morph with no viewport animation; the zoom to fit after completion sets the
    // viewport.
    executor.setDuration(Duration.ofMillis(500));
    executor.setViewportAnimationEnabled(false);
    executor.start();
  }

  private LayoutExecutor getLayoutExecutor(long start, ILayoutAlgorithm layout) {
    final LayoutExecutor executor = new LayoutExecutor(m_graphComponent, layout) {
      @Override
      protected IAnimation createMorphAnimation() {
        final IAnimation graphMorphAnimation = super.createMorphAnimation();
        // Wraps the standard morph animation in a parallel animation.
        return IAnimation.createParallelAnimation(graphMorphAnimation);
      }

    };

    executor.addLayoutFinishedListener(new IEventListener<LayoutEventArgs>() {
      @Override
      public void onEvent(Object source, LayoutEventArgs event) {
        // Runs the post-layout steps and marks the event as handled.
        applyAfterLayoutComplete(start);
        event.setHandled(true);
      }
 
    });
    return executor;
  }

  private void applyAfterLayoutComplete(long start) {
    if(m_graphComponent != null) {
      logData(start);
      // Queued on the event thread; zoomFit runs first, so applySelection(true) skips auto-fit and
      // leaves the fitted view in place.
      SwingUtilities.invokeLater(new Runnable() {
        @Override
        public void run() {
          // zoom to fit first
          m_graphComponent.zoomFit();
          m_graphComponent.applySelection(true);
          m_graphComponent.applyHighlight();
        }
      });
    }
  }

  private void logData(long start) {
    // The log is written only when HSystem._ssah() returns true.
    if (HSystem._ssah()) {
      HSystem.out("");
      HSystem.out("Generated Noc Constraints View Layout.");
      long finish = System.nanoTime();

      long timeElapsed = finish - start;

      // The value is truncated to whole milliseconds; for example, 1,250,400,000 ns is printed as
      // 1250 ms.
      HSystem.out("Time: " + TimeUnit.MILLISECONDS.convert(timeElapsed, TimeUnit.NANOSECONDS) + " ms");
      if(m_masterGraph != null) {
        int nodeCount = m_masterGraph.getNodes().size();
        int labelCount = m_masterGraph.getLabels().size();
        int portCount = m_masterGraph.getPorts().size();
        int edgeCount = m_masterGraph.getEdges().size();
        HSystem.out("[ Nodes = " + nodeCount + " ] [ Labels = " + labelCount + " ] [ Ports = " + portCount + " ] [ Edges = " + edgeCount + " ]");
      }
    }
  }

}
