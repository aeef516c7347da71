package ui.frmwork;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import ui.utils.HSystem;
import ui.utils.collection.couples.Pair;

/**
 * Vivado-specific display preferences: per-type object display settings for the device and NOC
 * views, bundle net settings, per-theme object settings and metric display settings. These are
 * stored to INI, XML and generated Java, and copied or compared as part of a theme.
 */
public final class VivadoUserPreferences extends UserPreferences
{

	//////////////////
	// ---- DATA ----
	//////////////////

	protected HashMap<XgdType,ObjectDisplayProperties> m_xgdObjectsDisplayProperties;

	/**
	 * Keyed by theme number. Each inner map is written as a "theme<k>" element.
	 */
	protected HashMap<Integer, HashMap<XgdType,ObjectDisplayProperties>> m_xgdThemeObjectsDisplayProperties;

	protected HashMap<XgdType,ObjectDisplayProperties> m_nocObjectsDisplayProperties;

	protected HashMap<Integer, BundleNetDisplayProperties> m_bundleNetDisplayProperties;

	/**
	 * These per-type defaults for dark and light backgrounds are shared by all instances. They
	 * decide which entries the INI export leaves out.
	 */
	protected static HashMap<XgdType, ObjectDisplayProperties> ms_xgdDefaultThemeObjectsDisplayProperties =
			new HashMap<XgdType,ObjectDisplayProperties>(50);

	protected static HashMap<XgdType, ObjectDisplayProperties> ms_xgdLightThemeObjectsDisplayProperties =
			new HashMap<XgdType,ObjectDisplayProperties>(50);

	protected static HashMap<XgdType, ObjectDisplayProperties> ms_nocDefaultThemeObjectsDisplayProperties =
			new HashMap<XgdType,ObjectDisplayProperties>(50);

	protected static HashMap<XgdType, ObjectDisplayProperties> ms_nocLightThemeObjectsDisplayProperties =
			new HashMap<XgdType,ObjectDisplayProperties>(50);

	protected HashMap<String, MetricDisplayProps> m_metricDisplayMap;

	@Override
	protected ObjectDisplayProperties loadExclusiveObjectDisplay(final String typeNodeName, final String typeChildNodeName ){

		// The caller has only node names, so the map is searched by key string and the first match
		// is returned. Null comes back when the node name is neither of these or no key matches.
		if( typeNodeName.equals("xdg_object_display") ) {
			Set<XgdType> xgdTypes = m_xgdObjectsDisplayProperties.keySet();
			for (XgdType xgdType : xgdTypes) {
				if(xgdType.getKey().equals(typeChildNodeName)){
					return m_xgdObjectsDisplayProperties.get(xgdType);
				}
			}
		}
		if( typeNodeName.equals("nocxgd_objs_display5") ) {
			Set<XgdType> xgdTypes = m_nocObjectsDisplayProperties.keySet();
			for (XgdType xgdType : xgdTypes) {
				if(xgdType.getKey().equals(typeChildNodeName)){
					return m_nocObjectsDisplayProperties.get(xgdType);
				}
			}
		}
		return null;
	}

	@Override
	public boolean compareTheme(final UserPreferences other) {

		// The Vivado maps are compared only when both objects are of this class. Any other type
		// gets the base comparison alone.
		if(other instanceof VivadoUserPreferences)
		{
			VivadoUserPreferences vivOther = (VivadoUserPreferences)other;

			if(!m_xgdObjectsDisplayProperties.equals(vivOther.m_xgdObjectsDisplayProperties))
			{
				return false;
			}

			if(!m_nocObjectsDisplayProperties.equals(vivOther.m_nocObjectsDisplayProperties))
			{
				return false;
			}

			if(!m_bundleNetDisplayProperties.equals(vivOther.m_bundleNetDisplayProperties))
			{
				return false;
			}

			if(!m_emotionalViewMap.equals(vivOther.m_emotionalViewMap))
			{
				return false;
			}
		}

		return super.compareTheme(other);
	}

	@Override
	public void store() {
		super.store();
		// Only with the upgraded look and feel is the theme restored into this object and every
		// available theme saved again.
		if(HSystem.upgradeLookAndFeel()) {
			Themes.restoreTheme(this);
			for (Theme t : Themes.getAvailableThemes()) {
				Themes.saveTheme(t.getPrefs(), t.getName());
			}
		}
	}

