/*
 * Runs "Auto Connect" on the board components selected in a system tab: it connects each one to a
 * new or existing block in the block design. canShow and canRun gate the command on the active
 * selection. run checks every selected component, stops with a dialog if any is disabled, asks for
 * a mode where a component has several unconnected modes, and hands the work to a long task shown
 * in a progress dialog. The task's runTask calls connectBoardComponent for each component, which
 * may create blocks through createBlock or run block automation through doBlockAutomation. The
 * instance fields are reset in run, filled during the task and read by endTask to close the
 * command group and source command and build the summary dialog.
 */
package ui.views.cmdhandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ui.cmd.CommandsProcessor;
import ui.cmd.RSBCommands;
import ui.data.BoardComponent;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.coregen.IPData;
import ui.data.coregen.IPDataWrapper;
import ui.data.systembuilder.RSBBITab;
import ui.data.systembuilder.RSBBITabComponent;
import ui.data.systembuilder.RSBBITabComponentMode;
import ui.data.systembuilder.RSBBITabInterface;
import ui.data.systembuilder.RSBBITabInterfaceAttr;
import ui.data.systembuilder.RSBSystem;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.rsbcmdi;
import ui.project.Project;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.collection.couples.Pair;
import ui.utils.swing.HOptionPane;
import ui.views.cmdhandler.project.ProjectCommandHandler;
import ui.views.message.cmd.MsgLongTask;
import ui.views.message.msg.MsgType;
import ui.views.systembuilder.AutoConnectModeSelectionDialog;
import ui.views.systembuilder.SystemTab;

/**
 * Command handler for one SystemTab; its fields carry results from run through the anonymous task
 * to endTask, so they describe only the latest invocation.
 */
public class AutoConnectBoardComp extends ProjectCommandHandler
{
  private SystemTab m_systemTab;
  private RSBSystem m_system;
  private RSBBITab m_boardTab;
  /**
   * Set by createBlock when it opens a command group; endTask finishes that group only when this
   * is true and then clears it.
   */
  private boolean m_isStartGroup = false;
  /**
   * Reasons, separated by newlines, why components were skipped during the task; a non-empty value
   * also changes the message type of the final dialog.
   */
  private String m_isDisabledReason;

  /**
   * Names of blocks created by createBlock in this invocation; also used to tell whether a
   * preferred option's block was just created or already existed.
   */
  private ArrayList<String> m_newIPs = new ArrayList<String>();
  /**
   * Names of pre-existing blocks, with any leading slash removed, that components were connected
   * to; entry 0 is used in the single-component summary.
   */
  private ArrayList<String> m_existingIPs = new ArrayList<String>();
  private ArrayList<BoardComponent> m_connectedToNewIPs = new
                                             ArrayList<BoardComponent>();
  private ArrayList<BoardComponent> m_connectedToExistingIP = new
                                            ArrayList<BoardComponent>();
  /**
   * Copied from each required interface in turn, so the last one examined wins; when false, board
   * automation is skipped and the summary says components will not be connected. endTask resets it
   * to true.
   */
  private boolean m_shouldApplyConn = true;
  
  /**
   * Keeps the tab and the system it shows; m_boardTab is fetched later, at each run.
   */
  public AutoConnectBoardComp(SystemTab tab)
  {
    super(tab);
    m_systemTab = tab;
    m_system = tab.getSystem();
  }

  /**
   * Visible only when the active selection type is a board component; canRun also requires that
   * the active object can be connected.
   */
  @Override
  public boolean canShow()
  {
    SelectableType typ = m_systemTab.getSelectionMgr()
                                     .getActiveSelectionType();
    return RDISelectableType.BOARD_COMPONENT.equals(typ);
  }

  @Override
  protected boolean canRun()
  {
    Selectable activeSel = m_systemTab.getSelectionMgr()
                                       .getActiveSelectedObject();
    return (activeSel != null) && (activeSel instanceof BoardComponent) &&
           m_systemTab.getSystem()
                      .canConnectBoardComponent((BoardComponent)activeSel);
  }

