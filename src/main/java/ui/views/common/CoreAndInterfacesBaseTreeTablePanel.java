package ui.views.common;

import com.google.common.collect.Lists;
import com.jidesoft.grid.QuickFilterField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

import ui.cmd.DesignCommands;
import ui.data.common.collection.StringVector;
import ui.data.coregen.IPData;
import ui.data.coregen.IPDataVector;
import ui.data.coregen.IPRepository;
import ui.data.coregen.IPRepositoryUtils;
import ui.data.coregen.RepoBusDefVector;
import ui.dlg.common.AddRepositoryInfoDialog;
import ui.dlg.common.PASelectableTreeTablePanel;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.filechooser.HFileChooser;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.menu.HMenuItem;
import ui.menu.PABaseMenu;
import ui.resource.PAResourceAtoD;
import ui.utils.Strings;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HEmptyBorder;
import ui.views.ProjectTab;
import ui.views.task.ip.RefreshAllIPRepositories;
import ui.views.task.ip.RefreshIPRepository;

/**
 * Tree table panel for cores and interfaces that, when not a popup, moves its filter field into a
 * separate search box panel.
 */
public abstract class CoreAndInterfacesBaseTreeTablePanel extends PASelectableTreeTablePanel {

  /** The box holding the search tree filter field */
  private JComponent m_searchPanel;

  /** The container holding the search panel */
  private JPanel m_searchBoxPanel = new JPanel();

  /** indicate whether or not this panel is in the context menu */
  private boolean m_isPopup;


