/*
 * Builds a resizable, closable internal window that shows the model's selected table in a JTable,
 * with drop-down editors on the first two columns and a ValueField above the table. The ValueField
 * mirrors the selected cell and can write it back. A custom SelectionModel replaces the table's
 * row selection model and feeds the controller's row editor. Both row and column selection changes
 * also reach the ValueField.
 */
package com.evtebex.configurator.view;

import com.evtebex.configurator.Configurator;
import com.evtebex.tablelisteners.SelectionModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Description: Klasse Table	
 */

public class SelectedView extends JInternalFrame
{
	private JTable table;

	public SelectedView(Configurator app)
	{
		super("selected",true,true,true,true);

		table = new JTable(app.getModel().getSelected());
		table.setSelectionModel(new SelectionModel(table));
		// This must follow setSelectionModel, or the listener would be registered on the default
		// model that was just replaced.
		table.getSelectionModel().addListSelectionListener(
			app.getController().getRowEditor());

		JComboBox cmb =
			new JComboBox(app.getModel().getEntries().DBGetKeys());

		table.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(cmb));

		// The column 1 choices are the internal handler keys followed by the external handler
		// keys, in that order.
		Vector v = app.getModel().getInternalHandlers().DBGetKeys();
		Enumeration e = app.getModel().getExternalHandlers().DBGetKeys().elements();

		while (e.hasMoreElements())
			v.addElement(e.nextElement());

		JComboBox cmb1 = new JComboBox(v);

		table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(cmb1));
		
		Container p = new JPanel();
		p.setLayout(new BorderLayout());
		ValueField txt = new ValueField(table);
		// Listening to both the row and the column selection models lets a move within the same
		// row, such as from (2,1) to (2,3), also refresh the field.
		table.getSelectionModel().addListSelectionListener(txt);
		table.getColumnModel().getSelectionModel().addListSelectionListener(txt);
		p.add(txt, BorderLayout.CENTER);

		JScrollPane scrollPane = new JScrollPane(table);
	
		getContentPane().setLayout( new BorderLayout() );
		getContentPane().add(p, BorderLayout.NORTH);
		getContentPane().add(scrollPane, BorderLayout.CENTER);
		pack();
		show();
	}

	
}
