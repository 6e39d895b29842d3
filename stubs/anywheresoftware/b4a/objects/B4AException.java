// Stand-in for the runtime's B4AException: holds the error that a sub threw.
package anywheresoftware.b4a.objects;

public class B4AException {
	public final Throwable error;

	public B4AException(Throwable error) {
		this.error = error;
	}
}
