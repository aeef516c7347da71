/*
 * Fills the shared Swing UIDefaults table with fonts, colors, borders, insets, sizes and UI
 * delegate class names for the Synthetica look and feel and for JIDE components. install runs
 * three steps in a fixed order: fonts first, then fixed values, then values that depend on the
 * comfortable or compact density. Later steps read entries that the look and feel or an earlier
 * step already placed in the table, such as the list focus border color and a label's measured
 * height. Most pixel sizes pass through SwingUtils.scaleSize so they follow the display scale. The
 * class keeps no state of its own; every result lives in UIManager's defaults.
 */
package ui.utils.lnf;

import com.jidesoft.plaf.UIDefaultsLookup;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.basic.BasicToolTipUI;
import javax.swing.plaf.synth.Region;

import ui.utils.HLocaleUtils;
import ui.utils.HSystem;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;

class SyntheticaUpgradedCustomDefaults {

	/**
	 * Fonts go in before the other steps because installVariableDefaults measures a JLabel to
	 * derive row heights, and that label picks up whatever label font is in the defaults at that
	 * moment. installVariableDefaults also reads the list focus border color from the table, so
	 * the look and feel must be set before this is called.
	 */
	static void install() {
		installFonts();
		installCustomDefaults();
		installVariableDefaults();
	}

	/**
	 * Picks the application font and records its point size under HSynthetica.font.size. The size
	 * key starts at 12 and becomes 13 only on the Open Sans branch. The font is changed only when
	 * the OS offers font scaling options; otherwise the look and feel keeps its own font. For
	 * example, on Windows with a scale factor of 125 and an English locale the font is Segoe UI
	 * 12. At a scale factor of 100 it is Open Sans 13 if that font registered, or Dialog 12 if
	 * not.
	 */
	private static void installFonts() {

		UIDefaults defaults = UIManager.getDefaults();

		// Registration runs before any branch is chosen, so it happens even when Segoe UI is
		// picked.
		boolean registerSuccess = HLookAndFeelUtils.registerOpenSansFont();
		defaults.put("HSynthetica.font.size", 12);
		if (HSystem.hasOsFontScalingOptions()) {
			// UIDefaults.getInt returns 0 when the key is missing or does not hold an Integer, so
			// a missing scale factor counts as not scaling.
			boolean isScaling = defaults.getInt("Synthetica.scaleFactor") > 100;
			if (HSystem.isWindows() && isScaling && !HLocaleUtils.isNonEnglishSupportedLocale()) {
				SyntheticaLookAndFeel.setFont("Segoe UI", 12);
			}
			else {
				if (registerSuccess) {
					SyntheticaCustomLookAndFeel.setFont("Open Sans", 13);
					defaults.put("HSynthetica.font.size", 13);
				}
				else {
					SyntheticaLookAndFeel.setFont("Dialog", 12);
				}
			}
		}

	}