	@Override
	protected void storeExclusiveToINI(final BufferedWriter prefFile, final BufferedWriter javaFile) throws IOException
	{
		// Export the following in that order :
		// Xgd objects :
		// NOC objects  :
		// Bundle Net Objects :
		// Metric Display for Specific timing paths

		Collection<XgdType> xgdTypes;

		// Xgd objects :
		xgdTypes = m_xgdObjectsDisplayProperties.keySet();
		// Keys are sorted so the output order does not follow HashMap iteration order.
		xgdTypes = sortXgdTypeKeys(xgdTypes);

		boolean isDeviceBackgroundDark = isDeviceBackgroundDark();
		for (XgdType xgdType : xgdTypes)
		{
			ObjectDisplayProperties objDispProp = m_xgdObjectsDisplayProperties.get(xgdType);
			// The dark background picks the default-theme table and the light background the
			// light-theme table. An entry equal to that default is skipped, so the INI holds only
			// overrides. A type missing from the table yields null, which never equals a value, so
			// it is written.
			ObjectDisplayProperties defaultObjDispProp = isDeviceBackgroundDark ? ms_xgdDefaultThemeObjectsDisplayProperties.get(xgdType) :
																				   ms_xgdLightThemeObjectsDisplayProperties.get(xgdType);
			if(objDispProp.equals(defaultObjDispProp)) {
				// Don't export default values
				continue;
			}
			String key = xgdType.getKey();
			String prefValue = objDispProp.toString();
			prefFile.write(key + "=" + prefValue);
			prefFile.newLine();
			// A null javaFile means only the INI file is written.
			if(javaFile != null)
			{
				javaFile.write(objDispProp.toJava(key, "m_xgdObjectsDisplayProperties"));
				javaFile.newLine();
			}
		}

		// A blank line separates each section in the generated Java.
		if(javaFile != null) {
			javaFile.newLine();
		}

		// NOC objects  :
		xgdTypes = m_nocObjectsDisplayProperties.keySet();
		xgdTypes = sortXgdTypeKeys(xgdTypes);

		boolean isNocBackgroundDark = isNocBackgroundDark();
		for (XgdType xgdType : xgdTypes)
		{
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			ObjectDisplayProperties defaultObjDispProp = isNocBackgroundDark ? ms_nocDefaultThemeObjectsDisplayProperties.get(xgdType) :
				                                                               ms_nocLightThemeObjectsDisplayProperties.get(xgdType);

			if(objDispProp.equals(defaultObjDispProp)) {
				// Don't export default values
				continue;
			}

			String key = xgdType.getKey();
			String prefValue = objDispProp.toString();
			prefFile.write(key + "=" + prefValue);
			prefFile.newLine();
			if(javaFile != null)
			{
				javaFile.write(objDispProp.toJava(xgdType, "m_nocObjectsDisplayProperties"));
				javaFile.newLine();
			}
		}

		if(javaFile != null) {
			javaFile.newLine();
		}

		// Bundle Net Objects :
		Collection<Integer> bundleVals;

		bundleVals = m_bundleNetDisplayProperties.keySet();
		bundleVals = sortIntegerKeys(bundleVals);

		for (Integer bundleId : bundleVals)
		{
			BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(bundleId);
			// Bundle nets are always written, with no default filtering. Id 3 gives the key for
			// BUNDLE_NET followed by "-3".
			String key = Type.BUNDLE_NET.getKey() + "-" + bundleId;
			String prefValue = bundleNetDispProp.toString();
			prefFile.write(key + "=" + prefValue);
			prefFile.newLine();
			if(javaFile != null)
			{
				javaFile.write(bundleNetDispProp.toJava(bundleId.intValue()));
				javaFile.newLine();
			}
		}

		if(javaFile != null) {
			javaFile.newLine();
		}

		// Metric Display for Specific timing paths
		Collection<String> metricNames;

		metricNames = m_metricDisplayMap.keySet();
		metricNames = sortStringKeys(metricNames);

		for (String metricName : metricNames)
		{
			MetricDisplayProps props = m_metricDisplayMap.get(metricName);
			// A metric named "setup" gives the key "METRIC_setup".
			String key = "METRIC_" + metricName;
			String value = props.toString();
			prefFile.write(key + "=" + value);
			prefFile.newLine();

			if(javaFile != null)
			{
				// The put line must come before the bin lines, because those bins are added to the
				// entry it creates.
				javaFile.write("m_metricDisplayMap.put(\"" + metricName + "\", new MetricDisplayProps(\"" + metricName + "\"));");
				javaFile.newLine();

				// Save each bin of the metric
				for (MetricBinDisplayProps bin : props.createBinIter()) {
					String java = bin.toJava(metricName);
					javaFile.write(java);
					javaFile.newLine();
				}
			}
		}
	}

