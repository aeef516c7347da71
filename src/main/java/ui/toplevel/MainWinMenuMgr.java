package ui.toplevel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import ui.frmwork.cmd.CommandHandler;
import ui.frmwork.cmd.CommandName;
import ui.menu.HMenuItem;
import ui.views.BaseTab;

/**
 * Builds the main window's menus of commands: each item runs the handler its tab holds for the
 * command, and shows and is enabled as the handler says each time its menu opens.
 */
public class MainWinMenuMgr {

    /** @return a menu of the commands of the tab that has a handler for them. */
    public JMenu createCommandMenu(String title, BaseTab tab, CommandName... commands) {
        JMenu menu = new JMenu(title);
        // Insertion order keeps the state updates in menu order. Each item is paired with its
        // handler.
        Map<HMenuItem, CommandHandler> items = new LinkedHashMap<HMenuItem, CommandHandler>();
        for (CommandName command : commands) {
            // A command the tab has no handler for gets no item. If none match, the menu is empty.
            CommandHandler handler = tab.findCommand(command);
            if (handler != null) {
                HMenuItem item = new HMenuItem(command);
                item.addActionListener(e -> handler.runCommand());
                menu.add(item);
                items.put(item, handler);
            }
        }
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                // Visibility and enabled state are recomputed every time the menu opens, so they
                // follow the handler's current state.
                items.forEach((item, handler) -> {
                    item.setVisible(handler.canShowCommand());
                    item.setEnabled(handler.canRunCommand());
                });
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            @Override
            public void menuCanceled(MenuEvent e) {
            }
        });
        return menu;
    }
}
