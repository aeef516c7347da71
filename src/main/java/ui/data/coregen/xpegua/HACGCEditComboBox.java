/*
 * Editable combo box tied to one model parameter. It fills its items from the parameter's range:
 * discrete choices become pair items, and a small numeric range lists each of its integers. It
 * selects the item that matches the current value and writes typed text back through the model on
 * Enter or when focus leaves. update runs from the constructor and, once registered, as a model
 * listener; it refreshes visibility, color, enabled state and the list, while key releases filter
 * the list by the typed text. The key, focus and selection handlers share the m_editCombo flag,
 * which decides whether selecting an item moves focus out of the editor.
 */
package ui.data.coregen.xpegua;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ComboBoxModel;
import javax.swing.JLabel;
import javax.swing.border.Border;
import javax.swing.text.JTextComponent;

import ui.customizerjni.HACGCGuiParam;
import ui.customizerjni.HACGCJModel;
import ui.customizerjni.HACGCPairStrStr;
import ui.customizerjni.HACGCParameter;
import ui.customizerjni.HACGCUserParameter;
import ui.customizerjni.HACGCUtils;
import ui.customizerjni.HACGCVectorPairStrStr;
import ui.customizerjni.HACGCVectorPairStrStrItr;
import ui.frmwork.resource.HResource;
import ui.utils.Strings;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.label.HLabelUtils;

public class HACGCEditComboBox extends HComboBox implements HACGCControl, ActionListener, KeyListener, FocusListener{

	/** The most values a range parameter lists as items. */
	private static final long MAX_LISTED_RANGE_VALUES = 1024;

	HACGCJModel _model;
	HACGCGuiParam _param;
	JLabel                  _label;
	/**
	 * Text component inside the combo's editor; its text is what gets compared with items and
	 * written to the parameter.
	 */
	JTextComponent          editor;
	private boolean         setList;
	/**
	 * Border captured before any modification marking, so setModificationBorder has a border to
	 * return to.
	 */
	private Border          defaultBorder;
	/**
	 * True while the user drives the combo by keys or focus; setSelectedItem reads it to skip one
	 * transferFocus and then clears it.
	 */
	boolean 		m_editCombo = false;

	public HACGCEditComboBox(HACGCJModel model,HACGCGuiParam  guiComponent, HResource hRes) {
		super(hRes);
		_model = model;
		_param = guiComponent;
		String disname;
		HACGCParameter xmlparam = getGuiComponent().getXmlData(getGuiComponent().getName());
		disname = _param.getDisplayName();
		// Falls back to the XML parameter's own name when the gui parameter has no display name.
		if (disname == null || disname.length() == 0){
			disname = xmlparam.getName();	
		}

		if (getGuiComponent().isLabelDisplayed()) {
			_label = new HLabel(disname);
			_label.setLabelFor(this);
			String name = getName();
			// The UUID is the gui parameter's name, so a component named "Foo" for parameter "p1"
			// becomes "Foo (p1)".
			if (Strings.isValid(name) && Strings.isValid(getUUID())) {
				setName(name + " (" + getUUID() + ")");
			}
		}

		else if (Strings.isValid(disname)){
			// No JLabel is created in this branch, so getLabel stays null and the label code
			// further down is skipped.
			HLabelUtils.processSetLabelFor(this, disname);
			if (Strings.isValid(getUUID())) {
				setName(getName() + " (" + getUUID() + ")");
			}

		}
		else if (Strings.isValid(getUUID())) {
			setName(getUUID());
		}

		setList = false ;
		// The key and focus listeners are attached to this editor component rather than to the
		// combo itself.
		editor  = (JTextComponent)getEditor().getEditorComponent();
		defaultBorder = getBorder();
		// Fills and selects before setEditable and the listener registrations below, so that first
		// fill triggers none of this class's key or focus handlers.
		update(model);

		setEditable(true);


		editor.addKeyListener(this);
		editor.addFocusListener(this);
		_model.addListener(this);

		// Client property that Swing's combo box UI reads to treat the combo as a table cell
		// editor.
		putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
	}

	protected HACGCGuiParam getGuiComponent() {
		return _param;
	}

	public JLabel getLabel() {
		return _label;
	}

