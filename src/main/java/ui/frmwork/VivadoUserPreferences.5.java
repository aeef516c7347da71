package ui.frmwork;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import ui.data.common.ParamMgr;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.Xhub;
import ui.utils.swing.color.HColorUtils;

public final class VivadoUserPreferences extends UserPreferences {

	/**
	 * <p>
	 * Contains the defaults settings for the various XGD object types.
	 * </p>
	 */
	protected HashMap<XgdType, ObjectDisplayProperties> m_xgdObjectsDisplayProperties;

	/**
	 * <p>
	 * Contains the settings for XGD theme for object types.
	 * </p>
	 */
	protected HashMap<Integer, HashMap<XgdType, ObjectDisplayProperties>> m_xgdThemeObjectsDisplayProperties;

	/**
	 * <p>
	 * Contains the defaults settings for the various NoC object types.
	 * </p>
	 */
	protected HashMap<XgdType, ObjectDisplayProperties> m_nocObjectsDisplayProperties;
	/**
	 * <p>
	 * Contains the settings for bundled net display.
	 * </p>
	 */
	protected HashMap<Integer, UserPreferences.BundleNetDisplayProperties> m_bundleNetDisplayProperties;

	/**
	 * <p>
	 * Contains the defaults XGD object types for the schema default theme.
	 * </p>
	 */
	protected static HashMap<XgdType, ObjectDisplayProperties> ms_xgdDefaultThemeObjectsDisplayProperties =
			new HashMap<XgdType, ObjectDisplayProperties>(50);
	/**
	 * <p>
	 * Contains the defaults XGD light object types for the schema light theme.
	 * </p>
	 */
	protected static HashMap<XgdType, ObjectDisplayProperties> ms_xgdLightThemeObjectsDisplayProperties =
			new HashMap<XgdType, ObjectDisplayProperties>(50);
	/**
	 * <p>
	 * Contains the defaults XGD Noc object types for the schema default theme.
	 * </p>
	 */
	protected static HashMap<XgdType, ObjectDisplayProperties> ms_nocDefaultThemeObjectsDisplayProperties =
			new HashMap<XgdType, ObjectDisplayProperties>(50);

	/**
	 * <p>
	 * Contains the defaults NoC object types for the schema light theme.
	 * </p>
	 */
	protected static HashMap<XgdType, ObjectDisplayProperties> ms_nocLightThemeObjectsDisplayProperties =
			new HashMap<XgdType, ObjectDisplayProperties>(50);
	/**
	 * <p>
	 * Whether NoC layer definitions are currently being loaded.
	 * </p>
	 */

	protected static boolean ms_loadingNocXgdLayerDef = false;

	/**
	 * <p>
	 * Map from metric key to metric display property.
	 * </p>
	 */
	protected HashMap<String, MetricDisplayProps> m_metricDisplayMap;

	/**
	 * <p>
	 * Map from metric key to NOC heat map display property.
	 * </p>
	 */
	protected HashMap<String, MetricDisplayProps> m_nocHeatDisplayMap;

	/**
	 * <p>
	 * Map of name of metric spec to map of attributes.
	 * </p>
	 */
	protected Map<String, Map<String, Object>> m_metricProperties;

	/**
	 * <p>
	 * List of most recently used directories.
	 * </p>
	 */
	private ArrayList<String> m_recentDirectories;
	/**
	 * <p>
	 * List of most recently used projects.
	 * </p>
	 */
	private ArrayList<String> m_recentProjects;

	/**
	 * <p>
	 * List of most recently used DCPs
	 * </p>
	 */
	private ArrayList<String> m_recentCheckpoints;


	/**
	 * <p>
	 * List of recently used ip repositories.
	 * </p>
	 */
	private ArrayList<String> m_recentIP;
	/**
	 * <p>
	 * List of recently used HW servers.
	 * </p>
	 */
	private ArrayList<String> m_recentHardwareServers;

	/**
	 * <p>
	 * List of recently used Virtual devices.
	 * </p>
	 */
	private ArrayList<String> m_recentXVCServers;

	/**
	 * <p>
	 * List of recently used HW targets.
	 * </p>
	 */
	private ArrayList<String> m_recentHardwareTargets;

