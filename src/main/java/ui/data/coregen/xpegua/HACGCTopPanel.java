package ui.data.coregen.xpegua;

import com.jidesoft.swing.JideSplitPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

import ui.customizerjni.HACGCCustomizer;
import ui.customizerjni.HACGCGuiData;
import ui.customizerjni.HACGCJModel;
import ui.data.common.collection.StringVector;
import ui.dlg.core.CustomizeCoreDialog;
import ui.dlg.packager.utils.engine.TransformUtils;
import ui.resource.PAResourceEtoH;
import ui.utils.HSystem;
import ui.utils.jide.HSplitPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.panel.HPanel;
import ui.views.core.CoreSymbolView;

/**
 * Top panel containing the views and the tabs in the left navigation section in HACGCTopPanel.
 *
 */
public class HACGCTopPanel extends HPanel {

    /** handle to the new line character for this platform */
    public static final String NL = System.lineSeparator();

    /** handle to the right side of the HACGCTopPanel - very important **/
    HACGCViewPanel viewPanel;

    /** handle to the left side of the HACGCTopPanel - very important **/
    HACGCViewPanel leftviewPanel;

    /** Handle to the right panel that contains the Table contents.
     *  This panel only gets initialized when no GUI Information object is passed to this constructor.
     */
    HACGCDefaultTablePanel tablePanel;

    /** handle to the panel for showing the symbol NLView */
    CoreSymbolView m_ipSymbolView;

    /** Reference to the IP model */
    private HACGCJModel _model;

    /** Reference to the IP symbol view. */
    private HACGCIPSymbol _ipsymbol = null;

    /** An array of panel close listeners */
    private ArrayList<CloseListener> closeListeners;
    
    /** Whether the split pane draws its default border */
    private boolean m_drawBorder = true;

    /**
     * Constructor:
     * Allocates a new HACGCTopPanel object.
     *
     * @param model The model associated with this panel
     * @throws HACGCXguiException If the panel cannot be created.
     */
    public HACGCTopPanel(HACGCJModel model) throws HACGCXguiException {
        // This constructor builds the simple customizer, with a parameter table on the right and
        // the IP symbol view on the left. The other constructors build the full left and right
        // view panels instead.
        super();
        // Initialize the jModel reference
        closeListeners = new ArrayList<CloseListener>();
        _model = model;
        // The model is linked back to this panel before any child panel is built, so the model
        // already refers to this panel while the children are constructed.
        _model.setTopPanel(this);

        // initialize the table panel and the IP symbol panel
        initializeSimpleCustomizer();
        // With the upgraded look and feel this panel is made non-opaque so the background behind
        // it shows through. The same rule is applied to the child panels and scroll panes below.
        if (HSystem.upgradeLookAndFeel()) {
            SwingUtils.setOpaque(this, false);
        }
    }
    
    /**
     * Delegates with drawBorder set to true, so the split pane keeps its default border.
     */
    public HACGCTopPanel(HACGCJModel model, boolean createLog) throws HACGCXguiException {
        this(model, createLog, true);
    }

    /**
     * Constructor:
     * Allocates a new HACGCTopPanel object.
     *
     * @param model The model associated with this panel
     * @param createLog
     * @param drawBorder whether the split pane draws its default border
     * @throws HACGCXguiException If the panel cannot be created.
     */
    public HACGCTopPanel(HACGCJModel model, boolean createLog, boolean drawBorder) throws HACGCXguiException {
        super();
        // Initialize the jModel reference
        closeListeners = new ArrayList<CloseListener>();
        _model = model;
        _model.setTopPanel(this);
        
        // This must be set before initialize runs, because the split pane built there reads
        // m_drawBorder through canAddDefaultBorder.
        m_drawBorder = drawBorder;

        // initialize all the view panel namely leftViewPanel and rightViewPanel
        initialize(createLog);
        if (HSystem.upgradeLookAndFeel()) {
            SwingUtils.setOpaque(this, false);
        }
    }

    /**
     * Returns the IP Customizer's view panel, which is on the right side of the dialog.
     *  @return the right view panel
     */

    public HACGCViewPanel getRightPanel() {
        return this.viewPanel;
    }