	public void hideLabel() {
		// Relies on a label existing; when isLabelDisplayed is false, _label is null.
		_label.setVisible(false);
	}

	
	/**
	 * Rebuilds the list only when the range changed or the list is empty, then selects the item
	 * equal to the current value; the action listener is detached while this runs and re-attached
	 * at the end.
	 */
	protected void initialize() {
		removeActionListener(this);
		HACGCUserParameter xmlparam = getGuiComponent().getXmlData(getGuiComponent().getName());

		if (xmlparam.isRangeUpdated() || getItemCount() == 0){
			removeAllItems();
			dataModelList(true,"");
			// Clearing the flag lets later updates keep the existing items until the range changes
			// again.
			xmlparam.setRangeUpdated(false);
		}

		// With no items in the list, force display of the current value
		if (getItemCount() < 1){
			// Parameters with range NONE, or a range too wide to list, end up with this single
			// current-value item.
			addItem(xmlparam.getCurrentValue());
		}

		for (int i=0; i < getItemCount(); i++){
			Object item = getItemAt(i);
			// Pair items match on their first string; a plain item, such as the current-value
			// string added above, matches by equals.
			if (item instanceof HACGCPairStrStrWrapper xItem){
				if (xItem.getPair().getFirst().equals(xmlparam.getCurrentValue())){
					setSelectedItem(item);
					break;
				}
			} else{
				if (xmlparam.getCurrentValue().equals(item)){
					setSelectedItem(item);
				}
			}

		}
		
		addActionListener(this);
	}

	/**
	 * Same matching as the loop in initialize, without rebuilding the list or detaching the
	 * listener; focusLost calls it after refilling.
	 */
	private void updateSelectionFromXmlParam(){
		HACGCUserParameter xmlparam = getGuiComponent().getXmlData(getGuiComponent().getName());

		for (int i=0; i < getItemCount(); i++){
			Object item = getItemAt(i);
			if (item instanceof HACGCPairStrStrWrapper xItem){
				if (xItem.getPair().getFirst().equals(xmlparam.getCurrentValue())){
					setSelectedItem(item);
					break;
				}
			} else{
				if (xmlparam.getCurrentValue().equals(item)){
					setSelectedItem(item);
				}
			}

		}
	}
	/**
	 * In the valid state the tooltip is set only when the gui parameter flags it as updated, and
	 * the flag is then cleared. In the invalid state the error text is shown and the flag is set,
	 * so the normal tooltip comes back once the error clears.
	 */
	public void updateToolTip(HACGCJModel model) {
		HACGCParameter xmlparam = getGuiComponent().getXmlData(getGuiComponent().getName());
		if (xmlparam != null) {
			if (xmlparam.isValidState()) {
				if (_param.isTooltipUpdated()){
					setToolTipText("<html> " + HACGCJUtils.formatedStr(this,getGuiComponent().getTooltip()) + " </html>");
					if (getLabel()!=null){
						getLabel().setToolTipText("<html> " + HACGCJUtils.formatedStr(this,getGuiComponent().getTooltip()) + " </html>");
					}
					_param.setTooltipUpdated(false);
				}
			}
			else {
				String szError = xmlparam.getComponent().getStringErrorMessage(xmlparam);
				if(szError != null && szError.length() > 0) {
					setToolTipText("<html> " + HACGCJUtils.formatedStr(this,szError) + " </html>");
					if (getLabel()!=null){
						getLabel().setToolTipText("<html> " + HACGCJUtils.formatedStr(this,szError) + " </html>");
					}
				}
				_param.setTooltipUpdated(true);
			}
		}
	}

	/**
	 * Hidden controls return before initialize, so their list and colors refresh only once they
	 * become visible again.
	 */
	public void update(HACGCJModel model) {

		HACGCParameter xmlparam = getGuiComponent().getXmlData(getGuiComponent().getName());
		if (xmlparam != null){

			boolean visible = getGuiComponent().getVisible();

			setVisible(visible);

			if (getLabel() != null){
				_label.setVisible(visible && getGuiComponent().isLabelDisplayed());
			}

			if (!visible) {
				return;
			}

			initialize();

			if (xmlparam.isValidState()) {
				editor.setForeground(HColorUtils.getLabelForegroundColor(Color.BLACK));
			}
			else {
				editor.setForeground(HColorUtils.getTableErrorTextColor());
			}

			if (getLabel() != null && Strings.isValid(getGuiComponent().getDisplayName())){
				_label.setText(getGuiComponent().getDisplayName());
			}
			
			// Enabled only when the gui parameter is enabled and not locked.
			setEnabled(getGuiComponent().getEnabled() && !getGuiComponent().getLocked());
			XPG_JUtils.disableComponentsForLockedIP(model.getParentDialog(), this);

			HACGCJUtils.setModificationBorder(this, _param, defaultBorder);
		}
	}

	/**
	 * Adds the label, indented by one when indent is set, then the combo, which expands in a row
	 * or vertical layout.
	 */
	public void addControl(HACGCGuiParamComponents vInnerComps, boolean vertical, boolean row, boolean indent, String constraints, String szVerticalConstraints, String szIndentConstraints)
	{
		if (getLabel() != null){
			vInnerComps.add(new HACGCGuiComponent(getLabel(), false, false, (indent?1:0), 0));
		}
		boolean expand = row || vertical;
		vInnerComps.add(new HACGCGuiComponent(this, expand, false, 0, 1));
	}

