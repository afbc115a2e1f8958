/*
 * Declares an empty model class with no fields or methods.
 */
package com.ellelio.mobilerecharge;

public class ModelClassBankDetails
{
}
