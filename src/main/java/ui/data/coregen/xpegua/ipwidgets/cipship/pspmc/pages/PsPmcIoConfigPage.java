/*
 * Builds the IO configuration page of a PS/PMC IP as a card layout with two cards: an IO view and
 * an MIO pin tree. The IO view is either a swimlane view or a split pane holding the IO
 * configuration tree and the MIO pin grid. Which one is used depends on isEnableSwimlanesView.
 * That same test picks the card name, the refresh path, the error checks and the toolbar toggle
 * target, so all of these stay consistent only while that setting and the PS IP type stay the
 * same. The MIO pin tree gets its peripheral and signal columns from '#'-separated parameter
 * strings in the DRC model and in the SEIO submodel. Refresh, error and toolbar code reach the
 * panels created in buildContent through fields, so those fields must be set first.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import ui.customizerjni.HACGCJModel;
import ui.data.common.ParamMgr;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.MioPinTableGridPanel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.mio.table.PsPmcMIOTablePagePanel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlaneView;
import ui.data.coregen.xpegua.ipwidgets.hip.base.MultiSubcoreBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTablePanel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.xml.SubcoreXmlTreeRow;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.common.selectablepanel.SelectableTreeTablePanel;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.resource.PAResourceOtoP;
import ui.utils.Strings;
import ui.utils.jide.HSplitPane;
import ui.utils.jide.popup.HPopup;
import ui.utils.jide.table.HTableUtils;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.button.HToggleButton;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.toolbar.HToolBar;

public class PsPmcIoConfigPage extends MultiSubcoreBasePage
{
   /**
    * Card name of the IO view when swimlanes are off; it is also passed as the toolbar target
    * suffix and as the IO configuration tree's name.
    */
   private static final String IO_CONFIG_TABLE = "IOConfigTree";
   private static final String SWIMLANE_TREE = "SwimlaneTree";
   private static final String MIO_PIN_TABLE = "MioPinTree";
   /**
    * Driving parameter name that the MIO pin tree answers from the DRC model instead of the
    * submodels; it is matched without regard to case.
    */
   private static final String IS_PS_BANK_AVAILABLE = "isPSBankAvailable";
   /**
    * Shows one card of m_mioSettings at a time, switching between the IO view card and the MIO pin
    * card.
    */
   private CardLayout m_cardLayout;
   private HPanel m_mioSettings;
   private SubcoreTreeTablePanel m_ioConfigTreeTablePanel;
   private MioPinTableGridPanel m_mioPinTableGridPanel;
   private PsPmcMIOTablePagePanel m_mioTablePagePanel;
   private SubcoreTreeTablePanel m_mioPinTreeTablePanel;
   private PsPmcSwimlaneView m_swimlaneView;

   public PsPmcIoConfigPage(String pageName, PsPmcDataModel dataModel)
   {
      super(pageName);
      initPSModel(dataModel);
      initContent();
   }

   public PsPmcIoConfigPage(String pageName,
                            HashMap<SubcoreGuiParameter.SubcoreIPType, Object> subCoreModels,
                            PsPmcParameters parameters,
                            HACGCJModel hipModel)
   {
      super(pageName, subCoreModels, hipModel, true, parameters);
      initContent();
   }

   /**
    * Recomputed on every call, so the name used when adding the card must match the name later
    * passed to show; a change of mode between the two would show no matching card.
    */
   public String getIoConfigTable()
   {
      return isEnableSwimlanesView() ? SWIMLANE_TREE : IO_CONFIG_TABLE;
   }

   /**
    * Adds the IO view card first and the MIO pin card second, then explicitly shows the IO view so
    * the page opens on it.
    */
   @Override
   protected JComponent buildContent()
   {
      HPanel mainPanel = new HPanel(new BorderLayout());
      m_cardLayout = new CardLayout();
      m_mioSettings = new HPanel(m_cardLayout);

      if (isEnableSwimlanesView())
      {
         m_mioSettings.add(createSwimlaneView(), getIoConfigTable());
      }
      else
      {
         m_mioSettings.add(createIoConfigTableSplitPane(), getIoConfigTable());
      }

      // The MIO pin card is added in both modes, so the toggle button and the refresh methods can
      // always reach m_mioPinTreeTablePanel.
      JPanel mioPinTreeTablePanel = createMioPinTreeTablePanel();
      m_mioSettings.add(mioPinTreeTablePanel, MIO_PIN_TABLE);
      m_cardLayout.show(m_mioSettings, getIoConfigTable());
      mainPanel.add(m_mioSettings, BorderLayout.CENTER);
      return mainPanel;
   }

   /**
    * Even in swimlane mode the IO configuration tree and the pin grid are created. refreshPage and
    * hasErrors use the tree in this mode, and the pin popup reads text from the grid.
    */
   protected JPanel createSwimlaneView()
   {
      createIoConfigTreeTablePanel();
      createMioPinTableGridPanel();
      m_swimlaneView = new PsPmcSwimlaneView(this, m_drcModel);
      return m_swimlaneView;
   }

   /**
    * In PS MIO mode the split pane holds only the MIO table page panel, which wraps the IO
    * configuration tree. Otherwise it holds the tree with its toolbar on the left and the pin grid
    * on the right.
    */
   private JPanel createIoConfigTableSplitPane()
   {
      HSplitPane splitPane = new HSplitPane(JSplitPane.HORIZONTAL_SPLIT);
      createIoConfigTreeTablePanel();
      createMioPinTableGridPanel();

      if (isOldMioSwimLanesTableSupported())
      {
         // This must come after createIoConfigTreeTablePanel, because the page panel is
         // constructed with m_ioConfigTreeTablePanel.
         createMIOTablePagePanel();
         HToolBar ioToolbar = createToolbar(m_mioTablePagePanel, getIoConfigTable());
         HPanel mioTablePanel = new HPanel(new BorderLayout());
         mioTablePanel.add(SwingUtils.createPanelWithToolBar(ioToolbar, m_mioTablePagePanel), BorderLayout.CENTER);
         splitPane.addPane(mioTablePanel);
      }
      else
      {
         HToolBar ioToolbar = createToolbar(m_ioConfigTreeTablePanel, getIoConfigTable());
         HPanel ioConfigPanel = new HPanel(new BorderLayout());
         ioConfigPanel.add(SwingUtils.createPanelWithToolBar(ioToolbar, m_ioConfigTreeTablePanel), BorderLayout.CENTER);
         splitPane.addPane(ioConfigPanel);
         splitPane.addPane(m_mioPinTableGridPanel);
      }

      splitPane.setShowGripper(true);
      splitPane.setProportionalLayout(true);

      // Proportions are set only for the two-pane layout. The first pane gets 35 percent of the
      // width in PL-only mode and 30 percent otherwise.
      if (!isOldMioSwimLanesTableSupported())
      {
         if (m_drcModel.isPlOnlyMode())
         {
            splitPane.setProportions(new double[]{0.35});
         }
         else
         {
            splitPane.setProportions(new double[]{0.3});
         }
      }

      return splitPane;
   }

   /**
    * The pin grid is subclassed so that clicking a pin opens a popup titled with the pin name plus
    * " Properties". The popup is filled by getPopupContent and placed at the mouse pointer's
    * current screen position.
    */
   private void createMioPinTableGridPanel()
   {
      m_mioPinTableGridPanel = new MioPinTableGridPanel(m_drcModel, getIpModels())
      {
         @Override
         protected void showPinPopup(String pinNo)
         {
            HPopup popup = new HPopup(pinNo + " Properties", PsPmcIoConfigPage.this);
            popup.setContent(PsPmcIoConfigPage.this.getPopupContent(pinNo));
            Point point = MouseInfo.getPointerInfo().getLocation();
            popup.show(point.x, point.y);
         }
      };
   }

   /**
    * Returns null when there are no submodels or no SEIO entry; otherwise it casts the SEIO entry
    * to SubcoreCustomizerModel.
    */
   public SubcoreCustomizerModel getSEIOCustomizerModel()
   {
      if (getIpModels() != null &&
          getIpModels().containsKey(SubcoreGuiParameter.SubcoreIPType.SEIO))
      {
         return (SubcoreCustomizerModel)getIpModels().get(SubcoreGuiParameter.SubcoreIPType.SEIO);
      }

      return null;
   }

   /**
    * The MIO pin tree is subclassed to fill columns 1 and 2 of each row from list parameters. It
    * also answers the isPSBankAvailable driving parameter and its enablement from the DRC model.
    */
   private JPanel createMioPinTreeTablePanel()
   {
      m_mioPinTreeTablePanel = new SubcoreTreeTablePanel(m_hipModel, getIpModels(), MIO_PIN_TABLE, "", PAResourceOtoP.PsPmcIoConfigPage_MIOPINTREE)
      {

         @Override
         public void updateRowCells()
         {
            // Index i of each '#'-split list belongs to the row named i. For example, peripherals
            // "A#B#C" give row "2" the value "C".
            String mioTreePeripherals = PsPmcIoConfigPage.this.m_drcModel.getParamValue(getMioPeripheralParam());
            String[] peripheralList = mioTreePeripherals.split("#");
            String mio_sig = PsPmcIoConfigPage.this.m_drcModel.getParamValue(getMioSignalsParam());
            String[] sig_list = mio_sig.split("#");

            SubcoreXmlTreeRow xmlRoot = getXmlRoot();
            // Without an XML root no cells are written, although the PS parameters have already
            // been read.
            if(xmlRoot == null)
            {
               return;
            }

            // These stay null when the SEIO submodel is absent or its values fail Strings.isValid;
            // SEIO rows then get empty cells.
            String[] seioMioTreePeripheralsList = null;
            String[] seioMioTreeSignalsList = null;

            if (PsPmcIoConfigPage.this.getIpModels() != null &&
                PsPmcIoConfigPage.this.getIpModels().containsKey(SubcoreGuiParameter.SubcoreIPType.SEIO))
            {
               SubcoreCustomizerModel subcoreCustomizerModel = (SubcoreCustomizerModel)PsPmcIoConfigPage.this.getIpModels().get(SubcoreGuiParameter.SubcoreIPType.SEIO);
               if (subcoreCustomizerModel != null)
               {
                  String seioPeripheralsValue = subcoreCustomizerModel.getParamValue(getSEIOPeripheralParam());
                  if(Strings.isValid(seioPeripheralsValue))
                  {
                     seioMioTreePeripheralsList = seioPeripheralsValue.split("#");
                  }

                  String seioSignalsValue = subcoreCustomizerModel.getParamValue(getSEIOSignalsParam());
                  if(Strings.isValid(seioSignalsValue))
                  {
                     seioMioTreeSignalsList = seioSignalsValue.split("#");
                  }
               }
            }

            ArrayList<SubcoreXmlTreeRow> allXmlRows = (ArrayList)xmlRoot.getChildren();
            for (int i = 0; i < allXmlRows.size(); i++)
            {
               SubcoreXmlTreeRow xmlTreeRow = allXmlRows.get(i);

               // Row names must be decimal integers; otherwise Integer.valueOf throws
               // NumberFormatException and the remaining rows are not updated.
               int rowName = Integer.valueOf(xmlTreeRow.getName());


               if(xmlTreeRow.getIpType().equals(SubcoreGuiParameter.SubcoreIPType.SEIO))
               {
                  // SEIO rows start at MIO 78, which maps to index 0 of the SEIO lists
                  int seiorowName = rowName - 78;
                  int seiorow = seiorowName;

                  // Example: SEIO row "80" reads index 2, so with a three-entry list it gets the
                  // third entry. Row "81" would exceed the list and gets an empty string.
                  if(seioMioTreePeripheralsList != null && seiorowName < seioMioTreePeripheralsList.length)
                  {
                     xmlTreeRow.addCell(1, seioMioTreePeripheralsList[seiorow]);
                  }
                  else
                  {
                     xmlTreeRow.addCell(1, "");
                  }

                  if(seioMioTreeSignalsList != null && seiorowName < seioMioTreeSignalsList.length)
                  {
                     xmlTreeRow.addCell(2, seioMioTreeSignalsList[seiorow]);
                  }
                  else
                  {
                     xmlTreeRow.addCell(2, "");
                  }
               }
               else
               {
                  // PS rows index the PMC lists directly by MIO number. With three entries, row
                  // "5" gets empty strings in both columns.
                  if(rowName < peripheralList.length)
                  {
                     xmlTreeRow.addCell(1, peripheralList[rowName]);
                  }
                  else
                  {
                     xmlTreeRow.addCell(1, "");
                  }

                  if(rowName < sig_list.length)
                  {
                     xmlTreeRow.addCell(2, sig_list[rowName]);
                  }
                  else
                  {
                     xmlTreeRow.addCell(2, "");
                  }
               }
            }
         }

         @Override
         protected String getDrivingParamValue(String drivingParam, SubcoreGuiParameter.SubcoreIPType ipType)
         {
            if (drivingParam.equalsIgnoreCase(IS_PS_BANK_AVAILABLE))
            {
               // Answers "1" or "0" instead of a stored parameter value, so rows driven by this
               // name follow the DRC model's PS bank availability.
               return PsPmcIoConfigPage.this.m_drcModel.isPSBankAvailable() ? "1" : "0";
            }
            else
            {
               return super.getDrivingParamValue(drivingParam, ipType);
            }
         }

         @Override
         protected boolean isParamEnabled(String paramName, SubcoreGuiParameter.SubcoreIPType ipType)
         {
            if (paramName.equalsIgnoreCase(IS_PS_BANK_AVAILABLE))
            {
               return PsPmcIoConfigPage.this.m_drcModel.isPSBankAvailable();
            }
            else
            {
               return super.isParamEnabled(paramName, ipType);
            }
         }

      };

      // The cells are filled before the first refresh, so the tree first appears with the current
      // peripheral and signal values.
      m_mioPinTreeTablePanel.updateRowCells();
      m_mioPinTreeTablePanel.refreshParams(new ArrayList<String>(), true);
      HToolBar mioToolbar = createToolbar(m_mioPinTreeTablePanel, MIO_PIN_TABLE);
      JPanel mioPinTable = SwingUtils.createPanelWithToolBar(mioToolbar, m_mioPinTreeTablePanel);
      return mioPinTable;
   }

   /**
    * The IO configuration tree adds rows without checking parameter enablement. It fixes column 0
    * at a scaled width of 150 on auto-resize and does not resize columns when the component
    * resizes.
    */
   private void createIoConfigTreeTablePanel()
   {
      m_ioConfigTreeTablePanel = new SubcoreTreeTablePanel(m_hipModel,
                                                           getIpModels(),
                                                           getIoConfigTable(),
                                                           "",
                                                           PAResourceOtoP.PsPmcIoConfigPage_IOCONFIGTREE)
      {
         @Override
         protected boolean checkParamEnablementToAddRows()
         {
            return false;
         }

         @Override
         protected void tableAutoResized()
         {
            m_treeTable.getColumnModel().getColumn(0).setPreferredWidth(SwingUtils.scaleSize(150.0F));
         }

         @Override
         protected boolean tableResizeColumnsWhenComponentResized()
         {
            return false;
         }
      };
   }

   public SubcoreTreeTablePanel getIoConfigTreeTablePanel()
   {
      return m_ioConfigTreeTablePanel;
   }

   /**
    * The result comes only from ParamMgr.isPsMioMode; the IP type that is read does not affect it.
    */
   private boolean isOldMioSwimLanesTableSupported()
   {
      PsPmcDrcModel.PSIPType ipType = m_drcModel.getPSIPType();
      return ParamMgr.isPsMioMode();
   }

   /**
    * Swimlanes are used only when ParamMgr enables them and the PS IP type is not PSPMC.
    */
   private boolean isEnableSwimlanesView()
   {
      PsPmcDrcModel.PSIPType psipType = m_drcModel.getPSIPType();
      return ParamMgr.isEnableSwimlanesView() && !psipType.equals(PsPmcDrcModel.PSIPType.PSPMC);
   }

   private void createMIOTablePagePanel()
   {
      m_mioTablePagePanel = new PsPmcMIOTablePagePanel(m_drcModel, m_ioConfigTreeTablePanel, this, true);
   }


   @Override
   protected boolean addToScrollpane()
   {
      return false;
   }

   /**
    * Builds one row per property for a pin. Each parameter name is the pin name plus a suffix, so
    * pin X gives X_USAGE, X_SLEW and so on. Row 0 is the peripheral label, followed by seven
    * editors in order.
    */
   private GridPanel getPopupContent(String MIO)
   {
      GridPanel pinGrid = new GridPanel();
      int y = 0;
      String usage = MIO + "_USAGE";
      String outputData = MIO + "_OUTPUT_DATA";
      String DriveP = MIO + "_DRIVE_STRENGTH";
      String slew = MIO + "_SLEW";
      String pull = MIO + "_PULL";
      String schmitt = MIO + "_SCHMITT";
      String direction = MIO + "_DIRECTION";

      SubcoreGuiParameter.SubcoreIPType ipType = SubcoreGuiParameter.SubcoreIPType.PS;

      // Pins whose names contain "SEIO_MIO_" read their parameters from the SEIO submodel; all
      // other pins use the PS model.
      if (isSEIOPin(MIO))
      {
         ipType = SubcoreGuiParameter.SubcoreIPType.SEIO;
      }

      addGridComponent(pinGrid, y++, "Peripheral", new HLabel(m_mioPinTableGridPanel.getMioPinText(MIO)));
      String tip = "External Usage";
      addGridComponent(pinGrid, y++, "External Usage", getComponent(usage, null, PAResourceOtoP.PsPmcIoConfigPage_EXTERNAL_USAGE, ipType));
      tip = "Output Data";
      addGridComponent(pinGrid, y++, "Output Data", getComponent(outputData, null, PAResourceOtoP.PsPmcIoConfigPage_OUTPUT_DATA, ipType));
      tip = "Drive Strength";
      addGridComponent(pinGrid, y++, "Drive Strength", getComponent(DriveP, null, PAResourceOtoP.PsPmcIoConfigPage_DRIVE_STRENGTH, ipType));
      tip = "Slew";
      addGridComponent(pinGrid, y++, "Slew", getComponent(slew, null, PAResourceOtoP.PsPmcIoConfigPage_SLEW, ipType));
      tip = "Pull";
      addGridComponent(pinGrid, y++, "Pull", getComponent(pull, null, PAResourceOtoP.PsPmcIoConfigPage_PULL, ipType));
      tip = "Schmitt";
      addGridComponent(pinGrid, y++, "Schmitt", getComponent(schmitt, null, PAResourceOtoP.PsPmcIoConfigPage_SCHMITT, ipType));
      tip = "Direction";
      addGridComponent(pinGrid, y++, "Direction", getComponent(direction, null, PAResourceOtoP.PsPmcIoConfigPage_DIRECTION, ipType));
      return pinGrid;
   }

   private boolean isSEIOPin(String pin)
   {
      // This is a substring test, so the marker may appear anywhere in the pin name.
      if(pin.contains("SEIO_MIO_"))
      {
         return true;
      }

      return false;
   }

   /**
    * Looks the parameter up without an IP type, leaving the choice to the base page's
    * getComponent.
    */
   public JComponent getComponentForPopup(String paramName, HResource resource)
   {
      return getComponent(paramName, null, resource);
   }

   public JComponent getComponentForPopup(String paramName, HResource resource, SubcoreGuiParameter.SubcoreIPType subcoreIpType)
   {
      return getComponent(paramName, null, resource, subcoreIpType);
   }


   /**
    * Refreshes the base page first, then the panels of the active mode. The MIO pin tree is
    * refreshed last in both modes, after its cells have been recomputed.
    */
   @Override
   public void refreshPage(ArrayList<String> params)
   {
      super.refreshPage(params);
      if (isEnableSwimlanesView())
      {
         m_ioConfigTreeTablePanel.refreshParams(params);
         m_swimlaneView.refreshParams(params);
      }
      else
      {
         m_ioConfigTreeTablePanel.refreshParams(params);
         // Expanding and resizing column 1 to a scaled width of 200 are deferred to the event
         // queue, and happen only when the refresh changed the tree's rows.
         SwingUtilities.invokeLater(new Runnable()
         {
            public void run()
            {
               if (m_ioConfigTreeTablePanel.areRowsModified())
               {
                  m_ioConfigTreeTablePanel.expandAll();
                  HTableUtils.sizeColumn(m_ioConfigTreeTablePanel.getTreeTable(), 1, SwingUtils.scaleSize(200.0F));
               }
            }
         });

         // This check runs right away, unlike the deferred one, so the MIO table page reloads its
         // peripherals in the same call.
         if (isOldMioSwimLanesTableSupported() && m_ioConfigTreeTablePanel.areRowsModified())
         {
            m_mioTablePagePanel.refreshPeripherals();
         }

         m_mioPinTableGridPanel.refreshParams(params);
      }
      m_mioPinTreeTablePanel.updateRowCells();
      m_mioPinTreeTablePanel.refreshParams(params, true);
   }

   /**
    * Same sequence as refreshPage(params), but it calls the child panels' refreshParams without a
    * parameter list.
    */
   @Override
   public void refreshPage()
   {
      super.refreshPage();
      if (isEnableSwimlanesView())
      {
         m_ioConfigTreeTablePanel.refreshParams();
         m_swimlaneView.refreshParams();
      }
      else
      {
         m_ioConfigTreeTablePanel.refreshParams();
         SwingUtilities.invokeLater(new Runnable()
         {
            public void run()
            {
               if (m_ioConfigTreeTablePanel.areRowsModified())
               {
                  m_ioConfigTreeTablePanel.expandAll();
                  HTableUtils.sizeColumn(m_ioConfigTreeTablePanel.getTreeTable(), 1, SwingUtils.scaleSize(200.0F));
               }
            }
         });

         if (isOldMioSwimLanesTableSupported() && m_ioConfigTreeTablePanel.areRowsModified())
         {
            m_mioTablePagePanel.refreshPeripherals();
         }

         m_mioPinTableGridPanel.refreshParams();
      }
      m_mioPinTreeTablePanel.updateRowCells();
      m_mioPinTreeTablePanel.refreshParams();

   }

   @Override
   public boolean hasErrors()
   {
      if (super.hasErrors())
      {
         return true;
      }

      // In swimlane mode, the IO configuration tree, the MIO pin tree and the swimlane view are checked after the base page.
      if (isEnableSwimlanesView())
      {
         return m_ioConfigTreeTablePanel.hasErrors() || m_mioPinTreeTablePanel.hasErrors() || m_swimlaneView.hasErrors();
      }
      else if (m_ioConfigTreeTablePanel.hasErrors() || m_mioPinTreeTablePanel.hasErrors() || m_mioPinTableGridPanel.hasErrors())
      {
         return true;
      }

      return false;
   }

   /**
    * Collects messages from the same panels as hasErrors into a set, so identical messages from
    * several panels appear once.
    */
   @Override
   public HashSet<String> getErrorMessages()
   {
      HashSet<String> errorMessages = new HashSet<String>();
      errorMessages.addAll(super.getErrorMessages());
      if (isEnableSwimlanesView())
      {
         errorMessages.addAll(m_ioConfigTreeTablePanel.getErrorMessages());
         errorMessages.addAll(m_swimlaneView.getErrorMessages());
      }
      else
      {
         errorMessages.addAll(m_ioConfigTreeTablePanel.getErrorMessages());
         errorMessages.addAll(m_mioPinTableGridPanel.getErrorMessages());
      }
      // The MIO pin tree's messages are added in both modes.
      errorMessages.addAll(m_mioPinTreeTablePanel.getErrorMessages());
      return errorMessages;
   }

   /**
    * Extends the base toolbar with a toggle button that switches cards. targetSuffix tells which
    * card the toolbar belongs to, so the button shows the other card.
    */
   @Override
   public HToolBar createToolbar(final SelectableTreeTablePanel treePanel,
                                 final String targetSuffix)
   {
      HToolBar toolBar = super.createToolbar(treePanel, targetSuffix);
      final HToggleButton toggleButton = new HToggleButton("MIO Pin View", PAResourceOtoP.PsPmcIoConfigPage_MIO_PIN_VIEW);
      AbstractAction switchView = new AbstractAction()
      {
         public void actionPerformed(ActionEvent e)
         {
            // Compared against the current IO card name, so this branch runs only for the toolbar
            // built with that name.
            if (targetSuffix.equals(getIoConfigTable()))
            {
               m_cardLayout.show(m_mioSettings, MIO_PIN_TABLE);
               toggleButton.setSelected(!toggleButton.isSelected());
               toggleButton.setToolTipText("Switch to MIO Pin View");
            }
            else if (targetSuffix.equals(MIO_PIN_TABLE))
            {
               m_cardLayout.show(m_mioSettings, getIoConfigTable());
               toggleButton.setSelected(!toggleButton.isSelected());
               toggleButton.setToolTipText("Switch to IO Peripheral View");
            }
         }

      };
      toggleButton.setAction(switchView);
      toggleButton.setIcon(HIcon.DETAILED_VIEW.getIcon());
      // The button starts selected only on the MIO pin card's toolbar, and its tooltip names the
      // view it switches to.
      toggleButton.setSelected(targetSuffix.equals(MIO_PIN_TABLE));
      toggleButton.setToolTipText(targetSuffix.equals(getIoConfigTable()) ? "Switch to MIO Pin View" : "Switch to IO Peripheral View");
      toolBar.addSeparator();
      toolBar.add(toggleButton);
      toolBar.updateSeparators();
      return toolBar;
   }

   /**
    * The PSXWIZ IP type reads the PMCX_ variant of the list; every other type reads the PMC_
    * variant.
    */
   private String getMioPeripheralParam()
   {
      switch (m_drcModel.getPSIPType())
      {
         case PSXWIZ:
            return "PMCX_MIO_TREE_PERIPHERALS";
         default:
            return "PMC_MIO_TREE_PERIPHERALS";
      }
   }

   private String getMioSignalsParam()
   {
      switch (m_drcModel.getPSIPType())
      {
         case PSXWIZ:
            return "PMCX_MIO_TREE_SIGNALS";
         default:
            return "PMC_MIO_TREE_SIGNALS";
      }
   }

   /**
    * SEIO list names do not depend on the PS IP type; they are read from the SEIO submodel, not
    * the DRC model.
    */
   private String getSEIOSignalsParam()
   {
      return "SEIO_MIO_TREE_SIGNALS";
   }

   private String getSEIOPeripheralParam()
   {
      return "SEIO_MIO_TREE_PERIPHERALS";
   }
}
