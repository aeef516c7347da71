/*
 * Builds the Swing body of the PS-PL interfaces page from the parameter object held by the
 * superclass. A single buildContent override stacks up to three titled sections in one column: the
 * PL reset count, the AXI manager and subordinate ports, and the peripheral fabric signals
 * (Ethernet, optional SDMA and eight LPD DMA channels). Everything after the reset row is skipped
 * when the DRC model reports PL-only mode. Several subordinate ports are left out when the data
 * model reports SEIO. Each row asks the inherited getComponent for a control per parameter and
 * places it, with labels, into nested GridPanels using running column and row counters.
 */
package ui.data.coregen.xpegua.ipwidgets.psxl;

import java.awt.BorderLayout;

import javax.swing.JComponent;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcPSPLInterfacesPage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.ps11.PS11Parameters;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.resource.PAResourceOtoP;
import ui.utils.HSystem;
import ui.utils.swing.panel.HPanel;

/**
 * Subclass that replaces only the page body; construction, the parameter fields and the
 * getGridPanel and getComponent helpers come from PsPmcPSPLInterfacesPage.
 */
public class PSXLPSPLInterfacesPage extends PsPmcPSPLInterfacesPage {

    /**
     * Adds no state of its own; m_parameters, m_dataModel and m_drcModel, read in buildContent,
     * are inherited fields, and the page name and data model go straight to this super call.
     */
    public PSXLPSPLInterfacesPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName, dataModel);
    }

    /**
     * Returns a BorderLayout panel that holds one GridPanel. Which rows exist is decided while
     * this method runs, from isPlOnlyMode, getIsSeio, isTelluride and isInternalTA.
     */
    @Override
    protected JComponent buildContent() {
        // m_parameters must be a PSXLParameters, or this cast throws ClassCastException before any
        // panel is built. Afterwards parameters and m_parameters name the same object; the cast
        // only exposes getters such as getAceLite0 and getPlAxiFpd1.
        PSXLParameters parameters = (PSXLParameters)m_parameters;
        HPanel mainPanel = new HPanel(new BorderLayout());
        // mainGP stacks the sections in column 0: resets at row 0, interfaces at row 1 and
        // peripheral signals at row 2. In PL-only mode only row 0 is filled.
        GridPanel mainGP = new GridPanel(true);

        // PL Resets panel
        GridPanel resetsGp = getGridPanel("PL Resets");
        // One-row section: the label sits in column 0 and the control for the PS fabric reset
        // count in column 1.
        resetsGp.createLabel(0, 0, "Number of PL Resets", false);
        String tip = "PS Fabric Resets";
        resetsGp.addComponent(1, 0, getComponent(m_parameters.getPsFabricResets(), PAResourceOtoP.PSXLPSPLInterfacesPage_PS_FABRIC_RESETS),false);
        mainGP.addComponent(0, 0, resetsGp, false);
        
        // PL-only mode ends the page after the reset count; none of the interface or peripheral
        // controls are created.
        if (!m_drcModel.isPlOnlyMode()) {
            // PL Interfaces panel
            GridPanel interfacesGrid = getGridPanel("PL Interfaces");

            // Master Interfaces panel
            GridPanel masterInterfacesGp = getGridPanel("Axi Manager");
            // x is the column and y the row inside the grid being filled. x advances after each
            // cell and goes back to 0 at the start of each row, while y advances once per row.
            int x=0, y=0;
            tip = "FPD AXI PL";
            // Row 0 holds four cells: the enable control, the "FPD to PL" label, the "Data Width"
            // label and the width control. Row 1 repeats the pattern for the LPD path, using the
            // GP2 parameters.
            masterInterfacesGp.addComponent(x++, y, getComponent(m_parameters.getMAxiGP0(), PAResourceOtoP.PSXLPSPLInterfacesPage_FPD_AXI_PL), false);
            masterInterfacesGp.createLabel(x++, y, "FPD to PL", false);
            masterInterfacesGp.createLabel(x++, y, "Data Width", false);
            tip = "FPD_AXI_PL Data Width";
            masterInterfacesGp.addComponent(x++, y++, getComponent(m_parameters.getMAxiGP0DataWidth(), PAResourceOtoP.PSXLPSPLInterfacesPage_FPD_AXI_PL_DATA_WIDTH), false);
            x=0;
            tip = "M_AXI GP2";
            masterInterfacesGp.addComponent(x++, y, getComponent(m_parameters.getMAxiGP2(), PAResourceOtoP.PSXLPSPLInterfacesPage_M_AXI_GP2), false);
            tip = "LPD_AXI_PL";
            masterInterfacesGp.createLabel(x++, y, "LPD to PL", false);
            masterInterfacesGp.createLabel(x++, y, "Data Width", false);
            tip = "LPD_AXI_PL Data Width";
            masterInterfacesGp.addComponent(x++, y++, getComponent(m_parameters.getMAxiGP2DataWidth(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_AXI_PL_DATA_WIDTH), false);     
            // Manager ports take column 0 of the interfaces grid; subordinate ports go into column
            // 1 beside them.
            interfacesGrid.addComponent(0, 0, masterInterfacesGp, false, true);

            // Slave Interfaces panel
            GridPanel slaveInterfacesGp = getGridPanel("Axi Subordinate");
            // Both counters restart because the subordinate ports go into a new grid. From here y
            // runs on through all the optional blocks, so rows keep their code order whichever
            // blocks are skipped.
            x=0;y=0;
            // PL to FPD 0 (and its ACE-Lite interface) is hidden in SEIO mode
            if (!m_dataModel.getIsSeio()) {
                // Each port row gets its own small grid so its four cells stay together. That grid
                // is then placed as a single cell of slaveInterfacesGp.
                GridPanel fpdGrid0 = getGridPanel();
                tip = "PL to FPD 0";
                fpdGrid0.addComponent(x++, y, getComponent(m_parameters.getSAxiGP0(), PAResourceOtoP.PSXLPSPLInterfacesPage_PL_TO_FPD_0), false);
                fpdGrid0.createLabel(x++, y, "PL to FPD 0", null, false);
                fpdGrid0.createLabel(x++, y, "Data Width", null, false);
                tip = "PL to FPD 0 Data Width";
                fpdGrid0.addComponent(x++, y, getComponent(m_parameters.getSAxiGP0DataWidth(), PAResourceOtoP.PSXLPSPLInterfacesPage_PL_TO_FPD_0_DATA_WIDTH), false);
                x=0;
                // x is back at 0, so the row grid lands in column 0. With SEIO off, y is 0 here
                // and becomes 1.
                slaveInterfacesGp.addComponent(x, y++, fpdGrid0,  false);
                GridPanel aceLiteGrid0 = getGridPanel();
                // The blank label fills column 0, so the ACE5-Lite checkbox appears indented under
                // the port it belongs to.
                aceLiteGrid0.createLabel(x++, y, "    ", false);
                tip = "PL to FPD 0 via ACE5-Lite";
                // The three-argument getComponent call passes ParamType.CHECKBOX to request a
                // checkbox control for this parameter.
                aceLiteGrid0.addComponent(x++, y, getComponent(parameters.getAceLite0(), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLPSPLInterfacesPage_PL_TO_FPD_0_VIA_ACE5_LITE), false);
                // This y++ and the one on the placement below both advance y, so a port with an
                // ACE5-Lite row uses three row indices. With SEIO off, FPD 0 sits at row 0 and its
                // ACE5-Lite row at row 2, and y is 3 afterwards.
                aceLiteGrid0.createLabel(x++, y++, "PL to FPD 0 via ACE5-Lite", false);
                x=0;
                slaveInterfacesGp.addComponent(x, y++, aceLiteGrid0, false); 
            }
            
            // FPD 1 has no SEIO check. With SEIO off it lands at row 3 and its ACE5-Lite row at
            // row 5, leaving y at 6. With SEIO on, the block above is skipped: FPD 1 takes row 0,
            // its ACE5-Lite row takes row 2, and y is 3.
            GridPanel fpdGrid1 = getGridPanel();
            tip = "PL to FPD 1";
            fpdGrid1.addComponent(x++, y, getComponent(parameters.getPlAxiFpd1(), PAResourceOtoP.PSXLPSPLInterfacesPage_PL_TO_FPD_1), false);
            fpdGrid1.createLabel(x++, y, "PL to FPD 1", null, false);
            fpdGrid1.createLabel(x++, y, "Data Width", null, false);
            tip = "PL to FPD 1 Data Width";
            fpdGrid1.addComponent(x++, y, getComponent(parameters.getPlAxiFpd1DataWidth(), PAResourceOtoP.PSXLPSPLInterfacesPage_PL_TO_FPD_1_DATA_WIDTH), false);
            x=0;
            slaveInterfacesGp.addComponent(x, y++, fpdGrid1, false);
            GridPanel aceLiteGrid1 = getGridPanel();
            aceLiteGrid1.createLabel(x++, y, "    ", false);
            tip = "PL to FPD 1 via ACE5-Lite";
            aceLiteGrid1.addComponent(x++, y, getComponent(parameters.getAceLite1(), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLPSPLInterfacesPage_PL_TO_FPD_1_VIA_ACE5_LITE), false);
            aceLiteGrid1.createLabel(x++, y++, "PL to FPD 1 via ACE5-Lite", false);
            x=0;
            slaveInterfacesGp.addComponent(x, y++, aceLiteGrid1, false); 
            
            // PL to FPD 2 and 3 (and their ACE-Lite interfaces) are hidden in SEIO mode
            if (!m_dataModel.getIsSeio()) {
                // With SEIO off, FPD 2 takes row 6 with its ACE5-Lite row at 8. FPD 3 then takes
                // row 9 with its ACE5-Lite row at 11, leaving y at 12.
                GridPanel fpdGrid2 = getGridPanel();
                tip = "PL to FPD2";
                fpdGrid2.addComponent(x++, y, getComponent(parameters.getPlAxiFpd2(), PAResourceOtoP.PSXLPSPLInterfacesPage_PL_TO_FPD2), false);
                fpdGrid2.createLabel(x++, y, "PL to FPD 2", null, false);
                fpdGrid2.createLabel(x++, y, "Data Width", null, false);
                tip = "PL to FPD2 Data Width";
                fpdGrid2.addComponent(x++, y, getComponent(parameters.getPlAxiFpd2DataWidth(), PAResourceOtoP.PSXLPSPLInterfacesPage_PL_TO_FPD2_DATA_WIDTH), false);
                x=0;
                slaveInterfacesGp.addComponent(x, y++, fpdGrid2, false);
                GridPanel aceLiteGrid2 = getGridPanel();
                aceLiteGrid2.createLabel(x++, y, "    ", false);
                tip = "PL to FPD 2 via ACE5-Lite";
                aceLiteGrid2.addComponent(x++, y, getComponent(parameters.getAceLite2(), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLPSPLInterfacesPage_PL_TO_FPD_2_VIA_ACE5_LITE), false);
                aceLiteGrid2.createLabel(x++, y++, "PL to FPD 2 via ACE5-Lite", false);
                x=0;
                slaveInterfacesGp.addComponent(x, y++, aceLiteGrid2, false);
                GridPanel fpdGrid3 = getGridPanel();
                tip = "PL to FPD3";
                fpdGrid3.addComponent(x++, y, getComponent(parameters.getPlAxiFpd3(), PAResourceOtoP.PSXLPSPLInterfacesPage_PL_TO_FPD3), false);
                fpdGrid3.createLabel(x++, y, "PL to FPD 3", null, false);
                fpdGrid3.createLabel(x++, y, "Data Width", null, false);
                tip = "PL to FPD3 Data Width";
                fpdGrid3.addComponent(x++, y, getComponent(parameters.getPlAxiFpd3DataWidth(), PAResourceOtoP.PSXLPSPLInterfacesPage_PL_TO_FPD3_DATA_WIDTH), false);
                x=0;
                slaveInterfacesGp.addComponent(x, y++, fpdGrid3, false);
                GridPanel aceLiteGrid3 = getGridPanel();
                aceLiteGrid3.createLabel(x++, y, "    ", false);
                tip = "PL to FPD 3 via ACE5-Lite";
                aceLiteGrid3.addComponent(x++, y, getComponent(parameters.getAceLite3(), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLPSPLInterfacesPage_PL_TO_FPD_3_VIA_ACE5_LITE), false);
                aceLiteGrid3.createLabel(x++, y++, "PL to FPD 3 via ACE5-Lite", false);
                x=0;
                slaveInterfacesGp.addComponent(x, y++, aceLiteGrid3, false);
            }
            // x is already 0 on both paths that reach here; setting it again makes the LPD row
            // independent of the optional blocks above.
            x=0;
            GridPanel lpdGrid = getGridPanel();
            tip = "PL AXI LPD";
            // The LPD port has no ACE5-Lite row. It lands at row 12 with SEIO off or row 3 with
            // SEIO on, and y advances by one.
            lpdGrid.addComponent(x++, y, getComponent(m_parameters.getSAxiGP4(), PAResourceOtoP.PSXLPSPLInterfacesPage_PL_AXI_LPD), false);
            lpdGrid.createLabel(x++, y, "PL to LPD", false);
            lpdGrid.createLabel(x++, y, "Data Width", false);
            tip = "PL_AXI_LPD Data Width";
            lpdGrid.addComponent(x++, y, getComponent(m_parameters.getSAxiGP4DataWidth(), PAResourceOtoP.PSXLPSPLInterfacesPage_PL_AXI_LPD_DATA_WIDTH), false);
            x=0;
            slaveInterfacesGp.addComponent(x, y++, lpdGrid, false);

            // PL to APU via ACP, its cluster select and PL to FPD via CHI are hidden in SEIO mode
            if (!m_dataModel.getIsSeio()) {
                // ACP, the cluster select and CHI use one row each; with SEIO off they take rows
                // 13, 14 and 15.
                GridPanel acpGrid = getGridPanel();
                tip = "PL ACP APU";
                acpGrid.addComponent(x++, y, getComponent(m_parameters.getSAxiAcp(), PAResourceOtoP.PSXLPSPLInterfacesPage_PL_ACP_APU), false);
                acpGrid.createLabel(x++, y, "PL to APU via ACP", false);
                x=0;
                slaveInterfacesGp.addComponent(x, y++, acpGrid, false);

                // Column 0 of this row is a blank indent and column 1 holds the label, so the
                // cluster selector sits under the ACP enable instead of in the first column.
                GridPanel acpClusterGrid = getGridPanel();
                tip = "PL_ACP_CLUSTER_CTRL";
                acpClusterGrid.createLabel(x++, y, "     ", false);
                acpClusterGrid.createLabel(x++, y, "APU Cluster Select", false);
                tip = "APU Cluster Select";
                acpClusterGrid.addComponent(x++, y, getComponent(parameters.getSAxiAcpCluster(), PAResourceOtoP.PSXLPSPLInterfacesPage_APU_CLUSTER_SELECT), false);
                x=0;
                slaveInterfacesGp.addComponent(x, y++, acpClusterGrid, false);

                GridPanel chiGrid = getGridPanel();
                tip = "PL to FPD via CHI";
                // Like the ACE5-Lite rows, CHI is requested as a checkbox and has no data-width
                // control. After this row y is 16 with SEIO off.
                chiGrid.addComponent(x++, y, getComponent(parameters.getSPlChiFpd(), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLPSPLInterfacesPage_PL_TO_FPD_VIA_CHI), false);
                chiGrid.createLabel(x++, y, "PL to FPD via CHI", false);
                x=0;
                slaveInterfacesGp.addComponent(x, y++, chiGrid, false);
            }

            // In SEIO mode this grid holds only FPD 1, its ACE5-Lite row and LPD.
            interfacesGrid.addComponent(1, 0, slaveInterfacesGp, false);
            mainGP.addComponent(0, 1, interfacesGrid, false);

            // Peripheral Fabric Signals panel
            GridPanel peripheralGrid = getGridPanel("Peripheral Fabric Signals");

            // Ethernet panel
            GridPanel ethernetPanelGp = getGridPanel("Ethernet");
            // groupGrid stacks Ethernet at row 0 and, when isTelluride() is true, SDMA at row 1.
            // The whole stack then becomes column 0 of the peripheral section.
            GridPanel groupGrid = getGridPanel();
            x = 0;
            y = 0;
            tip = "ENET0 Fifo";
            // Two rows of four cells: the GEM0 FIFO and PTP controls with their labels in row 0,
            // and the same pair for GEM1 in row 1.
            ethernetPanelGp.addComponent(x++, y, getComponent(m_parameters.getEnet0Fifo(), PAResourceOtoP.PSXLPSPLInterfacesPage_ENET0_FIFO), false);
            ethernetPanelGp.createLabel(x++, y, "GEM0 FIFO ENABLE", false);
            tip = "ENET0 PTP";
            ethernetPanelGp.addComponent(x++, y, getComponent(m_parameters.getEnet0Ptp(), PAResourceOtoP.PSXLPSPLInterfacesPage_ENET0_PTP), false);
            ethernetPanelGp.createLabel(x++, y++, "GEM0 PTP ENABLE", false);
            x = 0;
            tip = "ENET1 Fifo";
            ethernetPanelGp.addComponent(x++, y, getComponent(m_parameters.getEnet1Fifo(), PAResourceOtoP.PSXLPSPLInterfacesPage_ENET1_FIFO), false);
            ethernetPanelGp.createLabel(x++, y, "GEM1 FIFO ENABLE", false);
            tip = "ENET1 PTP";
            ethernetPanelGp.addComponent(x++, y, getComponent(m_parameters.getEnet1Ptp(), PAResourceOtoP.PSXLPSPLInterfacesPage_ENET1_PTP), false);
            ethernetPanelGp.createLabel(x++, y++, "GEM1 PTP ENABLE", false);
            // The Ethernet grid is placed into groupGrid before its last row exists. Because the
            // same object is referenced, the TSU clock row added below goes into the grid already
            // placed here.
            groupGrid.addComponent(0, 0, ethernetPanelGp, false, true);
            x = 0;
            tip = "GEM TSU Clock Pair";
            // Row 2 holds the TSU clock control and its label. y is not advanced here; the SDMA
            // and LPD DMA blocks each reset it before use.
            ethernetPanelGp.addComponent(x++, y, getComponent(m_parameters.getGemTsuClockPair(), PAResourceOtoP.PSXLPSPLInterfacesPage_GEM_TSU_CLOCK_PAIR), false);
            ethernetPanelGp.createLabel(x++, y, "GEM TSU Clock Ports", false);
            
            // SDMA appears only when isTelluride() is true.
            if (isTelluride()) {
                GridPanel sdmaPanelGp = getGridPanel("SDMA");
                x = 0;
                y = 0;
                tip = "SDMA CH 0";
                // Every SDMA getter goes through a PS11Parameters cast. So when isTelluride() is
                // true, m_parameters must also be a PS11Parameters, or this line throws
                // ClassCastException. These controls receive a null HResource instead of a
                // PAResourceOtoP entry.
                sdmaPanelGp.addComponent(x++, y, getComponent(((PS11Parameters)m_parameters).getCh0Enable(), (HResource)null), false);
                sdmaPanelGp.createLabel(x++, y, "SDMA CH 0", false);
                tip = "SDMA CH 4";
                sdmaPanelGp.addComponent(x++, y, getComponent(((PS11Parameters)m_parameters).getCh4Enable(), (HResource)null), false);
                // Channels 0 to 3 fill columns 0 and 1 of rows 0 to 3, and channels 4 to 7 fill
                // columns 2 and 3 of the same rows, so channel n shares a row with channel n+4.
                // The y++ on the right-hand label ends each row, leaving y at 4 after channel 7.
                sdmaPanelGp.createLabel(x++, y++, "SDMA CH 4", false);
                x = 0;
                tip = "SDMA CH 1";
                sdmaPanelGp.addComponent(x++, y, getComponent(((PS11Parameters)m_parameters).getCh1Enable(), (HResource)null), false);
                sdmaPanelGp.createLabel(x++, y, "SDMA CH 1", false);
                tip = "SDMA CH 5";
                sdmaPanelGp.addComponent(x++, y, getComponent(((PS11Parameters)m_parameters).getCh5Enable(), (HResource)null), false);
                sdmaPanelGp.createLabel(x++, y++, "SDMA CH 5", false);
                x = 0;
                tip = "SDMA CH 2";
                sdmaPanelGp.addComponent(x++, y, getComponent(((PS11Parameters)m_parameters).getCh2Enable(), (HResource)null), false);
                sdmaPanelGp.createLabel(x++, y, "SDMA CH 2", false);
                tip = "SDMA CH 6";
                sdmaPanelGp.addComponent(x++, y, getComponent(((PS11Parameters)m_parameters).getCh6Enable(), (HResource)null), false);
                sdmaPanelGp.createLabel(x++, y++, "SDMA CH 6", false);
                x = 0;
                tip = "SDMA CH 3";
                sdmaPanelGp.addComponent(x++, y, getComponent(((PS11Parameters)m_parameters).getCh3Enable(), (HResource)null), false);
                sdmaPanelGp.createLabel(x++, y, "SDMA CH 3", false);
                tip = "SDMA CH 7";
                sdmaPanelGp.addComponent(x++, y, getComponent(((PS11Parameters)m_parameters).getCh7Enable(), (HResource)null), false);
                sdmaPanelGp.createLabel(x++, y++, "SDMA CH 7", false);
                
                // Reached only on the isTelluride() path, so SDMA sits below Ethernet in the same
                // stack.
                groupGrid.addComponent(0, 1, sdmaPanelGp, false, true);
            }            
            
            peripheralGrid.addComponent(0, 0, groupGrid, false, true);

            // LPD DMA Panel
            GridPanel admaGp = getGridPanel("LPD DMA");
            // Each channel's grid goes to a fixed cell of admaGp: channels 0 to 3 in column 0 at
            // rows 0 to 3, and channels 4 to 7 in column 1 at rows 0 to 3. The running x and y
            // only place cells inside each channel's own grids.
            x = 0;
            y = 0;
            // LPD DMA 0
            GridPanel lpddma0Gp = getGridPanel();
            // Each channel has an outer grid. It holds a parent row with the enable control and
            // name and, optionally, a child grid beneath it with Coherency and Route Through FPD
            // indented.
            GridPanel lpddma0ParentGp = getGridPanel();
            tip = "LPD DMA 0";
            lpddma0ParentGp.addComponent(x++, y, getComponent(m_parameters.getAdmaCh0Enable(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA_0), false);
            // The name label takes column 1 without advancing x, because x is reset on the next
            // line.
            lpddma0ParentGp.createLabel(x, y, "LPD_DMA0", false);
            x = 0;
            lpddma0Gp.addComponent(x, y++, lpddma0ParentGp, false);
            // Child options are built only when isInternalTA() is true and isTelluride() is false;
            // the same test repeats for all eight channels.
            if (HSystem.getEnvUtils().isInternalTA() && !isTelluride()) {    
                GridPanel lpddma0ChildGp = getGridPanel();
                lpddma0ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA0 Coherency";
                lpddma0ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh0Coherency(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA0_COHERENCY), false);
                // Coherency and Route Through FPD each take one child row. This y++, the one after
                // the route label and the one on placement mean a shown child grid advances y by
                // three.
                lpddma0ChildGp.createLabel(x, y++, "Coherency", false);
                x = 0;
                lpddma0ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA0 Route Through FPD";
                lpddma0ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh0RouteThroughFPD(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA0_ROUTE_THROUGH_FPD), false);
                lpddma0ChildGp.createLabel(x, y++, "Route Through FPD", false);
                x = 0;
                // For channel 0 with children shown, the parent sits at row 0, Coherency at row 1
                // and Route Through FPD at row 2. The child grid is placed at row 3, leaving y at
                // 4. With children hidden, only the parent row is used and y is 1.
                lpddma0Gp.addComponent(x, y++, lpddma0ChildGp, false);
            }
            // admaGp uses its own fixed coordinates here, so the value of y carried forward does
            // not change where channel 0 appears.
            admaGp.addComponent(0, 0, lpddma0Gp, false);
            // LPD DMA 1
            GridPanel lpddma1Gp = getGridPanel();
            // y is not reset between channels 0 to 3, so each channel's grids start at the row the
            // previous channel left. The offset stays inside that channel's own grids and does not
            // move its cell in admaGp.
            GridPanel lpddma1ParentGp = getGridPanel();

            tip = "LPD DMA 1";
            lpddma1ParentGp.addComponent(x++, y, getComponent(m_parameters.getAdmaCh1Enable(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA_1), false);
            lpddma1ParentGp.createLabel(x, y, "LPD_DMA1", false);
            x = 0;
            lpddma1Gp.addComponent(x, y++, lpddma1ParentGp, false);
            if (HSystem.getEnvUtils().isInternalTA() && !isTelluride()) {    
                GridPanel lpddma1ChildGp = getGridPanel();
                lpddma1ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA1 Coherency";
                lpddma1ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh1Coherency(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA1_COHERENCY), false);
                lpddma1ChildGp.createLabel(x, y++, "Coherency", false);
                x = 0;
                lpddma1ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA1 Route through FPD";
                lpddma1ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh1RouteThroughFPD(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA1_ROUTE_THROUGH_FPD), false);
                lpddma1ChildGp.createLabel(x, y++, "Route Through FPD", false);
                x = 0;
                lpddma1Gp.addComponent(x, y++, lpddma1ChildGp, false);
            }
            admaGp.addComponent(0, 1, lpddma1Gp, false);
            
            // LPD DMA 2
            GridPanel lpddma2Gp = getGridPanel();
            GridPanel lpddma2ParentGp = getGridPanel(); 

            tip = "LPD DMA 2";
            lpddma2ParentGp.addComponent(x++, y, getComponent(m_parameters.getAdmaCh2Enable(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA_2), false);
            lpddma2ParentGp.createLabel(x, y, "LPD_DMA2", false);
            x = 0;
            lpddma2Gp.addComponent(x, y++, lpddma2ParentGp, false);
            if (HSystem.getEnvUtils().isInternalTA() && !isTelluride()) {    
                GridPanel lpddma2ChildGp = getGridPanel();
                lpddma2ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA2 Coherency";
                lpddma2ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh2Coherency(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA2_COHERENCY), false);
                lpddma2ChildGp.createLabel(x, y++, "Coherency", false);
                x = 0;
                lpddma2ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA2 Route through FPD";
                lpddma2ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh2RouteThroughFPD(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA2_ROUTE_THROUGH_FPD), false);
                lpddma2ChildGp.createLabel(x, y++, "Route Through FPD", false);
                x = 0;
                lpddma2Gp.addComponent(x, y++, lpddma2ChildGp, false);
            }
            admaGp.addComponent(0, 2, lpddma2Gp, false);

            // LPD DMA 3
            GridPanel lpddma3Gp = getGridPanel();
            GridPanel lpddma3ParentGp = getGridPanel(); 

            tip = "LPD DMA 3";
            lpddma3ParentGp.addComponent(x++, y, getComponent(m_parameters.getAdmaCh3Enable(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA_3), false);
            lpddma3ParentGp.createLabel(x, y, "LPD_DMA3", false);
            x = 0;
            lpddma3Gp.addComponent(x, y++, lpddma3ParentGp, false);
            if (HSystem.getEnvUtils().isInternalTA() && !isTelluride()) {    
                GridPanel lpddma3ChildGp = getGridPanel();
                lpddma3ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA3 Coherency";
                lpddma3ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh3Coherency(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA3_COHERENCY), false);
                lpddma3ChildGp.createLabel(x, y++, "Coherency", false);
                x = 0;
                lpddma3ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA3 Route through FPD";
                lpddma3ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh3RouteThroughFPD(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA3_ROUTE_THROUGH_FPD), false);
                lpddma3ChildGp.createLabel(x, y++, "Route Through FPD", false);
                x = 0;
                lpddma3Gp.addComponent(x, y++, lpddma3ChildGp, false);
            }
            admaGp.addComponent(0, 3, lpddma3Gp, false);

            // LPD DMA 4
            y = 0;
            // Channel 4 starts the second column of admaGp, with y counting from 0 again.
            GridPanel lpddma4Gp = getGridPanel();
            GridPanel lpddma4ParentGp = getGridPanel(); 

            tip = "LPD DMA 4";
            lpddma4ParentGp.addComponent(x++, y, getComponent(m_parameters.getAdmaCh4Enable(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA_4), false);
            lpddma4ParentGp.createLabel(x, y, "LPD_DMA4", false);
            x = 0;
            lpddma4Gp.addComponent(x, y++, lpddma4ParentGp, false);
            if (HSystem.getEnvUtils().isInternalTA() && !isTelluride()) {    
                GridPanel lpddma4ChildGp = getGridPanel();
                lpddma4ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA4 Coherency";
                lpddma4ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh4Coherency(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA4_COHERENCY), false);
                lpddma4ChildGp.createLabel(x, y++, "Coherency", false);
                x = 0;
                lpddma4ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA4 Route through FPD";
                lpddma4ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh4RouteThroughFPD(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA4_ROUTE_THROUGH_FPD), false);
                lpddma4ChildGp.createLabel(x, y++, "Route Through FPD", false);
                x = 0;
                lpddma4Gp.addComponent(x, y++, lpddma4ChildGp, false);
            }
            // Channels 4 to 7 fill column 1 at rows 0 to 3, whatever y holds.
            admaGp.addComponent(1, 0, lpddma4Gp, false);

            // LPD DMA 5
            GridPanel lpddma5Gp = getGridPanel();
            GridPanel lpddma5ParentGp = getGridPanel(); 

            tip = "LPD DMA 5";
            lpddma5ParentGp.addComponent(x++, y, getComponent(m_parameters.getAdmaCh5Enable(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA_5), false);
            lpddma5ParentGp.createLabel(x, y, "LPD_DMA5", false);
            x = 0;
            lpddma5Gp.addComponent(x, y++, lpddma5ParentGp, false);
            if (HSystem.getEnvUtils().isInternalTA() && !isTelluride()) {    
                GridPanel lpddma5ChildGp = getGridPanel();
                lpddma5ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA5 Coherency";
                lpddma5ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh5Coherency(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA5_COHERENCY), false);
                lpddma5ChildGp.createLabel(x, y++, "Coherency", false);
                x = 0;
                lpddma5ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA5 Route through FPD";
                lpddma5ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh5RouteThroughFPD(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA5_ROUTE_THROUGH_FPD), false);
                lpddma5ChildGp.createLabel(x, y++, "Route Through FPD", false);
                x = 0;
                lpddma5Gp.addComponent(x, y++, lpddma5ChildGp, false);
            }
            admaGp.addComponent(1, 1, lpddma5Gp, false);
            // LPD DMA 6
            GridPanel lpddma6Gp = getGridPanel();
            GridPanel lpddma6ParentGp = getGridPanel(); 

            tip = "LPD DMA 6";
            lpddma6ParentGp.addComponent(x++, y, getComponent(m_parameters.getAdmaCh6Enable(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA_6), false);
            lpddma6ParentGp.createLabel(x, y, "LPD_DMA6", false);
            x = 0;
            lpddma6Gp.addComponent(x, y++, lpddma6ParentGp, false);
            if (HSystem.getEnvUtils().isInternalTA() && !isTelluride()) {    
                GridPanel lpddma6ChildGp = getGridPanel();
                lpddma6ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA6 Coherency";
                lpddma6ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh6Coherency(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA6_COHERENCY), false);
                lpddma6ChildGp.createLabel(x, y++, "Coherency", false);
                x = 0;
                lpddma6ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA6 Route through FPD";
                lpddma6ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh6RouteThroughFPD(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA6_ROUTE_THROUGH_FPD), false);
                lpddma6ChildGp.createLabel(x, y++, "Route Through FPD", false);
                x = 0;
                lpddma6Gp.addComponent(x, y++, lpddma6ChildGp, false);
            }
            admaGp.addComponent(1, 2, lpddma6Gp, false);
            // LPD DMA 7
            GridPanel lpddma7Gp = getGridPanel();
            GridPanel lpddma7ParentGp = getGridPanel(); 

            tip = "LPD DMA 7";
            lpddma7ParentGp.addComponent(x++, y, getComponent(m_parameters.getAdmaCh7Enable(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA_7), false);
            lpddma7ParentGp.createLabel(x, y, "LPD_DMA7", false);
            x = 0;
            lpddma7Gp.addComponent(x, y++, lpddma7ParentGp, false);
            if (HSystem.getEnvUtils().isInternalTA() && !isTelluride()) {    
                GridPanel lpddma7ChildGp = getGridPanel();
                lpddma7ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA7 Coherency";
                lpddma7ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh7Coherency(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA7_COHERENCY), false);
                lpddma7ChildGp.createLabel(x, y++, "Coherency", false);
                x = 0;
                lpddma7ChildGp.createLabel(x++, y, "    ", false);
                tip = "LPD DMA7 Route through FPD";
                lpddma7ChildGp.addComponent(x++, y, getComponent(((PSXLParameters)m_parameters).getAdmaCh7RouteThroughFPD(), PAResourceOtoP.PSXLPSPLInterfacesPage_LPD_DMA7_ROUTE_THROUGH_FPD), false);
                lpddma7ChildGp.createLabel(x, y++, "Route Through FPD", false);
                x = 0;
                lpddma7Gp.addComponent(x, y++, lpddma7ChildGp, false);
            }
            admaGp.addComponent(1, 3, lpddma7Gp, false);

            // LPD DMA sits beside the Ethernet and SDMA stack, in column 1 of the peripheral
            // section.
            peripheralGrid.addComponent(1, 0, admaGp, false, true);
            mainGP.addComponent(0, 2, peripheralGrid, false);
        }
        // BorderLayout.WEST gives the grid its preferred width and keeps it at the left edge
        // instead of stretching it across the panel's width.
        mainPanel.add(mainGP, BorderLayout.WEST);

        // In PL-only mode the returned panel holds only the reset section.
        return mainPanel;
    }
}
