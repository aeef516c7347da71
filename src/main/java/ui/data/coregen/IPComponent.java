package ui.data.coregen;

/**
 * Java handle to a packaged IP component, a packager object.
 */
public class IPComponent extends BaseObject {

	public IPComponent(long cPtr, boolean cMemoryOwn) {
		// BaseObject keeps the base-class pointer, so the subclass pointer is upcast first.
		super(packagerEngine.IPComponent_SWIGUpcast(cPtr), cMemoryOwn);
	}
}
