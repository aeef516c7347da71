package ui.views;

import java.awt.event.ActionListener;

/**
 * What a stale details action does when it runs.
 */
public interface StaleActionListener extends ActionListener {
}