  @Override
  protected void run()
  {
    // Fields survive between invocations, so every list, flag and reason is cleared before new
    // work starts.
    m_isStartGroup = false;
    m_newIPs.clear();
    m_existingIPs.clear();
    m_connectedToNewIPs.clear();
    m_connectedToExistingIP.clear();
    m_isDisabledReason = "";
    m_boardTab = m_system.getBoardTab();
    // All selected board components, not only the active one; this full list is also used for the
    // "out of" count and for reselection in endTask.
    ArrayList<Selectable> boardComps =
                    m_systemTab.getSelectionMgr()
                               .findObjects(RDISelectableType.BOARD_COMPONENT);
    final ArrayList<BoardComponent> availableComps = new ArrayList<BoardComponent>();
    final ArrayList<BoardComponent> multiModes = new ArrayList<BoardComponent>();
    StringBuilder reason = new StringBuilder();
    ArrayList<BoardComponent> disabledComps = new ArrayList<BoardComponent>();
    final HashMap<BoardComponent, String> modeSelected = new HashMap<BoardComponent, String>();
    // Components that cannot be connected are skipped without a message; disabled ones are
    // collected; the rest become available for the task.
    for(Selectable sel : boardComps)
    {
      BoardComponent comp = (BoardComponent) sel;

      if(!(m_systemTab.getSystem().canConnectBoardComponent(comp)))
        continue;

      RSBBITabComponent tabComp = m_boardTab.getBoardComponentConfig(comp);

      // isEnabled appends its explanation to reason; every disabled component is collected, so the
      // "N out of M" message below can count them.
      if(!tabComp.isEnabled(reason))
      {
        disabledComps.add(comp);
        continue;
      }

      availableComps.add(comp);

      // With one unconnected mode, its name is recorded directly; with two or more, the component
      // waits for the mode selection dialog.
      ArrayList<RSBBITabComponentMode> modes = m_systemTab.getSystem()
                                        .getBoardTab()
                                        .getUnconnectedModes(comp);
      if(modes.size() > 1)
        multiModes.add(comp);
      else
        modeSelected.put(comp, modes.get(0).getName());
    }

    // Any disabled component aborts the whole command before anything changes. With one, the
    // message gives its reason; with, say, 2 disabled out of 5 selected, it reads "'2' out of 5
    // selected board components are disabled". The 5 also counts components skipped as not
    // connectable.
    if(disabledComps.size() > 0)
    {
      String tip = "Board component cannot be connected";
      String msg = "\'" + disabledComps.get(0).getName() +
                   "\' board component cannot be connected because " +
                   reason.toString();
      if(disabledComps.size() > 1)
      {
        msg = "\'" + disabledComps.size() + "\' out of " + boardComps.size() +
              " selected board components are disabled ";
      }
      HOptionPane.showMessageDialog(m_systemTab.getMainWindow(), msg,
                                    "Auto Connect",
                                    2);
      return;
    }

    // The dialog lists only multi-mode components; cancelling it ends the command without
    // connecting anything.
    if(multiModes.size() > 0)
    {
      AutoConnectModeSelectionDialog dlg =
                                     new AutoConnectModeSelectionDialog(m_systemTab,
                                                 m_systemTab.getMainWindow(),
                                                 multiModes);
      dlg.showDialog();
      if(!dlg.isOK())
        return;
      
      // Merging the chosen modes gives each available component a mode name for the task.
      for(Map.Entry<BoardComponent, RSBBITabComponentMode> entry : dlg.getSelectedModes().entrySet())
      {
        modeSelected.put(entry.getKey(), entry.getValue().getName());
      }
    }

    // The task captures the final local lists built above; ProgressDialog is given the task to
    // run.
    LongTask task = new MsgLongTask(m_projTab.getPlanAheadTab())
    {
      @Override
      public String getTaskTitle()
      {
        return "Auto Connect";
      }

      @Override
      public String getTaskInitialMessage()
      {
        return "Connecting board component";
      }

      @Override
      public boolean canCancelTask()
      {
        return false;
      }

      @Override
      public void runTask() throws CommandFailedException
      {
        super.runTask();

        // The source command opened here is closed in endTask by finishSourceCommand.
        CommandsProcessor.sharedInstance().startSourceCommand();
        for(BoardComponent comp : availableComps)
        {
          if(Thread.interrupted())
            break;

          // Enablement is checked again inside the loop, after earlier components may have been
          // connected; a component disabled by then is recorded in m_isDisabledReason and skipped
          // rather than stopping the batch.
          RSBBITabComponent tabComp = m_boardTab.getBoardComponentConfig(comp);
          
          final StringBuilder reason = new StringBuilder();
          if(!tabComp.isEnabled(reason))
          {
            if(m_isDisabledReason.length() > 0)
              m_isDisabledReason += "\n";
            m_isDisabledReason += "\'" + comp.getComponentName() +
                               "\' board component cannot be connected because " +
                               reason.toString();
            continue;
          }

          // A true return stops the loop; every skip case returns false and the loop goes on.
          boolean isError = connectBoardComponent(tabComp, modeSelected.get(comp));
          if (isError) 
            break;
        }
      }

      // Returns true only for a hard error; outcomes where the component is skipped or fully
      // handled return false, with any reason appended to m_isDisabledReason.
      private boolean connectBoardComponent(RSBBITabComponent tabComp, String selectedMode)
      {
        RSBBITabComponentMode mode = tabComp.getConfigurationMode(selectedMode);
        // A preferred option is taken only from an enabled mode; a missing or disabled mode leads
        // to the error branch.
        RSBBITabInterfaceAttr preferredOption = ((mode != null) && mode.isEnabled())? 
                                      mode.getPreferredOption(): null;
        //-----------------------------------------------
        // Error in connecting board component
        //-----------------------------------------------
        if(preferredOption == null)
        {
          // The error goes to the message listener, so endTask sees it and skips the summary
          // dialog.
          m_msgListener.addMessage("Error connecting Board component " + tabComp.getBoardComponent().getName(), MsgType.error);
          return true;
        }
        else
        {
        	// A non-empty name means the preferred option points at an existing block; an empty
        	// one means a new block is created further down.
        	String fullName = (preferredOption != null) ? preferredOption.getFullName() : "";
            ArrayList<Pair<String, String>> connectIntfs = new ArrayList<Pair<String, String>>();
            ArrayList<String> intfs = mode.getInterfaces();
            ArrayList<String> requiredIntfs = mode.getRequiredInterfaces();
            ArrayList<String> secondaryIntfs = new ArrayList<String>();
            // A mode-level disabled reason skips the component with that reason.
            String reason = m_boardTab.getDisabledReason(tabComp.getBoardComponent(), mode);
            if(reason != null && reason.length() > 0) {
            	if(m_isDisabledReason.length() > 0)
                    m_isDisabledReason += "\n";
                m_isDisabledReason += reason;
                return false;
            }
            boolean useGTFlow = false;
            String gtIntfName = "";
            // Interfaces that are not required go to the secondary list; required ones are matched
            // against the preferred option.
            for(String intf : intfs)
            {
            	if(!requiredIntfs.contains(intf))
            	{
            		secondaryIntfs.add(intf);
            		continue;
            	}
            	  
            	RSBBITabInterface tabIntf = m_boardTab.getIntfOptions(intf);
            	m_shouldApplyConn = tabIntf.shouldApplyConn();
            	
            	// If several required interfaces use the GT flow, the last one supplies
            	// gtIntfName.
            	if(tabIntf.isForGTFlow())
            	{
            		useGTFlow = true;
            		gtIntfName = intf;
            	}
    	          
                // A disabled interface skips the component only when the mode has exactly one
                // interface.
                if(intfs.size() == 1 && !tabIntf.is_enable())
                {
                  if(m_isDisabledReason.length() > 0)
                    m_isDisabledReason += "\n";
                  m_isDisabledReason += "\'" + tabComp.getBoardComponent().getName() +
                             "\' board component cannot be connected because " +
                             tabIntf.getDisabledReasons().getFirstString();
                  return false;
                }
    	          
                // Existing-IP options are searched when the preferred option names a block, new-IP
                // options otherwise; a required interface with no options is also handled as
                // secondary.
                ArrayList<RSBBITabInterfaceAttr> options = (fullName.length() > 0)? 
        	  	                                      tabIntf.getExistingIPOptions() : tabIntf.getNewIPOptions();
                if(options.size() == 0)
                    secondaryIntfs.add(intf);
	          
                // The first option matching the preferred one gives the pair of interface name and
                // its default bus interface.
                for(RSBBITabInterfaceAttr option : options)
                {
                    if(option.matches(preferredOption))
                    {
            	        connectIntfs.add(new Pair<String, String>(intf,
            		                                      option.getDefaultSelectedBusIf()));
              
            	        break;
            	    }
                }
            }

            // If no required interface matched, nothing is connected and no error is reported.
            if(connectIntfs.size() == 0)
                return false;

            // The GT flow creates a new block, sets presets on it and runs block automation, then
            // returns without applying per-interface board automation.
            if(useGTFlow)
    		{
            	String tVLNV = preferredOption.getVLNV();
            	fullName = createBlock(tVLNV, tabComp.getBoardComponent());
                String paramStr = m_boardTab.getBlockAutomationParamStringForGTFlow(gtIntfName, tVLNV);
    			Project p = m_systemTab.getProject();
    				
    			RSBCommands.setPresets(p, m_system, fullName, gtIntfName);
    			doBlockAutomation(tVLNV, paramStr, fullName);
    			
    			return false;
    		}
          
            // A new block is created when fullName is not valid; when HSystem.useCIPSV3() is true,
            // one specific VLNV is replaced by a later version first.
            if(!Strings.isValid(fullName))
            {
        	    String tVLNV = preferredOption.getVLNV();
	        if (HSystem.useCIPSV3() && preferredOption.getVLNV().equals("xilinx.com:ip:versal_cips:2.1")) {
       	          tVLNV = "xilinx.com:ip:versal_cips:3.0";
               }
        	    fullName = createBlock(tVLNV, tabComp.getBoardComponent());
            }
            else
            {
        	    // The leading slash is removed so the name compares equal to entries in m_newIPs
        	    // and to the secondary instance names below.
        	    if(fullName.startsWith("/"))
        		  fullName = fullName.substring(1);
	          
                if(!m_newIPs.contains(fullName))
                {
                    m_connectedToExistingIP.add(tabComp.getBoardComponent());
                    m_existingIPs.add(fullName);
                }
                else
            	  m_connectedToNewIPs.add(tabComp.getBoardComponent());
            }

            // With connections turned off, the block stays in the design but no board automation
            // is applied; endTask reports this.
            if (! m_shouldApplyConn)
    	        return false;
          
            if(m_system == null)
                return false;
        
            for(Pair<String, String> connectIntf : connectIntfs)
            {
                if (preferredOption == null)
        	        break;
                // Board automation runs once per matched required interface.
                int result = rsbcmdi.HRSBTcCommands_applyBoardAutomation(connectIntf.getObj1(),
    		                         preferredOption.getVLNV(), fullName, connectIntf.getObj2(), m_system.getName());
    			
                // A non-zero result, an error or a critical warning stops the batch.
                if((result != 0) || m_msgListener.hasErrorMessages() || m_msgListener.hasCriticalWarningMessages())
              
                  return true;
            }
          
            // A secondary interface is connected only through an existing option whose instance
            // name, without leading slash, equals the chosen block; "/x_0" matches fullName "x_0".
            for(String secIntf : secondaryIntfs)
            {
        	    RSBBITabInterface tabIntf = m_boardTab.getIntfOptions(secIntf);
        	    if(tabIntf == null)
        		  continue;
              
        	    ArrayList<RSBBITabInterfaceAttr> options = tabIntf.getExistingIPOptions();
            
        	    for(RSBBITabInterfaceAttr option : options)
        	    {
        		  String instName = option.getFullName();
        		  if(instName.startsWith("/"))
        			  instName = instName.substring(1);
        		  
        		  if(instName.equals(fullName))
        		  {
        		    int result = rsbcmdi.HRSBTcCommands_applyBoardAutomation(secIntf,
        			                                           option.getVLNV(), fullName, 
        			                                           option.getDefaultSelectedBusIf(), 
        			                                           m_system.getName());
                  
        		    if((result != 0) || m_msgListener.hasErrorMessages() || m_msgListener.hasCriticalWarningMessages())
                  
        			  return true;
        		  }
        	    }
            }
        }
        
        return false;
      }
      
      // Finishes the command group opened by createBlock, then the source command opened in
      // runTask, and resets m_shouldApplyConn and m_isStartGroup for the next invocation.
      @Override
      public void endTask(int state)
      {
        if(m_isStartGroup)
          CommandsProcessor.sharedInstance().finishCommandGroup();
        
        CommandsProcessor.sharedInstance().finishSourceCommand();
        boolean shouldApplyConn = m_shouldApplyConn;
        m_shouldApplyConn = true;
        m_isStartGroup = false;
        
        // On errors or critical warnings, only the default end handling runs: no reselection and
        // no summary dialog.
        if(m_msgListener.hasErrorMessages() || m_msgListener.hasCriticalWarningMessages())
        {
          super.endTask(state);
          return;
        }
        // Reselects every originally selected component, including ones skipped as not
        // connectable.
        m_systemTab.getSelectionMgr()
                    .replace(boardComps.iterator(), this);
        String infoMsg = "";
        
        // One component connected to an existing block names both; several are reported only by
        // count.
        if(m_connectedToExistingIP.size() > 0)
        {
          if(m_connectedToExistingIP.size() == 1)
          {
        	if(shouldApplyConn)
              infoMsg += "Board component \'" + 
        		         m_connectedToExistingIP.iterator()
                                             .next()
                                             .getName() +
	                     "\' was connected to block \'" +
        		         m_existingIPs.get(0) + "\'."; 
        	else
        	  infoMsg += "Board component \'" + 
                          m_connectedToExistingIP.iterator()
                                            .next()
                                            .getName() +
                          "\' will not be connected to block \'" +
                          m_existingIPs.get(0) + "\'.";
          }
          else
          {
        	if(shouldApplyConn)
              infoMsg += "\'" + m_connectedToExistingIP.size() + 
	                     "\' board components were connected to existing blocks in the block design.";
        	else
        	  infoMsg += "\'" + m_connectedToExistingIP.size() + 
                         "\' board components will not be connected to existing blocks in the block design.";
          }
        }
        
        // With one new block, the wording depends on how many components were attached to it: one
        // is named, two or more are given as a count.
        if(m_newIPs.size() > 0)
        {
          if(infoMsg.length() > 0)
            infoMsg += "\n";

          if(m_newIPs.size() == 1)
          {
        	if(!shouldApplyConn)
        	  infoMsg += "A new block \'" + m_newIPs.get(0) +
                     "\' was added to the block design. Please run block automation for applying board preset\'";
        	else if(m_connectedToNewIPs.size() == 1)
              infoMsg += "A new block \'" + m_newIPs.get(0) +
	                     "\' was added to the block design and then connected to board component \'" + 
        		                       m_connectedToNewIPs.iterator()
                                                   .next()
                                                   .getName() +
	                     "\'.";
              else
                infoMsg += "A new block \'" + m_newIPs.get(0) +
	                     "\' was added to the block design and then connected to " + 
	                     m_connectedToNewIPs.size() + " board components.";	
          }
          else
		  {
			if(shouldApplyConn)
        	  infoMsg += "\'" + m_newIPs.size() +	
                         "\' blocks were added to block design and then connected to board components.";
			else
		      infoMsg += "\'" + m_newIPs.size() +
                         "\' blocks were added to block design. Please run block automation for applying board preset.";
          }
        }
          
        // Disabled reasons come first, then the summary, joined by a newline.
        String msg = m_isDisabledReason;
        if(infoMsg.length() > 0)
        {
          if(msg.length() > 0)
            msg += "\n";
          msg += infoMsg;
        }

        if (msg.length() > 0)
        {
          // The header reads "Add IP" when connections were not applied; the message type depends
          // on whether any disabled reason was collected.
          String header = (shouldApplyConn)? "Auto Connect" : "Add IP";
          HOptionPane.showMessageDialog(m_systemTab.getMainWindow(),
                                        msg, header,
											(m_isDisabledReason.length() > 0)? 
											2:				 
											          1);
        }
        
        // Cleared after display so the next invocation starts with no reasons.
        m_isDisabledReason = "";
      }

      @Override
      public boolean isIndeterminate()
      {
        return false;
      }

      @Override
      public boolean showProgressBarImmediately()
      {
        return false;
      }
    };
    ProgressDialog dlg = new ProgressDialog(m_systemTab.getMainWindow(),
                                            task);
    dlg.startLongTask();
  }

