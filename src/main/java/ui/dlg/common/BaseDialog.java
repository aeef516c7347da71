/*
 * Provides a base for Swing dialogs: it builds a row of reply buttons from an OptionType, sends
 * their action commands to overridable onXXX hooks, and records how the dialog ended in the
 * m_isOK, m_isYes, m_isNo and m_isApply flags. A subclass sets its content through setContentPane,
 * adds the strip returned by createReplyPanel, and calls showDialog. showDialog may wait until an
 * iconified owner frame is restored, sizes the dialog once, positions it, sets focus and the
 * default button, and makes it visible. Escape is bound when the dialog is built, while Enter is
 * bound only after setAutoProcessEnterEvent(true). Global listeners and key bindings stay
 * registered until cleanup() is called.
 */
package ui.dlg.common;

import com.jidesoft.swing.JideSwingUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import ui.PlanAhead;
import ui.data.common.ParamMgr;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.frmwork.resource.HResource;
import ui.frmwork.shortcut.HShortcutManager;
import ui.frmwork.str.HSTRUtils;
import ui.frmwork.str.robot.HRobotUtils;
import ui.icon.HIcon;
import ui.resource.RDIResource;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.collection.couples.Quadruplet;
import ui.utils.help.QuickHelp;
import ui.utils.lnf.HLookAndFeelUtils;
import ui.utils.swing.ComponentFinder;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.button.HButton;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.panel.HPanel;

/**
 * BaseDialog is a convenience class for creating dialogs. It provides various features:
 * <ul>
 * <li> automatic OK, Cancel, Apply, Close buttons. </li>
 * <li> button space calculation. </li>
 * <li> automatic enter and escape events processing. </li>
 * </ul>
 *
 * <p>
 * To use this class, see the following steps:
 * </p>
 *
 * <pre>
 *    1. Construct BaseDialog subclass object;
 *    2. Call showDialog() to display the dialog.
 *    3. Process various ways to exit by overriding onXXX() methods.
 * </pre>
 */
public abstract class BaseDialog extends JDialog implements ActionListener, KeyListener, HEventListener {
    /**
     * Set by handleEvent when the look and feel changes. showDialog consumes it by refreshing the
     * component tree and clearing it, so a hidden dialog is restyled only when it is next shown.
     */
    private boolean m_isThemeChanged;
	protected HButton m_applyButton;
	/**
	 * Window of the component passed to the constructor, kept apart from the owner that
	 * BaseDialogUtils.getActiveWindow picks. _showDialog centres on it on Linux.
	 */
	private Window m_backupParent;
    
	/**
	 * The available option types used to initialize the dialog.
	 */
	public static enum OptionType {
		APPLY_CLOSE_OPTION,
		
		APPLY_OK_CANCEL_OPTION,
		
		APPLY_OK_CLOSE_OPTION,
		
		APPLY_OPTION,
		
		CANCEL_OPTION,
		
		CLOSE_OPTION,
		
		/**
		 * No case in addReplyPanelButtons names this constant, so its default branch applies and
		 * the dialog gets OK and Cancel.
		 */
		DEFAULT_OPTION,
		
		OK_CANCEL_OPTION,
		
		/**
		 * Adds a third button whose command is "<placeholder>". It has no resource, and
		 * actionPerformed routes it to onPlaceHolder, which does not close the dialog.
		 */
		OK_CANCEL_PLACEHOLDER_OPTION,
		
		OK_CLOSE_OPTION,
		
		OK_OPTION,
		
		/**
		 * The YES NO and Cancel option type
		 */
		YES_NO_CANCEL_OPTION,
		
		/**
		 * The YES NO and Close option type
		 */
		YES_NO_CLOSE_OPTION,
		
		/**
		 * The YES and NO option type
		 */
		YES_NO_OPTION
	}
    
	/**
	 * Every button made by createButton, in creation order. Each new button is compared against
	 * these so that the widths grow to match.
	 */
	private ArrayList<HButton> m_buttons = new ArrayList<HButton>(2);
	
	protected HButton m_cancelButton;
	
	protected HButton m_closeButton;
	
	protected ComponentAdapter m_componentAdapter;
	
	/**
	 * Set through requestFocusOn. When it is non-null, _showDialog skips both smart focus and
	 * getDefaultFocusComponent.
	 */
	private Component m_focusComp;
	
	protected boolean m_isApply;
	
	private boolean m_isAssignMnemonics = true;
    private boolean m_isAutoCloseEvent = false;
    private boolean m_isAutoEnterEvent = false;
    /**
     * The Escape binding is always registered by _initListeners. This flag only decides whether,
     * after onEscape, the binding goes on to click the cancel-like button.
     */
    private boolean m_isAutoEscapeEvent = true;
    /**
     * Checked before OK and Yes run. When it is true and a long task is running, the click is
     * ignored.
     */
    private boolean m_isCheckBackgroundProgressBar = true;
	
	protected boolean m_isNo;
	
	/**
	 * Outcome flags written by the onXXX hooks. isCancel is derived from m_isNo, m_isYes and
	 * m_isOK together.
	 */
	protected boolean m_isOK;
	
	/**
	 * Becomes true on the first _showDialog, so the sizing block runs only once. Later shows only
	 * shrink the dialog to fit the screen.
	 */
	protected boolean m_isPacked;
    /**
     * Turned on by the first setVisible(true) and never turned off. The windowClosed listener
     * records a dismissal only after the dialog has been shown.
     */
    private boolean m_isRecordDismiss = false;
    private boolean m_isRegressionModeAutoDismiss;
	/**
	 * Defaults to true and is tested before m_isRegressionModeAutoDismiss, so auto-dismiss applies
	 * only when auto-OK has been turned off.
	 */
	private boolean m_isRegressionModeAutoOK = true;
    private boolean m_isSmartFocus = false;
	
	protected boolean m_isYes;
	
	/**
	 * A value of zero means no minimum. _showDialog ignores zero values when it widens the size.
	 */
	private int m_minHeight;
	private int m_minWidth;
	
	protected HButton m_noButton;
	
	protected HButton m_okButton;
	private OptionType m_optionType = OptionType.DEFAULT_OPTION;
	
	protected HButton m_placeHolderButton;
	private int m_preferredHeight;
	/**
	 * Stored as (minWidth, maxWidth, minHeight, maxHeight). _showDialog clamps the root pane's
	 * preferred size to this range.
	 */
	private Quadruplet<Integer, Integer, Integer, Integer> m_preferredSizeRange;
	private int m_preferredWidth;
	
