/*
 * Commits the watched ColorField when its text field or chooser button loses focus.
 */
package com.evtebex.editablefields;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 *   Description: Listener
 */
 
class ColorFieldListener extends FocusAdapter
{
	private ColorField field;
	
	public ColorFieldListener(ColorField field)
	{
		this.field = field;
	}	
	
	public void focusLost(FocusEvent e)
	{
		field.commit();
	}	
}
