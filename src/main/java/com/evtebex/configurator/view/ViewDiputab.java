/*
 * Builds the configurator's main window: a menu bar, a toolbar, and a split pane with a
 * combo-switched panel of selection buttons on the left and an icon panel on the right that
 * setDesktop later replaces with a JDesktopPane. Most menu items and buttons send action command
 * strings to one ViewListener; clipboard items go straight to the standard text actions, and row
 * items go to the controller's RowEditor. The constructor stores every menu item, toolbar button
 * and selection button in one of three maps keyed by name. showState reads these maps to enable or
 * disable controls for the state stored by setState. setDesktop must run before getInternalFrame,
 * removeInternalFrames or showFrame, because those methods use the desktop field, which stays null
 * until then.
 */
package com.evtebex.configurator.view;

import com.evtebex.configurator.Configurator;
import com.evtebex.configurator.controller.ViewListener;
import com.evtebex.tablelisteners.RowEditor;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.text.DefaultEditorKit;

/**
 * Top-level frame of the configurator; it listens for action events only so that it can switch the
 * card panel when the selection combo box changes.
 */
public class ViewDiputab extends View implements ActionListener {
	/**
	 * State in which all project, html, preview and table controls are enabled; showState handles
	 * only this value and STATE_INITIAL, and any other value leaves every control as it is.
	 */
	public static final int STATE_OK = 2;
	/**
	 * Starting state: only creating or loading a project, loading html and exiting are enabled.
	 */
	public static final int STATE_INITIAL = 0;
	/**
	 * Card container holding the "general" and "events" button panels; actionPerformed switches
	 * between them.
	 */
	private JPanel selectionCardPanel;
	private CardLayout selectionCardLayout;
	/**
	 * Left side is the selection panel; right side is the big icon panel until setDesktop swaps in
	 * the desktop.
	 */
	private JSplitPane splitPane;
	/**
	 * Null until the first setDesktop call; later calls keep the same instance.
	 */
	private JDesktopPane desktop;
	/**
	 * Keyed by the short names ("entries", "links", "internalHandlers" and so on), not by the
	 * "tables..." commands the buttons send; showState looks buttons up by these keys.
	 */
	private Map selectionMap;
	/**
	 * Written only by setState and read only by showState, so changing it has no visible effect
	 * until showState runs.
	 */
	private int state;
	private Configurator configurator;
	private ViewListener viewListener;
	/**
	 * Toolbar buttons keyed by the same command strings their matching menu items use, so
	 * showState can set both to the same enabled state.
	 */
	private HashMap toolMap;
	/**
	 * Menu items keyed by command string, including the clipboard items, whose key is never set as
	 * their action command.
	 */
	private Map menuMap;
	/**
	 * Builds and lays out the whole window and makes it visible before returning, so callers get a
	 * frame that is already on screen.
	 */
	public ViewDiputab(Configurator config) {
		super("diputab configurator");
		configurator=config;
		// One listener, built around the configurator, receives window events, menu selection
		// events and most action commands.
		viewListener=new ViewListener(configurator);
		addWindowListener(viewListener);
		// Borrows the stock text actions from a throwaway JTextField; DefaultEditorKit's cut, copy
		// and paste act on the text component that has focus when the event source is not one, so
		// a menu item or button can drive whichever field the user is editing.
		Action[] actions=new JTextField().getActions();
		Hashtable t=new Hashtable();
		for (int i=0;i<actions.length;i++) {
			Action a=actions[i];
			// Indexes the actions by their NAME value so the three clipboard actions can be
			// fetched with the DefaultEditorKit name constants.
			t.put(a.getValue(Action.NAME),a);
		}
		// These actions are attached directly as ActionListeners, so clipboard events bypass the
		// ViewListener.
		AbstractAction cutAction=(AbstractAction)t.get(DefaultEditorKit.cutAction);
		AbstractAction copyAction=(AbstractAction)t.get(DefaultEditorKit.copyAction);
		AbstractAction pasteAction=(AbstractAction)t.get(DefaultEditorKit.pasteAction);
		// Row-level cut, copy and insert go to the controller's RowEditor, which is expected to
		// act on the current table row.
		RowEditor rowEditor=configurator.getController().getRowEditor();
		menuMap=new HashMap();
//============ main menu ===============
		JMenuBar menuBar=new JMenuBar();
		//============ project ============
		JMenu projectMenu=new JMenu("File");
		projectMenu.addMenuListener(viewListener);
		JMenuItem subMenuItem;
		subMenuItem=new JMenuItem("New project");
		// The command string is both what ViewListener receives and the menuMap key; toolbar
		// buttons reuse the same strings so either control triggers the same handling.
		String actionCommand="projectNew";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		projectMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		// The menu is added to the bar here and again after later items; Container.add first
		// removes a component from its current parent, so the File menu appears only once.
		menuBar.add(projectMenu);
		subMenuItem=new JMenuItem("Load project");
		actionCommand="projectLoad";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		projectMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		subMenuItem=new JMenuItem("Save project");
		actionCommand="projectSave";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		projectMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		subMenuItem=new JMenuItem("Close project");
		actionCommand="projectClose";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		projectMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		menuBar.add(projectMenu);
		projectMenu.add(new JSeparator());
		subMenuItem=new JMenuItem("Project settings");
		actionCommand="projectSettings";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		projectMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		menuBar.add(projectMenu);
		projectMenu.add(new JSeparator());
		subMenuItem=new JMenuItem("Load html file");
		actionCommand="htmlLoad";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		projectMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		menuBar.add(projectMenu);
		subMenuItem=new JMenuItem("Save html file");
		actionCommand="htmlSave";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		projectMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		menuBar.add(projectMenu);
		projectMenu.add(new JSeparator());
		subMenuItem=new JMenuItem("Exit");
		actionCommand="exit";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		projectMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		menuBar.add(projectMenu);
		//============ edit ============
		JMenu editMenu=new JMenu("Edit");
		editMenu.addMenuListener(viewListener);
		subMenuItem=new JMenuItem("Cut");
		// Clipboard items carry no action command; the string is used only as the menuMap key, and
		// the text action does the work.
		actionCommand="cutToClipboard";
		subMenuItem.addActionListener(cutAction);
		editMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		subMenuItem=new JMenuItem("Copy");
		actionCommand="copyToClipboard";
		subMenuItem.addActionListener(copyAction);
		editMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		subMenuItem=new JMenuItem("Paste");
		actionCommand="pasteFromClipboard";
		subMenuItem.addActionListener(pasteAction);
		editMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		editMenu.add(new JSeparator());
		subMenuItem=new JMenuItem("Cut Row");
		// Row commands "cut", "copy" and "insert" are distinct from the clipboard keys, so both
		// kinds of item can sit in menuMap without clashing.
		actionCommand="cut";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(rowEditor);
		editMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		subMenuItem=new JMenuItem("Copy Row");
		actionCommand="copy";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(rowEditor);
		editMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		subMenuItem=new JMenuItem("Inster Row");
		actionCommand="insert";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(rowEditor);
		editMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		menuBar.add(editMenu);
		//============ preview ============
		JMenu previewMenu=new JMenu("Preview");
		previewMenu.addMenuListener(viewListener);
		subMenuItem=new JMenuItem("Browser 1");
		// Preview commands are shared with the two preview toolbar buttons.
		actionCommand="previewBrowser1";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		previewMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		subMenuItem=new JMenuItem("Browser 2");
		actionCommand="previewBrowser2";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		previewMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		menuBar.add(previewMenu);
		//============ tables ============
		JMenu tablesMenu=new JMenu("Tables");
		tablesMenu.addMenuListener(viewListener);
		// The "tables..." commands are also what the selection buttons send, so opening a table
		// from the menu or from the left panel reaches the listener the same way.
		subMenuItem=new JMenuItem("Entries");
		actionCommand="tablesEntries";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		tablesMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		subMenuItem=new JMenuItem("Links");
		actionCommand="tablesLinks";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		tablesMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		subMenuItem=new JMenuItem("Images");
		actionCommand="tablesImages";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		tablesMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		subMenuItem=new JMenuItem("Fonts");
		actionCommand="tablesFonts";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		tablesMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		subMenuItem=new JMenuItem("Options");
		actionCommand="tablesOptions";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		tablesMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		tablesMenu.add(new JSeparator());
		subMenuItem=new JMenuItem("Internal handlers");
		actionCommand="tablesInternalHandlers";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		tablesMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		subMenuItem=new JMenuItem("External handlers");
		actionCommand="tablesExternalHandlers";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		tablesMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		subMenuItem=new JMenuItem("Selected");
		actionCommand="tablesSelected";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		tablesMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		menuBar.add(tablesMenu);
		//============ help ============
		JMenu helpMenu=new JMenu("Help");
		helpMenu.addMenuListener(viewListener);
		subMenuItem=new JMenuItem("About");
		actionCommand="helpAbout";
		subMenuItem.setActionCommand(actionCommand);
		subMenuItem.addActionListener(viewListener);
		helpMenu.add(subMenuItem);
		menuMap.put(actionCommand,subMenuItem);
		menuBar.add(helpMenu);
		// Installs the finished bar; showState later toggles the items through menuMap rather than
		// through this bar.
		setJMenuBar(menuBar);
//============ tool bar ============
		toolMap=new HashMap();
		JToolBar toolBar=new JToolBar();
		JButton toolBarButton;
		// Zero margins keep the icon-only buttons tight around their images.
		Insets buttonInset=new Insets(0,0,0,0);
		//============ file ============
		toolBarButton=new JButton();
		// Icons come from the classpath; if a resource is missing, getResource returns null and
		// constructing the ImageIcon fails, which aborts the constructor.
		toolBarButton.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/new.gif")));
		actionCommand="projectNew";
		toolBarButton.setToolTipText("create a new project");
		toolBarButton.setActionCommand(actionCommand);
		toolBarButton.addActionListener(viewListener);
		toolBarButton.setMargin(buttonInset);
		toolMap.put(actionCommand,toolBarButton);
		toolBar.add(toolBarButton);
		toolBarButton=new JButton();
		toolBarButton.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/open.gif")));
		actionCommand="projectLoad";
		toolBarButton.setToolTipText("load project");
		toolBarButton.setActionCommand(actionCommand);
		toolBarButton.addActionListener(viewListener);
		toolBarButton.setMargin(buttonInset);
		toolMap.put(actionCommand,toolBarButton);
		toolBar.add(toolBarButton);
		toolBarButton=new JButton();
		toolBarButton.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/save.gif")));
		actionCommand="projectSave";
		toolBarButton.setToolTipText("save project");
		toolBarButton.setActionCommand(actionCommand);
		toolBarButton.addActionListener(viewListener);
		toolBarButton.setMargin(buttonInset);
		toolMap.put(actionCommand,toolBarButton);
		toolBar.add(toolBarButton);
		// Adds the toolbar to the top of the content pane; the later add with the same constraint
		// places the same toolbar again, so the layout still holds one toolbar.
		getContentPane().add(toolBar,BorderLayout.NORTH);
		toolBar.addSeparator();
		//============ fetch/save html ============
		toolBarButton=new JButton();
		toolBarButton.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/fetch.gif")));
		actionCommand="htmlLoad";
		toolBarButton.setToolTipText("load html file");
		toolBarButton.setActionCommand(actionCommand);
		toolBarButton.addActionListener(viewListener);
		toolBarButton.setMargin(buttonInset);
		toolMap.put(actionCommand,toolBarButton);
		toolBar.add(toolBarButton);
		toolBarButton=new JButton();
		toolBarButton.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/publish.gif")));
		actionCommand="htmlSave";
		toolBarButton.setToolTipText("save html file");
		toolBarButton.setActionCommand(actionCommand);
		toolBarButton.addActionListener(viewListener);
		toolBarButton.setMargin(buttonInset);
		toolMap.put(actionCommand,toolBarButton);
		toolBar.add(toolBarButton);
		toolBar.addSeparator();
		//============ preview ============
		toolBarButton=new JButton();
		toolBarButton.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/preview1.gif")));
		actionCommand="previewBrowser1";
		toolBarButton.setToolTipText("preview in browser 1");
		toolBarButton.setActionCommand(actionCommand);
		toolBarButton.addActionListener(viewListener);
		toolBarButton.setMargin(buttonInset);
		toolMap.put(actionCommand,toolBarButton);
		toolBar.add(toolBarButton);
		toolBarButton=new JButton();
		toolBarButton.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/preview2.gif")));
		actionCommand="previewBrowser2";
		toolBarButton.setToolTipText("preview in browser 2");
		toolBarButton.setActionCommand(actionCommand);
		toolBarButton.addActionListener(viewListener);
		toolBarButton.setMargin(buttonInset);
		toolMap.put(actionCommand,toolBarButton);
		toolBar.add(toolBarButton);
		toolBar.addSeparator();
		//============ cut/copy/paste ============
		toolBarButton=new JButton();
		toolBarButton.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/cut.gif")));
		actionCommand="cutToClipboard";
		toolBarButton.setToolTipText("cut");
		toolBarButton.setActionCommand(actionCommand);
		// The clipboard buttons use the same text actions as the Edit menu, so their command
		// strings serve only as toolMap keys for showState.
		toolBarButton.addActionListener(cutAction);
		toolBarButton.setMargin(buttonInset);
		toolMap.put(actionCommand,toolBarButton);
		toolBar.add(toolBarButton);
		toolBarButton=new JButton();
		toolBarButton.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/copy.gif")));
		actionCommand="copyToClipboard";
		toolBarButton.setToolTipText("copy");
		toolBarButton.setActionCommand(actionCommand);
		toolBarButton.addActionListener(copyAction);
		toolBarButton.setMargin(buttonInset);
		toolMap.put(actionCommand,toolBarButton);
		toolBar.add(toolBarButton);
		toolBarButton=new JButton();
		toolBarButton.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/paste.gif")));
		actionCommand="pasteFromClipboard";
		toolBarButton.setToolTipText("paste");
		toolBarButton.setActionCommand(actionCommand);
		toolBarButton.addActionListener(pasteAction);
		toolBarButton.setMargin(buttonInset);
		toolMap.put(actionCommand,toolBarButton);
		toolBar.add(toolBarButton);
		// The BorderLayout NORTH slot already holds this toolbar, so this call leaves the layout
		// unchanged.
		getContentPane().add(toolBar,BorderLayout.NORTH);
// ============ selection panel ===============
		JButton button;
		JComponent component;
		GridBagConstraints constraints;
		//============ big diputab icon ===========
		ImageIcon diputabIcon=new ImageIcon(getClass().getResource("/com/evtebex/images/diputabbig.gif"));
		JPanel diputabIconPanel=new JPanel();
		diputabIconPanel.setBorder(new EtchedBorder());
		diputabIconPanel.setLayout(new BorderLayout());
		diputabIconPanel.add(new JLabel(diputabIcon,SwingConstants.CENTER),BorderLayout.CENTER);
		//============ selection buttons ===============
		selectionMap=new HashMap();
		//=========== general ==============
		JPanel generalButtonsPanel=new JPanel();
		// Grey panel background; the labels below are drawn in white (0xffffff) to stand out
		// against it.
		generalButtonsPanel.setBackground(new Color(128,128,128));
		GridBagLayout gridBagLayout=new GridBagLayout();
		generalButtonsPanel.setLayout(gridBagLayout);
		// Each button and label gets gridx 0 and the default relative gridy, so every added
		// component goes into column 0 directly below the previous one, giving a vertical icon,
		// label, icon, label stack.
		GridBagConstraints buttonConstraints=new GridBagConstraints();
		buttonConstraints.anchor=GridBagConstraints.CENTER;
		// Only buttons get a 5-pixel top inset, which separates each icon from the label above it
		// while each label sits tight under its own icon.
		buttonConstraints.insets=new Insets(5,10,0,10);
		buttonConstraints.weightx=0;
		buttonConstraints.weighty=0;
		buttonConstraints.gridx=0;
		GridBagConstraints textConstraints=new GridBagConstraints();
		textConstraints.anchor=GridBagConstraints.CENTER;
		textConstraints.insets=new Insets(0,10,0,10);
		textConstraints.weightx=0;
		textConstraints.weighty=0;
		textConstraints.gridx=0;
		button=new JButton();
		// The short name serves as the tooltip and selectionMap key; the command actually sent is
		// the matching "tables..." string.
		actionCommand="entries";
		button.setToolTipText(actionCommand);
		button.setMargin(new Insets(0,0,0,0));
		// With the content area and border off, only the icon is painted, so the button looks like
		// a plain image.
		button.setContentAreaFilled(false);
		button.setBorderPainted(false);
		button.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/entries.gif")));
		button.setActionCommand("tablesEntries");
		button.addActionListener(viewListener);
		gridBagLayout.setConstraints(button,buttonConstraints);
		generalButtonsPanel.add(button);
		selectionMap.put(actionCommand,button);
		component=new JLabel("entries");
		component.setForeground(new Color(0xffffff));
		gridBagLayout.setConstraints(component,textConstraints);
		generalButtonsPanel.add(component);
		button=new JButton();
		actionCommand="links";
		button.setToolTipText(actionCommand);
		button.setContentAreaFilled(false);
		button.setBorderPainted(false);
		button.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/links.gif")));
		button.setActionCommand("tablesLinks");
		button.addActionListener(viewListener);
		gridBagLayout.setConstraints(button,buttonConstraints);
		generalButtonsPanel.add(button);
		selectionMap.put(actionCommand,button);
		component=new JLabel("links");
		component.setForeground(new Color(0xffffff));
		gridBagLayout.setConstraints(component,textConstraints);
		generalButtonsPanel.add(component);
		button=new JButton();
		actionCommand="images";
		button.setToolTipText(actionCommand);
		button.setMargin(new Insets(0,0,0,0));
		button.setContentAreaFilled(false);
		button.setBorderPainted(false);
		button.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/images.gif")));
		button.setActionCommand("tablesImages");
		button.addActionListener(viewListener);
		gridBagLayout.setConstraints(button,buttonConstraints);
		generalButtonsPanel.add(button);
		selectionMap.put(actionCommand,button);
		component=new JLabel("images");
		component.setForeground(new Color(0xffffff));
		gridBagLayout.setConstraints(component,textConstraints);
		generalButtonsPanel.add(component);
		button=new JButton();
		actionCommand="fonts";
		button.setToolTipText(actionCommand);
		button.setMargin(new Insets(0,0,0,0));
		button.setContentAreaFilled(false);
		button.setBorderPainted(false);
		button.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/fonts.gif")));
		button.setActionCommand("tablesFonts");
		button.addActionListener(viewListener);
		gridBagLayout.setConstraints(button,buttonConstraints);
		generalButtonsPanel.add(button);
		selectionMap.put(actionCommand,button);
		component=new JLabel("fonts");
		component.setForeground(new Color(0xffffff));
		gridBagLayout.setConstraints(component,textConstraints);
		generalButtonsPanel.add(component);
		button=new JButton();
		actionCommand="options";
		button.setToolTipText(actionCommand);
		button.setMargin(new Insets(0,0,0,0));
		button.setContentAreaFilled(false);
		button.setBorderPainted(false);
		button.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/options.gif")));
		button.setActionCommand("tablesOptions");
		button.addActionListener(viewListener);
	gridBagLayout.setConstraints(button,buttonConstraints);
		generalButtonsPanel.add(button);
		selectionMap.put(actionCommand,button);
		component=new JLabel(actionCommand);
		component.setForeground(new Color(0xffffff));
		gridBagLayout.setConstraints(component,textConstraints);
		generalButtonsPanel.add(component);
		// A trailing empty label with weighty 1 is the only component with vertical weight, so it
		// takes all spare height and pushes the button stack to the top of the panel.
		constraints=new GridBagConstraints();
		constraints.weighty=1;
		constraints.gridx=0;
		component=new JLabel();
		gridBagLayout.setConstraints(component,constraints);
		generalButtonsPanel.add(component);
		//=========== events ==============
		JPanel eventsButtonsPanel=new JPanel();
		eventsButtonsPanel.setBackground(new Color(128,128,128));
		gridBagLayout=new GridBagLayout();
		eventsButtonsPanel.setLayout(gridBagLayout);
		buttonConstraints=new GridBagConstraints();
		buttonConstraints.anchor=GridBagConstraints.CENTER;
		buttonConstraints.insets=new Insets(5,10,0,10);
		buttonConstraints.weightx=0;
		buttonConstraints.weighty=0;
		buttonConstraints.gridx=0;
		textConstraints=new GridBagConstraints();
		textConstraints.anchor=GridBagConstraints.CENTER;
		textConstraints.insets=new Insets(0,10,0,10);
		textConstraints.weightx=0;
		textConstraints.weighty=0;
		textConstraints.gridx=0;
		button=new JButton();
		actionCommand="internalHandlers";
		button.setToolTipText(actionCommand);
		button.setContentAreaFilled(false);
		button.setBorderPainted(false);
		button.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/internal.gif")));
		button.setActionCommand("tablesInternalHandlers");
		button.addActionListener(viewListener);
		gridBagLayout.setConstraints(button,buttonConstraints);
		eventsButtonsPanel.add(button);
		selectionMap.put(actionCommand,button);
		component=new JLabel("internal handlers");
		component.setForeground(new Color(0xffffff));
		gridBagLayout.setConstraints(component,textConstraints);
		eventsButtonsPanel.add(component);
		button=new JButton();
		actionCommand="externalHandlers";
		button.setToolTipText(actionCommand);
		button.setContentAreaFilled(false);
		button.setBorderPainted(false);
		button.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/external.gif")));
		button.setActionCommand("tablesExternalHandlers");
		button.addActionListener(viewListener);
		gridBagLayout.setConstraints(button,buttonConstraints);
		eventsButtonsPanel.add(button);
		selectionMap.put(actionCommand,button);
		component=new JLabel("external handlers");
		component.setForeground(new Color(0xffffff));
		gridBagLayout.setConstraints(component,textConstraints);
		eventsButtonsPanel.add(component);
		button=new JButton();
		actionCommand="selected";
		button.setToolTipText(actionCommand);
		button.setContentAreaFilled(false);
		button.setBorderPainted(false);
		button.setIcon(new ImageIcon(getClass().getResource("/com/evtebex/images/selected.gif")));
		button.setActionCommand("tablesSelected");
		button.addActionListener(viewListener);
		gridBagLayout.setConstraints(button,buttonConstraints);
		eventsButtonsPanel.add(button);
		selectionMap.put(actionCommand,button);
		component=new JLabel(actionCommand);
		component.setForeground(new Color(0xffffff));
		gridBagLayout.setConstraints(component,textConstraints);
		eventsButtonsPanel.add(component);
		constraints=new GridBagConstraints();
		constraints.weighty=1;
		constraints.gridx=0;
		component=new JLabel();
		gridBagLayout.setConstraints(component,constraints);
		eventsButtonsPanel.add(component);
//=========== combo ==============
		JComboBox selectionComboBox=new JComboBox();
		selectionComboBox.addItem("general");
		selectionComboBox.addItem("events");
		JPanel selectionPanel=new JPanel();
		selectionPanel.setLayout(new BorderLayout());
		selectionPanel.add(selectionComboBox,BorderLayout.NORTH);
		selectionCardPanel=new JPanel();
		selectionCardLayout=new CardLayout();
		selectionCardPanel.	setLayout(selectionCardLayout);
		selectionCardPanel.add("general",generalButtonsPanel);
		selectionCardPanel.add("events",eventsButtonsPanel);
		selectionPanel.add(selectionCardPanel,BorderLayout.CENTER);
		// This command string is how actionPerformed tells combo events apart; the frame itself,
		// not the ViewListener, handles them.
		selectionComboBox.setActionCommand("selectionCombo");
		selectionComboBox.addActionListener(this);
// ============ desktop =================
		splitPane=new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,false,selectionPanel,diputabIconPanel);
		getContentPane().add(splitPane,BorderLayout.CENTER);
		Image iconImage=new ImageIcon(getClass().getResource("/com/evtebex/images/diputab-sicon.gif")).getImage();
		setIconImage(iconImage);
		// getPreferredSize is overridden below, so the window always opens at 630 by 470.
		setSize(getPreferredSize());
		setVisible(true);
  }//ViewDiputab
 /**
	* eventhandler
	*/
	public void actionPerformed(ActionEvent event) {
		// Only combo events are handled; any selected item other than "general" shows the "events"
		// card.
		if(event.getActionCommand().equals("selectionCombo")) {
			if(((JComboBox)event.getSource()).getSelectedItem().equals("general")) {
				selectionCardLayout.show(selectionCardPanel,"general");
			}
			else {
				selectionCardLayout.show(selectionCardPanel,"events");
			}
		}
	}
	//==========================
	public JInternalFrame getInternalFrame(String title){
		// Returns the first internal frame whose title equals the given one, or null if none does;
		// throws if called before setDesktop has created the desktop.
		JInternalFrame[] iframes=desktop.getAllFrames();
		for(int i=0;i<iframes.length;i++){
			if(iframes[i].getTitle().equals(title)){
				return iframes[i];
			}
		}
		return null;
	}//getInternalFrame
	//=============================
	public Dimension getPreferredSize(){
		// Fixed size independent of the components, used by the constructor to size the window.
		return new Dimension(630,470);
	}//getPreferredSize
	//============================
	public void removeInternalFrames() {
			// Asks the desktop manager to close each frame, which removes it from the desktop;
			// validate and repaint then refresh the now empty area.
			JInternalFrame[] iframes=desktop.getAllFrames();
			for(int i=0;i<iframes.length;i++) {
				desktop.getDesktopManager().closeFrame(iframes[i]);
		}
		validate();
		repaint();
	}//removeInternalFrames
	//===========================
	public void setDesktop() {
		// On later calls the existing desktop is reused and only emptied, so the split pane keeps
		// the same right component.
		if(desktop!=null) {
			removeInternalFrames();
			return;
		}
		desktop=new JDesktopPane();
		// First call: replaces the big icon panel with the new desktop.
		splitPane.setRightComponent(desktop);
		validate();
	}//setDesktop
	//==========================
	public void setState(int state) {
		// Only stores the value; showState must be called afterwards for the controls to change.
		this.state=state;
  }//setState
	//===============================
	public void showFrame(String name) {
		int internal=0;
		JInternalFrame [] iframes=desktop.getAllFrames();
		// Frames checked before a match are sent to the back. On a match the frame is deiconified
		// if needed and brought to the front, and the method returns. For frames A, B, C and the
		// name B, A goes to the back, B comes to the front and C is not touched. If nothing
		// matches, every frame ends up behind the one created next.
		for(int i=0;i<iframes.length;i++) {
			if(iframes[i].getTitle().equals(name)) {
				if(iframes[i].isIcon()) {
					desktop.getDesktopManager().deiconifyFrame(iframes[i]);
				}
				iframes[i].moveToFront();
				validate();
				repaint();
				return;
			}
			iframes[i].moveToBack();
		}//for
		if(internal!=0)  return;
		// The desktop size caps each new view: width to the desktop width and height to the
		// desktop height minus 30. For a 400 by 300 desktop and a 500 by 320 view, the view
		// becomes 400 by 270.
		int frameWidth=desktop.getSize().width;
		int frameHeight=desktop.getSize().height;
		// Names are the short selection names plus "contracted" and "expanded"; an unknown name
		// creates nothing and only revalidates. A later call finds the created frame only if that
		// view's title equals the name; otherwise each call adds another frame.
		if(name.equals("entries")) {
			EntriesViewDiputab entriesView=new EntriesViewDiputab(configurator);
			int viewWidth=entriesView.getSize().width;
			int viewHeight=entriesView.getSize().height;
			if(viewWidth>frameWidth)  viewWidth=frameWidth;
			if(viewHeight>(frameHeight-30))  viewHeight=frameHeight-30;
			entriesView.setSize(new Dimension(viewWidth,viewHeight));
			// Each view is added on the default layer and brought to the front, so the newest
			// frame is on top of those just sent back.
			desktop.add(entriesView,JLayeredPane.DEFAULT_LAYER);
			entriesView.moveToFront();
		}
		if(name.equals("options")) {
			OptionsViewDiputab optionsView=new OptionsViewDiputab(configurator);
			int viewWidth=optionsView.getSize().width;
			int viewHeight=optionsView.getSize().height;
			if(viewWidth>frameWidth)  viewWidth=frameWidth;
			if(viewHeight>(frameHeight-30))  viewHeight=frameHeight-30;
			optionsView.setSize(new Dimension(viewWidth,viewHeight));
			desktop.add(optionsView,JLayeredPane.DEFAULT_LAYER);
			optionsView.moveToFront();
		}
		if(name.equals("externalHandlers")) {
			ExternalHandlersView externalView=new ExternalHandlersView(configurator);
			int viewWidth=externalView.getSize().width;
			int viewHeight=externalView.getSize().height;
			if(viewWidth>frameWidth)  viewWidth=frameWidth;
			if(viewHeight>(frameHeight-30))  viewHeight=frameHeight-30;
			externalView.setSize(new Dimension(viewWidth,viewHeight));
			desktop.add(externalView,JLayeredPane.DEFAULT_LAYER);
			externalView.moveToFront();
		}
		if(name.equals("fonts")) {
			FontsView fontsView=new FontsView(configurator);
			int viewWidth=fontsView.getSize().width;
			int viewHeight=fontsView.getSize().height;
			if(viewWidth>frameWidth)  viewWidth=frameWidth;
			if(viewHeight>(frameHeight-30))  viewHeight=frameHeight-30;
			fontsView.setSize(new Dimension(viewWidth,viewHeight));
			desktop.add(fontsView,JLayeredPane.DEFAULT_LAYER);
			fontsView.moveToFront();
		}
		if(name.equals("images")) {
			ImagesView imagesView=new ImagesView(configurator);
			int viewWidth=imagesView.getSize().width;
			int viewHeight=imagesView.getSize().height;
			if(viewWidth>frameWidth)  viewWidth=frameWidth;
			if(viewHeight>(frameHeight-30))  viewHeight=frameHeight-30;
			imagesView.setSize(new Dimension(viewWidth,viewHeight));
			desktop.add(imagesView,JLayeredPane.DEFAULT_LAYER);
			imagesView.moveToFront();
		}
		if(name.equals("internalHandlers")) {
			InternalHandlersView internalView=new InternalHandlersView(configurator);
			int viewWidth=internalView.getSize().width;
			int viewHeight=internalView.getSize().height;
			if(viewWidth>frameWidth)  viewWidth=frameWidth;
			if(viewHeight>(frameHeight-30))  viewHeight=frameHeight-30;
			internalView.setSize(new Dimension(viewWidth,viewHeight));
			desktop.add(internalView,JLayeredPane.DEFAULT_LAYER);
			internalView.moveToFront();
		}
		if(name.equals("links")) {
			LinksView linksView=new LinksView(configurator);
			int viewWidth=linksView.getSize().width;
			int viewHeight=linksView.getSize().height;
			if(viewWidth>frameWidth)  viewWidth=frameWidth;
			if(viewHeight>(frameHeight-30))  viewHeight=frameHeight-30;
			linksView.setSize(new Dimension(viewWidth,viewHeight));
			desktop.add(linksView,JLayeredPane.DEFAULT_LAYER);
			linksView.moveToFront();
		}
		if(name.equals("selected")) {
			SelectedView selectedView=new SelectedView(configurator);
			int viewWidth=selectedView.getSize().width;
			int viewHeight=selectedView.getSize().height;
			if(viewWidth>frameWidth)  viewWidth=frameWidth;
			if(viewHeight>(frameHeight-30))  viewHeight=frameHeight-30;
			selectedView.setSize(new Dimension(viewWidth,viewHeight));
			desktop.add(selectedView,JLayeredPane.DEFAULT_LAYER);
			selectedView.moveToFront();
		}
		if(name.equals("contracted")) {
			ContractedView contractedView=new ContractedView(configurator);
			int viewWidth=contractedView.getSize().width;
			int viewHeight=contractedView.getSize().height;
			if(viewWidth>frameWidth)  viewWidth=frameWidth;
			if(viewHeight>(frameHeight-30))  viewHeight=frameHeight-30;
			contractedView.setSize(new Dimension(viewWidth,viewHeight));
			desktop.add(contractedView,JLayeredPane.DEFAULT_LAYER);
			contractedView.moveToFront();
		}
		if(name.equals("expanded")) {
			ExpandedView expandedView=new ExpandedView(configurator);
			int viewWidth=expandedView.getSize().width;
			int viewHeight=expandedView.getSize().height;
			if(viewWidth>frameWidth)  viewWidth=frameWidth;
			if(viewHeight>(frameHeight-30))  viewHeight=frameHeight-30;
			expandedView.setSize(new Dimension(viewWidth,viewHeight));
			desktop.add(expandedView,JLayeredPane.DEFAULT_LAYER);
			expandedView.moveToFront();
		}
		validate();
		repaint();
  }//showFrame
	//=====================
	public void showState() {
		// Sets every project, html, preview and table control from the maps; the clipboard,
		// row-edit and About items are never touched, and a key missing from a map would make the
		// cast yield null and setEnabled throw.
		switch(state) {
			// Before a project exists: New, Load, Exit and html loading are enabled, and saving,
			// closing, settings, html saving, previews and all table selections are disabled.
			case STATE_INITIAL:
				((JMenuItem)menuMap.get("projectNew")).setEnabled(true);
				((JMenuItem)menuMap.get("projectLoad")).setEnabled(true);
				((JMenuItem)menuMap.get("projectSave")).setEnabled(false);
				((JMenuItem)menuMap.get("projectClose")).setEnabled(false);
				((JMenuItem)menuMap.get("projectSettings")).setEnabled(false);
				((JMenuItem)menuMap.get("exit")).setEnabled(true);
				((JMenuItem)menuMap.get("htmlLoad")).setEnabled(true);
				((JMenuItem)menuMap.get("htmlSave")).setEnabled(false);
				((JMenuItem)menuMap.get("tablesOptions")).setEnabled(false);
				((JMenuItem)menuMap.get("tablesEntries")).setEnabled(false);
				((JMenuItem)menuMap.get("tablesLinks")).setEnabled(false);
				((JMenuItem)menuMap.get("tablesImages")).setEnabled(false);
				((JMenuItem)menuMap.get("tablesFonts")).setEnabled(false);
				((JMenuItem)menuMap.get("tablesInternalHandlers")).setEnabled(false);
				((JMenuItem)menuMap.get("tablesExternalHandlers")).setEnabled(false);
				((JMenuItem)menuMap.get("tablesSelected")).setEnabled(false);
				((JMenuItem)menuMap.get("previewBrowser1")).setEnabled(false);
				((JMenuItem)menuMap.get("previewBrowser2")).setEnabled(false);
				((JButton)toolMap.get("projectNew")).setEnabled(true);
				((JButton)toolMap.get("projectLoad")).setEnabled(true);
				((JButton)toolMap.get("projectSave")).setEnabled(false);
				((JButton)toolMap.get("htmlSave")).setEnabled(false);
				((JButton)toolMap.get("htmlLoad")).setEnabled(true);
				((JButton)toolMap.get("previewBrowser1")).setEnabled(false);
				((JButton)toolMap.get("previewBrowser2")).setEnabled(false);
				((JButton)selectionMap.get("options")).setEnabled(false);
				((JButton)selectionMap.get("entries")).setEnabled(false);
				((JButton)selectionMap.get("links")).setEnabled(false);
				((JButton)selectionMap.get("images")).setEnabled(false);
				((JButton)selectionMap.get("fonts")).setEnabled(false);
				((JButton)selectionMap.get("internalHandlers")).setEnabled(false);
				((JButton)selectionMap.get("externalHandlers")).setEnabled(false);
				((JButton)selectionMap.get("selected")).setEnabled(false);
				// Without this break the STATE_OK settings would run next and override the initial
				// ones.
				break;
			// With a project open the enabled flags are inverted, except that Exit and html
			// loading stay enabled; New and Load are disabled.
			case STATE_OK:

				((JMenuItem)menuMap.get("projectNew")).setEnabled(false);
				((JMenuItem)menuMap.get("projectLoad")).setEnabled(false);
				((JMenuItem)menuMap.get("projectSave")).setEnabled(true);
				((JMenuItem)menuMap.get("projectClose")).setEnabled(true);
				((JMenuItem)menuMap.get("projectSettings")).setEnabled(true);
				((JMenuItem)menuMap.get("exit")).setEnabled(true);
				((JMenuItem)menuMap.get("htmlLoad")).setEnabled(true);
				((JMenuItem)menuMap.get("htmlSave")).setEnabled(true);
				((JMenuItem)menuMap.get("tablesOptions")).setEnabled(true);
				((JMenuItem)menuMap.get("tablesEntries")).setEnabled(true);
				((JMenuItem)menuMap.get("tablesLinks")).setEnabled(true);
				((JMenuItem)menuMap.get("tablesImages")).setEnabled(true);
				((JMenuItem)menuMap.get("tablesFonts")).setEnabled(true);
				((JMenuItem)menuMap.get("tablesInternalHandlers")).setEnabled(true);
				((JMenuItem)menuMap.get("tablesExternalHandlers")).setEnabled(true);
				((JMenuItem)menuMap.get("tablesSelected")).setEnabled(true);
				((JMenuItem)menuMap.get("previewBrowser1")).setEnabled(true);
				((JMenuItem)menuMap.get("previewBrowser2")).setEnabled(true);
				((JButton)toolMap.get("projectNew")).setEnabled(false);
				((JButton)toolMap.get("projectLoad")).setEnabled(false);
				((JButton)toolMap.get("projectSave")).setEnabled(true);
				((JButton)toolMap.get("htmlSave")).setEnabled(true);
				((JButton)toolMap.get("htmlLoad")).setEnabled(true);
				((JButton)toolMap.get("previewBrowser1")).setEnabled(true);
				((JButton)toolMap.get("previewBrowser2")).setEnabled(true);
				((JButton)selectionMap.get("options")).setEnabled(true);
				((JButton)selectionMap.get("entries")).setEnabled(true);
				((JButton)selectionMap.get("links")).setEnabled(true);
				((JButton)selectionMap.get("images")).setEnabled(true);
				((JButton)selectionMap.get("fonts")).setEnabled(true);
				((JButton)selectionMap.get("internalHandlers")).setEnabled(true);
				((JButton)selectionMap.get("externalHandlers")).setEnabled(true);
				((JButton)selectionMap.get("selected")).setEnabled(true);
				// Ends the last case; states other than the two handled ones fall through the
				// switch with no change.
				break;
		}//switch
	}//showState
}