	/**
	 * Install custom defaults for the Synthetica Look&Feel and the integrated libraries,
	 * especially JIDE.
	 */
	private static void installCustomDefaults() {

		// @formatter:off
		UIDefaults defaults = UIManager.getDefaults();

		// Color.decode reads these as hexadecimal RGB strings, and the result is fully opaque.
		defaults.put("StatusBar.background", Color.decode("#3A4151"));
		defaults.put("MemoryStatusBarItem.fillColor", Color.decode("#5D5300"));
		
		defaults.put("HMainMenu.menuBar.border", SwingUtils.createEmptyBorder(3, 3, 2, 10));
		
		// Register the basic tooltip UI class name under a custom key
		UIManager.put("HOverlapToolTipUI", BasicToolTipUI.class.getName());
		
		// These title pane insets are raw pixel values that do not pass through scaleSize, unlike
		// most sizes further down.
		defaults.put("Synthetica.rootPane.titlePane.iconifyButton.insets", new Insets(1, 7, 2, 4) );
		defaults.put("Synthetica.rootPane.titlePane.toggleButton.insets", new Insets(1, 4, 2, 0) );
		defaults.put("Synthetica.rootPane.titlePane.closeButton.insets", new Insets(1, 4, 2, 4) );
		defaults.put("Synthetica.tabbedPane.tab.removeDoubleBorder.JYTabbedPane", true);
		
	    // One border instance is stored under all four frame border keys, so every lookup of them
	    // returns the same object.
	    Border emptyBorder = SwingUtils.createEmptyBorder();
		defaults.put("MainContainer.border", emptyBorder);
		defaults.put("DockableFrame.border", emptyBorder);
		defaults.put("DockableFrame.slidingEastBorder", emptyBorder);
		defaults.put("DockableFrame.slidingWestBorder", emptyBorder);
		defaults.put("HDockableFrame.border.focus", Color.decode("#006AEF"));
		defaults.put("HDockableFrame.border", new ColorUIResource(231, 231, 231));
		defaults.put("HDockableFrame.border.content", new ColorUIResource(207, 207, 207));
	  	defaults.put("DockableFrameTitlePane.showIcon", false);
	  	defaults.put("Synthetica.menu.hover.animation.delay", -1);
	  	defaults.put("Synthetica.menuItem.hover.animation.delay", -1);
	  	
	  	// JIDE Layout
	  	defaults.put("StatusBar.childrenOpaque", true);
	  	
		// EmptyBorderUIResource is a UIResource, so Swing treats it as a look-and-feel default
		// that a later look-and-feel change may replace, not as a value a component set for
		// itself.
		defaults.put("StatusBar.border", new BorderUIResource.EmptyBorderUIResource(0, 0, 0, 0));
		defaults.put("StatusBarItem.border", new BorderUIResource.EmptyBorderUIResource(0, 0, 0, 0));
		
		// JIDE UI delegates and info
		defaults.put("JideSplitPaneDivider.gripperPainter", new HSyntheticaSplitPanePainter());
		defaults.put("HFlowSplitPane.dividerSize", SwingUtils.scaleSize(3f));
		defaults.put("Chart.font", HFontUtils.getBodySmallStrong());
		defaults.put("TitledBorder.font", HFontUtils.getBodySmallStrong());
		defaults.put("HJideTabbedPane.tabAreaInsets.Frame.default", SwingUtils.scaleSize(new Insets(0, 0, 0, 0)));
		defaults.put("HJideTabbedPane.tabAreaInsets.Frame", SwingUtils.scaleSize(new Insets(0, 0, 0, 0)));
		defaults.put("JideTabbedPane.tabAreaInsets", SwingUtils.scaleSize(new Insets(1, 1, 0, 1)));
		defaults.put("HJideTabbedPane.boxTab.tabAreaInsets", SwingUtils.scaleSize(new Insets(3, 3, 3, 3)));
		defaults.put("HJideTabbedPane.flatTab.tabAreaInsets", SwingUtils.scaleSize(new Insets(0, 0, 0, 0)));
		
		defaults.put("HJideTabbedPane.contentBorderInsets.Frame.default", SwingUtils.scaleSize(new Insets(0, 0, 0, 0)));
		defaults.put("HJideTabbedPane.contentBorderInsets.Frame", SwingUtils.scaleSize(new Insets(0, 0, 0, 0)));
		defaults.put("JideTabbedPane.contentBorderInsets", SwingUtils.scaleSize(new Insets(0, 1, 1, 1)));
		defaults.put("HJideTabbedPane.boxTab.contentBorderInsets", SwingUtils.scaleSize(new Insets(1, 0, 1, 0)));
		defaults.put("HJideTabbedPane.flatTab.contentBorderInsets", SwingUtils.scaleSize(new Insets(0, 0, 0, 0)));
		
		defaults.put("JideTabbedPane.tabInsets", SwingUtils.scaleSize(new Insets(10, 13, 5, 5)));
		defaults.put("HJideTabbedPane.boxTab.tabInsets", SwingUtils.scaleSize(new Insets(6, 14, 6, 14)));
		defaults.put("HJideTabbedPane.flatTab.tabInsets", SwingUtils.scaleSize(new Insets(6, 12, 6, 12)));

		defaults.put("HWorkspaceDockingTabbedPane.boxTab.contentBorderInsets", SwingUtils.scaleSize(new Insets(1, 2, 2, 2)));
		defaults.put("HWorkspaceDockingTabbedPane.boxTab.tabAreaInsets.focus", SwingUtils.scaleSize(new Insets(2, 2, 0, 2)));
		
		defaults.put("JideTabbedPane.fitStyleFirstTabMargin", 0);	
		defaults.put("JideTabbedPane.tabRunOverlay", 0);
		defaults.put("JideTabbedPane.font", HFontUtils.getBodySmallStrong());
		defaults.put("JideTabbedPane.selectedTabFont", HFontUtils.getBodySmallStrong());
		defaults.put("JideTabbedPane.flatTab.font", HFontUtils.getBodySmall());
		defaults.put("HJideTabbedPanel.isBoldActiveTab", false);

        // UIManager.getUI looks up a component's getUIClassID in this table, loads the named class
        // by reflection and calls its static createUI. Every "...UI" key below that holds a class
        // name therefore takes effect only for components that report that ID.
        String upgradedTabbedPaneUI = HSyntheticaUpgradedTabbedPaneUI.class.getName();
        defaults.put("JideTabbedPaneUI", upgradedTabbedPaneUI);

    	defaults.put("JideTabbedPane.ignoreContentBorderInsetsIfNoTabs", true);
    	defaults.put("JideTabbedPane.selectedTabBackground", HColorUtils.getDefaultPanelBackground());

    	defaults.put("JideTabbedPane.buttonSize", SwingUtils.scaleSize(16f));
    	
        String toolBarTabbedPaneUI = HToolBarTabbedPaneUI.class.getName();
        defaults.put("HToolBarTabbedPaneUI", toolBarTabbedPaneUI);
	
		String sidePaneUI = HSidePaneUI.class.getName();
		defaults.put("SidePaneUI", sidePaneUI);
		// The whole Insets is scaled once. For example, at 2x scale 11 becomes 22.
		defaults.put("SidePane.margin", SwingUtils.scaleSize(new Insets(11, 0, 0, 15)));
      	defaults.put("SidePane.textBorderGap", SwingUtils.scaleSize(10f));
        defaults.put("SidePane.itemGap", SwingUtils.scaleSize(13f));
        defaults.put("SidePane.groupGap", SwingUtils.scaleSize(10f));
        defaults.put("SidePane.alwaysShowTabText", true);
		defaults.put("SidePane.font", HFontUtils.getBodySmallStrong());
        
		defaults.put("PopupMenuUI", HSyntheticaPopupMenuUI.class.getName());
		
        defaults.put("controlShadow", HColorUtils.DEFAULT_BORDER_COLOR_PROVIDER.getColor());
        // The top and bottom marker images are removed at both normal and @2x resolution, so
        // neither variant is found for top-level popup menus.
        defaults.remove("Synthetica.popupMenu.toplevel.topMarker.image");
        defaults.remove("Synthetica.popupMenu.toplevel.topMarker.image.@2x");
        
        defaults.remove("Synthetica.popupMenu.toplevel.bottomMarker.image");
        defaults.remove("Synthetica.popupMenu.toplevel.bottomMarker.image.@2x");
        
        defaults.put("CommandBarSeparator.foreground", new Color(220, 220, 220));
        String cbsUI = HSyntheticaCommandBarSeparatorUI.class.getName();
        defaults.put("CommandBarSeparatorUI", cbsUI);
        
        String jideButtonUI = HSyntheticaUpgradedJideButtonUI.class.getName();
        defaults.put("JideButtonUI", jideButtonUI);
		
		HSyntheticaPainter.class.getName();
		String buttonPainter = HSyntheticaButtonPainter.class.getName();
		defaults.put("Synthetica.ButtonPainter", buttonPainter);
		String buttonUI = HSyntheticaUpgradedButtonUI.class.getName();
		defaults.put("ButtonUI", buttonUI);

		// A LazyValue is resolved only when the key is first read. UIDefaults then stores the
		// created font in place of the LazyValue, so createValue runs once per table.
		defaults.put("Button.font", new SyntheticaUpgradedCustomDefaults.FontLazyValue(Region.BUTTON));
		defaults.put("JideButton.font", new FontUIResource(HFontUtils.getBodySmall()));
		defaults.put("JideSplitButton.font", new FontUIResource(HFontUtils.getBodySmall()));
		
 		defaults.put("ButtonPanel.order", "OA");
	 	defaults.put("ButtonPanel.oppositeOrder", "CH");
        
		String uiClassCheckBox = HSyntheticaCheckBoxPainter.class.getName();
		defaults.put("Synthetica.CheckBoxPainter", uiClassCheckBox);
		
		String scrollBarPainter = HSyntheticaScrollBarPainter.class.getName();
		defaults.put("Synthetica.ScrollBarPainter", scrollBarPainter);
		
		UIDefaultsLookup.put(defaults, "Theme.painter", HSyntheticaTableHeaderPainter.getInstance());
		defaults.put("TableHeader.cellBorder", new HSyntheticaUpgradedTableHeaderCellBorder());

		// getColor and getBorder return null when the key is missing or holds a value of another
		// type. UIDefaults.put with a null value removes the key, so the copied keys below are
		// cleared instead of set in that case.
		Color listBorderColor = defaults.getColor("Synthetica.list.focusCellHighlightBorder.color");
		defaults.put("Tree.selectionBorderColor", listBorderColor);
		Color gridColor = defaults.getColor("Table.gridColor");
		defaults.put("CategorizedTable.gridLine", gridColor);
		defaults.put("Table.gridLine", gridColor);
		Border focusBorder = defaults.getBorder("Table.focusCellHighlightBorder");
		defaults.put("Table.focusSelectedCellHighlightBorder", focusBorder);

        defaults.put("Synthetica.focus.textComponents.enabled", true);
        defaults.put("HDashedLineColor", new Color(147,147,147));

        String taUI = HSyntheticaTextAreaUI.class.getName();
		defaults.put("TextAreaUI", taUI);
		String labelUI = HSyntheticaJideLabelUI.class.getName();
		defaults.put("JideLabelUI", labelUI);
		labelUI = HSyntheticaStyledLabelUI.class.getName();
		defaults.put("StyledLabelUI", labelUI);
		String editorPaneUI = HSyntheticaUpgradedEditorPaneUI.class.getName();
		defaults.put("EditorPaneUI", editorPaneUI);
		String comboBoxUI = HSyntheticaComboBoxUI.class.getName();
		defaults.put("ComboBoxUI", comboBoxUI);
		String treeTableUI = HSyntheticaTreeTableUI.class.getName();
		defaults.put("TreeTableUI", treeTableUI);
		String splitPaneUI = HSplitPaneUI.class.getName();
		defaults.put("HSplitPaneUI", splitPaneUI);
		String sliderUI = HSyntheticaRangeSliderUI.class.getName();
		defaults.put("RangeSliderUI", sliderUI);
		defaults.put("Synthetica.ArrowButtonPainter", HSyntheticaArrowButtonPainter.class.getName());
		defaults.put("Synthetica.ProgressBarPainter", HSyntheticaProgressBarPainter.class.getName());

		defaults.put("HTaskTitle.height", SwingUtils.scaleSize(40f));
		defaults.put("ContentContainer.hgap", SwingUtils.scaleSize(0f));
		defaults.put("ContentContainer.vgap", SwingUtils.scaleSize(0f));
		
		defaults.put("HLabel.iconTextGap", SwingUtils.scaleSize(6.0f));
		defaults.put("JideButton.textIconGap", SwingUtils.scaleSize(6.0f));
		
		defaults.put("Synthetica.textField.border.insets", SwingUtils.scaleSize(new Insets(2, 2, 2, 2)));
		defaults.put("Synthetica.comboBox.border.insets", SwingUtils.scaleSize(new Insets(2, 2, 2, 2)));
		defaults.put("Synthetica.spinner.border.insets", SwingUtils.scaleSize(new Insets(2, 2, 2, 2)));

		// Thickness values are plain unscaled integers, unlike the scaled insets and gaps above.
		defaults.put("HSynthetica.borderThickness.thin", 1);
		defaults.put("HSynthetica.borderThickness.thick", 2);
		Color dark = new Color(153, 153, 153);
		defaults.put("HSynthetica.darkBorderColor", dark);

		String optionPaneUI = HSyntheticaUpgradedOptionPaneUI.class.getName();
		defaults.put("OptionPaneUI", optionPaneUI);
		
		String folderChooserUI = HSyntheticaUpgradedFolderChooserUI.class.getName();
		defaults.put("FolderChooserUI", folderChooserUI);
		String fileChooserUI = HSyntheticaUpgradedFileChooserUI.class.getName();
		defaults.put("FileChooserUI", fileChooserUI);

		String titledPanelUI = HSyntheticaUpgradedTitledPanelUI.class.getName();
		defaults.put("HUpgradedTitledPanelUI", titledPanelUI);

		String workspaceTappedPaneUI = HWorkspaceDockingTabbedPaneUI.class.getName();
		defaults.put("HWorkspaceDockingTabbedPaneUI", workspaceTappedPaneUI);
	}

