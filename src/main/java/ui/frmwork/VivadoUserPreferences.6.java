package ui.frmwork;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Set;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.Xhub;
import ui.utils.collection.couples.Pair;
import ui.utils.swing.color.HColorUtils;

/**
 * Vivado-specific preferences. It holds recent lists, XGD and NOC display settings, bundle net
 * colors, metric and NOC heatmap bins, and xhub repository paths. Data is read from XML nodes and,
 * for older files, from flat properties.
 */
public final class VivadoUserPreferences extends UserPreferences {
	/** The map of xgdObject -> DisplayProperties */
	protected HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties> m_xgdObjectsDisplayProperties;
	/** The map of nocObject -> DisplayProperties */
	protected HashMap<UserPreferences.XgdType, UserPreferences.ObjectDisplayProperties> m_nocObjectsDisplayProperties;
	/** The bundle_net display properties */
	protected HashMap<Integer, UserPreferences.BundleNetDisplayProperties> m_bundleNetDisplayProperties;
	/**the metric display map*/
	protected HashMap<String, UserPreferences.MetricDisplayProps> m_metricDisplayMap;
	/**the noc heatmap display map*/
	protected HashMap<String, UserPreferences.MetricDisplayProps> m_nocHeatDisplayMap;
	
	private ArrayList<String> m_recentFiles;
	private ArrayList<String> m_recentDirectories;
	private ArrayList<String> m_recentProjects;
	private ArrayList<String> m_recentCheckpoints;
	private ArrayList<String> m_recentIP;

	private ArrayList<String> m_recentHardwareServers;
	private ArrayList<String> m_recentXVCServers;
	private ArrayList<String> m_recentHardwareTargets;
	
	private void storeXhubEngineData(Document document) {
		// In labtools standalone mode the method returns before the removal, so existing
		// xhub_engine_data nodes stay in the document unchanged.
		if(HSystem.isLabtoolsStandaloneMode())
			return;
		try
		{
			Element root = document.getDocumentElement();
			NodeList nodes = findNodes(root, "xhub_engine_data",
					null, null);
			// remove all nodes first.
			for (int i = nodes.getLength() - 1; i >= 0; i--) {
				root.removeChild(nodes.item(i));
			}
			
			List<String> repoPathList;
			Node allSpecs = null;
			Node version = null;
			
			repoPathList = Xhub.getStoreRepoPaths(Xhub.XILINX_BOARD_STORE);
			String repoPaths = Strings.join(repoPathList, " ");
			// Nothing is created when the joined paths are not valid, so the removal above can
			// leave no xhub_engine_data node at all.
			if (Strings.isValid(repoPaths)) {
				// The version node carries the running product version as its "version" attribute,
				// so the paths are tied to that version.
				allSpecs = getOrCreateNode(root, "xhub_engine_data", null, null);
				if (allSpecs != null)
					version = getOrCreateNode(allSpecs, "version",
							"version", HSystem.getEnvUtils().getProductVersion());
				if (version != null) {
					Node spec = getOrCreateNode(version, "repo_paths", null, null);
					spec.setTextContent(repoPaths);
				}
			}
			
			repoPathList = Xhub.getStoreRepoPaths(Xhub.CED_STORE);
			String cedRepoPaths = Strings.join(repoPathList, " ");
			if (Strings.isValid(cedRepoPaths)) {
				// The CED block reuses the nodes made for the board store, or creates them only if
				// the board store wrote nothing. Both path lists therefore end up under one
				// version node.
				if (allSpecs == null)
					allSpecs = getOrCreateNode(root, "xhub_engine_data", null, null);
				if (version == null)
					version = getOrCreateNode(allSpecs, "version",
							"version", HSystem.getEnvUtils().getProductVersion());
				
				Node spec = getOrCreateNode(version, "ced_repo_paths", null, null);
				spec.setTextContent(cedRepoPaths);
			}
		} catch (XPathExpressionException e) {
			// XPath errors are only printed; the rest of storeExclusiveInfo still runs.
			e.printStackTrace();
		}
	}
	
