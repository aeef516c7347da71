package ui.views.systembuilder.addressmap.graph;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.frmwork.event.HEvent;
import ui.views.PAViews;
import ui.views.StaleBanner;
import ui.views.systembuilder.SystemTab;

class AddressMapViewTest {

    @Test
    void generateRunsTheTaskAndAnAddressEventMarksTheMapStale() throws Exception {
        MainWindow window = MenuDriver.start();
        MenuDriver.clickLater(window, "System", "Address Map");
        AtomicReference<AddressMapView> view = new AtomicReference<>();
        MenuDriver.waitFor(() -> {
            try {
                SwingUtilities.invokeAndWait(() -> view.set((AddressMapView)
                    ((SystemTab) window.getActiveProjectTab()).getWorkspace().getView(PAViews.ADDRESS_MAP.getName())));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return view.get() != null;
        });

        JButton generate = MenuDriver.find(view.get(), JButton.class, b -> "Generate".equals(b.getText()));
        MenuDriver.waitFor(generate::isShowing);
        SwingUtilities.invokeLater(generate::doClick);
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines().contains("get_bd_addr_segs"));
        MenuDriver.waitFor(() -> !generate.isShowing());

        SwingUtilities.invokeAndWait(() -> view.get().handleEvent(new HEvent(247, window.getActiveProjectTab().getProject())));
        StaleBanner banner = MenuDriver.find(view.get(), StaleBanner.class, b -> b.isShowing());
        assertNotNull(banner);
        assertNotNull(MenuDriver.find(banner, JLabel.class, l -> "Address Map is out-of-date.".equals(l.getText())));
        assertNotNull(MenuDriver.find(banner, JButton.class, b -> "Refresh".equals(b.getText())));
    }
}
