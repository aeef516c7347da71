package ui.frmwork;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import ui.data.metrics.MetricProperty;
import ui.data.metrics.MetricSpec;
import ui.frmwork.event.HEvent;
import ui.utils.HSystem;
import ui.utils.collection.couples.Pair;

/**
 * User preferences for storing whatever a user can configure in the application. 
 */
public final class VivadoUserPreferences extends UserPreferences {

	/**
	 * DISPLAY - Object display properties
	 */
	protected HashMap<XgdType, ObjectDisplayProperties> m_xgdObjectsDisplayProperties;
	/**
	 * Keyed by theme index, as chosen in getXgdThemeObjectDisplayMap.
	 */
	protected HashMap<Integer, HashMap<XgdType, ObjectDisplayProperties>> m_xgdThemeObjectsDisplayProperties;
	protected HashMap<XgdType, ObjectDisplayProperties> m_nocObjectsDisplayProperties;
	/**
	 * Keyed by group index, which is parsed from node names in loadBundleNetDisplay.
	 */
	protected HashMap<Integer, BundleNetDisplayProperties> m_bundleNetDisplayProperties;
	/**
	 * These default tables are static, so all instances share them.
	 */
	protected static HashMap<XgdType, ObjectDisplayProperties> ms_xgdDefaultThemeObjectsDisplayProperties = new HashMap<XgdType,ObjectDisplayProperties>(50);
	protected static HashMap<XgdType, ObjectDisplayProperties> ms_xgdLightThemeObjectsDisplayProperties = new HashMap<XgdType,ObjectDisplayProperties>(50);
	protected static HashMap<XgdType, ObjectDisplayProperties> ms_nocDefaultThemeObjectsDisplayProperties = new HashMap<XgdType,ObjectDisplayProperties>(50);
	protected static boolean ms_loadingNocXgdLayerDef = false;

	protected HashMap<String, MetricDisplayProps> m_metricDisplayMap;
	protected HashMap<String, MetricDisplayProps> m_nocHeatDisplayMap;
	protected Map<String, Map<String, Object>> m_metricProperties;

	private void addNocHeatMapBinProps(String name, float from, float to, boolean display, Color color) {
		MetricBinDisplayProps binProps = new MetricBinDisplayProps(from, to, display, color);
		addNocHeatmapBinProps(name, binProps);
	}

	private void addNocHeatmapBinProps(String name, MetricBinDisplayProps binProps) {
		// The first bin for a name creates and registers the display props. Later bins append to
		// that entry in call order.
		MetricDisplayProps metricProps = m_nocHeatDisplayMap.get(name);
		if (metricProps == null) {
			metricProps = new MetricDisplayProps(name);
			setNocHeatmapDisplayProps(metricProps);
		}
		metricProps.addBinProps(binProps);
	}

	// Load XML metric data
	protected void loadMetricDisplay(Node typeNode) {
		Node typeChildNode = typeNode.getFirstChild();
		String typeChildNodeName;
		while (typeChildNode != null) {
			typeChildNodeName = typeChildNode.getNodeName();
			if (typeChildNodeName != null && typeChildNode.hasChildNodes()) {
				// The attributes of all children are flattened into one list in document order and
				// passed to resetBins in one call.
				ArrayList<Pair<String, String>> preferences = new ArrayList<Pair<String, String>>();
				Node child = typeChildNode.getFirstChild();
				while (child != null) {
					if (child.hasAttributes()) {
						NamedNodeMap attributes = child.getAttributes();
						int propertiesSize = attributes.getLength();
						for (int i = 0; i < propertiesSize; i++) {
							Node node = attributes.item(i);
							final String attributeName = node.getNodeName();
							final String attributeValue = node.getNodeValue();
							preferences.add(Pair.makePair(attributeName, attributeValue));
						}
					}
					child = child.getNextSibling();
				}

				// The map key is the node name with every "METRIC_" removed, so "METRIC_X" looks
				// up "X". Unknown names, and nodes whose children have no attributes, leave the
				// existing bins untouched.
				final MetricDisplayProps metricDisplayProps = m_metricDisplayMap.get(typeChildNodeName.replace("METRIC_", ""));
				if (metricDisplayProps != null && !preferences.isEmpty())
					metricDisplayProps.resetBins(preferences);
			}
			typeChildNode = typeChildNode.getNextSibling();
		}
	}

