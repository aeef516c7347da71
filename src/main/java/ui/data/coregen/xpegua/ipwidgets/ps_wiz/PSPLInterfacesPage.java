/*
 * Builds the Swing content of a PS-PL interfaces wizard page. Every interactive control is created
 * by getComponent or getCPM6Component from a parameter object, mostly one held in m_parameters,
 * and is placed with its labels in nested GridPanel groups. The page always shows a PL reset
 * control. Unless the DRC model reports PL-only mode, it also shows AXI manager and subordinate
 * interface controls, optional CPM6 entries, and Ethernet and ADMA peripheral signal controls.
 * Both constructors finish by calling initContent once the models are in place, and buildContent
 * reads m_drcModel, m_parameters and m_cpm6Parameters.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.JComponent;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.MultiSubcoreBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.dlg.common.gridpanel.GridPanel;
import ui.resource.PAResourceOtoP;
import ui.utils.swing.panel.HPanel;

public class PSPLInterfacesPage extends MultiSubcoreBasePage {
    /**
     * PSPLInterfacesPage - PS PL Interfaces Wizard Page
     *
     * @param name    - Page name
     * @param dataModel - PsPmcDataModel object for PS IP
     */
    public PSPLInterfacesPage(String name, PsPmcDataModel dataModel) {
        // The base class is built from the name alone, and the PS model is then attached through
        // initPSModel before initContent runs.
        super(name);
        this.initPSModel(dataModel);
        initContent();
    }

    public PSPLInterfacesPage(String name,
                             HashMap<SubcoreGuiParameter.SubcoreIPType, Object> subCoreModels,
                             PsPmcParameters parameters, HACGCJModel hipModel) {
        // m_drcModel and m_parameters, which buildContent reads, are assigned here before
        // initContent is called.
        super(name, subCoreModels, hipModel, true, parameters);
        m_drcModel = getDrcModel();
        m_parameters = parameters;
        this.initContent();
    }

    @Override
    protected JComponent buildContent() {
        // Everything is collected into mainGP, which sits at the WEST edge of a BorderLayout
        // panel. Column 0 of mainGP holds rows 0 (resets), 1 (interfaces) and 2 (peripherals), and
        // rows 1 and 2 are added only outside PL-only mode.
        HPanel mainPanel = new HPanel(new BorderLayout());
        GridPanel mainGP = new GridPanel(true);

        GridPanel resetsGp = this.getGridPanel("PL Resets");
        resetsGp.createLabel(0, 0, "Number of PL Resets", false);
        String tip = "PS Fabric Resets";
        resetsGp.addComponent(1, 0, this.getComponent(m_parameters.getPsFabricResets(),
                PAResourceOtoP.PsPmcPSPLInterfacesPage_PS_FABRIC_RESETS), false);
        mainGP.addComponent(0, 0, resetsGp, false);

        // In PL-only mode the interface and peripheral groups are skipped entirely, leaving only
        // the reset control.
        if(!m_drcModel.isPlOnlyMode()){
            GridPanel interfacesGrid = this.getGridPanel("PL Interfaces");
            GridPanel masterInterfacesGp = this.getGridPanel("Axi Manager");

            // x is the column and y is the row in the grid being filled. Each row resets x to 0,
            // and a postfix y++ on a row's last cell moves to the next row after that cell is
            // placed.
            int x = 0;
            int y = 0;

            tip = "M_AXI GP0";

            // Each manager row has four cells: the enable control at column 0, a direction label,
            // a "Data Width" label, and the width control at column 3.
            masterInterfacesGp.addComponent(x++, y, this.getComponent(m_parameters.getMAxiGP0(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_M_AXI_GP0), false);

            masterInterfacesGp.createLabel(x++, y, "FPD to PL", false);
            masterInterfacesGp.createLabel(x++, y, "Data Width", false);
            tip = "M_AXI GP0 Data Width";
            masterInterfacesGp.addComponent(x++, y++, this.getComponent(m_parameters.getMAxiGP0DataWidth(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_M_AXI_GP0_DATA_WIDTH), false);

            x = 0;

            tip = "M_AXI GP2";

            masterInterfacesGp.addComponent(x++, y, this.getComponent(m_parameters.getMAxiGP2(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_M_AXI_GP2), false);

            tip = "M_AXI LPD";
            masterInterfacesGp.createLabel( x++, y, "LPD to PL", false);
            masterInterfacesGp.createLabel( x++, y, "Data Width", false);
            tip = "M_AXI GP2 Data Width";
            masterInterfacesGp.addComponent(x++, y++, this.getComponent(m_parameters.getMAxiGP2DataWidth(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_M_AXI_GP2_DATA_WIDTH), false);
            // The four CPM-to-PL checkbox rows are added only when the PS IP type enables CPM6 in
            // this wizard and CPM6 parameters exist. Both conditions are checked, so a null
            // m_cpm6Parameters never reaches the getter calls. With both true, they take manager
            // rows 2 to 5 below GP0 and GP2.
            if((SubcoreUtils.isEnableCpm6InPsWizard(m_drcModel.getPSIPType()) &&
                m_cpm6Parameters != null)) {
                x = 0;
                tip = "CPM6_AXI_PL0_IF";
                masterInterfacesGp.addComponent(x++, y, this.getCPM6Component(m_cpm6Parameters.getCpmToPl0ParamName(),
                        SubcoreGuiParameter.ParamType.CHECKBOX, null), false);
                masterInterfacesGp.createLabel(x++, y++, "CPM To PL 0", false);

                x = 0;
                tip = "CPM6_AXI_PL1_IF";
                masterInterfacesGp.addComponent(x++, y, this.getCPM6Component(m_cpm6Parameters.getCpmToPl1ParamName(),
                        SubcoreGuiParameter.ParamType.CHECKBOX, null), false);
                masterInterfacesGp.createLabel(x++, y++, "CPM To PL 1", false);

                x = 0;
                tip = "CPM6_AXI_PL2_IF";
                masterInterfacesGp.addComponent(x++, y, this.getCPM6Component(m_cpm6Parameters.getCpmToPl2ParamName(),
                        SubcoreGuiParameter.ParamType.CHECKBOX, null), false);
                masterInterfacesGp.createLabel(x++, y++, "CPM To PL 2", false);

                x = 0;
                tip = "CPM6_AXI_PL3_IF";
                masterInterfacesGp.addComponent(x++, y, this.getCPM6Component(m_cpm6Parameters.getCpmToPl3ParamName(),
                        SubcoreGuiParameter.ParamType.CHECKBOX, null), false);
                masterInterfacesGp.createLabel(x++, y++, "CPM To PL 3", false);
            }


            // Manager interfaces take column 0 of interfacesGrid and subordinate interfaces take
            // column 1.
            interfacesGrid.addComponent(0, 0, masterInterfacesGp, false, true);

            GridPanel slaveInterfacesGp = this.getGridPanel("Axi Subordinate");

            x = 0;
            y = 0;

            // Each subordinate interface gets its own untitled sub-grid, which is then stacked in
            // column 0 of slaveInterfacesGp at row y.
            GridPanel fpdGrid = this.getGridPanel();
            tip = "PL to FPD 0";
            fpdGrid.addComponent(x++, y, this.getComponent(m_parameters.getSAxiGP0(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_S_AXI_GP0), false);

            fpdGrid.createLabel(x++, y, "PL to FPD 0", null, false);
            fpdGrid.createLabel(x++, y, "Data Width", null, false);

            tip = "PL to FPD 0 Data Width";
            fpdGrid.addComponent(x++, y, this.getComponent(m_parameters.getSAxiGP0DataWidth(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_S_AXI_GP0_DATA_WIDTH), false);

            x = 0;

            // y runs on across the sub-grids instead of restarting. For example, fpdGrid's cells
            // are at row 0 and the grid itself goes in row 0, leaving y at 1. gp2Grid's cells are
            // then at row 1 of its own grid, and that grid lands in row 2.
            slaveInterfacesGp.addComponent(x, y++, fpdGrid, false);

            GridPanel gp2Grid = this.getGridPanel();
            tip = "PL to FPD 2";
            // This call and the ACE5-Lite and ACE calls pass ParamType.CHECKBOX explicitly, while
            // most other getComponent calls here pass only the parameter and resource key.
            gp2Grid.addComponent(x++, y, this.getComponent(m_parameters.getSAxiGP2(),
                    SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcPSPLInterfacesPage_S_AXI_GP2), false);

            gp2Grid.createLabel(x++, y, "PL to FPD 2", false);
            gp2Grid.createLabel(x++, y, "Data Width", false);

            tip = "PL to FPD 2 Data Width";
            gp2Grid.addComponent(x++, y++, this.getComponent(m_parameters.getSAxiGP2DataWidth(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_S_AXI_GP2_DATA_WIDTH), false);

            x = 0;
            slaveInterfacesGp.addComponent(x, y++, gp2Grid, false);

            GridPanel aceLiteGrid = this.getGridPanel();
            // A blank label fills column 0 so that the ACE5-Lite checkbox sits in column 1,
            // indented under the PL to FPD 2 row above.
            aceLiteGrid.createLabel(x++, y, "    ", false);
            tip = "PL to FPD via ACE5-Lite";
            aceLiteGrid.addComponent(x++, y , this.getComponent(m_parameters.getAceLite(),
                    SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSPLInterfacesPage_PL_TO_FPD_VIA_ACE5_LITE), false);

            aceLiteGrid.createLabel(x++, y++, "PL to FPD via ACE5-Lite", false);

            x = 0;
            // Following y through the sub-grids, aceLiteGrid is placed at row 4, lpdGrid at 5,
            // acpGrid at 6 and aceGrid at 7 of slaveInterfacesGp.
            slaveInterfacesGp.addComponent(x, y++, aceLiteGrid, false);

            x = 0;

            GridPanel lpdGrid = this.getGridPanel();
            tip = "PL to LPD";
            lpdGrid.addComponent(x++, y, this.getComponent(m_parameters.getSAxiGP4(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_S_AXI_GP4), false);
            lpdGrid.createLabel(x++, y, "PL to LPD", false);
            lpdGrid.createLabel(x++, y, "Data Width", false);

            tip = "PL to LPD Data Width";
            lpdGrid.addComponent(x++, y, this.getComponent(m_parameters.getSAxiGP4DataWidth(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_S_AXI_GP4_DATA_WIDTH), false);

            x = 0;
            slaveInterfacesGp.addComponent(x, y++, lpdGrid, false);

            GridPanel acpGrid = this.getGridPanel();
            tip = "PL ACP FPD";
            acpGrid.addComponent(x++, y, this.getComponent(m_parameters.getSAxiAcp(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_S_AXI_ACP), false);

            acpGrid.createLabel(x++, y, "PL ACP FPD", false);

            x = 0;
            slaveInterfacesGp.addComponent(x, y++, acpGrid, false);

            GridPanel aceGrid = this.getGridPanel();
            tip = "PL ACE FPD";
            aceGrid.addComponent(x++, y, this.getComponent(m_parameters.getSAxiAce(),
                    SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcPSPLInterfacesPage_S_AXI_ACE), false);

            aceGrid.createLabel(x++, y, "PL ACE FPD", false);

            x = 0;
            slaveInterfacesGp.addComponent(x, y++, aceGrid, false);

            // The PL-to-CPM row uses the same two conditions as the CPM-to-PL rows, so both sides
            // appear or are omitted together. x is already 0 from the previous sub-grid, so its
            // checkbox starts at column 0.
            if ((SubcoreUtils.isEnableCpm6InPsWizard(m_drcModel.getPSIPType()) &&
                m_cpm6Parameters != null)) {
                GridPanel cpmGrid = this.getGridPanel();

                tip = "PL to CPM";
                cpmGrid.addComponent(x++, y, this.getCPM6Component(m_cpm6Parameters.getPltoCpmParamName(),
                        SubcoreGuiParameter.ParamType.CHECKBOX, null), false);

                cpmGrid.createLabel(x++, y, "PL to CPM", false);

                x = 0;
                slaveInterfacesGp.addComponent(x, y++, cpmGrid, false);
            }


            // interfacesGrid is filled only after both manager and subordinate groups are
            // complete, and then takes row 1 of mainGP.
            interfacesGrid.addComponent(1, 0, slaveInterfacesGp, false);
            mainGP.addComponent(0, 1, interfacesGrid, false);
            
            GridPanel peripheralGrid = this.getGridPanel("Peripheral Fabric Signals");
            GridPanel ethernetPanelGp = this.getGridPanel("Ethernet");
            x = 0;
            y = 0;
            // The Ethernet group has one row per GEM controller: FIFO control, label, PTP control,
            // label. A third row holds the TSU clock control.
            tip = "ENET0 Fifo";
            ethernetPanelGp.addComponent(x++, y, this.getComponent(m_parameters.getEnet0Fifo(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_ENET0_FIFO), false);
    
            ethernetPanelGp.createLabel(x++, y, "GEM0 FIFO ENABLE", false);
            tip = "ENET0 PTP";
            ethernetPanelGp.addComponent(x++, y, this.getComponent(m_parameters.getEnet0Ptp(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_ENET0_PTP), false);
            ethernetPanelGp.createLabel(x++, y++, "GEM0 PTP ENABLE",false);
    
            x = 0;
            tip = "ENET1 Fifo";
            ethernetPanelGp.addComponent(x++, y, this.getComponent(m_parameters.getEnet1Fifo(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_ENET1_FIFO), false);
            ethernetPanelGp.createLabel(x++, y, "GEM1 FIFO ENABLE", false);
            tip = "ENET1 PTP";
            ethernetPanelGp.addComponent(x++, y, this.getComponent(m_parameters.getEnet1Ptp(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_ENET1_PTP), false);
            ethernetPanelGp.createLabel(x++, y++, "GEM1 PTP ENABLE", false);
    
            // ethernetPanelGp is placed in column 0 of peripheralGrid before its GEM TSU row is
            // added. That later row is added to the same panel object that was placed.
            peripheralGrid.addComponent(0, 0, ethernetPanelGp, false, true);
    
            x = 0;
            tip = "GEM TSU Clock Pair";
            ethernetPanelGp.addComponent(x++, y, this.getComponent(m_parameters.getGemTsuClockPair(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_GEM_TSU_CLOCK_PAIR), false);
            ethernetPanelGp.createLabel(x++, y, "GEM TSU Clock Ports", false);
    
            // ADMA channels are laid out in two columns of four. Channels 0 to 3 go in columns 0
            // and 1, rows 0 to 3.
            GridPanel admaGp = this.getGridPanel("ADMA");
            x = 0;
            y = 0;
            tip = "LPD DMA 0";
            admaGp.addComponent(x++, y, this.getComponent(m_parameters.getAdmaCh0Enable(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_LPD_DMA_0), false);
            admaGp.createLabel(x++, y++, "LPD_DMA0", false);
    
            x = 0;
            tip = "LPD DMA 1";
            admaGp.addComponent(x++, y, this.getComponent(m_parameters.getAdmaCh1Enable(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_LPD_DMA_1), false);
            admaGp.createLabel(x++, y++, "LPD_DMA1", false);
    
            x = 0;
            tip = "LPD DMA 2";
            admaGp.addComponent(x++, y, this.getComponent(m_parameters.getAdmaCh2Enable(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_LPD_DMA_2), false);
            admaGp.createLabel(x++, y++, "LPD_DMA2", false);
    
            x = 0;
            tip = "LPD DMA 3";
            admaGp.addComponent(x++, y, this.getComponent(m_parameters.getAdmaCh3Enable(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_LPD_DMA_3), false);
            admaGp.createLabel(x++, y++, "LPD_DMA3", false);
            
            // Resetting to x = 2 and y = 0 starts the second column block. For example, channel 4
            // goes at (2, 0) with its label at (3, 0), and channel 7 ends up at (2, 3) with its
            // label at (3, 3).
            x = 2;
            y = 0;
            tip = "LPD DMA 4";
            admaGp.addComponent(x++, y, this.getComponent(m_parameters.getAdmaCh4Enable(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_LPD_DMA_4), false);
            admaGp.createLabel(x++, y++, "LPD_DMA4", false);
    
            x = 2;
            tip = "LPD DMA 5";
            admaGp.addComponent(x++, y, this.getComponent(m_parameters.getAdmaCh5Enable(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_LPD_DMA_5), false);
            admaGp.createLabel(x++, y++, "LPD_DMA5", false);
    
            x = 2;
            tip = "LPD DMA 6";
            admaGp.addComponent(x++, y, this.getComponent(m_parameters.getAdmaCh6Enable(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_LPD_DMA_6), false);
            admaGp.createLabel(x++, y++, "LPD_DMA6", false);
    
            x = 2;
            tip = "LPD DMA 7";
            admaGp.addComponent(x++, y, this.getComponent(m_parameters.getAdmaCh7Enable(),
                    PAResourceOtoP.PsPmcPSPLInterfacesPage_LPD_DMA_7), false);
            admaGp.createLabel(x++, y++, "LPD_DMA7", false);
    
            // ADMA sits beside Ethernet in column 1 of peripheralGrid, and the whole peripheral
            // group becomes row 2 of mainGP.
            peripheralGrid.addComponent(1, 0, admaGp, false);
    
            mainGP.addComponent(0, 2, peripheralGrid, false);
        }

        
        // mainPanel is returned as the page content, with mainGP holding every group built above.
        mainPanel.add(mainGP, BorderLayout.WEST);
        return mainPanel;
    }

}
