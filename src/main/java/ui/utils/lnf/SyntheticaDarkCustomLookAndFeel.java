/*
 * Provides a dark Synthetica look and feel that loads extra XML settings, reports its own ID and
 * name, and grays out disabled image icons. The static setLookAndFeel is the entry point. It
 * installs the look and feel, applies the shared upgraded defaults, writes this theme's colors,
 * borders and hex strings into the UIManager defaults table, and then resets the JIDE cell
 * renderer and editor managers. Several keys copy a value that was put a few lines earlier in the
 * same method, so the order of the puts matters.
 */
package ui.utils.lnf;

import com.jidesoft.grid.CellEditorManager;
import com.jidesoft.grid.CellRendererManager;
import com.jidesoft.plaf.UIDefaultsLookup;

import de.javasoft.synthetica.dark.SyntheticaDarkLookAndFeel;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.text.ParseException;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

import ui.utils.swing.color.HColorUtils;

/**
 * <p>
 * Title: SyntheticaDarkCustomLookAndFeel
 * </p>
 *
 * <p>
 * Description: Synthetica Dark Custom HLookAndFeel
 * </p>
 *
 */
public class SyntheticaDarkCustomLookAndFeel extends SyntheticaDarkLookAndFeel {

  /**
   * Constructor
   * 
   * @throws ParseException
   */
  public SyntheticaDarkCustomLookAndFeel() throws ParseException {
    super();
  }

  /**
   * This hook supplies the theme's extra XML settings. The path is paired with this class to
   * resolve the resource, and any ParseException from parsing is passed on to the caller.
   */
  @Override
  protected void loadCustomXML() throws ParseException {
    loadXMLConfig(getClass(), "/ui/images/SyntheticaDarkCustomLookAndFeel.xml");
  }

  @Override
  public String getID() {
    // The fixed identifier under which this look and feel reports itself. It is distinct from the
    // display name returned by getName.
    return "SyntheticaDarkCustomLookAndFeel";
  }

  @Override
  public String getName() {
    return "Synthetica Dark Custom Look and Feel";
  }

  /**
   * Call this, not the inherited setLookAndFeel alone, to get this theme's overrides. The class
   * name is passed through unchanged, with both flags set to true.
   */
  public static void setLookAndFeel(String lookAndFeelClassName) {
    setLookAndFeel(lookAndFeelClassName, true, true);

    // The shared defaults go in first and this theme's values second. If both write the same key,
    // the value put by installCustomDefaults is the one kept.
    SyntheticaUpgradedCustomDefaults.install();
    installCustomDefaults();

    // resets the cell renderers and editors, will be recreated when retrieved
    CellRendererManager.resetInit();
    // The reset runs after all the puts above. Renderers and editors built on their next retrieval
    // therefore see the new colors rather than those of the previous look and feel.
    CellEditorManager.resetInit();
  }

