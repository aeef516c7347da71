/*
 * Wraps an engine block object and turns each list the engine hands back into a fresh Java list of
 * wrappers: its interfaces, its connections and its sub-blocks. Sub-blocks come back as further
 * DesignBlocks, so the block tree is walked by calling getSubBlocks again on each child.
 */
package ui.data.blockmodel;

import java.util.ArrayList;
import java.util.List;

import ui.data.common.ThinWrapper;

/**
 * A block instance of the design's NoC block model: its NoC interfaces, the connections made in
 * it and its sub-blocks.
 */
public class DesignBlock extends ThinWrapper {

    public DesignBlock(long cPtr) {
        super(cPtr);
    }

    public String getInstanceName() {
        return blockmodeli.DesignBlock_getInstanceName(m_cPtr);
    }

    public List<NocInterface> getNocInterfaces() {
        List<NocInterface> interfaces = new ArrayList<NocInterface>();
        // The engine returns its pointers as boxed objects; each is cast to Long and unboxed, so a
        // null element would throw NullPointerException.
        for (Object cPtr : blockmodeli.DesignBlock_getNocInterfaces(m_cPtr)) {
            interfaces.add(new NocInterface((Long) cPtr));
        }
        return interfaces;
    }

    public List<NocConnection> getNocConnections() {
        List<NocConnection> connections = new ArrayList<NocConnection>();
        for (Object cPtr : blockmodeli.DesignBlock_getNocConnections(m_cPtr)) {
            connections.add(new NocConnection((Long) cPtr));
        }
        return connections;
    }

    public List<DesignBlock> getSubBlocks() {
        List<DesignBlock> blocks = new ArrayList<DesignBlock>();
        for (Object cPtr : blockmodeli.DesignBlock_getSubBlocks(m_cPtr)) {
            blocks.add(new DesignBlock((Long) cPtr));
        }
        return blocks;
    }
}
