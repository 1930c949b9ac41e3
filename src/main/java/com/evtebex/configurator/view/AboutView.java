/*
 * Opens a modal about dialog over the main view that holds a single label. The constructor returns
 * only after the user closes it, since show() on a modal dialog blocks.
 */
package com.evtebex.configurator.view;

import com.evtebex.configurator.Configurator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutView {

	public AboutView(Configurator configurator) {

		View view = configurator.getView();

		JDialog dialog = new JDialog(view, "about", true);
		// Closing disposes the dialog, so each construction builds a new one.
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		Container contentPane = dialog.getContentPane();

		Container panel = new JPanel();
		panel.setLayout(new FlowLayout());
		panel.add(new JLabel("configurator v2.2"));
		contentPane.add(panel, BorderLayout.CENTER);

		dialog.pack();
		dialog.setLocationRelativeTo(view);
		dialog.show();

	}

}
