package ui.dlg.drc;

/**
 * The node of a rule deck, named by the deck.
 */
public class DRCRuleDeckNode extends DRCBaseNode {

    public DRCRuleDeckNode(String ruleDeck) {
        // The deck name is the user object, so it is also the node's label.
        super(ruleDeck);
    }
}
