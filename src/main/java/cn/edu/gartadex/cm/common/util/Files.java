/*
 * Static file helpers built on java.io streams: whole-file writes and appends for text in a given
 * charset or for raw bytes, whole-file reads into bytes, a string or a list of lines, recursive
 * deletion, and close helpers. Each reader and writer is closed in a finally block through
 * closeQuietly. Close failures are dropped there, while read and write failures still reach the
 * caller.
 */
package cn.edu.gartadex.cm.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Files {

	/**
	 * The append flag picks FileOutputStream's mode: true adds to the end, false truncates the
	 * file first. Flushing before the finally block lets a buffered write error surface as an
	 * IOException instead of being swallowed by closeQuietly.
	 */
	private static void write0(CharSequence from, File to, Charset charset, boolean append) throws IOException {
		BufferedWriter writer = null;

		try {
			final OutputStream os = new FileOutputStream(to, append);
			writer = new BufferedWriter(new OutputStreamWriter(os, charset));
			writer.append(from);
			writer.flush();
		} catch (IOException e) {
			throw e;
		} finally {
			Files.closeQuietly(writer);
		}

	}

	private static void write0(byte[] from, File to, boolean append) throws IOException {
		BufferedOutputStream bos = null;

		try {
			bos = new BufferedOutputStream(new FileOutputStream(to, append));
			bos.write(from);
			bos.flush();
		} catch (IOException e) {
			throw e;
		} finally {
			Files.closeQuietly(bos);
		}
	}

	/**
	 * 添加到文件
	 * @param from 内容
	 * @param to 文件
	 * @throws IOException
	 */
	public static void append(byte[] from, File to) throws IOException {
		write0(from, to, true);
	}

	/**
	 * 添加到文件
	 * @param from 内容
	 * @param to 文件
	 * @param charset 字符集
	 * @throws IOException
	 */
	public static void append(CharSequence from, File to, Charset charset) throws IOException {
		write0(from, to, charset, true);
	}

	/**
	 * 写入到文件
	 * @param from 内容
	 * @param to 文件
	 * @param charset 字符集
	 * @throws IOException
	 */
	public static void write(CharSequence from, File to, Charset charset) throws IOException {
		write0(from, to, charset, false);
	}

	/**
	 * 写入到文件
	 * @param from 内容
	 * @param to 文件
	 * @throws IOException
	 */
	public static void write(byte[] from, File to) throws IOException {
		write0(from, to, false);
	}

	/**
	 * 读取文件到内存缓冲
	 * @param file
	 * @return
	 * @throws IOException
	 */
	public static byte[] toByteArray(File file) throws IOException {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		BufferedInputStream bis = null;
		int len = -1;
		// Reads in 8192-byte chunks until read returns -1, so the whole file ends up in memory.
		byte[] buffer = new byte[8192];

		try {
			bis = new BufferedInputStream(new FileInputStream(file));
			while ((len = bis.read(buffer)) != -1) {
				baos.write(buffer, 0, len);
			}

			return baos.toByteArray();
		} catch (IOException e) {
			throw e;
		} finally {
			Files.closeQuietly(bis);
		}
	}

	/**
	 * 读取文件到内存缓冲
	 * @param file
	 * @param limit 缓冲大小
	 * @return
	 * @throws IOException
	 */
	public static byte[] toByteArray(File file, long limit) throws IOException {
		final long fileLen = file.length();
		// The limit is clamped to the file length and used only as the initial buffer capacity.
		// The loop still reads to end of stream, so a 10-byte limit on a 100-byte file yields 100
		// bytes.
		limit = limit > fileLen ? fileLen : limit;
		final ByteArrayOutputStream baos = new ByteArrayOutputStream((int) limit);
		BufferedInputStream bis = null;
		int len = -1;
		byte[] buffer = new byte[8192];

		try {
			bis = new BufferedInputStream(new FileInputStream(file));
			while ((len = bis.read(buffer)) != -1) {
				baos.write(buffer, 0, len);
			}

			return baos.toByteArray();
		} catch (IOException e) {
			throw e;
		} finally {
			Files.closeQuietly(bis);
		}
	}

	/**
	 * 读取文件内存缓冲
	 * @param file
	 * @param charset 字符集
	 * @return
	 * @throws IOException
	 */
	public static String toString(File file, Charset charset) throws IOException {
		// A zero length, which File.length also reports for a missing file, returns the empty
		// string before any stream is opened.
		if (file.length() == 0) {
			return "";
		}

		byte[] bytes = Files.toByteArray(file);
		return new String(bytes, charset.name());
	}

	/**
	 * 读取文件到内存，逐行读取
	 * @param file
	 * @param charset
	 * @return
	 * @throws IOException
	 */
	public static List<String> readLines(File file, Charset charset) throws IOException {
		if (file.length() == 0) {
			// Empty files give the shared immutable empty list; otherwise a new ArrayList is
			// returned, with line terminators stripped by readLine.
			return Collections.emptyList();
		}

		BufferedReader reader = null;
		try {
			final InputStream in = new FileInputStream(file);
			reader = new BufferedReader(new InputStreamReader(in, charset));
			List<String> lines = new ArrayList<String>();
			String line = null;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}

			return lines;
		} catch (IOException e) {
			throw e;
		} finally {
			Files.closeQuietly(reader);
		}
	}

	/**
	 * 删除文件夹，若Folder为文件夹，递归删除
	 * @param file
	 * @return
	 */
	public static boolean rm(File file) {
		if (file == null || !file.exists()) {
			return false;
		}

		if (file.isDirectory()) {
			final File[] files = file.listFiles();
			// listFiles returns null when the directory can't be listed, and the method then gives
			// up without deleting anything.
			if (files == null) {
				return false;
			}
			for (File f : files) {
				Files.rm(f);
			}
		}

		// Child results are ignored. A directory that still has entries fails to delete, so false
		// here can mean a partial removal.
		return file.delete();
	}

	/**
	 * 关闭流
	 * @param stream
	 */
	public static void closeQuietly(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {

			}
		}
	}

	public static void close(Closeable stream) throws IOException {
		if (stream != null) {
			stream.close();
		}
	}
}