	protected HButton m_yesButton;
	private ButtonPanel m_replyPanel;
	/**
	 * Starts as the constructor's title and follows later titles that setTitle accepts.
	 */
	private String m_helpKey;
	/**
	 * One wrapper for each setContentPane call. Each wrapper stays a registered global listener
	 * until cleanup removes it.
	 */
	private ArrayList<ContentPane> m_contentPanes = new ArrayList<ContentPane>();
	
	/**
	 * Creates a {@link BaseDialog} with <code>null</code> title.
	 */
	public BaseDialog(final Component parent) {
		this(parent, null);
	}
	
	/**
	 * Creates a modal {@link BaseDialog} with the given <code>title</code>.
	 */
	public BaseDialog(final Component parent, final String title) {
		this(parent, title, true, OptionType.DEFAULT_OPTION);
	}
	
	/**
	 * Creates a {@link BaseDialog} with the given <code>title</code>.
	 */
	public BaseDialog(final Component parent, final String title, final boolean isModal) {
		this(
			parent,
			title,
			isModal,
			OptionType.DEFAULT_OPTION
		);
	}
	
	/**
	 * Creates a {@link BaseDialog} with the given <code>title</code> and option type.
	 */
	public BaseDialog(final Component parent, final String title, final boolean isModal, final BaseDialog.OptionType optionType) {
		// The owner is chosen by BaseDialogUtils.getActiveWindow, which may differ from the
		// parent's window. A modal request maps to APPLICATION_MODAL, which blocks every window of
		// the application.
		super(
			BaseDialogUtils.getActiveWindow(BaseDialog.class, parent, isModal),
			title,
			isModal ? Dialog.ModalityType.APPLICATION_MODAL : Dialog.ModalityType.MODELESS
		);
		m_optionType = optionType;
		m_backupParent = (parent != null) ? JideSwingUtilities.getWindowForComponent(parent) : null;
        m_helpKey = title;
        // Disable drag-n-drop on Ubuntu
        if (HSystem.isUbuntu()) {
            setDropTarget(null);
        }
		// The logo is set only when there is no parent window whose icon the dialog could inherit.
		if (parent == null || JideSwingUtilities.getWindowForComponent(parent) == null) {
			setIconImage(HIcon.LOGO32.getImage());
		}
		// Registers the window listeners and the Escape binding before any content exists, so they
		// apply whatever pane a subclass installs later.
		initDialog();
	}
	
	/**
	 * Creates a {@link BaseDialog} with the given <code>title</code>, option type and content pane.
	 */
	public BaseDialog(final Component parent, final String title, final boolean isModal, final BaseDialog.OptionType optionType, final Container contentPane) {
		super(
			BaseDialogUtils.getActiveWindow(BaseDialog.class, parent, isModal),
			title,
			isModal ? Dialog.ModalityType.APPLICATION_MODAL : Dialog.ModalityType.MODELESS
		);
		m_optionType = optionType;
		m_backupParent = (parent != null) ? JideSwingUtilities.getWindowForComponent(parent) : null;
		m_helpKey = title;
        // Disable drag-n-drop on Ubuntu
        if(HSystem.isUbuntu()) setDropTarget(null);
		initDialog();
		// The container is stored only through the overriding setContentPane, so it is wrapped,
		// registered for theme events and given its background adjustments.
		setContentPane(contentPane);
	}
	
	/**
	 * Creates a modal {@link BaseDialog} with the given <code>title</code> and option type.
	 */
	public BaseDialog(final Component parent, final String title, final BaseDialog.OptionType optionType) {
		this(parent, title, true, optionType);
	}
	
	@Override
	public void actionPerformed(final ActionEvent event) {
		// Every reply-button event reaches the srcModified hook first, before any outcome handler
		// runs.
		srcModified(event.getSource());
		// These command strings match the setActionCommand values given in addReplyPanelButtons.
		// An unknown command falls through and does nothing.
		if (event.getActionCommand().equals("ok")) {
            try {
                // A running task makes the method return before the button is disabled, so OK
                // stays clickable and the dialog stays open.
                if (isCheckBackgroundProgressBar() && checkBackgroundProgressBar()) {
                    return;
                }
                // OK is disabled while onOK runs to block repeat clicks. An exception from onOK
                // re-enables it and is only logged, so it never reaches the Swing event thread.
                m_okButton.setEnabled(false);
                onOK();
                m_okButton.setEnabled(true);
            } catch (Exception exception) {
                m_okButton.setEnabled(true);
                HSystem.debug(exception);
            }
        }
		else if (event.getActionCommand().equals("yes")) {
            // Here the progress check runs outside the try block. An exception thrown by it would
            // propagate instead of being logged.
            if (isCheckBackgroundProgressBar() && checkBackgroundProgressBar()) {
                return;
            }
            try {
                m_yesButton.setEnabled(false);
                onYes();
                // A Yes/No dialog has no OK button, so Yes also runs onOK. An override of onOK
                // therefore applies to Yes as well.
                if (m_okButton == null) {
                    onOK();
                }
                m_yesButton.setEnabled(true);
            } catch (Exception exception) {
                m_yesButton.setEnabled(true);
                HSystem.debug(exception);
            }
        }
		else if (event.getActionCommand().equals("no")) {
			m_noButton.setEnabled(false);
			onNo();
			// Likewise, with no Cancel button No also runs onCancel; the No flag that onCancel
			// clears is set again after it.
			if (m_cancelButton == null) {
				onCancel();
				m_isNo = true;
			}
			m_noButton.setEnabled(true);
		}
		else if (event.getActionCommand().equals("cancel")) {
			m_cancelButton.setEnabled(false);
			onCancel();
			m_cancelButton.setEnabled(true);
		}
		else if (event.getActionCommand().equals("apply")) {
            // Unlike OK and Yes, Apply checks for a running task whether or not
            // isCheckBackgroundProgressBar() is set.
            if (checkBackgroundProgressBar()) {
                return;
            }
            try {
                m_applyButton.setEnabled(false);
                onApply();
                m_applyButton.setEnabled(true);
            } catch (Exception exception) {
                m_applyButton.setEnabled(true);
                HSystem.debug(exception);
            }            
		}
		else if (event.getActionCommand().equals("close")) {
			m_closeButton.setEnabled(false);
			onClose();
			m_closeButton.setEnabled(true);
		}
		else if (event.getActionCommand().equals("<placeholder>")) {
			m_placeHolderButton.setEnabled(false);
			onPlaceHolder();
			m_placeHolderButton.setEnabled(true);
		}
	}
	