  /**
   * Returns null when the IP manager has no data for the VLNV or the IP is not valid for this tab.
   * The first created block opens a command group, so all blocks created in one invocation share
   * one group. The name and the component are recorded for the summary.
   */
  private String createBlock(String vlnv,
                             BoardComponent boardComponentToConnect)
  {
    Project p = m_systemTab.getProject();
    IPData ipData = p.getIPMgr().findIpDataByVlnv(vlnv);
    if(ipData == null)
      return null;

    IPDataWrapper wrapper = new IPDataWrapper(ipData);
    if(!m_systemTab.isValidIPForRSB(wrapper))
      return null;

    if(!m_isStartGroup)
    {
      CommandsProcessor.sharedInstance().startCommandGroup();
      m_isStartGroup = true;
    }

    //Generate a new name based on Block names already added
    String fullName = m_systemTab.getSystem()
                                 .getRootDesign()
                                 .generateChildBlockName(wrapper.getInternalName());
    m_newIPs.add(fullName);
    m_connectedToNewIPs.add(boardComponentToConnect);
    RSBCommands.createIPBlock(p, m_system, m_system.getRootBlock(), wrapper,
                              fullName);
    return fullName;
  }
  
  /**
   * Keeps the first and third colon-separated parts and puts "bd_rule" between them: "a:b:c:d"
   * becomes "a:bd_rule:c". The VLNV needs at least three parts.
   */
  private String getBlockAutomationRuleVlnv(String blockVlnv)
  {
	String[] tokens = blockVlnv.split(":");
	return String.join(":", tokens[0], "bd_rule", tokens[2]);
  }
  
  /**
   * Runs block automation on the named block, with the rule derived from the block's VLNV.
   */
  private void doBlockAutomation(String blockVlnv, String optionsStr, String blockName)
  {
	Project p = m_systemTab.getProject();
	String rule = getBlockAutomationRuleVlnv(blockVlnv);
	
    RSBCommands.appyBdAutomation(p, m_system, blockName, rule, optionsStr);
  }

  @Override
  public String getHandlerName()
  {
    return "AutoConnectBoardComp";
  }
}