  /**
   * Writes straight into the defaults table. Each put takes precedence over any value already
   * stored for its key by the XML config or the shared defaults.
   */
  private static void installCustomDefaults() {
    UIDefaults defaults = UIManager.getDefaults();

    // Color.decode parses a "#RRGGBB" string into an opaque Color. Values in this method are
    // stored either as plain Color or wrapped as ColorUIResource.
    defaults.put("Upgraded.Synthetica.rootPane.border", Color.decode("#4f4f4f"));
    defaults.put("Upgraded.Synthetica.rootPane.titlePane.background", Color.decode("#3A4151"));
    defaults.put("Upgraded.Synthetica.rootPane.titlePane.foreground", Color.decode("#ffffff"));

    defaults.put("Upgraded.Synthetica.dialog.titlePane.background", Color.decode("#394a6c"));
    defaults.put("Upgraded.Synthetica.dialog.titlePane.foreground", Color.decode("#FFFFFF"));

    // Wrapped as ColorUIResource so Swing treats it as a look-and-feel value that a later
    // look-and-feel install may replace. The menu text color beside it stays a plain Color.
    ColorUIResource menuBarBackground = new ColorUIResource(Color.decode("#09090C"));
    Color menuForeground = Color.WHITE;

    defaults.put("Synthetica.menu.toplevel.textColor", menuForeground);
    defaults.put("Synthetica.menu.toplevel.textColor.inactive", menuForeground);
    defaults.put("Synthetica.menu.toplevel.textColor.selected", menuForeground);
    defaults.put("HMainMenu.menuBar.color1", menuBarBackground);
    defaults.put("HMainMenu.menuBar.color2", menuBarBackground);

    ColorUIResource taskTitlebarBackground = new ColorUIResource(Color.decode("#21222B"));
    defaults.put("HTaskTitle.active.background", taskTitlebarBackground);

    defaults.put("Panel.background", new ColorUIResource(Color.decode("#21222B")));
    // Reads back the Panel.background put just above, so the docking container matches the panel
    // color. Moving this before that put would copy the older value instead.
    defaults.put("HDockingContainer.background", UIDefaultsLookup.getColor("Panel.background"));

    // HWorkspaceDockingTabbedPaneUI reads this key for its inner border when the tab shape is 3
    // and the pane has a focus component. Otherwise it uses the selected tab background.
    defaults.put("HWorkspaceDockingHolder.border.focus", HColorUtils.getUpgradedColor("#0047A1"));
    defaults.put("HWorkspaceDockingHolder.background", UIDefaultsLookup.getColor("Panel.background"));

    defaults.put("JideSplitPaneDivider.background", new ColorUIResource(Color.decode("#3A4151")));
    defaults.put("JideSplitPaneDivider.color", new ColorUIResource(Color.decode("#3A4151")));

    // Same read-after-put pattern as the docking container: workspace docking dividers take the
    // panel color set above.
    defaults.put("JideSplitPaneDivider.background.WorkspaceDocking", UIDefaultsLookup.getColor("Panel.background"));

    defaults.put("JideSplitPaneDivider.background.MainDocking", Color.decode("#4C556A"));
    defaults.put("JideSplitPaneDivider.background.MainDocking.default", Color.decode("#4C556A"));

    // One Color instance is shared by the JIDE split pane divider and the flow split pane, so both
    // highlight in the same blue.
    Color dividerHighlightColor = new Color(0, 106, 239);
    defaults.put("JideSplitPaneDivider.highlightColor", dividerHighlightColor);
    defaults.put("HFlowSplitPane.dividerColor", Color.decode("#4C556A"));
    defaults.put("HFlowSplitPane.dividerHighlightColor", dividerHighlightColor);

    defaults.put("HSynthetica.border.thick.color", Color.decode("#3A4151"));
    defaults.put("HSynthetica.border.thin.color", Color.decode("#3A4151"));
    defaults.put("Upgraded.image.border.color", Color.decode("#3A4151"));
    defaults.put("Upgraded.slideout.border.color", Color.decode("#575D6C"));

    defaults.put("HNavigator.title.background", Color.decode("#21222B"));
    defaults.put("HNavigator.title.foreground", Color.decode("#F7F8F9"));
    // Only one of the four widths is nonzero, so the title gets a single dividing line on one
    // side, in the border color.
    defaults.put("HNavigator.title.border",
        HLookAndFeelUtils.createScaledMatteBorderUIResource(
            0, 0, 1, 0, Color.decode("#3A4151")));
    defaults.put("Upgraded.HNavigator.selected.foreground", Color.decode("#58A2FF"));
    defaults.put("HNavigator.background", Color.decode("#2A3549"));
    defaults.put("HNavigator.active.background", Color.decode("#2A3549"));

    defaults.put("CollapsiblePane.foreground", new ColorUIResource(Color.decode("#F7F8F9")));
    defaults.put("CollapsiblePane.emphasizedForeground", new ColorUIResource(Color.decode("#F7F8F9")));

    defaults.put("Chart.foreground", new ColorUIResource(Color.decode("#F7F8F9")));
    defaults.put("Chart.background", new ColorUIResource(Color.decode("#21222B")));
    defaults.put("Chart.chartBackground", new ColorUIResource(Color.decode("#21222B")));
    defaults.put("Upgraded.Chart.grid.color", new ColorUIResource(Color.decode("#797F8E")));
    defaults.put("Upgraded.Chart.tick.color", new ColorUIResource(Color.decode("#DDE1E5")));

    defaults.put("Tree.selectionForeground", new ColorUIResource(Color.decode("#F7F8F9")));
    defaults.put("Tree.selectionBackground", new ColorUIResource(Color.decode("#2A3549")));
    defaults.put("Tree.textForeground", new ColorUIResource(Color.decode("#F7F8F9")));

    defaults.put("Table.selectionForeground", new ColorUIResource(Color.decode("#F7F8F9")));
    // Built from RGB components as a plain Color, unlike the wrapped table colors above it.
    defaults.put("Upgraded.table.error.foreground", new Color(255, 109, 106));

    defaults.put("Label.foreground", new ColorUIResource(Color.decode("#F7F8F9")));
    defaults.put("Upgraded.strong.foreground", Color.WHITE);
    defaults.put("Label.disabled.foreground", Color.decode("#797F8E"));
    defaults.put("textInactiveText", Color.decode("#797F8E"));
    defaults.put("Upgraded.selectableLabel.valid.border.color", new Color(148, 151, 154));
    defaults.put("Upgraded.selectableLabel.invalid.border.color", new Color(87, 93, 108));

    defaults.put("ToolTip.background", HColorUtils.getUpgradedColor("#242831"));
    defaults.put("Popup.border", HLookAndFeelUtils.createScaledLineBorderUIResource(Color.decode("#6985BE")));

    defaults.put("StaleBanner.status.background", Color.decode("#21222B"));

    defaults.put("StaleBanner.info.background", new Color(170, 253, 178));
    defaults.put("StaleBanner.error.background", new Color(251, 184, 192));
    defaults.put("StaleBanner.warning.background", Color.decode("#5D5300"));

    // The status banner's border uses the same color as its background, so no separate edge shows.
    // Info, error and warning banners get contrasting borders instead.
    defaults.put("StaleBanner.status.border.color", Color.decode("#21222B"));
    defaults.put("StaleBanner.info.border.color", new Color(88, 162, 255));
    defaults.put("StaleBanner.error.border.color", new Color(255, 31, 31));
    defaults.put("StaleBanner.warning.border.color", new Color(229, 151, 0));

    defaults.put("StaleBanner.foreground", Color.decode("#F7F8F9"));

    // UIDefaults.put with a null value removes the key. Lookups of these two keys then return
    // null, and readers must handle that.
    defaults.put("Upgraded.info.color", null);
    defaults.put("Upgraded.status.color", null);
    defaults.put("Upgraded.error.color", Color.decode("#BA000D"));
    defaults.put("Upgraded.critical.warning.color", Color.decode("#D17310"));
    defaults.put("Upgraded.warning.color", Color.decode("#BF9B01"));

    defaults.put("Upgraded.HHyperlinkButton.default.color", HColorUtils.getUpgradedColor("#58A2FF"));
    defaults.put("Upgraded.HHyperlinkButton.rollover.color", HColorUtils.getUpgradedColor("#97C5FF"));
    // The hex string repeats the rollover Color put just above. Code that needs the text form
    // reads this key, so the two must be changed together.
    defaults.put("Upgraded.HHyperlinkButton.rollover.color.hex", "#97C5FF");
    defaults.put("Upgraded.HHyperlinkButton.selected.color", HColorUtils.getUpgradedColor("#58A2FF"));
    defaults.put("Upgraded.HHyperlinkButton.disable.selected.color", HColorUtils.getUpgradedColor("#58A2FF"));

    defaults.put("Upgraded.DialogPanel.background", HColorUtils.getUpgradedColor("#242831"));

    defaults.put("Upgraded.selection.background", HColorUtils.getUpgradedColor("#2A3549"));
    defaults.put("Upgraded.dialog.selection.background", HColorUtils.getUpgradedColor("#2A3549"));
    // Kept in step with the selection background Color two lines up. Changing one without the
    // other leaves the two keys disagreeing.
    defaults.put("Upgraded.selection.background.hex", "#2A3549");
    defaults.put("Upgraded.selection.foreground", HColorUtils.getUpgradedColor("#F7F8F9"));

    defaults.put("Upgraded.StartedPage.border.color", HColorUtils.getUpgradedColor("#3A4151"));

    // The tabbed pane colors come in three sets: primary, secondary and tertiary. Each set has its
    // own active, inactive, hover and tab area backgrounds and its own foregrounds.
    defaults.put("Upgraded.tabbedPane.activeTab.background", HColorUtils.getUpgradedColor("#21222B"));
    defaults.put("Upgraded.tabbedPane.inactiveTab.background", HColorUtils.getUpgradedColor("#0F1014"));
    defaults.put("Upgraded.tabbedPane.tab.hover.background", HColorUtils.getUpgradedColor("#2A3549"));
    defaults.put("Upgraded.tabbedPane.tabArea.background", HColorUtils.getUpgradedColor("#0F1014"));
    defaults.put("Upgraded.tabbedPane.tab.border.color", HColorUtils.getUpgradedColor("#3A4151"));
    defaults.put("Upgraded.tabbedPane.tab.foreground", HColorUtils.getUpgradedColor("#F7F8F9"));

    defaults.put("Upgraded.tabbedPane.activeTab.secondary.background", HColorUtils.getUpgradedColor("#575D6C"));
    defaults.put("Upgraded.tabbedPane.inactiveTab.secondary.background", HColorUtils.getUpgradedColor("#21222B"));
    defaults.put("Upgraded.tabbedPane.tab.secondary.hover.background", HColorUtils.getUpgradedColor("#2A3549"));
    defaults.put("Upgraded.tabbedPane.tabArea.secondary.background", HColorUtils.getUpgradedColor("#21222B"));
    defaults.put("Upgraded.tabbedPane.tabContent.secondary.border.color", HColorUtils.getUpgradedColor("#3A4151"));
    defaults.put("Upgraded.tabbedPane.tab.secondary.foreground", HColorUtils.getUpgradedColor("#F7F8F9"));
    defaults.put("Upgraded.tabbedPane.inactiveTab.secondary.foreground", HColorUtils.getUpgradedColor("#F7F8F9"));

    defaults.put("Upgraded.tabbedPane.activeTab.tertiary.background", HColorUtils.getUpgradedColor("#21222B"));
    defaults.put("Upgraded.tabbedPane.inactiveTab.tertiary.background", HColorUtils.getUpgradedColor("#21222B"));
    defaults.put("Upgraded.tabbedPane.tab.tertiary.hover.background", HColorUtils.getUpgradedColor("#2A3549"));
    defaults.put("Upgraded.tabbedPane.tabArea.tertiary.background", HColorUtils.getUpgradedColor("#0F1014"));
    defaults.put("Upgraded.tabbedPane.tab.tertiary.foreground", HColorUtils.getUpgradedColor("#F7F8F9"));
    defaults.put("Upgraded.tabbedPane.inactiveTab.tertiary.foreground", HColorUtils.getUpgradedColor("#797F8E"));

    defaults.put("SidePane.lineColor", HColorUtils.getUpgradedColor("#3A4151"));
    defaults.put("SidePane.foreground", HColorUtils.getUpgradedColor("#F7F8F9"));

    defaults.put("Upgraded.button.color", HColorUtils.getUpgradedColor("#006AEF"));
    defaults.put("Upgraded.button.hover.color", HColorUtils.getUpgradedColor("#58A2FF"));
    defaults.put("Upgraded.button.focus.color", HColorUtils.getUpgradedColor("#0088FF"));
    defaults.put("Upgraded.button.disabled.color", HColorUtils.getUpgradedColor("#3F404C"));
    defaults.put("Upgraded.button.secondary.border.color", HColorUtils.getUpgradedColor("#94979A"));
    defaults.put("Upgraded.button.secondary.border.hover.color", HColorUtils.getUpgradedColor("#58A2FF"));
    defaults.put("Upgraded.button.secondary.focus.color", HColorUtils.getUpgradedColor("#006AEF"));
    defaults.put("Upgraded.button.secondary.disabled.color", HColorUtils.getUpgradedColor("#575D6C"));

    defaults.put("Upgraded.JideButton.hover.background", HColorUtils.getUpgradedColor("#3A4151"));
    defaults.put("Upgraded.JideButton.close.hover.background", HColorUtils.getUpgradedColor("#2A3549"));

    defaults.put("Upgraded.helpButton.color", HColorUtils.getUpgradedColor("#CED4D9"));

    defaults.put("Upgraded.gadget.title.background", HColorUtils.getUpgradedColor("#0F1014"));
    defaults.put("Upgraded.gadget.border.color", HColorUtils.getUpgradedColor("#3A4151"));

    defaults.put("Upgraded.checkbox.background", HColorUtils.getUpgradedColor("#1D2027"));
    defaults.put("Upgraded.checkbox.border.color", HColorUtils.getUpgradedColor("#CED4D9"));
    defaults.put("Upgraded.checkbox.border.focus.color", HColorUtils.getUpgradedColor("#58A2FF"));
    defaults.put("Upgraded.checkbox.checkmark.color", HColorUtils.getUpgradedColor("#F7F8F9"));
    defaults.put("Upgraded.checkbox.disabled.background", HColorUtils.getUpgradedColor("#242831"));
    defaults.put("Upgraded.checkbox.disabled.border.color", HColorUtils.getUpgradedColor("#575D6C"));
    defaults.put("Upgraded.checkbox.disabled.checkmark.color", HColorUtils.getUpgradedColor("#575D6C"));

    defaults.put("Upgraded.formfield.background", HColorUtils.getUpgradedColor("#21222B"));
    // These three values come from HColorUtils helpers instead of literals. They are evaluated
    // once, when this method runs.
    defaults.put("TextField.background", HColorUtils.getDefaultPanelBackground());
    defaults.put("TextField.foreground", HColorUtils.getLabelForeground());
    defaults.put("controlText", HColorUtils.getLabelForeground());

    defaults.put("Upgraded.optionsContainer.background", HColorUtils.getUpgradedColor("#353B49"));

    defaults.put("HWizard.navigation.foreground", new ColorUIResource(Color.decode("#3A4151")));
    defaults.put("HWizard.navigation.background", new ColorUIResource(Color.decode("#242831")));
    defaults.put("HWizard.navigation.text.foreground", new ColorUIResource(Color.decode("#797F8E")));
    defaults.put("HWizard.navigation.active.foreground", new ColorUIResource(Color.decode("#58A2FF")));
    defaults.put("HWizard.navigation.active.background", new ColorUIResource(Color.decode("#2A3549")));
    defaults.put("HWizard.navigation.active.text.foreground", new ColorUIResource(Color.decode("#58A2FF")));

    defaults.put("Upgraded.package.bubble.color", new Color(206, 212, 217));
    defaults.put("Upgraded.package.bubble.foreground", new Color(28, 31, 40));

    // new Color(0) is opaque black, since the int constructor sets alpha to 255.
    defaults.put("Upgraded.waveform.name.value.title.background", new Color(0));
    defaults.put("Upgraded.waveform.name.value.title.foreground", new Color(247, 248, 249));

    defaults.put("Upgraded.hardware.state.done.color", HColorUtils.getUpgradedColor("#54BC00"));
    defaults.put("Upgraded.hardware.state.default.color", HColorUtils.getUpgradedColor("#77797E"));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Icon getDisabledIcon(JComponent component, Icon icon) {
    // If the icon is an ImageIcon, use the standard grayscaling technique
    if ((icon != null) && (icon instanceof ImageIcon)) {
      // A new grayed ImageIcon is built on each call from the icon's image. For example, a colored
      // toolbar image becomes a lighter gray version.
      return new ImageIcon(createDisabledImage(((ImageIcon) icon).getImage()));
    }
    // Null icons and icons that are not ImageIcon instances, such as painted icons, fall through
    // to Synthetica's own disabled-icon handling.
    return super.getDisabledIcon(component, icon);
  }

  /**
   * Public and static so other code can gray an image the same way as disabled icons.
   */
  public static Image createDisabledImage(Image i) {
    // The first argument asks for brightened output, and 20 is the gray percentage passed to the
    // filter.
    GrayFilter filter = new GrayFilter(true, 20);
    ImageProducer prod = new FilteredImageSource(i.getSource(), filter);
    // The default toolkit builds an Image that takes its pixels from the filtered producer as the
    // image is loaded.
    return Toolkit.getDefaultToolkit().createImage(prod);
  }
}