    /**
     * Returns the IP Customizer's view panel, which is on the left side of the dialog.
     *  @return the left view panel
     */

    public HACGCViewPanel getLeftPanel() {
        return this.leftviewPanel;
    }

    /**
     * Returns the reference to the IP- customizer jmodel.
     *
     * @return HACGCCustomizer the reference to the jmodel.
     */
    protected HACGCCustomizer getIPModel() {
        return this._model.getCustomizer();
    }

    /**
     * Gets the IP model associated with this panel.
     *
     * @return HACGCJModel The IP model associated with this panel
     */
    public HACGCJModel getModel() {
        return this._model;
    }

    /**
     * Displays the current invalid page in the GUI File.
     */
    public void showInvalidPage() {
        // Without GUI data there is no invalid page to show, and nothing happens. Only the first
        // string of the result is used, as the page name.
        if (this._model.getCustomizer().getGuiData()!=null) {
        StringVector pageAndErrorMessage = this._model.getCustomizer().getGuiData().getInvalidPageAndErrorMessage();
        if (!pageAndErrorMessage.isEmpty()) {
            this.viewPanel.showPage(pageAndErrorMessage.getFirstString());
        }
            }
        }

    /**
     * Show a specific page on the tab panel.
     *
     * @param pagename  name of the page on the tab panel.
     */
    public void showPage(String pagename) {
        if (this.viewPanel != null) {
            this.viewPanel.showPage(pagename);
        }
    }

    /**
     * Returns a specific page on the tab panel.
     *
     * @param pagename  name of the page on the tab panel.
     * @return the page if it exists.
     */
    public HACGCBasePanel getPage(String pagename) {
        // Returns null when the right view panel was never built, as in the simple customizer.
        if (this.viewPanel == null) {
            return null;
        } else {
            return this.viewPanel.getPage(pagename);
        }
    }

    /**
     * Returns the current page on the tab panel.
     *
     * @return the current page if it exists.
     */
    public String getCurrentPage() {
        if (this.viewPanel != null) {
            return this.viewPanel.getCurrentTabPage();
        }
        // An empty string stands for "no current page" when the right view panel does not exist.
        return "";
    }

