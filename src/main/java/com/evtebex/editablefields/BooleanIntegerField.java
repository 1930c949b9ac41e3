/*
 * Edits one element of a record Vector with a check box. The element is read as an integer string,
 * where any nonzero value checks the box. On commit it writes back "1" or "0". With auto-commit
 * on, a focus listener commits each time the check box loses focus.
 */
package com.evtebex.editablefields;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 *   Description: Integer-Feld - displays boolean - stores integer
 */
 
public class BooleanIntegerField extends JComponent implements EditableField 
{
	/**
	 * The class-wide default for the two-argument constructor; changing it affects only fields
	 * built afterwards.
	 */
	public static boolean AUTO_COMMIT = true;
	JCheckBox checkBox;
	int field;
	Vector record;


	public BooleanIntegerField(Vector record, int field)
	{
		this(record, field, AUTO_COMMIT);
	}

	public BooleanIntegerField(Vector record, int field, boolean auto)
	{
		this.record=record;
		this.field=field;

		checkBox = new JCheckBox();
		
		try
		{
			// A missing, non-String or non-numeric element is swallowed and leaves the box
			// unchecked; "5" checks it, "0" or "abc" do not.
			Integer i = new Integer((String) record.elementAt(field));
			if (i.intValue()!=0)
				checkBox.setSelected(true);
		}
		catch (Exception ex)
		{
		}

		if (auto)
		{
			BooleanIntegerFieldListener listener = new BooleanIntegerFieldListener(this);
			checkBox.addFocusListener(listener);
		}

		GridBagLayout gbl = new GridBagLayout();
    	GridBagConstraints 	gbc;

		setLayout(gbl);

		gbc = new GridBagConstraints();
		gbc.weightx=0.0;
		gbc.anchor = GridBagConstraints.WEST;
		
		gbl.setConstraints(checkBox,gbc);
		add(checkBox);
		
	}

	public void commit()
	{
		try
		{
			String s="0";
			if (checkBox.isSelected()) s="1";
			// An index out of range is swallowed, so commit then leaves the record unchanged.
			record.setElementAt(s,field);
		}
		catch (Exception e)
		{
		
		}
	}
	
	public boolean isValid()
	{
		return super.isValid();
	}
}
