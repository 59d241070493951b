// Stand-in of the installer runtime (see README): only what the install scripts call.
package com.install4j.api;

import java.io.File;

public class ApplicationRegistry {

    /**
     * True when the directory already holds an earlier installation, judged from the mark that an
     * installation leaves there: a ".install4j" entry.
     */
    public static boolean isUpdateDirectory(File directory) {
        return new File(directory, ".install4j").exists();
    }
}