	  /**
     * Store noc heatmap preferences
     * 
     * @param javaFile
     * @param document
     * @param rootElement
     * @throws IOException
     */
    protected void storeNocHeatmapDisplayPreferences( BufferedWriter javaFile,
            Document document, Element rootElement )
            throws IOException
    {
        ArrayList<Pair<String, String>> attributes = new ArrayList<Pair<String, String>>();
        Element metricDisplay = document
                .createElement( "noc_heatmap_display" );
        rootElement.appendChild( metricDisplay );

        Collection<String> metricNames = m_nocHeatDisplayMap.keySet();
        // Sorted keys give the same element order on every save.
        metricNames = sortStringKeys( metricNames );
        for( String metricName: metricNames )
        {
        	UserPreferences.MetricDisplayProps props = m_nocHeatDisplayMap.get( metricName );
            ArrayList<Pair<String, String>> prefValues = new ArrayList<Pair<String, String>>();
            props.toArray( prefValues );
            // The metric element gets no attributes because the list is cleared; its bins go in
            // child elements.
            String key = "NOC_HEATMAP_" + metricName;
            attributes.clear();
            Element metricProps = addElement( document, metricDisplay,
                    key, attributes );

            int binNumber = 1;
            for( UserPreferences.MetricBinDisplayProps bin: props.createBinIter() )
            {
                bin.toArray( prefValues );
                // Bins are numbered from 1 in iteration order, so the third bin becomes
                // NOC_HEATMAP_BIN_3.
                key = "NOC_HEATMAP_BIN_" + binNumber ++;
                attributes.clear();
                attributes.addAll( prefValues );
                addElement( document, metricProps, key, attributes );
            }
            // With a java writer, source that rebuilds the map is also emitted: one put per
            // metric, followed by each bin's toJava line.
            if( javaFile != null )
            {
                javaFile.write( "m_nocHeatDisplayMap.put(\"" + metricName 
                        + "\", new MetricDisplayProps(\"" + metricName + "\"));" );
                javaFile.newLine();
                for( UserPreferences.MetricBinDisplayProps bin: props.createBinIter() )
                {
                    bin.toArray( prefValues );
                    String java = bin.toJava( metricName );
                    javaFile.write( java );
                    javaFile.newLine();
                }

            }
        }
    }
	
	@Override
	protected boolean loadOneNode(Node typeNode)
	{
		// A null node is reported as not handled.
		if(typeNode == null)
			return false;

		String typeNodeName = typeNode.getNodeName();

		// Returns true only for node names this class loads; any other name is left to the caller.
		switch(typeNodeName) 
		{
		case "congestion_data":	{ loadMetricProperties(typeNode);		return true;	}
		case "xhub_engine_data": { loadXhubEngineData(typeNode);		return true;	}
		case "noc_heatmap_display": { loadNocHeatDisplayMap(typeNode);return true;	}
		case "metric_display":		{ loadMetricDisplay(typeNode);	return true;	}
		case "BUNDLE_NET":	{ loadBundleNetDisplay(typeNode); return true;	}
		default: return false;
		}				
	}
	
	@Override
	protected boolean loadExclusiveGeneralProperties(Node typeNode) 
	{
		if(typeNode == null)
			return false;
		String typeNodeName = typeNode.getNodeName();

	    if(typeNodeName.equals("RECENT_FILES")) 
		{
			loadRecent(typeNode, m_recentFiles);
			return true;
		}
		if(typeNodeName.equals("RECENT_DIRECTORIES"))
		{
			loadRecent(typeNode, m_recentDirectories);
			return true;
		}
		if(typeNodeName.equals("RECENT_PROJECTS"))
		{
			loadRecent(typeNode, m_recentProjects);
			return true;
		}
		if(typeNodeName.equals("RECENT_CHECKPOINTS"))
		{
			loadRecent(typeNode, m_recentCheckpoints);
			return true;
		}

		if(typeNodeName.equals("RECENT_IP"))
		{
			loadRecent(typeNode, m_recentIP);
			return true;
		}

		if(typeNodeName.equals("RECENT_HARDWARE_SERVERS"))
		{
			loadRecent(typeNode, m_recentHardwareServers);
			return true;
		}

		// The tag RECENT_VXC_SERVERS is used alike in load, store, get and set for
		// m_recentXVCServers. Changing it in only one place would lose the list on reload.
		if(typeNodeName.equals("RECENT_VXC_SERVERS"))
		{
			loadRecent(typeNode, m_recentXVCServers);
			return true;
		}

		if(typeNodeName.equals("RECENT_HARDWARE_TARGETS"))
		{
			loadRecent(typeNode, m_recentHardwareTargets);
			return true;
		}

		return false;
	}
	
