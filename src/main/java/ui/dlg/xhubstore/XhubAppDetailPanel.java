/*
 * Builds a Swing panel that shows one store item's details: name, description, revision, a
 * revision-history link, an optional URL, dependent boards, company and an image. The constructor
 * creates the empty grid and, when given an item, calls update. The first call to update lays out
 * every row; later calls only refresh the revision label. The image loads separately through
 * updateImage, which relies on the image label that update created. A remote https image is copied
 * into a per-item folder under the store's local root and then scaled into the label. Static
 * helpers turn the item's newline-separated history into an HTML table shown in a scrollable
 * popup.
 */
package ui.dlg.xhubstore;

import com.jidesoft.swing.JideScrollPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import ui.data.PAEnvUtils;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.xhub.XHubItem;
import ui.frmwork.xhub.XHubStore;
import ui.icon.HIcon;
import ui.resource.PAResourceTtoZ;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.Xhub;
import ui.utils.file.HFileUtils;
import ui.utils.html.HtmlUtils;
import ui.utils.jide.popup.HPopup;
import ui.utils.lnf.HFontUtils;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HRoundedBorder;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HMultilinePanel;
import ui.utils.swing.text.HTextField;
import ui.views.message.cmd.MsgLongTask;
import ui.views.task.PlanAheadTab;

public class XhubAppDetailPanel extends JPanel {
	private String m_appName;
	private XHubItem m_item;
	private GridPanel m_detailsPanel;
	private JLabel m_itemImage;
	/**
	 * Upper bound for each side of the scaled image. update sets both to 450 when the store name
	 * contains the CED store marker, otherwise to 350.
	 */
	private int m_maxWidth, m_maxHeight;
	/**
	 * Starts as the item's image path and is replaced by the local cached file path once that file
	 * is found or downloaded; a mouse press on the image opens whatever this holds.
	 */
	private String m_imagePath;
	private HLabel m_nameLabel;
	/**
	 * Once true, update stops rebuilding rows and only refreshes the revision label.
	 */
	private boolean m_isPanelCreated;
	private HLabel m_revisionLabel;

	/**
	 * With a null item the grid stays empty. Otherwise m_appName first takes the display name, but
	 * update then overwrites it with getName, so getAppName returns the plain name.
	 */
	public XhubAppDetailPanel(PlanAheadTab tab, XHubItem item) {
		m_item = item;
		setLayout(new BorderLayout());
		setOpaque(false);
		if (m_item != null) {
			m_appName = m_item.getDisplayName();
		}
		buildPanel();
		if (m_item != null) {
			update(m_item);
		}
	}

	private void buildPanel() {
		m_detailsPanel = GridPanel.create();
		// The grid is opaque and white only under the older look and feel; under the upgraded one
		// it stays transparent.
		m_detailsPanel.setOpaque(!HSystem.upgradeLookAndFeel());
		if(!HSystem.upgradeLookAndFeel()){
			m_detailsPanel.setBackground(Color.WHITE);
		}
		add(m_detailsPanel, BorderLayout.CENTER);
	}

	public String getAppName() {
		return m_appName;
	}

	public XHubItem getApp() {
		return m_item;
	}

	/**
	 * The item must be non-null because getName is called at once. gridy counts rows, and only
	 * valid optional values take a row, so later rows move up when an earlier one is skipped.
	 */
	public void update(final XHubItem item) {
		m_item = item;
		m_appName = m_item.getName();
		if (!m_isPanelCreated) {
			// The grid is hidden while rows are added and shown again later on the event queue, so
			// a half-built layout is not painted.
			m_detailsPanel.setVisible(false);
			m_detailsPanel.clearAll();
			m_maxWidth = m_maxHeight = isCEDStore() ? 450 : 350;
			int gridy = 0;
			m_detailsPanel.createLabel(0, gridy, "Name: ");
			m_nameLabel = m_detailsPanel.createLabel(1, gridy++, Xhub.getDisplayName(m_item));
			Font font = HSystem.upgradeLookAndFeel() ? HFontUtils.getBodySmallStrong() : m_nameLabel.getFont().deriveFont(Font.BOLD);
			m_nameLabel.setFont(font);

			String appSummary = Xhub.getAppSummary(m_item);
			// The description panel is created empty here and filled near the end, after all other
			// rows exist.
			HMultilinePanel multiLinePanel = m_detailsPanel.createMultiLinePanel(0, gridy++, "Description: ", 10, "", true);

			String installedRevision = Xhub.getAppRevision(m_item);

			String revStr = "";
			if (Xhub.isLoaded(m_item)) {
				revStr = " (Installed)";
			}

			// For example, revision 2.1 on a loaded item gives "2.1 (Installed)" before
			// formatting.
			String revision = HtmlUtils.formatStringWithParentheses(installedRevision + revStr);
			m_detailsPanel.createLabel(0, gridy, "Revision: ");
			m_revisionLabel = m_detailsPanel.createLabel(1, gridy++, revision);
			m_detailsPanel.createLink(1, gridy++, "Revision History", PAResourceTtoZ.XhubAppDetailPanel_REVISION_HISTORY, new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// m_item is read at click time, so the popup shows the history of the most
					// recent item passed to update.
					HPopup popup = createRevisionHistoryPopup(XhubAppDetailPanel.this, m_item);
					final Object source = e.getSource();
					// Show the popup centered on the link that was clicked
					Point pt0 = ((Component) source).getLocationOnScreen();
					int x = pt0.x + ((Component) source).getWidth() / 2;
					int y = pt0.y + ((Component) source).getHeight() / 2;
					popup.show(x, y);
					popup.cleanup();
				}
			});

