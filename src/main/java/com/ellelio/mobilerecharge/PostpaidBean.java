/*
 * Declares an empty public class with no fields or methods.
 */
package com.ellelio.mobilerecharge;

public class PostpaidBean
{
}
