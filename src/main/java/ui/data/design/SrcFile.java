package ui.data.design;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.common.ThinWrapper;

/**
 * A source file of a project, in the design engine.
 */
public class SrcFile extends ThinWrapper implements Selectable {

    public SrcFile(long pointer) {
        super(pointer);
    }

    @Override
    public SelectableType getObjectType() {
        return RDISelectableType.SRC_FILE;
    }

    @Override
    public String getName() {
        return designi.SrcFile_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return getObjectType().getName();
    }

    @Override
    public String getInfo(boolean html) {
        return getName();
    }

    /** @return true when the file is a composite file */
    public boolean isCompositeFile() {
        return designi.SrcFile_isCompositeFile(m_cPtr);
    }

    /** @return true when the file is found on disk */
    public boolean isAvailable() {
        return designi.SrcFile_isAvailable(m_cPtr);
    }

    public boolean isEnabled() {
        return designi.SrcFile_isEnabled(m_cPtr);
    }

    /** @return true when the file was copied into the project. */
    public boolean isLocal() {
        return designi.SrcFile_isLocal(m_cPtr);
    }

    public String getPath() {
        return designi.SrcFile_getPath(m_cPtr);
    }

    @Override
    public String toString() {
        return getPath();
    }

    /** @return the icon of the file's kind */
    public ui.icon.HIcon getIcon() {
        return ui.icon.HIcon.FILE;
    }
}
