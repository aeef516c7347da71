package ui.dlg.common.gridpanel;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import ui.frmwork.resource.HResource;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.text.HTextField;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import ui.resource.utils.HResourceUtils;
import ui.utils.swing.button.HButton;
import ui.utils.swing.button.HHyperLinkButton;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HMultilinePanel;
import ui.utils.swing.radiobutton.HRadioButton;
import java.awt.BorderLayout;
import javax.swing.Icon;
import ui.utils.swing.panel.HPanel;

/**
 * A panel that lays out labelled fields in a grid.
 */
public class GridPanel extends HPanel {

    /**
     * Shared by every cell added through _add and addComponent, and zero unless a constructor sets
     * it. GridBagLayout copies constraints when a component is added, so changing this later
     * leaves existing cells as they are.
     */
    private Insets m_insets = new Insets(0, 0, 0, 0);

    public GridPanel() {
        super(new GridBagLayout());
    }

    /** A grid; with isOpaque false the panel lets its parent show. */
    public GridPanel(boolean isOpaque) {
        this();
        setOpaque(isOpaque);
    }

    /**
     * A grid whose cells have the insets; with isOpaque false the panel lets its parent show.
     */
    public GridPanel(boolean isOpaque, Insets insets) {
        this(isOpaque);
        m_insets = insets;
    }

    /** A grid panel with the border, whose cells keep the insets around their components. */
    public GridPanel(Border border, Insets insets) {
        this();
        setBorder(border);
        m_insets = insets;
    }

    /**
     * Adds a check box in cell (x, y); with isLastInRow it takes the rest of the row.
     */
    public HCheckBox createCheckBox(int x, int y, String text, boolean selected, HResource resource,
            boolean isEnabled, boolean isLastInRow) {
        HCheckBox checkBox = new HCheckBox(text, selected, resource);
        checkBox.setEnabled(isEnabled);
        // A check box never stretches.
        _add(checkBox, x, y, false, isLastInRow);
        return checkBox;
    }

    /**
     * Adds a label and a text field after it, starting in cell (x, y).
     */
    public HTextField createTextField(int x, int y, String label, String text, HResource resource,
            boolean isEditable, boolean isLastInRow) {
        JLabel jLabel = new JLabel(label);
        _add(jLabel, x, y, false, false);
        HTextField field = new HTextField(text, resource);
        field.setEditable(isEditable);
        jLabel.setLabelFor(field);
        // The label takes cell x and the field takes x + 1, so a caller's next cell in the row is
        // x + 2. The field always stretches and takes spare width.
        _add(field, x + 1, y, true, isLastInRow);
        return field;
    }

    /**
     * Adds a label and a combo box of the items after it, starting in cell (x, y).
     */
    public HComboBox createComboBox(int x, int y, String label, HResource resource, Iterator<?> items,
            boolean isFill, boolean isLastInRow) {
        JLabel jLabel = new JLabel(label);
        _add(jLabel, x, y, false, false);
        HComboBox comboBox = new HComboBox(resource);
        // Uses up the iterator; an empty one gives an empty combo box.
        items.forEachRemaining(comboBox::addItem);
        jLabel.setLabelFor(comboBox);
        comboBox.setLabelComponent(jLabel);
        _add(comboBox, x + 1, y, isFill, isLastInRow);
        return comboBox;
    }

    /** Adds a label in cell (x, y). */
    public HLabel createLabel(int x, int y, String text) {
        return createLabel(x, y, text, false);
    }

    /** Adds a label in cell (x, y); with isLastInRow it takes the rest of the row. */
    public HLabel createLabel(int x, int y, String text, boolean isLastInRow) {
        HLabel label = new HLabel(text);
        _add(label, x, y, false, isLastInRow);
        return label;
    }

    /** Adds the component at the cell; the last of a row takes the rest of the row's width. */
    public void addComponent(int x, int y, Component comp, boolean isLastInRow) {
        // isLastInRow also sets fill, so the last component of a row stretches with weight 1.
        _add(comp, x, y, isLastInRow, isLastInRow);
    }

