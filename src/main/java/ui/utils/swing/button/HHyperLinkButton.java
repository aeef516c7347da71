package ui.utils.swing.button;

import javax.swing.Icon;

import com.jidesoft.swing.ButtonStyle;

import ui.frmwork.resource.HResource;

/**
 * A button drawn as a hyperlink.
 */
public class HHyperLinkButton extends HJideButton {

    public HHyperLinkButton(String text, HResource resource) {
        super((Icon) null, resource);
        setText(text);
        setButtonStyle(ButtonStyle.HYPERLINK_STYLE);
    }
}
