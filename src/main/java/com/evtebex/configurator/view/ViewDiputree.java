/*
 * Builds and shows the main configurator window. It has a menu bar, a toolbar and a split pane.
 * The left side of the pane holds a combo that switches between two columns of table buttons. The
 * right side first shows a picture and later a desktop of internal table frames. Menu items,
 * toolbar buttons and side buttons send action commands to one shared ViewListener, except the
 * clipboard entries, which use Swing's text actions, and the row entries, which go to the
 * controller's RowEditor. Every control is also stored under a string key in one of three maps, so
 * showState can enable or disable it once setState has stored a state. setDesktop must run before
 * showFrame, getInternalFrame or removeInternalFrames, because all three read the desktop that it
 * creates.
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
import javax.swing.border.EtchedBorder;

/**
 * The class is an ActionListener only for the card-switching combo box; every other control
 * reports to viewListener, to a text action or to the row editor.
 */
public class ViewDiputree extends View implements ActionListener {

    /**
     * Holds the "general" and "events" button columns as cards; actionPerformed shows one of them
     * through selectionCardLayout.
     */
    private JPanel selectionCardPanel;
    private CardLayout selectionCardLayout;
    /**
     * The left component is the selection panel; the right component is the picture panel until
     * the first setDesktop call swaps in the desktop.
     */
    private JSplitPane splitPane;
    /**
     * Null until setDesktop first runs, so getInternalFrame, removeInternalFrames and showFrame
     * all depend on that call having happened.
     */
    private JDesktopPane desktop; 
    /**
     * Side-panel buttons keyed by short names such as "entries" or "internalHandlers", not by
     * their action commands; showState looks them up by exactly these keys.
     */
    private Map selectionMap;
    /**
     * Holds STATE_INITIAL or STATE_OK; it starts at 0, which equals STATE_INITIAL, but the
     * controls only change when showState is called.
     */
    private int state;
    private Configurator configurator;
    private ViewListener viewListener;
    /**
     * Toolbar buttons keyed by the same strings that serve as their action commands, so the keys
     * match the menuMap keys of the same commands.
     */
    private HashMap toolMap;
    /**
     * Menu items keyed by action command; the clipboard items have no command, so their keys are
     * used only for lookup in this map.
     */
    private Map menuMap;

    /**
     * These are the only two values showState acts on; any other value falls through to its
     * default branch and changes nothing.
     */
    public static final int STATE_OK = 2;
    public static final int STATE_INITIAL = 0;  

    /**
     * Builds the whole window in one pass and makes it visible at the end, so the window is on
     * screen before the constructor returns. All controls start enabled; a later setState followed
     * by showState is what disables the ones that do not fit the current state.
     */
    public ViewDiputree(Configurator configurator) {

        // The window title string is passed to the superclass constructor.
        super ("diputree configurator");	
		
		this.configurator = configurator;

        // This single listener is reused for the window events, for every menu as a menu listener,
        // and for most items and buttons as an action listener; it is given the configurator so
        // its handlers can reach the rest of the program.
        viewListener = new ViewListener(configurator);
		this.addWindowListener (viewListener);

        // Swing's default text actions are collected under their "Name" value so the standard cut,
        // copy and paste actions can be picked out by name. Those actions work on the text
        // component that last had focus, not on the temporary JTextField created here, so the Edit
        // items and toolbar buttons act on whichever text field the user was typing in.
        Hashtable listenerHash = new Hashtable();
        Action action;
        Action[] actions = (new JTextField()).getActions();
        for (int i= 0; i<actions.length; i++) {
            action = actions[i];
            listenerHash.put(action.getValue("Name"), action);
        }
        AbstractAction cutToClipboard = (AbstractAction) listenerHash.get("cut-to-clipboard");
        AbstractAction copyToClipboard = (AbstractAction) listenerHash.get("copy-to-clipboard");
        AbstractAction pasteFromClipboard = (AbstractAction) listenerHash.get("paste-from-clipboard");

		// The three row items below all go to this one editor and differ only in their action
		// commands "cut", "copy" and "insert".
		RowEditor rowEditor = configurator.getController().getRowEditor();

        // create menus
        menuMap = new HashMap();
        // Every item follows the same steps: set the key as action command, attach the listener,
        // add it to the menu, and store it in menuMap under the key. Skipping the map step would
        // make showState fail with a null cast for any key it names.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu("File");

        menu.addMenuListener(viewListener);
        JMenuItem menuItem = new JMenuItem("New project");
        String key = "projectNew";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);	
		menuMap.put(key, menuItem);
        // Adding a menu that is already in the bar moves it to the end instead of adding a second
        // copy, so the repeated add calls for File still leave one File menu.
        menuBar.add(menu);
        menuItem = new JMenuItem("Load project");
        key = "projectLoad";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Save project");
        key = "projectSave";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Close project");
        key = "projectClose";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuBar.add(menu);
        menu.add(new JSeparator());
        menuItem = new JMenuItem("Project settings");
        key = "projectSettings";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuBar.add(menu);
        menu.add(new JSeparator());
        menuItem = new JMenuItem("Load html file");
        key = "htmlLoad";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuBar.add(menu);
        menuItem = new JMenuItem("Save html file");
        key = "htmlSave";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuBar.add(menu);
        menu.add(new JSeparator());
        menuItem = new JMenuItem("Exit");
        key = "exit";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuBar.add(menu);
        // The Edit menu mixes two kinds of item: clipboard items driven by the text actions, then
        // row items driven by the RowEditor.
        menu = new JMenu("Edit");
        menu.addMenuListener(viewListener);
        menuItem = new JMenuItem("Cut");
        // Clipboard items get no action command; the text action does the work, and the key only
        // names the item in menuMap.
        key = "cutToClipboard";
        menuItem.addActionListener(cutToClipboard);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Copy");
        key = "copyToClipboard";
        menuItem.addActionListener(copyToClipboard);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Paste");
        key = "pasteFromClipboard";
        menuItem.addActionListener(pasteFromClipboard);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menu.add(new JSeparator());
        // Row items go to the RowEditor instead of viewListener, so the controller's row handling,
        // not the window listener, receives "cut", "copy" and "insert".
        menuItem = new JMenuItem("Cut Row");
        key = "cut";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(rowEditor);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Copy Row");
        key = "copy";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(rowEditor);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Inster Row");
        key = "insert";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(rowEditor);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuBar.add(menu);
        // The preview commands are sent to viewListener like the File commands; the toolbar
        // repeats them with the same keys.
        menu = new JMenu("Preview");
        menu.addMenuListener(viewListener);
        menuItem = new JMenuItem("Browser 1");
        key = "previewBrowser1";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Browser 2");
        key = "previewBrowser2";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuBar.add(menu);
        // The Tables commands all start with "tables"; the side buttons below send these same
        // commands, so a click on a side button and on the matching menu item reach viewListener
        // identically.
        menu = new JMenu("Tables");
        menu.addMenuListener(viewListener);
        menuItem = new JMenuItem("Entries");
        key = "tablesEntries";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Links");
        key = "tablesLinks";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Images");
        key = "tablesImages";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Fonts");
        key = "tablesFonts";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Options");
        key = "tablesOptions";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menu.add(new JSeparator());
        menuItem = new JMenuItem("Internal handlers");
        key = "tablesInternalHandlers";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("External handlers");
        key = "tablesExternalHandlers";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Selected");
        key = "tablesSelected";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Expanded");
        key = "tablesExpanded";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuItem = new JMenuItem("Contracted");
        key = "tablesContracted";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuBar.add(menu);
        menu = new JMenu("Help");
        menu.addMenuListener(viewListener);
        menuItem = new JMenuItem("About");
        key = "helpAbout";
        menuItem.setActionCommand(key);
        menuItem.addActionListener(viewListener);
        menu.add(menuItem);
		menuMap.put(key, menuItem);
        menuBar.add(menu);
        this.setJMenuBar(menuBar);

