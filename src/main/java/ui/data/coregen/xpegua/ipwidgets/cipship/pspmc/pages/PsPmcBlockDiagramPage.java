/*
 * Builds a tabbed page with one SVG block diagram per SLR, where clicking a configuration block
 * opens its settings page and block colors follow model parameter values and page errors.
 * buildContent asks createSVGImage to parse each SLR's file with Batik and wrap it in a canvas and
 * scroll pane, adds a zoom toolbar, then colors everything once through refreshPage. initSVG
 * attaches DOM listeners to each rect and path whose label names a configuration block, and
 * records those elements in m_enableParamMap by their enableParameter. The hover listeners use
 * that map to recolor button-text paths together with their block. setPageList must supply the
 * pages before page-named blocks can show errors.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import com.jidesoft.swing.JideButton;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.apache.batik.anim.dom.SAXSVGDocumentFactory;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.svg.SVGDocument;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage;
import ui.icon.HIcon;
import ui.resource.PAResourceOtoP;
import ui.utils.HSystem;
import ui.utils.Images;
import ui.utils.Strings;
import ui.utils.svg.SVGCanvasBD;
import ui.utils.svg.SVGScrollPaneBD;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.toolbar.HToolBar;

public class PsPmcBlockDiagramPage  extends PsPmcBasePage {
	/**
	 * Holds one pane per SLR whose diagram loaded, in SLR order; an SLR that failed to load adds
	 * no entry, so a later SLR's list index can be lower than its SLR index.
	 */
	protected ArrayList<SVGScrollPaneBD> m_svgScrollPaneList;
	private HTabbedPane m_tabbedPane;
	/**
	 * Pages that hasPageError searches; while null, every page-named block is drawn as error-free.
	 */
	private ArrayList<SubcoreBasePage> m_pageList;
	/**
	 * Set in buildContent before any SVG is parsed, because showHiddenModules reads it while
	 * initSVG runs.
	 */
	protected boolean m_hasAIE;
	/**
	 * Groups every clickable rect and path by its enableParameter value across all SLR documents,
	 * so a hover on one block can recolor the button-text paths that share its parameter.
	 */
	protected HashMap<String, ArrayList<Element>> m_enableParamMap;
	/**
	 * Hex codes carry no leading '#', which callers add when writing a style. Each base color has
	 * a darker hover partner, and getHoverColor and getRegularColor map between the two.
	 */
	public enum Colors {	
		
		WHITE("f6f7fa"),
		RED("ff0000"),
		HOVER_RED("b40000"),
		GREEN("31b14f"),
		HOVER_GREEN("177e30"),
		BLUE("006aef"),
		HOVER_BLUE("0047A1");
		
		private String m_hexCode;
		
		private Colors(String hexCode) {
			this.m_hexCode = hexCode;
		}
		
		public String getHexCode() {
			return m_hexCode;
		}
	}
	
	/** 
	 * constructor
	 * @param pageName The name of the page
	 */
	public PsPmcBlockDiagramPage(String pageName, PsPmcDataModel dataModel)
	{
		super(pageName, dataModel);
	}

	/** 
	 * constructor
	 * @param pageName The name of the page
	 * @param lazyLoad
	 */
	public PsPmcBlockDiagramPage(String pageName, PsPmcDataModel dataModel, boolean lazyLoad)
	{
		super(pageName, dataModel, lazyLoad);
	}
	
	/**
	 * buildContent appends the SLR index, so SLR 0 loads "Cips_Block_Diagram_SLR0"; a subclass can
	 * override this to load other diagrams.
	 */
	protected String getSvgFileName() {
		return "Cips_Block_Diagram_SLR";
	}
	
	/**
	 * Build the content page.
	 * @see ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage#buildContent()
	 */
	@Override
	protected JComponent buildContent()
	{			
		// The pane list and parameter map are created anew on each build, so a rebuild drops the
		// panes and element groups of the previous one.
		m_tabbedPane = createTabbedPane();
		int numberOfSlrs = m_drcModel.getSlrCount();
		m_hasAIE = m_drcModel.isAIEPresent();
		m_svgScrollPaneList = new ArrayList<SVGScrollPaneBD>();
		m_enableParamMap = new HashMap<String, ArrayList<Element>>();
		for(int i = 0; i < numberOfSlrs; i++) {
			String svgFile = getSvgFileName() + i;
			// Records the list size before loading, so a larger size afterwards shows this SLR
			// loaded and paneCount is the index of its new pane.
			int paneCount = m_svgScrollPaneList.size();
			try {
				createSVGImage(svgFile, i);
			} catch (FileNotFoundException e) {
				HSystem.out(e.getMessage());
			}
			setLayout(new BorderLayout());
			HPanel svgPanel = new HPanel(new BorderLayout());
			svgPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
			// Uses the scroll pane added by createSVGImage; if loading failed, the SLR keeps an
			// empty tab so tab indices still match SLR indices.
			if(m_svgScrollPaneList.size() == paneCount) {
				m_tabbedPane.insertTab("SLR " + i, null, svgPanel, i, PAResourceOtoP.PsPmcBlockDiagramPage_SLR);
				continue;
			}
			svgPanel.add(m_svgScrollPaneList.get(paneCount));
			// Each toolbar is bound to its own SLR's canvas, so the zoom buttons act only on the
			// diagram in that tab.
			HToolBar toolBar = createToolbar(m_svgScrollPaneList.get(paneCount).getCanvas());
			HPanel panel = new HPanel(new BorderLayout());
			panel.setBorder(null);
			panel.add(toolBar, BorderLayout.NORTH);
			panel.add(svgPanel,BorderLayout.CENTER);
			m_tabbedPane.insertTab("SLR " + i, null, panel, i, PAResourceOtoP.PsPmcBlockDiagramPage_SLR);
			
			setVisible(true);
		}		
		// Colors all loaded diagrams once, so the first view already reflects the model instead of
		// the SVG's stored colors.
		refreshPage(new ArrayList<String>());		
		return m_tabbedPane;
	}
	
	protected HToolBar createToolbar( final SVGCanvasBD svgCanvas )
	{
		HToolBar toolBar = new HToolBar("PSPMC", null, null);
		toolBar.setOrientation(SwingConstants.HORIZONTAL);
		
		final JideButton zoomInBtn = toolBar.createButton("zoom_in", HIcon.ZOOM_IN, "Zoom In", PAResourceOtoP.PsPmcBlockDiagramPage_ZOOM_IN);
		zoomInBtn.setEnabled(true);
		toolBar.addSeparator();
		final JideButton zoomOutBtn = toolBar.createButton("zoom_out", HIcon.ZOOM_OUT, "Zoom Out", PAResourceOtoP.PsPmcBlockDiagramPage_ZOOM_OUT);
		// These are only the starting states; every zoom action, wheel move and mouse release
		// afterwards sets both buttons from canZoomIn and canZoomOut.
		zoomOutBtn.setEnabled(false);
		toolBar.addSeparator();
		
		final JideButton zoomFitBtn = toolBar.createButton("zoom_fit", HIcon.ZOOM_FIT, "Zoom Fit", PAResourceOtoP.PsPmcBlockDiagramPage_ZOOM_FIT);
		zoomFitBtn.setEnabled(true);
		// One listener is created per button, but each one dispatches on the event source, so all
		// three behave the same.
		zoomFitBtn.addActionListener(zoomActionListner(zoomInBtn, zoomOutBtn, zoomFitBtn, svgCanvas));
		zoomInBtn.addActionListener(zoomActionListner(zoomInBtn, zoomOutBtn, zoomFitBtn, svgCanvas));		
		zoomOutBtn.addActionListener(zoomActionListner(zoomInBtn, zoomOutBtn, zoomFitBtn, svgCanvas));		
		
		// This listener changes no zoom itself; it only reads the canvas's zoom limits after a
		// wheel event so the buttons match any zoom change the wheel caused.
		svgCanvas.addMouseWheelListener(new MouseWheelListener() {
			@Override
			public void mouseWheelMoved(MouseWheelEvent e) {
				//Canvas zoom
				boolean canZoomIn = svgCanvas.canZoomIn();
				boolean canZoomOut = svgCanvas.canZoomOut();
				zoomInBtn.setEnabled(canZoomIn);
				zoomOutBtn.setEnabled(canZoomOut);
			}
		});
		
		svgCanvas.addMouseListener(new MouseListener() {
			@Override
			public void mouseClicked(MouseEvent e) {
				
			}
			
			@Override
			public void mousePressed(MouseEvent e) {
				
			}
			
			
			// Release is the only mouse callback that acts, syncing the buttons in the same way as
			// the wheel listener.
			@Override
			public void mouseReleased(MouseEvent e) {
				//Canvas zoom
				boolean canZoomIn = svgCanvas.canZoomIn();
				boolean canZoomOut = svgCanvas.canZoomOut();
				zoomInBtn.setEnabled(canZoomIn);
				zoomOutBtn.setEnabled(canZoomOut);
			}
			
			@Override
			public void mouseEntered(MouseEvent e) {

			}
			
			@Override
			public void mouseExited(MouseEvent e) {}			
			
		});
		
		return toolBar;
	}
	
	/**
	 * Applies the zoom that matches the button which fired, then enables zoom in and zoom out only
	 * while the canvas can still zoom that way; the fit button is never disabled here.
	 */
	private ActionListener zoomActionListner( final JideButton zoomInBtn, final JideButton zoomOutBtn, final JideButton zoomFitBtn, final SVGCanvasBD svgCanvas) {
		return new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if(e.getSource() == zoomInBtn) {
					svgCanvas.zoomIn();
				} else if(e.getSource() == zoomOutBtn) {
					svgCanvas.zoomOut();
				}else if(e.getSource() == zoomFitBtn) {
					svgCanvas.zoomFit();
				}	
				boolean canZoomIn = svgCanvas.canZoomIn();
				boolean canZoomOut = svgCanvas.canZoomOut();
				zoomInBtn.setEnabled(canZoomIn);
				zoomOutBtn.setEnabled(canZoomOut);
			}
		};
	}

	/**
	 * Override this method.
	 * You will not need to add any child components to the scrollpane.
	 * @see ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage#addToScrollpane()
	 */
	@Override
	protected boolean addToScrollpane()
	{
		// The tabbed pane from buildContent already holds its own SVG scroll panes.
		return false;
	}

	/**
	 * Loads the SVG file and adds a scroll pane with its canvas to the list.
	 * @throws FileNotFoundException 
	 */
	protected void createSVGImage(String svgFileName, final int canvasIndex) throws FileNotFoundException
	{
		// If the lookup fails, url stays null and the parse inside the later try fails, where the
		// exception is only logged. No pane is added, and buildContent detects this by the
		// unchanged list size.
		URI url = null;

		try
		{
			url = Images.findSVGURI(svgFileName);
		}
		catch (FileNotFoundException e)
		{
			HSystem.out(e.getMessage());
		}
		catch (URISyntaxException e)
		{
			HSystem.out(e.getMessage());
		}

		// Batik's document factory is built on the XML parser class named by
		// XMLResourceDescriptor.
		String parser = XMLResourceDescriptor.getXMLParserClassName();
		SAXSVGDocumentFactory factory = new SAXSVGDocumentFactory(parser);

		try
		{	
			String tip = "PSPMC SVG Canvas";
			SVGDocument doc = (SVGDocument) factory.createDocument(url.toString());		
			SVGCanvasBD svgCanvas = new SVGCanvasBD(PAResourceOtoP.PsPmcBlockDiagramPage_PSPMC_SVG_CANVAS, null, true, false);	
			svgCanvas.setDocumentState(1);
			svgCanvas.setSVGDocument(doc);
			SVGScrollPaneBD svgScrollPaneBD = new SVGScrollPaneBD(svgCanvas);			
			svgScrollPaneBD.removeAxisProps();			
			// The pane is added before initSVG runs, so an exception while wiring listeners still
			// leaves a displayed, but not clickable, diagram.
			m_svgScrollPaneList.add(svgScrollPaneBD);
			initSVG(doc, canvasIndex);
		}
		catch (Exception e)
		{
			HSystem.out(e.getMessage());
		}
	}
	
	/**
	 * normalize merges adjacent text nodes first. Rects get click and hover listeners, paths get
	 * only click, and AIE visibility is set on both element kinds.
	 */
	private void initSVG(Document doc, final int canvasIndex) {
		doc.getDocumentElement().normalize();		
		NodeList listOfNode = doc.getElementsByTagName("rect");
		updatePeripheralRectangleProperties(listOfNode, canvasIndex);
		showHiddenModules(listOfNode);
		listOfNode  = doc.getElementsByTagName("path");
		updatePathsProperties(listOfNode);
		showHiddenModules(listOfNode);
	}
	
	/**
	 * Only elements whose label passes isConfigBlock get listeners and a map entry. Rects alone
	 * get the hover pair, so hovering a path changes nothing.
	 */
	private void updatePeripheralRectangleProperties(NodeList listOfNode, final int canvasIndex) {
		int totalNode = listOfNode.getLength();
		for(int i = 0; i < totalNode; i++) {
			Element el = (Element) listOfNode.item(i);
			String lbl = el.getAttribute("label");			
			EventTarget target = (EventTarget)el;
			if(isConfigBlock(lbl)) {
 				// Passing false registers the listeners for the bubbling phase, not the capture
 				// phase.
 				target.addEventListener("click", new ClickEventListener(), false);
				target.addEventListener("mousemove", new MouseMoveEventListener(), false);
				target.addEventListener("mouseout", new MouseOutEventListener(), false);
				String enableParam = el.getAttribute("enableParameter");
				// For example, two rects and one path with enableParameter "X" end up in a single
				// list of three in document order, with the rects first because initSVG handles
				// rects before paths.
				if(m_enableParamMap.get(enableParam) == null) {
					m_enableParamMap.put(enableParam, new ArrayList<Element>(Arrays.asList(el)));
				} else {
					m_enableParamMap.get(enableParam).add(el);
				}
			} 
		}		
	}
	
	private void updatePathsProperties(NodeList listOfNode) {
		int totalNode = listOfNode.getLength();
		for(int i = 0; i < totalNode; i++) {
			Element el = (Element) listOfNode.item(i);
			String lbl = el.getAttribute("label");
			if(isConfigBlock(lbl)) {
				EventTarget target = (EventTarget)el;		
				target.addEventListener("click", new ClickEventListener(), false);
				// With pointer events off, clicks and hovers pass through the text to the shape
				// beneath. The text is instead recolored through m_enableParamMap when that shape
				// is hovered.
				if(el.getAttribute("pathType").equals("buttonText")) {
					el.setAttribute("pointer-events", "none");
				}		
				String enableParam = el.getAttribute("enableParameter");
				if(m_enableParamMap.get(enableParam) == null) {
					m_enableParamMap.put(enableParam, new ArrayList<Element>(Arrays.asList(el)));
				} else {
					m_enableParamMap.get(enableParam).add(el);
				}
			}
		}	
	}
	
	/**
	 * Matches the label AIE case-insensitively on any element in the list, even one that is not a
	 * configuration block. Only an existing fill-opacity entry is rewritten, so an element without
	 * one keeps its style as it is.
	 */
	private void showHiddenModules(NodeList listOfNode) {
		for(int i = 0; i < listOfNode.getLength(); i++) {
			Element el = (Element) listOfNode.item(i);
			String lbl = el.getAttribute("label");
			if(lbl.equalsIgnoreCase("AIE")) {
				String stl = el.getAttribute("style");								
				if(m_hasAIE) {					
					stl = changeStyleAttribute(stl, "fill-opacity:", "1"); // Show the AIE module
				} else {
					stl = changeStyleAttribute(stl, "fill-opacity:", "0"); // Hide the AIE module
				}
				el.setAttributeNS(null, "style", stl);
			}	
		}
	}
	
	/**
	 * The handler defers openPage to the Swing event thread with invokeLater, so page switching
	 * does not run on the thread that delivered the DOM event.
	 */
	class ClickEventListener implements EventListener {		
		@Override
		public void handleEvent(Event evt) {
			final Element el = (Element) evt.getTarget();
			SwingUtilities.invokeLater(() -> {
				openPage(el);				
			});
		}	

	}
	
	/**
	 * Runs on every pointer move, and the result stays the same when repeated because
	 * getHoverColor maps both a base code and its hover code to the hover code. For example,
	 * stroke:#31b14f becomes stroke and fill #177e30. A red or blue stroke changes only the
	 * stroke, plus the fill of the button-text paths that share the enableParameter.
	 */
	class MouseMoveEventListener implements EventListener {

		@Override
		public void handleEvent(Event evt) {
			SwingUtils.setCursor(PsPmcBlockDiagramPage.this, SwingUtils.HAND_CURSOR);
			Element el = (Element) evt.getTarget();
			String stl = el.getAttribute("style"); 
			// A stroke that is not one of the six known codes gives the grey 888888.
			String hoverColor = getHoverColor(stl);
			stl = changeStyleAttribute(stl, "stroke:", "#" + hoverColor);
			// Add hover color when the buttons are enabled or disabled
			if(hoverColor.equalsIgnoreCase(Colors.HOVER_GREEN.getHexCode())) {
				stl = changeStyleAttribute(stl, "fill:", "#" + hoverColor);
			} else {
				String enableParam = el.getAttribute("enableParameter");
				if(Strings.isValid(enableParam)) {
					if(m_enableParamMap.get(enableParam) != null) {
						ArrayList<Element> elements = m_enableParamMap.get(enableParam);
						for(Element element : elements) {
							if(element.getAttribute("pathType").equalsIgnoreCase("buttonText")) {
								String pathStl = element.getAttribute("style");
								pathStl = changeStyleAttribute(pathStl,"fill:", "#" + hoverColor);
								element.setAttributeNS(null,"style",pathStl);
							}
						}
					}
				}
			}	
			el.setAttributeNS(null,"style",stl);
		}
		
	}
	
	/**
	 * Reverses the hover: getRegularColor maps only hover codes back. For example, stroke #b40000
	 * returns to #ff0000, and the button-text paths under the same enableParameter get fill
	 * #ff0000. A green block regains its green fill instead.
	 */
	class MouseOutEventListener implements EventListener {

		@Override
		public void handleEvent(Event evt) {
			Element el = (Element) evt.getTarget();
			String stl = el.getAttribute("style");
			// Any stroke that is not a hover code at this point, such as a base color left
			// unchanged, gives grey 888888.
			String regularColor = getRegularColor(stl);
			stl = changeStyleAttribute(stl, "stroke:", "#" + regularColor);
			// Add regular color when the buttons are enabled or disabled
			if(regularColor.equalsIgnoreCase(Colors.GREEN.getHexCode())) {
				stl = changeStyleAttribute(stl, "fill:", "#" + regularColor);
			} else {				
				String enableParam = el.getAttribute("enableParameter");
				// As in the mouse-move handler, only a block with an enableParameter recolors the
				// button texts listed under it; setup put each such block into the map.
				ArrayList<Element> elements = Strings.isValid(enableParam) ? m_enableParamMap.get(enableParam) : new ArrayList<Element>();
				for(Element element : elements) {
					if(element.getAttribute("pathType").equalsIgnoreCase("buttonText")) {
						String pathStl = element.getAttribute("style");
						pathStl = changeStyleAttribute(pathStl,"fill:", "#" + regularColor);
						element.setAttributeNS(null,"style",pathStl);
					}
				}								
			}	
			el.setAttributeNS(null,"style",stl);
		}		
	}	
	
	/**
	 * Maps the element's label, case-insensitively, to a page name and passes the element's id to
	 * showPage; labels not listed do nothing. For NoC and Sysmon on a model that is not PSX, the
	 * selected tab index, which equals the SLR index shown, is passed as well.
	 */
	protected void openPage(Element el) {
		if (el != null) {
			String id = el.getAttribute("id");
			String elType = el.getAttribute("label");
			if (elType.equalsIgnoreCase("Boot Mode")) {
				showPage("Boot Mode",id);
			}else if (elType.equalsIgnoreCase("Peripherals")) {
				showPage("Peripherals",id);
			}else if (elType.equalsIgnoreCase("PS Peripherals")) {
				showPage("PS Peripherals",id);
			}else if (elType.equalsIgnoreCase("IO")){
				showPage("IO",id);
			}else if (elType.equalsIgnoreCase("Debug")) {
				showPage("Debug",id);
			}else if (elType.equalsIgnoreCase("Clocking")) {
				showPage("Clocking",id);
			}else if (elType.equalsIgnoreCase("PS PL Interfaces")) {
				showPage("PS PL Interfaces",id);
			}else if (elType.equalsIgnoreCase("NoC")) {
				// call multi tab pages 
				if(m_drcModel.isPSXModel()) {
					showPage("NoC",id);
				}else {
					showPage("NoC",id,m_tabbedPane.getSelectedIndex()); 
				}
				
			}else if(elType.equalsIgnoreCase("Sysmon")) {
				//call multi tab pages
				if(m_drcModel.isPSXModel()) {
					showPage("Sysmon",id);
				}else {
					showPage("Sysmon",id,m_tabbedPane.getSelectedIndex());
				}	
			}else if (elType.equalsIgnoreCase("Power")) {
				showPage("Power",id);
			}else if (elType.equalsIgnoreCase("Misc")) {
				showPage("Misc",id);
			}else if (elType.equalsIgnoreCase("ASU")) {
				showPage("ASU",id);
			}else if (elType.equalsIgnoreCase("XilSEM Library")) {
				showPage("XilSEM Library",id);
			}else if (elType.equalsIgnoreCase("Device Security")) {
				showPage("Device Security",id);
			}else if (elType.equalsIgnoreCase("Tamper")) {
				showPage("Tamper",id);
			}else if (elType.equalsIgnoreCase("Interrupts & Errors")) {
				showPage("Interrupts & Errors",id);
			}else if(elType.equalsIgnoreCase("MMI Peripherals")) {
				showPage("MMI Peripherals",id);
			}else if(elType.equalsIgnoreCase("GPU Configuration")) {
				showPage("GPU Configuration",id);
			}else if(elType.equalsIgnoreCase("CMN")) {
				showPage("CMN",id);
			}else if(elType.equalsIgnoreCase("PS NoC Interfaces")) {
				showPage("PS NoC Interfaces",id);
			}
		}
	}
	
	/**
	 * Matches case-sensitively against the same twenty labels that openPage handles, so "boot
	 * mode" is rejected here. A new label must be added to both methods before it becomes
	 * clickable.
	 */
	public boolean isConfigBlock(String blkName) {
		if (!(blkName.equals("Boot Mode") ||
				blkName.equals("Peripherals") ||
				blkName.equals("PS Peripherals") ||
				blkName.equals("IO") ||
				blkName.equals("Debug") ||
				blkName.equals("Clocking") ||
				blkName.equals("PS PL Interfaces") ||
				blkName.equals("PS NoC Interfaces") ||
				blkName.equals("NoC") ||
				blkName.equals("Sysmon") ||
				blkName.equals("Power") ||
				blkName.equals("Misc") ||
				blkName.equals("ASU") ||
				blkName.equals("XilSEM Library") ||
				blkName.equals("Device Security") ||
				blkName.equals("Tamper") ||
				blkName.equals("Interrupts & Errors") ||
				blkName.equals("MMI Peripherals") ||
				blkName.equals("GPU Configuration") ||
				blkName.equals("CMN"))) {
			return false;
		}
		return true;
	}
	
	/**
	 * Replaces the value of each entry that starts with field and keeps every other entry. For
	 * example, "fill:#fff;stroke:#000" with "stroke:" and "#f00" gives "fill:#fff;stroke:#f00". No
	 * whitespace is trimmed, so " stroke:" is not matched, a missing field is not added, and split
	 * drops a trailing empty entry.
	 */
	private String changeStyleAttribute(String stl, String field, String value) {
		String[] stlAr = stl.split(";");
		StringBuilder sb = new StringBuilder();
		for(String str : stlAr) {
			if(str.startsWith(field)) {
				str = field + value;
			}
			sb.append(str+";");
		}
		sb.deleteCharAt(sb.length() - 1);		
		return String.valueOf(sb);	
	}	
	
	/**
	 * substring(8) skips "stroke:#", so "stroke:#ff0000" yields ff0000 and returns b40000. The
	 * comparison ignores case, the first stroke entry with a known code wins, and grey 888888 is
	 * the fallback.
	 */
	private String getHoverColor(String stl) {
		String[] stlAr = stl.split(";");
		String hexCode;
		for(String str : stlAr) {		
			if(str.startsWith("stroke:")) {
				hexCode = str.substring(8);
				if(hexCode.equalsIgnoreCase(Colors.RED.getHexCode()) || hexCode.equalsIgnoreCase(Colors.HOVER_RED.getHexCode())) {
					return Colors.HOVER_RED.getHexCode();
				} else if (hexCode.equalsIgnoreCase(Colors.GREEN.getHexCode()) || hexCode.equalsIgnoreCase(Colors.HOVER_GREEN.getHexCode())) {
					return Colors.HOVER_GREEN.getHexCode();
				} else if (hexCode.equalsIgnoreCase(Colors.BLUE.getHexCode()) || hexCode.equalsIgnoreCase(Colors.HOVER_BLUE.getHexCode())) {
					return Colors.HOVER_BLUE.getHexCode();
				}
			}
		}
		return "888888";
	}
	
	/**
	 * Unlike getHoverColor, this compares case-sensitively and recognises only the three hover
	 * codes, so a base or uppercase code falls through to 888888.
	 */
	private String getRegularColor(String stl) {
		String[] stlAr = stl.split(";");
		String hexCode;
		for(String str : stlAr) {		
			if(str.startsWith("stroke:")) {				
				hexCode = str.substring(8);
				if(hexCode.equals(Colors.HOVER_RED.getHexCode())) {	
					return Colors.RED.getHexCode();
				} else if (hexCode.equals(Colors.HOVER_GREEN.getHexCode())) {					
					return Colors.GREEN.getHexCode();
				} else if(hexCode.equals(Colors.HOVER_BLUE.getHexCode())) {
					return Colors.BLUE.getHexCode();
				}
			}
		}
		return "888888";
	}
	
	/**
	 * Check for parameter errors
	 * @param dependentParameters
	 * @return
	 * 	true if errors
	 * 	false if no errors
	 */
	private boolean hasDependentErrors(String dependentParameters) { 
		// The parameter names are separated by semicolons; this returns at the first one for which
		// the model reports a valid error message.
		String[] params = dependentParameters.split(";");
		for(String param : params) {
			if(Strings.isValid(m_drcModel.getParamErrorMsg(param))) {
				return true;
			}
		}	
		return false;
	}
	
	/**
	 * Names are compared case-insensitively, and any matching page with errors is enough to report
	 * true.
	 */
	private boolean hasPageError(String pageName){
		if(m_pageList == null) {
			return false;
		}
		
		for(SubcoreBasePage page : m_pageList){
			if(page.getPageName().equalsIgnoreCase(pageName)) {
				if(page.hasErrors()) {
					return true;
				}
			}
		}	
		return false;
	} 
	
	/**
	 * Recolors the blocks of every SLR diagram from the current parameter values and page errors.
	 */
	@Override
	public void refreshPage(ArrayList<String> params) {	
		  super.refreshPage(params);
		  for(SVGScrollPaneBD svgScrollPaneBD : m_svgScrollPaneList) {
			  
			  SVGCanvasBD svgCanvas = svgScrollPaneBD.getCanvas();
			  SVGDocument doc = svgCanvas.getSVGDocument();
				if(doc == null) {
					return;
				}					
				NodeList listOfNode = doc.getElementsByTagName("rect");				
		
				// Rect rules: with an enableParameter and no pageName, a block that is enabled
				// with dependent errors gets a white fill and red stroke, an enabled block without
				// errors is green, and a disabled block gets a white fill and blue stroke. A
				// pageName block changes only its stroke, red on page errors and blue otherwise.
				for(int i = 0; i < listOfNode.getLength(); i++) {
					Element el = (Element) listOfNode.item(i);
					String stl = el.getAttribute("style");
					if(Strings.isValid(el.getAttribute("enableParameter")) && !Strings.isValid(el.getAttribute("pageName"))) {
						if(isPeripheralEnabled(el.getAttribute("enableParameter"))) {
							if(Strings.isValid(el.getAttribute("dependentParameters"))
									&& hasDependentErrors(el.getAttribute("dependentParameters"))) {
								stl = changeStyleAttribute(stl,"fill:","#" + Colors.WHITE.getHexCode()); // White
								stl = changeStyleAttribute(stl,"stroke:","#"+Colors.RED.getHexCode());
							} else {
								stl = changeStyleAttribute(stl,"fill:","#" + Colors.GREEN.getHexCode());
								stl = changeStyleAttribute(stl,"stroke:","#"+Colors.GREEN.getHexCode());
							}
						} else {
							stl = changeStyleAttribute(stl,"fill:","#" + Colors.WHITE.getHexCode());
							stl = changeStyleAttribute(stl, "stroke:", "#" +Colors.BLUE.getHexCode());
						}
						
						el.setAttributeNS(null,"style",stl);
					} else if(Strings.isValid(el.getAttribute("pageName"))) {
						if(hasPageError(el.getAttribute("pageName"))) {
							stl = changeStyleAttribute(stl, "stroke:", "#"+Colors.RED.getHexCode());
						} else {
							stl = changeStyleAttribute(stl, "stroke:", "#"+Colors.BLUE.getHexCode());
						}
						el.setAttributeNS(null,"style",stl);
					}
					
				}		
				
				listOfNode  = doc.getElementsByTagName("path");


				// Path rules: enabled button text is filled red on dependent errors and white
				// otherwise, disabled text is blue, and arrows are green when enabled and blue
				// when not. Other path types are written back unchanged, and pageName paths take a
				// red or blue fill.
				for(int i = 0; i < listOfNode.getLength(); i++) {
					Element el = (Element) listOfNode.item(i);
					String stl = el.getAttribute("style");	
					if(Strings.isValid(el.getAttribute("enableParameter")) && !Strings.isValid(el.getAttribute("pageName"))) {
						if(el.getAttribute("pathType").equals("buttonText")) {
							if(isPeripheralEnabled(el.getAttribute("enableParameter"))) {			
								if(Strings.isValid(el.getAttribute("dependentParameters"))
										&& hasDependentErrors(el.getAttribute("dependentParameters"))) {
									stl = changeStyleAttribute(stl,"fill:","#" + Colors.RED.getHexCode());
								} else {
									stl = changeStyleAttribute(stl,"fill:","#"+Colors.WHITE.getHexCode());
								}					
							} else {
								stl = changeStyleAttribute(stl,"fill:","#"+Colors.BLUE.getHexCode());
							}
						} else if(el.getAttribute("pathType").equals("arrow")) { //Arrow
							if(isPeripheralEnabled(el.getAttribute("enableParameter"))) {
								stl = changeStyleAttribute(stl,"fill:","#"+Colors.GREEN.getHexCode());
							} else {
								stl = changeStyleAttribute(stl,"fill:","#"+Colors.BLUE.getHexCode());
							}				
						}
						el.setAttributeNS(null,"style",stl);
					} else if(Strings.isValid(el.getAttribute("pageName"))) {
						if(hasPageError(el.getAttribute("pageName"))) {
							stl = changeStyleAttribute(stl,"fill:","#"+Colors.RED.getHexCode());
						}else {
							stl = changeStyleAttribute(stl,"fill:","#"+Colors.BLUE.getHexCode());
						}
						el.setAttributeNS(null,"style",stl);
					}
					
				}					

			  // The style edits are made straight on the DOM; the repaint is queued on the
			  // canvas's update runnable queue, and only when an update manager and queue exist.
			  if( svgCanvas.getUpdateManager()!=null ) {
				  Runnable repaintRunnable = new Runnable() {
					  @Override
					  public void run() {
						  svgCanvas.repaint();
					  }
				  };

				  if (svgCanvas.getUpdateManager().getUpdateRunnableQueue()!= null) {
					  svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(repaintRunnable);
				  }
			  } 
		  }	
	}
	
	/**
	 * Three parameters have their own rules; everything else counts as enabled when its value is
	 * "true" or "1", ignoring case. SMON_INTERFACE_TO_USE is enabled for I2C or PMBUS and
	 * otherwise falls through to the general test.
	 */
	protected boolean isPeripheralEnabled(String param) {
		if(param.equalsIgnoreCase("SMON_INTERFACE_TO_USE")) {	
			if(m_drcModel.getParamValue(param).equalsIgnoreCase("I2C") || m_drcModel.getParamValue(param).equalsIgnoreCase("PMBUS")) {
				return true;
			} 			
		} else if (param.equalsIgnoreCase("PS_ADMA_CH0_ENABLE")) {			
			// PS_ADMA_CH0_ENABLE stands for all eight channels '0' to '7', and any channel set to
			// "1" enables the block.
			for(char ch = '0'; ch < '8'; ch++) {
				String str = "PS_ADMA_CH"+ch+"_ENABLE";
				if(m_drcModel.getParamValue(str).equalsIgnoreCase("1")) {
					return true;
				}				
			}			
		} else if(param.equalsIgnoreCase("PS_NUM_FABRIC_RESETS")) {
			// Any value except "0" counts as enabled, so "2" fabric resets is enabled.
			if(m_drcModel.getParamValue(param).equalsIgnoreCase("0")) {
				return false;
			} else {
				return true;
			}
		}
		return (m_drcModel.getParamValue(param).equalsIgnoreCase("true") || m_drcModel.getParamValue(param).equalsIgnoreCase("1"));
	}
	
	/**
	 * The list is stored by reference; refreshPage needs it set before page-named blocks can turn
	 * red.
	 */
	public void setPageList(ArrayList<SubcoreBasePage> pageList) {
		m_pageList = pageList;
	}
}
