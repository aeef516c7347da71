package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;

/**
 * A port of a design level of a block design of the design engine, seen from outside the level.
 */
public class RSBExternalPort extends RSBBase {

    public RSBExternalPort(long pointer) {
        super(pointer);
    }

    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_EXTERNAL_PORT;
    }
}
