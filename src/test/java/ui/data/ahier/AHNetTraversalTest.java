/*
 * Builds fake engine handles for a debug channel, its probed net and a traversal object, then
 * walks from the channel to the probed net's related nets through an AHNetSet. It checks the names
 * in iteration order, and deletes the iterator and the set explicitly.
 */
package ui.data.ahier;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.data.Netlist;
import ui.data.chipscope.DebugChannel;
import ui.data.netlist.Net;

class AHNetTraversalTest {

    /**
     * A fresh handle that answers Net_getName with the given name.
     */
    private static long net(String name) {
        long handle = Engine.newHandle();
        Engine.set(handle, "Net_getName", name);
        return handle;
    }

    /** Walks a debug channel's net to its related nets, as the schematic menu does. */
    @Test
    void probedNetReachesItsRelatedNetsThroughTheSet() {
        long probed = net("top/data");
        long inside = net("top/u1/data_in");
        long leaf = net("top/u1/u2/d");
        long traversal = Engine.newHandle();
        // The traversal answers with three nets, the probed net last.
        Engine.set(traversal, "AHNetTraversal_getRelatedNets", new long[] { inside, leaf, probed });
        Engine.set(probed, "Net_getTraversalObj", traversal);
        long channel = Engine.newHandle();
        Engine.set(channel, "DebugChannel_getProbedNet", probed);

        Net net = new DebugChannel(channel).getProbedNet();
        AHNetSet relatedSet = new AHNetSet();
        AHNetTraversal trav = net.getTraversalObj(new Netlist(Engine.newHandle()));
        trav.getRelatedNets(net, relatedSet);
        // The iterator is made before the probed net is added; since the traversal already put
        // that net in the set, the expected names still hold it once, in last place.
        AHNetSetIter it = relatedSet.createIter();
        relatedSet.add(net);
        List<String> names = new ArrayList<String>();
        while (it.hasNext()) {
            names.add(it.next().getName());
        }
        // Iterator and set are released with delete once the walk is done.
        it.delete();
        relatedSet.delete();

        assertEquals(List.of("top/u1/data_in", "top/u1/u2/d", "top/data"), names);
    }
}
