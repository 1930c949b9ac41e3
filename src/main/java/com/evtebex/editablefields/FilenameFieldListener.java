/*
 * Commits the watched FilenameField when its text field or chooser button loses focus.
 */
package com.evtebex.editablefields;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 *   Description: Listener
 */
 
class FilenameFieldListener extends FocusAdapter
{
	private FilenameField field;
	
	public FilenameFieldListener(FilenameField field)
	{
		this.field = field;
	}	
	
	public void focusLost(FocusEvent e)
	{
		field.commit();
	}	
}
