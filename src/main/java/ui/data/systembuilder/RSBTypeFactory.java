package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.rsbi;

/**
 * Makes the proxy of the type the design engine names for one of its block design objects.
 */
public class RSBTypeFactory {

    /** @return the object's proxy; an interface proxy when the engine names no other type */
    public static RSBBase getBase(long cPtr) {
        // Each engine type name matches at most one PASelectableType name, so the order of these
        // checks does not change the result.
        String type = rsbi.RSBBase_getObjType(cPtr);
        if (PASelectableType.RSB_BLOCK.getName().equals(type)) {
            return new RSBReposBlock(cPtr);
        }
        if (PASelectableType.RSB_INTERFACE_CONN.getName().equals(type)) {
            return new RSBInterfaceConnection(cPtr);
        }
        if (PASelectableType.RSB_BLOCK_PORT.getName().equals(type)) {
            return new RSBBlockPort(cPtr);
        }
        if (PASelectableType.RSB_EXTERNAL_PORT.getName().equals(type)) {
            return new RSBExternalPort(cPtr);
        }
        // Any other name, unknown ones included, falls through to the interface check.
        return getBaseInterface(cPtr);
    }

    /** @return an external interface when the engine names it so, else a block interface */
    public static RSBBaseInterface getBaseInterface(long cPtr) {
        if (PASelectableType.RSB_EXTERNAL_INTERFACE.getName().equals(rsbi.RSBBase_getObjType(cPtr))) {
            return new RSBExternalInterface(cPtr);
        }
        // Any name other than the external interface's, unknown ones included, gives a block
        // interface.
        return new RSBBlockInterface(cPtr);
    }
}
