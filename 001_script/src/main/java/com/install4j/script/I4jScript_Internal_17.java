/*
 * Returns the installer variable serviceNameInternal, cast to String, so a non-String value throws
 * ClassCastException.
 */
package com.install4j.script;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_17 extends Script {

    private static final long serialVersionUID = 1l;

    private Object eval(InstallerContext context, InstallAction action) throws Exception {

        return (String) context.getVariable("serviceNameInternal");

    }

    /**
     * Expects args[0] to be the InstallerContext and args[1] the InstallAction; shorter arrays or
     * other types throw.
     */
    protected Object evaluate(Object args[]) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)args[0], (InstallAction)args[1]));
    }
}
