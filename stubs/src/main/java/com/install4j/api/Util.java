// Stand-in of the installer runtime (see README): only what the install scripts call.
package com.install4j.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Util {

    /**
     * Asks on the console: prints the message and the numbered options, then reads the number of
     * the chosen option from standard input until one is given.
     *
     * @return the index of the chosen option, or -1 at the end of input.
     */
    public static int showOptionDialog(String message, String[] options, int messageType) throws IOException {
        System.out.println(message);
        for (int i = 0; i < options.length; i++) {
            System.out.println("  " + i + ") " + options[i]);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                int choice = Integer.parseInt(line.trim());
                if (choice >= 0 && choice < options.length) {
                    return choice;
                }
            } catch (NumberFormatException e) {
                // not a number: ask again
            }
            System.out.println("Choose 0 to " + (options.length - 1) + ":");
        }
        return -1;
    }
}
