// Stand-in of the installer runtime (see README): only what the install scripts call.
package com.install4j.api.context;

public interface UninstallerContext {

    boolean getBooleanVariable(String name);
}