	@Override
	public void actionPerformed(ActionEvent e){
	}

	/**
	 * Every selection, including those made by initialize, moves focus out of the editor unless
	 * m_editCombo is set; the reset below means the flag suppresses only one transfer.
	 */
	public void setSelectedItem(Object anObject) {
		super.setSelectedItem(anObject);
		
		if(m_editCombo ==false) // skip transferFocus() while the user is editing the combo box
			editor.transferFocus();
		m_editCombo = false;
	}

	@Override
	public void focusGained(FocusEvent e) {

	}

	@Override
	public void focusLost(FocusEvent e) {
		// Set before each selection in this method so that none of them moves focus while focus is
		// already leaving.
		m_editCombo = true;
		// return without doing anything when the model does not handle focus-out events
		if(!_model.handleFocusOutEvents())
			return;

		boolean matchFound = false;
		ComboBoxModel d_model = getModel();
		SwingUtils.setWaitCursor(_model.getTopPanel());
		for (int i=0; i < d_model.getSize(); i++){
			// Compares the editor text with each item's toString, which for a pair is its
			// wrapper's display form.
			if (d_model.getElementAt(i).toString().equals(editor.getText())){
				matchFound = true;
				break;
			}
		}
		// Text matching no item's string form falls back to the first item; with no items (free
		// text) the typed text stays.
		if (!matchFound && getItemCount() > 0){
			setSelectedItem(getItemAt(0));
			m_editCombo = true;
		}

		HACGCUserParameter xmlparam = getGuiComponent().getXmlData(getGuiComponent().getName());
		// Writes back only when the text differs from the current value, so an unchanged edit
		// sends nothing to the model.
		if ((xmlparam != null ) && (!xmlparam.getCurrentValue().equals(editor.getText()))){
			_model.setParamValue(getGuiComponent().getName(), editor.getText());
		}

		SwingUtils.setWaitCursor(_model.getTopPanel());
		
		// The list is rebuilt unfiltered because key releases may have left it filtered by a
		// pattern.
		removeAllItems();
		dataModelList(true,"");
		// With no items in the list, force display of the current value
		if (getItemCount() < 1){
			addItem(xmlparam.getCurrentValue());
		}

		m_editCombo = true;
		updateSelectionFromXmlParam();

		// The popup shows at most 8 rows, and fewer for shorter lists, e.g. 3 items give 3 rows.
		if (getItemCount() < 8){
			setMaximumRowCount(getItemCount());
		}
		else{
			setMaximumRowCount(8);
		}
		
		SwingUtils.setDefaultCursor(_model.getTopPanel());

	}

	@Override
	public void keyPressed(KeyEvent e) {
		m_editCombo = true;
		// Enter commits only while the popup is closed; with the popup open, keyReleased passes
		// Enter to lookupItem, which hides it.
		if (SwingUtils.isEnterKeyEvent(e) && !isPopupVisible()){
			HACGCUserParameter xmlparam = getGuiComponent().getXmlData(getGuiComponent().getName());
			if ((xmlparam != null) && (!xmlparam.getCurrentValue().equals(editor.getText()))){
				_model.setParamValue(getGuiComponent().getName(), editor.getText());
			}
		}
	}
	
	@Override
	public void keyReleased(KeyEvent e) {
		m_editCombo = true;
		// Escape and the arrow keys are left to the combo's own popup navigation, so no filtering
		// happens for them.
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE ||
				e.getKeyCode() == KeyEvent.VK_UP ||
				e.getKeyCode() == KeyEvent.VK_DOWN
		)
			return;
		