        // create toolbar buttons
        toolMap = new HashMap();
        // Toolbar buttons reuse the menu keys as action commands, so a button and its menu twin
        // send the same command to viewListener, and showState switches both with one state.
        JToolBar tbar = new JToolBar();
        JButton button = new JButton();
        // getResource returns null when an image is not on the class path, and an ImageIcon cannot
        // be built from a null URL, so every image named in this constructor must be packaged with
        // the program or construction fails.
        button.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/new.gif")));
        key = "projectNew";
        button.setToolTipText("create a new project");
        button.setActionCommand(key);
        button.addActionListener(viewListener);
        // A zero margin keeps each button tight around its icon.
        button.setMargin(new Insets(0,0,0,0));
        toolMap.put(key, button);
        tbar.add(button);
        button = new JButton();
        button.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/open.gif")));
        key = "projectLoad";
        button.setToolTipText("load project");
        button.setActionCommand(key);
        button.addActionListener(viewListener);
        button.setMargin(new Insets(0,0,0,0));
        toolMap.put(key, button);
        tbar.add(button);
        button = new JButton();
        button.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/save.gif")));
        key = "projectSave";
        button.setToolTipText("save project");
        button.setActionCommand(key);
        button.addActionListener(viewListener);
        button.setMargin(new Insets(0,0,0,0));
        toolMap.put(key, button);
        tbar.add(button);
        // The toolbar is placed in the north of the content pane here and again after its last
        // button; adding the same component a second time only re-adds it in the same place.
        this.getContentPane().add(tbar, BorderLayout.NORTH);
        tbar.addSeparator();
        button = new JButton();
        button.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/fetch.gif")));
        key = "htmlLoad";
        button.setToolTipText("load html file");
        button.setActionCommand(key);
        button.addActionListener(viewListener);
        button.setMargin(new Insets(0,0,0,0));
        toolMap.put(key, button);
        tbar.add(button);
        button = new JButton();
        button.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/publish.gif")));
        key = "htmlSave";
        button.setToolTipText("save html file");
        button.setActionCommand(key);
        button.addActionListener(viewListener);
        button.setMargin(new Insets(0,0,0,0));
        toolMap.put(key, button);
        tbar.add(button);
        tbar.addSeparator();
        button = new JButton();
        button.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/preview1.gif")));
        key = "previewBrowser1";
        button.setToolTipText("preview in browser 1");
        button.setActionCommand(key);
        button.addActionListener(viewListener);
        button.setMargin(new Insets(0,0,0,0));
        toolMap.put(key, button);
        tbar.add(button);
        button = new JButton();
        button.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/preview2.gif")));
        key = "previewBrowser2";
        button.setToolTipText("preview in browser 2");
        button.setActionCommand(key);
        button.addActionListener(viewListener);
        button.setMargin(new Insets(0,0,0,0));
        toolMap.put(key, button);
        tbar.add(button);
        tbar.addSeparator();
        button = new JButton();
        button.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/cut.gif")));
        key = "cutToClipboard";
        button.setToolTipText("cut");
        button.setActionCommand(key);
        // The clipboard buttons run the same text actions as the Edit menu items; the text action
        // finds its target from the focused text component.
        button.addActionListener(cutToClipboard);
        button.setMargin(new Insets(0,0,0,0));
        toolMap.put(key, button);
        tbar.add(button);
        button = new JButton();
        button.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/copy.gif")));
        key = "copyToClipboard";
        button.setToolTipText("copy");
        button.setActionCommand(key);
        button.addActionListener(copyToClipboard);
        button.setMargin(new Insets(0,0,0,0));
        toolMap.put(key, button);
        tbar.add(button);
        button = new JButton();
        button.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/paste.gif")));
        key = "pasteFromClipboard";
        button.setToolTipText("paste");
        button.setActionCommand(key);
        button.addActionListener(pasteFromClipboard);
        button.setMargin(new Insets(0,0,0,0));
        toolMap.put(key, button);
        tbar.add(button);
        this.getContentPane().add(tbar, BorderLayout.NORTH);

