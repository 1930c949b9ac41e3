/*
 * Edits one record element as a string of digits, using a text field limited by
 * IntegerFieldDocument. The value is read from the record and written back as text, not as an
 * Integer. With auto-commit on, it commits each time the text field loses focus.
 */
package com.evtebex.editablefields;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 *   Description: variable Integer textField
 */
 
public class IntegerField extends JComponent implements EditableField
{
	public static boolean AUTO_COMMIT = true;
	boolean valid=true;
	public static int TEXTFIELD_WIDTH=6;
	JTextField textField;
	int field;
	Vector record;
		
	public IntegerField(Vector record, int field)
	{
		this(record, field, AUTO_COMMIT, TEXTFIELD_WIDTH);
	}

	public IntegerField(Vector record, int field, int width)
	{
		this(record, field, AUTO_COMMIT, width);
	}

	public IntegerField(Vector record, int field, boolean auto)
	{
		this(record, field, auto, TEXTFIELD_WIDTH);
	}

	public IntegerField(Vector record, int field, boolean auto, int width)
	{
		this.record=record;
		this.field=field;

		textField = new JTextField(width);
		textField.setDocument(new IntegerFieldDocument());
		
		try
		{
			// Unlike the other fields, a failure here is printed. A value with non-digits, such as
			// "-5", is rejected by the document and leaves the field empty.
			textField.setText((String)record.elementAt(field));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		if (auto)
		{
			IntegerFieldListener listener = new IntegerFieldListener(this);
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
			// The digit string is stored as is, so an empty field stores "".
			record.setElementAt(textField.getText(),field);
		}
		catch (Exception e)
		{
		
		}
	}
	
	public boolean isValid()
	{
		return valid && super.isValid();
	}
}
