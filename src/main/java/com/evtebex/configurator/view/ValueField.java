/*
 * Shows a labelled text field that follows the selected cell of a JTable. As a selection listener
 * it loads the newly selected cell's value into the text. When Enter is pressed in the field,
 * commit writes the text back into the remembered cell. The row and column fields hold that cell
 * between valueChanged and commit.
 */
package com.evtebex.configurator.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.CellEditor;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Description: JTextField einer JTable um den Wert als Ganzes zu betrachten  
 */

public class ValueField extends JPanel implements ListSelectionListener, ActionListener
{
	JTable table;
	/**
	 * A value of -1 means no cell has been selected yet; an exception that setValueAt throws then
	 * is caught and printed in commit.
	 */
	int column = -1;
	int row = -1;
	JTextField textField;

	public ValueField(JTable table)
	{
		this.table=table;
		
		textField = new JTextField();
		
		setBorder(new EmptyBorder(10,10,10,10));
		JLabel label = new JLabel("value:");
		textField.addActionListener(this);

	    GridBagLayout 		gbl = new GridBagLayout();
    	GridBagConstraints 	gbc;

		setLayout(gbl);

		        gbc = new GridBagConstraints();
		        gbc.insets = new Insets(0,0,0,5);
		        gbc.anchor = GridBagConstraints.WEST;
		        gbl.setConstraints(label,gbc);
		        add(label);

				gbc = new GridBagConstraints();
		        gbc.weightx=1.0;
		        gbc.fill=GridBagConstraints.BOTH;
		        gbc.anchor = GridBagConstraints.WEST;
		        gbl.setConstraints(textField,gbc);
		        add(textField);
	}

	public void actionPerformed(ActionEvent e)
	{
		commit();
	}

	public void commit()
	{
		try
		{
			CellEditor ce = table.getCellEditor();
			// Cancelling the open cell editor first means it cannot later store its own stale
			// value over the text written on the next line.
			if (ce!=null) ce.cancelCellEditing();
			table.setValueAt(textField.getText(),this.row, this.column);	
		}
		catch (Exception e)
		{
				System.out.println(e.toString());
		}			
	}

	public void valueChanged(ListSelectionEvent e)
	{
		// Saving the previous cell lets the text be reloaded only when the selected cell really
		// changes, since each selection change can fire several events across the two selection
		// models.
		int column = this.column;
		int row = this.row;

		this.column = table.getSelectedColumn();
		this.row = table.getSelectedRow();
		
		if (this.column!= column || this.row != row)
		{
			// When the selection is cleared, getSelectedRow or getSelectedColumn returns -1, and
			// the text keeps its last value.
			if (this.column>=0 && this.row >= 0)
			{
				// This assumes each cell holds a String or null; any other type throws a
				// ClassCastException here that nothing catches.
				String s = (String) table.getValueAt(this.row, this.column);
				textField.setText(s);
			}
		}

	}
}
