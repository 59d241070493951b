// Stand-in of the installer runtime (see README): only what the install scripts call.
package com.install4j.runtime.installer.helper;

import java.io.Serializable;

public abstract class Script implements Serializable {

    protected abstract Object evaluate(Object[] args) throws Exception;
}
