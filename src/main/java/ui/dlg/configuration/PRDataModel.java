package ui.dlg.configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.data.partition.partitioni;
import ui.project.Project;
import ui.utils.collection.couples.Pair;

/**
 * What the reconfiguration wizard edits: the project's partition definitions, modules and
 * configurations, and the rows of the configuration runs page.
 */
public class PRDataModel {

    private final List<PartitionDefinition> m_partitionDefs;
    private final ArrayList<PartitionConfiguration> m_configs;
    private final PartitionConfiguration m_dummyConfig;
    private final ArrayList<PRConfigRunsTreeTablePanel.PRConfigRunRow> m_prConfigRows = new ArrayList<PRConfigRunsTreeTablePanel.PRConfigRunRow>();

    public PRDataModel(Project project) {
        // The manager's definition list is held as returned.
        m_partitionDefs = project.getPartitionMgr().getPartitionDefs();
        // Copied, so the wizard can add or remove configurations without changing the manager's
        // list.
        m_configs = new ArrayList<PartitionConfiguration>(project.getPartitionMgr().getPRConfigs());
        // The dummy configuration lives in the engine but is not in m_configs, so it is never
        // listed among the configurations.
        m_dummyConfig = new PartitionConfiguration(partitioni.new_PRConfig());
        m_dummyConfig.setName("<none>");
    }

    public List<PartitionDefinition> getPartitionDefList() {
        return m_partitionDefs;
    }

    /** @return the instances of the partition definition of the name */
    public List<String> getPartitionDefInsts(String partitionDefName) {
        for (PartitionDefinition pDef : m_partitionDefs) {
            if (pDef.getName().equals(partitionDefName)) {
                return pDef.getInstances();
            }
        }
        // An unknown name gives an empty list, never null.
        return new ArrayList<String>();
    }

    /** @return the instances of every partition definition, definition by definition */
    public List<String> getAllPartitionDefInstList() {
        List<String> instances = new ArrayList<String>();
        for (PartitionDefinition pDef : m_partitionDefs) {
            instances.addAll(pDef.getInstances());
        }
        return instances;
    }

    /**
     * @return every "instance:module" pair of the partition definitions, sorted by name when
     *         isSorted is set; the list is the caller's to change
     */
    public List<String> getRMInstancesList(boolean isSorted) {
        List<String> rmInstances = new ArrayList<String>();
        for (PartitionDefinition pDef : m_partitionDefs) {
            for (String instance : pDef.getInstances()) {
                for (ReconfigModule rm : pDef.getReconfigModules()) {
                    // One entry for each instance and each module of its definition. Instance "i1"
                    // with modules "a" and "b" gives "i1:a" and "i1:b".
                    rmInstances.add(instance + ":" + rm.getName());
                }
            }
        }
        if (isSorted) {
            // Sorting compares the whole "instance:module" string.
            Collections.sort(rmInstances);
        }
        return rmInstances;
    }

    public ArrayList<PartitionConfiguration> getPartitionConfigurationsList() {
        return m_configs;
    }

    /** @return for each instance of getAllPartitionDefInstList, the instance and the module the configuration puts in it */
    public List<Pair<String, ReconfigModule>> getRMListforConfig(PartitionConfiguration config) {
        List<Pair<String, ReconfigModule>> list = new ArrayList<Pair<String, ReconfigModule>>();
        List<Pair<String, ReconfigModule>> rmList = config.getRMList();
        // One pair for each instance, in definition order. An instance the configuration does not
        // fill gets a null module.
        for (String instance : getAllPartitionDefInstList()) {
            Pair<String, ReconfigModule> found = new Pair<String, ReconfigModule>(instance, null);
            for (Pair<String, ReconfigModule> item : rmList) {
                // The loop does not stop at a match, so when an instance appears twice the last
                // pair wins.
                if (item.getFirst().equals(instance)) {
                    found = item;
                }
            }
            list.add(found);
        }
        return list;
    }

    /** @return the configuration of the name, or null */
    public PartitionConfiguration getOrgPRConfig(String name) {
        for (PartitionConfiguration config : m_configs) {
            // The first configuration with exactly this name.
            if (config.getName().equals(name)) {
                return config;
            }
        }
        return null;
    }

    /** @return the configuration "<none>" of runs that have none */
    public PartitionConfiguration getDummyPartitionConfig() {
        return m_dummyConfig;
    }

    /** @return the rows of the configuration runs page, parents before their children */
    public ArrayList<PRConfigRunsTreeTablePanel.PRConfigRunRow> getPRConfigRowList() {
        // The live list; changes made by callers show here.
        return m_prConfigRows;
    }

    public void addPRConfigRunRow(PRConfigRunsTreeTablePanel.PRConfigRunRow row) {
        m_prConfigRows.add(row);
    }

    public void removePRConfigRunRow(PRConfigRunsTreeTablePanel.PRConfigRunRow row) {
        // Removes the first equal row. Nothing happens when the row is absent.
        m_prConfigRows.remove(row);
    }

    public void clearPRConfigRunRows() {
        m_prConfigRows.clear();
    }
}
