/*
 * Builds selection-related popup menu items for a project tab: unselect actions, per-type
 * unselect, highlight and mark color submenus, unhighlight by color and route commands, plus
 * static helpers that filter a selection for schematic display. Every constructor stores its
 * arguments and then calls init, which caches the tab's selection manager before it invokes the
 * overridable createSelectMenus hook. Color listeners can first push the menu's objects into the
 * selection. With no collection given, they fall back to the whole selection, then apply the color
 * directly or through the frame-and-design overloads. getSchematicableObjects maps each selected
 * object to displayable netlist objects and explains skipped ones in a buffer the caller supplies.
 */
package ui.menu;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import ui.data.Floorplan;
import ui.data.Instance;
import ui.data.Netlist;
import ui.data.PAHighlight;
import ui.data.PASelectionMgr;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.SelectionMgr;
import ui.data.ahier.AHElement;
import ui.data.ahier.AHNet;
import ui.data.ahier.AHNetSet;
import ui.data.ahier.AHNetSetIter;
import ui.data.ahier.AHNetTraversal;
import ui.data.chipscope.DebugChannel;
import ui.data.common.ParamMgr;
import ui.data.dataflow.DataflowPath;
import ui.data.netlist.InstTerm;
import ui.data.netlist.Net;
import ui.data.netlist.Terminal;
import ui.data.timing.Path;
import ui.data.timing.XilinxClock;
import ui.data.timing.constr.sdc.wrapper.SdcConstrMgr;
import ui.frmwork.PACommandNames;
import ui.frmwork.UserPreferences;
import ui.frmwork.cmd.RDICommands;
import ui.frmwork.resource.HResource;
import ui.icon.HColorFillIcon;
import ui.icon.HIcon;
import ui.project.Project;
import ui.resource.PAResourceQtoS;
import ui.utils.HSystem;
import ui.utils.collection.HCollectionUtils;
import ui.utils.swing.HToolTipUtils;
import ui.views.ProjectTab;
import ui.views.floorplan.NetSegment;
import ui.views.properties.tcl.TclDataProvider;
import ui.views.schematic.SchematicView;

/**
 * Relies on getObjects, m_projTab and m_mainWindow inherited from PABaseMenu; the object
 * collection may be empty for the tab-only constructors.
 */
public class SelectMenu extends PABaseMenu {

	/**
	 * Set once in init; unselect, unselectAllExcept, the enable check of the except item and
	 * UnselectTypeListener all go through this cached manager.
	 */
	protected SelectionMgr m_selection;
	/**
	 * When true, the highlight and mark listeners add the menu's objects to the selection before
	 * applying a color; only the two constructors taking a boolean can set it.
	 */
	private boolean m_forceSelection = false;
	/**
	 * Optional originating object; constructors without a source argument leave it null.
	 */
	protected Object m_source;
	
	/**
	 * The flag is assigned before init so that a createSelectMenus override already sees the
	 * caller's value.
	 */
	public SelectMenu(ProjectTab projTab, Collection<Selectable> objects, boolean forceSelection) {
		super(projTab, objects);
		m_forceSelection = forceSelection;
		init();
	}

	public SelectMenu(ProjectTab projTab, Collection<Selectable> objects, boolean forceSelection, Object source) {
		super(projTab, objects);
		m_forceSelection = forceSelection;
		m_source = source;
		init();
	}

	/**
	 * Accepts a collection of any Selectable subtype; force selection stays false with this
	 * constructor.
	 */
	public SelectMenu(ProjectTab projTab, Collection<? extends Selectable> objects) {
		super(projTab, objects);
		init();
	}
	
	public SelectMenu(ProjectTab projTab, Collection<? extends Selectable> objects, Object source) {
		super(projTab, objects);
		m_source = source;
		init();
	}

	/**
	 * Passes only the tab to the base class, so there is no explicit object collection.
	 */
	public SelectMenu(ProjectTab projTab) {
		super(projTab);
		init();
	}
	
	public SelectMenu(ProjectTab projTab, Object source) {
		super(projTab);
		m_source = source;
		init();
	}

	/**
	 * Hook called exactly once from init, after m_selection is set; empty here so that subclasses
	 * can add their own items.
	 */
	protected void createSelectMenus() {
		
	}
	
	/**
	 * Must run after the base constructor has set m_projTab, because it reads the selection
	 * manager from it.
	 */
	private void init() {
		m_selection = m_projTab.getSelectionMgr();
		createSelectMenus();
	}

	/**
	 * Reads the active object from the tab's manager rather than m_selection, and returns an empty
	 * string, never null, when nothing is active.
	 */
	private String getSelectedTypeName() {
		Selectable sel = m_projTab.getSelectionMgr().getActiveSelectedObject();
		if (sel != null) {
			return sel.getTypeName();
		} else {
			return "";
		}
	}
	
	/**
	 * Prefixes the base caption with the active object's type name only when the Properties
	 * command can run. For example, type "Net" and caption "Properties" give "Net Properties".
	 * With no active object the prefix is empty, leaving a leading space.
	 */
	public HMenuItem getPropertiesMenuItem() {
		HMenuItem menu = super.getPropertiesMenuItem();
		boolean propertiesEnabled = m_projTab.findCommand(RDICommands.PROPERTIES).canRunCommand();
		if(propertiesEnabled) {
			String caption = menu.getText();
			String last = getSelectedTypeName();
			caption = last + " " + caption;
			menu.setText(caption);
		}
		return menu;
	}
	