    /**
     * Initialize all the required user defined GUI Elements for the right side.
     *
     * @param createLog
     * @throws NullPointerException An exception is thrown if the any of the
     *  GUI data like the layoutFile or classFile is not defined.
     */
    protected void initialize(boolean createLog) throws NullPointerException {

        // Create relative sizes for different screen resolution

        this.setLayout(new BorderLayout());

        // check to form the width and height of the top panel for different resolutions
        // find the size of the screen
        Dimension scrSize = SwingUtils.getScreenSize();
        int scrWidth = (int) scrSize.getWidth();
        int scrHeight = (int) scrSize.getHeight();

        // relative height and width are saved in the below arrays
        int[] width = new int[4];
        int[] height = new int[4];

        // The screen height is clamped to the width, so on a portrait screen the size tiers come
        // from the width. The width/height ratio then becomes scrWidth/scrWidth, so every tier is
        // square.
        if (scrHeight > scrWidth) { // for screen resolutions with height > width
            scrHeight = scrWidth;
        }

        // height and width relative to the current screen layout is calculated below
        height[0] = scrHeight * 40 / 100;
        width[0] = scrWidth * height[0] / scrHeight;

        height[1] = scrHeight * 50 / 100;
        width[1] = scrWidth * height[1] / scrHeight;

        height[2] = scrHeight * 60 / 100;
        width[2] = scrWidth * height[2] / scrHeight;

        height[3] = scrHeight * 70 / 100;
        width[3] = scrWidth * height[3] / scrHeight;

        // create the rightView Panel
        this.viewPanel = new HACGCViewPanel(this.getModel(), this.getIPModel().getGuiData());
        
        // create the leftViewPanel.
        this.leftviewPanel = new HACGCViewPanel(this.getModel(), this.getIPModel().getGuiData().getLeftIpView(), true);
        // The IP symbol tab is inserted at index 0 of the left view, so it comes before any tab
        // added later.
        if (this.getIPModel().getGuiData().isIpSymbolVisible()) {
            addIPSymbolToLeftViewPanel();
        }
        addResourcesEstimationTab();

        double test = this.leftviewPanel.getPreferredSize().getWidth() + this.viewPanel.getPreferredSize().getWidth();
        double leftViewSizeFactor = 0;
        double rightViewSizeFactor = 0;

        // This is the left panel's share of the two panels' combined preferred width.
        leftViewSizeFactor = this.leftviewPanel.getPreferredSize().getWidth() / test;

        // The left share is capped at 30 percent, and the right panel gets the rest. For example,
        // preferred widths of 400 and 600 give 0.4, which is capped to 0.3, leaving 0.7 for the
        // right.
        if (leftViewSizeFactor > 0.3) {
            leftViewSizeFactor = 0.3;
        }

        rightViewSizeFactor = 1 - leftViewSizeFactor;

        int stdWidth = 0;
        int stdHeight = 0;
        int viewWidth = 0;
        int viewHeight = 0;

        Dimension ipSize = this.leftviewPanel.getPreferredSize();
        ipSize = this.viewPanel.getPreferredSize();

        int ipWidth = (int) ipSize.getWidth();
        int ipHeight = (int) ipSize.getHeight();

        int index = 0;

        // These start values are overwritten on the first pass of the loop, which always runs at
        // least once.
        viewWidth = width[index];
        viewHeight = height[index];

        // find the minimum width and height of the top panel to sets the minimum possible size.
        while (index != 4) {
            stdWidth = (int) (width[index] * rightViewSizeFactor);
            stdHeight = height[index];
            viewWidth = width[index];
            viewHeight = height[index];

            if (ipWidth < stdWidth && ipHeight < stdHeight) {
                break;
            }
            test = stdWidth - ipWidth;
            index++;
        }

        // find the appropriate size of the left Panel.
        ipSize = this.leftviewPanel.getPreferredSize();
        // The chosen tier width is split between the two panels by their shares. For a tier width
        // of 960 with a 0.3 left share, the right panel gets 672 and the left panel 288.
        int modifedRightView = (int) (rightViewSizeFactor * viewWidth);
        int modifiedLeftView = (int) (leftViewSizeFactor * viewWidth);

        // set the size of the left and right view panel
        this.viewPanel.setSize(new Dimension(modifedRightView, viewHeight));
        this.viewPanel.setPreferredSize(new Dimension(modifedRightView, viewHeight));
        
        this.leftviewPanel.setSize(new Dimension(modifiedLeftView, viewHeight));
        this.leftviewPanel.setPreferredSize(new Dimension(modifiedLeftView, viewHeight));

        JideSplitPane hSplitPane = null;

        ipSize = this.viewPanel.getSize();
        
        // create a dual split pane if a left view is available.
        if ((this.leftviewPanel.getTabbedPane()!=null && this.leftviewPanel.getTabbedPane().getTabCount()!=0) ||
            (this.leftviewPanel.getNavigatorPanel()!=null && this.leftviewPanel.getNavigatorPanel().getPageCount()!=0)
           ) {
            ipSize = this.leftviewPanel.getSize();
            // canAddDefaultBorder reads m_drawBorder each time it is called, so it follows the
            // value set in the constructor.
            hSplitPane = new HSplitPane(JideSplitPane.HORIZONTAL_SPLIT) {
                protected boolean canAddDefaultBorder() {
                    return HACGCTopPanel.this.m_drawBorder;
                }
            };
          // With a proportional layout the divider keeps the left share as the panel is resized.
          hSplitPane.setProportionalLayout(true);
          hSplitPane.addPane(this.leftviewPanel);
          hSplitPane.addPane(this.viewPanel);
            if (HSystem.upgradeLookAndFeel()) {
                this.leftviewPanel.fixLeftSidePaneLayout();
            }
        }

        // finally add both to the panel.
        if (hSplitPane != null) {
          // A single proportion is enough for two panes; it is the left pane's fraction.
          hSplitPane.setProportions(new double[] {leftViewSizeFactor});
          this.add(hSplitPane, BorderLayout.CENTER);
        } else {
           this.add(viewPanel, BorderLayout.CENTER);
        }

        // The panel takes the size of the whole chosen tier, both panes included.
        this.setSize(viewWidth, viewHeight);
        this.setPreferredSize(new Dimension(viewWidth, viewHeight));

        this.getModel().triggerUpdateTooltip();
    }

