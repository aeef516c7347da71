package ui.data.coregen;

/**
 * Java handle to a file group of a packaged IP, a packager object.
 */
public class FileGroup extends BaseObject {

	public FileGroup(long cPtr, boolean cMemoryOwn) {
		// The pointer is upcast to the base type before BaseObject takes it.
		super(packagerEngine.FileGroup_SWIGUpcast(cPtr), cMemoryOwn);
	}
}
