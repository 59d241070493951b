/*
 * Returns true when the installer variable serviceNameOld holds a non-null value and false when it
 * is null.
 */
package com.install4j.script;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_25 extends Script {

    private static final long serialVersionUID = 1l;

    private boolean eval(InstallerContext context, InstallAction action) throws Exception {

        // Because of the cast, a value that is not a String throws ClassCastException rather than
        // counting as set.
        if ((String) context.getVariable("serviceNameOld") != null) {
            return true;
        }
        return false;

    }

    protected Object evaluate(Object args[]) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)args[0], (InstallAction)args[1]));
    }
}
