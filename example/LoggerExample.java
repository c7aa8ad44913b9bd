/*
 * Logs each standard-input line through Logger, using the first argument as the method name when
 * given, then prints the shared buffer.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;

import com.data.main.Logger;

public class LoggerExample {

	public static void main(String[] args) throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = reader.readLine()) != null) {
			if (args.length > 0) {
				Logger.put("LoggerExample", args[0], line);
			} else {
				Logger.put("LoggerExample", line);
			}
		}
		System.out.print(Logger.globalBuffer);
	}
}