	@Override
	public void addNotify() {
		super.addNotify();
	}

	/**
	 * Creates the buttons chosen by m_optionType, then wires them in a fixed order: yes, no, ok,
	 * cancel, placeholder, apply, close. That order does not depend on the order in which they
	 * were created. Only Yes and OK become the default button, and no option type creates both.
	 */
	protected void addReplyPanelButtons(ButtonPanel replyPanel) {
		// Button panel for confirm buttons
		switch (m_optionType) {
			case APPLY_CLOSE_OPTION:
				m_applyButton = createButton("Apply", RDIResource.BaseDialog_APPLY);
				m_applyButton.setActionCommand("apply");
				m_closeButton = createButton("Close", RDIResource.BaseDialog_CLOSE);
				m_closeButton.setActionCommand("close");
				break;
			case APPLY_OK_CANCEL_OPTION:
                m_applyButton = createButton("Apply", RDIResource.BaseDialog_APPLY);
                m_applyButton.setActionCommand("apply");
				m_okButton    = createButton("OK",    RDIResource.BaseDialog_OK);
				m_okButton    .setActionCommand("ok");
				m_cancelButton = createButton("Cancel", RDIResource.BaseDialog_CANCEL);
				m_cancelButton.setActionCommand("cancel");
				break;
			case APPLY_OK_CLOSE_OPTION:
				m_applyButton = createButton("Apply", RDIResource.BaseDialog_APPLY);
				m_applyButton.setActionCommand("apply");
				m_okButton    = createButton("OK",    RDIResource.BaseDialog_OK);
				m_okButton    .setActionCommand("ok");
				m_closeButton = createButton("Close", RDIResource.BaseDialog_CLOSE);
				m_closeButton .setActionCommand("close");
				break;
			case APPLY_OPTION:
				m_applyButton = createButton("Apply", RDIResource.BaseDialog_APPLY);
				m_applyButton.setActionCommand("apply");
				break;
			case CANCEL_OPTION:
				m_cancelButton = createButton("Cancel", RDIResource.BaseDialog_CANCEL);
				m_cancelButton.setActionCommand("cancel");
				break;
			case CLOSE_OPTION:
				m_closeButton = createButton("Close", RDIResource.BaseDialog_CLOSE);
				m_closeButton .setActionCommand("close");
				break;
			case OK_CANCEL_OPTION:
				m_okButton    = createButton("OK",    RDIResource.BaseDialog_OK);
				m_okButton    .setActionCommand("ok");
				m_cancelButton = createButton(" Cancel ", RDIResource.BaseDialog_CANCEL);
				m_cancelButton.setActionCommand("cancel");
				break;
			case OK_CANCEL_PLACEHOLDER_OPTION:
				m_okButton    = createButton("OK",    RDIResource.BaseDialog_OK);
				m_okButton    .setActionCommand("ok");
				m_cancelButton = createButton("Cancel", RDIResource.BaseDialog_CANCEL);
				m_cancelButton.setActionCommand("cancel");
				// The cast picks the HResource overload of createButton for the null resource.
				m_placeHolderButton = createButton("<placeholder>", (HResource) null);
				m_placeHolderButton.setActionCommand("<placeholder>");
				break;
			case OK_CLOSE_OPTION:
				m_okButton    = createButton("OK",    RDIResource.BaseDialog_OK);
				m_okButton    .setActionCommand("ok");
				m_closeButton = createButton("Close", RDIResource.BaseDialog_CLOSE);
				m_closeButton.setActionCommand("close");
				break;
			case OK_OPTION:
				m_okButton = createButton("OK", RDIResource.BaseDialog_OK);
				m_okButton.setActionCommand("ok");
				break;
			case YES_NO_CANCEL_OPTION:
				m_yesButton    = createButton("Yes",    RDIResource.BaseDialog_YES);
				m_yesButton    .setActionCommand("yes");
				m_noButton    = createButton("No",    RDIResource.BaseDialog_NO);
				m_noButton    .setActionCommand("no");
				m_cancelButton = createButton("Cancel", RDIResource.BaseDialog_CANCEL);
				m_cancelButton.setActionCommand("cancel");
				break;
			case YES_NO_CLOSE_OPTION:
				m_yesButton    = createButton("Yes",    RDIResource.BaseDialog_YES);
				m_yesButton    .setActionCommand("yes");
				m_noButton    = createButton("No",    RDIResource.BaseDialog_NO);
				m_noButton    .setActionCommand("no");
				m_closeButton = createButton("Close", RDIResource.BaseDialog_CLOSE);
				m_closeButton.setActionCommand("close");
				break;
			case YES_NO_OPTION:
				m_yesButton    = createButton("Yes",    RDIResource.BaseDialog_YES);
				m_yesButton    .setActionCommand("yes");
				m_noButton    = createButton("No",    RDIResource.BaseDialog_NO);
				m_noButton    .setActionCommand("no");
				break;
			default:
				m_okButton    = createButton("OK",    RDIResource.BaseDialog_OK);
				m_okButton    .setActionCommand("ok");
				m_cancelButton = createButton("Cancel", RDIResource.BaseDialog_CANCEL);
				m_cancelButton.setActionCommand("cancel");
				break;
		}
		ArrayList<AbstractButton> buttons = new ArrayList<AbstractButton>(2);
		if (m_yesButton != null) {
			m_yesButton   .addActionListener(this);
			setDefaultButton(m_yesButton);
			buttons.add   (m_yesButton);
			replyPanel.add          (m_yesButton);
		}
        if (m_noButton != null) {
            m_noButton    .addActionListener(this);
            buttons.add   (m_noButton);
            replyPanel.add          (m_noButton);
        }
		if (m_okButton != null) {
			m_okButton    .addActionListener(this);
			setDefaultButton(m_okButton);
			buttons.add   (m_okButton);
			replyPanel.add          (m_okButton);
		}
		if (m_cancelButton != null) {
			m_cancelButton.addActionListener(this);
			buttons.add   (m_cancelButton);
			replyPanel.add          (m_cancelButton);
		}
		if (m_placeHolderButton != null) {
			m_placeHolderButton .addActionListener(this);
			buttons.add         (m_placeHolderButton);
			replyPanel.add                    (m_placeHolderButton);
		}
		if (m_applyButton != null) {
			m_applyButton .addActionListener(this);
            // Apply is kept out of the default-button role, so Enter never triggers it.
            m_applyButton.setDefaultCapable(false);
			buttons.add   (m_applyButton);
			replyPanel.add          (m_applyButton);
		}
		if (m_closeButton != null) {
			m_closeButton .addActionListener(this);
			buttons.add   (m_closeButton);
			replyPanel.add          (m_closeButton);
		}
		// With the upgraded look and feel, re-add the default buttons at the end of the panel.
		if (HSystem.upgradeLookAndFeel()) {
			// Container.add removes a child before appending it, so this moves the button instead
			// of adding a second copy. For OK_CANCEL_OPTION the order becomes Cancel, OK.
			if (m_yesButton != null) {
				replyPanel.add(m_yesButton);
				setDefaultButton(m_yesButton);
			}
			if (m_okButton != null) {
				replyPanel.add(m_okButton);
				setDefaultButton(m_okButton);
			}
		}
		// After createButton has widened the buttons one by one, this gives all reply buttons the
		// same width.
		processReplyButtonsPreferredSize(buttons);
	}

