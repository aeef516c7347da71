package ui.frmwork;

import java.awt.Color;
import java.util.HashMap;
import java.util.Set;
import ui.utils.HSystem;

/**
 * Holds per-instance display properties for XGD and NoC objects, seeded from shared static default
 * tables. Each init method copies entries with getCopy(), so editing an instance's properties
 * never alters the shared defaults.
 */
public final class VivadoUserPreferences extends UserPreferences
{
  protected HashMap<XgdType, ObjectDisplayProperties> m_xgdObjectsDisplayProperties;
  protected HashMap<Integer, HashMap<XgdType, ObjectDisplayProperties>> m_xgdThemeObjectsDisplayProperties; // key is theme: 1 - light theme, 2 - dark theme
  protected HashMap<XgdType, ObjectDisplayProperties> m_nocObjectsDisplayProperties;

  /**
   * Shared across all instances. While one of these tables is empty, every init method that reads
   * it returns early and leaves instance state as it was.
   */
  protected static HashMap<XgdType, ObjectDisplayProperties> ms_xgdDefaultThemeObjectsDisplayProperties = new HashMap<>(50);
  protected static HashMap<XgdType, ObjectDisplayProperties> ms_xgdLightThemeObjectsDisplayProperties = new HashMap<>(50);
  protected static HashMap<XgdType, ObjectDisplayProperties> ms_nocDefaultThemeObjectsDisplayProperties = new HashMap<>(50);
  protected static HashMap<XgdType, ObjectDisplayProperties> ms_nocLightThemeObjectsDisplayProperties = new HashMap<>(50);
  
  @Override
  public void initXgdNewLightTheme()
  {
    // Initialize new light theme (theme key 1) from the light theme defaults
    if (ms_xgdLightThemeObjectsDisplayProperties.isEmpty())
      return;

    // Theme key 1 may not exist yet, so its map is created on first use. Later calls reuse and
    // clear it.
    if (m_xgdThemeObjectsDisplayProperties.get(1) == null)
      m_xgdThemeObjectsDisplayProperties.put(1, new HashMap<>());
    
    // Clearing first drops entries whose types are no longer in the light defaults, so the result
    // holds exactly the copied set.
    m_xgdThemeObjectsDisplayProperties.get(1).clear();

    Set<XgdType> xgdTypes = ms_xgdLightThemeObjectsDisplayProperties.keySet();

    for (XgdType xgdType : xgdTypes)
    {
      m_xgdThemeObjectsDisplayProperties.get(1).put(xgdType, ms_xgdLightThemeObjectsDisplayProperties.get(xgdType).getCopy());
    }
  }
  
  @Override
  public void initXgdNewDarkTheme()
  {
    // Initialize new dark theme (theme key 2) from the default theme
    if (ms_xgdDefaultThemeObjectsDisplayProperties.isEmpty())
      return;

    // The dark theme (key 2) is seeded from the default table, not from a dark-specific one.
    if (m_xgdThemeObjectsDisplayProperties.get(2) == null)
      m_xgdThemeObjectsDisplayProperties.put(2, new HashMap<>());

    m_xgdThemeObjectsDisplayProperties.get(2).clear();

    Set<XgdType> xgdTypes = ms_xgdDefaultThemeObjectsDisplayProperties.keySet();

    for (XgdType xgdType : xgdTypes)
    {
      m_xgdThemeObjectsDisplayProperties.get(2).put(xgdType, ms_xgdDefaultThemeObjectsDisplayProperties.get(xgdType).getCopy());
    }
  }

  @Override
  public void initXgdLightTheme()
  {
    // With no light defaults, m_xgdObjectsDisplayProperties keeps its current contents instead of
    // being emptied.
    if (ms_xgdLightThemeObjectsDisplayProperties.isEmpty())
      return;
    
    m_xgdObjectsDisplayProperties.clear();
    
    Set<XgdType> xgdTypes = ms_xgdLightThemeObjectsDisplayProperties.keySet();
   
    for (XgdType xgdType : xgdTypes)
    {
      m_xgdObjectsDisplayProperties.put(xgdType, ms_xgdLightThemeObjectsDisplayProperties.get(xgdType).getCopy());
    }
  }

