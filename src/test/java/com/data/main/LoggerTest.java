/*
 * Tests Logger's shared static buffer: each test resets it, checks entry format with timestamps
 * masked, and checks that a full buffer is flushed to the day's log file.
 */
package com.data.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class LoggerTest {

	/**
	 * Matches the yyyy/MM/dd HH:mm:ss stamp on each entry, so the assertions do not depend on the
	 * clock.
	 */
	private static final String TIME = "\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d";
	private static final String NL = System.lineSeparator();

	@Test
	public void putAppendsTimestampedLine() throws Exception {
		Logger.globalBuffer = new StringBuffer();
		Logger.put("A", "one");
		Logger.put("A", "run", "two");
		assertEquals("In Class- A  Message  -one- time- T" + NL + "In Class- A In method- run  Message  -two time- T" + NL,
				Logger.globalBuffer.toString().replaceAll(TIME, "T"));
	}

	@Test
	public void putWritesFullBufferToDayLogFile() throws Exception {
		File file = new File("LOG/LOG_" + new SimpleDateFormat("dd-MM-yy").format(new Date()) + ".log");
		long before = file.length();
		Logger.globalBuffer = new StringBuffer();
		int i = 0;
		do {
			Logger.put("A", "line" + ++i);
		} while (Logger.globalBuffer.length() > 0 && i < 1000);
		String log = new String(Files.readAllBytes(file.toPath())).replaceAll(TIME, "T");
		assertTrue(file.length() > before);
		assertTrue(log.endsWith("-line" + i + "- time- T" + NL));
		assertEquals(0, Logger.globalBuffer.length());
	}
}
