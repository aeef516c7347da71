/*
 * Builds the tabbed customization view for a set of subcores. Each PS subcore gets its own
 * PSSlrPanel tab for its SLR, and every other subcore gets a tab with a button that opens it
 * separately. A shared CustomizePSHybridHelper sorts the subcores, configures the PS ones as a
 * group and makes the buttons. After construction the panel listens for PSPMC_UPDATE_GUI events
 * and passes the changed parameter names on to every SLR panel. validateAndApply checks all SLR
 * panels before any of them writes parameters, and cleanup removes the event registration.
 */
package ui.dlg.core.cipship.hybrid;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ui.customizerjni.HACGCJModel;
import ui.data.common.collection.StringVector;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.HTclEventBroker;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.HTclEventListener;
import ui.frmwork.event.RDITclEventType;
import ui.resource.PAResourceAtoD;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.button.HButton;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.views.ProjectTab;

public class CustomizePSMultiSlrHybridPanel extends HPanel implements HTclEventListener {
    private CustomizePSHybridHelper  m_psHybridHelper;
    private HACGCJModel              m_hipModel;
    /**
     * SLR panels in creation order, holding only panels whose subcore initialised; validation,
     * refresh and clearing all iterate over this list.
     */
    private ArrayList<PSSlrPanel>    m_slrPanels = new ArrayList<>();
    /**
     * Starts true and is cleared by initSubcores when a PS subcore's panel fails to initialise;
     * callers read it through areSubcoresInitialised.
     */
    private boolean                  m_areSubcoresInitialised;

    public CustomizePSMultiSlrHybridPanel(ProjectTab projectTab, HACGCJModel hipModel,
            ArrayList<CustomizePSHybridDialog.SubcoreInfo> subcoreInfos) {
        super(new BorderLayout());
        m_psHybridHelper = new CustomizePSHybridHelper(this,projectTab, hipModel);
        m_hipModel = hipModel;
        m_areSubcoresInitialised = true;
        initSubcores(subcoreInfos);
        HTclEventBroker broker = HTclEventBroker.sharedInstance();
        // Registration happens even when initialisation failed, so cleanup is needed in either
        // case to take this listener off the shared broker.
        broker.addListener(RDITclEventType.PSPMC_UPDATE_GUI, null, this);
    }
    