    /**
     * Add Resource Estimation tab
     */
    protected void addResourcesEstimationTab() {
        // The resources estimation tab is added only when the GUI data does not use a navigator.
        if (!this.getIPModel().getGuiData().isNavigator()) {
            this.leftviewPanel.addResourcesEstimationTab();
        }
    }

    /**
     * Initialize all the required user defined GUI Elements for the simple customization.
     * @throws NullPointerException An exception is thrown if the any of the GUI data like the layoutFile or classFile is not defined.
     * This method is created separate from the other initialize due to minor display and functionality difference.
     */
    private void initializeSimpleCustomizer() throws NullPointerException {
        // Create relative sizes for different screen resolution

        this.setLayout(new BorderLayout());

        // check to form the width and height of the top panel for different resolutions
        // find the size of the screen
        Dimension scrSize = SwingUtils.getScreenSize();
        int scrWidth = (int) scrSize.getWidth();
        int scrHeight = (int) scrSize.getHeight();

        // relative height and width are saved in the below arrays
        int[] width = new int[4];
        int[] height = new int[4];

        if (scrHeight > scrWidth) { // for screen resolutions with height > width
            scrHeight = scrWidth;
        }

        // height and width relative to the current screen layout is calculated below
        height[0] = scrHeight * 40 / 100;
        width[0] = scrWidth * height[0] / scrHeight;

        height[1] = scrHeight * 50 / 100;
        width[1] = scrWidth * height[1] / scrHeight;

        height[2] = scrHeight * 60 / 100;
        width[2] = scrWidth * height[2] / scrHeight;

        height[3] = scrHeight * 70 / 100;
        width[3] = scrWidth * height[3] / scrHeight;

        // create the rightView table Panel
        CustomizeCoreDialog dlg = null;
        // The table is filled from the configuration parameters of the IP instance held by the
        // customize-core dialog.
        if(this._model.getParentDialog() instanceof CustomizeCoreDialog){
            dlg = (CustomizeCoreDialog)this._model.getParentDialog();
        }
        StringVector paramValuePairs = new StringVector();
        dlg.getIPInstance().getConfigParams(paramValuePairs);
        this.tablePanel = new HACGCDefaultTablePanel(TransformUtils.vectorToPair(paramValuePairs));

        // The table takes the full tier width, so the same tier search as in initialize compares
        // against the whole width.
        double rightViewSizeFactor = 1;

        // initialize the width and height
        int stdWidth = 0;
        int stdHeight = 0;
        int viewWidth = 0;
        int viewHeight = 0;

        Dimension ipSize = this.tablePanel.getPreferredSize();

        int ipWidth = (int) ipSize.getWidth();
        int ipHeight = (int) ipSize.getHeight();

        int index = 0;

        viewWidth = width[index];
        viewHeight = height[index];

        // find the minimum width and height of the top panel to sets the minimum possible size.
        while (index != 4) {
            stdWidth = (int) (width[index] * rightViewSizeFactor);
            stdHeight = height[index];
            viewWidth = width[index];
            viewHeight = height[index];

            if (ipWidth < stdWidth && ipHeight < stdHeight) {
                break;
            }
            index++;
        }

        // find the appropriate size of the right Panel.
        int modifedRightView = (int) (rightViewSizeFactor * viewWidth);

        // set the size of the right table panel
        this.tablePanel.setSize(new Dimension(modifedRightView, viewHeight));
        this.tablePanel.setPreferredSize(new Dimension(modifedRightView, viewHeight));

        // create the leftViewPanel.
        // Area is used to display the IP symbol NLView on simple customizer.
        JPanel leftPanel = new JPanel();
        if (HSystem.upgradeLookAndFeel()) {
            leftPanel.setOpaque(false);
        }
        // The symbol view must exist before createLeftPanel runs, because that method reads its
        // NLView component.
        m_ipSymbolView = new CoreSymbolView(_model.getSimpleCustomizer().getXciBom(), "");
        createLeftPanel(leftPanel);
        leftPanel.setBorder(SwingUtils.createEmptyBorder());

        HSplitPane hSplitPane = new HSplitPane(HSplitPane.HORIZONTAL_SPLIT);
         if (HSystem.upgradeLookAndFeel()) {
            hSplitPane.setBorder(HBorderUtils.createScrollPaneBorder());
         }
        hSplitPane.setProportionalLayout(true);
        hSplitPane.addPane(leftPanel);
        hSplitPane.addPane(this.tablePanel);

        // The left symbol area gets a fixed 30 percent of the width. It is not derived from
        // preferred sizes.
        double []factor = {0.3};
        hSplitPane.setProportions(factor);

        this.add(hSplitPane, BorderLayout.CENTER);

        this.setSize(viewWidth, viewHeight);
        this.setPreferredSize(new Dimension(viewWidth, viewHeight));

        this.getModel().triggerUpdateTooltip();
    }