    /** Adds the component at the cell; isFill stretches it across the cell, isTop keeps it at the cell's top. */
    public void addComponent(int x, int y, Component comp, boolean isFill, boolean isTop) {
        // Spans one cell. Only a filled component gets weight, and so a share of spare width.
        addComponent(x, y, 1, isTop ? GridBagConstraints.NORTHWEST : GridBagConstraints.WEST,
                isFill ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE, isFill ? 1.0 : 0.0, comp);
    }

    /** Puts the component below the others, filling the rest of the panel. */
    public void addToCenter(JComponent comp) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        // With gridy RELATIVE the component goes below those already added. A weight of 1 both
        // ways lets it take the spare width and height.
        c.gridy = GridBagConstraints.RELATIVE;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;
        add(comp, c);
    }

    private void _add(Component comp, int x, int y, boolean isFill, boolean isLastInRow) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x;
        c.gridy = y;
        c.insets = m_insets;
        c.anchor = GridBagConstraints.WEST;
        c.fill = isFill ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
        c.weightx = isFill ? 1.0 : 0.0;
        // REMAINDER makes the component the last of its row, spanning any columns left.
        c.gridwidth = isLastInRow ? GridBagConstraints.REMAINDER : 1;
        add(comp, c);
    }

    /** @return the panel that holds the cells. */
    public JPanel getContentPanel() {
        // addComponent and clearAll add and remove through this method.
        return this;
    }

    public void addComponent(int gridx, int gridy, int gridwidth, int anchor, int fill, double weightx,
            Component comp) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.gridwidth = gridwidth;
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.weightx = weightx;
        gbc.insets = m_insets;
        getContentPanel().add(comp, gbc);
    }

    /** Releases what the panel holds, as it goes away; subclasses add their own. */
    public void cleanup() {
    }

    /** @return a grid panel with a border. */
    public static GridPanel create() {
        // Opaque, with zero insets and no border set here.
        return new GridPanel(true);
    }

    /**
     * Puts a label for the component in the cell.
     *
     * @param mnemonic the label's mnemonic, or null for none
     */
    public HLabel createLabel(int gridx, int gridy, String text, Component labelFor, Character mnemonic) {
        HLabel label = createLabel(gridx, gridy, text);
        if (labelFor != null) {
            label.setLabelFor(labelFor);
        }
        if (mnemonic != null) {
            label.setDisplayedMnemonic(mnemonic);
        }
        return label;
    }

    public HRadioButton createRadioButton(int gridx, int gridy, String text, HResource resource, ButtonGroup group,
            boolean isEnabled, boolean isSelected, boolean isLast) {
        HRadioButton button = new HRadioButton(text, isSelected, resource);
        button.setEnabled(isEnabled);
        // The group must not be null; adding the button to it makes it exclusive with the others.
        group.add(button);
        addComponent(gridx, gridy, button, isLast);
        return button;
    }

    /**
     * Puts a row of radio buttons of one group in the cell, under the label when given.
     *
     * @return the buttons, in the order of the names; the first is selected when isSelectFirst
     */
    public HRadioButton[] createRadioButtonsFlowLayoutPanel(int gridx, int gridy, int gridwidth, String label,
            String[] names, HResource[] resources, int top, int left, int bottom, int right, boolean isSelectFirst) {
        JPanel panel = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEADING, 5, 0));
        panel.setBorder(javax.swing.BorderFactory.createEmptyBorder(top, left, bottom, right));
        if (label != null) {
            panel.add(new HLabel(label));
        }
        ButtonGroup group = new ButtonGroup();
        HRadioButton[] buttons = new HRadioButton[names.length];
        for (int i = 0; i < names.length; i++) {
            // resources needs at least as many entries as names. When isSelectFirst is false, no
            // button starts selected.
            buttons[i] = new HRadioButton(names[i], group, isSelectFirst && i == 0, resources[i]);
            panel.add(buttons[i]);
        }
        // Spans gridwidth cells and stretches with weight 1.
        addComponent(gridx, gridy, gridwidth, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1.0, panel);
        return buttons;
    }

    /** Removes every cell. */
    public void clearAll() {
        getContentPanel().removeAll();
    }

    /** Keeps the panel at least this wide. */
    public void setMinWidth(int width) {
        // The height is taken from the current minimum size, so only the width changes.
        setMinimumSize(new java.awt.Dimension(width, getMinimumSize().height));
    }

    /** Lays the cells out again after their visibility changed. */
    public void reLayout() {
        revalidate();
        repaint();
    }

    public HHyperLinkButton createLink(int gridx, int gridy, String text, HResource resource,
            java.awt.event.ActionListener listener) {
        return createLink(gridx, gridy, text, null, resource, listener, false);
    }

    public HHyperLinkButton createLink(int gridx, int gridy, String text, javax.swing.Icon icon, HResource resource,
            java.awt.event.ActionListener listener, boolean isLast) {
        HHyperLinkButton link = new HHyperLinkButton(text, resource);
        link.setIcon(icon);
        _setTip(link);
        link.addActionListener(listener);
        addComponent(gridx, gridy, link, isLast);
        return link;
    }

    public HButton createButton(int gridx, int gridy, String text, javax.swing.Icon icon, HResource resource,
            String tip, java.awt.event.ActionListener listener, boolean isLast) {
        HButton button = new HButton(text, resource);
        button.setIcon(icon);
        // tip must not be null. A pending caption from _setTip still replaces it.
        if (!tip.isEmpty()) {
            button.setToolTipText(tip);
        }
        _setTip(button);
        button.addActionListener(listener);
        addComponent(gridx, gridy, button, isLast);
        return button;
    }

    /** The tooltip set in HResourceUtils for the next component goes to this one. */
    private static void _setTip(javax.swing.JComponent comp) {
        // A static one-shot hand-off: the next link or button made here takes the caption and
        // clears it, so it never reaches a second component.
        if (HResourceUtils.ms_tipUseCaption != null) {
            comp.setToolTipText(HResourceUtils.ms_tipUseCaption);
            HResourceUtils.ms_tipUseCaption = null;
        }
    }

    /** Puts a captioned message of several lines in the row. */
    public HMultilinePanel createMultiLinePanel(int gridx, int gridy, String caption, int rows, String text,
            boolean isLast) {
        HLabel label = createLabel(gridx, gridy, caption);
        label.setVerticalAlignment(HLabel.TOP);
        HMultilinePanel panel = new HMultilinePanel(text);
        // The caption takes gridx and the panel takes gridx + 1. The caption sits at the top,
        // level with the first line.
        addComponent(gridx + 1, gridy, panel, isLast);
        return panel;
    }

    /** Puts a captioned read-only field in the row, whose text can be selected and copied. */
    public HTextField createPropertyField(int gridx, int gridy, String caption, String value, boolean isLast) {
        // A field that cannot be edited, with no resource.
        return createTextField(gridx, gridy, caption, value, null, false, isLast);
    }

    private JPanel m_content;

    /** Adds a label with the text and icon in the cell. */
    public HLabel createLabel(int gridx, int gridy, String text, Icon icon, boolean fill) {
        HLabel label = new HLabel(text);
        label.setIcon(icon);
        // fill is passed as isLastInRow, so true also makes the label the last of its row and
        // stretches it.
        addComponent(gridx, gridy, label, fill);
        return label;
    }

    /** Adds an empty gap in cell (x, y). */
    public void addGap(int x, int y) {
        // A label holding one space gives the gap the size of a space.
        _add(new JLabel(" "), x, y, false, false);
    }

    /** Puts an empty cell at (x, y) that takes the spare width when fill is set. */
    public void addHorizontalGap(int x, int y, boolean fill) {
        // fill is passed as isLastInRow, so only with fill does the glue stretch, with weight 1,
        // and end the row.
        addComponent(x, y, javax.swing.Box.createHorizontalGlue(), fill);
    }
}
