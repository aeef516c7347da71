/*
 * Extends the JIDE checkbox list with a resource handle, recording hooks and helpers for checking
 * and unchecking entries. Checked state lives in the checkbox selection model. The selection
 * queries walk it by model index and skip the "all" entry when the model considers one. Mouse
 * presses on a cell and the Enter or Escape keys feed the HSTRUtils recording utilities. Static
 * helpers run lookups and scrolling on the event dispatch thread when the caller asks to wait.
 */
package ui.utils.jide.checkbox;

import com.jidesoft.swing.CheckBoxList;
import com.jidesoft.swing.CheckBoxListSelectionModel;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;
import ui.frmwork.str.HSTRUtils;
import ui.frmwork.str.iSTRComponent;
import ui.frmwork.str.robot.HRobotUtils;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.html.HtmlUtils;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;

public class HCheckBoxList<E> extends CheckBoxList implements iResourceComponent, iSTRComponent {
	/**
	 * Resource bound to this list; it is set by the constructors and setResource, and may be null.
	 */
	private HResource m_resource;

	/**
	 * Both constructors hand the data to the JIDE list, then bind the resource and register the
	 * list with HSTRUtils.
	 */
	public HCheckBoxList(DefaultListModel<E> model, HResource resource) {
		super(model);
		_init(resource);
	}
	
	public HCheckBoxList(E[] listData, HResource resource) {
		super(listData);
		_init(resource);
	}	
	
	@Override
	public Color getBackground() {
		// In the upgraded look and feel the colour comes from the parent-based panel background
		// instead of this component's own setting.
		if (HSystem.upgradeLookAndFeel()) {
			return HColorUtils.getParentBasedPanelBackground(this);
		} else {
			return super.getBackground();
		}
	}	
	
	@Override
	public void setModel(ListModel model) {
		// After a model swap the list's initialisation runs again, so it applies to the new model.
		super.setModel(model);
		init();
	}
	
	@Override
	protected void init() {
		super.init();
	}
	
	private void _init(HResource resource) {
		m_resource = resource;
		_installListeners();
	}
	
	private void _installListeners() {
		HSTRUtils.registerComponent(this);
	}
	
	//-----------------------------------------------
	//	iResourceComponent interface
	//-----------------------------------------------

	public void setResource(HResource resource) {
		m_resource = resource;
		
		// A name is taken from the resource enum only when no valid name is set yet, so an
		// explicit name is kept.
		if (m_resource != null && !Strings.isValid(getName())) {
			setName(m_resource.getEnumName());
		}
	}
	
	@Override
	public HResource getResource() {
		return m_resource;
	}
	
	//-----------------------------------------------
	//	iSTRComponent interface
	//-----------------------------------------------
	
	private MouseEvent m_lastStrMouseEvent;
	