    /**
     * Whatever button is passed, despite the parameter name, it becomes default capable and the
     * root pane's default. Swing then activates it on Enter whenever focus is not on a component
     * that consumes Enter itself.
     */
    protected void setDefaultButton(HButton m_okButton) {
        m_okButton.setDefaultCapable(true);
        getRootPane().setDefaultButton(m_okButton);
    }

    /**
     * If this dialog should be adjust to default background.
     * @return true if this dialog should be adjust to default background
     */
    protected boolean adjustBackground() {
        return true;
    }

	/**
	 * _showDialog calls this once, on the first show while m_isAssignMnemonics is true, and then
	 * clears the flag.
	 */
	public void assignMnemonics() {
		SwingUtils.assignMnemonics(getRootPane());
	}
	
	public boolean canHaveChildren() {
		return true;
	}
	
    /**
     * This method is to check if there is a progress bar on background.
     * This method cannot check the progress bar on the window for this dialog.
     * We may put whatever needed to be checked in the subclasses.
     */
    public boolean checkBackgroundProgressBar() {
        String tip = "A background task is running. Please wait until it completes and try again.";
        // A true result makes actionPerformed return before the handler runs, so the dialog stays
        // open.
        return HSystem.checkLongTaskRunning(this);
    }

	@Override
	public void handleEvent(HEvent event) {
		// 247: look and feel change event
		if (event.getType() == 247 && HSystem.upgradeLookAndFeel()) {
			// Only records the change. The component tree is refreshed lazily at the next
			// showDialog.
			m_isThemeChanged = true;
		}
	}
	