        // The picture fills the right side of the split pane until setDesktop replaces it with the
        // desktop.
        ImageIcon imageIcon = new ImageIcon(this.getClass().getResource("/com/evtebex/images/diputreebig.gif"));

        JPanel imagePanel = new JPanel();
        imagePanel.setBorder(new EtchedBorder());
        imagePanel.setLayout(new BorderLayout());
        JLabel imageLabel = new JLabel(imageIcon, JLabel.CENTER);
        imagePanel.add(imageLabel, BorderLayout.CENTER);

        // The "general" column stacks an icon button above a white label for each table; the
        // buttons are kept in selectionMap and the labels are not stored anywhere.
        selectionMap = new HashMap();
        JPanel generalCards = new JPanel();
        generalCards.setBackground(new Color(0x808080));
        // With gridx set to 0 and gridy left relative, each component goes into the row under the
        // one added before it, giving one column of icon, label, icon, label. setConstraints
        // stores a copy of the constraints, so reusing the same objects for every component is
        // fine.
        GridBagLayout generalLayout = new GridBagLayout();
        generalCards.setLayout(generalLayout);
        GridBagConstraints generalButtonConstraints = new GridBagConstraints();
        generalButtonConstraints.anchor = GridBagConstraints.CENTER;
        // Buttons get 5 pixels above and 10 at each side; labels get no top inset, so each label
        // sits right under its own icon.
        generalButtonConstraints.insets = new Insets(5,10,0,10);
        generalButtonConstraints.weightx = 0.0;
        generalButtonConstraints.weighty = 0.0;
        generalButtonConstraints.gridx = 0;
        GridBagConstraints generalLabelConstraints = new GridBagConstraints();
        generalLabelConstraints.anchor = GridBagConstraints.CENTER;
        generalLabelConstraints.insets = new Insets(0,10,0,10);
        generalLabelConstraints.weightx = 0.0;
        generalLabelConstraints.weighty = 0.0;
        generalLabelConstraints.gridx = 0;
        JButton generalSelectionButton;
        JComponent generalSelectionLabel;
        generalSelectionButton = new JButton();
        // The key is both the tooltip and the selectionMap key, while the action command is the
        // matching Tables menu command, so clicking the icon does the same as that menu item.
        key = "entries";
        generalSelectionButton.setToolTipText(key);
        generalSelectionButton.setMargin(new Insets(0,0,0,0));
        generalSelectionButton.setContentAreaFilled(false);
        generalSelectionButton.setBorderPainted(false);
        generalSelectionButton.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/entries.gif")));
        generalSelectionButton.setActionCommand("tablesEntries");
        generalSelectionButton.addActionListener(viewListener);
        generalLayout.setConstraints(generalSelectionButton, generalButtonConstraints);
        generalCards.add(generalSelectionButton);
        selectionMap.put(key, generalSelectionButton);
        generalSelectionLabel = new JLabel("entries");
        generalSelectionLabel.setForeground(new Color(0xffffff));
        generalLayout.setConstraints(generalSelectionLabel, generalLabelConstraints);
        generalCards.add(generalSelectionLabel);
        generalSelectionButton = new JButton();
        key = "links";
        generalSelectionButton.setToolTipText(key);
        generalSelectionButton.setContentAreaFilled(false);
        generalSelectionButton.setBorderPainted(false);
        generalSelectionButton.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/links.gif")));
        generalSelectionButton.setActionCommand("tablesLinks");
        generalSelectionButton.addActionListener(viewListener);
        generalLayout.setConstraints(generalSelectionButton, generalButtonConstraints);
        generalCards.add(generalSelectionButton);
        selectionMap.put(key, generalSelectionButton);
        generalSelectionLabel = new JLabel("links");
        generalSelectionLabel.setForeground(new Color(0xffffff));
        generalLayout.setConstraints(generalSelectionLabel, generalLabelConstraints);
        generalCards.add(generalSelectionLabel);
        generalSelectionButton = new JButton();
        key = "images";
        generalSelectionButton.setToolTipText(key);
        generalSelectionButton.setMargin(new Insets(0,0,0,0));
        generalSelectionButton.setContentAreaFilled(false);
        generalSelectionButton.setBorderPainted(false);
        generalSelectionButton.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/images.gif")));
        generalSelectionButton.setActionCommand("tablesImages");
        generalSelectionButton.addActionListener(viewListener);
        generalLayout.setConstraints(generalSelectionButton, generalButtonConstraints);
        generalCards.add(generalSelectionButton);
        selectionMap.put(key, generalSelectionButton);
        generalSelectionLabel = new JLabel("images");
        generalSelectionLabel.setForeground(new Color(0xffffff));
        generalLayout.setConstraints(generalSelectionLabel, generalLabelConstraints);
        generalCards.add(generalSelectionLabel);
        generalSelectionButton = new JButton();
        key = "fonts";
        generalSelectionButton.setToolTipText(key);
        generalSelectionButton.setMargin(new Insets(0,0,0,0));
        generalSelectionButton.setContentAreaFilled(false);
        generalSelectionButton.setBorderPainted(false);
        generalSelectionButton.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/fonts.gif")));
        generalSelectionButton.setActionCommand("tablesFonts");
        generalSelectionButton.addActionListener(viewListener);
        generalLayout.setConstraints(generalSelectionButton, generalButtonConstraints);
        generalCards.add(generalSelectionButton);
        selectionMap.put(key, generalSelectionButton);
        generalSelectionLabel = new JLabel("fonts");
        generalSelectionLabel.setForeground(new Color(0xffffff));
        generalLayout.setConstraints(generalSelectionLabel, generalLabelConstraints);
        generalCards.add(generalSelectionLabel);
        generalSelectionButton = new JButton();
        key = "options";
        generalSelectionButton.setToolTipText(key);
        generalSelectionButton.setMargin(new Insets(0,0,0,0));
        generalSelectionButton.setContentAreaFilled(false);
        generalSelectionButton.setBorderPainted(false);
        generalSelectionButton.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/options.gif")));
        generalSelectionButton.setActionCommand("tablesOptions");
        generalSelectionButton.addActionListener(viewListener);
        generalLayout.setConstraints(generalSelectionButton, generalButtonConstraints);
        generalCards.add(generalSelectionButton);
        selectionMap.put(key, generalSelectionButton);
        generalSelectionLabel = new JLabel(key);
        generalSelectionLabel.setForeground(new Color(0xffffff));
        generalLayout.setConstraints(generalSelectionLabel, generalLabelConstraints);
        generalCards.add(generalSelectionLabel);
        // The empty label has weighty 1.0 and takes all spare height, which pushes the buttons to
        // the top of the column instead of centering them vertically.
        GridBagConstraints generalSpacerConstraints = new GridBagConstraints();
        generalSpacerConstraints.weighty = 1.0;
        generalSpacerConstraints.gridx = 0;
        JLabel spacerLabel = new JLabel();
        generalLayout.setConstraints(spacerLabel, generalSpacerConstraints);
        generalCards.add(spacerLabel);