			final String appPage = Xhub.getStoreAppPage(m_item);

			if (Strings.isValid(appPage)) {
				m_detailsPanel.createLabel(0, gridy, "URL:");
				String tip = "URL";
				m_detailsPanel.createLink(1, gridy++, appPage, PAResourceTtoZ.XhubAppDetailPanel_URL, new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						PAEnvUtils.sharedInstance().openHTML(XhubAppDetailPanel.this, appPage);
					}
				});
			}

			String dependentBoard = Xhub.getDependentItems(m_item);
			if (Strings.isValid(dependentBoard)) {
				createPropertyField(gridy++, "Dependent Boards: ", dependentBoard);
			}

			String company = m_item.getCompanyDisplayName();
			if (Strings.isValid(company)) {
				createPropertyField(gridy++, "Company: ", company);
			}

			String imagePath = Xhub.getImage(m_item);
			if (Strings.isValid(imagePath)) {
				// The label exists only when the item has a valid image path; otherwise
				// m_itemImage stays null.
				m_itemImage = new JLabel();

				m_itemImage.addMouseListener(new MouseListener() {

					public void mouseClicked(MouseEvent e) {
					}

					public void mousePressed(MouseEvent e) {
						if (Strings.isValid(m_imagePath)) {
							HSystem.getEnvUtils().openHTML(XhubAppDetailPanel.this, m_imagePath);
						}
					}

					public void mouseReleased(MouseEvent e) {
					}

					public void mouseEntered(MouseEvent e) {
						Cursor cursor = SwingUtils.HAND_CURSOR;
						// setCursor resolves to the enclosing panel, so the hand cursor covers the
						// whole panel while the pointer is over the image.
						setCursor(cursor);
					}

					public void mouseExited(MouseEvent e) {
						Cursor cursor = Cursor.getDefaultCursor();
						setCursor(cursor);

					}
				});
				
				if(HSystem.upgradeLookAndFeel()) {
					// The rounded border's insets are later added to the label's preferred size,
					// so the border does not cut into the image.
					m_itemImage.setBorder(new HRoundedBorder(HColorUtils::getUpgradedImageBorderColor));
					JPanel imagePanel = new JPanel(new BorderLayout());
					imagePanel.setBackground(HColorUtils.getDialogPanelBackground());
					imagePanel.add(m_itemImage,BorderLayout.BEFORE_LINE_BEGINS);
					m_detailsPanel.addComponent(0, gridy++, imagePanel, true);	
				}else {
					m_detailsPanel.addComponent(0, gridy++, m_itemImage, true);
				}

			}
			multiLinePanel.setText(appSummary);
			multiLinePanel.revalidate();
			SwingUtilities.invokeLater(() -> m_detailsPanel.setVisible(true));
			m_isPanelCreated = true;
		} else {
			// On later calls the name, description, URL and other rows keep the values from the
			// first item; only the revision text changes.
			String installedRevision = Xhub.getAppRevision(m_item);

			String revStr = "";
			if (Xhub.isLoaded(m_item)) {
				revStr = " (Installed)";
			}

			String revision = HtmlUtils.formatStringWithParentheses(installedRevision + revStr);
			m_revisionLabel.setText(revision);
		}
	}

	public void updateImage() {
		if (m_item == null) {
			return;
		}
		String imagePath = Xhub.getImage(m_item);
		updateImageIcon(imagePath);
	}

	/**
	 * Downloading starts only when there is a valid path and no icon yet. Otherwise an existing
	 * icon is just made visible again.
	 */
	private void updateImageIcon(final String imagePath) {
		if (Strings.isValid(imagePath) && m_itemImage.getIcon() == null) {
			// Each call resets the path to the item's own value before checking the cache,
			// discarding any local path from a previous run.
			m_imagePath = imagePath;

			MsgLongTask task = new MsgLongTask() {
				public String getTaskTitle() {
					return "Downloading Image";
				}

				public void runTask() throws CommandFailedException {
					super.runTask();

					// Remote images are cached under <store root>/temp/<item name>/
					if (m_imagePath.contains("https")) {
						try {
							String storeDir = getLocalRootDir();
							String fileDir = HFileUtils.getOSIndependentPath(HFileUtils.appendFileSeparator(storeDir) + "temp");

							File temp = new File(fileDir);
							if (!temp.exists()) {
								temp.mkdir();
							}
							// For a store root of /s and item name abc this gives /s/temp/abc/.
							fileDir = HFileUtils.getOSIndependentPath(HFileUtils.appendFileSeparator(fileDir) + m_item.getName() + "/");
							File itemDir = new File(fileDir);
							if (!itemDir.exists()) {
								itemDir.mkdir();
							}
							URL url = new URL(m_imagePath);
							String fileName = new File(url.getPath()).getName();

							String filePath = fileDir + fileName;

							File file = new File(filePath);
							// An existing file is reused as is. The file is created once the URL
							// opens, so a copy that fails partway leaves a partial file that is
							// reused later.
							if (!file.exists()) {
								BufferedInputStream bis = new BufferedInputStream(url.openStream());
								file.createNewFile();

								FileOutputStream fos = new FileOutputStream(file);

								final int size = 2048;
								byte[] buffer = new byte[size];
								int count;
								long total = 0;
								while ((count = bis.read(buffer, 0, size)) != -1) {
									fos.write(buffer, 0, count);
									total += count;
								}
								fos.flush();
								fos.close();
								bis.close();
							}
							// Only reached when no exception occurs. After an IOException the path
							// stays the URL, so endTask finds no such file and hides the label.
							m_imagePath = filePath;

						} catch (MalformedURLException e) {
							e.printStackTrace();
						} catch (IOException e) {

						}
					}
				}

				@Override
				public void endTask(int state) {
					super.endTask(state);
					try {
						// The icon is checked again because this can run after another call has
						// already set it.
						if (m_itemImage.getIcon() == null) {
							File file = new File(m_imagePath);
							if (file.exists()) {

								Image scaledImage = null;
								int width = 0;
								int height = 0;
								BufferedImage myPicture = ImageIO.read(file);
								if (myPicture != null) {
									// Each side is clamped on its own after scaleSize. With a 350
									// cap, 600 by 200 becomes 350 by 200.
									width = SwingUtils.scaleSize(myPicture.getWidth());
									height = SwingUtils.scaleSize(myPicture.getHeight());
									if (width > m_maxWidth) {
										width = m_maxWidth;
									}
									if (height > m_maxHeight) {
										height = m_maxHeight;
									}
									scaledImage = HIcon.scale(myPicture, width, height);
								}
								if (scaledImage != null) {
									m_itemImage.setIcon(new ImageIcon(scaledImage));

									Insets insets = m_itemImage.getBorder() != null ? m_itemImage.getBorder().getBorderInsets(m_itemImage) : null;
									Dimension size = insets != null ? new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom) : new Dimension(width, height);

									m_itemImage.setPreferredSize(size);
									m_itemImage.repaint();
								}
								// The label is hidden when ImageIO cannot decode the file, because
								// myPicture and scaledImage then stay null.
								m_itemImage.setVisible(scaledImage != null);
							} else {
								m_itemImage.setVisible(false);
							}
						} else {
							m_itemImage.setVisible(true);
						}
					} catch (IOException e) {

					}
				}

				public String getTaskInitialMessage() {
					return "Downloading Image...";
				}
			};

			// Cached or non-https images skip the dialog, and endTask runs directly on the calling
			// thread.
			if (isImageDownloaded()) {
				task.endTask(1);
				return;
			}
			ProgressDialog dialog = new ProgressDialog(task);
			// If another long task is running, the dialog is never started, and the image stays
			// absent until a later call.
			if (!HSystem.isLongTaskRunning()) {
				dialog.startLongTask();
			}
		} else {
			if (m_itemImage != null && m_itemImage.getIcon() != null) {
				m_itemImage.setVisible(true);
			}
		}
	}

	private String getLocalRootDir() {
		// Falls back to the current folder when the item has no store name or no store matches it.
		String storeDir = HFileUtils.getCurrentFolder();
		if (m_item != null && m_item.getStoreName() != null) {
			XHubStore store = Xhub.getStore(m_item.getStoreName());
			if (store != null) {
				storeDir = store.getLocalRootDir();
			}
		}
		return storeDir;
	}

	private boolean isImageDownloaded() {
		// Builds the same cache path as the download and creates the folders as a side effect. A
		// path without https counts as downloaded, so local files go straight to endTask. On a
		// cache hit m_imagePath switches to the local file, and any exception yields false.
		if (m_imagePath.contains("https")) {
			try {
				String storeDir = getLocalRootDir();
				String fileDir = HFileUtils.getOSIndependentPath(HFileUtils.appendFileSeparator(storeDir) + "temp");

				File temp = new File(fileDir);
				if (!temp.exists()) {
					temp.mkdir();
				}
				fileDir = HFileUtils.getOSIndependentPath(HFileUtils.appendFileSeparator(fileDir) + m_item.getName() + "/");
				File itemDir = new File(fileDir);
				if (!itemDir.exists()) {
					itemDir.mkdir();
				}
				URL url = new URL(m_imagePath);
				String fileName = new File(url.getPath()).getName();

				String filePath = fileDir + fileName;
				File file = new File(filePath);
				if (file.exists()) {
					m_imagePath = filePath;
					return true;
				}
			} catch (Exception e) {

			}
			return false;
		}
		return true;
	}

	private boolean isCEDStore() {
		if (m_item != null) {
			return m_item.getStoreName().contains(Xhub.CED_STORE);
		}
		return false;
	}

	private HTextField createPropertyField(int gridy, String caption, String value) {
		// Removing the border and background makes the field blend into the grid like the labels
		// around it.
		HTextField tf = m_detailsPanel.createPropertyField(0, gridy, caption, value, true);
		tf.setBorder(SwingUtils.createEmptyBorder());
		tf.setOpaque(false);
		return tf;
	}

	public static HPopup createRevisionHistoryPopup(Component owner, final XHubItem item) {
		HPopup popup = new HPopup(new HPopup.HPopupContent() {

			public Component getComponent() {
				return getRevisionHistoryContent(item);
			}

			public String getTitle() {
				return "Revision History";
			}
		}, owner);
		popup.setFocusable(true);
		// Focus goes to the popup's content so it can be focused as soon as it appears.
		popup.setDefaultFocusComponent(popup.getContent());
		return popup;
	}

	private static Component getRevisionHistoryContent(XHubItem item) {
		String msg = item.getHistory();
		msg = formatRevisionHistory(msg);
		return getRevisionContent(msg);
	}

	private static String formatRevisionHistory(String revHist) {
		if (Strings.isValid(revHist)) {
			StringBuilder msg = new StringBuilder();
			// Each line becomes one trimmed table row; for example, "1.0 first\n1.1 fix" gives two
			// rows. An invalid string is returned unchanged.
			String[] list = revHist.split("\n");

			msg.append("<table cellpadding=5>");
			for (String str : list) {
				str = str.trim();
				msg.append("<tr>");
				msg.append("<td align=\"left\" valign=\"top\">").append(str).append("</td>");
				msg.append("</tr>");
			}
			msg.append("</table>");
			return msg.toString();
		}
		return revHist;
	}

	public static Component getRevisionContent(String msg) {
		GridPanel panel = new GridPanel();
		panel.setOpaque(false);

		msg = "<html><body>" + msg + "</body></html>";
		
		HMultilinePanel desc = new HMultilinePanel(msg);
		// The text is sized to a fixed width of 390 and to the height it needs at that width. The
		// scroll pane is then 430 by 250 and scrolls when the content is taller.
		int width = 390;
		desc.setPreferredSize(new Dimension(width, desc.getPreferredHeightForWidth(width)));
		
		panel.addComponent(0, 0, desc, true);
		JideScrollPane scrollPane = new JideScrollPane(panel, JideScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JideScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.getViewport().setOpaque(false);
		scrollPane.setOpaque(false);

		scrollPane.setPreferredSize(new Dimension(width + 40, 250));
		return scrollPane;
	}

}
