package ui.data.coregen;

/**
 * Java handle to the top file object of a packaged IP, a packager object.
 */
public class TopFileObject extends BaseObject {

	public TopFileObject(long cPtr, boolean cMemoryOwn) {
		// BaseObject keeps the base-class pointer, so the subclass pointer is upcast first.
		super(packagerEngine.TopFileObject_SWIGUpcast(cPtr), cMemoryOwn);
	}
}
