/*
 * Wraps a native packager object behind a raw pointer and forwards every query to the
 * packagerEngine bindings. The pointer and an ownership flag, both set at construction, decide
 * whether delete frees the native object, and finalize calls delete as a fallback. Navigation
 * methods such as getTopParent turn a zero pointer into null and wrap any other result without
 * ownership. Subclasses keep their own typed pointer, pass the upcast pointer here, and clear the
 * shared ownership flag in their own delete before calling this one, so the native object is freed
 * once, by the most derived class.
 */
package ui.data.coregen;

public class BaseObject {
	/**
	 * Native address of the object; zero means this wrapper is detached, and getCPtr hands it to
	 * bindings that take another object as an argument.
	 */
	private transient long swigCPtr;
	/**
	 * True only when this wrapper must free the native object; protected so a subclass delete can
	 * clear it before this class's delete runs.
	 */
	protected transient boolean swigCMemOwn;

	public BaseObject(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Static so that a null argument reaches native calls as a zero pointer instead of throwing.
	 */
	public static long getCPtr(BaseObject obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so that finalize and an explicit call cannot both free the pointer; after the
	 * first call the pointer is zero and later calls do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// The flag is cleared before the native delete, so ownership is given up even if
				// that call throws.
				swigCMemOwn = false;
				packagerEngine.delete_BaseObject(swigCPtr);
			}
			// Zeroed for non-owning wrappers too, so later calls on this object pass a zero
			// pointer to the bindings rather than the old address.
			swigCPtr = 0;
		}
	}

	/**
	 * The result wraps the pointer returned by the native assignment with ownership false, so
	 * deleting that wrapper never frees the native object.
	 */
	public BaseObject assign(BaseObject obj) {
		return new BaseObject(
				packagerEngine.BaseObject_assign(swigCPtr, getCPtr(obj)), false);
	}

	public int getPackagerObjectType() {
		return packagerEngine.BaseObject_getPackagerObjectType(swigCPtr);
	}

	public BaseObject getTopParent() {
		long cPtr = packagerEngine.BaseObject_getTopParent(swigCPtr);
		return (cPtr == 0) ? null : new BaseObject(cPtr, false);
	}

	public TopFileObject getTopFile() {
		long cPtr = packagerEngine.BaseObject_getTopFile(swigCPtr);
		return (cPtr == 0) ? null : new TopFileObject(cPtr, false);
	}

	public IPComponent getTopComponent() {
		long cPtr = packagerEngine.BaseObject_getTopComponent(swigCPtr);
		return (cPtr == 0) ? null : new IPComponent(cPtr, false);
	}

	public IPComponentDefinition getTopComponentDefinition() {
		long cPtr = packagerEngine.BaseObject_getTopComponentDefinition(swigCPtr);
		return (cPtr == 0) ? null : new IPComponentDefinition(cPtr, false);
	}

	public IPComponentInstance getTopComponentInstance() {
		long cPtr = packagerEngine.BaseObject_getTopComponentInstance(swigCPtr);
		return (cPtr == 0) ? null : new IPComponentInstance(cPtr, false);
	}

	public String getName() {
		return packagerEngine.BaseObject_getName(swigCPtr);
	}

	public String getDisplayName() {
		return packagerEngine.BaseObject_getDisplayName(swigCPtr);
	}

	public String getTclIdName() {
		return packagerEngine.BaseObject_getTclIdName(swigCPtr);
	}

	public boolean isReadOnly() {
		return packagerEngine.BaseObject_isReadOnly(swigCPtr);
	}

	/**
	 * Each constant is read from the native library when the class is initialized, so loading
	 * BaseObject calls into packagerEngine; compare getPackagerObjectType results against these
	 * constants rather than against fixed numbers.
	 */
	public final static int OBJTYPE_COMPONENT = packagerEngine.get_BaseObject_OBJTYPE_COMPONENT();
	public final static int OBJTYPE_COMPONENT_INSTANCE = packagerEngine.get_BaseObject_OBJTYPE_COMPONENT_INSTANCE();
	public final static int OBJTYPE_PORT = packagerEngine.get_BaseObject_OBJTYPE_PORT();
	public final static int OBJTYPE_TLMPORT = packagerEngine.get_BaseObject_OBJTYPE_TLMPORT();
	public final static int OBJTYPE_BUSIFC = packagerEngine.get_BaseObject_OBJTYPE_BUSIFC();
	public final static int OBJTYPE_HDLPARAM = packagerEngine.get_BaseObject_OBJTYPE_HDLPARAM();
	public final static int OBJTYPE_USERPARAM = packagerEngine.get_BaseObject_OBJTYPE_USERPARAM();
	public final static int OBJTYPE_BUSPARAM = packagerEngine.get_BaseObject_OBJTYPE_BUSPARAM();
	public final static int OBJTYPE_REGISTERPARAM = packagerEngine.get_BaseObject_OBJTYPE_REGISTERPARAM();
	public final static int OBJTYPE_SERVICEPARAM = packagerEngine.get_BaseObject_OBJTYPE_SERVICEPARAM();
	public final static int OBJTYPE_ADDRBLOCKPARAM = packagerEngine.get_BaseObject_OBJTYPE_ADDRBLOCKPARAM();
	public final static int OBJTYPE_ADDRSPACEPARAM = packagerEngine.get_BaseObject_OBJTYPE_ADDRSPACEPARAM();
	public final static int OBJTYPE_GENERATORPARAM = packagerEngine.get_BaseObject_OBJTYPE_GENERATORPARAM();
	public final static int OBJTYPE_FILEGROUPPARAM = packagerEngine.get_BaseObject_OBJTYPE_FILEGROUPPARAM();
	public final static int OBJTYPE_CPUPARAM = packagerEngine.get_BaseObject_OBJTYPE_CPUPARAM();
	public final static int OBJTYPE_FILEGROUP = packagerEngine.get_BaseObject_OBJTYPE_FILEGROUP();
	public final static int OBJTYPE_FILE = packagerEngine.get_BaseObject_OBJTYPE_FILE();
	public final static int OBJTYPE_SUBCORE = packagerEngine.get_BaseObject_OBJTYPE_SUBCORE();
	public final static int OBJTYPE_LIC_KEY = packagerEngine.get_BaseObject_OBJTYPE_LIC_KEY();
	public final static int OBJTYPE_FAMILY = packagerEngine.get_BaseObject_OBJTYPE_FAMILY();
	public final static int OBJTYPE_PORT_MAP = packagerEngine.get_BaseObject_OBJTYPE_PORT_MAP();
	public final static int OBJTYPE_PARAM_ABSMAP = packagerEngine.get_BaseObject_OBJTYPE_PARAM_ABSMAP();
	public final static int OBJTYPE_PARAM_MAP = packagerEngine.get_BaseObject_OBJTYPE_PARAM_MAP();
	public final static int OBJTYPE_GENERATOR = packagerEngine.get_BaseObject_OBJTYPE_GENERATOR();
	public final static int OBJTYPE_MEMMAP = packagerEngine.get_BaseObject_OBJTYPE_MEMMAP();
	public final static int OBJTYPE_ADDRESSBLOCK = packagerEngine.get_BaseObject_OBJTYPE_ADDRESSBLOCK();
	public final static int OBJTYPE_SUBSPACEMAP = packagerEngine.get_BaseObject_OBJTYPE_SUBSPACEMAP();
	public final static int OBJTYPE_ADDRESSSPACE = packagerEngine.get_BaseObject_OBJTYPE_ADDRESSSPACE();
	public final static int OBJTYPE_SEGMENT = packagerEngine.get_BaseObject_OBJTYPE_SEGMENT();
	public final static int OBJTYPE_CHANNEL = packagerEngine.get_BaseObject_OBJTYPE_CHANNEL();
	public final static int OBJTYPE_CPU = packagerEngine.get_BaseObject_OBJTYPE_CPU();
	public final static int OBJTYPE_REGISTER = packagerEngine.get_BaseObject_OBJTYPE_REGISTER();
	public final static int OBJTYPE_FIELD = packagerEngine.get_BaseObject_OBJTYPE_FIELD();
	public final static int OBJTYPE_BUSDEF = packagerEngine.get_BaseObject_OBJTYPE_BUSDEF();
	public final static int OBJTYPE_ABSDEF = packagerEngine.get_BaseObject_OBJTYPE_ABSDEF();
	public final static int OBJTYPE_ABSDEF_PORT = packagerEngine.get_BaseObject_OBJTYPE_ABSDEF_PORT();
	public final static int OBJTYPE_PARAMDEF = packagerEngine.get_BaseObject_OBJTYPE_PARAMDEF();
	public final static int OBJTYPE_PARAMABS = packagerEngine.get_BaseObject_OBJTYPE_PARAMABS();
	public final static int OBJTYPE_DESIGN = packagerEngine.get_BaseObject_OBJTYPE_DESIGN();
	public final static int OBJTYPE_COMP_INST = packagerEngine.get_BaseObject_OBJTYPE_COMP_INST();
	public final static int OBJTYPE_BRIDGE = packagerEngine.get_BaseObject_OBJTYPE_BRIDGE();
	public final static int OBJTYPE_ENUM_SIZE = packagerEngine.get_BaseObject_OBJTYPE_ENUM_SIZE();
}