    private void initSubcores(ArrayList<CustomizePSHybridDialog.SubcoreInfo> subcoreInfos) {
        String tip = "PsPmc Tabbed Pane";
        HTabbedPane psPmcTabbedPane = new HTabbedPane(null, 1, false, false, PAResourceAtoD.CustomizePSMultiSlrHybridPanel_PSPMC_TABBED_PANE);
        psPmcTabbedPane.setTabColorProvider(null);             
        boolean isValidPsIp;
        ArrayList<CustomizePSHybridDialog.SubcoreInfo> psSubCores = new ArrayList<CustomizePSHybridDialog.SubcoreInfo>(); 
        // Non-PS subcores get their tab at once, in input order, while PS subcores are only
        // collected here and built after the loop so the helper can configure them together.
        for (final CustomizePSHybridDialog.SubcoreInfo subcoreInfo : subcoreInfos) {
            String subcoreName = subcoreInfo.getName();            
            isValidPsIp = m_psHybridHelper.isPsSubCore(subcoreName);
            if(isValidPsIp) {
                psSubCores.add(subcoreInfo);
            }
            else {
                ActionListener actionListener = new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // subcoreInfo is a final loop variable captured per iteration, so each
                        // button opens its own subcore rather than the last one.
                        m_psHybridHelper.openSubCore(subcoreInfo);
                    }
                };
                HPanel textPanel = new HPanel(new BorderLayout());
                HLabel text = new HLabel("Click to configure " + subcoreInfo.getDisplayName());
                text.setHorizontalAlignment(SwingConstants.CENTER);
                text.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
                textPanel.add(text, BorderLayout.CENTER);
                textPanel.setBorder(BorderFactory.createEmptyBorder(SwingUtils.scaleSize(100.0F), 0, 20, 0));
                tip = "Subcore Btn";
                HButton subcoreButton = m_psHybridHelper.getSubcoreButton(subcoreInfo,PAResourceAtoD.CustomizePSMultiSlrHybridPanel_SUBCORE_BTN,actionListener);
                GridPanel gp = new GridPanel(false);
                gp.addComponent(0, 0, subcoreButton, false);
                JPanel panel = new JPanel(new BorderLayout(10, 10));
                panel.add(textPanel, BorderLayout.NORTH);
                panel.add(gp, BorderLayout.CENTER);    
                psPmcTabbedPane.addTab(subcoreInfo.getDisplayName(), panel);         
            } 
        }    
        // SLR Panels
        if(psSubCores.size()>0) {
            // The helper configures all PS subcores before any PSSlrPanel is built; each panel
            // then reads its data model from its SubcoreInfo and reports failure if that model or
            // its DRC model is null.
            m_psHybridHelper.configureSubcores(psSubCores);
            for (final CustomizePSHybridDialog.SubcoreInfo subcoreInfo : psSubCores) {
                int slrNumber = subcoreInfo.getPsSlrNumber();
                PSSlrPanel tab = new PSSlrPanel(subcoreInfo,m_psHybridHelper,m_hipModel,slrNumber);
                if(!tab.isSubcoreInitialised()) {
                    m_areSubcoresInitialised = false;
                    // Returning here skips the remaining SLR panels and never adds the tabbed pane
                    // to this panel, so it shows nothing; the failure is visible only through
                    // areSubcoresInitialised.
                    return;
                }
                m_slrPanels.add(tab);
                // The SLR number is passed as the tab position, and PSSlrPanel.setTabErrorState
                // later uses the same number as the index of its tab when colouring it.
                psPmcTabbedPane.insertTab("SLR "+slrNumber, null, tab, slrNumber, PAResourceAtoD.CustomizePSMultiSlrHybridPanel_SLR);
            }
        }    
        add(psPmcTabbedPane, BorderLayout.CENTER);
    }

    /**
     * Each SLR panel asks the shared helper to clear the temporary IP instance of its own subcore.
     */
    public void clearTempIpInst() {
        for (PSSlrPanel slrPanel : m_slrPanels) {
            slrPanel.clearTempIpInst();
        }
    }
    /**
     * Works in two passes. The first pass stops at the first SLR panel that reports errors; that
     * panel shows its own error dialog, so later panels are neither checked nor shown. Only when
     * no panel has errors does the second pass write each panel's parameters to the model and
     * clean it up. With no SLR panels it returns true.
     */
    public boolean validateAndApply() {
        boolean hasErrors = false;
        for (PSSlrPanel slrPanel : m_slrPanels) {
            hasErrors = slrPanel.hasErrors();
            if (hasErrors)
                break;
        }
        if (hasErrors) {
            // Unable to validate
            return false;
        }
        // All pages are validated so set the parameter values
        for (PSSlrPanel slrPanel : m_slrPanels) {
            slrPanel.setHipParamValue();
            slrPanel.cleanup();
        }
        return true;
    }  

    @Override
    public void handleTclEvent(HTclEvent event) {
        RDITclEventType eventType = (RDITclEventType) event.getType();
        switch (eventType) {
            case PSPMC_UPDATE_GUI:
                // The event key carries the changed parameter names; StringVector turns them into
                // a list that goes to every SLR panel so each page can refresh against it.
                StringVector changedParams = new StringVector(event.getKey());
                ArrayList<String> changedList = changedParams.toList();
                for (PSSlrPanel slrPanel : m_slrPanels) {
                    slrPanel.refresh(changedList);
                }
                break;
            default:
                break;
        }  
    }
    @Override
    public void cleanup() {
        // Removes every broker registration of this panel, including the PSPMC_UPDATE_GUI one made
        // in the constructor.
        HTclEventBroker.sharedInstance().removeAllListeners(this);
    }

    // Getters
    public boolean areSubcoresInitialised() {
        // False means at least one PS subcore lacked a usable data model, and the tabbed pane was
        // never added.
        return m_areSubcoresInitialised;
    }
}