	@Override
	protected void storeExclusiveInfo(BufferedWriter javaFile,
			Document document, Element rootElement) throws IOException 
	{
		// Store Color preferences
		storeXgdObjectsDisplayPreferences(javaFile, document, rootElement);
		// A null javaFile means only the XML document is written; otherwise a blank line separates
		// the sections.
		if (javaFile != null)
			javaFile.newLine();
		// Store Noc Color preferences
		storeNocXgdObjectsDisplayPreferences(javaFile, document, rootElement);
		if (javaFile != null)
			javaFile.newLine();
		// Store the bundle net preferences
		storeBundleNetDisplayPreferences(javaFile, document, rootElement);
		if (javaFile != null)
			javaFile.newLine();
		// This step and storeMetricProperties work on the document alone and write nothing to
		// javaFile.
		storeXhubEngineData(document);

		// Store generic metric display preferences
		storeMetricDisplayPreferences(javaFile, document, rootElement);
		// Store congestion preferences
		 storeMetricProperties(document);
		// Store noc heatmap display preferences
		storeNocHeatmapDisplayPreferences( javaFile, document,	rootElement );
	}

	@Override
	protected void storeExclusiveGeneralPreferences(Document document,
			Element generalPreferences) 
	{
		storeRecent(document,generalPreferences,"RECENT_FILES",m_recentFiles);
		storeRecent(document,generalPreferences,"RECENT_DIRECTORIES",m_recentDirectories);
		storeRecent(document,generalPreferences,"RECENT_PROJECTS",m_recentProjects);
		storeRecent(document,generalPreferences,"RECENT_CHECKPOINTS",m_recentCheckpoints);
		storeRecent(document,generalPreferences,"RECENT_IP",m_recentIP);

		storeRecent(document,generalPreferences,"RECENT_HARDWARE_SERVERS",m_recentHardwareServers);
		storeRecent(document,generalPreferences,"RECENT_HARDWARE_TARGETS",m_recentHardwareTargets);
		storeRecent(document,generalPreferences,"RECENT_VXC_SERVERS",m_recentXVCServers);
	}

	@Override
	protected List<String> getExclusivePreferenceAsList(String prefName, String defValue)
	{
		if(prefName.equals("RECENT_FILES"))
			return m_recentFiles;

		if(prefName.equals("RECENT_DIRECTORIES"))
				return m_recentDirectories;

		if(prefName.equals("RECENT_PROJECTS"))
			return m_recentProjects;

		if(prefName.equals("RECENT_CHECKPOINTS"))
			return m_recentCheckpoints;
		if(prefName.equals("RECENT_IP"))
			return m_recentIP ;

		if(prefName.equals("RECENT_HARDWARE_SERVERS"))
			return m_recentHardwareServers;

		if(prefName.equals("RECENT_VXC_SERVERS"))
			return m_recentXVCServers;

		if(prefName.equals("RECENT_HARDWARE_TARGETS"))
			return m_recentHardwareTargets;

		// Returns null for any name that is not one of the recent lists kept here.
		return null;
	}

