/*
 * Builds a CPM6 controller page over a stubbed CPM6 sub-core and checks its tabbed BAR tables. The
 * cpm6 helper links a new customizer to the shared component handle and stubs only the PF3 BAR0
 * size parameter. The pf3 helper then finds the table under the "PF Inbound" tab by the "128" that
 * this parameter shows. One test commits a cell edit and expects it in both the sub-core model and
 * the HIP model's CPM6_CONFIG. The other test checks that enablement, the choice list and the
 * error message all come from the stubbed user parameter.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.views.FloorplanDriver;

/** A CPM6 controller page shows its tabs and BAR tables and writes an edit to the CPM6 configuration. */
class CPM6ControllerPageTest {
    /**
     * Every customizer the helper creates points at this one component, and the second test stubs
     * the error message on it.
     */
    private final long m_component = Engine.newHandle();
    /**
     * Gathers the CPM6_CONFIG string that the page writes after an edit.
     */
    private final HACGCJModel m_hipModel = new HACGCJModel(Engine.newHandle(), Engine.newHandle());

    /** The CPM6 sub-core, whose PF3 BAR0 size is 128, enabled, with the choices given. */
    private SubcoreCustomizerModel cpm6(String... choices) {
        long customizer = Engine.newHandle();
        long size = Engine.newHandle();
        // The page reaches the parameter through the chain customizer → component → user
        // parameter, so each link has to be stubbed.
        Engine.set(customizer, "HACGCCustomizer_getComponent", m_component);
        Engine.set(m_component, "HACGCComponent_getUserParam CPM6_CTRL0_PF3_BAR0_SIZE", size);
        // Only this parameter is marked enabled, and the second test expects row 1's size cell to
        // refuse editing.
        Engine.set(size, "HACGCParameter_getEnabled", true);
        // With no choices the list is empty and the cell edits as a text field, as the first
        // test's cast shows. With the choices "128" and "256" it edits as a two-item combo box.
        Engine.set(size, "HACGCParameter_getChoicesList__SWIG_1", new ArrayList<Object>(List.of(choices)));
        SubcoreCustomizerModel cpm6 = new SubcoreCustomizerModel(customizer, Engine.newHandle(), SubcoreIPType.CPM6);
        // This "128" is the value pf3 uses to tell the PF3 table apart from the other tables on
        // its tab.
        cpm6.setParamValue("CPM6_CTRL0_PF3_BAR0_SIZE", "128");
        return cpm6;
    }

    private SubcoreTable pf3(CPM6Controller0Page page) {
        // Takes the first tabbed pane. It must have 10 tabs with "PF Inbound" at index 3,
        // otherwise the later lookup would search the wrong tab.
        JTabbedPane tabs = FloorplanDriver.find(page, JTabbedPane.class, t -> true);
        assertEquals(10, tabs.getTabCount());
        assertEquals("PF Inbound", tabs.getTitleAt(3));
        // Row 0, column 5 is the PF3 BAR0 size cell, so a table showing "128" there is the one
        // under test.
        return FloorplanDriver.find((Container) tabs.getComponentAt(3), SubcoreTable.class,
                t -> "128".equals(t.getValueAt(0, 5)));
    }

    @Test
    void aBarSizeEditReachesTheCpm6ModelAndItsConfiguration() throws Exception {
        SubcoreCustomizerModel cpm6 = cpm6();
        SwingUtilities.invokeAndWait(() -> {
            SubcoreTable pf3 = pf3(new CPM6Controller0Page("CPM6 Controller 0", null, cpm6, m_hipModel));
            // A true result means an editor is now installed, so the cast on the next line has a
            // component to act on.
            assertTrue(pf3.editCellAt(0, 5));
            ((JTextField) pf3.getEditorComponent()).setText("256");
            // Committing the edit pushes "256" through the table model into the sub-core model and
            // the HIP model.
            pf3.getCellEditor().stopCellEditing();
            assertEquals("256", cpm6.getParamValue("CPM6_CTRL0_PF3_BAR0_SIZE"));
            assertEquals("CPM6_CTRL0_PF3_BAR0_SIZE {256}", m_hipModel.getParamValue("CPM6_CONFIG"));
        });
    }

    /** The CPM6 customiser's user parameters give the cells' enablement, choices and errors. */
    @Test
    void cellsFollowTheCpm6UserParameters() throws Exception {
        SubcoreCustomizerModel cpm6 = cpm6("128", "256");
        // Reads back the parameter's handle (0 if it is absent) and stubs the component's error
        // message under that handle, which ties the message to this parameter.
        Engine.set(m_component, "HACGCComponent_getStringErrorMessage "
                + Engine.get(m_component, "HACGCComponent_getUserParam CPM6_CTRL0_PF3_BAR0_SIZE", 0L), "BAR0 of PF3 overlaps BAR1");
        SwingUtilities.invokeAndWait(() -> {
            CPM6Controller0Page page = new CPM6Controller0Page("CPM6 Controller 0", null, cpm6, m_hipModel);
            SubcoreTable pf3 = pf3(page);
            // Row 1 has no enabled parameter behind it, so its size cell must not start editing.
            assertFalse(pf3.editCellAt(1, 5));
            assertTrue(pf3.editCellAt(0, 5));
            // Two stubbed choices give a combo-box editor with exactly two items.
            assertEquals(2, ((JComboBox<?>) pf3.getEditorComponent()).getItemCount());
            // The page gathers its errors into a set, so the one stubbed message is all that comes
            // back.
            assertEquals(Set.of("BAR0 of PF3 overlaps BAR1"), page.getErrorMessages());
        });
    }
}
