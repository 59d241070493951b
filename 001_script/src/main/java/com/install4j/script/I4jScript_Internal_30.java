/*
 * Reads the boolean variable installService from an UninstallerContext rather than an
 * InstallerContext and returns it as the result.
 */
package com.install4j.script;

import com.install4j.api.actions.UninstallAction;
import com.install4j.api.context.UninstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_30 extends Script {

    private static final long serialVersionUID = 1l;

    private boolean eval(UninstallerContext context, UninstallAction action) throws Exception {

        return context.getBooleanVariable("installService");

    }

    /**
     * Casts args[0] to UninstallerContext and args[1] to UninstallAction, so installer-side
     * objects here throw ClassCastException.
     */
    protected Object evaluate(Object args[]) throws Exception {
        return PrimitiveWrapper.wrap(eval((UninstallerContext)args[0], (UninstallAction)args[1]));
    }
}