  @Override
  public void initNocXgdLightTheme()
  {
    // The NoC light theme uses the default NoC theme
    if (ms_nocLightThemeObjectsDisplayProperties.isEmpty())
      return;

    // The light NoC table only decides whether anything happens here. The entries written come
    // from initNocXgdDefaultTheme.
    initNocXgdDefaultTheme();
  }  

  @Override
  public void initXgdDefaultTheme()
  {
    // This early return also skips the new-theme setup and the NoC initialization below.
    if (ms_xgdDefaultThemeObjectsDisplayProperties.isEmpty())
      return;
    
    // The whole map is replaced, so any customized XGD entries are discarded.
    m_xgdObjectsDisplayProperties.clear();

    Set<XgdType> xgdTypes = ms_xgdDefaultThemeObjectsDisplayProperties.keySet();

    for (XgdType xgdType : xgdTypes)
    {
      m_xgdObjectsDisplayProperties.put(xgdType, ms_xgdDefaultThemeObjectsDisplayProperties.get(xgdType).getCopy());
    }
    
    // New themes (1 - light theme, 2 - dark theme) are initialized only with the upgraded look and feel
    if (HSystem.upgradeLookAndFeel()) 
    {
      // Each of these returns without changes if its own source table is empty, independent of the
      // copy above.
      initXgdNewLightTheme();
      initXgdNewDarkTheme();
    }

    initNocXgdDefaultTheme();
  }

  /**
   * Unlike initXgdDefaultTheme, this refreshes theme key 2 whatever the look and feel is, and
   * never touches theme key 1.
   */
  public void initXgdDarkTheme()
  {
    if (ms_xgdDefaultThemeObjectsDisplayProperties.isEmpty())
      return;

    // The current XGD properties are filled from the default table; dark colors come only through
    // theme key 2 and the NoC step.
    m_xgdObjectsDisplayProperties.clear();

    Set<XgdType> xgdTypes = ms_xgdDefaultThemeObjectsDisplayProperties.keySet();

    for (XgdType xgdType : xgdTypes)
    {
      m_xgdObjectsDisplayProperties.put(xgdType, ms_xgdDefaultThemeObjectsDisplayProperties.get(xgdType).getCopy());
    }
    
    // Initialize the new dark theme (theme key 2) and the dark NoC theme
    initXgdNewDarkTheme();
    initNocXgdDarkTheme();
  }
  
