// Stand-in for the runtime's BA: registers a program's subs and raises events to them.
package anywheresoftware.b4a;

import anywheresoftware.b4a.objects.B4AException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	public void loadHtSubs(Class<?> c) {
		for (Method m : c.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method sub = htSubs.get(event.toLowerCase());
		// A missing sub gives null here even when throwErrorIfMissingSub is true, unlike the
		// runtime, which then throws.
		if (sub == null)
			return null;
		try {
			return sub.invoke(null, params);
		} catch (InvocationTargetException e) {
			Throwable error = e.getCause();
			StringWriter trace = new StringWriter();
			error.printStackTrace(new PrintWriter(trace));
			if (Boolean.FALSE.equals(raiseEvent(sender, "application_error", new B4AException(error), trace.toString())))
				return null;
			throw new RuntimeException(error);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public static void printException(Throwable e, boolean fullTrace) {
		e.printStackTrace();
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}
}