	/**
	 * Call this method manually before the dialog is disposed, to remove some
	 * global listeners to avoid the memory leaking.
	 */
	public void cleanup() {
		// Matches initDialog, which registers this dialog as a listener only under the upgraded
		// look and feel.
		if (HSystem.upgradeLookAndFeel()) {
			PlanAhead.sharedInstance().removeEventListener(this);
		}
		// Each wrapper created by setContentPane registered itself in its constructor, so each
		// must be removed here or the global source keeps a reference to it.
		for (ContentPane contentPane : m_contentPanes) {
			PlanAhead.sharedInstance().removeEventListener(contentPane);
		}
		m_contentPanes.clear();
        // The existence check means cleanup never creates a shortcut manager just to unregister
        // from it.
        if(HShortcutManager.hasShortcutManager())
            HShortcutManager.sharedInstance().unregisterShortcutForContainer(this);
		SwingUtils.removeAllListeners(this);
        
        // Removes the Escape binding added by listenForEscape and any Enter binding from
        // listenForEnter, and then the quick-help key binding.
        this.getRootPane().unregisterKeyboardAction(SwingUtils.ESCAPE_KEY_STROKE);
        this.getRootPane().unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false));
        QuickHelp.sharedInstance().unregisterKeyboardAction(getRootPane());
	}
	
	public void closeDialog() {
		// Child windows are closed first. setVisible(false) ends the modal wait in showDialog, and
		// dispose releases the window, which fires the windowClosed listener that records the
		// dismissal.
		SwingUtils.closeChildWindows(this);
        setVisible(false);
		dispose();
	}

    /**
     * Called by every button from createButton before its own mouse-press handling. The button is
     * null when the event source is not an HButton.
     */
    protected void processHButtonMousePressedEvent(HButton button, MouseEvent e)
    {
    }

	protected HButton createButton(final String text, final HResource resource) {
		HButton btn = new HButton(text, resource) {
            @Override
            public void processMousePressedEvent(MouseEvent e)
            {
              Object source = e.getSource();                        
              HButton srcButton = null;
              if(source instanceof HButton) {
                  srcButton = (HButton)source;
              }
              // The hook runs before the button's own handling, so an override sees the press
              // first.
              BaseDialog.this.processHButtonMousePressedEvent(srcButton,e);
              super.processMousePressedEvent( e );
            } 
        };
		// Widths start at 60 px at least. Each earlier button that is wider raises the new width,
		// and each narrower one is widened to the width reached so far. Example: earlier buttons
		// of 80 and 70 with a new button of 50 give 60, then 80, and the 70-wide button is set to
		// 80.
		Dimension dim = btn.getPreferredSize();
		dim.width = Math.max(60, dim.width);
		for (HButton b : m_buttons) {
			Dimension d = b.getPreferredSize();
			if (d.width > dim.width) {
				dim.width = d.width;
			} else {
				d.width = dim.width;
				b.setPreferredSize(d);
			}
		}
		btn.setPreferredSize(dim);
		m_buttons.add(btn);
		return btn;
	}
	
	/**
	 * Builds the bottom strip: an optional help button on the west, and the ButtonPanel of reply
	 * buttons in the centre. Both have a fixed height. It also stores m_replyPanel for
	 * getReplyPanel, so call it once for each dialog.
	 */
	protected final JPanel createReplyPanel() {
		HPanel panel = new HPanel(new BorderLayout());

        // With the upgraded look and feel the margins are 15 left and right and 22 top and bottom.
        // Otherwise they are 15 left, 0 right, 0 top and 14 bottom.
        int leftMargin = 15;
        int rightMargin = HSystem.upgradeLookAndFeel() ? 15 : 0;
        int bottomMargin = HSystem.upgradeLookAndFeel() ? 22 : 14;
        int topMargin = HSystem.upgradeLookAndFeel() ? 22 : 0;
        
        if (HSystem.showHelp()) {
            JPanel helpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5));
            helpPanel.setOpaque(false);
            AbstractButton helpButton = QuickHelp.createJHelpButton(this, false);
            helpPanel.add(helpButton);
            
            if (HSystem.upgradeLookAndFeel()) {
                Insets insets = helpButton.getInsets();
                helpButton.setMargin(new Insets(insets.top, 10, insets.bottom, 0));
            }
            panel.add(helpPanel, BorderLayout.WEST);
            // When no help exists, the button is hidden but its panel still occupies the west
            // slot.
            helpButton.setVisible(QuickHelp.hasHelp(helpButton));
        }

		ButtonPanel replyPanel = new ButtonPanel();
		m_replyPanel = replyPanel;
		addReplyPanelButtons(replyPanel);
        // The bottom margin never enters a border. It exists only as extra fixed height: for
        // example, a 25 px button row under the classic look gets 25 plus the scaled 0+14.
        int height = replyPanel.getPreferredSize().height;
        height += SwingUtils.scaleSize(topMargin + bottomMargin);
		if (HSystem.upgradeLookAndFeel()) {
			panel.setBorder(BorderFactory.createCompoundBorder(
              HBorderUtils.createLineBorder(true),
              SwingUtils.createEmptyBorder(topMargin, leftMargin, 0, rightMargin)));
		} else {
			panel.setBorder(SwingUtils.createEmptyBorder(topMargin, leftMargin, 0, rightMargin));
		}
		SwingUtils.setFixedHeight(replyPanel, height);
		SwingUtils.setFixedHeight(panel, height);
		panel.add(replyPanel, BorderLayout.CENTER);
		// Adds the reply row's preferred width to the whole panel's preferred width, which already
		// includes that row.
		int w = replyPanel.getPreferredSize().width + panel.getPreferredSize().width;
		int h = panel.getPreferredSize().height;
		panel.setPreferredSize(new Dimension(w, h));
		return panel;
	}
	
	@Override
	public void setTitle(String title) {
	    // Only a title that Strings.isValid accepts replaces the help key. Any other title leaves
	    // the previous key in place.
	    super.setTitle(title);
	    if (Strings.isValid(title)) {
	        m_helpKey = title;
	    }
	}
	
	public HButton getApplyButton() {
		return m_applyButton;
	}
	
	public Window getBackupParent() {
		return m_backupParent;
	}
	
	public HButton getCancelButton() {
		// Falls back from Cancel to No to Close. Escape and the recorder setting use this button,
		// and null makes Escape call onCancel directly.
		return m_cancelButton != null ? m_cancelButton : m_noButton != null ? m_noButton : m_closeButton;
	}
	
	public HButton getCloseButton() {
		return m_closeButton;
	}
	
	/**
     * Find the default component that should request the focus when this window is open.
     * Clients can override this method if they have a different focus implementation.
     * @return the default component that will request the focus
     */
    protected JComponent getDefaultFocusComponent() {
    	return ComponentFinder.findDefaultFocusComponent(getRootPane(), false);
    }

    public String getHelpKey() {
        return m_helpKey;
    }
    
	@Override
	public Dimension getMinimumSize() {
		// Reports a scaled 150x150 whatever setMinimumSize stored, including the 0x0 set in
		// initDialog.
		return SwingUtils.scaleSize(150, 150);
	}
	
	public HButton getNoButton() {
		return m_noButton;
	}
	
	public HButton getOkButton() {
		// Falls back from OK to Yes to Apply to Close. Enter and regression auto-OK click this
		// button, so in a CLOSE_OPTION dialog they click Close.
		return m_okButton != null ? m_okButton : m_yesButton != null ? m_yesButton : (m_applyButton != null ? m_applyButton : m_closeButton);
	}
	
	public HButton getOKButton() {
		return getOkButton();
	}
	
	public HButton getPlaceHolderButton() {
		return m_placeHolderButton;
	}
	
	public ButtonPanel getReplyPanel() {
		return m_replyPanel;
	}
	
	public HButton getYesButton() {
		return m_yesButton;
	}
	
	public boolean hasApplyButton() {
		return m_applyButton != null;
	}
	
	public boolean hasButtons() {
		// m_closeButton is not checked, so a dialog whose only button is Close reports false.
		return hasApplyButton() || hasOKButton() || hasCancelButton() || hasYesButton() || hasNoButton() || hasPlaceHolderButton();
	}
	
	public boolean hasCancelButton() {
		return m_cancelButton != null;
	}
	
	public boolean hasCancelled() {
		return isCancel();
	}
	
	public boolean hasNoButton() {
		return m_noButton != null;
	}
	
	public boolean hasOKButton() {
		return m_okButton != null;
	}
	
	public boolean hasPlaceHolderButton() {
		return m_placeHolderButton != null;
	}
	
	public boolean hasYesButton() {
		return m_yesButton != null;
	}
	
	protected void initDialog() {
		// Sets the stored minimum to 0x0. getMinimumSize is overridden, so the size it reports
		// does not come from this value.
		setMinimumSize(new Dimension(0, 0));
		if (HSystem.upgradeLookAndFeel()) {
			PlanAhead.sharedInstance().addEventListener(this);
		}

		_initListeners();
	}
	
	public boolean isApply() {
		return m_isApply;
	}
	
	public boolean isApplyButtonEnabled() {
		return getApplyButton() != null && getApplyButton().isEnabled();
	}
	
	public boolean isAutoProcessCloseEvent() {
		return m_isAutoCloseEvent;
	}
	
	public boolean isAutoProcessEnterEvent() {
		return m_isAutoEnterEvent;
	}
	
	public boolean isAutoProcessEscapeEvent() {
		return m_isAutoEscapeEvent;
	}
	
	public boolean isCancel()
	{
		// True both before any button is pressed and after onClose or onPlaceHolder. After onApply
		// it is false, because onApply sets m_isOK.
		return !m_isNo && !(m_isYes) && !(m_isOK);
	}
    
    public boolean isCheckBackgroundProgressBar() {
        return m_isCheckBackgroundProgressBar;
    }
    
	public boolean isNo()
	{
		return m_isNo;
	}
	
	public boolean isOK()
	{
		return m_isOK;
	}
	
	public boolean isYes() {
		return m_isYes;
	}
	
    @Override
    public void keyPressed(final KeyEvent e) {
    }
    
    @Override
    public void keyReleased(final KeyEvent e) {
		// The dialog adds itself as a key listener in _initListeners, so key releases reach the
		// srcModified hook.
		srcModified(e.getSource());
	}
    
    @Override
    public void keyTyped(final KeyEvent e) {
    }
    
	protected void listenForEnter(final JComponent rootComponent) {
		ActionListener anAction = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent ae) {
				// onEnter runs on every Enter. The rest is queued with invokeLater so it happens
				// after the current key event is fully dispatched.
				onEnter();
				if (!isAutoProcessEnterEvent()) return;
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						// The dialog may have closed while the task was queued. A focused JTable
						// keeps Enter for itself instead of confirming the dialog.
						if (!isShowing() || !isVisible()) {
							return;
						}
						Component comp = getFocusOwner();
						if (comp instanceof JTable) {
							return;
						}
						HButton btn = getOkButton();
						if (btn != null) {
							// Clicking the button sends the action through actionPerformed, so the
							// progress check and button disabling apply. onOK is called directly
							// only when no OK-like button exists.
							btn.doClick(true);
						}
						else {
							onOK();
						}
					}
				});
			}
		};
		rootComponent.registerKeyboardAction(
			anAction,
			"OKAction",
			KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
			JComponent.WHEN_IN_FOCUSED_WINDOW
		);
	}
	
	protected void listenForEscape(final JComponent rootComponent) {
		ActionListener anAction = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent ae) {
				// onEscape always runs. The click is deferred for the same reason as with Enter,
				// and it goes through actionPerformed whenever a cancel-like button exists.
				onEscape();
				if (!isAutoProcessEscapeEvent()) return;
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
                        HButton btn = getCancelButton();
                        if (btn != null) {
                            btn.doClick(true);
                        }
                        else {
                            onCancel();
                        }
					}
				});
			}
		};
		rootComponent.registerKeyboardAction(
			anAction,
			"CloseAction",
			KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false),
			JComponent.WHEN_IN_FOCUSED_WINDOW
		);
	}
	
	public void ok() {
		onOK();
	}
	
	protected void onApply() {
		// Also sets m_isOK, so a dialog that was only applied is not reported as cancelled. It
		// does not close the dialog.
		m_isApply = true;
		m_isOK = true;
	}
	
	public void onCancel() {
		// m_isApply is left untouched, so a dialog that was applied and then cancelled still
		// reports isApply() true.
		m_isNo = false;
		m_isYes = false;
		m_isOK = false;
		closeDialog();
	}
	
	protected void onClose() {
		// Clears OK and Apply but not Yes or No.
		m_isOK = false;
		m_isApply = false;
		closeDialog();
	}
	
	protected void onEnter() {
	}
	
	public void onEscape() {
	}
	
	protected void onNo() {
		m_isOK = false;
		m_isYes = false;
		// onNo sets m_isNo before closeDialog. When the No button is pressed without a Cancel
		// button, actionPerformed then runs onCancel, which clears the flag, and sets it again
		// afterwards.
		m_isNo = true;
		closeDialog();
	}
	
	public void onOK() {
		m_isOK = true;
		closeDialog();
	}
	
	protected void onPlaceHolder() {
		m_isOK = false;
	}
	
	public void onWindowClosing() {
	}
	
	protected void onYes() {
		// Yes also counts as OK, so isOK() is true after Yes.
		m_isOK = true;
		m_isYes = true;
		closeDialog();
	}
	
	public void processReplyButtonsPreferredSize(final Collection<? extends AbstractButton> buttons) {
		SwingUtils.setButtonWidthEqual(buttons);
	}
	
	@Override
	public void removeNotify() {
		try {
			super.removeNotify();
		}
		catch (Exception exception) {
		}
	}
	
	protected void requestFocusOn(final Component comp) {
		// Only stored here. _showDialog requests focus on it only when the dialog is modal and has
		// an OK button.
		m_focusComp = comp;
	}
	
	protected void setApply(final boolean apply) {
		m_isApply = apply;
	}
	
	public void setAssignMnemonics(final boolean isAssignMnemonics) {
		m_isAssignMnemonics = isAssignMnemonics;
	}
	
	public void setAutoProcessCloseEvent(final boolean isAutoCloseEvent) {
		m_isAutoCloseEvent = isAutoCloseEvent;
		// Each call with true adds another listener. The windowClosing listener in _initListeners
		// then sees DO_NOTHING_ON_CLOSE and skips onCancel, so a title-bar close works only by
		// clicking a visible Cancel button. Turning the flag off later leaves the close operation
		// unchanged and makes the listener do nothing.
		if (m_isAutoCloseEvent) {
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
			addWindowListener(
				new WindowAdapter() {
					@Override
					public void windowClosing(final WindowEvent we) {
						if (m_isAutoCloseEvent && m_cancelButton != null && m_cancelButton.isVisible()) {
							m_cancelButton.doClick();
						}
					}
				}
			);
		}
	}
	
	public void setAutoProcessEnterEvent(final boolean isAutoEnterEvent) {
		m_isAutoEnterEvent = isAutoEnterEvent;
		// Registering the same keystroke again replaces the earlier binding, so repeated true
		// calls do not stack.
		if (isAutoEnterEvent) {
			listenForEnter(this.getRootPane());
		}
		else {
			this.getRootPane().unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false));
		}
	}
	
	public void setAutoProcessEscapeEvent(final boolean isAutoEscapeEvent) {
		// The Escape binding stays registered. Only whether it goes past onEscape changes.
		m_isAutoEscapeEvent = isAutoEscapeEvent;
	}
    
    public void setCheckBackgroundProgressBar(boolean isCheckBackgroundProgressBar) {
        this.m_isCheckBackgroundProgressBar = isCheckBackgroundProgressBar;
    }
    
    @Override
	public void setContentPane(Container contentPaneContainer) {
        // Each call creates and registers a new wrapper. A pane that has been replaced keeps
        // receiving theme events until cleanup.
        ContentPane contentPane = new ContentPane(contentPaneContainer);
        m_contentPanes.add(contentPane);
		super.setContentPane(contentPane.getContainer());
        if (adjustBackground()) {
            HLookAndFeelUtils.adjustPanelBackground(contentPane.getContainer());
        }
        // Only on Windows 10 under the classic look, a 3 px top matte line is placed outside
        // whatever border the pane already has.
        if (HSystem.isWindows10() && !HSystem.upgradeLookAndFeel() && contentPane.getContainer() instanceof JComponent) {
            ((JComponent) contentPane.getContainer()).setBorder(BorderFactory.createCompoundBorder(SwingUtils.createMatteBorder(3, 0, 0, 0, HColorUtils.getSyntheticaThickBorderColor()), ((JComponent) contentPane.getContainer()).getBorder()));
        }
	}
    
    public void setReplyButtonInvokeLaterStrRecorder(boolean isInvokeLaterStrRecorder) {
        // Goes through the fallback getters, so in a YES_NO dialog this reaches Yes and No.
        HButton okButton = getOKButton();
        if (okButton != null) {
            okButton.setInvokeLaterStrRecorder(isInvokeLaterStrRecorder);
        }
        
        HButton cancelButton = getCancelButton();
        if (cancelButton != null) {
            cancelButton.setInvokeLaterStrRecorder(isInvokeLaterStrRecorder);
        }
        
        HButton applylButton = getApplyButton();
        if (applylButton != null) {
            applylButton.setInvokeLaterStrRecorder(isInvokeLaterStrRecorder);
        }
    }
	
	public void setMinHeight(final int minHeight) {
		m_minHeight = minHeight;
	}
	
	public void setMinSize(final int minWidth, final int minHeight) {
		setMinWidth(minWidth);
		setMinHeight(minHeight);
	}
	
	public void setMinWidth(final int minWidth) {
		m_minWidth = minWidth;
	}

	@Override
	public void setModal(final boolean isModal) {
		super.setModal(isModal);
	}
	
    @Override
    public void setModalityType(Dialog.ModalityType type) {
        super.setModalityType(type);
    }
	
	protected void setOK(final boolean ok) {
		m_isOK = ok;
	}
	
	protected void setOptionType(final BaseDialog.OptionType type) {
		// A null type is ignored. The type only affects buttons created by a later
		// createReplyPanel call.
		if (type != null) {
			m_optionType = type;
		}
	}
	
	public void setPreferredHeight(final int preferredHeight) {
		m_preferredHeight = preferredHeight;
	}
	
	public void setPreferredSize(final int preferredWidth, final int preferredHeight) {
		setPreferredWidth(preferredWidth);
		setPreferredHeight(preferredHeight);
	}
	
	/**
	 * Limits the preferred size computed when the dialog is shown to the given range.
	 */
	public void setPreferredSizeRange(int minWidth, int maxWidth, int minHeight, int maxHeight) {
		// For example, a range of (200, 600, 100, 400) turns a root preferred size of 750x80 into
		// 600x100.
		m_preferredSizeRange = new Quadruplet<Integer, Integer, Integer, Integer>(minWidth, maxWidth, minHeight, maxHeight);
	}
	
	public void setPreferredWidth(final int preferredWidth) {
		m_preferredWidth = preferredWidth;
	}
    
    public void setRegressionModeAutoDismiss(final boolean isRegressionModeAutoDismiss) {
        m_isRegressionModeAutoDismiss = isRegressionModeAutoDismiss;
    }
    
	/**
	 * Whether or not to close this dialog when regression mode is enabled.
	 */
	public void setRegressionModeAutoOK(final boolean isRegressionModeAutoOK) {
        m_isRegressionModeAutoOK = isRegressionModeAutoOK;
	}
	
	/**
	 * Ensures the dialog fits within screen dimensions.
	 */
	@Override
	public void setSize(final int width, final int height) {
		// Every size request goes through here, including those made by _showDialog, so no
		// requested size exceeds what fitOnScreen returns.
		Dimension dim = SwingUtils.fitOnScreen(width, height);
		super.setSize(dim.width, dim.height);
	}
	
	public void setSmartFocus(final boolean isSmartFocus) {
		m_isSmartFocus = isSmartFocus;
	}
	
	@Override
	public void setVisible(boolean isVisible) {
        super.setVisible(isVisible);
		if(isVisible) {
		    // Once the dialog has been shown, closing it is always recorded, even if it is hidden
		    // and shown again.
		    m_isRecordDismiss = true;
		}
	}
	
	public void showDialog() {
		showDialog(0, 0);
	}
	
	public void showDialog(boolean canDefer) {
		showDialog(0, 0, canDefer, null);
	}
	
    
	public void showDialog(Component c) {
		showDialog(0, 0, false, c);
    }
    
	public void showDialog(final int dx, final int dy) {
		showDialog(dx, dy, false, null);
	}
	
	/**
	 * canDefer matters only when the owner is a JFrame that is currently iconified. In every other
	 * case the dialog is shown at once.
	 */
	public void showDialog(final int dx, final int dy, boolean canDefer, Component c) {
		if (HSystem.upgradeLookAndFeel() && m_isThemeChanged) {
			SwingUtilities.updateComponentTreeUI(this);
			m_isThemeChanged = false;
		}
		
        boolean defer = false;
		Container parent = getParent();
		if (canDefer && parent instanceof JFrame) {
			final JFrame f = (JFrame)parent;
			if ((f.getState() == Frame.ICONIFIED)) {
                // Show the dialog once the minimized parent is restored
                defer = true;
                // The listener removes itself on the first non-iconified state and shows the
                // dialog on a later event-thread turn. dx, dy and c are kept from this call.
                WindowStateListener wsl = new WindowStateListener() {
					@Override
					public void windowStateChanged(WindowEvent e) {
                        if (e.getNewState() != Frame.ICONIFIED) {
                            f.removeWindowStateListener(this);
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    _showDialog(dx, dy, c);
                                }
                            });
                        }
					}
				};
                f.addWindowStateListener(wsl);
				// Bringing the iconified frame to front is done only on Windows and when ParamMgr
				// enables taskbar flashing.
				if (HSystem.isWindows() && ParamMgr.isFlashTaskBar()) {
                    f.toFront();
                }
			}
		}
        if ( !defer ) {
            _showDialog(dx, dy, c);
        }

	}
	
	protected void srcModified(final Object src) {
	}
	
	private void _initListeners() {
        addWindowListener(
            new WindowAdapter() {
                @Override
                public void windowClosed(WindowEvent event) {
                    // A dialog that was disposed without ever being shown records nothing.
                    if( !m_isRecordDismiss ) {
                        return;
                    }
                    HSTRUtils.processFocusOwner();
                    // The record is built now, while the dialog's state is still available, but it
                    // is logged on a later event-thread turn.
                    StringBuilder robotSB = HRobotUtils.construct(HRobotUtils.generateDismissDialog(BaseDialog.this),
                            null);
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            HSTRUtils.log(robotSB);
                        }
                    });
                }
                @Override
                public void windowClosing(final WindowEvent event) 
                {
                    // onWindowClosing always runs. JDialog's default close operation is
                    // HIDE_ON_CLOSE, so by default the title-bar close also runs onCancel.
                    onWindowClosing();
                    int op = getDefaultCloseOperation();
                    if (op != DO_NOTHING_ON_CLOSE) {
                        onCancel();
                    }
                }
            }
        );
        // Escape is bound for every dialog here, whatever later auto-process settings are chosen.
        listenForEscape(this.getRootPane());
        addKeyListener(this);
	}
	
	private void _showDialog(final int dx, final int dy, Component c) {
		// Showing the window does not take focus by itself. Focus is assigned explicitly further
		// down.
		setAutoRequestFocus(false);
        setAlwaysOnTop(false);
		if (m_isRegressionModeAutoOK && HSystem.isRegressionNonRobotMode()) {
			// The task is queued before setVisible. A modal dialog's event loop runs it while the
			// dialog is up, so regression runs confirm without user input.
			SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						// Auto close dialog in regression mode:
						if (getOkButton() != null) {
							getOkButton().doClick();
						}
					}
				}
			);
		}
        else if (m_isRegressionModeAutoDismiss && HSystem.isRegressionNonRobotMode()) {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    BaseDialog.this.closeDialog();
                }
            });
        }
        if (m_preferredSizeRange != null) {
        	Dimension dim = getRootPane().getPreferredSize();
        	int width = Math.max(m_preferredSizeRange.getObj1(), Math.min(m_preferredSizeRange.getObj2(), dim.width));
        	int height = Math.max(m_preferredSizeRange.getObj3(), Math.min(m_preferredSizeRange.getObj4(), dim.height));
        	setPreferredSize(new Dimension(width, height));
        }
		// Preferred sizes get 10 px added, e.g. setPreferredSize(400, 300) asks for 410x310.
		// Minimums then only widen, and with nothing set the current size grows by 10 each way.
		// The flag is set before pack so that this runs once.
		if (!m_isPacked) {
			if ((m_preferredWidth > 0) || (m_preferredHeight > 0)) {
				Dimension dialogSize = getSize();
				if (m_preferredWidth != 0) {
					dialogSize.width = m_preferredWidth + 10;
				}
				if (m_preferredHeight != 0) {
					dialogSize.height = m_preferredHeight + 10;
				}
				setSize(dialogSize);
			}
			if ((m_minWidth > 0) || (m_minHeight > 0)) {
				Dimension dialogSize = getSize();
				if (m_minWidth != 0) {
					dialogSize.width = Math.max(m_minWidth, dialogSize.width);
				}
				if (m_minHeight != 0) {
					dialogSize.height = Math.max(m_minHeight, dialogSize.height);
				}
				setSize(dialogSize);
			}
			if (m_preferredWidth == 0 && m_preferredHeight == 0 && m_minHeight == 0 && m_minWidth == 0) {
                Dimension dialogSize = getSize();
                setSize(dialogSize.width + 10, dialogSize.height + 10);
            }
			m_isPacked = true;
			pack();
		}
		else {
			// Later shows only shrink the dialog when its preferred size no longer fits the
			// screen.
			if (!SwingUtils.isFitOnScreen(getPreferredSize())) {
				Dimension dim = SwingUtils.fitOnScreen(getPreferredSize());
				setPreferredSize(dim);
				setSize(dim);
			}
		}
        
        // On Linux, center on the backup parent when no component is given and it is showing
        Component relativeToComponent = (c != null) ? c : getParent();
        // On Linux with no explicit component, a showing backup parent replaces the active-window
        // owner as the centring reference.
        if (c == null && HSystem.isLinux() && getBackupParent() != null && getBackupParent().isShowing()) {
            relativeToComponent = getBackupParent();
        }

		setLocationRelativeTo(relativeToComponent);
        
		Rectangle bounds = getBounds();
		// The offsets apply after centring, e.g. showDialog(20, -10) ends 20 px right of and 10 px
		// above the centred position.
		setLocation(dx + bounds.x, dy + bounds.y);
		
		Component focusComp = m_focusComp != null ? m_focusComp : m_okButton;
		// Focus goes to m_focusComp, or else to OK. It is requested here only for a modal dialog
		// that has an OK button.
		if (isModal() && m_okButton != null) {
			focusComp.requestFocusInWindow();
		}
		
		if (m_isAssignMnemonics) {
			assignMnemonics();
			setAssignMnemonics(false);
		}
		if (m_isSmartFocus && m_focusComp == null) {
			SwingUtils.smartFocus(this.getRootPane());
		}
		
		JComponent defaultFocusComp = getDefaultFocusComponent();
		// Runs after queued events, and only when no explicit focus component was requested.
		if (defaultFocusComp != null && m_focusComp == null) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					defaultFocusComp.requestFocusInWindow();
				}
			});
		}
		
        if (isModal()) {
            // Sets the default button again before showing, preferring OK over Yes, in case it was
            // changed after the reply panel was built.
            if (m_okButton != null && m_okButton.getRootPane() != null) {
                m_okButton.getRootPane().setDefaultButton(m_okButton);
            } else if (m_yesButton != null && m_yesButton.getRootPane() != null) {
                m_yesButton.getRootPane().setDefaultButton(m_yesButton);
            }
		}
		// For a modal dialog this call blocks until closeDialog hides the dialog.
		// HSystem.updateGui runs only after that.
		setVisible(true);
        
        HSystem.updateGui();
	}
    
    /**
     * Wraps each content pane so that it re-applies the panel background after each look-and-feel
     * change event. It registers itself on construction, and cleanup unregisters it.
     */
    private class ContentPane implements HEventListener {
        private Container m_container;
        
        public ContentPane(Container container) {
            m_container = container;
            // The wrapper stays registered with the global event source until cleanup removes
            // it.
            PlanAhead.sharedInstance().addEventListener(this);
        }
        
        public Container getContainer() {
            return m_container;
        }
        
        @Override
        public void handleEvent(HEvent event) {
            // 247: look and feel change event
            if (event.getType() == 247) {
                // Reapplies the panel background even when adjustBackground() returned false when
                // the pane was installed.
                HLookAndFeelUtils.adjustPanelBackground(m_container);
            }
        }
    }
}
