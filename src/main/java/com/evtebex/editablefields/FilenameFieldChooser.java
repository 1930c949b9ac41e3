/*
 * Opens a file-open dialog over the text field's top-level window. On approval, the chosen file's
 * absolute path replaces the text. A cancelled dialog leaves the text alone.
 */
package com.evtebex.editablefields;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 *   Description: Listener
 */
 
class FilenameFieldChooser implements ActionListener
{
	JTextField textField;
	
	public FilenameFieldChooser(JTextField textField)
	{
		this.textField = textField;
	}
	
	public void actionPerformed(ActionEvent ev)
	{
	
		JFileChooser fileChooser = new JFileChooser();
			
		// A new chooser is made on each click, so the dialog does not start from the directory
		// picked last time.
		if (fileChooser.showOpenDialog(
              SwingUtilities.getRoot(textField))
                == JFileChooser.APPROVE_OPTION ) 
		{
							
			String newFile = fileChooser.getSelectedFile().getAbsolutePath();
			
			textField.setText(newFile);
		}		
	}
}
