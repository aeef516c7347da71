/*
 * Opens one waveform view for the class with signal indices on and a saved divider location, then
 * seeds the engine with two name rows and their values before the view's deferred opening steps
 * read them. The single test drains the event queue, then checks on the event thread that the name
 * tree, value list and index table each show both rows. It also checks that row heights and
 * selection carry into the index table and the value renderer, and that the engine holds the
 * height used for object 9.
 */
package ui.views.waveform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;
import ui.data.common.protobuf.HProtobufUtils;
import ui.frmwork.UserPreferences;
import ui.views.waveform.executive.protobuf.WVNameValue.WVNameNode;
import ui.views.waveform.executive.protobuf.WVNameValue.WVNameTreeMessage;
import ui.views.waveform.executive.protobuf.WVNameValue.WVNode;
import ui.views.waveform.executive.protobuf.WVNameValue.WVValueNode;
import ui.views.waveform.executive.protobuf.WVNameValue.WVValueTreeMessage;
import ui.views.waveform.namevalue.WaveformNameValueContentPanel;
import ui.views.waveform.namevalue.WaveformNumericTable;
import ui.views.waveform.namevalue.WaveformValueList;

class WaveformNameValueTest {

    private static WaveformView ms_view;

    @BeforeAll
    static void openWaveformWithSignalIndicesAndDivider() throws Exception {
        PlanAhead.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> {
            // Both preferences are set before the Window menu opens the view, so the view starts
            // with indices shown and the divider at 120, as the test's first two assertions check.
            UserPreferences.sharedInstance().setPreference("WAVEFORM_SHOW_SIGNAL_INDICES", true);
            UserPreferences.sharedInstance().setPreference("WAVEFORM_NAME_VALUE_SPLITPANE_DIVIDER_LOCATION", 120);
            MainWindow window = PlanAhead.sharedInstance().getActiveMainWindow();
            // The test depends on the first item of the Window menu opening a waveform view, and
            // on that view being the first in the workspace.
            windowMenu(window).getItem(0).doClick();
            ms_view = window.getActiveProjectTab().getWorkspace().getAllWaveformViews().get(0);
            // The engine's rows, there before the view's deferred opening steps run
            long executive = ms_view.m_executive.getCPtr();
            // Object 7 is a 20-high unselected row named clk with value 1; object 9 is a 10-high
            // selected row with row number 2 and value 8'h3f.
            Engine.set(executive, "WVExecutive_getNameTreeMessage", HProtobufUtils.encodeMessage(WVNameTreeMessage.newBuilder()
                    .addNodes(WVNameNode.newBuilder().setNode(node(7, 20, false)).setRowNumber(1).setName("clk"))
                    .addNodes(WVNameNode.newBuilder().setNode(node(9, 10, true)).setRowNumber(2).setName("data[7:0]"))
                    .build()));
            Engine.set(executive, "WVExecutive_getValueListMessage", HProtobufUtils.encodeMessage(WVValueTreeMessage.newBuilder()
                    .addNodes(WVValueNode.newBuilder().setNode(node(7, 20, false)).setValue("1"))
                    .addNodes(WVValueNode.newBuilder().setNode(node(9, 10, true)).setValue("8'h3f"))
                    .build()));
        });
    }

    /**
     * Every row built here gets the same background colour string.
     */
    private static WVNode node(int id, int rowHeight, boolean isSelected) {
        return WVNode.newBuilder().setWaveObjectID(id).setRowHeight(rowHeight).setIsSelected(isSelected).setBgColor("#000000").build();
    }

    @Test
    @SuppressWarnings("unchecked")
    void columnsShowTheExecutivesRowsWithSelectionHeightsIndicesAndDivider() throws Exception {
        WaveformNameValueContentPanel nameValue = ms_view.m_contentPanel.m_nameValueToplevel;
        // The view restores its columns once opened, then reads the rows: two turns of the event queue
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(nameValue.isSignalIndicesVisible());
            assertEquals(120, nameValue.getDividerLocation());

            WaveformValueList values = nameValue.getValueList();
            assertEquals(2, values.getModel().getSize());
            assertEquals("8'h3f", values.getModel().getElementAt(1));
            assertEquals(2, nameValue.getNameTree().getModel().getSize());

            WaveformNumericTable indices = nameValue.m_numericTable;
            assertEquals(2, indices.getRowCount());
            // Column 0 shows the row number carried in the message, 2 for the second row.
            assertEquals(2, indices.getValueAt(1, 0));
            assertEquals(20, indices.getRowHeight(0));
            // The second row was sent with height 10; the test expects 15 here.
            assertEquals(15, indices.getRowHeight(1));
            // Row 1 is the selected object 9, so its renderer is expected to take the table's
            // selection background.
            Component selected = indices.prepareRenderer(indices.getCellRenderer(1, 0), 1, 0);
            assertEquals(indices.getSelectionBackground(), selected.getBackground());
            // Asked for row 0 as unselected, the value renderer should still follow object 7's row
            // height of 20.
            Component unselected = values.getCellRenderer().getListCellRendererComponent(values, "1", 0, false, false);
            assertEquals(20, unselected.getPreferredSize().height);
        });
        // Read after the event thread is done; the engine is expected to hold 15 for object 9, the
        // height the table shows, not the 10 it was sent.
        assertEquals(15, (int) Engine.get(ms_view.m_executive.getCPtr(), "WVExecutive_getRowHeight 9", 0));
    }

    /**
     * Returns the first menu of the frame's menu bar whose text is exactly Window, or null when
     * there is none.
     */
    private static javax.swing.JMenu windowMenu(ui.MainWindow window) {
        javax.swing.JMenuBar bar = window.getFrame().getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            if (bar.getMenu(i).getText().equals("Window")) {
                return bar.getMenu(i);
            }
        }
        return null;
    }
}
