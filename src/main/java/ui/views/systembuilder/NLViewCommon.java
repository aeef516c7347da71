package ui.views.systembuilder;

import de.concept.nlview.Nlview;
import de.concept.nlview.NlviewArgList;
import de.concept.nlview.NlviewArgListException;
import de.concept.nlview.NlviewException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.util.AbstractList;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import ui.data.common.ParamMgr;
import ui.data.schematic.SchematicMgr;
import ui.frmwork.UserPreferences;
import ui.frmwork.UserPreferences.Type;
import ui.icon.HIcon;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.swing.SwingUtils;
import ui.views.schematic.SchematicView;

public class NLViewCommon implements KeyListener, MouseListener,
	AdjustmentListener
{
	private Nlview m_nlview;
	private JScrollBar m_hsb;
	private JScrollBar m_vsb;
	private GridBagConstraints m_vsbConstrs;
	private GridBagConstraints m_hsbConstrs;
	private GridBagConstraints m_nlviewConstrs;
	private boolean m_vsiSystem = false;
	private JComponent m_parent;
	private JButton m_worldViewButton;
	
	public NLViewCommon () {
	    // Only this constructor registers the key listener, so zoom keys work only for views built
	    // with a new Nlview; the two-argument form leaves key handling to the caller.
	    this(new Nlview(), false);
	    m_nlview.addKeyListener(this);
	}
	
	public NLViewCommon(Nlview nlview, boolean isVsiSystem) {
	    m_nlview = nlview;
	    m_vsiSystem = isVsiSystem;
	    initAppearance();
	    // The logfile command is sent only when the NoC constraints view is enabled; a failure is
	    // logged through HSystem.debug and does not stop construction.
	    if (ParamMgr.isEnableNocConstraintsView()) {
	        initLogFile("nlviewcommon.logfile");
		}
        m_nlview.addMouseListener(this);
	}
	
	private void initLogFile(String logFileName) {
	    try {
            m_nlview.command("logfile", logFileName);
        } catch (NlviewException e) {
            HSystem.debug(e);
        }
	}

    @Override
    public void mouseClicked(MouseEvent event) {
        m_nlview.requestFocus();
    }

    @Override
    public void mouseEntered(MouseEvent event) {}

    @Override
    public void mouseExited(MouseEvent event) {}

    @Override
    public void mousePressed(MouseEvent event) {}

    @Override
    public void mouseReleased(MouseEvent event) {}
	
	@Override
	public void keyTyped(KeyEvent event) {}
	
	@Override
	public void keyPressed(KeyEvent event)
	{
		// zoom in @ zoom out
		String currentZoomFactor = nlviewTraceCommandLine("zoom");
		// zoom in
		if (event.getKeyCode() == KeyEvent.VK_I || event.getKeyCode() == KeyEvent.VK_EQUALS)
		{
			// Zoom steps are additive, not multiplicative: a factor of 1.0 becomes 1.1 on zoom in
			// and 0.9 on zoom out.
			nlviewTraceCommandLine("zoom -x 0 -y 0 " + (Double.parseDouble(currentZoomFactor) + .1));
		}
		// zoom out
		else if (event.getKeyCode() == KeyEvent.VK_O || event.getKeyCode() == KeyEvent.VK_MINUS)
		{
			// No lower bound is applied here, so repeated presses can ask for a zero or negative
			// factor.
			nlviewTraceCommandLine("zoom -x 0 -y 0 " + (Double.parseDouble(currentZoomFactor) - .1));
		}
	}
	
	@Override
	public void keyReleased(KeyEvent event) 
	{

	}
	
	/************************** Scrolling methods ********************************/
	public void registerScrollbarUpdate(JScrollBar vsb, JScrollBar hsb, JButton worldviewBtn) {
		Container parent = m_nlview.getParent();
		GridBagLayout gb = (GridBagLayout) parent.getLayout();
		m_vsb = vsb;
		m_hsb = hsb;
		m_worldViewButton = worldviewBtn;
		
		// The original grid constraints are captured once here so that bars can be re-added at the
		// same cells after being removed; this must run after all three components are laid out in
		// a GridBagLayout parent.
		m_vsbConstrs = gb.getConstraints(m_vsb);
		m_hsbConstrs = gb.getConstraints(m_hsb);
		m_nlviewConstrs = gb.getConstraints(m_nlview);

		m_hsb.addAdjustmentListener(this);
		m_vsb.addAdjustmentListener(this);
	}
	
	@Override
	public void adjustmentValueChanged(AdjustmentEvent e) {
		Container parent = m_nlview.getParent();
		JScrollBar adj = (JScrollBar) e.getAdjustable();
		boolean hideScrollbar;
		if (adj.equals(m_vsb)) {
			// The vertical bar hides once its range fits within the parent height, for example a
			// range of 0 to 600 in a 600 pixel tall parent gives 0 and hides it.
			hideScrollbar = adj.getMaximum() - adj.getMinimum() - parent.getHeight() <= 0;
		} else {
			// The horizontal test allows one extra pixel of slack, so a range exactly one pixel
			// wider than the parent still hides the bar.
			hideScrollbar = adj.getMaximum() - adj.getMinimum() - parent.getWidth() <= 1;
		}
		boolean hasChanged = false;
		GridBagLayout gb = (GridBagLayout) parent.getLayout();
		if (hideScrollbar) {
			if (containsComponent(adj)) {
				parent.remove(adj);
				hasChanged = true;
				// The world view button sits in the corner between both bars, so it is removed
				// only after neither bar remains in the parent.
				if (m_worldViewButton != null && !containsComponent(m_hsb) && !containsComponent(m_vsb)) {
					parent.remove(m_worldViewButton);
				}
			}
		} else {
			//Scrollbar should be added
			if (!containsComponent(adj)) {
				hasChanged = true;
				// A fresh constraints object is used so only fill, weights and grid cell are
				// restored; other original settings such as insets fall back to defaults.
				GridBagConstraints c = new GridBagConstraints();
				if (m_vsb.equals(adj)) {		
					addWithConstraints(parent, m_vsb, gb, c, GridBagConstraints.VERTICAL, m_vsbConstrs.weightx, m_vsbConstrs.weighty, m_vsbConstrs.gridx, m_vsbConstrs.gridy);
				} else if (m_hsb.equals(adj)) {
					addWithConstraints(parent, m_hsb, gb, c, GridBagConstraints.HORIZONTAL, m_hsbConstrs.weightx, m_hsbConstrs.weighty, m_hsbConstrs.gridx, m_hsbConstrs.gridy);
				}
				if (m_worldViewButton != null && !containsComponent(m_worldViewButton)) {
					// The button goes in the corner cell, taking its column from the vertical bar
					// and its row from the horizontal bar.
					addWithConstraints(parent, m_worldViewButton, gb, new GridBagConstraints(), GridBagConstraints.NONE, 0.0, 0.0, m_vsbConstrs.gridx, m_hsbConstrs.gridy);
				}
			}
		}
		if (hasChanged) {
			// The netlist view constraints are rebuilt from the saved originals each time, so
			// repeated adjustments never grow the span more than once per missing bar.
			GridBagConstraints c = new GridBagConstraints(m_nlviewConstrs.gridx,
					m_nlviewConstrs.gridy, m_nlviewConstrs.gridwidth,
					m_nlviewConstrs.gridheight, m_nlviewConstrs.weightx,
					m_nlviewConstrs.weighty, m_nlviewConstrs.anchor,
					m_nlviewConstrs.fill, m_nlviewConstrs.insets,
					m_nlviewConstrs.ipadx, m_nlviewConstrs.ipady);
			if (!containsComponent(m_hsb)) {
				// With the horizontal bar gone, the view extends one row down into its cell; with
				// the vertical bar gone, it extends one column right.
				c.gridheight++;
			}
			if (!containsComponent(m_vsb)) {
				c.gridwidth++;
			}
			gb.setConstraints(m_nlview, c);
			// Revalidation is needed because add, remove and setConstraints do not relayout the
			// parent on their own.
			parent.revalidate();
		}
	}
	
	private void addWithConstraints(Container container, Component comp, GridBagLayout gb, GridBagConstraints c, int fill, double wx, double wy, int x, int y) {
		c.fill = fill;
		c.weightx = wx;
		c.weighty = wy;
		c.gridx = x;
		c.gridy = y;
		gb.setConstraints(comp, c);
		container.add(comp);
	}
	
	/**
	 * Membership is checked against the current children of the netlist view's parent, so this
	 * assumes the bars and button share that parent.
	 */
	private boolean containsComponent(Component c) {
		for (Component comp : m_nlview.getParent().getComponents()) {
			if (c.equals(comp)) {
				return true;
			}
		}
		return false;
	}

		public String nlviewCommand(String command) {
			return nlviewCommand(command, null, null, null, null, null);
		}
		
		public String nlviewCommand(String command, String first) {
			return nlviewCommand(command, first, null, null, null, null);
		}
		
		public String nlviewCommand(String command, String first, String second) {
			return nlviewCommand(command, first, second, null, null, null);
		}
		
		public String nlviewCommand(String command, String first,
				String second, String third) {
			return nlviewCommand(command, first, second, third, null, null);
		}
		
		public String nlviewCommand(String command, String first,
				String second, String third, String fourth) {
			return nlviewCommand(command, first, second, third, fourth, null);
		}
		
		/**
		 * Null arguments fill unused positions; any NlviewException is swallowed and yields an
		 * empty string, so callers cannot tell failure from an empty result.
		 */
		public String nlviewCommand(String command, String first,
				String second, String third, String fourth, String fifth) {
			String results = "";
			try {
				results = m_nlview.command(command, first, second, third,
						fourth, fifth);
			} catch (NlviewException e) {
			}
			return results;
		}
		
		/**
		 * License failures are ignored, so the view continues configuring even if the license
		 * command is rejected.
		 */
		public void setLicense() {
			try {
				SchematicMgr mgr = new SchematicMgr();
				String key = mgr.getLicenseKey("a");
				m_nlview.command("license", "a",
						key);
			} catch (NlviewException e) {
			}
		}
		
		/**
		 * The license is set first so that the property and setter calls after it run against a
		 * licensed view; icons, colors and strokes are applied last.
		 */
		public void initAppearance() {
			setLicense();
			m_nlview.setAutobundle(3);
			nlviewCommand("property", "closeenough", "15");
			nlviewCommand("property", "-colorscheme", "lightblue");
			nlviewCommand("property", "boxcolor2", "#947058"); 
			nlviewCommand("property", "selectionappearance", "14"); 
			// allows for displaying two decorate items:
			nlviewCommand("property", "decorate", "19"); 
			nlviewCommand("property",  "showmarks", "1");
			nlviewCommand("property",  "marksize", "12");
			
			nlviewCommand("property", "nethidedetails", "1");
			nlviewCommand("property", "minchannelwidth", "40");
			nlviewCommand("property", "showlevels", "128");
			nlviewCommand("property", "nohiernegpins", "false"); // disable hiding negative bubbles
			
			int fntSize = 14;

			// enlarge the font for scaled OS fonts, capped
			float scale = SwingUtils.getOsFontScaleFactor();
			// The OS scale is a percentage; at 150 the size becomes 14 + 14*150/100 = 35, which
			// exceeds 30 and is clamped to 28.
			if (scale > 100) {
				// Sizes from 29 to 30 pass through unchanged while anything above 30 drops to 28,
				// so the cap is not monotonic.
				fntSize = (int) (fntSize + fntSize* scale / 100);
				if (fntSize > 30) {
					fntSize = 28;
				}
			}	
			m_nlview.setMaxfontsize(fntSize);
			
			nlviewCommand("dbg", "-netnet", "10");
			m_nlview.setPadXFactor((float).6);
			m_nlview.setPadYFactor((float).10);
			m_nlview.setTimelimit(1);
			m_nlview.setSelectattr(80);
			m_nlview.setPinpermute(false);
			m_nlview.setMaxzoom((float)5.0);
			m_nlview.setSheetwidth((float)68);
			m_nlview.setSheetheight((float)44);
			// sets whether rip index displays on wires
			m_nlview.setShowripindex(true);
			m_nlview.setRipindexfontsize(3);
			m_nlview.setPinattrmax(15);
			m_nlview.setGatecellname(2);
			m_nlview.setReducejogs(100);
			
			setIcons();
			setColors();
			initStrokes();
		}
		
		public void setIcons() {
			// Dark icon variants are used only when the upgraded look and feel is active and
			// either dark preference is set.
			boolean isDarkMode = HSystem.upgradeLookAndFeel() && (UserPreferences.sharedInstance().useBlockDesignInDarkMode() || UserPreferences.isVivadoDarkTheme());
			
			m_nlview.registerImage("microblaze", HIcon.RSB_MICROBLAZE_LOGO.getBufferedImage(isDarkMode), true);
			m_nlview.registerImage("zynq", HIcon.RSB_ZYNQ_LOGO.getBufferedImage(isDarkMode), true);
			HIcon[] ipicons = {HIcon.RSB_FIFO_IP, HIcon.RSB_REGSLICE_IP, HIcon.RSB_CROSSBAR_IP, HIcon.RSB_WIDTH_CONVERTER_IP,
							   HIcon.RSB_CLOCK_CONVERTER_IP, HIcon.RSB_PROTOCOL_CONVERTER_IP, HIcon.RSB_INTERCONNECT_IP, 
							   HIcon.RSB_BROADCASTER_IP, HIcon.RSB_COMBINER_IP, HIcon.RSB_SUBSET_CONV_IP};
			for (HIcon icon : ipicons) {
				m_nlview.registerImage(icon.getName(), icon.getBufferedImage(isDarkMode), true);
			}
			
			HIcon[] icons = {HIcon.RSB_GENERIC_MASTER, HIcon.RSB_GENERIC_SLAVE, HIcon.RSB_AXIMM_MASTER, HIcon.RSB_AXIMM_SLAVE, HIcon.RSB_AXIMMLITE_MASTER,
					         HIcon.RSB_AXIMMLITE_SLAVE, HIcon.RSB_AXISTREAM_MASTER, HIcon.RSB_AXISTREAM_SLAVE, HIcon.RSB_MONITOR_PIN, HIcon.VSI_SYS_AXIMM_MASTER,
					         HIcon.VSI_SYS_AXIMM_SLAVE, HIcon.VSI_SYS_AXISTREAM_MASTER, HIcon.VSI_SYS_AXISTREAM_SLAVE, HIcon.VSI_SYSTEM_INTERFACE_IN,
					         HIcon.VSI_SYSTEM_INTERFACE_OUT, HIcon.VSI_PLATFORM_INTERFACE_IN, HIcon.VSI_PLATFORM_INTERFACE_OUT};
			for (HIcon icon : icons) {
				m_nlview.registerImage(icon.getName(), icon.getBufferedImage(isDarkMode), false);
			}
			m_nlview.registerImage("dashdash", HIcon.DASHDASH.getBufferedImage(isDarkMode), false);
			m_nlview.registerImage("@iexplode", HIcon.PLUS.getBufferedImage(isDarkMode), false);
			m_nlview.registerImage("@icollapse", HIcon.MINUS.getBufferedImage(isDarkMode), false);
			// The second explode and collapse names reuse the same plus and minus images; both
			// names are bound to the same actions in initStrokes.
			m_nlview.registerImage("@iexplode2", HIcon.PLUS.getBufferedImage(isDarkMode), false);
			m_nlview.registerImage("@icollapse2", HIcon.MINUS.getBufferedImage(isDarkMode), false);
			// new-style resize buttons
			m_nlview.registerImage("@resize_ll", HIcon.RESIZE_LL.getBufferedImage(isDarkMode), false);
			m_nlview.registerImage("@resize_lr", HIcon.RESIZE_LR.getBufferedImage(isDarkMode), false);
			m_nlview.registerImage("@resize_ul", HIcon.RESIZE_UL.getBufferedImage(isDarkMode), false);
			m_nlview.registerImage("@resize_ur", HIcon.RESIZE_UR.getBufferedImage(isDarkMode), false);
			
			m_nlview.registerImage("@hier_fold", HIcon.MINUS_BUTTON.getBufferedImage(isDarkMode), true);
			m_nlview.registerImage("@hier_unfold", HIcon.PLUS_BUTTON.getBufferedImage(isDarkMode), true);
			
			m_nlview.registerImage(HIcon.RSB_VIEW_BLOCK_DESIGN.getName(), HIcon.RSB_VIEW_BLOCK_DESIGN.getBufferedImage(isDarkMode), true);
			m_nlview.registerImage(HIcon.DEBUG_GREEN.getName(), HIcon.DEBUG_GREEN .getBufferedImage(isDarkMode), true);
			m_nlview.registerImage(HIcon.CLEAN_UP_THIS_CODE.getName(), HIcon.CLEAN_UP_THIS_CODE.getBufferedImage(isDarkMode), true);
		}
		
		private boolean isBusy(NlviewException e) {
			String msg = e.getMessage();
			return msg.contains("Busy");
		}
		
		public void setColors() {
			setColors(null);
		}
		
	    public void setColors(String activeView)
	    {
	        UserPreferences prefs = UserPreferences.sharedInstance();
	        // fillcolor1 and fillcolor5 are queried first with no value, and the results are
	        // discarded.
	        nlviewCommand("property", "fillcolor1");
	        nlviewCommand("property", "fillcolor5");
	        if (m_vsiSystem) {
	            // ambient colors
	            m_nlview.setBackgroundcolor(getColorPreference(activeView, Type.VSI_SYS_BACKGROUND)); 
	            // instance colors
	            m_nlview.setBoxinstcolor(getColorPreference(activeView, Type.VSI_SYS_INSTANCE_TEXT)); 
	            m_nlview.setBoxpincolor(getColorPreference(activeView, Type.VSI_SYS_PIN_TEXT));
	            // port colors
	            m_nlview.setPortnamecolor(getColorPreference(activeView, Type.VSI_SYS_PORT_TEXT)); 
	            m_nlview.setPbusnamecolor(getColorPreference(activeView, Type.VSI_SYS_PORT_TEXT)); // using the same for now
	            // wire colors
	            m_nlview.setNetcolor(getColorPreference(activeView, Type.VSI_SYS_NET));
	            m_nlview.setBuscolor(getColorPreference(activeView, Type.VSI_SYS_BUS));
	            m_nlview.setPortcolor(getColorPreference(activeView, Type.VSI_SYS_PORT));
	            m_nlview.setPbuscolor(getColorPreference(activeView, Type.VSI_SYS_PORT)); // using the same for now
	            // single rect outline
	            m_nlview.setBoxcolor0(getColorPreference(activeView, Type.VSI_SYS_INSTANCE_BORDER));
	            // interface port border
	            m_nlview.setBoxcolor1(getColorPreference(activeView, Type.VSI_SYS_BACKGROUND));
	            // instance border
	            m_nlview.setBoxcolor2(getColorPreference(activeView, Type.VSI_SYS_INSTANCE_BORDER));
	            // drill level circle
	            m_nlview.setFillcolor2(getColorPreference(activeView, Type.VSI_SYS_HIERARCHY_FILL)); //fillcolor2
	            // fold buttons, usually fill + border
	            m_nlview.setFillcolor3(getColorPreference(activeView, Type.VSI_SYS_HIERARCHY_FILL)); // fillcolor 3
	            // fill color for drill level, modlet instance, vsi instance
	            nlviewCommand("property", "fillcolor4", getNlviewColorString(getColorPreference(activeView, Type.VSI_SYS_HIERARCHY_FILL)));
	            // inside instance
	            nlviewCommand("property", "fillcolor5", getNlviewColorString(getColorPreference(activeView, Type.VSI_SYS_INSTANCE_FILL)));
	            // bounds of comments
	            nlviewCommand("property", "boxcolor3", getNlviewColorString(getColorPreference(activeView, Type.VSI_SYS_COMMENT_BORDER)));
	            // text of comments
	            nlviewCommand("property", "boxcolor4", getNlviewColorString(getColorPreference(activeView, Type.VSI_SYS_COMMENT_TEXT)));
	            
	            m_nlview.setSelectioncolor(getColorPreference(activeView, Type.VSI_SYS_SELECTION));
	            
	            String moveInstColor = getNlviewColorString(getColorPreference(activeView,
	                    Type.VSI_SYS_MOVE_INSTANCE_COLOR));
	            nlviewCommand("property", "objecthighlight69", moveInstColor);
	        }
	        else {
	            m_nlview.setBackgroundcolor(getColorPreference(activeView, Type.RSB_BACKGROUND));
	            
	            m_nlview.setBoxinstcolor(getColorPreference(activeView, Type.RSB_INSTANCE_TEXT));
	            m_nlview.setBoxpincolor(getColorPreference(activeView, Type.RSB_PIN_TEXT));
	            
	            m_nlview.setPortnamecolor(getColorPreference(activeView, Type.RSB_PORT_TEXT));
	            m_nlview.setPbusnamecolor(getColorPreference(activeView, Type.RSB_PORT_TEXT));
	            
	            m_nlview.setNetcolor(getColorPreference(activeView, Type.RSB_NET));
	            m_nlview.setBuscolor(getColorPreference(activeView, Type.RSB_BUS));
	            
	            m_nlview.setPortcolor(getColorPreference(activeView, Type.RSB_PORT));
	            m_nlview.setPbuscolor(getColorPreference(activeView, Type.RSB_PORT));
	            
	            m_nlview.setBoxcolor0(getColorPreference(activeView, Type.RSB_INSTANCE_BORDER));
	            
	            m_nlview.setBoxcolor1(getColorPreference(activeView, Type.RSB_BACKGROUND));
	            
	            m_nlview.setBoxcolor2(getColorPreference(activeView, Type.RSB_INSTANCE_BORDER));
	            // hierarchical drill level in box/star header
	            m_nlview.setFillcolor2(getColorPreference(activeView, Type.RSB_HIERARCHY_FILL));
	            // fold buttons, usually fill + border
	            m_nlview.setFillcolor3(getColorPreference(activeView, Type.RSB_HIERARCHY_FILL));
	            // fill color for drill level, modlet instance, vsi instance
	            nlviewCommand("property", "fillcolor4", getNlviewColorString(getColorPreference(activeView, Type.RSB_HIERARCHY_FILL)));
	            // inside instance
	            nlviewCommand("property", "fillcolor5", getNlviewColorString(getColorPreference(activeView, Type.RSB_INSTANCE_FILL)));
	            // bounds of comments
	            nlviewCommand("property", "boxcolor3", getNlviewColorString(getColorPreference(activeView, Type.RSB_COMMENT_BORDER)));
	            // text of comments
	            nlviewCommand("property", "boxcolor4", getNlviewColorString(getColorPreference(activeView, Type.RSB_COMMENT_TEXT)));
	            
	            m_nlview.setSelectioncolor(getColorPreference(activeView, Type.RSB_SELECTION));
	            
	            String moveInstColor = getNlviewColorString(getColorPreference(activeView, Type.RSB_MOVE_INSTANCE_COLOR));
	            nlviewCommand("property", "objecthighlight69", moveInstColor);
	        }
	        m_nlview.setAttrfontsize(8);
	        
	        // Highlight slots 0 to 19 come from user preferences; slot 69 is set separately above
	        // for moving instances.
	        for (int i = 0; i <= 19; i++) {
	        	nlviewCommand("property", "objecthighlight" + i, getNlviewColorString(prefs.getHighlightColor(i)));
	        }
	    }

	    private Color getColorPreference(String activeView, Type type)
	    {
	        UserPreferences prefs = UserPreferences.sharedInstance();
	        // A valid view name selects that view's color set; otherwise the general preference
	        // color for the type is used.
	        if (Strings.isValid(activeView)) {
	            return prefs.getEmotionalViewColor(activeView, type);
	        }
	        return prefs.getGeneralColor(type);
	    }
	
		/**
		 * Each channel is padded to two hex digits, so red 10, green 0, blue 255 gives "#0a00ff"
		 * rather than "#a0ff".
		 */
		public String getNlviewColorString(Color color) {
			String red = Integer.toHexString(color.getRed());
			//convert to 2 character hex format
			if (red.length() == 1) { 
				red = "0"+red;
			}
			String green = Integer.toHexString(color.getGreen());
			//convert to 2 character hex format
			if (green.length() == 1) { 
				green = "0"+green;
			}
			String blue = Integer.toHexString(color.getBlue());
			//convert to 2 character hex format
			if (blue.length() == 1) { 
				blue = "0"+blue;
			}
			
			return "#"+red+green+blue;
		}
		
		public void initStrokes() {
			// Plain left stroke is cleared here and again in enableMultiMode, so the zoom gestures
			// bound there take over left-button strokes.
			nlviewTraceCommandLine("bind ctrl-stroke-1 -action pan");
			nlviewTraceCommandLine("bind stroke-1 -action \"\"");
			nlviewTraceCommandLine("bind stroke-2 -action \"\"");
			
			enableMultiMode();
			
			nlviewTraceCommandLine("bind click-1 -action selection_hier");
			nlviewTraceCommandLine("bind click-3 -action selection");
			nlviewTraceCommandLine("bind ctrl-click-1 -action selection_append");
			
			nlviewTraceCommandLine("bind shift-click-1 -action \"\"");
			//register actions for button clicks
			nlviewTraceCommandLine("bind \"click-1-button @iexplode\" -action iexplode-obj-const");
			nlviewTraceCommandLine("bind \"click-1-button @iexplode2\" -action iexplode-obj-const");
			nlviewTraceCommandLine("bind \"click-1-button @icollapse\" -action icollapse-obj-const");
			nlviewTraceCommandLine("bind \"click-1-button @icollapse2\" -action icollapse-obj-const");
			
			// new-style resize handles
			nlviewTraceCommandLine("bind \"stroke-1-button @resize_ll\" -action callback -autoscroll  -echo_type resize");
			nlviewTraceCommandLine("bind \"stroke-1-button @resize_lr\" -action callback -autoscroll  -echo_type resize");
			nlviewTraceCommandLine("bind \"stroke-1-button @resize_ul\" -action callback -autoscroll  -echo_type resize");
			nlviewTraceCommandLine("bind \"stroke-1-button @resize_ur\" -action callback -autoscroll  -echo_type resize");

			nlviewTraceCommandLine("bind \"click-1-button @hier_fold\" -action callback");
			nlviewTraceCommandLine("bind \"click-1-button @hier_unfold\" -action callback");
			}
		
		public void enableMultiMode() {
			nlviewTraceCommandLine("bind stroke-1 -action \"\"");

			// This nw binding is replaced by the zoom_fit binding a few lines below, so the later
			// one is the one in effect.
			nlviewTraceCommandLine("bind stroke-nw-1 -action callback -echo_type line -echo_text \"Zoom fit\"" + SchematicView.getEchoTextFormat());
			// Zoom out is bound only when the page is larger than half the view in some direction;
			// otherwise the gesture is cleared.
			if (canZoomOut()) {
				nlviewTraceCommandLine("bind stroke-ne-1 -action zoom_out -echo_type line -echo_text \"Zoom -%z\"" + SchematicView.getEchoTextFormat());
			} else {
				nlviewTraceCommandLine("bind stroke-ne-1 -action \"\"");
			}
			
			nlviewTraceCommandLine("bind stroke-se-1 -action zoom_in -echo_type rectangle -autoscroll -echo_text \"Zoom area\"" + SchematicView.getEchoTextFormat());
			nlviewTraceCommandLine("bind stroke-sw-1 -action zoom_in2 -echo_type line -echo_text \"Zoom +%z\"" + SchematicView.getEchoTextFormat());
			nlviewTraceCommandLine("bind stroke-nw-1 -action zoom_fit -echo_type line -echo_text \"Zoom fit\"" + SchematicView.getEchoTextFormat());

			Color fg = Color.BLACK;
			Font f = UIManager.getFont("ToolTip.font");
			if (f != null) {
				m_nlview.setRubberbandfontsize(f.getSize());
			}
			
			m_nlview.setRubberbandcolor(fg);
		}
		
		public boolean hasModule() {            
			// A null or empty module list means no design is loaded, and callers treat that as
			// having no page size.
			String result = nlviewCommand("module", "list");
			return (result != null && result.length() > 0);
		}

		public Dimension getPageSize() {
			if (!hasModule()) {
				return null;
			}
			String result = nlviewCommand("pagesize");
			AbstractList<String> vals = Strings.tokenizeString(result);

			// The pagesize reply must be exactly two integer tokens; any other shape or a parse
			// failure gives null.
			if (vals.size() != 2) {
				return null;
			}

			try {
				Integer xsize = Integer.parseInt(vals.get(0));
				Integer ysize = Integer.parseInt(vals.get(1));
				return new Dimension(xsize.intValue(), ysize.intValue());
			} catch (NumberFormatException e) {
				// fall through
			}
			return null;
		}
		
		// runs synchronously on the event dispatch thread, asynchronously elsewhere
		public String nlviewTraceCommandLine(String commandLine) {
			try {
				String retVal;
                // On the event dispatch thread the command runs synchronously and returns its
                // result; elsewhere the async form is used. Exceptions return null in both cases.
                if (SwingUtilities.isEventDispatchThread()) {
                    retVal = m_nlview.commandLine(commandLine);
                } else {
                    retVal = m_nlview.commandLineAsync(commandLine);
                }
                
				return retVal;
			} catch (NlviewException e) {
				return null;
			}
		}
	
		public Nlview getNLView() {
			return this.m_nlview;
		}
		
		public String nlviewTraceCommandLine(NlviewArgList argList) {
			try {
				String retVal = m_nlview.command(argList);
				return retVal;
			} catch (NlviewException e) {
				return null;
			}
		}
		
		public float getScaleFactor() {
			String sf = nlviewCommand("zoom");
			// An empty or null zoom reply yields 0, so callers must treat 0 as unknown rather than
			// a real scale.
			if (sf != null && sf.length() > 0) {
				NlviewArgList buf = new NlviewArgList();
				try {
					buf.split(sf);
				} catch (NlviewArgListException e) {
				}
				return Float.parseFloat(buf.item(0));
			} else {
				return 0;
			}
		}
		
		public void setScaleFactor(float scale) {
            nlviewCommand("zoom", Float.toString(scale));
		}
		
		public void disableMultiMode() {
			nlviewTraceCommandLine("bind stroke-nw-1 -action \"\"");
			nlviewTraceCommandLine("bind stroke-ne-1 -action \"\"");
			nlviewTraceCommandLine("bind stroke-se-1 -action \"\"");
			nlviewTraceCommandLine("bind stroke-sw-1 -action \"\"");
		}
	
		public void enableMoveStrokes() {
			// MOve instance
			nlviewTraceCommandLine("bind stroke-1-inst  -action callback -autoscroll -echo_type instdrag");
			nlviewTraceCommandLine("bind stroke-1-cgraphic  -action callback -autoscroll -echo_type instdrag");
			nlviewTraceCommandLine("bind ctrl-stroke-1-inst  -action callback -autoscroll -echo_type instdrag -echo_text Copy -format (,-,)");
			nlviewTraceCommandLine("bind ctrl-stroke-1-cgraphic  -action callback -autoscroll -echo_type instdrag -echo_text Copy -format (,-,)");

			// move Port
			nlviewTraceCommandLine("bind stroke-1-port  -action callback -autoscroll -echo_type instdrag");
			nlviewTraceCommandLine("bind stroke-1-portBus  -action callback -autoscroll -echo_type instdrag");
			
			nlviewTraceCommandLine("bind ctrl-stroke-1-port  -action callback -autoscroll -echo_type instdrag -echo_text Copy -format (,-,)");
			nlviewTraceCommandLine("bind ctrl-stroke-1-portBus  -action callback -autoscroll -echo_type instdrag -echo_text Copy -format (,-,)");
		}
		
		public void disabledMoveStrokes() {
			nlviewTraceCommandLine("bind stroke-1-inst  -action \"\"");
			nlviewTraceCommandLine("bind stroke-1-cgraphic  -action \"\""); 
			
			// disable copy
			nlviewTraceCommandLine("bind ctrl-stroke-1-inst  -action \"\"");
			
			// disable move port
			nlviewTraceCommandLine("bind stroke-1-port  -action \"\"");
			nlviewTraceCommandLine("bind stroke-1-portBus  -action \"\"");
			
			// disable copy port
			nlviewTraceCommandLine("bind ctrl-stroke-1-port  -action \"\"");
			nlviewTraceCommandLine("bind ctrl-stroke-1-portBus  -action \"\"");
		}

    	public boolean canZoomOut() {
    		
			Dimension size = getPageSize();
	        if (size == null) {
	            return false;
	        } else {
				// Zooming out is allowed only if the page exceeds half the view's width or height,
				// for example a 900 wide page in a 1600 wide view qualifies.
				return (size.getWidth() > (m_nlview.getWidth()/2.0) || 
						size.getHeight() > (m_nlview.getHeight()/2.0)); 
	        }
    	}
    	
    	public void addLogoForBlock(String vlnv, Image logImg, NlviewArgList argList) {
    		addLogoForBlock(vlnv, vlnv, logImg, argList);
    	}
    	
    	public void addLogoForBlock(String logoFilePath, String vlnv, Image logImg, NlviewArgList argList) {
    		HashMap<String, HIcon> ipImages = new HashMap<String, HIcon>();
    		ipImages.put("xilinx.com:ip:axi_interconnect", HIcon.RSB_INTERCONNECT_IP);
    		ipImages.put("xilinx.com:ip:fifo_generator", HIcon.RSB_FIFO_IP);
    		ipImages.put("xilinx.com:ip:axi_register_slice", HIcon.RSB_REGSLICE_IP);
    		ipImages.put("xilinx.com:ip:axi_crossbar", HIcon.RSB_CROSSBAR_IP);
    		ipImages.put("xilinx.com:ip:axi_dwidth_converter", HIcon.RSB_WIDTH_CONVERTER_IP);
    		ipImages.put("xilinx.com:ip:axi_clock_converter", HIcon.RSB_CLOCK_CONVERTER_IP);
    		ipImages.put("xilinx.com:ip:axi_protocol_converter", HIcon.RSB_PROTOCOL_CONVERTER_IP);
    		ipImages.put("xilinx.com:ip:axis_broadcaster", HIcon.RSB_BROADCASTER_IP);
    		ipImages.put("xilinx.com:ip:axis_combiner", HIcon.RSB_COMBINER_IP);
    		ipImages.put("xilinx.com:ip:axis_subset_converter", HIcon.RSB_SUBSET_CONV_IP);
    		
    		// The part after the last colon is dropped to match map keys, so
    		// "xilinx.com:ip:fifo_generator:13.2" looks up "xilinx.com:ip:fifo_generator"; a name
    		// with no colon is used as is.
    		int excludeVersionIndex = vlnv.lastIndexOf(":");
    		String ipVlnv = excludeVersionIndex > 0 ? vlnv.substring(0, excludeVersionIndex) : vlnv;
    		// if a logo image is given for this module draw it
    		if (logImg != null) {
    			ImageIcon icon = new ImageIcon(logImg);
    			
    			int height = icon.getIconHeight();
    			int width = icon.getIconWidth();
    				
    			// Images reporting a non-positive size add nothing to the argument list.
    			if (height > 0 && width > 0) {
    				m_nlview.registerImage(logoFilePath, logImg, true);
    				argList.append("imagedsp");
    				argList.append(logoFilePath);
    				argList.append("-cc");
    				argList.append("0");
    				argList.append("0");
    				argList.append(Integer.toString(width));
    				// The height gets an "r" suffix, following the same pattern as the fixed logo
    				// sizes below.
    				argList.append(height+"r");
    			}
    		} else if (vlnv.contains(":processing_system7:")) {
    			//add zynq icon
    			argList.append("imagedsp");
    			argList.append("zynq");
    			argList.append("-cc");
    			argList.append("0");
    			argList.append("0");
    			argList.append("100");
    			argList.append("30r");
    		} else if (vlnv.contains(":microblaze:")) {
    			//add microblaze icon
    			argList.append("imagedsp");
    			argList.append("microblaze");
    			argList.append("-cc");
    			argList.append("0");
    			argList.append("0");
    			argList.append("216");
    			argList.append("31r");
    		} else if (ipImages.containsKey(ipVlnv)) {	
    			// IP icons use getBufferedImage without the dark mode flag, so their size comes
    			// from that image rather than the variant registered in setIcons.
    			BufferedImage img = ipImages.get(ipVlnv).getBufferedImage();
    			if (img != null) {
    				// add ip icon
    				argList.append("imagedsp");
    				argList.append(ipImages.get(ipVlnv).getName());
    				argList.append("-cc");
    				argList.append("0");
    				argList.append("0");
    				ImageIcon icon = new ImageIcon(img);
    				argList.append(Integer.toString(icon.getIconWidth()));
    				argList.append(Integer.toString(icon.getIconHeight())+"r");
    			}
    		}			
    	}

}
