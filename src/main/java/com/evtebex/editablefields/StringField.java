/*
 * Edits one record element as free text, using a pass-through StringFieldDocument. The value is
 * read from the record and written back by commit. With auto-commit on, commit runs each time the
 * text field loses focus. Errors from a missing or non-String element, or an index out of range,
 * are swallowed.
 */
package com.evtebex.editablefields;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 *   Description: variable textField
 */
 
public class StringField extends JComponent implements EditableField
{
	public static boolean AUTO_COMMIT = true;
	/**
	 * The default text field width in columns, used when no width is given.
	 */
	public static int TEXTFIELD_WIDTH=8;
	JTextField textField;
	int field;
	Vector record;
		
	public StringField(Vector record, int field)
	{
		this(record, field, AUTO_COMMIT, TEXTFIELD_WIDTH);
	}

	public StringField(Vector record, int field, int width)
	{
		this(record, field, AUTO_COMMIT, width);
	}

	public StringField(Vector record, int field, boolean auto)
	{
		this(record, field, auto, TEXTFIELD_WIDTH);
	}

	public StringField(Vector record, int field, boolean auto, int width)
	{
		this.record=record;
		this.field=field;

		textField = new JTextField(width);
		textField.setDocument(new StringFieldDocument());
		
		try
		{
			// A missing or non-String element leaves the field empty.
			textField.setText((String)record.elementAt(field));
		}
		catch (Exception e)
		{
		}

		if (auto)
		{
			StringFieldListener listener = new StringFieldListener(this);
			textField.addFocusListener(listener);
		}

		GridBagLayout gbl = new GridBagLayout();
    	GridBagConstraints 	gbc;

		setLayout(gbl);

		gbc = new GridBagConstraints();
		gbc.weightx=0.0;
		gbc.anchor = GridBagConstraints.WEST;
		
		gbl.setConstraints(textField,gbc);
		add(textField);
		
	}

	public void commit()
	{
		try
		{
			// An index out of range is swallowed, and the record stays unchanged.
			record.setElementAt(textField.getText(),field);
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
