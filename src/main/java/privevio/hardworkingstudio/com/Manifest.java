/*
 * Holds this package's C2D_MESSAGE permission name as a string constant.
 */
package privevio.hardworkingstudio.com;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE="privevio.hardworkingstudio.com.permission.C2D_MESSAGE";
	}
}
