/*
 * Checks the device data wrappers against engine stubs built by object. The global architecture
 * manager looks architectures up by a name that matches the pretty name without regard to case,
 * and it returns null for hidden ones. Part lookup returns null for hidden or unmapped parts. BELs
 * sort by name in natural order and give a place location from their site and element. BelDef and
 * Bel return null for pin indexes or names that the engine has no handle for.
 */
package ui.data.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.data.device.arch.Arch;
import ui.data.device.arch.ArchMgr;
import ui.data.device.bel.Bel;
import ui.data.device.bel.BelDef;
import ui.data.device.bel.BelElement;
import ui.data.device.bel.PlaceLoc;
import ui.data.device.site.Site;

class DeviceModelTest {

    /** @return an engine object with the value kept under the member. */
    private static long object(String member, Object value) {
        // A fresh handle with one stubbed member, so each call gives a separate engine object.
        long cPtr = Engine.newHandle();
        Engine.set(cPtr, member, value);
        return cPtr;
    }

    @Test
    void deviceModelAnswersThroughTheEngine() {
        // The part manager holds a hidden architecture and a shown one with a family of two parts.
        long mgr = ArchMgr.getGlobal().getCPtr();
        long arch = object("HDPAArch_getPrettyName", "Zynq");
        Engine.set(arch, "HDPAArch_isEverestea", true);
        Engine.set(arch, "HDPAArch_getPartNode", object("HDPAPartNode_isHidden", false));
        long hidden = object("HDPAArch_getPrettyName", "Test");
        Engine.set(hidden, "HDPAArch_getPartNode", object("HDPAPartNode_isHidden", true));
        // The hidden architecture is added first, so the lookup has to skip hidden entries and
        // cannot just take the first element.
        Engine.elements(mgr).add(hidden);
        Engine.elements(mgr).add(arch);
        long family = Engine.newHandle();
        Engine.elements(arch).add(family);
        long part = Engine.newHandle();
        Engine.elements(family).add(part);
        // The family's second part is hidden, yet getNumDevices below still counts 2, so it counts
        // hidden parts as well.
        Engine.elements(family).add(object("HARPart_isHidden", true));
        Engine.set(mgr, "HARPartMgr_getPart xc1", part);
        // "xc2" resolves to the hidden part and is expected to give null, and "xc3" has no mapping
        // at all.
        Engine.set(mgr, "HARPartMgr_getPart xc2", Engine.elements(family).get(1));

        // "zynq" finds the architecture whose pretty name is capitalised, so the match ignores
        // case.
        Arch zynq = ArchMgr.getArch("zynq");
        assertEquals(arch, zynq.getCPtr());
        assertNull(ArchMgr.getArch("test"));
        assertTrue(zynq.isEverestAll());
        assertEquals(2, zynq.getNumDevices());
        assertEquals(part, ArchMgr.getPart("xc1").getCPtr());
        assertNull(ArchMgr.getPart("xc2"));
        assertNull(ArchMgr.getPart("xc3"));

        // Two BELs of a site, sorted by name, and the BEL type of one.
        long site = object("Site_getName", "SLICE_X0Y0");
        long element = object("BelElement_getName", "A10FF");
        long a10 = object("Bel_getName", "A10FF");
        Engine.set(a10, "Bel_getSite", site);
        Engine.set(a10, "Bel_getElement", element);
        Engine.set(a10, "Bel_isReserved", true);
        Bel bel10 = new Bel(a10, false);
        Bel bel2 = new Bel(object("Bel_getName", "A2FF"), false);
        List<Bel> bels = new ArrayList<Bel>(List.of(bel10, bel2));
        // A plain string sort would put "A10FF" before "A2FF" because '1' < '2'. The expected
        // order [A2FF, A10FF] shows that the names compare their digits as numbers.
        Collections.sort(bels);
        assertEquals(List.of(bel2, bel10), bels);
        // Place locations count as equal when they wrap the same site and element handles.
        assertEquals(new PlaceLoc(new Site(site), new BelElement(element)), bel10.getPlaceLoc());
        assertEquals("SLICE_X0Y0/A10FF", bel10.getPlaceLoc().getName());
        // The stubbed reserved flag alone makes this BEL report test-or-reserved and not
        // placeable.
        assertTrue(bel10.isTestOrReservedAndNotPlaceable());

        long pinDef = Engine.newHandle();
        // The definition reports two pins, but only pin 1 has a handle. Index 0 gives null because
        // the engine has nothing for it, and index 2 gives null because it is past the count.
        BelDef belDef = new BelDef(object("BelDef_getNumPins", 2L));
        Engine.set(belDef.getCPtr(), "BelDef_getPinDef 1", pinDef);
        assertEquals(pinDef, belDef.getPinDef(1).getCPtr());
        assertNull(belDef.getPinDef(0));
        assertNull(belDef.getPinDef(2));
    }

    @Test
    void belHasNoSitePinWhereTheEngineHasNone() {
        long cPtr = Engine.newHandle();
        // Only pin 1 is stubbed, as a site pin that is not bad.
        Engine.set(cPtr, "Bel_getPin 1", object("SitePin_isBad", false));
        Bel bel = new Bel(cPtr, false);

        assertEquals(Engine.get(cPtr, "Bel_getPin 1", 0L), bel.getSitePin(1).getCPtr());
        assertNull(bel.getSitePin(0));
        // No pin named "A" is stubbed, so the lookup by name gives null.
        assertNull(bel.getPinByName("A"));
    }
}