	protected void storeMetricDisplayPreferences(BufferedWriter javaFile, Document document, Element rootElement)
	throws IOException {
		// Metric Display for Specific timing paths
		ArrayList<Pair<String,String>> attributes = new ArrayList<>();

		Element metricDisplay = document.createElement("metric_display");
		rootElement.appendChild(metricDisplay);

		Collection<String> metricNames = m_metricDisplayMap.keySet();
		metricNames = sortStringKeys(metricNames);

		for (String metricName : metricNames) {
			MetricDisplayProps props = m_metricDisplayMap.get(metricName);
			ArrayList<Pair<String,String>> prefValues = new ArrayList<>();
			props.toArray(prefValues);
			String key = "METRIC_" + metricName;
			attributes.clear();
			Element metricProps = addElement(document, metricDisplay, key, attributes);

			// Save each bin of the metric
			int binNumber = 1;
			for (MetricBinDisplayProps bin : props.createBinIter()) {
				bin.toArray(prefValues);
				// Bins are numbered from 1 in iteration order: METRIC_BIN_1, METRIC_BIN_2, and so
				// on.
				key = "METRIC_BIN_" + binNumber++;
				attributes.clear();
				attributes.addAll(prefValues);
				addElement(document, metricProps, key, attributes);
			}

			if (javaFile != null) {
				javaFile.write("m_metricDisplayMap.put(\"" + metricName + "\", new MetricDisplayProps(\""
						+ metricName + "\"));");
				javaFile.newLine();

				// Save each bin of the metric
				for (MetricBinDisplayProps bin : props.createBinIter()) {
					bin.toArray(prefValues);
					String java = bin.toJava(metricName);
					javaFile.write(java);
					javaFile.newLine();
				}
			}
		}
	}

	protected void storeBundleNetDisplayPreferences(BufferedWriter javaFile, Document document, Element rootElement) throws IOException {

		ArrayList<Pair<String,String>> attributes = new ArrayList<>();

		Element bundleNetDisplayProperties = document.createElement(Type.BUNDLE_NET.getKey());
		rootElement.appendChild(bundleNetDisplayProperties);

		Collection<Integer> bundleVals = m_bundleNetDisplayProperties.keySet();
		bundleVals = sortIntegerKeys(bundleVals);

		for (Integer bundleId : bundleVals)
		{
			BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(bundleId);
			String key = Type.BUNDLE_NET.getKey() + "-" + bundleId;
			// Any preference held under this key is cleared before its element is added.
			clearPreference(key);

			ArrayList<Pair<String,String>> prefValues = new ArrayList<>();
			bundleNetDispProp.toArray(prefValues);

			attributes.clear();
			attributes.addAll(prefValues);
			addElement(document, bundleNetDisplayProperties, key, attributes);

			if(javaFile != null)
			{
				javaFile.write(bundleNetDispProp.toJava(bundleId.intValue()));
				javaFile.newLine();
			}
		}
	}

