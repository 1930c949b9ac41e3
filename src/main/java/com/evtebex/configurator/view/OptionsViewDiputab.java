/*
 * Builds the options window: an internal frame with six tabs of labelled editor fields, each field
 * bound to a named record taken from the model's option stores. The constructor takes the model,
 * its persistent options and its transient options from the configurator and stores them in
 * fields. It then calls one builder per tab, and each builder fills the panel it is given with
 * titled sections returned by further private methods. Nearly every section uses the same GridBag
 * pattern: a titled outer panel wraps an inner panel whose rows hold one or two label–field pairs,
 * with empty labels acting as spacers and row ends. The builders read the three fields, so those
 * must be set before any builder runs.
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
 * All widgets are built, and the frame is packed and shown, inside the constructor. No other
 * public method is declared here, and no edit state is held beyond the references passed to the
 * editor fields.
 */
public class OptionsViewDiputab extends JInternalFrame {
	/**
	 * Transient option store. It backs the name, codebase, record separator, field separator,
	 * applet width and applet height fields of the applet tab, and no others.
	 */
	private OptionsTransient optionsTransient ;
	/**
	 * Whole model, read here only for its font store: the keys of that store become the choices of
	 * both font selectors on the look tab.
	 */
	private Model model;
	/**
	 * Persistent option store. It backs every field not listed for optionsTransient, including
	 * destination frame on the applet tab, and it supplies positionList for the positioning
	 * selector.
	 */
	private Options options; 
	
/**
 * The configurator must return a model whose option stores are present, because every tab builder
 * dereferences these fields while building its fields.
 */
public OptionsViewDiputab(final Configurator configurator) {
		
		// The title is "options"; the four flags follow JInternalFrame's constructor order and
		// make the frame resizable, closable, maximizable and iconifiable.
		super("options", true, true, true, true);
		// These assignments must come before the first builder call: the builders call DBGetRecord
		// on options and optionsTransient and read model, so building a tab first would throw
		// NullPointerException.
		options=configurator.getModel().getOptions();
		optionsTransient=configurator.getModel().getOptionsTransient();
		model=configurator.getModel();
		// Closing disposes the frame rather than hiding it, so showing the options again needs a
		// new instance, which rebuilds all six tabs from the current records.
		setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);

		Container c = getContentPane();
        
		// Die Tabpane
		final JTabbedPane	tabpanel 	= new JTabbedPane();
		// Applet-Panel
		final	JPanel appletPanel 	= new JPanel();
		// Each builder gets an empty JPanel and sets its own layout and border. The panel is then
		// wrapped in a JScrollPane, so a tab taller or wider than the frame scrolls instead of
		// being cut off. Tabs appear in the order they are added: applet, margins, look, feel,
		// scrollbar, colors.
		appletPanel(appletPanel);
		tabpanel.add(new JScrollPane(appletPanel),"applet");
		// Margins-Panel
		final JPanel marginsPanel = new JPanel();
		marginsPanel(marginsPanel);
		tabpanel.add(new JScrollPane(marginsPanel),"margins");
		// Look'N Feel Panel
		final JPanel lookPanel = new JPanel();
		lookPanel(lookPanel);
		tabpanel.add(new JScrollPane(lookPanel),"look");
		// Feel Panel
		final JPanel feelPanel = new JPanel();
		feelPanel(feelPanel);
		tabpanel.add(new JScrollPane(feelPanel),"feel");
		// Scrollbar-Panel
		final JPanel scrollPanel = new JPanel();
		scrollPanel(scrollPanel);
		tabpanel.add(new JScrollPane(scrollPanel),"scrollbar");
		// Colors-Panel
		final JPanel colorPanel = new JPanel();
		colorPanel(colorPanel);
		tabpanel.add(new JScrollPane(colorPanel),"colors");

		// The tab pane sits in a vertical box with a 10-pixel empty border on all sides.
		final JPanel controlPane = new JPanel();
		controlPane.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
		controlPane.setLayout(new BoxLayout(controlPane, BoxLayout.Y_AXIS));
        controlPane.add(tabpanel, BorderLayout.CENTER);
		// The strut added after the tabs leaves 10 pixels of space below them inside the box.
		controlPane.add( Box.createVerticalStrut(10));
        
