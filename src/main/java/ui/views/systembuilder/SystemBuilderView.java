package ui.views.systembuilder;

import java.awt.BorderLayout;
import java.util.ArrayList;

import ui.data.systembuilder.RSBSystem;
import ui.views.HInternalFrame;
import ui.views.PAViews;

/**
 * The block design view of a system tab: the schematic widget, set up by NLViewCommon, with the
 * display presets of EmotionalViewsFactory stored in the preferences and the default one applied.
 */
public class SystemBuilderView extends HInternalFrame {

    private final SystemTab m_tab;
    private final NLViewCommon m_nlviewCommon = new NLViewCommon();
    private final RSBAttributeDisplay m_attributeDisplay = new RSBAttributeDisplay();
    private final EmotionalViewsFactory m_emotionalViewsFactory = new EmotionalViewsFactory(this);

    public SystemBuilderView(SystemTab tab) {
        super(PAViews.BLOCK_DESIGN, tab);
        m_tab = tab;
        m_emotionalViewsFactory.createFactoryViews();
        m_nlviewCommon.setColors(m_emotionalViewsFactory.getDefaultView());
        add(m_nlviewCommon.getNLView(), BorderLayout.CENTER);
    }

    public RSBSystem getSystem() {
        return m_tab.getSystem();
    }

    public NLViewCommon getNLViewCommon() {
        return m_nlviewCommon;
    }

    public EmotionalViewsFactory getEmotionalViewsFactory() {
        return m_emotionalViewsFactory;
    }

    public RSBAttributeDisplay getAttributeDisplaySettings() {
        return m_attributeDisplay;
    }

    /** @return the net layers under "Nets" in the view's layer tree; none are kept apart here */
    public ArrayList<String> getNetsFirstLevelChildNodes() {
        return new ArrayList<String>();
    }

    /** @return the interface connection layers of the view's layer tree; none are kept apart here */
    public ArrayList<String> getAllInterfaceConnections() {
        return new ArrayList<String>();
    }
}