	@Override
	public void initSTRComponentListener(final Runnable r) {
		addMouseListener(
			new MouseAdapter () {
				@Override
				public void mousePressed(MouseEvent e) {
					// Presses outside any cell give index -1 and are ignored, so only clicks on an
					// entry are reported.
					if (locationToIndex(e.getPoint()) == -1) {
						return;
					}
					// The press is held only while processSTREvent runs, so getRobotCommand called
					// in that span builds its command from it; afterwards the field is null again.
					m_lastStrMouseEvent = e;
					HSTRUtils.processSTREvent(r, false);
					m_lastStrMouseEvent = null;
				}
			}
		);
		
		addKeyListener(
			new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					// Only Enter and Escape are reported; any other key returns at once.
					if (!SwingUtils.isEnterKeyEvent(e) && !SwingUtils.isEscapeKeyEvent(e))  {
						return;
					}
					
					// The focus owner is processed before this key's command is built and logged.
					HSTRUtils.processFocusOwner();

					String cmd = SwingUtils.isEnterKeyEvent(e) ? HRobotUtils.generateApplyEnterCommand(HCheckBoxList.this, true) : HRobotUtils.generateApplyEscapeCommand(HCheckBoxList.this, true);
					// An empty or invalid command is not logged.
					if (Strings.isValid(cmd)) {
						HSTRUtils.log(HRobotUtils.construct(cmd, null));
					}
				}
			}
		);
	}
	
	@Override
	public String getRobotCommand() {
		// Outside a mouse press m_lastStrMouseEvent is null, and the command is built without an
		// event.
		return HRobotUtils.generateSelectCheckBoxListCommand(this, m_lastStrMouseEvent);
	}
	
	//-----------------------------------------------
	//	Other
	//-----------------------------------------------

	public static int findIndex(CheckBoxList list, String value) {
		// An invalid value returns -1 without reading the model.
		if (!Strings.isValid(value)) {
			return -1;
		}

		ListModel model = (ListModel)list.getModel();
		for (int ii = 0; ii < model.getSize(); ii++) {
			Object val = model.getElementAt(ii);
			// Matching uses each element's toString and the first match wins; for elements "a",
			// "b", "c" and value "b" the result is 1.
			if (val.toString().equals(value)) {
				return ii;
			}
		}
		
		return -1;
	}
	
	public static int findIndex(final CheckBoxList list, final String value, boolean isInvokeAndWait) {
		// When no waiting is asked for, or the caller is already on the event dispatch thread, the
		// lookup runs directly on the current thread.
		if (!isInvokeAndWait || SwingUtilities.isEventDispatchThread()) {
			return findIndex(list, value);
		}
		
		// The list carries the result out of the Runnable, since a local int cannot be assigned
		// from inside it.
		final ArrayList<Integer> indecies = new ArrayList<Integer>();
		
		try {
			SwingUtilities.invokeAndWait(
				new Runnable() {
					@Override
					public void run() {
						indecies.add(findIndex(list, value));
					}
				}
			);
		} catch (Exception e) {
		}
		
		// If invokeAndWait throws, nothing was added and -1 is returned.
		return indecies.isEmpty() ? -1 : indecies.get(0);
	}
	
	public static void scrollToIndex(final CheckBoxList list, final int index, boolean isInvokeAndWait) {
		// Same rule as findIndex: a direct call when not waiting or already on the event dispatch
		// thread, otherwise a blocking hand-off whose exceptions are dropped.
		if (!isInvokeAndWait || SwingUtilities.isEventDispatchThread()) {
			scrollToIndex(list, index);
			return;
		}

		try {
			SwingUtilities.invokeAndWait(
				new Runnable() {
					@Override
					public void run() {
						scrollToIndex(list, index);
					}
				}
			);
		} catch (Exception e) {
		}
	}
	
	@Override
	public void selectAll() {
		super.selectAll();
	}
	
	public void unselectAll() {
		super.selectNone();
	}
	
	public void select(int index) {
		// Checks only this index and keeps the entries already checked.
		getCheckBoxListSelectionModel().addSelectionInterval(index, index);
	}
	
	public void unselect(int index) {
		getCheckBoxListSelectionModel().removeSelectionInterval(index, index);
	}
	
	public void unselect(String name) {
		CheckBoxListSelectionModel listSelectionModel = getCheckBoxListSelectionModel();
		ListModel<E> model = getModel();
		// walk model indices so the index passed to unselect(int) is a model index
		for (int index = 0; index < model.getSize(); index++) {
			// The "all" entry and unchecked entries are skipped, so only a checked entry can
			// match.
			if ((listSelectionModel.isAllEntryConsidered() && index == listSelectionModel.getAllEntryIndex()) || !listSelectionModel.isSelectedIndex(index)) {
				continue;
			}
			
			Object obj = model.getElementAt(index);
			// This compares the String to the element's toString(), so it matches elements of any
			// type whose text is the name.
			if (name.equals(obj.toString())) {
				unselect(index);
				// Only the first matching entry is unchecked.
				return;
			}
		}
	}
	
	public void unselect(String name, boolean isMatchEverything) {
		// With isMatchEverything true an exact match is unchecked first, and the substring pass
		// below still runs, so up to two entries can be unchecked.
		if (isMatchEverything) {
			unselect(name);
		}

		CheckBoxListSelectionModel listSelectionModel = getCheckBoxListSelectionModel();
		ListModel<E> model = getModel();
		for (int index = 0; index < model.getSize(); index++) {
			if ((listSelectionModel.isAllEntryConsidered() && index == listSelectionModel.getAllEntryIndex()) || !listSelectionModel.isSelectedIndex(index)) {
				continue;
			}
			
			Object obj = model.getElementAt(index);
			// Matching works either way round: name "Red (3)" matches entry "Red", and name "Re"
			// matches entry "Red".
			if (name.contains(obj.toString()) || obj.toString().contains(name)) {
				unselect(index);
				return;
			}
		}		
	}
	
	public static void scrollToIndex(CheckBoxList list, int index) {
		Rectangle r = list.getCellBounds(index,index);
		// getCellBounds gives null for an index outside the list, and then nothing scrolls.
		if (r != null) {
			list.scrollRectToVisible(r);
		}
	}
	
	public static Rectangle getCellBounds(final CheckBoxList list, final int index0, final int index1, boolean isInvokeAndWait) {
		if (!isInvokeAndWait || SwingUtilities.isEventDispatchThread()) {
			return list.getCellBounds(index0, index1);
		}
		
		// Holds the bounds from the event dispatch thread; it stays empty when the bounds are null
		// or invokeAndWait throws, and then null is returned.
		final ArrayList<Rectangle> rects = new ArrayList<Rectangle>();
		
		try {
			SwingUtilities.invokeAndWait(
				new Runnable() {
					@Override
					public void run() {
						Rectangle rect = list.getCellBounds(index0, index1);
						if (rect != null) {
							rects.add(rect);
						}
					}
				}
			);
		} catch (Exception x) {}
		
		return rects.isEmpty() ? null : rects.get(0);
	}
	
	public static void scrollRectToVisible(final CheckBoxList list, final Rectangle rect, boolean isInvokeAndWait) {
		if (!isInvokeAndWait || SwingUtilities.isEventDispatchThread()) {
			list.scrollRectToVisible(rect);
			return;
		}

		try {
			SwingUtilities.invokeAndWait(
				new Runnable() {
					@Override
					public void run() {
						list.scrollRectToVisible(rect);
					}
				}
			);
		} catch (Exception e) {}
	}	
	
	public List<E> getSelectedCheckBoxValues() {
        CheckBoxListSelectionModel listSelectionModel = getCheckBoxListSelectionModel();
        ListModel<E> model = getModel();

        // The loop scans from the lowest to the highest checked index; with entries 1 and 3
        // checked it visits 1, 2 and 3 and keeps 1 and 3.
        int iMin = listSelectionModel.getMinSelectionIndex();
        int iMax = listSelectionModel.getMaxSelectionIndex();

        // A negative bound means nothing is checked, and an empty immutable list is returned.
        if ((iMin < 0) || (iMax < 0)) {
        	return Collections.emptyList();
        }

       List<E> returnList = new ArrayList<E>(1 + iMax - iMax);
        for(int i = iMin; i <= iMax; i++) {
            // The "all" entry is never returned, even when checked.
            if (listSelectionModel.isAllEntryConsidered() && i == listSelectionModel.getAllEntryIndex()) {
                continue;
            }

            if (listSelectionModel.isSelectedIndex(i)) {
            	returnList.add(model.getElementAt(i));
            }
        }
        
        return returnList;	
    }
	
	public ArrayList<String> getSelectedCheckBoxValues(boolean isStripHTMLAndParens) {
        CheckBoxListSelectionModel listSelectionModel = getCheckBoxListSelectionModel();
        ListModel<E> model = getModel();

        int iMin = listSelectionModel.getMinSelectionIndex();
        int iMax = listSelectionModel.getMaxSelectionIndex();

        if ((iMin < 0) || (iMax < 0)) {
        	return new ArrayList<String>();
        }

        ArrayList<String> returnList = new ArrayList<String>(1 + iMax - iMax);
        for(int i = iMin; i <= iMax; i++) {
            if (listSelectionModel.isAllEntryConsidered() && i == listSelectionModel.getAllEntryIndex()) {
                continue;
            }

            if (listSelectionModel.isSelectedIndex(i)) {
            	// Elements must be Strings here, as the cast fails for any other type.
            	String str = (String)model.getElementAt(i);
            	if (isStripHTMLAndParens) {
            		// HTML is stripped first, then trailing parentheses, then surrounding
            		// whitespace.
            		str = Strings.stripTrailingParens(HtmlUtils.stripHtml(str)).trim();
            	}
            	
            	returnList.add(str);
            }
        }
        
        return returnList;	
    }
	
	/**
	 * This counts selected non-"all" entries against the model size, less the "all" entry when
	 * the model has one.
	 */
	public boolean isAllSelected() {
		List<E> selected = getSelectedCheckBoxValues();
		// Example: five entries with the "all" entry at index 0 give a target of 4, so checking
		// the other four returns true.
		return selected.size() == getModel().getSize() - (getCheckBoxListSelectionModel().isAllEntryConsidered() && getCheckBoxListSelectionModel().getAllEntryIndex() >= 0 ? 1 : 0);
	}
	
	public boolean isNoneSelected() {
		// isNoneSelected and hasSelected ignore the "all" entry, because getSelectedCheckBoxValues
		// skips it.
		return getSelectedCheckBoxValues().size() == 0;
	}
	
	public boolean hasSelected() {
		return getSelectedCheckBoxValues().size() > 0;
	}
}
