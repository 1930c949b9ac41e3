/*
 * Opens a modal project settings dialog whose fields are bound to records of the project table,
 * with OK and Cancel buttons reporting to a ProjectListener. Four FilenameFields edit the
 * htmlload, htmlsave, browser1 and browser2 records, and a BooleanIntegerField edits autoloadhtml;
 * savedefaults has no field here. The constructor blocks in show() until the dialog is closed.
 */
package com.evtebex.configurator.view;

import com.evtebex.configurator.Configurator;
import com.evtebex.configurator.DBTable;
import com.evtebex.configurator.controller.ProjectListener;
import com.evtebex.editablefields.BooleanIntegerField;
import com.evtebex.editablefields.FilenameField;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Covers the deprecated JDialog.show call that opens the dialog.
 */
@SuppressWarnings("deprecation")
public class ProjectView {

	public ProjectView(Configurator configurator) {

		// Both buttons report to this one listener, each with its own action command, ok or
		// cancel.
		ProjectListener listener = new ProjectListener(configurator);
		DBTable project = configurator.getModel().getProject();
		View view = configurator.getView();

		JDialog dialog = new JDialog(view, "project settings", true);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		Container contentPane = dialog.getContentPane();

		Container panel = new JPanel();
		panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));

        JPanel subPanel;

        panel.add(Box.createVerticalStrut(10));

        subPanel = new JPanel();
        subPanel.setBorder(new TitledBorder(new EtchedBorder(),"html file (load)"));
        subPanel.setLayout(new BorderLayout());
        // Each field is handed the record fetched by key from the project table.
        subPanel.add(new FilenameField(project.DBGetRecord("htmlload"),1,false),BorderLayout.CENTER);
        panel.add(subPanel);

        panel.add(Box.createVerticalStrut(10));

        subPanel = new JPanel();
        subPanel.setBorder(new TitledBorder(new EtchedBorder(),"html file (save)"));
        subPanel.setLayout(new BorderLayout());
        subPanel.add(new FilenameField(project.DBGetRecord("htmlsave"),1,false),BorderLayout.CENTER);
        panel.add(subPanel);

        panel.add(Box.createVerticalStrut(10));

        subPanel = new JPanel();
        subPanel.setBorder(new TitledBorder(new EtchedBorder(),"browser 1 (view)"));
        subPanel.setLayout(new BorderLayout());
        subPanel.add(new FilenameField(project.DBGetRecord("browser1"),1,false),BorderLayout.CENTER);
        panel.add(subPanel);

        // No strut precedes browser 2, so the two browser fields sit together as one group.
        subPanel = new JPanel();
        subPanel.setBorder(new TitledBorder(new EtchedBorder(),"browser 2 (view)"));
        subPanel.setLayout(new BorderLayout());
        subPanel.add(new FilenameField(project.DBGetRecord("browser2"),1,false),BorderLayout.CENTER);
        panel.add(subPanel);

        subPanel = new JPanel();
        // The empty border spaces the switch row by 5 pixels left and right and 10 below.
        subPanel.setBorder(new EmptyBorder(0,5,10,5));
        subPanel.setLayout(new FlowLayout());
        subPanel.add(new BooleanIntegerField(project.DBGetRecord("autoloadhtml"),1,false));
        subPanel.add(new JLabel("autoload html file"));
        panel.add(subPanel);

        panel.add(Box.createVerticalStrut(10));

		AbstractButton button;
		Container subPanelX;

		subPanelX = new JPanel();
		subPanelX.setLayout(new BoxLayout(subPanelX, BoxLayout.X_AXIS));
		button = new JButton("OK");
		button.setActionCommand("ok");
		button.addActionListener(listener);
		// Glue on both sides centers the buttons, with a 10-pixel gap between them.
		subPanelX.add(Box.createHorizontalGlue());
		subPanelX.add(button);
		subPanelX.add(Box.createHorizontalStrut(10));
		button = new JButton("Cancel");
		button.setActionCommand("cancel");
		button.addActionListener(listener);
		subPanelX.add(button);
		subPanelX.add(Box.createHorizontalGlue());
		panel.add(subPanelX);

		panel.add(Box.createVerticalStrut(10));

		// The whole form sits in a scroll pane so it stays reachable if the dialog is smaller than
		// the form; the 10-pixel empty border pads it.
		JComponent scrollPane = new JScrollPane(panel);
		scrollPane.setBorder(new EmptyBorder(10,10,10,10));
		contentPane.add(scrollPane);

		dialog.pack();
		// Centers the dialog over the main view.
		dialog.setLocationRelativeTo(view);
		dialog.show();

	}

}
