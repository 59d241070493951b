/*
 * Yields the installer variable serviceNameInternal cast to String, or null when it holds null; a
 * value of another type throws ClassCastException.
 */
package com.install4j.script;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_22 extends Script {

    private static final long serialVersionUID = 1l;

    private Object eval(InstallerContext context, InstallAction action) throws Exception {

        return (String) context.getVariable("serviceNameInternal");

    }

    /**
     * Requires args[0] as InstallerContext and args[1] as InstallAction.
     */
    protected Object evaluate(Object args[]) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)args[0], (InstallAction)args[1]));
    }
}