	protected void loadNocHeatDisplayMap(Node typeNode) {
		Node typeChildNode = typeNode.getFirstChild();
		String typeChildNodeName;
		while (typeChildNode != null) {
			typeChildNodeName = typeChildNode.getNodeName();
			if (typeChildNodeName != null && typeChildNode.hasChildNodes()) {
				ArrayList<Pair<String, String>> preferences = new ArrayList<Pair<String, String>>();
				Node child = typeChildNode.getFirstChild();
				while (child != null) {
					if (child.hasAttributes()) {
						NamedNodeMap attributes = child.getAttributes();
						int propertiesSize = attributes.getLength();
						for (int i = 0; i < propertiesSize; i++) {
							Node node = attributes.item(i);
							final String attributeName = node.getNodeName();
							final String attributeValue = node.getNodeValue();
							preferences.add(Pair.makePair(attributeName, attributeValue));
						}
					}
					child = child.getNextSibling();
				}

				// As in loadMetricDisplay, but the map key is the node name with "NOC_HEATMAP_"
				// removed.
				final MetricDisplayProps metricDisplayProps = m_nocHeatDisplayMap.get(typeChildNodeName.replace("NOC_HEATMAP_", ""));
				if (metricDisplayProps != null && !preferences.isEmpty())
					metricDisplayProps.resetBins(preferences);
			}
			typeChildNode = typeChildNode.getNextSibling();
		}
	}

	protected void loadBundleNetDisplay(Node typeNode) {
		Node typeChildNode = typeNode.getFirstChild();
		String typeChildNodeName;
		while (typeChildNode != null) {
			typeChildNodeName = typeChildNode.getNodeName();
			if (typeChildNodeName != null && typeChildNode.hasAttributes()) {
				NamedNodeMap attributes = typeChildNode.getAttributes();
				// Each pass rebuilds the full attribute list of this node and applies all of it to
				// the group.
				for (int i = 0; i < attributes.getLength(); i++) {
					ArrayList<Pair<String, String>> preferences = new ArrayList<Pair<String, String>>();

					for (int j = 0; j < attributes.getLength(); j++) {
						Node node = attributes.item(j);
						final String attributeName = node.getNodeName();
						final String attributeValue = node.getNodeValue();
						preferences.add(Pair.makePair(attributeName, attributeValue));
					}

					// Set properties
					if (typeChildNodeName.startsWith(Type.BUNDLE_NET.getKey())) {
						// The group key is the integer after "<bundle key>-" in the node name, so
						// a node named with that key and "-3" updates group 3. A suffix that is
						// not an integer makes parseInt throw, and a key with no existing group is
						// ignored.
						int key = Integer.parseInt(typeChildNodeName.replace(Type.BUNDLE_NET.getKey() + "-", ""));
						BundleNetDisplayProperties bundleNetDisplayProperties = m_bundleNetDisplayProperties.get(key);
						if (bundleNetDisplayProperties != null) {
							bundleNetDisplayProperties.fromArray(preferences);
						}
					}
				}
			}
			typeChildNode = typeChildNode.getNextSibling();
		}
	}

	/**
	 * Add meta data for a metric
	 */
	@Override
	public void addMetricSpec(MetricSpec spec) {
		// Only defined properties are kept. A spec with the same name replaces the earlier map as
		// a whole and is not merged with it.
		Map<String, Object> nameVal = new HashMap<String, Object>();
		for (MetricProperty prop : spec.getProperties()) {
			if (prop.isDefined()) {
				nameVal.put(prop.getName(), prop.getValue());
			}
		}
		m_metricProperties.put(spec.getName(), nameVal);
	}

	/**
	 * Get metric properties by name 
	 */
	@Override
	public Map<String, Object> getMetricSpec(MetricSpec spec) {
		// Returns null for a spec that was never added.
		return m_metricProperties.get(spec.getName());
	}

	/**
	 * Set metric display properties
	 */
	@Override
	public void setMetricDisplayProps(MetricDisplayProps props) {
		m_metricDisplayMap.put(props.getName(), props);
	}

	@Override
	public void setNocHeatmapDisplayProps(MetricDisplayProps props) {
		m_nocHeatDisplayMap.put(props.getName(), props);
	}

	/**
	 * Get display property
	 */
	@Override
	public MetricDisplayProps getNocHeatmapDisplayProps(String name) {
		return m_nocHeatDisplayMap.get(name);
	}

	@Override
	public MetricDisplayProps getMetricDisplayProps(String name) {
		return m_metricDisplayMap.get(name);
	}

	@Override
	public HashMap<XgdType, ObjectDisplayProperties> getXgdObjectDisplayProperties() {
		if (HSystem.upgradeLookAndFeel()) {
			// Theme index 2 replaces the base theme whenever useFloorplanInDarkMode() is true. If
			// the chosen theme has no map, the caller gets null.
			final int theme = useFloorplanInDarkMode() ? 2 : getBaseTheme();
			return m_xgdThemeObjectsDisplayProperties.get(theme);
		}else {
			return m_xgdObjectsDisplayProperties;
		}
	}
	