		// For Backspace and Delete the caret stays where the user left it instead of moving to the
		// end.
		boolean remove_char = (e.getKeyCode() == KeyEvent.VK_BACK_SPACE || e.getKeyCode() == KeyEvent.VK_DELETE);
		int caret_pos = editor.getCaretPosition();
		lookupItem(editor.getText(),caret_pos,remove_char,e);
		
	}

	@Override
	public void keyTyped(KeyEvent e) {
		
	}

	/**
	 * Refilters the list to items containing the typed text and reselects a pair built from that
	 * text so it stays in the editor; if nothing matches, the text turns the error color and the
	 * full list returns. For example, typing "1" over a 0 to 12 range keeps "1", "10", "11" and
	 * "12".
	 */
	private void lookupItem(String pattern,int caret_pos,boolean remove_char, KeyEvent e){
		ComboBoxModel d_model = getModel();
		
		if (SwingUtils.isEnterKeyEvent(e)){
			hidePopup();
		} else {
			showPopup();
		}

		// navigation keys leave the item list unchanged
		if (e.getKeyCode() != KeyEvent.VK_LEFT && 
				e.getKeyCode() != KeyEvent.VK_RIGHT &&
				e.getKeyCode() != KeyEvent.VK_HOME &&
				e.getKeyCode() != KeyEvent.VK_END &&
				e.getKeyCode() != KeyEvent.VK_INSERT &&
				e.getKeyCode() != KeyEvent.VK_SHIFT
				) {
		
			removeAllItems();

			dataModelList(false,pattern);

			HACGCPairStrStr pairPattern = new HACGCPairStrStr();
			pairPattern.setSecond(pattern);
			pairPattern.setFirst(pattern);

			editor.setForeground(Color.BLACK);

			int dataModelSize = d_model.getSize();

			// dataModelSize still holds 0 after this refill, so the caret branch below keeps the
			// caret in place.
			if (dataModelSize == 0){
				editor.setForeground(HColorUtils.getTableErrorTextColor());
				dataModelList(true,"");
			}

			// Both strings of the selected pair are the typed pattern, so the editor keeps the
			// user's text as its value.
			setSelectedItem(new HACGCPairStrStrWrapper(pairPattern));

			if (remove_char || dataModelSize == 0){
				editor.setCaretPosition(caret_pos);
			}else{
				if (SwingUtils.isEnterKeyEvent(e)) {
					editor.setCaretPosition(caret_pos);
				}else{
					// While typing, the caret goes to the end and moveCaretPosition below selects
					// back to caret_pos, highlighting the rest of the text.
					editor.setCaretPosition(editor.getText().length());
				}
			}
		}

		// A caret position beyond the new text's length throws IllegalArgumentException, which is
		// ignored.
		try {
			editor.moveCaretPosition(caret_pos);
		} catch (IllegalArgumentException e1) {}
		
		if (getItemCount() < 8){
			setMaximumRowCount(getItemCount());
		}
		else{
			setMaximumRowCount(8);
		}
	}

	/**
	 * Appends items without clearing first: none for NONE, each choice as a pair for DISCRETE,
	 * otherwise each integer from min to max. With noPatternSearch every item is added; otherwise
	 * only items whose text contains pattern.
	 */
	public void dataModelList(boolean noPatternSearch, String pattern){

		HACGCParameter xmlparam = getGuiComponent().getXmlData(getGuiComponent().getName());

		if (xmlparam.getRangeType() == HACGCParameter.HACGCParamRange.NONE){
			return;
		}

		if (xmlparam.getRangeType() == HACGCParameter.HACGCParamRange.DISCRETE){
			HACGCVectorPairStrStr choices = new HACGCVectorPairStrStr();
			xmlparam.getChoicesList(choices);

			HACGCVectorPairStrStrItr choiceIter = choices.createIter();
			while (choiceIter.hasNext()){
				HACGCPairStrStr choiceItem = choiceIter.next();
				HACGCPairStrStr pairElem = new HACGCPairStrStr();
				pairElem.setSecond(choiceItem.getSecond());
				pairElem.setFirst(choiceItem.getFirst());
				Object item = new HACGCPairStrStrWrapper(pairElem);
				// Discrete choices are matched case-insensitively against the wrapper's toString.
				if (item.toString().toUpperCase().contains(pattern.toUpperCase()) || noPatternSearch){
					addItem(new HACGCPairStrStrWrapper(pairElem));
				}
			}
		} else {

			long minValue,maxValue;

			minValue = HACGCUtils.convertStringToLong(xmlparam.getMinimumValue());
			maxValue = HACGCUtils.convertStringToLong(xmlparam.getMaximumValue());

			// A range too wide to list, such as a full 32-bit one, gets no items: its value is
			// typed, as free text is.
			if (maxValue - minValue >= MAX_LISTED_RANGE_VALUES) {
				return;
			}
			// Every integer from min to max becomes an item, e.g. min 2 and max 5 give
			// "2","3","4","5"; min greater than max gives none.
			for (long i = minValue; i <= maxValue; i+=1){
				String elem = String.format("%d",i);
				HACGCPairStrStr pairElem = new HACGCPairStrStr();
				pairElem.setSecond(elem);
				pairElem.setFirst(elem);
				new HACGCPairStrStrWrapper(pairElem);
				if (elem.contains(pattern.toUpperCase()) || noPatternSearch){
					addItem(new HACGCPairStrStrWrapper(pairElem));
				}
			}
		}
	}

	@Override
	public String getUUID() {
		return getGuiComponent() != null ? getGuiComponent().getName() : null;
	}	
}