	/**
	 * List of most recently used files.
	 */
	private ArrayList<String> m_recentFiles;

	/**
	 * <p>
	 * Sets up the NoC object display properties for the dark theme, once the
	 * default NoC theme definitions have been loaded.
	 * </p>
	 */
	public void initNocXgdDarkTheme() {
		// Does nothing until the NoC default theme definitions have been loaded, so call it only
		// after that load.
		if(ms_nocDefaultThemeObjectsDisplayProperties.isEmpty())
			return;
		ms_nocDefaultThemeObjectsDisplayProperties.keySet();

		// These entries go into this instance's NoC map; the static NoC theme maps are left
		// unchanged.
		VivadoUserPreferences.XgdType nocme_channel = new VivadoUserPreferences.XgdType(
				"XGD_ME_CHANNEL", "AIE Channel");
		m_nocObjectsDisplayProperties.put(nocme_channel,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(110,104,157),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType nocme_noc_shim = new VivadoUserPreferences.XgdType(
				"XGD_ME_NOCSHIM", "AIE NOCShim");
		m_nocObjectsDisplayProperties.put(nocme_noc_shim,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(175,66,174),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType nocme_pl_shim = new VivadoUserPreferences.XgdType(
				"XGD_ME_PLSHIM", "AIE PLShim");
		m_nocObjectsDisplayProperties.put(nocme_pl_shim,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(175,66,174),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType nocme_noc_bound = new VivadoUserPreferences.XgdType(
				"XGD_NOC_BOUNDARY", "NoC Boundary");
		m_nocObjectsDisplayProperties.put(nocme_noc_bound,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(255,255,255),false,false,stringToColor("0")));

		VivadoUserPreferences.XgdType nocme_noc_ddrc = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DDRC", "NoC DDRC");
		m_nocObjectsDisplayProperties.put(nocme_noc_ddrc,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(32,158,16),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType ddrc_blk  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DRAWING_BLOCK_DDRC", "DDR");
		m_nocObjectsDisplayProperties.put(ddrc_blk,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(0,0,0),true,true,new Color(63,64,76)));

		VivadoUserPreferences.XgdType me_blk  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DRAWING_BLOCK_ME", "AI Engine");
		m_nocObjectsDisplayProperties.put(me_blk,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(0,0,0),true,true,new Color(63,64,76)));

		VivadoUserPreferences.XgdType pl_blk  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DRAWING_BLOCK_PL", "Programmable Logic");
		m_nocObjectsDisplayProperties.put(pl_blk,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(0,0,0),true,true,new Color(63,64,76)));

		VivadoUserPreferences.XgdType pl_nmu  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DRAWING_BLOCK_PL_NMU", "PL NMU");
		m_nocObjectsDisplayProperties.put(pl_nmu,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(0),true,true,new Color(63,64,76)));

