/*
 * Builds a Swing internal frame that shows the configurator model's option records as editable
 * fields spread over seven tabs. The constructor takes options, optionsTransient and model from
 * the configurator, then, for each tab, passes a fresh JPanel to a section method. Each section
 * method stacks one or more titled groups, built by group methods. Each group method lays out
 * label and editor pairs with GridBagLayout and hands each editor the record that DBGetRecord
 * returns for a string key. Most keys are read from options; the applet tab's name, codebase,
 * separator and applet size fields read from optionsTransient, and the font choices come from the
 * model. All building happens inside the constructor, which ends by packing and showing the frame.
 */
package com.evtebex.configurator.view;

import com.evtebex.configurator.Configurator;
import com.evtebex.configurator.model.Model;
import com.evtebex.configurator.model.Options;
import com.evtebex.configurator.model.OptionsTransient;
import com.evtebex.editablefields.BooleanIntegerField;
import com.evtebex.editablefields.ColorField;
import com.evtebex.editablefields.IntegerField;
import com.evtebex.editablefields.SelectionField;
import com.evtebex.editablefields.StringField;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * The only state is the three model references below; the created widgets are not kept in fields
 * and are reachable only through the frame's component tree.
 */
public class OptionsViewDiputree extends JInternalFrame {

	/**
	 * Record store for the applet tab's name, codebase, record separator, field separator, applet
	 * width and applet height editors; every other editor reads from options instead.
	 */
	private OptionsTransient optionsTransient;
	/**
	 * Used only by lookPanelFont, to fetch the font profile keys and the font alignment choices
	 * offered by its selection fields.
	 */
	private Model model;
	/**
	 * Record store behind the margins, look, feel, scrollbar, colors and images editors, the
	 * applet tab's destination frame field and the fields built by _defaultPanel.
	 */
	private Options options;

	public OptionsViewDiputree(Configurator configurator) {
		// The JInternalFrame arguments are the title followed by resizable, closable, maximizable
		// and iconifiable, all set to true here.
		super("options", true, true, true, true);

		// All three references come from the configurator's model once, at construction. A model
		// swapped later in the configurator is not seen by an open frame.
		options = configurator.getModel().getOptions();
		optionsTransient = configurator.getModel().getOptionsTransient();
		// All three assignments must come before the tab-building calls below, because every group
		// method dereferences these fields; building a tab first would hit a null field and throw
		// NullPointerException.
		model = configurator.getModel();

		// Closing disposes the frame instead of only hiding it, so showing the options again takes
		// a new instance, which reads the model references afresh.
		setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);
		Container container = getContentPane();

		// Tabbed Pane
		JTabbedPane tabbedPane = new JTabbedPane();
		JPanel panel;
		// One JPanel local is reused for every tab: each tab gets a new panel, filled by its
		// section method and wrapped in a JScrollPane, so a tab whose groups are taller than the
		// frame scrolls instead of being clipped.
		panel = new JPanel();
		appletPanel(panel);
		// The String argument becomes the tab title, and tabs appear in the order of these add
		// calls: applet, margins, look, feel, scrollbar, colors, images, with applet at index 0
		// shown first.
		tabbedPane.add(new JScrollPane(panel), "applet");

		panel = new JPanel();
		marginsPanel(panel);
		tabbedPane.add(new JScrollPane(panel), "margins");

		panel = new JPanel();
		lookPanel(panel);
		tabbedPane.add(new JScrollPane(panel), "look");

		panel = new JPanel();
		feelPanel(panel);
		tabbedPane.add(new JScrollPane(panel), "feel");

		panel = new JPanel();
		scrollPanel(panel);
		tabbedPane.add(new JScrollPane(panel), "scrollbar");

		panel = new JPanel();
		colorPanel(panel);
		tabbedPane.add(new JScrollPane(panel), "colors");

		panel = new JPanel();
		imagesPanel(panel);
		// The images tab is built last, so it is the rightmost tab.
		tabbedPane.add(new JScrollPane(panel), "images");

		// Surrounding Panel
		panel = new JPanel();
		// A 10 pixel empty border on every side keeps the tabbed pane off the frame's edges.
		panel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
		// The vertical BoxLayout stacks children top to bottom in the order they are added.
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

		// The tabbed pane is added first so the strut added next ends up beneath it.
		panel.add(tabbedPane, BorderLayout.CENTER);
		// The strut leaves 10 pixels of blank space under the tabbed pane, on top of the border's
		// own 10.
		panel.add(Box.createVerticalStrut(10));

		// A JInternalFrame content pane uses BorderLayout by default, so the CENTER slot gives
		// this panel all the room inside the frame.
		container.add(panel, BorderLayout.CENTER);

