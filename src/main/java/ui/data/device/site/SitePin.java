package ui.data.device.site;

import ui.data.common.Wrapper;
import ui.data.device.devmodeli;

/**
 * A pin of a site of the device, in the design engine.
 */
public class SitePin extends Wrapper {

    public SitePin(long cPtr, boolean ownObject) {
        // Pass true only when this wrapper is to own the engine pin, which deleteCObject then
        // deletes.
        super(cPtr, ownObject);
    }

    @Override
    public void deleteCObject() {
        devmodeli.delete_SitePin(m_cPtr);
    }

    /** @return true when the pin is marked bad in the device. */
    public boolean isBad() {
        return devmodeli.SitePin_isBad(m_cPtr);
    }

    /** @return true when the pin is only for testing the device. */
    public boolean isTest() {
        return devmodeli.SitePin_isTest(m_cPtr);
    }
}
