package ui.utils.swing.text;

import com.jidesoft.utils.SystemInfo;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.TextObject;
import ui.frmwork.cmd.RDICommands;
import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;
import ui.frmwork.shortcut.HShortcutManager;
import ui.frmwork.str.HSTRUtils;
import ui.frmwork.str.iSTRComponent;
import ui.frmwork.str.robot.HRobotUtils;
import ui.icon.HIcon;
import ui.menu.HMenuItem;
import ui.menu.HPopupMenu;
import ui.utils.HMathUtils;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.collection.HCollectionUtils;
import ui.utils.lnf.HLookAndFeelUtils;
import ui.utils.swing.ComponentFinder;
import ui.utils.swing.HComponentIconDecor;
import ui.utils.swing.HToolTipUtils;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.label.HLabelUtils;
import ui.utils.time.HTimeUtils;

/**
 * Our text field entry extension of {@link javax.swing.JTextField javax.swing.JTextField}.
 * 
 */
public class HTextField extends JTextField implements DocumentListener, iResourceComponent, iSTRComponent, TextObject {
    protected static final Rectangle EMPTY_RECTANGLE = new Rectangle();

    /**
     * The width we use to scale the text field's preferred width when the
     * developer neglects to set the preferred width and/or number of columns using
     * java.awt.Component.setPreferredSize(java.awt.Dimension) and
     * {@link javax.swing.JTextField#setColumns(int) javax.swing.JTextField.setColumns(int)}.
     */
    public static int STANDARD_WIDTH = SwingUtils.scaleSize(65.0F);

    /**
     * The bounds of the clear icon drawn over the text field's text. {@link #EMPTY_RECTANGLE} for non-clearable text
     * fields.
     */
    private Rectangle m_clearIconBounds = EMPTY_RECTANGLE;

    /**
     * The bounds of the more (chooser) icon. {@link #EMPTY_RECTANGLE} for non-choosable text fields.
     */
    private Rectangle m_moreIconBounds = EMPTY_RECTANGLE;

    /**
     * True if the user is hovering the mouse pointer over the more icon.
     */
    private boolean m_moreIconHover = false;

    /**
     * The button that is fired when the {@link #m_moreIconBounds 'more' icon} is clicked.
     */
    private AbstractButton m_moreButton;

    /**
     * The cursor associated to this text field when it doesn't contain the {@link #m_clearIconBounds mouse pointer}.
     */
    private Cursor m_currentCursor;

    /**
     * The tool tip text last set or computed for this field.
     */
    private String m_currentToolTipText;

    /**
     * Decor used to draw the icons set via {@link #setIcon(Icon, HComponentIconDecor.Position)}.
     */
    private HComponentIconDecor m_decor;

    /**
     * The border associated to this text field when {@link #isEditable() editable}.
     */
    private Border m_defaultBorder;

    /**
     * Text painted as the field's inactive text.
     */
    private String m_inactiveText;

    /**
     * True to automatically select all the field's text upon receiving focus.
     */
    private boolean m_isAutoSelectAll = true;

    /**
     * True if the field is capable of displaying a clear {@link #m_clearIconBounds icon}.
     */
    private boolean m_isClearable = true;

    /**
     * True if the field is capable of launching a chooser dialog via a {@link #m_moreIconBounds 'more' (chooser)
     * icon}.
     */
    private boolean m_isChoosable = false;

    /**
     * True if tool tip text should be displayed by this instance of {@link iResourceComponent}.
     */
    private boolean m_isDisplayToolTip = true;

    /**
     * True iff a mouse is positioned over this text field.
     */
    private boolean m_isMouseEntered;

    /**
     * True while the mouse pointer is over the clear or more icon, forcing their tool tip to be displayed; not to be
     * confused with {@link #m_isDisplayToolTip}.
     */
    private boolean m_isOverrideDisplayToolTip;

    /**
     * True to record select field commands.
     */
    private boolean m_isStrRecordGenerateSelectCommand = false;

    /**
     * True if the field's text has been modified.
     */
    public boolean m_isStrModified;

    /**
     * The label for this component.
     */
    public Component m_labelForComp;

    /**
     * The last {@link #processSTRModified processed KeyEvent}.
     */
    protected KeyEvent m_lastStrKeyEvent;

    /**
     * A string containing valid characters allowed for this field.
     */
    private String m_mask = null;

    /**
     * The max length of this field.
     */
    private int m_maxBufferSize = Integer.MAX_VALUE;

    public HResource m_resource;

    /**
     * The {@link Runnable runnable} invoked upon a modified text field.
     */
    public Runnable m_strRunnable;

    /**
     * The undo manager associated with this field.
     */
    private UndoManager m_undoManager = new UndoManager();

    /**
     * True to update the look and feel for non-editable components. Defaults to true, but when applying borders and
     * also invoking setEditable(false) calling this method with false should be set to ensure these borders don't get
     * stripped out.
     */
    private boolean m_updateNonEditableLandF = true;

    private boolean m_isOverlayableTextField;
    private String tip = "Clear";

    /**
     * Constructs a new {@link HTextField} that wraps an existing {@link Document model} and uses the specified number
     * of columns.
     *
     * @param doc
     *                  {@link Document} to use as the model.
     * @param text
     *                  The initial text to display.
     * @param n
     *                  The number of columns to use to calculate the preferred width. If n is set to zero, the
     *                  preferred width will be whatever naturally results from the component implementation.
     * @param resource
     *                  The resource for this component.
     */
    public HTextField(Document doc, String text, int n, HResource resource) {
        super(doc, text, n);
        _init(resource);
    }

    /**
     * Constructs a new {@link HTextField}, setting the name using the unique identifier from a given {@link HResource}
     * enum constant.
     *
     * @param resource
     *                  The resource for this component.
     */
    public HTextField(HResource resource) {
        super();
        _init(resource);
    }

    /**
     * Construct a new {@link HTextField} setting the number of columns, which is used in calculating the preferred
     * width.
     *
     * @param columns
     *                  The number of columns to use to calculate the preferred width.
     * @param resource
     *                  The resource for this component.
     */
    public HTextField(int columns, HResource resource) {
        super(columns);
        _init(resource);
    }

    /**
     * Constructs a new {@link HTextField}, setting the text and setting the name using the unique identifier of the
     * given {@link HResource HResource}.
     * 
     * @param text
     *                  the text to be displayed, or null
     * @param resource
     *                  The resource for this component.
     */
    public HTextField(String text, HResource resource) {
        super();
        setText(text);
        _init(resource);
    }