	@Override
	protected boolean setExclusivePreferenceFromList(String prefName, List<String> prefValues)
	{
		// Returns true when the name is one of the recent lists kept here, false otherwise.
		switch(prefName) {
		case "RECENT_FILES":			setRecentFromList(m_recentFiles, prefValues);						return true;
		case "RECENT_DIRECTORIES":		setRecentFromList(m_recentDirectories, prefValues);				return true;
		case "RECENT_PROJECTS":
			setRecentFromList(m_recentProjects, prefValues);			return true;
		case "RECENT_CHECKPOINTS":  setRecentFromList(m_recentCheckpoints, prefValues); 			    return true;
		case "RECENT_IP": 					  setRecentFromList(m_recentIP, prefValues);	 return true;

		case "RECENT_HARDWARE_SERVERS":		setRecentFromList(m_recentHardwareServers, prefValues);  return true;
		case "RECENT_VXC_SERVERS":			setRecentFromList(m_recentXVCServers, prefValues);		 return true;
		case "RECENT_HARDWARE_TARGETS":		setRecentFromList(m_recentHardwareTargets, prefValues);   return true;
		default:					return false;
		}
	}

	///////////////////////////////////////////////////////////////////////////////////////
	// Class specific functionality.
	///////////////////////////////////////////////////////////////////////////////////////