    public HMenuItem getUnhighlightSelection() {
        return createCommandMenuItem(PACommandNames.UNHIGHLIGHT_SELECTION);
    }
    
    /**
     * Enabled state comes from the tab's check on the given objects. The default-color item and a
     * separator come first, then the cycle-colors command and one item per palette color, all
     * bound to the same collection.
     */
    public void addHighlightCommand(JPopupMenu p, Collection<Selectable> selectables) {
        HMenu menu = new HMenu("Highlight", PAResourceQtoS.SelectMenu_HIGHLIGHT);
        Icon i = getIcon(HIcon.HIGHLIGHT);
        menu.setIcon(i);
        boolean canHighlight = m_projTab.canHighlight(selectables);
        menu.setEnabled(canHighlight);
        addDefaultHighlightMenuItem(menu);
        Iterator<HMenuItem> it = getHighlightColorMenus(selectables);
        while (it.hasNext()) {
            menu.add(it.next());
        }
        p.add(menu);
    }
    
    /**
     * Adds Highlight, Unhighlight Selection, Mark and Unmark in that order. The color listeners
     * get a null collection, so when clicked they act on whatever is selected at that moment.
     */
    public void addHighlightMarkCmds(JPopupMenu p) {
        HMenu menu = new HMenu("Highlight", PAResourceQtoS.SelectMenu_HIGHLIGHT);
        Icon i = getIcon(HIcon.HIGHLIGHT);
        menu.setIcon(i);
        menu.setEnabled(m_projTab.canHighlight());
        addDefaultHighlightMenuItem(menu);
        Iterator<HMenuItem> it = getHighlightColorMenus(null);
        while (it.hasNext()) {
            menu.add(it.next());
        }
        p.add(menu);
        p.add(createCommandMenuItem(PACommandNames.UNHIGHLIGHT_SELECTION));
        menu = new HMenu("Mark", PAResourceQtoS.SelectMenu_MARK);
        i = getIcon(HIcon.MARK);
        menu.setIcon(i);
        menu.setEnabled(m_projTab.canMark());
        addDefaultMarkMenuItem(menu);
        Iterator<HMenuItem> markit = getMarkColorMenus(null);
        while (markit.hasNext()) {
            menu.add(markit.next());
        }
        p.add(menu);
        p.add(getUnmarkSelectionMenuItem());
    }
    
	/**
	 * The item shows a swatch of the tab's current default highlight color, and a separator
	 * divides it from the numbered color items added after it.
	 */
	public void addDefaultHighlightMenuItem(JMenu menu) {
	    HMenuItem defaultColor = createCommandMenuItem(PACommandNames.HIGHLIGHT_DEFAULT_COLOR);
	    defaultColor.setIcon(new HColorFillIcon(m_projTab.getHighlight().getDefaultHighlightColor()));
	    menu.add(defaultColor);
	    menu.addSeparator();
	}

    /**
     * Submenu overload; the JPopupMenu overload below does the same for a popup, using the
     * selection manager's default mark color.
     */
    public void addDefaultMarkMenuItem(JMenu menu) {
        HMenuItem defaultColor = createCommandMenuItem(PACommandNames.MARK_DEFAULT_COLOR);
        defaultColor.setIcon(new HColorFillIcon(m_projTab.getSelectionMgr().getDefaultMarkColor()));
        menu.add(defaultColor);
        menu.addSeparator();
    }

    public void addDefaultMarkMenuItem(JPopupMenu menu) {
        HMenuItem defaultColor = createCommandMenuItem(PACommandNames.MARK_DEFAULT_COLOR);
        defaultColor.setIcon(new HColorFillIcon(m_projTab.getSelectionMgr().getDefaultMarkColor()));
        menu.add(defaultColor);
        menu.addSeparator();
    }

	/**
	 * Opens with a separator, then adds only the routing commands whose items report enabled;
	 * disabled ones are left out instead of shown greyed.
	 */
	public void addRouteNetCmds(JPopupMenu p) {
	    p.addSeparator();
	    if(getRouteMenuItem().isEnabled()) {
	        p.add(getRouteMenuItem());
	    }
	    if(getUnrouteMenuItem().isEnabled()) {
	        p.add(getUnrouteMenuItem());
	    }
	    if(getFixRoutingMenuItem().isEnabled()) {
	        p.add(getFixRoutingMenuItem());
	    }
	    if(getUnfixRoutingMenuItem().isEnabled()) {
	        p.add(getUnfixRoutingMenuItem());
	    }
	    if(getEnterAssignRoutingModeMenuItem().isEnabled()) {
	        p.add(getEnterAssignRoutingModeMenuItem());
	    }
	    if(getExitAssignRoutingModeMenuItem().isEnabled()) {
	        p.add(getExitAssignRoutingModeMenuItem());
	    }
	}
	
    public HMenuItem getUnhighlightAllMenuItem() {
        return createCommandMenuItem(PACommandNames.UNHIGHLIGHT_ALL);
    }
    
