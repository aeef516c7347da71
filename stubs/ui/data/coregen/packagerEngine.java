package ui.data.coregen;

import java.util.ArrayList;

import engine.Engine;

/**
 * Stand-in for the engine's IP packager module: each getter answers the value kept for the handle
 * in the shared engine stand-in, which the matching setter keeps; the object-type constants are 0.
 */
public class packagerEngine {

    public static void delete_BaseObject(long cPtr) {
        Engine.delete(cPtr);
    }

    /**
     * Unlike an assignment, this copies nothing: obj is ignored and the target handle comes back
     * unchanged.
     */
    public static long BaseObject_assign(long cPtr, long obj) {
        return cPtr;
    }

    public static int BaseObject_getPackagerObjectType(long cPtr) {
        return Engine.get(cPtr, "BaseObject_getPackagerObjectType", 0);
    }

    public static long BaseObject_getTopParent(long cPtr) {
        return Engine.get(cPtr, "BaseObject_getTopParent", 0L);
    }

    public static long BaseObject_getTopFile(long cPtr) {
        return Engine.get(cPtr, "BaseObject_getTopFile", 0L);
    }

    public static long BaseObject_getTopComponent(long cPtr) {
        return Engine.get(cPtr, "BaseObject_getTopComponent", 0L);
    }

    public static long BaseObject_getTopComponentDefinition(long cPtr) {
        return Engine.get(cPtr, "BaseObject_getTopComponentDefinition", 0L);
    }

    public static long BaseObject_getTopComponentInstance(long cPtr) {
        return Engine.get(cPtr, "BaseObject_getTopComponentInstance", 0L);
    }

    public static String BaseObject_getName(long cPtr) {
        return Engine.get(cPtr, "BaseObject_getName", "");
    }

    public static String BaseObject_getDisplayName(long cPtr) {
        return Engine.get(cPtr, "BaseObject_getDisplayName", "");
    }

    public static String BaseObject_getTclIdName(long cPtr) {
        return Engine.get(cPtr, "BaseObject_getTclIdName", "");
    }

    public static boolean BaseObject_isReadOnly(long cPtr) {
        return Engine.get(cPtr, "BaseObject_isReadOnly", false);
    }

    public static int get_BaseObject_OBJTYPE_COMPONENT() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_COMPONENT_INSTANCE() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_PORT() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_TLMPORT() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_BUSIFC() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_HDLPARAM() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_USERPARAM() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_BUSPARAM() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_REGISTERPARAM() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_SERVICEPARAM() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_ADDRBLOCKPARAM() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_ADDRSPACEPARAM() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_GENERATORPARAM() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_FILEGROUPPARAM() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_CPUPARAM() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_FILEGROUP() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_FILE() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_SUBCORE() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_LIC_KEY() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_FAMILY() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_PORT_MAP() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_PARAM_ABSMAP() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_PARAM_MAP() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_GENERATOR() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_MEMMAP() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_ADDRESSBLOCK() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_SUBSPACEMAP() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_ADDRESSSPACE() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_SEGMENT() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_CHANNEL() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_CPU() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_REGISTER() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_FIELD() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_BUSDEF() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_ABSDEF() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_ABSDEF_PORT() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_PARAMDEF() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_PARAMABS() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_DESIGN() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_COMP_INST() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_BRIDGE() {
        return 0;
    }

    public static int get_BaseObject_OBJTYPE_ENUM_SIZE() {
        return 0;
    }

    public static long TopFileObject_SWIGUpcast(long cPtr) {
        return cPtr;
    }

    public static long IPComponent_SWIGUpcast(long cPtr) {
        return cPtr;
    }

    public static long IPComponentDefinition_SWIGUpcast(long cPtr) {
        return cPtr;
    }

    public static long IPComponentInstance_SWIGUpcast(long cPtr) {
        return cPtr;
    }

    public static long FileGroup_SWIGUpcast(long cPtr) {
        return cPtr;
    }

    public static long IPFile_SWIGUpcast(long cPtr) {
        return cPtr;
    }

    public static void delete_IPFile(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long new_IPFile__SWIG_0() {
        return Engine.newHandle();
    }

    public static long new_IPFile__SWIG_1(String name) {
        long cPtr = Engine.newHandle();
        Engine.set(cPtr, "IPFile_getName", name);
        return cPtr;
    }

    /**
     * Copy construction copies nothing here, so the new handle holds none of obj's values.
     */
    public static long new_IPFile__SWIG_2(long obj) {
        return Engine.newHandle();
    }

    /**
     * As with BaseObject_assign, obj is ignored and no value is copied.
     */
    public static long IPFile_assign(long cPtr, long obj) {
        return cPtr;
    }

    /**
     * Equality here is handle identity, so two handles holding the same values compare unequal.
     */
    public static boolean IPFile_equal(long cPtr, long rhs) {
        return cPtr == rhs;
    }

    public static boolean IPFile_notEqual(long cPtr, long rhs) {
        return cPtr != rhs;
    }

    public static int IPFile_getPackagerObjectType(long cPtr) {
        return Engine.get(cPtr, "IPFile_getPackagerObjectType", 0);
    }

    public static long IPFile_getParentObj(long cPtr) {
        return Engine.get(cPtr, "IPFile_getParentObj", 0L);
    }

    public static String IPFile_getName(long cPtr) {
        return Engine.get(cPtr, "IPFile_getName", "");
    }

    public static void IPFile_setName(long cPtr, String val) {
        Engine.set(cPtr, "IPFile_getName", val);
    }

    public static String IPFile_getLibraryName(long cPtr) {
        return Engine.get(cPtr, "IPFile_getLibraryName", "");
    }

    public static long IPFile_getTypeRef(long cPtr) {
        return Engine.get(cPtr, "IPFile_getTypeRef", 0L);
    }

    public static String IPFile_getDescription(long cPtr) {
        return Engine.get(cPtr, "IPFile_getDescription", "");
    }

    public static void IPFile_setDescription(long cPtr, String val) {
        Engine.set(cPtr, "IPFile_getDescription", val);
    }

    public static boolean IPFile_getIsInclude(long cPtr) {
        return Engine.get(cPtr, "IPFile_getIsInclude", false);
    }

    public static boolean IPFile_getNetlistSimulation(long cPtr) {
        return Engine.get(cPtr, "IPFile_getNetlistSimulation", false);
    }

    public static String IPFile_getCellName(long cPtr) {
        return Engine.get(cPtr, "IPFile_getCellName", "");
    }

    public static void IPFile_setCellName(long cPtr, String val) {
        Engine.set(cPtr, "IPFile_getCellName", val);
    }

    public static String IPFile_getXguiVersion(long cPtr) {
        return Engine.get(cPtr, "IPFile_getXguiVersion", "");
    }

    /**
     * The index picks from the list kept by IPFile_setType. An index outside it throws
     * IndexOutOfBoundsException, so with no types kept every index throws.
     */
    public static String IPFile_getType__SWIG_0(long cPtr, int index) {
        return (String) Engine.get(cPtr, "IPFile_getType", new ArrayList<Object>()).get(index);
    }

    public static void IPFile_getType__SWIG_1(long cPtr, long val) {
        Engine.elements(val).addAll(Engine.get(cPtr, "IPFile_getType", new ArrayList<Object>()));
    }

    /**
     * The vector's elements are copied into a new list, so later changes to the vector do not
     * reach the file.
     */
    public static void IPFile_setType(long cPtr, long val) {
        Engine.set(cPtr, "IPFile_getType", new ArrayList<Object>(Engine.elements(val)));
    }
}
