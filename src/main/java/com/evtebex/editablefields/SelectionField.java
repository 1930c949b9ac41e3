/*
 * Edits one record element by choosing from a combo box built over a Vector or array of choices.
 * The box is preselected with the element's current value. commit stores the selected object
 * itself, not its text. With auto-commit on, commit runs on each selection action and on focus
 * loss.
 */
package com.evtebex.editablefields;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 *   Description: selection Field
 */
 
public class SelectionField extends JComponent implements EditableField
{
	public static int WIDTH;
	public static boolean AUTO_COMMIT = true;
	boolean autoRefresh;
	boolean autoCommit;
	JComboBox selectionField;
	int field;
	Vector record;
	
	
	public SelectionField(Vector record, int field, Object source)
	{
		this(record, field, source, AUTO_COMMIT);
	}

	public SelectionField(Vector record, int field, Object source, boolean auto)
	{
		this.record=record;
		this.field=field;
		
		// The source must be a Vector or an Object array; for any other type, no combo box is
		// created.
		if (source instanceof Vector)
			selectionField = new JComboBox((Vector) source);
		
		if (source instanceof Object[])
			selectionField = new JComboBox((Object[]) source);
		
		try
		{
			// If the element is not among the choices, the box's initial item stays selected, and
			// a later commit stores that item.
			selectionField.setSelectedItem(record.elementAt(field));
		}
		catch (Exception ex)
		{
		}

		if (auto)
		{
			SelectionFieldListener listener = new SelectionFieldListener(this);
			selectionField.addFocusListener(listener);	
			// The action listener stores each new choice at once, without waiting for focus to
			// leave.
			selectionField.addActionListener(listener);
		}

		GridBagLayout gbl = new GridBagLayout();
    	GridBagConstraints 	gbc;

		setLayout(gbl);

		gbc = new GridBagConstraints();
		gbc.weightx=0.0;
		gbc.anchor = GridBagConstraints.WEST;
		
		gbl.setConstraints(selectionField, gbc);
		add(selectionField);
		
	}

	public void commit()
	{
		try
		{
			// With no item selected, such as for an empty choice list, null is stored.
			record.setElementAt(selectionField.getSelectedItem(),field);
		}
		catch(Exception e)
		{
		
		}
	}
	
	public boolean isValid()
	{
		return super.isValid();
	}
}
