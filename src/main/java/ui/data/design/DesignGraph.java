package ui.data.design;

import ui.data.common.ThinWrapper;

/**
 * The graph of a source set's files and the files each one uses (includes, instantiates), in
 * the design engine.
 */
public class DesignGraph extends ThinWrapper {

    public DesignGraph(long cPtr) {
        super(cPtr);
    }

    /** @return an iterator over the sources that use the file. */
    public SrcFileIter createSourcesUsedByIter(SrcFile srcFile) {
        // The returned SrcFileIter owns an engine object, which its deleteCObject frees.
        return new SrcFileIter(designi.DesignGraph_createSourcesUsedByIter(m_cPtr, srcFile.getCPtr()));
    }
}
