/*
 * Checks the uninstaller's removal of per-user ProPower3 folders on a scratch Users tree, and that
 * an error thrown by a sub comes out of the stub BA.
 */
package garterio.pp3uninstall;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import org.junit.Test;

public class mainTest {
	@Test
	public void deletesEachUsersProPower3Folder() throws Exception {
		File users = new File("target/Users");
		// Backslash paths nest only on Windows; on other systems each one names a single folder.
		File first = new File(users, "a\\AppData\\Roaming\\ProPower3");
		File second = new File(users, "b\\AppData\\Roaming\\ProPower3");
		for (String dir : new String[] { "me/AppData/Roaming", "a", "b", "c" })
			new File(users, dir).mkdirs();
		first.mkdirs();
		new File(second, "sub").mkdirs();
		for (File file : new File[] { new File(first, "x"), new File(second, "y"), new File(second, "sub/z") })
			file.createNewFile();
		main.main(new String[0]);
		assertFalse(first.exists());
		// Folder b itself stays, keeping only its subfolder sub.
		assertEquals(Arrays.asList("sub"), Arrays.asList(second.list()));
	}

	@Test
	public void failingSubComesOutAfterTheErrorHandler() {
		try {
			main.ba.raiseEvent(null, "delete_pp3_folders", (Object) null);
			fail();
		} catch (RuntimeException e) {
			// The stub BA rethrows the sub's error wrapped like this only when application_error
			// does not return False.
			assertTrue(e.getCause() instanceof NullPointerException);
		}
	}
}