	/**
	 * Writes the density-dependent defaults. Both branches set the same keys with different
	 * numbers, except that only the compact branch sets the table header cell insets. The row
	 * heights at the end add rowHeightInset to a measured label height. If the label measures 16
	 * pixels and scaleSize(7f) gives 7, the comfortable branch yields a tree row of 23 and a table
	 * row of 24. The compact branch yields 16 and 17.
	 */
	private static void installVariableDefaults() {
		// @formatter:off
		UIDefaults defaults = UIManager.getDefaults();

		// The color is read once before the branch, and both branches wrap it in a scaled line
		// border for the list focus border.
		Color listBorderColor = defaults.getColor("Synthetica.list.focusCellHighlightBorder.color");
		int rowHeightInset = SwingUtils.scaleSize(7f);
		if (HLookAndFeel.isComfortable()) {
			defaults.put("HFlowNavigator.topNode.inset", SwingUtils.scaleSize(16f));
			defaults.put("HFlowNavigator.node.inset", 0);
			defaults.put("HFlowNavigator.node.top.margin", SwingUtils.scaleSize(17f));
			defaults.put("HFlowNavigator.node.border", HLookAndFeelUtils.createScaledEmptyBorderUIResource(4, 5, 9, 3));
			defaults.put("HFlowNavigator.node.top.border", HLookAndFeelUtils.createScaledEmptyBorderUIResource(8, 5, 6, 3));

			// The title insets are not scaled. The Synthetica title insets are the same in both
			// branches; only the Upgraded ones differ (12 versus 10 on top and bottom).
			defaults.put("Synthetica.titledPanel.title.insets", new Insets(6, 14, 6, 10));
			defaults.put("Upgraded.titledPanel.title.insets", new Insets(12, 12, 12, 10));

			defaults.put("JideSplitPane.dividerSize", SwingUtils.scaleSize(3f));
			defaults.put("JideSplitPane.dividerSize.WorkspaceDocking", SwingUtils.scaleSize(15f));
			defaults.put("SplitPane.dividerSize", SwingUtils.scaleSize(10f));
			defaults.put("HSplitPane.dividerSize", SwingUtils.scaleSize(3f));
			defaults.put("HSplitPane.dividerSize.thick", SwingUtils.scaleSize(5f));
			defaults.put("HDockingContainer.border", HLookAndFeelUtils.createScaledEmptyBorderUIResource(0, 0, 0, 0));
			defaults.put("HWorkspaceDockingHolder.border", HLookAndFeelUtils.createScaledEmptyBorderUIResource(15, 15, 15, 15));
			defaults.put("HMainMenu.insets", SwingUtils.scaleSize(new Insets(3, 6, 2, 0)));
			defaults.put("HToolBar.insets", SwingUtils.scaleSize(new Insets(3, 4, 3, 4)));

			defaults.put("Table.cellNoFocusBorder", HLookAndFeelUtils.createScaledEmptyBorderUIResource(3, 7, 3, 7));
			// The outer scaled line border is drawn in the list focus color, and the inner empty
			// border adds padding inside it. The same compound instance is stored for both the
			// focused and the focused-selected list cell.
			BorderUIResource.CompoundBorderUIResource listBorder = new BorderUIResource.CompoundBorderUIResource(HLookAndFeelUtils.createScaledLineBorderUIResource(listBorderColor),
				HLookAndFeelUtils.createScaledEmptyBorderUIResource(2, 2, 2, 2));
			defaults.put("List.focusCellHighlightBorder", listBorder);
			defaults.put("List.focusSelectedCellHighlightBorder", listBorder);
			defaults.put("List.cellNoFocusBorder", HLookAndFeelUtils.createScaledEmptyBorderUIResource(3, 3, 3, 3));
		}
		else {
			defaults.put("HFlowNavigator.topNode.inset", SwingUtils.scaleSize(11f));
			defaults.put("HFlowNavigator.node.inset", 0);
			defaults.put("HFlowNavigator.node.top.margin", SwingUtils.scaleSize(12f));
			defaults.put("HFlowNavigator.node.border", HLookAndFeelUtils.createScaledEmptyBorderUIResource(4, 5, 8, 3));
			defaults.put("HFlowNavigator.node.top.border", HLookAndFeelUtils.createScaledEmptyBorderUIResource(7, 5, 6, 3));
			defaults.put("Synthetica.titledPanel.title.insets", new Insets(6, 14, 6, 10));
			defaults.put("Upgraded.titledPanel.title.insets", new Insets(10, 12, 10, 10));

			defaults.put("JideSplitPane.dividerSize", SwingUtils.scaleSize(3f));
			defaults.put("JideSplitPane.dividerSize.WorkspaceDocking", SwingUtils.scaleSize(7f));
			defaults.put("SplitPane.dividerSize", SwingUtils.scaleSize(3f));
			defaults.put("HSplitPane.dividerSize", SwingUtils.scaleSize(3f));
			defaults.put("HSplitPane.dividerSize.thick", SwingUtils.scaleSize(5f));
			defaults.put("HDockingContainer.border", HLookAndFeelUtils.createScaledEmptyBorderUIResource(0, 0, 0, 0));
			defaults.put("HWorkspaceDockingHolder.border", HLookAndFeelUtils.createScaledEmptyBorderUIResource(7, 7, 7, 7));
			defaults.put("HMainMenu.insets", SwingUtils.scaleSize(new Insets(2, 6, 1, 0)));
			defaults.put("HToolBar.insets", SwingUtils.scaleSize(new Insets(2, 4, 2, 4)));

			// Compact mode adds no extra height, so rows are exactly the measured label height,
			// plus one pixel for tables.
			rowHeightInset = 0;

			defaults.put("Table.cellNoFocusBorder", HLookAndFeelUtils.createScaledEmptyBorderUIResource(0, 7, 0, 7));
			BorderUIResource.CompoundBorderUIResource listBorder = new BorderUIResource.CompoundBorderUIResource(HLookAndFeelUtils.createScaledLineBorderUIResource(listBorderColor),
				HLookAndFeelUtils.createScaledEmptyBorderUIResource(0, 2, 0, 2));
			defaults.put("List.focusCellHighlightBorder", listBorder);
			defaults.put("List.focusSelectedCellHighlightBorder", listBorder);
			defaults.put("List.cellNoFocusBorder", HLookAndFeelUtils.createScaledEmptyBorderUIResource(1, 3, 1, 3));

			// Only compact mode overrides the header cell insets; comfortable mode keeps whatever
			// value the look and feel already has.
			defaults.put("Synthetica.tableHeader.cellBorder.insets", SwingUtils.scaleSize(new Insets(3, 7, 3, 7)));
		}
		
		// "Gg" holds a capital letter and a descender, so the preferred height spans the full
		// glyph height of the current label font. getPreferredSize is recomputed on each of the
		// four calls below, and each call gives the same height.
		JLabel label = new JLabel("Gg");
		defaults.put("Tree.rowHeight", label.getPreferredSize().height + rowHeightInset);
		defaults.put("JXTree.rowHeight", label.getPreferredSize().height + rowHeightInset);
		defaults.put("JXTable.rowHeight", label.getPreferredSize().height + rowHeightInset + 1);    // 1 for row separation
		defaults.put("Table.rowHeight", label.getPreferredSize().height + rowHeightInset + 1);    // 1 for row separation
		// The inset is stored on its own so that code reading row metrics can get the value chosen
		// for the current density.
		defaults.put("HSynthetica.rowHeightInset", rowHeightInset);
	}

	/**
	 * Defers the choice of font until the Button.font key is first read, with the font picked by
	 * the Region given at construction.
	 */
	static class FontLazyValue implements UIDefaults.LazyValue {

		/**
		 * Set once in the constructor and compared in createValue to choose between the two fonts.
		 */
		private Region region;

		FontLazyValue(Region region) {
			this.region = region;
		}

		@Override
		public Object createValue(UIDefaults table) {
			// Region.BUTTON gives the large strong body font; any other region gives the small
			// body font. The UIDefaults table passed in is not consulted.
			return region.equals(Region.BUTTON) ? HFontUtils.getBodyLargeStrong() : HFontUtils.getBodySmall();
		}

	}
}
