/*
 * Edits a file name stored in one record element. It uses a free-text field and a button whose
 * FilenameFieldChooser opens a file dialog and puts the chosen absolute path into the text. The
 * document accepts any input. commit copies the text into the record. With auto-commit on, commit
 * runs when the text field or the button loses focus, so a path picked in the dialog is stored
 * once focus moves on.
 */
package com.evtebex.editablefields;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 *   Description: variable textField with button to call fileChooser
 */
 
public class FilenameField extends JComponent implements EditableField
{
	/**
	 * The default commit mode for the constructors that take no auto flag; it is read at
	 * construction time.
	 */
	public static boolean AUTO_COMMIT = true;
	boolean valid=true;
	/**
	 * The default text field width in columns, used when no width is given.
	 */
	public static int TEXTFIELD_WIDTH=25;
	JTextField textField;
	int field;
	Vector record;
		
	public FilenameField(Vector record, int field)
	{
		this(record, field, AUTO_COMMIT, TEXTFIELD_WIDTH);
	}

	public FilenameField(Vector record, int field, int width)
	{
		this(record, field, AUTO_COMMIT, width);
	}

	public FilenameField(Vector record, int field, boolean auto)
	{
		this(record, field, auto, TEXTFIELD_WIDTH);
	}

	public FilenameField(Vector record, int field, boolean auto, int width)
	{
		this.record=record;
		this.field=field;

		textField = new JTextField(width);
		textField.setDocument(new FilenameFieldDocument());
		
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
		button.addActionListener(new FilenameFieldChooser(textField));

		if (auto)
		{
			FilenameFieldListener listener = new FilenameFieldListener(this);
			textField.addFocusListener(listener);
			// Focus loss on the button also commits, so a path picked in the dialog reaches the
			// record without the text field ever gaining focus.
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
			// An index out of range is swallowed, and the record stays unchanged.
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