    /**
     * Create a panel with NLView components displayed on it.
     * At this point, NLView components are created, configured and added to the panel.
     *
     * @param panel  The panel to add the NLView on.
     */
    private void createLeftPanel(final JPanel panel) {
        final GridBagLayout gb = new GridBagLayout();
        final GridBagConstraints c = new GridBagConstraints();
        panel.setLayout(gb);

        //
        // add the view
        //
        addWithConstraints(panel,m_ipSymbolView.getNLViewComponent().getNLView(),
            gb,c,GridBagConstraints.BOTH,1.0,1.0,0,0);

        //
        // add the vertical scrolbar
        //
        final JScrollBar vsb = new JScrollBar(JScrollBar.VERTICAL,128,10,0,255) {
            public String getName() {
                return "_vscrollBar";
            }
        };
        final JScrollBar hsb = new JScrollBar(JScrollBar.HORIZONTAL,128,10,0,255) {
            public String getName() {
                return "_hscrollBar";
            }
        };
        addWithConstraints(panel,vsb,gb,c,GridBagConstraints.VERTICAL,0.0,1.0,1,0);
        // The scroll bars are attached to the NLView and then registered for updates, so the view
        // and the bars stay in step.
        m_ipSymbolView.getNLViewComponent().getNLView().addAdjustable(vsb);
        //
        // add the horizontal scroll bar
        //
        addWithConstraints(panel,hsb,gb,c,GridBagConstraints.HORIZONTAL,1.0,0.0,0,1);
        m_ipSymbolView.getNLViewComponent().getNLView().addAdjustable(hsb);

        //
        // register for scrollbar updates
        //
        m_ipSymbolView.getNLViewComponent().registerScrollbarUpdate(vsb,hsb,null);

    }

    /**
     * A single constraints object is reused for every component. This works because
     * GridBagLayout.setConstraints stores a copy, so the later changes do not affect components
     * already added.
     */
    private void addWithConstraints(JPanel container, Component comp, GridBagLayout gb,
        GridBagConstraints c, int fill, double wx, double wy, int x, int y) {
        c.fill = fill;
        c.weightx = wx;
        c.weighty = wy;
        c.gridx = x;
        c.gridy = y;
        gb.setConstraints(comp,c);
        container.add(comp);
    }

