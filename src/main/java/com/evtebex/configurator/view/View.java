/*
 * Abstract frame whose subclasses show and look up internal frames by name, manage the desktop and
 * display a state code. STATE_INITIAL and STATE_OK are the values passed to setState.
 */
package com.evtebex.configurator.view;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;

/**
 * Description:	DisplayFaçade
 */
 
public abstract class View extends JFrame
{
	// Zustände
	public static final int STATE_INITIAL= 0;
	public static final int STATE_OK	= 2;
	
	public View(String title)
	{
		super(title);
	}
	
	public abstract void showFrame(String frameName);

	public abstract JInternalFrame getInternalFrame(String frameName);

	public abstract void removeInternalFrames();

	public abstract void setDesktop();

	public abstract void showState();
	
	public abstract void setState(int state);
		

}