		// pack must follow every add above: it sizes the frame to the preferred sizes of the
		// nested groups, and packing earlier would size it for empty content. show then makes the
		// frame visible.
		pack();
		show();
	}

	/**
	 * Returns a titled "position" group: a position field on the first row and, below it, a nested
	 * titled "size" group with width and height fields, all read from options. Unlike the other
	 * groups, it uses 10 pixels of vertical padding and places a panel inside a panel inside the
	 * group.
	 */
	private JPanel _defaultPanel() {
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor=GridBagConstraints.WEST;
		// The row constraints make a nested panel take a whole grid row (REMAINDER) and stretch
		// both ways with weightx 1, so an inner panel spans the group's full width.
		rowConstraints.gridwidth=GridBagConstraints.REMAINDER;
		rowConstraints.fill=GridBagConstraints.BOTH;
		rowConstraints.weightx=1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		// The fill constraints are for an empty label that closes a grid row: REMAINDER ends the
		// row, so the next component added starts again at column 0.
		fillConstraints.gridwidth=GridBagConstraints.REMAINDER;
		fillConstraints.weightx=1.0;
		fillConstraints.fill=GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		// The gap constraints are for an empty label between two pairs on the same row; without
		// REMAINDER the row continues, ipadx 10 keeps at least 10 pixels between pairs, and
		// weightx 1 lets it share spare width.
		gapConstraints.weightx=1.0;
		gapConstraints.fill=GridBagConstraints.BOTH;
		gapConstraints.ipadx=10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		// Labels anchor EAST and fields anchor WEST, so each caption sits right against its field;
		// with default zero weights both keep their preferred widths.
		labelConstraints.anchor=GridBagConstraints.EAST;
		// ipady adds 10 pixels to the height of each label and field here, against 5 in most other
		// groups.
		labelConstraints.ipady=10;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor=GridBagConstraints.WEST;
		fieldConstraints.ipady=10;

		JPanel panel;
		JLabel label;
		StringField stringField;

		panel = new JPanel();
		GridBagLayout layout=new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(), "position"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout=new GridBagLayout();
			p.setLayout(subLayout);
			// The insets indent rows 10 pixels from the titled border's sides, with 5 pixels at
			// the bottom and none at the top.
			p.setBorder(new EmptyBorder(new Insets(0,10,5,10)));
			label = new JLabel("position: ");
			subLayout.setConstraints(label,labelConstraints);
			p.add(label);
			// Trace of the first row: caption at column 0, field at column 1, gap label at column
			// 2, then the fill label at column 3 ends the row.
			stringField = new StringField(options.DBGetRecord("postition"),1,4);
			subLayout.setConstraints(stringField,fieldConstraints);
			p.add(stringField);
			label = new JLabel("");
			subLayout.setConstraints(label,gapConstraints);
			p.add(label);
			label = new JLabel("");
			subLayout.setConstraints(label,fillConstraints);
			p.add(label);
			{
				JPanel pp;
				pp = new JPanel();
				GridBagLayout subsubLayout=new GridBagLayout();
				pp.setLayout(subsubLayout);
				// The compound border draws the titled etched frame outside and the empty insets
				// inside, so the nested fields are indented within the "size" title.
				pp.setBorder(new CompoundBorder(new TitledBorder(new EtchedBorder(),
					"size"),new EmptyBorder(new Insets(0,10,5,10))));
				label = new JLabel("width: ");
				subsubLayout.setConstraints(label,labelConstraints);
				pp.add(label);
				// Inside the nested panel: width caption col 0, field col 1, gap col 2, height
				// caption col 3, field col 4, and the fill label at col 5 closes the only row.
				stringField = new StringField(options.DBGetRecord("_appletwidth"),1,8);
				subsubLayout.setConstraints(stringField,fieldConstraints);
				pp.add(stringField);
				label = new JLabel("");
				subsubLayout.setConstraints(label,gapConstraints);
				pp.add(label);
				label = new JLabel("height: ");
				subsubLayout.setConstraints(label,labelConstraints);
				pp.add(label);
				stringField = new StringField(options.DBGetRecord("appletheight"),
					1,8);
				subsubLayout.setConstraints(stringField,fieldConstraints);
				pp.add(stringField);
				label = new JLabel("");
				subsubLayout.setConstraints(label,fillConstraints);
				pp.add(label);
				// Given the row constraints, the nested panel takes the whole second row of p,
				// under the position row that the fill label closed.
				subLayout.setConstraints(pp,rowConstraints);
				p.add(pp);
			}
			// p is the group's only child and stretches across it.
			layout.setConstraints(p,rowConstraints);
			panel.add(p);
		}
		return panel;
	}

	/**
	 * Fills the applet tab with the general, size and separators groups, stacked top to bottom in
	 * that order, then adds a filler label that takes up any leftover height.
	 */
	private void appletPanel(JPanel panel) {
		panel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);

		JPanel element;

		GridBagConstraints constraints = new GridBagConstraints();
		// Every group gets a full row of its own (REMAINDER) and stretches horizontally only, so
		// each keeps its preferred height.
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor = GridBagConstraints.EAST;

		element = appletPanelGeneral();
		// GridBagLayout.setConstraints stores a copy of the constraints object, so reusing and
		// later changing the same object affects only the components registered after the change.
		layout.setConstraints(element, constraints);
		panel.add(element);

		element = appletPanelSize();
		layout.setConstraints(element, constraints);
		panel.add(element);

		element = appletPanelSeparators();
		layout.setConstraints(element, constraints);
		panel.add(element);

		// Dummy for filling
		constraints.gridheight = GridBagConstraints.REMAINDER;
		// Only the filler gets a vertical weight, so when the scroll pane is taller than the
		// groups, all the extra height goes to the filler below them and the groups stay packed at
		// the top; gridheight REMAINDER makes it the last row.
		constraints.weighty = 1.0;
		JLabel filler = new JLabel("");
		layout.setConstraints(filler, constraints);
		panel.add(filler);
	}

	// General Panel
	private JPanel appletPanelGeneral() {
		// Builds the applet tab's "general" group, with name, codebase and destination frame on
		// three rows of one inner panel. The constraint set below matches _defaultPanel's except
		// that labels and fields get 5 pixels of vertical padding.
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor = GridBagConstraints.WEST;
		rowConstraints.gridwidth = GridBagConstraints.REMAINDER;
		rowConstraints.fill = GridBagConstraints.BOTH;
		rowConstraints.weightx = 1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fillConstraints.weightx = 1.0;
		fillConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		gapConstraints.weightx = 1.0;
		gapConstraints.fill = GridBagConstraints.BOTH;
		gapConstraints.ipadx = 10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.EAST;
		labelConstraints.ipady = 5;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.ipady = 5;

		JPanel panel;
		JLabel label;
		StringField stringField;

		panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(),
						  "general"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			// 10 pixel side insets and 5 at the bottom separate the rows from the titled border.
			p.setBorder(new EmptyBorder(new Insets(0, 10, 5, 10)));
			label = new JLabel("name: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// Name and codebase are read from optionsTransient, not options.
			stringField = new StringField(optionsTransient.DBGetRecord
										  ("name"), 1, 20);
			subLayout.setConstraints(stringField, fieldConstraints);
			p.add(stringField);
			label = new JLabel("");
			// A fill label follows every pair here, so each pair has a row to itself: caption col
			// 0, field col 1, fill col 2, and the next caption starts at col 0.
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			label = new JLabel("codebase: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			stringField = new StringField(optionsTransient.DBGetRecord
										  ("codebase"), 1, 20);
			subLayout.setConstraints(stringField, fieldConstraints);
			p.add(stringField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			label = new JLabel("destination frame: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// The destination frame field reads its record from options, unlike the two fields
			// above it.
			stringField = new StringField(options.DBGetRecord
										  ("frame"), 1, 20);
			subLayout.setConstraints(stringField, fieldConstraints);
			p.add(stringField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		return panel;
	}

	// Separators Panel
	private JPanel appletPanelSeparators() {
		// Builds the applet tab's "separators" group: record and field separator editors side by
		// side on a single row, both read from optionsTransient.
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor = GridBagConstraints.WEST;
		rowConstraints.gridwidth = GridBagConstraints.REMAINDER;
		rowConstraints.fill = GridBagConstraints.BOTH;
		rowConstraints.weightx = 1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fillConstraints.weightx = 1.0;
		fillConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		gapConstraints.weightx = 1.0;
		gapConstraints.fill = GridBagConstraints.BOTH;
		gapConstraints.ipadx = 10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.EAST;
		labelConstraints.ipady = 5;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.ipady = 5;

		JPanel panel;
		JLabel label;
		StringField stringField;

		panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(),
						  "separators"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			// Bottom inset is 0 here, against 5 in the general group.
			p.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
			label = new JLabel("record separator: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// Row trace: record separator caption col 0, field col 1, gap col 2, field separator
			// caption col 3, field col 4, and the fill label at col 5 closes the row.
			stringField = new StringField(optionsTransient.DBGetRecord
										  ("recordseparator"), 1, 2);
			subLayout.setConstraints(stringField, fieldConstraints);
			p.add(stringField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			label = new JLabel("field separator: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			stringField = new StringField(optionsTransient.DBGetRecord
										  ("fieldseparator"), 1, 2);
			subLayout.setConstraints(stringField, fieldConstraints);
			p.add(stringField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		return panel;
	}

	// Size Panel
	private JPanel appletPanelSize() {
		// Builds the applet tab's "size" group: applet width and applet height editors on one row,
		// both read from optionsTransient.
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor = GridBagConstraints.WEST;
		rowConstraints.gridwidth = GridBagConstraints.REMAINDER;
		rowConstraints.fill = GridBagConstraints.BOTH;
		rowConstraints.weightx = 1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fillConstraints.weightx = 1.0;
		fillConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		gapConstraints.weightx = 1.0;
		gapConstraints.fill = GridBagConstraints.BOTH;
		gapConstraints.ipadx = 10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.EAST;
		labelConstraints.ipady = 5;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.ipady = 5;

		JPanel panel;
		JLabel label;
		StringField stringField;

		panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(),
										 "size"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			p.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
			label = new JLabel("applet width: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// The width pair takes columns 0 and 1, the gap column 2, the height pair columns 3
			// and 4, and the fill label at column 5 ends the row.
			stringField = new StringField(optionsTransient.DBGetRecord
										  ("appletwidth"), 1, 8);
			subLayout.setConstraints(stringField, fieldConstraints);
			p.add(stringField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			label = new JLabel("applet height: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			stringField = new StringField(optionsTransient.DBGetRecord
										  ("appletheight"), 1, 8);
			subLayout.setConstraints(stringField, fieldConstraints);
			p.add(stringField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		return panel;
	}

	/**
	 * Fills the colors tab with its single color group, followed by the same kind of filler label
	 * that keeps the group at the top.
	 */
	private void colorPanel(JPanel panel) {
		panel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);

		JPanel element;

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor = GridBagConstraints.EAST;

		element = colorPanelColor();
		layout.setConstraints(element, constraints);
		panel.add(element);

		// Dummy for filling
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.weighty = 1.0;
		JLabel filler = new JLabel("");
		layout.setConstraints(filler, constraints);
		panel.add(filler);
	}

	/**
	 * Builds the "colors" group of nine ColorField editors, all read from options. Pairs alternate
	 * gap and fill labels, so they fill five rows: four rows of two, and a last row with underline
	 * color alone.
	 */
	private JPanel colorPanelColor() {
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor = GridBagConstraints.WEST;
		rowConstraints.gridwidth = GridBagConstraints.REMAINDER;
		rowConstraints.fill = GridBagConstraints.BOTH;
		rowConstraints.weightx = 1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fillConstraints.weightx = 1.0;
		fillConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		gapConstraints.weightx = 1.0;
		gapConstraints.fill = GridBagConstraints.BOTH;
		gapConstraints.ipadx = 10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.EAST;
		labelConstraints.ipady = 5;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.ipady = 5;

		JPanel panel;
		JLabel label;
		ColorField colorField;

		panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(),
										 "colors"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			// Side insets of 10 and a bottom inset of 5 frame the grid inside the titled border.
			p.setBorder(new EmptyBorder(new Insets(0, 10, 5, 10)));
			label = new JLabel("background color: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// Row 1: background color at cols 0–1, gap at col 2, selected color at cols 3–4, fill
			// at col 5.
			colorField = new ColorField(options.DBGetRecord
										("backgroundcolor"), 1);
			subLayout.setConstraints(colorField, fieldConstraints);
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			label = new JLabel("selected color: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			colorField = new ColorField(options.DBGetRecord
										("selectedcolor"), 1);
			subLayout.setConstraints(colorField, fieldConstraints);
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			// Row 2 pairs line color with selected background color, in the same column layout as
			// row 1.
			label = new JLabel("line color: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			colorField = new ColorField(options.DBGetRecord
										("linecolor"), 1);
			subLayout.setConstraints(colorField, fieldConstraints);
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			label = new JLabel("selected bgcolor: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			colorField = new ColorField(options.DBGetRecord
										("selectedbackgroundcolor"), 1);
			subLayout.setConstraints(colorField, fieldConstraints);
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			// Row 3 pairs text color with tip color, and row 4 below pairs mouseover color with
			// tip background color.
			label = new JLabel("text color: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			colorField = new ColorField(options.DBGetRecord
										("textcolor"), 1);
			subLayout.setConstraints(colorField, fieldConstraints);
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			label = new JLabel("tip color: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			colorField = new ColorField(options.DBGetRecord
										("tipcolor"), 1);
			subLayout.setConstraints(colorField, fieldConstraints);
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			label = new JLabel("mouseover color: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			colorField = new ColorField(options.DBGetRecord
										("mouseovercolor"), 1);
			subLayout.setConstraints(colorField, fieldConstraints);
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			label = new JLabel("tip bgcolor: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			colorField = new ColorField(options.DBGetRecord
										("tipbackgroundcolor"), 1);
			subLayout.setConstraints(colorField, fieldConstraints);
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			// Underline color is followed directly by a fill label, with no gap and no second
			// pair, so it sits alone on row 5 in columns 0 and 1.
			label = new JLabel("underline color: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			colorField = new ColorField(options.DBGetRecord
										("underlinecolor"), 1);
			subLayout.setConstraints(colorField, fieldConstraints);
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		return panel;
	}

	/**
	 * Fills the feel tab with the general and mouse move groups, top to bottom, then the filler
	 * label that takes up any leftover height.
	 */
	private void feelPanel(JPanel panel) {
		panel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);

		JPanel element;

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor = GridBagConstraints.EAST;

		element = feelPanelGeneral();
		layout.setConstraints(element, constraints);
		panel.add(element);

		element = feelPanelMouse();
		layout.setConstraints(element, constraints);
		panel.add(element);

		// Dummy for filling
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.weighty = 1.0;
		JLabel filler = new JLabel("");
		layout.setConstraints(filler, constraints);
		panel.add(filler);
	}

	// General Panel
	private JPanel feelPanelGeneral() {
		// Builds the feel tab's "general" group from two inner panels: one holding the showstatus,
		// externalhandlers and autoclose toggles, and one holding the tip wait time number, all
		// read from options.
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor = GridBagConstraints.WEST;
		rowConstraints.gridwidth = GridBagConstraints.REMAINDER;
		rowConstraints.fill = GridBagConstraints.BOTH;
		rowConstraints.weightx = 1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fillConstraints.weightx = 1.0;
		fillConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		gapConstraints.weightx = 1.0;
		gapConstraints.fill = GridBagConstraints.BOTH;
		gapConstraints.ipadx = 10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.EAST;
		labelConstraints.ipady = 5;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.ipady = 5;

		JPanel panel;
		JLabel label;
		BooleanIntegerField boolean_intField;

		panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(),
						  "general"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			p.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
			// Status messages
			boolean_intField = new BooleanIntegerField(options.DBGetRecord
					("showstatus"), 1);
			// In these toggle rows the editor comes before its caption, the reverse of the text
			// field groups: showstatus field col 0, caption col 1, gap col 2.
			subLayout.setConstraints(boolean_intField, fieldConstraints);
			p.add(boolean_intField);
			label = new JLabel("show status messages");
			subLayout.setConstraints(label, fieldConstraints);
			p.add(label);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			// External handlers
			boolean_intField = new BooleanIntegerField(options.DBGetRecord
					("externalhandlers"), 1);
			subLayout.setConstraints(boolean_intField, labelConstraints);
			// The external handlers toggle and caption take cols 3 and 4, and the fill label after
			// them ends the first row of p.
			p.add(boolean_intField);
			label = new JLabel("external handlers");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
			// Auto close
			boolean_intField = new BooleanIntegerField(options.DBGetRecord
					("autoclose"), 1);
			// Because the fill label above closed the row, autoclose starts a second row of p:
			// field col 0, caption col 1, fill col 2.
			subLayout.setConstraints(boolean_intField, fieldConstraints);
			p.add(boolean_intField);
			label = new JLabel("auto close");
			subLayout.setConstraints(label, fieldConstraints);
			p.add(label);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		{
			JPanel p;
			IntegerField integerField;
			// A separate inner panel with its own GridBagLayout gives the tip wait row its own
			// column widths, independent of the toggle columns above.
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			p.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
			// Tip wait time
			label = new JLabel("tip showtime (ms): ");
			// Here the caption comes first and the integer field second, at columns 0 and 1.
			subLayout.setConstraints(label, fieldConstraints);
			p.add(label);
			integerField = new IntegerField(options.DBGetRecord
											("tipwait"), 1);
			subLayout.setConstraints(integerField, labelConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			// The rowConstraints place this inner panel on its own full-width row of the group,
			// under the toggle panel.
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		return panel;
	}

	// Mouse Panel
	private JPanel feelPanelMouse() {
		// Builds the "mouse move" group with the mouseover and underline toggles, read from
		// options, each in its own inner panel stacked as a separate full-width row.
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor = GridBagConstraints.WEST;
		rowConstraints.gridwidth = GridBagConstraints.REMAINDER;
		rowConstraints.fill = GridBagConstraints.BOTH;
		rowConstraints.weightx = 1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fillConstraints.weightx = 1.0;
		fillConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		gapConstraints.weightx = 1.0;
		gapConstraints.fill = GridBagConstraints.BOTH;
		gapConstraints.ipadx = 10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.EAST;
		labelConstraints.ipady = 5;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.ipady = 5;

		JPanel panel;
		JLabel label;
		BooleanIntegerField boolean_intField;

		panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(),
						  "mouse move"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			p.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
			// Mouse over
			boolean_intField = new BooleanIntegerField(options.DBGetRecord
					("mouseover"), 1);
			// Toggle at col 0, caption at col 1, and a fill label closes the only row of this
			// inner panel.
			subLayout.setConstraints(boolean_intField, labelConstraints);
			p.add(boolean_intField);
			label = new JLabel("mouse over enabled");
			subLayout.setConstraints(label, fieldConstraints);
			p.add(label);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			// The second inner panel has its own layout, so the underline toggle's columns are
			// sized independently of the mouseover row above.
			p.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
			// Underline
			boolean_intField = new BooleanIntegerField(options.DBGetRecord
					("underline"), 1);
			subLayout.setConstraints(boolean_intField, fieldConstraints);
			p.add(boolean_intField);
			label = new JLabel("underline enabled");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		return panel;
	}

	/**
	 * Fills the images tab with its one color group and a trailing filler label that holds the
	 * group at the top.
	 */
	private void imagesPanel(JPanel panel) {
		panel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);

		JPanel element;

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor = GridBagConstraints.EAST;

		element = imagesPanelColor();
		layout.setConstraints(element, constraints);
		panel.add(element);

		// Dummy for filling
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.weighty = 1.0;
		JLabel filler = new JLabel("");
		layout.setConstraints(filler, constraints);
		panel.add(filler);
	}

	/**
	 * Builds a "colors" group of five ColorField editors for folder and document images, all read
	 * from options, laid out two per row with folder low color alone on the third row.
	 */
	private JPanel imagesPanelColor() {
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor = GridBagConstraints.WEST;
		rowConstraints.gridwidth = GridBagConstraints.REMAINDER;
		rowConstraints.fill = GridBagConstraints.BOTH;
		rowConstraints.weightx = 1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fillConstraints.weightx = 1.0;
		fillConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		gapConstraints.weightx = 1.0;
		gapConstraints.fill = GridBagConstraints.BOTH;
		gapConstraints.ipadx = 10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.EAST;
		labelConstraints.ipady = 5;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.ipady = 5;

		JPanel panel;
		JLabel label;
		ColorField colorField;

		panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(),
										 "colors"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			p.setBorder(new EmptyBorder(new Insets(0, 10, 5, 10)));
			label = new JLabel("folder color: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			colorField = new ColorField(options.DBGetRecord
										("foldercolor"), 1);
			// Row 1: folder color at cols 0–1, gap at col 2, document color at cols 3–4, fill at
			// col 5.
			subLayout.setConstraints(colorField, fieldConstraints);
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			label = new JLabel("document color: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			colorField = new ColorField(options.DBGetRecord
										("doccolor"), 1);
			subLayout.setConstraints(colorField, fieldConstraints);
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			label = new JLabel("folder high color: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			colorField = new ColorField(options.DBGetRecord
										("folderhighcolor"), 1);
			// Row 2 pairs folder high color with box color in the same columns.
			subLayout.setConstraints(colorField, fieldConstraints);
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			label = new JLabel("box color: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			colorField = new ColorField(options.DBGetRecord
										("boxcolor"), 1);
			subLayout.setConstraints(colorField, fieldConstraints);
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			label = new JLabel("folder low color: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			colorField = new ColorField(options.DBGetRecord
										("folderlowcolor"), 1);
			subLayout.setConstraints(colorField, fieldConstraints);
			// Folder low color is followed straight by a fill label, so it occupies row 3 by
			// itself.
			p.add(colorField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		return panel;
	}

	/**
	 * Fills the look tab with the general and font groups, stacked in that order, plus the
	 * trailing filler label.
	 */
	private void lookPanel(JPanel panel) {
		panel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);

		JPanel element;

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor = GridBagConstraints.EAST;

		element = lookPanelGeneral();
		layout.setConstraints(element, constraints);
		panel.add(element);

		element = lookPanelFont();
		layout.setConstraints(element, constraints);
		panel.add(element);

		// Dummy for filling
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.weighty = 1.0;
		JLabel filler = new JLabel("");
		layout.setConstraints(filler, constraints);
		panel.add(filler);
	}

	// General Panel
	private JPanel lookPanelGeneral() {
		// Builds the look tab's "general" group of four toggles read from options: show lines and
		// grouping share the first row, and show icons and show expanders get a row each.
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor = GridBagConstraints.WEST;
		rowConstraints.gridwidth = GridBagConstraints.REMAINDER;
		rowConstraints.fill = GridBagConstraints.BOTH;
		rowConstraints.weightx = 1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fillConstraints.weightx = 1.0;
		fillConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		gapConstraints.weightx = 1.0;
		gapConstraints.fill = GridBagConstraints.BOTH;
		gapConstraints.ipadx = 10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.EAST;
		labelConstraints.ipady = 5;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.ipady = 5;

		JPanel panel;
		JLabel label;
		BooleanIntegerField boolean_intField;

		panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(),
						  "general"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			p.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
			// Show lines
			boolean_intField = new BooleanIntegerField(options.DBGetRecord
					("showlines"), 1);
			// Toggle before caption again: show lines field col 0, caption col 1, gap col 2; the
			// grouping pair then takes cols 3–4 and a fill label ends row 1.
			subLayout.setConstraints(boolean_intField, labelConstraints);
			p.add(boolean_intField);
			label = new JLabel("show lines: ");
			subLayout.setConstraints(label, fieldConstraints);
			p.add(label);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			// Grouping
			boolean_intField = new BooleanIntegerField(options.DBGetRecord
					("grouping"), 1);
			subLayout.setConstraints(boolean_intField, labelConstraints);
			p.add(boolean_intField);
			label = new JLabel("grouping: ");
			subLayout.setConstraints(label, fieldConstraints);
			p.add(label);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			// Show icons
			boolean_intField = new BooleanIntegerField(options.DBGetRecord
					("showicons"), 1);
			// The fill label after grouping closed row 1, and this pair is closed by its own fill
			// label, so show icons takes row 2 alone; show expanders follows the same way on row
			// 3.
			subLayout.setConstraints(boolean_intField, labelConstraints);
			p.add(boolean_intField);
			label = new JLabel("show icons: ");
			subLayout.setConstraints(label, fieldConstraints);
			p.add(label);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			// Show expanders
			boolean_intField = new BooleanIntegerField(options.DBGetRecord
					("showexpanders"), 1);
			subLayout.setConstraints(boolean_intField, labelConstraints);
			p.add(boolean_intField);
			label = new JLabel("show expanders: ");
			subLayout.setConstraints(label, fieldConstraints);
			p.add(label);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		return panel;
	}

	/**
	 * Builds the "font" group of three SelectionField editors read from options; each takes its
	 * list of choices from the model as a third argument, fetched when the group is built.
	 */
	private JPanel lookPanelFont() {
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor = GridBagConstraints.WEST;
		rowConstraints.gridwidth = GridBagConstraints.REMAINDER;
		rowConstraints.fill = GridBagConstraints.BOTH;
		rowConstraints.weightx = 1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fillConstraints.weightx = 1.0;
		fillConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		gapConstraints.weightx = 1.0;
		gapConstraints.fill = GridBagConstraints.BOTH;
		gapConstraints.ipadx = 10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.EAST;
		labelConstraints.ipady = 5;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.ipady = 5;

		JPanel panel;
		JLabel label;
		SelectionField selectionField;

		panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(),
										 "font"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			p.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
			label = new JLabel("default font: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// The default font choices are the keys returned by the model's fonts store through
			// DBGetKeys.
			selectionField = new SelectionField(options.DBGetRecord
												("fontprofile"), 1,
												model.getFonts().DBGetKeys());
			subLayout.setConstraints(selectionField, fieldConstraints);
			p.add(selectionField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			label = new JLabel("default tip font: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// The tip font field calls DBGetKeys again for its own key list, rather than sharing
			// the list fetched for the field above.
			selectionField = new SelectionField(options.DBGetRecord
												("tipfontprofile"), 1,
												model.getFonts().DBGetKeys());
			subLayout.setConstraints(selectionField, fieldConstraints);
			p.add(selectionField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			label = new JLabel("font alignment: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// Alignment choices come from model.getFontsAlignments(), not from the fonts store,
			// and this field sits alone on the second row because a fill label follows it.
			selectionField = new SelectionField(options.DBGetRecord
												("fontalignment"), 1,
												model.getFontsAlignments());
			subLayout.setConstraints(selectionField, fieldConstraints);
			p.add(selectionField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		return panel;
	}

	/**
	 * Fills the margins tab with the general margin group and the tree shift group, top to bottom,
	 * then the filler label.
	 */
	private void marginsPanel(JPanel panel) {
		panel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);

		JPanel element;

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor = GridBagConstraints.EAST;

		element = marginsPanelGeneral();
		layout.setConstraints(element, constraints);
		panel.add(element);

		element = marginsPanelTree();
		layout.setConstraints(element, constraints);
		panel.add(element);

		// Dummy for filling
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.weighty = 1.0;
		JLabel filler = new JLabel("");
		layout.setConstraints(filler, constraints);
		panel.add(filler);
	}

	// General Panel
	private JPanel marginsPanelGeneral() {
		// Builds the "general" margins group: four IntegerField editors read from options and set
		// out as a two by two grid, with upper and left margins on row 1 and lower and right
		// margins on row 2.
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor = GridBagConstraints.WEST;
		rowConstraints.gridwidth = GridBagConstraints.REMAINDER;
		rowConstraints.fill = GridBagConstraints.BOTH;
		rowConstraints.weightx = 1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fillConstraints.weightx = 1.0;
		fillConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		gapConstraints.weightx = 1.0;
		gapConstraints.fill = GridBagConstraints.BOTH;
		gapConstraints.ipadx = 10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.EAST;
		labelConstraints.ipady = 5;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.ipady = 5;

		JPanel panel;
		JLabel label;
		IntegerField integerField;

		panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(),
						  "general"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			p.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
			// Upper margin
			label = new JLabel("upper margin: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// Row 1: upper caption col 0, field col 1, gap col 2, left caption col 3, field col 4,
			// fill col 5; row 2 repeats this pattern for the lower and right margins.
			integerField = new IntegerField(options.DBGetRecord
											("marginup"), 1);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			// Left margin
			label = new JLabel("left margin: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			integerField = new IntegerField(options.DBGetRecord
											("marginleft"), 1);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			// Lower margin
			label = new JLabel("lower margin: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			integerField = new IntegerField(options.DBGetRecord
											("margindown"), 1);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			// Right margin
			label = new JLabel("right margin: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			integerField = new IntegerField(options.DBGetRecord
											("marginright"), 1);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		return panel;
	}
	
	// Tree Panel
	private JPanel marginsPanelTree() {
		// Builds the "tree" group of five IntegerField shift editors read from options: the
		// container and non-container x shifts on row 1, the y shifts on row 2, and the text x
		// shift alone on row 3.
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor = GridBagConstraints.WEST;
		rowConstraints.gridwidth = GridBagConstraints.REMAINDER;
		rowConstraints.fill = GridBagConstraints.BOTH;
		rowConstraints.weightx = 1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fillConstraints.weightx = 1.0;
		fillConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		gapConstraints.weightx = 1.0;
		gapConstraints.fill = GridBagConstraints.BOTH;
		gapConstraints.ipadx = 10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.EAST;
		labelConstraints.ipady = 5;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.ipady = 5;

		JPanel panel;
		JLabel label;
		IntegerField integerField;

		panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(),
						  "tree"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			p.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
			// Container shift x
			label = new JLabel("container shift x: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// The gap after the container x shift keeps the non-container x shift on the same row;
			// the fill label after the latter ends the row.
			integerField = new IntegerField(options.DBGetRecord
											("containershiftx"), 1);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			// Non-container shift x
			label = new JLabel("non-container shift x: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			integerField = new IntegerField(options.DBGetRecord
											("noncontainershiftx"), 1);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			// Container shift y
			label = new JLabel("container shift y: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			integerField = new IntegerField(options.DBGetRecord
											("containershifty"), 1);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			// Non-container shift y
			label = new JLabel("non-container shift y: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			integerField = new IntegerField(options.DBGetRecord
											("noncontainershifty"), 1);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			// Text shift x
			label = new JLabel("text shift x: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// A fill label follows the text shift field directly, so it occupies row 3 alone.
			integerField = new IntegerField(options.DBGetRecord
											("textshiftx"), 1);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		return panel;
	}

	/**
	 * Fills the scrollbar tab with the size group and then the scrolling group, followed by the
	 * filler label.
	 */
	private void scrollPanel(JPanel panel) {
		panel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);

		JPanel element;

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor = GridBagConstraints.EAST;

		element = scrollPanelSize();
		layout.setConstraints(element, constraints);
		panel.add(element);

		element = scrollPanelScrolling();
		layout.setConstraints(element, constraints);
		panel.add(element);

		// Dummy for filling
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.weighty = 1.0;
		JLabel filler = new JLabel("");
		layout.setConstraints(filler, constraints);
		panel.add(filler);
	}

	// Scrolling Panel
	private JPanel scrollPanelScrolling() {
		// Builds the "scrolling" group of three IntegerField editors read from options: unit
		// divider and scroll speed on row 1, block divider alone on row 2.
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor = GridBagConstraints.WEST;
		rowConstraints.gridwidth = GridBagConstraints.REMAINDER;
		rowConstraints.fill = GridBagConstraints.BOTH;
		rowConstraints.weightx = 1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fillConstraints.weightx = 1.0;
		fillConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		gapConstraints.weightx = 1.0;
		gapConstraints.fill = GridBagConstraints.BOTH;
		gapConstraints.ipadx = 10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.EAST;
		// Vertical padding is 10 pixels here, as in _defaultPanel, rather than the 5 used by the
		// margin groups.
		labelConstraints.ipady = 10;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.ipady = 10;

		JPanel panel;
		JLabel label;
		IntegerField integerField;

		panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(),
										 "scrolling"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			p.setBorder(new EmptyBorder(new Insets(0, 10, 5, 10)));
			// Unit divider
			label = new JLabel("unit divider: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// These IntegerField editors take a third argument, 4, that the margin and tip wait
			// editors do not pass.
			integerField = new IntegerField(options.DBGetRecord
											("unitdivider"), 1, 4);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			// Scroll speed
			label = new JLabel("scroll speed: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			integerField = new IntegerField(options.DBGetRecord
											("scrollspeed"), 1, 4);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			// Block divider
			label = new JLabel("block divider: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// The fill label after scroll speed ended row 1, so block divider starts row 2 at
			// column 0 and its own fill label closes that row.
			integerField = new IntegerField(options.DBGetRecord
											("blockdivider"), 1, 4);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		return panel;
	}

	// Size Panel
	private JPanel scrollPanelSize() {
		// Builds the scrollbar "size" group of three IntegerField editors read from options, with
		// 10 pixel vertical padding: horizontal divider and scroll button size on row 1, vertical
		// divider alone on row 2.
		GridBagConstraints rowConstraints = new GridBagConstraints();
		rowConstraints.anchor = GridBagConstraints.WEST;
		rowConstraints.gridwidth = GridBagConstraints.REMAINDER;
		rowConstraints.fill = GridBagConstraints.BOTH;
		rowConstraints.weightx = 1.0;

		GridBagConstraints fillConstraints = new GridBagConstraints();
		fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fillConstraints.weightx = 1.0;
		fillConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints gapConstraints = new GridBagConstraints();
		gapConstraints.weightx = 1.0;
		gapConstraints.fill = GridBagConstraints.BOTH;
		gapConstraints.ipadx = 10;

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.EAST;
		labelConstraints.ipady = 10;

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.ipady = 10;

		JPanel panel;
		JLabel label;
		IntegerField integerField;

		panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(new EtchedBorder(),
										 "size"));
		{
			JPanel p;
			p = new JPanel();
			GridBagLayout subLayout = new GridBagLayout();
			p.setLayout(subLayout);
			p.setBorder(new EmptyBorder(new Insets(0, 10, 5, 10)));
			// Horizontal divider
			label = new JLabel("horizontal divider: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// Row 1: horizontal divider caption col 0, field col 1, gap col 2, scroll button
			// caption col 3, field col 4, fill col 5.
			integerField = new IntegerField(options.DBGetRecord
											("scrollbarhorizontaldivider"), 1, 4);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, gapConstraints);
			p.add(label);
			// Scroll button size
			label = new JLabel("scrollbutton size: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			integerField = new IntegerField(options.DBGetRecord
											("scrollbuttonsize"), 1, 4);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			// Vertical divider
			label = new JLabel("vertical divider: ");
			subLayout.setConstraints(label, labelConstraints);
			p.add(label);
			// The vertical divider starts row 2 at column 0, and a fill label closes that row
			// after it.
			integerField = new IntegerField(options.DBGetRecord
											("scrollbarverticaldivider"), 1, 4);
			subLayout.setConstraints(integerField, fieldConstraints);
			p.add(integerField);
			label = new JLabel("");
			subLayout.setConstraints(label, fillConstraints);
			p.add(label);
			layout.setConstraints(p, rowConstraints);
			panel.add(p);
		}
		return panel;
	}
}