  /**
   * CoreAndInterfacesBaseTreeTablePanel constructor
   * 
   * @param projTab ProjectTab
   * @param implementSelection - implement selection
   * @param isPopup - flag to indicate whether is a popup
   * @param resource - Panel Resource
   */
  public CoreAndInterfacesBaseTreeTablePanel(ProjectTab projTab, boolean implementSelection,
      boolean isPopup, HResource resource) {
    super(projTab, implementSelection, resource);
    // BorderLayout is needed so setSearchPanel can place the search panel on the WEST edge.
    m_searchBoxPanel.setLayout(new BorderLayout());
    m_isPopup = isPopup;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSearchPanel(JComponent searchPanel) {
    // Popup panels keep the default search panel handling.
    if (m_isPopup) {
      super.setSearchPanel(searchPanel);
      return;
    }

    // The parent receives the box built by createSearchPanel, not the argument; the argument
    // becomes a wrapper inside m_searchBoxPanel.
    super.setSearchPanel(m_searchPanel);

    // Nothing is moved until createSearchPanel has built the box.
    if (m_searchPanel == null) {
      return;
    }

    // The box is detached from this panel before being added to the wrapper, since a Swing
    // component has only one parent.
    remove(m_searchPanel);
    searchPanel.add(m_searchPanel);
    m_searchPanel.setVisible(true);
    m_searchBoxPanel.add(searchPanel, BorderLayout.WEST);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public JComponent createSearchPanel() {
    if (m_isPopup) {
      return super.createSearchPanel();
    }

    // Sizing the filter field here keeps the search box from stretching across the toolbar.
    QuickFilterField filterField = getFilterField();
    // The panel will be resized based on the component's preferred size. So we need to make sure
    // the filterField preferred size equals its maximum size.
    filterField.setMaximumSize(filterField.getPreferredSize());

    // The panel's max size will be considered as the panel's preferred size,
    // so give the filter field a small fixed preferred width.
    Dimension dimension = filterField.getPreferredSize();
    // With a scaled width of 175, the field keeps its height and its width follows the display
    // scaling.
    filterField.setPreferredSize(new Dimension(SwingUtils.scaleSize(175.0F), (int) dimension.getHeight()));

    // The text field name comes from the resource, else the panel name, else a fixed default.
    String name = "Search Field";
    if (getResource() != null) {
      name = getResource().getEnumName() + "_SEARCH_FIELD";
    } else if (Strings.isValid(getName())) {
      name = getName() + "_SEARCH_FIELD";
    }
    
    if (filterField.getTextField() != null) {
      filterField.getTextField().setName(name);
    }

    m_searchPanel = Box.createHorizontalBox();
    m_searchPanel.setBorder(new HEmptyBorder(0, 3, 0, 0));
    m_searchPanel.add(filterField);

    // The returned box is an empty placeholder; the filter field lives in m_searchPanel, which
    // setSearchPanel moves into the search box panel.
    Box mainBox = Box.createHorizontalBox();
    mainBox.setVisible(true);

    return mainBox;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public JComponent getSearchPanel() {
    return m_searchBoxPanel;
  }

  /**
   * getRefreshRepositoriesMenuItem - get refresh all repositories menu item
   * 
   * @param projectTab - the project tab
   * @return - refresh all repositories menu item
   */
  public static HMenuItem getRefreshRepositoriesMenuItem(final ProjectTab projectTab) {
    String tip = "Refresh All Repositories";

    // A refresh is refused while a background progress bar is active.
    return new HMenuItem(new AbstractAction(tip, HIcon.REFRESH.getSmallIcon()) {
      @Override
      public void actionPerformed(ActionEvent e) {
        if (projectTab.checkBackgroundProgressBar()) {
          return;
        }

        if (projectTab.checkBackgroundProgressBar()) {
          return;
        }

        RefreshAllIPRepositories longTask = new RefreshAllIPRepositories(projectTab, true);

        ProgressDialog dialog = new ProgressDialog(projectTab.getTopLevelFrame(), longTask);

        dialog.startLongTask();
      }
    }, PAResourceAtoD.CoreAndInterfacesBaseTreeTablePanel_REFRESH_ALL_REPOSITORIES);
  }

  /**
   * getRefreshRepositoryMenuItem - get refresh repository menu item
   * 
   * @param projectTab - the project tab
   * @param repository - the repository
   * @return - refresh repository menu item
   */
  public static HMenuItem getRefreshRepositoryMenuItem(final ProjectTab projectTab,
      final IPRepository repository) {
    String tip = "Refresh Repository";

    return new HMenuItem(new AbstractAction(tip) {
      @Override
      public void actionPerformed(ActionEvent e) {
        // A null repository makes the item do nothing.
        if (repository != null) {
          if (!projectTab.checkBackgroundProgressBar()) {
            RefreshIPRepository longTask = new RefreshIPRepository(projectTab, repository.getRepositoryPath());

            ProgressDialog dialog = new ProgressDialog(projectTab.getTopLevelFrame(), longTask);

            dialog.startLongTask();

          }
        }
      }
    }, PAResourceAtoD.CoreAndInterfacesBaseTreeTablePanel_REFRESH_REPOSITORY);
  }

  /**
   * getDeleteRepositoryMenuItem - get delete repository menu item
   * @param projectTab - the project tab
   * @return - delete repository menu item
   */
  public static HMenuItem getDeleteRepositoryMenuItem(final ProjectTab projectTab) {
    // The shared delete item is reused under a different label.
    HMenuItem delMenuItem = new PABaseMenu(projectTab).getDeleteMenuItem();
    delMenuItem.setText("Remove from project", PAResourceAtoD.CoreAndInterfacesBaseTreeTablePanel_REMOVE_FROM_PROJECT);
    return delMenuItem;
  }

  /**
   * getAddRepositoryMenuItem - get the add repository menu item
   * 
   * @param projectTab - the project tab
   * @return - add repository menu item
   */
  public HMenuItem getAddRepositoryMenuItem(final ProjectTab projectTab) {
    // repositories operation
    String tip = "Add Repository";

    return new HMenuItem(new AbstractAction(tip + "...", HIcon.ADD.getSmallIcon()) {
      @Override
      public void actionPerformed(ActionEvent e) {
        if (projectTab.checkBackgroundProgressBar()) {
          return;
        }

        // A cancelled chooser returns null, which leaves the project unchanged.
        String[] fileNames = HFileChooser.selectDirectories(projectTab.getTopLevelFrame(), "Repositories", null, null);

        if (fileNames != null) {
          int fileCount = fileNames.length;

          ArrayList<String> repoPaths = IPRepositoryUtils.getAllRepositoryPaths(projectTab.getProject().getRepositoryConfiguration());

          // We first check all filenames and make sure they havent already been specified
          // if a file is found, then we abort
          for (int fileIdx = 0; fileIdx < fileCount; ++fileIdx) {
            for (String repoPath : repoPaths) {
              if (repoPath.equalsIgnoreCase(fileNames[fileIdx])) {
                File f = new File(repoPath);
                // The File path is used for the message, with the raw string as a fallback when
                // that path is empty.
                String name = f.getPath().isEmpty() ? repoPath : f.getPath();
                String msg = "'" + name + "' already specified.";
                HOptionPane.showMessageDialog(projectTab.getTopLevelFrame(), msg, "File or Directory Already Specified", HOptionPane.ERROR_MESSAGE);
                return;
              }
            }

            // An IP cache repository can not be added
            if (m_projTab.getProject().getIPMgr().isIPCacheRepository(fileNames[fileIdx])) {
              String msg = "'" + fileNames[fileIdx] + "' path is a IP Cache repository and it can not be added.";
              HOptionPane.showMessageDialog(projectTab.getTopLevelFrame(), msg, "IP Cache repository", HOptionPane.ERROR_MESSAGE);
              return;
            }

            // if we didnt find a duplicate, then add the file to the repositories list
            repoPaths.add(fileNames[fileIdx]);
          }

          updateIPRepositories(repoPaths, projectTab, fileNames);
        }
      }
    }, PAResourceAtoD.CoreAndInterfacesBaseTreeTablePanel_ADD_REPOSITORY);
  }

  /**
   * Update the project's IP repositories
   * @param repoPaths - the list of all the repository paths including the repositories that are being added
   * @param projectTab - the project tab
   * @param addedRepos - the added repositories
   */
  public static void updateIPRepositories(ArrayList<String> repoPaths, final ProjectTab projectTab, final String[] addedRepos) {
    // No update starts while another background task is running.
    if (projectTab.checkBackgroundProgressBar()) {
      return;
    }

    // Only update the project when the repository paths actually changed
    if (!Strings.equalsIgnoreCase(repoPaths, IPRepositoryUtils.getAllRepositoryPaths(projectTab.getProject().getRepositoryConfiguration()))) {
      DesignCommands.setIPRepoPaths(projectTab.getProject(), new StringVector(repoPaths));

      // now refresh the repositories so that we pull in any ip from the added paths
      RefreshAllIPRepositories longTask = new RefreshAllIPRepositories(projectTab, false) {
        @Override
        public void endTask(int state) {
          super.endTask(state);
          ArrayList<AddRepositoryInfoDialog.RepositoryInfo> repositoryInfoList = new ArrayList<AddRepositoryInfoDialog.RepositoryInfo>();
          for (int i = 0; i < addedRepos.length; i++) {
            IPRepository repository = projectTab.getProject().getRepositoryConfiguration().findRepository(addedRepos[i]);
            // Added paths whose repository cannot be found after the refresh are left out of the
            // summary.
            if (repository != null) {
              IPDataVector ipVector = new IPDataVector();
              RepoBusDefVector ipInterfaceVector = new RepoBusDefVector();
              repository.getAllIP(ipVector);
              repository.getAllBusDef(ipInterfaceVector);

              Iterator<IPData> iterator = ipVector.iterator();
              ArrayList<IPData> totalDuplicates = new ArrayList<IPData>();
              // Duplicates of every IP in the repository are gathered into one list for the
              // summary dialog.
              while(iterator.hasNext()) {
                IPDataVector duplicateVector = new IPDataVector();
                IPData data = iterator.next();
                data.getMyDuplicates(duplicateVector);
                totalDuplicates.addAll(Lists.newArrayList(duplicateVector.iterator()));
              }

              AddRepositoryInfoDialog.RepositoryInfo rInfo = new AddRepositoryInfoDialog.RepositoryInfo(repository, ipVector,
                  ipInterfaceVector, totalDuplicates);

              repositoryInfoList.add(rInfo);
            }
          }

          AddRepositoryInfoDialog dialog = new AddRepositoryInfoDialog(projectTab.getTopLevelFrame(), repositoryInfoList);
          dialog.showDialog();
        }
      };

      ProgressDialog dialog = new ProgressDialog(projectTab.getTopLevelFrame(), longTask);

      dialog.startLongTask();
    }
  }

}
