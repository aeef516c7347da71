package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

import javax.swing.AbstractAction;

import ui.frmwork.resource.HResource;
import ui.utils.swing.button.HHyperLinkButton;

/**
 * A link of a PS wizard page that runs its action when clicked, e.g. to open another page.
 */
public class _HyperLinkButton extends HHyperLinkButton {

    public _HyperLinkButton(String text, AbstractAction action, HResource resource) {
        // The second argument of HHyperLinkButton is always null for these links.
        super(text, null, action, resource);
    }
}