        // Built with the same layout as the general column, but holds the event handler tables,
        // whose keys and commands follow the same key-versus-command split.
        JPanel eventsCards = new JPanel();
        eventsCards.setBackground(new Color(0x808080));
        GridBagLayout eventsLayout = new GridBagLayout();
        eventsCards.setLayout(eventsLayout);
        GridBagConstraints eventsButtonConstraints = new GridBagConstraints();
        eventsButtonConstraints.anchor = GridBagConstraints.CENTER;
        eventsButtonConstraints.insets = new Insets(5,10,0,10);
        eventsButtonConstraints.weightx = 0.0;
        eventsButtonConstraints.weighty = 0.0;
        eventsButtonConstraints.gridx = 0;
        GridBagConstraints eventsLabelConstraints = new GridBagConstraints();
        eventsLabelConstraints.anchor = GridBagConstraints.CENTER;
        eventsLabelConstraints.insets = new Insets(0,10,0,10);
        eventsLabelConstraints.weightx = 0.0;
        eventsLabelConstraints.weighty = 0.0;
        eventsLabelConstraints.gridx = 0;
        JButton eventsSelectionButton;
        JComponent eventsSelectionLabel;
        eventsSelectionButton = new JButton();
        key = "internalHandlers";
        eventsSelectionButton.setToolTipText(key);
        eventsSelectionButton.setContentAreaFilled(false);
        eventsSelectionButton.setBorderPainted(false);
        eventsSelectionButton.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/internal.gif")));
        eventsSelectionButton.setActionCommand("tablesInternalHandlers");
        eventsSelectionButton.addActionListener(viewListener);
        eventsLayout.setConstraints(eventsSelectionButton, eventsButtonConstraints);
        eventsCards.add(eventsSelectionButton);
        selectionMap.put(key, eventsSelectionButton);
        eventsSelectionLabel = new JLabel("internal handlers");
        eventsSelectionLabel.setForeground(new Color(0xffffff));
        eventsLayout.setConstraints(eventsSelectionLabel, eventsLabelConstraints);
        eventsCards.add(eventsSelectionLabel);
        eventsSelectionButton = new JButton();
        key = "externalHandlers";
        eventsSelectionButton.setToolTipText(key);
        eventsSelectionButton.setContentAreaFilled(false);
        eventsSelectionButton.setBorderPainted(false);
        eventsSelectionButton.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/external.gif")));
        eventsSelectionButton.setActionCommand("tablesExternalHandlers");
        eventsSelectionButton.addActionListener(viewListener);
        eventsLayout.setConstraints(eventsSelectionButton, eventsButtonConstraints);
        eventsCards.add(eventsSelectionButton);
        selectionMap.put(key, eventsSelectionButton);
        eventsSelectionLabel = new JLabel("external handlers");
        eventsSelectionLabel.setForeground(new Color(0xffffff));
        eventsLayout.setConstraints(eventsSelectionLabel, eventsLabelConstraints);
        eventsCards.add(eventsSelectionLabel);
        eventsSelectionButton = new JButton();
        key = "selected";
        eventsSelectionButton.setToolTipText(key);
        eventsSelectionButton.setContentAreaFilled(false);
        eventsSelectionButton.setBorderPainted(false);
        eventsSelectionButton.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/selected.gif")));
        eventsSelectionButton.setActionCommand("tablesSelected");
        eventsSelectionButton.addActionListener(viewListener);
        eventsLayout.setConstraints(eventsSelectionButton, eventsButtonConstraints);
        eventsCards.add(eventsSelectionButton);
        selectionMap.put(key, eventsSelectionButton);
        eventsSelectionLabel = new JLabel("selected");
        eventsSelectionLabel.setForeground(new Color(0xffffff));
        eventsLayout.setConstraints(eventsSelectionLabel, eventsLabelConstraints);
        eventsCards.add(eventsSelectionLabel);
        eventsSelectionButton = new JButton();
        key = "expanded";
        eventsSelectionButton.setToolTipText(key);
        eventsSelectionButton.setContentAreaFilled(false);
        eventsSelectionButton.setBorderPainted(false);
        eventsSelectionButton.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/expanded.gif")));
        eventsSelectionButton.setActionCommand("tablesExpanded");
        eventsSelectionButton.addActionListener(viewListener);
        eventsLayout.setConstraints(eventsSelectionButton, eventsButtonConstraints);
        eventsCards.add(eventsSelectionButton);
        selectionMap.put(key, eventsSelectionButton);
        eventsSelectionLabel = new JLabel("expanded");
        eventsSelectionLabel.setForeground(new Color(0xffffff));
        eventsLayout.setConstraints(eventsSelectionLabel, eventsLabelConstraints);
        eventsCards.add(eventsSelectionLabel);
        eventsSelectionButton = new JButton();
        key = "contracted";
        eventsSelectionButton.setToolTipText(key);
        eventsSelectionButton.setContentAreaFilled(false);
        eventsSelectionButton.setBorderPainted(false);
        eventsSelectionButton.setIcon(new ImageIcon(this.getClass().getResource("/com/evtebex/images/contracted.gif")));
        eventsSelectionButton.setActionCommand("tablesContracted");
        eventsSelectionButton.addActionListener(viewListener);
        eventsLayout.setConstraints(eventsSelectionButton, eventsButtonConstraints);
        eventsCards.add(eventsSelectionButton);
        selectionMap.put(key, eventsSelectionButton);
        eventsSelectionLabel = new JLabel("contracted");
        eventsSelectionLabel.setForeground(new Color(0xffffff));
        eventsLayout.setConstraints(eventsSelectionLabel, eventsLabelConstraints);
        eventsCards.add(eventsSelectionLabel);
        GridBagConstraints eventsSpacerConstraints = new GridBagConstraints();
        eventsSpacerConstraints.weighty = 1.0;
        eventsSpacerConstraints.gridx = 0;
        spacerLabel = new JLabel();
        eventsLayout.setConstraints(spacerLabel, eventsSpacerConstraints);
        eventsCards.add(spacerLabel);