	@Override
	public HashMap<XgdType, ObjectDisplayProperties> getNocXgdObjectDisplayProperties() {
		return m_nocObjectsDisplayProperties;
	}

	@Override
	public Set<XgdType> getXgdObjectDisplayKeySet() {
		// Always the key set of the non-theme map, whatever the look and feel.
		return m_xgdObjectsDisplayProperties.keySet();
	}
	
	@Override
	public Set<XgdType> getXgdDefaultThemeObjectDisplayKeySet() {
		// The static flag picks the NOC default table or the XGD default table for every instance
		// at once.
		if(ms_loadingNocXgdLayerDef){
			return ms_nocDefaultThemeObjectsDisplayProperties.keySet();
		}else{
			return ms_xgdDefaultThemeObjectsDisplayProperties.keySet();
		}
	}
	
	@Override
	public Set<XgdType> getXgdLightThemeObjectDisplayKeySet() {
		return ms_xgdLightThemeObjectsDisplayProperties.keySet();
	}

	@Override
	public HashMap<Integer, BundleNetDisplayProperties> getBundleNetDisplayProperties() {
		return m_bundleNetDisplayProperties;
	}


	private HashMap<XgdType, ObjectDisplayProperties> getXgdThemeObjectDisplayMap() {
		if (HSystem.upgradeLookAndFeel()) {
			// This must pick the same map as getXgdObjectDisplayProperties, so that reads and
			// writes through both paths touch the same entries.
			final int theme = useFloorplanInDarkMode() ? 2 : getBaseTheme();
			return m_xgdThemeObjectsDisplayProperties.get(theme);
		} else {
			return m_xgdObjectsDisplayProperties;
		}
	}

	@Override
	public ObjectDisplayProperties getObjectDisplayProperties(XgdType xgdType) {
		// The active theme map is checked before the NOC map, so an entry in both is always taken
		// from the theme map. The result is null if neither map holds the type.
		ObjectDisplayProperties obj = getXgdThemeObjectDisplayMap().get(xgdType);
		if (obj == null) {
			obj = m_nocObjectsDisplayProperties.get(xgdType);
		}
		return obj;
	}

	@Override
	public void setShow(XgdType xgdType, boolean show, boolean isFireEvent) {
		ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
		if (objDispProp == null) {
			objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
		}
		// The type must be in the theme map or the NOC map, because it is dereferenced without a
		// null check. An unchanged value returns early, so no event is fired.
		if (objDispProp.m_show == show) {
			return;
		}
		objDispProp.m_show = show;
		if (isFireEvent) {
			// The event carries the type's name, not the type itself.
			HEvent event = new HEvent(245, this, xgdType.getName());
			fireEvent(event);
		}
	}

	@Override
	public boolean canDrawLine(XgdType xgdType) {
		// Unlike the setters, the can/is/get queries check containsKey first. An unknown type
		// gives false, or null for the fill color, instead of throwing.
		if (getXgdThemeObjectDisplayMap().containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
			return objDispProp.m_canDrawLine;
		} else if (m_nocObjectsDisplayProperties.containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			return objDispProp.m_canDrawLine;
		} else {
			return false;
		}
	}

	@Override
	public boolean isDrawLine(XgdType xgdType) {
		if (getXgdThemeObjectDisplayMap().containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
			return objDispProp.m_drawLine;
		} else if (m_nocObjectsDisplayProperties.containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			return objDispProp.m_drawLine;
		} else {
			return false;
		}
	}

	@Override
	public void setDrawLine(XgdType xgdType, boolean drawLine) {
		ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
		if (objDispProp == null) {
			objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
		}
		objDispProp.m_drawLine = drawLine;
	}

	@Override
	public Color getLineColor(XgdType xgdType) {
		ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
		if (objDispProp == null) {
			objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
		}
		return objDispProp.m_lineColor;
	}

	@Override
	public void setLineColor(XgdType xgdType, Color lineColor) {
		ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
		if (objDispProp == null) {
			objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
		}
		objDispProp.m_lineColor = lineColor;
	}

	@Override
	public boolean canDrawFill(XgdType xgdType) {
		if (getXgdThemeObjectDisplayMap().containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
			return objDispProp.m_canDrawFill;
		} else if (m_nocObjectsDisplayProperties.containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			return objDispProp.m_canDrawFill;
		} else {
			return false;
		}
	}