    /**
     * Constructs a new {@link HTextField} setting the text to display, and the number of columns, which is used in
     * calculating the preferred width; sets the name using the unique identifier of the given {@link HResource
     * HResource}.
     *
     * @param text
     *                  the text to be displayed, or null.
     * @param columns
     *                  The number of columns to use to calculate the preferred width.
     * @param resource
     *                  The resource for this component.
     */
    public HTextField(String text, int columns, HResource resource) {
        super(text, columns);
        _init(resource);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addNotify() {
        super.addNotify();

        // Home/End scrolling is set up only for a grid panel that sits directly in a scroll pane's
        // viewport. A new key listener is added on every addNotify, so moving the field to another
        // parent adds another listener.
        Component comp = ComponentFinder.getAncestorOfType(getParent(), GridPanel.class);
        if (comp != null) {
            GridPanel gp = (GridPanel)comp;
            // only a grid panel wrapped in a viewport of a scroll pane is supported
            if (gp.getParent() instanceof JViewport && gp.getParent().getParent() instanceof JScrollPane) {
                JScrollPane sp = (JScrollPane)gp.getParent().getParent();
                // Auto 'Home' / 'End' scrolling
                addKeyListener(new KeyAdapter() // auto 'Home' and 'End' scroller
                {
                    @Override
                    public void keyReleased(KeyEvent e) {
                        if (e.getKeyCode() == KeyEvent.VK_HOME) {
                            _scrollGridPanelToBeginning(sp);
                        }
                        else
                        if (e.getKeyCode() == KeyEvent.VK_END) {
                            _scrollGridPanelToEnd(sp);
                        }
                        else

                        // auto 'End' scrolling: ASCII characters typed when caret is set to end of document
                        if (Strings.isPureAscii(Character.toString(e.getKeyChar()))
                            && getCaretPosition() == getDocument().getLength()) {
                            _scrollGridPanelToEnd(sp);
                        }

                    }
                });
            }
        }

        // without a resource or name, fall back to the shared label info
        if (m_resource == null && !Strings.isValid(getName())) {
            Object identifier = ComponentFinder.findSharedLabelInfo(this);
            if (identifier != null && identifier instanceof HResource) {
                m_resource = (HResource)identifier;
            }
            else { // could actually be the effective name
                HLabelUtils.processSetLabelFor(this, (String)identifier);
            }
        }

        // in robot mode, a read-only text field carrying a resource terminates the run
        if (m_resource != null && !isEditable() && HSystem.isRobotRunningMode() && HSystem.getExitCompletionCode() < 0) {
            HSystem.exit(-1, false);
        }
    }

    /**
     * Consumes the enter keyEvent upon pressing and releasing the enter key.
     */
    public void autoConsumeEnterKeyEvent() {
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent ke) {
                if (SwingUtils.isEnterKeyEvent(ke)) {
                    ke.consume();
                }
            }

            @Override
            public void keyReleased(KeyEvent ke) {
                if (SwingUtils.isEnterKeyEvent(ke)) {
                    ke.consume();
                }
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        textChanged(e);
    }

    /**
     * Clears the text field.
     */
    public void clear() {
        setText("");
    }

    /**
     * Allows developer to implement a method that understands when the clear icon is selected.
     */
    public void clearButtonSelectedEvent() {
    }

    /**
     * Tells whether the clear {@link #m_clearIconBounds icon} contains the given point.
     *
     * @param p
     *                  The point to test.
     *
     * @return True if {@link #m_clearIconBounds clear icon} contains p.
     */
    public boolean clearIconContains(Point p) {
        return getClearIconBounds().contains(p);
    }

    /**
     * Tells whether the chooser {@link #m_moreIconBounds icon} contains the given point.
     *
     * @param p
     *                  The point to test.
     *
     * @return True if {@link #m_moreIconBounds
     * 'more' icon} contains p.
     */
    public boolean moreIconContains(Point p) {
        return getMoreIconBounds().contains(p);
    }

    /**
     * Adds the selection to the system clipboard.
     */
    public void clipboardCopy() {
        String selection = _getSelection();
        if (selection != null) {
            Clipboard clipboard = getToolkit().getSystemClipboard();
            StringSelection contents = new StringSelection(selection);
            clipboard.setContents(contents, null);
        }
    }

    /**
     * Cuts the selection and adds it to the clipboard.
     */
    public void clipboardCut() {
        Document doc = getDocument();
        if (isEnabled() && isEditable() && doc != null) {
            // The copy may select everything first, so with no prior selection the cut removes the
            // whole text. The else branch covers a selection that is still null.
            clipboardCopy();
            String selection = getSelectedText();
            try {
                if (selection != null) {
                    doc.remove(getSelectionStart(), selection.length());
                }
                else {
                    doc.remove(0, doc.getLength());
                }
            }
            catch (BadLocationException e) {
            }
        }
    }

    /**
     * Pastes the clipboard to the caret's position.
     * Does nothing if the text field is disabled or non-editable.
     */
    public void clipboardPaste() {
        if (!isEnabled() || !isEditable()) {
            return;
        }

        Clipboard clipboard = getToolkit().getSystemClipboard();
        Transferable contents = clipboard.getContents(null);
        if (contents == null) {
            return;
        }

        try {
            Object data = contents.getTransferData(DataFlavor.stringFlavor);
            Document doc = getDocument();
            // Empty clipboard text and non-string data are ignored. An unsupported flavor is
            // dropped silently by the catch.
            if (doc != null && data instanceof String && ((String)data).length() > 0) {
                int pos = getSelectionStart();
                int selectionLength = getSelectionEnd() - pos;
                // A selection is replaced by the pasted text. Without one, the text goes in at the
                // caret.
                if (selectionLength > 0) {
                    doc.remove(pos, selectionLength);
                }
                else {
                	pos = getCaretPosition(); 
                }
                doc.insertString(pos, (String)data, null);
            }
        }
        catch (UnsupportedFlavorException | BadLocationException | IOException e) {
        }
    }

    /**
     * Indicates whether the text field invokes {@link javax.swing.JTextField#selectAll() selectAll()}
     * upon gaining focus.
     *
     * @return {@code true} if selectAll is invoked upon gaining focus, {@code false} otherwise.
     * @see #setAutoSelectAll(boolean)
     */
    public boolean getAutoSelectAll() {
        return m_isAutoSelectAll;
    }

    /**
     * Gets the bounds of the clear {@link #m_clearIconBounds icon}.
     * 
     * @return The clear {@link #m_clearIconBounds icon's} bounds; see definition of {@link #m_clearIconBounds}.
     */
    protected Rectangle getClearIconBounds() {
        return m_clearIconBounds;
    }

    /**
     * Gets the bounds of the more {@link #m_moreIconBounds icon}.
     *
     * @return The more {@link #m_moreIconBounds icon's} bounds; see definition of {@link #m_moreIconBounds}.
     */
    protected Rectangle getMoreIconBounds() {
        return m_moreIconBounds;
    }

    /**
     * Gets the cursor that is currently assigned to this text field at
     * the time this method is called.
     * 
     * @return the current cursor assigned to this text field.
     */
    public Cursor getCurrentCursor() {
        return m_currentCursor;
    }

    /**
     * Gets the tool tip text that is currently assigned to this text field.
     * 
     * @return the tool tip text currently assigned to this text field.
     */
    public String getCurrentTooltipText() {
        return m_currentToolTipText;
    }

    /**
     * Retrieves the field value as a double.
     *
     * @return The contents as a {@code double} value; zero if the field is blank or not a valid double.
     */
    public double getDoubleValue() {
        String text = getText();
        // Blank text gives 0.0 without calling the parser, so an empty field and a field holding
        // "0" cannot be told apart.
        if (text.trim().length() == 0) {
            return 0.0;
        }

        // Invalid text also gives 0.0 instead of throwing, so callers must check the text itself
        // if they need to detect bad input.
        return HMathUtils.isValidDouble(text) ? Double.valueOf(text) : 0.0;
    }

    /**
     * Retrieves the field value as a float.
     *
     * @return The contents as a {@code float} value; zero if the field is blank or not a valid float.
     */
    public float getFloatValue() {
        String text = getText();
        if (text.trim().length() == 0) {
            return 0.0f;
        }

        return HMathUtils.isValidFloat(text) ? Float.valueOf(text) : 0.0f;
    }

    /**
     * Return the current value held in the {@link #m_inactiveText} member.
     *
     * @return    current m_inactiveText value.
     */
    public String getInactiveText() {
        return m_inactiveText;
    }

    /**
     * Retrieves the field value as an int.  If the field contains blank,
     * zero is returned as if the contents were zero.
     *
     * @return  The contents as an {@code int} value. if conversion fails, zero is returned.
     */
    public int getIntValue() {
        String text = getText();
        if (text.trim().length() == 0) {
            return 0;
        }

        // The same rule applies to ints: a value that is blank, not an integer, or out of int
        // range, as decided by isValidInteger, becomes 0.
        return HMathUtils.isValidInteger(text) ? Integer.valueOf(text) : 0;
    }

    /**
     * Gets the component (usually a label), for which this text field is designated the primary field.
     * 
     * @return The component that labels this component (may be null).
     */
    public Component getLabelForComponent() {
        return m_labelForComp;
    }

    /**
     * Gets margin between the text field's border and text and between the text field's icon.
     *
     * @return Insets for this text field.
     * @see javax.swing.text.JTextComponent#setMargin(java.awt.Insets)
     */
    @Override
    public Insets getMargin() {
        Insets margin = super.getMargin();
        // When the field is both clearable and choosable, this widening for both icons is kept;
        // the branches below apply only to one icon.
        if (isClearable() && isChoosable() && margin != null) {
            int newRightMargin = getClearIconBounds().width + getMoreIconBounds().width + margin.right + SwingUtils
                                                                                                       .scaleSize(10.0F);
            margin = new Insets(margin.top, margin.left, margin.bottom, newRightMargin);
        }

        else if (isClearable() && margin != null) {
            // The right margin reserves room for the clear icon drawn over the text. The bounds
            // are recorded during paint, so before the first paint they are empty and add nothing.
            int newRightMargin = getClearIconBounds().width + margin.right + SwingUtils.scaleSize(5.0F);
            margin = new Insets(margin.top, margin.left, margin.bottom, newRightMargin);
        }
        else
        if (isChoosable() && margin != null) {
            int newRightMargin = getMoreIconBounds().width + margin.right + SwingUtils.scaleSize(15.0F);
            if (m_decor != null) {
                // The line-start icon's width is added, and 5 scaled units are taken off to offset
                // part of the 15-unit gap above.
                newRightMargin = newRightMargin + m_decor.getLineStartIconWidth() - SwingUtils.scaleSize(5.0F);
            }

            margin = new Insets(margin.top, margin.left, margin.bottom, newRightMargin);
        }

        return margin;
    }

    /**
     * Returns the preferred size {@link Dimension Dimension} needed for this {@link HTextField text
     * field}.
     *
     * @return the dimension of this text field.
     */
    @Override
    public Dimension getPreferredSize() {
        Dimension preferredSize = super.getPreferredSize();
        // This widening applies only when neither a preferred size nor a column count was set.
        // Explicit sizes are never widened.
        if (!isPreferredSizeSet() && getColumns() == 0 && preferredSize.width < STANDARD_WIDTH) {
            preferredSize = new Dimension(STANDARD_WIDTH, preferredSize.height);
        }

        return preferredSize;
    }

    /**
     * Gets the read only border to be applied to the text field.
     *
     * @return the read only border to be applied to the text field.
     */
    public Border getReadOnlyBorder() {
        // Insets come from the default border when there is one, so the read-only empty border
        // keeps the same text position as the editable border. Without it, the current insets are
        // used.
        Insets insets = m_defaultBorder != null ? m_defaultBorder.getBorderInsets(this) : getInsets();
        return BorderFactory.createEmptyBorder(insets.top, insets.left, insets.bottom, insets.right);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HResource getResource() {
        return m_resource;
    }

    /**
     * Retrieves the robot command used to set the text of an {@link iSTRComponent iSTRComponent}; the command applies
     * the enter key when the last processed key event was a non-ignored enter key.
     *
     * @return The SET_TEXT command for this STR component.
     */
    @Override
    public String getRobotCommand() {
        // The enter form is produced only while a modification commit was triggered by Enter and
        // this field does not ignore Enter.
        if (m_lastStrKeyEvent != null && SwingUtils.isEnterKeyEvent(m_lastStrKeyEvent) && !HRobotUtils
                                                                                               .isIgnoreEnterKeyEvent(this)) {
            return HRobotUtils.generateSetTextCommand(this, true);
        }
        else { // just set the text value
            return HRobotUtils.generateSetTextCommand(this, false);
        }
    }

    /**
     * Returns the text contained in this text component.
     * <p>
     * If the text contains leading or trailing white space, the string will be trimmed.
     *
     * @return   the text
     */
    @Override
    public String getText() {
    	
    	// Non-blank text is returned trimmed, so every caller that uses getText sees no leading or
    	// trailing spaces, including the numeric getters, isEmpty and the caret clamp. Blank text
    	// is returned untrimmed.
    	if ( Strings.isValid( super.getText() ) ) {
    		return super.getText().trim();
    	}
    	else {
    		return super.getText();
    	}

    }

    /**
     * Gets the {@link #getText() text} as a list of lines; HTML is stripped out if present.
     *
     * @return The list of all strings contained in the text of the text field.
     */
    @Override
    public List<String> getTextAsList() {
        String txt = getText();
        if (!Strings.isValid(txt)) {
            return new ArrayList<>();
        }

        return Strings.getAllLinesAsList(Strings.isHtml(txt) ? Strings.stripHtml(txt) : txt, true, true);
    }

    /**
     * Returns the tool tip text {@link String string} for this text field.
     *
     * @param e
     *                  The mouse event to process.
     *
     * @return The {@link String string} specified by {@link #setToolTipText(java.lang.String) setToolTipText}, the
     *         {@link HResource resource's} {@link HResource#getDescription() description}, or null.
     */
    @Override
    public String getToolTipText(MouseEvent e) {
        // The override flag set while hovering an icon beats a disabled tool tip.
        if (!m_isDisplayToolTip && !m_isOverrideDisplayToolTip) {
            return null;
        }

        if (Strings.isValid(super.getToolTipText())) {
            return super.getToolTipText();
        }

        String description = m_resource != null ? m_resource.getDescription() : null;
        String text = getAccessibleContext() != null ? getAccessibleContext().getAccessibleName() : null;
        if (!Strings.isValid(text)) {
            text = getName();
        }

        boolean englishLocale = Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage());

        if (englishLocale) {
            // In an English locale, a description already contained in the accessible name or
            // component name is dropped, whether compared as written or with spaces turned into
            // underscores, so the tip does not repeat the name. For example, the description "User
            // Id" and the name "user_id_field" give no tip.
            if (Strings.isValid(description) && Strings.isValid(text) && (text.toLowerCase()
                                                                             .contains(description
                                                                                               .toLowerCase()) || text
                                                                                                   .toLowerCase()
                                                                                                   .contains(description
                                                                                                           .replace(' ',
                                                                                                                    '_')
                                                                                                           .toLowerCase()))) {
                description = null;
            }
        }
        else {
            // In other locales, a missing description falls back to the accessible name or
            // component name.
            if (!Strings.isValid(description) && Strings.isValid(text)) {
                description = text;
            }
        }

        // The computed tip is cached as the current tip, so it is what gets restored after
        // hovering an icon.
        return m_currentToolTipText = Strings.isValid(description) ? Strings.insertNewLines(description, HToolTipUtils.TOOLTIP_LINE_LENGTH, 0, true) : null;
    }

    public boolean hasName() {
        return Strings.isValid(getName());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initSTRComponentListener(Runnable r) {
        m_strRunnable = r;
        addKeyListener(new KeyAdapter() {
            /**
             * Generates modification events by listening for enter keyEvents
             *
             * @param e
             *          The keyEvent to process.
             */
            @Override
            public void keyPressed(KeyEvent e) {
                // Enter commits a pending modification. Without one, it records an apply-enter
                // command instead.
                if (SwingUtils.isEnterKeyEvent(e)) {
                    if (m_isStrModified) {
                        m_lastStrKeyEvent = e;
                        processSTRModified();
                    }
                    else // unmodified text: record an apply-enter command
                    {
                        String cmd = HRobotUtils.generateApplyEnterCommand(HTextField.this, true);
                        if (Strings.isValid(cmd)) {
                            HSTRUtils.log(HRobotUtils.construct(cmd, null));
                        }
                    }
                }
                else
                if (!SwingUtils.isTabKeyEvent(e)) {
                    m_isStrModified = true;
                }

                // The saved key event is kept only for the duration of processSTRModified above.
                // getRobotCommand reads it only while the runnable runs.
                m_lastStrKeyEvent = null;
            }
        });

        addFocusListener(new FocusAdapter() {
            /**
             * Generates modification events upon a focus lost event.
             *
             * @param e
             *          The focus event to process.
             */
            @Override
            public void focusLost(FocusEvent e) {
                // A focus loss commits as a plain set-text command, because no key event is saved.
                m_lastStrKeyEvent = null;
                processSTRModified();
            }
        });

        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent me) {
                if (!m_isStrRecordGenerateSelectCommand) {
                    return;
                }

                String cmd = HRobotUtils.generateSelectTextComponentCommand(HTextField.this);
                if (Strings.isValid(cmd)) {
                    HSTRUtils.log(HRobotUtils.construct(cmd, null));
                }
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        textChanged(e);
    }

    /**
     * Installs a document that applies the {@link #setMask(String) mask} and the
     * {@link #setMaxBufferSize(int) maximum buffer size} on insertion.
     */
    public void installMaskAndBufferSizeHandler() {
        // The replacement document has no document listener attached. The undo manager is
        // attached to it so that undo keeps tracking edits.
        setDocument(new _HTextFieldDocument());
        getDocument().addUndoableEditListener(m_undoManager);
    }

    /**
     * Returns a boolean indicating whether this {@link HTextField text field} is clearable.
     *
     * @return True if this {@link HTextField text field} is clearable.
     */
    public boolean isClearable() {
        return m_isClearable &&
               HTextFieldUtils.isClearable(this);
    }


    /**
     * Returns a boolean indicating whether this {@link HTextField
     * text field} is choosable.
     *
     * @return True if the choosable flag is set and the {@link #m_moreButton more button} is present and visible.
     */
    public boolean isChoosable() {
        boolean isMoreButtonVisible = (m_moreButton != null) && m_moreButton.isVisible();
        return m_isChoosable && isMoreButtonVisible;
    }

    /**
     * Returns true if the trimmed text of this text field is empty.
     * 
     * @return True if this text field is empty; false otherwise.
     */
    public boolean isEmpty() {
        // Because getText trims, a field that holds only whitespace counts as empty.
        return getText().isEmpty();
    }

    /**
     * Returns a boolean indicating whether this {@link HTextField text field} is focusable.
     *
     * @return True if this text field is focusable.
     */
    @Override
    public boolean isFocusable() {
        // A read-only field can take focus only while the mouse is over it, so tabbing skips
        // read-only fields but clicking still reaches them.
        return (m_isMouseEntered && !isEditable()) || isEditable();
    }

    /**
     * Paints this text field to the screen through the given graphics object.
     *
     * @param g
     *                  The graphics.
     */
    @Override
    public void paint(Graphics g) {
        HLookAndFeelUtils.setTextAntiAliasing(g, true);
        super.paint(g);
    }

    /**
     * Paints the text field's inactive text and the clear and/or more icon.
     *
     * @param g
     *                  The graphics to paint on.
     */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        HTextFieldUtils.paintInactiveText(this, m_inactiveText, g);

        // set border and color of the more icon if it is being hovered
        if (m_moreIconBounds != EMPTY_RECTANGLE && m_moreIconHover) {
            Graphics2D g2d = (Graphics2D)g;
            final int arcWidth = SwingUtils.scaleSize(4.0F), arcHeight = arcWidth;

            g2d.setColor(HColorUtils.getMoreIconHoverBorderColor(isEditable()));
            // The box extends 6 pixels left of the icon bounds and is 11 pixels wider than them.
            // For an icon at x 100 with width 16, the box spans x 94 to 121.
            final int x = (int)m_moreIconBounds.getX() - 6;
            final int y = (int)m_moreIconBounds.getY();
            final int width = (int)m_moreIconBounds.getWidth() + 11;
            final int height = (int)m_moreIconBounds.getHeight() + 1;
            g2d.drawRoundRect(x, y, width, height, arcWidth, arcHeight);

            g2d.setColor(HColorUtils.getMoreIconHoverColor(isEditable()));
            g2d.fillRoundRect(x + 1, y + 1, width - 1, height - 1, arcWidth, arcHeight);
        }

        // Icon bounds are refreshed on every paint. Hit testing in the mouse listeners therefore
        // always uses the position from the last paint, and EMPTY_RECTANGLE when an icon is not
        // shown.
        if (isClearable() && isChoosable()) {
            Rectangle[] iconBoundsArray = HIcon.drawClearAndMoreIcons(this, (Graphics2D)g);
            m_clearIconBounds = iconBoundsArray[0];
            m_moreIconBounds = iconBoundsArray[1];
        }
        else if (isClearable()) {
            m_clearIconBounds = HIcon.drawClearIcon(this, (Graphics2D)g);
            m_moreIconBounds = EMPTY_RECTANGLE;
        }
        else if (isChoosable()) {
            m_clearIconBounds = EMPTY_RECTANGLE;
            m_moreIconBounds = HIcon.drawMoreIcon(this, (Graphics2D)g);
        }
        else {
            m_clearIconBounds = EMPTY_RECTANGLE;
            m_moreIconBounds = EMPTY_RECTANGLE;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * Shows the context menu on popup triggers.
     */
    @Override
    protected void processMouseEvent(MouseEvent e) {
        // The menu is rebuilt on each trigger so that its enabled state matches the current
        // editable and enabled state. Linux right-button releases are also treated as triggers.
        if (e.isPopupTrigger() || _isWorkAroundPopupTrigger(e)) { // Instantiate and initialize the context menu.
            _createPopupMenu();
            JPopupMenu popupMenu = getComponentPopupMenu();
            assert popupMenu != null;

            // editing items are only enabled for enabled, editable fields
            for (Component c : popupMenu.getComponents()) {
                String cname = c.getName();
                if (HTextFieldUtils.CUT_NAME.equals(cname) ||
                    HTextFieldUtils.PASTE_NAME.equals(cname) ||
                    HTextFieldUtils.UNDO_NAME.equals(cname) ||
                    HTextFieldUtils.REDO_NAME.equals(cname)) {
                    // Copy and clear-all stay enabled on read-only fields, while cut, paste, undo
                    // and redo are enabled only on enabled, editable fields.
                    c.setEnabled(isEnabled() && isEditable());
                }
            }

            SwingUtils.showPopup(popupMenu, this, e);
        }

        // The event is still passed to super after the popup is shown, so other mouse listeners
        // also receive it.
        super.processMouseEvent(e);
    }

    /**
     * Invokes the {@link #m_strRunnable modification runnable} if modified. (see {@link #m_isStrModified}).
     */
    public void processSTRModified() {
        if (m_isStrModified) {
            // The flag is cleared before the runnable runs, so a reentrant call, for example from
            // the runnable itself, does not fire twice.
            m_isStrModified = false;
            // m_strRunnable is set only by initSTRComponentListener, so this method must not be
            // reached with a pending modification before that.
            m_strRunnable.run();
        }
    }

    /**
     * Redoes the last undone edit of the {@link #m_undoManager undo manager} if the text field is enabled and
     * editable; see {@link #undo()}.
     */
    public void redo() {
        if (isEnabled() && isEditable()) {
            try {
                m_undoManager.redo();
            }
            catch (CannotRedoException e) {
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeNotify() {
        // The field is removed as a document listener on removeNotify, but nothing shown adds it
        // as one, so this line only matters if a subclass adds it.
        getDocument().removeDocumentListener(this);
        if (HShortcutManager.hasShortcutManager()) {
            HShortcutManager.sharedInstance().unregisterShortcutTargets(this);
        }

        super.removeNotify();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeUpdate(DocumentEvent e) {
        textChanged(e);
    }

    /**
     * Scrolls the text field view to the beginning of the text.
     */
    public void scrollTextToBeginning() {
        try {
            String text = getText();
            if (text != null && text.length() > 0) {
                Rectangle r = modelToView(0);
                if (r != null) {
                    Point pt = r.getLocation();
                    r.setLocation(0, (int)pt.getY());
                    scrollRectToVisible(r);
                }
            }
        }
        catch (BadLocationException e) {
            // ignore
        }
    }

    /**
     * Scrolls the text field view to the end of the text and moves the caret there.
     */
    public void scrollTextToEnd() {
        try {
            String text = getText();
            if (text != null && text.length() > 0) {
                Rectangle r = modelToView(text.length());
                if (r != null) {
                    Point pt = r.getLocation();
                    r.setLocation((int)pt.getX() + 10, (int)pt.getY());
                    scrollRectToVisible(r);
                }
                setCaretPosition(getDocument().getLength());
            }
        }
        catch (BadLocationException ex) {
            // ignore
        }
    }

    /**
     * Configures whether invoking {@link javax.swing.JTextField#selectAll() selectAll()} upon gaining focus is done
     * automatically.
     *
     * @param isAutoSelectAll
     *                  {@code true} if selectAll is invoked upon focus gain, {@code false} otherwise.
     */
    public void setAutoSelectAll(boolean isAutoSelectAll) {
        m_isAutoSelectAll = isAutoSelectAll;
    }

    /**
     * Allow developer the ability to indicate whether or not the text field to be logically drawn over top of another
     * component.
     *
     * @param isOverlayableTextField
     *                  Flag used to indicate whether this field is logically an overlayable text field.
     */
    public void setOverlayableTextField(boolean isOverlayableTextField) {
        m_isOverlayableTextField = isOverlayableTextField;
    }

    /**
     * Returns true if the text field has been flagged with a logical identification that it is an overlayable text
     * field.
     *
     * @return true if this field is overlayable, false otherwise.
     */
    public boolean isOverlayableTextField() {
        return m_isOverlayableTextField;
    }

    /**
     * Sets the border of this text field's and the {@link #m_defaultBorder} attribute.
     *
     * @param b
     *                  the border to be rendered for this component.
     */
    @Override
    public void setBorder(Border b) {
        super.setBorder(b);
        m_defaultBorder = b;
    }

    /**
     * Sets this field's caret position, clamping positions past the end of the text.
     *
     * @param position
     *                  The modified position.
     */
    @Override
    public void setCaretPosition(int position) {
        // The clamp uses the model length, not the trimmed getText(). With the text "ab " and a
        // requested position of 3, the caret ends at 3.
        if (position > getDocument().getLength()) {
            position = Math.max(0, getDocument().getLength());
        }

        super.setCaretPosition(position);
    }

    /**
     * Sets the {@link #m_isClearable} member flag; repaints the field if true.
     *
     * @param isClearable
     *                  The new calculated clearable flag.
     */
    public void setClearable(boolean isClearable) {
        m_isClearable = isClearable;
        if (isClearable) {
            repaint();
        }
    }

    /**
     * Sets the {@link #m_isChoosable} flag to {@code isChoosable}. If {@code isChoosable} is true, repaints the field.
     *
     * @param isChoosable
     *                  New value for {@link #m_isChoosable}.
     */
    public void setChoosable(boolean isChoosable) {
        m_isChoosable = isChoosable;
        if (isChoosable) {
            repaint();
        }
    }

    /**
     * Sets the {@link #m_moreButton} member.
     *
     * @param moreButton The new more button reference.
     */
    public void setMoreButton(AbstractButton moreButton) {
        m_moreButton = moreButton;
    }

    /**
     * {@inheritDoc}
     *
     * Also remembers the cursor as the {@link #m_currentCursor current cursor}.
     */
    @Override
    public void setCursor(Cursor cursor) {
        super.setCursor(cursor);
        m_currentCursor = cursor;
    }

    /**
     * Manually set the display tool tip flag.
     *
     * @param isDisplayToolTip
     *                  Flag value used to display tool tip text.
     */
    public void setDisplayToolTip(boolean isDisplayToolTip) {
        m_isDisplayToolTip = isDisplayToolTip;
    }

    /**
     * Sets the specified boolean to indicate whether or not this text field should be editable.  If the text field is
     * editable it will support editing of the text field.  An editable text field will still generate events as well.
     *
     * @param editable
     *                  Flag used to determine whether or not the text field is editable.
     */
    @Override
    public void setEditable(boolean editable) {
        super.setEditable(editable);
        _processEditableLandF();
    }

    /**
     * Sets an icon to left side of this text field.
     *
     * @param icon
     *                  The icon be added to this text field.
     */
    public void setIcon(Icon icon) {
        setIcon(icon, HComponentIconDecor.Position.LINE_START);
    }

    /**
     * Adds the given icon to this text field in the application-defined {@code position}.
     *
     * @param icon
     *                  The icon be added to this text field.
     * @param position
     *                  The position of the icon within this text field.
     */
    public void setIcon(Icon icon, HComponentIconDecor.Position position) {
        if (m_decor == null) {
            m_decor = HComponentIconDecor.getInstance(this);
        }

        m_decor.setIcon(icon, position, 0);

        // A field that is enabled but read-only and carries an icon gets the locked background. If
        // the look and feel has no such color, the disabled background is used instead.
        if (!isEditable() && isEnabled()) {
            Color bg = SyntheticaLookAndFeel.getColor("Synthetica.textField.lockedColor",this);
            if (bg == null) {
                bg = HColorUtils.getSyntheticaComponentDisabledBackground();
            }
            setBackground(bg);
        }
    }

    /**
     * Sets the inactive text painted by this text field.
     *
     * @param    newText    The inactive text.
     */
    public void setInactiveText(String newText) {
        m_inactiveText = newText;
    }

    /**
     * Sets the characters which are allowed in this text field.  Strings
     * where any character is not in the mask will not be inserted into
     * this text field.  A null string may be passed as wildcard which will
     * turn off this filtering.
     * <p>
     * If characters are detected that do not fit in the mask, the characters
     * will be filtered out and the remaining valid values inserted as a
     * single string insert.
     *
     * @param s The mask to use to filter during insertion.
     */
    public void setMask(String s) {
        m_mask = s;
    }

    /**
     * Sets the characters which are allowed in this text field.  Strings where any character is not in the mask will not
     * be inserted into this text field.  A null string may be passed as wildcard which will turn off this filtering.
     * <p>If characters are detected that do not fit in the mask, the characters will be filtered out and the remaining
     * valid values inserted as a single string insert.
     *
     * @param s
     *                  The mask to use to filter during insertion.
     * @param isInstallMaskAndBufferSizeHandler
     *                  Flag indicating whether to install mask and buffer size handler.
     */
    public void setMask(String s, boolean isInstallMaskAndBufferSizeHandler) {
        // The current text is read before the document is swapped, because installing the new
        // document leaves the field with an empty model.
        String val = getText();
        if (isInstallMaskAndBufferSizeHandler) {
            installMaskAndBufferSizeHandler();
        }

        // The mask is assigned after the document is installed. The restore below runs with the
        // new mask.
        m_mask = s;

        // a newly installed document starts empty; restore the original text
        if (Strings.isValid(val) && !(getText().equals(val))) {
            setText(val);
        }
    }

    /**
     * Set the maximum buffer size for this text field.
     * <p>
     * Characters that would be inserted at or beyond the max buffer size will be ignored, and therefore not
     * inserted into the model.
     *
     * @param b Maximum number of characters accepted by this component.
     */
    public void setMaxBufferSize(int b) {
        m_maxBufferSize = b;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setName(String name) {
        super.setName(name);
        _processEditableLandF();
    }

    /**
     * If this method is invoked with by parameter {@code false} the periphery of this text field will be transparent.
     * As such, Synthetica is also notified.
     *
     * @param isOpaque
     *                  Flag indicating whether to use Synthetica's opaque setting.
     */
    @Override
    public void setOpaque(boolean isOpaque) {
        super.setOpaque(isOpaque);
        // The same flag is mirrored into the Synthetica client property so that the look and feel
        // honours it.
        putClientProperty("Synthetica.opaque", isOpaque ? true : false);
    }

    /**
     * {@inheritDoc}
     * 
     * @see HSystem#upgradeLookAndFeel()
     */
    @Override
    public void updateUI() {
        super.updateUI();
        if (HSystem.upgradeLookAndFeel()) {
            _processEditableLandF();
        }
    }

    /**
     * Sets the resource associated with this text component; if the field has no name, the resource's enum name is
     * used as the name.
     *
     * @param hResource
     *                      The resource to associate with this text component; may be null.
     */
    public void setResource(HResource hResource) {
        m_resource = hResource;

        if (hResource == null) {
            return;
        }

        // An existing name is kept. The resource's enum name is used only when the field has no
        // valid name.
        if (!Strings.isValid(getName())) {
            setName(hResource.getEnumName());
        }

        String txt = getText();
        String descr = hResource.getDescription();
        if (txt != null && descr != null && txt.equalsIgnoreCase(descr)) {
            return;
        }
    }

    /**
     * Sets the label (component) as the component this text field is labeled for.
     * 
     * @param labelForComp The label (component) for which this component is designated.
     */
    public void setSharedComponent(Component labelForComp) {
        m_labelForComp = labelForComp;

        // a label's text identifies this field
        if (m_labelForComp instanceof JLabel) {
            HLabelUtils.processSetLabelFor(this, ((JLabel)m_labelForComp).getText());
        }
    }

    /**
     * Sets the field to generate SELECT_TEXT_COMPONENT commands.
     *
     * @param isRecord
     *                  New value for m_isStrRecordGenerateSelectCommand.
     */
    public void setStrRecordGenerateSelectCommand(boolean isRecord) {
        m_isStrRecordGenerateSelectCommand = isRecord;
    }

    /**
     * Converts the given parameter <b>val</b> to a {@link java.lang.String String} value and passes it through {@link
     * #setText(java.lang.String) setText(String)}.
     * 
     * @param val
     *                  The value to be set as text in this text component.
     *
     * @see #getDoubleValue()
     */
    public void setText(Double val) {
        setText(Double.toString(val));
    }

    /**
     * Converts the given float value to a string and passes it through {@link
     * #setText(java.lang.String) setText(String)}.
     *
     * @param val
     *                  The value to be set as text in this text component.
     *
     * @see #getFloatValue()
     */
    public void setText(Float val) {
        setText(Float.toString(val));
    }

    /**
     * Converts the given parameter <b>val</b> to a {@link java.lang.String String} value and passes it through {@link
     * #setText(java.lang.String) setText(String)}.
     * 
     * @param val
     *                  The value to be set as text in this text component.
     *
     * @see #getIntValue()
     */
    public void setText(Integer val) {
        setText(Integer.toString(val));
    }

    /**
     * Sets the text of this text component to the string representation of <b>val</b>, and formats using commas if flag
     * {@code isCommafy} is true.
     *
     * @param val
     *                  The integer number to be added as text.
     * @param isCommafy
     *                  Whether or not to display numbers with comma separated thousands.
     *
     * @see #getIntValue()
     * @see Strings#commafyNumber(int)  */
    public void setText(Integer val, boolean isCommafy) {
        if (!isCommafy) {
            setText(val);
        }
        else {
            setText(Strings.commafyNumber(val));
        }
    }

    /**
     * Sets the text of this component to the specified {@link #getText() text}.
     *
     * @param text
     *                  The text to be displayed for this text component.
     *
     * @see #setTextSansMovingCursor(java.lang.String)
     */
    @Override
    public void setText(String text) {
        super.setText(text);
        _updateCaretPosition();
        _processEditableLandF();
    }

    /**
     * Joins an array of strings with a delimiter and sets the result of this method as this component's text.
     * 
     * @param strings
     *                  The string array to set this component's text to.
     * @param delimiter
     *                  The join delimiter.
     * @param isWrapEachStringWithQuotes
     *                  If true, each string element will be wrapped in quotes before joining.
     */
    public void setText(String[] strings, String delimiter, boolean isWrapEachStringWithQuotes) {
        if (HCollectionUtils.isValid(strings) && strings[0] != null) {
            setText(HCollectionUtils.toString(strings, delimiter, isWrapEachStringWithQuotes));
        }
        else {
            clear();
        }
    }

    /**
     * Sets the text of this text field sans moving the caret.
     *
     * @param text
     *                  The new text for this field.
     */
    public void setTextSansMovingCursor(String text) {
        // no text: just clear the field
        if (!Strings.isValid(text)) {
            // Blank text, including whitespace only, clears the field without trying to keep the
            // caret in place.
            setText("");
            return;
        }

        // JTextField
        if (getCaret() instanceof DefaultCaret) {
            DefaultCaret caret = (DefaultCaret)getCaret();

            int updatePolicy = caret.getUpdatePolicy();
            // NEVER_UPDATE keeps DefaultCaret from following the document change, so the caret
            // stays where it was. The previous policy is restored in finally even if setText
            // throws.
            caret.setUpdatePolicy(DefaultCaret.NEVER_UPDATE);
            try {
                // setText also calls _updateCaretPosition, which moves the caret through
                // super.setCaretPosition directly. That call is not governed by the update policy.
                setText(text);
            }
            finally {
                caret.setUpdatePolicy(updatePolicy);
            }
        }
        else {
            // For a caret that is not a DefaultCaret, the mark and dot are saved and then
            // replayed, so a selection made from right to left keeps its direction.
            int mark = getCaret().getMark();
            int dot = getCaretPosition();

            try {
                setText(text);
            }
            finally {
                // restore the previous mark and dot, clamped to the new length
                int len = getDocument().getLength();
                if (mark > len) {
                    mark = len;
                }
                if (dot > len) {
                    dot = len;
                }

                setCaretPosition(mark);
                if (dot != mark) {
                    moveCaretPosition(dot);
                }
            }
        }
    }

    /**
     * Registers a tool tip text for this component.
     *
     * The text is processed by HToolTipUtils; if that yields nothing, the given tip is used as is.
     *
     * @param tip The string to display as tool tip text.
     */
    @Override
    public void setToolTipText(String tip) {
        // The processed tip is cached before super is called. If processing gives nothing, the raw
        // tip is used.
        m_currentToolTipText = HToolTipUtils.processToolTipText(tip, getText(), m_resource);
        if (!Strings.isValid(m_currentToolTipText) && Strings.isValid(tip)) {
            m_currentToolTipText = tip;
        }

        super.setToolTipText(m_currentToolTipText);
    }

    /**
     * Manually disable update of the look and feel for non-editable components.
     *
     * @param updateNonEditableLandF
     *                  true to update the look and feel for non-editable components, false otherwise.
     */
    public void setUpdateNonEditablLandF(boolean updateNonEditableLandF) {
        m_updateNonEditableLandF = updateNonEditableLandF;
    }

    /**
     * If there is a label associated with this component then set its visibility using the given argument value.
     *
     * @param aFlag
     *                  the new visibility state.
     *
     * @see JLabel#setVisible(boolean)
     */
    @Override
    public void setVisible(boolean aFlag) {
        super.setVisible(aFlag);
        // The associated label is shown and hidden together with the field.
        if (getLabelForComponent() != null) {
            getLabelForComponent().setVisible(aFlag);
        }
    }

    /**
     * Given the {@link DocumentListener DocumentListener} interface, this method is called when changes to our {@link Document model} occur.
     * <p>
     * Subclasses may override this method.
     *
     * @param e
     *                  the DocumentEvent describing the change
     */
    public void textChanged(DocumentEvent e) {
        // Stub to be overridden.
    }

    /**
     * Undoes the last edit of the {@link #m_undoManager undo manager} if the text field is enabled and editable; see
     * {@link #redo()}.
     */
    public void undo() {
        if (isEnabled() && isEditable()) {
            try {
                m_undoManager.undo();
            }
            catch (CannotUndoException e) {
            }
        }
    }

    /**
     * Creates the context menu (copy, cut, paste, undo, redo, clear all) and sets it as the component popup menu.
     */
    private void _createPopupMenu() {
        HShortcutManager scmgr = HShortcutManager.sharedInstance();
        JPopupMenu popup = new HPopupMenu();
        HMenuItem copyMenuItem = new HMenuItem(RDICommands.COPY);
        copyMenuItem.setRequiresTcl(false);
        copyMenuItem.addActionListener(new HTextFieldUtils.CopyAction(this));

        // Accelerators are shown only when a shortcut manager exists. The menu items work without
        // them.
        if (scmgr != null) {
            copyMenuItem.setAccelerator(scmgr.getAccelerator(RDICommands.COPY.getKey()));
        }

        popup.add(copyMenuItem);

        HMenuItem cutMenuItem = new HMenuItem(RDICommands.CUT);
        cutMenuItem.setRequiresTcl(false);
        cutMenuItem.setName(HTextFieldUtils.CUT_NAME);
        cutMenuItem.addActionListener(new HTextFieldUtils.CutAction(this));
        if (scmgr != null) {
            cutMenuItem.setAccelerator(scmgr.getAccelerator(RDICommands.CUT.getKey()));
        }

        popup.add(cutMenuItem);

        HMenuItem pasteMenuItem = new HMenuItem(RDICommands.PASTE);
        pasteMenuItem.setRequiresTcl(false);
        pasteMenuItem.setName(HTextFieldUtils.PASTE_NAME);
        pasteMenuItem.addActionListener(new HTextFieldUtils.PasteAction(this));
        if (scmgr != null) {
            pasteMenuItem.setAccelerator(scmgr.getAccelerator(RDICommands.PASTE.getKey()));
        }

        popup.add(pasteMenuItem);

        HMenuItem undoMenuItem = new HMenuItem(RDICommands.UNDO);
        undoMenuItem.setRequiresTcl(false);
        undoMenuItem.setName(HTextFieldUtils.UNDO_NAME);
        undoMenuItem.addActionListener(new HTextFieldUtils.UndoAction(this));
        if (scmgr != null) {
            undoMenuItem.setAccelerator(scmgr.getAccelerator(RDICommands.UNDO.getKey()));
        }

        popup.add(undoMenuItem);

        HMenuItem redoMenuItem = new HMenuItem(RDICommands.REDO);
        redoMenuItem.setRequiresTcl(false);
        redoMenuItem.setName(HTextFieldUtils.REDO_NAME);
        redoMenuItem.addActionListener(new HTextFieldUtils.RedoAction(this));
        if (scmgr != null) {
            redoMenuItem.setAccelerator(scmgr.getAccelerator(RDICommands.REDO.getKey()));
        }

        popup.add(redoMenuItem);

        HMenuItem clearAllMenuItem = new HMenuItem(RDICommands.CLEAR_ALL);
        clearAllMenuItem.setRequiresTcl(false);
        clearAllMenuItem.setName(HTextFieldUtils.CLEAR_ALL_NAME);
        clearAllMenuItem.addActionListener(new HTextFieldUtils.ClearAllAction(this));
        if (scmgr != null) {
            clearAllMenuItem.setAccelerator(scmgr.getAccelerator(RDICommands.CLEAR_ALL.getKey()));
        }

        popup.add(clearAllMenuItem);

        setComponentPopupMenu(popup);
    }

    /**
     * Gets the selected text within this text field; if nothing is selected, selects all the text in the field
     * and gets it. Used by {@link #clipboardCopy()}.
     *
     * @return The selected text as a {@link String string}.
     *
     * @see #getSelectedText()
     */
    private String _getSelection() {
        String selection = getSelectedText();
        // With nothing selected, the whole text is selected as a side effect, so copying with no
        // selection copies and highlights everything.
        if (selection == null && getDocument() != null) {
            selectAll();
            selection = getSelectedText();
        }

        return selection;
    }

    /**
     * Initializes this component.
     *
     * @param resource
     *                  The resource for this component.
     */
    private void _init(HResource resource) {
        // The resource is set first so that the component name exists before the look and feel and
        // listeners are set up.
        setResource(resource);
        // The border in place when the component is built becomes the default, which is restored
        // whenever the field is editable.
        m_defaultBorder = getBorder();
        // The undo manager is attached to the document present at construction time.
        getDocument().addUndoableEditListener(m_undoManager);

        _initActions();
        _processEditableLandF();

        if (HSystem.isLinux()) {
            HTextFieldUtils.swallowLinuxNumberPadKeys(this);
        }

        installListeners();
        ToolTipManager.sharedInstance().registerComponent(this);
        m_currentCursor = getCursor();
    }

    /**
     * Initialize our composite actions.
     */
    private void _initActions() {
        ActionMap am = getActionMap();
        am.put(RDICommands.COPY.getKey(), new HTextFieldUtils.CopyAction(this));
        am.put(RDICommands.CUT.getKey(), new HTextFieldUtils.CutAction(this));
        am.put(RDICommands.PASTE.getKey(), new HTextFieldUtils.PasteAction(this));
        am.put(RDICommands.UNDO.getKey(), new HTextFieldUtils.UndoAction(this));
        am.put(RDICommands.REDO.getKey(), new HTextFieldUtils.RedoAction(this));
        am.put(RDICommands.CLEAR_ALL.getKey(), new HTextFieldUtils.ClearAllAction(this));
        am.put("select_all", new HTextFieldUtils.SelectAll(this));
        am.put("caret-end-line", new HTextFieldUtils.MoveToEnd(this, false));
        am.put("selection-end-line", new HTextFieldUtils.MoveToEnd(this, true));
        am.put("caret-begin-line", new HTextFieldUtils.MoveToStart(this, false));
        am.put("selection-begin-line", new HTextFieldUtils.MoveToStart(this, true));

        InputMap im = getInputMap();
        // The keystrokes map to the "undo" and "redo" action keys, which must match the keys used
        // by RDICommands.UNDO and RDICommands.REDO for the bindings to work.
        im.put(KeyStroke.getKeyStroke("control Z"), "undo");
        im.put(KeyStroke.getKeyStroke("control shift Z"), "redo");
    }

    /**
     * Installs common text field listeners: STR listener, focus listener, mouse listener, and mouse motion listener.
     */
    protected void installListeners() {
        HSTRUtils.registerComponent(this);

        // select all text of a non-editable field upon gaining focus
        addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent fe) {
                if (!isEditable() && m_isAutoSelectAll) {
                    // selectAll is deferred so that the selection is made after the focus-gain
                    // processing and caret placement.
                    SwingUtilities.invokeLater(() -> ((JTextField)fe.getSource()).selectAll());
                }
            }
        });

        addMouseListener(new MouseListener() {
            /**
             * Handles clicks on the clear and more icons: clicking the clear icon clears the text, clicking the more
             * icon fires the {@link #m_moreButton more button}.
             *
             * @param me
             *                  The mouse event to process.
             */
            @Override
            @Deprecated
            public void mouseClicked(MouseEvent me) {
                // The outer test keeps clicks ignored over an icon's stale bounds when that icon
                // is not currently shown.
                if ((isClearable() && clearIconContains(me.getPoint())) ||
                    (isChoosable() && moreIconContains(me.getPoint()))) {
                    if (clearIconContains(me.getPoint())) {
                        setText("");
                        // The clear is marked as a modification and processed right away, so the
                        // change runnable runs even though no key was typed. That call requires
                        // initSTRComponentListener to have set the runnable.
                        m_isStrModified = true;
                        processSTRModified();
                        // super setters are used so that the saved current cursor and tool tip are
                        // put back without being replaced by the hand cursor or the icon tip.
                        HTextField.super.setCursor(m_currentCursor);
                        HTextField.super.setToolTipText(m_currentToolTipText);

                        // fire key events so that other listeners see the edit
                        KeyEvent ke = new KeyEvent(HTextField.this, KeyEvent.KEY_TYPED,
                                                   HTimeUtils.now(), 0, KeyEvent.VK_UNDEFINED);
                        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(ke);

                        ke = new KeyEvent(HTextField.this, KeyEvent.KEY_PRESSED,
                                          HTimeUtils.now(), 0, KeyEvent.VK_UNDEFINED);
                        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(ke);

                        ke = new KeyEvent(HTextField.this, KeyEvent.KEY_RELEASED,
                                          HTimeUtils.now(), 0, KeyEvent.VK_UNDEFINED);
                        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(ke);
                        
                        clearButtonSelectedEvent();
                    }
                    else
                    if (moreIconContains(me.getPoint())) {
                        if (m_moreButton != null) {
                            m_moreButton.doClick();
                        }
                    }

                    return;
                }
            }

            /**
             * Records that the mouse pointer is over this text field.
             *
             * @param me
             *                  The mouse event to process.
             */
            @Override
            public void mouseEntered(MouseEvent me) {
                m_isMouseEntered = true;
            }

            /**
             * Hides any showing tool tip by toggling the {@link javax.swing.ToolTipManager tool tip manager} and
             * records that the mouse pointer left this text field.
             *
             * @param me
             *                  The mouse event to process.
             */
            @Override
            public void mouseExited(MouseEvent me) {
                // Turning the shared tool tip manager off and on again hides any tip that is still
                // showing. This affects every component, not just this field.
                ToolTipManager.sharedInstance().setEnabled(false);
                ToolTipManager.sharedInstance().setEnabled(true);

                m_isMouseEntered = false;
            }

            /**
             * Selects all the text of a non-editable, unfocused field when auto select all is on.
             *
             * @param me
             *                  The mouse event notifying us that a mouse press has occurred on this text field.
             */
            @Override
            public void mousePressed(MouseEvent me) {
                // Only a press on an unfocused read-only field selects all. selectAll is deferred
                // so that it runs after the caret handling for the same press, which would
                // otherwise undo the selection.
                if (!isEditable() && m_isAutoSelectAll && (!((JTextField)me.getSource()).hasFocus())) {
                    SwingUtilities.invokeLater(() -> ((JTextField)me.getSource()).selectAll());
                }
            }

            @Override
            public void mouseReleased(MouseEvent me) {
            }
        });

        addMouseMotionListener(new MouseMotionListener() {
            /**
             * {@inheritDoc}
             */
            @Override
            public void mouseDragged(MouseEvent e) {
            }

            /**
             * Shows the hand cursor and the icon's tool tip while the mouse pointer is over the clear or more icon;
             * restores the current cursor and tool tip otherwise.
             *
             * @param e
             *                  The mouse event to process.
             */
            @Override
            public void mouseMoved(MouseEvent e) {
                boolean moreIconHover = false;
                if (isClearable() && clearIconContains(e.getPoint())) {
                    // This forces the icon tool tip to show even when tool tips are turned off for
                    // this field.
                    m_isOverrideDisplayToolTip = true;
                    HTextField.super.setCursor(SwingUtils.HAND_CURSOR);
                    HTextField.super.setToolTipText(HTextFieldUtils.CLEAR_TOOLTIP);
                }
                else
                if (isChoosable() && moreIconContains(e.getPoint())) {
                    m_isOverrideDisplayToolTip = true;
                    HTextField.super.setCursor(SwingUtils.HAND_CURSOR);
                    HTextField.super.setToolTipText("Browse");
                    moreIconHover = true;
                }
                else {
                    if (m_isOverrideDisplayToolTip) {
                        m_isOverrideDisplayToolTip = false;
                    }
                    // The cursor and tool tip are restored only when the cursor was changed, which
                    // avoids resetting the tool tip on every mouse move.
                    if (getCursor() != m_currentCursor) {
                        HTextField.super.setCursor(m_currentCursor);
                        HTextField.super.setToolTipText(m_currentToolTipText);
                    }
                }

                // repaint only if hover state has changed
                if (m_moreIconHover != moreIconHover) {
                    m_moreIconHover = moreIconHover;
                    repaint();
                }
            }
        });
    }

    /**
     * Returns true if the current event should trigger the popup menu
     * (in this case, if it's a right-mouse release on Linux)
     *
     * @param e
     *                  The current mouse event
     *
     * @return true if this is a popup event
     */
    // Workaround: on Linux a right-click is not always reported via isPopupTrigger
    private boolean _isWorkAroundPopupTrigger(MouseEvent e) {
        return SystemInfo.isLinux() && e.getButton() == MouseEvent.BUTTON3 && e.getID() == MouseEvent.MOUSE_RELEASED;
    }

    /**
     * Toggles the default border to either ensure a text field has border (or none), based on whether or not the field
     * is {@link #isEditable editable}.
     */
    private void _processEditableLandF() {
        // Editable fields, and fields where the non-editable styling is turned off, keep the
        // default border and stay opaque.
        if (isEditable() || !m_updateNonEditableLandF) {
            // The locked background is applied only under the upgraded look and feel, and only
            // when an icon decor exists.
            if (HSystem.upgradeLookAndFeel() && !isEditable() && isEnabled() && m_decor != null) {
                Color bg = SyntheticaLookAndFeel.getColor("Synthetica.textField.lockedColor",this);
                if (bg == null) {
                    bg = HColorUtils.getSyntheticaComponentDisabledBackground();
                }
                setBackground(bg);
            }
            // super.setBorder is used so that m_defaultBorder is not overwritten; this class's
            // setBorder records its argument as the default.
            super.setBorder(m_defaultBorder);
            setOpaque(true);
        }
        else if (Strings.isValid(getText())) {
            super.setBorder(getReadOnlyBorder());
            setOpaque(false);
        }
    }

    /**
     * Scrolls text within this grid panel at the invocation of an Home key event.
     *
     * @param sp
     *                  The grid panel's scroll pane.
     */
    private void _scrollGridPanelToBeginning(JScrollPane sp) {
        SwingUtilities.invokeLater(() -> {
            if (sp.getHorizontalScrollBar().isVisible()) {
                Point pt = getLocation();
                sp.getHorizontalScrollBar().setValue((int)pt.getX());
            }
        });
    }

    /**
     * Scrolls text within this grid panel to its end at the invocation of an End key event.
     *
     * @param sp
     *                  The grid panel's scroll pane.
     */
    private void _scrollGridPanelToEnd(JScrollPane sp) {
        SwingUtilities.invokeLater(() -> {
            if (sp.getHorizontalScrollBar().isVisible()) {
                try {
                    Rectangle r = modelToView(getText().length());
                    if (r != null) {
                        // The value is the text's right edge in field coordinates, not offset by
                        // the field's position in the grid panel.
                        sp.getHorizontalScrollBar().setValue((int)r.getMaxX());
                    }
                }
                catch (final Exception e) {
                }
            }
        });
    }

    /**
     * Updates the caret position, which involves moving the caret to the very end of the text field's text.
     */
    private void _updateCaretPosition() {
        // An empty or all-whitespace field leaves the caret where it is.
        if (!isEmpty()) {
            // This goes through super.setCaretPosition to skip this class's clamp. The position
            // is the model length, so the caret lands at the model end.
            super.setCaretPosition(Math.max(0, getDocument().getLength()));
        }
    }

    // PRIVATE CLASS DEFINITIONS

    /**
     * A {@link Document} implementation that overrides {@code insertString} and which will pass filtered
     * text to super.
     * 
     * @see #insertString(int,java.lang.String, javax.swing.text.AttributeSet)
     */
    private class _HTextFieldDocument extends PlainDocument {
        /**
         * Invoked when text is inserted into the text component.  Will not insert characters
         * which do not comply with the mask or which would be placed at or beyond the buffer limit.
         * Multi-character strings are filtered and the remaining characters are inserted as one string.
         *
         * @param offs
         *                  the starting offset >= 0
         * @param text
         *                  the text to insert; does nothing on null or empty strings
         * @param attributes
         *                  the attributes to use for the inserted content
         *
         * @throws BadLocationException Error in locating position in document model.
         */
        @Override
        public void insertString(int offs, String text, AttributeSet attributes) throws BadLocationException {
            // Null or empty text is dropped before any filtering, so no document event fires for
            // it.
            if (!Strings.isValid(text)) {
                return;
            }

            // With no mask and the default buffer limit nothing can be filtered, so the text goes
            // straight to the model; a mask set to an empty string is treated the same as no mask
            // here.
            if (!Strings.isValid(m_mask) && m_maxBufferSize == Integer.MAX_VALUE) { // valid 'special' case
                super.insertString(offs, text, attributes);
                return;
            }

            // Multi-character inserts (paste, setText) are filtered character by character, and
            // whatever survives goes in as one insert, giving one undoable edit and one document
            // event.
            if (text.length() > 1) {
                // we are going to construct our own value in form of a string
                StringBuilder builder = new StringBuilder();

                // keep only characters allowed by the mask whose position lies below the buffer limit
                for (int ii = 0; ii < text.length(); ii++) {
                    // The limit is tested against the document length plus the characters kept so
                    // far. With 3 characters in the document, a limit of 5 and text "abcd", only
                    // 'a' and 'b' pass, wherever they are inserted.
                    if ((m_mask == null || m_mask.indexOf(text.charAt(ii)) != -1) && getLength() + builder.length() < m_maxBufferSize) {
                        builder.append(text.substring(ii, ii + 1));
                    }
                }

                // insert only if some characters remained
                if (builder.length() > 0) {
                    super.insertString(offs, builder.toString(), attributes);
                }
            }
            else { // just one character to insert; handle accordingly
                // A single character is checked against the whole mask with contains. An empty
                // mask counts as no mask in this branch, but in the multi-character branch only
                // null disables filtering, so an empty mask there rejects every character.
                if ((!Strings.isValid(m_mask) || (m_mask.contains(text))) && getLength() < m_maxBufferSize) {
                    super.insertString(offs, text, attributes);
                }
            }
        }
    }
}