        // The combo items are spelled exactly like the card names added below, which
        // actionPerformed relies on when it shows a card.
        JComboBox selectionCombo = new JComboBox();
        selectionCombo.addItem("general");
        selectionCombo.addItem("events");

        JPanel selectionPanel = new JPanel();
        selectionPanel.setLayout(new BorderLayout());
        selectionPanel.add(selectionCombo, BorderLayout.NORTH);

        // The card names "general" and "events" must match the combo items; a mismatch would make
        // CardLayout show nothing new.
        selectionCardPanel = new JPanel();
        selectionCardLayout = new CardLayout();
        selectionCardPanel.setLayout(selectionCardLayout);
        selectionCardPanel.add("general", generalCards);
        selectionCardPanel.add("events", eventsCards);
        selectionPanel.add(selectionCardPanel, BorderLayout.CENTER);

        // This window, not viewListener, handles the combo, so switching columns stays inside the
        // view and never reaches the controller.
        selectionCombo.setActionCommand("selectionCombo");
        selectionCombo.addActionListener (this);

        // With continuous layout off, the two sides are resized only after the divider is
        // released, not while it is dragged.
        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, selectionPanel, imagePanel);
        this.getContentPane().add(splitPane, BorderLayout.CENTER);

        imageIcon = new ImageIcon(this.getClass().getResource("/com/evtebex/images/diputab-sicon.gif"));
        this.setIconImage(imageIcon.getImage());

        // getPreferredSize is overridden below, so the window always opens at 630 by 470 pixels,
        // whatever its contents would ask for.
        Dimension dim = getPreferredSize();
        setSize(dim);
        setVisible(true);

    }

    /**
     * Only the combo's "selectionCombo" command is handled; any other command is ignored. Any
     * selected item other than "general" shows the "events" card.
     */
    public void actionPerformed(ActionEvent event) {

        if (event.getActionCommand().equals("selectionCombo")){
            if (((JComboBox)event.getSource()).getSelectedItem().equals("general")){
                selectionCardLayout.show(selectionCardPanel, "general");
            }
            else {
                selectionCardLayout.show(selectionCardPanel, "events");
            }
        }
    }

  	/**
  	 * Returns the first internal frame with the given title, or null if none has it. setDesktop
  	 * must have run first, because desktop is only created there.
  	 */
  	public JInternalFrame getInternalFrame(String title) {

		// The search runs in getAllFrames order and the first frame with that title wins if titles
		// repeat.
		JInternalFrame[] internalFrames = desktop.getAllFrames ();
        for (int i = 0; i < internalFrames.length; i++) {
            if (internalFrames[i].getTitle().equals(title)) {
                return internalFrames[i];
				}
			}
        return null;
	}


    /**
     * A fixed size independent of the contents; the constructor uses it as the window's starting
     * size.
     */
    public Dimension getPreferredSize() {

        return new Dimension(630, 470);
    }

    /**
     * Closes every internal frame through the desktop manager, so the manager's normal close
     * handling runs, then lays out and repaints the window. It needs setDesktop to have created
     * the desktop first.
     */
    public void removeInternalFrames() {

        // The array is taken once before the loop, so frames closed during the loop do not change
        // which frames get visited.
        JInternalFrame[] internalFrames = desktop.getAllFrames ();
        for (int i = 0; i < internalFrames.length; i++)
			desktop.getDesktopManager().closeFrame (internalFrames[i]);
		validate();
		repaint();
	}

    /**
     * The first call creates the desktop and puts it in place of the picture panel; every later
     * call keeps the same desktop and only closes the frames on it, then returns before the
     * creation step.
     */
    public void setDesktop() {

		if (desktop != null) {
            removeInternalFrames();
            return;
        }
		desktop = new JDesktopPane ();
		splitPane.setRightComponent(desktop);
		// validate makes the split pane lay out the new right component at once instead of waiting
		// for the next layout pass.
		validate();
    }

    /**
     * Only stores the value; nothing on screen changes until showState is called.
     */
    public void setState(int state) {

		this.state = state;
    }


    /**
     * Shows the table frame whose title is name. If one is already open, it is restored from an
     * icon if needed and brought to front, so each title has at most one frame. Frames checked
     * before the match are moved to the back on the way. Otherwise a new frame is made for the
     * known names, clamped to the desktop, and added. An unknown name adds nothing. setDesktop
     * must have run first.
     */
    public void showFrame(String name) {

		// Frames are matched against name by their titles, so a frame can only be found again if
		// its title equals the name used to open it.
		JInternalFrame[] internalFrames = desktop.getAllFrames();

        boolean alreadyExists = false;
        for (int i = 0; i < internalFrames.length; i++) {
            if (internalFrames[i].getTitle().equals(name)) {
                if (internalFrames[i].isIcon())
                    desktop.getDesktopManager().deiconifyFrame(internalFrames[i]);
                // Example: with open frames A, B and C and name equal to B's title, A is sent to
                // the back, B is restored if it was an icon and brought to the front, and C is not
                // touched.
                internalFrames[i].moveToFront();
				validate();
				repaint();
                return;
				}
			// Runs only for frames before the match; when no frame matches, every open frame ends
			// up moved to the back before the new one is added.
			internalFrames[i].moveToBack();
			}
        if (alreadyExists)
            return;
		// The desktop size is read before any frame is added; if the desktop has not been laid out
		// yet, both values are 0.
		int desktopWidth = desktop.getSize().width;
		int desktopHeight = desktop.getSize().height;
		// Each known name builds its own frame class, then clamps it: width is cut to the desktop
		// width, and height to the desktop height minus 30. Example: a 500 by 400 desktop and a
		// 600 by 450 frame give 500 by 370, while a 300 by 200 frame keeps its size.
		if (name.equals("entries")) {
			EntriesViewDiputree frame = new EntriesViewDiputree(configurator);
			int frameWidth = frame.getSize().width;
			int frameHeight = frame.getSize().height;
			if (frameWidth > desktopWidth)
				frameWidth = desktopWidth;
			if (frameHeight > desktopHeight - 30)
				frameHeight = desktopHeight - 30;
			frame.setSize(new Dimension(frameWidth, frameHeight));
			// The frame goes into the default layer with the other table frames, and moveToFront
			// then makes it the top frame in that layer.
			desktop.add(frame, JLayeredPane.DEFAULT_LAYER);
			frame.moveToFront();
			}
		// These names are the selectionMap keys, not the Tables menu commands; since they all
		// differ, at most one of these tests can match per call.
		if (name.equals("options")) {
			OptionsViewDiputree frame = new OptionsViewDiputree(configurator);
			int frameWidth = frame.getSize().width;
			int frameHeight = frame.getSize().height;
			if (frameWidth > desktopWidth)
				frameWidth = desktopWidth;
			if (frameHeight > desktopHeight - 30)
				frameHeight = desktopHeight - 30;
			frame.setSize(new Dimension(frameWidth, frameHeight));
			desktop.add(frame, JLayeredPane.DEFAULT_LAYER);
			frame.moveToFront();
			}
 		if (name.equals("externalHandlers")) {
			ExternalHandlersView frame = new ExternalHandlersView(configurator);
			int frameWidth = frame.getSize().width;
			int frameHeight = frame.getSize().height;
			if (frameWidth > desktopWidth)
				frameWidth = desktopWidth;
			if (frameHeight > desktopHeight - 30)
				frameHeight = desktopHeight - 30;
			frame.setSize(new Dimension(frameWidth, frameHeight));
			desktop.add(frame, JLayeredPane.DEFAULT_LAYER);
			frame.moveToFront();
			}
		if (name.equals("fonts")) {
			FontsView frame = new FontsView(configurator);
			int frameWidth = frame.getSize().width;
			int frameHeight = frame.getSize().height;
			if (frameWidth > desktopWidth)
				frameWidth = desktopWidth;
			if (frameHeight > desktopHeight - 30)
				frameHeight = desktopHeight - 30;
			frame.setSize(new Dimension(frameWidth, frameHeight));
			desktop.add(frame, JLayeredPane.DEFAULT_LAYER);
			frame.moveToFront();
			}
		if (name.equals("images")) {
			ImagesView frame = new ImagesView(configurator);
			int frameWidth = frame.getSize().width;
			int frameHeight = frame.getSize().height;
			if (frameWidth > desktopWidth)
				frameWidth = desktopWidth;
			if (frameHeight > desktopHeight - 30)
				frameHeight = desktopHeight - 30;
			frame.setSize(new Dimension(frameWidth, frameHeight));
			desktop.add(frame, JLayeredPane.DEFAULT_LAYER);
			frame.moveToFront();
			}
		if (name.equals("internalHandlers")) {
			InternalHandlersView frame = new InternalHandlersView(configurator);
			int frameWidth = frame.getSize().width;
			int frameHeight = frame.getSize().height;
			if (frameWidth > desktopWidth)
				frameWidth = desktopWidth;
			if (frameHeight > desktopHeight - 30)
				frameHeight = desktopHeight - 30;
			frame.setSize(new Dimension(frameWidth, frameHeight));
			desktop.add(frame, JLayeredPane.DEFAULT_LAYER);
			frame.moveToFront();
			}
		if (name.equals("links")) {
			LinksView frame = new LinksView(configurator);
			int frameWidth = frame.getSize().width;
			int frameHeight = frame.getSize().height;
			if (frameWidth > desktopWidth)
				frameWidth = desktopWidth;
			if (frameHeight > desktopHeight - 30)
				frameHeight = desktopHeight - 30;
			frame.setSize(new Dimension(frameWidth, frameHeight));
			desktop.add(frame, JLayeredPane.DEFAULT_LAYER);
			frame.moveToFront();
			}
		if (name.equals("selected")) {
			SelectedView frame = new SelectedView(configurator);
			int frameWidth = frame.getSize().width;
			int frameHeight = frame.getSize().height;
			if (frameWidth > desktopWidth)
				frameWidth = desktopWidth;
			if (frameHeight > desktopHeight - 30)
				frameHeight = desktopHeight - 30;
			frame.setSize(new Dimension(frameWidth, frameHeight));
			desktop.add(frame, JLayeredPane.DEFAULT_LAYER);
			frame.moveToFront();
			}
		if (name.equals("contracted")) {
			ContractedView frame = new ContractedView(configurator);
			int frameWidth = frame.getSize().width;
			int frameHeight = frame.getSize().height;
			if (frameWidth > desktopWidth)
				frameWidth = desktopWidth;
			if (frameHeight > desktopHeight - 30)
				frameHeight = desktopHeight - 30;
			frame.setSize(new Dimension(frameWidth, frameHeight));
			desktop.add(frame, JLayeredPane.DEFAULT_LAYER);
			frame.moveToFront();
			}
		if (name.equals("expanded")) {
			ExpandedView frame = new ExpandedView(configurator);
			int frameWidth = frame.getSize().width;
			int frameHeight = frame.getSize().height;
			if (frameWidth > desktopWidth)
				frameWidth = desktopWidth;
			if (frameHeight > desktopHeight - 30)
				frameHeight = desktopHeight - 30;
			frame.setSize(new Dimension(frameWidth, frameHeight));
			desktop.add(frame, JLayeredPane.DEFAULT_LAYER);
			frame.moveToFront();
			}
		// Runs whether or not a frame was added, so an unknown name still triggers a layout and
		// repaint.
		validate();
		repaint();
    }


    /**
     * Applies the stored state by looking up each control by key and setting its enabled flag.
     * Each key used here must exist in its map, otherwise the lookup gives null and the cast call
     * throws a NullPointerException. The clipboard items, the row items and the toolbar clipboard
     * buttons are never changed here.
     */
    public void showState() {
		switch (state) {

			// New project, load project, HTML load and exit stay on; save, close, settings, HTML
			// save, every table and both previews are turned off, in the menus, toolbar and side
			// panel alike.
			case STATE_INITIAL: {
				((JMenuItem) menuMap.get("projectNew")).setEnabled(true);
				((JMenuItem) menuMap.get("projectLoad")).setEnabled(true);
				((JMenuItem) menuMap.get("projectSave")).setEnabled(false);
				((JMenuItem) menuMap.get("projectClose")).setEnabled(false);
				((JMenuItem) menuMap.get("projectSettings")).setEnabled(false);
				((JMenuItem) menuMap.get("exit")).setEnabled(true);
				((JMenuItem) menuMap.get("htmlLoad")).setEnabled(true);
				((JMenuItem) menuMap.get("htmlSave")).setEnabled(false);
				((JMenuItem) menuMap.get("tablesOptions")).setEnabled(false);
				((JMenuItem) menuMap.get("tablesEntries")).setEnabled(false);
				((JMenuItem) menuMap.get("tablesLinks")).setEnabled(false);
				((JMenuItem) menuMap.get("tablesImages")).setEnabled(false);
				((JMenuItem) menuMap.get("tablesFonts")).setEnabled(false);
				((JMenuItem) menuMap.get("tablesInternalHandlers")).setEnabled(false);
				((JMenuItem) menuMap.get("tablesExternalHandlers")).setEnabled(false);
				((JMenuItem) menuMap.get("tablesSelected")).setEnabled(false);
				((JMenuItem) menuMap.get("tablesExpanded")).setEnabled(false);
				((JMenuItem) menuMap.get("tablesContracted")).setEnabled(false);
				((JMenuItem) menuMap.get("previewBrowser1")).setEnabled(false);
				((JMenuItem) menuMap.get("previewBrowser2")).setEnabled(false);
				((JButton) toolMap.get("projectNew")).setEnabled(true);
				((JButton) toolMap.get("projectLoad")).setEnabled(true); 
				((JButton) toolMap.get("projectSave")).setEnabled(false);
				((JButton) toolMap.get("htmlSave")).setEnabled(false);
				((JButton) toolMap.get("htmlLoad")).setEnabled(true); 
				((JButton) toolMap.get("previewBrowser1")).setEnabled(false);
				((JButton) toolMap.get("previewBrowser2")).setEnabled(false);
				((JButton) selectionMap.get("options")).setEnabled(false);
				((JButton) selectionMap.get("entries")).setEnabled(false);
				((JButton) selectionMap.get("links")).setEnabled(false);
				((JButton) selectionMap.get("images")).setEnabled(false);
				((JButton) selectionMap.get("fonts")).setEnabled(false);
				((JButton) selectionMap.get("internalHandlers")).setEnabled(false);
				((JButton) selectionMap.get("externalHandlers")).setEnabled(false);
				((JButton) selectionMap.get("selected")).setEnabled(false);
				((JButton) selectionMap.get("expanded")).setEnabled(false);
				((JButton) selectionMap.get("contracted")).setEnabled(false);
				}
				break;

			// The reverse of the initial state: new and load are turned off, and save, close,
			// settings, HTML save, every table and both previews are turned on. Exit and HTML load
			// are on in both states.
			case STATE_OK: {
				((JMenuItem) menuMap.get("projectNew")).setEnabled(false);
				((JMenuItem) menuMap.get("projectLoad")).setEnabled(false);
				((JMenuItem) menuMap.get("projectSave")).setEnabled(true);
				((JMenuItem) menuMap.get("projectClose")).setEnabled(true);
				((JMenuItem) menuMap.get("projectSettings")).setEnabled(true);
				((JMenuItem) menuMap.get("exit")).setEnabled(true);
				((JMenuItem) menuMap.get("htmlLoad")).setEnabled(true);
				((JMenuItem) menuMap.get("htmlSave")).setEnabled(true);
				((JMenuItem) menuMap.get("tablesOptions")).setEnabled(true);
				((JMenuItem) menuMap.get("tablesEntries")).setEnabled(true);
				((JMenuItem) menuMap.get("tablesLinks")).setEnabled(true);
				((JMenuItem) menuMap.get("tablesImages")).setEnabled(true);
				((JMenuItem) menuMap.get("tablesFonts")).setEnabled(true);
				((JMenuItem) menuMap.get("tablesInternalHandlers")).setEnabled(true);
				((JMenuItem) menuMap.get("tablesExternalHandlers")).setEnabled(true);
				((JMenuItem) menuMap.get("tablesSelected")).setEnabled(true);
				((JMenuItem) menuMap.get("tablesExpanded")).setEnabled(true);
				((JMenuItem) menuMap.get("tablesContracted")).setEnabled(true);
				((JMenuItem) menuMap.get("previewBrowser1")).setEnabled(true);
				((JMenuItem) menuMap.get("previewBrowser2")).setEnabled(true);
				((JButton) toolMap.get("projectNew")).setEnabled(false);
				((JButton) toolMap.get("projectLoad")).setEnabled(false);
				((JButton) toolMap.get("projectSave")).setEnabled(true);
				((JButton) toolMap.get("htmlSave")).setEnabled(true);
				((JButton) toolMap.get("htmlLoad")).setEnabled(true);
				((JButton) toolMap.get("previewBrowser1")).setEnabled(true);
				((JButton) toolMap.get("previewBrowser2")).setEnabled(true);
				((JButton) selectionMap.get("options")).setEnabled(true);
				((JButton) selectionMap.get("entries")).setEnabled(true);
				((JButton) selectionMap.get("links")).setEnabled(true);
				((JButton) selectionMap.get("images")).setEnabled(true);
				((JButton) selectionMap.get("fonts")).setEnabled(true);
				((JButton) selectionMap.get("internalHandlers")).setEnabled(true);
				((JButton) selectionMap.get("externalHandlers")).setEnabled(true);
				((JButton) selectionMap.get("selected")).setEnabled(true);
				((JButton) selectionMap.get("expanded")).setEnabled(true);
				((JButton) selectionMap.get("contracted")).setEnabled(true);
				}
				break;

			// Any other state value leaves every control as it was.
			default: break;
			}
		}
}
