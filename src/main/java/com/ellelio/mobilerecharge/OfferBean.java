/*
 * Holds one offer item as private fields behind getter and setter pairs, with no logic or
 * validation of its own; id is the only numeric field, and price and minimum quantity are stored
 * as text.
 */
package com.ellelio.mobilerecharge;

public class OfferBean
{
	private int id;
	private String itemName;
	private String itemDescription;
	private String itemUrl;
	private String itemImage;
	/**
	 * Price and minQty are Strings, so whatever text is set comes back unchanged; any numeric
	 * parsing or formatting is left to the caller.
	 */
	private String price;
	private String minQty;
	private boolean isActive;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getItemName()
	{
		return itemName;
	}

	public void setItemName(String itemName)
	{
		this.itemName = itemName;
	}

	public String getItemDescription()
	{
		return itemDescription;
	}

	public void setItemDescription(String itemDescription)
	{
		this.itemDescription = itemDescription;
	}

	public void setItemUrl(String itemUrl)
	{
		this.itemUrl = itemUrl;
	}

	public String getItemImage()
	{
		return itemImage;
	}

	public void setItemImage(String itemImage)
	{
		this.itemImage = itemImage;
	}

	public String getPrice()
	{
		return price;
	}

	public void setPrice(String price)
	{
		this.price = price;
	}

	public String getMinQty()
	{
		return minQty;
	}

	public void setMinQty(String minQty)
	{
		this.minQty = minQty;
	}

	public void setIsActive(boolean isActive)
	{
		this.isActive = isActive;
	}
}
