/*
 * Wraps a native IP file entry so it can be edited through the packagerEngine bindings and shown
 * as a selectable item. Every getter and setter reads or writes the native object directly, with
 * no copy kept on the Java side, and getParentObj climbs to the owning FileGroup.
 */
package ui.data.coregen;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.common.collection.StdStringVector;

public class IPFile extends BaseObject implements Selectable {
	/**
	 * Typed pointer used for IPFile calls; the base class holds the upcast pointer, and delete
	 * zeroes both.
	 */
	private transient long swigCPtr;

	public IPFile(long cPtr, boolean cMemoryOwn) {
		super(packagerEngine.IPFile_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(IPFile obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Clears the shared ownership flag before calling super.delete, so the base class only zeroes
	 * its pointer and the native object is freed once, through delete_IPFile.
	 */
	@Override
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				packagerEngine.delete_IPFile(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * The context argument is ignored; the selectable name is the native file name.
	 */
	public String getSelectableName(Object contextObj) {
		return getName();
	}

	@Override
	public SelectableType getObjectType() {
		return RDISelectableType.IP_FILE;
	}

	@Override
	public String getTypeName() {
		return getObjectType().getName();
	}

	@Override
	public String getInfo(boolean html) {
		return getName();
	}

	/**
	 * The three public constructors create a new native object and own it, so delete or finalize
	 * frees it.
	 */
	public IPFile() {
		this(packagerEngine.new_IPFile__SWIG_0(), true);
	}

	public IPFile(String name) {
		this(packagerEngine.new_IPFile__SWIG_1(name), true);
	}

	public IPFile(IPFile obj) {
		this(packagerEngine.new_IPFile__SWIG_2(IPFile.getCPtr(obj)), true);
	}

	/**
	 * Returns a non-owning wrapper around whatever pointer the native assignment returns.
	 */
	public IPFile assign(IPFile obj) {
		return new IPFile(packagerEngine.IPFile_assign(swigCPtr, getCPtr(obj)),
				false);
	}

	public boolean equal(IPFile rhs) {
		return packagerEngine.IPFile_equal(swigCPtr, getCPtr(rhs));
	}

	public boolean notEqual(IPFile rhs) {
		return packagerEngine.IPFile_notEqual(swigCPtr, getCPtr(rhs));
	}

	@Override
	public int getPackagerObjectType() {
		return packagerEngine.IPFile_getPackagerObjectType(swigCPtr);
	}

	public FileGroup getParentObj() {
		long cPtr = packagerEngine.IPFile_getParentObj(swigCPtr);
		// A zero pointer, meaning there is no parent, becomes null.
		return (cPtr == 0) ? null : new FileGroup(cPtr, false);
	}

	@Override
	public String getName() {
		return packagerEngine.IPFile_getName(swigCPtr);
	}

	public void setName(String val) {
		packagerEngine.IPFile_setName(swigCPtr, val);
	}

	public String getLibraryName() {
		return packagerEngine.IPFile_getLibraryName(swigCPtr);
	}

	/**
	 * Reads one entry of the file's type list by index; the overload that takes a vector passes
	 * that vector's pointer to native code instead.
	 */
	public String getType(int index) {
		return packagerEngine.IPFile_getType__SWIG_0(swigCPtr, index);
	}

	public StdStringVector getTypeRef() {
		return new StdStringVector(packagerEngine.IPFile_getTypeRef(swigCPtr),
				false);
	}

	public void setType(StdStringVector val) {
		packagerEngine.IPFile_setType(swigCPtr, StdStringVector.getCPtr(val));
	}

	public void getType(StdStringVector val) {
		packagerEngine.IPFile_getType__SWIG_1(swigCPtr,
				StdStringVector.getCPtr(val));
	}

	public String getDescription() {
		return packagerEngine.IPFile_getDescription(swigCPtr);
	}

	public void setDescription(String val) {
		packagerEngine.IPFile_setDescription(swigCPtr, val);
	}

	public boolean getIsInclude() {
		return packagerEngine.IPFile_getIsInclude(swigCPtr);
	}

	public boolean getNetlistSimulation() {
		return packagerEngine.IPFile_getNetlistSimulation(swigCPtr);
	}

	public String getCellName() {
		return packagerEngine.IPFile_getCellName(swigCPtr);
	}

	public void setCellName(String cellName) {
		packagerEngine.IPFile_setCellName(swigCPtr, cellName);
	}

	public String getXguiVersion() {
		return packagerEngine.IPFile_getXguiVersion(swigCPtr);
	}
}
