/*
 * Edits a color stored in one record element as hex digits. It uses a text field limited by
 * ColorFieldDocument and a button whose ColorFieldChooser opens a color dialog and writes the
 * choice back into the text field. commit copies the text unchanged into the record. With
 * auto-commit on, commit runs when the text field or the button loses focus. stringValue is the
 * shared formatter that turns a color into six hex digits.
 */
package com.evtebex.editablefields;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 *   Description: 6 chars (RGB hex) textfield with button to call colorChooser
 */
 
public class ColorField extends JComponent implements EditableField
{
	public static boolean AUTO_COMMIT = true;
	
	static final String stringValue(Color c)
	{ 
		// Masking with 0xffffff drops the alpha byte, so opaque red, whose getRGB is 0xFFFF0000,
		// becomes 0xFF0000 and then "ff0000".
		return stringValue(new Integer(0xffffff & c.getRGB())); 
	}

	static final String stringValue(Integer i)
	{	
		// Zeros are added on the left to make six digits, so 0xFF gives "ff" and then "0000ff".
		// Longer results, such as the eight digits of a negative value, fall back to "000000".
		String buffer=Integer.toHexString(i.intValue());
		
		switch (buffer.length())
		{
			case 1: return new StringBuffer("00000").append(buffer).toString();
			case 2: return new StringBuffer("0000").append(buffer).toString();
			case 3: return new StringBuffer("000").append(buffer).toString();
			case 4: return new StringBuffer("00").append(buffer).toString();
			case 5: return new StringBuffer("0").append(buffer).toString();
			case 6: return buffer;
			default: return "000000";
		}
	}
	boolean valid=true;
	public static int TEXTFIELD_WIDTH=6;
	JTextField textField;
	int field;
	Vector record;
	
	
	public ColorField(Vector record, int field)
	{
		this(record, field, AUTO_COMMIT, TEXTFIELD_WIDTH);
	}

	public ColorField(Vector record, int field, int width)
	{
		this(record, field, AUTO_COMMIT, width);
	}

	public ColorField(Vector record, int field, boolean auto)
	{
		this(record, field, auto, TEXTFIELD_WIDTH);
	}

	public ColorField(Vector record, int field, boolean auto, int width)
	{
		this.record=record;
		this.field=field;

		textField = new JTextField(width);
		// The document is installed before the initial setText, so the stored value is filtered as
		// well. Lower-case digits are upper-cased, and a value with other characters or more than
		// six digits leaves the field empty.
		textField.setDocument(new ColorFieldDocument());
		
		try
		{
			// A missing or non-String element is swallowed and leaves the field empty.
			textField.setText((String)record.elementAt(field));
		}
		catch (Exception e)
		{
		}

		JButton button  = 
			new JButton(new ImageIcon(getClass().getResource("/com/evtebex/images/magnifier.gif")));
		button.setMargin(new Insets(0,0,0,0));    
		button.addActionListener(new ColorFieldChooser(textField));

		if (auto)
		{
			ColorFieldListener listener = new ColorFieldListener(this);
			textField.addFocusListener(listener);
			// Listening on the button too means a color chosen in the dialog is stored once focus
			// leaves the button.
			button.addFocusListener(listener);
		}

		GridBagLayout gbl = new GridBagLayout();
    	GridBagConstraints 	gbc;

		setLayout(gbl);

		gbc = new GridBagConstraints();
		gbc.insets = new Insets(0,0,0,3);
		gbc.anchor = GridBagConstraints.WEST;
		
		gbl.setConstraints(button, gbc);
		add(button);

		gbc = new GridBagConstraints();
		gbc.weightx=1.0;
		gbc.anchor = GridBagConstraints.WEST;
		
		gbl.setConstraints(textField,gbc);
		add(textField);
		
	}

	public void commit()
	{
		try
		{
			// The text is stored exactly as typed, so it may have fewer than six digits; no
			// padding happens here.
			record.setElementAt(textField.getText(),field);
		}
		catch (Exception e)
		{
		
		}
	}
	
	public boolean isValid()
	{
		// Combined with Component.isValid, which turns false while the layout is out of date.
		return valid && super.isValid();
	}
}
