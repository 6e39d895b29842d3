/*
 * Removes ProPower3 data folders found under a root folder derived from the application data
 * folder. The main entry point sets up process globals once and then raises the appstart event.
 * The appstart handler computes the root, checks that it exists, and collects each
 * <root>\<entry>\AppData\Roaming\ProPower3 folder that exists. It then deletes the files in each
 * collected folder and the folder itself, logging every outcome.
 */
package garterio.pp3uninstall;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.StandardBA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;

public class main {
	private static boolean processGlobalsRun;
	public static BA ba;
	
	static {
		ba = new StandardBA("garterio.pp3uninstall", "garterio.pp3uninstall.main", null);
		ba.loadHtSubs(main.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "garterio.pp3uninstall.main", ba);
		}
		__c = null;
	}
	/**
	 * The processGlobalsRun flag makes repeat calls do nothing, and any exception from setup is
	 * rethrown wrapped in a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		 
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}public static Class<?> getObject() {
		return main.class;
	}
/**
 * A thrown error is printed and ends the program, but the finally log still runs on both paths
 * because no message loop keeps the program alive.
 */
public static void main(String[] _args) throws Exception{
try {
__c.LogDebug("Program started.");
initializeProcessGlobals();
ba.raiseEvent(null, "appstart", new Object[] {_args});
} catch (Throwable e) {
BA.printException(e, true);
return;
} finally {
__c.LogDebug("Program terminated (StartMessageLoop was not called).");
}
}
public static Common __c;
public static main mostCurrent = new main();
public static String  _process_globals() throws Exception{
return "";
}
public static String  _appstart(String[] _args) throws Exception{
String _root = "";
List _pp3dirs = null;
_root = "";
_root = _get_root_dir();
__c.Log(_root);
// Passing an empty file name makes Exists test the root folder itself, so nothing is searched or
// deleted when that folder is missing.
if (__c.File.Exists(_root,"")) { 
_pp3dirs = _find_pp3_folders(_root);
_delete_pp3_folders(_pp3dirs);
 };
return "";
}
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception{
return __c.True;
}
// Walks three levels up from the application data folder.
public static String  _get_root_dir() throws Exception{
String _roaming = "";
String _s = "";
_roaming = __c.File.DirData("");
_s = "";
// If the data folder were <root>\<user>\AppData\Roaming, the three parent steps would yield
// <root>.
_s = __c.File.GetFileParent(_roaming);
_s = __c.File.GetFileParent(_s);
_s = __c.File.GetFileParent(_s);
return _s;
}
// Collects every existing <root>\<entry>\AppData\Roaming\ProPower3 folder.
public static List  _find_pp3_folders(String _root) throws Exception{
BA.IterableList group2;
int index2;
int groupLen2;
String _s = "";
List _result = null;
List _users = null;
String _pp3dir = "";
_s = "";
_result = new List();
_pp3dir = "";
_result.Initialize();
_users = __c.File.ListFiles(_root);
// An uninitialized list is skipped, so the caller then gets an empty result.
if (_users.IsInitialized()) { 
_s = "";
group2 = _users;
index2 = 0;
groupLen2 = group2.getSize();
while (index2 < groupLen2) {
_s = BA.ObjectToString(group2.Get(index2));index2++;
// Entries that are plain files never have this subpath, so the Exists test drops them.
_pp3dir = __c.File.Combine(_root,_s)+"\\AppData\\Roaming\\ProPower3";
if (__c.File.Exists(_pp3dir,"")) { 
_result.Add(_pp3dir);
 };
 }
};
return _result;
}
// Deletes the files directly inside each folder, then the folder itself.
public static String  _delete_pp3_folders(List _pp3dirs) throws Exception{
int _i = 0;
String _s = "";
String _pp3dir = "";
List _files = null;
String _fname = "";
boolean _flag = false;
BA.IterableList group6;
int index6;
int groupLen6;
_pp3dir = "";
_s = "";
_fname = "";
_flag = false;
{
final int step11 = 1;
// An empty list gives a limit of -1, so the loop body never runs.
final int limit11 = _pp3dirs.getSize()-1;
_i = 0;
for (;_i <= limit11 ;_i = _i + step11 ) {
_pp3dir = BA.ObjectToString(_pp3dirs.Get(_i));
_files = __c.File.ListFiles(_pp3dir);
if (_files.IsInitialized()) { 
_s = "";
group6 = _files;
index6 = 0;
groupLen6 = group6.getSize();
while (index6 < groupLen6) {
_s = BA.ObjectToString(group6.Get(index6));index6++;
// Only direct entries are deleted, and each failure is logged rather than stopping the loop.
_flag = __c.File.Delete(_pp3dir,_s);
__c.Log("deleting "+(__c.File.Combine(_pp3dir,_s))+"="+BA.ObjectToString(_flag));
 }
};
_flag = __c.File.Delete(_pp3dir,"");
__c.Log("deleting "+_pp3dir+"="+BA.ObjectToString(_flag));
 }
};
return "";
}
}
