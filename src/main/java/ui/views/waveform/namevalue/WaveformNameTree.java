package ui.views.waveform.namevalue;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import ui.views.waveform.WaveformView;
import ui.views.waveform.executive.protobuf.WVNameValue;
import ui.views.waveform.util.WaveformConstant;

/**
 * The name column of the waveform view: the names of the executive's name rows, in order.
 */
public class WaveformNameTree extends JList<String> {

    private WaveformView m_view;
    private WaveformNameValueContentPanel m_nameValueToplevel;
    private JScrollPane m_scrollPane;

    /** The name rows of the executive, by wave object ID, in row order. */
    public final Map<Integer, WVNameValue.WVNameNode> m_nameNodeHM = new LinkedHashMap<Integer, WVNameValue.WVNameNode>();

    public WaveformNameTree(WaveformView view, WaveformNameValueContentPanel nameValueToplevel) {
        // updateWaveform casts the model to DefaultListModel, so another model set later would
        // make it throw ClassCastException.
        super(new DefaultListModel<String>());
        m_view = view;
        m_nameValueToplevel = nameValueToplevel;
        setBorder(WaveformConstant.WAVEFORM_NAME_VALUE_BORDER);
    }

    protected void setScrollPane(JScrollPane scrollPane) {
        m_scrollPane = scrollPane;
    }

    /** Shows the executive's name rows; the rows stay as they are while it has sent none. */
    protected void updateWaveform(boolean isForceUpdate) {
        WVNameValue.WVNameTreeMessage nameMsg = m_view.m_executive.getNameTreeMessage();
        // Without a message the old rows and map stay as they are.
        if (nameMsg == null) {
            return;
        }
        // The map and the list are cleared together, so both match the new message.
        m_nameNodeHM.clear();
        DefaultListModel<String> model = (DefaultListModel<String>) getModel();
        model.clear();
        for (WVNameValue.WVNameNode nameNode : nameMsg.getNodesList()) {
            // The map keeps row order by insertion. A repeated wave object ID replaces the earlier
            // node in the map, but the list shows both rows, so their sizes then differ.
            m_nameNodeHM.put(nameNode.getNode().getWaveObjectID(), nameNode);
            model.addElement(nameNode.getName());
        }
    }

    protected void cleanup() {
        m_nameNodeHM.clear();
        // After cleanup, updateWaveform throws NullPointerException, so it must not be called
        // again.
        m_view = null;
        m_nameValueToplevel = null;
        m_scrollPane = null;
    }
}