	protected void storeXgdObjectsDisplayPreferences(BufferedWriter javaFile, Document document, Element rootElement) throws IOException
	{
		// The upgraded look and feel writes every non-empty theme map, each under "theme<k>" with
		// a value attribute. For example, theme 2 becomes a theme2 element with value "2".
		// Otherwise only the current map is written. Neither branch skips default values, unlike
		// the INI export.
		if(HSystem.upgradeLookAndFeel()) {
			Element xdgObjectDisplay = document.createElement("xgd_theme_object_display");
			rootElement.appendChild(xdgObjectDisplay);

			ArrayList<Pair<String,String>> attributes = new ArrayList<>();
			// Theme numbers are not sorted, so theme elements follow map iteration order.
			for (Integer k : m_xgdThemeObjectsDisplayProperties.keySet()) {
				if (!m_xgdThemeObjectsDisplayProperties.get(k).isEmpty()) {
					Element themeElement = document.createElement("theme" + k);
					themeElement.setAttribute("value","" + k);
					xdgObjectDisplay.appendChild(themeElement);

					Collection<XgdType> xgdTypes = m_xgdThemeObjectsDisplayProperties.get(k).keySet();
					xgdTypes = sortXgdTypeKeys(xgdTypes);

					for (XgdType xgdType : xgdTypes) {
						ObjectDisplayProperties objDispProp = m_xgdThemeObjectsDisplayProperties.get(k).get(xgdType);
						String key = xgdType.getKey();

						ArrayList<Pair<String, String>> prefValues = new ArrayList<>();
						objDispProp.toArray(prefValues);

						attributes.clear();
						attributes.addAll(prefValues);

						addElement(document, themeElement, key, attributes);

						if (javaFile != null) {
							javaFile.write(objDispProp.toJava(key, "m_xgdThemeObjectsDisplayProperties"));
							javaFile.newLine();
						}
					}
				}
			}
		} else {
			ArrayList<Pair<String, String>> attributes = new ArrayList<>();

			Collection<XgdType> xgdTypes = m_xgdObjectsDisplayProperties.keySet();
			xgdTypes = sortXgdTypeKeys(xgdTypes);

			Element xdgObjectDisplay = document.createElement("xdg_object_display");
			rootElement.appendChild(xdgObjectDisplay);

			boolean isDeviceBackgroundDark = isDeviceBackgroundDark();
			for (XgdType xgdType : xgdTypes) {
				ObjectDisplayProperties objDispProp = m_xgdObjectsDisplayProperties.get(xgdType);
				ObjectDisplayProperties defaultObjDispProp = isDeviceBackgroundDark ? ms_xgdDefaultThemeObjectsDisplayProperties.get(xgdType) :
						ms_xgdLightThemeObjectsDisplayProperties.get(xgdType);
				String key = xgdType.getKey();

				ArrayList<Pair<String, String>> prefValues = new ArrayList<>();
				objDispProp.toArray(prefValues);

				attributes.clear();
				attributes.addAll(prefValues);

				addElement(document, xdgObjectDisplay, key, attributes);

				if (javaFile != null) {
					javaFile.write(objDispProp.toJava(key, "m_xgdObjectsDisplayProperties"));
					javaFile.newLine();
				}
			}
		}
	}

	protected void storeNocXgdObjectsDisplayPreferences(BufferedWriter javaFile, Document document, Element rootElement) throws IOException
	{
		ArrayList<Pair<String,String>> attributes = new ArrayList<>();

		Collection<XgdType> xgdTypes = m_nocObjectsDisplayProperties.keySet();
		xgdTypes = sortXgdTypeKeys(xgdTypes);

		// This element name must match the one loadExclusiveObjectDisplay checks.
		Element xdgObjectDisplay = document.createElement("nocxgd_objs_display5");
		rootElement.appendChild(xdgObjectDisplay);

		boolean isDeviceBackgroundDark = isNocBackgroundDark();
		for (XgdType xgdType : xgdTypes)
		{
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
			ObjectDisplayProperties defaultObjDispProp = isDeviceBackgroundDark ? ms_nocDefaultThemeObjectsDisplayProperties.get(xgdType) :
					ms_nocLightThemeObjectsDisplayProperties.get(xgdType);
			String key = xgdType.getKey();

			ArrayList<Pair<String,String>> prefValues = new ArrayList<>();
			objDispProp.toArray(prefValues);

			attributes.clear();
			attributes.addAll(prefValues);

			addElement(document, xdgObjectDisplay, key, attributes);

			if(javaFile != null)
			{
				javaFile.write(objDispProp.toJava(xgdType, "m_nocObjectsDisplayProperties"));
				javaFile.newLine();
			}
		}
	}

