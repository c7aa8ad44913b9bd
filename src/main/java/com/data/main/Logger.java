/*
 * Collects timestamped log lines in one shared static buffer and appends them to a per-day file
 * under the working directory's LOG folder. Each put call adds a line and flushes once the
 * buffer's capacity passes 11000; a shutdown hook writes whatever remains at exit.
 */
package com.data.main;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Logger {

	public static StringBuffer globalBuffer=new StringBuffer();

	//put what is left in the log file at exit
	static {
		// The hook runs at JVM shutdown, so lines that never reached the threshold still get
		// written.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				if (globalBuffer.length() > 0) {
					putInLogFile();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}));
	}


	public static void main(String[] args) throws Exception {
		
		
	}
	
	public static void put(String className, String msg) throws Exception{
		
		DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		
		StringBuffer buffer = new StringBuffer("In Class- "+className +"  Message  -"+msg);
		
		Calendar cal = Calendar.getInstance();


		
		// Each line ends with a platform line separator so every entry takes its own line in the
		// file.
		globalBuffer.append(buffer+"- time- "+dateFormat.format(cal.getTime())+System.lineSeparator());

		// This checks capacity, not length; capacity only grows until the flush swaps in a new
		// buffer.
		if (globalBuffer.capacity() > 11000 ) {
			putInLogFile();
		}
		
	}
	
	public static void put(String className, String methodName ,String msg) throws Exception{
		
		DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		
		StringBuffer buffer = new StringBuffer("In Class- "+className +" In method- "+methodName +"  Message  -"+msg);

		Calendar cal = Calendar.getInstance();

		globalBuffer.append(buffer+" time- "+dateFormat.format(cal.getTime())+System.lineSeparator());

		//put the log in file
		if (globalBuffer.capacity() > 11000 ) {
			putInLogFile();
		}
	}
	
	 private static void putInLogFile() throws Exception {
		
		 DateFormat dateFormat = new SimpleDateFormat("dd-MM-yy");
	     Date date = new Date();
		
		String DATA_ROOT = System.getProperty("user.dir");
		
		// The name uses only the day, so all flushes on one day append to the same file.
		File file =new File(DATA_ROOT+"/LOG/"+"LOG_"+dateFormat.format(date)+".log");
		file.getParentFile().mkdirs();
		
   		FileWriter fileWritter = new FileWriter(file,true);
  	    BufferedWriter Writer = new BufferedWriter(fileWritter);
		
		Writer.append(globalBuffer.toString());
		// A fresh buffer drops the flushed text and returns capacity to its default, so the
		// threshold starts over.
		globalBuffer=new StringBuffer();

		Writer.close();

	}
	
	

}
