/*
 * Checks the Files helpers: write replaces a file's content and append adds to it, for both text
 * and bytes. A missing file reads as empty text or an empty line list, but toByteArray throws for
 * it. rm deletes a whole tree. closeQuietly swallows a close failure, while close passes it on.
 */
package cn.edu.gartadex.cm.common.util;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilesTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesAndAppends() throws IOException {
		File f = tmp.newFile();
		Files.write("ab", f, UTF_8);
		// The append keeps the earlier "ab", which gives "abc".
		Files.append("c", f, UTF_8);
		assertEquals("abc", Files.toString(f, UTF_8));
		// A byte write replaces the earlier text completely, so only 1, 2, 3 remain after the
		// append.
		Files.write(new byte[] { 1, 2 }, f);
		Files.append(new byte[] { 3 }, f);
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.toByteArray(f));
	}

	@Test
	public void readsFilesMissingOrEmpty() throws IOException {
		File missing = new File(tmp.getRoot(), "missing");
		File f = tmp.newFile();
		assertEquals("", Files.toString(missing, UTF_8));
		assertTrue(Files.readLines(missing, UTF_8).isEmpty());
		// Unlike the text readers, the byte reader does not turn a missing file into empty
		// content.
		assertThrows(FileNotFoundException.class, () -> Files.toByteArray(missing));
		assertEquals(0, Files.toByteArray(f, 10).length);

		Files.write("一\n二", f, UTF_8);
		assertEquals(Arrays.asList("一", "二"), Files.readLines(f, UTF_8));
		// The text is 7 bytes in UTF-8 (3 + 1 + 3), yet all of them come back with an argument of
		// 2, so that argument does not limit the result.
		assertArrayEquals("一\n二".getBytes(UTF_8), Files.toByteArray(f, 2));
	}

	@Test
	public void removesTreesAndCloses() throws IOException {
		File dir = tmp.newFolder("a", "b");
		Files.write(new byte[1], new File(dir, "c"));
		File top = dir.getParentFile();
		// rm removes the folder even though it has a sub-folder with a file in it, then reports
		// true.
		assertTrue(Files.rm(top));
		assertFalse(top.exists());
		// Removing a path that no longer exists returns false.
		assertFalse(Files.rm(top));

		final boolean[] closed = new boolean[1];
		// The close body runs, and its IOException is swallowed rather than thrown out of
		// closeQuietly.
		Files.closeQuietly(() -> {
			closed[0] = true;
			throw new IOException("quiet");
		});
		assertTrue(closed[0]);
		assertThrows(IOException.class, () -> Files.close(() -> {
			throw new IOException("loud");
		}));
	}
}
