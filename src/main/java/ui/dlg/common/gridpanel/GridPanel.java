package ui.dlg.common.gridpanel;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import ui.frmwork.resource.HResource;
import ui.resource.utils.HResourceUtils;
import ui.utils.swing.button.HButton;
import ui.utils.swing.button.HHyperLinkButton;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HMultilinePanel;
import ui.utils.swing.radiobutton.HRadioButton;
import ui.utils.swing.text.HTextField;

/**
 * A panel that lays out labelled fields in a grid.
 */
public class GridPanel extends JPanel {

    private final Insets m_insets;

    public GridPanel() {
        this(false);
    }

    /** @param hasBorder true for an empty border of a few pixels around the grid */
    public GridPanel(boolean hasBorder) {
        this(hasBorder, new Insets(2, 2, 2, 2));
    }

    /** @param insets the space around each cell */
    public GridPanel(boolean hasBorder, Insets insets) {
        super(new GridBagLayout());
        m_insets = insets;
        if (hasBorder) {
            setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        }
    }

    /** @return the panel that holds the cells. */
    public JPanel getContentPanel() {
        return this;
    }

    /**
     * Puts the component in the cell; the last component of a row takes the rest of the row and
     * its spare width.
     */
    public void addComponent(int gridx, int gridy, Component comp, boolean isLast) {
        addComponent(gridx, gridy, isLast ? GridBagConstraints.REMAINDER : 1, GridBagConstraints.LINE_START,
                isLast ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE, isLast ? 1.0 : 0.0, comp);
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

    public HLabel createLabel(int gridx, int gridy, String text) {
        return createLabel(gridx, gridy, text, false);
    }

    public HLabel createLabel(int gridx, int gridy, String text, boolean isLast) {
        HLabel label = new HLabel(text);
        addComponent(gridx, gridy, label, isLast);
        return label;
    }

    /** Releases what the panel holds, as it goes away; subclasses add their own. */
    public void cleanup() {
    }

    /**
     * Puts a captioned text field in the row, its caption in the cell and the field after it.
     */
    public HTextField createTextField(int gridx, int gridy, String caption, String text, HResource resource,
            boolean isEditable, boolean isLast) {
        HLabel label = createLabel(gridx, gridy, caption);
        HTextField field = new HTextField(text, resource);
        field.setEditable(isEditable);
        label.setLabelFor(field);
        addComponent(gridx + 1, gridy, field, isLast);
        return field;
    }

    /** @return a grid panel with a border. */
    public static GridPanel create() {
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

    public HCheckBox createCheckBox(int gridx, int gridy, String text, boolean isSelected, HResource resource,
            boolean isEnabled, boolean isLast) {
        HCheckBox checkBox = new HCheckBox(text, isSelected, resource);
        checkBox.setEnabled(isEnabled);
        addComponent(gridx, gridy, checkBox, isLast);
        return checkBox;
    }

    public HRadioButton createRadioButton(int gridx, int gridy, String text, HResource resource, ButtonGroup group,
            boolean isEnabled, boolean isSelected, boolean isLast) {
        HRadioButton button = new HRadioButton(text, isSelected, resource);
        button.setEnabled(isEnabled);
        group.add(button);
        addComponent(gridx, gridy, button, isLast);
        return button;
    }

    /** Removes every cell. */
    public void clearAll() {
        getContentPanel().removeAll();
    }

    /** Keeps the panel at least this wide. */
    public void setMinWidth(int width) {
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
        addComponent(gridx + 1, gridy, panel, isLast);
        return panel;
    }

    /** Puts a captioned read-only field in the row, whose text can be selected and copied. */
    public HTextField createPropertyField(int gridx, int gridy, String caption, String value, boolean isLast) {
        return createTextField(gridx, gridy, caption, value, null, false, isLast);
    }
}
