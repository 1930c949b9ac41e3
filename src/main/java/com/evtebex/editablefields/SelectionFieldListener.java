/*
 * Commits the watched SelectionField on each combo box action and on focus loss, so a choice is
 * stored at once and again when focus leaves.
 */
package com.evtebex.editablefields;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 *   Description: Listener
 */
 
class SelectionFieldListener extends FocusAdapter implements ActionListener
{
	private SelectionField field;
	
	public SelectionFieldListener(SelectionField field)
	{
		this.field = field;
	}	
	
	public void actionPerformed(ActionEvent ev)
	{
		field.commit();
	}
	
	public void focusLost(FocusEvent e)
	{
		field.commit();
	}	
}
