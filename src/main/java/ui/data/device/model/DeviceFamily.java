package ui.data.device.model;

import java.util.ArrayList;
import java.util.List;

import ui.data.common.ThinWrapper;
import ui.data.device.part;
import ui.data.device.arch.Arch;

/**
 * A device family of an architecture, in the engine's part tree.
 */
public class DeviceFamily extends ThinWrapper {

    public DeviceFamily(long cPtr) {
        super(cPtr);
    }

    /** @return the device families of the architecture, in the engine's order. */
    public static List<DeviceFamily> values(Arch arch) {
        List<DeviceFamily> families = new ArrayList<DeviceFamily>();
        // The engine's count is narrowed to int. Families are read by index from 0 to count minus
        // one, and a count of zero or less gives an empty list.
        int count = (int) part.HDPAArch_getNumFamilies(arch.getCPtr());
        for (int i = 0; i < count; i++) {
            families.add(new DeviceFamily(part.HDPAArch_getFamily(arch.getCPtr(), i)));
        }
        return families;
    }

    /** @return the family's name. */
    public String name() {
        return part.HDPAFamily_getName(m_cPtr);
    }

    /** @return the parts of the family, in the engine's order. */
    public List<DeviceInfo> getParts() {
        List<DeviceInfo> parts = new ArrayList<DeviceInfo>();
        int count = (int) part.HDPAFamily_getNumParts(m_cPtr);
        // As in values: the part count is narrowed to int, and each part is read by its index.
        for (int i = 0; i < count; i++) {
            parts.add(new DeviceInfo(part.HDPAFamily_getPart(m_cPtr, i)));
        }
        return parts;
    }
}
