package ui.views.systembuilder;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import ui.cmd.CommandsProcessor;
import ui.cmd.RSBCommands;
import ui.data.Selectable;
import ui.data.coregen.IPDataWrapper;
import ui.data.systembuilder.RSBDesign;
import ui.frmwork.UserPreferences;
import ui.menu.HPopupMenu;

import ui.data.systembuilder.RSBSystem;
import ui.views.HInternalFrame;
import ui.views.PAViews;

/**
 * The block design view of a system tab: the schematic widget, set up by NLViewCommon, with the
 * display presets of EmotionalViewsFactory stored in the preferences and the default one applied.
 */
public class SystemBuilderView extends HInternalFrame {

    /** Shortcut keys of the view's actions. */
    public static final String CONNECT_MODE = "rsb_connect_mode";
    public static final String ADD_IP = "rsb_add_ip";
    public static final String PICK_FROM_SYSTEM_TREE = "rsb_pick_from_system_tree";

    private final SystemTab m_tab;
    private final NLViewCommon m_nlviewCommon = new NLViewCommon();
    private final RSBAttributeDisplay m_attributeDisplay = new RSBAttributeDisplay();
    private final EmotionalViewsFactory m_emotionalViewsFactory = new EmotionalViewsFactory(this);
    private final CommentBlock m_commentBlock = new CommentBlock();
    private final JComboBox<String> m_emotionalViewsCB = new JComboBox<String>();
    private final ArrayList<Selectable> m_pinnedObjs = new ArrayList<Selectable>();
    private final HashSet<String> m_hiddenExternals = new HashSet<String>();
    private boolean m_isShowFindPopup;
    private RSBDesign m_topDesign;

    public SystemBuilderView(SystemTab tab) {
        super(PAViews.BLOCK_DESIGN, tab);
        m_tab = tab;
        m_emotionalViewsFactory.createFactoryViews();
        m_nlviewCommon.setColors(m_emotionalViewsFactory.getDefaultView());
        m_emotionalViewsCB.setModel(new DefaultComboBoxModel<String>(m_emotionalViewsFactory.getFactoryViews()));
        m_emotionalViewsCB.setSelectedItem(m_emotionalViewsFactory.getDefaultView());
        add(m_nlviewCommon.getNLView(), BorderLayout.CENTER);
        m_nlviewCommon.getNLView().addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    createPopupMenu(e.getPoint()).show(e.getComponent(), e.getX(), e.getY());
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                mousePressed(e);
            }
        });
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

    /** The comment the user is placing or linking, with the object picked to link it to. */
    public static class CommentBlock {

        private Selectable m_selectedLinkToObj;

        /** @return the object picked to link the selected comments to, or null */
        public Selectable getSelectedLinkToObj() {
            return m_selectedLinkToObj;
        }
    }

    public CommentBlock getCommentBlock() {
        return m_commentBlock;
    }

    /** @return the design level the canvas shows: the one it was shown over, else the root design of the system */
    public RSBDesign getTopDesign() {
        return m_topDesign != null ? m_topDesign : getSystem().getRootDesign();
    }

    /** Shows the canvas over the design level; null shows the root design. */
    public void setTopDesign(RSBDesign design) {
        m_topDesign = design;
    }

    /** @return true when the selection can be shown in this canvas: it shows the whole level */
    public boolean canFitSelection() {
        return true;
    }

    /** Zooms the canvas onto the selection. */
    public void fitSelection() {
        m_nlviewCommon.getNLView().repaint();
    }

    /** @return the objects pinned on the canvas */
    public List<Selectable> getPinnedObjs() {
        return m_pinnedObjs;
    }

    /** @return the view's preference of the name, from the user preferences */
    public boolean getUserPreference(String name, boolean defValue) {
        return UserPreferences.sharedInstance().getPreference(name, defValue);
    }

    /** @return true when the display preset hides the external port of the name */
    public boolean isExternalPortHidden(String name) {
        return m_hiddenExternals.contains(name);
    }

    /** @return true when the display preset hides the external interface of the name */
    public boolean isExternalInterfaceHidden(String name) {
        return m_hiddenExternals.contains(name);
    }

    /** @return the name of the display preset in use */
    public String getActiveEmotionalView() {
        return (String) m_emotionalViewsCB.getSelectedItem();
    }

    /** @return the box choosing the display preset */
    public JComboBox<String> getEmotionalViewsCB() {
        return m_emotionalViewsCB;
    }

    /** Applies the display preset in use again. */
    public void resetEmotionalView() {
        m_nlviewCommon.setColors(getActiveEmotionalView());
    }

    /** Whether the search popup over the canvas is showing. */
    public void setShowFindPopup(boolean isShow) {
        m_isShowFindPopup = isShow;
    }

    /** Adds blocks of the chosen modules to the canvas's design. */
    public void addSelectedModuleAtLocation(java.awt.Point location, List<Selectable> modules) {
        for (Selectable module : modules) {
            CommandsProcessor.sharedInstance().executeCmdLine(this, "create_bd_cell -type module -reference " + module.getName(), null);
        }
    }

    /** @return the canvas's popup menu over the tab's selection, at the point of the canvas */
    public HPopupMenu createPopupMenu(Point location) {
        final SystemBuilderMenu menu = new SystemBuilderMenu(m_tab, this, m_tab.getSelectionMgr().getSelectionList());
        RSBDesign design = getTopDesign();
        HPopupMenu popup = new HPopupMenu();
        popup.add(menu.getChooseIPItem(location, m_nlviewCommon.getNLView(), () -> {
            for (IPDataWrapper ip : menu.getSelectedIP()) {
                RSBCommands.createIPBlock(m_tab.getProject(), getSystem(), getSystem().getRootBlock(), ip, design.generateChildBlockName(ip.getName()));
            }
        }));
        popup.add(menu.getFindRSBObject(location, m_nlviewCommon.getNLView()));
        popup.addSeparator();
        popup.add(menu.getNewHierarchyItem(getSystem(), design));
        popup.add(menu.getUngroupCellsItem());
        popup.add(menu.getCreatePortItem(getSystem(), design, null));
        popup.add(menu.getCreateIntferfaceItem(getSystem(), design, null));
        popup.addSeparator();
        popup.add(menu.getmarkDebugNet());
        popup.add(menu.unMarkDebugNet());
        popup.add(menu.getShowDriverPin());
        popup.addSeparator();
        popup.add(menu.getBlockAutomation());
        popup.add(menu.getConnectionAutomation());
        popup.add(menu.getSelectPinnedObjs());
        popup.add(menu.getSaveAsPDFItem(this));
        return popup;
    }
}
