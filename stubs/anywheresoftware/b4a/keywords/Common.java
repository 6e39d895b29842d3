// Stand-in for the runtime's Common keywords: logging, and file functions on the real file system.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.objects.collections.List;

public class Common {
	public static final boolean True = true;
	public static Files File;

	/**
	 * This stub prints messages to standard output, whereas the B4A runtime sends Log output to
	 * the device or IDE log.
	 */
	public static void Log(String message) {
		System.out.println(message);
	}

	public static void LogDebug(String message) {
		Log(message);
	}

	public static class Files {
		public static String DirData(String appName) {
			return Combine(System.getenv("APPDATA"), appName);
		}

		public static String GetFileParent(String path) {
			String parent = new java.io.File(path).getParent();
			return parent == null ? "" : parent;
		}

		public static String Combine(String dir, String name) {
			return name.isEmpty() ? dir : new java.io.File(dir, name).getPath();
		}

		public static boolean Exists(String dir, String name) {
			return new java.io.File(Combine(dir, name)).exists();
		}

		public static boolean Delete(String dir, String name) {
			return new java.io.File(Combine(dir, name)).delete();
		}

		public static List ListFiles(String dir) {
			List result = new List();
			String[] names = new java.io.File(dir).list();
			if (names != null) {
				result.Initialize();
				for (String name : names)
					result.Add(name);
			}
			return result;
		}
	}
}