		VivadoUserPreferences.XgdType pl_nsu  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DRAWING_BLOCK_PL_NSU", "PL NSU");
		m_nocObjectsDisplayProperties.put(pl_nsu,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(0),true,true,new Color(63,64,76)));

		VivadoUserPreferences.XgdType ps_blk  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_DRAWING_BLOCK_PS", "Zynq Processing System");
		m_nocObjectsDisplayProperties.put(ps_blk,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(0),true,true,new Color(63,64,76)));

		VivadoUserPreferences.XgdType noc_master  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_MASTER", "NoC Master");
		m_nocObjectsDisplayProperties.put(noc_master,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(50,137,195),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType noc_port  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_PORT", "NoC Port");
		m_nocObjectsDisplayProperties.put(noc_port,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(87,93,108),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType noc_slave  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_SLAVE", "NoC Slave");
		m_nocObjectsDisplayProperties.put(noc_slave,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(32,158,16),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType noc_swt  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_SWITCH", "NoC Switch");
		m_nocObjectsDisplayProperties.put(noc_swt,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(87,93,108),false,false,stringToColor("ffffff")));

		VivadoUserPreferences.XgdType noc_txt  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_TEXT", "NoC Text");
		m_nocObjectsDisplayProperties.put(noc_txt,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(255,255,255),false,false,stringToColor("0")));

		VivadoUserPreferences.XgdType noc_wire  = new VivadoUserPreferences.XgdType(
				"XGD_NOC_WIRE", "NoC Channel");

		m_nocObjectsDisplayProperties.put(noc_wire,new VivadoUserPreferences.ObjectDisplayProperties(true, true, true,new Color(87,93,108),false,false,stringToColor("0")));

	}

	/**
	 * <p>
	 * Sets up the exclusive window light theme in an independent scope.
	 * </p>
	 */
	@Override
	protected void initExclusiveLightTheme() {
		// Initialize the bundled net bins.
		m_bundleNetDisplayProperties.put(0, new UserPreferences.BundleNetDisplayProperties(1, 1, false, 1, HColorUtils.stringToColor("a10046")));
		// The bins cover contiguous, non-overlapping ranges: 1, 2-20, 21-60, 61-200, 201-500,
		// 501-1000 and 1001 upward. For example, a count of 45 falls in bin 2 (21-60). Changing
		// one bound means adjusting its neighbour to keep the ranges gapless.
		m_bundleNetDisplayProperties.put(1, new UserPreferences.BundleNetDisplayProperties(2, 20, true, 2, HColorUtils.stringToColor("996600")));
		m_bundleNetDisplayProperties.put(2, new UserPreferences.BundleNetDisplayProperties(21, 60, true, 4, HColorUtils.stringToColor("ff6600")));
		m_bundleNetDisplayProperties.put(3, new UserPreferences.BundleNetDisplayProperties(61, 200, true, 6, HColorUtils.stringToColor("ff0000")));
		m_bundleNetDisplayProperties.put(4, new UserPreferences.BundleNetDisplayProperties(201, 500, true, 8, HColorUtils.stringToColor("cc")));
		m_bundleNetDisplayProperties.put(5, new UserPreferences.BundleNetDisplayProperties(501, 1000, true, 10, HColorUtils.stringToColor("33cc00")));
		// The upper bound of Integer.MAX_VALUE makes the last bin open-ended, so no count above
		// 1000 is left without a bin.
		m_bundleNetDisplayProperties.put(6, new UserPreferences.BundleNetDisplayProperties(1001, Integer.MAX_VALUE, true, 12, HColorUtils.stringToColor("0")));

		// Keys 0-6 are reused by every theme, so put replaces the bins of any theme applied
		// before. The XGD light theme is set up after the bins.
		initXgdLightTheme();
	}

	/**
	 * <p>
	 * Sets up the exclusive window dark theme in an independent scope.
	 * </p>
	 */
	@Override
	protected void initExclusiveDarkTheme() {
		// Initialize the bundled net bins.
		m_bundleNetDisplayProperties.put(0, new UserPreferences.BundleNetDisplayProperties(1, 1, false, 1, HColorUtils.stringToColor("a10046")));
		// Same ranges and keys as the light theme; only the XGD theme set up afterwards differs.
		m_bundleNetDisplayProperties.put(1, new UserPreferences.BundleNetDisplayProperties(2, 20, true, 2, HColorUtils.stringToColor("996600")));
		m_bundleNetDisplayProperties.put(2, new UserPreferences.BundleNetDisplayProperties(21, 60, true, 4, HColorUtils.stringToColor("ff6600")));
		m_bundleNetDisplayProperties.put(3, new UserPreferences.BundleNetDisplayProperties(61, 200, true, 6, HColorUtils.stringToColor("ff0000")));
		m_bundleNetDisplayProperties.put(4, new UserPreferences.BundleNetDisplayProperties(201, 500, true, 8, HColorUtils.stringToColor("cc")));
		m_bundleNetDisplayProperties.put(5, new UserPreferences.BundleNetDisplayProperties(501, 1000, true, 10, HColorUtils.stringToColor("33cc00")));
		m_bundleNetDisplayProperties.put(6, new UserPreferences.BundleNetDisplayProperties(1001, Integer.MAX_VALUE, true, 12, HColorUtils.stringToColor("0")));

		// The XGD dark theme is set up after the bins.
		initXgdDarkTheme();
	}



	/**
	 * <p>
	 * Sets up the exclusive window theme in an independent scope.
	 * </p>
	 */
	@Override
	protected void initExlusiveDefaultTheme() {
		// Initialize the bundled net bins.
		if(HSystem.upgradeLookAndFeel()) {
			// Keys 0-6 are reused by every theme, so these puts replace any earlier bins.
			m_bundleNetDisplayProperties.put(0, new UserPreferences.BundleNetDisplayProperties(1, 1, false, 1, HColorUtils.stringToColor("800000")));
			m_bundleNetDisplayProperties.put(1, new UserPreferences.BundleNetDisplayProperties(2, 20, true, 2, HColorUtils.stringToColor("946300")));
			m_bundleNetDisplayProperties.put(2, new UserPreferences.BundleNetDisplayProperties(21, 60, true, 4, HColorUtils.stringToColor("ff952b")));
			m_bundleNetDisplayProperties.put(3, new UserPreferences.BundleNetDisplayProperties(61, 200, true, 6, HColorUtils.stringToColor("ff0000")));
			m_bundleNetDisplayProperties.put(4, new UserPreferences.BundleNetDisplayProperties(201, 500, true, 8, HColorUtils.stringToColor("6666ff")));
			m_bundleNetDisplayProperties.put(5, new UserPreferences.BundleNetDisplayProperties(501, 1000, true, 10, HColorUtils.stringToColor("33ffcc")));
			m_bundleNetDisplayProperties.put(6, new UserPreferences.BundleNetDisplayProperties(1001, Integer.MAX_VALUE, true, 12, HColorUtils.stringToColor("999999")));
		}
		else {
			m_bundleNetDisplayProperties.put(0, new UserPreferences.BundleNetDisplayProperties(1, 1, false, 1, HColorUtils.stringToColor("800000")));
			m_bundleNetDisplayProperties.put(1, new UserPreferences.BundleNetDisplayProperties(2, 20, true, 2, HColorUtils.stringToColor("946300")));
			m_bundleNetDisplayProperties.put(2, new UserPreferences.BundleNetDisplayProperties(21, 60, true, 4, HColorUtils.stringToColor("ff952b")));
			m_bundleNetDisplayProperties.put(3, new UserPreferences.BundleNetDisplayProperties(61, 200, true, 6, HColorUtils.stringToColor("ff0000")));
			m_bundleNetDisplayProperties.put(4, new UserPreferences.BundleNetDisplayProperties(201, 500, true, 8, HColorUtils.stringToColor("6666ff")));
			m_bundleNetDisplayProperties.put(5, new UserPreferences.BundleNetDisplayProperties(501, 1000, true, 10, HColorUtils.stringToColor("33ffcc")));
			m_bundleNetDisplayProperties.put(6, new UserPreferences.BundleNetDisplayProperties(1001, Integer.MAX_VALUE, true, 12, HColorUtils.stringToColor("999999")));

		}

		// The XGD default theme is set up after the bins, whichever branch ran.
		initXgdDefaultTheme();
	}

	/**
	 * <p>
	 * Adds the default theme definition for an XGD object type to the model.
	 * </p>
	 *
	 * @param xgdType
	 *            XGD type
	 * @param show
	 *            whether to show
	 * @param canDrawLine
	 *            whether can draw line
	 * @param drawLine
	 *            whether to draw line
	 * @param lineColor
	 *            color of line
	 * @param canDrawFill
	 *            whether can fill
	 * @param drawFill
	 *            whether to fill
	 * @param fillColor
	 *            color of fill
	 */
	@Override
	public void addXgdDefaultTheme(XgdType xgdType, boolean show,
			boolean canDrawLine, boolean drawLine, Color lineColor,
			boolean canDrawFill, boolean drawFill, Color fillColor) {
		// While NoC layer definitions are loading, only types whose key is listed in
		// ms_validNocXgdTypes are kept. Any other type is dropped and does not reach the XGD
		// default map either.
		if(ms_loadingNocXgdLayerDef) {
			if(Arrays.asList(ms_validNocXgdTypes).contains(xgdType.getKey())) {
				ms_nocDefaultThemeObjectsDisplayProperties.put(xgdType,
						new ObjectDisplayProperties(show, canDrawLine,
								drawLine, lineColor, canDrawFill, drawFill,
								fillColor));
			}
		}
		else {
			ms_xgdDefaultThemeObjectsDisplayProperties.put(xgdType,
					new ObjectDisplayProperties(show, canDrawLine, drawLine,
							lineColor, canDrawFill, drawFill, fillColor));

		}
	}

	/**
	 * <p>
	 * Adds the light theme definition for an XGD object type to the model.
	 * </p>
	 *
	 * @param xgdType
	 *            XGD type
	 * @param show
	 *            whether to show
	 * @param canDrawLine
	 *            whether can draw line
	 * @param drawLine
	 *            whether to draw line
	 * @param lineColor
	 *            color of line
	 * @param canDrawFill
	 *            whether can fill
	 * @param drawFill
	 *            whether to fill
	 * @param fillColor
	 *            color of fill
	 */
	@Override
	public void addXgdLightTheme(XgdType xgdType, boolean show,
			boolean canDrawLine, boolean drawLine, Color lineColor,
			boolean canDrawFill, boolean drawFill, Color fillColor) {
		// Unlike addXgdDefaultTheme, no key filter applies here, so every type passed in while NoC
		// definitions load goes into the NoC light map.
		if(ms_loadingNocXgdLayerDef) {
			ms_nocLightThemeObjectsDisplayProperties.put(xgdType,
					new ObjectDisplayProperties(show, canDrawLine, drawLine,
							lineColor, canDrawFill, drawFill, fillColor));
		}
		else {
			ms_xgdLightThemeObjectsDisplayProperties.put(xgdType,
					new ObjectDisplayProperties(show, canDrawLine, drawLine,
							lineColor, canDrawFill, drawFill, fillColor));
		}
	}

	/**
	 * Exclusive-model initialization.
	 */
	@Override
	protected void initExclusiveParams() {
		// Every theme setup writes into these maps, so this must run before any of them. The
		// capacities are sizing hints only.
		m_xgdObjectsDisplayProperties = new HashMap<XgdType, ObjectDisplayProperties>(
				150);
		m_xgdThemeObjectsDisplayProperties = new HashMap<Integer, HashMap<XgdType, ObjectDisplayProperties>>();
		m_nocObjectsDisplayProperties = new HashMap<XgdType, ObjectDisplayProperties>(
				50);
		m_bundleNetDisplayProperties = new HashMap<Integer, UserPreferences.BundleNetDisplayProperties>(
				50);
		m_metricDisplayMap = new HashMap<String, MetricDisplayProps>();
		m_nocHeatDisplayMap = new HashMap<String, MetricDisplayProps>();
		m_metricProperties = new HashMap<String, Map<String, Object>>();

		// The recent-item lists start empty on each call, so any entries held before are dropped.
		m_recentFiles = new ArrayList<String>();
		m_recentDirectories = new ArrayList<String>();
		m_recentProjects = new ArrayList<String>();
		m_recentCheckpoints  = new ArrayList<String>();
		m_recentIP = new ArrayList<String>();
		m_recentHardwareServers = new ArrayList<String>();
		m_recentXVCServers = new ArrayList<String>();
		m_recentHardwareTargets = new ArrayList<String>();

		// Runs only after every map and list above exists.
		initMetricBins();
		initNocHeatMapBins();
	}

	/**
	 * <p>
	 * Load metric properties under clean slate.
	 * </p>
	 *
	 * @param node
	 *            node containing child nodes with metric properties
	 */
	private void loadMetricProperties(Node node) {

		assert (node.getNodeName().equals("congestion_data"));
		// A load replaces the previous contents rather than merging, so specs missing from the
		// node are gone afterwards.
		m_metricProperties.clear();
		try {
			NodeList specs = findNodes(node, "metric_spec", null, null);
			for (int i = 0; i < specs.getLength(); i++) {
				Node spec = specs.item(i);
				Map<String, Object> props = new HashMap<String, Object>();
				NodeList properties = findNodes(spec, "property", null, null);
				for (int j = 0; j < properties.getLength(); j++) {
					Node property = properties.item(j);
					NamedNodeMap attrs = property.getAttributes();
					// Every property element must carry both name and value attributes.
					// getNamedItem returns null for a missing one, and this line then throws.
					String pname = attrs.getNamedItem("name").getNodeValue();
					String value = attrs.getNamedItem("value").getNodeValue();
					// Only values passing Strings.isValid are kept; other properties of the spec
					// are skipped.
					if (Strings.isValid(value)) {
						props.put(pname, value);
					}
				}

				// A spec with no kept property is not stored at all.
				if (!props.isEmpty()) {
					NamedNodeMap attrs = spec.getAttributes();
					// A later metric_spec with the same name replaces the earlier one.
					String specName = attrs.getNamedItem("name").getNodeValue();
					m_metricProperties.put(specName, props);
				}
			}
		} catch (XPathExpressionException e) {
			// On failure the map stays cleared or only partly filled.
			e.printStackTrace();
		}
	}

	/**
	 * <p>
	 * Load Xhub engine data
	 * </p>
	 *
	 * @param node
	 *            node containing child nodes with Xhub properties
	 */
	private void loadXhubEngineData(Node node) {
		// In standalone mode the node is not read and the repository paths are left as they were.
		if(HSystem.isLabtoolsStandaloneMode())
			return;
		assert (node.getNodeName().equals("xhub_engine_data"));
		try {
			// Only the version element whose version attribute equals the running product version
			// is used. The first match wins.
			NodeList version = findNodes(node, "version", "version", HSystem
					.getEnvUtils().getProductVersion());
			// With no matching version, neither repository path is changed.
			if ((version != null) && (version.getLength() > 0)) {
				NodeList specs = findNodes(version.item(0), "repo_paths", null,
						null);
				if (specs.getLength() > 0) {
					String repoPaths = specs.item(0).getTextContent();
					Xhub.setBoardRepoPath(repoPaths);
				}
				specs = findNodes(version.item(0), "ced_repo_paths", null, null);
				if (specs.getLength() > 0) {
					String repoPaths = specs.item(0).getTextContent();
					// The parameter is registered with empty values only when absent, so an
					// existing value is not reset before the path is set.
					if(!ParamMgr.sharedInstance().isParamExists("ced.repoPaths")){
						ParamMgr.sharedInstance().registerStringParam("ced.repoPaths", "", "");
					}
					Xhub.setCedRepoPath(repoPaths);
				}
			}
		} catch (XPathExpressionException e) {
			// keeping silent.
		}

	}

	/**
	 * <p>
	 * Update the document object of metric properties.
	 * </p>
	 *
	 * @param document
	 *            document containing child nodes for metric spec
	 */
	private void storeMetricProperties(Document document) {
		try {
			Element root = document.getDocumentElement();
			NodeList nodes = findNodes(root, "congestion_data", null, null);
			// All existing congestion_data elements are removed first so the document mirrors the
			// map exactly. Removing from the end keeps the remaining indices valid even if the
			// list is live.
			for (int i = nodes.getLength() - 1; i >= 0; i--) {
				root.removeChild(nodes.item(i));
			}

			// An empty map leaves the document with no congestion_data element.
			if (!m_metricProperties.isEmpty()) {
				Node allSpecs = getOrCreateNode(root, "congestion_data", null,
						null);
				for (String specName : m_metricProperties.keySet()) {
					boolean valid = false;
					Map<String, Object> props = m_metricProperties
							.get(specName);
					// Specs with an empty property map get no element.
					if (!props.isEmpty()) {
						Node spec = getOrCreateNode(allSpecs, "metric_spec",
								"name", specName);
						for (String pname : props.keySet()) {
							Object val = props.get(pname);
							// Only values passing Strings.isValid are written, as their toString
							// form.
							if (Strings.isValid(val)) {
								valid = true;
								Node property = getOrCreateNode(spec,
										"property", "name", pname);
								((Element) property).setAttribute("value",
										val.toString());
							}
						}

						// A spec whose values were all rejected is removed again, so no empty
						// metric_spec is left behind.
						if (!valid) {
							allSpecs.removeChild(spec);
						}
					}
				}
			}
		} catch (XPathExpressionException e) {
			// On failure the old data may already be removed with only part of the new data
			// written.
			e.printStackTrace();
		}
	}

}
