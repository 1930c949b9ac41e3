/*
 * Rejects, with a beep, any insert that contains a character that is not a digit.
 */
package com.evtebex.editablefields;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class IntegerFieldDocument extends PlainDocument
{
	
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
	{
		for (int i=0; i<str.length(); i++)
		{
			// Character.isDigit rejects '-' and '+', so a signed number cannot be entered.
			if (!Character.isDigit(str.charAt(i))) 
			{
				Toolkit.getDefaultToolkit().beep();
				return;	
			}
		}
		super.insertString(offs, str, a);
	}

}