	/**
	 * Enabled only when the menu holds at least one object; the listener removes exactly those
	 * objects.
	 */
	public HMenuItem getUnselectMenuItem() {
		HMenuItem menu = new HMenuItem(createSelectMenuName("Unselect") , PAResourceQtoS.SelectMenu_UNSELECT);
		menu.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				unselect();
			}
		});
		menu.setEnabled(getObjects().size() > 0 );
		return menu;
	}
	
	/**
	 * Whatever the selection or object count, the caption comes back as given.
	 */
	protected String createSelectMenuName(String caption) {
		if (getSelectedTypeName() == null) {
			return caption;
		} else {
			if(getObjects().size() == 0)
				return caption;
			else
				return caption;
		}
	}
	
	public HMenuItem getUnselectAllExceptMenuItem() {
		HMenuItem menu = new HMenuItem(createSelectMenuName("Unselect All Except") , PAResourceQtoS.SelectMenu_UNSELECT_ALL_EXCEPT);
		menu.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				unselectAllExcept();
			}
		});
		// Enabled only for a non-empty subset smaller than the whole selection: with 5 selected
		// and 2 in the menu it is enabled, with 5 of 5 there is nothing to drop.
		menu.setEnabled(getObjects().size() > 0 && getObjects().size() < m_selection.getNumOfObjects());
		return menu;
	}
	
	/**
	 * Removals are bracketed by startSelection and endSelection with selection rules turned off
	 * meanwhile. The rules are turned back on before endSelection, so the closing step runs with
	 * them active.
	 */
	private void unselect() {
		Iterator<? extends Selectable> iter = getObjects().iterator();
		m_selection.startSelection();
		m_selection.disableSelectionRules();
		while (iter.hasNext()) {
			Selectable s = iter.next();
			m_selection.remove(s , this);
		}
		m_selection.enableSelectionRules();
		m_selection.endSelection(this);
	}
	
	private void unselectAllExcept() {
		// Copies the current selection first, so removing entries from the manager cannot change
		// the list this loop walks.
		ArrayList<Selectable> selsToRemove = new ArrayList<Selectable>(m_selection.getAllSelectedObjects());
		// contains on an ArrayList is a linear scan, so the loop's cost grows with the product of
		// the two list sizes.
		ArrayList<Selectable> selsToKeep = new ArrayList<Selectable>(getObjects());
		
		m_selection.startSelection();
		m_selection.disableSelectionRules();
		
		for(Selectable sel : selsToRemove) {
			if (!selsToKeep.contains(sel)) {
				m_selection.remove(sel, this);
			}
		}
		
		m_selection.enableSelectionRules();
		m_selection.endSelection(this);
		
	}  
	
	/**
	 * Returns one item per selected type, in the manager's order. Mnemonics are '1', '2' and so on
	 * by incrementing a char, so a tenth type would get ':'. An empty type set yields an empty
	 * iterator.
	 */
	public Iterator<HMenuItem> getUnselectTypeMenus() {
		ArrayList<HMenuItem> menus = new ArrayList<HMenuItem>(10);
		Collection<SelectableType> selTypes = m_selection.getSelectedTypes();
		if (selTypes.size() == 0) {
			return menus.iterator();
		}
		Iterator<SelectableType> it = selTypes.iterator();
		char c = '1';
		while (it.hasNext()) {
			SelectableType type = it.next();
			String typeName = type.getName();
			HMenuItem menuItem = new HMenuItem( typeName, (HResource)null );
			HToolTipUtils.setToolTipText(menuItem, typeName);
			menuItem.setMnemonic(c++);
			menuItem.setEnabled(true);
			menuItem.addActionListener(new UnselectTypeListener(type));
			menus.add(menuItem);
		}
		return menus.iterator();
	}
	
	/**
	 * When clicked, removes every selected object of one type through the enclosing menu's
	 * m_selection.
	 */
	class UnselectTypeListener implements ActionListener {
		private SelectableType m_type;
		
		public UnselectTypeListener(SelectableType type) {
			m_type = type;
		}
	
		public void actionPerformed(ActionEvent e) {
			m_selection.removeType(this, m_type);
		}
		
	}

	/**
	 * Lists only colors now in use. The default color comes first as "Default" with mnemonic d,
	 * then palette colors named by palette position, then any other used colors. Entries are
	 * removed from the collection as they are listed, so the last loop sees only uncovered colors.
	 */
	public Iterator<HMenuItem> getUnhighlightColorMenus() {
		ArrayList<HMenuItem> menus = new ArrayList<HMenuItem>(10);
		PAHighlight h = m_projTab.getHighlight();
		Collection<Color> selTypes = h.getHighlightedColors();
		if (selTypes.size() == 0) {
			return menus.iterator();
		}
		ArrayList<Color> colors = new ArrayList<Color>();
		Collections.addAll(colors, UserPreferences.sharedInstance().getHighlightColors());
		int id = 0;
		Color defaultColor = UserPreferences.sharedInstance().getDefaultHighlightColor();
		if (selTypes.contains(defaultColor)) {
			selTypes.remove(defaultColor);
			String colorName = "Default";
			String tip = "Default";
			HMenuItem menuItem = new HMenuItem( colorName, PAResourceQtoS.SelectMenu_DEFAULT);
			menuItem.setRequiresTcl(false);
			HToolTipUtils.setToolTipText(menuItem, colorName);
			menuItem.setMnemonic('d');
			menuItem.setEnabled(true);
			menuItem.addActionListener(new UnhighlightColorListener(defaultColor));
			menuItem.setIcon(new HColorFillIcon(defaultColor));
			menus.add(menuItem);
		}
		// Mnemonic and id track palette position even for skipped colors. With a palette of 4
		// where colors 1 and 3 are used, the items are "Color 1" with '1' and "Color 3" with '3'.
		char mnemonic = '1';
		for(Color c : colors) {
			id++;
			if (id > 1) mnemonic++; 
			if (!selTypes.contains(c)) {
				continue;
			}
			selTypes.remove(c);
			String colorName = "Color " + id;
			HMenuItem menuItem = new HMenuItem( colorName, (HResource)null );
			menuItem.setRequiresTcl(false);
			HToolTipUtils.setToolTipText(menuItem, colorName);
			menuItem.setMnemonic(mnemonic);
			menuItem.setEnabled(true);
			menuItem.addActionListener(new UnhighlightColorListener(c));
			menuItem.setIcon(new HColorFillIcon(c));
			menus.add(menuItem);

		}
		// After the loop id equals the palette size, so extra colors continue from size plus one;
		// a palette of 4 gives "Color 5", "Color 6" and so on.
		id = id + 1;
		Iterator<Color> it = selTypes.iterator();
		while (it.hasNext()) {
			Color c = it.next();
			String colorName = "Color " + id++;
			HMenuItem menuItem = new HMenuItem( colorName, (HResource)null );
			HToolTipUtils.setToolTipText(menuItem, colorName);
			menuItem.setMnemonic(mnemonic++);
			menuItem.setEnabled(true);
			menuItem.addActionListener(new UnhighlightColorListener(c));
			menuItem.setIcon(new HColorFillIcon(c));
			menus.add(menuItem);
		}
		
		return menus.iterator();
	}
	
	/**
	 * When clicked, removes the tab's highlighting for one color.
	 */
	class UnhighlightColorListener implements ActionListener {
		private Color m_color;
		public UnhighlightColorListener(Color c) {
			m_color = c;
		}
		public void actionPerformed(ActionEvent e) {
			m_projTab.getHighlight().remove(m_color);
		}
	}
	
	/**
	 * The cycle-colors command comes first, then "Color N" items in highlight palette order with
	 * mnemonics from '1'. Every item shares the given collection, which may be null.
	 */
	public Iterator<HMenuItem> getHighlightColorMenus(Collection<Selectable> selectables) {
		ArrayList<HMenuItem> menus = new ArrayList<HMenuItem>(10);
		PAHighlight h = m_projTab.getHighlight();
		Collection<Color> selTypes = h.getHighlightColors();
		Iterator<Color> it = selTypes.iterator();
		char mnemonic = '1';
		int id = 1;
		menus.add(createCommandMenuItem(PACommandNames.HIGHLIGHT_CYCLE_COLORS));
		while (it.hasNext()) {
			Color c = it.next();
			String colorName = "Color " + id++;
			HMenuItem menuItem = new HMenuItem( colorName, (HResource)null );
			menuItem.setRequiresTcl(false);
			HToolTipUtils.setToolTipText(menuItem, colorName);
			menuItem.setMnemonic(mnemonic++);
			menuItem.setEnabled(true);
			menuItem.addActionListener(new HighlightColorListener(c, selectables));
			menuItem.setIcon(new HColorFillIcon(c));
			menus.add(menuItem);
		}
		return menus.iterator();
	}
	
	/**
	 * Same layout as getHighlightColorMenus, except for two items. The first entry cycles colors
	 * over the non-reused members of the selected paths, and each color item highlights only those
	 * non-reused members.
	 */
	public Iterator<HMenuItem> getHighlightNonReusedColorMenus(Collection<Selectable> selectables) {
		ArrayList<HMenuItem> menus = new ArrayList<HMenuItem>(10);
		PAHighlight h = m_projTab.getHighlight();
		Collection<Color> selTypes = h.getHighlightColors();
		Iterator<Color> it = selTypes.iterator();
		char mnemonic = '1';
		int id = 1;
		HMenuItem menuItem = new HMenuItem("Highlight Non-Reused Cycle Colors", 
				PAResourceQtoS.SelectMenu_HIGHLIGHT_NON_REUSED_CYCLE_COLORS);
		menuItem.setRequiresTcl(false);
		HToolTipUtils.setToolTipText(menuItem, PAResourceQtoS.SelectMenu_HIGHLIGHT_NON_REUSED_CYCLE_COLORS
				.getDescription());
		menuItem.setEnabled(true);
		menuItem.addActionListener(new HighlightNonReusedCycleColorListener(m_projTab));
		menus.add(menuItem);
		while (it.hasNext()) {
			Color c = it.next();
			String colorName = "Color " + id++;
			menuItem = new HMenuItem( colorName, (HResource)null );
			menuItem.setRequiresTcl(false);
			HToolTipUtils.setToolTipText(menuItem, colorName);
			menuItem.setMnemonic(mnemonic++);
			menuItem.setEnabled(true);
			menuItem.addActionListener(new HighlightNonReusedColorListener(c, selectables));
			menuItem.setIcon(new HColorFillIcon(c));
			menus.add(menuItem);
		}
		return menus.iterator();
	}
	
	/**
	 * Mark counterpart of getHighlightColorMenus, built from the selection manager's mark palette
	 * instead of the highlight palette.
	 */
	public Iterator<HMenuItem> getMarkColorMenus(Collection<Selectable> selectables) {
		ArrayList<HMenuItem> menus = new ArrayList<HMenuItem>(10);
		PASelectionMgr sel = m_projTab.getSelectionMgr();
		Collection<Color> selTypes = sel.getMarkColors();
		Iterator<Color> it = selTypes.iterator();
		char mnemonic = '1';
		int id = 1;
        menus.add(createCommandMenuItem(PACommandNames.MARK_CYCLE_COLORS));
		while (it.hasNext()) {
			Color c = it.next();
			String colorName = "Color " + id++;
			HMenuItem menuItem = new HMenuItem( colorName, (HResource)null );
			menuItem.setRequiresTcl(false);
			HToolTipUtils.setToolTipText(menuItem, colorName);
			menuItem.setMnemonic(mnemonic++);
			menuItem.setEnabled(true);
			menuItem.addActionListener(new MarkColorListener(c, selectables));
			menuItem.setIcon(new HColorFillIcon(c));
			menus.add(menuItem);
		}
		return menus.iterator();
	}
	
	/**
	 * Defers its work with invokeLater so it runs after the menu event has been handled. A null
	 * collection is replaced by the manager's selected objects and stored in the field, so a later
	 * click on the same item skips that lookup.
	 */
	private class MarkColorListener implements ActionListener {
		private Color m_color;
		private Collection<Selectable> m_selectables;
		public MarkColorListener(Color c, Collection<Selectable> selectables) {
			m_color = c;
			m_selectables = selectables;
		}
		public void actionPerformed(ActionEvent e) {
			SwingUtilities.invokeLater(() -> {
				// Forced objects are added before the null fallback, so the fallback's lookup
				// already includes them.
				if (m_forceSelection && getObjects() != null) {
					m_projTab.getSelectionMgr().addAll(getObjects().iterator(), this);
				}
				if (m_selectables == null) {
					m_selectables = m_projTab.getSelectionMgr().getAllSelectedObjects();
				}
				// During a long task or with echoing off, marks directly and refreshes GUI, menus
				// and toolbar. Otherwise it calls the overload that takes the top-level frame and
				// design.
				if (HSystem.isLongTaskRunning() || !canEchoMarkHighlight()) {
					m_projTab.getSelectionMgr().markObjects(m_selectables, m_color, m_projTab);
					m_mainWindow.updateGUI();
					m_mainWindow.updateMenusAndToolBar();
				} else {
					m_projTab.getSelectionMgr().markObjects(m_projTab.getTopLevelFrame(), m_projTab.getDesign(), m_selectables, m_color);
				}
			});
		}
	}

 	/**
 	 * Overridable switch between the direct and the frame-and-design paths of the mark and
 	 * highlight listeners; by default it follows the ParamMgr setting.
 	 */
 	protected boolean canEchoMarkHighlight() {
         return ParamMgr.echoMarkHighlightCommands();
     } 

	/**
	 * Calls toggleColor with the chosen color before highlighting in either branch, because
	 * neither add call takes a color argument. The direct branch refreshes only menus and toolbar,
	 * not the whole GUI.
	 */
	private class HighlightColorListener implements ActionListener {
		private Color m_color;
		private Collection<Selectable> m_selectables;
		public HighlightColorListener(Color c, Collection<Selectable> selectables) {
			m_color = c;
			m_selectables = selectables;
		}
		public void actionPerformed(ActionEvent e) {
			SwingUtilities.invokeLater(() -> {
				if (m_forceSelection && getObjects() != null) {
					m_projTab.getSelectionMgr().addAll(getObjects().iterator(), this);
				}
				if (m_selectables == null) {
					m_selectables = m_projTab.getSelectionMgr().getAllSelectedObjects();
				}
				PAHighlight h = m_projTab.getHighlight();
				h.toggleColor(m_color);
				if (HSystem.isLongTaskRunning() || !canEchoMarkHighlight()) {
					m_projTab.getHighlight().add(m_selectables);
					m_mainWindow.updateMenusAndToolBar();
				} else {
					m_projTab.getHighlight().highlightObjects(m_projTab.getTopLevelFrame(), m_projTab.getDesign(), 
					m_selectables);
				}
			});
		}
	}
	
	/**
	 * Runs synchronously, unlike the two listeners above. Only Path objects contribute: their
	 * instances, nets and net segments whose IS_REUSED value from a TclDataProvider on the
	 * floorplan's design is false. Other selected objects are ignored.
	 */
	private class HighlightNonReusedColorListener implements ActionListener {
		private Color m_color;
		private Collection<Selectable> m_selectables;
		public HighlightNonReusedColorListener(Color c, Collection<Selectable> selectables) {
			m_color = c;
			m_selectables = selectables;
		}
		public void actionPerformed(ActionEvent e) {
			Collection<Selectable> nonReusedSelectables = new ArrayList<Selectable>();
			if (m_forceSelection && getObjects() != null) {
				m_projTab.getSelectionMgr().addAll(getObjects().iterator(), this);
			}
			if (m_selectables == null) {
				m_selectables = m_projTab.getSelectionMgr().getAllSelectedObjects();
			}
			PAHighlight h = m_projTab.getHighlight();
			h.toggleColor(m_color);
			TclDataProvider tclDataProvider = new TclDataProvider(m_projTab.getFloorplan().getDesign());
			Iterator<Selectable> it = m_selectables.iterator();
			while (it.hasNext()) {
				Selectable sel = it.next();
				if (sel instanceof Path) {
					ArrayList<Instance> cellList = ((Path) sel).getAllInstances();
					for (Instance ins : cellList) {
						// The value is cast to Boolean and unboxed, so every path member must
						// carry an IS_REUSED property of that type.
						if (!(Boolean) tclDataProvider.getValue(ins, "IS_REUSED")) {
							nonReusedSelectables.add(ins);
						}
					}
					ArrayList<AHNet> netList = ((Path) sel).getAllNets();
					for (AHNet net : netList) {
						if (!(Boolean) tclDataProvider.getValue(net, "IS_REUSED")) {
							nonReusedSelectables.add(net);
						}
					}
					ArrayList<NetSegment> netSegmentList = ((Path) sel).getAllNetSegments(m_projTab.getNetlist());
					for (NetSegment netSegment : netSegmentList) {
						if (!(Boolean) tclDataProvider.getValue(netSegment, "IS_REUSED")) {
							nonReusedSelectables.add(netSegment);
						}
					}	
				}
			}
			m_projTab.highlight(nonReusedSelectables);
			m_mainWindow.updateGUI();
			m_mainWindow.updateMenusAndToolBar();
		}
	}
	
	/**
	 * Spreads the selection over the highlight palette in turn, keeping only non-reused members of
	 * paths. Each color's group is then applied inside one startHighlight and endHighlight
	 * bracket.
	 */
	private class HighlightNonReusedCycleColorListener implements ActionListener {
		private ProjectTab projectTab;
		public HighlightNonReusedCycleColorListener(ProjectTab projTab) {
			projectTab = projTab;
		}
		
		public void actionPerformed(ActionEvent e) {
			cycleColors(projectTab, projectTab.getSelectionMgr().getSelectionList());
			m_mainWindow.updateGUI();
			m_mainWindow.updateMenusAndToolBar();
		}
		
		public void cycleColors(ProjectTab projTab, Collection<Selectable> col) {
			TclDataProvider tclDataProvider = new TclDataProvider(projTab.getFloorplan().getDesign());
			PAHighlight h = projTab.getHighlight();
			ArrayList<Color> colors = h.getHighlightColors();
			int size = h.getHighlightColors().size();
	        int index = 0;
	        HashMap<Color, ArrayList<Selectable>> map = new HashMap<Color, ArrayList<Selectable>>();
	        boolean isHighlight = false;
	        for (Selectable sel : col) {
	            if (!h.canHighlightObj(sel)) {
	                continue;
	            }
	            // The index wraps by palette size: with 3 colors, the fourth highlightable object
	            // gets colors.get(0) again. The palette must be non-empty because its size is the
	            // modulus.
	            index = index % size;
	            Color c = colors.get(index);
	            ArrayList<Selectable> arr = map.get(c);
	            if (arr == null) {
	                arr = new ArrayList<Selectable>();
	                map.put(c, arr);
	            }
	            // Non-path objects that pass canHighlightObj still use up a color slot and set
	            // isHighlight, but add nothing to their color's list.
	            if (sel instanceof Path) {
					ArrayList<Instance> cellList = ((Path) sel).getAllInstances();
					for (Instance ins : cellList) {
						if (!(Boolean) tclDataProvider.getValue(ins, "IS_REUSED")) {
							arr.add(ins);
						}
					}
					ArrayList<AHNet> netList = ((Path) sel).getAllNets();
					for (AHNet net : netList) {
						if (!(Boolean) tclDataProvider.getValue(net, "IS_REUSED")) {
							arr.add(net);
						}
					}
					ArrayList<NetSegment> netSegmentList = ((Path) sel).getAllNetSegments(projTab.getNetlist());
					for (NetSegment netSegment : netSegmentList) {
						if (!(Boolean) tclDataProvider.getValue(netSegment, "IS_REUSED")) {
							arr.add(netSegment);
						}
					}	
				}
	            // Records that at least one object passed canHighlightObj, even if every list
	            // stayed empty.
	            isHighlight = true;
	            index++;
	        }
	        // Returns before startHighlight when nothing was eligible, so no empty highlight
	        // bracket is opened.
	        if (!isHighlight) {
	            return;
	        }
	        h.startHighlight();
	        // Walking the palette rather than the map applies the groups in palette order and
	        // skips colors that gathered no members.
	        for (Color c : h.getHighlightColors()) {
	            ArrayList<Selectable> arr = map.get(c);
	            if (arr == null || arr.size() == 0) {
	                continue;
	            }
	            h.add(arr, c);
	        }
	        h.endHighlight();
		}
	}

	/**
	 * Objects whose type is not an RDISelectableType are skipped. The reasons buffer gets text
	 * only when nets or pins were dropped. It names the object when exactly one of that kind was
	 * dropped and gives a count otherwise.
	 */
	public static Collection<Selectable> getSchematicableObjects(
	        Collection<Selectable> selectedObjs, Floorplan f, Project project, StringBuilder reasons) {
	    Netlist netlist = null;
	    Collection<Selectable> objsList = new ArrayList<Selectable>(selectedObjs.size());
	    int internalNets = 0;
	    int internalPins = 0;
	    String internalNet = "";
	    String internalPin = "";
	    String unconnectedNet = "";
	    int unconnectedNetCount = 0;
	    for (Selectable obj : selectedObjs) {
	        SelectableType selectableType = obj.getObjectType();
	        if(!(selectableType instanceof RDISelectableType)) {
	            continue;
	        }
	        RDISelectableType type = (RDISelectableType) selectableType;
	        switch (type) {
	        case INSTANCE:
	            Instance inst = (Instance) obj;
	            if (!inst.isInternal()) {
	                objsList.add(inst);
	            } else {
	                // An internal instance is replaced by its primitive ancestor. The list is not
	                // deduplicated, so two internal instances under one ancestor add it twice.
	                objsList.add(f.getNetlist().getPrimitiveAncestor(inst));
	            }
	            break;
	        case PORT:
	        case PORT_BUS:
	        case CLOCK_NETWORK:
	        case PATH:
	        case TERMINAL:
	        case PHY_PIN:
	        case PHY_PORT:
	        case BUS_PORT:
	        case BUS_PIN:
	        case BUS_NET:
	        case NETLIST:
	        case FLOORPLAN:
	            objsList.add(obj);
	            break;
	        // A bus path contributes its member paths instead of itself.
	        case BUS_PATHS:
	            SchematicView.BusPath busPath = (SchematicView.BusPath) obj;
	            objsList.addAll(busPath.getPaths());
	            break;
	        case DATAFLOW_PATH:
	            DataflowPath dataFlowPath = (DataflowPath) obj;
                ArrayList<Instance> instancesList = dataFlowPath.getAllInstances();
                if (HCollectionUtils.isValid(instancesList)) {
                    objsList.addAll(instancesList);
                }

                ArrayList<AHNet> netsList = dataFlowPath.getAllNets();
                if (HCollectionUtils.isValid(netsList)) {
                    objsList.addAll(netsList);
                }
                break;
            case NET:
                Net net = (Net) obj;
                inst = f.getNetlist().getParentInstance(net);
                // A net whose parent instance is internal, or primitive or internal and empty,
                // counts as inside a leaf cell. Only the last such net's hierarchical name is kept
                // for the single-item message.
                if (inst != null && (inst.isInternal() || inst.isPrimitiveOrInternalAndEmpty())) {
                    internalNet = f.getNetlist().getHierName(net);
                    internalNets++;
                } else {
                    // Otherwise a net is kept only if it reaches at least one terminal or instance
                    // terminal, and is counted as unconnected if not.
                    if (net.terminalCount() > 0 || net.instTermCount() > 0) {
                        objsList.add(net);
                    } else {
                        unconnectedNet = net.getName();
                        unconnectedNetCount++;
                    }
                }
                break;
            case NET_SEGMENT:
                NetSegment netSegment = (NetSegment) obj;
                net = netSegment.getNet();
                boolean internalSegment = false;
                // A segment with no net is kept as is; one whose net lies inside a leaf cell is
                // counted like an internal net.
                if (net != null) {
                    inst = f.getNetlist().getParentInstance(net);
                    if (inst != null && (inst.isInternal() || inst.isPrimitiveOrInternalAndEmpty())) {
                        internalNet = f.getNetlist().getHierName(net);
                        internalNets++;
                        internalSegment = true;
                    }
                }
                if (!internalSegment) {
                    objsList.add(obj);
                }
                break;
	        case INST_TERM:
	            InstTerm instTerm = (InstTerm) obj;
	            if (!instTerm.getInstance().isInternal()) {
	                objsList.add(instTerm);
	            } else {
	                internalPin = f.getNetlist().getHierName(instTerm);
	                internalPins++;
	            }
	            break;
	        case XILINX_CLOCK:
	            XilinxClock xilinxClock = (XilinxClock) obj;
	            SdcConstrMgr constrMgr = f.getConstraintsHandler().getSdcConstrMgr();
	            // Takes the clock's first source element, at index 0. A source that is neither a
	            // Terminal nor an InstTerm adds nothing.
	            AHElement element = constrMgr.getSourceAHElement(xilinxClock, 0);
	            if (element instanceof Terminal) {
	                objsList.add((Terminal) element);
	            } else if (element instanceof InstTerm) {
	                instTerm = (InstTerm) element;
	                if (!instTerm.getInstance().isInternal()) {
	                    objsList.add(instTerm);
	                } else {
	                    internalPin = f.getNetlist().getHierName(instTerm);
	                    internalPins++;
	                }
	            }
	            break;
	        case DEBUG_CHANNEL:
	            DebugChannel chan = (DebugChannel) obj;
	            // Net lookup order: the probed net, then the probed pin's net, then the net of the
	            // channel's own instance terminal.
	            net = chan.getProbedNet();
	            InstTerm term = chan.getProbedInstTerm();
	            if (net == null && term != null) {
	                net = term.getNet();
	            }
	            if(net == null) {
	                net = chan.getInstTerm().getNet();
	            }
	            if (net != null) {
	                // The netlist is fetched once, for the first channel that yields a net, and
	                // reused for the traversal of later channels.
	                if (netlist == null) {
	                    netlist = project.getNetlist(net);
	                }
	                // The probed net itself is added before its related nets, which are gathered
	                // by the traversal into a fresh set.
	                objsList.add(net);
	                AHNetSet relatedSet = new AHNetSet();
	                AHNetTraversal trav = net.getTraversalObj(netlist);
	                trav.getRelatedNets(net, relatedSet);
	                AHNetSetIter it = relatedSet.createIter();
	                relatedSet.add(net);
	                while(it.hasNext()) {
	                    objsList.add(it.next());
	                }
	            }
	            // The probed instance terminal, when present, is added even if no net was found.
	            if (term != null) {
	                objsList.add(term);
	            }
	            break;
	        default:
	        }
	    }
	    // Example: two unconnected nets and one internal pin, with some objects kept, give a count
	    // sentence for the nets and a named sentence for the pin. The leaf-cell suffix follows,
	    // because internal counts take priority over the unconnected suffix.
	    if (internalPins > 0 || internalNets > 0 || unconnectedNetCount > 0) {
	        if (unconnectedNetCount > 0) {
	            if (unconnectedNetCount == 1) {
	                reasons.append("Net '" + unconnectedNet + "' does not have any connections to pins.");
	            } else {
	                reasons.append(unconnectedNetCount + " selected nets does not have any connections to pins.");
	            }
	        }
	        if (internalPins > 0) {
	            if (internalPins == 1) {
	                reasons.append("Pin '" + internalPin + "' is inside a leaf cell.");
	            } else {
	                reasons.append(internalPins + " selected pins are inside leaf cells.");
	            }
	        }
	        if (internalNets > 0) {
	            if (internalNets == 1) {
	                reasons.append("Net '" + internalNet + "' is inside a leaf cell.");
	            } else {
	                reasons.append(internalNets + " selected nets are inside leaf cells.");
	            }
	        }
	        // Sentences are appended with no separator between them; each closing suffix supplies
	        // its own leading space.
	        if (objsList.size() == 0) {
	            reasons.append(" Schematic could not be generated.");
	        } else {
	            if (internalNets > 0 || internalPins > 0) {
	                reasons.append(" Nets and pins inside leaf cells cannot be displayed in the schematic.");
	            } else {
	                reasons.append(" Unconnected nets cannot be displayed in the schematic.");
	            }
	        }
	    }
	    return objsList;
	}

	/**
	 * Returns true at the first object of a listed type. A NETLIST object decides the result by
	 * its own emptiness, so objects after an empty netlist are not examined, and an empty
	 * collection yields false. Unlike getSchematicableObjects, this casts the type without an
	 * instanceof check.
	 */
	public static boolean hasSchematicableObjects(Collection<Selectable> selectedObjs) {
		for (Selectable obj : selectedObjs) {
		    RDISelectableType type = (RDISelectableType)obj.getObjectType();
		    switch (type) {
		        case CLOCK_NETWORK: // fall through
		        case PATH: // fall through
		        case TERMINAL: // fall through
		        case BUS_PORT: // fall through
		        case BUS_PIN: // fall through
		        case BUS_NET: // fall through
		        case PORT: // fall through
		        case PORT_BUS: // fall through
		        case INSTANCE: // fall through
		        case INST_TERM: // fall through
		        case NET: // fall through
		        case NET_SEGMENT: // fall through
		            return true;
		        case NETLIST:
		            Netlist n = (Netlist) obj;
		            return !n.isEmpty();
		        default:
		    }
		}
		return false;
	}

	/**
	 * Returns false for null. Otherwise true only for the graphics instance kinds listed in the
	 * switch; the object type is cast directly to RDISelectableType.
	 */
	public static boolean isVorplexGraphicsInstanceObject(Selectable obj) {
		if(obj == null)
			return false;
	    RDISelectableType type = (RDISelectableType)obj.getObjectType();
	    switch (type) {
	        case VORPLEX_TILE_INSTANCE:
	        case VORPLEX_BEL_INSTANCE:
	        case VORPLEX_MEGATILE_INSTANCE:
	        case VORPLEX_MUX_INSTANCE:
	        case VORPLEX_SITE_INSTANCE:
	        case VORPLEX_HIER_INSTANCE:
	        	return true;
	        default:
	        	return false;
	    }

	}
	
	/**
	 * Pin counterpart of isVorplexGraphicsInstanceObject, with the same null handling and the same
	 * direct cast of the object type.
	 */
	public static boolean isVorplexGraphicsPinObject(Selectable obj) {
		if(obj == null)
			return false;
	    RDISelectableType type = (RDISelectableType)obj.getObjectType();
	    switch (type) {
	        case VORPLEX_MEGATILE_PIN:
	        case VORPLEX_TILE_PIN:
	        case VORPLEX_SITE_PIN:
	        case VORPLEX_BEL_PIN:
	        case VORPLEX_HIER_PIN:
	        	return true;
	        default:
	        	return false;
	    }

	}
	
	
}
