/*
 * Button that, when pressed, lists by name the bus interfaces whose parameters the dialog's IP
 * instance can set. The user may pick any number of them, and the picks are merged into the
 * dialog's map of changed objects. The parent dialog is read from the model on each press, so
 * under any dialog other than the customise dialog a press does nothing.
 */
package ui.data.coregen.xpegua.ipwidgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.BusInterface;
import ui.data.coregen.BusInterfaceVector;
import ui.data.coregen.IHIPObject;
import ui.dlg.core.CustomizeCoreDialog;
import ui.frmwork.resource.HResource;
import ui.utils.swing.button.HButton;

/**
 * The customise dialog's button for the parameters of the IP's bus interfaces: it lists the
 * interfaces whose parameters can be set, and the dialog keeps the chosen ones as changed.
 */
public class BusInterfaceButton extends HButton implements ActionListener {

	private final HACGCJModel m_model;

	public BusInterfaceButton(String text, HResource resource, HACGCJModel model) {
		super(text, resource);
		m_model = model;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (!(m_model.getParentDialog() instanceof CustomizeCoreDialog)) {
			return;
		}
		CustomizeCoreDialog dlg = (CustomizeCoreDialog) m_model.getParentDialog();
		BusInterfaceVector interfaces = new BusInterfaceVector();
		dlg.getIPInstance().getHIPParameterizableInterfaces(interfaces);
		// Keyed by name: two interfaces with the same name keep only the later one. The list shows
		// the names in hash order, not in the engine's order.
		Map<String, IHIPObject> byName = new HashMap<String, IHIPObject>();
		for (BusInterface busInterface : interfaces) {
			byName.put(busInterface.getName(), busInterface);
		}
		JList<String> list = new JList<String>(byName.keySet().toArray(new String[0]));
		list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Cancel or closing the box returns before any change, so the dialog's map stays as it
		// was.
		if (JOptionPane.showConfirmDialog(dlg, new JScrollPane(list), getText(), JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
			return;
		}
		// With no map yet a fresh one is started; otherwise the dialog's own map is added to in
		// place.
		Map<String, IHIPObject> changed = dlg.getChangedHIPObjects() == null ? new HashMap<String, IHIPObject>() : dlg.getChangedHIPObjects();
		for (String name : list.getSelectedValuesList()) {
			changed.put(name, byName.get(name));
		}
		// Entries whose objects no longer exist are pruned after the merge, so a stale earlier
		// pick is dropped too.
		dlg.setChangedHIPObjects(dlg.removeNonExistantChangedObjects(changed));
	}
}