	@Override
	protected void loadFromExclusiveProperties(int propertiesVersion, Properties properties)
	{
		// Versions below 7 kept the recent lists in flat properties. Each list gives its item key,
		// its count key and a number that differs per list: 10, 15 or 5.
		if(  propertiesVersion < 7  ) // Older properties versions: copy the recent document lists from the properties.
		{
			loadRecentPropertyToArray(properties, m_recentFiles, "RECENT_FILES","NUM_RECENT_FILES", 10);
			loadRecentPropertyToArray(properties, m_recentDirectories, "RECENT_DIRECTORIES", "NUM_RECENT_DIRECTORIES", 15);
			loadRecentPropertyToArray(properties, m_recentProjects, "RECENT_PROJECTS", "NUM_RECENT_PROJECTS", 10);
			loadRecentPropertyToArray(properties, m_recentCheckpoints, "RECENT_CHECKPOINTS", "NUM_RECENT_CHECKPOINTS", 10);
			loadRecentPropertyToArray(properties, m_recentIP, "RECENT_IP", "NUM_RECENT_IP", 5);
			loadRecentPropertyToArray(properties, m_recentHardwareServers, "RECENT_HARDWARE_SERVERS", "NUM_RECENT_HARDWARE_SERVERS", 15);
			loadRecentPropertyToArray(properties, m_recentXVCServers, "RECENT_VXC_SERVERS", "NUM_RECENT_XVC_SERVERS", 15);
			loadRecentPropertyToArray(properties, m_recentHardwareTargets, "RECENT_HARDWARE_TARGETS", "NUM_RECENT_HARDWARE_TARGETS", 15);
		}
		// Drop unknown or outdated XGD entries
		Enumeration<String> propNamesE = (Enumeration<String>) properties.propertyNames();
		Set<XgdType> xgdTypes = m_xgdObjectsDisplayProperties.keySet();
		while ( propNamesE.hasMoreElements() ) {
			String key = propNamesE.nextElement();
			boolean isFound = false;
			if (key.startsWith( "XGD_" )) {
				for ( XgdType xgdType : xgdTypes ) {
					if (xgdType.getKey().equals( key )) {
						isFound = true;
						break;
					}
				}
				// An XGD_ key is dropped when no known type uses it, or when the file predates
				// version 4.
				if ( !isFound || (propertiesVersion < 4) )
					properties.remove( key );
			}
		}
		// Values are applied only from version 4 on. A key that was applied is removed, so later
		// passes and the leftover properties no longer see it.
		for ( XgdType xgdType : xgdTypes ) {
			ObjectDisplayProperties objDispProp = m_xgdObjectsDisplayProperties
					.get( xgdType );
			String key = xgdType.getKey();
			String prefValue = (String) properties.getProperty( key );
			if (propertiesVersion < 4) {// outdated entry, drop it
				properties.remove( key );
			} else {
				if (prefValue != null) {
					objDispProp.fromString( prefValue );
					properties.remove( key );
				}
			}
		}

		propNamesE = (Enumeration<String>) properties.propertyNames();
		// This is the same filtering and loading against the NOC type set. It runs on what the XGD
		// passes above left in the properties.
		xgdTypes = m_nocObjectsDisplayProperties.keySet();
		while ( propNamesE.hasMoreElements() ) {
			String key = propNamesE.nextElement();
			boolean isFound = false;
			if (key.startsWith( "XGD_" )) {
				for ( XgdType xgdType : xgdTypes ) {
					if (xgdType.getKey().equals( key )) {
						isFound = true;
						break;
					}
				}
				if ( !isFound || (propertiesVersion < 4) )
					properties.remove( key );
			}
		}
		for ( XgdType xgdType : xgdTypes ) {
			ObjectDisplayProperties objDispProp = m_nocObjectsDisplayProperties
					.get( xgdType );
			String key = xgdType.getKey();
			String prefValue = (String) properties.getProperty( key );
			if (propertiesVersion < 4) {// outdated entry, drop it
				properties.remove( key );
			} else {
				if (prefValue != null) {
					objDispProp.fromString( prefValue );
					properties.remove( key );
				}
			}
		}
		// Load BundleNetDisplayProperties preferences from the
		// properties
		Set<Integer> bundleVals = m_bundleNetDisplayProperties.keySet();
		for ( Integer bundleId : bundleVals ) {
			BundleNetDisplayProperties bundleNetDispProp = m_bundleNetDisplayProperties
					.get( bundleId );
			String delimiter = "-";
			// The key is Type.BUNDLE_NET, then "-", then the id. For example, if the type prints
			// as BUNDLE_NET, id 3 gives "BUNDLE_NET-3".
			String key = UserPreferences.Type.BUNDLE_NET + delimiter + bundleId;
			String prefValue = (String) properties.getProperty( key );
			if (propertiesVersion < 4) {// outdated entry, drop it
				properties.remove( key );
			} else {
				if (prefValue != null) {
					bundleNetDispProp.fromString( prefValue );
					properties.remove( key );
				}
			}
		}//end bundle
	
		
		// Metric display properties
		Collection keys = new ArrayList<Object>(properties.keySet());
		for(Object obj : keys) 
		{
			String key = (String)obj;

			if (!key.startsWith( "METRIC_"))
				continue;
			
			String value = (String) properties.get(key);
			if (value != null) {
					// replace strips every "METRIC_", not only the prefix. "METRIC_CONGESTION"
					// gives "CONGESTION".
					String metricName = key.replace("METRIC_", "");
				MetricDisplayProps metricDisplayProps= m_metricDisplayMap.get( metricName);
				// For a known metric, the bins are reset from the value and the key is consumed.
				// For an unknown metric, a new entry is built from the value and the key stays in
				// the properties.
				if(metricDisplayProps != null) {
					metricDisplayProps.resetBins( value );
					properties.remove( key );// since it's read and set now
				} else {
					try {
						MetricDisplayProps props = new MetricDisplayProps(metricName, value);
						m_metricDisplayMap.put( metricName, props);
					} catch (NoSuchElementException exp) {
						// A malformed value is reported and no entry is added for that metric.
						HSystem.err("Invalid values in .ini file for Metric " + metricName);
					}
				}
			}
		}// end for key
	}
	
	/**
	 * There are seven adjacent ranges: 0–50, 50–60, 60–70, 70–80, 80–90, 90–100 and 100 to
	 * Float.parseFloat("Infinity"), which is positive infinity. Only the first bin has the flag
	 * false.
	 */
	private void createCongestionBinProps(String name )
	{
		m_metricDisplayMap.put( name, new MetricDisplayProps(name ) );
		addMetricBinProps( name,
				Float.parseFloat( "0f" ), Float.parseFloat( "50f" ), false, HColorUtils.stringToColor( "ffffff" ) );
		addMetricBinProps( name,
				Float.parseFloat( "50f" ), Float.parseFloat( "60f" ), true, HColorUtils.stringToColor( "ffff99" ) );
		addMetricBinProps( name,
				Float.parseFloat( "60f" ), Float.parseFloat( "70f" ), true, HColorUtils.stringToColor( "ffff00" ) );
		addMetricBinProps( name,
				Float.parseFloat( "70f" ), Float.parseFloat( "80f" ), true, HColorUtils.stringToColor( "ffcc00" ) );
		addMetricBinProps( name,
				Float.parseFloat( "80f" ), Float.parseFloat( "90f" ), true, HColorUtils.stringToColor( "ff9900" ) );
		addMetricBinProps( name,
				Float.parseFloat( "90f" ), Float.parseFloat( "100f" ), true, HColorUtils.stringToColor( "ff6600" ) );
		addMetricBinProps( name,
				Float.parseFloat( "100f" ), Float.parseFloat( "Infinity" ), true, HColorUtils.stringToColor( "ff0000" ) );
	}
	