    /**
     * Add the IPSymbol view to the leftViewPanel navigator
     */
    protected void addIPSymbolToLeftViewPanel() {

        this._ipsymbol = new HACGCIPSymbol(this.getModel());
        // The symbol is registered as a model listener and updated once right away, so it shows
        // the current model state before any change event arrives.
        this.getModel().addListener(this._ipsymbol);
        this._ipsymbol.update(this.getModel());

        // add the ip symbol view to the navigator so that the user can view the ip symbol on the navigator.

        if(this.leftviewPanel.getTabbedPane()!=null) {
            // An empty tabbed pane has not been placed in the container yet, so it is added there
            // before the first tab goes in.
            if(this.leftviewPanel.getTabbedPane().getTabCount()==0) {
                this.leftviewPanel.getContainer().add(this.leftviewPanel.getTabbedPane(), "span, growx, growy");
            }
            this.leftviewPanel.getTabbedPane().insertTab("IP Symbol", null, _ipsymbol, PAResourceEtoH.HACGCTopPanel_IP_SYMBOL.toString(), 0);
            // With tabs on the left or right, a custom tab component is set for the tab at index
            // 0. It is first created as not selected.
            if (this.leftviewPanel.getGuiComponent().getParentGuiData(true).isTabPlacementLeft() ||
                 this.leftviewPanel.getGuiComponent().getParentGuiData(true).isTabPlacementRight() ) {
                 this.leftviewPanel.getTabbedPane().setTabComponentAt(0, this.leftviewPanel.createTabComponent(this.leftviewPanel.getTabbedPane(),false,"IP Symbol",0));
             }
            // A default page from the GUI data takes precedence. Otherwise the IP symbol tab is
            // selected, and its tab component is rebuilt in the selected state.
            if (this.getIPModel().getGuiData().getLeftIpView().getDefaultPagetoDisplay()!=null) {
                this.leftviewPanel.showPage(this.getIPModel().getGuiData().getLeftIpView().getDefaultPagetoDisplay().getName());
            } else {
                this.leftviewPanel.getTabbedPane().setSelectedIndex(0);
                if (this.leftviewPanel.getGuiComponent().getParentGuiData(true).isTabPlacementLeft() ||
                        this.leftviewPanel.getGuiComponent().getParentGuiData(true).isTabPlacementRight() ) {
                    this.leftviewPanel.getTabbedPane().setTabComponentAt(0, this.leftviewPanel.createTabComponent(this.leftviewPanel.getTabbedPane(),true,"IP Symbol",0));
                }
            }
        } else if(this.leftviewPanel.getNavigatorPanel()!=null) {
            // As with the tabbed pane, an empty navigator is placed into the container before its
            // first page is added.
            if(this.leftviewPanel.getNavigatorPanel().getPageCount()==0) {
                this.leftviewPanel.getContainer().add(this.leftviewPanel.getNavigatorPanel(), "span, growx, growy");
            }
            // In the navigator the symbol is wrapped in a scroll pane and added as page 0.
            JScrollPane scrollPane = new JScrollPane(this._ipsymbol);
            if (HSystem.upgradeLookAndFeel()) {
                scrollPane.setOpaque(false);
            }
            this.leftviewPanel.getNavigatorPanel().addPage("IP Symbol", scrollPane, 0);
            if (this.getIPModel().getGuiData().getLeftIpView().getDefaultPagetoDisplay()!=null) {
                this.leftviewPanel.showPage(this.getIPModel().getGuiData().getLeftIpView().getDefaultPagetoDisplay().getName());
            } else {
                this.leftviewPanel.getNavigatorPanel().selectPage("");
            }
        }
    }

    /**
     * Set the status to hide/show disabled port pins in the IP symbol
     *
     * @param value true if set to hide, false if set to show
     */
    public void setHidingDisabledPins(boolean value) {
        if (_ipsymbol != null) {
            _ipsymbol.setHidingDisabledPins(value);
        }
    }

    /**
     * Set customizer mode for right IP view.
     *
     * @param value      The IP View Type to set to.
     */
    public void setMode(HACGCGuiData.HACGCIpViewType value) {
        // Only has an effect when the right view panel exists. The view type is stored first, then
        // the switch function is evaluated, and only then is the first page reset.
        if (this.viewPanel != null) {
            this.getIPModel().getGuiData().setViewType(value);
            this.getIPModel().evalViewSwitchFunction();
            this.viewPanel.resetFirstPage();
        }
    }


    //////////////////////////////////////////////////////////////////////////
    
    /**
     * Add close listener.
     * @param listener
     */
    public void addCloseListener(CloseListener listener) {
        // Null listeners are ignored. The same listener added twice is called twice on close.
        if(listener != null) {
            this.closeListeners.add(listener);
        }
    }
    
    /**
     * Remove close listener
     * @param listener
     */
    public void removeCloseListener(CloseListener listener) {
        if(listener != null) {
            this.closeListeners.remove(listener);
        }
    }
    
    /**
     * Close panel
     * @param isOK
     * @param isCancel
     */
    public void closePanel(boolean isOK, boolean isCancel) {
        // All listeners are notified before the left view panel is cleaned up.
        for(CloseListener listener: this.closeListeners) {
            listener.close(isOK, isCancel);
        }
        if(this.leftviewPanel != null) {
            this.leftviewPanel.cleanup();
        }
    }
    public interface CloseListener {
        void close(boolean isOK, boolean isCancel);
    }
}
