/*
 * Checks that RSBAddrNetworkMgr builds its network list from engine handles. The test attaches
 * values to fresh handles under keys named after the calls that read them, then reads back the
 * networks, paths, groups and address spaces. The before-each step points the preferences
 * directory at a temporary folder and installs a shared preferences object with equivalent address
 * groups shown. The after-each step puts back the earlier shared object and, when one had been
 * set, the earlier directory property.
 */
package ui.data.systembuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import engine.Engine;
import ui.frmwork.UserPreferences;
import ui.frmwork.VivadoUserPreferences;

class RSBAddrNetworkMgrTest {

    /**
     * JUnit supplies a fresh temporary directory for each test, so preference files written during
     * the test land there.
     */
    @TempDir
    Path m_dir;
    /**
     * Null when the property was unset before the test; restore then leaves the test's directory
     * in place.
     */
    private String m_savedDir;
    private UserPreferences m_savedPrefs;

    @BeforeEach
    void showAddressGroups() {
        m_savedDir = System.getProperty("ui.preferencesDir");
        System.setProperty("ui.preferencesDir", m_dir.toString());
        // The shared instance is global, so it is kept here and reinstated after the test to avoid
        // leaking into later tests.
        m_savedPrefs = UserPreferences.sharedInstance();
        UserPreferences prefs = new VivadoUserPreferences(0);
        // The group name, group description and grouped space assertions below rely on equivalent
        // address groups being shown.
        prefs.setPreference("RSB_ADDRESS_EDITOR_SHOW_EQUIVALENT_ADDRESS_GROUPS", true);
        UserPreferences.setSharedInstance(prefs);
    }

    @AfterEach
    void restore() {
        UserPreferences.setSharedInstance(m_savedPrefs);
        if (m_savedDir != null) {
            System.setProperty("ui.preferencesDir", m_savedDir);
        }
    }

    /** An engine container holding the handles. */
    private static long container(Long... handles) {
        long container = Engine.newHandle();
        // The cast makes List.of take the array as its varargs, giving one element per handle
        // rather than one element holding the array.
        Engine.elements(container).addAll(List.of((Object[]) handles));
        return container;
    }

    /** An address path master of the engine with the given master segments. */
    private static long master(String name, Long... segments) {
        long master = Engine.newHandle();
        Engine.set(master, "RSBAddrPath_getTailDisplayName", name);
        // With no segments given, as for dma_Data, the master gets an empty container.
        Engine.set(master, "RSBAddrPathMaster_getMasterSegments", container(segments));
        return master;
    }

    @Test
    void walksTheShownNetworksWithTheirPathsGroupsAndSpaces() {
        long segA = Engine.newHandle();
        long segB = Engine.newHandle();
        // cpu has two master segments, so it is expected to expand into two paths; dma has none.
        long cpu = master("cpu_Data", segA, segB);
        long dma = master("dma_Data");
        long grouped = master("cpu_Group", segA);
        long space = Engine.newHandle();
        Engine.set(space, "RSBAddrElmHolder_getName", "Data");
        Engine.set(space, "RSBAddrSpace_getAddrSegs", container(segA, segB));
        // Only cpu gets a master address space, whose two segments are the same handles cpu uses.
        Engine.set(cpu, "RSBAddrPath_getMasterAddressSpace", space);

        long shown = Engine.newHandle();
        Engine.set(shown, "RSBAddrNetwork_getNetworkId", "Network 0");
        Engine.set(shown, "RSBAddrNetwork_getNetworkDescription", "  cpu  ");
        Engine.set(shown, "RSBAddrNetwork_getExternalPaths", container(cpu, dma));
        Engine.set(shown, "RSBAddrNetwork_getGroupNames", new ArrayList<String>(List.of("/cpu/Data")));
        Engine.set(shown, "RSBAddrNetwork_getGroupDescription", "Data of cpu");
        Engine.set(shown, "RSBAddrNetwork_getExternalGroupDisplayPaths", container(grouped));
        Engine.set(shown, "RSBAddrNetwork_getGroupedAddressSpaces", container(space));
        long hidden = Engine.newHandle();
        // The hidden network gets only its hidden flag and must be left out of the list.
        Engine.set(hidden, "RSBAddrNetwork_isHidden", true);
        long mgrPtr = Engine.newHandle();
        Engine.set(mgrPtr, "RSBAddrNetworkMgr_getAddrNetworks", container(shown, hidden));

        RSBAddrNetworkMgr mgr = new RSBAddrNetworkMgr(mgrPtr);
        ArrayList<RSBAddrNetwork> networks = mgr.getAddrNetworks(false);

        // Only the shown network is listed, labelled with its id and its description trimmed:
        // "Network 0" and "  cpu  " give "Network 0 (cpu)".
        assertEquals("[Network 0 (cpu)]", networks.toString());
        RSBAddrNetwork network = networks.get(0);
        ArrayList<RSBAddrPath> paths = network.getNetworkPaths();
        // cpu_Data appears once per master segment (segA, then segB), and dma_Data appears once
        // even with no segments.
        assertEquals("[cpu_Data, cpu_Data, dma_Data]", paths.toString());
        assertEquals(new RSBAddrSegment(segB), paths.get(1).getMasterSegment());
        assertTrue(paths.get(0).hasMultipleAddrSegments() && paths.get(0).isAssigned());
        // Both paths share the name cpu_Data, but they carry different segments and so are not
        // equal.
        assertNotEquals(paths.get(0), paths.get(1));
        // dma_Data, with an empty segment container and no master address space, reports neither
        // assignment nor multiple segments.
        assertFalse(paths.get(2).isAssigned() || paths.get(2).hasMultipleAddrSegments());
        assertEquals("Data", paths.get(0).getMasterAddrSpace().getName());
        assertEquals(List.of(new RSBAddrSegment(segA), new RSBAddrSegment(segB)),
                paths.get(0).getMasterAddrSpace().getAddressSegments());

        // The group path comes from the one master in the external group display paths container,
        // cpu_Group.
        RSBAddrPath groupPath = network.getExternalGroupPaths().get(0);
        assertEquals("/cpu/Data", groupPath.getGroupName());
        assertEquals("Data of cpu", groupPath.getGroupDescription());
        // One address space is registered under the single group name, so the lookup by that name
        // yields one.
        assertEquals(1, network.getGroupedAddressSpaces("/cpu/Data").size());

        // rebuilt from the engine, the paths are the same paths
        assertEquals(paths, mgr.getAddrNetworks(true).get(0).getNetworkPaths());
    }
}
