/*
 * Opens a color dialog preset from the text field's hex value, or black if it does not parse.
 * Unless the dialog is cancelled, it writes the chosen color back as six hex digits.
 */
package com.evtebex.editablefields;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 *   Description: Listener
 */
 
class ColorFieldChooser implements ActionListener
{
	JTextField textField;
	
	public ColorFieldChooser(JTextField textField)
	{
		this.textField = textField;
	}
	
	public void actionPerformed(ActionEvent ev)
	{
		Color startColor = new Color(0);
		
		try
		{
		
			// Parsed in base 16, so "FF8000" gives 0xFF8000; empty or malformed text throws and
			// keeps black.
			startColor = 
				new Color( Integer.parseInt(textField.getText(),16) );
		}
		catch (Exception e)
		{
		
		}
		
		Color newColor = JColorChooser.showDialog(
              SwingUtilities.getRoot(textField),
              "Color Chooser",
              startColor);
              
    	// A null result means the dialog was cancelled, and the text is left as it was.
    	if (newColor!=null) 
            textField.setText(ColorField.stringValue(newColor));  
		
	}
}
