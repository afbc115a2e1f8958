/*
 * Holds one slide-menu entry: its title, its icon resource id and whether it is selected.
 */
package com.ellelio.mobilerecharge;

public class SlideMenuModel
{
	public String	menuTitle;
	public int		menuIcon;
	public boolean	isSelected;

	public SlideMenuModel(String strTitle, int menuicon, boolean isSel)
	{
		this.menuTitle = strTitle;
		this.menuIcon = menuicon;
		this.isSelected = isSel;
	}
}
