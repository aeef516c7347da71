package ui.data.coregen;

/**
 * Java handle to the definition of a packaged IP component, a packager object.
 */
public class IPComponentDefinition extends BaseObject {

	public IPComponentDefinition(long cPtr, boolean cMemoryOwn) {
		// BaseObject keeps the base-class pointer, so the subclass pointer is upcast first.
		super(packagerEngine.IPComponentDefinition_SWIGUpcast(cPtr), cMemoryOwn);
	}
}
