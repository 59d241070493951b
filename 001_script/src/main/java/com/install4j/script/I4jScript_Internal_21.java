/*
 * Returns true only when the installer variable sys.responseFile is null, and false for any
 * non-null value, whatever its type.
 */
package com.install4j.script;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_21 extends Script {

    private static final long serialVersionUID = 1l;

    private boolean eval(InstallerContext context, InstallAction action) throws Exception {

        if (context.getVariable("sys.responseFile") == null) {
            return true;
        }
        return false;

    }

    /**
     * Casts args[0] and args[1], so both must be present with these types.
     */
    protected Object evaluate(Object args[]) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)args[0], (InstallAction)args[1]));
    }
}