  @Override
  public void initNocXgdDefaultTheme()
  {
    // The static NoC defaults table only acts as a gate. The values below are written directly and
    // are not copied from it.
    if (ms_nocDefaultThemeObjectsDisplayProperties.isEmpty())
      return;

    Set<XgdType> xgdTypes = ms_nocDefaultThemeObjectsDisplayProperties.keySet();
    
    // The two branches set the same colors in two notations. Hex pairs map to RGB components, e.g.
    // "666699" is 0x66=102, 0x66=102, 0x99=153, which is Color(102, 102, 153). Likewise "25d50c"
    // is 37, 213, 12 and "e9e9e9" is 233, 233, 233. Some entries still differ between the
    // branches: NoC Boundary's last color, and XGD_NOC_DRAWING_BLOCK_AIE, which is added only in
    // the second branch.
    if (HSystem.upgradeLookAndFeel())
    {
      // Initialize colors default values for NoC components
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_ME_CHANNEL", "AIE Channel"), new ObjectDisplayProperties(true, true, true, new Color(102, 102, 153), false, false, new Color(255, 255, 255)));
      // The NoC map is never cleared here. Each put replaces the entry for an equal key, and
      // entries not listed survive.
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_ME_NOCSHIM", "AIE NOCShim"), new ObjectDisplayProperties(true, true, true, new Color(128, 0, 128), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_ME_PLSHIM", "AIE PLShim"), new ObjectDisplayProperties(true, true, true, new Color(128, 0, 128), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_BOUNDARY", "NoC Boundary"), new ObjectDisplayProperties(true, true, true, new Color(0, 0, 0), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DDRC", "NoC DDRC"), new ObjectDisplayProperties(true, true, true, new Color(37, 213, 12), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_DDRC", "DDR"), new ObjectDisplayProperties(true, true, true, new Color(255, 255, 255), true, true, new Color(233, 233, 233)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_ME", "AI Engine"), new ObjectDisplayProperties(true, true, true, new Color(255, 255, 255), true, true, new Color(233, 233, 233)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PL", "Programmable Logic"), new ObjectDisplayProperties(true, true, true, new Color(255, 255, 255), true, true, new Color(233, 233, 233)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PL_NMU", "PL NMU"), new ObjectDisplayProperties(true, true, true, new Color(255, 255, 255), true, true, new Color(233, 233, 233)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PL_NSU", "PL NSU"), new ObjectDisplayProperties(true, true, true, new Color(255, 255, 255), true, true, new Color(233, 233, 233)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PS", "Zynq Processing System"), new ObjectDisplayProperties(true, true, true, new Color(255, 255, 255), true, true, new Color(233, 233, 233)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_MASTER", "NoC Master"), new ObjectDisplayProperties(true, true, true, new Color(74, 177, 245), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_PORT", "NoC Port"), new ObjectDisplayProperties(true, true, true, new Color(183, 183, 183), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_SLAVE", "NoC Slave"), new ObjectDisplayProperties(true, true, true, new Color(37, 213, 12), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_SWITCH", "NoC Switch"), new ObjectDisplayProperties(true, true, true, new Color(183, 183, 183), false, false, new Color(255, 255, 255)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_TEXT", "NoC Text"), new ObjectDisplayProperties(true, true, true, new Color(0, 0, 0), false, false, new Color(0, 0, 0)));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_WIRE", "NoC Channel"), new ObjectDisplayProperties(true, true, true, new Color(183, 183, 183), false, false, new Color(0, 0, 0)));
    }
    else
    {
      // Initialize colors default values for NoC components
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_ME_CHANNEL", "AIE Channel"), new ObjectDisplayProperties(true, true, true, stringToColor("666699"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_ME_NOCSHIM", "AIE NOCShim"), new ObjectDisplayProperties(true, true, true, stringToColor("800080"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_ME_PLSHIM", "AIE PLShim"), new ObjectDisplayProperties(true, true, true, stringToColor("800080"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_BOUNDARY", "NoC Boundary"), new ObjectDisplayProperties(true, true, true, stringToColor("0"), false, false, stringToColor("0")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DDRC", "NoC DDRC"), new ObjectDisplayProperties(true, true, true, stringToColor("25d50c"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_DDRC", "DDR"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_AIE", "AIE"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_ME", "AI Engine"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PL", "Programmable Logic"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PL_NMU", "PL NMU"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PL_NSU", "PL NSU"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_DRAWING_BLOCK_PS", "Zynq Processing System"), new ObjectDisplayProperties(true, true, true, stringToColor("ffffff"), true, true, stringToColor("e9e9e9")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_MASTER", "NoC Master"), new ObjectDisplayProperties(true, true, true, stringToColor("4ab1f5"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_PORT", "NoC Port"), new ObjectDisplayProperties(true, true, true, stringToColor("b7b7b7"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_SLAVE", "NoC Slave"), new ObjectDisplayProperties(true, true, true, stringToColor("25d50c"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_SWITCH", "NoC Switch"), new ObjectDisplayProperties(true, true, true, stringToColor("b7b7b7"), false, false, stringToColor("ffffff")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_TEXT", "NoC Text"), new ObjectDisplayProperties(true, true, true, stringToColor("0"), false, false, stringToColor("0")));
      m_nocObjectsDisplayProperties.put(new XgdType("XGD_NOC_WIRE", "NoC Channel"), new ObjectDisplayProperties(true, true, true, stringToColor("b7b7b7"), false, false, stringToColor("0")));
    }
  }
  
}