		// The content pane of a JInternalFrame uses BorderLayout by default, so the CENTER
		// constraint lets the box fill the frame.
		c.add(controlPane, BorderLayout.CENTER);
		// pack sizes the frame to its contents' preferred size, so it has to follow every add
		// above; show then makes the frame visible, and the constructor returns with the window
		// already displayed.
		pack(); 	// tight packing of the content
		show();
	} // OptionsViewDiputab

	/**
	** temporary/not used
	**/
	private JPanel _defaultPanel() {
                /* hack: handle first all panel of equal width */
                /* put a panel for it to get seperators inbetween */
                /* put a panel for hook in the shorter wide part */
                /* problem: the lower part of the hook unused */

                /*
                                positioningPanel()
                                        label field
                                        fieldPanel
                                                fieldlabel field
                                                fieldlabel field
                                                spacer
                                        end
                */
                //variablen
                GridBagConstraints layPanel 	= new GridBagConstraints();
                // Five constraint templates follow, each reused for many components.
                // GridBagLayout.setConstraints stores a copy, so one object can serve any number
                // of components and later edits to it never reach components registered earlier.
                // layPanel spans the rest of the row, fills both ways and takes extra width; it is
                // used to place a whole sub-panel as its own row.
                layPanel.anchor                 = layPanel.WEST;
                layPanel.gridwidth              = layPanel.REMAINDER;
                layPanel.fill                   = layPanel.BOTH;
                layPanel.weightx                = 1.0;

                // layPanelEnd closes the current row and takes leftover width. Its fill is read
                // through layPanel, but BOTH is a static constant of GridBagConstraints, so the
                // value is the same.
                GridBagConstraints layPanelEnd	= new GridBagConstraints();
                layPanelEnd.gridwidth           = layPanelEnd.REMAINDER;
                layPanelEnd.weightx             = 1.0;
                layPanelEnd.fill                = layPanel.BOTH;

                // layPanelSpacer is one cell with weight and 10 pixels of internal width. It sits
                // between two label–field pairs of a row, so the pairs stay at least 10 pixels
                // apart even when the empty label itself has no width.
                GridBagConstraints layPanelSpacer 	= new GridBagConstraints();
                layPanelSpacer.weightx              = 1.0;
                layPanelSpacer.fill                 = layPanel.BOTH;
                layPanelSpacer.ipadx                = 10;

                // Captions anchor east so they hug their field; fields anchor west. ipady here is
                // 10, giving taller rows than the 5 that most section builders use.
                GridBagConstraints layLabel 	= new GridBagConstraints();
                layLabel.anchor               	= layLabel.EAST;
                layLabel.ipady                  = 10;

                GridBagConstraints layField	= new GridBagConstraints();
                layField.anchor 		= layField.WEST;
                layField.ipady                  = 10;



                // Main-Panel
		final JPanel		appletPositioningPanel	= new JPanel();
		// Outer panel carrying the etched "position" title. The bare braces below only scope the
		// inner variables; they create no component.
		final GridBagLayout layPositioningPanel     = new GridBagLayout();
                appletPositioningPanel.setLayout(layPositioningPanel);
                appletPositioningPanel.setBorder(new TitledBorder(new EtchedBorder(),"position"));
{               // Unter-Panel
		// Inner panel that holds the rows. Its empty border (0 top, 10 sides, 5 bottom) pads the
		// fields inside the title frame.
		final JPanel		appletPositioningFieldPanel	= new JPanel();
		final GridBagLayout     layPositioningFieldPanel     = new GridBagLayout();
                appletPositioningFieldPanel.setLayout(layPositioningFieldPanel);
                appletPositioningFieldPanel.setBorder(new EmptyBorder(new Insets(0, 10, 5, 10)));
{               //Unten links

                // Row one: position caption, its string field, a spacer, then an end placeholder
                // that closes the row after only one pair.
                final JLabel appletPositioningLabel = new JLabel("position: ");
                layPositioningFieldPanel.setConstraints(appletPositioningLabel, layLabel);
                appletPositioningFieldPanel.add(appletPositioningLabel);

                // The field edits column 1 of the record and is 4 columns wide.
                StringField appletPositioningField = new StringField(options.DBGetRecord("postition"),1,4);
                layPositioningFieldPanel.setConstraints(appletPositioningField, layField);
                appletPositioningFieldPanel.add(appletPositioningField);


                // The placeHolder variable is reassigned for every filler, and each assignment
                // creates a new JLabel. Reusing one instance would not work, because a component
                // can have only one parent and one registered constraint set.
                JLabel placeHolder = new JLabel("");
                layPositioningFieldPanel.setConstraints(placeHolder, layPanelSpacer);
                appletPositioningFieldPanel.add(placeHolder);

                placeHolder = new JLabel("");
                layPositioningFieldPanel.setConstraints(placeHolder, layPanelEnd);
                appletPositioningFieldPanel.add(placeHolder);

{               //Unten rechts

                // Row two: a nested panel titled "size" holding width and height on one line,
                // added later with layPanel so it spans the whole width under row one.
                final JPanel appletPositioningPositionPanel     = new JPanel();
                GridBagLayout   layPositioningPositionPanel     = new GridBagLayout();
                appletPositioningPositionPanel.setLayout(layPositioningPositionPanel);
                // CompoundBorder puts the titled etched frame outside and 10 pixels of side
                // padding plus 5 at the bottom inside it.
                appletPositioningPositionPanel.setBorder(new CompoundBorder(new TitledBorder(new EtchedBorder(),"size"),new EmptyBorder(new Insets(0, 10, 5, 10))));

                JLabel appletPositioningWidthLabel = new JLabel("width: ");
                layPositioningPositionPanel.setConstraints(appletPositioningWidthLabel, layLabel);
                appletPositioningPositionPanel.add(appletPositioningWidthLabel);

                StringField appletPositioningWidthField = new StringField(options.DBGetRecord("_appletwidth"),1,8);
                layPositioningPositionPanel.setConstraints(appletPositioningWidthField, layField);
                appletPositioningPositionPanel.add(appletPositioningWidthField);

                // Blind
                placeHolder = new JLabel("");
                // Spacer between the width pair and the height pair, so both pairs sit on the same
                // row of the nested panel.
                layPositioningPositionPanel.setConstraints(placeHolder, layPanelSpacer);
                appletPositioningPositionPanel.add(placeHolder);

                JLabel appletPositioningHeightLabel = new JLabel("height: ");
                layPositioningPositionPanel.setConstraints(appletPositioningHeightLabel, layLabel);
                appletPositioningPositionPanel.add(appletPositioningHeightLabel);

                StringField appletPositioningHeightField = new StringField(options.DBGetRecord("appletheight"),1,8 );
                layPositioningPositionPanel.setConstraints(appletPositioningHeightField, layField);
                appletPositioningPositionPanel.add(appletPositioningHeightField);

                // End placeholder that closes the nested panel's only row and takes its spare
                // width.
                placeHolder = new JLabel("");
                layPositioningPositionPanel.setConstraints(placeHolder, layPanelEnd);
                appletPositioningPositionPanel.add(placeHolder);
                // layPanel gives the nested panel REMAINDER width and fill BOTH in the field
                // panel's grid. Because the end placeholder already closed row one, the nested
                // panel starts row two and stretches across all its columns.
                layPositioningFieldPanel.setConstraints(appletPositioningPositionPanel, layPanel);
                appletPositioningFieldPanel.add(appletPositioningPositionPanel);
                }
}

                // Panel einhängen
                layPositioningPanel.setConstraints(appletPositioningFieldPanel, layPanel);
                // The field panel is added to the titled outer panel with layPanel as well, so it
                // fills the outer panel's width.
                appletPositioningPanel.add(appletPositioningFieldPanel);
}
		return appletPositioningPanel;
	}

	/**
	 * Stacks the general, size and separators sections in a single column. lay has REMAINDER
	 * width, so each section gets a row of its own; HORIZONTAL fill with weightx 1 makes all three
	 * stretch to the same width. The order of the add calls sets the top-to-bottom order.
	 */
	private void appletPanel(JPanel container) {
                // Main-Panel
                final GridBagLayout     layout  = new GridBagLayout();
                container.setLayout(layout);
                container.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
                // lay is reused for every section and then changed for the filler. Each
                // setConstraints call stored a copy, so the change below does not affect sections
                // already placed.
                GridBagConstraints      lay= new GridBagConstraints();
                lay.weightx		= 1.0;
                lay.fill                = lay.HORIZONTAL;
                lay.gridwidth		= lay.REMAINDER;
                lay.anchor              = lay.EAST;
                final                     JPanel applet_general = appletPanelGeneral();
                layout.setConstraints(applet_general, lay);
                container.add(applet_general);
                final                     JPanel applet_size = appletPanelSize();
                layout.setConstraints(applet_size, lay);
                container.add(applet_size);
                final                     JPanel applet_separators = appletPanelSeparators();
                layout.setConstraints(applet_separators, lay);
                container.add(applet_separators);
                // Vertikales Space
                lay.gridheight          = lay.REMAINDER;
                lay.weighty             = 1.0;
                JLabel fill             = new JLabel("");
                layout.setConstraints(fill, lay);
		container.add(fill);
	} // appletPanel

	/**
	 * Builds the applet "general" section with three rows, each holding a caption, a string field
	 * (third argument 20) and an end placeholder. Name and codebase edit transient records;
	 * destination frame edits a persistent one.
	 */
	private JPanel appletPanelGeneral() {
		// variablen
                GridBagConstraints layPanel     = new GridBagConstraints();
                // These are the same five templates every section builder declares. Each method
                // holds its own copies, so changing one builder's padding or anchors leaves the
                // other sections untouched.
                layPanel.anchor                 = layPanel.WEST;
                layPanel.gridwidth              = layPanel.REMAINDER;
                layPanel.fill                   = layPanel.BOTH;
                layPanel.weightx                = 1.0;

                GridBagConstraints layPanelEnd  = new GridBagConstraints();
                layPanelEnd.gridwidth           = layPanelEnd.REMAINDER;
                layPanelEnd.weightx             = 1.0;
                layPanelEnd.fill                = layPanel.BOTH;

                GridBagConstraints layPanelSpacer     = new GridBagConstraints();
                layPanelSpacer.weightx                  = 1.0;
                layPanelSpacer.fill                     = layPanel.BOTH;
                layPanelSpacer.ipadx                    = 10;

                GridBagConstraints layLabel     = new GridBagConstraints();
                layLabel.anchor	                = layLabel.EAST;
                // ipady 5 makes each caption and field at least 5 pixels taller than its minimum
                // height, which spaces the rows apart.
                layLabel.ipady                  = 5;

                GridBagConstraints layField     = new GridBagConstraints();
                layField.anchor 		= layField.WEST;
                layField.ipady                  = 5;

                // Main-Panel
                final JPanel            general_panelContainer	= new JPanel();
                // The outer panel carries the etched "general" title. The fields go into an inner
                // panel, so the inner panel's empty border pads them inside the title frame rather
                // than outside it.
                final GridBagLayout     general_panelContainerLayout    = new GridBagLayout();
                general_panelContainer.setLayout(general_panelContainerLayout);
                general_panelContainer.setBorder(new TitledBorder(new EtchedBorder(),"general"));
                final JPanel		general_panel	= new JPanel();
                final GridBagLayout general_panelLayout     = new GridBagLayout();
                general_panel.setLayout(general_panelLayout);
                general_panel.setBorder(new EmptyBorder(new Insets(0, 10, 5, 10)));
		JLabel	general_name = new JLabel("name: ");
                general_panelLayout.setConstraints(general_name, layLabel);
                general_panel.add(general_name);
                // Every field constructor in this class gets 1 as its second argument next to the
                // record.
                StringField  general_nameField = new StringField(optionsTransient.DBGetRecord("name"),1,20);
                general_panelLayout.setConstraints(general_nameField, layField);
               	general_panel.add(general_nameField);
                // With one pair per row, each pair is closed by a layPanelEnd placeholder instead
                // of a spacer. Captions and fields have weightx 0 and the placeholder has 1, so
                // all spare width goes to the end column and the pairs stay against the left edge.
                JLabel placeHolder = new JLabel("");
                general_panelLayout.setConstraints(placeHolder, layPanelEnd);
                general_panel.add(placeHolder);
                JLabel	general_codebase = new JLabel("codebase: ");
                general_panelLayout.setConstraints(general_codebase, layLabel);
                general_panel.add(general_codebase);
                StringField  general_codebaseField = new StringField(optionsTransient.DBGetRecord("codebase"),1,20);
               	general_panelLayout.setConstraints(general_codebaseField, layField);
                general_panel.add(general_codebaseField);
                placeHolder = new JLabel("");
                general_panelLayout.setConstraints(placeHolder, layPanelEnd);
                general_panel.add(placeHolder);
                JLabel general_frame= new JLabel("destination frame: ");
                general_panelLayout.setConstraints(general_frame, layLabel);
                general_panel.add(general_frame);
                // The only field in this section that reads the persistent store; name and
                // codebase above read the transient one.
                StringField  general_frameField = new StringField(options.DBGetRecord("frame"),1,20);
                general_panelLayout.setConstraints(general_frameField, layField);
               	general_panel.add(general_frameField);
                placeHolder = new JLabel("");
                general_panelLayout.setConstraints(placeHolder, layPanelEnd);
                general_panel.add(placeHolder);
                // The inner panel is placed with layPanel, so it fills the titled container's
                // width and height.
                general_panelContainerLayout.setConstraints(general_panel, layPanel);
                general_panelContainer.add(general_panel);
		return general_panelContainer;
	} // appletPanelGeneral

	/**
	 * Builds the "separators" section: one row of record separator, spacer, field separator and
	 * end placeholder. Both fields edit transient records and get 2 as the third argument.
	 */
	private JPanel appletPanelSeparators() {
		// variablen
                GridBagConstraints layPanel     = new GridBagConstraints();
                layPanel.anchor                 = layPanel.WEST;
                layPanel.gridwidth              = layPanel.REMAINDER;
                layPanel.fill                   = layPanel.BOTH;
                layPanel.weightx                = 1.0;

                GridBagConstraints layPanelEnd  = new GridBagConstraints();
                layPanelEnd.gridwidth           = layPanelEnd.REMAINDER;
                layPanelEnd.weightx             = 1.0;
                layPanelEnd.fill                = layPanel.BOTH;

                GridBagConstraints layPanelSpacer     = new GridBagConstraints();
                layPanelSpacer.weightx                  = 1.0;
                layPanelSpacer.fill                     = layPanel.BOTH;
                layPanelSpacer.ipadx                    = 10;

                GridBagConstraints layLabel     = new GridBagConstraints();
                layLabel.anchor	                = layLabel.EAST;
                layLabel.ipady                  = 5;

                GridBagConstraints layField     = new GridBagConstraints();
                layField.anchor 		= layField.WEST;
                layField.ipady                  = 5;

                // Main-Panel
                final JPanel            separators_panelContainer	= new JPanel();
                final GridBagLayout     separators_panelContainerLayout    = new GridBagLayout();
                separators_panelContainer.setLayout(separators_panelContainerLayout);
                separators_panelContainer.setBorder(new TitledBorder(new EtchedBorder(),"separators"));
                final JPanel		separators_panel	= new JPanel();
                final GridBagLayout separators_panelLayout     = new GridBagLayout();
                separators_panel.setLayout(separators_panelLayout);
                // Bottom inset 0 here, against 5 in the general section, so this section sits a
                // little tighter inside its frame.
                separators_panel.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
		JLabel	separators_record = new JLabel("record separator: ");
                separators_panelLayout.setConstraints(separators_record, layLabel);
                separators_panel.add(separators_record);
                StringField  separators_recordField = new StringField(optionsTransient.DBGetRecord("recordseparator"),1,2);
               	separators_panelLayout.setConstraints(separators_recordField, layField);
                separators_panel.add(separators_recordField);
		// Worked layout: on this row the columns are caption (0), field (1), spacer (2), caption
		// (3), field (4) and end (5). If the panel is 100 pixels wider than needed, the spacer and
		// the end, both weightx 1, take about 50 each, and the two pairs keep their own widths.
		JLabel placeHolder = new JLabel("");
                separators_panelLayout.setConstraints(placeHolder, layPanelSpacer);
                separators_panel.add(placeHolder);
                JLabel	separators_field = new JLabel("field separator: ");
                separators_panelLayout.setConstraints(separators_field, layLabel);
                separators_panel.add(separators_field);
                StringField  separators_fieldField = new StringField(optionsTransient.DBGetRecord("fieldseparator"),1,2);
               	separators_panelLayout.setConstraints(separators_fieldField, layField);
                separators_panel.add(separators_fieldField);
                placeHolder = new JLabel("");
                separators_panelLayout.setConstraints(placeHolder, layPanelEnd);
                separators_panel.add(placeHolder);
                separators_panelContainerLayout.setConstraints(separators_panel, layPanel);
                separators_panelContainer.add(separators_panel);
		return separators_panelContainer;
	} //appletPanelSeparators

	/**
	 * Builds the applet "size" section with one row: applet width, spacer, applet height, end
	 * placeholder. Both fields edit transient records and get 8 as the third argument.
	 */
	private JPanel appletPanelSize() {
		// variablen
                GridBagConstraints layPanel     = new GridBagConstraints();
                layPanel.anchor                 = layPanel.WEST;
                layPanel.gridwidth              = layPanel.REMAINDER;
                layPanel.fill                   = layPanel.BOTH;
                layPanel.weightx                = 1.0;

                GridBagConstraints layPanelEnd  = new GridBagConstraints();
                layPanelEnd.gridwidth           = layPanelEnd.REMAINDER;
                layPanelEnd.weightx             = 1.0;
                layPanelEnd.fill                = layPanel.BOTH;

                GridBagConstraints layPanelSpacer     = new GridBagConstraints();
                layPanelSpacer.weightx                  = 1.0;
                layPanelSpacer.fill                     = layPanel.BOTH;
                layPanelSpacer.ipadx                    = 10;

                GridBagConstraints layLabel     = new GridBagConstraints();
                layLabel.anchor	                = layLabel.EAST;
                layLabel.ipady                  = 5;

                GridBagConstraints layField     = new GridBagConstraints();
                layField.anchor 		= layField.WEST;
                layField.ipady                  = 5;

		// Main-Panel
                final JPanel            size_panelContainer	= new JPanel();
                final GridBagLayout     size_panelContainerLayout    = new GridBagLayout();
                size_panelContainer.setLayout(size_panelContainerLayout);
                size_panelContainer.setBorder(new TitledBorder(new EtchedBorder(),"size"));
                final JPanel		size_panel	= new JPanel();
                final GridBagLayout size_panelLayout     = new GridBagLayout();
                size_panel.setLayout(size_panelLayout);
                size_panel.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
                JLabel	size_width = new JLabel("applet width: ");
                size_panelLayout.setConstraints(size_width, layLabel);
                size_panel.add(size_width);
                StringField   size_widthField   = new StringField(optionsTransient.DBGetRecord("appletwidth"),1,8);
                size_panelLayout.setConstraints(size_widthField, layField);
                size_panel.add(size_widthField);
		// The spacer's ipadx adds 10 pixels to an empty label's width, so the width pair and the
		// height pair never touch even when the panel has no spare width.
		JLabel placeHolder = new JLabel("");
                size_panelLayout.setConstraints(placeHolder, layPanelSpacer);
                size_panel.add(placeHolder);
		JLabel	size_height = new JLabel("applet height: ");
                size_panelLayout.setConstraints(size_height, layLabel);
                size_panel.add(size_height);
                StringField   size_heightField  = new StringField(optionsTransient.DBGetRecord("appletheight"),1,8);
                size_panelLayout.setConstraints(size_heightField, layField);
                size_panel.add(size_heightField);
                placeHolder = new JLabel("");
                size_panelLayout.setConstraints(placeHolder, layPanelEnd);
                size_panel.add(placeHolder);
                size_panelContainerLayout.setConstraints(size_panel, layPanel);
                size_panelContainer.add(size_panel);
		return size_panelContainer;
	} //appletPanelSize

	/**
	** Hintergrundfarbe selektierter Start text text selektiert mouseover
	** hilights underline
	** wenn nicht underline toplevel und slave besser unterscheidbar nur eine farbe underline

	**/
	private void colorPanel(JPanel container) {
		// Layoutmanager definieren
                final GridBagLayout	layout 		 = new GridBagLayout();
                // A single-section tab. It uses the same column layout as the other tab builders,
                // with only the colour section placed above the vertical filler.
                container.setLayout(layout);
                container.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
		// variablen
                GridBagConstraints lay = new GridBagConstraints();
                lay.weightx		 = 1.0;
                lay.fill                 = lay.HORIZONTAL;
                lay.gridwidth		 = lay.REMAINDER;
                lay.anchor               = lay.EAST;

                // colorPanelColor returns a finished titled panel; it only has to be registered
                // and added here.
                final           JPanel colors_panel = colorPanelColor();
                layout.setConstraints(colors_panel, lay);
		container.add(colors_panel);

		// Vertikales Space
                lay.gridheight          = lay.REMAINDER;
                lay.weighty             = 1.0;
                JLabel fill     = new JLabel("");
                layout.setConstraints(fill, lay);
		container.add(fill);
	} // colorPanel

	/**
	 * Builds eleven ColorFields, all on persistent records, two per row. The filler after a pair
	 * alternates between spacer and end placeholder, which gives the rows background/selected,
	 * foreground/mouse over, high/underline, low/tip and shade/tip background, with text alone on
	 * a sixth row.
	 */
	private JPanel colorPanelColor() {
                // variablen
                GridBagConstraints layPanel = new GridBagConstraints();
                layPanel.anchor	                = layPanel.WEST;
                layPanel.gridwidth              = layPanel.REMAINDER;
                layPanel.fill	                = layPanel.BOTH;
                layPanel.weightx                = 1.0;

                GridBagConstraints layPanelEnd   = new GridBagConstraints();
                layPanelEnd.gridwidth            = layPanelEnd.REMAINDER;
                layPanelEnd.weightx              = 1.0;
                layPanelEnd.fill	 	 = layPanel.BOTH;

                GridBagConstraints layPanelSpacer	= new GridBagConstraints();
                layPanelSpacer.weightx                 	= 1.0;
                layPanelSpacer.fill			= layPanel.BOTH;
                layPanelSpacer.ipadx                    = 10;

                GridBagConstraints layLabel      = new GridBagConstraints();
                layLabel.anchor 	         = layLabel.EAST;
                layLabel.ipady                   = 5;

                GridBagConstraints layField	 = new GridBagConstraints();
                layField.anchor 		= layField.WEST;
                layField.ipady                  = 5;

                // Main-Panel
                final JPanel            colors_panelContainer	= new JPanel();
                final GridBagLayout     colors_panelContainerLayout    = new GridBagLayout();
                colors_panelContainer.setLayout(colors_panelContainerLayout);
                colors_panelContainer.setBorder(new TitledBorder(new EtchedBorder(),"colors"));
                final JPanel		colors_panel	= new JPanel();
                final GridBagLayout colors_panelLayout     = new GridBagLayout();
                colors_panel.setLayout(colors_panelLayout);
                colors_panel.setBorder(new EmptyBorder(new Insets(0, 10, 5, 10)));
		JLabel	colors_background = new JLabel("background color: ");
                colors_panelLayout.setConstraints(colors_background, layLabel);
                colors_panel.add(colors_background);
		// ColorField takes only the record and the second argument 1, with no width argument,
		// unlike the string fields elsewhere.
		ColorField colors_backgroundField = new ColorField(options.DBGetRecord("backgroundcolor"),1);
                colors_panelLayout.setConstraints(colors_backgroundField, layField);
                colors_panel.add(colors_backgroundField);
		// A spacer after the first pair of a row keeps the pairs apart, and an end placeholder
		// after the second pair starts a new row. Inserting a colour in the middle shifts every
		// later pair into the other slot, so every later spacer and end placeholder must be
		// swapped to keep two pairs per row.
		JLabel placeHolder = new JLabel("");
                colors_panelLayout.setConstraints(placeHolder, layPanelSpacer);
                colors_panel.add(placeHolder);
		JLabel	colors_select = new JLabel("selected color: ");
                colors_panelLayout.setConstraints(colors_select, layLabel);
                colors_panel.add(colors_select);
                ColorField colors_selectField = new ColorField(options.DBGetRecord("selectedcolor"),1);
               	colors_panelLayout.setConstraints(colors_selectField, layField);
                colors_panel.add(colors_selectField);
                placeHolder = new JLabel("");
                colors_panelLayout.setConstraints(placeHolder, layPanelEnd);
                colors_panel.add(placeHolder);
		JLabel	colors_foreground = new JLabel("foreground color: ");
                colors_panelLayout.setConstraints(colors_foreground, layLabel);
                colors_panel.add(colors_foreground);
		ColorField colors_foregroundField = new ColorField(options.DBGetRecord("foregroundcolor"),1);
                colors_panelLayout.setConstraints(colors_foregroundField, layField);
                colors_panel.add(colors_foregroundField);
		// Spacer, because the foreground pair is the first of the second row.
		placeHolder = new JLabel("");
                colors_panelLayout.setConstraints(placeHolder, layPanelSpacer);
                colors_panel.add(placeHolder);
		JLabel	colors_mouseover = new JLabel("mouse over color: ");
                colors_panelLayout.setConstraints(colors_mouseover, layLabel);
                colors_panel.add(colors_mouseover);
                ColorField colors_mouseoverField = new ColorField(options.DBGetRecord("mouseovercolor"),1);
               	colors_panelLayout.setConstraints(colors_mouseoverField, layField);
                colors_panel.add(colors_mouseoverField);
                placeHolder = new JLabel("");
                colors_panelLayout.setConstraints(placeHolder, layPanelEnd);
                colors_panel.add(placeHolder);
		JLabel	colors_high = new JLabel("high color: ");
                colors_panelLayout.setConstraints(colors_high, layLabel);
                colors_panel.add(colors_high);
		ColorField colors_highField = new ColorField(options.DBGetRecord("highcolor"),1);
                colors_panelLayout.setConstraints(colors_highField, layField);
                colors_panel.add(colors_highField);
		placeHolder = new JLabel("");
                colors_panelLayout.setConstraints(placeHolder, layPanelSpacer);
                colors_panel.add(placeHolder);
		JLabel	colors_underline = new JLabel("underline color: ");
                colors_panelLayout.setConstraints(colors_underline, layLabel);
                colors_panel.add(colors_underline);
                ColorField colors_underlineField = new ColorField(options.DBGetRecord("underlinecolor"),1);
               	colors_panelLayout.setConstraints(colors_underlineField, layField);
                colors_panel.add(colors_underlineField);
                placeHolder = new JLabel("");
                colors_panelLayout.setConstraints(placeHolder, layPanelEnd);
                colors_panel.add(placeHolder);
		JLabel	colors_low = new JLabel("low color: ");
                colors_panelLayout.setConstraints(colors_low, layLabel);
                colors_panel.add(colors_low);
		ColorField colors_lowField = new ColorField(options.DBGetRecord("lowcolor"),1);
                colors_panelLayout.setConstraints(colors_lowField, layField);
                colors_panel.add(colors_lowField);
		placeHolder = new JLabel("");
                colors_panelLayout.setConstraints(placeHolder, layPanelSpacer);
                colors_panel.add(placeHolder);
		JLabel	colors_tip = new JLabel("tip color: ");
                colors_panelLayout.setConstraints(colors_tip, layLabel);
                colors_panel.add(colors_tip);
                ColorField colors_tipField = new ColorField(options.DBGetRecord("tipcolor"),1);
               	colors_panelLayout.setConstraints(colors_tipField, layField);
                colors_panel.add(colors_tipField);
                placeHolder = new JLabel("");
                colors_panelLayout.setConstraints(placeHolder, layPanelEnd);
                colors_panel.add(placeHolder);
		JLabel	colors_shade = new JLabel("shade color: ");
                colors_panelLayout.setConstraints(colors_shade, layLabel);
                colors_panel.add(colors_shade);
                ColorField colors_shadeField = new ColorField(options.DBGetRecord("shadecolor"),1);
               	colors_panelLayout.setConstraints(colors_shadeField, layField);
                colors_panel.add(colors_shadeField);
                placeHolder = new JLabel("");
                colors_panelLayout.setConstraints(placeHolder, layPanelSpacer);
                colors_panel.add(placeHolder);
		JLabel	colors_tipbackground = new JLabel("tip background color: ");
                colors_panelLayout.setConstraints(colors_tipbackground, layLabel);
                colors_panel.add(colors_tipbackground);
                ColorField colors_tipbackgroundField = new ColorField(options.DBGetRecord("tipbackgroundcolor"),1);
               	colors_panelLayout.setConstraints(colors_tipbackgroundField, layField);
                colors_panel.add(colors_tipbackgroundField);
                placeHolder = new JLabel("");
                colors_panelLayout.setConstraints(placeHolder, layPanelEnd);
                colors_panel.add(placeHolder);
		// Eine linke Zeile ist freigeworden
		// weiter mit text
		JLabel	colors_text = new JLabel("text color: ");
                colors_panelLayout.setConstraints(colors_text, layLabel);
                colors_panel.add(colors_text);
                // The text pair follows an end placeholder, so it starts a new row, and the end
                // placeholder that follows at once leaves the row with a single pair.
                ColorField colors_textField = new ColorField(options.DBGetRecord("textcolor"),1);
               	colors_panelLayout.setConstraints(colors_textField, layField);
                colors_panel.add(colors_textField);
                placeHolder = new JLabel("");
                colors_panelLayout.setConstraints(placeHolder, layPanelEnd);
                colors_panel.add(placeHolder);

                // The inner grid is placed with layPanel so it fills the titled colours frame.
                colors_panelContainerLayout.setConstraints(colors_panel, layPanel);
                colors_panelContainer.add(colors_panel);
		return colors_panelContainer;
	} // colorPanelColor

	/**
	 * Stacks two sections, general and mouse move, in one column, followed by the vertical filler
	 * that keeps them at the top of the tab.
	 */
	private void feelPanel(JPanel container) {
		// Layoutmanager definieren
                final GridBagLayout	layout = new  GridBagLayout();
                container.setLayout(layout);
                container.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
		// variablen
                GridBagConstraints lay = new GridBagConstraints();
                lay.weightx		 = 1.0;
                lay.fill                 = lay.HORIZONTAL;
                lay.gridwidth		 = lay.REMAINDER;
                lay.anchor               = lay.EAST;

		// Each section builder returns a titled container; the add order sets the vertical order.
		final           JPanel feel_general = feelPanelGeneral();
                layout.setConstraints(feel_general, lay);
		container.add(feel_general);
		final           JPanel feel_mouse = feelPanelMouse();
                layout.setConstraints(feel_mouse, lay);
		container.add(feel_mouse);

		// Vertikales Space
                lay.gridheight          = lay.REMAINDER;
                lay.weighty             = 1.0;
                JLabel fill     = new JLabel("");
                layout.setConstraints(fill, lay);
		container.add(fill);
	} // feelPanel

	/**
	 * Builds the "feel" section from two inner panels stacked in one titled container. The first
	 * holds the external handlers and show status check fields on one row; the second holds the
	 * tip show time integer field. All three edit persistent records.
	 */
	private JPanel feelPanelGeneral() {
		// variablen
                GridBagConstraints layPanel = new GridBagConstraints();
                layPanel.anchor	                = layPanel.WEST;
                layPanel.gridwidth              = layPanel.REMAINDER;
                layPanel.fill	                = layPanel.BOTH;
                layPanel.weightx                = 1.0;

                GridBagConstraints layPanelEnd   = new GridBagConstraints();
                layPanelEnd.gridwidth            = layPanelEnd.REMAINDER;
                layPanelEnd.weightx              = 1.0;
                layPanelEnd.fill	               = layPanel.BOTH;

                GridBagConstraints layPanelSpacer	= new GridBagConstraints();
                layPanelSpacer.weightx                = 1.0;
                layPanelSpacer.fill                   = layPanel.BOTH;
                layPanelSpacer.ipadx                  = 10;

                GridBagConstraints layLabel      = new GridBagConstraints();
                layLabel.anchor   		 = layLabel.EAST;
                layLabel.ipady                   = 5;

                GridBagConstraints layField	 = new GridBagConstraints();
                layField.anchor 		 = layField.WEST;
                layField.ipady                   = 5;

		// Main-Panel
                final JPanel            feel_panelContainer	= new JPanel();
                final GridBagLayout     feel_panelContainerLayout     = new GridBagLayout();
                feel_panelContainer.setLayout(feel_panelContainerLayout);
                feel_panelContainer.setBorder(new TitledBorder(new EtchedBorder(),"feel"));
                final JPanel		feel_panel			= new JPanel();
                final GridBagLayout feel_panelLayout     = new GridBagLayout();
                feel_panel.setLayout(feel_panelLayout);
                feel_panel.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
                
                // Here the check field comes before its caption. The field uses the east-anchored
                // layLabel and the caption the west-anchored layField, so the box sits right
                // against the text that follows it.
                BooleanIntegerField  feel_handlerField = new BooleanIntegerField(options.DBGetRecord("externalhandlers"),1);
                feel_panelLayout.setConstraints(feel_handlerField, layLabel);
                feel_panel.add(feel_handlerField);
	        JLabel	feel_handler = new JLabel("external handlers");
                feel_panelLayout.setConstraints(feel_handler, layField);
                feel_panel.add(feel_handler);
		// A spacer separates the two check pairs, so they share one row.
		JLabel placeHolder = new JLabel("");
                feel_panelLayout.setConstraints(placeHolder, layPanelSpacer);
                feel_panel.add(placeHolder);
                BooleanIntegerField  feel_statusField = new BooleanIntegerField(options.DBGetRecord("showstatus"),1);
                feel_panelLayout.setConstraints(feel_statusField, layField);
                feel_panel.add(feel_statusField);
                JLabel	feel_status = new JLabel("show status messages");
                feel_panelLayout.setConstraints(feel_status, layLabel);
                feel_panel.add(feel_status);
                // The end placeholder closes the only row of feel_panel.
                placeHolder = new JLabel("");
                feel_panelLayout.setConstraints(placeHolder, layPanelEnd);
                feel_panel.add(placeHolder);
                // feel_panel is placed with layPanel (REMAINDER width), so it fills the first row
                // of the container; tmp, added next, starts the second row.
                feel_panelContainerLayout.setConstraints(feel_panel, layPanel);
                feel_panelContainer.add(feel_panel);

                // The second inner panel has the same side padding and no end placeholder. Its
                // caption, field and spacer share row 0, and the spacer's weight takes the spare
                // width, keeping the pair on the left.
                JPanel tmp = new JPanel();
                GridBagLayout   tmpLayout = new GridBagLayout();
                tmp.setLayout(tmpLayout);
                tmp.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
	        JLabel	feel_tipshow = new JLabel("tip showtime (ms): ");
                tmpLayout.setConstraints(feel_tipshow, layField);
                tmp.add(feel_tipshow);
                // The integer field edits the "tipwait" record; the caption gives the unit as
                // milliseconds.
                IntegerField  feel_tipshowField = new IntegerField( options.DBGetRecord("tipwait"),1);
                tmpLayout.setConstraints(feel_tipshowField, layLabel);
                tmp.add(feel_tipshowField);
                placeHolder = new JLabel("");
                tmpLayout.setConstraints(placeHolder, layPanelSpacer);
                tmp.add(placeHolder);
                // The same constraint objects are registered with feel_panelLayout, tmpLayout and
                // the container layout. Each layout keeps its own copy, so sharing them across
                // grids is fine.
                feel_panelContainerLayout.setConstraints(tmp, layPanel);
                feel_panelContainer.add(tmp);
		return feel_panelContainer;
	} // feelPanelGeneral

	/**
	 * Builds the "mouse move" section with the same two-inner-panel structure: the mouse over
	 * check field in the first panel and the underline check field in the second, each on its own
	 * row. Both edit persistent records.
	 */
	private JPanel feelPanelMouse() {
		// variablen
                GridBagConstraints layPanel     = new GridBagConstraints();
                layPanel.anchor                 = layPanel.WEST;
                layPanel.gridwidth              = layPanel.REMAINDER;
                layPanel.fill                   = layPanel.BOTH;
                layPanel.weightx                = 1.0;

                GridBagConstraints layPanelEnd  = new GridBagConstraints();
                layPanelEnd.gridwidth           = layPanelEnd.REMAINDER;
                layPanelEnd.weightx             = 1.0;
                layPanelEnd.fill                = layPanel.BOTH;

                GridBagConstraints layPanelSpacer     = new GridBagConstraints();
                layPanelSpacer.weightx                  = 1.0;
                layPanelSpacer.fill                     = layPanel.BOTH;
                layPanelSpacer.ipadx                    = 10;

                GridBagConstraints layLabel     = new GridBagConstraints();
                layLabel.anchor	                = layLabel.EAST;
                layLabel.ipady                  = 5;

                GridBagConstraints layField     = new GridBagConstraints();
                layField.anchor 		= layField.WEST;
                layField.ipady                  = 5;

		// Main-Panel
                final JPanel            fp_panelContainer	= new JPanel();
                final GridBagLayout     fp_panelContainerLayout     = new GridBagLayout();
                fp_panelContainer.setLayout(fp_panelContainerLayout);
                fp_panelContainer.setBorder(new TitledBorder(new EtchedBorder(),"mouse move"));
                final JPanel		fp_panel			= new JPanel();
                final GridBagLayout feel_panelLayout     = new GridBagLayout();
                fp_panel.setLayout(feel_panelLayout);
                fp_panel.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
                
                // As in the feel section, the check field is placed before its caption and
                // anchored east, against the caption that follows.
                BooleanIntegerField  feel_mouseoverField = new BooleanIntegerField(options.DBGetRecord("mouseover"),1);
                feel_panelLayout.setConstraints(feel_mouseoverField, layLabel);
                fp_panel.add(feel_mouseoverField);
	        JLabel	feel_mouseover = new JLabel("mouse over enabled");
                feel_panelLayout.setConstraints(feel_mouseover, layField);
                fp_panel.add(feel_mouseover);
                JLabel placeHolder = new JLabel("");
                feel_panelLayout.setConstraints(placeHolder, layPanelEnd);
                fp_panel.add(placeHolder);
                // fp_panel fills the first row of the titled container; tmp below becomes the
                // second row.
                fp_panelContainerLayout.setConstraints(fp_panel, layPanel);
                fp_panelContainer.add(fp_panel);

                JPanel tmp = new JPanel();
                GridBagLayout   tmpLayout = new GridBagLayout();
                tmp.setLayout(tmpLayout);
                tmp.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
                
                // The underline check field is placed with layField and its caption with layLabel.
                BooleanIntegerField  feel_underlineField = new BooleanIntegerField(options.DBGetRecord("underline"),1);
                tmpLayout.setConstraints(feel_underlineField, layField);
                tmp.add(feel_underlineField);
	        JLabel	feel_underline = new JLabel("underline enabled");
                tmpLayout.setConstraints(feel_underline, layLabel);
                tmp.add(feel_underline);
                placeHolder = new JLabel("");
                tmpLayout.setConstraints(placeHolder, layPanelEnd);
                tmp.add(placeHolder);
                // tmp is placed with layPanel, so it spans the container's full width under the
                // mouse over row.
                fp_panelContainerLayout.setConstraints(tmp, layPanel);
                fp_panelContainer.add(tmp);
		return fp_panelContainer;
	} // feelPanelMouse

	/**
	 * Stacks the general section above the font section, then adds the vertical filler.
	 */
	private void lookPanel(JPanel container) {
		// Layoutmanager definieren
                final GridBagLayout	layout = new GridBagLayout();
                container.setLayout(layout);
                container.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
		// variablen
                GridBagConstraints lay = new GridBagConstraints();
                lay.weightx		 = 1.0;
                lay.fill                 = lay.HORIZONTAL;
                lay.gridwidth		 = lay.REMAINDER;
                lay.anchor               = lay.EAST;

                // The general section holds positioning and line options, and the font section
                // below it holds the two font selectors.
                final           JPanel look_general	= lookPanelGeneral();
                layout.setConstraints(look_general, lay);
		container.add(look_general);

                final           JPanel look_font	= lookPanelFont();
                layout.setConstraints(look_font, lay);
		container.add(look_font);

		// Vertikales Space
                lay.gridheight          = lay.REMAINDER;
                lay.weighty             = 1.0;
                JLabel fill     = new JLabel("");
                layout.setConstraints(fill, lay);
		container.add(fill);
	} // lookPanel

	/**
	 * Builds the "font" section as one row of two SelectionFields. Both take their choices from
	 * the keys of the model's font store and edit the persistent fontprofile and tipfontprofile
	 * records.
	 */
	private JPanel lookPanelFont() {
                // variablen
                GridBagConstraints layPanel = new GridBagConstraints();
                layPanel.anchor	                = layPanel.WEST;
                layPanel.gridwidth              = layPanel.REMAINDER;
                layPanel.fill	                = layPanel.BOTH;
                layPanel.weightx                = 1.0;

                GridBagConstraints layPanelEnd   = new GridBagConstraints();
                layPanelEnd.gridwidth            = layPanelEnd.REMAINDER;
                layPanelEnd.weightx              = 1.0;
                layPanelEnd.fill	 	 = layPanel.BOTH;

                GridBagConstraints layPanelSpacer	= new GridBagConstraints();
                layPanelSpacer.weightx                 	= 1.0;
                layPanelSpacer.fill			= layPanel.BOTH;
                layPanelSpacer.ipadx                    = 10;

                GridBagConstraints layLabel      = new GridBagConstraints();
                layLabel.anchor 	         = layLabel.EAST;
                layLabel.ipady                   = 5;

                GridBagConstraints layField	 = new GridBagConstraints();
                layField.anchor 		= layField.WEST;
                layField.ipady                  = 5;
                // Main-Panel
                final JPanel            font_panelContainer	= new JPanel();
    		final GridBagLayout     font_panelContainerLayout    = new GridBagLayout();
                font_panelContainer.setLayout(font_panelContainerLayout);
                font_panelContainer.setBorder(new TitledBorder(new EtchedBorder(),"font"));
                final JPanel	    font_panel	= new JPanel();
    		final GridBagLayout font_panelLayout     = new GridBagLayout();
                font_panel.setLayout(font_panelLayout);
                font_panel.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
		JLabel	font_defaultlabel = new JLabel("default font: ");
                font_panelLayout.setConstraints(font_defaultlabel, layLabel);
                font_panel.add(font_defaultlabel);
                // The list of choices comes from DBGetKeys on the font store, read while the tab
                // is being built; the tip font selector below makes its own call.
                SelectionField font_defaultfield =  new SelectionField(options.DBGetRecord("fontprofile"),1,model.getFonts().DBGetKeys());
    		font_panelLayout.setConstraints(font_defaultfield, layField);
                font_panel.add(font_defaultfield);
		// A spacer keeps the default font pair apart from the default tip font pair on the same
		// row.
		JLabel placeHolder = new JLabel("");
                font_panelLayout.setConstraints(placeHolder, layPanelSpacer);
                font_panel.add(placeHolder);
		JLabel	font_defaulttiplabel = new JLabel("default tip font: ");
                font_panelLayout.setConstraints(font_defaulttiplabel, layLabel);
                font_panel.add(font_defaulttiplabel);
                SelectionField  font_defaulttipfield = new SelectionField(options.DBGetRecord("tipfontprofile"),1,model.getFonts().DBGetKeys());
               	font_panelLayout.setConstraints( font_defaulttipfield, layField);
                font_panel.add( font_defaulttipfield);
                placeHolder = new JLabel("");
                font_panelLayout.setConstraints(placeHolder, layPanelEnd);
                font_panel.add(placeHolder);

                // The inner row panel fills the titled font frame through layPanel.
                font_panelContainerLayout.setConstraints(font_panel, layPanel);
                font_panelContainer.add(font_panel);
		return font_panelContainer;
	} // lookPanelFont

	/**
	 * Builds the look "general" section as two rows: the positioning selector with the
	 * connect-left check field, then the overlap integer field with the connect-right check field.
	 * All four edit persistent records.
	 */
	private JPanel lookPanelGeneral() {
		// variablen
                GridBagConstraints layPanel = new GridBagConstraints();
                layPanel.anchor	                = layPanel.WEST;
                layPanel.gridwidth              = layPanel.REMAINDER;
                layPanel.fill	                = layPanel.BOTH;
                layPanel.weightx                = 1.0;

                GridBagConstraints layPanelEnd   = new GridBagConstraints();
                layPanelEnd.gridwidth            = layPanelEnd.REMAINDER;
                layPanelEnd.weightx              = 1.0;
                layPanelEnd.fill	 	 = layPanel.BOTH;

                GridBagConstraints layPanelSpacer	= new GridBagConstraints();
                layPanelSpacer.weightx                 	= 1.0;
                layPanelSpacer.fill			= layPanel.BOTH;
                layPanelSpacer.ipadx                    = 10;

                GridBagConstraints layLabel      = new GridBagConstraints();
                layLabel.anchor 	         = layLabel.EAST;
                layLabel.ipady                   = 5;

                GridBagConstraints layField	 = new GridBagConstraints();
                layField.anchor 		= layField.WEST;
                layField.ipady                  = 5;

                // Main-Panel
                final JPanel            general_panelContainer	= new JPanel();
    		final GridBagLayout     general_panelContainerLayout    = new GridBagLayout();
                general_panelContainer.setLayout(general_panelContainerLayout);
                general_panelContainer.setBorder(new TitledBorder(new EtchedBorder(),"general"));
                final JPanel	    general_panel	= new JPanel();
    		final GridBagLayout general_panelLayout     = new GridBagLayout();
                general_panel.setLayout(general_panelLayout);
                general_panel.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
		JLabel	general_postion = new JLabel("positioning: ");
                general_panelLayout.setConstraints(general_postion, layLabel);
                general_panel.add(general_postion);
                // The choices come from options.positionList, a field of the persistent store read
                // directly, not from a DB key list as the font selectors do.
                SelectionField general_postionField =  new SelectionField(options.DBGetRecord("position"), 1,options.positionList);
    		general_panelLayout.setConstraints(general_postionField, layField);
                general_panel.add(general_postionField);

		// A spacer follows the first pair of each row and an end placeholder follows the second,
		// which gives two rows of two pairs.
		JLabel placeHolder = new JLabel("");
                general_panelLayout.setConstraints(placeHolder, layPanelSpacer);
                general_panel.add(placeHolder);

		JLabel	general_connectleft = new JLabel("connect a line left: ");
                general_panelLayout.setConstraints(general_connectleft, layLabel);
                general_panel.add(general_connectleft);
                BooleanIntegerField   general_connectleftField = new BooleanIntegerField(options.DBGetRecord("connectlineleft"),1);
               	general_panelLayout.setConstraints(general_connectleftField, layField);
                general_panel.add(general_connectleftField);
                placeHolder = new JLabel("");
                general_panelLayout.setConstraints(placeHolder, layPanelEnd);
                general_panel.add(placeHolder);

		JLabel	general_overlap = new JLabel("overlap: ");
                general_panelLayout.setConstraints(general_overlap, layLabel);
                general_panel.add(general_overlap);
                // Overlap starts row two, because the end placeholder after connect left closed
                // row one.
                IntegerField   general_overlapField = new  IntegerField(options.DBGetRecord("overlap"),1);
               	general_panelLayout.setConstraints(general_overlapField, layField);
                general_panel.add(general_overlapField);
		placeHolder = new JLabel("");
                general_panelLayout.setConstraints(placeHolder, layPanelSpacer);
                general_panel.add(placeHolder);
                JLabel	general_connectright = new JLabel("connect a line right: ");
                general_panelLayout.setConstraints(general_connectright, layLabel);
                general_panel.add(general_connectright);
                BooleanIntegerField   general_connectrightField = new BooleanIntegerField(options.DBGetRecord("connectlineright"),1);
            	general_panelLayout.setConstraints(general_connectrightField, layField);
                general_panel.add(general_connectrightField);
                placeHolder = new JLabel("");
                general_panelLayout.setConstraints(placeHolder, layPanelEnd);
                general_panel.add(placeHolder);

                // The inner grid is placed with layPanel so it fills the titled frame.
                general_panelContainerLayout.setConstraints(general_panel, layPanel);
                general_panelContainer.add(general_panel);
		return general_panelContainer;
	} // lookPanelGeneral

	/**
	 * Stacks the margins general section above the text section, then adds the vertical filler.
	 */
	private void marginsPanel(JPanel container) {
		// Layoutmanager definieren
                final  GridBagLayout	layout = new GridBagLayout();
                container.setLayout(layout);
                container.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
                // As in every tab builder, lay has REMAINDER width with HORIZONTAL fill, so each
                // section takes a full row and all sections share one width.
                GridBagConstraints lay= new GridBagConstraints();
                lay.weightx		 = 1.0;
                lay.fill               	 = lay.HORIZONTAL;
                lay.gridwidth		 = lay.REMAINDER;
                lay.anchor               = lay.EAST;

                // Das general Panel
                final        JPanel marginsPanelGeneral = marginsPanelGeneral();
                layout.setConstraints(marginsPanelGeneral, lay);
                container.add(marginsPanelGeneral);
		// das text Panel
                final        JPanel marginsPanelText = marginsPanelText();
                layout.setConstraints(marginsPanelText, lay);
                container.add(marginsPanelText);
                // Vertikales Space
                lay.gridheight          = lay.REMAINDER;
                lay.weighty             = 1.0;
                JLabel fill	= new JLabel("");
                layout.setConstraints(fill, lay);
                container.add(fill);
	} // marginsPanel

	/**
	 * Builds the margins "general" section: six IntegerFields on persistent records, two per row.
	 * The rows are left margin/baseline, right margin/tab height and image margin/indentation.
	 */
	private JPanel  marginsPanelGeneral() {
                // variablen
                GridBagConstraints layPanel = new GridBagConstraints();
                layPanel.anchor	                = layPanel.WEST;
                layPanel.gridwidth              = layPanel.REMAINDER;
                layPanel.fill	                = layPanel.BOTH;
                layPanel.weightx                = 1.0;

                GridBagConstraints layPanelEnd   = new GridBagConstraints();
                layPanelEnd.gridwidth            = layPanelEnd.REMAINDER;
                layPanelEnd.weightx              = 1.0;
                layPanelEnd.fill	 	 = layPanel.BOTH;

                GridBagConstraints layPanelSpacer	= new GridBagConstraints();
                layPanelSpacer.weightx                 	= 1.0;
                layPanelSpacer.fill			= layPanel.BOTH;
                layPanelSpacer.ipadx                    = 10;

                GridBagConstraints layLabel      = new GridBagConstraints();
                layLabel.anchor 	         = layLabel.EAST;
                layLabel.ipady                   = 5;

                GridBagConstraints layField	 = new GridBagConstraints();
                layField.anchor 		= layField.WEST;
                layField.ipady                  = 5;
                // Main-Panel
                final JPanel            margins_generalpanelContainer	= new JPanel();
    		final GridBagLayout     margins_generalpanelContainerLayout    = new GridBagLayout();
                margins_generalpanelContainer.setLayout(margins_generalpanelContainerLayout);
                margins_generalpanelContainer.setBorder(new TitledBorder(new EtchedBorder(),"general"));
                final JPanel	    margins_generalpanel	= new JPanel();
    		final GridBagLayout margins_generalpanellayout = new GridBagLayout();
		margins_generalpanel.setLayout(margins_generalpanellayout);
                margins_generalpanel.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
                JLabel	margins_left = new JLabel("left margin: ");
                margins_generalpanellayout.setConstraints(margins_left, layLabel);
                margins_generalpanel.add(margins_left);
                // IntegerField here gets the record and 1 only; the scrollbar tab passes a third
                // argument, 4.
                IntegerField   margins_leftField = new IntegerField(options.DBGetRecord("marginleft"),1);
                margins_generalpanellayout.setConstraints(margins_leftField, layField);
                margins_generalpanel.add(margins_leftField);
		// Spacer after the first pair of each row, end placeholder after the second; keeping that
		// alternation is what makes the six pairs form three rows.
		JLabel placeHolder = new JLabel("");
                margins_generalpanellayout.setConstraints(placeHolder, layPanelSpacer);
                margins_generalpanel.add(placeHolder);
                JLabel	margins_baseline = new JLabel("baseline: ");
                margins_generalpanellayout.setConstraints(margins_baseline, layLabel);
                margins_generalpanel.add(margins_baseline);
                IntegerField   margins_baselineField = new IntegerField(options.DBGetRecord("baseline"),1);
               	margins_generalpanellayout.setConstraints(margins_baselineField, layField);
                margins_generalpanel.add(margins_baselineField);
                placeHolder = new JLabel("");
                margins_generalpanellayout.setConstraints(placeHolder, layPanelEnd);
                margins_generalpanel.add(placeHolder);

		JLabel	margins_right = new JLabel("right margin: ");
                margins_generalpanellayout.setConstraints(margins_right, layLabel);
                margins_generalpanel.add(margins_right);
                IntegerField   margins_rightField = new IntegerField(options.DBGetRecord("marginright"),1);
               	margins_generalpanellayout.setConstraints(margins_rightField, layField);
                margins_generalpanel.add(margins_rightField);
		placeHolder = new JLabel("");
                margins_generalpanellayout.setConstraints(placeHolder, layPanelSpacer);
                margins_generalpanel.add(placeHolder);
                JLabel	margins_tabheight = new JLabel("tab height: ");
                margins_generalpanellayout.setConstraints(margins_tabheight, layLabel);
                margins_generalpanel.add(margins_tabheight);
                IntegerField   margins_tabheightField = new IntegerField(options.DBGetRecord("tabheight"),1);
               	margins_generalpanellayout.setConstraints(margins_tabheightField, layField);
                margins_generalpanel.add(margins_tabheightField);
                placeHolder = new JLabel("");
                margins_generalpanellayout.setConstraints(placeHolder, layPanelEnd);
                margins_generalpanel.add(placeHolder);

		JLabel	margins_imageleft = new JLabel("image margin: ");
                margins_generalpanellayout.setConstraints(margins_imageleft, layLabel);
                margins_generalpanel.add(margins_imageleft);
                IntegerField   margins_imageleftField = new IntegerField(options.DBGetRecord("imageleft"),1);
               	margins_generalpanellayout.setConstraints(margins_imageleftField, layField);
                margins_generalpanel.add(margins_imageleftField);
		placeHolder = new JLabel("");
                margins_generalpanellayout.setConstraints(placeHolder, layPanelSpacer);
                margins_generalpanel.add(placeHolder);
                JLabel	margins_indent = new JLabel("indentation: ");
                margins_generalpanellayout.setConstraints(margins_indent, layLabel);
                margins_generalpanel.add(margins_indent);
                IntegerField   margins_indentField = new IntegerField(options.DBGetRecord("indent"),1);
               	margins_generalpanellayout.setConstraints(margins_indentField, layField);
                margins_generalpanel.add(margins_indentField);
                placeHolder = new JLabel("");
                margins_generalpanellayout.setConstraints(placeHolder, layPanelEnd);
                margins_generalpanel.add(placeHolder);

                // The inner grid fills the titled "general" frame through layPanel.
                margins_generalpanelContainerLayout.setConstraints(margins_generalpanel, layPanel);
                margins_generalpanelContainer.add(margins_generalpanel);
		return margins_generalpanelContainer;
	} // marginsPanelGeneral

	/**
	 * Builds the margins "text" section: four IntegerFields on persistent records in two rows,
	 * left/upper then right/lower.
	 */
	private JPanel  marginsPanelText() {
               // variablen
                GridBagConstraints layPanel = new GridBagConstraints();
                layPanel.anchor	                = layPanel.WEST;
                layPanel.gridwidth              = layPanel.REMAINDER;
                layPanel.fill	                = layPanel.BOTH;
                layPanel.weightx                = 1.0;

                GridBagConstraints layPanelEnd   = new GridBagConstraints();
                layPanelEnd.gridwidth            = layPanelEnd.REMAINDER;
                layPanelEnd.weightx              = 1.0;
                layPanelEnd.fill	 	 = layPanel.BOTH;

                GridBagConstraints layPanelSpacer	= new GridBagConstraints();
                layPanelSpacer.weightx                 	= 1.0;
                layPanelSpacer.fill			= layPanel.BOTH;
                layPanelSpacer.ipadx                    = 10;

                GridBagConstraints layLabel      = new GridBagConstraints();
                layLabel.anchor 	         = layLabel.EAST;
                layLabel.ipady                   = 5;

                GridBagConstraints layField	 = new GridBagConstraints();
                layField.anchor 		= layField.WEST;
                layField.ipady                  = 5;

                // Main-Panel
                final JPanel          margins_textpanelContainer        = new JPanel();
    		final GridBagLayout   margins_textpanelContainerLayout  = new GridBagLayout();
                margins_textpanelContainer.setLayout(margins_textpanelContainerLayout);
                margins_textpanelContainer.setBorder(new TitledBorder(new EtchedBorder(),"text"));
                final JPanel          margins_textpanel        = new JPanel();
    		final GridBagLayout   margins_textpanellayout  = new GridBagLayout();
                margins_textpanel.setLayout(margins_textpanellayout);
                margins_textpanel.setBorder(new EmptyBorder(new Insets(0, 10, 0, 10)));
                JLabel	margins_textleft = new JLabel("left margin: ");
                margins_textpanellayout.setConstraints(margins_textleft, layLabel);
                margins_textpanel.add(margins_textleft);
                IntegerField   margins_textleftField = new IntegerField(options.DBGetRecord("textleft"),1);
               	margins_textpanellayout.setConstraints(margins_textleftField, layField);
                margins_textpanel.add(margins_textleftField);
		// The spacer separates the left pair from the upper pair on row one.
		JLabel placeHolder = new JLabel("");
                margins_textpanellayout.setConstraints(placeHolder, layPanelSpacer);
                margins_textpanel.add(placeHolder);
                JLabel	margins_textup = new JLabel("upper margin: ");
                margins_textpanellayout.setConstraints(margins_textup, layLabel);
               	margins_textpanel.add(margins_textup);
                IntegerField   margins_textupField = new IntegerField(options.DBGetRecord("textup"),1);
               	margins_textpanellayout.setConstraints(margins_textupField, layField);
                margins_textpanel.add(margins_textupField);
                // The end placeholder closes row one, so the right margin pair starts row two.
                placeHolder = new JLabel("");
                margins_textpanellayout.setConstraints(placeHolder, layPanelEnd);
                margins_textpanel.add(placeHolder);

		JLabel	margins_textright = new JLabel("right margin: ");
                margins_textpanellayout.setConstraints(margins_textright, layLabel);
                margins_textpanel.add(margins_textright);
                IntegerField   margins_textrightField = new IntegerField(options.DBGetRecord("textright"),1);
               	margins_textpanellayout.setConstraints(margins_textrightField, layField);
                margins_textpanel.add(margins_textrightField);
		placeHolder = new JLabel("");
                margins_textpanellayout.setConstraints(placeHolder, layPanelSpacer);
                margins_textpanel.add(placeHolder);
                JLabel	margins_textdown = new JLabel("lower margins: ");
                margins_textpanellayout.setConstraints(margins_textdown, layLabel);
                margins_textpanel.add(margins_textdown);
                IntegerField   margins_textdownField = new IntegerField(options.DBGetRecord("textdown"),1);
               	margins_textpanellayout.setConstraints(margins_textdownField, layField);
                margins_textpanel.add(margins_textdownField);
                placeHolder = new JLabel("");
                margins_textpanellayout.setConstraints(placeHolder, layPanelEnd);
                margins_textpanel.add(placeHolder);

                // The inner grid fills the titled "text" frame through layPanel.
                margins_textpanelContainerLayout.setConstraints(margins_textpanel, layPanel);
                margins_textpanelContainer.add(margins_textpanel);
                return margins_textpanelContainer;
	} // marginsPanelText

	/**
	** scroll längen breite bar
	** scroll abteilungen
	**/
	private void scrollPanel(JPanel container) {
		// Layoutmanager definieren
                final GridBagLayout	layout = new GridBagLayout();
                // Stacks the size section above the scrolling section, then adds the vertical
                // filler that keeps both at the top of the tab.
                container.setLayout(layout);
                container.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
                GridBagConstraints lay = new GridBagConstraints();
                lay.weightx		 = 1.0;
                lay.fill               	 = lay.HORIZONTAL;
                lay.gridwidth		 = lay.REMAINDER;
                lay.anchor               = lay.EAST;

                // Das size Panel
                final      JPanel   sp_sizePanel = scrollPanelSize();
                layout.setConstraints(sp_sizePanel, lay);
                container.add(sp_sizePanel);
		// das scrolling Panel
                final      JPanel sp_scrollPanel = scrollPanelScrolling();
                layout.setConstraints(sp_scrollPanel, lay);
                container.add(sp_scrollPanel);
                // Vertikales Space
                lay.gridheight          = lay.REMAINDER;
                lay.weighty             = 1.0;
                JLabel fill	= new JLabel("");
                layout.setConstraints(fill, lay);
                container.add(fill);
	} // scrollPanel

    	/**
    	 * Builds the "scrolling" section: three IntegerFields on persistent records, each with a
    	 * third argument of 4. Unit divider and scroll speed share row one, and block divider sits
    	 * alone on row two.
    	 */
    	private JPanel  scrollPanelScrolling() {
                // variablen
                GridBagConstraints layPanel = new GridBagConstraints();
                layPanel.anchor	                = layPanel.WEST;
                layPanel.gridwidth              = layPanel.REMAINDER;
                layPanel.fill	                = layPanel.BOTH;
                layPanel.weightx                = 1.0;

                GridBagConstraints layPanelEnd   = new GridBagConstraints();
                layPanelEnd.gridwidth            = layPanelEnd.REMAINDER;
                layPanelEnd.weightx              = 1.0;
                layPanelEnd.fill	 	 = layPanel.BOTH;

                GridBagConstraints layPanelSpacer	= new GridBagConstraints();
                layPanelSpacer.weightx                 	= 1.0;
                layPanelSpacer.fill			= layPanel.BOTH;
                layPanelSpacer.ipadx                    = 10;

                GridBagConstraints layLabel      = new GridBagConstraints();
                layLabel.anchor 	         = layLabel.EAST;
                // ipady is 10 in both scrollbar sections, against 5 in most others, so this tab
                // has taller rows.
                layLabel.ipady                   = 10;

                GridBagConstraints layField	 = new GridBagConstraints();
                layField.anchor 		= layField.WEST;
                layField.ipady                  = 10;


    		final JPanel            general_sp_panelContainer	= new JPanel();
    		final GridBagLayout     general_sp_panelContainerLayout    = new GridBagLayout();
    		general_sp_panelContainer.setLayout(general_sp_panelContainerLayout);
    		general_sp_panelContainer.setBorder(new TitledBorder(new EtchedBorder(),"scrolling"));
    		final JPanel	    general_sp_panel	= new JPanel();
    		final GridBagLayout general_sp_panelLayout     = new GridBagLayout();
                general_sp_panel.setLayout(general_sp_panelLayout);
                // The inner border has 5 pixels at the bottom, so the last row keeps some space
                // above the frame's lower edge.
                general_sp_panel.setBorder(new EmptyBorder(new Insets(0, 10, 5, 10)));
    		
		JLabel      general_sp_width = new JLabel("unit divider: ");
                general_sp_panelLayout.setConstraints(general_sp_width, layLabel);
                general_sp_panel.add(general_sp_width);
                IntegerField     general_sp_widthField = new IntegerField(options.DBGetRecord("unitdivider"),1,4);
                general_sp_panelLayout.setConstraints(general_sp_widthField, layField);
                general_sp_panel.add(general_sp_widthField);
		JLabel placeHolder = new JLabel("");
                general_sp_panelLayout.setConstraints(placeHolder, layPanelSpacer);
                general_sp_panel.add(placeHolder);
                JLabel      general_sp_height = new JLabel("scroll speed: ");
                general_sp_panelLayout.setConstraints(general_sp_height, layLabel);
                general_sp_panel.add(general_sp_height);
                IntegerField     general_sp_heightField = new IntegerField(options.DBGetRecord("scrollspeed"),1,4);
               	general_sp_panelLayout.setConstraints(general_sp_heightField, layField);
                general_sp_panel.add(general_sp_heightField);
                placeHolder = new JLabel("");
                general_sp_panelLayout.setConstraints(placeHolder, layPanelEnd);
                general_sp_panel.add(placeHolder);

                // Block divider follows an end placeholder, so it starts row two; the end
                // placeholder after it closes that row with one pair.
                JLabel      general_sp_rows = new JLabel("block divider: ");
                general_sp_panelLayout.setConstraints(general_sp_rows, layLabel);
                general_sp_panel.add(general_sp_rows);
                IntegerField     general_sp_rowsField = new IntegerField(options.DBGetRecord("blockdivider"),1,4);
               	general_sp_panelLayout.setConstraints(general_sp_rowsField, layField);
                general_sp_panel.add(general_sp_rowsField);
                placeHolder = new JLabel("");
                general_sp_panelLayout.setConstraints(placeHolder, layPanelEnd);
                general_sp_panel.add(placeHolder);

                // The inner grid fills the titled "scrolling" frame through layPanel.
                general_sp_panelContainerLayout.setConstraints(general_sp_panel, layPanel);
                general_sp_panelContainer.add(general_sp_panel);
    		return general_sp_panelContainer;
	} // scrollPanelScrolling

	/**
	 * Builds the scrollbar "size" section as one row: horizontal divider, spacer, scroll button
	 * size, end placeholder. Both IntegerFields edit persistent records and get 4 as the third
	 * argument.
	 */
	private JPanel  scrollPanelSize() {
                // variablen
                GridBagConstraints layPanel = new GridBagConstraints();
                layPanel.anchor	                = layPanel.WEST;
                layPanel.gridwidth              = layPanel.REMAINDER;
                layPanel.fill	                = layPanel.BOTH;
                layPanel.weightx                = 1.0;

                GridBagConstraints layPanelEnd   = new GridBagConstraints();
                layPanelEnd.gridwidth            = layPanelEnd.REMAINDER;
                layPanelEnd.weightx              = 1.0;
                layPanelEnd.fill	 	 = layPanel.BOTH;

                GridBagConstraints layPanelSpacer	= new GridBagConstraints();
                layPanelSpacer.weightx                 	= 1.0;
                layPanelSpacer.fill			= layPanel.BOTH;
                layPanelSpacer.ipadx                    = 10;

                GridBagConstraints layLabel      = new GridBagConstraints();
                layLabel.anchor 	         = layLabel.EAST;
                layLabel.ipady                   = 10;

                GridBagConstraints layField	 = new GridBagConstraints();
                layField.anchor 		= layField.WEST;
                layField.ipady                  = 10;

                final JPanel            general_sc_panelContainer	= new JPanel();
		final GridBagLayout     general_sc_panelContainerLayout    = new GridBagLayout();
		general_sc_panelContainer.setLayout(general_sc_panelContainerLayout);
		general_sc_panelContainer.setBorder(new TitledBorder(new EtchedBorder(),"size"));
		final JPanel	    general_sc_panel	= new JPanel();
		final GridBagLayout general_sc_panelLayout     = new GridBagLayout();
		general_sc_panel.setLayout(general_sc_panelLayout);
		general_sc_panel.setBorder(new EmptyBorder(new Insets(0, 10, 5, 10)));
		JLabel      general_sc_width = new JLabel("horizontal divider: ");
		general_sc_panelLayout.setConstraints(general_sc_width, layLabel);
		general_sc_panel.add(general_sc_width);
		IntegerField     general_sc_widthField = new IntegerField(options.DBGetRecord("scrollbarhorizontaldivider"),1,4);
		general_sc_panelLayout.setConstraints(general_sc_widthField, layField);
		general_sc_panel.add(general_sc_widthField);
		// The spacer keeps the two pairs at least 10 pixels apart and shares the spare width
		// equally with the end placeholder, since both have weightx 1.
		JLabel placeHolder = new JLabel("");
		general_sc_panelLayout.setConstraints(placeHolder, layPanelSpacer);
		general_sc_panel.add(placeHolder);
		JLabel      general_sc_height = new JLabel("scrollbutton size: ");
		general_sc_panelLayout.setConstraints(general_sc_height, layLabel);
		general_sc_panel.add(general_sc_height);
		IntegerField     general_sc_heightField = new IntegerField(options.DBGetRecord("scrollbuttonsize"),1,4);
		general_sc_panelLayout.setConstraints(general_sc_heightField, layField);
		general_sc_panel.add(general_sc_heightField);
		placeHolder = new JLabel("");
		general_sc_panelLayout.setConstraints(placeHolder, layPanelEnd);
		general_sc_panel.add(placeHolder);

		// The inner grid fills the titled "size" frame through layPanel.
		general_sc_panelContainerLayout.setConstraints(general_sc_panel, layPanel);
		general_sc_panelContainer.add(general_sc_panel);
		return general_sc_panelContainer;
	} // scrollPanelSize

	

}
