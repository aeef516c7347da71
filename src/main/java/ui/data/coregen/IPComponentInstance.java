package ui.data.coregen;

/**
 * Java handle to an instance of a packaged IP component, a packager object.
 */
public class IPComponentInstance extends BaseObject {

	public IPComponentInstance(long cPtr, boolean cMemoryOwn) {
		// BaseObject keeps the base-class pointer, so the subclass pointer is upcast first.
		super(packagerEngine.IPComponentInstance_SWIGUpcast(cPtr), cMemoryOwn);
	}
}
