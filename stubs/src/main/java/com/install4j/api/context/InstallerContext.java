// Stand-in of the installer runtime (see README): only what the install scripts call.
package com.install4j.api.context;

import java.io.File;

public interface InstallerContext {

    Object getVariable(String name);

    boolean getBooleanVariable(String name);

    boolean isUnattended();

    File getInstallationDirectory();

    String getMessage(String key);
}