	/**
	 * Each bin covers a single level with min equal to max, from 0 to 8. Level 0 is the only one
	 * with the flag false.
	 */
	private void createCongestionLevelBinProps(String name)
	{
		m_metricDisplayMap.put( name, new MetricDisplayProps(name ) );
		addMetricBinProps( name, Float.parseFloat( "0f" ), Float.parseFloat( "0f" ), false,      HColorUtils.stringToColor( "ffffff" ) );
		addMetricBinProps( name, Float.parseFloat( "1f" ), Float.parseFloat( "1f" ), true,       HColorUtils.stringToColor( "ffff99" ) );
		addMetricBinProps( name, Float.parseFloat( "2f" ), Float.parseFloat( "2f" ), true,	   HColorUtils.stringToColor( "ffff00" ) );
		addMetricBinProps( name, Float.parseFloat( "3f" ), Float.parseFloat( "3f" ), true, HColorUtils.stringToColor( "ffcc00" ) );
		addMetricBinProps( name, Float.parseFloat( "4f" ), Float.parseFloat( "4f" ), true, HColorUtils.stringToColor( "ff9900" ) );
		addMetricBinProps( name, Float.parseFloat( "5f" ), Float.parseFloat( "5f" ), true, HColorUtils.stringToColor( "ff6600" ) );
		addMetricBinProps( name, Float.parseFloat( "6f" ), Float.parseFloat( "6f" ), true, HColorUtils.stringToColor( "ff00ff" ) );
		addMetricBinProps( name, Float.parseFloat( "7f" ), Float.parseFloat( "7f" ), true, HColorUtils.stringToColor( "ff0099" ) );
		addMetricBinProps( name, Float.parseFloat( "8f" ), Float.parseFloat( "8f" ), true, HColorUtils.stringToColor( "ff0000" ) );
	} 
	
	/**
	 * There are unit ranges from 0–1 to 5–6, then one open bin from 6 to infinity. The first bin
	 * has the flag false.
	 */
	private void createCongestionErrorBinProps(String name)
	{
		m_metricDisplayMap.put( name, new MetricDisplayProps(name ) );
		addMetricBinProps( name, Float.parseFloat( "0f" ), Float.parseFloat( "1f" ), false, HColorUtils.stringToColor( "ffffff" ) );
		addMetricBinProps( name, Float.parseFloat( "1f" ), Float.parseFloat( "2f" ), true,  HColorUtils.stringToColor( "ffff99" ) );
		addMetricBinProps( name, Float.parseFloat( "2f" ), Float.parseFloat( "3f" ), true,  HColorUtils.stringToColor( "ffff00" ) );
		addMetricBinProps( name, Float.parseFloat( "3f" ), Float.parseFloat( "4f" ), true,  HColorUtils.stringToColor( "ffcc00" ) );
		addMetricBinProps( name, Float.parseFloat( "4f" ), Float.parseFloat( "5f" ), true,  HColorUtils.stringToColor( "ff9900" ) );
		addMetricBinProps( name, Float.parseFloat( "5f" ), Float.parseFloat( "6f" ), true,  HColorUtils.stringToColor( "ff6600" ) );
		addMetricBinProps( name, Float.parseFloat( "6f" ), Float.parseFloat( "Infinity" ), true,         HColorUtils.stringToColor( "ff0000" ) );
	}
}
