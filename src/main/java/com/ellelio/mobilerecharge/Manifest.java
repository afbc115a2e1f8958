package com.ellelio.mobilerecharge;

/**
 * Manifest class that declares the GCM-related permission.
 */
public final class Manifest {

	public static final class permission {
		/**
		 * Permission that gives access to the C2DM service.
		 */
		public static final String C2D_MESSAGE = "com.ellelio.mobilerecharge.permission.C2D_MESSAGE";
	}
}
