package ui.data.power;

import ui.data.common.ThinWrapper;

/**
 * The engine's table of power details of one type of resources.
 */
public class PowerDetailsView extends ThinWrapper {

    private int m_resourceType;

    public PowerDetailsView(long cPtr, int resourceType) {
        super(cPtr);
        // The resource type is kept beside the pointer, as the caller gave it.
        m_resourceType = resourceType;
    }
}