	@Override
	public boolean isDrawFill(XgdType xgdType) {
		if (getXgdThemeObjectDisplayMap().containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
			return objDispProp.m_drawFill;
		} else if (m_nocObjectsDisplayProperties.containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			return objDispProp.m_drawFill;
		} else {
			return false;
		}
	}

	@Override
	public void setDrawFill(XgdType xgdType, boolean drawFill) {
		ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
		if (objDispProp == null) {
			objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
		}
		objDispProp.m_drawFill = drawFill;
	}

	@Override
	public Color getFillColor(XgdType xgdType) {
		if (getXgdThemeObjectDisplayMap().containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
			return objDispProp.m_fillColor;
		} else if (m_nocObjectsDisplayProperties.containsKey(xgdType)) {
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			return objDispProp.m_fillColor;
		} else {
			return null;
		}
	}

	@Override
	public void setFillColor(XgdType xgdType, Color fillColor) {
		ObjectDisplayProperties objDispProp = getXgdThemeObjectDisplayMap().get(xgdType);
		if (objDispProp == null) {
			objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
		}
		objDispProp.m_fillColor = fillColor;
	}

	@Override
	public int getBundleNetGroupIndex(int netCount) {
		Set<Integer> vals = m_bundleNetDisplayProperties.keySet();
		Integer idx;
		BundleNetDisplayProperties bundleNetDispProp;
		for (Iterator<Integer> itr = vals.iterator(); itr.hasNext();) {
			idx = (Integer) itr.next();
			bundleNetDispProp = m_bundleNetDisplayProperties.get(idx);
			// Both bounds are inclusive, so from 2 and to 5 match 2, 3, 4 and 5. If ranges
			// overlap, the first match in key-set iteration order wins.
			if (bundleNetDispProp.m_from <= netCount && bundleNetDispProp.m_to >= netCount)
				return idx;
		}
		// If no group's range holds netCount, this returns size() - 1. That is the last group only
		// when keys run 0..n-1, and it is -1 for an empty map.
		return m_bundleNetDisplayProperties.size() - 1;
	}

	@Override
	public int getBundleNetFrom(int groupIndex) {
		// groupIndex must be an existing key, or this and the other per-group accessors throw.
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		return bundleNetDispProp.m_from;
	}

	@Override
	public void setBundleNetFrom(int groupIndex, int from) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		bundleNetDispProp.m_from = from;
	}

	@Override
	public int getBundleNetTo(int groupIndex) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		return bundleNetDispProp.m_to;
	}

	@Override
	public void setBundleNetTo(int groupIndex, int to) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		bundleNetDispProp.m_to = to;
	}

	@Override
	public boolean isBundleNetShow(int groupIndex) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		return bundleNetDispProp.m_show;
	}

	@Override
	public void setBundleNetShow(int groupIndex, boolean show) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		bundleNetDispProp.m_show = show;
	}

	@Override
	public int getBundleNetWidth(int groupIndex) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		return bundleNetDispProp.m_width;
	}

	@Override
	public void setBundleNetWidth(int groupIndex, int width) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		bundleNetDispProp.m_width = width;
	}

	@Override
	public Color getBundleNetColor(int groupIndex) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		return bundleNetDispProp.m_color;
	}

	@Override
	public void setBundleNetColor(int groupIndex, Color color) {
		BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(groupIndex);
		bundleNetDispProp.m_color = color;
	}

	@Override
	protected ObjectDisplayProperties loadExclusiveThemeObjectDisplay(final int theme, final String typeNodeName, final String typeChildNodeName) {
		// The match is a linear scan comparing each type's key with the node name, and the first
		// hit is returned. The result is null for any other node name or when no key matches.
		if (typeNodeName.equals("xgd_theme_object_display")) {
			Set<XgdType> xgdTypes = m_xgdThemeObjectsDisplayProperties.get(theme).keySet();
			for (Iterator<XgdType> i = xgdTypes.iterator(); i.hasNext();) {
				XgdType xgdType = (XgdType) i.next();
				if (xgdType.getKey().equals(typeChildNodeName)) {
					return m_xgdThemeObjectsDisplayProperties.get(theme).get(xgdType);
				}
			}
		}
		if (typeNodeName.equals("nocxgd_objs_display5")) {
			Set<XgdType> xgdTypes = m_nocObjectsDisplayProperties.keySet();
			for (Iterator<XgdType> i = xgdTypes.iterator(); i.hasNext();) {
				XgdType xgdType = (XgdType) i.next();
				if (xgdType.getKey().equals(typeChildNodeName)) {
					return m_nocObjectsDisplayProperties.get(xgdType);
				}
			}
		}
		
		return null;
	}

}