	@Override
	protected void copyThemeExclusively(final UserPreferences objCopy) {
		if (objCopy instanceof VivadoUserPreferences) {
			VivadoUserPreferences vivCopy = (VivadoUserPreferences) objCopy;

			Set<XgdType> xgdTypes = m_xgdObjectsDisplayProperties.keySet();
			for (XgdType xgdType : xgdTypes) {
				ObjectDisplayProperties objDispProp = m_xgdObjectsDisplayProperties.get(xgdType);
				vivCopy.m_xgdObjectsDisplayProperties.put(xgdType, objDispProp.getCopy());
			}

			for(int k: m_xgdThemeObjectsDisplayProperties.keySet()) {
				xgdTypes = m_xgdThemeObjectsDisplayProperties.get(k).keySet();
				// The target may lack a map for this theme number, so one is created before
				// entries are put into it.
				if(vivCopy.m_xgdThemeObjectsDisplayProperties.get(k) == null) {
					vivCopy.m_xgdThemeObjectsDisplayProperties.put(k, new HashMap<XgdType, ObjectDisplayProperties>());
				}
				for (XgdType xgdType : xgdTypes) {
					ObjectDisplayProperties objDispProp = m_xgdThemeObjectsDisplayProperties.get(k).get(xgdType);
					vivCopy.m_xgdThemeObjectsDisplayProperties.get(k).put(xgdType, objDispProp.getCopy());
				}
			}

			xgdTypes = m_nocObjectsDisplayProperties.keySet();
			for (XgdType xgdType : xgdTypes) {
				ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties.get(xgdType);
				vivCopy.m_nocObjectsDisplayProperties.put(xgdType, objDispProp.getCopy());
			}

			Set<Integer> bundleVals = m_bundleNetDisplayProperties.keySet();
			for (Integer bundleId : bundleVals) {
				BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties.get(bundleId);
				vivCopy.m_bundleNetDisplayProperties.put(bundleId, bundleNetDispProp.getCopy());
			}

			Set<String> emotions = m_emotionalViewMap.keySet();
			for (String e:emotions) {
				vivCopy.m_emotionalViewMap.put(e, m_emotionalViewMap.get(e));
			}
		}
	}

	@Override
	protected void assignThemeExclusively(final UserPreferences otherObj)
	{
		// Each map is cleared and refilled, so the result mirrors the other object. The per-theme
		// maps are left as they are. A non-Vivado argument changes nothing here.
		if(otherObj instanceof VivadoUserPreferences) {
			VivadoUserPreferences vivOther = (VivadoUserPreferences) otherObj;

			m_xgdObjectsDisplayProperties.clear();

			Set<XgdType> xgdTypes = vivOther.m_xgdObjectsDisplayProperties.keySet();
			for (XgdType xgdType : xgdTypes) {
				ObjectDisplayProperties objDispProp = vivOther.m_xgdObjectsDisplayProperties.get(xgdType);
				m_xgdObjectsDisplayProperties.put(xgdType, objDispProp.getCopy());
			}

			m_nocObjectsDisplayProperties.clear();
			xgdTypes = vivOther.m_nocObjectsDisplayProperties.keySet();
			for (XgdType xgdType : xgdTypes) {
				ObjectDisplayProperties objDispProp = vivOther.m_nocObjectsDisplayProperties.get(xgdType);
				m_nocObjectsDisplayProperties.put(xgdType, objDispProp.getCopy());
			}

			m_bundleNetDisplayProperties.clear();
			Set<Integer> bundleIds = vivOther.m_bundleNetDisplayProperties.keySet();
			for (Integer bundleId : bundleIds) {
				BundleNetDisplayProperties bundleNetDispProp = vivOther.m_bundleNetDisplayProperties.get(bundleId);
				m_bundleNetDisplayProperties.put(bundleId, bundleNetDispProp.getCopy());
			}

			m_emotionalViewMap.clear();
			Set<String> emotions = vivOther.m_emotionalViewMap.keySet();
			for (String e : emotions) {
				EmotionalView emotionalView = vivOther.m_emotionalViewMap.get(e);
				m_emotionalViewMap.put(e, emotionalView);
			}
		}
	}

	@Override
	public boolean isShow(XgdType xgdType)
	{
		//
		// Xgd part of Vivado
		if (getXgdObjectDisplayProperties().containsKey(xgdType))
		{
			// The device map is checked first, so a type present in both maps takes its flag from
			// there.
			return getXgdObjectDisplayProperties().get(xgdType).m_show;
		}

		//
		// Noc Design
		if (m_nocObjectsDisplayProperties.containsKey(xgdType))
		{
			return m_nocObjectsDisplayProperties.get(xgdType).m_show;
		}

		// A type found in neither map is reported as hidden.
		return false;
	}

}
